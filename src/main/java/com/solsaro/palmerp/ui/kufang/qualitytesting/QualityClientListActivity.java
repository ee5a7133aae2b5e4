/*
 * Shows a searchable list of client companies loaded from the delivery-list request and hands the
 * one picked back to the calling screen. onCreate binds the views, then initUI reads the intent
 * extras and wires the adapter and listeners, and only then does initByCustomData send the
 * request. Its success callback passes the rows to updatePartData, which fills both the master
 * list logicListTmp and the displayed list logicList. The search box's text watcher rebuilds
 * logicList from logicListTmp. Tapping a row returns RESULT_OK with "name" and "id" extras and
 * finishes.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

/**
 * 客户列表选择
 */

public class QualityClientListActivity extends BaseActivity {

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
    private CommonAdapter commonAdapter;
    /**
     * Every row loaded from the server; the search filter always reads from here, so clearing the
     * search can bring all rows back.
     */
    private List<SpotgoodsUnListGroupVO.ContentBean> logicListTmp = new ArrayList<>();
    /**
     * Rows currently shown. The adapter holds this exact list object, so it is only ever changed
     * in place with clear and addAll, never reassigned.
     */
    private List<SpotgoodsUnListGroupVO.ContentBean> logicList = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * These ids come from intent extras in initUI and default to 0 when the extra is absent.
     */
    private int ParentMerchantId;
    private String QueryType;
    private int WarehouseId;
    private int PackagePointId;
    private int mchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_client_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initUI must run first because it fills QueryType, ParentMerchantId, WarehouseId,
        // PackagePointId and mchId from the intent; called earlier, the request would carry 0 and
        // null.
        initByCustomData(QueryType);
    }

    private void initByCustomData(String queryType) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ParentMerchantId", ParentMerchantId);
        objectMap.put("QueryType", queryType);
        // A nonzero WarehouseId sends WarehouseId plus IsWarehouseMode=true; otherwise
        // PackagePointId is sent instead. Example: WarehouseId=5 gives both warehouse keys and no
        // PackagePointId, while WarehouseId=0 with PackagePointId=3 gives only PackagePointId=3.
        if (WarehouseId != 0) objectMap.put("WarehouseId", WarehouseId);
        objectMap.put("DeliveryShelfId", 0);
        if (WarehouseId != 0) objectMap.put("IsWarehouseMode", true);
        else objectMap.put("PackagePointId", PackagePointId);
        objectMap.put("MerchantId", mchId);
        objectMap.put("AssCompanyId", 0);
        objectMap.put("BusinessNo", "");
        objectMap.put("DeliveryStartTime", "");
        objectMap.put("DeliveryEndTime", "");
        objectMap.put("OrderbyType", "Client");
        // Only page 1 with at most 200 rows is requested; this class never asks for a later page.
        objectMap.put("PageIndex", 1);
        objectMap.put("PageSize", 200);
        objectMap.put("PrepareStatus", 0);
        requestEnqueue(false, warehouseApi.getDeliveryListByCondition(RequestBodyBuilder.toRequestBody(objectMap)), new Callback<SpotgoodsUnListGroupVO>() {
            @Override
            public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {
                // Rows are used only when the call succeeds and the body status is "1"; any other
                // reply, and onFailure, leave the list empty with no message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SpotgoodsUnListGroupVO.ContentBean> list = response.body().getContent();
                    if (list != null) {
                        updatePartData(list);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        mchId = getIntent().getIntExtra("mchId", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        PackagePointId = getIntent().getIntExtra("PackagePointId", 0);
        searchEdit.setHint("请输入客户名称");
        commonAdapter = new CommonAdapter<SpotgoodsUnListGroupVO.ContentBean>(this, logicList, R.layout.item_client_list) {

            @Override
            public void convert(Viewholder holder, SpotgoodsUnListGroupVO.ContentBean contentBean) {
                // The company name is always set. The internal code and identification number are
                // hidden when empty, so a row shows only the fields that have values.
                holder.setText(R.id.tv_ware_house_name, contentBean.getAssCompanyName());
                holder.setText(R.id.tv_name_nei, contentBean.getInternalCode());
                holder.setText(R.id.tv_name_shi, contentBean.getIdentificationNum());
                if (!TextUtils.isEmpty(contentBean.getInternalCode())) {
                    holder.getView(R.id.tv_name_nei).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_name_nei).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(contentBean.getIdentificationNum())) {
                    holder.getView(R.id.tv_name_shi).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_name_shi).setVisibility(View.GONE);
                }
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent();
                // position indexes logicList, the filtered list, so the result matches the row the
                // user actually sees.
                mIntent.putExtra("name", logicList.get(position).getAssCompanyName());
                mIntent.putExtra("id", logicList.get(position).getAssCompanyId());
                setResult(RESULT_OK, mIntent);
                InputUtil.hideSoftKeyboard();
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //按名称或拼音筛选
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsUnListGroupVO.ContentBean> list = new ArrayList<>();
                    for (int i = 0; i < logicListTmp.size(); i++) {
                        if (logicListTmp.get(i).getAssCompanyName().contains(s.toString()) || logicListTmp.get(i).getAssociateCompanyPY().contains(s.toString().toUpperCase())) {
                            list.add(logicListTmp.get(i));
                        }
                    }
                    logicList.clear();
                    logicList.addAll(list);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Empty text shows every loaded row again and hides the clear icon.
                    logicList.clear();
                    logicList.addAll(logicListTmp);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which restores the full list through its
                // empty branch.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });

        // Focuses the search box and asks for the soft keyboard so the user can type at once.
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void updatePartData(List<SpotgoodsUnListGroupVO.ContentBean> list) {
        // Appends the response rows to the master list, then shows all of them, whatever text is
        // in the search box at that moment.
        logicListTmp.addAll(list);
        logicList.clear();
        logicList.addAll(logicListTmp);
        commonAdapter.notifyDataSetChanged();
    }
}
