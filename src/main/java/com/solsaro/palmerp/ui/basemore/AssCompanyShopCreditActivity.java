/*
 * Lets the user pick shops of one associated company from a checklist and returns the picks to the
 * caller. onCreate binds the views, then initUI reads the company id and previously chosen shop
 * ids from the intent and wires the list, checkbox and buttons. Only after that does initData
 * request the shop list, so the request sees those values. The response goes into contentBeans,
 * the list the adapter shows, with earlier picks re-checked and moved to the top. Row taps and the
 * select-all box flip each item's checked flag, and the create button sends the checked ids and
 * names back as comma-joined strings.
 */
package com.solsaro.palmerp.ui.basemore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.vo.AsscompanyCreditShopVO;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class AssCompanyShopCreditActivity extends BaseActivity {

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
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.dctv_create)
    TextView dctvCreate;
    /**
     * Read from the intent extra and sent as the request parameter; it is 0 when the caller passed
     * no extra.
     */
    private int assCompanyId;
    private CommonAdapter commonAdapter;

    /**
     * The adapter holds this exact list, so it is changed in place with clear and add and never
     * reassigned, or the ListView would keep showing the old list.
     */
    private List<AsscompanyCreditShopVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Replaced in initUI by the intent extra, which is null when the caller passed none;
     * onResponse checks for null before reading it.
     */
    private List<String> selectShopIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ass_company_credit);
        // Must come after setContentView so the ids exist, and before initUI, which uses the bound
        // views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI because the request reads assCompanyId and selectShopIds, which are
        // set there.
        initData();
    }

    private void initData() {
        // Posts the company id through RequestBodyBuilder. Only an HTTP success whose body status
        // is "1" fills the list, and because onFailure is empty, a failed call leaves the list and
        // the box as they were.
        requestEnqueue(true, initApiPc(ErpApi.class)
                        .getAssociateCompanyCreditList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(assCompanyId))),
                new Callback<AsscompanyCreditShopVO>() {

                    @Override
                    public void onResponse(Call<AsscompanyCreditShopVO> call, Response<AsscompanyCreditShopVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBeans.clear();
                            List<AsscompanyCreditShopVO.ContentBean> contentBeanlist = new ArrayList<>();
                            // restore the previously selected shops
                            if (selectShopIds != null && selectShopIds.size() > 0) {
                                // Each item is first unchecked, then checked if its id as a string
                                // equals any selected id. For example, selected ["5","9"]
                                // re-checks the items with ids 5 and 9 and unchecks the rest. With
                                // no selected ids, the checked flags stay as the server sent them.
                                for (int j = 0; j < response.body().getContent().size(); j++) {
                                    response.body().getContent().get(j).setChecked(false);
                                    for (int k = 0; k < selectShopIds.size(); k++) {
                                        if (TextUtils.equals(selectShopIds.get(k), String.valueOf(response.body().getContent().get(j).getId())))
                                            response.body().getContent().get(j).setChecked(true);
                                    }
                                }
                            }
                            // selected shops go to the top of the list
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (response.body().getContent().get(i).isChecked()) {
                                    contentBeanlist.add(response.body().getContent().get(i));
                                } else {
                                    contentBeans.add(response.body().getContent().get(i));
                                }
                            }
                            if (contentBeanlist.size() > 0) {
                                // Inserting the checked part at index 0 puts it ahead of the rest:
                                // items A, B(checked), C, D(checked) end up as B, D, A, C.
                                contentBeans.addAll(0, contentBeanlist);
                            }
                            commonAdapter.notifyDataSetChanged();
                            // Starts true only for a non-empty list, and any unchecked item then
                            // makes it false.
                            boolean isAll = contentBeans.size() > 0;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (!contentBeans.get(i).isChecked()) {
                                    isAll = false;
                                }
                            }
                            // As in checkIsAllCheck, an empty list leaves isAll false here, so the
                            // select-all box shows unchecked when no shops come back.
                            selectCheckBox.setChecked(isAll);
                        } else if (response.body() != null) {
                            // A non-success response with no body shows nothing.
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<AsscompanyCreditShopVO> call, Throwable t) {

                    }
                });
    }

    private void initUI() {
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        selectShopIds = getIntent().getStringArrayListExtra("selectShopIds");

        titleNameText.setText("选择分店");

        // Each row shows the merchant name and a selected or unselected icon chosen by the item's
        // checked flag.
        commonAdapter = new CommonAdapter<AsscompanyCreditShopVO.ContentBean>(AssCompanyShopCreditActivity.this, contentBeans,
                R.layout.item_part_custom_class_list) {
            @Override
            public void convert(Viewholder holder, AsscompanyCreditShopVO.ContentBean contentBean) {
                holder.setText(R.id.tv_ware_house_name, contentBean.getMerchantName());
                if (contentBean.isChecked()) {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan_bai);
                }
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped item, then recomputes the select-all box and redraws so the row
                // icon follows the flag.
                contentBeans.get(position).setChecked(!contentBeans.get(position).isChecked());
                checkIsAllCheck();
                commonAdapter.notifyDataSetChanged();
            }
        });
        // Closes without setResult, so the caller receives the default RESULT_CANCELED and no
        // extras.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                String idStr = "";
                String nameStr = "";
                // Collects checked items in list order, which puts the shops selected before this
                // visit first, as ordered in onResponse.
                for(int a = 0 ;a < contentBeans.size(); a++){
                    if(contentBeans.get(a).isChecked()){
                        idStr = idStr + contentBeans.get(a).getId() + ",";
                        nameStr = nameStr + contentBeans.get(a).getMerchantName() + ",";
                    }
                }
                // Only the name string loses its trailing comma; the id string keeps it. For
                // example, checked ids 3 and 7 named A and B give codeList "3,7," and nameStrs
                // "A,B". With nothing checked, both extras are empty.
                if(!TextUtils.isEmpty(nameStr))
                    nameStr = nameStr.substring(0, nameStr.length() - 1);
                i.putExtra("codeList", idStr);
                i.putExtra("nameStrs", nameStr);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        // A CheckBox toggles itself before its click listener runs, so isChecked here is already
        // the new state, and that state is copied to every item.
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int a = 0 ;a < contentBeans.size(); a++){
                    contentBeans.get(a).setChecked(selectCheckBox.isChecked());
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called after a single row toggle; the box ends up checked only when the list is non-empty
     * and every item is checked.
     */
    private void checkIsAllCheck() {
        boolean isAll = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isChecked()) {
                isAll = false;
            }
        }
        if (contentBeans.size() > 0) {
            selectCheckBox.setChecked(isAll);
        } else {
            selectCheckBox.setChecked(false);
        }
    }

}
