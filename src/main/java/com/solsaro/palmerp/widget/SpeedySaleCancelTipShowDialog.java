/*
 * Shows a modal confirmation dialog for a quick-sale order that collects a reason code and a
 * free-text remark and hands both to a caller-supplied callback. init inflates the layout, binds
 * its views through ViewHolder, wires the buttons and preselects a default reason from the passed
 * list. Tapping the reason field rebuilds the shared list with a blank entry followed by every
 * reason name, then opens a drop-down PopupWindow through showPopuWindow. That popup's item clicks
 * write the chosen code back into reason. popuTag, popupWindow, list and reason are instance state
 * shared between these click handlers and the popup.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BackOutCauseBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.PartNumberFormatter;

public class SpeedySaleCancelTipShowDialog extends Dialog {
    private Context mContext;
    /**
     * Dict code of the selected reason. It stays null until a default is found or an item is
     * picked, and it is passed unchanged to the confirm callback.
     */
    private String reason;
    private ViewHolder viewHolder;
    private PopupWindow popupWindow;
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * Becomes 1 on the first tap of the reason field and is never reset afterward. It gates the
     * arrow icon swaps and the selection handling in the popup.
     */
    private int popuTag = 0;
    private List<BackOutCauseBean.ContentBean> contentReason;

    /**
     * contentReasonTemp must be non-null because init iterates it. dialogCallBack is invoked on
     * confirm without a null check, while dialogCancel may be null.
     */
    public SpeedySaleCancelTipShowDialog(Context context, boolean isShow, String title,
                                         List<BackOutCauseBean.ContentBean> contentReasonTemp,
                                         DialogCallBack dialogCallBack,
                                         DialogCallBack dialogCancel) {
        super(context, R.style.VinResultDialogStyle);
        init(context, isShow, title, contentReasonTemp, dialogCallBack, dialogCancel);
    }

    private void init(Context context, boolean isShow, String title,
                      List<BackOutCauseBean.ContentBean> contentReasonTemp,
                      DialogCallBack dialogCallBack,
                      DialogCallBack dialogCancel) {

        mContext = context;
        this.contentReason = contentReasonTemp;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_speedy_sale_cancel_tip_show_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Cancel reports empty reason and remark strings, unlike confirm, which passes the
                // selected values.
                if (dialogCancel != null) {
                    dialogCancel.onitemclick("", "");
                }
            }
        });
        viewHolder.tvTitle.setText(title);
        viewHolder.tvCancel.setText("取消");
        if (isShow) {
            viewHolder.tvTip.setText("该销售单存在多发货点," + title + "是否转审核？");
        } else {
            viewHolder.tvTip.setText("快捷销售" + title + "是否转审核？");
        }
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The callback receives the reason code, not the displayed name, and it runs after
                // dismiss.
                dialogCallBack.onitemclick(reason, viewHolder.tvRemark.getText().toString());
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
                // Shows the clear icon only while the remark has text. Tapping the icon sets empty
                // text, which re-enters this watcher and hides the icon again.
                if (viewHolder.tvRemark.length() > 0) {
                    viewHolder.ivDelSupplierNum.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelSupplierNum.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelSupplierNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvRemark.setText("");
            }
        });
        // Setting a listener, even null, makes the content area clickable. Taps inside it are then
        // consumed there and never reach the root view's dismiss handler below.
        viewHolder.llContentView.setOnClickListener(null);
        // A tap on the root outside the content area closes the dialog without calling either
        // callback.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                popupWindow = null;
                // Index 0 is a blank entry, so list index i+1 holds the name of contentReasonTemp
                // item i, and the popup handler relies on this offset. Because popupWindow was
                // just nulled, showPopuWindow builds a fresh window on each tap.
                list.clear();
                list.add("");
                for (int i = 0; i < contentReasonTemp.size(); i++) {
                    list.add(contentReasonTemp.get(i).getDictName());
                }
                showPopuWindow(viewHolder.tvReason);
            }
        });

        // The loop has no break, so if several reasons are flagged default the last one wins. With
        // none, reason stays null and the field keeps its layout text.
        for (int i = 0; i < contentReasonTemp.size(); i++) {
            if (contentReasonTemp.get(i).isDefault()) {
                reason = contentReasonTemp.get(i).getDictCode();
                viewHolder.tvReason.setText(contentReasonTemp.get(i).getDictName());
            }
        }
        setContentView(view);
    }

    /**
     * Builds a new adapter over the shared list on every call and anchors the popup below view,
     * sized to the same width as view.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lsitView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(mContext, list);
        lsitView.setAdapter(adapter);

        if (popupWindow == null) {
            // The window is focusable and outside-touchable with a transparent background, so a
            // tap outside dismisses it and fires the dismiss listener set below.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        final Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        // Swaps the field's right-side icon to the expanded arrow while the popup is open.
        // setBounds above is needed because setCompoundDrawables draws with the drawable's
        // existing bounds.
        if (popuTag == 1)
            viewHolder.tvReason.setCompoundDrawables(null, null, drawableLeft, null);
        lsitView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // Position 0 is the blank entry: it sets the code to an empty string and
                    // leaves the shown name unchanged. Any other position maps back by one, so
                    // position 3 applies the code and name of contentReason item 2.
                    if (position == 0) {
                        reason = "";
                    } else {
                        reason = contentReason.get(position - 1).getDictCode();
                        viewHolder.tvReason.setText(contentReason.get(position - 1).getDictName());
                    }
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the collapsed arrow whenever the popup closes, whether by an item click
                // or an outside tap.
                final Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                if (popuTag == 1)
                    viewHolder.tvReason.setCompoundDrawables(null, null, drawableLeft, null);
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Plain adapter over the reason names. getView inflates a new row on each call without reusing
     * convertView, and getItem returns the position rather than the name.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Receives the selected reason code and the remark text; the cancel path passes two empty
     * strings.
     */
    public interface DialogCallBack {
        void onitemclick(String reason, String remark);
    }

    /**
     * ButterKnife.bind fills these fields through
     * SpeedySaleCancelTipShowDialog$ViewHolder_ViewBinding. Each id must exist in the inflated
     * layout with the declared view type, or construction fails.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_remark_show)
        TextView tvRemarkShow;
        @BindView(R.id.tv_remark)
        EditText tvRemark;
        @BindView(R.id.iv_del_supplier_num)
        ImageView ivDelSupplierNum;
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
}
