/*
 * Collects one assembly surcharge: a fee type picked from a drop-down, a cost amount and a remark,
 * which go to CallMoreBack when the user taps add. The fee types arrive as a list of dictionary
 * entries. Each time the type field is tapped, their names are copied into listStr and shown in a
 * PopupWindow backed by LitviewAdapter. Since listStr and contentBeans share index order, the
 * picked row's position finds the dictionary code kept in selectCode. Text watchers toggle the
 * clear icons, and taps on the outer root view close the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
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
import com.solsaro.palmerp.vo.BackOutCauseBean;

import java.util.ArrayList;
import java.util.List;

public class WareHouseAssembleSurchargeDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * Fee-type entries in display order; the popup's row position is used directly as an index
     * into this list.
     */
    private List<BackOutCauseBean.ContentBean> contentBeans;
    private LitviewAdapter litviewAdapter;
    private PopupWindow popupWindow;
    /**
     * Guards the icon swaps and the selection in the popup. The only value this class ever assigns
     * is 1, so those branches always run.
     */
    private int popuTag = 1;
    /**
     * Dictionary code of the chosen fee type. It stays null until a row is picked, and the add
     * button checks it first.
     */
    private String selectCode;
    /**
     * Display names rebuilt from contentBeans before each popup opens; the adapter reads this same
     * list object.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Receives the fee type's shown name, its code, the parsed cost and the remark text.
     */
    public interface CallMoreBack {
        void onitemclick(String type, String code, double costPeice, String remark);
    }

    public WareHouseAssembleSurchargeDialog(Context context, List<BackOutCauseBean.ContentBean> otherList, CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, otherList, callMoreBack);
    }

    private void init(Context context, List<BackOutCauseBean.ContentBean> otherList, CallMoreBack callMoreBack) {
        mContext = context;
        contentBeans = otherList;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_assemble_surcharge_dialog, null);
        viewHolder = new ViewHolder(view);
        // Shows the clear icon only while the cost field has text. Clearing through the icon
        // triggers this watcher again, which hides the icon.
        viewHolder.edCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.edCostPrice.length() > 0) {
                    viewHolder.ivDelCostPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelCostPrice.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelCostPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.edCostPrice.setText("");
            }
        });
        // Applies the same show/hide rule to the remark's clear icon.
        viewHolder.edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.edRemark.length() > 0) {
                    viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelRemark.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.edRemark.setText("");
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
        // Validates in order and stops at the first failing rule with a toast: type chosen, cost
        // entered, cost nonzero, remark entered. Text that Double.parseDouble rejects, such as
        // ".", leaves costPrice at 0 and is reported as a zero amount. A negative number passes.
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectCode)) {
                    CustomToast.showCustomToast(mContext, "请选择费用类别", false);
                    return;
                }
                if (viewHolder.edCostPrice.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请填写成本金额", false);
                    return;
                }
                double costPrice = 0;
                try {
                    costPrice = Double.parseDouble(viewHolder.edCostPrice.getText().toString());
                } catch (Exception e) {

                }
                if (costPrice == 0) {
                    CustomToast.showCustomToast(mContext, "成本金额不能为0", false);
                    return;
                }
                if (viewHolder.edRemark.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请填写费用描述", false);
                    return;
                }
                callMoreBack.onitemclick(viewHolder.edPriceType.getText().toString(), selectCode, costPrice, viewHolder.edRemark.getText().toString());
            }
        });
        // Resets popupWindow so showPopuWindow builds a fresh popup, and refills listStr so it
        // matches contentBeans row for row.
        viewHolder.edPriceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    listStr.add(contentBeans.get(i).getDictName());
                }
                showPopuWindow(viewHolder.edPriceType);
            }
        });
        // Tapping the outer root view closes the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null listener still makes these views clickable, so they consume taps inside the
        // content and the root listener above does not fire for them.
        viewHolder.rllyTitile.setOnClickListener(null);
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(view);
    }


    /**
     * Minimal adapter for the fee-type names; getItem returns the position itself rather than the
     * name.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            super();
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row on each call and renders the name through Html.fromHtml, so any HTML
         * markup in a name is interpreted.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(Html.fromHtml(list.get(position)));
            return inflate;
        }
    }
    /**
     * Builds a new list view and adapter on each call, then shows the popup below view_tag. A new
     * PopupWindow, as wide as the anchor and focusable, is created only when popupWindow is null,
     * which the type field's click handler ensures. Otherwise the existing one is shown again.
     */
    private void showPopuWindow(View view_tag) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_title = contentView.findViewById(R.id.listview_popuwindow);
        //下拉列表数据
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listview_title.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    view_tag.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置pop弹框高度
            if (litviewAdapter.getCount() > 5) {
                // With more than five names the popup is limited to five rows. The first row is
                // measured with an unspecified size, e.g. 48 px high, giving 240 px for eight
                // names. With five or fewer names the popup wraps its content.
                View view = litviewAdapter.getView(0, null, listview_title);
                view.measure(0, 0);
                int height = view.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            popupWindow.showAsDropDown(view_tag);
        } else {
            popupWindow.showAsDropDown(view_tag);
        }
        // Sets icon_pandian_zhankai as the field's right-hand icon while the list is open; the
        // dismiss listener below replaces it with icon_pandian_shouqi.
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.edPriceType.setCompoundDrawables(null, null, drawable2, null);
        }
        // Set after the popup is shown. The picked position indexes listStr for the shown text and
        // contentBeans for the code.
        listview_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    viewHolder.edPriceType.setText(listStr.get(position));
                    selectCode = contentBeans.get(position).getDictCode();
                }
                popupWindow.dismiss();
                // Dropping the reference after dismissal means the next open builds a new popup.
                popupWindow = null;
            }
        });
        //监听收起
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from a row pick, a touch outside or the back
                // key.
                Drawable drawableshouqi = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableshouqi.setBounds(0, 0, drawableshouqi.getMinimumWidth(), drawableshouqi.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.edPriceType.setCompoundDrawables(null, null, drawableshouqi, null);
                }
            }
        });
    }
    /**
     * View references for the dialog layout, filled by ButterKnife.bind through the matching
     * ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.ed_price_type)
        TextView edPriceType;
        @BindView(R.id.iv_del_price_type)
        ImageView ivDelPriceType;
        @BindView(R.id.ed_cost_price)
        EditText edCostPrice;
        @BindView(R.id.iv_del_cost_price)
        ImageView ivDelCostPrice;
        @BindView(R.id.ed_remark)
        EditText edRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
