/*
 * A dialog for choosing one warehouse from a list and returning its id through a callback. Tapping
 * the selector text builds a list of warehouse names and opens a drop-down PopupWindow under it.
 * Picking a row stores the matching id and shows the name. Confirm refuses to continue until an id
 * has been picked, then passes it to the callback and closes. The selector's trailing icon changes
 * while the drop-down is open and changes back when it closes, and a constructor flag relabels the
 * dialog for inbound stock.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.List;

import callback.CheckDialogCallBack;

public class WareHouseTransferOutDetailEditWarehouseDialog extends Dialog{

    private Activity mContext;
    /**
     * Source list whose order fixes the positions shared with listStr, so one item position
     * indexes both lists.
     */
    private List<UserWareHouseVO.ContentBean> contentBeanWarehouseThis;
    private ViewHolder viewHolder;
    private LitviewAdapter litviewAdapter;
    private PopupWindow popupWindow;
    /**
     * Warehouse names in the same order as contentBeanWarehouseThis, cleared and refilled on every
     * tap of the selector.
     */
    private List<String> listStr = new ArrayList<>();
    private int popuTag = 1;
    /**
     * Stays 0 until a drop-down row is clicked, and the confirm handler treats 0 as no selection.
     */
    private int selectWarehouseId;

    public WareHouseTransferOutDetailEditWarehouseDialog(Activity context, List<UserWareHouseVO.ContentBean> list, CheckDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,list,kufangCheckDialogCallBack,false);
    }

    public WareHouseTransferOutDetailEditWarehouseDialog(Activity context, List<UserWareHouseVO.ContentBean> list, CheckDialogCallBack kufangCheckDialogCallBack,boolean isIntoState) {
        super(context, R.style.VinResultDialogStyle);
        init(context,list,kufangCheckDialogCallBack,isIntoState);
    }

    /**
     * Inflates the layout and wires cancel, confirm and the selector, then applies the inbound
     * labels if requested; the callback is held only by the confirm listener.
     */
    private void init(Activity context, List<UserWareHouseVO.ContentBean> list, CheckDialogCallBack kufangCheckDialogCallBack,boolean isIntoState) {
        this.mContext = context;
        this.contentBeanWarehouseThis = list;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_transfer_out_edit_warehouse_detail_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With nothing picked yet, a toast asks for a warehouse and the dialog stays open.
                if (selectWarehouseId==0){
                    CustomToast.showCustomToast(mContext,"请选择仓库",false);
                    return;
                }
                // Only the warehouse id carries data here; the other four callback arguments are
                // passed as zeros and nulls.
                kufangCheckDialogCallBack.onBtnConfire(selectWarehouseId, 0, 0, null,null);
                dismiss();
            }
        });
        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no warehouses there is nothing to list, so the tap is ignored and no popup
                // is created.
                if (contentBeanWarehouseThis == null || contentBeanWarehouseThis.size() == 0) {
                    return;
                }
                //点击生成popuwindow
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0;i < contentBeanWarehouseThis.size();i++){
                    listStr.add(contentBeanWarehouseThis.get(i).getWarehouseName());
                }
                showPopuWindow( viewHolder.tvNewCangwei);

            }
        });

        //判断是否是入库
        if (isIntoState){
            viewHolder.tvWarehouseShow.setText("入库仓库");
            viewHolder.tvNewCangwei.setHint("请选择入库仓库");
        }
        setContentView(view);
    }


    //Popuwindow
    private void showPopuWindow( final View view) {

        // Builds a ListView over listStr inside a PopupWindow as wide as the anchor view and shows
        // it below the anchor. Then it installs the item-click and dismiss listeners on whichever
        // popup is current.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null,false);
        final ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        //给ListView设置数据适配器
        litviewAdapter = new LitviewAdapter(mContext,listStr);
        listView.setAdapter(litviewAdapter);

        if (popupWindow == null) {
            // The final true makes the popup focusable, so touches outside it and the back key
            // close it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            //设置透明背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //当数据源大于5个时限制高度为5项
            if (litviewAdapter.getCount() > 5) {
                // Measures the first row with unspecified specs and caps the popup at five rows.
                // For example, 8 names with a 40px row give a 200px popup that scrolls, while 5 or
                // fewer names keep WRAP_CONTENT.
                View listItem = litviewAdapter.getView(0,null, listView);
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }

            popupWindow.showAsDropDown(view);

        } else {

            popupWindow.showAsDropDown(view);
        }

        //修改图标为伸缩图标
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its natural
        // size first; the icon shows that the list is open.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {

            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
        }

        //给ListView中的Item设置点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (popuTag == 1) {

                    // position indexes contentBeanWarehouseThis directly, which works because
                    // listStr was filled from it in the same order.
                    selectWarehouseId = contentBeanWarehouseThis.get(position).getId();
                    viewHolder.tvNewCangwei.setText(listStr.get(position));
                }
                popupWindow.dismiss();
                //点击Item后将popuwindow置为null
                popupWindow = null;

            }
        });

        //popuwindow消失时恢复图标
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改图标为展示的图标
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    //自定义一个Listview数据适配器用来给Popuwindow提供数据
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
            // Returns the position rather than the name; the click handler reads listStr itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //为listview自定义布局
            View viewList = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            //listview listviewItem中的控件
            TextView tvWareHouseName = viewList.findViewById(R.id.tv_ware_house_name);
            // Names are parsed as HTML, so any markup inside a warehouse name renders as
            // formatting.
            tvWareHouseName.setText(Html.fromHtml(list.get(position)));
            return viewList;
        }
    }


    /**
     * Holds the five TextViews, which ButterKnife.bind fills from the inflated layout through the
     * matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_warehouse_show)
        TextView tvWarehouseShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }

}
