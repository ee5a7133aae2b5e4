/*
 * Shows the purchase cart as a list of supplier carts, each holding part rows, and lets the user
 * select rows, change quantities and warehouses, delete rows, contact a supplier and place an
 * order. initData fetches the whole cart into OrderDetailsAdapter and then chains a second request
 * that stores, on each part row, how many warehouses stock it. Selection lives only in the
 * isSelect flags of the cart and part beans held by the adapter, and the footer totals are
 * recomputed from those flags whenever a checkbox changes. Every server-side change (quantity,
 * warehouse, delete, order confirmed, bus event) ends by calling initData again, so the screen
 * always reloads from the server and never patches rows locally.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.adapter.OrderDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.vo.OrderDetailsAddPartBatchBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.vo.OrderWarehouseListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.OrderAddPartSelectWarehouseDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.io.Serializable;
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
import app.permission.InputUtil;

/**
 * Relies on BaseActivity for initApi1, requestEnqueue and showToast. Bus registration in onCreate
 * and unregistration in onDestroy bracket the updateView subscriber.
 */
public class OrderDetailssActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_gj_search)
    ImageView ivGjSearch;
    @BindView(R.id.iv_epc_search)
    ImageView ivEpcSearch;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.lly_part_search)
    LinearLayout llyPartSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Receives the number of selected part rows, counting each row once whatever its quantity.
     */
    @BindView(R.id.tv_part_type_anount)
    TextView tvPartTypeAnount;
    /**
     * Although named for cost, this view receives the summed quantity of the selected parts.
     */
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Receives the money total of the selected parts, the sum of price times quantity, formatted
     * to two decimals.
     */
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    /**
     * Checked by the user to select everything, and also set from code by selectChild,
     * updateViewSelect and initData to mirror the cart flags.
     */
    @BindView(R.id.cbox_select_all)
    CheckBox cboxSelectAll;
    /**
     * Place-order button, handled in onViewClicked, which validates the selected rows before
     * calling orderAffirm.
     */
    @BindView(R.id.dctv_order_order)
    DrawableCenterTextView dctvOrderOrder;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;

    /**
     * Created in initUI; initData depends on it, which is why initUI must run first in onCreate.
     */
    private OrderApi orderGoodsApi;
    /**
     * Holds the CartBean list returned by the last load; its beans carry all selection flags and
     * warehouse counts, and every loop in this class walks adapter.getList().
     */
    private OrderDetailsAdapter adapter;
    /**
     * Total number of part rows across all carts as of the last successful load, handed back to
     * the caller as the "num" extra when the back button is pressed.
     */
    private int purchaseCarNum = 0;
    private String spProductName = "";
    private String spProductNo = "";
    private String brandName = "";
    private int supplierId = 0;
    /**
     * Gates both the arrow-icon swap and the item click in showPopuWindow; both act only while it
     * is 0, its starting value.
     */
    private int popType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Views must be bound before initUI touches them, so binding comes before anything else.
        ButterKnife.bind(this);
        // Registering before the first load means a RefreshEvent5 posted during loading already
        // triggers updateView.
        BusProvider.getInstance().register(this);
        // initUI creates orderGoodsApi and the adapter, both of which initData uses, so the two
        // calls cannot be swapped.
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the bus would keep delivering
        // RefreshEvent5 to a finished activity, which would then call initData.
        BusProvider.getInstance().unregister(this);
    }


    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订货车");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderDetailsAdapter(this, 0);
        recyclerview.setAdapter(adapter);
        // The whole cart comes back in one request, so paging is off and only pull-to-refresh is
        // used, which simply reruns initData.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Row callbacks from the adapter: some forward to the server calls below, while the
        // selection callbacks recompute the footer totals from the bean flags.
        adapter.setOnItemClick(new OrderDetailsAdapter.OnItemClick() {
            @Override
            public void delPart(OrderDetailsListBean.DataBean.CartBean.PartListBean item) {
                deletePart(item.getId());
            }

            @Override
            public void getLinkMan(OrderDetailsListBean.DataBean.CartBean item, int type) {
                getLinkManList(item, type);
            }

            // Runs after a cart-level checkbox changes: it copies each cart's flag onto all of its
            // parts and then totals the selected parts. Example: a selected cart with parts of
            // quantity 2 at 10.5 and quantity 1 at 4 gives 2 rows, quantity 3 and a money total of
            // 25.00.
            @Override
            public void selectChild() {
                int partTypeCount = 0;
                double cost = 0;
                int quantity = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    for (int m = 0; m < cartBean.getPartList().size(); m++) {
                        OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(m);
                        // Overwrites every part's flag with its cart's flag, so any partial
                        // selection inside a cart is replaced when this runs.
                        partListBean.setSelect(cartBean.isSelect());
                        if (partListBean.isSelect()) { //选中
                            partTypeCount++;
                            quantity += partListBean.getQuantity();
                            cost += partListBean.getPrice() * partListBean.getQuantity();
                        }
                    }
                }

                // Counts selected carts; select-all is checked only when that count equals the
                // adapter's item count.
                int t = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelect()) {
                        t++;
                    }
                }
                if (t == adapter.getItemCount()) {
                    cboxSelectAll.setChecked(true);
                } else {
                    cboxSelectAll.setChecked(false);
                }
                tvPartTypeAnount.setText(String.valueOf(partTypeCount));
                tvCost.setText(String.valueOf(quantity));
                tvProfitLv.setText(InputUtil.formatTwoDecimals(cost));
                // The loops changed bean flags in place, so the list must be redrawn for the
                // checkboxes to show them.
                adapter.notifyDataSetChanged();
            }

            // Runs after a single part checkbox changes, working the other way from selectChild:
            // each cart's flag is derived from its parts, and it is selected only when every one
            // of its parts is. Example: a cart with 3 parts, 2 of them selected, gives w = 2, not
            // 3, so the cart is unselected and select-all is unchecked.
            @Override
            public void updateViewSelect() {
                int partTypeCount = 0;
                double cost = 0;
                int quantity = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    int w = 0;
                    for (int m = 0; m < cartBean.getPartList().size(); m++) {
                        OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(m);
                        if (partListBean.isSelect()) {
                            w++;
                            partTypeCount++;
                            quantity += partListBean.getQuantity();
                            cost += partListBean.getPrice() * partListBean.getQuantity();
                        }
                    }

                    // A cart with no parts has w = 0 equal to its size of 0, so it is marked
                    // selected.
                    if (w == cartBean.getPartList().size()) { //全选中，将左侧勾选上
                        cartBean.setSelect(true);
                    } else { //未全选，则取消左侧
                        cartBean.setSelect(false);
                    }
                }

                int t = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelect()) {
                        t++;
                    }
                }
                if (t == adapter.getItemCount()) {
                    cboxSelectAll.setChecked(true);
                } else {
                    cboxSelectAll.setChecked(false);
                }

                tvPartTypeAnount.setText(String.valueOf(partTypeCount));
                tvCost.setText(String.valueOf(quantity));
                tvProfitLv.setText(InputUtil.formatTwoDecimals(cost));
                adapter.notifyDataSetChanged();
            }

            // Forwards the row's cart item id and current warehouse to updatePartNum, with the
            // which value sent as the new amount; the EditText itself is not read here.
            @Override
            public void updatePartAmount(OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean, int which, EditText editText) {
                updatePartNum(partListBean.getCartItemId(), which, partListBean.getWarehouseId(), partListBean.getWarehouseName());
            }

            // Type 0 shows the single-choice popup anchored on the row's warehouse TextView,
            // listing only warehouses that pass the stock filter.
            @Override
            public void onSelectWarehouse(OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean, TextView tv) {
                getWarehouseListData(cartBean, partListBean, tv, 0);
            }

            // Type 1 opens the multi-warehouse split dialog; that path never uses the TextView, so
            // passing null is safe there.
            @Override
            public void onSelectWarehouseBtn(OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean) {
                getWarehouseListData(cartBean, partListBean, null, 1);
            }
        });

        // A click listener rather than a checked-change listener, so the setChecked calls made
        // from code elsewhere do not re-run this loop.
        cboxSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state after the click. When checked, every
                // cart and part is selected and all parts are totalled, for example two parts of
                // quantity 1 at 5 and quantity 4 at 2.5 give 2 rows, quantity 5 and 15.00.
                if (cboxSelectAll.isChecked()) {
                    int partTypeCount = 0;
                    double cost = 0;
                    int quantity = 0;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                        cartBean.setSelect(true);
                        for (int m = 0; m < cartBean.getPartList().size(); m++) {
                            OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(m);
                            partListBean.setSelect(true);
                            partTypeCount++;
                            quantity += partListBean.getQuantity();
                            cost += partListBean.getPrice() * partListBean.getQuantity();
                            partListBean.getParticularPrice();
                            partListBean.getQuantity();
                        }
                    }
                    tvPartTypeAnount.setText(String.valueOf(partTypeCount));
                    tvCost.setText(String.valueOf(quantity));
                    tvProfitLv.setText(InputUtil.formatTwoDecimals(cost));

                } else {
                    // When unchecked, every flag is cleared and the footer is set to literal zeros
                    // that match what the formatting would produce for an empty selection.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                        cartBean.setSelect(false);
                        for (int m = 0; m < cartBean.getPartList().size(); m++) {
                            OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(m);
                            partListBean.setSelect(false);
                        }
                    }
                    tvPartTypeAnount.setText("0");
                    tvCost.setText("0");
                    tvProfitLv.setText("0.00");
                }
                // Needed because the loops changed the beans directly and the adapter is not told
                // otherwise.
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Reloads the cart, recounts purchaseCarNum, resets the footer and select-all, toggles the
     * empty view and then refreshes warehouse counts. Every other server call returns here on
     * success.
     */
    private void initData() {
        // The request carries an empty map, so no parameters are sent.
        HashMap map = new HashMap();
        requestEnqueue(true, orderGoodsApi.listMallCarts(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderDetailsListBean>() {
            @Override
            public void onResponse(Call<OrderDetailsListBean> call, Response<OrderDetailsListBean> response) {
                if (response.isSuccessful()) {
                    OrderDetailsListBean orderDetailsListBean = response.body();
                    // Only status 200 replaces the list; any other status keeps the previous list,
                    // but the empty-view check and the warehouse refresh below still run.
                    if (orderDetailsListBean.getStatus() == 200) {
                        OrderDetailsListBean.DataBean dataBean = orderDetailsListBean.getData();
                        List<OrderDetailsListBean.DataBean.CartBean> list = dataBean.getCart();
                        // A null cart list also leaves the old list and the old footer in place.
                        if (list != null) {
                            adapter.refreshList(list);
                            //计算配件型号
                            purchaseCarNum = 0;
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                                for (int m = 0; m < cartBean.getPartList().size(); m++) {
                                    purchaseCarNum++;
                                    OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(m);
                                }
                            }

                            // The footer is reset to zero and select-all unchecked whatever flags
                            // the new beans carry, so totals only reappear after the next checkbox
                            // change.
                            tvPartTypeAnount.setText("0");
                            tvCost.setText("0");
                            tvProfitLv.setText("0.00");

                            cboxSelectAll.setChecked(false);
                        }
                    }
                }

                // Runs whatever the status was, so the empty image appears whenever the adapter
                // ends up with no carts.
                if (adapter.getItemCount() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }

                // Chained here so the warehouse counts are fetched for exactly the list just
                // shown; it sends one entry per part row currently in the adapter.
                getWarehouseListData();

                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsListBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                showToast("网络请求失败", false);
            }
        });
    }


    /**
     * Looks up the supplier's contacts. The body names a remote path under "url" and its arguments
     * under "params", and the cart's mch, area and project codes pick the supplier. A type of 1
     * dials the contact; any other value opens a chat.
     */
    private void getLinkManList(OrderDetailsListBean.DataBean.CartBean item, final int type) {
        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mch_code", item.getMchCode());
        params.put("area_code", item.getAreaCode());
        params.put("project_code", item.getProjectCode());
        params.put("isNeedUnzip", true);
        jsonParams.put("params", params);

        requestEnqueue(true, orderGoodsApi.getInitSysFee(RequestBodyBuilder.toRequestBody(jsonParams)), new Callback<OrderInitSysBean>() {
            @Override
            public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {
                if (response.isSuccessful()) {
                    OrderInitSysBean.DataBean dataBean = response.body().getData();
                    // Only result code "10001" with non-empty content is acted on; any other code
                    // or empty content ends the callback without a message.
                    if (dataBean.getResultCode().equals("10001")) {
                        if (!TextUtils.isEmpty(dataBean.getResultContent())) {
                            // resultContent is itself a JSON string inside the response, so it is
                            // parsed a second time with Gson into contact beans.
                            List<OrderLinkManBean> list = new Gson().fromJson(dataBean.getResultContent(), new TypeToken<List<OrderLinkManBean>>() {
                            }.getType());
                            // With exactly one contact the action happens directly. ACTION_DIAL
                            // only opens the dialer with the number filled in and does not place
                            // the call.
                            if (list.size() == 1) { //只有一个联系人
                                if (type == 1) {
                                    String phone = list.get(0).getUser_mobile();
                                    if (!TextUtils.isEmpty(phone)) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                    }
                                } else {
                                    // The chat opens only when the IM manager reports a logged-in
                                    // user; otherwise the tap does nothing.
                                    if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) { // IM已登录
                                        Intent intent = new Intent(OrderDetailssActivity.this, MyChatActivity.class);
                                        intent.putExtra("identify", list.get(0).getTim_id());
                                        intent.putExtra("type", TIMConversationType.C2C);
                                        startActivity(intent);
                                    }
                                }
                            } else if (list.size() > 1) { //多个进行选择
                                Intent intent = new Intent(OrderDetailssActivity.this, SupplierLinkManListDialogActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", (Serializable) list);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("supplierName", item.getSupplierName());
                                startActivity(intent);
                            } else {
                                // An empty contact list shows a toast that the supplier has no
                                // service contact.
                                showToast("该供应商暂无客服!!", false);
                            }
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderInitSysBean> call, Throwable t) {

            }
        });
    }


    /**
     * Saves the warehouse split chosen in the multi-warehouse dialog. Each chosen warehouse
     * becomes one entry carrying the part's ERP ids and its selectAmount, and cartItemId1 names
     * the row being replaced. Example: quantity 5 split as 3 in A and 2 in B sends two entries,
     * {A, 3} and {B, 2}.
     */
    private void onWarehouseEdit(List<OrderWarehouseListVO.Content> list, OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean) {
        Map<String, Object> map = new HashMap<String, Object>();
        List<Map<String, Object>> list2 = new ArrayList<Map<String, Object>>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map2 = new HashMap<String, Object>();
                map2.put("erpId", cartBean.getErpId());
                map2.put("erpBrandId", partListBean.getErpBrandId());
                map2.put("erpPartId", partListBean.getErpPartId());
                map2.put("warehouseId", list.get(i).getWarehouseId());
                map2.put("warehouseName", list.get(i).getWarehouseName());
                map2.put("quantity", list.get(i).getSelectAmount());
                list2.add(map2);
            }
        }
        // An empty selection still sends the request, with an empty partList.
        map.put("partList", list2);
        map.put("cartItemId1", partListBean.getCartItemId());
        requestEnqueue(true, orderGoodsApi.batchAddCarts(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderDetailsAddPartBatchBean>() {
            @Override
            public void onResponse(Call<OrderDetailsAddPartBatchBean> call, Response<OrderDetailsAddPartBatchBean> response) {
                if (response.isSuccessful()) {
                    // Status 200 reloads the cart; otherwise the server's message is shown.
                    if (response.body().getStatus() == 200) {
                        initData();
                    } else if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    } else {
                        showToast("修改失败", false);
                    }
                } else {
                    showToast("修改失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsAddPartBatchBean> call, Throwable t) {

            }
        });
    }


    /**
     * Asks the server to confirm the selected cart items. ids is the comma-joined id string built
     * in onViewClicked, while invoice type and payment method are sent empty.
     */
    private void orderAffirm(String ids) {
        Map<String, Object> map = new HashMap<String, Object>();
        //拼接数据
        map.put("cartItemIds", ids);
        map.put("invoiceType", "");
        map.put("paymentMethod", "");

        requestEnqueue(true, orderGoodsApi.getOrderDetailsAffirm(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderOrderDetailsAffirmBean>() {
            @Override
            public void onResponse(Call<OrderOrderDetailsAffirmBean> call, Response<OrderOrderDetailsAffirmBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        OrderOrderDetailsAffirmBean.DataBean dataBean = response.body().getData();
                        // When data is null nothing happens and no message is shown.
                        if (dataBean != null) {
                            Intent intent = new Intent(OrderDetailssActivity.this, OrderAffirmActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", dataBean);
                            intent.putExtra("bundle", bundle);
                            // Request code 101 is handled in onActivityResult, which reloads the
                            // cart when the confirm screen returns RESULT_OK.
                            startActivityForResult(intent, 101);
                        }
                    } else {
                        showToast("下单失败", false);
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderOrderDetailsAffirmBean> call, Throwable t) {

            }
        });
    }


    /**
     * Deletes one part row by its id, the value taken from item.getId() in the adapter callback,
     * and reloads on status 200.
     */
    private void deletePart(int partId) {
        requestEnqueue(true, orderGoodsApi.deleteCarts(partId), new Callback<OrderDetailsDelPartBean>() {
            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    showToast("删除成功", true);
                    initData();
                } else {
                    showToast("删除失败", true);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }
        });
    }


    /**
     * Updates one cart item to the given quantity and warehouse. The quantity edit and the popup
     * warehouse pick both use it, the latter passing the current quantity unchanged. Only status
     * 200 triggers a reload.
     */
    private void updatePartNum(long cartItemId, int amount, long warehouseId, String warehouseName) {
        requestEnqueue(false, orderGoodsApi.editCartQuantity(cartItemId, amount, warehouseId, warehouseName), new Callback<OrderDetailsDelPartBean>() {
            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    initData();
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches the warehouses for a single part. Type 0 filters them for the popup; type 1 hands
     * them all to the split dialog. The body is wrapped by RequestBodyBuilder.wrapWithHeader,
     * unlike the cart requests.
     */
    private void getWarehouseListData(OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean, final TextView tvWarehouseOut, int type) {
        Map<String, Object> map = new HashMap<String, Object>();
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("ParentMerchantId", cartBean.getParentErpId());
        map2.put("MerchantId", cartBean.getErpId());
        map2.put("BrandPartId", partListBean.getErpBrandPartId());
        list.add(map2);
        map.put("BrandPartList", list);
        OrderApi wareHouseListApi = initApi1(OrderApi.class);
        requestEnqueue(true, wareHouseListApi.batchQueryWarehouseInventory(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderWarehouseListVO>() {
            @Override
            public void onResponse(Call<OrderWarehouseListVO> call, Response<OrderWarehouseListVO> response) {
                // This endpoint reports success as the string "1", not the numeric 200 that the
                // cart endpoints use.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (type == 0) {
                            List<OrderWarehouseListVO.Content> positiveList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // When the cart allows ordering without stock, every warehouse is
                                // offered; otherwise only those whose stock covers the row
                                // quantity. Example: quantity 5 with stocks 3 and 8 keeps only the
                                // warehouse with 8.
                                if (cartBean.isCanNoStockOrder()) {
                                    positiveList.add(response.body().getContent().get(i));
                                } else {
                                    if (response.body().getContent().get(i).getStockAmount() >= partListBean.getQuantity()) {
                                        positiveList.add(response.body().getContent().get(i));
                                    }
                                }
                            }
                            // If no warehouse passes the filter, no popup appears and the user
                            // gets no message; the popup code also relies on this check, because
                            // it measures row 0.
                            if (positiveList.size() > 0) {
                                showPopuWindow(positiveList, partListBean, tvWarehouseOut);
                            }
                        } else {
                            // Seeds the dialog with the row's current allocation, its single
                            // warehouse holding the full quantity, and passes the unfiltered
                            // warehouse list together with the quantity and the two stock flags.
                            List<OrderWarehouseListVO.Content> list = new ArrayList<>();
                            OrderWarehouseListVO.Content content = new OrderWarehouseListVO.Content();
                            content.setWarehouseId(partListBean.getWarehouseId());
                            content.setWarehouseName(partListBean.getWarehouseName());
                            content.setSelectAmount(partListBean.getQuantity());
                            list.add(content);
                            new OrderAddPartSelectWarehouseDialog(OrderDetailssActivity.this, new OrderAddPartSelectWarehouseDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(List<OrderWarehouseListVO.Content> list) {
                                    // The dialog's confirmed split goes to onWarehouseEdit, which
                                    // saves it and reloads.
                                    onWarehouseEdit(list, cartBean, partListBean);
                                }
                            }, response.body().getContent(), list, partListBean.getQuantity(), cartBean.isCanNoStockOrder(), partListBean.isRealStock()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderWarehouseListVO> call, Throwable t) {

            }
        });
    }


    /**
     * Batch version used after each load: it sends one entry per part row across all carts, groups
     * the returned warehouses by brand part id, and stores on each row how many warehouses it has.
     */
    private void getWarehouseListData() {
        Map<String, Object> map = new HashMap<String, Object>();
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            for (int m = 0; m < adapter.getList().get(i).getPartList().size(); m++) {
                Map<String, Object> map2 = new HashMap<String, Object>();
                map2.put("ParentMerchantId", adapter.getList().get(i).getParentErpId());
                map2.put("MerchantId", adapter.getList().get(i).getErpId());
                map2.put("BrandPartId", adapter.getList().get(i).getPartList().get(m).getErpBrandPartId());
                list.add(map2);
            }
        }
        map.put("BrandPartList", list);
        OrderApi wareHouseListApi = initApi1(OrderApi.class);
        requestEnqueue(true, wareHouseListApi.batchQueryWarehouseInventory(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderWarehouseListVO>() {
            @Override
            public void onResponse(Call<OrderWarehouseListVO> call, Response<OrderWarehouseListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // 按配件分组仓库
                    Map<Object, List<OrderWarehouseListVO.Content>> map2 = new HashMap<>();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (map2.containsKey(response.body().getContent().get(i).getBrandPartId())) {
                                map2.get(response.body().getContent().get(i).getBrandPartId()).add(response.body().getContent().get(i));
                            } else {
                                List<OrderWarehouseListVO.Content> list = new ArrayList<>();
                                list.add(response.body().getContent().get(i));
                                map2.put(response.body().getContent().get(i).getBrandPartId(), list);
                            }
                        }
                    }
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        for (int m = 0; m < adapter.getList().get(i).getPartList().size(); m++) {
                            // The key from getBrandPartId must be equal, after boxing, to the
                            // getErpBrandPartId value for the lookup to match. Rows with no entry
                            // in the response keep the warehouseNum they already had.
                            if (map2.containsKey(adapter.getList().get(i).getPartList().get(m).getErpBrandPartId())) {
                                if (map2.get(adapter.getList().get(i).getPartList().get(m).getErpBrandPartId()) != null) {
                                    adapter.getList().get(i).getPartList().get(m).setWarehouseNum(map2.get(adapter.getList().get(i).getPartList().get(m).getErpBrandPartId()).size());
                                } else {
                                    adapter.getList().get(i).getPartList().get(m).setWarehouseNum(0);
                                }
                            }
                        }
                    }
                    // Redraws so the new warehouse counts show.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<OrderWarehouseListVO> call, Throwable t) {

            }
        });
    }


    // 选择仓库
    private void showPopuWindow(final List<OrderWarehouseListVO.Content> list, final OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean, final TextView tvWarehouseOut) {
        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        // Builds a drop-down under the row's warehouse TextView listing the filtered warehouses;
        // picking one moves the part to that warehouse with its quantity unchanged.
        ListView lv = view.findViewById(R.id.listview_popuwindow);

        // This local adapter hides the adapter field, so inside this method the name means the
        // popup's list adapter.
        LitviewAdapter adapter = new LitviewAdapter(this, list, partListBean.isRealStock());
        lv.setAdapter(adapter);

        final PopupWindow popupWindow;
        // The popup is as wide as the anchor TextView, and the last argument makes it focusable so
        // that it takes touches and can be dismissed.
        popupWindow = new PopupWindow(view, tvWarehouseOut.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true); //设置点击popupwindow外屏幕其它地方消失
        popupWindow.setTouchable(true);
        //这里可以根据adapter中list的大小来设置popupWindow的高度。
        if (adapter.getCount() > 5) {
            View mView = adapter.getView(0, null, lv);
            mView.measure(0, 0);
            popupWindow.setHeight(mView.getMeasuredHeight() * 5);
        } else {
            View mView = adapter.getView(0, null, lv);
            mView.measure(0, 0);
            popupWindow.setHeight(mView.getMeasuredHeight() * adapter.getCount());
        }

        // A fully transparent background; on older Android releases a PopupWindow only dismisses
        // on outside touch when it has a background drawable.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(tvWarehouseOut);//设置popupWindow弹出的参照物

        // Swaps the anchor's right-hand icon to the expanded arrow while the popup is open;
        // onDismiss puts the collapsed arrow back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 0) {
            tvWarehouseOut.setCompoundDrawables(null, null, drawable, null);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int i, long l) {
                if (popType == 0) {
                    // Keeps the current quantity and changes only the warehouse; updatePartNum
                    // reloads the cart on success.
                    updatePartNum(partListBean.getCartItemId(), partListBean.getQuantity(), list.get(i).getWarehouseId(), list.get(i).getWarehouseName());
                    popupWindow.dismiss();
                }
            }
        });

        // Runs on every dismissal, whether from picking an item or touching outside, so the arrow
        // is always restored.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 0) {
                    tvWarehouseOut.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }


    //自定义仓库适配器
    class LitviewAdapter extends BaseAdapter {

        /**
         * The same list object that the popup's click handler indexes, so row positions match the
         * chosen warehouse.
         */
        private List<OrderWarehouseListVO.Content> list;
        private Context context;
        /**
         * When true, rows show only an in-stock or out-of-stock label; when false, they show the
         * numeric stock amount.
         */
        private boolean isRealStock;

        public LitviewAdapter(Context context, List<OrderWarehouseListVO.Content> list, boolean isRealStock) {
            this.context = context;
            this.list = list;
            this.isRealStock = isRealStock;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the warehouse, so callers index the list themselves, as
            // the click handler does.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_show_num, null);
            TextView tv_name = view.findViewById(R.id.tv_ware_house_name);
            TextView tv_num = view.findViewById(R.id.tv_ware_house_part_num);
            tv_name.setText(list.get(position).getWarehouseName());
            // Example with isRealStock set: stock 4 shows the in-stock label and stock 0 the
            // out-of-stock label; without it they show "4" and "0".
            if (isRealStock) {
                if (list.get(position).getStockAmount() > 0) {
                    tv_num.setText("有货");
                } else {
                    tv_num.setText("无货");
                }
            } else {
                tv_num.setText(String.valueOf(list.get(position).getStockAmount()));
            }
            // The colour follows the stock amount in both modes: above zero uses colorPrimary, and
            // zero or below uses colore5.
            if (list.get(position).getStockAmount() > 0) {
                tv_num.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                tv_num.setTextColor(context.getResources().getColor(R.color.colore5));
            }
            return view;
        }
    }


    @OnClick({R.id.backBtn, R.id.dctv_order_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                Intent intent = new Intent();
                // Returns the part-row count from the last load so the caller can update its badge
                // or count.
                intent.putExtra("num", purchaseCarNum);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.dctv_order_order:
                // Collects the ids of the selected parts after validating each one; the first
                // failing part stops the whole order with a toast, and nothing is sent.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    for (int m = 0; m < cartBean.getPartList().size(); m++) {
                        OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(m);
                        if (partListBean.isSelect()) {
                            if (partListBean.getQuantity() == 0) { //判断现货配件数量不可为0
                                showToast("配件数量不能为0", false);
                                return;
                            }
                            // Both branches compare quantity with getRealStock and differ only in
                            // the message: with isRealStock the remaining stock is shown. Example:
                            // quantity 6 with stock 4 is rejected.
                            if (!cartBean.isCanNoStockOrder()) { //是否可下期货（true可下，false不可下），当true时，不判断商品库存
                                if (partListBean.isRealStock()) {
                                    if (partListBean.getQuantity() > partListBean.getRealStock()) {
                                        showToast("库存不足，剩余库存" + partListBean.getRealStock() + "个", false);
                                        return;
                                    }
                                } else {
                                    if (partListBean.getQuantity() > partListBean.getRealStock()) {
                                        showToast("库存不足", false);
                                        return;
                                    }
                                }
                            }
                            // Example: with order control on, a minimum of 10 and a quantity of 8,
                            // the order is rejected.
                            if (partListBean.isControlOrderAmount()) { //是否控订货量
                                if (partListBean.getMinOrderAmount() > partListBean.getQuantity()) {
                                    showToast("订货数不可小于起订量", false);
                                    return;
                                }
                            }
                            // Each id is added with a leading comma, which is stripped below.
                            // Example: ids 7 and 12 give ",7,12" and then "7,12".
                            sb.append("," + partListBean.getId());
                        }
                    }
                }
                // An empty buffer means nothing was selected, which shows the prompt to choose
                // parts.
                if (sb.length() > 1) {
                    String str = sb.substring(1);
                    orderAffirm(str);
                } else {
                    showToast("请选择配件", false);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 100 and 101 both reload the cart on RESULT_OK; 101 comes from the confirm screen
        // opened in orderAffirm.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                initData();
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                initData();
            }
        }
    }


    /**
     * Any non-null RefreshEvent5 from the bus reloads the cart; the event's contents are not read.
     */
    @Subscribe
    public void updateView(RefreshEvent5 bus) {
        if (bus != null) {
            initData();
        }
    }
}
