/*
 * Shows a dialog that assigns one warehouse and storage position to a batch of items, showing the
 * batch size and returning the choice through KufangCheckNewDialogCallBack. init builds the view
 * and wires each control. Warehouses come from a dropdown PopupWindow over the given list,
 * positions from CangWeiListActivity started for a result, and scans go to the host through
 * onScan. The host feeds results back through setPosition and scanPosition. Like the dropdown,
 * these write into selectWarehouseId and selectPositionId, which confirm reads, and 0 means
 * nothing chosen.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.LabelPrintHelper;

public class WareHouseTransferInDetailEditPostionDialog extends Dialog {

    /**
     * Kept as an Activity because the position picker is started with startActivityForResult, so
     * the result arrives at this host activity, not at the dialog.
     */
    private Activity mContext;
    private ViewHolder viewHolder;
    private List<UserWareHouseVO.ContentBean> userWareHouseVOList;
    private int selectWarehouseId;
    private int selectPositionId;
    private PopupWindow popupWindow;
    /**
     * Dropdown labels, rebuilt from userWareHouseVOList on each open in the same order, so a row
     * index is also an index into that list.
     */
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;
    /**
     * Decides what the dropdown shows and how a pick is applied; 1 is the warehouse list and is
     * the only value set here.
     */
    private int popuTag = 1;//1 仓库

    public interface KufangCheckNewDialogCallBack {

        void onScan();

        void onBtnConfire(int positionId, int wareHouseId, int removeId, long countValue, String lineIds, String lineAmounts);

    }

    public WareHouseTransferInDetailEditPostionDialog(Activity context, int totalNum, List<UserWareHouseVO.ContentBean> userWareHouseVOList, int selectWarehouseId,
                                                      KufangCheckNewDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, totalNum,userWareHouseVOList,selectWarehouseId,kufangCheckDialogCallBack);
    }

    private void init(Activity context, int totalNum, List<UserWareHouseVO.ContentBean> userWareHouseVOList, int warehouseId,
                      KufangCheckNewDialogCallBack kufangCheckDialogCallBack) {

        this.mContext = context;
        this.userWareHouseVOList = userWareHouseVOList;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_edit_postion_detail_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("批量设置仓位");

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        viewHolder.tvSelectNum.setText(String.valueOf(totalNum));

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A warehouse is required, but selectPositionId may still be 0; the dialog stays
                // open after the callback, so closing it is left to the host.
                if (selectWarehouseId == 0) {
                    CustomToast.showCustomToast(mContext,"请选择仓库",false);
                    return;
                }
                // removeId and countValue go out as 0, and lineIds and lineAmounts as null.
                kufangCheckDialogCallBack.onBtnConfire(selectPositionId, selectWarehouseId, 0,0, null, null);
            }
        });

        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CangWeiListActivity.class);
                // The picker receives the current warehouse and position, each 0 when unset;
                // request code 150 lets the host recognise the reply in its result handling.
                intent.putExtra("wareHouseId", selectWarehouseId);
                intent.putExtra("positionId", selectPositionId);
                mContext.startActivityForResult(intent, 150);
            }
        });

        viewHolder.tvNewWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing popupWindow makes showPopuWindow build a new window sized to the
                // anchor's current width on every open.
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < userWareHouseVOList.size(); i++) {
                    listStr.add(userWareHouseVOList.get(i).getWarehouseName());
                }
                showPopuWindow(viewHolder.tvNewWarehouse);
            }
        });

        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckDialogCallBack.onScan();
            }
        });

        // Preselects the warehouse whose id equals warehouseId. If none matches, selectWarehouseId
        // stays 0 and confirm asks for a choice. With duplicate ids, the last match wins.
        for (int i = 0; i < userWareHouseVOList.size(); i++) {
            if (warehouseId == userWareHouseVOList.get(i).getId()) {
                this.selectWarehouseId = userWareHouseVOList.get(i).getId();
                viewHolder.tvNewWarehouse.setText(userWareHouseVOList.get(i).getWarehouseName());
            }
        }

        setContentView(view);

    }

    /**
     * Opens the label list as a dropdown under the anchor and swaps the anchor's right icon while
     * it is open; a row click applies the pick and closes the window.
     */
    private void showPopuWindow(View view) {

        View popuLayout = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = popuLayout.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        lv.setAdapter(litviewAdapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popuLayout, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With more than five rows, the height is capped at five rows, measured from the first
            // row with unspecified specs. For example, rows 40 px high and 8 warehouses give a 200
            // px window whose list scrolls.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, lv);
                listItem.measure(0, 0);
                int singleListItemHeight = listItem.getMeasuredHeight();//listview单个item高度
                popupWindow.setHeight(singleListItemHeight * 5);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing unless bounds are set, so each icon gets bounds from
        // its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (popuTag == 1) {
            viewHolder.tvNewWarehouse.setCompoundDrawables(null, null, drawable, null);
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemPos, long l) {
                if (popuTag == 1) {
                    viewHolder.tvNewWarehouse.setText(userWareHouseVOList.get(itemPos).getWarehouseName());
                    // itemPos indexes userWareHouseVOList directly, which holds because listStr
                    // was built from it in order.
                    selectWarehouseId = userWareHouseVOList.get(itemPos).getId();
                    // A position belongs to the previous warehouse, so it is reset to 0 and its
                    // text cleared whenever a warehouse is picked.
                    selectPositionId = 0;
                    viewHolder.tvNewCangwei.setText("");
                }
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        // A row click and an outside touch both end here, restoring the icon_pandian_shouqi icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewWarehouse.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });

    }

    /**
     * Applies a scanned position only when no warehouse is chosen yet or the scan is in the chosen
     * warehouse; it then plays the success sound and takes both ids and names. For example, with
     * warehouse 3 chosen, a scan from warehouse 5 plays the failure sound and changes nothing.
     */
    public void scanPosition(int wareHouseId, String wareHouseName, int positionId, String positionName) {
        if (selectWarehouseId == 0 || selectWarehouseId == wareHouseId) {
            LabelPrintHelper.playSaomaSuccessThree(mContext);
            selectWarehouseId = wareHouseId;
            viewHolder.tvNewWarehouse.setText(wareHouseName);
            selectPositionId = positionId;
            viewHolder.tvNewCangwei.setText(positionName);
        } else {
            LabelPrintHelper.playScanFail(mContext);
        }
    }

    /**
     * Changes only the position id and text; selectWarehouseId is left as it is.
     */
    public void setPosition(int positionId, String positionName) {
        this.selectPositionId = positionId;
        viewHolder.tvNewCangwei.setText(positionName);
    }


    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_select_num)
        TextView tvSelectNum;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_new_warehouse)
        TextView tvNewWarehouse;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists the dropdown labels. Each getView call inflates a fresh row, and labels pass through
     * Html.fromHtml, so markup in a name is rendered rather than shown as text.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;//数据源
        private Context context;//上下文

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareName = view.findViewById(R.id.tv_ware_house_name);
            wareName.setText(Html.fromHtml(list.get(i)));
            return view;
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
    }
}
