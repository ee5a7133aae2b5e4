/*
 * Dialog that lets the user choose one integer id from a dropdown list, rejects the id it was
 * given as current, and passes the choice to a CheckDialogCallBack. init inflates and binds the
 * layout, shows the customer name and current id, and wires the buttons. Tapping the picker field
 * copies positionlist into listStr and opens a PopupWindow backed by LitviewAdapter. Picking a row
 * stores its id in selectPositionId, which the confirm handler checks before calling back. All of
 * this state lives in instance fields shared by init, showPopuWindow and their listeners.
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

import callback.CheckDialogCallBack;

/**
 * 用户自定义Dialog
 */
public class WareHouseEditFuhuoweiDialog extends Dialog {

    private Activity mContext;
    private ViewHolder viewHolder;
    private DialogInterface.OnClickListener onClickListener;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public WareHouseEditFuhuoweiDialog(Activity context, CheckDialogCallBack kufangCheckDialogCallBack,List<Integer> positionid,String fahuoweiid,String customname) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack,positionid,fahuoweiid,customname);
    }

    private void init(Activity context, CheckDialogCallBack kufangCheckDialogCallBack,List<Integer> positionid, String fahuoweiid, String customname) {
        this.mContext = context;
        // Kept so that a clicked row index can later be mapped back to its id.
        this.positionlist = positionid;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_fuhuowei_dialog, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCustomerName.setText(customname);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseEditFuhuoweiDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectPositionId keeps the int default of 0 until a row is picked, so 0 means
                // nothing was chosen. A listed id of 0 is rejected the same way.
                if (selectPositionId == 0) {
                    CustomToast.showCustomToast(context, "请选择付货位", false);
                    return;
                }
                // The ids are compared as text. Picking 12 when fahuoweiid is "12" shows the
                // second toast, but "012" does not match and so calls back. This handler never
                // dismisses the dialog.
                if (!TextUtils.equals(String.valueOf(selectPositionId), fahuoweiid)) {
                    kufangCheckDialogCallBack.onBtnConfire(selectPositionId, 0, 0L, null, null);
                } else {
                    CustomToast.showCustomToast(context, "请选择不同的付货位", false);
                }
            }
        });

        //付货位
        viewHolder.tvNewFuhuowei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on every tap so that index i of listStr and of positionlist
                // name the same id. onItemClick relies on this.
                listStr.clear();
                for (int i = 0; i < positionlist.size(); i++) {
                    listStr.add(String.valueOf(positionlist.get(i)));
                }
                showPopuWindow(viewHolder.tvNewFuhuowei);
            }
        });
        viewHolder.tvSelectDelivery.setText(fahuoweiid);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseEditFuhuoweiDialog.this.dismiss();
            }
        });
        // Taps that land on the root outside the content panel close the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseEditFuhuoweiDialog.this.dismiss();
            }
        });
        // Passing null still marks the view as clickable, so taps inside the content are consumed
        // there and do not reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(contentView);
    }

    private int selectPositionId;
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    //PopuWindow数据集合
    private List<String> listStr = new ArrayList<String>();
    //弹窗类型标记
    private int popuTag = 1;
    private List<Integer> positionlist;

    /**
     * Each call builds a fresh ListView and adapter over listStr and shows the popup below v. A
     * new PopupWindow is created only while the field is null; otherwise the existing window is
     * shown again as it is. A row click sets the field back to null after dismissing.
     */
    private void showPopuWindow(View v) {
        // 利用layoutInflater获得View
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView lv = inflate.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        lv.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // The popup is as wide as the anchor, and the focusable flag lets it take touch and
            // key input.
            popupWindow = new PopupWindow(inflate, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置可以触摸弹出框以外的区域
            popupWindow.setOutsideTouchable(true);
            // 设置弹出框可触摸
            popupWindow.setTouchable(true);
            // 设置点击取消弹出框必备条件
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //处理popuwindow 显示内容
            if (litviewAdapter.getCount() > 5) {
                View view = litviewAdapter.getView(0, null, lv);
                // Zero for both specs means UNSPECIFIED, so the row reports its natural height.
                view.measure(0, 0);
                //计算第一项view的 高
                int height = view.getMeasuredHeight();
                //设置Popuwindow 高度
                popupWindow.setHeight(height * 5);
            }
            // 显示Popuwindow
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        // setCompoundDrawables draws nothing when bounds are empty, so the drawable gets its own
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (popuTag == 1) {
            viewHolder.tvNewFuhuowei.setCompoundDrawables(null, null, drawable, null);
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 在这里可以实现item里面的点击事件
                if (popuTag == 1) {
                    // position indexes positionlist directly because listStr was filled from it in
                    // the same order.
                    selectPositionId = positionlist.get(position);
                    viewHolder.tvNewFuhuowei.setText(String.valueOf(positionlist.get(position)));
                }

                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //popuwindow消失 监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewFuhuowei.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Shows each string of the list it was given as one row. It holds the same list object as
     * listStr, so refilling listStr changes its rows.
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
            // A new row is inflated on every call, and convertView is not reused.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWarehouseName = inflate.findViewById(R.id.tv_ware_house_name);
            tvWarehouseName.setText(list.get(position));
            return inflate;
        }
    }

    /**
     * The constructor fills every annotated field through the matching _ViewBinding class and
     * throws if any view is missing.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_new_fuhuowei)
        TextView tvNewFuhuowei;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_select_delivery)
        TextView tvSelectDelivery;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
