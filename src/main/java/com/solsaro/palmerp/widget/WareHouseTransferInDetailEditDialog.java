/*
 * Shows an edit dialog for one line of a transfer-in order. It displays the part, lets the user
 * pick a destination warehouse and position or view a multi-warehouse split, lets the user change
 * the requested quantity when editing, and hands the result to the caller's
 * KufangCheckNewDialogCallBack on confirm. init fills the views and, depending on the split list
 * passed in, shows either one warehouse/position pair or a split summary; getMorePositionInfo then
 * loads the part's positions in the chosen warehouse into positionlist. Both dropdowns share
 * listStr, popuTag and popupWindow through showPopuWindow. selectWarehouseId, selectPositionId and
 * selectPositionName hold the current choice, which the confirm button and the pickers read, and
 * listWarehouse holds the split that is sent back; the public onMultiWarehouseEditResult,
 * scanPosition and setPosition update that state from outside.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.kufang.transferin.TransferInOrderDetailMultipleWarehouseActivity;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailWarehouse;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import callback.CountChangeCallback;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import app.network.ProgressHelper;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;

public class WareHouseTransferInDetailEditDialog extends Dialog {

    private ViewHolder viewHolder;
    /**
     * Kept as an Activity so the pickers can be launched with startActivityForResult and their
     * results are delivered to that activity.
     */
    private Activity mContext;
    /**
     * Holds the part's positions in the selected warehouse as last loaded: filtered, sorted and
     * capped. Entries flagged isNews were added locally rather than returned by the server, and
     * they are shown with stock 0.
     */
    private List<MorePositionInfoVO.ContentBean> positionlist = new ArrayList<>();
    private LitviewAdapter litviewAdapter;
    /**
     * Holds the rows of whichever dropdown is open; each dropdown click rebuilds it. Position rows
     * contain HTML for the coloured stock suffix.
     */
    private List<String> listStr;
    /**
     * Records which dropdown is open: 1 for positions, 2 for warehouses. showPopuWindow's icon
     * swap, its item click and its dismiss listener all read it.
     */
    private int popuTag;
    /**
     * Set after each successful load to the position cap, plus one when the passed position was
     * appended locally.
     */
    int maxNumValueThis;
    /**
     * Set to null before each dropdown opens so showPopuWindow builds a fresh window, and cleared
     * again after an item is picked.
     */
    private PopupWindow popupWindow;
    private List<UserWareHouseVO.ContentBean> warehouselist;
    /**
     * Stays 0 until a warehouse is chosen; while it is 0 the position picker will not open.
     */
    private int selectWarehouseId;
    private int selectPositionId;
    private String selectPositionName;
    /**
     * The order line being edited. getMorePositionInfo reads its merchant, part, brand and
     * original position from here.
     */
    private TransferInListOrderDetailListVO.ContentBean contentBeanThis;
    /**
     * The split sent with confirm and passed as JSON to the split editor. It is filled from the
     * constructor's split list, replaced by onMultiWarehouseEditResult, and rebuilt as a single
     * entry on confirm while the one-warehouse layout is visible.
     */
    List<TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean> listWarehouse = new ArrayList<>();
    /**
     * HTML format that colours the stock suffix. For position "A1" with 3 good and 2 defective
     * units, the label becomes A1 followed by a coloured "(库5)".
     */
    private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";

    /**
     * Prepares the shared dropdown state and passes everything to init. editFlag chooses between
     * the editable quantity stepper and a read-only quantity.
     */
    public WareHouseTransferInDetailEditDialog(Activity context, TransferInListOrderDetailListVO.ContentBean contentBean, String InMerchantName, String MerchantName, int maxPartAmount, List<UserWareHouseVO.ContentBean> warehouselist, List<TransferInListOrderDetailWarehouse.ContentBean> listWarehouse,int warehouseId,boolean editFlag, KufangCheckNewDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        listStr = new ArrayList<>();
        popuTag = 1;
        init(context, contentBean, InMerchantName, MerchantName, maxPartAmount, warehouselist, listWarehouse,warehouseId, editFlag,kufangCheckDialogCallBack);
    }

    /**
     * 获取仓库中的仓位（实时）
     */
    private void getMorePositionInfo(int warehouseId, int positionId, String positionName, int number, boolean isOpen, boolean isonResume) {
        // Identifies the part by the order line's parent merchant, part and brand, plus the given
        // warehouse. The reply arrives asynchronously, so positionlist and the selection change
        // only in the callback. number is the warehouse's position cap. isOpen picks a default
        // from the order line's position; isonResume picks the only or best-stocked position after
        // a warehouse change; with both false, only the list and the picker icon are updated.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", contentBeanThis.getParentMerchantId());
        params.put("PartId", contentBeanThis.getPartId());
        params.put("BrandId", contentBeanThis.getBrandId());
        params.put("WarehouseId", warehouseId);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(params)).enqueue(new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                // A response that fails, has a status other than "1" or has no content leaves
                // positionlist, the selection and the position icon unchanged; onFailure likewise
                // keeps them, except after a warehouse change, when the list is emptied.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        int maxNumValue = number;
                        //过滤掉D060005、D060006类型的仓位
                        for (int positionindex = response.body().getContent().size() - 1; positionindex >= 0; positionindex--) {
                            if (TextUtils.equals(response.body().getContent().get(positionindex).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(positionindex).getPositionType(), "D060006")
                            ) {
                                response.body().getContent().remove(positionindex);
                            }
                        }
                        if (response.body().getContent().size() != 0) {
                            // Sorts by last put-on date, newest first; for example, positions
                            // stocked one day and three days ago keep that order.
                            Collections.sort(response.body().getContent(), new Comparator<MorePositionInfoVO.ContentBean>() {
                                @Override
                                public int compare(MorePositionInfoVO.ContentBean o1, MorePositionInfoVO.ContentBean o2) {
                                    //先判断没有入库日期的
                                    long timeNuting1 = 0;
                                    long timeNuting2 = 0;
                                    try {
                                        timeNuting1 = LabelPrintHelper.dateTimeFormat.parse(o1.getLastPutonDate()).getTime();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        timeNuting2 = LabelPrintHelper.dateTimeFormat.parse(o2.getLastPutonDate()).getTime();
                                    } catch (Exception e) {
                                    }
                                    // Equal dates return 0; dates that fail to parse count as 0
                                    // and sort after every dated position.
                                    return Long.compare(timeNuting2, timeNuting1);//倒叙
                                }
                            });
                        }
                        //集合长度大于最大长度，剔除多余的元素
                        if(response.body().getContent().size()>maxNumValue){
                            for (int i=response.body().getContent().size()-1;i>=maxNumValue;i--){
                                response.body().getContent().remove(i);
                            }
                        }
                        //判断是否已包含传入的仓位
                        boolean isExist=false;
                        // Checks whether the position passed in is among the entries that survived
                        // the trimming.
                        for (int i=0;i<response.body().getContent().size();i++){
                            if(positionId==response.body().getContent().get(i).getPositionId()){
                                isExist=true;
                            }
                        }
                        // The passed position is appended as a local isNews entry only when it is
                        // positive, not among the kept entries, and there is room below the cap. A
                        // cap of 1 blocks this unless nothing was returned. With number 3 and two
                        // returned positions, position 42 is appended and maxNumValue becomes 4;
                        // with three returned, nothing is added; with number 1 and none returned,
                        // it is appended and maxNumValue becomes 2.
                        if(maxNumValue!=1||response.body().getContent().size()==0){
                            if(positionId>0){
                                if(!isExist){
                                    if(response.body().getContent().size()<maxNumValue){
                                        MorePositionInfoVO.ContentBean contentBean=new MorePositionInfoVO.ContentBean();
                                        contentBean.setPositionId(positionId);
                                        contentBean.setPositionName(positionName);
                                        contentBean.setNews(true);
                                        response.body().getContent().add(contentBean);
                                        maxNumValue++;
                                    }
                                }
                            }
                        }
                        // The field list is cleared and refilled rather than replaced, so the list
                        // object the dropdown reads from stays the same.
                        positionlist.clear();
                        positionlist.addAll(response.body().getContent());

                        maxNumValueThis = maxNumValue;
                        // Hides the picker icon once the list reaches the cap, compared with
                        // number rather than maxNumValue, so an appended entry counts toward it.
                        // For example, cap 3 with three entries hides the icon, and scanPosition
                        // then accepts only positions already in the list. With cap 0 and an empty
                        // list, the icon is hidden too.
                        if (positionlist.size() >= number) {
                            viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
                        }

                        // The loop checks whether the order line's own position is among the
                        // entries and whether it is a locally appended one.
                        if(isOpen){
                            //默认显示原仓位或排序后的第一个仓位
                            boolean isNew=false;
                            for(int i=0;i<positionlist.size();i++){
                                if(contentBeanThis.getPositionId()==positionlist.get(i).getPositionId()){
                                    isNew=positionlist.get(i).isNews();
                                    int amount = positionlist.get(i).getAmount();
                                    int defectiveAmount = positionlist.get(i).getDefectiveAmount();
                                }
                            }
                            // With no original position (id 0), the newest entry is selected. Its
                            // stock is amount plus defective amount, so 4 + 1 shows "(库5)".
                            if(contentBeanThis.getPositionId()==0){
                                if(positionlist.size()!=0){
                                    selectPositionId = positionlist.get(0).getPositionId();
                                    selectPositionName = positionlist.get(0).getPositionName();
                                    String positionName = positionlist.get(0).getPositionName();
                                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                                }
                            }else{
                                // An appended original position is selected with stock 0 and
                                // labelled with the positionName argument. Otherwise the first,
                                // newest entry is selected, even when the server returned the
                                // original position.
                                if(isNew){
                                    selectPositionId = contentBeanThis.getPositionId();
                                    selectPositionName = contentBeanThis.getPositionName();
                                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (0) + ")")));
                                }else if(positionlist.size()!=0){
                                    selectPositionId = positionlist.get(0).getPositionId();
                                    selectPositionName = positionlist.get(0).getPositionName();
                                    String positionName = positionlist.get(0).getPositionName();
                                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                                }
                            }
                        }
                        // Used after a warehouse change, when the position was cleared and
                        // positionId 0 was passed, so no local entry exists.
                        if (isonResume){
                            //默认显示唯一仓位或库存最多的仓位
                            if (positionlist.size() > 0) {
                                if (positionlist.size() == 1) {
                                    selectPositionId = positionlist.get(0).getPositionId();
                                    selectPositionName = positionlist.get(0).getPositionName();
                                    String positionName = positionlist.get(0).getPositionName();
                                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                                } else {
                                    // count starts at -1 so that a list whose totals are all 0
                                    // still picks its first entry. The strict comparison keeps the
                                    // earlier, more recently stocked entry on ties: totals 4, 9, 9
                                    // select the second entry and show "(库9)".
                                    int count = -1;
                                    MorePositionInfoVO.ContentBean maxbean = null;
                                    for (MorePositionInfoVO.ContentBean bean : positionlist) {
                                        int total = bean.getAmount() + bean.getDefectiveAmount();
                                        if (total > count) {
                                            maxbean = bean;
                                            count = total;
                                        }
                                    }
                                    if (maxbean != null) {
                                        selectPositionId = maxbean.getPositionId();
                                        selectPositionName = maxbean.getPositionName();
                                        String positionName = maxbean.getPositionName();
                                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + count + ")")));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
                // Only a load triggered by a warehouse change clears the old warehouse's positions
                // here. It also shows the picker icon so a position can still be chosen through
                // the picker.
                if (isonResume) {
                    positionlist.clear();
                    viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void init(Activity context, TransferInListOrderDetailListVO.ContentBean contentBean, String InMerchantName, String MerchantName, int maxPartAmount, List<UserWareHouseVO.ContentBean> warehouselist, List<TransferInListOrderDetailWarehouse.ContentBean> listWarehouse,int warehouseId, boolean editFlag,KufangCheckNewDialogCallBack kufangCheckDialogCallBack) {
        mContext = context;
        this.warehouselist = warehouselist;
        this.contentBeanThis = contentBean;
        // Inflated without a parent. It becomes the content view only at the end of init, after
        // every view has been filled.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_edit_detail_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvTitle.setText("修改调拨申请");
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvBrand.setText(contentBean.getBrandName());

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseTransferInDetailEditDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是一个仓位，修改数据源
                if (viewHolder.llOneWarehouse.getVisibility() == View.VISIBLE) {
                    TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean warehouseBean = new TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean();
                    warehouseBean.setWarehouseId(selectWarehouseId);
                    warehouseBean.setPositionId(selectPositionId);
                    // The same quantity rule is used here, in the count check and in both editor
                    // launches: the stepper value when editing, otherwise the confirmed amount if
                    // it is positive, else the contract amount. For example, not editing with
                    // confirmed 0 and contract 6 gives 6.
                    if (editFlag) {
                        warehouseBean.setCount(viewHolder.cclNum.getCountValue());
                    } else if (contentBean.getConfirmAmount() > 0) {
                        warehouseBean.setCount(contentBean.getConfirmAmount());
                    } else {
                        warehouseBean.setCount(contentBean.getContractAmount());
                    }
                    warehouseBean.setWarehouseName(viewHolder.tvNewWarehouse.getText().toString());
                    warehouseBean.setPositionName(selectPositionName);
                    WareHouseTransferInDetailEditDialog.this.listWarehouse.clear();
                    WareHouseTransferInDetailEditDialog.this.listWarehouse.add(warehouseBean);
                }
                //库房确认不能为0提醒
                int count = 0;
                if (editFlag) {
                    count = viewHolder.cclNum.getCountValue();
                } else if (contentBean.getConfirmAmount() > 0) {
                    count = contentBean.getConfirmAmount();
                } else {
                    count = contentBean.getContractAmount();
                }
                if (count > 0) {
                    //多仓数量计算提醒
                    if (WareHouseTransferInDetailEditDialog.this.listWarehouse.size() > 0) {
                        int totalcount = 0;
                        for (int i = 0; i < WareHouseTransferInDetailEditDialog.this.listWarehouse.size(); i++) {
                            totalcount += WareHouseTransferInDetailEditDialog.this.listWarehouse.get(i).getCount();
                        }
                        if (totalcount != count) {
                            CustomToast.showCustomToast(mContext, "分仓数量和申请数不一至", false);
                            return;
                        }
                    }
                    //确定按钮回调
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(), selectPositionId, contentBean.getId(), editFlag ? "1" : "0", null, WareHouseTransferInDetailEditDialog.this.listWarehouse);
                } else {
                    CustomToast.showCustomToast(mContext, "申请数必须大于0", false);
                }
            }
        });
        viewHolder.tvMchName.setText(MerchantName);
        viewHolder.tvWarehouseName.setText(contentBean.getOutWarehouseName());

        // Shows the available quantity unchanged and the contract price formatted to two decimals.
        viewHolder.tvKeNum.setText(String.valueOf(maxPartAmount));
        viewHolder.tvJiaNum.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));
        // Editing shows a stepper with a minimum of 1, starting at the contract amount. The
        // warning appears when the value exceeds maxPartAmount (for max 10, value 11 shows it and
        // going back to 10 hides it). It does not block confirm.
        if (editFlag) {
            viewHolder.cclNum.setVisibility(View.VISIBLE);
            viewHolder.cclNum.setMinValue(1);
            viewHolder.tvApplyNum.setVisibility(View.GONE);
            viewHolder.cclNum.setCountValue(contentBean.getContractAmount());
            viewHolder.cclNum.setCallback(new CountChangeCallback() {
                @Override
                public void change(int newValue, int oldValue) {
                    if (newValue > maxPartAmount) {
                        viewHolder.tvExceedMax.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvExceedMax.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // In read-only mode the stepper is hidden but still set to the contract amount,
            // because confirm reads its value.
            viewHolder.tvApplyNum.setVisibility(View.VISIBLE);
            viewHolder.cclNum.setVisibility(View.GONE);
            viewHolder.cclNum.setCountValue(contentBean.getContractAmount());
            viewHolder.tvApplyNum.setText(String.valueOf(contentBean.getContractAmount()));
        }
        //选择仓位
        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the position list for the selected warehouse, preselecting the current
                // position, with request code 150 on the hosting activity.
                Intent intent = new Intent(mContext, CangWeiListActivity.class);
                if (selectWarehouseId != 0) {
                    intent.putExtra("wareHouseId", selectWarehouseId);
                    intent.putExtra("positionId", selectPositionId);
                    mContext.startActivityForResult(intent, 150);
                } else {
                    CustomToast.showCustomToast(mContext, "请先选择仓库", false);
                }
            }
        });
        //选择仓位下拉
        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens while positionlist is empty, for example in the multi-split layout
                // or after a load fails. Row indexes match positionlist, and the item click
                // depends on that.
                if (positionlist.size() > 0) {
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    for (int i = 0; i < positionlist.size(); i++) {
                        listStr.add(positionlist.get(i).getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount()) + ")"));
                    }
                    showPopuWindow(viewHolder.tvNewCangwei);
                }
            }
        });
        //选择仓库下拉
        viewHolder.tvNewWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Warehouse rows are built in warehouselist order, so a clicked row's index maps
                // straight back to warehouselist.
                if (warehouselist.size() > 0) {
                    popupWindow = null;
                    popuTag = 2;
                    listStr.clear();
                    for (int i = 0; i < warehouselist.size(); i++) {
                        listStr.add(warehouselist.get(i).getWarehouseName());
                    }
                    showPopuWindow(viewHolder.tvNewWarehouse);
                }
            }
        });
        //扫描
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only forwards the tap; the caller performs the scan.
                kufangCheckDialogCallBack.onScan();
            }
        });
        //编辑分仓
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the split editor with the current selection, the part and brand, the
                // quantity by the rule used on confirm, and the existing split as JSON if there is
                // one, with request code 160. Unlike tvEditMore, it does not send
                // ParentMerchantId.
                Intent intent = new Intent(mContext, TransferInOrderDetailMultipleWarehouseActivity.class);
                intent.putExtra("WarehouseId", selectWarehouseId);
                intent.putExtra("PositionId", selectPositionId);
                intent.putExtra("PositionName", selectPositionName);
                intent.putExtra("InMerchantId", contentBean.getInMerchantId());
                intent.putExtra("PartId", contentBean.getPartId());
                intent.putExtra("BrandId", contentBean.getBrandId());
                if (editFlag) {
                    intent.putExtra("OrderCount", viewHolder.cclNum.getCountValue());
                } else if (contentBean.getConfirmAmount() > 0) {
                    intent.putExtra("OrderCount", contentBean.getConfirmAmount());
                } else {
                    intent.putExtra("OrderCount", contentBean.getContractAmount());
                }
                if (WareHouseTransferInDetailEditDialog.this.listWarehouse.size() > 0) {
                    intent.putExtra("WarehouseList", new Gson().toJson(WareHouseTransferInDetailEditDialog.this.listWarehouse));
                }
                mContext.startActivityForResult(intent, 160);
            }
        });
        //编辑多仓
        viewHolder.tvEditMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch as tvEdit, with ParentMerchantId added.
                Intent intent = new Intent(mContext, TransferInOrderDetailMultipleWarehouseActivity.class);
                intent.putExtra("WarehouseId", selectWarehouseId);
                intent.putExtra("PositionId", selectPositionId);
                intent.putExtra("PositionName", selectPositionName);
                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                intent.putExtra("InMerchantId", contentBean.getInMerchantId());
                intent.putExtra("PartId", contentBean.getPartId());
                intent.putExtra("BrandId", contentBean.getBrandId());
                if (editFlag) {
                    intent.putExtra("OrderCount", viewHolder.cclNum.getCountValue());
                } else if (contentBean.getConfirmAmount() > 0) {
                    intent.putExtra("OrderCount", contentBean.getConfirmAmount());
                } else {
                    intent.putExtra("OrderCount", contentBean.getContractAmount());
                }
                if (WareHouseTransferInDetailEditDialog.this.listWarehouse.size() > 0) {
                    intent.putExtra("WarehouseList", new Gson().toJson(WareHouseTransferInDetailEditDialog.this.listWarehouse));
                }
                mContext.startActivityForResult(intent, 160);
            }
        });

        //多仓数据显示
        if (listWarehouse != null && listWarehouse.size() > 0) {
            // With one split entry, the selection comes from it. The positions of its warehouse
            // are then loaded with both flags false, so the labels taken from the split are kept.
            if (listWarehouse.size() == 1) {
                viewHolder.llOneWarehouse.setVisibility(View.VISIBLE);
                viewHolder.llMoreWarehouse.setVisibility(View.GONE);
                for (int i = 0; i < listWarehouse.size(); i++) {
                    TransferInListOrderDetailWarehouse.ContentBean warehouseSplit = listWarehouse.get(i);

                    TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean warehouseBean = new TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean();
                    warehouseBean.setWarehouseId(warehouseSplit.getWarehouseId());
                    warehouseBean.setPositionId(warehouseSplit.getPositionId());
                    warehouseBean.setCount(warehouseSplit.getAmount());
                    warehouseBean.setWarehouseName(warehouseSplit.getWarehouseName());
                    warehouseBean.setPositionName(warehouseSplit.getPositionName());

                    WareHouseTransferInDetailEditDialog.this.listWarehouse.add(warehouseBean);
                }
                selectWarehouseId = this.listWarehouse.get(0).getWarehouseId();
                selectPositionId = this.listWarehouse.get(0).getPositionId();
                selectPositionName = this.listWarehouse.get(0).getPositionName();
                viewHolder.tvNewWarehouse.setText(this.listWarehouse.get(0).getWarehouseName());
                viewHolder.tvNewCangwei.setText(this.listWarehouse.get(0).getPositionName());
                viewHolder.llOneWarehouse.setVisibility(View.VISIBLE);
                viewHolder.llMoreWarehouse.setVisibility(View.GONE);
                // Positions load only when the split's warehouse is in warehouselist. Otherwise
                // positionlist stays empty and the position dropdown will not open.
                for (int i = 0; i < warehouselist.size(); i++) {
                    if (warehouselist.get(i).getId() == selectWarehouseId) {
                        getMorePositionInfo(warehouselist.get(i).getId(), selectPositionId, this.listWarehouse.get(0).getPositionName(), warehouselist.get(i).getPartPositionCount(),false,false);
                    }
                }
            } else {
                // With several split entries, the summary has one line per entry as
                // warehouse/position(count), for example "W1/A1(2)\nW2/B3(3)\n". No positions are
                // loaded and the selection stays 0.
                for (int i = 0; i < listWarehouse.size(); i++) {
                    TransferInListOrderDetailWarehouse.ContentBean warehouseSplit = listWarehouse.get(i);

                    TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean warehouseBean = new TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean();
                    warehouseBean.setWarehouseId(warehouseSplit.getWarehouseId());
                    warehouseBean.setPositionId(warehouseSplit.getPositionId());
                    warehouseBean.setCount(warehouseSplit.getAmount());
                    warehouseBean.setWarehouseName(warehouseSplit.getWarehouseName());
                    warehouseBean.setPositionName(warehouseSplit.getPositionName());

                    this.listWarehouse.add(warehouseBean);
                }
                String warehouseName = "";
                for (int i = 0; i < this.listWarehouse.size(); i++) {
                    warehouseName = warehouseName + this.listWarehouse.get(i).getWarehouseName() + "/" + this.listWarehouse.get(i).getPositionName() + "(" + this.listWarehouse.get(i).getCount() + ")" + "\n";
                }
                viewHolder.tvMoreWarehouse.setText(warehouseName);
                viewHolder.llOneWarehouse.setVisibility(View.GONE);
                viewHolder.llMoreWarehouse.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a split, the order line's warehouse is preselected and positions are loaded
            // with isOpen, so a default position is chosen when the reply arrives. If no warehouse
            // matches, selectWarehouseId stays 0.
            for (int i = 0; i < warehouselist.size(); i++) {
                if (warehouselist.get(i).getId() == contentBean.getWarehouseId()) {
                    selectWarehouseId = warehouselist.get(i).getId();
                    viewHolder.tvNewWarehouse.setText(warehouselist.get(i).getWarehouseName());
                    getMorePositionInfo(warehouselist.get(i).getId(), contentBean.getPositionId(), contentBean.getPositionName(), warehouselist.get(i).getPartPositionCount(),true,false);
                }
            }
        }
        setContentView(view);
    }

    //展开popuWindow
    private void showPopuWindow(View v) {
        // A new list view and adapter over the shared listStr are created on every call.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        lv.setAdapter(litviewAdapter);
        // Both callers null popupWindow first, so a new window as wide as the anchor is built. It
        // is focusable, so the back key and outside taps dismiss it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A fully transparent background, which PopupWindow needs so outside touches dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With more than five rows, the height is fixed to five times the first row's measured
            // height (48px rows give 240px) and the rest scroll. Five or fewer rows wrap their
            // content.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, lv);
                listItem.measure(0, 0); // 计算子项View 的宽高
                int totalHeight = 5 * listItem.getMeasuredHeight(); // 最多显示5项的高度
                popupWindow.setHeight(totalHeight);
            }
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Swaps in the expand icon on the anchor that popuTag names.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                //展开
                viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                viewHolder.tvNewWarehouse.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // The index maps into positionlist because the listStr rows were built
                        // from it in the same order.
                        selectPositionId = positionlist.get(position).getPositionId();
                        selectPositionName = positionlist.get(position).getPositionName();
                        String positionName = positionlist.get(position).getPositionName();
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (positionlist.get(position).getAmount() + positionlist.get(position).getDefectiveAmount()) + ")")));
                        break;
                    case 2:
                        //赋值仓库
                        selectWarehouseId = warehouselist.get(position).getId();
                        viewHolder.tvNewWarehouse.setText(warehouselist.get(position).getWarehouseName());
                        //清除仓位
                        selectPositionId = 0;
                        selectPositionName = "";
                        viewHolder.tvNewCangwei.setText("");
                        //获取该仓库的仓位
                        getMorePositionInfo(warehouselist.get(position).getId(), 0, "", warehouselist.get(position).getPartPositionCount(),false, true);
                        break;
                }
                // Nulling the window after dismiss keeps it consistent with the callers, which
                // always build a new one.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // On any dismiss, including outside taps, the collapse icon is restored on the anchor that
        // popuTag names at that moment.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        //收起
                        viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        viewHolder.tvNewWarehouse.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    //内部类
    class LitviewAdapter extends BaseAdapter {
        /**
         * Renders each string as HTML so the stock suffix keeps its colour. list is the shared
         * listStr itself, so later rebuilds show through.
         */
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
        public Object getItem(int i) {
            // Returns the index rather than the string; the click handlers index the backing lists
            // directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view. showPopuWindow also
            // calls this once with no recycled view to measure the row height.
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = v.findViewById(R.id.tv_ware_house_name);
            tv.setText(Html.fromHtml(list.get(i)));
            return v;
        }
    }

    /**
     * 多仓编辑回调
     *
     * @param WareHouseList
     */
    public void onMultiWarehouseEditResult(String WareHouseList) {
        // A null or empty string changes nothing. The JSON is read as a list of WarehouseBean, the
        // same form the editor launches send.
        if (!TextUtils.isEmpty(WareHouseList)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean>>() {
            }.getType();
            List<TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean> list = gson.fromJson(WareHouseList, type);
            if (list != null && list.size() > 0) {
                // One entry switches to the one-warehouse layout with that selection. Several
                // entries switch to the summary layout, one line per entry.
                if (list.size() == 1) {
                    selectWarehouseId = list.get(0).getWarehouseId();
                    selectPositionId = list.get(0).getPositionId();
                    selectPositionName = list.get(0).getPositionName();
                    viewHolder.tvNewWarehouse.setText(list.get(0).getWarehouseName());
                    viewHolder.tvNewCangwei.setText(list.get(0).getPositionName());
                    viewHolder.llOneWarehouse.setVisibility(View.VISIBLE);
                    viewHolder.llMoreWarehouse.setVisibility(View.GONE);
                } else {
                    String warehouseName = "";
                    for (int i = 0; i < list.size(); i++) {
                        warehouseName = warehouseName + list.get(i).getWarehouseName() + "/" + list.get(i).getPositionName() + "(" + list.get(i).getCount() + ")" + "\n";
                    }
                    viewHolder.tvMoreWarehouse.setText(warehouseName);
                    viewHolder.llOneWarehouse.setVisibility(View.GONE);
                    viewHolder.llMoreWarehouse.setVisibility(View.VISIBLE);
                }
            }
            // The split is replaced even when the parsed list is empty, while the layout keeps its
            // previous state. positionlist is not reloaded here, so it still holds the positions
            // loaded earlier.
            listWarehouse.clear();
            listWarehouse.addAll(list);
        }
    }

    /**
     * 扫描仓位回调
     *
     * @param warehouseId
     * @param positionId
     * @param positionName
     */
    public void scanPosition(int warehouseId, String warehouseName, int positionId, String positionName) {
        // A hidden picker icon means the list reached its cap. A scanned position must then match
        // a loaded one: a match plays the success sound, shows its stock and selects it; a miss
        // shows a toast, plays the fail sound and leaves the selection unchanged. With the icon
        // visible, any scanned position is accepted through setPosition.
        if(viewHolder.ivSelectPosition.getVisibility()!=View.VISIBLE){
            boolean isCorrect=false;
            int postionPosition=-1;
            for(int i=0;i<positionlist.size();i++){
                if(positionlist.get(i).getPositionId()==positionId){
                    isCorrect=true;
                    postionPosition=i;
                    break;
                }
            }
            if(isCorrect){
                LabelPrintHelper.playSaomaSuccessThree(mContext);
                viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (positionlist.get(postionPosition).getAmount() + positionlist.get(postionPosition).getDefectiveAmount()) + ")")));
                selectPositionId = positionId;
                selectPositionName = positionName;
            }else{
                CustomToast.showCustomToast(mContext, "仓位不可用", false);
                LabelPrintHelper.playScanFail(mContext);
            }
        }else{
            LabelPrintHelper.playSaomaSuccessThree(mContext);
            setPosition(positionId, positionName);
        }
    }

    /**
     * 设置选中的仓位
     *
     * @param positionId
     * @param positionName
     */
    public void setPosition(int positionId, String positionName) {
        int count=0;
        boolean isExist=false;
        // Walks backwards so removals do not skip entries. It drops every locally appended
        // position and records the stock of a server position matching positionId.
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            //移除之前插入的新仓位
            if (positionlist.get(i).isNews()) {
                positionlist.remove(i);
            } else {
                //记录匹配仓位的库存
                if(positionlist.get(i).getPositionId()==positionId){
                    count=positionlist.get(i).getAmount()+positionlist.get(i).getDefectiveAmount();
                    isExist=true;
                }
            }
        }
        //本地仓位不存在，插进去
        if(!isExist){
            MorePositionInfoVO.ContentBean bean = new MorePositionInfoVO.ContentBean();
            bean.setPositionId(positionId);
            bean.setPositionName(positionName);
            bean.setNews(true);
            positionlist.add(0, bean);
            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + 0 + ")")));
        }else{
            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + count + ")")));
        }
        // The selection is set either way. The picker icon's visibility is not recalculated here.
        selectPositionId = positionId;
        selectPositionName = positionName;
    }

    @Override
    public void show() {
        super.show();
    }

    //回调接口
    public interface KufangCheckNewDialogCallBack {
        /**
         * Receives the stepper quantity, the selected position (0 if none), the order line id,
         * EditFlag "1" or "0", a remark that this class always passes as null, and the split list.
         */
        void onBtnConfire(int realNum, int positionId, long Id, String EditFlag, String remark, List<TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean> listWarehouse);

        /**
         * Called when the scan icon is tapped.
         */
        void onScan();
    }

    static
    class ViewHolder {
        /**
         * Each field is bound by ButterKnife to the view with the matching id in the dialog
         * layout.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_new_warehouse)
        TextView tvNewWarehouse;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_jia_num)
        TextView tvJiaNum;
        @BindView(R.id.tv_apply_num)
        TextView tvApplyNum;
        @BindView(R.id.ccl_num)
        CarCountLayout cclNum;
        @BindView(R.id.ll_one_warehouse)
        LinearLayout llOneWarehouse;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_more_warehouse)
        LinearLayout llMoreWarehouse;
        @BindView(R.id.tv_more_warehouse)
        TextView tvMoreWarehouse;
        @BindView(R.id.tv_edit_more)
        TextView tvEditMore;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_exceed_max)
        TextView tvExceedMax;

        /**
         * Fills every bound field from the inflated layout, so the ViewHolder must exist before
         * init touches any view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
