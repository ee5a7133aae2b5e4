/*
 * Drives a quick settlement form over a list of receivable or payable bills passed in as JSON
 * under the "dataStr" extra, with one editable row per bill. onCreate binds views, builds the rows
 * in initUI, then fetches the discount-type dictionary, whose response pre-fills discounts and may
 * lock rows. Each row's text watchers call calPrice, which re-sums every row into the footer
 * totals and sets the receive/pay direction. On submit, each row is validated and its values are
 * written back into the bill list. That list, with the totals and any register selection, is then
 * sent to the submit screen, whose success result closes this screen.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.UserAuthApi;
import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Callback;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.BillDictionary;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import app.permission.DecimalInputFilter;

public class FinanceQuickSettlementCreateActivity extends BaseActivity {

    @BindView(R.id.tv_gou_num)
    TextView tvGouNum;
    @BindView(R.id.tv_gou_price)
    TextView tvGouPrice;
    @BindView(R.id.tv_gou_select)
    LinearLayout tvGouSelect;
    @BindView(R.id.tv_register_select)
    TextView tvRegisterSelect;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_total_price_show)
    TextView tvTotalPriceShow;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discount_price_show)
    TextView tvDiscountPriceShow;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_end_price_show)
    TextView tvEndPriceShow;
    @BindView(R.id.tv_end_price)
    TextView tvEndPrice;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Bills parsed from the "dataStr" extra; index i here matches index i in beanViews because
     * addView is called in list order, and submit relies on that to write row input back into the
     * right bill.
     */
    private List<FinanceQuickCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * One entry per inflated row, pairing the bill with its views and chosen discount type;
     * calPrice and submit walk this list.
     */
    private List<BeanView> beanViews = new ArrayList<>();
    /**
     * Discount-type dictionary entries used for the popup when isCollectOrPay(BeanView) is true;
     * positions must match listSingle so a tapped row maps to its dict code.
     */
    private List<BackOutCauseBean.ContentBean> payDiscountType = new ArrayList<>();
    /**
     * Set in initUI from a merchant config bitmask; when true, getDiscountType locks the discount
     * fields on rows whose unsettled amount runs in the bill's own direction.
     */
    boolean CONFIG_D080299 = false;
    /**
     * Dictionary entries used for the popup when isCollectOrPay(BeanView) is false;
     * getDiscountType fills it from the same response as payDiscountType, so both hold the same
     * entries.
     */
    private List<BackOutCauseBean.ContentBean> payFreeType = new ArrayList<>();
    /**
     * Reset to null on every discount-type tap, so showPopuWindowSingle builds a new popup each
     * time.
     */
    private PopupWindow popupWindowSingle;

    private int popuTagSingle = 0;

    /**
     * Names shown in the discount-type popup; the adapter holds this same list object, so clearing
     * and refilling it before each show changes what the popup lists.
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    /**
     * Direction of the net total as last decided by calPrice, passed to the submit screen.
     */
    private boolean isReceivable;

    /**
     * Register selection returned by the register screen for request 100; empty after a zero-count
     * result, null if never chosen, and forwarded as-is by startNext.
     */
    private String registerData;

    /**
     * Inflates one bill row, wires its listeners and adds it to both beanViews and the content
     * layout. The prefill at the end fires the settlement watcher, so the view holder must already
     * be attached to beanView by then.
     */
    private void addView(FinanceQuickCheckListVO.ContentBean contentBean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_finance_quick_settlement_final, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        final BeanView beanView = new BeanView();
        viewHolder.tvDiscountShow.setText(PartNumberFormatter.spreadCharacters("减免", 4));
        viewHolder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the row between expanded and collapsed; the arrow's selected state is
                // the only record of which one it is in, and submit sets it to expanded when it
                // needs the discount-type field to be visible.
                if (!beanView.getViewHolder().ivArrow.isSelected()) {
                    beanView.getViewHolder().ivArrow.setSelected(true);
                    beanView.getViewHolder().llHiddenView.setVisibility(View.VISIBLE);
                    beanView.getViewHolder().viewDotted.setVisibility(View.GONE);
                    beanView.getViewHolder().ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    beanView.getViewHolder().ivArrow.setSelected(false);
                    beanView.getViewHolder().llHiddenView.setVisibility(View.GONE);
                    beanView.getViewHolder().viewDotted.setVisibility(View.VISIBLE);
                    beanView.getViewHolder().ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }
            }
        });
        // Shows the outbound batch number when there is one, otherwise the contract number.
        if (!TextUtils.isEmpty(contentBean.getOutWarehouseBatch())) {
            viewHolder.tvBusinessNo.setText(contentBean.getOutWarehouseBatch());
        } else {
            viewHolder.tvBusinessNo.setText(contentBean.getBusinessContractNo());
        }

        viewHolder.tvBusinessType.setText(BillDictionary.getBillTypeName(contentBean.getBillFeeType()));
        viewHolder.tvAssName.setText(contentBean.getAssociatecompanyName());
        // Only the row labels differ by direction; the amounts below are filled the same way for
        // both.
        if (contentBean.isIsReceivable()) {
            viewHolder.tvUnpayPriceShow.setText("应收未结");
            viewHolder.tvUseDiscountPriceShow.setText("减免后应收");
        } else {
            viewHolder.tvUnpayPriceShow.setText("应付未结");
            viewHolder.tvUseDiscountPriceShow.setText("减免后应付");
        }
        // Recomputes this row's after-discount amount and the footer totals whenever the
        // settlement amount changes.
        viewHolder.etTimeSettlement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparseable fields count as 0, e.g. settlement "100" with an empty
                // discount shows 100.00 after discount.
                double eTimeSettlementPrice = 0, eDiscountPrice = 0;
                try {
                    eTimeSettlementPrice = Double.parseDouble(beanView.getViewHolder().etTimeSettlement.getText().toString());
                } catch (Exception e) {

                }
                try {
                    eDiscountPrice = Double.parseDouble(beanView.getViewHolder().etDiscountPrice.getText().toString());
                } catch (Exception e) {

                }
                beanView.getViewHolder().tvUseDiscountPrice.setText((MoneyFormatter.twoDecimalFormat.format(eTimeSettlementPrice - eDiscountPrice)));

                // calPrice sums only rows already in beanViews; during addView's own prefill this
                // row has not been added yet, so initUI calls calPrice again after the loop.
                calPrice();

                // A disabled field keeps its delete icon as it is.
                if (beanView.getViewHolder().etTimeSettlement.isEnabled()) {
                    if (beanView.getViewHolder().etTimeSettlement.length() > 0) {
                        beanView.getViewHolder().ivDelTimeSettlement.setVisibility(View.VISIBLE);
                    } else {
                        beanView.getViewHolder().ivDelTimeSettlement.setVisibility(View.GONE);
                    }
                }
                // Restores the normal background, undoing the red error background submit sets on
                // this field.
                beanView.getViewHolder().etTimeSettlement.setBackground(getResources().getDrawable(R.drawable.btn_edittext_bg));
            }
        });
        viewHolder.ivDelTimeSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beanView.getViewHolder().etTimeSettlement.setText("");
            }
        });
        // Limits the discount input to two decimal places.
        final DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        decimalInputFilter.setDecimalDigits(2);
        InputFilter inputFilter[] = {decimalInputFilter};
        viewHolder.etDiscountPrice.setFilters(inputFilter);
        viewHolder.etDiscountPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double eTimeSettlementPrice = 0, eDiscountPrice = 0;
                try {
                    eTimeSettlementPrice = Double.parseDouble(beanView.getViewHolder().etTimeSettlement.getText().toString());
                } catch (Exception e) {

                }
                try {
                    eDiscountPrice = Double.parseDouble(beanView.getViewHolder().etDiscountPrice.getText().toString());
                } catch (Exception e) {

                }
                beanView.getViewHolder().tvUseDiscountPrice.setText((MoneyFormatter.twoDecimalFormat.format(eTimeSettlementPrice - eDiscountPrice)));

                calPrice();

                // INVISIBLE rather than GONE keeps the tip's space in the layout when there is no
                // positive discount.
                if (eDiscountPrice > 0) {
                    beanView.getViewHolder().tvDiscountTip.setVisibility(View.VISIBLE);
                } else {
                    beanView.getViewHolder().tvDiscountTip.setVisibility(View.INVISIBLE);
                }

                // The delete icon follows the field's content, whether it was typed or filled in
                // by getDiscountType.
                if (beanView.getViewHolder().etDiscountPrice.length() > 0) {
                    beanView.getViewHolder().ivDelDiscountPrice.setVisibility(View.VISIBLE);
                } else {
                    beanView.getViewHolder().ivDelDiscountPrice.setVisibility(View.GONE);
                }
                // Restores the normal background after a red error from submit.
                beanView.getViewHolder().etDiscountPrice.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
            }
        });
        viewHolder.ivDelDiscountPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beanView.getViewHolder().etDiscountPrice.setText("");
            }
        });
        // Opens the discount-type picker for this row, filling the shared name list from the list
        // chosen by the row's direction and hiding the keyboard.
        viewHolder.tvDiscountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forces showPopuWindowSingle to create a new popup anchored to this row's field
                // rather than reuse one tied to another row.
                popupWindowSingle = null;
                listSingle.clear();
                // The same flag is passed to showPopuWindowSingle so that the dict code for a
                // tapped position is read from the list the names came from.
                boolean flag = isCollectOrPay(beanView);
                if (flag) {
                    for (int i = 0; i < payDiscountType.size(); i++) {
                        listSingle.add(payDiscountType.get(i).getDictName());
                    }
                } else {
                    for (int i = 0; i < payFreeType.size(); i++) {
                        listSingle.add(payFreeType.get(i).getDictName());
                    }
                }

                showPopuWindowSingle(beanView, flag);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        tvRegisterSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewHolder.etDiscountRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (beanView.getViewHolder().etDiscountRemark.length() > 0) {
                    beanView.getViewHolder().ivDelDiscountRemark.setVisibility(View.VISIBLE);
                } else {
                    beanView.getViewHolder().ivDelDiscountRemark.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelDiscountRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beanView.getViewHolder().etDiscountRemark.setText("");
            }
        });
        // The view holder and bill must be set before the setText calls below, because those fire
        // the watchers, which read them through beanView.
        beanView.setContentBean(contentBean);
        beanView.setViewHolder(viewHolder);
        // Both branches start the unpaid, after-discount and settlement fields at the bill's
        // unsettled amount, so by default the whole unsettled amount is settled.
        if (contentBean.isIsReceivable()) {
            viewHolder.tvUnpayPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
            viewHolder.tvUseDiscountPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
            viewHolder.etTimeSettlement.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
        } else {
            viewHolder.tvUnpayPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
            viewHolder.tvUseDiscountPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
            viewHolder.etTimeSettlement.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
        }
        // Added after the prefill, so the watcher's calPrice during that prefill does not include
        // this row.
        beanViews.add(beanView);
        llContentView.addView(view);
    }

    /**
     * 计算价格
     */
    private void calPrice() {
        // Sums settlement, discount and net (settlement minus discount) over all rows, treating
        // empty or unparseable fields as 0.
        double totalPrice = 0, discountTotalPrice = 0, discountEndTotalPrice = 0;
        for (int i = 0; i < beanViews.size(); i++) {
            double settlementPrice = 0, discountPrice = 0;
            try {
                settlementPrice = Double.parseDouble(beanViews.get(i).getViewHolder().etTimeSettlement.getText().toString());
            } catch (Exception e) {

            }
            try {
                discountPrice = Double.parseDouble(beanViews.get(i).getViewHolder().etDiscountPrice.getText().toString());
            } catch (Exception e) {

            }
            totalPrice += settlementPrice;
            discountTotalPrice += discountPrice;
            discountEndTotalPrice += (settlementPrice - discountPrice);
        }
        Logger.debug("totalPrice--" + totalPrice + "discountTotalPrice----" + discountTotalPrice + "----discountEndTotalPrice" + discountEndTotalPrice);
        // Picks receive or pay wording by comparing the net sign with the direction of the first
        // bill. For example, with receivable bills settling 100 and -150 with no discount, the net
        // is -50, so the labels read as payment, isReceivable becomes false and the end amount
        // shows 50.00. Reading element 0 assumes at least one bill was passed in.
        if (contentBeans.get(0).isIsReceivable()) {
            if (discountEndTotalPrice > 0) {
                tvTotalPriceShow.setText("合计收款");
                tvDiscountPriceShow.setText("合计减免");
                tvEndPriceShow.setText("减免后收款");
                isReceivable = true;
            } else {
                tvTotalPriceShow.setText("合计付款");
                tvDiscountPriceShow.setText("合计减免");
                tvEndPriceShow.setText("减免后付款");
                isReceivable = false;
            }
        } else {
            if (discountEndTotalPrice > 0) {
                tvTotalPriceShow.setText("合计付款");
                tvDiscountPriceShow.setText("合计减免");
                tvEndPriceShow.setText("减免后付款");
                isReceivable = false;
            } else {
                tvTotalPriceShow.setText("合计收款");
                tvDiscountPriceShow.setText("合计减免");
                tvEndPriceShow.setText("减免后收款");
                isReceivable = true;
            }
        }
        // The total shows the absolute summed settlement and the end amount the absolute net
        // after discount; the sign is conveyed only by the label wording.
        tvTotalPrice.setText(MoneyFormatter.twoDecimalFormat.format(Math.abs(totalPrice)));
        // The discount total is shown with its sign, unlike the two amounts around it.
        tvDiscountPrice.setText(MoneyFormatter.twoDecimalFormat.format(discountTotalPrice));
        tvEndPrice.setText(MoneyFormatter.twoDecimalFormat.format(Math.abs(discountEndTotalPrice)));
    }

    /**
     * Loads merchant dictionary group 98 as the discount types, then pre-fills and possibly locks
     * each existing row. It relies on initUI having built beanViews and set CONFIG_D080299 first.
     * A failed request leaves both type lists empty.
     */
    private void getDiscountType() {
        UserAuthApi api = initApi(UserAuthApi.class);
        Call<BackOutCauseBean> apiCall = api.getMerchantDictByGroupId(98);
        requestEnqueue(true, apiCall, new Callback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                // Rows are only pre-filled when the response status is "1".
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> contentBeans = response.body().getContent();
                    // Both lists get the same entries, so the popup offers the same choices
                    // whichever direction a row has.
                    payDiscountType.addAll(contentBeans);
                    payFreeType.addAll(contentBeans);
                    for (int i = 0; i < beanViews.size(); i++) {
                        boolean hasOnlineDiscount = false;
                        // A bill that is still wholly unsettled, paid online and has an
                        // online-payment discount fee gets its discount pre-filled from the online
                        // discount rate.
                        if (beanViews.get(i).getContentBean().getBillFee() == beanViews.get(i).getContentBean().getUnSettledContractFee() &&
                                TextUtils.equals("paid", beanViews.get(i).getContentBean().getOnlinePaymentStatus()) && beanViews.get(i).getContentBean().getOnlinePaymentDiscountFee() > 0) {
                            hasOnlineDiscount = true;
                            BigDecimal bigDecimal = new BigDecimal(100 - beanViews.get(i).getContentBean().getOnlinePaymentDiscount());
                            BigDecimal unpayBigDecimal = new BigDecimal(beanViews.get(i).getContentBean().getBillFee());
                            // Discount = (100 - online discount) x bill fee / 100, rounded half-up
                            // to 2 places; e.g. a discount of 95 on a bill of 200 gives 5 x 200 /
                            // 100 = 10.00. Setting the text fires the discount watcher, which
                            // updates the row and the totals.
                            double discountPriceDouble = bigDecimal.multiply(unpayBigDecimal).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                            beanViews.get(i).getViewHolder().etDiscountPrice.setText(String.valueOf(discountPriceDouble));
                            beanViews.get(i).getViewHolder().etDiscountRemark.setText("ERP销售单在线收款优惠折扣减免");
                            beanViews.get(i).getViewHolder().tvDiscountType.setText("在线收款优惠");
                            beanViews.get(i).setDiscountType("D098007");
                        }

                        // Bills with an online discount, or whose discount status is "D242035",
                        // skip the saved discount data; other bills get their saved remark, type
                        // and amount back.
                        if (hasOnlineDiscount || TextUtils.equals(beanViews.get(i).getContentBean().getDiscountStatus(), "D242035")) {

                        } else {
                            beanViews.get(i).getViewHolder().etDiscountRemark.setText(beanViews.get(i).getContentBean().getDiscountRemark());
                            // Looks up the saved type code in this response to show its name; a
                            // code not found leaves the row with no discount type.
                            if (!TextUtils.isEmpty(beanViews.get(i).getContentBean().getDiscountType())) {
                                for (int j = 0; j < contentBeans.size(); j++) {
                                    if (TextUtils.equals(beanViews.get(i).getContentBean().getDiscountType(), contentBeans.get(j).getDictCode())) {
                                        beanViews.get(i).getViewHolder().tvDiscountType.setText(contentBeans.get(j).getDictName());
                                        beanViews.get(i).setDiscountType(contentBeans.get(j).getDictCode());
                                        break;
                                    }
                                }
                            }
                            // If both saved amounts are non-zero, the AP amount is written last
                            // and is what the field shows.
                            if (beanViews.get(i).getContentBean().getDiscountArMoney() != 0 || beanViews.get(i).getContentBean().getDiscountApMoney() != 0) {
                                if (beanViews.get(i).getContentBean().getDiscountArMoney() != 0) {
                                    beanViews.get(i).getViewHolder().etDiscountPrice.setText(String.valueOf(beanViews.get(i).getContentBean().getDiscountArMoney()));
                                }
                                if (beanViews.get(i).getContentBean().getDiscountApMoney() != 0) {
                                    beanViews.get(i).getViewHolder().etDiscountPrice.setText(String.valueOf(beanViews.get(i).getContentBean().getDiscountApMoney()));
                                }
                            }
                        }

                        // With the config on, locks discount amount, remark and type on receivable
                        // bills with positive unsettled amounts and payable bills with negative
                        // ones, hiding their delete icons.
                        if (CONFIG_D080299 && ((beanViews.get(i).getContentBean().isIsReceivable()
                                && beanViews.get(i).getContentBean().getUnSettledContractFee() > 0) ||
                                (!beanViews.get(i).getContentBean().isIsReceivable() && beanViews.get(i).getContentBean().getUnSettledContractFee() < 0))) {
                            beanViews.get(i).getViewHolder().etDiscountPrice.setEnabled(false);
                            beanViews.get(i).getViewHolder().etDiscountPrice.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_enable_false_15dp));
                            beanViews.get(i).getViewHolder().ivDelDiscountPrice.setVisibility(View.GONE);
                            beanViews.get(i).getViewHolder().etDiscountRemark.setEnabled(false);
                            beanViews.get(i).getViewHolder().etDiscountRemark.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_enable_false_15dp));
                            beanViews.get(i).getViewHolder().ivDelDiscountRemark.setVisibility(View.GONE);
                            beanViews.get(i).getViewHolder().tvDiscountType.setEnabled(false);
                            beanViews.get(i).getViewHolder().tvDiscountType.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_enable_false_15dp));
                        }
                    }
                }
            }
        });
    }

    private void getFreeType() {
    }

    /**
     * Builds the rows from the intent JSON, sets title and totals labels and wires the footer
     * buttons. It also reads the D080299 merchant config. Rows with an empty or missing bill list
     * are not handled: element 0 is read right after parsing.
     */
    private void initUI() {
        String dateStr = getIntent().getStringExtra("dataStr");
        Gson gson = new Gson();
        contentBeans = gson.fromJson(dateStr, new TypeToken<List<FinanceQuickCheckListVO.ContentBean>>() {
        }.getType());
        // The title direction comes from the first bill only.
        if (contentBeans.get(0).isIsReceivable()) {
            titleNameText.setText("快捷应收结算");
        } else {
            titleNameText.setText("快捷应付结算");
        }

        // Becomes true if any bill has a positive unsettled amount, choosing receive wording for
        // the initial labels; the calPrice call below then recomputes the labels from the net.
        boolean isCC = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            addView(contentBeans.get(i));
            //如果含有收款 则显示收款
            if (isCollectOrPay(contentBeans.get(i))) {
                isCC = true;
            }
        }

        if (isCC) {
            tvTotalPriceShow.setText("合计收款");
            tvDiscountPriceShow.setText("合计减免");
            tvEndPriceShow.setText("减免后收款");
        } else {
            tvTotalPriceShow.setText("合计付款");
            tvDiscountPriceShow.setText("合计减免");
            tvEndPriceShow.setText("减免后付款");
        }

        // The settlement counterparty is taken from the first bill.
        tvCompanyName.setText(contentBeans.get(0).getAccountObjectName());
        // Needed here because the calPrice calls made while rows were being added ran before their
        // rows were in beanViews.
        calPrice();

        // Set after the addView loop, so it replaces the empty listener each addView call
        // attached, a view keeping only one click listener. Opens the register screen for the
        // first bill's account object with request code 100.
        tvRegisterSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanceQuickSettlementCreateActivity.this, FinanceQuickSettlementRegisterActivity.class);
                intent.putExtra("SettleObjectId", contentBeans.get(0).getAccountObjectId());
                intent.putExtra("SettleObjectType", contentBeans.get(0).getAccountObjectType());
                startActivityForResult(intent, 100);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Validates each row, copies accepted input into contentBeans, then asks for confirmation
        // if any discount runs against its bill's sign before calling startNext.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stays false unless at least one row passes every check and is written back.
                boolean isSelectOne = false;
                String arap = "应收";
                if (beanViews.get(0).getContentBean().isIsReceivable()) {
                    arap = "应收";
                } else {
                    arap = "应付";
                }
                // Any failing check shows a toast, marks the offending field red and stops the
                // whole submit, leaving earlier rows' write-backs in place.
                for (int i = 0; i < beanViews.size(); i++) {
                    double etTimeSettlementPrice = 0, eDiscountPrice = 0;
                    try {
                        etTimeSettlementPrice = Double.parseDouble(beanViews.get(i).getViewHolder().etTimeSettlement.getText().toString());
                    } catch (Exception e) {

                    }
                    try {
                        eDiscountPrice = Double.parseDouble(beanViews.get(i).getViewHolder().etDiscountPrice.getText().toString());
                    } catch (Exception e) {

                    }


                    // type flags a positive settlement on a negative unsettled amount and typeOne
                    // a negative settlement on a positive one; both ternary branches test the same
                    // thing, so direction makes no difference here.
                    boolean type = false, typeOne = false;
                    if (etTimeSettlementPrice > 0 && (beanViews.get(i).getContentBean().isIsReceivable()?beanViews.get(i).getContentBean().getUnSettledContractFee() < 0:beanViews.get(i).getContentBean().getUnSettledContractFee() < 0)) {
                        type = true;
                    }
                    if (etTimeSettlementPrice < 0 && (beanViews.get(i).getContentBean().isIsReceivable()?beanViews.get(i).getContentBean().getUnSettledContractFee() > 0:beanViews.get(i).getContentBean().getUnSettledContractFee() > 0)) {
                        typeOne = true;
                    }

                    // Three cases: a zero-fee bill may only settle 0; a non-zero bill with
                    // settlement 0 is skipped and not written back; everything else, including a
                    // zero-fee bill settling 0, goes through the full checks below.
                    if (beanViews.get(i).getContentBean().getBillFee() == 0 && etTimeSettlementPrice != 0) {
                        showToast("本次结算不能大于" + arap + "未结的值", false);
                        beanViews.get(i).getViewHolder().etTimeSettlement.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                        return;
                    } else if (beanViews.get(i).getContentBean().getBillFee() != 0 && etTimeSettlementPrice == 0) {
                        // nothing to settle on this bill
                    } else {
                        // Settlement must have the same sign as the unsettled amount.
                        if (type || typeOne) {
                            showToast("本次结算与" + arap + "未结正负符号不一致", false);
                            beanViews.get(i).getViewHolder().etTimeSettlement.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                            return;
                        }
                        // Settlement may not exceed the unsettled amount in magnitude: unsettled
                        // 80 rejects 100, and unsettled -80 rejects -100. Both directions apply
                        // the same two checks.
                        if (beanViews.get(i).getContentBean().isIsReceivable()) {
                            if (beanViews.get(i).getContentBean().getUnSettledContractFee() > 0 && etTimeSettlementPrice > beanViews.get(i).getContentBean().getUnSettledContractFee()) {
                                showToast("本次结算不能大于" + arap + "未结的值", false);
                                beanViews.get(i).getViewHolder().etTimeSettlement.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                                return;
                            } else if (beanViews.get(i).getContentBean().getUnSettledContractFee() < 0 && etTimeSettlementPrice < beanViews.get(i).getContentBean().getUnSettledContractFee()) {
                                showToast("本次结算不能大于" + arap + "未结的值", false);
                                beanViews.get(i).getViewHolder().etTimeSettlement.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                                return;
                            }
                        } else {
                            if (beanViews.get(i).getContentBean().getUnSettledContractFee() < 0 && etTimeSettlementPrice < beanViews.get(i).getContentBean().getUnSettledContractFee()) {
                                showToast("本次结算不能大于" + arap + "未结的值", false);
                                beanViews.get(i).getViewHolder().etTimeSettlement.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                                return;
                            } else if (beanViews.get(i).getContentBean().getUnSettledContractFee() > 0 && etTimeSettlementPrice > beanViews.get(i).getContentBean().getUnSettledContractFee()) {
                                showToast("本次结算不能大于" + arap + "未结的值", false);
                                beanViews.get(i).getViewHolder().etTimeSettlement.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                                return;
                            }
                        }

                        // A non-zero discount needs a discount type; the row is expanded so the
                        // red type field can be seen.
                        if (eDiscountPrice != 0 && TextUtils.isEmpty(beanViews.get(i).discountType)) {
                            showToast("请选择减免类型", false);
                            beanViews.get(i).getViewHolder().tvDiscountType.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                            beanViews.get(i).getViewHolder().ivArrow.setSelected(true);
                            beanViews.get(i).getViewHolder().llHiddenView.setVisibility(View.VISIBLE);
                            beanViews.get(i).getViewHolder().viewDotted.setVisibility(View.GONE);
                            beanViews.get(i).getViewHolder().ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                            return;
                        } else if (Math.abs(eDiscountPrice) > Math.abs(etTimeSettlementPrice)) {
                            String dis = "减免";
                            if (isCollectOrPay(beanViews.get(i))) {
                                dis = "减免";
                            } else {
                                dis = "减免";
                            }
                            showToast(dis + "金额不能大于本次结算的值", false);
                            beanViews.get(i).getViewHolder().etDiscountPrice.setBackground(getResources().getDrawable(R.drawable.bg_red_radius_15dp));
                            return;
                        } else {
                            // For bills that qualify for the online-payment discount, the discount
                            // may not fall below the amount getDiscountType pre-filled, computed
                            // the same way.
                            if (beanViews.get(i).getContentBean().getBillFee() == beanViews.get(i).getContentBean().getUnSettledContractFee() &&
                                    TextUtils.equals("paid", beanViews.get(i).getContentBean().getOnlinePaymentStatus())
                                    && beanViews.get(i).getContentBean().getOnlinePaymentDiscountFee() > 0) {
                                BigDecimal bigDecimal = new BigDecimal(100 - beanViews.get(i).getContentBean().getOnlinePaymentDiscount());
                                BigDecimal unpayBigDecimal = new BigDecimal(beanViews.get(i).getContentBean().getBillFee());
                                double discountPriceDouble = bigDecimal.multiply(unpayBigDecimal).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                if (eDiscountPrice < discountPriceDouble) {
                                    showToast("减免金额不能小于在线支付折扣金额", false);
                                    return;
                                }
                            }
                            // Writes the row's input into the bill at the same index; these bills
                            // are what startNext serializes.
                            contentBeans.get(i).setSettledContractFee(etTimeSettlementPrice);
                            contentBeans.get(i).setDiscountMoney(eDiscountPrice);
                            contentBeans.get(i).setDiscountType(beanViews.get(i).discountType);
                            contentBeans.get(i).setDiscountRemark(beanViews.get(i).getViewHolder().etDiscountRemark.getText().toString());
                            isSelectOne = true;
                        }

                    }
                }

                // Stops when every row was skipped, i.e. only non-zero bills with settlement 0.
                if (!isSelectOne) {
                    showToast("没有可结算的账单", false);
                    return;
                }

                String inex = "";

                // Collects the 1-based positions of rows whose discount sign is opposite to their
                // unsettled amount's sign, e.g. rows 1 and 3 give "1,3," before the trailing comma
                // is trimmed.
                for (int i = 0; i < beanViews.size(); i++) {
                    double eDiscountPrice = 0;
                    try {
                        eDiscountPrice = Double.parseDouble(beanViews.get(i).getViewHolder().etDiscountPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    boolean type = false, typeOne = false;
                    if (eDiscountPrice > 0 && (beanViews.get(i).getContentBean().isIsReceivable()?beanViews.get(i).getContentBean().getUnSettledContractFee() < 0:beanViews.get(i).getContentBean().getUnSettledContractFee() < 0)) {
                        type = true;
                    }
                    if (eDiscountPrice < 0 && (beanViews.get(i).getContentBean().isIsReceivable()?beanViews.get(i).getContentBean().getUnSettledContractFee() > 0:beanViews.get(i).getContentBean().getUnSettledContractFee() > 0)) {
                        typeOne = true;
                    }
                    if (type || typeOne) {
                        inex += (i + 1) + ",";
                    }
                }

                // When such rows exist, a confirmation dialog asks to continue; "继续" calls
                // startNext and "取消" does nothing.
                if (!TextUtils.isEmpty(inex)) {
                    String inexStr = inex.substring(0, inex.length() - 1);
                    // With a single row the message leaves out row numbers.
                    String confirmText = beanViews.size() == 1 ? "减免金额与账单金额正负符号不一致，确认继续结算？" : "第" + inexStr + "单的减免金额与账单金额正负符号不一致，确认继续结算？";
                    SpannableStringBuilder style = new SpannableStringBuilder(confirmText);
                    NormalShowDialog normalShowDialog = new NormalShowDialog(FinanceQuickSettlementCreateActivity.this, style, "提示", "继续", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int position) {
                            startNext();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int position) {

                        }
                    });
                    normalShowDialog.show();
                } else {
                    startNext();
                }

            }
        });
        // Unset or non-numeric config values parse to 0 and leave the flag false; a value with bit
        // 1 or bit 2 set, such as 1, 2 or 3, turns it on, while 4 does not.
        String CONFIG_D080299_SRT = LoginUtil.getMchConfig("D080299");
        int CONFIG_D080299_Int = 0;
        try {
            CONFIG_D080299_Int = Integer.parseInt(CONFIG_D080299_SRT);
        } catch (Exception e) {

        }
        if (CONFIG_D080299_Int > 0 && (existate(CONFIG_D080299_Int, 2) || existate(CONFIG_D080299_Int, 1))) {
            CONFIG_D080299 = true;
        }
    }

    /**
     * True when every bit of dict is set in option, e.g. option 3 with dict 2 gives 3 & 2 = 2, so
     * true.
     */
    private boolean existate(int option, int dict) {
        if ((option & dict) == dict) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Positive unsettled amount, regardless of direction; initUI uses it to choose the initial
     * totals wording.
     */
    private boolean isCollectOrPay(FinanceQuickCheckListVO.ContentBean contentBean) {
        return contentBean.getUnSettledContractFee() > 0;
    }

    /**
     * True for receivable bills with a positive unsettled amount and for payable bills with zero
     * or negative unsettled amounts; it picks which dictionary list the discount-type popup reads.
     */
    private boolean isCollectOrPay(BeanView beanView) {
        if (beanView.contentBean.isIsReceivable()) {
            return beanView.contentBean.getUnSettledContractFee() > 0;
        } else {
            return !(beanView.contentBean.getUnSettledContractFee() > 0);
        }
    }

    /**
     * Shows the discount-type list as a dropdown under this row's type field and stores the tapped
     * entry's name and dict code on the row.
     */
    private void showPopuWindowSingle(final BeanView beanView, final boolean isDiscount) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // A new adapter is made on each show, over the shared listSingle.
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);

        // The tap handler always nulls the popup first, so this branch creates it: as wide as the
        // anchor field, focusable, and with a transparent background so an outside touch dismisses
        // it.
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView, beanView.getViewHolder().tvDiscountType.getWidth() * 1, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(beanView.getViewHolder().tvDiscountType);
        } else {
            popupWindowSingle.showAsDropDown(beanView.getViewHolder().tvDiscountType);
        }
        // Swaps the field's right-hand arrow to the open icon while the list is shown; the dismiss
        // listener below switches it back.
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        beanView.getViewHolder().tvDiscountType.setCompoundDrawables(null, null, nav_up, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // listSingle was filled in the same order as the list chosen by isDiscount, so
                // position indexes both.
                beanView.getViewHolder().tvDiscountType.setText(listSingle.get(position));
                if (isDiscount) {
                    beanView.setDiscountType(payDiscountType.get(position).getDictCode());
                } else {
                    beanView.setDiscountType(payFreeType.get(position).getDictCode());
                }
                // Restores the normal background, clearing the red error set by submit when no
                // type was chosen.
                beanView.getViewHolder().tvDiscountType.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                popupWindowSingle.dismiss();
            }
        });


        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                beanView.getViewHolder().tvDiscountType.setCompoundDrawables(null, null, nav_up, null);
            }
        });
    }

    /**
     * Opens the submit screen with the bills as JSON, the totals read back from the footer text,
     * the direction and the register selection, using request code 101.
     */
    private void startNext() {
        // The totals are parsed from the displayed text, so they carry its two-decimal rounding;
        // unparseable text gives 0.
        double totalEndPrice = 0, discountPriceText = 0;
        try {
            discountPriceText = Double.parseDouble(tvDiscountPrice.getText().toString());
        } catch (Exception e) {

        }
        try {
            totalEndPrice = Double.parseDouble(tvEndPrice.getText().toString());
        } catch (Exception e) {

        }
        Intent intent = new Intent(FinanceQuickSettlementCreateActivity.this, FinanceQuickSettlementCreateSubmitActivity.class);
        intent.putExtra("dataStr", new Gson().toJson(contentBeans));
        intent.putExtra("discountPrice", discountPriceText);
        intent.putExtra("totalEndPrice", totalEndPrice);
        intent.putExtra("isReceivable", isReceivable);
        intent.putExtra("registerData", registerData);
        startActivityForResult(intent, 101);
    }

    /**
     * Only results with RESULT_OK and non-null data are handled. Request 100 updates the register
     * summary and registerData; a count of 0 clears both. Request 101 means the submit screen
     * succeeded, so this screen returns RESULT_OK and closes as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                int registerNum = data.getIntExtra("registerNum", 0);
                if (registerNum == 0) {
                    registerData = "";
                    tvGouNum.setText(String.valueOf(0));
                    tvGouPrice.setText(MoneyFormatter.twoDecimalFormat.format(0L));
                    tvGouSelect.setVisibility(View.GONE);
                } else {
                    registerData = data.getStringExtra("registerData");
                    tvGouNum.setText(String.valueOf(registerNum));
                    tvGouPrice.setText(MoneyFormatter.twoDecimalFormat.format(data.getDoubleExtra("registerPrice", 0)));
                    tvGouSelect.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 101) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_settlement_create);
        // Views must be bound before initUI fills them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI so the response handler finds every row in beanViews and sees the
        // config flag.
        getDiscountType();
        getFreeType();
    }

    /**
     * List adapter for the discount-type popup; getItem returns the position, and each getView
     * call inflates a new row without reusing convertView.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }

    }

    /**
     * ButterKnife-bound views of one inflated bill row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_business_type)
        TextView tvBusinessType;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_unpay_price_show)
        TextView tvUnpayPriceShow;
        @BindView(R.id.tv_unpay_price)
        TextView tvUnpayPrice;
        @BindView(R.id.et_time_settlement)
        EditText etTimeSettlement;
        @BindView(R.id.iv_del_time_settlement)
        ImageView ivDelTimeSettlement;
        @BindView(R.id.tv_discount_show)
        TextView tvDiscountShow;
        @BindView(R.id.et_discount_price)
        EditText etDiscountPrice;
        @BindView(R.id.iv_del_discount_price)
        ImageView ivDelDiscountPrice;
        @BindView(R.id.tv_use_discount_price_show)
        TextView tvUseDiscountPriceShow;
        @BindView(R.id.tv_use_discount_price)
        TextView tvUseDiscountPrice;
        @BindView(R.id.view_dotted)
        View viewDotted;
        @BindView(R.id.tv_discount_tip)
        TextView tvDiscountTip;
        @BindView(R.id.tv_discount_type)
        TextView tvDiscountType;
        @BindView(R.id.et_discount_remark)
        EditText etDiscountRemark;
        @BindView(R.id.iv_del_discount_remark)
        ImageView ivDelDiscountRemark;
        @BindView(R.id.ll_hidden_view)
        LinearLayout llHiddenView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Per-row state tying a bill to its row views and the discount type code chosen for it.
     */
    static class BeanView {
        private FinanceQuickCheckListVO.ContentBean contentBean;
        private ViewHolder viewHolder;
        /**
         * Dict code of the chosen discount type; null until picked in the popup or pre-filled by
         * getDiscountType, and submit requires it whenever the discount is non-zero.
         */
        private String discountType;

        public FinanceQuickCheckListVO.ContentBean getContentBean() {
            return contentBean;
        }

        public ViewHolder getViewHolder() {
            return viewHolder;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setContentBean(FinanceQuickCheckListVO.ContentBean contentBean) {
            this.contentBean = contentBean;
        }

        public void setViewHolder(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }
    }
}
