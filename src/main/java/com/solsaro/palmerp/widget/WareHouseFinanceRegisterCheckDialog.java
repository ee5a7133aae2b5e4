/*
 * Shows a review dialog for one finance registration entry and returns the reviewer's decision
 * through CallMoreBack. init fills labels and editable fields from the entry, then wires
 * listeners: a dropdown of bank cards, a date picker capped at today, clear icons for each text
 * field, and an amount watcher that rewrites the summary through showSummaryStr. The fields
 * BankCardId, BankCardName and BankVoucherDate carry the user's picks from those listeners to the
 * tvAdd handler. That handler checks the inputs in a fixed order, then builds either a request map
 * whose ParamJson is rewritten (onitemclickJson) or an edited copy of the entry (onitemclick).
 * isConfigRG, set from a merchant config bit at the end of init, decides whether a bank card is
 * required.
 */
package com.solsaro.palmerp.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.vo.FinanceRegisterListVO;
import com.solsaro.palmerp.vo.RegisterCheckDialogBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.Logger;

import app.permission.BillDictionary;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.DecimalInputFilter;

/**
 * Takes a single FinanceRegisterListVO.ContentBean and a list of selectable bank cards. The tvAdd
 * handler only reports results through the callback; it never dismisses the dialog.
 */
public class WareHouseFinanceRegisterCheckDialog extends Dialog {

    /**
     * Created in init before any view is touched; every listener reads and writes views through
     * it.
     */
    private ViewHolder viewHolder;
    /**
     * The entry under review. It is read to fill the form and for the bank-card rule; the
     * non-ParamJson submit path edits a Gson copy instead of this object.
     */
    private FinanceRegisterListVO.ContentBean contentBean;
    private Context mContext;
    /**
     * Captured when the dialog is built; the date picker opens on this day, not on the date
     * already shown.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Stays false unless the merchant config value has bit 4 set. It is read when tvAdd is
     * clicked, so it sees the value computed at the end of init.
     */
    private boolean isConfigRG = false;
    /**
     * The order must match listSingle: a row position in the popup is used directly as an index
     * here.
     */
    private List<FinanceRegisterBankcardListVO.ContentBean> bankCardList;

    /**
     * 收款部分
     */
    private long BankCardId;//银行卡id
    private String BankCardName;//银行卡名称
    /**
     * Null until the user picks a date and "" after the date is cleared. Only a non-empty value
     * overwrites the date sent on submit; otherwise the entry's own date is kept.
     */
    private String BankVoucherDate;//银行日期

    /**
     * Placeholders: 1 is the account object name, 2 is the bill type name and 3 is the formatted
     * amount. summaryStrPay uses the same order.
     */
    private String summaryStr = "收到【%1$s】%2$s:%3$s元";
    private String summaryStrPay = "付给【%1$s】%2$s:%3$s元";
    private PopupWindow popupWindowSingle;
    /**
     * Filled with bank card names, in bankCardList order, each time the account field is clicked.
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    /**
     * Set to 0 on every open, so the selection and icon branches in showPopuWindowSingle always
     * run.
     */
    private int popuTagSingle = 0;

