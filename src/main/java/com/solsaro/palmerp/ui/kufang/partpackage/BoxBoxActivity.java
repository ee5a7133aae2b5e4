/*
 * Screen for packing deliveries into one box of a package: it pages a list of deliveries, lets the
 * user tick whole deliveries or single items, and submits them to batchPackage. onCreate calls
 * initUI, which reads the intent extras, wires the adapter and paging listener and starts loading;
 * initData fills contentBeans page by page, and item clicks fill each delivery's two item lists on
 * demand. The confirm button runs piliang when the select-all box is ticked, otherwise
 * zhuangXiang. Either path, on success, opens showFinishDialog, which can mark the package
 * finished and start PackagePrintLabelActivity with request code 102; onActivityResult then closes
 * this screen. The selection flags on the beans in contentBeans are the state shared by the
 * adapter, the checkbox handler and the submit code.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.BoxBoxAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;
import retrofit2.Callback;
import callback.ItemClickListener;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxBoxActivity extends BaseActivity{
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly_checkbox)
    LinearLayout llyCheckbox;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.cbox_box)
    CheckBox cboxBox;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * One-based page index: onRefresh resets it to 1 and onLoadMore increments it before calling
     * initData, which clears the list only when it is 1.
     */
    private int pageNum = 1;
    private Intent intent;
    private ErpApi warehouseApi;
    private BoxBoxAdapter adapter;
    /**
     * The same list instance is handed to BoxBoxAdapter, so it is only cleared or appended in
     * place and the adapter is notified; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<PartPackageSecondVO.ContentBean> contentBeans = new ArrayList<>();
    private int deliveryShelfId;
    private int warehouseId,assCompanyId;
    private long packageId;
    private String onlineOrderNumber;
    /**
     * Sent unchanged as BoxNumber by both submit paths.
     */
    private int boxNum;
    private boolean isNewBox;
    private boolean onLineOrder;
    private String assCompanyName;
    private String logisticsName;
    /**
     * Source type of the package being built; initUI defaults it to "D085001" when the extra is
     * missing, and zhuangXiang rejects selected deliveries whose source type differs.
     */
    private String SourceType;
    /**
     * Compared with each selected delivery's isChangeSettlementType in zhuangXiang when SourceType
     * is "D085002".
     */
    private boolean changeSettlementType;
    /**
     * Sent as MerchantId with every request in this screen.
     */
    private int mchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks the annotated views up in
        // that layout; initUI comes last because it uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_box);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    /**
     * Loads one page of deliveries for the warehouse, company, shelf, page and merchant, with four
     * empty string arguments. Page 1 replaces the list (pull-to-refresh) and later pages append,
     * e.g. pageNum 3 adds its rows after pages 1 and 2.
     */
    private void initData() {
        Call<PartPackageSecondVO> call = warehouseApi.getPackageNotBusinessHeaderListByCondition(RequestBodyBuilder.deliveryStatusRequest(warehouseId,assCompanyId,deliveryShelfId,"","","","",pageNum, mchId));
        requestEnqueue(true, call, new Callback<PartPackageSecondVO>() {
            @Override
            public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    List<PartPackageSecondVO.ContentBean> content = response.body().getContent();
                    // While the select-all box is ticked, newly loaded deliveries that pass the
                    // select-all filter arrive already selected, so select-all also covers pages
                    // loaded after it was ticked; only the delivery flag is set, not its items.
                    for (int i = 0; i < content.size(); i++) {
                        if (cboxBox.isChecked() && !content.get(i).isHasChanged() && content.get(i).isHandledChanged() && !content.get(i).isOweMoney()) {
                            content.get(i).setSelect(true);
                        }
                    }
                    contentBeans.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Called whether or not the status is "1", so t() and w() run after every
                // response; the null check guards the list view.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PartPackageSecondVO> call, Throwable e) {
                if (pageNum > 1) {
                    pageNum--;
                }
                // Same t() and w() calls on network failure, with the list left unchanged.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }
    private void initUI() {
        warehouseApi=initApi(ErpApi.class);
        titleNameText.setText("装箱");
        intent=getIntent();
        // A missing extra falls back to "D085001"; every zhuangXiang check compares against this
        // value.
        SourceType = intent.getStringExtra("SourceType");
        if (SourceType == null) {
            SourceType = "D085001";
        }
        // Numeric extras default to 0 when absent, and that 0 is sent as is in the requests.
        warehouseId=intent.getIntExtra("WarehouseId",0);
        mchId = intent.getIntExtra("mchId",0);
        assCompanyId=intent.getIntExtra("AssCompanyId",0);
        assCompanyName=intent.getStringExtra("AssCompanyName");
        logisticsName=intent.getStringExtra("logisticsName");
        deliveryShelfId=intent.getIntExtra("DeliveryShelfId",0);
        boxNum=intent.getIntExtra("BoxNum",0);
        packageId = intent.getLongExtra("PackageId", 0);
        isNewBox=intent.getBooleanExtra("IsNewBox",false);
        onLineOrder = intent.getBooleanExtra("onLineOrder", false);
        onlineOrderNumber = intent.getStringExtra("onlineOrderNumber");
        Log.i("SourceType箱子", SourceType + "," + onLineOrder + "," + onlineOrderNumber);
        changeSettlementType = intent.getBooleanExtra("changeSettlementType", false);
        // Reads the same AssCompanyName extra again into a local just for the header text.
        String AssCompanyName=intent.getStringExtra("AssCompanyName");
        tvGarageName.setText(AssCompanyName);
        // A shelf id of 0 is shown as "-", any other value as its number, e.g. 17 shows "17".
        tvWareHouseName.setText(String.valueOf(deliveryShelfId == 0 ? "-" : deliveryShelfId));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a row position and a type; types 0/2 and 1/3 load one of the two
        // item lists of the delivery at that position, and 5/6 set the select-all box.
        adapter= new BoxBoxAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                // Loads the delivery's items keyed by its DeliveryId, the warehouse as
                // PackagePointId and the merchant.
                if (type == 0 || type == 2) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("DeliveryId", contentBeans.get(position).getDeliveryId());
                    params.put("PackagePointId", warehouseId);
                    params.put("MerchantId", mchId);
                    Call<PartPackageThirdVO> call = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(params));
                    requestEnqueue(true, call, new Callback<PartPackageThirdVO>() {
                        @Override
                        public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                // The bean is looked up in contentBeans when the response arrives,
                                // using the position captured at click time.
                                PartPackageSecondVO.ContentBean bean = contentBeans.get(position);
                                List<PartPackageThirdVO.ContentBean> content = response.body().getContent();
                                // A response is applied only while the bean has no items yet;
                                // later clicks still send the request but leave the existing list
                                // and its selections as they are.
                                if (bean.getContent().size() <= 0) {
                                    // A delivery that is already selected passes its selection to
                                    // its items, except items whose prepared or checked amount is
                                    // 0: prepared 5 and checked 0 stays unselected, prepared 5 and
                                    // checked 3 becomes selected. For an unselected delivery the
                                    // items keep the flags they came with.
                                    if (bean.isSelect()) {
                                        for (int i = 0; i < content.size(); i++) {
                                            PartPackageThirdVO.ContentBean contentBean = content.get(i);
                                            if (contentBean.getPreparedAmount() == 0 || contentBean.getCheckedAmount() == 0 || (contentBean.getCheckedAmount() == 0 && contentBean.isUrgent())) {
                                                contentBean.setSelect(false);
                                            } else {
                                                if (bean.isSelect()) {
                                                    contentBean.setSelect(true);
                                                } else {
                                                    contentBean.setSelect(false);
                                                }
                                            }
                                        }
                                    }
                                    bean.setContent(content);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PartPackageThirdVO> call, Throwable e) {

                        }
                    });
                } else if (type == 1 || type == 3) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("AssCompanyId", assCompanyId);
                    params.put("PackagePointId", warehouseId);
                    params.put("MerchantId", mchId);
                    Call<PartPackageThirdDaiVO> call = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(params));
                    requestEnqueue(true, call, new Callback<PartPackageThirdDaiVO>() {
                        @Override
                        public void onResponse(Call<PartPackageThirdDaiVO> call, Response<PartPackageThirdDaiVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                PartPackageSecondVO.ContentBean bean = contentBeans.get(position);
                                List<PartPackageThirdDaiVO.ContentBean> content = response.body().getContent();
                                // Same fill-once rule as the item list; when the delivery is
                                // selected, every task is selected with no amount filter.
                                if (bean.getThirdDai().size() <= 0) {
                                    if (bean.isSelect()) {
                                        for (int i = 0; i < content.size(); i++) {
                                            content.get(i).setSelect(true);
                                        }
                                    }
                                    bean.setThirdDai(content);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PartPackageThirdDaiVO> call, Throwable e) {

                        }
                    });
                } else if (type == 5) {
                    // setChecked does not fire the click listener bound in onViewClicked, so
                    // changing the box here does not change any delivery or item selection.
                    cboxBox.setChecked(true);
                } else if (type == 6) {
                    cboxBox.setChecked(false);
                }
            }
        });
        recyclerview.setAdapter(adapter);
        // Refresh resets to page 1 and load-more moves to the next page; both go through initData.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum=1;
                initData();
            }
            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }

    /**
     * 一键批量装箱
     */
    private void piliang() {
        Map<String, Object> params = new HashMap<>();
        params.put("PackageId", packageId);
        params.put("MerchantId", mchId);
        params.put("PackageHeader", "");
        params.put("IsNewBox", isNewBox);
        params.put("BoxNumber", boxNum);
        params.put("IsPackageAll", true);
        params.put("PackageItemList",new ArrayList<String>());
        Call<AddNewPackageVO> call = warehouseApi.batchPackage(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<AddNewPackageVO>() {
            @Override
            public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showFinishDialog(packageId);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddNewPackageVO> call, Throwable e) {
                showToast( "装箱失败", false);
            }
        });
    }
    /**
     * 打包完成窗口
     */
    private void showFinishDialog(final long packageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("装箱完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                Map<String, Object> params = new HashMap<>();
                params.put("PackageId", packageId);
                params.put("MerchantId", mchId);
                // Only PackageId and MerchantId are sent; the response content supplies the
                // package number, box count and point name for the label screen.
                Call<AKeyToPackVO> call = warehouseApi.packageFinished(RequestBodyBuilder.toRequestBody(params));
                requestEnqueue(true, call, new Callback<AKeyToPackVO>() {
                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("已装箱完成", true);
                            // Posted before the label screen opens, so bus subscribers are told on
                            // every successful finish, with or without content.
                            BusProvider.getInstance().post(new BoxEventBean());
                            if (response.body().getContent() != null) {
                                AKeyToPackVO.ContentBean content = response.body().getContent();
                                Intent refInt = new Intent(BoxBoxActivity.this, PackagePrintLabelActivity.class);
                                refInt.putExtra("packageId", content.getPackageId());
                                refInt.putExtra("boxAmount", content.getPackageBoxCount());
                                refInt.putExtra("assCompanyName", assCompanyName);
                                refInt.putExtra("packageNum", content.getPackageNo());
                                refInt.putExtra("positionName", content.getPackagePointName());
                                refInt.putExtra("logisticsName", logisticsName);
                                refInt.putExtra("onlineOrder", onLineOrder);
                                refInt.putExtra("SourceType", SourceType);
                                // Request code 102 is what onActivityResult checks to close this
                                // screen once the label screen returns RESULT_OK.
                                startActivityForResult(refInt, 102);
                            }
                            dialog.dismiss();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            // Any non-success status closes this screen after showing the server
                            // message; a network failure does nothing and leaves the dialog open.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable e) {

                    }
                });
            }
        });
        builder.setPositiveButton("继续装箱", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posts the same event as a finished package, then closes this screen so the user
                // can pick another box.
                BusProvider.getInstance().post(new BoxEventBean());
                finish();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * 装箱
     */
    private void zhuangXiang() {
        List<PartPackageSecondVO.ContentBean> selectBeans = new ArrayList<>();
        List<PartPackageThirdVO.ContentBean> thirdBeans = new ArrayList<>();
        List<PartPackageThirdDaiVO.ContentBean> daiBeans = new ArrayList<>();
        // Counts picked entries: a whole delivery counts once, a single item or task counts once
        // each.
        int select = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            PartPackageSecondVO.ContentBean bean = contentBeans.get(i);
            if (bean.isSelect()) {
                // When SourceType is "D085001", "D085002" or "D085006" and the delivery's source
                // type differs, the pack is refused with that code's message; other SourceType
                // values fall through to the checks below.
                if (!SourceType.equals(bean.getSourceType())) {
                    if (SourceType.equals("D085001")) {
                        showToast("ERP销售单和其他平台订单不能一起打包", false);
                        return;
                    } else if (SourceType.equals("D085002")) {
                        showToast("修车人订单和其他销售单不能一起打包", false);
                        return;
                    } else if (SourceType.equals("D085006")) {
                        showToast("订货系统订单和其他销售单不能一起打包", false);
                        return;
                    }
                }
                // Further checks that compare onlineOrderNumber and changeSettlementType with the
                // delivery, each applying when SourceType is the code named in the condition.
                if (SourceType.equals("D085006") && !TextUtils.equals(onlineOrderNumber, bean.getOnlineOrderNumber())) {
                    showToast("订货系统订单号不一致不能一起打包", false);
                    return;
                } else if (SourceType.equals("D085002") && !TextUtils.equals(onlineOrderNumber, bean.getOnlineOrderNumber())) {
                    showToast("修车人订单号不一致不能一起打包", false);
                    return;
                } else if (SourceType.equals("D085002") && changeSettlementType != bean.isChangeSettlementType()) {
                    showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                    return;
                }
                selectBeans.add(bean);
                select++;
            } else {
                for (int j = 0; j < bean.getContent().size(); j++) {
                    PartPackageThirdVO.ContentBean contentBean = bean.getContent().get(j);
                    if (contentBean.isSelect()) {
                        if (!SourceType.equals(bean.getSourceType())) {
                            if (SourceType.equals("D085001")) {
                                showToast("ERP销售单和其他平台订单不能一起打包", false);
                                return;
                            } else if (SourceType.equals("D085002")) {
                                showToast("修车人订单和其他销售单不能一起打包", false);
                                return;
                            } else if (SourceType.equals("D085006")) {
                                showToast("订货系统订单和其他销售单不能一起打包", false);
                                return;
                            }
                        }
                        if (SourceType.equals("D085006") && !TextUtils.equals(onlineOrderNumber, bean.getOnlineOrderNumber())) {
                            showToast("订货系统订单号不一致不能一起打包", false);
                            return;
                        } else if (SourceType.equals("D085002") && !TextUtils.equals(onlineOrderNumber, bean.getOnlineOrderNumber())) {
                            showToast("修车人订单号不一致不能一起打包", false);
                            return;
                        } else if (SourceType.equals("D085002") && changeSettlementType != bean.isChangeSettlementType()) {
                            showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                            return;
                        }
                        thirdBeans.add(contentBean);
                        select++;
                    }
                }
                for (int j = 0; j < bean.getThirdDai().size(); j++) {
                    PartPackageThirdDaiVO.ContentBean contentBean = bean.getThirdDai().get(j);
                    if (contentBean.isSelect()) {
                        if (!SourceType.equals(bean.getSourceType())) {
                            if (SourceType.equals("D085001")) {
                                showToast("ERP销售单和其他平台订单不能一起打包", false);
                                return;
                            } else if (SourceType.equals("D085002")) {
                                showToast("修车人订单和其他销售单不能一起打包", false);
                                return;
                            } else if (SourceType.equals("D085006")) {
                                showToast("订货系统订单和其他销售单不能一起打包", false);
                                return;
                            }
                        }
                        if (SourceType.equals("D085006") && !TextUtils.equals(onlineOrderNumber, bean.getOnlineOrderNumber())) {
                            showToast("订货系统订单号不一致不能一起打包", false);
                            return;
                        } else if (SourceType.equals("D085002") && !TextUtils.equals(onlineOrderNumber, bean.getOnlineOrderNumber())) {
                            showToast("修车人订单号不一致不能一起打包", false);
                            return;
                        } else if (SourceType.equals("D085002") && changeSettlementType != bean.isChangeSettlementType()) {
                            showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                            return;
                        }
                        daiBeans.add(contentBean);
                        select++;
                    }
                }
            }
        }
        // Nothing ticked anywhere: toast and no request.
        if (select == 0) {
            showToast("请选择配件", false);
            return;
        }
        // Each entry has DeliveryItemId, PackingQuantity and ContractItemType, and all three
        // sources produce that shape.
        List<Map<String, Object>> contents = new ArrayList<>();
        for (int i = 0; i < selectBeans.size(); i++) {
            // A whole selected delivery is expanded by its businessType: "0" sends its item list,
            // "1" sends its agent tasks, and any other value sends nothing. Only items already
            // held in the bean are sent, and the item-click requests above are what fill those
            // lists.
            String businessType = selectBeans.get(i).getBusinessType();
            PartPackageSecondVO.ContentBean bean = selectBeans.get(i);
            if (businessType.equals("0")) {
                for (int j = 0; j < bean.getContent().size(); j++) {
                    Map<String, Object> map = new HashMap<>();
                    PartPackageThirdVO.ContentBean contentBean = bean.getContent().get(j);
                    // Items with a prepared amount of 0 (urgent or not) or a checked amount of 0
                    // are skipped; e.g. prepared 4 and checked 4 is sent, prepared 0 and urgent is
                    // skipped.
                    if (contentBean.getPreparedAmount() == 0 && !contentBean.isUrgent()) {
                    } else if (contentBean.getCheckedAmount() == 0) {
                    } else if (contentBean.getPreparedAmount() == 0 && contentBean.isUrgent()) {
                    } else {
                        map.put("DeliveryItemId", contentBean.getDeliveryItemId());
                        // A nonzero ZhuangXiangNum overrides the unpacked amount: ZhuangXiangNum 0
                        // with UnPackageAmount 6 sends 6, ZhuangXiangNum 2 sends 2.
                        if (contentBean.getZhuangXiangNum() == 0) {
                            map.put("PackingQuantity", contentBean.getUnPackageAmount());
                        } else {
                            map.put("PackingQuantity", contentBean.getZhuangXiangNum());
                        }
                        map.put("ContractItemType", contentBean.getContractItemType());
                        contents.add(map);
                    }
                }
            } else if (businessType.equals("1")) {
                for (int j = 0; j < bean.getThirdDai().size(); j++) {
                    Map<String, Object> map = new HashMap<>();
                    PartPackageThirdDaiVO.ContentBean contentBean = bean.getThirdDai().get(j);
                    // Agent tasks send their task id as DeliveryItemId, the received amount as the
                    // quantity and the fixed type "D069005".
                    map.put("DeliveryItemId", contentBean.getAgentDeliveryTaskId());
                    map.put("PackingQuantity", contentBean.getReceivedAmount());
                    map.put("ContractItemType", "D069005");
                    contents.add(map);
                }
            }
        }
        // Items ticked one by one are sent without the prepared and checked filter applied to
        // whole deliveries, using the same quantity rule.
        for (int j = 0; j < thirdBeans.size(); j++) {
            Map<String, Object> map = new HashMap<>();
            PartPackageThirdVO.ContentBean contentBean = thirdBeans.get(j);
            map.put("DeliveryItemId", contentBean.getDeliveryItemId());
            if (contentBean.getZhuangXiangNum() == 0) {
                map.put("PackingQuantity", contentBean.getUnPackageAmount());
            } else {
                map.put("PackingQuantity", contentBean.getZhuangXiangNum());
            }
            map.put("ContractItemType", contentBean.getContractItemType());
            contents.add(map);
        }
        for (int j = 0; j < daiBeans.size(); j++) {
            Map<String, Object> map = new HashMap<>();
            PartPackageThirdDaiVO.ContentBean contentBean = daiBeans.get(j);
            map.put("DeliveryItemId", contentBean.getAgentDeliveryTaskId());
            map.put("PackingQuantity", contentBean.getReceivedAmount());
            map.put("ContractItemType", "D069005");
            contents.add(map);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PackageId", packageId);
        params.put("MerchantId", mchId);
        params.put("PackageHeader", "");
        params.put("BoxNumber", boxNum);
        params.put("IsNewBox", isNewBox);
        // False here, so only the entries in PackageItemList are packed, unlike piliang.
        params.put("IsPackageAll", false);
        params.put("PackageItemList", contents);
        // The list can be empty even when select is above 0, e.g. one whole delivery whose items
        // all have a checked amount of 0; then no request is sent.
        if (contents.size() == 0) {
            showToast("无可装箱配件", false);
            return;
        }
        Call<AddNewPackageVO> call = warehouseApi.batchPackage(RequestBodyBuilder.toRequestBody(params));
        // Success opens the finish dialog and a non-success body shows its message; a network
        // failure shows a failure toast.
        requestEnqueue(true, call, new Callback<AddNewPackageVO>() {
            @Override
            public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showFinishDialog(packageId);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddNewPackageVO> call, Throwable e) {
                showToast("装箱失败", false);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                finish();
            }
        }
    }
    @OnClick({R.id.cbox_box, R.id.dctv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbox_box:
                // The box is already toggled when the click arrives, so isChecked gives the new
                // state. Ticking selects only deliveries that are not hasChanged, are
                // handledChanged and do not oweMoney, plus their items that pass the prepared and
                // checked amount filter and all their agent tasks; deliveries that fail keep their
                // current flags.
                if (cboxBox.isChecked()) {
                    for (int i = 0; i < contentBeans.size(); i++) {
                        PartPackageSecondVO.ContentBean bean = contentBeans.get(i);
                        if (!bean.isHasChanged() && bean.isHandledChanged() && !bean.isOweMoney()) {
                            bean.setSelect(true);
                            for (int j = 0; j < bean.getContent().size(); j++) {
                                PartPackageThirdVO.ContentBean contentBean = bean.getContent().get(j);
                                if (contentBean.getPreparedAmount() == 0 || contentBean.getCheckedAmount() == 0 || (contentBean.getCheckedAmount() == 0 && contentBean.isUrgent())) {

                                } else {
                                    contentBean.setSelect(true);
                                }
                            }
                            for (int j = 0; j < bean.getThirdDai().size(); j++) {
                                bean.getThirdDai().get(j).setSelect(true);
                            }
                        }
                    }
                } else {
                    // Unticking clears every delivery, item and agent task, including those ticked
                    // by hand.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        PartPackageSecondVO.ContentBean bean = contentBeans.get(i);
                        bean.setSelect(false);
                        for (int j = 0; j < bean.getContent().size(); j++) {
                            bean.getContent().get(j).setSelect(false);
                        }
                        for (int j = 0; j < bean.getThirdDai().size(); j++) {
                            bean.getThirdDai().get(j).setSelect(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.dctv_affirm:
                // With the box ticked the whole package is submitted through piliang and any
                // single-item picks are ignored; otherwise zhuangXiang sends only what is ticked.
                if (cboxBox.isChecked()) {
                    piliang();
                } else {
                    zhuangXiang();
                }
                break;
        }
    }
}
