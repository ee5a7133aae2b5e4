/*
 * Lets the user pick warehouses, storage positions, a supplier, a return cause, an order channel
 * and an order type for up to three part entries, all through one drop-down list popup anchored
 * under the tapped field. Before showPopuWindow is called, listStr must hold the display texts and
 * popuTag must name the field being chosen. The item click then reads the list that runs parallel
 * to listStr at the same index, and writes the choice into a text view and into bean1, bean2,
 * bean3 or a plain field. Opening the popup swaps the anchor's arrow to the expanded icon, and
 * dismissing it swaps the arrow back.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all selection state in fields, so a choice made in the popup stays until another pick
 * overwrites it.
 */
public class SaleContractBackOutPartSetActivity extends BaseActivity {

    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;

    @BindView(R.id.tv_warehouse_0)
    TextView tvWarehouse0;
    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;

    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;

    @BindView(R.id.tv_warehouse_2)
    TextView tvWarehouse2;
    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;

    @BindView(R.id.tv_warehouse_3)
    TextView tvWarehouse3;
    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;

    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;

    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;

    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    /**
     * Stays null until a channel is picked, and becomes an empty string when the leading entry of
     * the list is chosen.
     */
    private String orderChannel;
    private String orderType;

    /**
     * Stays 0 until a supplier row is clicked, so 0 means no supplier has been chosen yet.
     */
    private int supplierId = 0;

    /**
     * Non-null only while a window built by showPopuWindow is kept for reuse; the item click sets
     * it back to null so the next call builds a new window.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * Shared display texts for whichever field popuTag names; index i must refer to the same entry
     * as index i of that field's parallel list.
     */
    private List<String> listStr = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * Selects the target field: 1–3 and 9 are warehouses, 6–8 and 10 are positions, 4 is the
     * cause, 11 the supplier, 12 the channel and 13 the type; any other value changes nothing.
     */
    private int popuTag = 0;
    /**
     * Holds the dict code of the chosen cause, not its display text, and stays empty until one is
     * picked.
     */
    private String backOutCause = "";

    /**
     * Part entries that receive the chosen warehouse and position ids; the item click dereferences
     * them, so they must be set before a warehouse or position pick.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private SaleContractBackOutAddPartPartBean.ContentBean bean2;
    private SaleContractBackOutAddPartPartBean.ContentBean bean3;

    private boolean hasMorePosition = true;
    /**
     * Position options for the row-0 fields; a pick from it is stored in bean1, the same entry
     * that rows 1 fields fill.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList1 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList2 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList3 = new ArrayList<>();

    /**
     * Supplier options that line up index-for-index with listStr when popuTag is 11.
     */
    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();
    /**
     * Dict entries for the type and channel drop-downs; listStr carries one extra leading entry,
     * so list index is click position minus one.
     */
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();

