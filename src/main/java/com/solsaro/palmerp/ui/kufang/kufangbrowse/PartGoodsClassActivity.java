/*
 * Lets the user pick one or more goods classes from a list fetched from the server, then returns
 * the chosen codes and names to the calling screen. onCreate binds the views, initUI wires the
 * adapter and listeners, and initData loads the list and pre-selects entries whose codes arrived
 * in the "GoodsClassList" extra. Two lists share the same bean objects: contentBeansTemp holds
 * every loaded entry, while contentBeans holds what the ListView shows after the search filter.
 * Because the beans are shared, toggling a row in the filtered view also marks it in the full
 * list, which the confirm button reads.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class PartGoodsClassActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.dctv_create)
    TextView dctvCreate;

    /**
     * Raw-typed adapter created in initUI over contentBeans; it must exist before initData's
     * callback calls notifyDataSetChanged on it.
     */
    private CommonAdapter commonAdapter;

    /**
     * Backing list of the ListView; the adapter keeps this reference, so the code only clears and
     * refills it and never reassigns it.
     */
    private List<BackOutCauseBean.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Full unfiltered result of the last load; both the search filter and the confirm button read
     * from here rather than from the visible list.
     */
    private List<BackOutCauseBean.ContentBean> contentBeansTemp = new ArrayList<>();

    /**
     * 检查是否全选
     */
    private void checkIsAllCheck() {
        // Looks only at the visible rows, so with a filter active the box shows whether every
        // matching row is selected.
        boolean flag = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                flag = false;
            }
        }
        // Without this check an empty list would leave flag true and show the box as checked.
        if (contentBeans.size() > 0) {
            selectCheckBox.setChecked(flag);
        } else {
            selectCheckBox.setChecked(false);
        }
    }

    private void initData() {
        // The request body is the department that LoginUtil looks up for the logged-in phone
        // number, wrapped with a header before conversion.
        requestEnqueue(true, initApiPc(ErpApi.class).getMerchantGoodsClassList(RequestBodyBuilder.toRequestBody(
                        RequestBodyBuilder.wrapWithHeader(LoginUtil.getUserDepartment(LoginUtil.getPhone(PartGoodsClassActivity.this))))),
                new Callback<BackOutCauseBean>() {
                    @Override
                    public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                        // A status of "1" in the body marks success; any other outcome shows the
                        // server message, but only when a body exists.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Codes chosen on an earlier visit; matching entries are marked
                            // selected before display. Example: an extra of ["A01"] with loaded
                            // codes "A01" and "B02" leaves only the first entry selected.
                            ArrayList<String> goodsClassList = getIntent().getStringArrayListExtra("GoodsClassList");
                            contentBeansTemp.clear();
                            contentBeansTemp.addAll(response.body().getContent());
                            if (goodsClassList != null && goodsClassList.size() > 0) {
                                for (int i = 0; i < contentBeansTemp.size(); i++) {
                                    if (goodsClassList.contains(contentBeansTemp.get(i).getDictCode())) {
                                        contentBeansTemp.get(i).setSelect(true);
                                    }
                                }
                            }
                            // The visible list is refilled from the full list and the select-all
                            // box is recomputed to match the pre-selection.
                            contentBeans.clear();
                            contentBeans.addAll(contentBeansTemp);
                            commonAdapter.notifyDataSetChanged();
                            checkIsAllCheck();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

                    }
                });
    }

    private void initUI() {

        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入配件类别");


        // Each row shows the bean's dictName and a selected or unselected icon chosen from its
        // select flag.
        commonAdapter = new CommonAdapter<BackOutCauseBean.ContentBean>(this, contentBeans, R.layout.item_part_custom_class_list) {
            @Override
            public void convert(Viewholder holder, BackOutCauseBean.ContentBean orderBean) {
                holder.setText(R.id.tv_ware_house_name, orderBean.getDictName());
                if (orderBean.isSelect()) {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan_bai);
                }
            }
        };
        lvLogic.setAdapter(commonAdapter);

        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the flag on the shared bean, so the same entry in contentBeansTemp changes
                // too and the confirm button will see it.
                contentBeans.get(i).setSelect(!contentBeans.get(i).isSelect());
                checkIsAllCheck();
                commonAdapter.notifyDataSetChanged();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-sensitive substring match on dictName; entries with an empty name never
                // match. Example: typing "pump" keeps "oil pump" but not "Pump". An empty box
                // restores the full list and hides the clear icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<BackOutCauseBean.ContentBean> contentBeansTemp2 = new ArrayList<>();
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        if (!TextUtils.isEmpty(contentBeansTemp.get(i).getDictName()) && contentBeansTemp.get(i).getDictName().contains(s.toString())) {
                            contentBeansTemp2.add(contentBeansTemp.get(i));
                        }
                    }
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp2);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
                // Recomputed after every text change because the visible set decides the
                // select-all state.
                checkIsAllCheck();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which restores the full list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED and
                // no extras.
                finish();
            }
        });

        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                String nameStrs = "";
                ArrayList<String> codeList = new ArrayList<>();
                // Walks the full list, so selected entries hidden by the current filter are still
                // returned.
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    if (contentBeansTemp.get(i).isSelect()) {
                        codeList.add(contentBeansTemp.get(i).getDictCode());
                        nameStrs = nameStrs + contentBeansTemp.get(i).getDictName() + ",";
                    }
                }
                if (!TextUtils.isEmpty(nameStrs)) {
                    // Drops the trailing comma: selecting "A" and "B" builds "A,B," and yields
                    // "A,B". With nothing selected nameStrs stays empty and codeList is empty.
                    nameStrs = nameStrs.substring(0, nameStrs.length() - 1);
                }
                intent.putStringArrayListExtra("codeList", codeList);
                intent.putExtra("nameStrs", nameStrs);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    // The box has already toggled its own checked state before this listener runs,
                    // so every visible row takes the new value; rows hidden by the filter keep
                    // theirs.
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_goods_class);
        // Order matters: bind must fill the view fields before initUI uses them, and initUI must
        // create commonAdapter before initData's response reaches it.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }
}
