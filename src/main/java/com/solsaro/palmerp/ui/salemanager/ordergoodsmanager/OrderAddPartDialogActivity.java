/*
 * Shows a bottom-sheet style activity for one part passed in the launching intent, where the user
 * picks a quantity and, in warehouse mode, one or more source warehouses, then either adds the
 * part to the cart or goes on to order confirmation. onCreate binds the views, initUI fills them
 * from the part bean and hooks the quantity counter, and then warehouse inventory is fetched so
 * the warehouse with the most stock can be preselected. selectWarehouseList is the shared state
 * that addPart sends; it is rewritten by initMaxWarehouseData, by the popup item click and by the
 * multi-warehouse dialog callback. A buy tap chains batchAddCarts into getOrderDetailsAffirm
 * before OrderAffirmActivity opens.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.vo.OrderDetailsAddPartBatchBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.OrderWarehouseListVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.OrderAddPartSelectWarehouseDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import callback.CountChangeCallback;

import event.BusProvider;

import event.PurchaseNumEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;

public class OrderAddPartDialogActivity extends BaseActivity {
    @BindView(R.id.lly_dialog)
    LinearLayout llyDialog;
    @BindView(R.id.lly_service)
    LinearLayout llyService;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    @BindView(R.id.iv_part_tag)
    ImageView ivPartTag;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_lately_purchase_price)
    TextView tvLatelyPurchasePrice;
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    @BindView(R.id.tv_package_num_show)
    TextView tvPackageNumShow;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.ccl_printer_num)
    CarCountLayout cclPrinterNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.lly_ben)
    LinearLayout llyBen;
    @BindView(R.id.lly_order_car)
    LinearLayout llyOrderCar;
    @BindView(R.id.lly_parent)
    LinearLayout llyParent;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.tv_tip_show)
    TextView tvTipShow;
    @BindView(R.id.ll_sale_max_layout)
    LinearLayout llSaleMaxLayout;
    @BindView(R.id.tv_sale_max_show)
    TextView tvSaleMaxShow;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_warehouse_layout)
    LinearLayout llWarehouseLayout;
    @BindView(R.id.tv_warehouse_out)
    TextView tvWarehouseOut;
    @BindView(R.id.tv_add_more_warehouse)
    TextView tvAddMoreWarehouse;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_lately_purchase_price_particular)
    TextView tvLatelyPurchasePriceParticular;
    /**
     * Copy of the warehouse chosen as the single source, set by initMaxWarehouseData or by a popup
     * item click; in that case it is the only element of selectWarehouseList.
     */
    OrderWarehouseListVO.Content maxContent;
    /**
     * Cart item count shown on the badge; it starts from the "carNum" extra and is replaced by the
     * "num" result of request 101.
     */
    public int purchaseCarNum = 0;
    private OrderApi orderGoodsApi;
    /**
     * The part being ordered, read from the "bundle" extra in initUI; onCreate reads it right
     * after initUI, and almost every method dereferences it.
     */
    private OrderSearchPartListBean.ContentBean bean;
    /**
     * Warehouses and per-warehouse quantities that addPart turns into cart lines; when it is
     * empty, addPart sends one line without a warehouse, using the counter value.
     */
    private List<OrderWarehouseListVO.Content> selectWarehouseList;

    private LitviewAdapter adapter;


    private PopupWindow popupWindow;
    /**
     * Only the value 0 is ever assigned, and both the item click and the arrow updates in
     * showPopuWindow act only for that value.
     */
    private int popType = 0;//0:出库仓库
    /**
     * Full inventory list from the server; it is the backing list of the popup adapter and is also
     * handed to the multi-warehouse dialog.
     */
    private List<OrderWarehouseListVO.Content> wareHouseList;

    /**
     * Both lists are created here so the size checks in addPart and in the click listeners work
     * before any inventory response arrives.
     */
    public OrderAddPartDialogActivity() {
        wareHouseList = new ArrayList<>();
        selectWarehouseList = new ArrayList<>();
    }


    /**
     * A tag of 1 (add button) adds to the cart and closes with RESULT_OK; any other tag (2 from
     * the buy button) adds to the cart and then requests order confirmation for the returned cart
     * item ids. Validation runs in order: the stock of the first selected warehouse (skipped when
     * ordering without stock is allowed), then the minimum order amount, then a zero quantity.
     * Each check stops with a toast.
     */
    private void addPart(int tag) {
        if (!bean.isNoStockOrder()) {
            if (selectWarehouseList.size() > 0) {
                // Compares the requested amount of the first selected warehouse with its stock;
                // for example, 5 requested against 3 in stock shows the shortage toast and sends
                // nothing.
                if (selectWarehouseList.get(0).getSelectAmount() > selectWarehouseList.get(0).getStockAmount()) {
                    showToast("仓库 " + selectWarehouseList.get(0).getWarehouseName() + " 可售数不足", false);
                    return;
                }
            }
        }
        // With order control on, a minimum of 10 and a counter of 6, the add is refused.
        if (bean.isControlOrderAmount() && bean.getMinOrderAmount() > cclPrinterNum.getCountValue()) {
            showToast("不可小于起订量" + bean.getMinOrderAmount() + "!", false);
            return;
        }
        if (cclPrinterNum.getCountValue() == 0) {
            showToast("订货数量不能为0", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        // Each selected warehouse becomes its own cart line, and the quantity comes from that
        // warehouse's selectAmount rather than from the counter; for example, warehouses with 3
        // and 2 give two lines.
        if (selectWarehouseList.size() > 0) {
            for (int i = 0; i < selectWarehouseList.size(); i++) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("erpId", bean.getMerchantId());
                map1.put("erpBrandId", bean.getBrandId());
                map1.put("erpPartId", bean.getPartId());
                map1.put("warehouseId", selectWarehouseList.get(i).getWarehouseId());
                map1.put("warehouseName", selectWarehouseList.get(i).getWarehouseName());
                map1.put("quantity", selectWarehouseList.get(i).getSelectAmount());
                list.add(map1);
            }
        } else {
            // Used when no warehouse is selected, as in non-warehouse mode or before inventory
            // loads, so the counter value is the only quantity sent.
            Map<String, Object> map1 = new HashMap<>();
            map1.put("erpId", bean.getMerchantId());
            map1.put("erpBrandId", bean.getBrandId());
            map1.put("erpPartId", bean.getPartId());
            map1.put("quantity", cclPrinterNum.getCountValue());
            list.add(map1);
        }

        map.put("partList", list);
        // The request body has the form {"partList":[...]} and is serialized by
        // RequestBodyBuilder.
        requestEnqueue(true, orderGoodsApi.batchAddCarts(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderDetailsAddPartBatchBean>() {
            @Override
            public void onResponse(Call<OrderDetailsAddPartBatchBean> call, Response<OrderDetailsAddPartBatchBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        if (tag == 1) {
                            showToast("添加成功", true);
                            Intent returnIntent = new Intent();
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        } else {
                            // When the data or the id list is missing, the buy path ends quietly
                            // and this dialog stays open.
                            if (response.body().getData() != null && response.body().getData().getCartItemIdList() != null) {
                                // Joins the ids with a trailing comma and then trims it, so [11,
                                // 12] becomes "11,12,", then "11,12". An empty list leaves the
                                // string empty, and confirmation is never requested.
                                String cartItemIds = "";
                                for (int i = 0; i < response.body().getData().getCartItemIdList().size(); i++) {
                                    cartItemIds = cartItemIds + response.body().getData().getCartItemIdList().get(i) + ",";
                                }
                                if (cartItemIds.length() > 0) {
                                    cartItemIds = cartItemIds.substring(0, cartItemIds.length() - 1);
                                    orderAffirm(cartItemIds);
                                }
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMsg(), false);
                        } else {
                            showToast("添加失败", false);
                        }
                    }
                } else {
                    showToast("添加失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsAddPartBatchBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the comma-joined cart ids with an empty invoice type and payment method. On status 200
     * with data, it passes the DataBean as a Serializable under "list" inside a "bundle" extra to
     * OrderAffirmActivity and closes this dialog; other statuses give no feedback.
     */
    private void orderAffirm(String cartItemIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("cartItemIds", cartItemIds);
        map.put("invoiceType", "");
        map.put("paymentMethod", "");
        requestEnqueue(true, orderGoodsApi.getOrderDetailsAffirm(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderOrderDetailsAffirmBean>() {
            @Override
            public void onResponse(Call<OrderOrderDetailsAffirmBean> call, Response<OrderOrderDetailsAffirmBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        OrderOrderDetailsAffirmBean.DataBean list = response.body().getData();
                        if (list != null) {
                            Intent intent = new Intent(OrderAddPartDialogActivity.this, OrderAffirmActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", list);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                            finish();
                        }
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
     * 获取配件供应商客服
     *
     * @param cartBean
     */
    private void getLinkManList(OrderSearchPartListBean.ContentBean cartBean) {
        // Builds a proxied query: "url" holds the endpoint path and "params" holds the merchant,
        // area and project codes of the part, all sent through getInitSysFee. Only a resultCode of
        // "10001" is handled, and in that case resultContent is parsed with Gson as a JSON array
        // of OrderLinkManBean.
        Map<String, Object> map = new HashMap<>();
        map.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("mch_code", cartBean.getMchCode());
        map1.put("area_code", cartBean.getMchArea());
        map1.put("project_code", cartBean.getProjectCode());
        map1.put("isNeedUnzip", true);
        map.put("params", map1);
        requestEnqueue(true, orderGoodsApi.getInitSysFee(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderInitSysBean>() {
            @Override
            public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {
                if (response.isSuccessful()) {
                    OrderInitSysBean.DataBean bean = response.body().getData();
                    if (bean.getResultCode().equals("10001")) {
                        List<OrderLinkManBean> list = new Gson().fromJson(bean.getResultContent(), new TypeToken<List<OrderLinkManBean>>() {
                        }.getType());
                        // With exactly one contact, a chat opens directly, but only when the IM
                        // login user is non-empty. Several contacts open
                        // SupplierLinkManListDialogActivity with the list and the supplier name.
                        // An empty list shows a toast.
                        if (list.size() == 1) {
                            if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                                Intent intent = new Intent(OrderAddPartDialogActivity.this, MyChatActivity.class);
                                intent.putExtra("identify", list.get(0).getTim_id());
                                intent.putExtra("type", TIMConversationType.C2C);
                                startActivity(intent);
                            }
                        } else if (list.size() > 1) {
                            Intent intent = new Intent(OrderAddPartDialogActivity.this, SupplierLinkManListDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) list);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("supplierName", cartBean.getMerchantName());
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_add_part);
        ButterKnife.bind(this);
        // initUI must run first because it assigns bean, which the warehouse-mode check below
        // reads.
        initUI();
        if (bean.isWarehouseMode()) {
            getWarehouseListData();
        }
    }

    /**
     * Sends {"BrandPartList":[{ParentMerchantId, MerchantId, BrandPartId}]} wrapped with the
     * request header. Success here is the string status "1", unlike the integer 200 checked by the
     * cart calls.
     */
    private void getWarehouseListData() {
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("ParentMerchantId", bean.getParentMerchantId());
        map1.put("MerchantId", bean.getMerchantId());
        map1.put("BrandPartId", bean.getBrandPartId());
        list.add(map1);
        map.put("BrandPartList", list);
        requestEnqueue(true, initApi1(OrderApi.class).batchQueryWarehouseInventory(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<OrderWarehouseListVO>() {
                    @Override
                    public void onResponse(Call<OrderWarehouseListVO> call, Response<OrderWarehouseListVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null) {
                                    // Appends to the list that the popup adapter and the
                                    // multi-warehouse dialog share, then preselects the warehouse
                                    // with the most stock.
                                    wareHouseList.addAll(response.body().getContent());
                                    initMaxWarehouseData();
                                    // Choosing several warehouses only makes sense with more than
                                    // one, so the button is enabled, with the checked background,
                                    // only in that case.
                                    if (wareHouseList.size() > 1) {
                                        tvAddMoreWarehouse.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
                                        tvAddMoreWarehouse.setEnabled(true);
                                    } else {
                                        tvAddMoreWarehouse.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_1);
                                        tvAddMoreWarehouse.setEnabled(false);
                                    }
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
     * 获取最大库存
     */
    private void initMaxWarehouseData() {
        // Scans for the largest stockAmount, with -1 meaning no candidate yet. Ties keep the
        // earlier warehouse because the comparison is strict; for example, stocks [4, 9, 9] pick
        // position 1.
        OrderWarehouseListVO.Content tempContent = null;
        int tempAmount = -1;
        int position = -1;
        for (int i = 0; i < wareHouseList.size(); i++) {
            if (tempAmount == -1) {
                tempAmount = wareHouseList.get(i).getStockAmount();
                position = i;
            } else if (tempAmount < wareHouseList.get(i).getStockAmount()) {
                tempAmount = wareHouseList.get(i).getStockAmount();
                position = i;
            }
        }
        if (wareHouseList.size() > 0) {
            // Copies id, name and stock into a new Content so that setting selectAmount never
            // touches the entries in wareHouseList.
            OrderWarehouseListVO.Content contentTemp = wareHouseList.get(position);
            tempContent = new OrderWarehouseListVO.Content();
            tempContent.setWarehouseId(contentTemp.getWarehouseId());
            tempContent.setWarehouseName(contentTemp.getWarehouseName());
            tempContent.setStockAmount(contentTemp.getStockAmount());
        }
        // Also runs on every counter change, so a manual popup choice or a multi-warehouse
        // selection is replaced by the top-stock warehouse with the new count. It also re-enables
        // the dropdown and restores its arrow. With an empty inventory list, nothing changes and
        // selectWarehouseList stays as it was.
        if (tempContent != null) {
            maxContent = tempContent;
            tempContent.setSelectAmount(cclPrinterNum.getCountValue());
            selectWarehouseList.clear();
            selectWarehouseList.add(maxContent);
            tvWarehouseOut.setText(maxContent.getWarehouseName());
            tvWarehouseOut.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvWarehouseOut.setCompoundDrawables(null, null, drawable, null);
            tvWarehouseOut.setEnabled(true);
        }
    }

    private void initUI() {
        llyDialog.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        orderGoodsApi = initApi1(OrderApi.class);
        // The badge shows the count itself up to 99, and "99+" beyond it; for example, 42 shows
        // "42" and 150 shows "99+".
        purchaseCarNum = getIntent().getIntExtra("carNum", 0);
        if (purchaseCarNum > 0) {
            btnText.setVisibility(View.VISIBLE);
            if (purchaseCarNum > 99) {
                btnText.setText("99+");
            } else {
                btnText.setText(String.valueOf(purchaseCarNum));
            }
        } else {
            btnText.setVisibility(View.GONE);
        }

        // Everything in this block depends on the part bean stored under "bean" in the "bundle"
        // extra.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            bean = (OrderSearchPartListBean.ContentBean) bundle.getSerializable("bean");
            tvPartNum.setText(bean.getPartNumber());
            tvPartName.setText(bean.getPartAliase());
            if (TextUtils.isEmpty(bean.getPartQualityName())) {
                tvBrand.setText(bean.getDisplayBrandName());
            } else {
                tvBrand.setText(bean.getDisplayBrandName() + "/" + bean.getPartQualityName());
            }
            tvSpec.setText(bean.getSpec());
            tvWareHouseName.setText(bean.getMerchantName());
            tvLatelyPurchasePrice.setText(MoneyFormatter.formatAmountSpan(bean.getSalePrice()));
            // A particular price of 0 is shown as a dash instead of a formatted amount.
            if (bean.getParticularPrice() == 0) {
                tvLatelyPurchasePriceParticular.setText("-");
            } else {
                tvLatelyPurchasePriceParticular.setText(MoneyFormatter.formatAmountSpan(bean.getParticularPrice()));
            }
            // The counter starts at 1. Each change recomputes the total as salePrice times count
            // (12.5 × 4 gives 50), reselects the top-stock warehouse with the new count, and
            // refreshes the tips.
            cclPrinterNum.setCountValue(1);
            cclPrinterNum.setCallback(new CountChangeCallback() {
                @Override
                public void change(int nowCount, int allCount) {
                    tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(bean.getSalePrice() * nowCount));
                    initMaxWarehouseData();
                    showTip();

                }
            });
            tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(bean.getSalePrice()));
            // Real-stock parts show the exact count; otherwise only an in-stock or out-of-stock
            // label is shown.
            if (bean.isRealStock()) {
                tvBenAmount.setText(String.valueOf(bean.getStockAmount()));
            } else {
                if (bean.getStockAmount() != 0) {
                    tvBenAmount.setText("有货");
                } else {
                    tvBenAmount.setText("无货");
                }
            }
            // The box-quantity label and value are shown only when the box quantity is positive.
            if (bean.getBoxQuantity() > 0) {
                tvPackageNumShow.setVisibility(View.VISIBLE);
                tvPackageNum.setVisibility(View.VISIBLE);
            } else {
                tvPackageNumShow.setVisibility(View.GONE);
                tvPackageNum.setVisibility(View.GONE);
            }
            tvPackageNum.setText(String.valueOf(bean.getBoxQuantity()));
            if (bean.isWarehouseMode()) {
                llWarehouseLayout.setVisibility(View.VISIBLE);
            } else {
                llWarehouseLayout.setVisibility(View.GONE);
            }
            tvWarehouseOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens only after inventory has loaded. Clearing popupWindow makes
                    // showPopuWindow build and size a new window on each tap.
                    if (wareHouseList.size() > 0) {
                        popType = 0;
                        popupWindow = null;
                        showPopuWindow(tvWarehouseOut);
                    }
                }
            });
            tvAddMoreWarehouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wareHouseList.size() > 0) {
                        // The dialog receives the full list, the current selection, the counter
                        // value and the stock flags. Its callback replaces the selection, and a
                        // non-empty result is shown as "name(qty)" entries joined by commas, for
                        // example "A(3),B(2)". The single-warehouse dropdown is then disabled and
                        // loses its arrow. An empty result clears the selection but leaves the
                        // label as it was.
                        new OrderAddPartSelectWarehouseDialog(OrderAddPartDialogActivity.this, new OrderAddPartSelectWarehouseDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(List<OrderWarehouseListVO.Content> list) {
                                selectWarehouseList.clear();
                                selectWarehouseList.addAll(list);
                                if (selectWarehouseList.size() > 0) {
                                    String showNum = "";
                                    for (int i = 0; i < selectWarehouseList.size(); i++) {
                                        showNum = showNum + selectWarehouseList.get(i).getWarehouseName() + "(" + selectWarehouseList.get(i).getSelectAmount() + "),";
                                    }
                                    if (showNum.length() > 0) {
                                        showNum = showNum.substring(0, showNum.length() - 1);
                                    }
                                    tvWarehouseOut.setText(showNum);
                                    tvWarehouseOut.setEnabled(false);
                                    tvWarehouseOut.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                                    tvWarehouseOut.setCompoundDrawables(null, null, null, null);
                                }
                            }
                        }, wareHouseList, selectWarehouseList, cclPrinterNum.getCountValue(), bean.isNoStockOrder(), bean.isRealStock()).show();
                    }
                }
            });
        }
        // Runs even when no bundle was supplied; showTip itself returns early when bean is null.
        showTip();
    }

    /**
     * 显示出库仓库
     *
     * @param anchor
     */
    private void showPopuWindow(View anchor) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null);

        // A new adapter over wareHouseList is made on every call, so the list reflects the current
        // inventory.
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);

        adapter = new LitviewAdapter(this, wareHouseList);
        listView.setAdapter(adapter);
        if (popupWindow == null) {

            //创建 弹出框,第一个参数是加载的布 局，第二个是 宽，第三个是高,第四个 是否获取焦点
            popupWindow = new PopupWindow(contentView, anchor.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            //点击外部 消失
            popupWindow.setOutsideTouchable(true);
            //设置可以点击
            popupWindow.setTouchable(true);

            // The height is one measured row times the row count, capped at 5 rows; for example,
            // 48px rows with 8 warehouses give 240px, and the list scrolls. Row 0 is measured with
            // unspecified size specs.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int listHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(listHeight * 5);
            } else {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int listHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(listHeight * adapter.getCount());
            }

            //设置透明背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        // While the popup is open, the dropdown shows the expanded arrow; onDismiss puts back the
        // collapsed arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (popType == 0) {
            tvWarehouseOut.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Makes the tapped warehouse the single selection, copied into a new Content with
                // the counter value as selectAmount. Its stock is not checked here; addPart checks
                // it when the user submits.
                if (popType == 0) {
                    tvWarehouseOut.setText(wareHouseList.get(position).getWarehouseName());
                    OrderWarehouseListVO.Content tempContent = null;
                    tempContent = new OrderWarehouseListVO.Content();
                    tempContent.setWarehouseId(wareHouseList.get(position).getWarehouseId());
                    tempContent.setWarehouseName(wareHouseList.get(position).getWarehouseName());
                    tempContent.setStockAmount(wareHouseList.get(position).getStockAmount());
                    maxContent = tempContent;
                    tempContent.setSelectAmount(cclPrinterNum.getCountValue());
                    selectWarehouseList.clear();
                    selectWarehouseList.add(maxContent);
                    popupWindow.dismiss();
                }
            }
        });

        //设置要给监听，在 弹出框消失的时候 调用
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

    /**
     * Sets tvTipShow, which onViewClicked uses as a gate: any non-empty text blocks add and buy
     * and is shown as a toast instead. Stock is compared against the part's own stockAmount, not
     * the selected warehouse's; for example, a count of 5 against a stock of 3 in real-stock mode
     * names the remaining 3. The minimum-order text in tvSaleMaxShow does not gate the buttons,
     * and addPart checks that rule again.
     */
    private void showTip() {
        if (bean != null) {
            if (!bean.isNoStockOrder()) {//非无货模式
                if (bean.isRealStock()) {//真实库存模式
                    if (cclPrinterNum.getCountValue() > bean.getStockAmount()) {//购买数量大于库存
                        tvTipShow.setText("库存不足，剩余库存" + bean.getStockAmount() + "个");
                    } else {
                        tvTipShow.setText("");
                    }
                } else {//库存查询模式
                    if (cclPrinterNum.getCountValue() > bean.getStockAmount()) {//购买数量大于库存
                        tvTipShow.setText("库存不足");
                    } else {
                        tvTipShow.setText("");
                    }
                }
            } else {//无货模式
                tvTipShow.setText("");
            }
            if (bean.isControlOrderAmount() && bean.getMinOrderAmount() > cclPrinterNum.getCountValue()) {
                tvSaleMaxShow.setText("不可小于起订量" + bean.getMinOrderAmount() + "!");
            } else {
                tvSaleMaxShow.setText("");
            }
        }
    }

    /**
     * Row adapter for the warehouse popup. It reads the outer bean to decide how stock is
     * displayed, and getItem returns the position rather than the element.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;

        private List<OrderWarehouseListVO.Content> list;

        public LitviewAdapter(Context context, List<OrderWarehouseListVO.Content> list) {
            this.context = context;
            this.list = list;


        }

        @Override
        public int getCount() {

            // Reads the shared list, so the count follows the current size of wareHouseList.
            return list.size();
        }

        @Override
        public Object getItem(int position) {

            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Every call inflates a new row.
            convertView = inflater.inflate(R.layout.item_kufang_check_search_ware_show_num, null);

            TextView warehouseNameTv = convertView.findViewById(R.id.tv_ware_house_name);
            TextView warehouseStockTv = convertView.findViewById(R.id.tv_ware_house_part_num);
            warehouseNameTv.setText(list.get(position).getWarehouseName());
            // Outside real-stock mode, only in-stock or out-of-stock is shown; otherwise the exact
            // count is shown. Positive stock uses the primary color and other values use colore5.
            if (!bean.isRealStock()) {
                if (list.get(position).getStockAmount() > 0) {
                    warehouseStockTv.setText("有货");
                } else {
                    warehouseStockTv.setText("无货");
                }
            } else {
                warehouseStockTv.setText(String.valueOf(list.get(position).getStockAmount()));
            }
            if (list.get(position).getStockAmount() > 0) {
                warehouseStockTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                warehouseStockTv.setTextColor(context.getResources().getColor(R.color.colore5));
            }

            return convertView;
        }
    }

    @Override
    public void finish() {
        // Plays the slide-out animation on the dialog container on every finish path, including
        // after a successful add or the move to confirmation.
        llyDialog.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
        super.finish();
    }

    @OnClick({R.id.lly_dialog2, R.id.lly_parent, R.id.lly_service, R.id.lly_supplier, R.id.lly_order_car, R.id.tv_add,
            R.id.tv_buy})
    public void onViewClicked(View view) {
        // lly_dialog2 is bound here but has no case, so taps on it do nothing, while a tap on
        // lly_parent closes the dialog.
        switch (view.getId()) {
            case R.id.lly_parent:
                finish();
                break;
            case R.id.lly_service:
                getLinkManList(bean);
                break;
            case R.id.lly_supplier:
                startActivity(SupplierImageShowActivity.class);
                break;
            case R.id.lly_order_car:
                // Opens the cart with request code 101; onActivityResult then updates the badge
                // from its result.
                Intent intent = new Intent(OrderAddPartDialogActivity.this, OrderDetailssActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_add:
                // Both buttons are blocked while a stock tip is showing; add uses tag 1 and buy
                // uses tag 2 in addPart.
                if (TextUtils.isEmpty(tvTipShow.getText().toString())) {
                    addPart(1);
                } else {
                    showToast(tvTipShow.getText().toString(), false);
                }
                break;
            case R.id.tv_buy:
                if (TextUtils.isEmpty(tvTipShow.getText().toString())) {
                    addPart(2);
                } else {
                    showToast(tvTipShow.getText().toString(), false);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data update the count. A count from here is shown as is, without
        // the "99+" cap used in initUI, and is posted as a PurchaseNumEvent on the BusProvider
        // bus.
        if (requestCode == 101) {
            if (data != null) {
                purchaseCarNum = data.getIntExtra("num", 0);
                if (purchaseCarNum > 0) {
                    btnText.setVisibility(View.VISIBLE);
                    btnText.setText(String.valueOf(purchaseCarNum));
                } else {
                    btnText.setVisibility(View.GONE);
                }
                BusProvider.getInstance().post(new PurchaseNumEvent(purchaseCarNum));
            }
        }
    }
}
