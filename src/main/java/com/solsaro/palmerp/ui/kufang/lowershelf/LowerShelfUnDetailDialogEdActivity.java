/*
 * Shows one prepared item as a dialog-style screen. It reads the part's identity and amounts from
 * the launching Intent, writes them into the header text views, and lists that item's preparation
 * records in an XRecyclerView. initUI runs only after ButterKnife.bind has filled the view fields.
 * It builds the adapter over the same list object that getBeihuoInfo later fills, so the request's
 * result appears through notifyDataSetChanged without giving the adapter a new list. Tapping the
 * outer root view closes the screen, while taps on the bottom panel are absorbed.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class LowerShelfUnDetailDialogEdActivity extends BaseActivity {

    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_qulity)
    TextView tvPartQulity;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_allot_amount)
    TextView tvAllotAmount;
    @BindView(R.id.tv_bei)
    TextView tvBei;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    private ErpApi warehouseApi;

    private int type;
    private int mchId;
    private long prepareId;
    private long prepareItemId;
    private int warehouseId;
    private String warehouseName;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;
    private long PartId;
    private long BrandId;
    private int deliveryItemId;
    private int positionId;

    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;

    private boolean isfromorder;
    private BusinessPrepareDeliveryBean.ContentBean content;

    /**
     * Owned here and shared by reference with the adapter; it is only refilled in place with clear
     * and addAll, never reassigned, so the adapter keeps seeing the current rows.
     */
    private List<LowerShelfPrepareItemInfoVO.ContentBean> list = new ArrayList<>();
    private LowerShelfUnDetailDialogEdAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_detail_dialog_ed);
        // Binding must come before initUI, which reads and writes the bound view fields straight
        // away.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * 获取备货明细
     */
    private void getBeihuoInfo() {
        Map<String, Object> params = new HashMap<>();
        // The request body carries only the item id and merchant id taken from the Intent; both
        // are 0 when those extras were not supplied.
        params.put("PrepareItemId",prepareItemId);
        params.put("MerchantId",mchId);

        requestEnqueue(true,warehouseApi.getOffShelfBusinessItemPrepareRecord(RequestBodyBuilder.toRequestBody(params)), new Callback<LowerShelfPrepareItemInfoVO>() {
            @Override
            public void onResponse(Call<LowerShelfPrepareItemInfoVO> call, final Response<LowerShelfPrepareItemInfoVO> response) {
                if (response.isSuccessful()) {
                    // Rows are replaced only when the HTTP call succeeded, the body's status is
                    // the string "1" and content is not null; any other reply leaves the current
                    // list as it was.
                    if (TextUtils.equals(response.body().getStatus(),"1")) {
                        if (response.body().getContent() != null) {
                            // Clearing before addAll makes a reload replace the rows instead of
                            // appending duplicates.
                            list.clear();
                            list.addAll(response.body().getContent());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfPrepareItemInfoVO> call, Throwable t) {
            }
        });
    }

    private void initUI() {
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting a null listener still makes the panel clickable, so taps inside it are consumed
        // there and do not fall through to rlRootView, which would call finish.
        llBottomView.setOnClickListener(null);

        warehouseApi = initApi(ErpApi.class);
        type = getIntent().getIntExtra("type",0);
        mchId = getIntent().getIntExtra("mchId",0);
        // getLongExtra returns the default 0 if the caller stored these ids as int rather than
        // long, so the sender must put long values under these keys.
        prepareId = getIntent().getLongExtra("BusinessPrepareId",0);
        prepareItemId = getIntent().getLongExtra("BusinessPrepareItemId",0);
        warehouseId = getIntent().getIntExtra("PrepareWarehouseId",0);
        positionId = getIntent().getIntExtra("PreparePositionId",0);
        deliveryItemId = getIntent().getIntExtra("deliveryItemId",0);

        assignedAmount = getIntent().getIntExtra("assignedAmount",0);
        preparedAmount = getIntent().getIntExtra("preparedAmount",0);
        checkedAmount = getIntent().getIntExtra("checkedAmount",0);

        warehouseName = getIntent().getStringExtra("warehouseName");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        PartId = getIntent().getLongExtra("PartId",0);
        BrandId = getIntent().getLongExtra("BrandId",0);
        String Spec = getIntent().getStringExtra("Spec");

        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(Spec);
        // Builds the brand and quality line: "A" and "B" give "A / B", only "A" gives "A / " with
        // the separator kept, only "B" gives "B", and neither gives an empty string.
        String s = "";
        if (!TextUtils.isEmpty(BrandName)) {
            s += BrandName + " / ";
        }
        if (!TextUtils.isEmpty(PartQualityName)) {
            s += PartQualityName;
        }
        tvPartQulity.setText(s);
        tvAllotAmount.setText(String.valueOf(assignedAmount));
        // The prepared-amount field shows preparedAmount; checkedAmount is read but
        // not displayed here.
        tvBei.setText(String.valueOf(preparedAmount));

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager1);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new LowerShelfUnDetailDialogEdAdapter(LowerShelfUnDetailDialogEdActivity.this,list, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int value) {
            }
        });
        recycleview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both turned off, so the single request in
        // getBeihuoInfo is the only way rows arrive.
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);

        // Called last, after the adapter exists, because the response callback calls
        // adapter.notifyDataSetChanged.
        getBeihuoInfo();
    }

}
