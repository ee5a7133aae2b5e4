/*
 * An order confirmation screen. It receives the cart's supplier groups through the launching
 * intent and totals their amounts, splitting them by payment method. It loads the receiver
 * addresses, lets the user pick or add a receiver, and lets the user edit one group at a time in a
 * detail screen. It then submits everything as one order. Shared fields carry state between these
 * steps: groupList, onlinePay, receiverId, and the parallel data and list collections. The
 * online-pay total decides whether a successful submit opens the pay center or simply closes the
 * screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderAffirmAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderCreateOrderBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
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

import app.permission.DecimalMath;
import app.permission.MoneyFormatter;

public class OrderAffirmActivity extends BaseActivity {

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_discount_price)
    LinearLayout llDiscountPrice;
    @BindView(R.id.tv_link_man)
    TextView tvLinkMan;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.ed_logistics)
    EditText edLogistics;
    @BindView(R.id.dctv_order_submit)
    DrawableCenterTextView dctvOrderSubmit;
    @BindView(R.id.iv_add_link_man)
    ImageView ivAddLinkMan;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;

    /**
     * Supplier groups taken from the incoming bundle. The adapter, onActivityResult and the submit
     * handler all use this same list object, so edits made in place show up on the next
     * notifyDataSetChanged.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> groupList;
    private OrderApi orderGoodsApi;
    /**
     * Sum over OnlinePay groups of total price minus online discount. Zero means the order is only
     * submitted, and any other value routes a successful submit to the pay center.
     */
    private double onlinePay;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_online_pay)
    TextView tvOnlinePay;
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * Id of the chosen receiver address, sent as receiverId on submit. It is set from the default
     * address on the first load or from a popup pick, and otherwise keeps the int default of 0.
     */
    private int receiverId;
    /**
     * 0 means the next address response fills in the default receiver, and 1 means later responses
     * open the picker popup instead. It is reset to 0 after a new address is added.
     */
    private int isInit = 0;
    /**
     * Display strings of the form "name mobile", rebuilt in the same order as data, so a popup
     * position indexes both lists.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Latest address list from the server; its contents are replaced on every successful load.
     */
    private List<OrderAddressListBean.DataBean> data = new ArrayList<>();
    private String priceStr = "<font color='#666666'>总额：</font><font color='#333333'>%1$s</font> <font color='#666666'>在线支付：</font><font color='#e5390b'>%2$s</font> <font color='#666666'>（总：</font><font color='#333333'>%3$s </font><font color='#666666'>惠：</font><font color='#e5390b'>%4$s</font><font color='#666666'>）</font>";
    private OrderAffirmAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_affirm);
        // Views must be bound before initUI touches them.
        ButterKnife.bind(this);

        // Registration is needed for updateView to receive RefreshEvent5, and it is paired with
        // unregister in onDestroy.
        BusProvider.getBus().register(this);
        initBackBtn();

        // initUI runs first because it creates orderGoodsApi, which getAddressList uses right
        // after.
        initUI();
        getAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * 提交订单
     */
    private void createOrder(String itemId, List<Map<String, Object>> list, int status) {
        // Memo and logistics text are read from the edit fields when the submit happens, not when
        // they were typed.
        Map<String, Object> params = new HashMap<>();
        params.put("memo", edRemark.getText().toString());
        params.put("logisticsFirmName", edLogistics.getText().toString());
        params.put("cartItemIds", itemId);
        params.put("receiverId", receiverId);
        // One map per supplier group, built in onViewClicked, with payment method, invoice type,
        // supplier id, item ids and ship way.
        params.put("groupList", list);

        requestEnqueue(true, orderGoodsApi.createCartOrder(RequestBodyBuilder.toRequestBody(params)), new Callback<OrderCreateOrderBean>() {
            @Override
            public void onResponse(Call<OrderCreateOrderBean> call, Response<OrderCreateOrderBean> response) {
                if (response.isSuccessful()) {
                    // The HTTP call can succeed while the body status is not 200; that case shows
                    // the server's message and keeps the screen open.
                    if (response.body().getStatus() == 200) {
                        // Status 2 comes from a nonzero onlinePay. The pay center is opened with
                        // the new order's id and type "1", and this screen closes either way on
                        // success.
                        if (status == 2) {
                            OrderCreateOrderBean.DataBean data = response.body().getData();
                            Intent intent = new Intent(OrderAffirmActivity.this, PayCenterActivity.class);
                            intent.putExtra("ids", data.getId());
                            intent.putExtra("type", "1");
                            startActivity(intent);

                            finish();
                        } else {
                            showToast("订单提交成功", true);

                            finish();
                        }
                    } else {
                        showToast(response.body().getMsg(), false);
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderCreateOrderBean> call, Throwable t) {
                // Transport failures show the throwable's message as the toast.
                showToast(t.getMessage(), false);
            }
        });
    }

    private void getAddressList() {
        requestEnqueue(true, orderGoodsApi.getReceiversList(), new Callback<OrderAddressListBean>() {
            @Override
            public void onResponse(Call<OrderAddressListBean> call, Response<OrderAddressListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        List<OrderAddressListBean.DataBean> data = response.body().getData();
                        // The contents are cleared and refilled rather than the field being
                        // reassigned, so every holder of this list object sees the new entries.
                        OrderAffirmActivity.this.data.clear();
                        OrderAffirmActivity.this.data.addAll(data);
                        //界面初始化
                        if (isInit == 0) {
                            isInit = 1;
                            for (int i = 0; i < OrderAffirmActivity.this.data.size(); i++) {
                                OrderAddressListBean.DataBean dataBean = OrderAffirmActivity.this.data.get(i);
                                if (dataBean.isIsDefault()) {
                                    tvLinkMan.setText(dataBean.getReceiverName() + " " + dataBean.getMobile());
                                    receiverId = dataBean.getId();
                                }
                            }
                        } else {//点击弹窗
                            // Rebuilt from data in index order so that position N in the popup
                            // maps to data.get(N) in the click listener.
                            list.clear();
                            for (int i = 0; i < OrderAffirmActivity.this.data.size(); i++) {
                                OrderAddressListBean.DataBean dataBean = OrderAffirmActivity.this.data.get(i);
                                list.add(dataBean.getReceiverName() + " " + dataBean.getMobile());
                            }
                            showPopuWindow(tvLinkMan);
                        }


                    }
                } else {
                    showToast("网络请求失败", true);
                }

                // Runs after success or HTTP failure alike, and also in onFailure, guarded in case
                // the view is no longer bound.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<OrderAddressListBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        // Must happen before any request; getAddressList in onCreate depends on it.
        orderGoodsApi = initApi1(OrderApi.class);

        titleNameText.setText("订单确认");
        double totalMoney = 0;
        double totalPrice = 0;
        double counponPrice = 0;
        double onlinePrice = 0;

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            // The caller is expected to put an OrderOrderDetailsAffirmBean.DataBean under the key
            // "list" inside an extra named "bundle".
            OrderOrderDetailsAffirmBean.DataBean list = (OrderOrderDetailsAffirmBean.DataBean) bundle.getSerializable("list");
            groupList = list.getGroupList();
            for (int i = 0; i < groupList.size(); i++) {
                OrderOrderDetailsAffirmBean.DataBean.GroupListBean groupListBean = groupList.get(i);
                // Every group starts with the same fixed ship way, which the detail screen may
                // replace through onActivityResult.
                groupListBean.setShipWay("D009002,物流");
                // Example: group A is OnlinePay with total 100 and discount 5, group B is
                // HangupAccount with total 50. That gives totalPrice 100, counponPrice 5,
                // onlinePrice 95 and totalMoney 95 + 50 = 145. So the gross "total price" line
                // counts only online-pay groups.
                if (TextUtils.equals(groupListBean.getPaymentMethod(), "OnlinePay")) {
                    totalPrice = DecimalMath.add2(totalPrice, groupListBean.getTotalPrice());
                    counponPrice = DecimalMath.add2(counponPrice, groupListBean.getOnlinePayDiscount());

                    onlinePrice = DecimalMath.add2(onlinePrice, DecimalMath.subtract2(groupListBean.getTotalPrice(), groupListBean.getOnlinePayDiscount()));

                    totalMoney = DecimalMath.add2(totalMoney, DecimalMath.subtract2(groupListBean.getTotalPrice(), groupListBean.getOnlinePayDiscount()));
                } else {
                    totalMoney = DecimalMath.add2(totalMoney, groupListBean.getTotalPrice());
                }
            }

            // Kept for the submit handler, which branches on it.
            onlinePay = onlinePrice;
            tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(totalMoney));
            tvOnlinePay.setText(MoneyFormatter.formatAmountSpan(onlinePrice));
            tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(totalPrice));
            tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(counponPrice));
        }

        LinearLayoutManager m = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(m);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter gets the same groupList reference that later edits mutate.
        adapter = new OrderAffirmAdapter(this, groupList);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(false);
        // Refresh and load-more are both switched off, so the list only shows the groups passed
        // in.
        recyclerview.setPullRefreshEnabled(false);

        // Opens the group detail screen with the tapped group serialized under "bean" and type
        // "2". Its reply arrives in onActivityResult under request code 100.
        adapter.setOnItemClick(new OrderAffirmAdapter.OnItemClick() {
            @Override
            public void OnItemClick(OrderOrderDetailsAffirmBean.DataBean.GroupListBean data) {
                Intent intent = new Intent(OrderAffirmActivity.this, OrderAffirmDetailsDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", data);
                intent.putExtra("bundle", bundle);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 100);
            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the remark has text; onViewClicked hides it
                // again after clearing.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edLogistics.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same show/hide rule for the logistics field's clear icon.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelLogistics.setVisibility(View.GONE);
                } else {
                    ivDelLogistics.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 订单地址
     */
    private void showPopuWindow(View v) {
        // A fresh list view and adapter are inflated on every call, while the PopupWindow itself
        // is created only on the first call, with the anchor's width and focusable set.
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, list);
        listView.setAdapter(litviewAdapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // The height is capped only when the window is created. For example, with 5 addresses
            // and a measured row height of 48 px the window becomes 144 px and the remaining rows
            // scroll; with 3 or fewer it wraps its content.
            if (litviewAdapter.getCount() > 3) { // 大于3个项,弹出窗口适应高度
                View listItem = litviewAdapter.getView(0, null, listView);
                listItem.measure(0, 0); // 计算子项的宽，高
                int h = listItem.getMeasuredHeight();
                popupWindow.setHeight(h * 3); // 窗口高度为3个子项
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        // setCompoundDrawables uses the drawable's bounds, so they are set first; the arrow is
        // swapped back in the dismiss listener.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLinkMan.setCompoundDrawables(null, null, drawable, null);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both the display strings and the address beans, which
                // relies on list having been rebuilt in data's order.
                tvLinkMan.setText(list.get(position));
                receiverId = data.get(position).getId();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLinkMan.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Simple string adapter for the address popup. It keeps a reference to the list passed in
     * rather than a copy, and getItem returns the position itself.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context mContext;
        private List<String> list;

        public LitviewAdapter(Context mContext, List<String> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = inflate.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return inflate;
        }
    }

    @OnClick({R.id.dctv_order_submit, R.id.tv_link_man, R.id.iv_add_link_man, R.id.iv_del_remark, R.id.iv_del_logistics})
    public void onViewClicked(View view) {
        // Five click targets share this handler: two clear icons, the receiver text, the
        // add-address icon and the submit button.
        switch (view.getId()) {
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics:
                edLogistics.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case R.id.tv_link_man:
                // Reloads the addresses. Once the first load has set isInit to 1, the response
                // opens the picker popup instead of re-selecting the default.
                getAddressList();
                break;
            case R.id.iv_add_link_man:
                Intent intent = new Intent(this, OrderAddressListActivity.class);
                // The add-address screen replies under request 101, which resets isInit so the
                // reload picks the default address again.
                startActivityForResult(intent, 101);
                break;
            case R.id.dctv_order_submit:
                // Accumulates the names of HangupAccount suppliers whose overdue credit is
                // positive and that are not flagged as customer overdue orders.
                String supplierName = "";
                for (int i = 0; i < groupList.size(); i++) {
                    if (TextUtils.equals("HangupAccount", groupList.get(i).getPaymentMethod())) {
                        // A HangupAccount group whose total exceeds its hangup balance stops the
                        // submit immediately. For example, a total of 120 against a balance of 100
                        // is refused, while a total of exactly 100 passes.
                        if (groupList.get(i).getTotalPrice() > groupList.get(i).getHangupBalance()) {
                            showToast("挂账余额小于配件的总金额，不允许挂账支付", false);
                            return;
                        }
                    }

                    if (TextUtils.equals("HangupAccount", groupList.get(i).getPaymentMethod())) {
                        if (groupList.get(i).getOverdueCredit() > 0) {
                            if (!groupList.get(i).isCustomerOverdueOrder()) {
                                supplierName += (groupList.get(i).getSupplierName() + ",");
                            }
                        }
                    }
                }

                // Checked after the balance loop, so a balance problem is reported before a
                // missing receiver.
                if (TextUtils.isEmpty(tvLinkMan.getText().toString())) {
                    showToast("请选择收货地址", false);
                    return;
                }

                if (!TextUtils.isEmpty(supplierName)) {
                    // The trailing comma is dropped before display; for example, "A,B," becomes
                    // "A,B".
                    showToast("您在" + supplierName.substring(0, supplierName.length() - 1) + "挂账的账单已逾期，不可下单", false);
                    return;
                }

                // The result is set before the request is sent, whatever the request's outcome.
                setResult(RESULT_OK);

                //提交
                List<Map<String, Object>> list = new ArrayList<>();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < groupList.size(); i++) {
                    OrderOrderDetailsAffirmBean.DataBean.GroupListBean item = groupList.get(i);

                    // Each group's item ids get a leading comma; substring(1) below removes the
                    // first one. For example, groups "1,2" and "3" give ",1,2,3" and then "1,2,3".
                    buffer.append("," + item.getItemIds());

                    Map<String, Object> map = new HashMap<>();
                    map.put("paymentMethod", item.getPaymentMethod());
                    map.put("invoiceType", item.getInvoiceType());
                    map.put("supplierId", item.getSupplierId());
                    map.put("cartItemIds", item.getItemIds());
                    map.put("shipWay", item.getShipWay());

                    list.add(map);
                }

                String fId = buffer.substring(1);

                // The value is compared to exactly zero; any online-pay amount at all takes the
                // pay-center branch.
                if (onlinePay == 0) {//订单提交
                    createOrder(fId, list, 1);
                } else {//在线支付
                    createOrder(fId, list, 2);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reply from the group detail screen. The group with the returned supplierId takes the new
        // invoice, payment method, parts, total, discount and ship way, and then every total is
        // recomputed over all groups.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The total arrives as a string and is parsed with Double.parseDouble, while the
                // discount and supplier id come as typed extras defaulting to 0.
                String totalPrice = data.getStringExtra("totalPrice");
                String invoice = data.getStringExtra("invoice");
                String payMethod = data.getStringExtra("payMethod");
                String shipWay = data.getStringExtra("shipWay");
                double onlinePayDiscount = data.getDoubleExtra("onlinePayDiscount", 0);
                int supplierId = data.getIntExtra("supplierId", 0);
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    List list = (List) bundle.getSerializable("list");

                    double totalMoney = 0;
                    double totalPriced = 0;
                    double counponPrice = 0;
                    double onlinePrice = 0;
                    for (int i = 0; i < groupList.size(); i++) {
                        OrderOrderDetailsAffirmBean.DataBean.GroupListBean item = groupList.get(i);
                        // Every group with a matching supplierId is updated, and its part list is
                        // replaced in place with the returned list.
                        if (item.getSupplierId() == supplierId) {
                            item.setInvoiceType(invoice);
                            item.setPaymentMethod(payMethod);
                            item.getPartList().clear();
                            item.getPartList().addAll(list);
                            item.setTotalPrice(Double.parseDouble(totalPrice));
                            item.setOnlinePayDiscount(onlinePayDiscount);
                            item.setShipWay(shipWay);
                        }

                        // The same split as in initUI: online groups add total minus discount, and
                        // other groups add their full total.
                        if (TextUtils.equals(item.getPaymentMethod(), "OnlinePay")) {
                            totalPriced = DecimalMath.add2(totalPriced, item.getTotalPrice());
                            counponPrice = DecimalMath.add2(counponPrice, item.getOnlinePayDiscount());

                            onlinePrice = DecimalMath.add2(onlinePrice, DecimalMath.subtract2(item.getTotalPrice(), item.getOnlinePayDiscount()));

                            totalMoney = DecimalMath.add2(totalMoney, DecimalMath.subtract2(item.getTotalPrice(), item.getOnlinePayDiscount()));
                        } else {
                            totalMoney = DecimalMath.add2(totalMoney, item.getTotalPrice());
                        }
                    }

                    // Refreshed so the submit branch follows the edited payment methods.
                    onlinePay = onlinePrice;

                    tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(totalMoney));
                    tvOnlinePay.setText(MoneyFormatter.formatAmountSpan(onlinePrice));
                    tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(totalPriced));
                    tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(counponPrice));

                    // The adapter shares groupList, so this redraws the groups just changed in
                    // place.
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Back at 0 so the reload below re-selects the default receiver instead of opening
                // the popup.
                isInit = 0;
                getAddressList();
            }
        }
    }

    /**
     * Any RefreshEvent5 posted on the bus while registered closes this screen.
     */
    @Subscribe
    public void updateView(RefreshEvent5 refreshResult) {
        if (refreshResult != null) {
            finish();
        }
    }
}
