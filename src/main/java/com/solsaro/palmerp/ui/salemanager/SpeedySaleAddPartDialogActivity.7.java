/*
 * Lets the user pick the warehouse, package point, urgency and quantity for one part being added
 * to a speedy sale, then returns the choice to the caller as a result intent. Inventory positions
 * are ordered into positionNewsList, out-order group first and then by free stock within each
 * group. The largest quantity that can still be sold is the smallest of the part, warehouse and
 * position limits, each reduced by what getHasSalePart reports. The isCanci flag switches every
 * stock figure to its defective counterpart. setOffer writes the supplier offer into the shared
 * intent and either finishes with RESULT_OK or asks for confirmation when an urgent,
 * supplier-required offer is zero.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import app.network.Logger;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.tv_max_can_sale)
    TextView tvMaxCanSale;
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;

    /**
     * With the urgent box checked, this makes setOffer check the offer for zero before finishing.
     */
    private boolean supplierMust;
    /**
     * When true, showMaxSaleNum drops the per-position limit, so only the part and warehouse
     * limits apply.
     */
    private boolean processManager;
    private long detaultPackagePointId;

    /**
     * Kept index-aligned with list: a tap at a popup row reads the warehouse id here and the label
     * from list at the same index.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();

    /**
     * Popup labels, drawn through Html.fromHtml, so entries may carry markup.
     */
    private List<String> list = new ArrayList<>();
    private PopupWindow popupWindowUrgent;
    /**
     * When true, every stock figure used for sorting and limits is the defective amount and its
     * lock instead of the normal one.
     */
    private boolean isCanci = false;
    /**
     * Only ever appended to by setGroupPositionList, never cleared here, so a second call adds the
     * groups again after the existing entries.
     */
    private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Set back to 0, with urgentPositionName cleared, whenever another warehouse is chosen in the
     * popup.
     */
    private int urgentPositionId = 0;

    private LitviewAdapter adapter;
    private String urgentPositionName;
    private String offer;
    private Intent intent;
    private int warehouseId;
    private long packagePointId;

    // Groups positions by out order, sorts each group by available amount (descending),
    // then appends the groups to positionNewsList in ascending out order.
    private void setGroupPositionList(List<BrandPartInventoryItemListVO.ContentBean> wareHouseList) {
        // A LinkedHashMap keyed by out order collects positions in input order; the group order is
        // fixed later by sorting listS.
        Map<Integer,List<BrandPartInventoryItemListVO.ContentBean>> map = new LinkedHashMap<>();
        for (int i=0;i<wareHouseList.size();i++){
            if (map.get(wareHouseList.get(i).getOutOrder()) != null){
                map.get(wareHouseList.get(i).getOutOrder()).add(wareHouseList.get(i));
            }else {
                List<BrandPartInventoryItemListVO.ContentBean> list = new ArrayList<>();
                list.add(wareHouseList.get(i));
                map.put(wareHouseList.get(i).getOutOrder(),list);
            }
        }

        List<PartWarehouseBean> listS = new ArrayList<>();
        Set<Integer> integers = map.keySet();
        for (Integer num : integers){
            List<BrandPartInventoryItemListVO.ContentBean> list = map.get(num);
            // Descending by free stock (amount minus lock), e.g. free amounts 5 and 9 in one group
            // end up as [9, 5].
            Collections.sort(list, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                @Override
                public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                    int old;
                    int news;
                    if (!isCanci){
                        news = o2.getAmountInPosition() - o2.getAmountLockInPosition();
                        old = o1.getAmountInPosition() - o1.getAmountLockInPosition();
                    }else {
                        news = o2.getDefectiveAmountInPosition() - o2.getDefectiveAmountLockInPosition();
                        old = o1.getDefectiveAmountInPosition() - o1.getDefectiveAmountLockInPosition();
                    }
                    return news - old;
                }
            });
            PartWarehouseBean partWarehouseBean = new PartWarehouseBean();
            partWarehouseBean.setPositionList(list);
            partWarehouseBean.setNum(num);
            listS.add(partWarehouseBean);

        }
        // Ascending out order, e.g. groups 2:[9,5] and 1:[3] flatten to [3, 9, 5].
        Collections.sort(listS, new Comparator<PartWarehouseBean>() {
            @Override
            public int compare(PartWarehouseBean o1, PartWarehouseBean o2) {
                return o1.getNum() - o2.getNum();
            }
        });
        for (int i=0;i<listS.size();i++){
            if (listS.get(i).getPositionList() != null && listS.get(i).getPositionList().size() != 0){
                positionNewsList.addAll(listS.get(i).getPositionList());
            }
        }
    }

    /**
     * Pairs one out-order value with its sorted positions so the groups can be sorted by that
     * value.
     */
    class PartWarehouseBean{
        private int num;
        private List<BrandPartInventoryItemListVO.ContentBean> positionList;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<BrandPartInventoryItemListVO.ContentBean> getPositionList() {
            return positionList;
        }

        public void setPositionList(List<BrandPartInventoryItemListVO.ContentBean> positionList) {
            this.positionList = positionList;
        }
    }

    private void setOffer(){
        // Only an urgent line with a required supplier gets the zero-offer check; every other case
        // finishes at once.
        if (cboxIsUrgent.isChecked() && supplierMust){
            // An empty offer is sent as "0" and still treated as a zero offer, so the confirmation
            // is shown.
            if (TextUtils.isEmpty(offer)){
                intent.putExtra("offer","0");
                showSupplierDialog("供应商报价为0，是否继续添加？");
            }else {
                intent.putExtra("offer",offer);
                // The offer has to be a parsable number here, or Double.parseDouble throws
                // NumberFormatException; "0.00" counts as zero, while "1.5" sets RESULT_OK and
                // finishes.
                if (Double.parseDouble(offer) == 0) {
                    showSupplierDialog("供应商报价为0，是否继续添加？");
                }else {
                    setResult(RESULT_OK,intent);
                    this.finish();
                }
            }

        }else {
            if (TextUtils.isEmpty(offer)){
                intent.putExtra("offer","0");
            }else {
                intent.putExtra("offer",offer);
            }
            setResult(RESULT_OK,intent);
            this.finish();
        }
    }

    /**
     * The first entry flagged as the default send warehouse wins; if none is flagged, the label,
     * packagePointId and detaultPackagePointId are left as they were.
     */
    private void setPackagePoint(){
        int num = -1;
        for (int i=0;i<packagePointList.size();i++){
            if (packagePointList.get(i).isDefaultSendWarehouse()){
                detaultPackagePointId = packagePointList.get(i).getId();
                num = i;
                break;
            }
        }
        if (num != -1){
            tvPackagePointName.setText(packagePointList.get(num).getWarehouseName());
            this.packagePointId = packagePointList.get(num).getId();
        }
    }




    /**
     * Each row is inflated fresh from item_kufang_check_search_ware and ignores convertView;
     * getItem returns the position, not the string.
     */
    class LitviewAdapter extends BaseAdapter{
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware,null);
            TextView tvWare = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tvWare.setText(Html.fromHtml(list.get(position)));
            return view;
        }
    }


    /**
     * The button labelled continue adding runs setOffer, which can finish the activity or lead on
     * to the supplier dialog; the cancel button only closes the dialog.
     */
    private void showHintDialog(String msg) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(msg);
        builder.setMessage1("");
        builder.setNegativeButton("继续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setOffer();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Three limits, each free stock minus what getHasSalePart returns: the whole part with ids
     * (0,0), the warehouse with (warehouseId,0), and the position with (warehouseId,positionId).
     */
    private void showMaxSaleNum(BrandPartInventoryItemListVO.ContentBean partItem){
        int urgentPart,warehousePart,positionPart;
        if (!processManager){
            if (!isCanci){
                urgentPart = partItem.getAmount() - partItem.getAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getAmountInWarehouse() -partItem.getAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                positionPart = partItem.getAmountInPosition() - partItem.getAmountLockInPosition() - getHasSalePart(partItem.getWarehouseId(),partItem.getPositionId());
            }else {
                urgentPart = partItem.getDefectiveAmount() - partItem.getDefectiveAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getDefectiveAmountInWarehouse() -partItem.getDefectiveAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                positionPart = partItem.getDefectiveAmountInPosition()  - partItem.getDefectiveAmountLockInPosition() - getHasSalePart(partItem.getWarehouseId(),partItem.getPositionId());
            }
        }else {
            if (!isCanci){
                urgentPart = partItem.getAmount() - partItem.getAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getAmountInWarehouse() -partItem.getAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                // MAX_VALUE makes the position term never the smallest, so Math.min below falls to
                // the other two limits.
                positionPart = Integer.MAX_VALUE;
            }else {
                urgentPart = partItem.getDefectiveAmount() - partItem.getDefectiveAmountLock() - getHasSalePart(0,0);
                warehousePart = partItem.getDefectiveAmountInWarehouse() -partItem.getDefectiveAmountLockInWarehouse() - getHasSalePart(partItem.getWarehouseId(),0);
                positionPart = Integer.MAX_VALUE;
            }
        }
        Logger.info("------"+ urgentPart+"------"+ warehousePart +"------"+ positionPart);
        // Example: part 10-2-1=7, warehouse 6-1-0=5, position 4-0-0=4 gives a maximum of 4; a
        // negative result from oversold stock is shown as 0.
        int maxNum = Math.min(urgentPart,Math.min(warehousePart,positionPart));
        if (maxNum < 0) {
            maxNum = 0;
        }
        tvMaxCanSale.setText(maxNum + "");
        // Runs the current count back through editUrgentNum after the maximum changes.
        editUrgentNum(cclEditNum.getCountValue());
    }

    private void showPopuWindow(View view){
        View popView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,null,false);
        ListView listView = (ListView) popView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this,list);
        listView.setAdapter(adapter);
        if (popupWindowUrgent == null) {
            // Built once, as wide as the anchor view on the first call, and focusable; later calls
            // only show the same window again.
            popupWindowUrgent = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowUrgent.setOutsideTouchable(true);
            popupWindowUrgent.setTouchable(true);
            // A transparent background drawable, set together with outside touchable, lets a touch
            // outside the popup dismiss it.
            popupWindowUrgent.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowUrgent.showAsDropDown(view);
        }else {
            popupWindowUrgent.showAsDropDown(view);
        }

        // Shows the expand arrow while the list is open; the dismiss listener below puts back the
        // collapse arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvWarehouse.setCompoundDrawables(null,null,drawable,null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Relies on wareHouseList and list lining up by index for the tapped row.
                warehouseId = wareHouseList.get(position).getId();
                tvWarehouse.setText(list.get(position));
                popupWindowUrgent.dismiss();
                // The earlier urgent position belongs to the previous warehouse, so it is cleared
                // before getMorePositionInfo runs for the new one.
                urgentPositionId = 0;
                urgentPositionName = null;
                getMorePositionInfo();
            }
        });
        popupWindowUrgent.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tvWarehouse.setCompoundDrawables(null,null,drawable,null);
            }
        });

    }
}
