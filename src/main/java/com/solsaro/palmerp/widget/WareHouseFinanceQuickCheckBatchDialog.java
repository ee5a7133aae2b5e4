/*
 * Shows a dialog for confirming a batch quick check of warehouse finance records. It displays the
 * selected count and the collect and pay totals, lets the user type a remark and pick a bank card
 * from a drop-down list, and reports the choice through CallMoreBack. The constructor hands
 * everything to init(), which inflates the layout, binds views through ViewHolder and wires the
 * click and text listeners. Tapping the bank card field copies each card name from
 * bankContentBeans into listSingle and opens showPopuWindowSingle(). Its item clicks store the
 * chosen card's id and name in bankId and bankName, which confirm then passes to the callback.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.MoneyFormatter;

public class WareHouseFinanceQuickCheckBatchDialog extends Dialog {

    private ViewHolder viewHolder;
    private LitviewAdapterSingle adapterSingle;
    private Activity mContext;
    private PopupWindow popupWindowSingle;
    /**
     * Only the value 0 is tested in the popup code; the icon swaps and the card selection run only
     * while it equals 0.
     */
    private int popuTagSingle = 0;
    /**
     * Card names for the drop-down, rebuilt from bankContentBeans on every bank card tap so a list
     * position matches the same index in bankContentBeans.
     */
    private List<String> listSingle = new ArrayList<>();
    /**
     * Id of the chosen card; it stays 0, and bankName stays null, if confirm is tapped before any
     * card is picked.
     */
    private long bankId;
    private String bankName;
    private List<FinanceRegisterBankcardListVO.ContentBean> bankContentBeans;

    /**
     * Uses the VinResultDialogStyle theme; collectFee and payFee are shown through a two-decimal
     * formatter and selectNum as plain text.
     */
    public WareHouseFinanceQuickCheckBatchDialog(Activity context, List<FinanceRegisterBankcardListVO.ContentBean> contentBeans, CallMoreBack callMoreBack, double collectFee, double payFee, int selectNum) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBeans, callMoreBack, collectFee, payFee, selectNum);
    }

    private void init(final Activity context, final List<FinanceRegisterBankcardListVO.ContentBean> bankContentBeans, final CallMoreBack onClickListener, double collectFee, double payFee, int selectNum) {

        mContext = context;
        this.bankContentBeans = bankContentBeans;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_finance_quick_check_batch_dialog, null);
        viewHolder = new ViewHolder(view);
        // Both the selected and the unchecked count start from selectNum.
        viewHolder.tvSelectNum.setText(String.valueOf(selectNum));
        viewHolder.tvUncheckNum.setText(String.valueOf(selectNum));
        viewHolder.tvCollectFee.setText(MoneyFormatter.twoDecimalFormat.format(collectFee));
        viewHolder.tvPayFee.setText(MoneyFormatter.twoDecimalFormat.format(payFee));

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the confirm button's current label as tipsText together with the last
                // picked card, then closes the dialog.
                onClickListener.onitemclick(viewHolder.tvConfire.getText().toString(), bankId, bankName);
                dismiss();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the remark has text, so an empty field never
                // offers a delete.
                if (viewHolder.tvRemark.length() > 0) {
                    viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelRemark.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.tvBankCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing first stops names from earlier taps piling up; index i here equals the
                // row position later used to read bankContentBeans.
                listSingle.clear();
                for (int i = 0; i < bankContentBeans.size(); i++) {
                    listSingle.add(bankContentBeans.get(i).getBankCardName());
                }
                showPopuWindowSingle(viewHolder.tvBankCard);
            }
        });

        viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Emptying the text fires afterTextChanged, which hides this icon again.
                viewHolder.tvRemark.setText("");
            }
        });

        viewHolder.ivBankCardTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a fixed explanatory message in a NormalShowDialog; both button callbacks
                // are empty.
                SpannableStringBuilder builder = new SpannableStringBuilder("勾选的单里面不是财务现款或者送货取款的销售出库单，则忽略不修改预选账号。");

                NormalShowDialog dialog = new NormalShowDialog(context, builder, "说明", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int position) {
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int position) {
                    }
                });
                dialog.show();
            }
        });

        // The content view is set last, after every listener is attached to the inflated views.
        setContentView(view);
    }

    /**
     * Builds a fresh adapter over listSingle on each call and shows the popup under the given
     * anchor. The PopupWindow itself is created only on the first call, sized to the anchor's
     * width at that moment, and reused afterwards.
     */
    private void showPopuWindowSingle(View view) {
        View covenctView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listView = covenctView.findViewById(R.id.listview_popuwindow);

        adapterSingle = new LitviewAdapterSingle(mContext, listSingle);
        listView.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            // Focusable is true, and together with the transparent background drawable this lets a
            // tap outside close the popup.
            popupWindowSingle = new PopupWindow(covenctView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // While popuTagSingle is 0 the icon switches to icon_pandian_zhankai as the list opens;
        // the dismiss listener below switches it back.
        if (popuTagSingle == 0) {
            viewHolder.ivDelBankCard.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes listSingle and bankContentBeans alike, since listSingle was
                // filled from bankContentBeans in order.
                if (popuTagSingle == 0) {
                    viewHolder.tvBankCard.setText(listSingle.get(position));
                    bankId = bankContentBeans.get(position).getId();
                    bankName = bankContentBeans.get(position).getBankCardName();
                }

                // Dismissing fires the dismiss listener, which restores the icon_pandian_shouqi
                // image.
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
     * Holds the dialog's views; the constructor fills every field through ButterKnife.bind, which
     * uses the ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_select_num)
        TextView tvSelectNum;
        @BindView(R.id.tv_uncheck_num)
        TextView tvUncheckNum;
        @BindView(R.id.tv_collect_fee)
        TextView tvCollectFee;
        @BindView(R.id.tv_pay_fee)
        TextView tvPayFee;
        @BindView(R.id.tv_remark)
        EditText tvRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_bank_card)
        TextView tvBankCard;
        @BindView(R.id.iv_del_bank_card)
        ImageView ivDelBankCard;
        @BindView(R.id.iv_bank_card_tip)
        ImageView ivBankCardTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adapter over the bank card names. getView inflates a new row on every call and writes
     * list.get(position) into tv_ware_house_name. getItem and getItemId both return the position
     * itself.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            super();
            this.context = context;
            // Stores the list reference that is passed in, so an adapter built over listSingle
            // reads that same list.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = convertView.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Receives the confirm result: the confirm button's label, the chosen card id and the card
     * name.
     */
    public interface CallMoreBack {
        void onitemclick(String tipsText, long bankId, String bankName);
    }

    @Override
    public void show() {
        super.show();
    }
}
