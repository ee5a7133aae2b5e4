package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Context;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import java.util.ArrayList;
import java.util.List;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity{
    private PopupWindow popupWindow;//下拉选择的pop
    private LitviewAdapter litviewAdapter; //下拉选择的适配器

    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();//仓库的list

    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();//仓位信息的list

    private int popuTag = 0;//pop的标识
    private List<String> listStr = new ArrayList<>();//pop用的list
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();//退单原因显示的list
    private String backOutCause;

    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();//供应商list
    private int supplierSelectPostion;//要更改供应商的位置
    private int warehouseSelectPostion;//要更改仓库的位置

    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;


    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;

    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();//单据类型
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();//单据渠道
    private String orderType,orderChannel;

    /**
     * Adapter for the drop-down list. It shows the strings as given and keeps a reference to the
     * caller's list rather than a copy.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context; //运行上下文
        private List<String> listSource; //数据集合

        public LitviewAdapter(Context context, List<String> listSource) {
            this.context = context;
            this.listSource = listSource;
        }

        @Override
        public int getCount() {
            return listSource.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the index, not the string, so callers read the text from listStr
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is not reused. This is
            // acceptable only because the lists stay short.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = (TextView) convertView
                    .findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(listSource.get(position));
            return convertView;
        }

    }

    //pop窗口
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = (ListView) contentView.findViewById(R.id.listview_popuwindow);

        litviewAdapter = new LitviewAdapter(this, listStr);
        listviewPopuwindow.setAdapter(litviewAdapter);
        // The window is built only when the field is null, and an item click sets it back to null,
        // so the next call after a pick builds a new window. The width, the height cap and the
        // background are set only on that build path.
        if (popupWindow == null) {
            // The popup is as wide as the view it drops from. The last argument makes it
            // focusable, so it takes key events and can be dismissed.
            popupWindow = new PopupWindow(contentView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable must be set for the outside-touch dismissal to work on older
            // Android releases. Colour 0 is fully transparent, so nothing extra is drawn.
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);

            //超过5条时限制PopupWindow高度为5个item
            if(litviewAdapter.getCount()>5){
                View listItem = litviewAdapter.getView(0,null, listviewPopuwindow);
                //测量Item的高度
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                popupWindow.setHeight(height*5);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        Drawable drawableUp = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // here from its intrinsic size.
        drawableUp.setBounds(0,0,drawableUp.getMinimumWidth(),drawableUp.getMinimumHeight());
        // popuTag, warehouseSelectPostion and supplierSelectPostion must be set before this method
        // is called. This switch, the click handler and the dismiss listener all read them to find
        // which row and field the popup belongs to. Tags with no case, such as 3, 10 and 11,
        // change no icon.
        switch (popuTag){
            case 1://选择仓
                warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, drawableUp, null);
                break;
            case 2://选择仓位
                warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 4://选择退单原因
                tvBackOutCause.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 5://选择结算方式
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 6://选择送货方式
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 7://选择仓
                tvWarehouse1.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 8://选择仓位
                tvPositionName1.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 9:
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 12://选择订单渠道
                tvOrderChannel.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 13://选择订单类型
                tvOrderType.setCompoundDrawables(null,null,drawableUp,null);
                break;
        }

        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (popuTag){
                    case 1://选择仓
                        WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(warehouseSelectPostion);
                        warehouseLayoutBean.setWarehouseId(wareHouseList.get(position).getId());
                        // Changing the warehouse clears the chosen position on screen and sets
                        // positionId to 0, so no position from the old warehouse stays attached.
                        // The positions for the new warehouse are then loaded for this row.
                        warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(position).getWarehouseName());
                        warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText("");
                        warehouseLayoutBean.setPositionId(0);
                        //得到仓位
                        getMorePositionInfo(wareHouseList.get(position).getId(),wareHouseList.get(position).getPartPositionCount(),warehouseSelectPostion+1,false);
                        break;
                    case 2://选择仓位
                        WarehouseLayoutBean warehouseLayoutBean2=warehouseLayoutBeans.get(warehouseSelectPostion);
                        // Row positions come from the row's own position list, not from
                        // positionNewsList, so that list must be filled for this row before tag 2
                        // is used.
                        warehouseLayoutBean2.getViewHolderWarehouse().tvPositionName1.setText(warehouseLayoutBean2.getPositionNewsList().get(position).getPositionName());
                        warehouseLayoutBean2.setPositionId(warehouseLayoutBean2.getPositionNewsList().get(position).getPositionId());
                        break;
                    case 4://退单原因
                        tvBackOutCause.setText(listStr.get(position));
                        // listStr and causeList must be in the same order, because the text shown
                        // comes from listStr but the code saved comes from causeList at the same
                        // index.
                        backOutCause = causeList.get(position).getDictCode();
                        break;
                    case 5:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setText(listStr.get(position));
                        // Each settlement label maps to a fixed settlement code and a default send
                        // type, and any chosen logistics company is cleared. Only "物流托收" also
                        // starts loading logistics companies, because its send type is the
                        // logistics one.
                        switch (listStr.get(position)) {
                            case "挂账":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "财务现款":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "物流托收":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                getClientLogistics();
                                break;
                            case "取货付款":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020004");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("送货");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                        // This runs after the send type has been reset, so it sees the new value.
                        onSupplierSendTypeEdit(supplierLayoutBeans.get(supplierSelectPostion));
                        break;
                    case 6:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText(listStr.get(position));
                        // The text is set again inside each branch. A label that matches no case
                        // keeps the text from the line above but leaves the stored send type
                        // unchanged.
                        switch (listStr.get(position)) {
                            case "自提":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "物流":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "送货":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("送货");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                        onSupplierSendTypeEdit(supplierLayoutBeans.get(supplierSelectPostion));
                        // Logistics companies are loaded only when the send type just stored is
                        // D009002. Picking "自提" or "送货" also clears any company chosen earlier.
                        if (TextUtils.equals(supplierLayoutBeans.get(supplierSelectPostion).getSendType(),"D009002")) {
                            getClientLogistics();
                        }
                        break;
                    case 7://选择仓
                        // bean1 must be set before tags 7 or 8 are used, because the single-part
                        // warehouse and position are stored on it.
                        bean1.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse1.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName1.setText("");
                        bean1.setPositionId(0);
                        //得到仓位
                        getMorePositionInfo(wareHouseList.get(position).getId(),wareHouseList.get(position).getPartPositionCount(),0,true);
                        break;
                    case 8://选择仓位
                        tvPositionName1.setText(positionNewsList.get(position).getPositionName());
                        bean1.setPositionId(positionNewsList.get(position).getPositionId());
                        break;
                    case 9:
                        // The supplier id is narrowed to int for the layout bean, so ids beyond
                        // the int range would wrap.
                        supplierLayoutBeans.get(supplierSelectPostion).setSupplierId((int)contentsUrgentSupplier.get(position).getId());
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSupplierName.setText(contentsUrgentSupplier.get(position).getAssShortName());
                        break;
                    case 12://订单渠道
                        // Entry 0 of listStr is an extra first choice with no dictionary code, so
                        // it clears the filter to "". Every later entry is shifted by one from
                        // orderChannelList. For example, position 3 reads orderChannelList.get(2).
                        if (position == 0) {
                            tvOrderChannel.setText(listStr.get(position));
                            orderChannel = "";
                        } else {
                            tvOrderChannel.setText(listStr.get(position));
                            orderChannel = orderChannelList.get(position - 1).getDictCode();
                        }
                        break;
                    case 13://订单类型
                        // This uses the same one-entry offset as the order channel: position 0
                        // clears orderType, and position n reads orderTypeList.get(n - 1).
                        if (position == 0) {
                            tvOrderType.setText(listStr.get(position));
                            orderType = "";
                        } else {
                            tvOrderType.setText(listStr.get(position));
                            orderType = orderTypeList.get(position - 1).getDictCode();
                        }
                        break;
                }
                // The field is nulled after dismissal so the next call rebuilds the window with
                // the current list. The dismiss listener still runs first and restores the
                // collapsed icon.
                popupWindow.dismiss();
                popupWindow=null;
            }

        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup, whether by a pick or an outside touch, swaps the expand icon
                // set when it opened back to the collapsed icon for the same tag.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1://选择仓
                        warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2://选择仓位
                        warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4://选择退单原因
                        tvBackOutCause.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5://选择结算方式
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6://选择配送方式
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 7://选择仓
                        tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 8://选择仓位
                        tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 9:
                        // The supplier row uses an ImageView, so its icon is swapped by resource
                        // rather than as a compound drawable.
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 12://选择订单渠道
                        tvOrderChannel.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 13://选择订单类型
                        tvOrderType.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });

    }

}
