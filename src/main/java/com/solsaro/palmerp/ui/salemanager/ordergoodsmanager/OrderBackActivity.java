/*
 * Shows order lines that can be returned or cancelled, in three tabs, and lets the user file a
 * return, cancel a line, or contact the supplier's staff. Paging, tab and filter state live in
 * fields that initData reads each time it builds the list request. Every tab switch, search,
 * filter result or successful return or cancel resets or reuses that state and then calls initData
 * again. Row clicks lead to a quantity popup for returns or a confirm dialog for cancels. Contact
 * requests fetch the supplier's staff list to dial, chat or pick from.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderBackAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.solsaro.palmerp.vo.OrderReturnOrderBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.CountChangeCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Relies on BaseActivity for initApi1, requestEnqueue and showToast, which every network path
 * below goes through.
 */
public class OrderBackActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lly_screen)
    LinearLayout llyScreen;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rel_all)
    RelativeLayout relAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.lly_parent)
    LinearLayout llyParent;
    @BindView(R.id.lly_search_quick)
    LinearLayout llySearchQuick;

    @BindView(R.id.rel_process)
    RelativeLayout relProcess;
    @BindView(R.id.view_process)
    View viewProcess;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_process_tips)
    TextView tvProcessTips;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private OrderBackAdapter adapter;
    private OrderApi orderGoodsApi;

    /**
     * One-based page sent as pageNumber. It is reset to 1 by refresh, search and tab switches, and
     * onLoadMore advances it only while hasNext is true.
     */
    private int pageNum = 1;//页码
    /**
     * Copied from the latest successful response and read only by onLoadMore to decide whether
     * another page is requested.
     */
    private boolean hasNext;//是否有下一页
    /**
     * supplierId, createUserId and the four product, brand and vehicle strings are filled from the
     * filter screen's result and reset by clearData on every tab switch.
     */
    private int supplierId = 0;//供应商ID
    private String startDate = "";//开始时间
    private String endDate = "";//结束时间
    private String spProductName = "";//配件名称
    private String spProductNo = "";//配件编码
    /**
     * Never reassigned in this class, so every list request sends its initial value.
     */
    private String status = "";//状态
    private int createUserId = 0;//经办人ID
    private String paymentMethod = "";//付款方式
    /**
     * Tab selector sent with every list request: 4 for the rel_back tab, 2 for rel_process and 5
     * for rel_all.
     */
    private int flag = 4;
    private List<OrderReturnOrderBean.DataBean.OrderListBean> listBeans;
    private String brandName = "";
    private String vehicleName = "";
    /**
     * Return popup. showPopuWindow builds one only while this is null, and the row click handler
     * nulls it first, so each click builds a popup for that row.
     */
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    //退货数量
    private int returnNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_back);

        // Must run before initUI, because initUI dereferences the bound views straight away.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("取消/退货");
        // Every request in this class goes through this instance, so it must exist before any
        // list, return, cancel or contact call.
        orderGoodsApi = initApi1(OrderApi.class);

        // A missing extra reads as 0. A value of 2 opens on the process tab and is highlighted
        // here.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 2) {
            clearView();
            tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewProcess.setVisibility(View.VISIBLE);
        } else if (flag == 0) {
            flag = 4;
        }
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager1);
        recyclerview.setRefreshProgressStyle(12);//设置刷新样式
        recyclerview.setLoadingMoreProgressStyle(9);//设置加载更多样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderBackAdapter(this);
        // Tag 1 is the setting the rel_back tab applies; the other two tabs set 0.
        adapter.setTag(flag == 2 ? 0 : 1);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // When the last response said there are no more pages, no request is made and only
                // the closing t() and w() calls run.
                if (hasNext) {
                    pageNum++;
                    initData();
                } else {
                    if (null != recyclerview) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }
        });

        recyclerview.refresh();

        adapter.setOnItemClick(new OrderBackAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderReturnOrderBean.DataBean.OrderListBean orderListBean) {
                // Both flags are checked independently, so a row carrying both would open the
                // return popup and the cancel dialog together.
                if (orderListBean.isRetutnOrderFlag()) {
                    // Discards any earlier popup so showPopuWindow builds a new one with this
                    // row's quantities.
                    popupWindow = null;
                    showPopuWindow(orderListBean);
                }
                if (orderListBean.isCancleOrderFlag()) {
                    showClearDialog(orderListBean.getOrderItemId());
                }
            }

            @Override
            public void getLinkMan(OrderReturnOrderBean.DataBean.OrderListBean o, int type) {
                // The adapter's type is passed through as the contact mode: 1 dials, anything else
                // opens a chat.
                getLinkManList(o, type);
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the name filter and reloads page 1, so tapping the clear
                // icon also reloads through here. Non-empty text only shows the clear icon; the
                // search itself runs on Enter.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSearchText.setVisibility(View.GONE);
                    spProductName = "";
                    pageNum = 1;
                    initData();
                } else {
                    ivDelSearchText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter hides the keyboard, takes the current text as the name filter and reloads
                // from page 1. Returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //关闭软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    spProductName = editSearch.getText().toString();
                    pageNum = 1;
                    initData();
                    return false;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Builds the request from every filter field plus the current page and tab. The page size
        // is fixed at 20, so page 3 asks for rows 41 to 60.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNum);
        params.put("pageSize", 20);
        params.put("status", status);
        params.put("supplierId", supplierId);
        params.put("createUserId", createUserId);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("spProductName", spProductName);
        params.put("spProductNo", spProductNo);
        params.put("brandName", brandName);
        params.put("vehicleName", vehicleName);
        params.put("flag", flag);
        requestEnqueue(true,
                orderGoodsApi.getReturnOrderList(RequestBodyBuilder.toRequestBody(params)),
                new Callback<OrderReturnOrderBean>() {
                    @Override
                    public void onResponse(Call<OrderReturnOrderBean> call, Response<OrderReturnOrderBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                List<OrderReturnOrderBean.DataBean.OrderListBean> list = response.body().getData().getOrderList();
                                // Count shown as a badge on the process tab. It is shown only when
                                // positive; a zero count leaves the badge as it was.
                                int handleNum = response.body().getData().getHandleNum();
                                hasNext = response.body().getData().isHasNext();
                                if (handleNum > 0) {
                                    tvProcessTips.setVisibility(View.VISIBLE);
                                    tvProcessTips.setText(String.valueOf(handleNum));
                                }
                                // Page 1 replaces the rows and scrolls to the top; later pages are
                                // appended. For example, pageNum 2 adds the second 20 rows below
                                // the first.
                                if (pageNum == 1) {
                                    adapter.refreshList(list);
                                    recyclerview.scrollToPosition(0);
                                } else {
                                    adapter.addList(list);
                                }
                            }
                        } else {
                            if (pageNum > 1) {
                                pageNum -= 1;
                            }
                            showToast("网络请求失败", false);
                        }
                        // The empty image is chosen from the adapter's row count. Because this
                        // also runs after an unsuccessful response, rows already loaded stay
                        // visible.
                        if (adapter.getItemCount() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                        // The same t() and w() calls end every request, on success, HTTP error and
                        // failure alike.
                        if (null != recyclerview) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderReturnOrderBean> call, Throwable t) {
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        if (null != recyclerview) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 pairs with the filter screen launched from lly_screen. All six filter
        // fields are overwritten from its extras, and an absent int extra becomes 0.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    supplierId = data.getIntExtra("supplierId", 0);
                    createUserId = data.getIntExtra("createManId", 0);
                    spProductName = data.getStringExtra("partName");
                    spProductNo = data.getStringExtra("partNum");
                    brandName = data.getStringExtra("partBrand");
                    vehicleName = data.getStringExtra("spec");
                    pageNum = 1;
                    initData();
                }
            }
        }
    }

    /**
     * Each tab click unhighlights all tabs, highlights its own and sets the adapter tag. It then
     * resets to page 1, clears the search only when moving to a different tab, sets flag, wipes
     * the filters and reloads.
     */
    @OnClick({R.id.lly_screen, R.id.rel_back, R.id.rel_all, R.id.iv_del_search_text, R.id.rel_process})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_screen:
                Intent intent = new Intent(OrderBackActivity.this, OrderBackSearchActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.rel_all:
                clearView();
                tvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);
                adapter.setTag(0);
                pageNum = 1;
                // The comparison must come before flag is reassigned so that it sees the tab being
                // left. Re-tapping the current tab keeps the search text.
                if (flag != 5) {
                    flag = 5;
                    clearData();
                    editSearch.setText("");
                }
                clearData();
                initData();
                break;
            case R.id.rel_process:
                clearView();
                tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewProcess.setVisibility(View.VISIBLE);
                adapter.setTag(0);
                pageNum = 1;
                if (flag != 2) {
                    flag = 2;
                    clearData();
                    editSearch.setText("");
                }
                clearData();
                initData();
                break;
            case R.id.rel_back:
                clearView();
                tvBack.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewBack.setVisibility(View.VISIBLE);
                adapter.setTag(1);
                pageNum = 1;
                if (flag != 4) {
                    flag = 4;
                    clearData();
                    editSearch.setText("");
                }
                clearData();
                initData();
                break;
            // Setting empty text fires the search watcher, which clears the name filter and
            // reloads.
            case R.id.iv_del_search_text:
                ivDelSearchText.setVisibility(View.GONE);
                editSearch.setText("");
                break;
        }
    }

    /**
     * Resets only the filter-screen fields. flag, status and pageNum are left to the callers.
     */
    private void clearData() {
        supplierId = 0;
        createUserId = 0;
        spProductName = "";
        spProductNo = "";
        brandName = "";
        vehicleName = "";
    }

    /**
     * Puts all three tabs back to the unselected colour with no indicator, so callers can then
     * highlight exactly one.
     */
    private void clearView() {
        tvBack.setTextColor(getResources().getColor(R.color.color666));
        tvProcess.setTextColor(getResources().getColor(R.color.color666));
        tvAll.setTextColor(getResources().getColor(R.color.color666));
        viewBack.setVisibility(View.GONE);
        viewProcess.setVisibility(View.GONE);
        viewAll.setVisibility(View.GONE);
    }

    /**
     * The flag parameter hides the tab field; here it is the contact mode from the adapter, not
     * the tab. The request carries a server path in "url" and the row's merchant, area and project
     * codes in a nested "params" map.
     */
    private void getLinkManList(OrderReturnOrderBean.DataBean.OrderListBean listBean, int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");
        Map<String, Object> paramsObj = new HashMap<>();
        paramsObj.put("mch_code", listBean.getMchCode());
        paramsObj.put("area_code", listBean.getAreaCode());
        paramsObj.put("project_code", listBean.getProjectCode());
        paramsObj.put("isNeedUnzip", true);
        params.put("params", paramsObj);
        requestEnqueue(true, orderGoodsApi.getInitSysFee(RequestBodyBuilder.toRequestBody(params)),
                new Callback<OrderInitSysBean>() {
                    @Override
                    public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {
                        if (response.isSuccessful()) {
                            OrderInitSysBean.DataBean dataBean = response.body().getData();
                            // Only result code "10001" with non-empty content is acted on. Any
                            // other code or empty content ends silently.
                            if (dataBean.getResultCode().equals("10001")) {
                                if (!TextUtils.isEmpty(dataBean.getResultContent())) {
                                    // The content is a JSON array string, parsed with Gson into
                                    // contact beans.
                                    List<OrderLinkManBean> lists = new Gson()
                                            .fromJson(dataBean.getResultContent(),
                                                    new TypeToken<List<OrderLinkManBean>>() {
                                                    }.getType());
                                    // With one contact, mode 1 opens the dialer with that
                                    // contact's mobile number if it is non-empty. Other modes open
                                    // a one-to-one chat with the contact's tim_id, but only when
                                    // TIMManager reports a logged-in user.
                                    if (lists.size() == 1) {
                                        if (flag == 1) {
                                            String phoneNo = lists.get(0).getUser_mobile();
                                            if (!TextUtils.isEmpty(phoneNo)) {
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                intent.setData(Uri.parse("tel:" + phoneNo));
                                                OrderBackActivity.this.startActivity(intent);
                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                                                Intent intent = new Intent(OrderBackActivity.this, MyChatActivity.class);
                                                intent.putExtra("identify", lists.get(0).getTim_id());
                                                intent.putExtra("type", TIMConversationType.C2C);
                                                OrderBackActivity.this.startActivity(intent);
                                            }
                                        }
                                    } else if (lists.size() > 1) {
                                        Intent intent = new Intent(OrderBackActivity.this, SupplierLinkManListDialogActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bean", (Serializable) lists);
                                        intent.putExtra("bundle", bundle);
                                        intent.putExtra("supplierName", listBean.getSupplierName());
                                        OrderBackActivity.this.startActivity(intent);
                                    } else {
                                        showToast("该供应商暂无客服!!", false);
                                    }
                                }
                            }
                        } else {
                            showToast("网络请求失败", false);
                        }
                    }

                    // Transport failures are ignored: no toast is shown and nothing is opened.
                    @Override
                    public void onFailure(Call<OrderInitSysBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 显示弹窗
     */
    private void showPopuWindow(OrderReturnOrderBean.DataBean.OrderListBean bean) {
        if (popupWindow == null) {
            View popupView =
                    LayoutInflater.from(this).inflate(R.layout.popuwindow_order_return, null, false);
            TextView faAmountText = popupView.findViewById(R.id.tv_fa_amount);
            TextView shenAmountText = popupView.findViewById(R.id.tv_shen_amount);
            TextView tuiAmountText = popupView.findViewById(R.id.tv_tui_amount);
            final CarCountLayout partNumLayout = popupView.findViewById(R.id.ccl_part_num);
            final LinearLayout llyView = popupView.findViewById(R.id.lly_view);
            final LinearLayout popuParent = popupView.findViewById(R.id.lly_popu_parent);

            // Tapping the dimmed outer layout dismisses the popup.
            popuParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // This empty listener consumes taps on the content panel so they don't reach the outer
            // layout and dismiss the popup.
            llyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            partNumLayout.setCallback(new CountChangeCallback() {
                @Override
                public void change(int newCount, int oldCount) {
                    OrderBackActivity.this.returnNum = newCount;
                }
            });

            // Set directly with the stepper's starting value, so confirming without touching the
            // stepper sends a quantity of 1.
            returnNum = 1;
            partNumLayout.setCountValue(1);
            partNumLayout.setMaxValue(bean.getReturnQuantity());
            partNumLayout.setMinValue(1);

            TextView tvClear = popupView.findViewById(R.id.tv_clear);
            TextView tvPay = popupView.findViewById(R.id.tv_pay);

            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Confirm closes the popup first and then submits the quantity held in returnNum at
            // that moment for this row's orderItemId.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    returnOrder(bean.getOrderItemId(), returnNum);

                }
            });
            // The labels show shipped, returnable and already-returned quantities taken from the
            // row bean.
            faAmountText.setText("发货数:" + bean.getShippedQuantity());
            shenAmountText.setText("可退:" + bean.getReturnQuantity());
            tuiAmountText.setText("已退:" + bean.getConfirmReturnQuantity());


            // Match-parent in both directions plus focusable true lets the popup cover the screen
            // and take touches and back presses.
            popupWindow =
                    new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            //使用这个使其能够点击其他地方关闭
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            // Moves the content from one full parent height below its place (y from 1.0 to 0.0) up
            // into position over 200 ms, speeding up as it goes.
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            // Shown before the animation starts, so the backdrop appears at once while llyView
            // slides up from the bottom.
            popupWindow.showAtLocation(llyParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            llyView.startAnimation(animation);
        }
    }

    /**
     * Submits a return for one order item with the chosen count, a zero amount and a fixed reason.
     * A body status of 200 shows a success toast and reloads the list; any other status shows the
     * server's msg.
     */
    private void returnOrder(int orderItemId, int count) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        params.put("returnQuantity", count);
        params.put("returnAmount", 0);
        params.put("reason", "app端退货");
        requestEnqueue(true, orderGoodsApi.applyReturnOrder(RequestBodyBuilder.toRequestBody(params)),
                new Callback<OrderDetailsDelPartBean>() {
                    @Override
                    public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus() == 200) {
                                showToast("退货成功", true);
                                pageNum = 1;
                                initData();
                            } else {
                                showToast(response.body().getMsg(), false);
                            }
                        } else {
                            // An unsuccessful HTTP response shows a generic network toast, while
                            // onFailure below does nothing.
                            showToast("网络请求失败", false);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Cancels one order item with a fixed reason, using the same success test as returnOrder: body
     * status 200 shows a toast and reloads; otherwise the server's msg is shown.
     */
    private void cancleOrder(int orderItemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        params.put("reason", "app端退货");
        requestEnqueue(true, orderGoodsApi.cancelProduct(RequestBodyBuilder.toRequestBody(params)),
                new Callback<OrderDetailsDelPartBean>() {
                    @Override
                    public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus() == 200) {
                                showToast("订单取消成功", true);
                                pageNum = 1;
                                initData();
                            } else {
                                showToast(response.body().getMsg(), false);
                            }
                        } else {
                            // An unsuccessful HTTP response shows a cancel-failed toast; transport
                            // failures in onFailure are silent.
                            showToast("订单取消失败", false);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Asks for confirmation before cancelling the row's order item.
     */
    private void showClearDialog(final int orderItemId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage("确定要取消该订单吗？");
        builder.setMessage1("");
        // The button labelled as confirm is registered as the negative button and is the one that
        // runs cancleOrder.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancleOrder(orderItemId);
                dialog.dismiss();
            }
        });
        // The button labelled as cancel is registered as the positive button and only dismisses
        // the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
