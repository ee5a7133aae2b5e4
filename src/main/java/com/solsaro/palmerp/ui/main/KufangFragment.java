/*
 * Builds the warehouse tab of the main activity as three card grids of function tiles, and tapping
 * a tile opens the matching activity. getAuth fetches the user's functions and keeps only the
 * group with code "100". It splits those by functionGroup into three shared lists that the
 * adapters display, and hides any card whose list is empty. initConfigByCode copies merchant
 * config into static AppConstants flags and stores every entry through LoginUtil;
 * initConfigByCodeBeihuoxiajia later reads that store to choose a lower-shelf screen. Both loads
 * run when the view is created and on pull-to-refresh, and the config load also runs on a
 * MainChartEditEvent from the bus.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MainUserModelAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.kufang.assembling.AssemblingListActivity;
import com.solsaro.palmerp.ui.kufang.assemblingnormal.AssemblingListNormalActivity;
import com.solsaro.palmerp.ui.kufang.check.KufangCheckActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsListActivity;
import com.solsaro.palmerp.ui.kufang.dismantlecar.DismantleCarCheckListActivity;
import com.solsaro.palmerp.ui.kufang.dismantlecar.DismantleCarListActivity;
import com.solsaro.palmerp.ui.kufang.dismantlecar.order.DismantleCarDisListActivity;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.kufang.logisticsPickup.LogisticsPickupListActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfNewActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.pv2.PackageListV2Activity;
import com.solsaro.palmerp.ui.kufang.preparetrade.PrepareTradeListActivity;
import com.solsaro.palmerp.ui.kufang.pricehistory.PriceHistoryListActivity;
import com.solsaro.palmerp.ui.kufang.purchase.PurchaseListActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickDeliverListActivity;
import com.solsaro.palmerp.ui.kufang.silo.SiloCreateActivity;
import com.solsaro.palmerp.ui.kufang.transferin.TransferInListActivity;
import com.solsaro.palmerp.ui.kufang.transferout.TransferOutListActivity;
import com.solsaro.palmerp.ui.kufang.transferwarehouse.TransferWarehouseListActivity;
import com.solsaro.palmerp.ui.kufang.warehouse.WarehouseManageListActivity;
import com.solsaro.palmerp.ui.message.MessageListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.UserConfig106VO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.BusinessMessageApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.permission.AppUtil;
import retrofit2.Callback;
import callback.OnItemClickListener;
import event.BusProvider;
import event.MainChartEditEvent;
import event.ShowTipEvent;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 库房管理
 */
