/*
 * Shows the results of an off-shelf (lower-shelf) query as a paged, pull-to-refresh list of
 * company groups and opens detail screens or a delivery-shelf change dialog from those rows. Query
 * filters arrive as intent extras in initUI, and each refresh or load-more goes through initData,
 * which posts them with the current page and the All/My claim choice and appends the reply to
 * contentBeans. A newer list request cancels the older one, and stale callbacks are ignored by
 * comparing against lowerShelfUnList. Row callbacks lazily fetch a group's business rows, or chain
 * getDeliveryList into editDeliveryId to change a group's delivery shelf and patch the local row.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewAdapter;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewVOneAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen state lives in the fields below: query filters read once from the launching intent, the
 * current page, the in-flight list request and the group list the adapter renders.
 */
public class LowerShelfResultNewEdActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * The most recent list request, kept so a new load can cancel it and callbacks can tell
     * whether they belong to it.
     */
    private Call<OffShelfDaiBeiHuoListGroupVO> lowerShelfUnList;
    /**
     * Groups handed to the adapter; initData clears this on page 1 and appends each page, then
     * notifies the adapter.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    private int WarehouseId;
    private int mchId;
    private ErpApi warehouseApi;
    private LowerShelfUnListNewVOneAdapter lowerShelfUnListNewVOneAdapter;
    private LowerShelfUnListNewAdapter lowerShelfUnListNewAdapter;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    private String QueryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_result_new_ed);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * One-based page index sent as PageIndex with a fixed PageSize of 20; onRefresh resets it and
     * onLoadMore advances it.
     */
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab, or -1 while no tab has been selected, so editBtn
     * knows whether there is an earlier one to clear.
     */
    private int position = -1;

    private void initUI() {
        titleNameText.setText("备货下架查询结果");
        // Missing int extras default to 0 and missing string extras to null, and these values are
        // sent unchanged in every list request.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        OffShelfStartTime = getIntent().getStringExtra("startDate");
        OffShelfEndTime = getIntent().getStringExtra("sendDate");
        QueryType = getIntent().getStringExtra("QueryType");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        lowerShelfUnListNewAdapter = new LowerShelfUnListNewAdapter(contentBeans, this, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int onclick, int erpNum) {
                // erpNum selects the action: 1 opens a detail screen for one business row, 4
                // starts the delivery-shelf change. position indexes the group in contentBeans and
                // onclick indexes the row within that group's list.
                if (erpNum == 1) {
                    Intent intent = new Intent();
                    // QueryType "0" opens the not-yet-off-shelf detail, while any other value,
                    // including null, opens the finished detail.
                    if ("0".equals(QueryType)) {
                        intent.setClass(LowerShelfResultNewEdActivity.this, LowerShelfUnDetailActivity.class);
                    } else {
                        intent.setClass(LowerShelfResultNewEdActivity.this, LowerShelfEdDetailActivity.class);
                    }
                    intent.putExtra("PrepareId", contentBeans.get(position).getList().get(onclick).getPrepareId());
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("DeliveryShelfId", contentBeans.get(position).getDeliveryShelfId());
                    intent.putExtra("AssCompanyName", contentBeans.get(position).getAssCompanyName());
                    intent.putExtra("CreateTime", contentBeans.get(position).getList().get(onclick).getDispatchTime());
                    intent.putExtra("BusinessNo", contentBeans.get(position).getList().get(onclick).getBusinessNo());
                    intent.putExtra("PackagePointName", contentBeans.get(position).getList().get(onclick).getPackagePointName());
                    intent.putExtra("WarehouseId", WarehouseId);
                    intent.putExtra("DistributionType", contentBeans.get(position).getList().get(onclick).getDistributionType());
                    startActivity(intent);
                } else if (erpNum == 4) {
                    // Groups with a DeliveryShelfId of 0 have no shelf to change, so no dialog is
                    // requested for them.
                    if (contentBeans.get(position).getDeliveryShelfId() != 0)
                        getDeliveryList(String.valueOf(contentBeans.get(position).getAssCompanyId()),
                                String.valueOf(contentBeans.get(position).getDeliveryShelfId()), position);
                }
            }
        }, new LowerShelfUnListNewAdapter.CallBackData() {
            @Override
            public void callBackData(int p) {
                // Fetches the business rows of group p with the same QueryType, warehouse,
                // merchant and claim filter used for the page, narrowed to that group's company.
                Map<String, Object> map = new HashMap<>();
                map.put("QueryType", QueryType);
                map.put("WarehouseId", WarehouseId);
                map.put("MerchantId", mchId);
                final OffShelfDaiBeiHuoListGroupVO.ContentBean group = contentBeans.get(p);
                map.put("AssCompanyId", group.getAssCompanyId());
                map.put("ClaimType", rbAll.isChecked() ? "0" : "1");
                Call<OffShelfDaibeihuoListNewVO> daibeihuoListNewVOApiCall = warehouseApi.getOffShelfBusinessListByCondition(RequestBodyBuilder.toRequestBody(map));
                requestEnqueue(false, daibeihuoListNewVOApiCall, new Callback<OffShelfDaibeihuoListNewVO>() {
                    @Override
                    public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<OffShelfDaibeihuoListNewVO.ContentBean> content = group.getList();
                            List<OffShelfDaibeihuoListNewVO.ContentBean> content1 = response.body().getContent();
                            // Rows are filled in only when the group has none yet, so a group that
                            // already holds rows keeps them and the reply is dropped.
                            if (content.size() <= 0) {
                                group.setList(content1);
                                lowerShelfUnListNewAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
        recyclerview.setAdapter(lowerShelfUnListNewAdapter);
        lowerShelfUnListNewAdapter.setWarehouseId(WarehouseId);
        // The listener has to be in place before the first refresh below so that refresh reaches
        // onRefresh and loads page 1.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // ClaimType depends on which radio button is checked, so switching between All and My
        // reloads from page 1.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                recyclerview.refresh();
            }
        });
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessNo", BusinessNo);
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantId", mchId);
        map.put("AssCompanyId", AssCompanyId);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("QueryType", QueryType);
        map.put("OffShelfStartTime", OffShelfStartTime);
        map.put("OffShelfEndTime", OffShelfEndTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("ClaimType", 0);
        // ClaimType is "0" when All is checked and "1" otherwise; this put replaces the integer
        // set on the line above, so the string is what is sent.
        map.put("ClaimType", rbAll.isChecked() ? "0" : "1");
        // Only one list request is kept alive: a rapid refresh followed by load-more cancels the
        // first call before issuing the second.
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
        lowerShelfUnList = warehouseApi.getOffShelfClientListByCondition(RequestBodyBuilder.toRequestBody(map));
        // Captures this request so its callbacks can compare it with lowerShelfUnList; once a
        // newer request replaces the field, the older callbacks return without touching the list
        // or the page number.
        final Call<OffShelfDaiBeiHuoListGroupVO> currentCall = lowerShelfUnList;
        requestEnqueue(false, lowerShelfUnList, new Callback<OffShelfDaiBeiHuoListGroupVO>() {
            @Override
            public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable t) {
                if (currentCall != lowerShelfUnList) {
                    return;
                }
                // Rolls back the page advance from a failed load-more, so with pages 1 and 2
                // loaded a failure on page 3 leaves pageNum at 2, and the next load-more asks for
                // page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call, Response<OffShelfDaiBeiHuoListGroupVO> response) {
                if (currentCall != lowerShelfUnList) {
                    return;
                }
                // Page 1 replaces the list, even when the reply fails, so a failed refresh leaves
                // it empty and shows the empty image.
                if (pageNum == 1)
                    contentBeans.clear();
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        if (TextUtils.equals("0", QueryType) && lowerShelfUnListNewVOneAdapter != null) {
                            lowerShelfUnListNewVOneAdapter.notifyDataSetChanged();
                        } else {
                            lowerShelfUnListNewAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // An empty list hides the recycler and shows ivEmpty, whose click listener
                // triggers a new refresh.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both loading indicators are closed on every answered request, whether it was a
                // refresh or a load-more.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Marks the tab at position as selected, clears the previously selected one and cancels any
     * list request in flight; position must be a valid index into btnTitles.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
    }

    /**
     * Kept in a field so editDeliveryId can dismiss the dialog once the server accepts the change.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;

    /**
     * 获取发货位列表并显示修改弹窗
     */
    private void getDeliveryList(String AssCompanyId, String ShelfNumber, int position) {
        // ShelfNumber carries the group's current DeliveryShelfId as text, and PackagePointId is
        // sent as 0 for this lookup.
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", 0);
        map.put("ShelfNumber", ShelfNumber);
        map.put("MerchantId", mchId);
        Call<DeliveryListVO> deliveryListApiCall = warehouseApi.getCanChangeDeliveryShelfList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, deliveryListApiCall, new Callback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The dialog lists the shelves returned by the server; confirming one passes
                    // its id to editDeliveryId together with the same company, old shelf and group
                    // position.
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(LowerShelfResultNewEdActivity.this,
                            new CheckDialogCallBack() {
                                @Override
                                public void onBtnConfire(int selectedShelfId, int selectedIndex, long selectedKey, String selectedName, String selectedText) {
                                    editDeliveryId(AssCompanyId, ShelfNumber, String.valueOf(selectedShelfId), position);
                                }

                                @Override
                                public void onScan() {

                                }
                            }, response.body().getContent(), ShelfNumber, contentBeans.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }

    /**
     * 修改发货位
     */
    private void editDeliveryId(String AssCompanyId, String ShelfNumber, String NewShelfNumber, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        // Unlike the lookup in getDeliveryList, this update sends the warehouse id as
        // PackagePointId.
        map.put("PackagePointId", WarehouseId);
        map.put("ShelfNumber", ShelfNumber);
        map.put("NewShelfNumber", NewShelfNumber);
        map.put("MerchantId", mchId);
        Call<BaseVO> stringApiCall = warehouseApi.updateDeliveryShelf(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, stringApiCall, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The local row is patched only while the dialog is still showing;
                    // NewShelfNumber came from String.valueOf of an int, so parseInt gives back
                    // that same id, for example "37" becomes 37.
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(NewShelfNumber));
                        lowerShelfUnListNewAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a rejected update the server's message is shown when it has one;
                    // otherwise nothing is shown.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 取消认领
     */
    private void cancelClaim(String KeyId) {
        // Sends the row key to cancel its claim; success reloads from page 1 so the list shows the
        // new claim state, and a failure shows the server message when present.
        Call<BaseVO> baseVOApiCall = warehouseApi.offShelfCancelClaim(KeyId);
        requestEnqueue(true, baseVOApiCall, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }


    /**
     * 确认认领
     */
    private void confirmClaim(String KeyId) {
        // Sends the row key to confirm the claim, then refreshes from page 1 on success or shows
        // any server message on failure.
        Call<BaseVO> baseVOApiCall = warehouseApi.offShelfConfirmClaim(KeyId);
        requestEnqueue(true, baseVOApiCall, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }

}
