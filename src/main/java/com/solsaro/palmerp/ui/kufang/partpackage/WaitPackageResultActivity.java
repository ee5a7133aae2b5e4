/*
 * Lists the customers waiting to be packed at one warehouse, one page at a time, using filters
 * from the launching Intent. Each customer expands into business documents, and each document
 * expands into parts or agent tasks; every level is fetched the first time it is opened. Selection
 * lives in the isSelect flags of that nested bean tree and is kept to one customer at a time. The
 * one-click button opens NewPackageListActivity for the selected customer. The boxing button
 * gathers the selection on a background thread, fetches unloaded children, checks order
 * compatibility and opens WaitPackageBoxActivity.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.WaitPackageAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PackageCreateVO;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WaitPackageDialog;
import com.solsaro.palmerp.widget.WareHousePackageShowListDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All state lives in fields because the adapter callbacks, the network callbacks and the boxing
 * thread all read and write the same selection tree and scratch lists.
 */
public class WaitPackageResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.dctv_yijiandabao)
    DrawableCenterTextView dctvYijiandabao;
    @BindView(R.id.dctv_zhuangxiang)
    DrawableCenterTextView dctvZhuangxiang;
    /**
     * Built in initUI with both click callbacks. It renders contentBeans directly, so every change
     * to the tree is followed by notifyDataSetChanged.
     */
    private WaitPackageAdapter waitPackageAdapter;
    /**
     * Root of the three-level tree. Each customer bean holds its documents in getSecondContent,
     * and each document holds parts in getContent and agent tasks in getThirdDai. Page 1 replaces
     * the list and later pages append to it.
     */
    private List<PartPackageFirstVO.ContentBean> contentBeans = new ArrayList<>();
    private ErpApi warehouseApi;
    private PartWarehouseApi currencyPCApi;
    /**
     * One-based page of the customer request. onRefresh sets it back to 1 and onLoadMore advances
     * it.
     */
    private int pageNum = 1;
    /**
     * Package point id from the Intent, 0 when the extra is missing. It is sent as WarehouseId or
     * PackagePointId in every request here.
     */
    int WarehouseId;
    int mchId;
    /**
     * Total count reported by the server. Load-more stops once contentBeans holds this many
     * entries.
     */
    private int maxNum;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    /**
     * When true, any WaitPackageEventBean closes this screen instead of reloading the list.
     */
    private boolean qualitytesting;
    WaitPackageDialog waitPackageDialog;

    //自动打包配置参数
    private String packageModel;
    /**
     * Filled from config the same way as packageModel, with "0" for an empty value.
     */
    String packageModelOnkey;

    /**
     * Set when a whole customer is selected at boxing time. When it is non-null, the thread takes
     * the whole-customer path and ignores the three scratch lists.
     */
    PartPackageFirstVO.ContentBean firstBean1 = null;         //客户item
    /**
     * The three lists are cleared at each boxing click and filled on the UI thread before the
     * boxing thread starts reading them.
     */
    List<PartPackageSecondVO.ContentBean> tempList = new ArrayList<>();             //业务单item集合
    List<PartPackageThirdVO.ContentBean> tempThirdList = new ArrayList<>();         //配件item集合
    List<PartPackageThirdDaiVO.ContentBean> tempThirdDaiList = new ArrayList<>();   //代办任务item集合
    /**
     * A new thread is created and started on each boxing click unless the previous one still runs.
     */
    Thread thread;

    /**
     * Business number and distribution level sent to the box screen. An empty bussnessNo means no
     * selected document has supplied one, so loose part or task selections take them from the
     * document at index and indexj.
     */
    String bussnessNo = "";
    String distributionLevel = "";
    /**
     * One bundle is reused for every boxing click. The serialized selections are put into it under
     * the keys first, second, third and thirdDai.
     */
    final Bundle bundle = new Bundle();
    Intent boxIntent;
    /**
     * Counts what the partial boxing path will send. If it is still 0 after every list is checked,
     * the thread posts message 3 instead of opening the box screen.
     */
    int zongTemp = 0;
    /**
     * index is the customer and indexj the document of the last selected part or task. position2
     * is the document that later selections are compared against for online-order rules. -1 means
     * none.
     */
    int index = -1, indexj = -1, position2 = -1;//记录选中的客户、业务单位置

    /**
     * Creates an auto package for a customer from its first business document. It fetches page 1
     * of the customer's documents at its delivery shelf, then passes that document's receiver,
     * logistics and source type to packageBoxData, with flag as the freight payment type. An empty
     * list or a failed call does nothing.
     */
    private void getAssOrderList(final PartPackageFirstVO.ContentBean positionBean, final String flag) {
        requestEnqueue(true, warehouseApi.getPackageNotBusinessHeaderListByCondition(RequestBodyBuilder.deliveryStatusRequest(WarehouseId, positionBean.getAssCompanyId(), positionBean.getDeliveryShelfId(), "", "", "", "", 1, mchId)), new Callback<PartPackageSecondVO>() {

            @Override
            public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                // Status "1" marks success. Any other status is dropped here without feedback.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<PartPackageSecondVO.ContentBean> content = response.body().getContent();
                    if (content != null && content.size() > 0) {
                        PartPackageSecondVO.ContentBean secondBean = content.get(0);
                        // On this path the report header is passed as 0 and the logistics contact
                        // and phone as empty strings.
                        packageBoxData(positionBean.getAssCompanyId(), secondBean.getReceiveUserId(), secondBean.getLogisticsId(), WarehouseId, secondBean.getSourceType(), flag, 0, "", "");
                    }
                }
            }

            @Override
            public void onFailure(Call<PartPackageSecondVO> call, Throwable e) {

            }
        });
    }

    /**
     * Offers a customer's unfinished packages at this package point. A dialog lists them whenever
     * there is at least one, or whenever packageModel is "0". Its item click opens a package, and
     * its two other actions create a new package through getAssOrderList. With no unfinished
     * packages, models "1" and "2" create a package directly.
     */
    private void getAssPackageList(final String assId, final PartPackageFirstVO.ContentBean positionBean) {
        Map<String, Object> mapPackage = new HashMap<>();
        mapPackage.put("PackagePointId", WarehouseId);
        mapPackage.put("AssId", assId);
        mapPackage.put("MerchantId", mchId);
        // Unlike the other requests here, this body is wrapped with a header before sending.
        requestEnqueue(true, currencyPCApi.getUnfinishedPackages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapPackage))), new Callback<PackageListUnFinishVO>() {
            @Override
            public void onResponse(Call<PackageListUnFinishVO> call, final Response<PackageListUnFinishVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // A null content becomes an empty list, so the size check and the dialog
                        // always get a list.
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<PackageListUnFinishVO.ContentBean>());
                        }
                        // Example: with no unfinished packages and packageModel "1", the dialog is
                        // skipped and getAssOrderList gets "2". Model "2" passes "1", the same
                        // mapping the dialog uses for its flags 1 and 2.
                        if (response.body().getContent().size() != 0 || TextUtils.equals("0", packageModel)) {

                            WareHousePackageShowListDialog wareHousePackageShowListDialog = new WareHousePackageShowListDialog(WaitPackageResultActivity.this, response.body().getContent(), new ItemClickListener() {
                                @Override
                                public void onitemclick(int position, int flag) {
                                    if (flag == 0) {
                                        Intent intent;
                                        // Auto-created packages open PackageDetailAutoActivity and
                                        // the others open PackageDetailActivity. Both receive the
                                        // package id and the merchant id.
                                        if (response.body().getContent().get(position).isAutoPackage()) {
                                            intent = new Intent(WaitPackageResultActivity.this, PackageDetailAutoActivity.class);
                                        } else {
                                            intent = new Intent(WaitPackageResultActivity.this, PackageDetailActivity.class);
                                        }
                                        intent.putExtra("packageId", response.body().getContent().get(position).getId());
                                        intent.putExtra("merchantId", mchId);
                                        startActivity(intent);
                                    } else if (flag == 1) {
                                        getAssOrderList(positionBean, "2");
                                    } else if (flag == 2) {
                                        getAssOrderList(positionBean, "1");
                                    }
                                }
                            }, packageModel);
                            wareHousePackageShowListDialog.show();
                        } else {
                            if (TextUtils.equals("1", packageModel)) {
                                getAssOrderList(positionBean, "2");
                            } else if (TextUtils.equals("2", packageModel)) {
                                getAssOrderList(positionBean, "1");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageListUnFinishVO> call, Throwable e) {

            }
        });
    }


    /**
     * Reads the merchant's config list once at startup and copies two entries into packageModel
     * and packageModelOnkey, each defaulting to "0" when its value is empty. A code that is absent
     * leaves its field untouched, so packageModel can stay null.
     */
    private void getDefaultConfig() {
        UserAuthApi apiClient = initApi(UserAuthApi.class);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("MerchantId", mchId);
        requestEnqueue(true, apiClient.getMerchantConfigList(RequestBodyBuilder.toRequestBody(map1)), new Callback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() == null) return;


                        // Every entry is scanned. If a code appeared twice, the later value would
                        // win.
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = content.get(i);
                            if (contentBean.getConfigCode().equals("D080108")) {
                                if (!TextUtils.isEmpty(contentBean.getConfigValue())) {
                                    packageModel = (contentBean.getConfigValue());
                                } else {
                                    packageModel = "0";
                                }
                            }
                            if (contentBean.getConfigCode().equals("D080171")) {
                                if (!TextUtils.isEmpty(contentBean.getConfigValue())) {
                                    packageModelOnkey = (contentBean.getConfigValue());
                                } else {
                                    packageModelOnkey = "0";
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable e) {

            }
        });
    }

    /**
     * Layout, bus registration and view binding come before initUI, which uses the bound views.
     * The config request goes last and answers asynchronously, so packageModel can still be null
     * while the list is shown.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_package_result);
        // Unregistered in onDestroy. The subscriber method is onDelivergoodsThirdEdit.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getDefaultConfig();
    }


    /**
     * Handles WaitPackageEventBean. In quality-testing mode the screen closes. Otherwise it calls
     * v() on the list and clears position2, so the next boxing check starts fresh. The list is
     * checked for null first.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean etEvent) {
        if (qualitytesting) {
            finish();
        } else if (recyclerview != null) {
            recyclerview.refresh();
            position2 = -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }


    /**
     * Reads the filters from the Intent, creates both API clients and wires up the list. The
     * adapter gets one callback for customer rows and one for document rows, and the loading
     * listener drives initData.
     */
    private void initUI() {
        titleNameText.setText("待打包查询结果");
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // Missing int extras default to 0 and missing string extras to null. Both are sent
        // unchanged in the customer request.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        OffShelfStartTime = getIntent().getStringExtra("OffShelfStartTime");
        OffShelfEndTime = getIntent().getStringExtra("OffShelfEndTime");
        qualitytesting = getIntent().getBooleanExtra("qualitytesting", false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Customer-row flags: 0 expands the row and loads its documents, 1 toggles selection of
        // the customer, and 2 lists its unfinished packages.
        waitPackageAdapter = new WaitPackageAdapter(contentBeans, this, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int flag) {
                if (flag == 0) {//收起展开
                    // Documents are fetched on every expand, but they are stored only when the
                    // customer has none yet. Re-expanding therefore keeps existing selections.
                    Call<PartPackageSecondVO> call = warehouseApi.getPackageNotBusinessHeaderListByCondition(RequestBodyBuilder.deliveryStatusRequest(WarehouseId, contentBeans.get(position).getAssCompanyId(), contentBeans.get(position).getDeliveryShelfId(), "", "", "", "", 1, mchId));
                    requestEnqueue(true, call, new Callback<PartPackageSecondVO>() {
                        @Override
                        public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    List<PartPackageSecondVO.ContentBean> secondVO = contentBeans.get(position).getSecondContent();
                                    List<PartPackageSecondVO.ContentBean> content = response.body().getContent();
                                    if (secondVO.size() <= 0) {
                                        // If the customer was selected before it was expanded,
                                        // every new document starts selected too.
                                        if (contentBeans.get(position).isSelect()) {
                                            for (int i = 0; i < content.size(); i++) {
                                                content.get(i).setSelect(true);
                                            }
                                        }
                                        contentBeans.get(position).setSecondContent(content);
                                        waitPackageAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PartPackageSecondVO> call, Throwable e) {

                        }
                    });
                } else if (flag == 1) {
                    //最多只能选择一个客户
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // Any other customer holding a selection at any level triggers
                        // showWaitDialog. While a dialog is open, further calls neither build nor
                        // show another one.
                        if (contentBeans.get(i).isSelect()) {
                            if (position != i) {
                                showWaitDialog(contentBeans.get(i).getAssCompanyName(), position);
                            }
                        } else  //没选中第一层时判断第二层是否选中
                        {
                            List<PartPackageSecondVO.ContentBean> secondVO = contentBeans.get(i).getSecondContent();
                            for (int j = 0; j < secondVO.size(); j++) {
                                if (secondVO.get(j).isSelect()) {
                                    if (position != i) {  //提示
                                        showWaitDialog(contentBeans.get(i).getAssCompanyName(), position);
                                    }
                                } else {
                                    List<PartPackageThirdVO.ContentBean> secondVO2 = secondVO.get(j).getContent();

                                    for (int k = 0; k < secondVO2.size(); k++) {
                                        if (secondVO2.get(k).isSelect()) {
                                            if (position != i) {  //提示
                                                showWaitDialog(contentBeans.get(i).getAssCompanyName(), position);
                                            }
                                        }
                                    }
                                    List<PartPackageThirdDaiVO.ContentBean> secondVO3 = secondVO.get(j).getThirdDai();
                                    for (int k = 0; k < secondVO3.size(); k++) {
                                        if (secondVO3.get(k).isSelect()) {
                                            if (position != i) {  //提示
                                                showWaitDialog(contentBeans.get(i).getAssCompanyName(), position);
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }
                    // While the dialog is up the tree is left as it is and the user's answer
                    // decides; confirm then runs selectCustomer. Otherwise it runs at once.
                    if (waitPackageDialog != null && waitPackageDialog.isShowing()) {
                        return;
                    }
                    selectCustomer(position);
                } else if (flag == 2) {
                    // Shows this customer's unfinished packages or creates a package, depending on
                    // packageModel.
                    WaitPackageResultActivity.this.getAssPackageList(String.valueOf(contentBeans.get(position).getAssCompanyId()), contentBeans.get(position));
                }
            }
        }, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int position, int position2, int flag) {
                if (flag == 0 || flag == 2) {
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("DeliveryId", contentBeans.get(position).getSecondContent().get(position2).getDeliveryId());
                    map3.put("PackagePointId", WarehouseId);
                    map3.put("MerchantId", mchId);
                    Call<PartPackageThirdVO> call = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(map3));
                    requestEnqueue(true, call, new Callback<PartPackageThirdVO>() {
                        @Override
                        public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                            if (response.isSuccessful()) {
                                if (TextUtils.equals("1", response.body().getStatus())) {
                                    PartPackageSecondVO.ContentBean contentBean = contentBeans.get(position).getSecondContent().get(position2);
                                    List<PartPackageThirdVO.ContentBean> secondVO = response.body().getContent();
                                    // Fetched parts replace the list only when it is empty. If the
                                    // document is selected, each part starts selected unless a
                                    // prepared or checked amount is 0. Example: prepared 2 and
                                    // checked 2 is selected; prepared 3 and checked 0 is not. For
                                    // an unselected document the server's flags are kept.
                                    if (contentBean.getContent().size() <= 0) {
                                        if (contentBean.isSelect()) {
                                            for (int i = 0; i < secondVO.size(); i++) {
                                                PartPackageThirdVO.ContentBean thirdBean = secondVO.get(i);
                                                if ((thirdBean.getPreparedAmount() == 0) && !thirdBean.isUrgent()) {
                                                    secondVO.get(i).setSelect(false);
                                                } else if (thirdBean.getCheckedAmount() == 0) {
                                                    secondVO.get(i).setSelect(false);
                                                } else if ((thirdBean.getPreparedAmount() == 0) && thirdBean.isUrgent()) {
                                                    secondVO.get(i).setSelect(false);
                                                } else {
                                                    if (contentBean.isSelect()) {
                                                        thirdBean.setSelect(true);
                                                    } else {
                                                        thirdBean.setSelect(false);
                                                    }
                                                }


                                            }
                                        }
                                        contentBean.setContent(secondVO);
                                        waitPackageAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PartPackageThirdVO> call, Throwable e) {

                        }
                    });
                } else if (flag == 1 || flag == 3) {
                    Map<String, Object> map3 = new HashMap<>();
                    // Agent tasks are requested by customer and package point only. Every
                    // agent-task document of the same customer therefore receives the same task
                    // list.
                    map3.put("AssCompanyId", contentBeans.get(position).getAssCompanyId());
                    map3.put("PackagePointId", WarehouseId);
                    map3.put("MerchantId", mchId);
                    Call<PartPackageThirdDaiVO> call = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(map3));
                    requestEnqueue(true, call, new Callback<PartPackageThirdDaiVO>() {
                        @Override
                        public void onResponse(Call<PartPackageThirdDaiVO> call, Response<PartPackageThirdDaiVO> response) {
                            if (response.isSuccessful()) {
                                if (TextUtils.equals("1", response.body().getStatus())) {
                                    PartPackageSecondVO.ContentBean contentBean = contentBeans.get(position).getSecondContent().get(position2);
                                    List<PartPackageThirdDaiVO.ContentBean> secondVO = response.body().getContent();
                                    if (contentBean.getThirdDai().size() <= 0) {
                                        // Tasks of a selected document all start selected. They
                                        // are stored only when the document has none yet.
                                        if (contentBean.isSelect()) {
                                            for (int i = 0; i < secondVO.size(); i++) {
                                                secondVO.get(i).setSelect(true);
                                            }
                                        }
                                        contentBean.setThirdDai(secondVO);
                                        waitPackageAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PartPackageThirdDaiVO> call, Throwable e) {
                        }
                    });
                }

            }
        }, this);
        recyclerview.setAdapter(waitPackageAdapter);
        // onRefresh restarts from page 1. onLoadMore requests the next page only while fewer rows
        // than maxNum are loaded. Example: with maxNum 25 and 20 rows loaded it requests the next
        // page; with 25 loaded it only calls t() and w() on the list.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                if (contentBeans.size() < maxNum) {
                    pageNum++;
                    initData();
                } else {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }
        });
        // initData is called only from the loading listener, so the list is filled through
        // onRefresh and onLoadMore.
        recyclerview.refresh();
    }

    /**
     * Requests one page of customers with the Intent filters and pageNum. Page 1 replaces
     * contentBeans and later pages append; maxNum is updated from the order count. t() and w() are
     * called on the list whether the call succeeds or fails.
     */
    private void initData() {

        Call<PartPackageFirstVO> call = warehouseApi.getPackageNotClientGroupListByCondition(RequestBodyBuilder.deliveryStatusRequest(WarehouseId, AssCompanyId, DeliveryShelfId, BusinessNo, OffShelfStartTime, OffShelfEndTime, "", pageNum, mchId));
        requestEnqueue(false, call, new Callback<PartPackageFirstVO>() {
            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        maxNum = response.body().getOrderCount();
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());
                        waitPackageAdapter.notifyDataSetChanged();
                    }
                }
                // The empty image and the list swap visibility after every answered call.
                // Visibility depends on the whole list, so an unsuccessful later page leaves the
                // earlier rows shown.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable e) {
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
     * Creates an auto package head for one customer. It sets one package and one print copy, zero
     * line and schedule, and empty remark, distribution and contract fields. On success it opens
     * PackageDetailAutoActivity for the new package id. A refused request shows the server's
     * message, and a failed call shows a boxing-failed toast.
     */
    final void packageBoxData(int assCompanyId, int receiveUser, int logisticsId, int packagePointId, String sourceType, String logisticsFeePaymentType, int reportHeaderId, String logisticsContact, String logisticsPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", mchId);
        map.put("AssCompanyId", assCompanyId);
        map.put("ReceiveUser", receiveUser);
        map.put("LogisticsId", logisticsId);
        map.put("LogisticsLineId", 0);
        map.put("logisticsScheduleid", 0);
        map.put("Remark", "");
        map.put("DistributionType", "");
        map.put("DistributionLevel", "");
        map.put("ContractNo", "");
        map.put("PackagePointId", packagePointId);
        map.put("SourceType", sourceType);
        map.put("LogisticsFeePaymentType", logisticsFeePaymentType);
        map.put("PackageAmount", 1);
        map.put("PrintPackageAmount", 1);
        map.put("ReportHeaderId", reportHeaderId);
        map.put("LogisticsContact", logisticsContact);
        map.put("LogisticsPhone", logisticsPhone);
        map.put("IsAutoPackage", true);
        // IsOnlineOrder is false only for source type D085001. Any other value, including null,
        // sends true.
        if (TextUtils.equals(sourceType, "D085001")) {
            map.put("IsOnlineOrder", false);
        } else {
            map.put("IsOnlineOrder", true);
        }
        requestEnqueue(true, warehouseApi.addPackageHead(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageCreateVO>() {

            @Override
            public void onResponse(Call<PackageCreateVO> call, Response<PackageCreateVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Nothing opens when the server reports success without content.
                    if (response.body().getContent() != null) {
                        showToast("新建打包单成功", true);
                        Intent intent = new Intent(WaitPackageResultActivity.this, PackageDetailAutoActivity.class);
                        intent.putExtra("packageId", response.body().getContent().getPackageId());
                        intent.putExtra("merchantId", mchId);
                        startActivity(intent);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PackageCreateVO> call, Throwable e) {
                showToast("装箱失败", false);
            }
        });
    }

    /**
     * Handles the two bottom buttons: one-click packing of a whole customer, and boxing of the
     * current selection.
     */
    @OnClick({R.id.dctv_yijiandabao, R.id.dctv_zhuangxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //一键打包
            case R.id.dctv_yijiandabao:
                // If several customers are selected the last one wins, though selecting a customer
                // clears the others.
                PartPackageFirstVO.ContentBean bean = null;
                int dabao = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        dabao++;
                        bean = contentBeans.get(i);
                    }
                }
                // With no selected customer, only a toast is shown.
                if (dabao == 0) {
                    showToast("请选择客户", false);
                } else {
                    Intent intent = new Intent(WaitPackageResultActivity.this, NewPackageListActivity.class);
                    // Receiver, logistics and online-order extras come from the first document and
                    // are sent only when the customer's documents are loaded; otherwise only
                    // customer-level extras go. The screen is started for result with request code
                    // 100.
                    if (bean.getSecondContent().size() >= 1) {
                        intent.putExtra("ReceiveUserId", bean.getSecondContent().get(0).getReceiveUserId());
                        intent.putExtra("LogisticsId", bean.getSecondContent().get(0).getLogisticsId());
                        intent.putExtra("LogisticsName", bean.getSecondContent().get(0).getLogisticsName());
                        intent.putExtra("IsOnlineOrder", bean.getSecondContent().get(0).isOnlineOrder());
                        intent.putExtra("isChangeSettlementType", bean.getSecondContent().get(0).isChangeSettlementType());
                        intent.putExtra("OnlineOrderNumber", bean.getSecondContent().get(0).getOnlineOrderNumber());
                        intent.putExtra("SourceType", bean.getSecondContent().get(0).getSourceType());
                    }
                    intent.putExtra("AssCompanyId", bean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", bean.getAssCompanyName());
                    intent.putExtra("DeliveryShelfName", bean.getDeliveryShelfName());
                    intent.putExtra("PackagePointId", WarehouseId);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 100);
                }
                break;
            //装箱
            case R.id.dctv_zhuangxiang:
                // A click while the previous boxing thread still runs is ignored.
                if (thread != null && thread.isAlive()) {
                    break;
                }
                // Per-click state is reset before the walk, position2 included.
                firstBean1 = null;
                tempList.clear();
                tempThirdList.clear();
                tempThirdDaiList.clear();
                zongTemp = 0;
                index = -1;
                position2 = -1;
                bussnessNo = "";
                distributionLevel = "";
                // A selected customer goes to firstBean1 as a whole. Otherwise selected documents
                // go to tempList, and inside unselected documents each selected part or agent task
                // goes to its own list.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        index = i;
                        firstBean1 = contentBeans.get(i);
                    } else {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            PartPackageSecondVO.ContentBean bean1 = contentBeans.get(i).getSecondContent().get(j);
                            if (bean1.isSelect()) {
                                // Each newly selected document is checked against the document at
                                // position2 of the same customer. An ERP order and an online order
                                // cannot mix, two online orders must share the online order
                                // number, and they must agree on isChangeSettlementType. Example:
                                // a remembered online order numbered A and a new one numbered B
                                // show a toast, and the click ends without boxing.
                                if (position2 != -1) {
                                    if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() != contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                        showToast("ERP订单和修车人订单不能同时打包", false);
                                        return;
                                    }
                                    if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() && contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                        if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                            showToast("修车人订单号不一致不能一起打包", false);
                                            return;
                                        } else {
                                            if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() != contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {
                                                showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                                return;
                                            }
                                        }
                                    }
                                }

                                // This document becomes the reference for the next comparison.
                                position2 = j;
                                index = i;
                                tempList.add(bean1);
                            } else {
                                for (int k = 0; k < bean1.getContent().size(); k++) {
                                    PartPackageThirdVO.ContentBean bean3 = bean1.getContent().get(k);
                                    if (bean3.isSelect()) {
                                        // Selected parts are held to the same rules as documents,
                                        // against the document remembered in position2.
                                        if (position2 != -1) {
                                            if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() != contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                                showToast("ERP订单和修车人订单不能同时打包", false);
                                                return;
                                            }
                                            if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() && contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                                if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                                    showToast("修车人订单号不一致不能一起打包", false);
                                                    return;
                                                } else {
                                                    if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() != contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {

                                                        showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }

                                        position2 = j;
                                        index = i;
                                        indexj = j;
                                        tempThirdList.add(bean3);
                                    }
                                }
                                // Agent-task selections are recorded without the online-order
                                // checks.
                                for (int k = 0; k < bean1.getThirdDai().size(); k++) {
                                    PartPackageThirdDaiVO.ContentBean bean2 = bean1.getThirdDai().get(k);
                                    if (bean2.isSelect()) {
                                        position2 = j;
                                        index = i;
                                        indexj = j;
                                        tempThirdDaiList.add(bean2);
                                    }
                                }
                            }
                        }
                    }
                }
                // boxIntent is prepared here with IsPackageAll false, and the thread adds the
                // partial selection to it. The whole-customer path builds its own Intent with
                // IsPackageAll true.
                boxIntent = new Intent(WaitPackageResultActivity.this, WaitPackageBoxActivity.class);
                boxIntent.putExtra("WarehouseId", WarehouseId);
                boxIntent.putExtra("mchId", mchId);
                boxIntent.putExtra("IsPackageAll", false);             //用于区分是整个客户打包（true）还是 部分装箱打包（false）
                // Runs off the UI thread because unloaded children are fetched with blocking
                // execute calls. Empty results are reported through handler messages 1, 2 and 3.
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (firstBean1 != null) {
                            Intent intent = new Intent(WaitPackageResultActivity.this, WaitPackageBoxActivity.class);
                            intent.putExtra("WarehouseId", WarehouseId);
                            intent.putExtra("mchId", mchId);
                            intent.putExtra("AssCompanyId", firstBean1.getAssCompanyId());
                            intent.putExtra("DeliveryShelfId", firstBean1.getDeliveryShelfId());
                            intent.putExtra("AssCompanyName", firstBean1.getAssCompanyName());
                            intent.putExtra("IsPackageAll", true);
                            // Online-order extras come from the first document. A single document
                            // also supplies receiver and logistics. Several documents send
                            // logistics 0 plus the first document's receiver, business number and
                            // distribution level.
                            if (firstBean1.getSecondContent().size() > 0) {
                                intent.putExtra("IsOnlineOrder", firstBean1.getSecondContent().get(0).isOnlineOrder());
                                intent.putExtra("isChangeSettlementType", firstBean1.getSecondContent().get(0).isChangeSettlementType());
                                intent.putExtra("OnlineOrderNumber", firstBean1.getSecondContent().get(0).getOnlineOrderNumber());
                                if (firstBean1.getSecondContent().size() == 1) {        //用于一键打包提供默认参数
                                    intent.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId());
                                    intent.putExtra("LogisticsId", firstBean1.getSecondContent().get(0).getLogisticsId());
                                    intent.putExtra("LogisticsName", firstBean1.getSecondContent().get(0).getLogisticsName());
                                } else if (firstBean1.getSecondContent().size() > 1) {

                                    intent.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId()); //默认取第一个业务单的收货人
                                    intent.putExtra("LogisticsId", 0);
                                    intent.putExtra("bussnessNo", firstBean1.getSecondContent().get(0).getBusinessNo()); //默认返回第一个业务单的业务单号
                                    intent.putExtra("distributionLevel", firstBean1.getSecondContent().get(0).getDistributionLevel());
                                }

                                // p counts what will be boxed. A business document with no loaded
                                // parts fetches them now and appends the eligible ones when the
                                // document is selected; a loaded one counts its selected parts. An
                                // agent-task document with no loaded tasks fetches the customer's
                                // tasks and appends them all when selected; otherwise it counts
                                // its selected tasks.
                                int p = 0;
                                for (int i = 0; i < firstBean1.getSecondContent().size(); i++) {
                                    PartPackageSecondVO.ContentBean bean = firstBean1.getSecondContent().get(i);
                                    if (bean.getBusinessType().equals("0")) {  //业务单
                                        if (bean.getContent().size() <= 0) {  //没有加载配件数据
                                            Map<String, Object> map3 = new HashMap<>();
                                            map3.put("DeliveryId", bean.getDeliveryId());
                                            map3.put("PackagePointId", WarehouseId);
                                            map3.put("MerchantId", mchId);
                                            Call<PartPackageThirdVO> call = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(map3));
                                            // A failed fetch posts message 4 and ends the
                                            // boxing.
                                            try {
                                                PartPackageThirdVO body = call.execute().body();

                                                List<PartPackageThirdVO.ContentBean> content = body.getContent();
                                                for (int i1 = 0; i1 < content.size(); i1++) {
                                                    PartPackageThirdVO.ContentBean thirdBean = content.get(i1);
                                                    // Same exclusion as on expand: a part with a zero
                                                    // prepared or checked amount is skipped.
                                                    if ((thirdBean.getPreparedAmount() == 0) && !thirdBean.isUrgent()) {

                                                    } else if (thirdBean.getCheckedAmount() == 0) {

                                                    } else if ((thirdBean.getPreparedAmount() == 0) && thirdBean.isUrgent()) {

                                                    } else {
                                                        if (bean.isSelect()) {
                                                            p++;
                                                            firstBean1.getSecondContent().get(i).getContent().add(content.get(i1));
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Message msg = handler.obtainMessage();
                                                msg.what = 4;
                                                handler.sendMessage(msg);
                                                return;
                                            }

                                        } else {
                                            for (int z = 0; z < bean.getContent().size(); z++) {
                                                if (bean.getContent().get(z).isSelect()) {
                                                    p++;
                                                }
                                            }

                                        }

                                    } else if (bean.getBusinessType().equals("1")) {  //代办任务
                                        if (bean.getThirdDai().size() <= 0) {     //没有加载配件数据
                                            Map<String, Object> stringObjectMap2 = new HashMap<>();
                                            stringObjectMap2.put("AssCompanyId", firstBean1.getAssCompanyId());
                                            stringObjectMap2.put("PackagePointId", WarehouseId);
                                            stringObjectMap2.put("MerchantId", mchId);
                                            Call<PartPackageThirdDaiVO> call1 = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(stringObjectMap2));
                                            try {
                                                PartPackageThirdDaiVO body = call1.execute().body();
                                                List<PartPackageThirdDaiVO.ContentBean> content = body.getContent();
                                                for (int i2 = 0; i2 < content.size(); i2++) {
                                                    if (bean.isSelect()) {
                                                        p++;
                                                        firstBean1.getSecondContent().get(i).getThirdDai().add(content.get(i2));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Message msg = handler.obtainMessage();
                                                msg.what = 4;
                                                handler.sendMessage(msg);
                                                return;
                                            }
                                        } else {
                                            for (int z = 0; z < bean.getThirdDai().size(); z++) {
                                                if (bean.getThirdDai().get(z).isSelect()) {
                                                    p++;
                                                }
                                            }

                                        }
                                    }
                                }

                                // Nothing to box: message 1 shows a toast and no screen opens.
                                if (p == 0) {
                                    Message msg = handler.obtainMessage();
                                    msg.what = 1;
                                    handler.sendMessage(msg);
                                    return;
                                }
                            }
                            // The whole customer bean, including children just fetched, travels
                            // serialized in the shared bundle under first.
                            bundle.putSerializable("first", firstBean1);
                            intent.putExtra("first", bundle);
                            startActivity(intent);

                        } else {
                            // Partial path. Items counted from tempList, the whole selected
                            // documents, go into both p and zongTemp.
                            if (tempList.size() > 0) {

                                int p = 0;
                                for (int j = 0; j < tempList.size(); j++) {
                                    PartPackageSecondVO.ContentBean bean = tempList.get(j);
                                    if (bean.getBusinessType().equals("0")) {
                                        if (bean.getContent().size() <= 0) {  //没有加载配件数据
                                            Map<String, Object> map3 = new HashMap<>();
                                            map3.put("DeliveryId", bean.getDeliveryId());
                                            map3.put("PackagePointId", WarehouseId);
                                            map3.put("MerchantId", mchId);
                                            Call<PartPackageThirdVO> call = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(map3));
                                            try {
                                                PartPackageThirdVO body = call.execute().body();

                                                List<PartPackageThirdVO.ContentBean> content = body.getContent();
                                                for (int i1 = 0; i1 < content.size(); i1++) {
                                                    PartPackageThirdVO.ContentBean thirdBean = content.get(i1);
                                                    if ((thirdBean.getPreparedAmount() == 0) && !thirdBean.isUrgent()) {

                                                    } else if (thirdBean.getCheckedAmount() == 0) {

                                                    } else if ((thirdBean.getPreparedAmount() == 0) && thirdBean.isUrgent()) {

                                                    } else {
                                                        if (bean.isSelect()) {
                                                            p++;
                                                            zongTemp++;
                                                            bean.getContent().add(content.get(i1));
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Message msg = handler.obtainMessage();
                                                msg.what = 4;
                                                handler.sendMessage(msg);
                                                return;
                                            }
                                        } else {
                                            // Loaded parts are counted when both amounts are
                                            // non-zero. Their own selection flags are not
                                            // consulted here.
                                            for (int z = 0; z < tempList.get(j).getContent().size(); z++) {
                                                PartPackageThirdVO.ContentBean thirdBean = tempList.get(j).getContent().get(z);
                                                if ((thirdBean.getPreparedAmount() == 0)) {

                                                } else if (thirdBean.getCheckedAmount() == 0) {

                                                } else if ((thirdBean.getPreparedAmount() == 0) && thirdBean.isUrgent()) {

                                                } else {
                                                    p++;
                                                    zongTemp++;
                                                }
                                            }

                                        }
                                    } else {   //代办任务
                                        // Unloaded tasks are fetched for the customer at index and
                                        // appended when the document is selected.
                                        if (bean.getThirdDai().size() <= 0) {     //没有加载配件数据
                                            Map<String, Object> stringObjectMap2 = new HashMap<>();
                                            stringObjectMap2.put("AssCompanyId", contentBeans.get(index).getAssCompanyId());
                                            stringObjectMap2.put("PackagePointId", WarehouseId);
                                            stringObjectMap2.put("MerchantId", mchId);
                                            Call<PartPackageThirdDaiVO> call1 = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(stringObjectMap2));
                                            try {
                                                PartPackageThirdDaiVO body = call1.execute().body();
                                                List<PartPackageThirdDaiVO.ContentBean> content = body.getContent();
                                                for (int i2 = 0; i2 < content.size(); i2++) {
                                                    if (bean.isSelect()) {
                                                        p++;
                                                        zongTemp++;
                                                        bean.getThirdDai().add(content.get(i2));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Message msg = handler.obtainMessage();
                                                msg.what = 4;
                                                handler.sendMessage(msg);
                                                return;
                                            }
                                        } else {
                                            // A loaded agent-task document counts once when
                                            // selected, however many tasks it holds.
                                            if (tempList.get(j).isSelect()) {
                                                p++;
                                                zongTemp++;
                                            }

                                        }
                                    }
                                }
                                // Message 2 means the selected documents hold nothing boxable.
                                if (p == 0) {
                                    Message msg = handler.obtainMessage();
                                    msg.what = 2;
                                    handler.sendMessage(msg);
                                    return;
                                }
                                // The first selected document supplies the business number and
                                // distribution level. Receiver and logistics are sent only when
                                // exactly one document is selected.
                                bussnessNo = tempList.get(0).getBusinessNo();
                                distributionLevel = tempList.get(0).getDistributionLevel();
                                if (tempList.size() == 1) {
                                    boxIntent.putExtra("ReceiveUserId", tempList.get(0).getReceiveUserId());
                                    boxIntent.putExtra("LogisticsId", tempList.get(0).getLogisticsId());
                                    boxIntent.putExtra("LogisticsName", tempList.get(0).getLogisticsName());
                                }
                                // All lists share one bundle, which is attached under each of its
                                // keys.
                                bundle.putSerializable("second", (Serializable) tempList);
                                boxIntent.putExtra("second", bundle);
                            }
                            // Loose parts add 1 to zongTemp as a group. They take the business
                            // number from the document at index and indexj when no whole document
                            // has set it.
                            if (tempThirdList.size() > 0) {
                                if (bussnessNo.equals("")) {
                                    bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                    distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                                }
                                bundle.putSerializable("third", (Serializable) tempThirdList);
                                boxIntent.putExtra("third", bundle);
                                zongTemp++;
                            }
                            // Loose agent tasks follow the same rule as loose parts.
                            if (tempThirdDaiList.size() > 0) {
                                if (bussnessNo.equals("")) {
                                    bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                    distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                                }
                                bundle.putSerializable("thirdDai", (Serializable) tempThirdDaiList);
                                boxIntent.putExtra("thirdDai", bundle);
                                zongTemp++;
                            }

                            // Message 3 asks the user to select parts.
                            if (zongTemp == 0) {
                                Message msg = handler.obtainMessage();
                                msg.what = 3;
                                handler.sendMessage(msg);
                                return;
                            }
                            // Customer extras come from index, and online-order extras from the
                            // document at position2. The order number and settlement flag are
                            // added only for an online order.
                            boxIntent.putExtra("AssCompanyId", contentBeans.get(index).getAssCompanyId());
                            boxIntent.putExtra("DeliveryShelfId", contentBeans.get(index).getDeliveryShelfId());
                            boxIntent.putExtra("AssCompanyName", contentBeans.get(index).getAssCompanyName());
                            boxIntent.putExtra("bussnessNo", bussnessNo);
                            boxIntent.putExtra("distributionLevel", distributionLevel);
                            boxIntent.putExtra("IsOnlineOrder", contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder());
                            if (contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder()) {
                                boxIntent.putExtra("OnlineOrderNumber", contentBeans.get(index).getSecondContent().get(position2).getOnlineOrderNumber());
                                boxIntent.putExtra("isChangeSettlementType", contentBeans.get(index).getSecondContent().get(position2).isChangeSettlementType());
                            }

                            startActivity(boxIntent);
                        }
                    }
                });
                thread.start();


                break;
        }
    }

    /**
     * Toggles the customer at position, clears the selections of every other customer, and
     * selects or unselects the clicked customer's loaded documents, parts and tasks with it.
     */
    private void selectCustomer(int position) {
        contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
        for (int i = 0; i < contentBeans.size(); i++) {  //其他客户的业务单 配件置为未选中
            if (position != i) {
                contentBeans.get(i).setSelect(false);
                for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                    contentBeans.get(i).getSecondContent().get(j).setSelect(false);
                    for (int k = 0; k < contentBeans.get(i).getSecondContent().get(j).getThirdDai().size(); k++) {
                        contentBeans.get(i).getSecondContent().get(j).getThirdDai().get(k).setSelect(false);

                    }
                    for (int k = 0; k < contentBeans.get(i).getSecondContent().get(j).getContent().size(); k++) {
                        contentBeans.get(i).getSecondContent().get(j).getContent().get(k).setSelect(false);
                    }
                }
            }
        }
        //如果点击客户  下面的第一层业务单 配件也要选中
        if (contentBeans.get(position).getSecondContent().size() > 0) {
            PartPackageFirstVO.ContentBean contentBean = contentBeans.get(position);
            for (int i = 0; i < contentBean.getSecondContent().size(); i++) {
                PartPackageSecondVO.ContentBean secondBean = contentBean.getSecondContent().get(i);
                if (contentBean.getSecondContent().get(i).getBusinessType().equals("1")) {
                    if (contentBean.isSelect()) {
                        secondBean.setSelect(true);
                    } else {
                        secondBean.setSelect(false);
                    }
                    if (secondBean.getThirdDai().size() > 0) {

                        for (int j = 0; j < secondBean.getThirdDai().size(); j++) {
                            PartPackageThirdDaiVO.ContentBean thirdBean = secondBean.getThirdDai().get(j);
                            if (secondBean.isSelect()) {
                                thirdBean.setSelect(true);
                            } else {
                                thirdBean.setSelect(false);
                            }
                        }
                    }
                } else if (contentBean.getSecondContent().get(i).getBusinessType().equals("0")) {  //待包装业务单
                    if (!secondBean.isHasChanged() && secondBean.isHandledChanged() && !secondBean.isOweMoney()) {
                        if (contentBean.isSelect()) {
                            secondBean.setSelect(true);
                        } else {
                            secondBean.setSelect(false);
                        }
                        if (secondBean.getContent().size() > 0) {
                            for (int j = 0; j < secondBean.getContent().size(); j++) {
                                PartPackageThirdVO.ContentBean thirdBean = secondBean.getContent().get(j);
                                if (thirdBean.getPreparedAmount() != 0 && thirdBean.getCheckedAmount() != 0 && (thirdBean.getCheckedAmount() != 0 || !thirdBean.isUrgent())) {
                                    if (secondBean.isSelect()) {
                                        thirdBean.setSelect(true);
                                    } else {
                                        thirdBean.setSelect(false);
                                    }
                                }
                            }
                        }
                    }


                }
            }
        }

        waitPackageAdapter.notifyDataSetChanged();
    }

    /**
     * 提示
     *
     * @param assName
     * @param position
     */
    private void showWaitDialog(String assName, final int position) {
        // Builds the confirmation dialog only when none exists, so its text names the customer
        // from the first call. Confirm toggles the clicked customer and clears the selections of
        // every other one, as selectCustomer does. Cancel unselects the clicked customer. Both
        // dismiss the dialog and null the field, so the next call builds a new one.
        if (waitPackageDialog == null) {
            WaitPackageDialog.Builder builder = new WaitPackageDialog.Builder(this);
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("");
            builder.setMessage1("不可选择不同客户的配件，是否放弃选择" + assName + "客户的配件");

            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    selectCustomer(position);
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    contentBeans.get(position).setSelect(false);
                    waitPackageAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });
            waitPackageDialog = builder.create();
        }
        // A dialog already on screen is not shown again.
        if (!waitPackageDialog.isShowing()) {
            waitPackageDialog.show();
        }
    }


    /**
     * Created with the activity on the UI thread, so the boxing thread's messages show their
     * toasts there. Messages 1 and 2 report no boxable parts, 3 asks for a selection, and 4
     * reports a failed fetch.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("无可装箱配件", false);
                    break;
                case 2:
                    showToast("无可装箱配件", false);
                    break;
                case 3:
                    showToast("请选择配件", false);
                    break;
                case 4:
                    showToast("获取配件失败", false);
                    break;
            }
        }
    };
}