public class KufangFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycleViewWarehouse)
    NoSRecycleView recycleViewWarehouse;
    @BindView(R.id.recycleViewDisment)
    NoSRecycleView recycleViewDisment;
    @BindView(R.id.recycleViewBase)
    NoSRecycleView recycleViewBase;
    @BindView(R.id.cv_warehouse)
    CardView cvWarehouse;
    @BindView(R.id.cv_disment)
    CardView cvDisment;
    @BindView(R.id.cv_base)
    CardView cvBase;

    /**
     * Host activity, set in onAttach by a cast, so attaching this fragment to any activity other
     * than MainActivity throws ClassCastException.
     */
    private MainActivity mAct;


    /**
     * One adapter per grid. Each holds one of the lists below by reference, so getAuth edits those
     * lists in place and calls notifyDataSetChanged rather than creating new adapters.
     */
    private MainUserModelAdapter mainUserModelAdapter;
    private MainUserModelAdapter mainUserModelAdapterDisment;
    private MainUserModelAdapter mainUserModelAdapterBase;

    /**
     * Tiles whose functionGroup is "D212001", shown in recycleViewWarehouse. skipPage indexes this
     * list with the grid's click position when fuzeType is 0.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> dataWarehouse = new ArrayList<>();
    /**
     * Tiles whose functionGroup is "D212002", shown in recycleViewDisment and read by skipPage
     * when fuzeType is 1.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> dataDisment = new ArrayList<>();
    /**
     * Tiles whose functionGroup is "D212003", shown in recycleViewBase and read by skipPage when
     * fuzeType is 2.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> dataBase = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast result is kept for the fragment's whole attachment.
        this.mAct = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onMainChartEdit receive bus events. The matching unregister is in
        // onDestroy, so the subscription follows the fragment's life rather than its view's.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated without attaching it to container; the fragment manager adds the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_kufang, container, false);
        // Binding must happen before initUI, because initUI dereferences the bound views straight
        // away.
        ButterKnife.bind(this, view);
        // initUI must run before initData: the response callbacks call notifyDataSetChanged on the
        // adapters that initUI creates.
        initUI();
        initData();
        return view;
    }

    private void initData() {
        // Both requests are started back to back and finish independently; neither callback
        // depends on the other having run.
        getAuth();
        initConfigByCode();
    }

    private void initUI() {
        backBtn.setVisibility(View.GONE);
        titleNameText.setText("库房管理");
        // All three grids use four columns.
        recycleViewWarehouse.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Each grid's click listener passes its own index (0 warehouse, 1 disment, 2 base) as
        // fuzeType, so skipPage knows which list the position belongs to.
        mainUserModelAdapter = new MainUserModelAdapter(getActivity(), dataWarehouse, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                skipPage(position, 0);
            }
        });
        recycleViewWarehouse.setAdapter(mainUserModelAdapter);
        recycleViewDisment.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mainUserModelAdapterDisment = new MainUserModelAdapter(getActivity(), dataDisment, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                skipPage(position, 1);
            }
        });
        recycleViewDisment.setAdapter(mainUserModelAdapterDisment);
        recycleViewBase.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mainUserModelAdapterBase = new MainUserModelAdapter(getActivity(), dataBase, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                skipPage(position, 2);
            }
        });
        recycleViewBase.setAdapter(mainUserModelAdapterBase);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull reloads functions and config and also requests the unread-message count, which
        // the first load does not do. Only getAuth's callbacks stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAuth();
                initConfigByCode();

                showTipNum();
            }
        });
    }

    /**
     * Asks for the unread business-message count and posts ShowTipEvent(true) when it is above
     * zero, otherwise ShowTipEvent(false). For example, content 3 posts true and content 0 posts
     * false. A non-"1" status or a failed call posts nothing, so the tip keeps its last state.
     */
    private void showTipNum() {
        requestEnqueue(false,
                initApi(BusinessMessageApi.class).getUserUnreadBusinessMessageCount(),
                new Callback<MessageNumVO>() {
                    @Override
                    public void onResponse(Call<MessageNumVO> call, Response<MessageNumVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() > 0) {
                                    BusProvider.getInstance().post(new ShowTipEvent(true));
                                } else {
                                    BusProvider.getInstance().post(new ShowTipEvent(false));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageNumVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Finds the tapped tile in the list chosen by fuzeType and returns early if that list is
     * empty. A fuzeType other than 0, 1 or 2 leaves the item null, so nothing is opened.
     */
    private void skipPage(int position, int fuzeType) {
        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = null;
        if (fuzeType == 0) {
            if (dataWarehouse.size() == 0) {
                return;
            }
            functionListBeanX = dataWarehouse.get(position);
        } else if (fuzeType == 1) {
            if (dataDisment.size() == 0) {
                return;
            }
            functionListBeanX = dataDisment.get(position);
        } else if (fuzeType == 2) {
            if (dataBase.size() == 0) {
                return;
            }
            functionListBeanX = dataBase.get(position);
        }

        // Exceptions raised while resolving or starting the target are printed and swallowed, so a
        // bad tile never crashes the screen.
        try {
            if (functionListBeanX != null) {
                Intent intent = new Intent();
                // The function code is matched as an exact string, and each listed code sets the
                // activity class on the intent. The case ordering here is not numeric, but only
                // exact matches count, so order does not matter.
                switch (functionListBeanX.getFunctionCode()) {
                    case "100100":
                        //入库上架
                        intent.setClass(getActivity(), OnShelfActivity.class);
                        break;
                    // This is the only case that opens nothing directly. It hands off to
                    // initConfigByCodeBeihuoxiajia, which picks between two lower-shelf screens,
                    // and returns so the empty intent below is not started.
                    case "100101":
                        //备货下架
                        initConfigByCodeBeihuoxiajia();
                        return;
                    case "100103":
                        //质检测试
                        intent.setClass(getActivity(), QualityTestingActivity.class);
                        break;
                    case "100104":
                        //发货
                        intent.setClass(getActivity(), DelivergoodsListActivity.class);
                        break;
                    case "100105":
                        //盘点
                        intent.setClass(getActivity(), KufangCheckActivity.class);
                        break;
                    case "100106":
                        //料仓
                        intent.setClass(getActivity(), SiloCreateActivity.class);
                        break;
                    case "100107":
                        //整单发货
                        intent.setClass(getActivity(), DispatchActivity.class);
                        break;
                    case "100108":
                        //配件检索
                        intent.setClass(getActivity(), PartSearchResultActivity.class);
                        break;
                    case "100109":
                        //配件打包v2
                        intent.setClass(getActivity(), PackageListV2Activity.class);
                        break;
                    case "100110":
                        //配件维护
                        intent.setClass(getActivity(), PartMaintainActivity.class);
                        break;
                    case "100112":
                        //直接出库
                        intent.setClass(getActivity(), QuickDeliverListActivity.class);
                        break;
                    case "100111":
                        //调拨出库
                        intent.setClass(getActivity(), TransferOutListActivity.class);
                        break;
                    case "100113":
                        //采购历史价格
                        intent.setClass(getActivity(), PriceHistoryListActivity.class);
                        break;
                    case "100114":
                        //拼装
                        intent.setClass(getActivity(), AssemblingListActivity.class);
                        break;
                    case "100115":
                        //调拨入库
                        intent.setClass(getActivity(), TransferInListActivity.class);
                        break;
                    case "100116":
                        //库位维护
                        intent.setClass(getActivity(), WarehouseManageListActivity.class);
                        break;
                    case "100117":
                        //拼装(普通)
                        intent.setClass(getActivity(), AssemblingListNormalActivity.class);
                        break;
                    case "100118":
                        //整车拆解检测
                        intent.setClass(getActivity(), DismantleCarCheckListActivity.class);
                        break;
                    case "100121":
                        //整车拆解配发
                        intent.setClass(getActivity(), DismantleCarDisListActivity.class);
                        break;
                    case "100119":
                        //整车拆解申请
                        intent.setClass(getActivity(), DismantleCarListActivity.class);
                        break;
                    case "100120":
                        //移库
                        intent.setClass(getActivity(), TransferWarehouseListActivity.class);
                        break;
                    case "100122":
                        //配货
                        intent.setClass(getActivity(), PrepareTradeListActivity.class);
                        break;
                    case "100123":
                        //物流揽件
                        intent.setClass(getActivity(), LogisticsPickupListActivity.class);
                        break;
                    case "100200":
                        //采购
                        intent.setClass(getActivity(), PurchaseListActivity.class);
                        break;
                }
                // Started through the host activity, using the intent built by the switch.
                getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all three lists before the request. The adapters are only notified inside the
     * callbacks, so both the success and failure paths call notifyDataSetChanged to bring the
     * grids in line with the emptied or refilled lists.
     */
    public void getAuth() {
        dataWarehouse.clear();
        dataDisment.clear();
        dataBase.clear();

        Map<String, Object> fetchMap = new HashMap<>();
        // The body tells the server the platform and this app's version name.
        fetchMap.put("Platform", "ANDROID");
        fetchMap.put("VersionName", AppUtil.getVersionName(getActivity()));
        requestEnqueue(true, initApi(UserAuthApi.class).getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(fetchMap)), new Callback<MainUserModelVO>() {
            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {
                // The lists were emptied when the request started, so on failure these
                // notifications blank every grid. Card visibility is left as it was.
                mainUserModelAdapter.notifyDataSetChanged();
                mainUserModelAdapterDisment.notifyDataSetChanged();
                mainUserModelAdapterBase.notifyDataSetChanged();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // The lists are cleared again here so that two overlapping calls, such as
                        // a refresh while the first load is pending, cannot each append and leave
                        // duplicate tiles.
                        dataWarehouse.clear();
                        dataDisment.clear();
                        dataBase.clear();
                        List<MainUserModelVO.ContentBean> contentBeans = response.body().getContent();
                        //保存权限数据
                        LoginUtil.saveAuthData(getActivity(), new Gson().toJson(contentBeans));
                        List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
                        // Only group "100" feeds this screen. Groups "300" and "400" are posted
                        // as-is on the bus for other subscribers, and any other group code is
                        // ignored.
                        if (contentBeans.size() != 0) {
                            for (int i = 0; i < contentBeans.size(); i++) {
                                MainUserModelVO.ContentBean contentBean = contentBeans.get(i);
                                if (contentBean.getFunctionCode().equals("100")) {
                                    list.addAll(contentBean.getFunctionList());
                                } else if (contentBean.getFunctionCode().equals("300")) {
                                    BusProvider.getInstance().post(contentBean);
                                } else if (contentBean.getFunctionCode().equals("400")) {
                                    BusProvider.getInstance().post(contentBean);
                                }
                            }
//库房权限数据区分
                            List<MainUserModelVO.ContentBean.FunctionListBeanX> listA = new ArrayList<>();
                            // Each function is checked against all three group codes. A function
                            // in any other group lands in no grid. For example, groups [D212001,
                            // D212003, X] give one warehouse tile, one base tile, and X is
                            // dropped.
                            List<MainUserModelVO.ContentBean.FunctionListBeanX> listB = new ArrayList<>();
                            List<MainUserModelVO.ContentBean.FunctionListBeanX> listC = new ArrayList<>();
                            if (list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (TextUtils.equals("D212001", list.get(i).getFunctionGroup())) {
                                        listA.add(list.get(i));
                                    }
                                    if (TextUtils.equals("D212002", list.get(i).getFunctionGroup())) {
                                        listB.add(list.get(i));
                                    }
                                    if (TextUtils.equals("D212003", list.get(i).getFunctionGroup())) {
                                        listC.add(list.get(i));
                                    }
                                }
                            }
                            // Appending to the shared lists, not replacing them, keeps the
                            // adapters' references valid.
                            dataWarehouse.addAll(listA);
                            dataDisment.addAll(listB);
                            dataBase.addAll(listC);
                        }
                    }
                }
                // This part also runs when the response is unsuccessful or its status is not "1".
                // The lists are then still empty from getAuth's clear, so all three cards end up
                // hidden.
                mainUserModelAdapter.notifyDataSetChanged();
                mainUserModelAdapterDisment.notifyDataSetChanged();
                mainUserModelAdapterBase.notifyDataSetChanged();
//显示隐藏三个模块
                if (dataWarehouse.size() == 0) {
                    cvWarehouse.setVisibility(View.GONE);
                } else {
                    cvWarehouse.setVisibility(View.VISIBLE);
                }
                if (dataDisment.size() == 0) {
                    cvDisment.setVisibility(View.GONE);
                } else {
                    cvDisment.setVisibility(View.VISIBLE);
                }
                if (dataBase.size() == 0) {
                    cvBase.setVisibility(View.GONE);
                } else {
                    cvBase.setVisibility(View.VISIBLE);
                }
                // The success path also ends a pull-to-refresh, matching onFailure.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Callback contract that hands over the whole content list from the function response.
     */
    public interface CallBackValue {
        /**
         * The receiver gets the top-level beans, each with its nested function list.
         */
        void sendValue(List<MainUserModelVO.ContentBean> contentBeans);
    }

    /**
     * Sends an empty body and walks every returned config entry, setting a static AppConstants
     * flag for nine known codes. Every entry, known or not, is then stored with
     * LoginUtil.saveMchConfig, which is where initConfigByCodeBeihuoxiajia later reads D080222
     * from. A failed call changes nothing.
     */
    public void initConfigByCode() {
        requestEnqueue(false, initApi(UserAuthApi.class).getMerchantConfigListAlt(RequestBodyBuilder.toRequestBody(new HashMap<>())), new Callback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                // Flags are touched only when the status is "1" and content is present. Otherwise
                // the server's message is shown as a toast if there is a body.
                if (response.isSuccessful()
                        && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        UserConfigListVO.ContentBean bean = response.body().getContent().get(i);
                        if (TextUtils.equals("D080013", bean.getConfigCode())) {
                            // For D080013, D080016 and D080017, a null or "0" value gives 0 and
                            // "1" gives 1. Any other value, such as "2", leaves the flag at
                            // whatever it held before.
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                AppConstants.stateCodeA = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeA = 1;
                            }
                        }
                        if (TextUtils.equals("D080016", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                AppConstants.stateCodeB = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeB = 1;
                            }
                        }
                        if (TextUtils.equals("D080017", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                AppConstants.stateCodeC = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeC = 1;
                            }
                        }
                        if (TextUtils.equals("D080019", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                // From D080019 onward, an unexpected value is forced to 0. For
                                // example, "2" sets stateCodeD to 0, whereas the same value for
                                // D080013 would leave stateCodeA unchanged.
                                AppConstants.stateCodeD = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeD = 1;
                            } else {
                                AppConstants.stateCodeD = 0;
                            }
                        }
                        if (TextUtils.equals("D080020", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                AppConstants.stateCodeE = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeE = 1;
                            } else {
                                AppConstants.stateCodeE = 0;
                            }
                        }
                        if (TextUtils.equals("D080021", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                AppConstants.stateCodeF = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeF = 1;
                            } else {
                                AppConstants.stateCodeF = 0;
                            }
                        }
                        // 设置备货下架默认选项
                        if (TextUtils.equals("D080023", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                // stateCodeG is also rewritten by the lower-shelf launch methods
                                // below, so its value depends on whichever of them ran last.
                                AppConstants.stateCodeG = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeG = 1;
                            } else {
                                AppConstants.stateCodeG = 0;
                            }
                        }
                        if (TextUtils.equals("D080143", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                AppConstants.stateCodeH = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeH = 1;
                            } else {
                                AppConstants.stateCodeH = 0;
                            }
                        }
                        if (TextUtils.equals("D080156", bean.getConfigCode())) {
                            if (bean.getConfigValue() == null || bean.getConfigValue().equals("0")) {
                                AppConstants.stateCodeI = 0;
                            } else if (bean.getConfigValue().equals("1")) {
                                AppConstants.stateCodeI = 1;
                            } else {
                                AppConstants.stateCodeI = 0;
                            }
                        }
                        // Runs for every entry, including codes not checked above and entries with
                        // null values.
                        LoginUtil.saveMchConfig(bean.getConfigCode(), bean.getConfigValue());
                    }
                } else if (response.body() != null) {
                    // The toast only appears when there is a body, so an unsuccessful response
                    // without a body fails silently.
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if still showing, so it is not left attached to a destroyed
        // fragment.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Pairs with the register call in onCreate.
        BusProvider.getInstance().unregister(this);
    }

    @OnClick({R.id.iv_printer, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_printer:
                startActivity(BluetoothDeviceList.class);
                break;
            case R.id.shdz_add:
                startActivity(MessageListActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (LoginUtil.getPrinterState(getActivity())) {
                ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
            } else {
                ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
            }
        }
    }

    @Subscribe
    public void onMainChartEdit(MainChartEditEvent event) {
        initConfigByCode();
    }


    public static KufangFragment newInstance() {
        // Plain factory with no arguments; nothing is read from a bundle.
        return new KufangFragment();
    }


    @Override
    public void onResume() {
        // The printer icon picks its success or failure drawable from the stored printer state
        // each time the fragment resumes.
        super.onResume();
        if (LoginUtil.getPrinterState(getActivity())) {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /* 获取用户最新配置 */
    private void getUserconfigLowerShelf(String configCode) {
        // Fetches user config type 106 from the server and reads userOffShelfModel from its JSON
        // value. A value of 2 opens LowerShelfNewActivity and 1 opens LowerShelfActivity; any
        // other non-zero value opens nothing. The choice is saved back, and stateCodeG is set to 1
        // for the new screen or 0 for the old one. The dialog is dismissed in both callbacks.
        Map<String, Object> fetchMap = new HashMap<>();
        fetchMap.put("ConfigType", 106);
        requestEnqueue(false, initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(fetchMap)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    int userConfig = 0;
                    // An empty value, a null content or a parse error leaves userConfig at 0,
                    // which means no user choice yet.
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        try {
                            UserConfig106VO userConfigVO = new Gson().fromJson(response.body().getContent().getConfigValue(), UserConfig106VO.class);
                            if (userConfigVO != null) {
                                userConfig = userConfigVO.getUserOffShelfModel();
                            }
                        } catch (Exception e) {

                        }
                    }
                    // With no user choice, configCode decides. For example, "1" opens the new
                    // screen and saves 2, while null or "0" opens the old screen and saves 1.
                    if (userConfig == 0) {
                        if (TextUtils.equals("1", configCode)) {
                            startActivity(LowerShelfNewActivity.class);
                            saveUserconfigLowerShelf(2);
                            AppConstants.stateCodeG = 1;
                        } else {
                            startActivity(LowerShelfActivity.class);
                            saveUserconfigLowerShelf(1);
                            AppConstants.stateCodeG = 0;
                        }
                    } else {
                        if (userConfig == 2) {
                            startActivity(LowerShelfNewActivity.class);
                            saveUserconfigLowerShelf(2);
                            AppConstants.stateCodeG = 1;
                        } else if (userConfig == 1) {
                            startActivity(LowerShelfActivity.class);
                            saveUserconfigLowerShelf(1);
                            AppConstants.stateCodeG = 0;
                        }
                    }
                }
                // Dismissed whether or not the response was successful.
                dialog.dismiss();
            }
        });
    }

    /* 保存用户最新配置 */
    private void saveUserconfigLowerShelf(int tag) {
        // Writes tag to the server as user config type 106, serialized as JSON of UserConfig106VO
        // with Flg 0. Both callbacks ignore the outcome, so a failed save is not retried and the
        // server keeps its previous value.
        UserConfig106VO userConfig106VO = new UserConfig106VO();
        userConfig106VO.setUserOffShelfModel(tag);
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("ConfigType", 106);
        postMap.put("ConfigValue", new Gson().toJson(userConfig106VO));
        postMap.put("Flg", 0);
        // Fire-and-forget: the caller has already started the activity before this request
        // returns.
        requestEnqueue(false, initApi(UserAuthApi.class).insertUserConfig(RequestBodyBuilder.toRequestBody(postMap)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {

                    }
                }
            }
        });
    }



    public void initConfigByCodeBeihuoxiajia() {
        // Reads merchant config D080222 from the LoginUtil store that initConfigByCode fills. When
        // it is "1", the new lower-shelf screen is forced. Otherwise the locally stored user
        // config 106 picks: 0 or 1 opens LowerShelfActivity, 2 opens LowerShelfNewActivity, and
        // any other value opens nothing. For example, D080222 "0" with a local value of 2 opens
        // the new screen and sets stateCodeG to 1.
        String configCode = LoginUtil.getMchConfig("D080222");
        // isLock is true only when the value is exactly "1"; null, "0" or any other string leaves
        // it false.
        boolean isLock = configCode != null &&
                !configCode.equals("0") &&
                configCode.equals("1") ? true : false;
        if (isLock) {
            Intent intent = new Intent(getActivity(), LowerShelfNewActivity.class);
            // canotSwitch is set to true only on this forced path; the other launches pass no
            // extra.
            intent.putExtra("canotSwitch", true);
            startActivity(intent);
            // Saving 2 keeps the server-side user config in line with the forced screen.
            saveUserconfigLowerShelf(2);
            AppConstants.stateCodeG = 1;
        } else {
            // Unlike getUserconfigLowerShelf, this branch reads the locally stored value and makes
            // no network call before launching.
            int userConfig = LoginUtil.getUserConfig106(getActivity());
            if (userConfig == 0) {
                startActivity(LowerShelfActivity.class);
                // With no local choice, the old screen is the default and 1 is saved as the user's
                // choice.
                saveUserconfigLowerShelf(1);
                AppConstants.stateCodeG = 0;
            } else {
                if (userConfig == 2) {
                    startActivity(LowerShelfNewActivity.class);
                    saveUserconfigLowerShelf(2);
                    AppConstants.stateCodeG = 1;
                } else if (userConfig == 1) {
                    startActivity(LowerShelfActivity.class);
                    saveUserconfigLowerShelf(1);
                    AppConstants.stateCodeG = 0;
                }
            }
        }
    }
}
