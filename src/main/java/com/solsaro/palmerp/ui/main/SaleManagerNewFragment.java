/*
 * Builds the sales and purchasing home screen: it loads the user's granted functions from the
 * server, then shows or hides each business card, attaches its click handlers and fills a
 * three-column grid of approval tiles. initUI must run first, because it creates both API clients,
 * the swipe handler and the grid adapter that getAuth relies on. When the permission response
 * arrives, getAuth starts getOrderAmount, which writes counts into the card labels, and
 * getCheckAmount, which stores its summary in contentCheck and writes counts into the tiles held
 * in the shared listCheckBean. Counts reload on pull-to-refresh (through getAuth), when the
 * fragment is shown again and on each bus RefreshEvent. The bus subscriber setAuth rebuilds the
 * cards and tiles from one posted function entry.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleManagerNewAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.check.allot.CheckAllotCancelListActivity;
import com.solsaro.palmerp.ui.check.purchasereturn.CheckPurchaseReturnListActivity;
import com.solsaro.palmerp.ui.check.quickpurchasecancel.CheckQuickPurchaseCancelListActivity;
import com.solsaro.palmerp.ui.check.quickpurchasereturncancel.CheckQuickPurchaseReturnCancelListActivity;
import com.solsaro.palmerp.ui.check.quicksalereturncancel.CheckQuickSaleReturnCancelListActivity;
import com.solsaro.palmerp.ui.check.salecancel.CheckSaleCancelListActivity;
import com.solsaro.palmerp.ui.check.saleorder.CheckSaleOrderListActivity;
import com.solsaro.palmerp.ui.check.salereturn.CheckSaleReturnListActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsNewActivity;
import com.solsaro.palmerp.ui.salemanager.orderonline.OrderOnlineListActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.CreatSpeedPurchaseActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseListActivity;
import com.solsaro.palmerp.ui.salemanager.purchasereturn.PurchaseReturnCreateActivity;
import com.solsaro.palmerp.ui.salemanager.purchasereturn.PurchaseReturnListActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckListActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.FoundBackOutSaleContractActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CheckSaleOrderShowBean;
import com.solsaro.palmerp.vo.CheckStatisticsAmountBean;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.OrderStatisticsAmountBean;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.BusinessMessageApi;
import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.AppUtil;

import retrofit2.Callback;

import event.BusProvider;

import event.RefreshEvent;
import event.ShowTipEvent;

import retrofit2.Call;
import retrofit2.Response;

public class SaleManagerNewFragment extends BaseFragment {
    /**
     * Number labels inside the cards: the ones filled by getOrderAmount are set from the order
     * summary each time that request succeeds, and until then they keep whatever text the layout
     * gives them.
     */
    @BindView(R.id.tv_speedyy_sale_new_order_num)
    TextView tvSpeedyySaleNewOrderNum;
    @BindView(R.id.tv_speedyy_sale_nofinish_order_num)
    TextView tvSpeedyySaleNofinishOrderNum;
    @BindView(R.id.tv_quick_sale_cancel_amount)
    TextView tvQuickSaleCancelAmount;
    @BindView(R.id.tv_back_sale_new_order_num)
    TextView tvBackSaleNewOrderNum;
    @BindView(R.id.tv_back_sale_nofinish_order_num)
    TextView tvBackSaleNofinishOrderNum;
    @BindView(R.id.tv_purchase_new_order_num)
    TextView tvPurchaseNewOrderNum;
    @BindView(R.id.tv_purchase_on_the_way_order_num)
    TextView tvPurchaseOnTheWayOrderNum;
    @BindView(R.id.tv_quick_purchase_cancel_amount)
    TextView tvQuickPurchaseCancelAmount;
    @BindView(R.id.tv_speedy_back_sale_new_order_num)
    TextView tvSpeedyBackSaleNewOrderNum;
    @BindView(R.id.tv_speedy_back_sale_on_the_way_order_num)
    TextView tvSpeedyBackSaleOnTheWayOrderNum;
    @BindView(R.id.tv_quick_purchase_return_cancel_amount)
    TextView tvQuickPurchaseReturnCancelAmount;
    @BindView(R.id.tv_purchase_return_amount)
    TextView tvPurchaseReturnAmount;
    @BindView(R.id.tv_sale_check_amount)
    TextView tvSaleCheckAmount;
    @BindView(R.id.tv_sale_return_check_amount)
    TextView tvSaleReturnCheckAmount;
    @BindView(R.id.tv_sale_cancel_check_amount)
    TextView tvSaleCancelCheckAmount;
    @BindView(R.id.tv_allot_cancel_amount)
    TextView tvAllotCancelAmount;
    @BindView(R.id.tv_purchase_return_on_the_way_order_num)
    TextView tvPurchaseReturnOnTheWayOrderNum;
    @BindView(R.id.tv_purchase_return_new_order_num)
    TextView tvPurchaseReturnNewOrderNum;
    /**
     * Grid of approval tiles, one tile per check function code in listCheckBean; the three-column
     * layout manager and the adapter are attached in initUI.
     */
    @BindView(R.id.recycle_view_check)
    NoSRecycleView recycleViewCheck;
    /**
     * A pull here runs getAuth again; the callbacks of getOrderAmount and getCheckAmount both
     * clear the spinner, so whichever of the two finishes first ends it.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Row of the quick-sale card; it gets its click listener only when the permission list
     * contains code 300100, so before that a tap on it does nothing.
     */
    @BindView(R.id.rll_item)
    RelativeLayout rllItem;
    @BindView(R.id.tv_speedyy_sale_nofinish_order_num_online)
    TextView tvSpeedyySaleNofinishOrderNumOnline;
    @BindView(R.id.iv_add_speedy_sale_online)
    ImageView ivAddSpeedySaleOnline;
    @BindView(R.id.tv_speedyy_sale_new_order_num_online)
    TextView tvSpeedyySaleNewOrderNumOnline;
    /**
     * Online-order entry of the quick-sale card, hidden on each permission load and shown again
     * only when 300100 carries the sub-function named in the existing comment below.
     */
    @BindView(R.id.rll_item_online)
    RelativeLayout rllItemOnline;
    @BindView(R.id.lly_speedy_new_order)
    LinearLayout llySpeedyNewOrder;
    @BindView(R.id.lly_speedy_nofinish_order)
    LinearLayout llySpeedyNofinishOrder;
    @BindView(R.id.iv_add_speedy_sale)
    ImageView ivAddSpeedySale;
    /**
     * Quick-sale card, set to GONE at the start of every permission rebuild and made visible only
     * by the 300100 case; the other four CardViews follow the same rule with their own codes.
     */
    @BindView(R.id.lly_speedy_sale)
    CardView llySpeedySale;
    @BindView(R.id.lly_speedy_new_order_online)
    LinearLayout llySpeedyNewOrderOnline;
    @BindView(R.id.lly_speedy_nofinish_order_online)
    LinearLayout llySpeedyNofinishOrderOnline;
    @BindView(R.id.lly_back_sale_order)
    LinearLayout llyBackSaleOrder;
    @BindView(R.id.lly_back_sale_nofinish_order)
    LinearLayout llyBackSaleNofinishOrder;
    @BindView(R.id.iv_add_back_sale)
    ImageView ivAddBackSale;
    @BindView(R.id.lly_back_sale)
    CardView llyBackSale;
    @BindView(R.id.lly_purchase_order)
    LinearLayout llyPurchaseOrder;
    @BindView(R.id.lly_purchase_on_the_way_order)
    LinearLayout llyPurchaseOnTheWayOrder;
    @BindView(R.id.iv_add_purchase)
    ImageView ivAddPurchase;
    @BindView(R.id.lly_speedy_purchase)
    CardView llySpeedyPurchase;
    @BindView(R.id.lly_speedy_back_sale_order)
    LinearLayout llySpeedyBackSaleOrder;
    @BindView(R.id.lly_speedy_back_sale_on_the_way_order)
    LinearLayout llySpeedyBackSaleOnTheWayOrder;
    @BindView(R.id.iv_add_speedy_back_sale)
    ImageView ivAddSpeedyBackSale;
    @BindView(R.id.lly_speedy_back_sale)
    CardView llySpeedyBackSale;
    @BindView(R.id.lly_purchase_return_check)
    LinearLayout llyPurchaseReturnCheck;
    @BindView(R.id.lly_purchase_return_on_the_way_order)
    LinearLayout llyPurchaseReturnOnTheWayOrder;
    @BindView(R.id.lly_purchase_return_order)
    LinearLayout llyPurchaseReturnOrder;
    @BindView(R.id.iv_add_purchase_return)
    ImageView ivAddPurchaseReturn;
    @BindView(R.id.lly_purchase_return)
    CardView llyPurchaseReturn;

    @BindView(R.id.lly_quick_sale_cancel)
    LinearLayout llyQuickSaleCancel;
    @BindView(R.id.lly_quick_purchase_return_cancel_check)
    LinearLayout llyQuickPurchaseReturnCancelCheck;
    @BindView(R.id.lly_quick_purchase_cancel_check)
    LinearLayout llyQuickPurchaseCancelCheck;

    /**
     * Card holding the approval grid; after each rebuild it is GONE when no check code added a
     * tile and VISIBLE otherwise.
     */
    @BindView(R.id.cardview_check)
    CardView cardviewCheck;
    /**
     * Created in initUI; getAuth does nothing while this is null, so calling getAuth before initUI
     * silently skips the whole permission load.
     */
    private UserAuthApi loginApi;
    /**
     * Used by getCheckAmount and getOrderAmount with no null check, so both must only run after
     * initUI has created it.
     */
    private ErpApi warehouseApi;

    /**
     * Tile data shared by reference with saleManagerNewCheckAdapter: code paths change it in place
     * with clear and add and must keep the same list object, or the adapter would go on showing a
     * list that nothing updates.
     */
    private List<CheckSaleOrderShowBean> listCheckBean = new ArrayList<>();
    private SaleManagerNewCheckAdapter saleManagerNewCheckAdapter;
    private SaleManagerNewAdapter adapter;

    @BindView(R.id.lly_sale_check)
    LinearLayout llySaleCheck;
    @BindView(R.id.lly_sale_return_check)
    LinearLayout llySaleReturnCheck;
    @BindView(R.id.lly_sale_cancel_check)
    LinearLayout llySaleCancelCheck;
    @BindView(R.id.lly_allot_cancel_check)
    LinearLayout llyAllotCancelCheck;

    /**
     * Last successful check summary from getCheckAmount; it stays null until that request first
     * succeeds, and while it is null, tiles built by getAuth or setAuth get no number.
     */
    CheckStatisticsAmountBean.ContentBean contentCheck;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the superclass is discarded; this fragment returns its own inflated
        // layout below.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sale_manage_new, container, false);
        // Binding must come before initUI, which reads swipeRefreshLayout, recycleViewCheck and
        // the add icons; before binding those fields are null.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so bus events arrive only while the
        // views bound by ButterKnife are there.
        BusProvider.getInstance().register(this);

        // initUI creates loginApi, warehouseApi and the adapter, and getAuth's callback needs all
        // three, so this order must not be swapped.
        initUI();

        // First load: permissions first, and the two count requests only once the permission
        // response has come in.
        getAuth();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Otto throws when an object is registered twice or unregistered without being registered,
        // so this call and the register in onCreateView must stay paired one to one.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called when a fragment transaction shows or hides this fragment, not when it is first added;
     * only the counts are reloaded here, and the granted functions and tiles from the last getAuth
     * stay as they are.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            getOrderAmount();
            getCheckAmount();
        }

    }

    /**
     * Reloads the user's granted functions and rebuilds the screen from them. The request sends
     * the platform name and the app version. A successful status "1" response with at least one
     * entry hides the five business cards, then walks every entry whose code is "300" and switches
     * on each sub-function code: a card code shows its card and attaches its listeners, and a
     * check code adds a tile. After any response, whatever its outcome, both count requests are
     * started and the grid is told to redraw.
     */
    private void getAuth() {
        // Clearing before the request keeps a repeated pull-to-refresh from appending a second
        // copy of every tile.
        listCheckBean.clear();
        if (loginApi != null) {
            Map<String, Object> mapParams = new HashMap<>();
            mapParams.put("Platform", "ANDROID");
            mapParams.put("VersionName", AppUtil.getVersionName(getActivity()));
            requestEnqueue(true, loginApi.getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(mapParams)), new Callback<MainUserModelVO>() {
                @Override
                public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                    // An unsuccessful HTTP response skips the whole rebuild but still falls
                    // through to the count requests below.
                    if (response.isSuccessful()) {
                        // The status is compared as the string "1"; any other value leaves the
                        // cards and the cleared tile list as they were.
                        if (TextUtils.equals(response.body().getStatus(), "1")) {
                            // Null or empty content also skips the rebuild, so the cards keep the
                            // visibility from the previous load, while the tile list stays empty
                            // because it was cleared before the request.
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                List<MainUserModelVO.ContentBean> contentBeanList = response.body().getContent();
                                // Hiding every card first means a card ends up visible only if its
                                // code appears in this response, so a revoked function disappears
                                // on the next refresh.
                                llySpeedySale.setVisibility(View.GONE);
                                llyBackSale.setVisibility(View.GONE);
                                llySpeedyBackSale.setVisibility(View.GONE);
                                llySpeedyPurchase.setVisibility(View.GONE);
                                llyPurchaseReturn.setVisibility(View.GONE);
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    MainUserModelVO.ContentBean contentBean = contentBeanList.get(i);
                                    // Entries with any other top-level code are ignored. If the
                                    // response held two "300" entries, each would be processed in
                                    // turn and the last one would decide cardviewCheck, because
                                    // checkSize starts again at zero for each entry.
                                    if (contentBean.getFunctionCode().equals("300")) {
                                        List<MainUserModelVO.ContentBean.FunctionListBeanX> functionListBeanXList = contentBean.getFunctionList();
                                        // Counts the tiles added for this entry, which then
                                        // decides whether the approval card is shown.
                                        int checkSize = 0;
                                        for (int j = 0; j < functionListBeanXList.size(); j++) {
                                            MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = functionListBeanXList.get(j);
                                            // Unknown codes fall through the switch untouched. A
                                            // repeated check code adds a second tile. Example:
                                            // sub-functions 300100, 300103 and 300105 show the
                                            // quick-sale card, add two tiles, leave checkSize at 2
                                            // and make cardviewCheck visible.
                                            switch (functionListBeanX.getFunctionCode()) {
                                                //快捷销售单
                                                case "300100":
                                                    // setOnClickListener replaces any earlier listener,
                                                    // so attaching listeners again on every refresh
                                                    // never stacks handlers on one view.
                                                    rllItem.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActivity(SpeedySaleActivity.class);
                                                        }
                                                    });
                                                    rllItemOnline.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActivity(OrderOnlineListActivity.class);
                                                        }
                                                    });
                                                    ivAddSpeedySale.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // The "hasConract" extra is sent as the string "0";
                                                            // SpeedySaleDetailsNewActivity decides what it
                                                            // means.
                                                            Intent intent = new Intent(getActivity(), SpeedySaleDetailsNewActivity.class);
                                                            intent.putExtra("hasConract", "0");
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    llySpeedySale.setVisibility(View.VISIBLE);
                                                    // The entry is hidden before the scan, so it shows
                                                    // only when the sub-function list contains the code;
                                                    // the scan does not stop at the first match, and
                                                    // further matches only set VISIBLE again.
                                                    rllItemOnline.setVisibility(View.GONE);
                                                    //有子功能30010003时显示线上订单入口
                                                    for (int k = 0; k < functionListBeanX.getFunctionList().size(); k++) {
                                                        MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = functionListBeanX.getFunctionList().get(k);
                                                        if (TextUtils.equals(functionListBean.getFunctionCode(), "30010003")) {
                                                            rllItemOnline.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    break;
                                                //销售退货单
                                                case "300101":
                                                    // Here the whole card is clickable and opens the
                                                    // list, while the add icon opens the creation
                                                    // screen; the rows inside the card have their own
                                                    // handlers in onViewClicked.
                                                    llyBackSale.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActivity(SaleContractBackOutListActivity.class);
                                                        }
                                                    });
                                                    ivAddBackSale.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActivity(FoundBackOutSaleContractActivity.class);
                                                        }
                                                    });
                                                    llyBackSale.setVisibility(View.VISIBLE);
                                                    break;
                                                //快捷采购单
                                                case "300102":
                                                    llySpeedyPurchase.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActivity(SpeedyPurchaseListActivity.class);
                                                        }
                                                    });
                                                    ivAddPurchase.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            startActivity(CreatSpeedPurchaseActivity.class);
                                                        }
                                                    });
                                                    llySpeedyPurchase.setVisibility(View.VISIBLE);
                                                    break;
                                                //销售订单
                                                case "300103":
                                                    // Each check case builds a tile from the server's
                                                    // code and name and takes its number from
                                                    // contentCheck. This code-to-count mapping has to
                                                    // stay in step with the switch in getCheckAmount and
                                                    // the click routing in initUI, or a tile would show
                                                    // the wrong number or open nothing.
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanSaleOrder = new CheckSaleOrderShowBean();

                                                    showBeanSaleOrder.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanSaleOrder.setName(functionListBeanX.getFunctionName());

                                                    // On the very first load contentCheck is still null,
                                                    // because getCheckAmount only starts after this
                                                    // callback; the tile gets its number later when that
                                                    // request succeeds.
                                                    if (contentCheck != null) {
                                                        showBeanSaleOrder.setNum(contentCheck.getSaleOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanSaleOrder);
                                                    break;
                                                //快捷销售退货单
                                                case "300104":
                                                    llySpeedyBackSale.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Intent intent = new Intent(getActivity(), SaleContractBackOutListActivity.class);
                                                            // The isSpeedBackOut extra is the only thing that
                                                            // separates this card from the 300101 card: both
                                                            // open the same two activities.
                                                            intent.putExtra("isSpeedBackOut", true);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    ivAddSpeedyBackSale.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Intent intent = new Intent(getActivity(), FoundBackOutSaleContractActivity.class);
                                                            intent.putExtra("isSpeedBackOut", true);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    llySpeedyBackSale.setVisibility(View.VISIBLE);
                                                    break;
                                                //销售退货单审核
                                                case "300105":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanSaleBack = new CheckSaleOrderShowBean();

                                                    showBeanSaleBack.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanSaleBack.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanSaleBack.setNum(contentCheck.getSaleReturnOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanSaleBack);
                                                    break;
                                                //销售出库作废
                                                case "300106":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanSaleCance = new CheckSaleOrderShowBean();

                                                    showBeanSaleCance.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanSaleCance.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanSaleCance.setNum(contentCheck.getSaleCancelOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanSaleCance);
                                                    break;
                                                //调拨出库作废
                                                case "300107":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanAllotOutCancel = new CheckSaleOrderShowBean();

                                                    showBeanAllotOutCancel.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanAllotOutCancel.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanAllotOutCancel.setNum(contentCheck.getAllotOutCancelOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanAllotOutCancel);
                                                    break;
                                                //快捷销售退货单作废审核
                                                case "300108":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanQuickSaleReturnCancel = new CheckSaleOrderShowBean();

                                                    showBeanQuickSaleReturnCancel.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanQuickSaleReturnCancel.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanQuickSaleReturnCancel.setNum(contentCheck.getQuickSaleReturnCancelOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanQuickSaleReturnCancel);
                                                    break;
                                                //快捷采购单作废审核
                                                case "300109":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanQuickPurchaseCancel = new CheckSaleOrderShowBean();

                                                    showBeanQuickPurchaseCancel.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanQuickPurchaseCancel.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanQuickPurchaseCancel.setNum(contentCheck.getQuickPurchaseCancelOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanQuickPurchaseCancel);
                                                    break;
                                                //快捷采购退货单作废审核
                                                case "300110":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanQuickPurchaseReturnCancel = new CheckSaleOrderShowBean();

                                                    showBeanQuickPurchaseReturnCancel.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanQuickPurchaseReturnCancel.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanQuickPurchaseReturnCancel.setNum(contentCheck.getQuickPurchaseReturnCancelOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanQuickPurchaseReturnCancel);
                                                    break;
                                                //采购退货单审核
                                                case "300111":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanPurchaseOrder = new CheckSaleOrderShowBean();

                                                    showBeanPurchaseOrder.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanPurchaseOrder.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanPurchaseOrder.setNum(contentCheck.getPurchaseReturnOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanPurchaseOrder);
                                                    break;
                                                case "300112":
                                                    checkSize++;
                                                    CheckSaleOrderShowBean showBeanFTSaleOrder = new CheckSaleOrderShowBean();

                                                    showBeanFTSaleOrder.setCode(functionListBeanX.getFunctionCode());
                                                    showBeanFTSaleOrder.setName(functionListBeanX.getFunctionName());

                                                    if (contentCheck != null) {
                                                        showBeanFTSaleOrder.setNum(contentCheck.getFtSaleOrderCount());
                                                    }

                                                    listCheckBean.add(showBeanFTSaleOrder);
                                                    break;
                                                //采购退货单
                                                case "300113":
                                                    llyPurchaseReturn.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Intent intent = new Intent(getActivity(), PurchaseReturnListActivity.class);
                                                            // This card opens the purchase-return list with type
                                                            // 3; the two count rows inside it pass type 1 and
                                                            // type 2 from onViewClicked.
                                                            intent.putExtra("type", 3);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    ivAddPurchaseReturn.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Intent intent = new Intent(getActivity(), PurchaseReturnCreateActivity.class);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    llyPurchaseReturn.setVisibility(View.VISIBLE);
                                                    break;
                                            }
                                        }
                                        // Example: a user with only card codes such as 300100 and
                                        // 300102 adds no tile, so checkSize stays 0 and the
                                        // approval card is hidden.
                                        if (checkSize == 0) {
                                            cardviewCheck.setVisibility(View.GONE);
                                        } else {
                                            cardviewCheck.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // Placed after all the status checks, so the counts are requested after any
                    // response, including an HTTP error, but not after a network failure.
                    getOrderAmount();

                    getCheckAmount();

                    // The tiles get their numbers only when getCheckAmount later succeeds and
                    // redraws the grid again; this call first shows the rebuilt tile list.
                    saleManagerNewCheckAdapter.notifyDataSetChanged();

                }

                // On failure nothing is rebuilt and neither count request starts.
                @Override
                public void onFailure(Call<MainUserModelVO> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Fetches the approval counts for the current merchant. On a successful status "1" response
     * with content, it stores the content in contentCheck, then walks the existing tiles and sets
     * each tile's number from the getter that matches its code, and redraws the grid. Whatever the
     * outcome, the pull-to-refresh spinner is stopped.
     */
    private void getCheckAmount() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("MerchantId", LoginUtil.getMchId(getActivity()));
        requestEnqueue(false, warehouseApi.querySummaryForCheckHomepage(RequestBodyBuilder.toRequestBody(mapParams)), new Callback<CheckStatisticsAmountBean>() {
            @Override
            public void onResponse(Call<CheckStatisticsAmountBean> call, Response<CheckStatisticsAmountBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            // Keeping the summary lets later tile rebuilds in getAuth or setAuth
                            // show a number straight away instead of waiting for this request
                            // again.
                            contentCheck = response.body().getContent();

                            for (int i = 0; i < listCheckBean.size(); i++) {
                                CheckSaleOrderShowBean checkOrderBean = listCheckBean.get(i);
                                // Only tiles already in listCheckBean are updated. A code without
                                // a case here keeps whatever number it had, and the summary never
                                // creates new tiles.
                                switch (checkOrderBean.getCode()) {
                                    //销售订单
                                    case "300103":
                                        checkOrderBean.setNum(contentCheck.getSaleOrderCount());
                                        break;
                                    //销售退货单审核
                                    case "300105":
                                        checkOrderBean.setNum(contentCheck.getSaleReturnOrderCount());
                                        break;
                                    //销售出库作废
                                    case "300106":
                                        checkOrderBean.setNum(contentCheck.getSaleCancelOrderCount());
                                        break;
                                    //调拨出库作废
                                    case "300107":
                                        checkOrderBean.setNum(contentCheck.getAllotOutCancelOrderCount());
                                        break;
                                    //快捷销售退货单作废审核
                                    case "300108":
                                        checkOrderBean.setNum(contentCheck.getQuickSaleReturnCancelOrderCount());
                                        break;
                                    //快捷采购单作废审核
                                    case "300109":
                                        checkOrderBean.setNum(contentCheck.getQuickPurchaseCancelOrderCount());
                                        break;
                                    //快捷采购退货单作废审核
                                    case "300110":
                                        checkOrderBean.setNum(contentCheck.getQuickPurchaseReturnCancelOrderCount());
                                        break;
                                    //采购退货单审核
                                    case "300111":
                                        checkOrderBean.setNum(contentCheck.getPurchaseReturnOrderCount());
                                        break;
                                    case "300112":
                                        checkOrderBean.setNum(contentCheck.getFtSaleOrderCount());
                                        break;
                                }
                            }
                            // The redraw happens only on the success path; after an error the
                            // tiles keep their earlier numbers.
                            saleManagerNewCheckAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // Runs after every response, successful or not, so a refresh started by a pull
                // always ends even when the server reports an error.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<CheckStatisticsAmountBean> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fetches the per-card order counts for the current merchant, sending the warehouse-shared
     * flag as well. On a successful status "1" response with content, it writes each count into
     * its label; on any other outcome the labels keep their previous text. Like getCheckAmount, it
     * always stops the refresh spinner.
     */
    private void getOrderAmount() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("MerchantId", LoginUtil.getMchId(getActivity()));
        mapParams.put("IsShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, warehouseApi.querySummaryForOrderHomepage(RequestBodyBuilder.toRequestBody(mapParams)), new Callback<OrderStatisticsAmountBean>() {
            @Override
            public void onResponse(Call<OrderStatisticsAmountBean> call, Response<OrderStatisticsAmountBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            OrderStatisticsAmountBean.ContentBean content = response.body().getContent();
                            // String.valueOf is needed for numeric counts: TextView.setText(int)
                            // would read the number as a string resource id and not print it.
                            tvSpeedyySaleNewOrderNum.setText(String.valueOf(content.getSaleOrderCountNew()));
                            tvSpeedyySaleNofinishOrderNum.setText(String.valueOf(content.getSaleOrderCountUnFinished()));
                            tvBackSaleNewOrderNum.setText(String.valueOf(content.getSaleReturnOrderCountNew()));
                            tvBackSaleNofinishOrderNum.setText(String.valueOf(content.getSaleReturnOrderCountUnFinished()));
                            tvPurchaseNewOrderNum.setText(String.valueOf(content.getBuyOrderCountNew()));
                            tvPurchaseOnTheWayOrderNum.setText(String.valueOf(content.getBuyOrderCountUnFinished()));
                            tvSpeedyBackSaleNewOrderNum.setText(String.valueOf(content.getQuickSaleReturnOrderCountNew()));
                            tvSpeedyBackSaleOnTheWayOrderNum.setText(String.valueOf(content.getQuickSaleReturnOrderCountUnFinished()));
                            tvSpeedyySaleNewOrderNumOnline.setText(String.valueOf(content.getOnlineOrderCountNew()));
                            tvSpeedyySaleNofinishOrderNumOnline.setText(String.valueOf(content.getOnlineOrderCountUnFinished()));
                            // Although this label sits with the approval rows, its value comes
                            // from this order summary and not from the check summary in
                            // contentCheck.
                            tvSaleCheckAmount.setText(String.valueOf(content.getCheaperCheckOrderCount()));
                            tvPurchaseReturnNewOrderNum.setText(String.valueOf(content.getBuyReturnOrderCountNew()));
                            tvPurchaseReturnOnTheWayOrderNum.setText(String.valueOf(content.getBuyReturnOrderCountUnFinished()));
                        }
                    }
                }

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<OrderStatisticsAmountBean> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sets up everything that does not depend on permissions: both API clients, the swipe handler,
     * the grid and its click routing, and the visibility of the add icons. It runs once for each
     * view creation, and getAuth depends on all of it.
     */
    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        warehouseApi = initApi(ErpApi.class);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the permissions as well as the counts, since getAuth starts both
                // count requests from its callback.
                getAuth();
            }
        });

        // Three columns: for example, seven granted check tiles take three rows, with one tile on
        // the last row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recycleViewCheck.setLayoutManager(layoutManager);
        // The adapter gets the same list object that getAuth, setAuth and getCheckAmount change in
        // place; that shared reference is what lets notifyDataSetChanged show their changes.
        saleManagerNewCheckAdapter = new SaleManagerNewCheckAdapter(getActivity(), listCheckBean, new SaleManagerNewCheckAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // The click is routed by the tile's code and not by its position, so the right
                // screen opens whatever order the server lists the functions in. The codes must
                // match those that add tiles in getAuth and setAuth.
                switch (listCheckBean.get(position).getCode()) {
                    //销售订单
                    case "300103":
                        startActivity(SaleCheckListActivity.class);
                        break;
                    //销售退货单审核
                    case "300105":
                        startActivity(CheckSaleReturnListActivity.class);
                        break;
                    //销售出库作废
                    case "300106":
                        startActivity(CheckSaleCancelListActivity.class);
                        break;
                    //调拨出库作废
                    case "300107":
                        startActivity(CheckAllotCancelListActivity.class);
                        break;
                    //快捷销售退货单作废审核
                    case "300108":
                        startActivity(CheckQuickSaleReturnCancelListActivity.class);
                        break;
                    //快捷采购单作废审核
                    case "300109":
                        startActivity(CheckQuickPurchaseCancelListActivity.class);
                        break;
                    //快捷采购退货单作废审核
                    case "300110":
                        startActivity(CheckQuickPurchaseReturnCancelListActivity.class);
                        break;
                    //采购退货单审核
                    case "300111":
                        startActivity(CheckPurchaseReturnListActivity.class);
                        break;
                    case "300112":
                        startActivity(CheckSaleOrderListActivity.class);
                        break;
                }
            }
        });
        recycleViewCheck.setAdapter(saleManagerNewCheckAdapter);

        // The flag is read once here. The permission rebuilds attach listeners to these icons but
        // never change their visibility, so whether the icons show depends only on this flag.
        // INVISIBLE keeps the icons' space in the layout, where GONE would shift the card
        // contents.
        if (LoginUtil.getIsWarehouseShared()) {
            ivAddBackSale.setVisibility(View.INVISIBLE);
            ivAddPurchaseReturn.setVisibility(View.INVISIBLE);
            ivAddPurchase.setVisibility(View.INVISIBLE);
            ivAddSpeedySale.setVisibility(View.INVISIBLE);
            ivAddSpeedyBackSale.setVisibility(View.INVISIBLE);
        } else {
            ivAddBackSale.setVisibility(View.VISIBLE);
            ivAddPurchaseReturn.setVisibility(View.VISIBLE);
            ivAddPurchase.setVisibility(View.VISIBLE);
            ivAddSpeedySale.setVisibility(View.VISIBLE);
            ivAddSpeedyBackSale.setVisibility(View.VISIBLE);
        }
    }


    /**
     * ButterKnife attaches this handler to every listed row when the view is bound, whatever the
     * permissions are; a row can only be reached while its card is visible. A tap on a row is
     * handled by the row itself and does not reach the card listener that getAuth set.
     */
    @OnClick({R.id.lly_speedy_new_order, R.id.lly_speedy_nofinish_order, R.id.lly_back_sale_order,
            R.id.lly_back_sale_nofinish_order, R.id.lly_purchase_order, R.id.lly_purchase_on_the_way_order,
            R.id.lly_speedy_back_sale_order, R.id.lly_speedy_back_sale_on_the_way_order,
            R.id.lly_sale_check, R.id.lly_sale_return_check, R.id.lly_sale_cancel_check, R.id.lly_allot_cancel_check,
            R.id.lly_purchase_return_check, R.id.lly_purchase_return_on_the_way_order, R.id.lly_purchase_return_order,
            R.id.lly_quick_sale_cancel, R.id.lly_quick_purchase_return_cancel_check, R.id.lly_quick_purchase_cancel_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_speedy_new_order:
                Intent intentSpeedy = new Intent(getActivity(), SpeedySaleActivity.class);
                // The two quick-sale rows open the same activity and differ only in the
                // contractStatus value; its meaning is defined by SpeedySaleActivity.
                intentSpeedy.putExtra("contractStatus", "D057001");
                intentSpeedy.putExtra("type", 1);
                startActivity(intentSpeedy);
                break;
            case R.id.lly_speedy_nofinish_order:
                Intent intentSpeedyUnfinish = new Intent(getActivity(), SpeedySaleActivity.class);
                intentSpeedyUnfinish.putExtra("contractStatus", "D057000");
                intentSpeedyUnfinish.putExtra("type", 1);
                startActivity(intentSpeedyUnfinish);
                break;
            case R.id.lly_speedy_back_sale_order:
                Intent intentSpeedyBackSale = new Intent(getActivity(), SaleContractBackOutListActivity.class);
                // The quick return rows reuse the status values of the plain return rows further
                // down and differ from them only by the isSpeedBackOut extra.
                intentSpeedyBackSale.putExtra("contractStatus", "D062001");
                intentSpeedyBackSale.putExtra("isSpeedBackOut", true);
                intentSpeedyBackSale.putExtra("type", 1);
                startActivity(intentSpeedyBackSale);
                break;
            case R.id.lly_speedy_back_sale_on_the_way_order:
                Intent intentSpeedyBackSaleUnfinish = new Intent(getActivity(), SaleContractBackOutListActivity.class);
                intentSpeedyBackSaleUnfinish.putExtra("contractStatus", "D062005");
                intentSpeedyBackSaleUnfinish.putExtra("isSpeedBackOut", true);
                intentSpeedyBackSaleUnfinish.putExtra("type", 1);
                startActivity(intentSpeedyBackSaleUnfinish);
                break;
            // Without isSpeedBackOut, SaleContractBackOutListActivity gets the same status values
            // as the quick return rows above.
            case R.id.lly_back_sale_nofinish_order:
                Intent intentBackSale = new Intent(getActivity(), SaleContractBackOutListActivity.class);
                intentBackSale.putExtra("contractStatus", "D062005");
                intentBackSale.putExtra("type", 1);
                startActivity(intentBackSale);
                break;
            case R.id.lly_back_sale_order:
                Intent intentBackSaleUnfinish = new Intent(getActivity(), SaleContractBackOutListActivity.class);
                intentBackSaleUnfinish.putExtra("contractStatus", "D062001");
                intentBackSaleUnfinish.putExtra("type", 1);
                startActivity(intentBackSaleUnfinish);
                break;
            case R.id.lly_purchase_order:
                Intent intentPurchase = new Intent(getActivity(), SpeedyPurchaseListActivity.class);
                intentPurchase.putExtra("contractStatus", "D025001");
                intentPurchase.putExtra("type", 1);
                startActivity(intentPurchase);
                break;
            case R.id.lly_purchase_on_the_way_order:
                Intent intentPurchaseUnf = new Intent(getActivity(), SpeedyPurchaseListActivity.class);
                intentPurchaseUnf.putExtra("contractStatus", "D025005");
                intentPurchaseUnf.putExtra("type", 1);
                startActivity(intentPurchaseUnf);
                break;
            // The two purchase-return rows pass no status value and differ only in the type value,
            // 1 here and 2 in the next case.
            case R.id.lly_purchase_return_on_the_way_order:
                Intent intentPurchaseReturnUnf = new Intent(getActivity(), PurchaseReturnListActivity.class);
                intentPurchaseReturnUnf.putExtra("type", 1);
                startActivity(intentPurchaseReturnUnf);
                break;
            case R.id.lly_purchase_return_order:
                Intent intentPurchaseReturn = new Intent(getActivity(), PurchaseReturnListActivity.class);
                intentPurchaseReturn.putExtra("type", 2);
                startActivity(intentPurchaseReturn);
                break;
            // The approval rows open the same activities as the grid tiles with the matching codes
            // in initUI, so changing a target here may need the same change there.
            case R.id.lly_sale_check:
                startActivity(SaleCheckListActivity.class);
                break;
            case R.id.lly_sale_return_check:
                startActivity(CheckSaleReturnListActivity.class);
                break;
            case R.id.lly_sale_cancel_check:
                startActivity(CheckSaleCancelListActivity.class);
                break;
            case R.id.lly_allot_cancel_check:
                startActivity(CheckAllotCancelListActivity.class);
                break;
            case R.id.lly_purchase_return_check:
                startActivity(CheckPurchaseReturnListActivity.class);
                break;
            case R.id.lly_quick_sale_cancel:
                startActivity(CheckQuickSaleReturnCancelListActivity.class);
                break;
            case R.id.lly_quick_purchase_return_cancel_check:
                startActivity(CheckQuickPurchaseReturnCancelListActivity.class);
                break;
            case R.id.lly_quick_purchase_cancel_check:
                startActivity(CheckQuickPurchaseCancelListActivity.class);
                break;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    private void showTipNum() {
        BusinessMessageApi businessMessageApi = initApi(BusinessMessageApi.class);
        requestEnqueue(false, businessMessageApi.getUserUnreadBusinessMessageCount(), new Callback<MessageNumVO>() {
            @Override
            public void onResponse(Call<MessageNumVO> call, Response<MessageNumVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() > 0) {
                            BusProvider.getInstance().post(new ShowTipEvent(true));
                        }else{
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
     * Otto calls this for every MainUserModelVO.ContentBean posted on the bus while the view
     * exists. It rebuilds the cards and tiles from that single entry in the same way as getAuth's
     * loop, reading numbers from the stored contentCheck, and starts no count requests itself.
     */
    @Subscribe
    public void setAuth(MainUserModelVO.ContentBean contentBean) {
        if (contentBean != null) {
            // Entries with any other code are ignored completely; the tiles and the cards stay as
            // they are.
            if (contentBean.getFunctionCode().equals("300")) {
                // Unlike getAuth, which clears before its request, the list is cleared only once
                // the entry is known to be a "300" entry.
                listCheckBean.clear();
                llySpeedySale.setVisibility(View.GONE);
                llyBackSale.setVisibility(View.GONE);
                llySpeedyBackSale.setVisibility(View.GONE);
                llySpeedyPurchase.setVisibility(View.GONE);
                llyPurchaseReturn.setVisibility(View.GONE);
                List<MainUserModelVO.ContentBean.FunctionListBeanX> functionListBeanXList = contentBean.getFunctionList();
                int checkSize = 0;
                for (int j = 0; j < functionListBeanXList.size(); j++) {
                    MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = functionListBeanXList.get(j);
                    // This switch repeats the case mapping in getAuth, so a new function code
                    // needs a case in both places, plus in getCheckAmount and initUI if it is a
                    // check tile.
                    switch (functionListBeanX.getFunctionCode()) {
                        //快捷销售单
                        case "300100":
                            rllItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(SpeedySaleActivity.class);
                                }
                            });
                            ivAddSpeedySale.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), SpeedySaleDetailsNewActivity.class);
                                    intent.putExtra("hasConract", "0");
                                    startActivity(intent);
                                }
                            });
                            rllItemOnline.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(OrderOnlineListActivity.class);
                                }
                            });
                            llySpeedySale.setVisibility(View.VISIBLE);
                            rllItemOnline.setVisibility(View.GONE);
                            //有子功能30010003时显示线上订单入口
                            for (int k = 0; k < functionListBeanX.getFunctionList().size(); k++) {
                                MainUserModelVO.ContentBean.FunctionListBeanX.FunctionListBean functionListBean = functionListBeanX.getFunctionList().get(k);
                                if (TextUtils.equals(functionListBean.getFunctionCode(), "30010003")) {
                                    rllItemOnline.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        //销售退货单
                        case "300101":
                            llyBackSale.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(SaleContractBackOutListActivity.class);
                                }
                            });
                            ivAddBackSale.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(FoundBackOutSaleContractActivity.class);
                                }
                            });
                            llyBackSale.setVisibility(View.VISIBLE);
                            break;
                        //快捷采购单
                        case "300102":
                            llySpeedyPurchase.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(SpeedyPurchaseListActivity.class);
                                }
                            });
                            ivAddPurchase.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(CreatSpeedPurchaseActivity.class);
                                }
                            });
                            llySpeedyPurchase.setVisibility(View.VISIBLE);
                            break;
                        //销售订单
                        case "300103":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanSaleOrder = new CheckSaleOrderShowBean();

                            showBeanSaleOrder.setCode(functionListBeanX.getFunctionCode());
                            showBeanSaleOrder.setName(functionListBeanX.getFunctionName());

                            // The number comes from the last successful getCheckAmount; if that
                            // request has never succeeded, the tile gets no number here.
                            if (contentCheck != null) {
                                showBeanSaleOrder.setNum(contentCheck.getSaleOrderCount());
                            }

                            listCheckBean.add(showBeanSaleOrder);
                            break;
                        //快捷销售退货单
                        case "300104":
                            llySpeedyBackSale.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), SaleContractBackOutListActivity.class);
                                    intent.putExtra("isSpeedBackOut", true);
                                    startActivity(intent);
                                }
                            });
                            ivAddSpeedyBackSale.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), FoundBackOutSaleContractActivity.class);
                                    intent.putExtra("isSpeedBackOut", true);
                                    startActivity(intent);
                                }
                            });
                            llySpeedyBackSale.setVisibility(View.VISIBLE);
                            break;
                        //销售退货单审核
                        case "300105":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanSaleBack = new CheckSaleOrderShowBean();

                            showBeanSaleBack.setCode(functionListBeanX.getFunctionCode());
                            showBeanSaleBack.setName(functionListBeanX.getFunctionName());

                            if (contentCheck != null) {
                                showBeanSaleBack.setNum(contentCheck.getSaleReturnOrderCount());
                            }

                            listCheckBean.add(showBeanSaleBack);
                            break;
                        //销售出库作废
                        case "300106":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanSaleCance = new CheckSaleOrderShowBean();

                            showBeanSaleCance.setCode(functionListBeanX.getFunctionCode());
                            showBeanSaleCance.setName(functionListBeanX.getFunctionName());

                            if (contentCheck != null) {
                                showBeanSaleCance.setNum(contentCheck.getSaleCancelOrderCount());
                            }

                            listCheckBean.add(showBeanSaleCance);
                            break;
                        //调拨出库作废
                        case "300107":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanAllotOutCancel = new CheckSaleOrderShowBean();

                            showBeanAllotOutCancel.setCode(functionListBeanX.getFunctionCode());
                            showBeanAllotOutCancel.setName(functionListBeanX.getFunctionName());

                            if (contentCheck != null) {
                                showBeanAllotOutCancel.setNum(contentCheck.getAllotOutCancelOrderCount());
                            }

                            listCheckBean.add(showBeanAllotOutCancel);
                            break;
                        //快捷销售退货单作废审核
                        case "300108":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanQuickSaleReturnCancel = new CheckSaleOrderShowBean();

                            showBeanQuickSaleReturnCancel.setCode(functionListBeanX.getFunctionCode());
                            showBeanQuickSaleReturnCancel.setName(functionListBeanX.getFunctionName());

                            if (contentCheck != null) {
                                showBeanQuickSaleReturnCancel.setNum(contentCheck.getQuickSaleReturnCancelOrderCount());
                            }

                            listCheckBean.add(showBeanQuickSaleReturnCancel);
                            break;
                        //快捷采购单作废审核
                        case "300109":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanQuickPurchaseCancel = new CheckSaleOrderShowBean();

                            showBeanQuickPurchaseCancel.setCode(functionListBeanX.getFunctionCode());
                            showBeanQuickPurchaseCancel.setName(functionListBeanX.getFunctionName());

                            if (contentCheck != null) {
                                showBeanQuickPurchaseCancel.setNum(contentCheck.getQuickPurchaseCancelOrderCount());
                            }

                            listCheckBean.add(showBeanQuickPurchaseCancel);
                            break;
                        //快捷采购退货单作废审核
                        case "300110":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanQuickPurchaseReturnCancel = new CheckSaleOrderShowBean();

                            showBeanQuickPurchaseReturnCancel.setCode(functionListBeanX.getFunctionCode());
                            showBeanQuickPurchaseReturnCancel.setName(functionListBeanX.getFunctionName());

                            if (contentCheck != null) {
                                showBeanQuickPurchaseReturnCancel.setNum(contentCheck.getQuickPurchaseReturnCancelOrderCount());
                            }

                            listCheckBean.add(showBeanQuickPurchaseReturnCancel);
                            break;
                        //采购退货单审核
                        case "300111":
                            checkSize++;
                            CheckSaleOrderShowBean showBeanPurchaseOrder = new CheckSaleOrderShowBean();

                            showBeanPurchaseOrder.setCode(functionListBeanX.getFunctionCode());
                            showBeanPurchaseOrder.setName(functionListBeanX.getFunctionName());

                            if (contentCheck != null) {
                                showBeanPurchaseOrder.setNum(contentCheck.getPurchaseReturnOrderCount());
                            }

                            listCheckBean.add(showBeanPurchaseOrder);
                            break;
                        //采购退货单
                        case "300113":
                            llyPurchaseReturn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), PurchaseReturnListActivity.class);
                                    intent.putExtra("type", 3);
                                    startActivity(intent);
                                }
                            });
                            ivAddPurchaseReturn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), PurchaseReturnCreateActivity.class);
                                    startActivity(intent);
                                }
                            });
                            llyPurchaseReturn.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                // Same rule as in getAuth: the approval card is shown only when this entry added
                // at least one tile.
                if (checkSize == 0) {
                    cardviewCheck.setVisibility(View.GONE);
                } else {
                    cardviewCheck.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * 更新页面UI
     */
    @Subscribe
    public void updateView(RefreshEvent event) {
        // Any RefreshEvent reloads only the two count sets; the permissions and tile list stay as
        // they are, and a null event is ignored.
        if (event != null) {
            getOrderAmount();
            getCheckAmount();
        }
    }

}