    /**
     * Shows one name per row for the account dropdown. getItem returns the position instead of the
     * string, so callers index listSingle or bankCardList themselves.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private Context context;
        private List<String> list;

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
            // Inflates a new row on every call and does not reuse convertView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);
            tvName.setText(list.get(position));
            return view;
        }
    }

    /**
     * The callback is passed on to init, where the submit listener captures it.
     */
    public WareHouseFinanceRegisterCheckDialog(final Context mContext,
                                               FinanceRegisterListVO.ContentBean contentBean,
                                               List<FinanceRegisterBankcardListVO.ContentBean> list,
                                               final CallMoreBack callMoreBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, contentBean, list, callMoreBack);
    }

    /**
     * Fills the form first, then attaches listeners, then loads the stored summary and remarks,
     * and reads the config bit last. The price text is set before its TextWatcher is attached, so
     * no summary is generated at that point. The summary text is set later from the entry, so the
     * stored summary, not a generated one, appears first.
     */
    private void init(Context mContext, final FinanceRegisterListVO.ContentBean contentBean, List<FinanceRegisterBankcardListVO.ContentBean> list, final CallMoreBack callMoreBack) {
        this.mContext = mContext;
        this.contentBean = contentBean;
        this.bankCardList = list;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_finance_register_check_dialog, null);
        viewHolder = new ViewHolder(view);
        //登记信息
        viewHolder.tvRegisterSummaryShow.setText(PartNumberFormatter.spreadCharacters("摘要", 4));//摘要
        viewHolder.tvRegisterRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));//备注
        viewHolder.tvRegisterType.setText(contentBean.isIsReceivable() ? "登记预收" : "登记预付");//类型
        viewHolder.tvCompanyType.setText(contentBean.getAccountObjectTypeName());//单位类型
        viewHolder.tvCompanyName.setText(contentBean.getAccountObjectName());//单位名称
        viewHolder.tvPayType.setText(BillDictionary.getBillTypeName(contentBean.getBillFeeType()));//付款方式
        viewHolder.tvAccountType.setText(contentBean.getBankCardName());//账户名称
        // The clear icon is made visible here directly, because the watcher that normally controls
        // it is not attached yet.
        viewHolder.edRegisterPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getBillFee()));//登记金额
        viewHolder.ivDelRegisterPrice.setVisibility(View.VISIBLE);
        if (contentBean.isIsReceivable()) {
            viewHolder.edRegisterPriceShow.setText("收款金额");
            viewHolder.tvAccountNameShow.setText("收款账号");
        } else {
            viewHolder.edRegisterPriceShow.setText("付款金额");
            viewHolder.tvAccountNameShow.setText("付款账号");
        }
        if (!TextUtils.isEmpty(contentBean.getBankVoucherDate())) {
            // Keeps only the text before the first space, dropping any time part. BankVoucherDate
            // stays unset, so an untouched date is sent back as it came in.
            viewHolder.tvBankDate.setText(contentBean.getBankVoucherDate().split(" ")[0]);
            viewHolder.ivDelBankDate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBankDate.setText("");
        }
        // The entry's existing card counts as selected, so the card check passes without opening
        // the dropdown when the entry already has a card.
        BankCardId = contentBean.getBankCardId();
        BankCardName = contentBean.getBankCardName();
        viewHolder.tvAccountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing popupWindowSingle forces a new PopupWindow, built with the current
                // anchor width and a fresh list, on every click.
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < bankCardList.size(); i++) {
                    listSingle.add(bankCardList.get(i).getBankCardName());
                }
                showPopuWindowSingle(viewHolder.tvAccountType);
            }
        });
        viewHolder.tvBankDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dpd = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so 1 is added, and one-digit values get a
                        // leading zero. For example, month index 2 becomes "03" and day 5 becomes
                        // "05".
                        String mothStr = (month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "";
                        String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                        String timeStr = year + "-" + mothStr + "-" + dayStr;
                        viewHolder.tvBankDate.setText(timeStr);
                        // The display keeps only the date; the submitted value adds a midnight
                        // time part.
                        BankVoucherDate = timeStr + " 00:00:00";
                        viewHolder.ivDelBankDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                Date date = new Date();
                // Later days cannot be picked.
                dpd.getDatePicker().setMaxDate(date.getTime());//设置最大日期
                dpd.show();
            }
        });
        viewHolder.ivDelBankDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvBankDate.setText("");
                // An empty value makes submit keep the entry's original date. The empty tvBankDate
                // blocks submit anyway until a new date is chosen.
                BankVoucherDate = "";
                viewHolder.ivDelBankDate.setVisibility(View.GONE);
            }
        });

        // Filters typing in the amount field, set here to two decimal places. checkPrice still
        // re-checks the final text on submit.
        DecimalInputFilter decimalDigitsInputFilter = new DecimalInputFilter();
        decimalDigitsInputFilter.setDecimalDigits(2);//保留两位
        InputFilter[] filters = {decimalDigitsInputFilter};
        viewHolder.edRegisterPrice.setFilters(filters);
        viewHolder.edRegisterPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every amount change, including the clear icon's setText(""), updates the icon
                // and regenerates the summary. Any summary the user typed by hand is overwritten.
                if (viewHolder.edRegisterPrice.length() > 0) {
                    viewHolder.ivDelRegisterPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelRegisterPrice.setVisibility(View.GONE);
                }
                showSummaryStr();
            }
        });
        viewHolder.ivDelRegisterPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the TextWatcher, which hides the icon and empties the summary.
                viewHolder.edRegisterPrice.setText("");
            }
        });
        viewHolder.edRegisterSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.edRegisterSummary.length() > 0) {
                    viewHolder.ivDelRegisterSummary.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelRegisterSummary.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelRegisterSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.edRegisterSummary.setText("");
            }
        });
        viewHolder.edRegisterRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.edRegisterRemark.length() > 0) {
                    viewHolder.ivDelRegisterRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelRegisterRemark.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelRegisterRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.edRegisterRemark.setText("");
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Checks run in order and stop at the first failure with a toast: amount present, amount
        // parses and is not 0, amount matches checkPrice, bank date chosen, check remark present
        // when return-to-supplier is selected, then the bank card rule. Only then is a result
        // built and sent through the callback.
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.edRegisterPrice.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请输入收款金额", false);
                    return;
                }

                double parseDouble = 0;
                try {
                    // The parsed value is reused below as the submitted amount. Text that cannot
                    // be parsed, such as ".", lands in the catch and shows the same toast as a
                    // zero amount.
                    parseDouble = Double.parseDouble(viewHolder.edRegisterPrice.getText().toString());
                    if (parseDouble == 0) {
                        CustomToast.showCustomToast(mContext, "收款金额不能小于等于0", false);
                        return;
                    }

                } catch (Exception e) {
                    CustomToast.showCustomToast(mContext, "收款金额不能小于等于0", false);
                    return;
                }

                // Rejects text the input filter let through but the format does not allow, for
                // example "1.234" or "012".
                if (!(checkPrice(viewHolder.edRegisterPrice.getText().toString()))) {
                    CustomToast.showCustomToast(mContext, "请输入正确的收款金额", false);
                    return;
                }
                if (viewHolder.tvBankDate.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请选择银行日期", false);
                    return;
                }
                // When return-to-supplier is checked, a check remark is required.
                if (viewHolder.rbReturnSupplier.isChecked()) {
                    if (viewHolder.edCheckRemark.length() == 0) {
                        CustomToast.showCustomToast(mContext, "请输入审核备注", false);
                        return;
                    }
                }

                // Uses the entry's original bill fee, not the amount typed in the dialog. The
                // tvAccountNameTip logic at the end of init uses the same conditions, so change
                // both together.
                if (isConfigRG) {
                    //存在该配置
                    if (contentBean.isIsDebit() && contentBean.getBillFee() < 0) {
                        //不用校验银行卡
                    } else if (!contentBean.isIsDebit() && contentBean.getBillFee() > 0) {
                        //不用校验银行卡
                    } else {
                        //校验银行卡
                        if (BankCardId == 0) {
                            CustomToast.showCustomToast(mContext, "请选择" + viewHolder.tvAccountNameShow.getText().toString(), false);
                            return;
                        }
                    }
                } else {
                    // Without the config bit, a bank card is always required.
                    if (BankCardId == 0) {
                        CustomToast.showCustomToast(mContext, "请选择" + viewHolder.tvAccountNameShow.getText().toString(), false);
                        return;
                    }
                }

                //paramJson审核
                if (!TextUtils.isEmpty(contentBean.getParamJson())) {
                    // This request map is sent with the entry's ParamJson rewritten inside it.
                    // CheckStatus and Remark are stored both at the top level and inside the
                    // embedded JSON.
                    Map<String, Object> map = new HashMap<>();
                    map.put("ApprovalId", contentBean.getApprovalId());
                    if (viewHolder.rbReturnSupplier.isChecked()) {
                        //退回供应商
                        map.put("CheckStatus", "D027015");
                    } else {
                        //同意并写入仓库
                        map.put("CheckStatus", "D027010");
                    }
                    map.put("Remark", viewHolder.edCheckRemark.getText().toString());

                    String paramJson = contentBean.getParamJson();

                    // Parses the entry's stored JSON into a RegisterCheckDialogBean, overwrites
                    // the review fields, and puts it back under "ParamJson" as a string.
                    RegisterCheckDialogBean registerCheckDialogBean = new Gson().fromJson(paramJson, new TypeToken<RegisterCheckDialogBean>() {
                    }.getType());
                    // Logs the parsed bean before any fields are changed.
                    Logger.info(registerCheckDialogBean.toString());
                    //审核人
                    registerCheckDialogBean.setCheckUser(LoginUtil.getUserId(mContext));
                    //有修改银行卡就修改，否则用原来的
                    if (BankCardId != 0) {
                        // BankCardId is non-zero here whenever the card check above required it; a
                        // 0 keeps the card already in the JSON.
                        registerCheckDialogBean.setBankCardId(BankCardId);
                        registerCheckDialogBean.setBankCardName(BankCardName);
                    }
                    if (viewHolder.rbReturnSupplier.isChecked()) {
                        registerCheckDialogBean.setCheckStatus("D027015");//退回供应商
                    } else {
                        registerCheckDialogBean.setCheckStatus("D027010");//同意并写人仓库
                    }
                    if (!TextUtils.isEmpty(BankVoucherDate)) {
                        registerCheckDialogBean.setBankVoucherDate(BankVoucherDate);
                    }
                    //实际金额
                    registerCheckDialogBean.setUnUsedBillFee(parseDouble);
                    //摘要
                    registerCheckDialogBean.setSummary(viewHolder.edRegisterSummary.getText().toString());
                    //登记备注
                    registerCheckDialogBean.setRegisterRemark(viewHolder.edRegisterRemark.getText().toString());
                    //审核备注
                    registerCheckDialogBean.setCheckRemark(viewHolder.edCheckRemark.getText().toString());
                    //财务审核信息
                    registerCheckDialogBean.setFinanceCheckUser(LoginUtil.getUserId(mContext));
                    // The same check remark text fills both the check remark and the finance check
                    // remark.
                    registerCheckDialogBean.setFinanceCheckRemark(viewHolder.edCheckRemark.getText().toString());
                    map.put("ParamJson", new Gson().toJson(registerCheckDialogBean));
                    callMoreBack.onitemclickJson(map);
                } else {
                    // Serialising and parsing again gives a separate object, so the setters below
                    // do not change contentBean. A cancelled or failed request leaves the dialog's
                    // entry as it was.
                    FinanceRegisterListVO.ContentBean checkBean = new Gson().fromJson(new Gson().toJson(contentBean), FinanceRegisterListVO.ContentBean.class);
                    // The typed amount replaces the bill fee here, while the ParamJson path stores
                    // it as the unused bill fee instead.
                    checkBean.setBillFee(parseDouble);
                    //审核人
                    checkBean.setCheckUser(LoginUtil.getUserId(mContext));
                    //摘要
                    checkBean.setSummary(viewHolder.edRegisterSummary.getText().toString());
                    //登记备注
                    checkBean.setRegisterRemark(viewHolder.edRegisterRemark.getText().toString());
                    //审核备注
                    checkBean.setCheckRemark(viewHolder.edCheckRemark.getText().toString());
                    //审核状态
                    checkBean.setAudit(true);
                    if (!TextUtils.isEmpty(BankVoucherDate)) {
                        checkBean.setBankVoucherDate(BankVoucherDate);
                    }
                    //有修改银行卡就修改，否则是原来的
                    if (BankCardId != 0) {
                        checkBean.setBankCardId(BankCardId);
                        checkBean.setBankCardName(BankCardName);
                    }
                    if (viewHolder.rbReturnSupplier.isChecked()) {
                        checkBean.setCheckStatus("D027015");//退回供应商
                    } else {
                        checkBean.setCheckStatus("D027010");//同意并写人仓库
                    }
                    callMoreBack.onitemclick(checkBean);
                }
            }
        });

        // Set after the summary watcher is attached, so the clear icon shows when a stored summary
        // exists.
        viewHolder.edRegisterSummary.setText(contentBean.getSummary());
        viewHolder.edRegisterRemark.setText(contentBean.getRegisterRemark());
        // INVISIBLE rather than GONE keeps the layout space of the required-remark hint when it is
        // hidden.
        viewHolder.rbReturnSupplier.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewHolder.tvCheckRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCheckRemark.setVisibility(View.INVISIBLE);
                }
            }
        });
        if (!TextUtils.isEmpty(contentBean.getCheckRemark())) {
            // Removes the "(ios)" and "(android)" markers from the stored remark before showing it
            // for editing.
            viewHolder.edCheckRemark.setText(contentBean.getCheckRemark()
                    .replace("(ios)", "").replace("(android)", ""));
        }

        // A missing or non-numeric config value lands in the empty catch, leaves configNum at 0
        // and clears every bit.
        String palyConfig = LoginUtil.getMchConfig("D080297");
        int configNum = 0;
        try {
            configNum = Integer.parseInt(palyConfig);
        } catch (Exception e) {

        }
        //位运算得出是否有该配置
        if (existate(configNum, 4)) {
            isConfigRG = true;
        }

        // Shows the required marker beside the account label only in the cases where the submit
        // handler demands a bank card.
        if (isConfigRG) {
            //存在该配置
            if (contentBean.isIsDebit() && contentBean.getBillFee() < 0) {
                //不用校验银行卡
                viewHolder.tvAccountNameTip.setVisibility(View.GONE);
            } else if (!contentBean.isIsDebit() && contentBean.getBillFee() > 0) {
                //不用校验银行卡
                viewHolder.tvAccountNameTip.setVisibility(View.GONE);
            } else {
                viewHolder.tvAccountNameTip.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.tvAccountNameTip.setVisibility(View.VISIBLE);
        }
        // The content view is attached only after all binding, so the dialog shows the fully
        // prepared form.
        this.setContentView(view);
    }

    /**
     * 判断是否满足价格格式
     *
     * @param str 输入的价格
     */
    private boolean checkPrice(String str) {
        // Allows an optional minus sign, an integer part of "0" or digits not starting with 0, and
        // an optional dot with up to two digits. "-3", "12.5" and "0.05" match; "00.1" and "1.234"
        // do not. An empty string also matches, which the length check before the call keeps from
        // mattering.
        Pattern pattern = Pattern.compile("^(-?)(0|[1-9]\\d*)?(\\.\\d{0,2})?$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * ButterKnife fills every annotated field from the inflated layout inside the constructor. An
     * id missing from the layout fails there, not at first use.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_register_type)
        TextView tvRegisterType;
        @BindView(R.id.tv_company_type)
        TextView tvCompanyType;
        @BindView(R.id.tv_company_name_show)
        TextView tvCompanyNameShow;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_account_name_show)
        TextView tvAccountNameShow;
        @BindView(R.id.tv_account_type)
        TextView tvAccountType;
        @BindView(R.id.iv_del_account_type)
        ImageView ivDelAccountType;
        @BindView(R.id.ed_register_price_show)
        TextView edRegisterPriceShow;
        @BindView(R.id.ed_register_price)
        EditText edRegisterPrice;
        @BindView(R.id.iv_del_register_price)
        ImageView ivDelRegisterPrice;
        @BindView(R.id.tv_bank_date)
        TextView tvBankDate;
        @BindView(R.id.iv_del_bank_date)
        ImageView ivDelBankDate;
        @BindView(R.id.tv_register_summary_show)
        TextView tvRegisterSummaryShow;
        @BindView(R.id.ed_register_summary)
        EditText edRegisterSummary;
        @BindView(R.id.iv_del_register_summary)
        ImageView ivDelRegisterSummary;
        @BindView(R.id.tv_register_remark_show)
        TextView tvRegisterRemarkShow;
        @BindView(R.id.ed_register_remark)
        EditText edRegisterRemark;
        @BindView(R.id.iv_del_register_remark)
        ImageView ivDelRegisterRemark;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.rb_return_supplier)
        RadioButton rbReturnSupplier;
        @BindView(R.id.rb_return_warehouse)
        RadioButton rbReturnWarehouse;
        @BindView(R.id.rg_return_type)
        RadioGroup rgReturnType;
        @BindView(R.id.ed_check_remark)
        EditText edCheckRemark;
        @BindView(R.id.iv_del_check_remark)
        ImageView ivDelCheckRemark;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_account_name_tip)
        TextView tvAccountNameTip;
        @BindView(R.id.tv_check_remark)
        TextView tvCheckRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onitemclick receives an edited copy of the entry; onitemclickJson receives an approval
     * request map. A single tvAdd click calls at most one of them.
     */
    public interface CallMoreBack {
        public void onitemclick(FinanceRegisterListVO.ContentBean checkBean);

        public void onitemclickJson(Map<String, Object> reqMap);
    }

    /**
     * Builds the list view and adapter over listSingle each time. A new window is created only
     * when popupWindowSingle is null, which the click handler ensures. The window is focusable and
     * has a transparent background drawable, so touching outside closes it.
     */
    private void showPopuWindowSingle(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lvPop = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(mContext, listSingle);
        lvPop.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            // create a PopupWindow
            popupWindowSingle = new PopupWindow(contentView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            // 背景透明
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(view);

        } else {
            // PopupWindow显示在控件的下面
            popupWindowSingle.showAsDropDown(view);
        }
        //改变按钮样式
        if (popuTagSingle == 0) {
            // Switches the arrow icon while the list is open; the dismiss listener below switches
            // it back.
            viewHolder.ivDelAccountType.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        // popuwindow 的点击事件
        lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 0) {
                    viewHolder.tvAccountType.setText(listSingle.get(position));
                    // The row position indexes bankCardList directly. This is correct because
                    // listSingle was filled from it in the same order just before opening.
                    BankCardId = bankCardList.get(position).getId();
                    BankCardName = bankCardList.get(position).getBankCardName();
                }
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    viewHolder.ivDelAccountType.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * 填写摘要
     */
    private void showSummaryStr() {
        // An empty amount empties the summary and stops. Text that cannot be parsed leaves balance
        // at 0, which counts as non-negative.
        if (viewHolder.edRegisterPrice.length() == 0) {
            viewHolder.edRegisterSummary.setText("");
            return;
        }
        double balance = 0.00;
        try {
            balance = Double.parseDouble(viewHolder.edRegisterPrice.getText().toString());
        } catch (Exception e) {

        }
        // The entry type and the sign of the amount together pick the wording, and a negative
        // amount is shown as its absolute value. For example, a receivable entry with "-50" uses
        // summaryStrPay with 50 formatted by twoDecimalFormat; a payable entry with "120" also
        // uses summaryStrPay.
        if (contentBean.isIsReceivable()) {//预收
            if (balance >= 0) {
                // A null account object name is replaced with "" so the template does not print
                // "null".
                viewHolder.edRegisterSummary.setText(String.format(summaryStr, contentBean.getAccountObjectName() != null ? contentBean.getAccountObjectName() : "", BillDictionary.getBillTypeName(contentBean.getBillFeeType()), MoneyFormatter.twoDecimalFormat.format(balance)));
            } else {
                viewHolder.edRegisterSummary.setText(String.format(summaryStrPay, contentBean.getAccountObjectName() != null ? contentBean.getAccountObjectName() : "", BillDictionary.getBillTypeName(contentBean.getBillFeeType()), MoneyFormatter.twoDecimalFormat.format(-balance)));
            }
        } else {
            if (balance >= 0) {
                viewHolder.edRegisterSummary.setText(String.format(summaryStrPay, contentBean.getAccountObjectName() != null ? contentBean.getAccountObjectName() : "", BillDictionary.getBillTypeName(contentBean.getBillFeeType()), MoneyFormatter.twoDecimalFormat.format(balance)));
            } else {
                viewHolder.edRegisterSummary.setText(String.format(summaryStr, contentBean.getAccountObjectName() != null ? contentBean.getAccountObjectName() : "", BillDictionary.getBillTypeName(contentBean.getBillFeeType()), MoneyFormatter.twoDecimalFormat.format(-balance)));
            }
        }
    }

    /**
     * 判断value是否包含标志位v
     */
    private boolean existate(int value, int v) {

        // True only when every bit of v is set in value. For example, value 5 (binary 101) with v
        // 4 gives 4 == 4, which is true.
        return (value & v) == v ? true : false;

    }

}
