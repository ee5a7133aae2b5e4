/*
 * Lets the user pick one warehouse from a list and returns its id through CheckDialogCallBack.
 * Tapping the selector copies each warehouse name into listStr and opens a PopupWindow dropdown,
 * whose ListView shows those names through LitviewAdapter. Picking a row stores that warehouse's
 * id in selectWarehouseId and shows its name on the selector. Confirm refuses while the id is
 * still 0 and otherwise passes it as the first argument of onBtnConfire. The cancel button, the
 * close icon and taps on the root view outside the content area all dismiss the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.List;

import callback.CheckDialogCallBack;

public class WareHouseSaleEditPackagepointDialog extends Dialog {
    private Activity mContext;
    /**
     * Kept in the same order as contentBeanWarehouseThis, so a list position indexes both.
     */
    private List<String> listStr = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> contentBeanWarehouseThis;//仓位返回参数
    private ViewHolder viewHolder;
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * Only ever set to 1 in this class, so every popuTag check here passes.
     */
    private int popuTag = 1;
    /**
     * A value of 0 means nothing has been picked yet, and confirm refuses it.
     */
    private int selectWarehouseId;

    public WareHouseSaleEditPackagepointDialog(final Activity mContext, List<UserWareHouseVO.ContentBean> contentBeanWarehouseThis, CheckDialogCallBack kufangCheckDialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, contentBeanWarehouseThis, kufangCheckDialogCallBack,false);
    }

    private void init(final Activity mContext, List<UserWareHouseVO.ContentBean> contentBeanWarehouseThis, final CheckDialogCallBack kufangCheckDialogCallBack, boolean b) {
        this.mContext = mContext;
        this.contentBeanWarehouseThis = contentBeanWarehouseThis;

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_sale_edit_packagepoint_dialog, null);
        viewHolder = new ViewHolder(rootView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A warehouse whose id is 0 cannot be confirmed, since it looks the same as no
                // selection.
                if (selectWarehouseId==0){
                    CustomToast.showCustomToast(WareHouseSaleEditPackagepointDialog.this.mContext,"请选择发货点",false);
                }else {
                    // Unlike the quick-check dialog, this passes null rather than empty strings
                    // for the last two arguments.
                    kufangCheckDialogCallBack.onBtnConfire(selectWarehouseId, 0,0,null,null);
                    dismiss();
                }
            }
        });

        // Setting a click listener, even a null one, makes the content view clickable, so taps
        // inside it are consumed and do not reach llRootView's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);

        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no warehouses the tap does nothing and no dropdown opens.
                if (WareHouseSaleEditPackagepointDialog.this.contentBeanWarehouseThis == null || WareHouseSaleEditPackagepointDialog.this.contentBeanWarehouseThis.size() == 0) {
                    return;
                }
                // Dropping any old popup makes showPopuWindow build a fresh one for the rebuilt
                // name list.
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < WareHouseSaleEditPackagepointDialog.this.contentBeanWarehouseThis.size(); i++) {
                    listStr.add(WareHouseSaleEditPackagepointDialog.this.contentBeanWarehouseThis.get(i).getWarehouseName());
                }
                showPopuWindow(viewHolder.tvNewCangwei);
            }
        });

        this.setContentView(rootView);
    }


    private void showPopuWindow(View view) {
        // A new ListView and adapter are created on every call, reading listStr as it stands now.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // The popup is as wide as the anchor. Passing true as the focusable flag, together
            // with outside touch and a background drawable, lets a tap outside the popup dismiss
            // it.
            popupWindow = new PopupWindow(popView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Heights are capped at five rows by measuring the first row unconstrained. Example:
            // eight names with a 40-pixel row give 200 pixels and a scrolling list, while five or
            // fewer names keep WRAP_CONTENT.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int maxHeight = listItem.getMeasuredHeight() * 5;
                popupWindow.setHeight(maxHeight);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawableUnUp = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableUnUp.setBounds(0, 0, drawableUnUp.getMinimumWidth(), drawableUnUp.getMinimumHeight());
        // The selector shows the expanded arrow while the list is open; the dismiss listener below
        // swaps in the collapsed one.
        if (popuTag == 1) {
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawableUnUp, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // The clicked position picks both the id and the shown name, relying on
                    // listStr mirroring contentBeanWarehouseThis.
                    selectWarehouseId=contentBeanWarehouseThis.get(position).getId();
                    viewHolder.tvNewCangwei.setText(listStr.get(position));
                }
                popupWindow.dismiss();
                // Nulled after dismissing, so the next selector tap builds a new popup.
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawableUp, null);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_warehouse_show)
        TextView tvWarehouseShow;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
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
    /**
     * Shows each name as a row; getItem and getItemId both return the position.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;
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
            // A new row is inflated on every call, without reusing convertView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            // Html.fromHtml treats each name as HTML, so markup in a name affects how it is
            // displayed.
            tvWareHouseName.setText(Html.fromHtml(list.get(position)));
            return view;
        }
    }
}
