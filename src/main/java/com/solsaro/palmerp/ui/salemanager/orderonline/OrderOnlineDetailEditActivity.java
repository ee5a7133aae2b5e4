/*
 * Edits the lines of an online order. Each order line passed in through the Intent becomes one
 * inflated row with a quantity control and a discount field, and confirming sends all lines to the
 * server in one bulk update. initUI reads the extras and calls addView per line; addView wires the
 * row's listeners so the shown actual amount follows quantity and discount, and records a
 * holder/line pair. The confirm handler walks those pairs in display order, validates each row,
 * builds one map per line and hands the list to submitData, which closes the screen with RESULT_OK
 * when the server reports success.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderOnlineDetailVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.CountChangeCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

public class OrderOnlineDetailEditActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_data_layout)
    LinearLayout llDataLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_ass_package_un_intput_num)
    TextView tvAssPackageUnIntputNum;
    /**
     * When true, addView disables each row's quantity control. It is read from the Intent before
     * any row is built.
     */
    private boolean IsCanEditOrder;

    private List<OrderOnlineDetailVO.Content> contentBeanList;
    /**
     * One entry per inflated row, appended in the same order as contentBeanList, so index i in the
     * confirm handler is the row shown as item i + 1.
     */
    private List<OnlineDetailEditBean> onlineDetailEditBeans = new ArrayList<>();

    /**
     * Pairs a row's bound views with the order line it was built from, so confirm can read the
     * edited values next to the original prices and ids.
     */
    class OnlineDetailEditBean {
        private ViewHolder viewHolder;
        private OrderOnlineDetailVO.Content contentBean;

        public OrderOnlineDetailVO.Content getContentBean() {
            return contentBean;
        }

        public void setContentBean(OrderOnlineDetailVO.Content contentBean) {
            this.contentBean = contentBean;
        }

        public ViewHolder getViewHolder() {
            return viewHolder;
        }

        public void setViewHolder(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, which looks up every field under the
        // window's decor view. Binding must finish before initUI touches those fields.
        setContentView(R.layout.activity_order_online_detail_edit);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("订货修改");
        String orderNo = getIntent().getStringExtra("orderNo");
        String orderCustomer = getIntent().getStringExtra("orderCustomer");
        IsCanEditOrder = getIntent().getBooleanExtra("IsCanEditOrder", false);
        tvOrderSn.setText(orderNo);
        tvOrderCustomer.setText(orderCustomer);
        // The caller has to put a Bundle under "bundle" holding a serializable list under "beans".
        // Without it getBundleExtra returns null and the next line throws.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        contentBeanList = (List<OrderOnlineDetailVO.Content>) mBundle.getSerializable("beans");
        for (int i = 0; i < contentBeanList.size(); i++) {
            addView(contentBeanList.get(i));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setting a result, so the caller gets the default canceled code
                // rather than RESULT_OK.
                finish();
            }
        });
        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Map<String, Object>> jsonListBulk = new ArrayList<>();
                // Validation stops at the first bad row with a toast naming it, and nothing is
                // submitted. Only when every row passes does the list reach submitData.
                for (int i = 0; i < onlineDetailEditBeans.size(); i++) {
                    Map<String, Object> jsonMapOne = new HashMap<>();
                    // The quantity may not drop below the amount already handled. addView also
                    // passes this as the control's minimum when it is nonzero, so the limit is
                    // enforced again at submit time.
                    if (onlineDetailEditBeans.get(i).getViewHolder().cclPartNum.getCountValue() < onlineDetailEditBeans.get(i).getContentBean().getHandleAmount()) {
                        showToast("第" + (i + 1) + "项确认数不能小于受理数", false);
                        return;
                    }
                    jsonMapOne.put("ContractAmount", onlineDetailEditBeans.get(i).getViewHolder().cclPartNum.getCountValue());
                    // Blank discount text falls back to 0 and is submitted as no discount;
                    // non-numeric text stops the submit with a message for that row.
                    double editErpDiscountFee = 0.0d;
                    try {
                        editErpDiscountFee = Double.parseDouble(onlineDetailEditBeans.get(i).getViewHolder().etRemark.getText().toString());
                    } catch (Exception e) {
                        if (onlineDetailEditBeans.get(i).getViewHolder().etRemark.length() > 0) {
                            showToast("第" + (i + 1) + "项优惠金额格式不正确", false);
                            return;
                        }
                    }
                    // The discount is capped by the line's price times the chosen quantity. At
                    // price 12.5 and quantity 4 the cap is 50, so a discount of 60 is rejected
                    // while 50 passes.
                    if (onlineDetailEditBeans.get(i).getContentBean().getOrgContractPrice() * onlineDetailEditBeans.get(i).getViewHolder().cclPartNum.getCountValue() < editErpDiscountFee) {
                        showToast("优惠金额不可大于实付金额", false);
                        return;
                    }
                    jsonMapOne.put("ErpDiscountFeeItem", editErpDiscountFee);
                    // Original price and amount, fees and ids come straight from the loaded line.
                    // Only ContractAmount and ErpDiscountFeeItem carry edited values.
                    jsonMapOne.put("OrgContractPrice", onlineDetailEditBeans.get(i).getContentBean().getOrgContractPrice());
                    jsonMapOne.put("OrgContractAmount", onlineDetailEditBeans.get(i).getContentBean().getOrgContractAmount());
                    jsonMapOne.put("WoodenBoxFeeItem", onlineDetailEditBeans.get(i).getContentBean().getWoodenBoxFee());//木箱费
                    jsonMapOne.put("CouponDiscountFeeItem", onlineDetailEditBeans.get(i).getContentBean().getCouponDiscountFee());//优惠券
                    jsonMapOne.put("IntegralFeeItem", onlineDetailEditBeans.get(i).getContentBean().getIntegralFee());//积分
                    jsonMapOne.put("OnlineOrderDetailId", onlineDetailEditBeans.get(i).getContentBean().getId());
                    jsonMapOne.put("OnlineOrderHeadId", onlineDetailEditBeans.get(i).getContentBean().getOnlineOrderHeadId());
                    jsonMapOne.put("OrderItemNumber", onlineDetailEditBeans.get(i).getContentBean().getOrderItemNumber());
                    jsonListBulk.add(jsonMapOne);
                }
                submitData(jsonListBulk);
            }
        });
    }

    private void submitData(List<Map<String, Object>> jsonListBulk) {
        requestEnqueue(true, initApiPc(ErpApi.class).updateOnlineOrderDetailDiscount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(jsonListBulk))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs an HTTP success code, a body status of "1" and a content result of
                // 1. A status of "1" with another result shows the content's message instead.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("修改成功", true);
                        Intent mIntent = new Intent();
                        // RESULT_OK tells the launching screen the order changed, before this one
                        // closes.
                        setResult(Activity.RESULT_OK, mIntent);
                        finish();
                    } else {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    private void addView(OrderOnlineDetailVO.Content contentBean) {
        // Inflated without a parent, then appended to llDataLayout at the end of this method once
        // every listener is in place.
        View convertView = LayoutInflater.from(this).inflate(R.layout.item_order_online_edit_item, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.tvOrderNumberShow.setText(PartNumberFormatter.spreadCharacters("订货数", 4));
        viewHolder.tvOrderPriceShow.setText(PartNumberFormatter.spreadCharacters("订货价", 4));
        viewHolder.tvOrderMuPriceShow.setText(PartNumberFormatter.spreadCharacters("包装费", 4));
        viewHolder.tvSubmitNumberShow.setText(PartNumberFormatter.spreadCharacters("确认数", 4));
        viewHolder.tvPartNum.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        viewHolder.tvOrderNumber.setText(String.valueOf(contentBean.getOrgContractAmount()));
        viewHolder.tvOrderPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getOrgContractPrice()));
        // Order total uses the original amount, not the editable quantity. Price 12.5 with amount
        // 4 shows 50, and it does not change when the count control moves.
        viewHolder.tvOrderPriceAll.setText(MoneyFormatter.formatAmountSpan(contentBean.getOrgContractPrice() * contentBean.getOrgContractAmount()));
        viewHolder.tvOrderMuPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getWoodenBoxFee()));
        viewHolder.tvOrderPointsDiscount.setText(MoneyFormatter.formatAmountSpan(contentBean.getIntegralFee()));
        viewHolder.tvOrderCouponDiscount.setText(MoneyFormatter.formatAmountSpan(contentBean.getCouponDiscountFee()));
        // Set before the callback below is attached, so filling in the initial quantity cannot
        // trigger a recompute of the actual amount.
        viewHolder.cclPartNum.setCountValue(contentBean.getContractAmount());
        if (IsCanEditOrder) {
            viewHolder.cclPartNum.setEnabled(false);
        }
        // A line with units already handled cannot be set below that amount; otherwise the minimum
        // passed is 1.
        if (contentBean.getHandleAmount() != 0) {
            viewHolder.cclPartNum.setMinValue(contentBean.getHandleAmount());
        } else {
            viewHolder.cclPartNum.setMinValue(1);
        }
        // Recomputes the actual amount as price times quantity minus the ERP, online, coupon and
        // points discounts. For example, 12.5 × 4 − 5 − 2 − 3 − 1 = 39. Discount text that does
        // not parse counts as 0 here, whereas confirm rejects it.
        viewHolder.cclPartNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldValue, int currentValue) {
                double editErpDiscountFee = 0.0d;
                try {
                    editErpDiscountFee = Double.parseDouble(viewHolder.etRemark.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewHolder.tvPriceActual.setText(MoneyFormatter.formatAmountSpan(contentBean.getOrgContractPrice() * viewHolder.cclPartNum.getCountValue() - editErpDiscountFee - contentBean.getOnlineDiscountFee() - contentBean.getCouponDiscountFee() - contentBean.getIntegralFee()));
            }
        });
        // The initial discount text is set before the TextWatcher is added, so it does not replace
        // the next line's server-provided contract fee with a locally computed value. Adding the
        // listener earlier would change the first display.
        viewHolder.etRemark.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getErpDiscountFee()));
        viewHolder.tvPriceActual.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractFee()));
        viewHolder.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. Clearing through it re-enters
                // this method with an empty field, which fails to parse and so counts as 0
                // discount.
                if (viewHolder.etRemark.length() > 0) {
                    viewHolder.ivDeleteRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDeleteRemark.setVisibility(View.GONE);
                }
                double editErpDiscountFee = 0.0d;
                try {
                    editErpDiscountFee = Double.parseDouble(viewHolder.etRemark.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewHolder.tvPriceActual.setText(MoneyFormatter.formatAmountSpan(contentBean.getOrgContractPrice() * viewHolder.cclPartNum.getCountValue() - editErpDiscountFee - contentBean.getOnlineDiscountFee() - contentBean.getCouponDiscountFee() - contentBean.getIntegralFee()));
            }
        });
        viewHolder.ivDeleteRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etRemark.setText("");
            }
        });
        llDataLayout.addView(convertView);
        // Registered after the row joins the layout. Confirm reads rows only through this list.
        OnlineDetailEditBean onlineDetailEditBean = new OnlineDetailEditBean();
        onlineDetailEditBean.setViewHolder(viewHolder);
        onlineDetailEditBean.setContentBean(contentBean);
        onlineDetailEditBeans.add(onlineDetailEditBean);
    }

    /**
     * Static, and bound to one row root in its constructor. Its fields are non-private because the
     * generated binding assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_order_number_show)
        TextView tvOrderNumberShow;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_price_show)
        TextView tvOrderPriceShow;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_order_price_all_show)
        TextView tvOrderPriceAllShow;
        @BindView(R.id.tv_order_price_all)
        TextView tvOrderPriceAll;
        @BindView(R.id.tv_order_mu_price_show)
        TextView tvOrderMuPriceShow;
        @BindView(R.id.tv_order_mu_price)
        TextView tvOrderMuPrice;
        @BindView(R.id.tv_order_points_discount)
        TextView tvOrderPointsDiscount;
        @BindView(R.id.tv_order_coupon_discount)
        TextView tvOrderCouponDiscount;
        @BindView(R.id.tv_submit_number_show)
        TextView tvSubmitNumberShow;
        @BindView(R.id.ccl_part_num)
        CarCountLayout cclPartNum;
        @BindView(R.id.et_remark)
        EditText etRemark;
        @BindView(R.id.iv_delete_remark)
        ImageView ivDeleteRemark;
        @BindView(R.id.tv_price_actual)
        TextView tvPriceActual;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
