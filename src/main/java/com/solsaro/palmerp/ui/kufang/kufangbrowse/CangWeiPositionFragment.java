/*
 * Shows, for one part and brand supplied by the host activity through CallBackValue, the
 * warehouses and positions that hold it, and launches stock actions on the selected position.
 * onCreateView binds the views, builds the list in initUI, loads the positions with initData and
 * then asks the server in getAuth which action buttons to reveal. Each load clears the selection
 * and preselects the position with the largest stock plus defective amount. Taps in the adapter
 * replace the bean and index pair, and every action reads the position through that pair. Action
 * handlers check the selection, refresh part fields from the host, and then start an activity or
 * send a request. Otto events trigger reloads that post recomputed totals back on the bus.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.CangWeiPositionAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.InitelSetEventBean;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PeiJianAcerageEventBean;
import com.solsaro.palmerp.vo.PeiJianAmountEventBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.WareHousePartThresholdDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import event.BusProvider;

import event.RefreshEvent;

import app.permission.AppUtil;
import app.permission.WarehouseFilter;

import retrofit2.Call;
import retrofit2.Response;

public class CangWeiPositionFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView. The rel_ containers are the ones getAuth makes
     * visible, and the tv_ and iv_ views feed the clicks handled in onViewClicked.
     */
    @BindView(R.id.cangwei_position_recycle)
    XRecyclerView cangweiPositionRecycle;
    @BindView(R.id.tv_danpan)
    TextView tvDanpan;
    @BindView(R.id.tv_tiaocang)
    TextView tvTiaocang;
    @BindView(R.id.tv_huishou)
    TextView tvHuishou;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.tv_init_set)
    TextView tvInitSet;
    @BindView(R.id.rel_danpan)
    RelativeLayout relDanpan;
    @BindView(R.id.rel_tiaocang)
    RelativeLayout relTiaocang;
    @BindView(R.id.rel_huishou)
    RelativeLayout relHuishou;
    @BindView(R.id.rel_warehouse)
    RelativeLayout relWarehouse;
    @BindView(R.id.rel_init_set)
    RelativeLayout relInitSet;
    /**
     * Created anew in initData on every load and used only for the position list request; the
     * other requests build their own instance through initApiPc.
     */
    private ErpApi warehouseApi;
    /**
     * Set in initUI, which runs before getAuth; getAuth sends nothing while it is null.
     */
    private UserAuthApi loginApi;
    private CangWeiPositionAdapter adapter;
    private List<CangWeiPositionVO.ContentBean> content = new ArrayList<>();
    /**
     * partId and brandId identify the part whose positions are loaded. initUI and initData copy
     * them from the host, while the threshold request reads the host directly instead.
     */
    private long partId;
    private long brandId;
    private long brandPartId;
    /**
     * These part fields cache host values. Each action overwrites the ones it sends just before
     * building its intent, so an intent carries the host's values as of the click.
     */
    private String partNum;
    private String partName;
    private String brandName;
    private String spec;
    private boolean isAssociated;
    private boolean isSubPart;
    private boolean isSamePart;
    /**
     * Warehouse entry currently selected; with index it names one entry of bean.getPositionList().
     * It is null before the first load, after any reply that finds no position or is not a
     * success, and handlers check it before reading index.
     */
    private CangWeiPositionVO.ContentBean bean;
    /**
     * Index into bean's position list, written only together with bean; -1 until a first selection
     * is made.
     */
    private int index = -1;
    private int pageNum = 1;
    /**
     * The host activity cast in onAttach; it supplies every part attribute the intents and
     * requests carry.
     */
    CallBackValue callBackValue;
    private BluetoothAdapter mBluetoothAdapter;
    String partQualityName;
    String lastPutonDate;
    private int LastSupplierId;
    private String LastSupplierName;
    private String IdentificationNum;
    private int qualityId;
    private int boxQuantity;
    private String oeNum;
    private String PartAliaseEn;
    /**
     * Format for the recycle confirmation. %1$s receives the bracketed position name and
     * Html.fromHtml applies the font color, so a position named A-01 appears as [A-01] in that
     * color.
     */
    private String huiShouMessageFormat = "请确认是否回收仓位:<font color='#666666'>%1$s</font>";
    /**
     * Cached confirmation dialog; both of its buttons set this back to null.
     */
    BinningDialog cangWeiDialog;
    /**
     * stockAmount and defectiveAmount are totals over all positions, zeroed and summed by each
     * load reply and posted on the bus when isRefresh asks for it.
     */
    private int stockAmount;
    private int defectiveAmount;
    /**
     * Chooses what the next load reply posts: 0 posts nothing, 1 a PeiJianAmountEventBean, 2 a
     * PeiJianAcerageEventBean.
     */
    private int isRefresh = 0;
    /**
     * Carried from an InitelSetEventBean into the PeiJianAcerageEventBean posted after the reload.
     */
    private double averageCost;
    /**
     * Slot of DeviceConnFactoryManager.getDeviceConnFactoryManagers() checked for a connected
     * printer; nothing in this class changes it from 0.
     */
    private int id = 0;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The activity, not the passed context, is cast, so the host must implement CallBackValue
        // or this line throws ClassCastException. initUI reads this field without a null check and
        // relies on onAttach having run.
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = inflater.inflate(R.layout.fragment_cangwei_position, container, false);
        ButterKnife.bind(this, contentView);
        // This registers with the Otto bus so that updateCangWei and intelSetMsg receive events.
        // It is balanced by unregister in onDestroyView, so the subscription lasts as long as the
        // view.
        BusProvider.getInstance().register(this);
        // initUI must come first. It creates the adapter that initData's reply fills and sets
        // loginApi, without which getAuth sends nothing.
        initUI();
        initData();
        getAuth();
        return contentView;
    }

    /**
     * 获取权限
     */
    public void getAuth() {
        // Walks the returned function tree: the top-level entry with code 100, its child with code
        // 100108, and that child's own codes. Each known code reveals one action container or, for
        // 10010802, posts a RefreshEvent. Containers are only ever made visible here, so codes
        // absent from the reply leave them as the layout defines them, and a failure or a status
        // other than 1 changes nothing.
        if (loginApi != null) {
            Map<String, String> map = new HashMap<>();
            map.put("Platform", "ANDROID");
            map.put("VersionName", AppUtil.getVersionName(getActivity()));
            requestEnqueue(true,
                    loginApi.getAppUserUseFunctionNew(
                            RequestBodyBuilder.toRequestBody(map)
                    ),
                    new Callback<MainUserModelVO>() {
                        @Override
                        public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                            if (response.isSuccessful()) {
                                // Only status 1 with non-empty content is walked; the size test
                                // stops an empty reply before the loops.
                                if (response.body().getStatus().equals("1") && response.body().getContent().size() != 0) {
                                    List<MainUserModelVO.ContentBean> content = response.body().getContent();
                                    for (int i = 0; i < content.size(); i++) {
                                        MainUserModelVO.ContentBean contentBean = content.get(i);
                                        if (contentBean.getFunctionCode().equals("100")) {
                                            for (int j = 0; j < contentBean.getFunctionList().size(); j++) {
                                                MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = contentBean.getFunctionList().get(j);
                                                if (functionListBeanX.getFunctionCode().equals("100108")) {
                                                    for (int k = 0; k < functionListBeanX.getFunctionList().size(); k++) {
                                                        String functionCode = functionListBeanX.getFunctionList().get(k).getFunctionCode();
                                                        switch (functionCode) {
                                                            case "10010802":
                                                                // This code reveals no container; it only posts a
                                                                // RefreshEvent for other subscribers.
                                                                BusProvider.getInstance().post(new RefreshEvent());
                                                                break;
                                                            case "10010803"://单盘
                                                                relDanpan.setVisibility(View.VISIBLE);
                                                                break;
                                                            case "10010804"://调仓
                                                                relTiaocang.setVisibility(View.VISIBLE);
                                                                break;
                                                            case "10010805"://仓位回收
                                                                relHuishou.setVisibility(View.VISIBLE);
                                                                break;
                                                            case "10010806"://期初设置
                                                                relInitSet.setVisibility(View.VISIBLE);
                                                                break;
                                                            case "10010811"://调库
                                                                relWarehouse.setVisibility(View.VISIBLE);
                                                                break;

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MainUserModelVO> call, Throwable t) {
                        }
                    }
            );
        }
    }

    /**
     * Reloads the positions of partId and brandId and recomputes the default selection and the
     * totals. It is called on creation, on pull-to-refresh, after a successful recycle, and from
     * both bus subscribers. The host ids are read again when callBackValue is set, so a reload
     * uses the host's current part.
     */
    public void initData() {
        if (callBackValue != null) {
            this.partId = callBackValue.getPartId();
            this.brandId = callBackValue.getBrandId();
        }
        // maxNumE and minNumE are put back to -1 at the start of every load.
        maxNumE = -1;
        minNumE = -1;
        // A fresh API instance per load replaces the previous one in the field.
        warehouseApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);//配件id
        map.put("BrandId", brandId);//品牌Id
        requestEnqueue(false,
                warehouseApi.getBrandPartPositionList(
                        RequestBodyBuilder.toRequestBody(map)
                ),
                new Callback<CangWeiPositionVO>() {
                    @Override
                    public void onResponse(Call<CangWeiPositionVO> call, Response<CangWeiPositionVO> response) {
                        // The reply can arrive after the fragment has left its activity. Skipping
                        // the whole body then keeps the adapter, the bus and the list untouched.
                        if (CangWeiPositionFragment.this.isAdded()) {
                            // The selection and totals are cleared before the reply is checked, so
                            // any reply, including an HTTP error or a status other than 1, drops
                            // the old selection. Only onFailure keeps it.
                            bean = null;
                            stockAmount = 0;
                            defectiveAmount = 0;
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    // The adapter gets the whole server list first. The loop below
                                    // then picks one position to mark and redraws.
                                    adapter.refreshList(response.body().getContent());
                                    List<CangWeiPositionVO.ContentBean> dataList = response.body().getContent();
                                    int warehouseIndex = -1;
                                    int positionIndex = -1;
                                    // amount holds the largest stock plus defective sum seen so
                                    // far. -1 means no position has been seen yet, so the first
                                    // position found always becomes the starting candidate.
                                    int amount = -1;
                                    //默认选中库存数最多的仓位
                                    for (int position = 0; position < dataList.size(); position++) {
                                        List<CangWeiPositionVO.ContentBean.PositionListBean> positionList = dataList.get(position).getPositionList();
                                        for (int i = 0; i < positionList.size(); i++) {
                                            // Every position adds to the totals, whichever one
                                            // becomes the default.
                                            stockAmount = stockAmount + positionList.get(i).getStockAmount();
                                            defectiveAmount = defectiveAmount + positionList.get(i).getDefectiveAmount();
                                            if (amount == -1) {
                                                amount = positionList.get(i).getStockAmount() + positionList.get(i).getDefectiveAmount();
                                                warehouseIndex = position;
                                                positionIndex = i;
                                            } else {
                                                // The strict comparison keeps the earliest position
                                                // on ties. With sums 4, 7 and 7 across three
                                                // positions, the second wins. The totals still add
                                                // every position, so stock 3, 2, 7 and defective 1,
                                                // 5, 0 give stockAmount 12 and defectiveAmount 6.
                                                if (amount < positionList.get(i).getStockAmount() + positionList.get(i).getDefectiveAmount()) {
                                                    amount = positionList.get(i).getStockAmount() + positionList.get(i).getDefectiveAmount();
                                                    warehouseIndex = position;
                                                    positionIndex = i;
                                                }
                                            }
                                        }
                                    }
                                    // Both indexes stay -1 when no warehouse lists any position,
                                    // which leaves bean null and nothing marked.
                                    if (warehouseIndex != -1 && positionIndex != -1) {
                                        bean = dataList.get(warehouseIndex);
                                        index = positionIndex;
                                        // Flags the chosen position so the adapter draws it
                                        // selected after notifyDataSetChanged.
                                        bean.getPositionList().get(index).setSelect(true);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Posting happens only after the totals are fully summed. With
                            // isRefresh at 0, as after a pull-to-refresh or a recycle, nothing is
                            // posted.
                            if (isRefresh == 1) {
                                BusProvider.getInstance().post(new PeiJianAmountEventBean(stockAmount, defectiveAmount));
                            } else if (isRefresh == 2) {
                                BusProvider.getInstance().post(new PeiJianAcerageEventBean(averageCost, stockAmount));
                            }
                            isRefresh = 0;
                            // The list view can already be unbound when the reply lands, so it is
                            // checked before its refresh and load-more states are ended.
                            if (cangweiPositionRecycle != null) {
                                cangweiPositionRecycle.loadMoreComplete();
                                cangweiPositionRecycle.refreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CangWeiPositionVO> call, Throwable t) {
                        // A failed call only ends the spinners. bean, index and the totals keep
                        // the values of the previous load, and isRefresh keeps its value for the
                        // next reply.
                        if (CangWeiPositionFragment.this.isAdded()) {
                            if (CangWeiPositionFragment.this.cangweiPositionRecycle != null) {
                                CangWeiPositionFragment.this.cangweiPositionRecycle.loadMoreComplete();
                                CangWeiPositionFragment.this.cangweiPositionRecycle.refreshComplete();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the part identity from the host, configures the list and wires the adapter. This runs
     * once per view creation, before any load.
     */
    public void initUI() {
        loginApi = initApi(UserAuthApi.class);
        partId = callBackValue.getPartId();
        brandId = callBackValue.getBrandId();
        brandPartId = callBackValue.getBrandPartId();
        partNum = callBackValue.getPartNum();
        partName = callBackValue.getPartName();
        brandName = callBackValue.getBrandName();
        spec = callBackValue.getSpec();
        isAssociated = callBackValue.IsAssociated();
        IdentificationNum = callBackValue.getIdentificationNum();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        cangweiPositionRecycle.setLayoutManager(linearLayoutManager);
        cangweiPositionRecycle.setRefreshProgressStyle(12);
        cangweiPositionRecycle.setLoadingMoreProgressStyle(9);
        cangweiPositionRecycle.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new CangWeiPositionAdapter(getActivity());
        cangweiPositionRecycle.setAdapter(adapter);
        // A pull calls initData. onLoadMore stays empty because load-more is turned off below and
        // the whole list comes in one request.
        cangweiPositionRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // A tap replaces bean and index as a pair. The supplied position is used as the index into
        // that entry's position list by every handler.
        adapter.setOnItemClick(new CangWeiPositionAdapter.OnItemClick() {
            @Override
            public void onItemClickListener(CangWeiPositionVO.ContentBean bean, int position) {
                CangWeiPositionFragment.this.bean = bean;
                CangWeiPositionFragment.this.index = position;
            }
        });

        cangweiPositionRecycle.setPullRefreshEnabled(true);
        cangweiPositionRecycle.setLoadingMoreEnabled(false);
    }

    /**
     * Every case except tv_init_set checks the current selection in a fixed order and stops at the
     * first failed check with a toast. Only when all checks pass does it copy fresh part fields
     * from the host and start the next screen.
     */
    @OnClick({R.id.tv_danpan, R.id.tv_tiaocang, R.id.tv_huishou, R.id.tv_warehouse, R.id.iv_printer, R.id.tv_init_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_danpan://单盘
                // Single check requires, in this order: a selection, a warehouse not matched by
                // WarehouseFilter.isType157002, position type D060001, a warehouse not matched by
                // isType157005, and a position not under a stocktaking task.
                if (true) {
                    partNum = callBackValue.getPartNum();
                    partName = callBackValue.getPartName();
                    brandName = callBackValue.getBrandName();
                    spec = callBackValue.getSpec();
                    isAssociated = callBackValue.IsAssociated();
                    brandPartId = callBackValue.getBrandPartId();
                    isSubPart = callBackValue.getIsSubPart();
                    isSamePart = callBackValue.getIsSamePart();
                    partQualityName = callBackValue.getPartQualityName();
                    lastPutonDate = callBackValue.getLastPutonDate();
                    LastSupplierId = callBackValue.getLastSupplierId();
                    LastSupplierName = callBackValue.getLastSupplierName();
                    IdentificationNum = callBackValue.getIdentificationNum();
                    partId = callBackValue.getPartId();
                    brandId = callBackValue.getBrandId();
                    qualityId = callBackValue.getPartQualityId();
                    boxQuantity = callBackValue.getBoxQuantity();
                    oeNum = callBackValue.getOENum();
                    PartAliaseEn = callBackValue.getPartAliaseEn();
                    // This null check comes before the first read of bean, and the checks after it
                    // read index unguarded on that basis.
                    if (bean == null) {
                        showToast("请选择仓库仓位", false);
                        return;
                    }
                    if (WarehouseFilter.isType157002(bean.getWarehouseType())) {
                        showToast("前置仓配件不可操作", false);
                        return;
                    }
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {//不是货架区
                        showToast("所选仓位不在货架区, 不可进行单盘", false);
                        return;
                    }
                    if(WarehouseFilter.isType157005(bean.getWarehouseType())){
                        showToast("开思托管仓配件不可操作", false);
                        return;
                    }
                    if (bean.getPositionList().get(index).isStocktaking()) {
                        showToast("当前配件在盘点任务中, 不可进行单盘", false);
                        return;
                    }
                    // setIntent supplies the part, warehouse, position and amount extras; the
                    // lines after it add the remaining part fields.
                    Intent intent = setIntent();
                    intent.setClass(getActivity(), OneCheckActivity.class);
                    intent.putExtra("partQuality", partQualityName);
                    intent.putExtra("PartAliaseEn", PartAliaseEn);
                    intent.putExtra("lastPutonDate", lastPutonDate);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("LastSupplierId", LastSupplierId);
                    intent.putExtra("LastSupplierName", LastSupplierName);
                    intent.putExtra("IdentificationNum", IdentificationNum);
                    intent.putExtra("BrandPartRemark", callBackValue.getBrandPartRemark());
                    intent.putExtra("PartStandard", callBackValue.getPartStandard());
                    intent.putExtra("PartAliaseEx", callBackValue.getPartAliaseEx());
                    intent.putExtra("ManufacturerNumber", callBackValue.getManufacturerNumber());
                    intent.putExtra("printbrand", callBackValue.getPrintBrandName());
                    intent.putExtra("printbrandId", callBackValue.getPrintBrandId());
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("qualityId", qualityId);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("boxQuantity", boxQuantity);
                    startActivity(intent);
                }
                break;
            case R.id.tv_tiaocang:
                if (true) {//调仓
                    // Position adjustment also rejects WarehouseFilter.isType157003 warehouses and
                    // adds two amount checks after the position type check.
                    if (bean == null) {
                        showToast("请选择仓库仓位", false);
                        return;
                    }
                    if (WarehouseFilter.isType157002(bean.getWarehouseType())) {
                        showToast("前置仓配件不可操作", false);
                        return;
                    }
                    if(WarehouseFilter.isType157003(bean.getWarehouseType())){
                        showToast("托管仓配件不可操作", false);
                        return;
                    }
                    if(WarehouseFilter.isType157005(bean.getWarehouseType())){
                        showToast("开思托管仓配件不可操作", false);
                        return;
                    }
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {//不是货架区
                        showToast("所选仓位不在货架区, 不可调整仓位", false);
                        return;
                    }
                    // When the part sits in a single position (getPartPositionCount() is 1), any
                    // locked stock or defective amount blocks the move. With several positions,
                    // locks are allowed as long as some unlocked amount remains.
                    if ((bean.getPartPositionCount() == 1) &&
                            (bean.getPositionList().get(index).getStockAmountLock() > 0
                                    || bean.getPositionList().get(index).getDefectiveAmountLock() > 0)) {
                        showToast("仓位有锁定库存，不可调整仓位", false);
                        return;
                    }
                    // The movable amount is amount minus lock for each kind, and both being zero
                    // refuses. Stock 5 with lock 5 and defective 0 with lock 0 gives 0 and 0 and
                    // is refused. Stock 5 with lock 3 leaves 2 and passes.
                    if ((bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock() == 0)
                            && (bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock() == 0)) {
                        showToast("该仓位没有可调仓数量", false);
                        return;
                    }
                    partNum = callBackValue.getPartNum();
                    partName = callBackValue.getPartName();
                    brandName = callBackValue.getBrandName();
                    spec = callBackValue.getSpec();
                    isAssociated = callBackValue.IsAssociated();
                    brandPartId = callBackValue.getBrandPartId();
                    isSubPart = callBackValue.getIsSubPart();
                    isSamePart = callBackValue.getIsSamePart();
                    partQualityName = callBackValue.getPartQualityName();
                    lastPutonDate = callBackValue.getLastPutonDate();
                    LastSupplierId = callBackValue.getLastSupplierId();
                    LastSupplierName = callBackValue.getLastSupplierName();
                    IdentificationNum = callBackValue.getIdentificationNum();
                    partId = callBackValue.getPartId();
                    brandId = callBackValue.getBrandId();
                    qualityId = callBackValue.getPartQualityId();
                    boxQuantity = callBackValue.getBoxQuantity();
                    oeNum = callBackValue.getOENum();
                    PartAliaseEn = callBackValue.getPartAliaseEn();
                    if (bean == null) {
                        showToast("请选择仓库仓位", false);
                        return;
                    }
                   // This stocktaking check runs after the amount checks. A position under
                   // stocktaking that also has nothing movable therefore shows the amount message
                   // first.
                   if(bean.getPositionList().get(index).isStocktaking()){
                       showToast("当前配件在盘点任务中, 不可调整仓位", false);
                       return;
                   }
                    Intent intent = setIntent();
                    intent.setClass(getActivity(), AdjustPositionActivity.class);
                    intent.putExtra("PartAliaseEn", PartAliaseEn);
                    intent.putExtra("partQuality", partQualityName);
                    intent.putExtra("lastPutonDate", lastPutonDate);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("boxQuantity", boxQuantity);
                    intent.putExtra("PartAliaseEx", callBackValue.getPartAliaseEx());
                    intent.putExtra("LastSupplierId", LastSupplierId);
                    intent.putExtra("LastSupplierName", LastSupplierName);
                    intent.putExtra("IdentificationNum", IdentificationNum);
                    intent.putExtra("ManufacturerNumber", callBackValue.getManufacturerNumber());
                    intent.putExtra("printbrand", callBackValue.getPrintBrandName());
                    intent.putExtra("printbrandId", callBackValue.getPrintBrandId());
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("qualityId", qualityId);
                    // printAmount is the total unlocked quantity: stock 10 with lock 2 and
                    // defective 3 with lock 1 give 8 + 2 = 10.
                    intent.putExtra("printAmount", bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock()
                            + bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock());
                    startActivity(intent);
                }
                break;
            case R.id.tv_huishou:
                if (true) {//回收仓位
                    // Recycling is offered only for an empty position. After the warehouse,
                    // position type and stocktaking checks, any nonzero stock or defective amount,
                    // locked or not, refuses.
                    if (bean == null) {
                        showToast("请选择仓库仓位", false);
                        return;
                    }
                    if (WarehouseFilter.isType157002(bean.getWarehouseType())) {
                        showToast("前置仓配件不可操作", false);
                        return;
                    }
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {//不是货架区
                        showToast("所选仓位不在货架区, 不可回收仓位", false);
                        return;
                    }
                    if(bean.getPositionList().get(index).isStocktaking()){
                        showToast("当前配件在盘点任务中, 不可回收仓位", false);
                        return;
                    }
                    if ((bean.getPositionList().get(index).getStockAmount() != 0)
                            || (bean.getPositionList().get(index).getDefectiveAmount() != 0)
                            ) {
                        showToast("所选仓位有库存, 不可回收仓位", false);
                        return;
                    }
                    if(WarehouseFilter.isType157005(bean.getWarehouseType())){
                        showToast("开思托管仓配件不可操作", false);
                        return;
                    }
                    // Only the position name goes to the dialog; the recycle request is sent from
                    // the dialog's confirming button.
                    showCangWeiHuiShouDialog(bean.getPositionList().get(index).getPositionName());
                }
                break;
            case R.id.tv_warehouse:
                if (true) {//调库
                    // Unlike the other actions, moving to another warehouse works without a
                    // selection. Each check is guarded by bean != null, and with no selection the
                    // warehouse and position ids sent stay 0.
                    if (bean != null && WarehouseFilter.isType157002(bean.getWarehouseType())) {
                        showToast("前置仓配件不可操作", false);
                        return;
                    }
                    if (bean != null && WarehouseFilter.isType157003(bean.getWarehouseType())) {
                        showToast("托管仓配件不可操作", false);
                        return;
                    }
                    if (bean != null && WarehouseFilter.isType157005(bean.getWarehouseType())) {
                        showToast("开思托管仓配件不可操作", false);
                        return;
                    }
                    if (bean != null && !bean.getPositionList().get(index).getPositionType().equals("D060001")) {//不是货架区
                        showToast("所选仓位不在货架区, 不可调库", false);
                        return;
                    }
                    int wareId = 0;
                    int positionId = 0;
                    if (bean != null) {
                        wareId = bean.getWarehouseId();
                        positionId = bean.getPositionList().get(index).getPositionId();
                    }
                    // Same movable-amount rule as position adjustment, skipped when nothing is
                    // selected.
                    if (bean != null && (bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock() == 0)
                            && (bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock() == 0)) {
                        showToast("该仓位没有可调库数", false);
                        return;
                    }
                    partNum = callBackValue.getPartNum();
                    partName = callBackValue.getPartName();
                    brandName = callBackValue.getBrandName();
                    spec = callBackValue.getSpec();
                    isAssociated = callBackValue.IsAssociated();
                    brandPartId = callBackValue.getBrandPartId();
                    isSubPart = callBackValue.getIsSubPart();
                    isSamePart = callBackValue.getIsSamePart();
                    partQualityName = callBackValue.getPartQualityName();
                    lastPutonDate = callBackValue.getLastPutonDate();
                    LastSupplierId = callBackValue.getLastSupplierId();
                    LastSupplierName = callBackValue.getLastSupplierName();
                    IdentificationNum = callBackValue.getIdentificationNum();
                    partId = callBackValue.getPartId();
                    brandId = callBackValue.getBrandId();
                    qualityId = callBackValue.getPartQualityId();
                    boxQuantity = callBackValue.getBoxQuantity();
                    oeNum = callBackValue.getOENum();
                    PartAliaseEn = callBackValue.getPartAliaseEn();
                    // This intent is built directly instead of through setIntent, since setIntent
                    // reads bean unguarded and this path may have no selection.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AdjustmentWarehouseActivity.class);
                    intent.putExtra("PartAliaseEn", PartAliaseEn);
                    intent.putExtra("partNum", partNum);
                    intent.putExtra("partName", partName);
                    intent.putExtra("brand", brandName);
                    intent.putExtra("PartAliaseEx", callBackValue.getPartAliaseEx());
                    intent.putExtra("spec", spec);
                    intent.putExtra("isAssociated", isAssociated);
                    intent.putExtra("isSamePart", isSamePart);
                    intent.putExtra("isSubPart", isSubPart);
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("warehouseId", wareId);
                    intent.putExtra("positionId", positionId);
                    intent.putExtra("partQuality", partQualityName);
                    intent.putExtra("lastPutonDate", lastPutonDate);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("LastSupplierId", LastSupplierId);
                    intent.putExtra("LastSupplierName", LastSupplierName);
                    intent.putExtra("IdentificationNum", IdentificationNum);
                    intent.putExtra("qualityId", qualityId);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("boxQuantity", boxQuantity);
                    intent.putExtra("printbrand", callBackValue.getPrintBrandName());
                    intent.putExtra("printbrandId", callBackValue.getPrintBrandId());
                    startActivity(intent);
                }
                break;
            case R.id.iv_printer:
                if (true) {
                    // Label printing needs a selection and rejects all three WarehouseFilter types
                    // checked here.
                    if (bean == null) {
                        showToast("请选择仓库仓位", false);
                        return;
                    }
                    if (WarehouseFilter.isType157002(bean.getWarehouseType())) {
                        showToast("前置仓配件不可操作", false);
                        return;
                    }
                    if (WarehouseFilter.isType157003(bean.getWarehouseType())) {
                        showToast("托管仓配件不可操作", false);
                        return;
                    }
                    if(WarehouseFilter.isType157005(bean.getWarehouseType())){
                        showToast("开思托管仓配件不可操作", false);
                        return;
                    }
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // A printer already connected in slot id and using the TSC command set lets
                    // printing go ahead. Otherwise, at least one barcode printer must be marked
                    // selected in the list from LoginUtil.getBarcodePrinter, and a null list or a
                    // list with none selected gives the same toast.
                    if (mBluetoothAdapter != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState() &&
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        //已经连接蓝牙打印机
                    } else {
                        List<Integer> isSelectedList = new ArrayList<>();
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(getActivity());
                        if (printerList == null) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                        // Only the count of selected ids matters on this path; the ids themselves
                        // are not sent anywhere.
                        for (int i = 0; i < printerList.size(); i++) {
                            if (printerList.get(i).isSelect()) {
                                isSelectedList.add(printerList.get(i).getId());
                            }
                        }
                        if (isSelectedList.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                    partNum = callBackValue.getPartNum();
                    partName = callBackValue.getPartName();
                    brandName = callBackValue.getBrandName();
                    spec = callBackValue.getSpec();
                    isAssociated = callBackValue.IsAssociated();
                    brandPartId = callBackValue.getBrandPartId();
                    isSubPart = callBackValue.getIsSubPart();
                    isSamePart = callBackValue.getIsSamePart();
                    partQualityName = callBackValue.getPartQualityName();
                    lastPutonDate = callBackValue.getLastPutonDate();
                    boxQuantity = callBackValue.getBoxQuantity();
                    IdentificationNum = callBackValue.getIdentificationNum();
                    oeNum = callBackValue.getOENum();
                    PartAliaseEn = callBackValue.getPartAliaseEn();

                    // Here the position type is checked after the printer checks, so with no
                    // printer available the printer message appears instead of the position type
                    // message.
                    if(! (bean.getPositionList().get(index).getPositionType()
                            .equals("D060001")
                    ) ){
                        showToast("所选仓位不在货架区, 不可进行打印", false);
                        return;
                    }

                    Intent intent = new Intent(getActivity(), PrinterNumberActivity.class);
                    intent.putExtra("partNum", partNum);
                    intent.putExtra("PartAliaseEn", PartAliaseEn);
                    intent.putExtra("boxQuantity", boxQuantity);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("partName", partName);
                    intent.putExtra("brandName", brandName);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("partQuality", partQualityName);
                    intent.putExtra("lastPutonDate", lastPutonDate);
                    intent.putExtra("BrandPartRemark", callBackValue.getBrandPartRemark());
                    intent.putExtra("PartStandard", callBackValue.getPartStandard());
                    intent.putExtra("PartAliaseEx", callBackValue.getPartAliaseEx());
                    intent.putExtra("ManufacturerNumber", callBackValue.getManufacturerNumber());
                    intent.putExtra("spec", spec);
                    intent.putExtra("wareHouseName", bean.getWarehouseName());
                    intent.putExtra("positionName", bean.getPositionList().get(index).getPositionName());
                    intent.putExtra("LastSupplierId",LastSupplierId);
                    intent.putExtra("LastSupplierName",LastSupplierName);
                    intent.putExtra("IdentificationNum",IdentificationNum);
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("qualityId", qualityId);
                    intent.putExtra("wareHouseId", bean.getWarehouseId());
                    intent.putExtra("positionId", bean.getPositionList().get(index).getPositionId());
                    // Here printAmount adds stock and defective amounts including locked
                    // quantities. Stock 10 with lock 2 and defective 3 with lock 1 give 13, unlike
                    // the adjustment path's 10.
                    intent.putExtra("printAmount", bean.getPositionList().get(index).getStockAmount() + bean.getPositionList().get(index).getDefectiveAmount());
                    intent.putExtra("printbrand", callBackValue.getPrintBrandName());
                    intent.putExtra("printbrandId", callBackValue.getPrintBrandId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_init_set:
                // Opens the popup with the threshold and initial setup entries. Opening it needs
                // no selection, although the threshold entry checks for one itself.
                showDialog();
                break;
        }
    }


    /**
     * Builds the extras shared by the single check and position adjustment screens from the cached
     * part fields and the selected position. Callers must have checked bean first, since bean and
     * index are read unguarded. normalAccount and defectiveAccount are the unlocked amounts, so
     * stock 10 with lock 2 gives normalAccount 8, and the raw amounts and locks are sent
     * alongside.
     */
    private Intent setIntent() {
        Intent intent = new Intent();
        intent.putExtra("partNum", partNum);
        intent.putExtra("partName", partName);
        intent.putExtra("brand", brandName);
        intent.putExtra("spec", spec);
        intent.putExtra("isAssociated", isAssociated);
        intent.putExtra("isSamePart", isSamePart);
        intent.putExtra("isSubPart", isSubPart);
        intent.putExtra("BrandPartRemark", callBackValue.getBrandPartRemark());
        intent.putExtra("PartStandard", callBackValue.getPartStandard());
        intent.putExtra("isSubPart", isSubPart);
        intent.putExtra("wareHouseName", bean.getWarehouseName());
        intent.putExtra("wareHouseId", bean.getWarehouseId());
        intent.putExtra("positionName", bean.getPositionList().get(index).getPositionName());
        intent.putExtra("positionId", bean.getPositionList().get(index).getPositionId());
        intent.putExtra("normalAccount", bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock());
        intent.putExtra("defectiveAccount", bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock());
        intent.putExtra("stockAmount", bean.getPositionList().get(index).getStockAmount());
        intent.putExtra("stockAmountLock", bean.getPositionList().get(index).getStockAmountLock());
        intent.putExtra("defectiveAmount", bean.getPositionList().get(index).getDefectiveAmount());
        intent.putExtra("defectiveAmountLock", bean.getPositionList().get(index).getDefectiveAmountLock());
        intent.putExtra("InventoryItemId", bean.getPositionList().get(index).getInventoryItemId());
        return intent;
    }

    /**
     * Contract the host activity fulfils and onAttach casts to. Values are pulled on demand, so
     * each action sees the host's state at the moment of the click.
     */
    public interface CallBackValue {
        boolean IsAssociated();

        long getBrandId();

        String getBrandName();

        long getBrandPartId();

        long getPartId();

        String getPartNum();

        String getPartName();

        String getSpec();

        boolean getIsSubPart();

        boolean getIsSamePart();

        String getPartQualityName();

        int getPartQualityId();

        String getLastPutonDate();

        int getLastSupplierId();

        String getLastSupplierName();

        String getIdentificationNum();

        int getBoxQuantity();

        String getOENum();

        String getPartAliaseEn();

        String getBrandPartRemark();

        String getPartStandard();

        String getPartAliaseEx();

        String getManufacturerNumber();

        String getPrintBrandName();

        long getPrintBrandId();

        int getThresholdMaxInWarehouse();

        int getThresholdMinInWarehouse();
        //获取配件属性
        String getPartAttribute();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Public print entry that repeats the label printer button's checks. With islaser false it
     * starts the label screen, but checks the position type before the printers, the reverse of
     * the button. With islaser true it sends a remote laser job without any selection check.
     */
    public void printPartNormal(boolean islaser) {
        if (!islaser) {//不是激光打印
            if (bean == null) {
                showToast("请选择仓库仓位", false);
                return;
            }
            if (WarehouseFilter.isType157002(bean.getWarehouseType())) {
                showToast("前置仓配件不可操作", false);
                return;
            }
            if (WarehouseFilter.isType157003(bean.getWarehouseType())) {
                showToast("托管仓配件不可操作", false);
                return;
            }
            if(WarehouseFilter.isType157005(bean.getWarehouseType())){
                showToast("开思托管仓配件不可操作", false);
                return;
            }
            if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {
                showToast("所选仓位不在货架区, 不可进行打印", false);
                return;
            }
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Same printer rule as the button: a connected TSC printer in slot id, or at least one
            // selected barcode printer from the stored list.
            if (mBluetoothAdapter != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState() &&
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                //已经连接蓝牙打印机
            } else {
                List<Integer> isSelectedList = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(getActivity());
                if (printerList == null) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                for (int i = 0; i < printerList.size(); i++) {
                    if (printerList.get(i).isSelect()) {
                        isSelectedList.add(printerList.get(i).getId());
                    }
                }
                if (isSelectedList.size() == 0) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }
            partNum = callBackValue.getPartNum();
            partName = callBackValue.getPartName();
            brandName = callBackValue.getBrandName();
            spec = callBackValue.getSpec();
            isAssociated = callBackValue.IsAssociated();
            brandPartId = callBackValue.getBrandPartId();
            isSubPart = callBackValue.getIsSubPart();
            isSamePart = callBackValue.getIsSamePart();
            partQualityName = callBackValue.getPartQualityName();
            lastPutonDate = callBackValue.getLastPutonDate();
            boxQuantity = callBackValue.getBoxQuantity();
            IdentificationNum = callBackValue.getIdentificationNum();
            oeNum = callBackValue.getOENum();
            PartAliaseEn = callBackValue.getPartAliaseEn();
            Intent intent = new Intent(getActivity(), PrinterNumberActivity.class);
            intent.putExtra("partNum", partNum);
            intent.putExtra("PartAliaseEn", PartAliaseEn);
            intent.putExtra("boxQuantity", boxQuantity);
            intent.putExtra("oeNum", oeNum);
            intent.putExtra("partName", partName);
            intent.putExtra("brandName", brandName);
            intent.putExtra("brandPartId", brandPartId);
            intent.putExtra("partQuality", partQualityName);
            intent.putExtra("lastPutonDate", lastPutonDate);
            intent.putExtra("BrandPartRemark", callBackValue.getBrandPartRemark());
            intent.putExtra("PartStandard", callBackValue.getPartStandard());
            intent.putExtra("PartAliaseEx", callBackValue.getPartAliaseEx());
            intent.putExtra("ManufacturerNumber", callBackValue.getManufacturerNumber());
            intent.putExtra("spec", spec);
            intent.putExtra("wareHouseName", bean.getWarehouseName());
            intent.putExtra("positionName", bean.getPositionList().get(index).getPositionName());
            intent.putExtra("LastSupplierId",LastSupplierId);
            intent.putExtra("LastSupplierName",LastSupplierName);
            intent.putExtra("IdentificationNum",IdentificationNum);
            intent.putExtra("partId", partId);
            intent.putExtra("brandId", brandId);
            intent.putExtra("qualityId", qualityId);
            intent.putExtra("wareHouseId", bean.getWarehouseId());
            intent.putExtra("positionId", bean.getPositionList().get(index).getPositionId());
            // Stock plus defective including locks, as on the button path.
            intent.putExtra("printAmount", bean.getPositionList().get(index).getStockAmount() + bean.getPositionList().get(index).getDefectiveAmount());
            intent.putExtra("printbrand", callBackValue.getPrintBrandName());
            intent.putExtra("printbrandId", callBackValue.getPrintBrandId());
            startActivity(intent);
        } else {//激光打印
            printLaserPart();
        }
    }

    /**
     * Sends one remote print task per selected laser printer, each naming partId, brandId and the
     * printer id. With ids 5 and 9 selected, the body holds two entries that differ only in
     * PrintServerId. A null list or no selection returns without a request or a toast.
     */
    private void printLaserPart() {
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodeLaserPrinter(getActivity());
        List<Integer> isSelectedList = new ArrayList<>();
        if (printerList != null)
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    isSelectedList.add(printerList.get(i).getId());
                }
            }

        if (isSelectedList.size() == 0) {
            return;
        }
        List<Map<String, Object>> RemotePrintTaskDatas = new ArrayList<>();
        for (int i = 0; i < isSelectedList.size(); i++) {
            Map<String, Object> printPartData = new HashMap<>();
            printPartData.put("PartId", partId);
            printPartData.put("BrandId", brandId);
            printPartData.put("PrintServerId", isSelectedList.get(i));
            RemotePrintTaskDatas.add(printPartData);
        }
        Map<String, Object> printData = new HashMap<>();
        printData.put("RemotePrintTaskBrandPartDatas", RemotePrintTaskDatas);

        // The task map is wrapped by wrapWithHeader before serialisation, as the recycle and
        // threshold requests also do.
        Map<String, Object> printserverjson = RequestBodyBuilder.wrapWithHeader(printData);
        requestEnqueue(true,
                initApiPc(ErpApi.class).addLaserBrandPartPrintTask(
                        RequestBodyBuilder.toRequestBody(printserverjson)
                ),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Success needs both HTTP success and status 1. An HTTP error without a
                        // body shows nothing, and neither does onFailure.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("打印任务发送成功", true);
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }


    @Subscribe
    public void updateCangWei(CangWeiEventBean bean) {
        // The response of this reload resets isRefresh to 0 after posting, so later
        // pull-to-refresh reloads post nothing.
        isRefresh = 1;
        initData();
    }

    @Subscribe
    public void intelSetMsg(InitelSetEventBean bean) {
        isRefresh = 2;
        averageCost = bean.getAverageCost();
        stockAmount = bean.getStockAccount();
        initData();
    }

    //回收仓位
    private void cwHuiShou() {
        // Recycles the selected position by its inventory item id and reloads on success, so the
        // list and the default selection reflect the change.
        if (bean != null && bean.getPositionList() != null) {
            // The body is just the inventory item id, wrapped with the header.
            Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(bean.getPositionList().get(index).getInventoryItemId());
            requestEnqueue(true,
                    initApiPc(ErpApi.class).inventoryRecyclePosition(
                            RequestBodyBuilder.toRequestBody(json)
                    ),
                    new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            // A status other than 1 shows the server's message; a network failure
                            // shows nothing.
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                showToast("回收仓位成功", true);
                                initData();
                            } else if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Shows the recycle confirmation for cangwei. A dialog is built only when none is cached, and
     * both buttons clear the cache, so the next call builds one with the position name current at
     * that time. A cached dialog that is already showing is not shown again.
     */
    private void showCangWeiHuiShouDialog(String cangwei) {
        if (cangWeiDialog == null) {
            BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setTitleStr("回收仓位");
            builder.setMessag2(Html.fromHtml(String.format(huiShouMessageFormat, "[" + cangwei + "]")));
            builder.setMessage1("");
            // The button set through setPositiveButton carries the cancel label and only
            // dismisses. The confirming button is set through setNegativeButton and runs cwHuiShou
            // before dismissing.
            builder.setPositiveButton("取消",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            cangWeiDialog = null;
                        }
                    });
            builder.setNegativeButton("确认",
                    new android.content.DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            cwHuiShou();
                            dialog.dismiss();
                            cangWeiDialog = null;
                        }
                    });
            cangWeiDialog = builder.create();
        }
        if (!cangWeiDialog.isShowing()) {
            cangWeiDialog.show();
        }
    }

    private void showDialog() {
        // Popup anchored above tvInitSet and centred on it. measure(0, 0) measures the content
        // unconstrained to learn its size before showing. With the button at x 100, button width
        // 80 and popup width 120, the popup starts at 100 + 40 - 60 = 80, and its top sits one
        // popup height above the button's top.
        View mPopView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_part_info, null, false);
        mPopView.measure(0, 0);
        int width = mPopView.getMeasuredWidth();
        int height = mPopView.getMeasuredHeight();//popuwindow的宽高
        int[] location = new int[2];
        tvInitSet.getLocationOnScreen(location);
        PopupWindow popWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.showAtLocation(tvInitSet, Gravity.NO_GRAVITY, (location[0] + tvInitSet.getWidth() / 2 - width / 2), (location[1] - height));
        TextView tvYuzhi = mPopView.findViewById(R.id.tv_yuzhi);
        TextView tvQichu = mPopView.findViewById(R.id.tv_qichu);
        tvYuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The threshold entry does its own selection check in setPartThreshold.
                setPartThreshold();
            }
        });
        tvQichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String PartAttribute = callBackValue.getPartAttribute();
                // Parts whose attribute is D167002 or D167003 are refused before any field is
                // refreshed or any screen starts.
                if (TextUtils.equals(PartAttribute, "D167002") || TextUtils.equals(PartAttribute, "D167003")) {
                    showToast("拆车件不允许设置期初", false);
                    return;
                }
                partNum = callBackValue.getPartNum();
                partName = callBackValue.getPartName();
                brandName = callBackValue.getBrandName();
                spec = callBackValue.getSpec();
                isAssociated = callBackValue.IsAssociated();
                brandPartId = callBackValue.getBrandPartId();
                isSubPart = callBackValue.getIsSubPart();
                isSamePart = callBackValue.getIsSamePart();
                // Only the part identity goes to the initial setup screen; no warehouse or
                // position is involved.
                Intent intent = new Intent(getActivity(), InitelSetActivity.class);
                intent.putExtra("partNum", partNum);
                intent.putExtra("partName", partName);
                intent.putExtra("brand", brandName);
                intent.putExtra("spec", spec);
                intent.putExtra("isAssociated", isAssociated);
                intent.putExtra("brandPartId", brandPartId);
                intent.putExtra("isSubPart", isSubPart);
                intent.putExtra("isSamePart", isSamePart);
                startActivity(intent);
            }
        });
    }

    int maxNumE = -1;
    int minNumE = -1;

    /**
     * Opens the threshold dialog for the selected warehouse, prefilled with its current max and
     * min. The entry is captured in selected, so the callback updates the warehouse chosen when
     * the dialog opened even if another entry is tapped meanwhile.
     */
    private void setPartThreshold() {
        if (bean == null) {
            showToast("请选择仓库仓位", false);
            return;
        }
        int maxThreshold = bean.getThresholdMax();
        int minThreshold = bean.getThresholdMin();
        final CangWeiPositionVO.ContentBean selected = bean;

        new WareHousePartThresholdDialog(getActivity(), maxThreshold, minThreshold, bean.getWarehouseName(), new WareHousePartThresholdDialog.CallMoreBack() {
            @Override
            public void onitemclick(String max, String min) {
                setPartThresholdData(selected.getWarehouseId(), max, min, selected);
            }
        }).show();
    }

    /**
     * Sends a one-item list holding the warehouse id, the host's brand and part ids, and both
     * thresholds as the strings entered. On status 1 the cached entry gets the parsed values, so
     * reopening the dialog shows them.
     */
    private void setPartThresholdData(long wareHouseId, String upper, String lower, CangWeiPositionVO.ContentBean bean) {
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", wareHouseId);//仓库id
        map.put("BrandId", callBackValue.getBrandId());//品牌ID
        map.put("PartId", callBackValue.getPartId());//配件ID
        map.put("ThresholdMin", lower);
        map.put("ThresholdMax", upper);

        list.add(map);
        Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(list);
        requestEnqueue(true,
                api.thresholdSetInWarehouse(
                        RequestBodyBuilder.toRequestBody(json)
                ),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // If either string does not parse as an int, for example an empty
                            // field, the entry keeps its old thresholds while the success toast
                            // below still appears.
                            try {
                                int newMax = Integer.parseInt(upper);
                                int newMin = Integer.parseInt(lower);
                                bean.setThresholdMax(newMax);
                                bean.setThresholdMin(newMin);
                            } catch (Exception e) {
                            }
                            showToast("设置成功", true);
                        } else if (response.body() != null) {
                            // The server's message on a rejected request; network failures show
                            // nothing.
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

}
