/*
 * Shows a paged list of packages still waiting to be packed for one customer and packing point,
 * and adds delivery items to either an existing box or a new box in a chosen package. The items
 * come from the launching Intent. The Intent extras read in initUI are the shared state that every
 * later step uses, and the list rows, box lists and selection flags live in list, filled by
 * initData and the adapter's expand callback. Packing starts on a worker thread (zhuangxiang or
 * xinzengxiang), which checks the selection, builds a request map in mapZx or map1, then posts a
 * message to handler so the network call and UI work run on the main thread. After a successful
 * add the user may finish the package, which opens label printing. Returning from that screen or
 * from the new-package screen with request code 102 closes this one.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.solsaro.palmerp.adapter.WaitPackageBoxAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.BinningAddBoxDialog;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity bound with ButterKnife and subscribed to the Otto bus between onCreate and onDestroy;
 * it relies on BaseActivity for initApi, requestEnqueue, showToast and the inherited dialog.
 */
public class WaitPackageBoxActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.dctv_add_xiang)
    DrawableCenterTextView dctvAddXiang;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Kept only so initUI can read the extras; nothing later reads it.
     */
    private Intent intent;
    /**
     * Ids and flags copied from the Intent once in initUI and not changed afterwards; they are
     * forwarded to the next screens and compared against each row during validation.
     */
    private int ReceiveUserId;
    private int LogisticsId;
    private String logisticsName;
    /**
     * 1-based page index sent to the list query; reset to 1 on refresh and raised by one for each
     * load-more that still has rows left.
     */
    private int pageNum = 1;
    private WaitPackageBoxAdapter adapter;
    /**
     * Rows handed to the adapter at construction; initData clears and appends to this instance
     * rather than reassigning it, and both click callbacks index into it by groupPosition.
     */
    private List<BoxSecondVO.ContentBean> list = new ArrayList<>();
    private int assCompanyId;
    private int warehouseId;
    private int deliveryShelfId;
    private String assCompanyName;
    private ErpApi warehouseApi;
    private boolean isPackageAll;
    private boolean IsOnlineOrder;
    private boolean isChangeSettlementType;
    private String OnlineOrderNumber;
    /**
     * Raw Bundles from the launching Intent; they are forwarded unchanged to BoxDataActivity and
     * NewPackageListActivity, while the deserialized contents below drive the request maps.
     */
    private Bundle first;
    private Bundle second;
    private Bundle third;
    private Bundle thirdDai;
    /**
     * Deserialized from the Bundles in initUI and left null when a Bundle is absent; the builders
     * skip a null list, but firstList is dereferenced whenever isPackageAll is true.
     */
    private PartPackageFirstVO.ContentBean firstList;
    private List<PartPackageSecondVO.ContentBean> secondList;
    private List<PartPackageThirdVO.ContentBean> thirdList;
    private List<PartPackageThirdDaiVO.ContentBean> thirdDaiList;
    /**
     * Read from the Intent and only forwarded to the next screens.
     */
    String bussnessNo;
    String distributionLevel;
    /**
     * Holds the most recent zhuangxiang worker; each tap on dctv_affirm made while no worker is
     * running replaces it with a new thread.
     */
    Thread thread;
    /**
     * Index into list of the last selected row found by addNewXiang; -1 until a selection has been
     * made.
     */
    int tempPosition = -1;
    /**
     * Total row count reported by the last list response; onLoadMore compares list.size() against
     * it to decide whether another page exists.
     */
    int maxNum = 0;
    /**
     * Request body for adding items to an existing box; zhuangxiang fills it on a worker thread
     * and message 1 of handler sends a copy of it. It is reused between taps, and each pass overwrites the
     * same keys.
     */
    Map<String, Object> mapZx = new HashMap<>();
    /**
     * Request body for adding items to a new box; xinzengxiang fills it and message 2 sends it.
     * The item-building loops declare locals also named map1, which shadow this field inside those
     * loops.
     */
    Map<String, Object> map1 = new HashMap();
    /**
     * Merchant id sent as MerchantId in every request map; 0 when the extra is missing.
     */
    private int mchId;
    /**
     * Checkbox state reported by the add-box dialog; when true, a successful add is followed at
     * once by a finishPackage call.
     */
    private boolean select;
    BinningAddBoxDialog binningAddBoxDialog;
    /**
     * PackageId of the row chosen in addNewXiang; used both in map1 and in the follow-up
     * finishPackage request.
     */
    private long selectPackageId;
    /**
     * Source type of the sale being packed, defaulted in initUI when absent; zhuangxiang refuses
     * boxes whose package has a different source type.
     */
    private String SourceType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_package_box);
        BusProvider.getInstance().register(this);
        // ButterKnife.bind must run before initUI, which writes to the bound views immediately.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no bus event reaches this activity after it
        // is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void pushBoxList(BoxEventBean orderListEventBean) {
        // Reacts to any BoxEventBean by making the same v() call that ends initUI; the null check
        // keeps an event arriving without a bound view from throwing.
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Reads every extra into fields, fills the header, wires the adapter's two callbacks and the
     * refresh and load-more listener, and ends with the v() call. Missing int extras become 0 and
     * missing booleans become false.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("装箱");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_add);
        intent = getIntent();
        mchId = intent.getIntExtra("mchId", 0);
        ReceiveUserId = intent.getIntExtra("ReceiveUserId", 0);
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        logisticsName = intent.getStringExtra("LogisticsName");
        warehouseId = intent.getIntExtra("WarehouseId", 0);
        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        deliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        isPackageAll = intent.getBooleanExtra("IsPackageAll", false);
        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        OnlineOrderNumber = intent.getStringExtra("OnlineOrderNumber");
        assCompanyName = intent.getStringExtra("AssCompanyName");
        bussnessNo = intent.getStringExtra("bussnessNo");
        distributionLevel = intent.getStringExtra("distributionLevel");
        SourceType = intent.getStringExtra("SourceType");//销售单类型
        // A missing SourceType extra is treated as D085001, so the source-type checks in
        // zhuangxiang always compare against a non-null value.
        if (SourceType == null){
            SourceType = "D085001";
        }
        first = intent.getBundleExtra("first");
        second = intent.getBundleExtra("second");
        third = intent.getBundleExtra("third");
        thirdDai = intent.getBundleExtra("thirdDai");
        // The getSerializable results are cast without a check; a Bundle holding another type
        // under these keys would throw ClassCastException here.
        if (first != null) {
            firstList = (PartPackageFirstVO.ContentBean) first.getSerializable("first");
        }
        if (second != null) {
            secondList = (List<PartPackageSecondVO.ContentBean>) second.getSerializable("second");
        }
        if (third != null) {
            thirdList = (List<PartPackageThirdVO.ContentBean>) third.getSerializable("third");
        }
        if (thirdDai != null) {
            thirdDaiList = (List<PartPackageThirdDaiVO.ContentBean>) thirdDai.getSerializable("thirdDai");
        }
        tvGarageName.setText(assCompanyName);
        // A shelf id of 0, the default when the extra is missing, is shown as a dash; any other id
        // is shown as its number.
        tvWareHouseName.setText(deliveryShelfId == 0 ? "-" : String.valueOf(deliveryShelfId));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12); // 设置下拉刷新Progress的样式
        recyclerview.setLoadingMoreProgressStyle(9); // 加载更多Progress的样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down); // 下拉刷新的箭头图片

        // The first callback loads the boxes of a package when its group is tapped; the second
        // opens the detail screen for one box of a package.
        adapter = new WaitPackageBoxAdapter(this, list, new ItemClickListener() {
            @Override
            public void onitemclick(int groupPosition, int position) {

                // Fetches the boxes of the tapped package by its PackageId; only groupPosition is
                // used to pick the row.
                Call<BoxThirdVO> boxThirdVOApiCall = warehouseApi.getPackageBoxListByPackageIdQuery(list.get(groupPosition).getPackageId());
                requestEnqueue(true, boxThirdVOApiCall, new Callback<BoxThirdVO>() {
                    @Override
                    public void onFailure(Call<BoxThirdVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            BoxSecondVO.ContentBean contentBean = list.get(groupPosition);
                            List<BoxThirdVO.ContentBean> thirdContent = response.body().getContent();
                            // Boxes are stored only if the row has none yet, so a second tap keeps
                            // the boxes from the first load instead of replacing them;
                            // getThirdContent() must be non-null for the size() call.
                            if (contentBean.getThirdContent().size() > 0) {
                            } else {
                                contentBean.setThirdContent(thirdContent);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });


            }
        }, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int groupPosition, int position, int stype) {
                // Passes the screen's own context together with the tapped row's values. Keys
                // ending in 1 carry the row's online-order flag, settlement-type flag, order
                // number and source type, beside the unsuffixed ones taken from the launching
                // Intent.
                Intent mIntent = new Intent(WaitPackageBoxActivity.this, BoxDataActivity.class);
                int boxNum = list.get(groupPosition).getThirdContent().get(position).getBoxNumber();
                mIntent.putExtra("PackageId", list.get(groupPosition).getPackageId());
                mIntent.putExtra("PackageNo", list.get(groupPosition).getPackageNo());
                mIntent.putExtra("BoxNum", list.get(groupPosition).getThirdContent().get(position).getBoxNumber());
                mIntent.putExtra("type", "waitpackage");
                mIntent.putExtra("AssCompanyId", assCompanyId);
                mIntent.putExtra("AssCompanyName", assCompanyName);
                // DeliveryShelfName is filled with the shelf id as text, the same value shown in
                // tvWareHouseName except that 0 is sent as "0" rather than a dash.
                mIntent.putExtra("DeliveryShelfName", String.valueOf(deliveryShelfId));
                mIntent.putExtra("PackagePointId", warehouseId);
                mIntent.putExtra("IsPackageAll", isPackageAll);
                mIntent.putExtra("first", first);
                mIntent.putExtra("second", second);
                mIntent.putExtra("third", third);
                mIntent.putExtra("thirdDai", thirdDai);
                mIntent.putExtra("bussnessNo", bussnessNo);
                mIntent.putExtra("distributionLevel", distributionLevel);
                mIntent.putExtra("ReceiveUserId", ReceiveUserId);
                mIntent.putExtra("LogisticsId", LogisticsId);
                mIntent.putExtra("logisticsName", logisticsName);
                mIntent.putExtra("IsOnlineOrder", IsOnlineOrder);
                mIntent.putExtra("isChangeSettlementType", isChangeSettlementType);
                mIntent.putExtra("OnlineOrderNumber", OnlineOrderNumber);
                mIntent.putExtra("IsOnlineOrder1", list.get(groupPosition).isOnlineOrder());
                mIntent.putExtra("isChangeSettlementType1", list.get(groupPosition).isChangeSettlementType());
                mIntent.putExtra("OnlineOrderNumber1", list.get(groupPosition).getOnlineOrderNumber());
                mIntent.putExtra("mchId", mchId);
                mIntent.putExtra("SourceType", SourceType);
                mIntent.putExtra("SourceType1", list.get(groupPosition).getPackageSourceType());
                startActivity(mIntent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1, and initData then clears list before
                // adding the fresh page.
                pageNum = 1;
                initData();

            }

            @Override
            public void onLoadMore() {
                // Stops paging once list holds as many rows as the server's total. With maxNum 25
                // and 20 rows loaded, page 2 is requested; with 25 rows only the t() and w() calls
                // run and no request is made.
                if (list.size() >= maxNum) {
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
        // Runs after the adapter and loading listener are attached; pushBoxList repeats this same
        // call when a BoxEventBean arrives.
        recyclerview.refresh();
    }

    private void initData() {
        // Requests page pageNum of waiting packages for the current packing point, customer and
        // shelf; the empty strings, the "0" and the trailing 0 are passed as they stand for every
        // page.
        Call<BoxSecondVO> vo3 = warehouseApi.getPackageHeaderListByCondition(RequestBodyBuilder.deliveryQueryRequest(warehouseId, assCompanyId, deliveryShelfId, "", "", "", "", "0", pageNum, mchId, "", "", 0));
        requestEnqueue(true, vo3, new Callback<BoxSecondVO>() {
            @Override
            public void onFailure(Call<BoxSecondVO> call, Throwable t) {

                // On failure only the t() and w() calls run and list keeps its rows; a failed
                // later page is taken back from pageNum, so the next load asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                // A response is used only when HTTP succeeds and status is "1"; otherwise list is
                // untouched and the t() and w() calls are not made.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BoxSecondVO.ContentBean> list1 = response.body().getContent();
                    // The total is refreshed from every page, so onLoadMore always compares
                    // against the latest count.
                    maxNum = response.body().getOrderCount();
                    // Page 1 replaces the rows and later pages append: a refresh returning 10 rows
                    // leaves 10 in list, and a following page of 10 makes it 20.
                    if (pageNum == 1) {
                        list.clear();
                    }
                    list.addAll(list1);
                    // An empty result on the first page leaves no package to add to, so the
                    // new-package screen is opened with the same extras as the shdz_add button. It
                    // is started without a request code, so this screen stays open underneath.
                    if (list.size() == 0) {
                        Intent intent = new Intent(WaitPackageBoxActivity.this, NewPackageListActivity.class);
                        intent.putExtra("AssCompanyId", assCompanyId);
                        intent.putExtra("AssCompanyName", assCompanyName);
                        intent.putExtra("DeliveryShelfName", String.valueOf(deliveryShelfId));
                        intent.putExtra("PackagePointId", warehouseId);
                        intent.putExtra("type", "2");
                        intent.putExtra("IsPackageAll", isPackageAll);
                        intent.putExtra("first", first);
                        intent.putExtra("second", second);
                        intent.putExtra("third", third);
                        intent.putExtra("thirdDai", thirdDai);
                        intent.putExtra("bussnessNo", bussnessNo);
                        intent.putExtra("distributionLevel", distributionLevel);
                        intent.putExtra("ReceiveUserId", ReceiveUserId);
                        intent.putExtra("LogisticsId", LogisticsId);
                        intent.putExtra("LogisticsName", logisticsName);
                        intent.putExtra("IsOnlineOrder", IsOnlineOrder);
                        intent.putExtra("isChangeSettlementType", isChangeSettlementType);
                        intent.putExtra("OnlineOrderNumber", OnlineOrderNumber);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("SourceType", SourceType);
                        startActivity(intent);
                    }
                    adapter.notifyDataSetChanged();
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }
        });


    }


    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean SignOutEventBean) {

    }

    @OnClick({R.id.backBtn, R.id.shdz_add, R.id.dctv_add_xiang, R.id.dctv_affirm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backBtn:
                // Every path that closes this screen posts a WaitPackageEventBean first, and back
                // does the same.
                BusProvider.getInstance().post(new WaitPackageEventBean());
                finish();
                break;
            case R.id.shdz_add:
                // Opens the new-package screen for a result with request code 102; whatever it
                // returns, onActivityResult then closes this screen.
                intent = new Intent(this, NewPackageListActivity.class);
                intent.putExtra("AssCompanyId", assCompanyId);
                intent.putExtra("AssCompanyName", assCompanyName);
                intent.putExtra("DeliveryShelfName", String.valueOf(deliveryShelfId));
                intent.putExtra("PackagePointId", warehouseId);
                intent.putExtra("type", "2");
                intent.putExtra("IsPackageAll", isPackageAll);
                intent.putExtra("first", first);
                intent.putExtra("second", second);
                intent.putExtra("third", third);
                intent.putExtra("thirdDai", thirdDai);
                intent.putExtra("bussnessNo", bussnessNo);
                intent.putExtra("distributionLevel", distributionLevel);
                intent.putExtra("ReceiveUserId", ReceiveUserId);
                intent.putExtra("LogisticsId", LogisticsId);
                intent.putExtra("LogisticsName", logisticsName);
                intent.putExtra("IsOnlineOrder", IsOnlineOrder);
                intent.putExtra("isChangeSettlementType", isChangeSettlementType);
                intent.putExtra("OnlineOrderNumber", OnlineOrderNumber);
                intent.putExtra("mchId", mchId);
                intent.putExtra("SourceType", SourceType);
                startActivityForResult(intent, 102);
                break;
            case R.id.dctv_add_xiang:
                // Adding a new box first validates the selected rows on the main thread; the
                // request map itself is built later on a worker thread.
                addNewXiang();
                break;
            case R.id.dctv_affirm:
                // zhuangxiang may call execute() on the API synchronously, which would block the
                // UI thread, so it runs on its own thread and hands its result back through
                // handler.
                if (thread != null && thread.isAlive()) {
                    break;
                }
                final List<BoxSecondVO.ContentBean> rows = new ArrayList<>(list);
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        zhuangxiang(rows);
                    }
                });
                thread.start();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked: resultCode and data are ignored. Returning from either
        // NewPackageListActivity or PackagePrintLabelActivity, which both use 102, always posts
        // the event and closes this screen, even if the user backed out.
        if (requestCode == 102) {
            BusProvider.getInstance().post(new WaitPackageEventBean());
            finish();
        }
    }

    /**
     * Validates the row-level selection, not the box-level one used by zhuangxiang. Each selected
     * row must match the screen's online-order flag, and for online orders also its order number
     * and settlement type. A mismatch queues message 4 or 6 on handler and stops; the toast
     * appears after this method returns, because sendMessage only queues it.
     */
    private void addNewXiang() {
        int num1 = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                if (IsOnlineOrder != list.get(i).isOnlineOrder()) {
                    Message message = handler.obtainMessage();
                    message.what = 4;
                    handler.sendMessage(message);
                    return;
                }
                if (IsOnlineOrder) {
                    if (!list.get(i).getOnlineOrderNumber().equals(OnlineOrderNumber)) {
                        Message message = handler.obtainMessage();
                        message.what = 4;
                        handler.sendMessage(message);
                        return;
                    }
                    if (list.get(i).isChangeSettlementType() != isChangeSettlementType) {
                        Message message = handler.obtainMessage();
                        message.what = 6;
                        handler.sendMessage(message);
                        return;
                    }
                }
                // Several rows may be selected; tempPosition ends at the last one, so with rows 1
                // and 3 selected the new box goes to the package of row 3.
                num1++;
                tempPosition = i;
            }
        }
        if (num1 == 0) {
            // No selected row means no target package; the toast is shown directly because this
            // runs on the main thread.
            showToast("请选择打包单", false);
            return;
        }
        // setmCancelable(false) is applied to the inherited dialog before the add-box dialog
        // opens; showAddNewXiangDialog repeats the call.
        dialog.setmCancelable(false);
        selectPackageId = list.get(tempPosition).getPackageId();
        showAddNewXiangDialog();
    }

    /**
     * Builds a BinningAddBoxDialog whose positive-button slot carries the cancel label and whose
     * negative-button slot carries the confirm action; the checkbox state flows into select
     * through the listener.
     */
    private void showAddNewXiangDialog() {
        dialog.setmCancelable(false);
        BinningAddBoxDialog.Builder builder = new BinningAddBoxDialog.Builder(this);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setSelectListener(new BinningAddBoxDialog.Builder.AddBoxListener() {
            @Override
            public void select(boolean isSelect) {
                select = isSelect;
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // xinzengxiang runs on a worker because it may make blocking execute() calls.
                // Message 2 is sent only after it returns, so handler reads map1 fully built. The
                // dialog stays open until the response handlers close it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!xinzengxiang()) {
                            return;
                        }
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                }).start();
            }
        });
        // The newly created dialog is kept in binningAddBoxDialog so the response handlers for
        // message 2 can dismiss it later.
        binningAddBoxDialog = builder.create();
        if (binningAddBoxDialog.isShowing()) {
        } else {
            binningAddBoxDialog.show();
        }
    }

    /**
     * Fills the map1 field for a new box: IsNewBox true, BoxNumber 0 and the selected PackageId,
     * plus a PackageItemList built from secondList, thirdList and thirdDaiList. Entries of
     * BusinessType "0" use their regular item rows, entries of "1" use their thirdDai rows with
     * the fixed contract type D069005, and any other BusinessType adds nothing. Returns false when
     * a blocking fetch fails, so that the new box is not requested.
     */
    private boolean xinzengxiang() {
        List<Map<String, Object>> deliveryItem = new ArrayList<>();
        if (secondList != null) {
            for (int j = 0; j < secondList.size(); j++) {
                String cjType = secondList.get(j).getBusinessType();
                PartPackageSecondVO.ContentBean secondList1 = secondList.get(j);
                if (cjType.equals("0")) {
                    for (int k = 0; k < secondList1.getContent().size(); k++) {
                        Map<String, Object> map1 = new HashMap<String, Object>();
                        PartPackageThirdVO.ContentBean list2 = secondList1.getContent().get(k);
                        // The three-part test reduces to preparedAmount != 0 and checkedAmount !=
                        // 0, because the urgent flag cancels out. With preparedAmount 0 and urgent
                        // true, the first part holds but the last fails, so the row is skipped;
                        // with preparedAmount 2 and checkedAmount 1, the row is kept whatever
                        // urgent is.
                        if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {
                            map1.put("DeliveryItemId", list2.getDeliveryItemId());
                            // A zero ZhuangXiangNum sends the whole unpackaged amount instead:
                            // ZhuangXiangNum 0 with UnPackageAmount 5 sends 5, while
                            // ZhuangXiangNum 3 sends 3.
                            if (list2.getZhuangXiangNum() == 0) {
                                map1.put("PackingQuantity", list2.getUnPackageAmount());
                            } else {
                                map1.put("PackingQuantity", list2.getZhuangXiangNum());
                            }
                            map1.put("ContractItemType", list2.getContractItemType());
                            deliveryItem.add(map1);
                        }

                    }
                } else if (cjType.equals("1")) {
                    for (int k = 0; k < secondList1.getThirdDai().size(); k++) {
                        Map<String, Object> map1 = new HashMap<String, Object>();
                        PartPackageThirdDaiVO.ContentBean list2 = secondList1.getThirdDai().get(k);
                        map1.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                        map1.put("PackingQuantity", list2.getReceivedAmount());
                        map1.put("ContractItemType", "D069005");
                        deliveryItem.add(map1);
                    }
                }
            }
        }
        // Here thirdList rows are filtered by the same prepared and checked test that zhuangxiang
        // applies to the same list.
        if (thirdList != null) {
            for (int k = 0; k < thirdList.size(); k++) {
                Map<String, Object> map1 = new HashMap<String, Object>();
                PartPackageThirdVO.ContentBean list2 = thirdList.get(k);
                if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {

                    map1.put("DeliveryItemId", list2.getDeliveryItemId());
                    if (list2.getZhuangXiangNum() == 0) {
                        map1.put("PackingQuantity", list2.getUnPackageAmount());
                    } else {
                        map1.put("PackingQuantity", list2.getZhuangXiangNum());
                    }
                    map1.put("ContractItemType", list2.getContractItemType());
                    deliveryItem.add(map1);
                }
            }
        }
        if (thirdDaiList != null) {
            for (int k = 0; k < thirdDaiList.size(); k++) {
                Map<String, Object> map1 = new HashMap<String, Object>();
                PartPackageThirdDaiVO.ContentBean list2 = thirdDaiList.get(k);
                map1.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                map1.put("PackingQuantity", list2.getReceivedAmount());
                map1.put("ContractItemType", "D069005");
                deliveryItem.add(map1);
            }
        }
        // The field map1 is written here, not a loop local. Because the same keys are put on each
        // call, a second confirmation overwrites the values from the first.
        map1.put("PackageId", selectPackageId);
        map1.put("MerchantId", mchId);
        map1.put("PackageHeader", "");
        map1.put("BoxNumber", 0);
        map1.put("IsNewBox", true);
        // With isPackageAll, firstList must be non-null. If it has second-level entries,
        // IsPackageAll is sent as false and the items of each selected entry are appended. If it
        // has none, IsPackageAll stays true and the items gathered above are dropped in favour of
        // an empty list.
        if (isPackageAll) {
            if (firstList.getSecondContent().size() > 0) {
                map1.put("IsPackageAll", false);

                for (int i = 0; i < firstList.getSecondContent().size(); i++) {

                    if (firstList.getSecondContent().get(i).isSelect()) {
                        PartPackageSecondVO.ContentBean contentBean = firstList.getSecondContent().get(i);
                        if (contentBean.getBusinessType().equals("0")) {
                            if (contentBean.getContent().size() > 0) {
                                for (int k = 0; k < contentBean.getContent().size(); k++) {
                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                    PartPackageThirdVO.ContentBean list2 = contentBean.getContent().get(k);
                                    if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {
                                        map2.put("DeliveryItemId", list2.getDeliveryItemId());
                                        if (list2.getZhuangXiangNum() == 0) {
                                            map2.put("PackingQuantity", list2.getUnPackageAmount());
                                        } else {
                                            map2.put("PackingQuantity", list2.getZhuangXiangNum());
                                        }
                                        map2.put("ContractItemType", list2.getContractItemType());
                                        deliveryItem.add(map2);
                                    }
                                }
                            } else {
                                // An entry whose item rows were never loaded is fetched now with a
                                // blocking execute(), which is why this method runs off the main
                                // thread; an exception is printed, message 10 is queued and the
                                // new box is not requested.
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("DeliveryId", firstList.getSecondContent().get(i).getDeliveryId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId", mchId);
                                Call<PartPackageThirdVO> callThird = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(map));
                                try {
                                    Response<PartPackageThirdVO> response = callThird.execute();
                                    List<PartPackageThirdVO.ContentBean> third = response.body().getContent();
                                    for (int k = 0; k < third.size(); k++) {
                                        Map<String, Object> map2 = new HashMap<String, Object>();
                                        PartPackageThirdVO.ContentBean list2 = third.get(k);
                                        if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {
                                            map2.put("DeliveryItemId", list2.getDeliveryItemId());
                                            if (list2.getZhuangXiangNum() == 0) {
                                                map2.put("PackingQuantity", list2.getUnPackageAmount());
                                            } else {
                                                map2.put("PackingQuantity", list2.getZhuangXiangNum());
                                            }
                                            map2.put("ContractItemType", list2.getContractItemType());
                                            deliveryItem.add(map2);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(10);
                                    return false;
                                }

                            }

                        } else {
                            // Any BusinessType other than "0" takes this agent branch here,
                            // whereas the Intent-list loop above adds nothing for types other than
                            // "0" and "1".
                            if (contentBean.getThirdDai().size() > 0) {
                                for (int k = 0; k < contentBean.getThirdDai().size(); k++) {
                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                    PartPackageThirdDaiVO.ContentBean list2 = contentBean.getThirdDai().get(k);
                                    map2.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                                    map2.put("PackingQuantity", list2.getReceivedAmount());
                                    map2.put("ContractItemType", "D069005");
                                    deliveryItem.add(map2);
                                }
                            } else {
                                Map<String, Object> map = new HashMap<String, Object>();
                                // The agent fetch is keyed by firstList's AssCompanyId rather than
                                // by the entry's DeliveryId, so it returns agent items for that
                                // customer at this packing point.
                                map.put("AssCompanyId", firstList.getAssCompanyId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId", mchId);
                                Call<PartPackageThirdDaiVO> callThird = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(map));
                                try {
                                    Response<PartPackageThirdDaiVO> response = callThird.execute();
                                    List<PartPackageThirdDaiVO.ContentBean> third = response.body().getContent();
                                    for (int k = 0; k < third.size(); k++) {
                                        Map<String, Object> map2 = new HashMap<String, Object>();
                                        PartPackageThirdDaiVO.ContentBean list2 = third.get(k);
                                        map2.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                                        map2.put("PackingQuantity", list2.getReceivedAmount());
                                        map2.put("ContractItemType", "D069005");
                                        deliveryItem.add(map2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(10);
                                    return false;
                                }

                            }
                        }
                    }

                }
                // deliveryItem now holds both the items from the Intent lists and those of the
                // selected firstList entries.
                map1.put("PackageItemList", deliveryItem);
            } else {
                map1.put("IsPackageAll", isPackageAll);
                map1.put("PackageItemList", new ArrayList<>());
            }
        } else {
            map1.put("IsPackageAll", isPackageAll);
            map1.put("PackageItemList", deliveryItem);
        }
        return true;
    }

    /**
     * Built by the no-argument Handler constructor while the activity is constructed, so it is
     * tied to the main looper and handleMessage runs on the UI thread even when a worker sends the
     * message. Messages 1 and 2 send the prepared maps; 3 to 10 only show toasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Message 1 sends mapZx as built by zhuangxiang; on success the finish dialog is
                // offered for the PackageId returned in the response.
                Call<AddNewPackageVO> packageVO = warehouseApi.batchPackage(RequestBodyBuilder.toRequestBody((Map<String, Object>) msg.obj));
                requestEnqueue(true, packageVO, new retrofit2.Callback<AddNewPackageVO>() {
                    @Override
                    public void onFailure(Call<AddNewPackageVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {

                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showFinishDialog(response.body().getContent().getPackageId());
                        } else {
                            // A failed HTTP call may carry no body, so the server message is shown
                            // only when one exists; onFailure shows nothing.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });


            } else if (msg.what == 2) {
                // Message 2 sends map1 as built by xinzengxiang for a new box.
                Call<AddNewPackageVO> packageVO = warehouseApi.batchPackage(RequestBodyBuilder.toRequestBody(map1));
                requestEnqueue(true, packageVO, new retrofit2.Callback<AddNewPackageVO>() {
                    @Override
                    public void onFailure(Call<AddNewPackageVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {

                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // When the dialog's checkbox was ticked, the package is finished at
                            // once using selectPackageId instead of offering the finish dialog.
                            if (select) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("PackageId", selectPackageId);
                                map.put("MerchantId", mchId);
                                Call<AKeyToPackVO> apiCall = warehouseApi.packageFinished(RequestBodyBuilder.toRequestBody(map));
                                requestEnqueue(false, apiCall, new retrofit2.Callback<AKeyToPackVO>() {
                                    @Override
                                    public void onFailure(Call<AKeyToPackVO> call, Throwable t) {

                                    }

                                    @Override
                                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                            // A success with null content leaves the add-box
                                            // dialog open and this screen in place.
                                            if (response.body().getContent() != null) {
                                                BusProvider.getInstance().post(new WaitPackageEventBean());
                                                showToast("已装箱完成", true);
                                                AKeyToPackVO.ContentBean mAKeyToPackVO = response.body().getContent();
                                                setIntentPrint(mAKeyToPackVO);
                                                binningAddBoxDialog.dismiss();
                                            }

                                        } else {
                                            // The add already succeeded, so on a finish error the
                                            // message is shown and the screen still closes along
                                            // with the dialog.
                                            if (response.body() != null) {
                                                showToast(response.body().getMessage(), false);
                                            }
                                            BusProvider.getInstance().post(new WaitPackageEventBean());
                                            finish();
                                            binningAddBoxDialog.dismiss();
                                        }

                                    }
                                });
                            } else {
                                // Without the checkbox, a successful add closes the dialog and the
                                // screen.
                                BusProvider.getInstance().post(new WaitPackageEventBean());
                                showToast("添加成功", true);
                                binningAddBoxDialog.dismiss();
                                finish();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
            } else if (msg.what == 3) {
                // Messages 3 to 9 come from the selection checks. 3: no box selected. 4: online
                // order numbers differ. 5: ERP sale and platform order would be mixed. 6:
                // settlement-type status differs. 7 and 8: another source type would be mixed in.
                // 9: ordering-system order numbers differ.
                showToast("请选择箱子", false);
            } else if (msg.what == 4) {
                showToast("修车人订单号不一致不能一起打包", false);
            } else if (msg.what == 5) {
                showToast("ERP销售单和平台订单不能一起打包", false);
            } else if (msg.what == 6) {
                showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
            } else if (msg.what == 7) {
                showToast("修车人订单和其他销售单不能一起打包", false);
            } else if (msg.what == 8) {
                showToast("订货系统订单和其他销售单不能一起打包", false);
            } else if (msg.what == 9) {
                showToast("订货系统订单号不一致不能一起打包", false);
            } else if (msg.what == 10) {
                showToast("获取装箱明细失败", false);
            }
        }
    };

    /**
     * Runs on a worker thread to add items to an existing box, reading list, the copy of the rows
     * taken at the tap. For every selected box it requires
     * a matching source type, and for online orders a matching order number and settlement-type
     * flag; each row's online flag must also equal IsOnlineOrder. The first failure queues a toast
     * message and returns. Otherwise it builds mapZx from the Intent lists and, with isPackageAll,
     * from firstList, then queues message 1.
     */
    private void zhuangxiang(List<BoxSecondVO.ContentBean> list) {
        int i2 = -1;
        int i3 = -1;
        List<Map<String, Object>> deliveryItem = new ArrayList<>();
        int num1 = 0;
        for (int i = 0; i < list.size(); i++) {
            // getThirdContent() must be non-null on every row for this scan.
            for (int j = 0; j < list.get(i).getThirdContent().size(); j++) {
                if (list.get(i).getThirdContent().get(j).isSelect()) {
                    // The message depends on the screen's own SourceType: D085001 gives 5, D085002
                    // gives 7 and D085006 gives 8; any other value passes this check even when the
                    // types differ.
                    if (!SourceType.equals(list.get(i).getPackageSourceType())) {
                        if (SourceType.equals("D085001")) {
                            Message message = handler.obtainMessage();
                            message.what = 5;
                            handler.sendMessage(message);
                            return;
                        } else if (SourceType.equals("D085002")) {
                            Message message = handler.obtainMessage();
                            message.what = 7;
                            handler.sendMessage(message);
                            return;
                        } else if (SourceType.equals("D085006")) {
                            Message message = handler.obtainMessage();
                            message.what = 8;
                            handler.sendMessage(message);
                            return;
                        }
                    }
                    if (SourceType.equals(list.get(i).getPackageSourceType())) {
                        if (SourceType.equals("D085006")) {
                            if (OnlineOrderNumber.equals(list.get(i).getOnlineOrderNumber())) {

                            } else {
                                Message message = handler.obtainMessage();
                                message.what = 9;
                                handler.sendMessage(message);
                                return;
                            }
                        }
                    }
                    // For online orders the box's package must carry the same order number and
                    // settlement-type flag as the screen; the row's getOnlineOrderNumber() must
                    // then be non-null.
                    if (IsOnlineOrder) {
                        if (!list.get(i).getOnlineOrderNumber().equals(OnlineOrderNumber)) {
                            Message message = handler.obtainMessage();
                            message.what = 4;
                            handler.sendMessage(message);
                            return;
                        }
                        if (list.get(i).isChangeSettlementType() != isChangeSettlementType) {
                            Message message = handler.obtainMessage();
                            message.what = 6;
                            handler.sendMessage(message);
                            return;
                        }
                    }

                    // The online flag is compared after the number checks, so a non-online screen
                    // meeting an online row reaches this check and gets message 5.
                    if (IsOnlineOrder != list.get(i).isOnlineOrder()) {
                        Message message = handler.obtainMessage();
                        message.what = 5;
                        handler.sendMessage(message);
                        return;
                    }
                    // i3 and i2 end on the last selected box in row-then-box order. With box 1 of
                    // row 0 and box 0 of row 2 selected, i3 is 2 and i2 is 0, and all items go
                    // into that one box.
                    num1++;
                    i3 = i;
                    i2 = j;
                }
            }
        }
        if (num1 == 0) {
            // Nothing selected: message 3 asks for a box and mapZx is left untouched.
            Message message = handler.obtainMessage();
            message.what = 3;
            handler.sendMessage(message);
            return;
        }

        // Same item rules as xinzengxiang: "0" rows must pass the prepared and checked test and
        // send ZhuangXiangNum, or UnPackageAmount when it is 0; "1" rows send ReceivedAmount with
        // D069005.
        if (secondList != null) {
            for (int j = 0; j < secondList.size(); j++) {
                String cjType = secondList.get(j).getBusinessType();
                PartPackageSecondVO.ContentBean secondList1 = secondList.get(j);
                if (cjType.equals("0")) {
                    for (int k = 0; k < secondList1.getContent().size(); k++) {
                        Map<String, Object> map1 = new HashMap<String, Object>();
                        PartPackageThirdVO.ContentBean list2 = secondList1.getContent().get(k);
                        if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {
                            map1.put("DeliveryItemId", list2.getDeliveryItemId());
                            if (list2.getZhuangXiangNum() == 0) {
                                map1.put("PackingQuantity", list2.getUnPackageAmount());
                            } else {
                                map1.put("PackingQuantity", list2.getZhuangXiangNum());
                            }
                            map1.put("ContractItemType", list2.getContractItemType());
                            deliveryItem.add(map1);
                        }

                    }
                } else if (cjType.equals("1")) {
                    for (int k = 0; k < secondList1.getThirdDai().size(); k++) {
                        Map<String, Object> map1 = new HashMap<String, Object>();
                        PartPackageThirdDaiVO.ContentBean list2 = secondList1.getThirdDai().get(k);
                        map1.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                        map1.put("PackingQuantity", list2.getReceivedAmount());
                        map1.put("ContractItemType", "D069005");
                        deliveryItem.add(map1);
                    }
                }
            }
        }
        if (thirdList != null) {
            for (int k = 0; k < thirdList.size(); k++) {
                Map<String, Object> map1 = new HashMap<String, Object>();
                PartPackageThirdVO.ContentBean list2 = thirdList.get(k);
                // As in xinzengxiang, thirdList rows here are filtered by the same prepared and
                // checked test.
                if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {

                    map1.put("DeliveryItemId", list2.getDeliveryItemId());
                    if (list2.getZhuangXiangNum() == 0) {
                        map1.put("PackingQuantity", list2.getUnPackageAmount());
                    } else {
                        map1.put("PackingQuantity", list2.getZhuangXiangNum());
                    }
                    map1.put("ContractItemType", list2.getContractItemType());
                    deliveryItem.add(map1);
                }
            }
        }
        if (thirdDaiList != null) {
            for (int k = 0; k < thirdDaiList.size(); k++) {
                Map<String, Object> map1 = new HashMap<String, Object>();
                PartPackageThirdDaiVO.ContentBean list2 = thirdDaiList.get(k);
                map1.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                map1.put("PackingQuantity", list2.getReceivedAmount());
                map1.put("ContractItemType", "D069005");
                deliveryItem.add(map1);
            }
        }
        // Targets an existing box: IsNewBox false, with the PackageId and BoxNumber of the box
        // found through i3 and i2.
        mapZx.put("MerchantId", mchId);
        mapZx.put("PackageId", list.get(i3).getPackageId());
        mapZx.put("PackageHeader", "");
        mapZx.put("BoxNumber", list.get(i3).getThirdContent().get(i2).getBoxNumber());
        mapZx.put("IsNewBox", false);
        // Mirrors xinzengxiang. Selected firstList entries are appended, fetched with blocking
        // execute() when their rows are empty, and IsPackageAll goes out as false. With no
        // second-level entries, an empty list is sent with IsPackageAll true.
        if (isPackageAll) {
            if (firstList.getSecondContent().size() > 0) {
                mapZx.put("IsPackageAll", false);

                for (int i = 0; i < firstList.getSecondContent().size(); i++) {
                    if (firstList.getSecondContent().get(i).isSelect()) {
                        PartPackageSecondVO.ContentBean contentBean = firstList.getSecondContent().get(i);
                        if (contentBean.getBusinessType().equals("0")) {
                            if (contentBean.getContent().size() > 0) {
                                for (int k = 0; k < contentBean.getContent().size(); k++) {
                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                    PartPackageThirdVO.ContentBean list2 = contentBean.getContent().get(k);
                                    if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {

                                        map2.put("DeliveryItemId", list2.getDeliveryItemId());
                                        if (list2.getZhuangXiangNum() == 0) {
                                            map2.put("PackingQuantity", list2.getUnPackageAmount());
                                        } else {
                                            map2.put("PackingQuantity", list2.getZhuangXiangNum());
                                        }
                                        map2.put("ContractItemType", list2.getContractItemType());
                                        deliveryItem.add(map2);
                                    }
                                }
                            } else {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("DeliveryId", firstList.getSecondContent().get(i).getDeliveryId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId", mchId);
                                Call<PartPackageThirdVO> callThird = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(map));
                                try {
                                    Response<PartPackageThirdVO> response = callThird.execute();
                                    List<PartPackageThirdVO.ContentBean> third = response.body().getContent();
                                    for (int k = 0; k < third.size(); k++) {
                                        Map<String, Object> map2 = new HashMap<String, Object>();
                                        PartPackageThirdVO.ContentBean list2 = third.get(k);
                                        if ((list2.getPreparedAmount() != 0 || list2.isUrgent()) && list2.getCheckedAmount() != 0 && (list2.getPreparedAmount() != 0 || !list2.isUrgent())) {
                                            map2.put("DeliveryItemId", list2.getDeliveryItemId());
                                            if (list2.getZhuangXiangNum() == 0) {
                                                map2.put("PackingQuantity", list2.getUnPackageAmount());
                                            } else {
                                                map2.put("PackingQuantity", list2.getZhuangXiangNum());
                                            }
                                            map2.put("ContractItemType", list2.getContractItemType());
                                            deliveryItem.add(map2);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(10);
                                    return;
                                }

                            }
                        } else {
                            if (contentBean.getThirdDai().size() > 0) {
                                for (int k = 0; k < contentBean.getThirdDai().size(); k++) {
                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                    PartPackageThirdDaiVO.ContentBean list2 = contentBean.getThirdDai().get(k);
                                    map2.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                                    map2.put("PackingQuantity", list2.getReceivedAmount());
                                    map2.put("ContractItemType", "D069005");
                                    deliveryItem.add(map2);
                                }
                            } else {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("AssCompanyId", firstList.getAssCompanyId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId", mchId);
                                Call<PartPackageThirdDaiVO> callThird = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(map));
                                try {
                                    Response<PartPackageThirdDaiVO> response = callThird.execute();
                                    List<PartPackageThirdDaiVO.ContentBean> third = response.body().getContent();
                                    for (int k = 0; k < third.size(); k++) {
                                        Map<String, Object> map2 = new HashMap<String, Object>();
                                        PartPackageThirdDaiVO.ContentBean list2 = third.get(k);
                                        map2.put("DeliveryItemId", list2.getAgentDeliveryTaskId());
                                        map2.put("PackingQuantity", list2.getReceivedAmount());
                                        map2.put("ContractItemType", "D069005");
                                        deliveryItem.add(map2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(10);
                                    return;
                                }

                            }
                        }
                    }

                }
                mapZx.put("PackageItemList", deliveryItem);
            } else {
                mapZx.put("IsPackageAll", isPackageAll);
                mapZx.put("PackageItemList", new ArrayList<>());
            }
        } else {
            mapZx.put("IsPackageAll", isPackageAll);
            mapZx.put("PackageItemList", deliveryItem);
        }

        // Queued only after mapZx is complete, so message 1 on the main thread sends the finished
        // map.
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = new HashMap<>(mapZx);
        handler.sendMessage(message);
    }

    /**
     * Offers two choices for the package just filled. The negative button finishes the package
     * and, if the response has content, opens label printing; the positive button closes this
     * screen without finishing.
     */
    private void showFinishDialog(int packageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("装箱完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("PackageId", packageId);
                map.put("MerchantId", mchId);
                Call<AKeyToPackVO> apiCall = warehouseApi.packageFinished(RequestBodyBuilder.toRequestBody(map));
                requestEnqueue(true, apiCall, new Callback<AKeyToPackVO>() {
                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                        // On success the event is posted and the toast shown even when content is
                        // null, in which case no label screen opens.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            BusProvider.getInstance().post(new WaitPackageEventBean());
                            showToast("已装箱完成", true);
                            if (response.body().getContent() != null) {
                                AKeyToPackVO.ContentBean mAKeyToPackVO = response.body().getContent();

                                setIntentPrint(mAKeyToPackVO);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                        // The dialog is dismissed after any response, success or not; onFailure
                        // leaves it open.
                        dialog.dismiss();
                    }
                });

            }
        });
        builder.setPositiveButton("继续装箱", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Continuing posts the event and closes this screen, leaving the package
                // unfinished.
                BusProvider.getInstance().post(new WaitPackageEventBean());
                finish();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Opens label printing for the finished package with request code 102, so when that screen
     * returns, onActivityResult closes this one.
     */
    private void setIntentPrint(AKeyToPackVO.ContentBean mAKeyToPackVO) {
        Intent intent = new Intent(this, PackagePrintLabelActivity.class);
        intent.putExtra("packageId", mAKeyToPackVO.getPackageId());
        intent.putExtra("boxAmount", mAKeyToPackVO.getPackageBoxCount());
        intent.putExtra("assCompanyName", assCompanyName);
        intent.putExtra("packageNum", mAKeyToPackVO.getPackageNo());
        intent.putExtra("positionName", mAKeyToPackVO.getPackagePointName());
        intent.putExtra("logisticsName", logisticsName);
        intent.putExtra("onlineOrder", IsOnlineOrder);
        intent.putExtra("SourceType", SourceType);
        startActivityForResult(intent, 102);
    }
}
