/*
 * Lets the user pick a customer from a list fetched for one warehouse, merchant and query type,
 * and filters that list locally by name or pinyin. onCreate binds the views, then initUI reads the
 * three intent extras, creates the API and the adapter, and wires the listeners. Only after that
 * does initByCustomData send the request, because the request reads those extras and the response
 * fills the adapter. The full response is kept in logicListTmp, while logicList, the adapter's
 * backing list, holds what is shown. Tapping a row returns its name and id as a RESULT_OK result
 * and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.InputUtil;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfClientListActivity extends BaseActivity {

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

    private CommonAdapter<OffShelfDaiBeiHuoListGroupVO.ContentBean> commonAdapter;
    /**
     * mchId, QueryType and WarehouseId are read from intent extras in initUI. A missing int
     * defaults to 0 and a missing QueryType stays null, and all three go into the request
     * unchanged.
     */
    private int mchId;
    private String QueryType;
    private int WarehouseId;
    /**
     * Full, unfiltered rows from the last successful response. The search filter always reads from
     * this list.
     */
    private List<OffShelfDaiBeiHuoListGroupVO.ContentBean> logicListTmp = new ArrayList<>();
    /**
     * Rows currently shown. The adapter holds this list by reference, so it is only cleared and
     * refilled, never reassigned.
     */
    private List<OffShelfDaiBeiHuoListGroupVO.ContentBean> logicList = new ArrayList<>();
    private ErpApi warehouseApi;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_client_list);
        ButterKnife.bind(this);

        // initUI must run before initByCustomData, because it creates warehouseApi and
        // commonAdapter and reads the extras the request sends.
        initBackBtn();
        initUI();
        initByCustomData();
    }

    private void initByCustomData() {
        // Only warehouse, merchant and query type narrow the request, and the other filters are
        // sent as empty strings.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("BusinessNo", "");
        requestMap.put("WarehouseId", WarehouseId);
        requestMap.put("MerchantId", mchId);
        requestMap.put("AssCompanyId", "");
        requestMap.put("DeliveryShelfId", "");
        requestMap.put("QueryType", QueryType);
        requestMap.put("OffShelfStartTime", "");
        requestMap.put("OffShelfEndTime", "");
        // Only page 1, with at most 200 groups, is ever requested.
        requestMap.put("PageIndex", 1);
        requestMap.put("PageSize", 200);
        Call<OffShelfDaiBeiHuoListGroupVO> customerlistcall = warehouseApi.getOffShelfClientListByCondition(RequestBodyBuilder.toRequestBody(requestMap));
        requestEnqueue(true, customerlistcall, new Callback<OffShelfDaiBeiHuoListGroupVO>() {
            @Override
            public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call, Response<OffShelfDaiBeiHuoListGroupVO> response) {
                // The rows change only when the call succeeded and the body's status is "1". In
                // every other case, including onFailure, the previous lists stay as they were.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> list = response.body().getContent();
                    // Both lists are refilled in full. Any text already in the search box is
                    // applied to the new rows through filterByText, as the box applies it.
                    logicListTmp.clear();
                    logicListTmp.addAll(list);
                    filterByText(searchEdit.getText().toString());
                }
            }

            @Override
            public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the shown list from the loaded customers that match the search text. Run by the
     * search box and by each reload.
     */
    private void filterByText(String text) {
        // With non-empty text, a row is kept if its company name contains the text as
        // typed or its pinyin contains the upper-cased text. For example, typing ab checks
        // the name for "ab" and the pinyin for "AB". Rows with an empty name are skipped
        // even if their pinyin would match.
        if (!TextUtils.isEmpty(text)) {
            List<OffShelfDaiBeiHuoListGroupVO.ContentBean> names = new ArrayList<>();
            for (int i = 0; i < logicListTmp.size(); i++) {
                if (!TextUtils.isEmpty(logicListTmp.get(i).getAssCompanyName())) {
                    if (logicListTmp.get(i).getAssCompanyName().contains(text) || logicListTmp.get(i).getPinYin().contains(text.toUpperCase())) {
                        names.add(logicListTmp.get(i));
                    }
                }
            }
            logicList.clear();
            logicList.addAll(names);
            commonAdapter.notifyDataSetChanged();
            ivClean.setVisibility(View.VISIBLE);
        } else {
            logicList.clear();
            logicList.addAll(logicListTmp);
            commonAdapter.notifyDataSetChanged();
            ivClean.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        mchId = getIntent().getIntExtra("mchId", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        searchEdit.setHint("请输入客户名称");
        // Each row shows the company name. The internal-code and identification-number views are
        // set to VISIBLE or GONE on every bind, so a recycled row never keeps an earlier row's
        // visibility.
        commonAdapter = new CommonAdapter<OffShelfDaiBeiHuoListGroupVO.ContentBean>(this, logicList, R.layout.item_client_list) {
            @Override
            public void convert(Viewholder holder, final OffShelfDaiBeiHuoListGroupVO.ContentBean cb) {
                holder.setText(R.id.tv_ware_house_name, cb.getAssCompanyName());
                holder.setText(R.id.tv_name_nei, cb.getInternalCode());
                holder.setText(R.id.tv_name_shi, cb.getIdentificationNum());
                if (!TextUtils.isEmpty(cb.getInternalCode())) {
                    holder.getView(R.id.tv_name_nei).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_name_nei).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(cb.getIdentificationNum())) {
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
                Intent intent = new Intent();
                // position indexes logicList, the filtered list, so the returned row matches what
                // was tapped on screen. The caller receives it under the extras "name" and "id".
                intent.putExtra("name", logicList.get(position).getAssCompanyName());
                intent.putExtra("id", logicList.get(position).getAssCompanyId());
                setResult(Activity.RESULT_OK, intent);
                InputUtil.hideSoftKeyboard();
                LowerShelfClientListActivity.this.finish();
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterByText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清除搜索框文字
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with an empty string, which restores the
                // full list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

}
