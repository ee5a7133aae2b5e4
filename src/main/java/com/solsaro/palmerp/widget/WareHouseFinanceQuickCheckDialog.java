/*
 * Builds a dialog that shows one finance quick-check record and collects a remark and, in some
 * cases, a payment bank card, then hands them to a caller-supplied callback. The constructor
 * passes everything to init, which inflates the layout, binds it through ViewHolder, fills the
 * read-only labels from the record and wires the listeners. The chosen bank id and name start as
 * the record's own values and are replaced only by a pick in the drop-down list.
 * showPopuWindowSingle builds that list from listSingle, which is refilled from the bank list on
 * each tap so its positions match bankContentBeans.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.MoneyFormatter;

public class WareHouseFinanceQuickCheckDialog extends Dialog {
    private Context mContext;
    private FinanceQuickCheckListVO.ContentBean contentBean;
    /**
     * Bank cards offered in the drop-down; positions here must line up with listSingle because a
     * pick is resolved by the same index in both.
     */
    private List<FinanceRegisterBankcardListVO.ContentBean> bankContentBeans;
    /**
     * Bank id and name handed to the callback; they start from the record and change only when the
     * user picks an entry.
     */
    private long bankId;
    private String bankName;
    private WareHouseFinanceQuickCheckDialog.ViewHolder viewHolder;
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * Item clicks and the arrow icon changes act only while this is 0, its starting value.
     */
    private int popuTagSingle = 0;
    /**
     * Display names for the drop-down, shared by reference with the adapter.
     */
    private List<String> listSingle = new ArrayList<>();

    /**
     * The style resource is passed to Dialog; all other setup happens in init.
     */
    public WareHouseFinanceQuickCheckDialog(Context context, FinanceQuickCheckListVO.ContentBean contentBean, List<FinanceRegisterBankcardListVO.ContentBean> bankContentBeans, final CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, bankContentBeans, callMoreBack);
    }

    private void init(final Context context, final FinanceQuickCheckListVO.ContentBean contentBean, final List<FinanceRegisterBankcardListVO.ContentBean> bankContentBeans, final CallMoreBack callMoreBack) {
        mContext = context;
        this.contentBean = contentBean;
        this.bankContentBeans = bankContentBeans;
        // contentBean must not be null: its bank card values are read here before any view exists.
        bankId = contentBean.getPaymentBankCardId();
        bankName = contentBean.getPaymentBankCardName();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_finance_quick_check_dialog, null);
        viewHolder = new WareHouseFinanceQuickCheckDialog.ViewHolder(view);
        viewHolder.tvBankCard.setText(bankName);
        // Each label is wrapped in 【】. A null value becomes an empty string, so a missing name
        // shows as 【】 rather than the word null.
        viewHolder.tvCheckAss.setText("【" + (contentBean.getAccountObjectName() != null ? contentBean.getAccountObjectName() : "") + "】");
        viewHolder.tvCheckOutNo.setText("【" + (contentBean.getBusinessContractNo() != null ? contentBean.getBusinessContractNo() : "") + "】");
        viewHolder.tvCompanyName.setText("【" + (contentBean.getAssociatecompanyName() != null ? contentBean.getAssociatecompanyName() : "") + "】");
        // Maps the settlement code to a label; TextUtils.equals tolerates a null code. Some labels
        // are reached by two codes with different prefixes, and any code not listed leaves
        // typeString empty, giving 【】.
        String typeString = "";
        if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019001") ||
                TextUtils.equals(contentBean.getBusinessSettlementType(), "D020001")) {
            typeString = "挂账";
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019002") ||
                TextUtils.equals(contentBean.getBusinessSettlementType(), "D020002")) {
            typeString = "财务现款";
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019004")) {
            typeString = "送货取款";
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019003") ||
                TextUtils.equals(contentBean.getBusinessSettlementType(), "D020003")) {
            typeString = "物流托收";
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019005")) {
            typeString = "平台托收";
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019006")) {
            typeString = "业务代收";
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020004")) {
            typeString = "取货付款";
        }
        viewHolder.tvPayType.setText("【" + typeString + "】");
        // getContractFee is formatted with MoneyFormatter.twoDecimalFormat before bracketing.
        viewHolder.tvPayPrice.setText("【" + MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()) + "】");
        // The amount caption switches on isIsReceivable: the first text for receivable records,
        // the second otherwise.
        if (contentBean.isIsReceivable()) {
            viewHolder.tvPayPriceType.setText("应收金额");
        } else {
            viewHolder.tvPayPriceType.setText("应付金额");
        }
        // Only afterTextChanged does work: it shows the clear icon while the remark has at least
        // one character and hides it when the remark is empty.
        viewHolder.edCheckRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.edCheckRemark.length() > 0) {
                    viewHolder.ivDelCheckRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelCheckRemark.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelCheckRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which hides this icon again.
                viewHolder.edCheckRemark.setText("");
            }
        });
        viewHolder.tvBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt on every tap from bankContentBeans, so position n in the list always
                // names bankContentBeans entry n. bankContentBeans must not be null here.
                listSingle.clear();
                for (int i = 0; i < bankContentBeans.size(); i++) {
                    listSingle.add(bankContentBeans.get(i).getBankCardName());
                }
                showPopuWindowSingle(viewHolder.tvBankCard);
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
        // Passes the current remark text and the chosen bank id and name to the callback; the
        // dialog stays open unless the callback closes it.
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callMoreBack.onitemclick(viewHolder.edCheckRemark.getText().toString(), bankId, bankName);
            }
        });
        // Taps on the root outside the content dismiss the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A null listener still leaves these views clickable in Android. Taps on the title and
        // content are therefore consumed there and do not reach the root's dismiss handler.
        viewHolder.rllyTitile.setOnClickListener(null);
        viewHolder.llContentView.setOnClickListener(null);
        // The bank card row is shown only when all three hold: settlement type D072001, a
        // receivable record and a fee above zero. For example, a receivable record with fee 0
        // hides it. bankId and bankName are still sent to the callback when the row is hidden.
        if (TextUtils.equals(contentBean.getAccountSettlementType(), "D072001")
                && contentBean.isIsReceivable()
                && contentBean.getContractFee() > 0) {
            viewHolder.llBankCard.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llBankCard.setVisibility(View.GONE);
        }
        // Set last, after every label and listener is in place.
        setContentView(view);
    }

    /**
     * Inflates a fresh list and adapter over listSingle on every call, then creates the popup once
     * or reshows the existing one below the anchor.
     */
    private void showPopuWindowSingle(View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = popView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(mContext, listSingle);
        listviewPopuwindow.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // Width matches the anchor at the moment of first creation. Focusable true lets the
            // popup take touches, and the transparent background together with outside-touchable
            // lets a tap outside close it.
            popupWindowSingle = new PopupWindow(popView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        if (popuTagSingle == 0) {
            // Swaps the arrow icon while the list is open; the dismiss listener below swaps it
            // back.
            viewHolder.ivDelBankCard.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 0) {
                    // The label and bankName both take getBankCardName from the same entry, so the
                    // text shown and the value returned match.
                    viewHolder.tvBankCard.setText(listSingle.get(position));
                    // bankId and bankName are read by the same position from bankContentBeans,
                    // which works because listSingle was built from it in order.
                    bankId = bankContentBeans.get(position).getId();
                    bankName = bankContentBeans.get(position).getBankCardName();
                }
                // Dismissing also runs the dismiss listener, restoring the arrow icon.
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    viewHolder.ivDelBankCard.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }

        });
    }

    /**
     * Adapter over a list of strings; it keeps the list reference, so it shows whatever listSingle
     * holds.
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
            // Both this and getItemId return the position itself; the click handler looks names up
            // in listSingle by position instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for each call and convertView is not reused; only the name
            // text is set.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = convertView.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position));
            return convertView;
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_check_ass)
        TextView tvCheckAss;
        @BindView(R.id.tv_check_out_no)
        TextView tvCheckOutNo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_pay_price_type)
        TextView tvPayPriceType;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        @BindView(R.id.ed_check_remark)
        EditText edCheckRemark;
        @BindView(R.id.iv_del_check_remark)
        ImageView ivDelCheckRemark;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_bank_card)
        TextView tvBankCard;
        @BindView(R.id.iv_del_bank_card)
        ImageView ivDelBankCard;
        @BindView(R.id.ll_bank_card)
        LinearLayout llBankCard;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the remark text, chosen bank id and chosen bank name when the add button is tapped.
     */
    public interface CallMoreBack {
        void onitemclick(String checkRemark, long bankId, String bankName);
    }
}
