/*
 * Shows the result of a packing query as a three-level expandable list: client groups are fetched
 * page by page, while package headers and their boxes are loaded only when a row is tapped. Query
 * filters arrive as Intent extras. initData pages groups into contentBeans, and the adapter
 * callbacks fill the nested lists of those same beans before notifying the adapter. Box rows can
 * open an edit or detail screen or delete a box. The two bottom buttons act on the selected
 * package in an expanded group, either opening a new box or marking the package finished. A bus
 * event and every successful delete reload the list from page one.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.BoxAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

import event.BusProvider;

/**
 * Holds the query filters, the paging counters and the group list that every adapter callback
 * indexes into by position.
 */
public class BoxResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.dctv_add_xiang)
    DrawableCenterTextView dctvAddXiang;
    @BindView(R.id.dctv_zhuangxiang_wancheng)
    DrawableCenterTextView dctvZhuangxiangWancheng;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;


    /**
     * Set in initUI before the first load; every request in the activity goes through this
     * instance.
     */
    private ErpApi warehouseApi;
    /**
     * Query filters read once from the launching Intent; a missing int extra leaves 0, which is
     * sent as is in the group query.
     */
    private int WarehouseId;
    private int mchId;
    private int AssCompanyId;
    private int DeliveryShelfId;
    /**
     * Null when the launcher put no such extra; passed unchanged into every group query.
     */
    private String packageStartTime;
    private String packageEndTime;

    private BoxAdapter adapter;
    /**
     * Page requested by initData; reset to 1 on refresh and incremented only while fewer groups
     * are held than maxNum.
     */
    private int pageNum = 1;
    /**
     * Total count from the last successful group response; load-more stops once contentBeans
     * reaches it. It starts at 0, so a load-more before any response stops at once.
     */
    private int maxNum;
    /**
     * Cached delete dialog; dropped whenever it is not on screen, so the next call builds a
     * dialog bound to the new package and box.
     */
    private BinningDialog delDialog;
    /**
     * Top-level groups; each bean also carries its lazily loaded header list and each header its
     * box list, so group, header and box positions from the adapter all resolve through this list.
     */
    private List<BoxFirstVO.ContentBean> contentBeans;
    /**
     * Created here so the adapter built in initUI always receives a non-null list before any data
     * arrives.
     */
    public BoxResultActivity() {
        contentBeans = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_result);
        // Registered before the first load so the pushList subscription is live; the matching
        // unregister in onDestroy stops the bus from keeping this activity referenced.
        BusProvider.getInstance().register(this);
        // Binding must come before initUI, which uses the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("打包查询结果");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        packageStartTime = getIntent().getStringExtra("PackageStartTime");
        packageEndTime = getIntent().getStringExtra("PackageEndTime");

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12); //设置下拉刷新样式
        recyclerview.setLoadingMoreProgressStyle(9); //设置上拉刷新样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Group tap callback: requests the package headers for the tapped group's company and
        // shelf, always page 1, so only the first page of headers is ever attached to a group.
        adapter = new BoxAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int subPosition) {
                Call<BoxSecondVO> call = warehouseApi.getPackageHeaderListByCondition(RequestBodyBuilder.deliveryQueryRequest(WarehouseId,
                        contentBeans.get(position).getAssCompanyId(),
                        contentBeans.get(position).getDeliveryShelfId(),
                        "",
                        "",
                        "",
                        "",
                        "0",
                        1,
                        mchId,"","",0));
                requestEnqueue(true, call, new Callback<BoxSecondVO>() {
                    @Override
                    public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                        if (response.isSuccessful()) {
                            // Status "1" is the success marker; any other status, and a network
                            // failure, leave the group unchanged without a message.
                            if (response.body().getStatus().equals("1")) {
                                List<BoxSecondVO.ContentBean> contentBeanList = response.body().getContent();
                                BoxFirstVO.ContentBean bean = contentBeans.get(position);
                                // Only an empty header list is filled, so a repeated tap or a
                                // duplicate response never replaces headers already shown.
                                if (bean.getSecondContent().size() <= 0) {
                                    bean.setSecondContent(contentBeanList);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BoxSecondVO> call, Throwable throwable) {

                    }
                });
            }
        }, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int parentId, final int childId, int type) {
                // Only type 0 is handled: it loads the boxes of the header at index childId inside
                // the group at index parentId.
                if (type == 0) {
                    Call<BoxThirdVO> call = warehouseApi.getPackageBoxListByPackageIdQuery(
                            contentBeans.get(parentId).getSecondContent().get(childId).getPackageId()
                    );

                    requestEnqueue(true, call, new Callback<BoxThirdVO>() {
                        @Override
                        public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    BoxSecondVO.ContentBean bean = contentBeans.get(parentId).getSecondContent().get(childId);
                                    List<BoxThirdVO.ContentBean> contentBeanList = response.body().getContent();
                                    // Same guard as the header level: boxes are attached only once
                                    // per header.
                                    if (bean.getThirdContent().size() <= 0) {
                                        bean.setThirdContent(contentBeanList);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BoxThirdVO> call, Throwable throwable) {

                        }
                    });
                }

            }
        });
        // Box-row actions: type 0 edits an existing box, type 1 asks to delete it, type 2 opens
        // its detail view; any other type does nothing.
        adapter.delBox(new BoxAdapter.ThirdClick() {
            @Override
            public void onThirdClick(int parentPosition, BoxSecondVO.ContentBean secondContent, BoxThirdVO.ContentBean thirdContent, int type) {
                if (type == 0) {
                    Intent intent = new Intent(BoxResultActivity.this, BoxBoxActivity.class);
                    intent.putExtra("WarehouseId", WarehouseId);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("AssCompanyId", contentBeans.get(parentPosition).getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBeans.get(parentPosition).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(parentPosition).getDeliveryShelfId());
                    intent.putExtra("BoxNum", thirdContent.getBoxNumber());
                    intent.putExtra("PackageId", secondContent.getPackageId());
                    // Sends the row's real box number with IsNewBox false, whereas the add-box
                    // dialog sends box number 0 with IsNewBox true.
                    intent.putExtra("IsNewBox", false);
                    intent.putExtra("onLineOrder", secondContent.isOnlineOrder());
                    intent.putExtra("onlineOrderNumber", secondContent.getOnlineOrderNumber());
                    intent.putExtra("changeSettlementType", secondContent.isChangeSettlementType());
                    intent.putExtra("logisticsName", secondContent.getLogisticsName());
                    intent.putExtra("SourceType", secondContent.getPackageSourceType());
                    startActivity(intent);
                } else if (type == 1) {
                    // The package id comes from the header and the box number from the box row;
                    // both are captured by the delete dialog when it is built.
                    showDelBoxDialog(secondContent.getPackageId(), thirdContent.getBoxNumber());
                } else if (type == 2) {
                    Intent intent = new Intent(BoxResultActivity.this, BoxDataActivity.class);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("PackageId", secondContent.getPackageId());
                    intent.putExtra("PackageNo", secondContent.getPackageNo());
                    intent.putExtra("BoxNum", thirdContent.getBoxNumber());
                    // The fixed "box" type value goes with a single box number; the company and
                    // logistics names are passed for display on the detail screen.
                    intent.putExtra("type", "box");
                    intent.putExtra("AssCompanyName", contentBeans.get(parentPosition).getAssCompanyName());
                    intent.putExtra("logisticsName", secondContent.getLogisticsName());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-down and refresh() both restart from page one; initData then clears the
                // list before adding the new page.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // When every group counted by maxNum is already held, no request is made and only
                // the two closing calls run. Example: maxNum 25 with 25 beans held stops here;
                // with 20 held, pageNum rises to the next page and initData runs.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });

        // Starts the first load through the refresh path, so the initial request goes through the
        // same page reset as a pull-down.
        recyclerview.refresh();

    }

    /**
     * Requests one page of client groups with the stored filters and the current pageNum. It
     * passes false to requestEnqueue, whereas the detail, delete and finish requests pass true.
     */
    private void initData() {
        Call<BoxFirstVO> call = warehouseApi.getPackageUnfinishedClientGroupListByCondition(RequestBodyBuilder.deliveryQueryRequest(
                WarehouseId,
                AssCompanyId,
                DeliveryShelfId,
                "",
                packageStartTime,
                packageEndTime,
                "",
                "0",
                pageNum,
                mchId,"","",0
        ));
        requestEnqueue(false, call, new Callback<BoxFirstVO>() {
            @Override
            public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
                if (response.isSuccessful()){
                    if (response.body().getStatus().equals("1")){
                        maxNum = response.body().getOrderCount();
                        // Page 1 replaces the list and later pages append. Example: a refresh
                        // while 12 groups are held and a response of 10 leaves 10; a load-more
                        // then adds the next page after them.
                        if (pageNum == 1){
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                    }
                }

                if (!(response.isSuccessful() && response.body().getStatus().equals("1")) && pageNum > 1) {
                    pageNum--;
                }

                // Runs even when the response failed or had another status, so the empty image
                // always matches what the list still holds.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // The same pair of calls ends every completion path, success, failure and the
                // load-more stop alike.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<BoxFirstVO> call, Throwable throwable) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Shows a confirm dialog that deletes one box of a package by package id and box number, then
     * reloads the whole list.
     */
    private void showDelBoxDialog(final long packageId, final int boxNum) {
        if (delDialog != null && !delDialog.isShowing()) {
            delDialog = null;
        }
        if (delDialog == null) {
            BinningDialog.Builder builder = new BinningDialog.Builder(this);
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("是否确认删除该箱子");
            builder.setMessage1("(删除后箱中配件将返还待打包)");
            // The negative-button slot carries the confirm action and the positive slot the cancel
            // action, here and in both other dialogs.
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("PackageId", packageId);
                    map.put("BoxNumber", boxNum);
                    // Body keys are PackageId, BoxNumber and MerchantId; mchId is the value read
                    // from the launching Intent.
                    map.put("MerchantId", mchId);
                    Call<BaseVO> call = warehouseApi.deletePackageDetailByBoxNumber(RequestBodyBuilder.toRequestBody(map));
                    requestEnqueue(true, call, new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            // On success the list reloads from page one, which replaces every
                            // group bean and with it any header and box levels loaded before.
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                showToast("删除成功", true);
                                dialog.dismiss();
                                recyclerview.refresh();
                                delDialog = null;
                            } else {
                                // A non-success status shows the server's message; a null body or
                                // a network failure shows nothing and leaves the dialog open.
                                if (response.body() != null){
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable throwable) {

                        }
                    });
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    delDialog = null;
                }
            });
            delDialog = builder.create();
        }
        // Keeps the cached dialog from being shown a second time while it is already on screen.
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }

    /**
     * Asks to mark a package finished. On success it reloads the list and, when the server returns
     * package content, opens the label printing screen with the returned id, box count, number and
     * point name, plus the caller's client name, logistics name, online flag and source type.
     */
    private void showFinishDialog(final long packageId, final String assCompanyName, final String logistcName, final boolean onLineOrder, final String SourceType) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Object> map = new HashMap<>();
                // The finish request needs only the package id and merchant id; the other
                // parameters are used just for the label screen.
                map.put("PackageId", packageId);
                map.put("MerchantId", mchId);
                Call<AKeyToPackVO> call = warehouseApi.packageFinished(RequestBodyBuilder.toRequestBody(map));
                requestEnqueue(true, call, new Callback<AKeyToPackVO>() {
                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("已装箱完成", true);
                            recyclerview.refresh();
                            dialog.dismiss();
                            // Without returned content the package is still marked finished, but
                            // no label screen opens.
                            if (response.body().getContent() != null) {
                                AKeyToPackVO.ContentBean contentBean = response.body().getContent();
                                Intent intent = new Intent(BoxResultActivity.this, PackagePrintLabelActivity.class);
                                intent.putExtra("packageId", contentBean.getPackageId());
                                intent.putExtra("boxAmount", contentBean.getPackageBoxCount());
                                intent.putExtra("assCompanyName", assCompanyName);
                                intent.putExtra("packageNum", contentBean.getPackageNo());
                                intent.putExtra("positionName", contentBean.getPackagePointName());
                                intent.putExtra("logisticsName", logistcName);
                                intent.putExtra("onlineOrder", onLineOrder);
                                intent.putExtra("SourceType", SourceType);
                                startActivity(intent);

                            }
                        } else {
                            // A non-success status shows the server's message; a null body shows
                            // nothing.
                            if (response.body() != null){
                                showToast(response.body().getMessage(), false);
                            }
                        }
                        // Posted after every response, success or not. This activity is itself
                        // subscribed, so pushList reloads the list again on top of the refresh
                        // above.
                        BusProvider.getInstance().post(new BoxEventBean());
                    }

                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable throwable) {

                    }
                });
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Bus handler: any BoxEventBean, including the one this activity posts after finishing,
     * reloads the list from page one; the null check skips it while the view field is unset.
     */
    @Subscribe
    public void pushList(BoxEventBean event) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Both buttons look only at selected header rows inside expanded groups; selected rows in
     * collapsed groups are ignored.
     */
    @OnClick({R.id.dctv_add_xiang, R.id.dctv_zhuangxiang_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_add_xiang:
                int cClientID = 0;
                int cDeliveryShelfID = 0;
                String cClientName = "";
                String onlineOrderNumber = "";
                boolean changeSettlementType = false;
                long packageId = 0;
                String logisticsName = "";
                String SourceType = "";
                boolean onLineOrder = false;
                // count tallies every selected row, but each match overwrites the captured fields,
                // so the last selected row in list order wins. Example: rows selected in groups 1
                // and 3 give count 2 and the package, client and shelf of group 3.
                int count = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                count++;
                                cClientID = contentBeans.get(i).getAssCompanyId();
                                cClientName = contentBeans.get(i).getAssCompanyName();
                                cDeliveryShelfID = contentBeans.get(i).getDeliveryShelfId();
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                onLineOrder = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                onlineOrderNumber = contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber();
                                changeSettlementType = contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType();
                                logisticsName = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                SourceType = contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                            }
                        }
                    }
                }

                // With no selection a prompt is shown and no dialog opens.
                if (count == 0) {
                    showToast("请选择打包单", false);
                    return;
                } else {
                    // Goes to the nine-argument overload, which asks about adding a new box to
                    // this package.
                    showFinishDialog(cClientID, cDeliveryShelfID, packageId, cClientName, onLineOrder, onlineOrderNumber, changeSettlementType, logisticsName, SourceType);
                }
                break;
            // Collects only the fields the finish request and the label screen need; client id and
            // shelf are not required here.
            case R.id.dctv_zhuangxiang_wancheng:
                boolean onLineOrder1 = false;
                String logisticsName1 = "";
                String SourceType1 = "";
                int count1 = 0;
                long packageId1 = 0;
                String cClientName1 = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                count1++;
                                packageId1 = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                cClientName1 = contentBeans.get(i).getAssCompanyName();
                                logisticsName1 = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                onLineOrder1 = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                SourceType1 = contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                            }
                        }
                    }
                }
                // Same rule as the add button: without a selected row only the prompt is shown.
                if (count1 == 0) {
                    showToast("请选择打包单", false);
                } else {
                    // Five-argument overload: marks the selected package finished.
                    showFinishDialog(packageId1, cClientName1, logisticsName1, onLineOrder1, SourceType1);
                }
                break;
        }
    }

    /**
     * Asks whether to add a box to the chosen package. On confirm it opens BoxBoxActivity with the
     * selected group's client and shelf and the package's order, settlement, logistics and source
     * fields. No server request is made here.
     */
    private void showFinishDialog(final int cClientID, final int cDeliveryShelfID, final long packageId, final String cClientName, final boolean onLineOrder, final String onlineOrderNumber, final boolean changeSettlementType, final String logisticsName, final String SourceType) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否新增一个箱子");
        builder.setMessage1("");
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(BoxResultActivity.this, BoxBoxActivity.class);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("AssCompanyId", cClientID);
                intent.putExtra("AssCompanyName", cClientName);
                intent.putExtra("DeliveryShelfId", cDeliveryShelfID);
                // Box number 0 with IsNewBox true marks this as a new box, unlike the edit path,
                // which sends an existing box number.
                intent.putExtra("BoxNum", 0);
                intent.putExtra("PackageId", packageId);
                intent.putExtra("IsNewBox", true);
                intent.putExtra("onLineOrder", onLineOrder);
                intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                intent.putExtra("changeSettlementType", changeSettlementType);
                intent.putExtra("logisticsName", logisticsName);
                intent.putExtra("SourceType", SourceType);
                startActivity(intent);
                // The dialog closes after the screen starts; no reload happens here, so the list
                // changes only on the next pull-down or bus event.
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
