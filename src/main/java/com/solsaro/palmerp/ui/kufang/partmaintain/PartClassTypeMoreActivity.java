/*
 * Shows part categories as a nested, tickable tree and returns the ticked ones to the caller.
 * initData fetches a flat list filtered by the search box, and sortData links each bean to its
 * children by parent code. addView then inflates one row per bean recursively and records the rows
 * in a matching ListBean tree. Each bean's expand flag holds whether it is ticked, and tapping a
 * row or the select-all box (through editCheck) changes it. The create button walks the tree with
 * getEnddata and, if anything is ticked, finishes with the comma-joined names and the code list as
 * result extras.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartClassTypeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class PartClassTypeMoreActivity extends BaseActivity {

    /**
     * Read from the launching Intent in initUI. When true, each successful load puts an extra
     * first row whose code is "0".
     */
    boolean isFromSearch;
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
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.dctv_create)
    TextView dctvCreate;


    /**
     * Root beans of the tree drawn in llList. Children hang off each bean's child list, so walks
     * that start here reach every bean that was linked in.
     */
    private List<PartClassTypeVO.ContentBean> contentBeansEnd = new ArrayList<>();
    /**
     * Flat copy of the last response, which sortData scans to find children by parent code.
     */
    private List<PartClassTypeVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Comma-joined display names of the ticked beans, filled by getEnddata. The trailing comma is
     * trimmed before the string is returned.
     */
    private String codeListStr = "";
    /**
     * Codes of the ticked beans in depth-first tree order, returned under the "PartClassCode"
     * extra.
     */
    private ArrayList<String> codeListSubmit = new ArrayList<>();


    /**
     * One ListBean per root row, mirroring the view tree so that "select all" can reach every
     * row's holder. It is cleared before each successful reload redraws the rows.
     */
    List<ListBean> listBeanList = new ArrayList<>();


    /**
     * Inflates a row for contentBean, registers it in listBeanList and appends it to llView.
     * Children are inflated first into the row's own llChild and registered in the new ListBean's
     * child list, so the view tree and the ListBean tree match level for level.
     */
    private void addView(final LinearLayout llView, final PartClassTypeVO.ContentBean contentBean,
                         List<ListBean> listBeanList) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_part_class_type, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvCarName.setText(contentBean.getDisplayName());

        ListBean listBean = new ListBean();
        listBean.setContentBean(contentBean);
        listBean.setViewHolder(viewHolder);
        // Passed to the recursive calls so that child rows register under this row rather than at
        // root level.
        List<ListBean> beanListChild = new ArrayList<>();
        listBean.setListBeans(beanListChild);

        listBeanList.add(listBean);


        if (contentBean.getChildLevelList() != null) {
            for (int j = 0; j < contentBean.getChildLevelList().size(); j++) {

                addView(viewHolder.llChild, contentBean.getChildLevelList().get(j), beanListChild);

            }
        }

        // Rows without children keep the toggle INVISIBLE rather than GONE, so it still takes up
        // its space in the row.
        if (contentBean.getChildLevelList() != null && contentBean.getChildLevelList().size() != 0) {
            viewHolder.ivExpand.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivExpand.setVisibility(View.INVISIBLE);
        }
        viewHolder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);
        viewHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected toggle means collapsed: selecting it hides llChild (GONE) and swaps
                // the icon, and deselecting shows the children again. Rows start unselected with
                // the first icon.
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

        // The tick icon is drawn from the bean's flag as it stands when the row is built.
        if (contentBean.isExpand()) {
            viewHolder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            viewHolder.ivSelect.setImageResource(R.mipmap.pic_weixuan_bai);
        }
        viewHolder.ivSelect.setVisibility(View.VISIBLE);

        // Tapping a row flips only this bean. Its children keep their own flags, and the
        // select-all box is left as it is.
        viewHolder.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!(contentBean.isExpand()));
                if (contentBean.isExpand()) {
                    viewHolder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    viewHolder.ivSelect.setImageResource(R.mipmap.pic_weixuan_bai);
                }
            }
        });

        llView.addView(view);

    }

    /**
     * Sets every bean in the ListBean tree to isCheck and repaints its tick icon, recursing into
     * the child lists. The row click listeners read the same bean flag, so later taps continue
     * from the new state.
     */
    private void editCheck(boolean isCheck, List<ListBean> listBeanList) {
        for (int i = 0; i < listBeanList.size(); i++) {
            listBeanList.get(i).getContentBean().setExpand(isCheck);
            if (listBeanList.get(i).getContentBean().isExpand()) {
                listBeanList.get(i).getViewHolder().ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                listBeanList.get(i).getViewHolder().ivSelect.setImageResource(R.mipmap.pic_weixuan_bai);
            }
            if (listBeanList.get(i).getListBeans() != null && listBeanList.get(i).getListBeans().size() > 0) {
                editCheck(isCheck, listBeanList.get(i).getListBeans());

            }

        }
    }

    /**
     * Holds the five views of one item_part_class_type row, which ButterKnife fills in the
     * constructor.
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
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Pairs a bean with its row's holder and with the ListBeans of its child rows.
     */
    class ListBean {
        private PartClassTypeVO.ContentBean contentBean;
        private List<ListBean> listBeans;
        private ViewHolder viewHolder;

        public PartClassTypeVO.ContentBean getContentBean() {
            return contentBean;
        }

        public List<ListBean> getListBeans() {
            return listBeans;
        }

        public ViewHolder getViewHolder() {
            return viewHolder;
        }

        public void setContentBean(PartClassTypeVO.ContentBean contentBean) {
            this.contentBean = contentBean;
        }

        public void setListBeans(List<ListBean> listBeans) {
            this.listBeans = listBeans;
        }

        public void setViewHolder(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }

    /**
     * Binding must come before initUI and initData, because both use the bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_class_type_more);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();

    }


    /**
     * Depth-first walk that appends each ticked bean's name plus a comma to codeListStr and its
     * code to codeListSubmit. A ticked child is found even under an unticked parent. Example: A
     * ticked with a ticked child B gives "A,B," and [codeA, codeB].
     */
    private void getEnddata(List<PartClassTypeVO.ContentBean> contentBeansEnd) {
        for (int i = 0; i < contentBeansEnd.size(); i++) {
            if (contentBeansEnd.get(i).isExpand()) {
                codeListStr = codeListStr + contentBeansEnd.get(i).getDisplayName() + ",";
                codeListSubmit.add(contentBeansEnd.get(i).getPartClassCode());
            }
            if (contentBeansEnd.get(i).getChildLevelList() != null && contentBeansEnd.get(i).getChildLevelList().size() > 0) {
                getEnddata(contentBeansEnd.get(i).getChildLevelList());
            }
        }


    }

    /**
     * Loads every category matching the search text and, on success, redraws the tree.
     */
    private void initData() {
        contentBeans.clear();
        contentBeansEnd.clear();

        Map<String, Object> map = new HashMap<>();
        map.put("PartClassName", editSearchContent.getText().toString());
        map.put("PageIndex", 1);
        // Page 1 with size 100000 asks for the whole match set in one response.
        map.put("PageSize", 100000);

        Call<PartClassTypeVO> call = initApiPc(ErpApi.class).queryPartClassListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartClassTypeVO>() {
            @Override
            public void onResponse(Call<PartClassTypeVO> call, Response<PartClassTypeVO> response) {
                // A body status of "1" marks success. Any other status leaves the shown rows as
                // they are.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // With an empty list, contentBeansEnd stays as it was cleared at the start of
                    // initData, so only the optional extra row is drawn.
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        contentBeans.clear();
                        contentBeansEnd.clear();
                        llList.removeAllViews();
                        contentBeans.addAll(response.body().getContent());
                        //找到最小层级
                        int min = response.body().getContent().get(0).getLevel();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getLevel() < min) {
                                min = response.body().getContent().get(i).getLevel();
                            }
                        }

                        //将最上级分出来
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Each root gets its descendants attached by sortData. Deeper beans
                            // whose parent chain was not returned are never attached, so they are
                            // not drawn.
                            if (response.body().getContent().get(i).getLevel() == min) {
                                contentBeansEnd.add(response.body().getContent().get(i));


                                sortData(response.body().getContent().get(i));


                            }
                        }

                    }
                    // Added after sortData so the extra row has no children. Placing it at index 0
                    // draws it first.
                    if (isFromSearch) {
                        PartClassTypeVO.ContentBean contentBean = new PartClassTypeVO.ContentBean();
                        contentBean.setDisplayName("无分类");
                        contentBean.setPartClassCode("0");
                        contentBeansEnd.add(0, contentBean);
                    }
                    // Cleared before the redraw so select-all reaches only the rows just drawn.
                    listBeanList.clear();
                    for (int i = 0; i < contentBeansEnd.size(); i++) {
                        addView(llList, contentBeansEnd.get(i), listBeanList);
                    }
                }
            }

            // A failed request leaves the shown rows unchanged.
            @Override
            public void onFailure(Call<PartClassTypeVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {

        titleNameText.setText("配件分类");
        // Read before the first initData so the extra row appears on the first load.
        isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);

        // The search key clears the rows and reloads with the current text. Other editor actions
        // are passed on by returning false.
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        llList.removeAllViews();
                        initData();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text.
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
                // Clearing the text also reloads the list with an empty name filter.
                editSearchContent.setText(null);
                initData();
            }
        });

        // The box's new checked state is applied to every drawn row through editCheck.
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck = selectCheckBox.isChecked();
                editCheck(isCheck, listBeanList);
            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Collects the ticked beans, trims the trailing comma, and returns RESULT_OK with the
        // names and codes. With nothing ticked it only shows a toast and the screen stays open.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEnddata(contentBeansEnd);
                if (codeListStr.length() > 0) {
                    // Drops the last comma; for example, "A,B," becomes "A,B".
                    codeListStr = codeListStr.substring(0, codeListStr.length() - 1);
                }
                if (codeListSubmit.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("displayName", codeListStr);
                    intent.putStringArrayListExtra("PartClassCode", codeListSubmit);
                    setResult(RESULT_OK, intent);
                    PartClassTypeMoreActivity.this.finish();
                } else {
                    showToast("请选择配件分类", false);
                }

            }
        });

    }

    /**
     * Attaches to content every bean in contentBeans whose parent code equals content's code,
     * appending to its child list or creating that list. It then recurses into each child, so the
     * whole subtree is built. Example: A (code 01), B (parent 01) and C (parent B's code) give
     * A→[B] and B→[C]. Recursion depth follows category depth.
     */
    private void sortData(PartClassTypeVO.ContentBean content) {
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getParentPartClassCode(), content.getPartClassCode())) {
                if (content.getChildLevelList() == null) {
                    List<PartClassTypeVO.ContentBean> contentS = new ArrayList<>();
                    contentS.add(contentBeans.get(i));
                    content.setChildLevelList(contentS);
                } else {
                    content.getChildLevelList().add(contentBeans.get(i));
                }
                sortData(contentBeans.get(i));
            }
        }
    }

}