    /**
     * Adapter over plain strings that shows each one in a single text view row.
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
            // Returns the index rather than the string, so callers look up data by position in the
            // parallel lists.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView; showPopuWindow also
            // calls this directly to measure one row.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView title = (TextView) inflate.findViewById(R.id.tv_ware_house_name);
            title.setText(list.get(position));
            return inflate;
        }
    }

    /**
     * Builds the list for the current listStr, shows it under view, and wires the click and
     * dismiss handlers, which both branch on popuTag.
     */
    private void showPopuWindow(View view) {
        View inflate_pop = LayoutInflater.from(SaleContractBackOutPartSetActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) inflate_pop.findViewById(R.id.listview_popuwindow);
        // A new adapter is made on each call, so it always reflects the current contents of
        // listStr.
        listView.setAdapter(litviewAdapter = new LitviewAdapter(SaleContractBackOutPartSetActivity.this, listStr));
        // A window kept from an earlier call, for example one closed by an outside touch, is shown
        // again as it was built, with its earlier content view and height.
        if (popupWindow == null) {
            // Matches the popup width to the anchor, and passes focusable true so the popup takes
            // touches and back presses.
            popupWindow = new PopupWindow(inflate_pop, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background must be set for outside touches to dismiss the window; a transparent
            // ColorDrawable(0) adds no visible frame.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Limits the popup to five rows of height when there are more, so the rest scroll;
            // with five or fewer items WRAP_CONTENT is kept.
            if (litviewAdapter.getCount() > 5) {// 判断item总数是否大于5个
                View item = litviewAdapter.getView(0, null, listView);
                // Measure specs of 0 mean UNSPECIFIED, so the row takes its natural height; for
                // example, a 40 px row gives a 200 px popup.
                item.measure(0, 0);
                int height = item.getMeasuredHeight() * 5;// 显示5条item数据
                popupWindow.setHeight(height);// 设置pop的高度
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum dimensions first.
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // Marks the field that opened the list with the expanded arrow; the dismiss listener
        // restores the collapsed arrow for the same tag.
        switch (popuTag) {
            case 1://仓库
                tvWarehouse1.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 2://仓库
                tvWarehouse2.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 3://仓库
                tvWarehouse3.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 4://退件原因
                tvBackOutCause.setCompoundDrawables(null, null, drawable2, null);
                break;

            case 6://货位
                tvPositionName1.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 7://货位
                tvPositionName2.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 8://货位
                tvPositionName3.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 9://仓库
                tvWarehouse0.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 10://货位
                tvPositionName0.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 11://供应商
                // The supplier field uses a separate ImageView rather than a compound drawable on
                // the text view.
                ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 12://订单渠道
                tvOrderChannel.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 13://订单类型
                tvOrderType.setCompoundDrawables(null, null, drawable2, null);
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1://仓库
                        // Changing the warehouse clears the position text and resets positionId to
                        // 0, so a position from the earlier warehouse is never kept.
                        bean1.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse1.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName1.setText("");
                        bean1.setPositionId(0);
                        // The extra position lookup runs only while hasMorePosition is true; the
                        // last argument is false for rows 1–3 and true for the row-0 warehouse.
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 1, false);
                        }
                        break;
                    case 2://仓库
                        bean2.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse2.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName2.setText("");
                        bean2.setPositionId(0);
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 2, false);
                        }
                        break;
                    case 3://仓库
                        bean3.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse3.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName3.setText("");
                        bean3.setPositionId(0);
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 3, false);
                        }
                        break;
                    case 4://退件原因
                        // Shows the label but stores the dict code from causeList at the same
                        // index, which relies on the two lists being in the same order.
                        tvBackOutCause.setText(listStr.get(position));
                        backOutCause = causeList.get(position).getDictCode();
                        break;
                    case 6://货位
                        tvPositionName1.setText(positionNewsList1.get(position).getPositionName());
                        bean1.setPositionId(positionNewsList1.get(position).getPositionId());
                        break;
                    case 7://货位
                        tvPositionName2.setText(positionNewsList2.get(position).getPositionName());
                        bean2.setPositionId(positionNewsList2.get(position).getPositionId());
                        break;
                    case 8://货位
                        tvPositionName3.setText(positionNewsList3.get(position).getPositionName());
                        bean3.setPositionId(positionNewsList3.get(position).getPositionId());
                        break;
                    case 9://仓库
                        // Row-0 fields write into bean1 and pass entry index 1 to
                        // getMorePositionInfo, as row 1 does.
                        tvWarehouse0.setText(wareHouseList.get(position).getWarehouseName());
                        bean1.setWareHouseId(wareHouseList.get(position).getId());
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 1, true);
                        }
                        // Here the position is cleared after the lookup call, while cases 1–3
                        // clear it before.
                        tvPositionName0.setText("");
                        bean1.setPositionId(0);
                        break;

                    case 10://货位
                        tvPositionName0.setText(positionNewsList.get(position).getPositionName());
                        bean1.setPositionId(positionNewsList.get(position).getPositionId());
                        break;

                    case 11://供应商
                        // The supplier id is cast to int before being stored in supplierId.
                        supplierId = (int) contentsUrgentSupplier.get(position).getId();
                        tvSupplierName.setText(contentsUrgentSupplier.get(position).getAssShortName());
                        break;

                    case 12://订单渠道
                        // Position 0 is the leading "none" entry, which clears the filter to an
                        // empty code; any other position n maps to orderChannelList index n-1, so
                        // position 3 reads index 2.
                        if (position == 0) {
                            tvOrderChannel.setText(listStr.get(position));
                            orderChannel = "";
                        } else {
                            tvOrderChannel.setText(listStr.get(position));
                            orderChannel = orderChannelList.get(position - 1).getDictCode();
                        }
                        break;

                    case 13://订单类型
                        if (position == 0) {
                            tvOrderType.setText(listStr.get(position));
                            orderType = "";
                        } else {
                            tvOrderType.setText(listStr.get(position));
                            orderType = orderTypeList.get(position - 1).getDictCode();
                        }
                        break;
                }

                // Dismissing runs the dismiss listener, which resets the arrow icon; the reference
                // is then nulled so the next call builds a new window from the current listStr.
                popupWindow.dismiss();
                popupWindow = null;


            }
        });

        // 设置popupWindow的消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Switches the arrow back to the collapsed icon for the field named by popuTag at
                // dismiss time, whether the popup closed through a pick or an outside touch.
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                switch (popuTag) {
                    case 1://仓库
                        tvWarehouse1.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 2://仓库
                        tvWarehouse2.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 3://仓库
                        tvWarehouse3.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 4://退件原因
                        tvBackOutCause.setCompoundDrawables(null, null, drawable2, null);
                        break;

                    case 6://货位
                        tvPositionName1.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 7://货位
                        tvPositionName2.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 8://货位
                        tvPositionName3.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 9://仓库
                        tvWarehouse0.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 10://货位
                        tvPositionName0.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 11://供应商
                        ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;

                    // Channel and type fields get the collapsed arrow back just as the others do;
                    // the shared popuTag decides which one.
                    case 12:
                        tvOrderChannel.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 13:
                        tvOrderType.setCompoundDrawables(null, null, drawable2, null);
                        break;
                }

            }
        });
    }
}
