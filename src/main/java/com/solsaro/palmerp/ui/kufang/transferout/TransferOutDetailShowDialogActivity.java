/*
 * Shows a read-only list of stock per storage position in one warehouse for one business item.
 * onCreate binds the views, then initUI reads the intent extras into fields, creates the API and
 * builds the list. Only after that does initData send the request, because the request uses those
 * fields and its response updates the adapter built in initRecycle. A successful reply with status
 * "1" and non-null content is appended to the shared list, and the adapter is refreshed. Tapping
 * the root view or the clear text closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class TransferOutDetailShowDialogActivity extends BaseActivity {
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    private String WarehouseName;
    private long ContractId;
    private long ContractItemId;
    private int OutWarehouseId;

    private ErpApi warehouseApi;

    /**
     * The adapter receives this same list by reference, so initData appends here and then notifies
     * the adapter.
     */
    private List<WarehousePositionStoreVO.ContentBean> list = new ArrayList<>();
    private TransferOutDetailShowDialogAdapter adapter;
    private int ParentMerchantId;

    private void initData() {
        Map<String, Object> fieldMap = new HashMap<>();
        // Every value in the request comes from an intent extra. A missing numeric extra is sent
        // as 0.
        fieldMap.put("ParentMerchantId", ParentMerchantId);

        fieldMap.put("BusinessId", ContractId);
        fieldMap.put("BusinessItemId", ContractItemId);
        // The business type code is fixed for this screen and is not taken from the intent.
        fieldMap.put("BusinessType", "D039020");
        fieldMap.put("WarehouseId", OutWarehouseId);
        requestEnqueue(true, warehouseApi.getBusinessItemPositionStore(RequestBodyBuilder.toRequestBody(fieldMap)),
                new Callback<WarehousePositionStoreVO>() {
                    @Override
                    public void onResponse(Call<WarehousePositionStoreVO> call,
                                           Response<WarehousePositionStoreVO> response) {
                        if (response.isSuccessful()) {
                            // Only an HTTP success with status "1" and non-null content changes
                            // the list. Any other status, an unsuccessful response or null content
                            // leaves the list as it was.
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null) {
                                    // Results are appended rather than replacing the list. Since
                                    // initData runs once per onCreate, the list starts empty.
                                    list.addAll(response.body().getContent());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehousePositionStoreVO> call, Throwable t) {

                    }
                });
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new TransferOutDetailShowDialogAdapter(TransferOutDetailShowDialogActivity.this,
                list, new OnItemClickListener() {
            @Override
            public void onitemclick(int itemNum) {

            }
        });
        recycleview.setAdapter(adapter);
        // Paging and pull-to-refresh are both off, so the single request in initData is the only
        // thing that fills the list.
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);

    }

    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passing null still makes the bottom panel clickable. Taps on the panel are therefore
        // consumed there and do not fall through to a clickable parent's close handler.
        llBottomView.setOnClickListener(null);

        WarehouseName = getIntent().getStringExtra("WarehouseName");
        ContractId = getIntent().getLongExtra("ContractId", 0);
        ContractItemId = getIntent().getLongExtra("ContractItemId", 0);
        OutWarehouseId = getIntent().getIntExtra("OutWarehouseId", 0);

        // The API must exist before initData runs, because initData uses it straight away.
        warehouseApi = initApi(ErpApi.class);
        tvWarehouseName.setText(WarehouseName);

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is built here, before initData runs, so it exists when the response calls
        // notifyDataSetChanged.
        initRecycle();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_detail_show_dialog);
        // Views must be bound before initUI, because initUI sets text and listeners on them.
        ButterKnife.bind(this);
        initUI();
        initData();
    }
}
