/*
 * Shows the user's goods orders as a paged list with four tabs (all, wait-pay, unconfirmed,
 * confirmed), badge counts on three of the tabs, and bulk pay and cancel actions. Tab taps, search
 * results and refresh gestures write the shared filter fields and pageNum, then call initData.
 * initData posts every filter to listOrderGroups, and its callback updates the badges, then either
 * replaces or appends the adapter list depending on pageNum. The pay button collects the selected
 * order ids into a comma-joined string and opens PayCenterActivity. The cancel button collects
 * ids, asks for confirmation, then calls cancelOrder, which reloads. A return from search (request
 * 100), a return from details (request 101), or a RefreshEvent5 on the bus also triggers a reload.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MyOrderListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderGoodsListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import event.RefreshEvent5;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;

public class MyOrderListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_wait_pay_tips)
    TextView tvWaitPayTips;
    @BindView(R.id.rel_wait_pay)
    RelativeLayout relWaitPay;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_wait_receive_tips)
    TextView tvWaitReceiveTips;
    @BindView(R.id.rel_wait_receive)
    RelativeLayout relWaitReceive;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_process_tips)
    TextView tvProcessTips;
    @BindView(R.id.rel_process)
    RelativeLayout relProcess;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rel_all)
    RelativeLayout relAll;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.view_wait_pay)
    View viewWaitPay;
    @BindView(R.id.view_wait_receive)
    View viewWaitReceive;
    @BindView(R.id.view_process)
    View viewProcess;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;

    /**
     * Created in initUI, so initData and cancelOrder may only run after initUI has completed.
     */
    private OrderApi orderGoodsApi;
    private MyOrderListAdapter adapter;

    /**
     * Copied from the most recent list response; onLoadMore fetches another page only while this
     * is true.
     */
    private boolean hasNext;
    /**
     * Page 1 means the response replaces the adapter list and scrolls to the top; any higher page
     * is appended to the list.
     */
    private int pageNum = 1;
    /**
     * The filters from here down to paymentMethod are sent unchanged on every list request; they
     * keep these empty or zero defaults until a search result overwrites them in onActivityResult.
     */
    private int supplierId = 0;
    private String startDate = "";
    private String endDate = "";
    private String spProductName = "";
    private String spProductNo = "";
    private String status = "";
    private int createUserId = 0;
    private String paymentMethod = "";
    /**
     * The values the code actually assigns are the lowercase forms "all", "waitPay", "unconfirmed"
     * and "confirmed", and initData sends these verbatim.
     */
    private String flag = "all";//flag	标志(ALL 全部,WAITPAY待付款,UNCONFIRMED待确认,CONFIRMED待收货)

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        // Binding must happen before initUI, because initUI reads and changes the bound views
        // straight away.
        ButterKnife.bind(this);
        // Registration lets updateView receive RefreshEvent5; it is paired with the unregister in
        // onDestroy.
        BusProvider.getBus().register(this);

        initBackBtn();
        initUI();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);

        titleNameText.setText("我的订单");
        shdzAdd.setVisibility(View.VISIBLE);

        // The "status" extra chooses the opening tab, compared case-sensitively. A null or empty
        // extra falls back to "all", and an unrecognised value leaves the layout's default tab
        // styling in place.
        flag = getIntent().getStringExtra("status");

        if (TextUtils.isEmpty(flag)) {
            flag = "all";
        }

        // Each branch repeats the styling of the matching tab case in onViewClicked, without
        // setting the adapter tag or reloading.
        if (flag.equals("waitPay")) {
            clearView();
            tvWaitPay.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewWaitPay.setVisibility(View.VISIBLE);
            llyBottomBtn.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
        } else if (flag.equals("unconfirmed")) {
            clearView();
            tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewProcess.setVisibility(View.VISIBLE);
            llyBottomBtn.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
        }else if (flag.equals("confirmed")){
            clearView();
            tvWaitReceive.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewWaitReceive.setVisibility(View.VISIBLE);
            llyBottomBtn.setVisibility(View.GONE);
        }


        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置下拉刷新样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new MyOrderListAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh resets the list to page 1, so the callback replaces the
                // whole list instead of appending to it.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // When the last response reported no further pages, no request is sent; the same
                // two recyclerview calls made after every list response are made here instead.
                if (hasNext) {
                    pageNum += 1;
                    initData();
                } else {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }
        });
        recyclerview.refresh();

        adapter.setOnItemClick(new MyOrderListAdapter.OnItemClick() {
            @Override
            public void OnItemClick(OrderGoodsListBean.DataBean.OrderListBean bean) {
                // The fast-click guard stops a double tap from opening two detail screens. Request
                // code 101 makes onActivityResult reload the list when the detail screen returns
                // RESULT_OK.
                if (FastClickUtil.isNotFastClick()) {
                    Intent orderGoDetailsIntent = new Intent(MyOrderListActivity.this, OrderGoDetailsActivity.class);
                    orderGoDetailsIntent.putExtra("goId", bean.getOrderId());
                    startActivityForResult(orderGoDetailsIntent, 101);
                }
            }
        });

    }

    /**
     * 取消订单
     *
     * @param order
     */
    private void cancelOrder(String order) {
        // The order argument may be one id or a comma-joined id list built by the tv_clear
        // handler; it is sent as a single orderId value.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", order);
        requestEnqueue(true, orderGoodsApi.cancelGoOrder(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderDetailsDelPartBean>() {
            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {

                // There are three outcomes: an unsuccessful HTTP call gives a generic toast, a
                // body status other than 200 shows the server's msg, and status 200 shows a toast
                // and reloads the list from page 1 with the current filters.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        showToast("订单已取消", true);
                        pageNum = 1;
                        initData();
                    } else {
                        showToast(response.body().getMsg(), false);
                    }
                } else {
                    showToast("接口请求失败", false);
                }

            }

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }
        });

    }

    /**
     * Resets all four tab labels to the grey colour and hides every indicator bar; callers then
     * highlight exactly one tab.
     */
    private void clearView() {
        tvWaitPay.setTextColor(getResources().getColor(R.color.color666));
        tvWaitReceive.setTextColor(getResources().getColor(R.color.color666));
        tvProcess.setTextColor(getResources().getColor(R.color.color666));
        tvAll.setTextColor(getResources().getColor(R.color.color666));

        viewWaitPay.setVisibility(View.GONE);
        viewWaitReceive.setVisibility(View.GONE);
        viewProcess.setVisibility(View.GONE);
        viewAll.setVisibility(View.GONE);
    }

    /**
     * Every request asks for 20 rows of page pageNum, filtered by the current flag and by the
     * search fields.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNum);
        map.put("pageSize", 20);
        map.put("status", status);
        map.put("supplierId", supplierId);
        map.put("createUserId", createUserId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("spProductName", spProductName);
        map.put("spProductNo", spProductNo);
        map.put("paymentMethod", paymentMethod);
        map.put("flag", flag);//标志(ALL 全部,WAITPAY待付款,UNCONFIRMED待确认,CONFIRMED待收货)
        requestEnqueue(true, orderGoodsApi.listOrderGroups(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderGoodsListBean>() {
            @Override
            public void onResponse(Call<OrderGoodsListBean> call, Response<OrderGoodsListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        OrderGoodsListBean.DataBean data = response.body().getData();
                        if (data != null) {
                            // hasNext and the badge counts below are updated only when the status
                            // is 200 and data is non-null; on any other outcome the previous
                            // values stay on screen.
                            hasNext = data.isHasNext();

                            // The badge shows counts 1 to 98 as digits and 99 or more as "99+";
                            // for example, 98 shows "98" and 150 shows "99+". A count of zero or
                            // below hides the badge and resets its text to "0".
                            if (data.getWaitPayNum() > 0) {
                                if (data.getWaitPayNum() < 99) {
                                    tvWaitPayTips.setText(String.valueOf(data.getWaitPayNum()));
                                } else {
                                    tvWaitPayTips.setText("99+");
                                }
                                tvWaitPayTips.setVisibility(View.VISIBLE);
                            } else {
                                tvWaitPayTips.setVisibility(View.GONE);
                                tvWaitPayTips.setText("0");
                            }

                            // The confirmed count feeds the wait-receive tab badge, and the
                            // unconfirmed count below feeds the process tab badge.
                            if (data.getConfirmedNum() > 0) {
                                if (data.getConfirmedNum() < 99) {
                                    tvWaitReceiveTips.setText(String.valueOf(data.getConfirmedNum()));
                                } else {
                                    tvWaitReceiveTips.setText("99+");
                                }
                                tvWaitReceiveTips.setVisibility(View.VISIBLE);
                            } else {
                                tvWaitReceiveTips.setVisibility(View.GONE);
                                tvWaitReceiveTips.setText("0");
                            }

                            if (data.getUnconfirmedNum() > 0) {
                                if (data.getUnconfirmedNum() < 99) {
                                    tvProcessTips.setText(String.valueOf(data.getUnconfirmedNum()));
                                } else {
                                    tvProcessTips.setText("99+");
                                }
                                tvProcessTips.setVisibility(View.VISIBLE);
                            } else {
                                tvProcessTips.setVisibility(View.GONE);
                                tvProcessTips.setText("0");
                            }

                            List<OrderGoodsListBean.DataBean.OrderListBean> orderList = data.getOrderList();

                            if (pageNum == 1) {
                                adapter.refreshList(orderList);
                                recyclerview.scrollToPosition(0);
                            } else {
                                adapter.addList(orderList);
                            }
                            // The empty image depends on the adapter's whole accumulated list, not
                            // on this page alone, so an empty later page still leaves the list
                            // visible.
                            if (adapter.getList().size() == 0) {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);//iv_empty
                            } else {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Runs after every response, whatever its outcome, so the list widget gets these
                // calls even when nothing was loaded; onFailure below does the same.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<OrderGoodsListBean> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Each tab case sets an adapter tag (all 0, wait-pay 1, unconfirmed 2, confirmed 3), sets
     * flag, resets the list to page 1 and reloads. The search icon opens OrderSearchActivity with
     * request code 100.
     */
    @OnClick({R.id.shdz_add, R.id.rel_wait_pay, R.id.rel_wait_receive, R.id.rel_process, R.id.rel_all, R.id.tv_pay, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                Intent orderSearchIntent = new Intent(MyOrderListActivity.this, OrderSearchActivity.class);
                startActivityForResult(orderSearchIntent, 100);
                break;
            case R.id.rel_wait_pay:
                clearView();
                tvWaitPay.setTextColor(getResources().getColor(R.color.colorPrimary));

                viewWaitPay.setVisibility(View.VISIBLE);
                llyBottomBtn.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);

                adapter.setTag(1);

                flag = "waitPay";//flag	标志(ALL 全部,WAITPAY待付款,UNCONFIRMED待确认,CONFIRMED待收货)
                pageNum = 1;
                initData();
                break;
            case R.id.rel_wait_receive:
                clearView();
                tvWaitReceive.setTextColor(getResources().getColor(R.color.colorPrimary));

                viewWaitReceive.setVisibility(View.VISIBLE);
                // The confirmed tab hides the whole bottom bar, so neither pay nor cancel is
                // offered there.
                llyBottomBtn.setVisibility(View.GONE);

                adapter.setTag(3);

                flag = "confirmed";//flag	标志(ALL 全部,WAITPAY待付款,UNCONFIRMED待确认,CONFIRMED待收货)
                pageNum = 1;
                initData();
                break;
            case R.id.rel_process:
                clearView();
                tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewProcess.setVisibility(View.VISIBLE);

                llyBottomBtn.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);


                adapter.setTag(2);

                flag = "unconfirmed";//flag	标志(ALL 全部,WAITPAY待付款,UNCONFIRMED待确认,CONFIRMED待收货)
                pageNum = 1;
                initData();
                break;
            case R.id.rel_all:
                clearView();
                tvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);

                llyBottomBtn.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);

                adapter.setTag(0);

                flag = "all";//flag	标志(ALL 全部,WAITPAY待付款,UNCONFIRMED待确认,CONFIRMED待收货)
                pageNum = 1;
                initData();
                break;
            case R.id.tv_pay:
                if (FastClickUtil.isNotFastClick()) {
                    // Each selected id is appended with a leading comma, and the first character
                    // is removed afterwards. For example, selected orders 12 and 34 build
                    // ",12,34", which becomes "12,34". If any selected order lacks payFlag, the
                    // whole action stops with a toast and nothing is opened.
                    StringBuffer ids = new StringBuffer();
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isSelect()) {
                            ids.append("," + adapter.getList().get(i).getOrderId());
                            if (!adapter.getList().get(i).isPayFlag()) {
                                showToast("订单无法付款", false);
                                return;
                            }
                        }
                    }

                    // A length above 1 means at least one id was appended; with no selection a
                    // toast asks the user to choose an order.
                    if (ids.length() > 1) {
                        String jumpIds = ids.substring(1);
                        Intent payIntent = new Intent(MyOrderListActivity.this, PayCenterActivity.class);
                        payIntent.putExtra("ids", jumpIds);
                        payIntent.putExtra("type", "2");
                        startActivity(payIntent);
                    } else {
                        showToast("请选择订单", false);
                    }
                }
                break;
            case R.id.tv_clear:

                // Follows the same id-collection pattern as pay but checks cancelFlag, and it
                // sends the joined ids to a confirmation dialog rather than acting at once. This
                // branch has no fast-click guard.
                StringBuffer ids = new StringBuffer();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    OrderGoodsListBean.DataBean.OrderListBean bean = adapter.getList().get(i);
                    if (bean.isSelect()) {
                        if (bean.isCancelFlag()) {
                            ids.append("," + bean.getOrderId());
                        } else {
                            showToast("订单无法取消", false);
                            return;
                        }
                    }
                }
                if (ids.length() > 1) {
                    showClearDialog(ids.substring(1));
                } else {
                    showToast("请选择订单", false);
                }

                break;
            default:
                break;
        }
    }

    /**
     * The negative-button slot carries the confirm label and runs cancelOrder before dismissing.
     * The positive-button slot carries the cancel label and only dismisses.
     */
    private void showClearDialog(String ids) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage("确定要取消该订单吗？");
        builder.setMessage1("");

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                cancelOrder(ids);

                dialog.dismiss();
            }
        });

        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as backing out of search or details, leave the
        // filters and the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The search screen's extra names differ from the fields: createManId
                        // fills createUserId, partName fills spProductName, partNum fills
                        // spProductNo and settlementType fills paymentMethod. Missing string
                        // extras set those fields to null.
                        status = data.getStringExtra("orderStatus");
                        supplierId = data.getIntExtra("supplierId", 0);
                        createUserId = data.getIntExtra("createManId", 0);
                        String beginTime = data.getStringExtra("beginTime");
                        String endTime = data.getStringExtra("endTime");
                        spProductName = data.getStringExtra("partName");
                        spProductNo = data.getStringExtra("partNum");
                        paymentMethod = data.getStringExtra("settlementType");

                        // Times are parsed as "yyyy-MM-dd HH:mm:ss" and sent as epoch-millisecond
                        // strings. An empty time clears startDate or endDate.
                        // A ParseException skips the page reset and the reload, but the
                        // filters assigned above stay changed.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            if (!TextUtils.isEmpty(beginTime)) {
                                startDate = simpleDateFormat.parse(beginTime).getTime() + "";
                            } else {
                                startDate = "";
                            }

                            if (!TextUtils.isEmpty(endTime)) {
                                endDate = simpleDateFormat.parse(endTime).getTime() + "";
                            } else {
                                endDate = "";
                            }

                            pageNum = 1;
                            initData();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 101:
                    //从订单详情返回后刷新列表数据
                    pageNum = 1;
                    initData();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 监听订单
     *
     * @param event
     */
    @Subscribe
    public void updateView(RefreshEvent5 event) {
        // Any non-null RefreshEvent5 posted on the bus while this activity is registered reloads
        // the list from page 1 with the current filters.
        if (event != null) {
            pageNum = 1;
            initData();
        }
    }
}
