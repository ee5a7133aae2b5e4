/*
 * A modal dialog that reads a discount number and a rule choice and passes both to a caller
 * callback. init inflates the layout, binds its views through ViewHolder and wires the handlers.
 * Cancel dismisses. Confirm parses the text as a double and calls onBtnConfire(discount, type). A
 * text watcher shows or hides the clear icon. Tapping the rule label opens a dropdown. The
 * dropdown refills the shared list, shows it in a PopupWindow through LitviewAdapterSingle, stores
 * the tapped row's index in type, and swaps the arrow icon while open.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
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

import java.util.ArrayList;
import java.util.List;

public class SaleContractBackOutEditDiscountDialog extends Dialog {

    private SaleContractBackOutEditDiscountDialog.ViewHolder viewHolder;
    private Activity mContext;
    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindowSingle;
    /**
     * Index of the chosen rule row, 0 until a row is picked; it is what the callback receives as
     * its second argument.
     */
    private int type = 0;
    /**
     * Gates the popup's item and dismiss handlers; it is set only to 0 in this class, so both
     * handlers always run.
     */
    private int popuTag = 0;
    /**
     * Shared with the adapter by reference: the rule-label click refills it, the adapter draws it,
     * and the item click reads the chosen label from it.
     */
    private List<String> list = new ArrayList<>();

    public interface OnDialogCallBack {
        /**
         * Called before the dialog dismisses, with the parsed value and the current rule index.
         */
        void onBtnConfire(double discount, int type);
    }

    public SaleContractBackOutEditDiscountDialog(Activity context, OnDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_logistics_fee_show)
        TextView tvLogisticsFeeShow;
        @BindView(R.id.tv_logistics_fee_tip)
        TextView tvLogisticsFeeTip;
        @BindView(R.id.ed_discount)
        EditText edDiscount;
        @BindView(R.id.iv_del_discount)
        ImageView ivDelDiscount;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.iv_rule)
        ImageView ivRule;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Activity context, OnDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        // Inflated with a null parent, so the layout's root layout_* attributes are not applied;
        // setContentView at the end attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sale_contract_back_out_edit_discount_dialog, null);
        viewHolder = new SaleContractBackOutEditDiscountDialog.ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows a toast and keeps the dialog open. Otherwise the text is
                // parsed, e.g. "8.5" gives 8.5, while "." or "abc" throw.
                if (viewHolder.edDiscount.length() > 0){
                    double discount = 0;
                    // Text that fails to parse shows a toast and keeps the dialog open; no callback
                    // is made.
                    try {
                        discount = Double.parseDouble(viewHolder.edDiscount.getText().toString());
                    } catch (Exception e) {
                        CustomToast.showCustomToast(mContext, "请输入正确的折扣", false);
                        return;
                    }
                    // The value is not range-checked, so 0, negatives, values above 10, or "NaN"
                    // (which parseDouble accepts) all reach the caller.
                    kufangCheckDialogCallBack.onBtnConfire(discount, type);
                    dismiss();

                } else {
                    CustomToast.showCustomToast(mContext, "请输入折扣", false);
                }

            }
        });
        viewHolder.edDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible exactly when the field has at least one character.
                if (viewHolder.edDiscount.length() > 0){
                    viewHolder.ivDelDiscount.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelDiscount.setVisibility(View.GONE);
                }
            }
        });
        // The initial label is the same as list entry 0, so the default type of 0 agrees with what
        // the user sees.
        viewHolder.tvRule.setText("保留小数");
        viewHolder.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before adding stops repeated taps from piling up duplicate rows. The
                // row order fixes the type values 0, 1 and 2.
                popuTag = 0;
                list.clear();
                list.add("保留小数");
                list.add("四舍五入");
                list.add("向上取整");
                showPopuWindowSingle(viewHolder.tvRule);
            }
        });
        setContentView(view);
    }

    private void showPopuWindowSingle(View view) {
        // Each call builds a fresh popup and adapter; earlier ones are not reused.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(mContext, list);
        listView.setAdapter(adapterSingle);
        // Width copies the anchor's current width. Passing true makes the popup focusable, so
        // touches outside it and the back key dismiss it.
        popupWindowSingle = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindowSingle.setOutsideTouchable(true);
        popupWindowSingle.setTouchable(true);

        // A non-null background is what lets outside touches dismiss the popup on older Android
        // versions.
        popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Size the popup to three rows, measured from the first item
        if (adapterSingle.getCount() > 1) {
            View itemView = adapterSingle.getView(0, null, listView);
            // measure(0,0) asks for the row's natural size with no limit. A 40px row then gives a
            // 120px popup. A single-row list keeps WRAP_CONTENT.
            itemView.measure(0,0);
            int height = itemView.getMeasuredHeight();
            popupWindowSingle.setHeight(height*3);
        }
        popupWindowSingle.showAsDropDown(view);

        if (popuTag == 0){
            // Arrow shows the expanded icon while the popup is open; the dismiss listener restores
            // it.
            viewHolder.ivRule.setImageResource(R.mipmap.icon_zhankai_hei);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 0){
                    viewHolder.tvRule.setText(list.get(position));
                    // Picking the third row, for example, sets type to 2 and the label to that
                    // row's text.
                    type = position;
                }
                // Dismissing here also runs the dismiss listener below, which resets the arrow.
                popupWindowSingle.dismiss();
            }
        });

        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0){
                    viewHolder.ivRule.setImageResource(R.mipmap.icon_xiala_hei);
                }

            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's list itself, so its contents change whenever the dialog refills it.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;

        private List<String> list;

        public LitviewAdapterSingle(Context ctx, List<String> mlist) {
            this.context = ctx;
            this.list = mlist;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call; convertView is not reused.
            View popView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = popView.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return popView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the label; labels are read through list.get in the item
            // click handler.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
