/*
 * Modal dialog that lets the user pick a warehouse from a dropdown and a storage position through
 * a separate list screen, then passes both ids to the caller's callback. init inflates the layout,
 * seeds the current selection from the constructor arguments and wires every click handler.
 * Tapping the warehouse text fills listStr and opens showPopuWindow. The selected warehouse and
 * position ids are state shared by the popup, setPosition and the confirm button. Apart from the
 * constructor, setPosition is the only way a chosen position name reaches the dialog.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class WareHouseDismantleCarDetailInstoreWarehouseDialog extends Dialog {

    /**
     * Kept as an Activity rather than a plain Context because the position picker is launched with
     * startActivityForResult.
     */
    private Activity mContext;
    private ViewHolder viewHolder;
    private List<String> listStr = new ArrayList<>();
    /**
     * Tells the popup's item-click and dismiss handlers which field they drive; only case 1 (the
     * warehouse field) does anything.
     */
    private int popuTag = 1;
    /**
     * Recreated for each warehouse tap and nulled after an item is picked, so every dropdown is
     * built fresh.
     */
    private PopupWindow popupWindow;
    /**
     * A value of 0 means no warehouse has been chosen, and confirm refuses it.
     */
    private long selectWarehouseId;
    private long selectPositionId;
    /**
     * Index-aligned with listStr: row i of the dropdown maps to the warehouse id at index i here.
     */
    private List<UserWareHouseVO.ContentBean> contentBeanWarehouseThis;

    public WareHouseDismantleCarDetailInstoreWarehouseDialog(Activity context,
                                                             List<UserWareHouseVO.ContentBean> contentBeanWarehouse,
                                                             long warehouseId, long positionId, String warehouseName,
                                                             String positionName, CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBeanWarehouse, warehouseId, positionId, warehouseName, positionName, callMoreBack);

    }

    /**
     * Receives the final warehouse and position ids when the user confirms.
     */
    public interface CallMoreBack {
        void onitemclick(long warehouseId, long positionId);
    }


    /**
     * The callback is called only from confirm, never from cancel.
     */
    private void init(final Activity context,
                      List<UserWareHouseVO.ContentBean> contentBeanWarehouse,
                      long warehouseId, long positionId, String warehouseName, String positionName,
                      final CallMoreBack callMoreBack) {

        mContext = context;
        // Stored by reference; the warehouse click reads its current contents each time it opens
        // the dropdown.
        contentBeanWarehouseThis = contentBeanWarehouse;

        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_warehouse_dismantle_car_detail_instore_warehouse_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The preselected ids stand until the user changes them, so confirming at once returns
        // them unchanged.
        selectWarehouseId = warehouseId;
        selectPositionId = positionId;

        // Empty names leave the layout's default text in place.
        if (!TextUtils.isEmpty(warehouseName)) {
            viewHolder.tvNewWarehouse.setText(warehouseName);
        }
        if (!TextUtils.isEmpty(positionName)) {
            viewHolder.tvNewPosition.setText(positionName);
        }

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the warehouse is required; a position id of 0 still passes through to the
                // callback.
                if (selectWarehouseId == 0) {
                    CustomToast.showCustomToast(mContext, "请选择仓库", false);
                    return;
                }

                callMoreBack.onitemclick(selectWarehouseId, selectPositionId);
                dismiss();
            }
        });

        viewHolder.tvNewWarehouse.setOnClickListener(new View.OnClickListener() {
            //仓库选择
            @Override
            public void onClick(View v) {
                // With no warehouses supplied, the tap does nothing and no popup opens.
                if (contentBeanWarehouseThis == null || contentBeanWarehouseThis.size() == 0) {
                    return;
                }
                // Forces showPopuWindow to build a new window sized to the field's current width.
                popupWindow = null;
                popuTag = 1;
                // Cleared before refilling so repeated taps don't duplicate rows.
                listStr.clear();
                for (int i = 0; i < contentBeanWarehouseThis.size(); i++) {
                    listStr.add(contentBeanWarehouseThis.get(i).getWarehouseName());
                }

                showPopuWindow(viewHolder.tvNewWarehouse);
            }
        });


        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            //仓位选择
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CangWeiListActivity.class);
                // Both ids are put into the intent as int extras.
                intent.putExtra("wareHouseId", (int) selectWarehouseId);
                intent.putExtra("positionId", (int) selectPositionId);
                // The chosen position does not come back to this dialog directly; the host
                // activity receives the result for request code 150.
                mContext.startActivityForResult(intent, 150);
            }
        });

        setContentView(view);
    }

    /**
     * Builds the dropdown list anchored below the given view, sets the field's arrow icon while it
     * is open, and routes an item tap into the selection state.
     */
    private void showPopuWindow(View postion) {
        View childView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = childView.findViewById(R.id.listview_popuwindow);
        // A new adapter is made on every call over the shared listStr, so it always shows the
        // list's current contents.
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);
        // The else branch only re-shows an existing window; the warehouse click always nulls the
        // window first, so that path does not rebuild it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(childView, postion.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Caps the height at five rows: with 8 warehouses and a measured row of 40px the
            // window is 40 × 5 = 200px and the rest scroll; with five or fewer it wraps its
            // content.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listView);
                listItem.measure(0, 0);
                popupWindow.setHeight(listItem.getMeasuredHeight() * 5);
            }
            popupWindow.showAsDropDown(postion);
        } else {
            popupWindow.showAsDropDown(postion);
        }
        // Sets the open-state arrow while the list is showing; the dismiss listener below swaps it
        // back.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvNewWarehouse.setCompoundDrawables(null, null, drawable, null);
        }
        // The position argument indexes both listStr and contentBeanWarehouseThis, which were
        // filled in the same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        selectWarehouseId = contentBeanWarehouseThis.get(position).getId();
                        viewHolder.tvNewWarehouse.setText(listStr.get(position));
                        // Resets the position so one picked under the previous warehouse is not
                        // confirmed with the new one.
                        viewHolder.tvNewPosition.setText("");
                        selectPositionId = 0;

                        break;
                    default:
                        break;
                }
                // Dismissing also fires the dismiss listener, which restores the closed-state
                // arrow.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });


        // Runs on every dismissal, whether from an item tap or a touch outside, since the window
        // is outside-touchable.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        viewHolder.tvNewWarehouse.setCompoundDrawables(null, null, drawable, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private LitviewAdapter litviewAdapter;

    /**
     * Renders each string in the list as one row, parsing it with Html.fromHtml so simple markup
     * in a name is styled.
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
            // Returns the index, not the string; callers read names from listStr instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so no rows are reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ware_house_name.setText(Html.fromHtml(list.get(position)));
            return view;
        }

    }

    /**
     * Updates both the shown position name and the id that confirm will return; the warehouse is
     * left unchanged.
     */
    public void setPosition(int resultId, String result) {
        viewHolder.tvNewPosition.setText(result);
        selectPositionId = resultId;
    }

    @Override
    public void show() {
        super.show();

    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_new_warehouse)
        TextView tvNewWarehouse;
        @BindView(R.id.tv_new_position)
        TextView tvNewPosition;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding; this holder
            // never unbinds.
            ButterKnife.bind(this, view);
        }
    }
}
