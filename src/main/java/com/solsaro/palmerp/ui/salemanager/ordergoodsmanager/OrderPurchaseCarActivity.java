/*
 * Shows the server-side cart as a pull-to-refresh list and lets the user change part quantities,
 * delete parts and reach a supplier's contacts. initData fetches the cart and hands it to the
 * adapter. The adapter's item callbacks route to updatePartNum, deletePart and getLinkManList, and
 * the first two reload the list through initData once the server answers with status 200. The back
 * button counts the part lines across all carts and returns that count to the caller. onCreate
 * must bind views before initUI, and initUI must create the API and adapter before initData queues
 * its request.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public class OrderPurchaseCarActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Set in initUI by initApi1; every request method here uses it, so none may run before initUI.
     */
    private OrderApi orderGoodsApi;
    private OrderDetailsAdapter adapter;

    /**
     * Only ever incremented, by the back-button handler, once per part line.
     */
    private int purchaseCarNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind fills the @BindView fields that initUI touches, and
        // initUI sets orderGoodsApi and adapter, which initData and its callback use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_purchase_car);
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订货车");

        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderPurchaseCarActivity.this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderDetailsAdapter(OrderPurchaseCarActivity.this, 1);
        recyclerview.setAdapter(adapter);
        // initData sends no paging parameters, so load-more is off and onLoadMore stays empty;
        // pull-to-refresh simply re-runs initData.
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

        // Only quantity edits, deletions and contact lookups act here; the selection and warehouse
        // callbacks do nothing on this screen.
        adapter.setOnItemClick(new OrderDetailsAdapter.OnItemClick() {
            @Override
            public void selectChild() {

            }

            @Override
            public void updatePartAmount(OrderDetailsListBean.DataBean.CartBean.PartListBean bean, int num, EditText v) {
                // The EditText is not used; the new amount goes to the server with the line's cart
                // item id and its current warehouse, and the rows change only after the reload.
                updatePartNum(bean.getCartItemId(), num, bean.getWarehouseId(), bean.getWarehouseName());
            }

            @Override
            public void delPart(OrderDetailsListBean.DataBean.CartBean.PartListBean bean) {
                deletePart(bean.getId());
            }

            @Override
            public void getLinkMan(OrderDetailsListBean.DataBean.CartBean bean, int type) {
                getLinkManList(bean, type);
            }

            @Override
            public void updateViewSelect() {

            }

            @Override
            public void onSelectWarehouse(OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean, TextView warehouseText) {
            }

            @Override
            public void onSelectWarehouseBtn(OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean) {
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts part lines, not quantities: two carts with 3 and 2 part lines add 5. Each
                // adapter entry is cast to CartBean, so the adapter list must hold only carts.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = (OrderDetailsListBean.DataBean.CartBean) adapter.getList().get(i);
                    for (int k = 0; k < cartBean.getPartList().size(); k++) {
                        purchaseCarNum++;
                    }
                }
                // The caller gets the count under the extra "num" with RESULT_OK before the screen
                // closes.
                Intent intent = new Intent();
                intent.putExtra("num", purchaseCarNum);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Called at startup, on pull-to-refresh and after a confirmed edit or delete; each call
     * replaces the adapter contents with the server's cart.
     */
    private void initData() {
        // Empty body: the whole cart is requested with no filters.
        Map<String, Object> paramsMap = new HashMap<>();

        requestEnqueue(true,
                orderGoodsApi.listMallCarts(RequestBodyBuilder.toRequestBody(paramsMap)),
                new Callback<OrderDetailsListBean>() {
                    @Override
                    public void onResponse(Call<OrderDetailsListBean> call, Response<OrderDetailsListBean> response) {
                        if (response.isSuccessful()) {
                            // Only status 200 replaces the rows; a null cart list leaves the old
                            // rows in place, and any other status shows the server's message.
                            if (response.body().getStatus() == 200) {
                                List<OrderDetailsListBean.DataBean.CartBean> list = response.body().getData().getCart();
                                if (list != null) {
                                    adapter.refreshList(list);
                                }
                            } else {
                                showToast(response.body().getMsg(), false);
                            }
                        } else {
                            showToast("网络请求失败", false);
                        }
                        // Runs after every response, success or not, so the refresh indicator
                        // always stops; the null check covers a reply arriving after the binding
                        // has cleared the view fields.
                        if (recyclerview != null) {
                            // finish the pull-to-refresh and load-more states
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
     * 更新采购车商品数量
     */
    private void updatePartNum(long cartLocalId, int amount, long warehouseId, String warehouseName) {
        // A status of 200 re-fetches the whole cart instead of patching the row, so the list shows
        // what the server stored; any other status is ignored.
        requestEnqueue(false,
                orderGoodsApi.editCartQuantity(cartLocalId, amount, warehouseId, warehouseName),
                new Callback<OrderDetailsDelPartBean>() {
                    @Override
                    public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                        if (response.isSuccessful() && response.body().getStatus() == 200) {
                            initData();
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 删除采购车品
     */
    private void deletePart(int id) {
        requestEnqueue(true,
                orderGoodsApi.deleteCarts(id),
                new Callback<OrderDetailsDelPartBean>() {
                    @Override
                    public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                        // Success reloads the list through initData; either way the outcome is
                        // reported as a toast.
                        if (response.isSuccessful() && response.body().getStatus() == 200) {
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
     * 获得供应商联系人
     */
    private void getLinkManList(OrderDetailsListBean.DataBean.CartBean cartBean, int getLinkType) {
        // The body sent through getInitSysFee nests a target path under "url" and the supplier's
        // mch, area and project codes, taken from the cart entry, under "params".
        Map<String, Object> map = new HashMap<>();
        map.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");

        Map<String, Object> mapModel = new HashMap<>();
        mapModel.put("mch_code", cartBean.getMchCode());
        mapModel.put("area_code", cartBean.getAreaCode());
        mapModel.put("project_code", cartBean.getProjectCode());
        mapModel.put("isNeedUnzip", true);
        map.put("params", mapModel);

        requestEnqueue(true,
                orderGoodsApi.getInitSysFee(RequestBodyBuilder.toRequestBody(map)),
                new Callback<OrderInitSysBean>() {
                    @Override
                    public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {
                        if (response.isSuccessful()) {
                            OrderInitSysBean.DataBean data = response.body().getData();
                            // Only this result code is handled; any other code gives no feedback.
                            if (data.getResultCode().equals("10001")) {
                                String content = data.getResultContent();
                                // resultContent holds a JSON array, which Gson parses into
                                // OrderLinkManBean items.
                                List<OrderLinkManBean> linkManList = new Gson().fromJson(content, new TypeToken<List<OrderLinkManBean>>() {
                                }.getType());
                                // Chosen by count: one contact with getLinkType 1 opens the
                                // dialer; one contact with any other type does nothing; two or
                                // more open SupplierLinkManListDialogActivity; zero shows a toast.
                                if (linkManList.size() == 1) {
                                    if (getLinkType == 1) {
                                        //直接拨打电话
                                        String mobile = linkManList.get(0).getUser_mobile();
                                        if (!TextUtils.isEmpty(mobile)) {
                                            // ACTION_DIAL only puts the number in the dialer and
                                            // does not place the call.
                                            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile));
                                            startActivity(phoneIntent);
                                        }
                                    }
                                } else if (linkManList.size() > 1) {
                                    //弹出dialog选择 联系人 地址
                                    Intent intent = new Intent(OrderPurchaseCarActivity.this, SupplierLinkManListDialogActivity.class);
                                    Bundle bundle = new Bundle();
                                    // Gson builds an ArrayList, which is Serializable, so the cast
                                    // holds; the list travels in a Bundle under the extra
                                    // "bundle", next to "supplierName".
                                    bundle.putSerializable("bean", (Serializable) linkManList);
                                    intent.putExtra("bundle", bundle);
                                    intent.putExtra("supplierName", cartBean.getSupplierName());
                                    startActivity(intent);
                                } else {
                                    showToast("该供应商暂无客服!!", false);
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

}
