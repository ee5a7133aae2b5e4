/*
 * Shows a dialog for picking one document source code from a list and reports the chosen code to a
 * CheckDialogCallBack. The constructor reorders the codes, and init() wires the buttons and
 * preselects the first code. Tapping tvSource maps each code to a label, building listStr and
 * listCode side by side, and then showPopuWindow lists the labels in a drop-down under tvSource.
 * Picking a row stores its code in selectSource and shows its label, and Confirm passes
 * selectSource to the callback and closes the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.ArrayList;
import java.util.List;

import callback.CheckDialogCallBack;

public class WareHousePackageSelectSourceDialog extends Dialog {
    private Activity mContext;
    private ViewHolder viewHolder;
    private List<String> sources = new ArrayList<>();
    private List<String> listStr = new ArrayList<>();
    private List<String> listCode = new ArrayList<>();
    private String selectSource;
    private int popuTag = 1;
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    private DialogInterface.OnClickListener onClickListener;

    public WareHousePackageSelectSourceDialog(Activity context, CheckDialogCallBack kufangCheckDialogCallBack, List<String> sources) {
        super(context, R.style.VinResultDialogStyle);
        // ERP source is always listed first
        if (sources.contains("D085001")) {
            // remove(Object) takes out only the first match, and the caller's list itself is
            // reordered, since init() keeps that same list as sources.
            sources.remove("D085001");
            sources.add(0,"D085001");
        }
        init(context, kufangCheckDialogCallBack, sources);
    }

    private void init(final Activity context, final CheckDialogCallBack kufangCheckDialogCallBack, final List<String> sources) {
        this.mContext = context;
        this.sources = sources;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_select_srouce_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectSource stays null when sources was empty, because init() preselects only
                // when there is a first code, so a toast is shown instead of calling back.
                if (TextUtils.isEmpty(selectSource)) {
                    CustomToast.showCustomToast(context, "请选择单据来源", false);
                } else {
                    // Only the last argument carries data here: the three numbers are zero and the
                    // fourth is null.
                    kufangCheckDialogCallBack.onBtnConfire(0, 0, 0, null, selectSource);
                    dismiss();
                }

            }
        });
        viewHolder.tvSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt on every tap. Codes with no label are skipped; listCode keeps the
                // labelled codes at the same positions as listStr.
                listStr.clear();
                listCode.clear();
                for (int i = 0; i < sources.size(); i++) {
                    if (TextUtils.equals(sources.get(i), "D085001")) {
                        listStr.add("ERP");
                    } else if (TextUtils.equals(sources.get(i), "D085002")) {
                        listStr.add("OEM");
                    } else if (TextUtils.equals(sources.get(i), "D085006")) {
                        listStr.add("订货系统");
                    } else if (TextUtils.equals(sources.get(i), "D085011")) {
                        listStr.add("开思");
                    }
                    // Example: for codes D085002, Z, D085006, the unlabelled Z leaves both lists
                    // at size 1, so listCode ends as D085002, D085006, matching labels OEM and
                    // 订货系统 at indexes 0 and 1.
                    if (listStr.size() > listCode.size()) {
                        listCode.add(sources.get(i));
                    }
                }
                showPopuWindow(viewHolder.tvSource);
            }
        });

        // Preselects the first code, which after the constructor is D085001 when present; a first
        // code with no known label is still selected, but tvSource keeps its layout text.
        if (sources.size() > 0) {
            selectSource = sources.get(0);
            if (TextUtils.equals(sources.get(0), "D085001")) {
                viewHolder.tvSource.setText("ERP");
            } else if (TextUtils.equals(sources.get(0), "D085002")) {
                viewHolder.tvSource.setText("OEM");
            } else if (TextUtils.equals(sources.get(0), "D085006")) {
                viewHolder.tvSource.setText("订货系统");
            } else if (TextUtils.equals(sources.get(0), "D085011")) {
                viewHolder.tvSource.setText("开思");
            }
        }
        setContentView(view);
    }


    private void showPopuWindow(View anchor) {
        // A fresh content view and adapter over listStr are built on every call, but the window
        // itself is created only while popupWindow is null.
        View popuView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // The popup is as wide as the anchor and focusable, and together with the transparent
            // background this lets it close on a touch outside it.
            popupWindow = new PopupWindow(popuView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // limit the popup to the height of five rows
            if (litviewAdapter.getCount() > 5) {
                // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
                // Example: with 7 labels and a 48 px row, the popup becomes 240 px tall and the
                // list scrolls; with 5 or fewer labels it wraps its content.
                View listItem = litviewAdapter.getView(0, null, listView);
                listItem.measure(0, 0);
                popupWindow.setHeight(listItem.getMeasuredHeight() * 5);
            }
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }

        // The right-hand icon of tvSource shows one drawable while the popup is open and is
        // swapped to another in onDismiss.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvSource.setCompoundDrawables(null, null, drawable, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // position indexes listStr, and listCode holds the code at the same index.
                    selectSource = listCode.get(position);
                    viewHolder.tvSource.setText(listStr.get(position));
                }
                // Dismissing fires the dismiss listener, which restores the icon, and clearing
                // popupWindow makes the next tap build a new window around the rebuilt list.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvSource.setCompoundDrawables(null, null, drawable, null);
                }

            }
        });
    }

    /**
     * Plain adapter over the label list. It inflates a new row on every getView call without
     * reusing convertView, and getItem returns the position rather than the label.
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvMaterialName = ((TextView) view.findViewById(R.id.tv_ware_house_name));
            tvMaterialName.setText(list.get(position));
            return view;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the three views of the dialog layout; ButterKnife.bind fills them through the matching
     * ViewBinding class, which fails if any id is absent.
     */
    static class ViewHolder {
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
