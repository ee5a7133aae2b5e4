/*
 * Shows a searchable, collapsible tree of part categories and returns the one the user taps to the
 * caller. onCreate binds the views, then initData requests every category that matches the search
 * text. The response is kept in contentBeans, the entries with the smallest level become roots in
 * contentBeansEnd, and sortData links children to their parents by code. addView then inflates one
 * nested row per category into llList. Tapping a row's body sends its name and code back through
 * setResult and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartClassTypeVO;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title:PartClassTypeActivity</p>
 * <p>Description:[配件分类]</p>
 */

public class PartClassTypeActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;

    /**
     * Read from the launching intent; when true, an extra root entry with code "0" is put at the
     * top of the list.
     */
    boolean isFromSearch;//判断是否为查询时的配件分类


    //层级最小的数据(顶级)
    private List<PartClassTypeVO.ContentBean> contentBeansEnd = new ArrayList<>();
    //所有的数据
    private List<PartClassTypeVO.ContentBean> contentBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_class_type);
        // Binding must come before initUI and initData, which use the bound views directly.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initUI() {
        titleNameText.setText("配件分类");

        isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);

        //点击键盘的'搜索'按钮搜索
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A new search clears the old rows first because initData only appends views
                // to llList.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    llList.removeAllViews();
                    initData();
                    return true;
                }
                return false;
            }
        });

        //监听搜索框的文字变化
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (editSearchContent.length() == 0) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text empties the name filter, so the reload that follows fetches
                // all categories again.
                editSearchContent.setText(null);
                llList.removeAllViews();
                initData();
            }
        });

    }


    /**
     * Attaches to contentBean every entry in contentBeans whose parent code equals its own code,
     * creating the child list on the first match, then recurses into each child so the whole
     * subtree below a root is built. Example: root A, B with parent A, C with parent B: A gets
     * [B], then B gets [C], then C finds nothing. Each call scans the full list, so building one
     * root costs one pass per node beneath it.
     */
    private void sortData(PartClassTypeVO.ContentBean contentBean) {
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getParentPartClassCode(), contentBean.getPartClassCode())) {
                if (contentBean.getChildLevelList() == null) {
                    List<PartClassTypeVO.ContentBean> contentBeanList = new ArrayList<>();
                    contentBeanList.add(contentBeans.get(i));

                    contentBean.setChildLevelList(contentBeanList);
                } else {
                    contentBean.getChildLevelList().add(contentBeans.get(i));
                }
                sortData(contentBeans.get(i));
            }
        }
    }


    /**
     * Inflates one row for contentBean and, before adding it to linearLayout, recursively fills
     * the row's own llChild with rows for every child, so the nesting of the views mirrors the
     * tree.
     */
    private void addView(LinearLayout linearLayout, PartClassTypeVO.ContentBean contentBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_part_class_type, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvCarName.setText(contentBean.getDisplayName());

        if (contentBean.getChildLevelList() != null) {
            for (int i = 0; i < contentBean.getChildLevelList().size(); i++) {
                addView(viewHolder.llChild, contentBean.getChildLevelList().get(i));
            }
        }

        // INVISIBLE rather than GONE keeps the icon's space in the row for leaves.
        if (contentBean.getChildLevelList() == null || contentBean.getChildLevelList().size() == 0) {
            viewHolder.ivExpand.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivExpand.setVisibility(View.VISIBLE);
        }

        // Rows start unselected with this icon; the selected state means collapsed.
        viewHolder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);

        viewHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a collapsed row shows its children, and tapping an expanded one hides
                // them with GONE; the icon is swapped to match.
                if (viewHolder.ivExpand.isSelected()) {
                    viewHolder.ivExpand.setSelected(false);
                    viewHolder.llChild.setVisibility(View.VISIBLE);
                    viewHolder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);
                } else {
                    viewHolder.ivExpand.setSelected(true);
                    viewHolder.llChild.setVisibility(View.GONE);
                    viewHolder.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui);
                }
            }
        });

        // Tapping the row body selects this category, whether or not it has children.
        viewHolder.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData(contentBean);
            }
        });

        linearLayout.addView(view);
    }


    /**
     * The caller receives the display name and code under the keys "displayName" and
     * "PartClassCode" with RESULT_OK.
     */
    private void submitData(PartClassTypeVO.ContentBean contentBean) {
        Intent intent = new Intent();

        intent.putExtra("displayName", contentBean.getDisplayName());
        intent.putExtra("PartClassCode", contentBean.getPartClassCode());

        setResult(RESULT_OK, intent);
        finish();
    }

    private void initData() {
        // Both lists are emptied so a new search does not mix with beans from the previous
        // response.
        contentBeans.clear();
        contentBeansEnd.clear();
        Map<String, Object> map = new HashMap<>();

        map.put("PartClassName", editSearchContent.getText().toString());
        map.put("PageIndex", 1);
        // Page 1 with a page size of 100000 asks for all matching categories in one response.
        map.put("PageSize", 100000);

        requestEnqueue(true, initApiPc(ErpApi.class).queryPartClassListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartClassTypeVO>() {
            @Override
            public void onResponse(Call<PartClassTypeVO> call, Response<PartClassTypeVO> response) {
                if (response.isSuccessful()) {
                    // Rows are built only when the call succeeded at the HTTP level and the body
                    // status is "1".
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            contentBeans.addAll(response.body().getContent());
                            // The smallest level in the response marks the roots. Example: levels
                            // 2, 1, 3, 1 give level 1, so the second and fourth entries become
                            // roots and sortData hangs the rest under them.
                            int level = response.body().getContent().get(0).getLevel();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (response.body().getContent().get(i).getLevel() < level) {
                                    level = response.body().getContent().get(i).getLevel();
                                }
                            }
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (response.body().getContent().get(i).getLevel() == level) {
                                    contentBeansEnd.add(response.body().getContent().get(i));
                                    sortData(response.body().getContent().get(i));
                                }
                            }
                        }
                        // Added after the tree is built and at index 0, so this entry is always
                        // the first row and has no children.
                        if (isFromSearch) {
                            PartClassTypeVO.ContentBean data = new PartClassTypeVO.ContentBean();
                            data.setDisplayName("无分类");
                            data.setPartClassCode("0");
                            contentBeansEnd.add(0, data);
                        }

                        // Only roots are passed here; their descendants are added by addView's
                        // recursion.
                        for (int i = 0; i < contentBeansEnd.size(); i++) {
                            addView(llList, contentBeansEnd.get(i));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartClassTypeVO> call, Throwable t) {

            }
        });


    }


    /**
     * Holds the four views of one inflated item_part_class_type row; the constructor binds them
     * through the generated PartClassTypeActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;
        @BindView(R.id.ll_child)
        LinearLayout llChild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
