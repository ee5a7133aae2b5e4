package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.widget.WareHousePackageSelectSendOrderDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxDeleteDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import logging.Logger;
import net.ApiCall;
import net.ApiResponse;

public class PackageBoxOperateActivity extends BaseActivity {
    private long AllianceId;
    private long AllianceMerchantId;
    private long AllianceParentMerchantId;
    private long PackagePointId;
    private int ParentMerchantId;
    private long ReceiveAssCompanyId;
    private long assId;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    private int deliveryShelfId;
    private boolean isEdit;
    private long mchId;
    private PackageBoxOperatePartListAdapter packageBoxOperatePartListAdapter;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private String scanData;
    @BindView(R.id.tv_select_un_package_num)
    TextView tvSelectUnPackageNum;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    private long warehouseId;
    WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxDeleteDialog;
    private List<PackageUnInputPartVO.ContentBean> partListBeans = new ArrayList();
    private long BusinessBoxId = 0;
    private List<WarehouseBeanTop> warehouseBeanTopList = new ArrayList();
    private List<Long> selectWarehouseIds = new ArrayList();
    private List<PackageUnInputPartVO.ContentBean> partListBeansTemp = new ArrayList();

    /**
     * A warehouse tab built from the part response. isSelect shows whether that warehouse's parts
     * are included in the filtered list.
     */
    class WarehouseBeanTop {
        private boolean isSelect;
        private long warehouseId;
        private String warehouseName;

        public long getWarehouseId() {
            return this.warehouseId;
        }

        public String getWarehouseName() {
            return this.warehouseName;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }

    /**
     * Deletes the current box identified by BusinessBoxId. On success it refreshes the box list
     * and delivery data and marks the screen as edited.
     */
    private void deleteBox() {
        HashMap hashMap = new HashMap();
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        hashMap.put("BusinessBoxId", Long.valueOf(this.BusinessBoxId));
        requestEnqueue(true, initApiPc(ErpApi.class).deleteBusinessBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toJsonString(hashMap))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(ApiCall<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(ApiCall<BaseVO> apiCall, ApiResponse<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.initBoxListEnd(true, false, false, 0L, false, true);
                    PackageBoxOperateActivity.this.initDeliveryData(false);
                    PackageBoxOperateActivity.this.showToast("\u62c6\u7bb1\u6210\u529f", true);
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Deletes the boxes in list one at a time, starting at index, and each request is sent only
     * after the previous one answers. A failed delete shows its message but does not stop the
     * chain. The refresh runs after the last box, even if a failure response arrived, but if a
     * request errors the chain stops silently and no refresh happens. index must be a valid
     * position in list.
     */
    private void deleteBoxBatch(final List<PackageOperateBoxListVO.ContentBean> list, final int index) {
        HashMap hashMap = new HashMap();
        hashMap.put("BusinessBoxId", Long.valueOf(list.get(index).getBusinessBoxId()));
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        requestEnqueue(true, initApiPc(ErpApi.class).deleteBusinessBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toJsonString(hashMap))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(ApiCall<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(ApiCall<BaseVO> apiCall, ApiResponse<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
                // delete the boxes one after another, then refresh once at the end
                if (index < list.size() - 1) {
                    PackageBoxOperateActivity.this.deleteBoxBatch(list, index + 1);
                    return;
                }
                WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxDeleteDialog = PackageBoxOperateActivity.this.warehousePackageNewSelectBoxDeleteDialog;
                if (warehousePackageNewSelectBoxDeleteDialog != null && warehousePackageNewSelectBoxDeleteDialog.isShowing()) {
                    PackageBoxOperateActivity.this.warehousePackageNewSelectBoxDeleteDialog.dismiss();
                }
                PackageBoxOperateActivity.this.initBoxList(true, false, false, 0L);
                PackageBoxOperateActivity.this.initDeliveryData(false);
                PackageBoxOperateActivity.this.showToast("\u62c6\u7bb1\u6210\u529f", true);
            }
        });
    }

    /**
     * The delete endpoint takes a list of items, so the single part is wrapped in a one-element
     * list.
     */
    private void deletePartInBox(PackageUnInputPartVO.ContentBean contentBean) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(contentBean);
        requestEnqueue(true, initApiPc(ErpApi.class).deleteBusinessBoxItems(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toJsonString(arrayList))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(ApiCall<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(ApiCall<BaseVO> apiCall, ApiResponse<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.showToast("\u79fb\u9664\u6210\u529f", true);
                    PackageBoxOperateActivity.this.initBoxList(true, false, false, 0L);
                    PackageBoxOperateActivity.this.initDeliveryData(false);
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Saves a new packing quantity num for a part. The unpacked count is set to cnt locally only
     * after the server accepts the change, so the list does not show a change the server rejected.
     * Box and delivery data are reloaded afterwards.
     */
    private void editPart(final PackageUnInputPartVO.ContentBean contentBean, final int num, final int cnt) {
        // send a copy so the shown item only changes once the server accepts the new quantity
        PackageUnInputPartVO.ContentBean editedBean = new Gson().fromJson(new Gson().toJson(contentBean), PackageUnInputPartVO.ContentBean.class);
        editedBean.setPackingQuantity(num);
        requestEnqueue(true, initApiPc(ErpApi.class).updateBusinessBoxItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toJsonString(editedBean))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(ApiCall<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(ApiCall<BaseVO> apiCall, ApiResponse<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.showToast("\u4fee\u6539\u6210\u529f", true);
                    contentBean.setPackingQuantity(num);
                    contentBean.setUnPackageCnt(cnt);
                    PackageBoxOperateActivity.this.packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    PackageBoxOperateActivity.this.initBoxList(false, false, false, 0L);
                    PackageBoxOperateActivity.this.initDeliveryData(false);
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Rebuilds the visible list from partListBeansTemp according to the selected warehouses. Every
     * kept item is unselected, and the selected count and select-all box are reset.
     */
    private void filterPartData() {
        this.partListBeans.clear();
        // When at least as many warehouses are selected as there are tabs, no warehouse filter is
        // applied and every part is shown. This also covers the case with no tabs at all, where 0
        // >= 0.
        if (this.selectWarehouseIds.size() >= this.warehouseBeanTopList.size()) {
            for (int i = 0; i < this.partListBeansTemp.size(); i++) {
                this.partListBeansTemp.get(i).setSelect(false);
                this.partListBeans.add(this.partListBeansTemp.get(i));
            }
        } else {
            ArrayList arrayList = new ArrayList();
            HashSet hashSet = new HashSet();
            for (int i = 0; i < this.partListBeansTemp.size(); i++) {
                // Only items of type D069001 are filtered by warehouse. The businesses they belong
                // to are recorded so that related items of other types can follow them.
                if (TextUtils.equals(this.partListBeansTemp.get(i).getContractItemType(), "D069001")) {
                    if (this.selectWarehouseIds.contains(Long.valueOf(this.partListBeansTemp.get(i).getWarehouseId()))) {
                        this.partListBeansTemp.get(i).setSelect(false);
                        this.partListBeans.add(this.partListBeansTemp.get(i));
                        hashSet.add(Long.valueOf(this.partListBeansTemp.get(i).getBusinessId()));
                    }
                } else {
                    arrayList.add(this.partListBeansTemp.get(i));
                }
            }
            // other item types are kept only when they belong to a business already shown
            for (int i = 0; i < arrayList.size(); i++) {
                if (hashSet.contains(Long.valueOf(((PackageUnInputPartVO.ContentBean) arrayList.get(i)).getBusinessId()))) {
                    ((PackageUnInputPartVO.ContentBean) arrayList.get(i)).setSelect(false);
                    this.partListBeans.add((PackageUnInputPartVO.ContentBean) arrayList.get(i));
                }
            }
        }
        TextView textView = this.tvSelectUnPackageNum;
        textView.setText("" + String.valueOf(0));
        this.cbSelect.setChecked(false);
        Logger.log(String.valueOf(this.partListBeans.size()));
        this.packageBoxOperatePartListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the next screen with request code 200. When the alliance has a logistics record with a
     * non-zero id, its details are prefilled first. Transport details are added only when a
     * transport type is present. If the response is not successful, the screen is not opened.
     */
    private void getAllianceClientLogisticsName(final Intent intent) {
        HashMap hashMap = new HashMap();
        hashMap.put("AllianceParentMerchantId", Long.valueOf(this.AllianceParentMerchantId));
        hashMap.put("AllianceMerchantId", Long.valueOf(this.AllianceMerchantId));
        hashMap.put("AllianceId", Long.valueOf(this.AllianceId));
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getLogisticsByAllianceId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toJsonString(hashMap))), new ApiCallback<SaleGetLastLogisticsVO>() {
            @Override
            public void onFailure(ApiCall<SaleGetLastLogisticsVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(ApiCall<SaleGetLastLogisticsVO> apiCall, ApiResponse<SaleGetLastLogisticsVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                    if (!(apiResponse.body().getContent() == null || apiResponse.body().getContent().getId() == 0)) {
                        intent.putExtra("LogisticsId", apiResponse.body().getContent().getId());
                        intent.putExtra("LogisticsName", apiResponse.body().getContent().getLogisticsName());
                        intent.putExtra("LogisticsContact", apiResponse.body().getContent().getContact());
                        intent.putExtra("LogisticsPhone", apiResponse.body().getContent().getPhone());
                        if (!TextUtils.isEmpty(apiResponse.body().getContent().getTransportType())) {
                            intent.putExtra("TransportName", apiResponse.body().getContent().getTransportName());
                            intent.putExtra("TransportType", apiResponse.body().getContent().getTransportType());
                        }
                    }
                    PackageBoxOperateActivity.this.startActivityForResult(intent, 200);
                }
            }
        });
    }

    /**
     * Asks for unfinished packages that match the first box's distribution and source types, so
     * list must not be empty. If there are none, the flow continues with package id 0. Otherwise
     * the user chooses one, and a null choice also continues with 0.
     */
    private void getAssPackageList(final List<PackageOperateBoxListVO.ContentBean> list, final boolean isDeleteEmptyBox) {
        HashMap hashMap = new HashMap();
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        hashMap.put("PackagePointId", Long.valueOf(this.PackagePointId));
        hashMap.put("AssId", Long.valueOf(this.assId));
        hashMap.put("ReceiveAssociateCompanyId", Long.valueOf(this.ReceiveAssCompanyId));
        hashMap.put("MerchantId", Long.valueOf(this.mchId));
        hashMap.put("DistributionType", list.get(0).getDistributionType());
        hashMap.put("SourceType", list.get(0).getSourceType());
        hashMap.put("OrderSourceType", list.get(0).getOrderSourceType());
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).getUnfinishedPackages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toJsonString(hashMap))), new ApiCallback<PackageListUnFinishVO>() {
            @Override
            public void onFailure(ApiCall<PackageListUnFinishVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(ApiCall<PackageListUnFinishVO> apiCall, ApiResponse<PackageListUnFinishVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body().getContent() == null || apiResponse.body().getContent().size() == 0) {
                        PackageBoxOperateActivity.this.startNext(list, 0, isDeleteEmptyBox);
                    } else {
                        new WareHousePackageSelectSendOrderDialog(PackageBoxOperateActivity.this, apiResponse.body().getContent(), new WareHousePackageSelectSendOrderDialog.KufangCheckCallMoreBack() {
                            @Override // com.solsaro.palmerp.widget.WareHousePackageSelectSendOrderDialog.KufangCheckCallMoreBack
                            public void onitemclick(PackageListUnFinishVO.ContentBean contentBean) {
                                if (contentBean != null) {
                                    PackageBoxOperateActivity.this.startNext(list, contentBean.getId(), isDeleteEmptyBox);
                                } else {
                                    PackageBoxOperateActivity.this.startNext(list, 0, isDeleteEmptyBox);
                                }
                            }
                        }).show();
                    }
                }
            }
        });
    }

    /**
     * Loads the parts that can be packed into box number boxId, rebuilds the warehouse tabs while
     * keeping the user's selection where it still applies, and then filters the visible list. The
     * list is cleared first so old parts are not shown while the request is running.
     */
    private void getBoxDetaiListUnpackage(final int boxId) {
        this.partListBeans.clear();
        this.packageBoxOperatePartListAdapter.notifyDataSetChanged();
        HashMap hashMap = new HashMap();
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        hashMap.put("MerchantId", Long.valueOf(this.mchId));
        // The warehouse mode flag is sent only when a warehouse is set, but WarehouseId is always
        // sent, as 0 when none is set.
        if (this.warehouseId != 0) {
            hashMap.put("IsWarehouseMode", Boolean.TRUE);
        }
        hashMap.put("WarehouseId", Long.valueOf(this.warehouseId));
        hashMap.put("PackagePointId", Long.valueOf(this.PackagePointId));
        hashMap.put("DeliveryShelfId", Integer.valueOf(this.deliveryShelfId));
        hashMap.put("AssCompanyId", Long.valueOf(this.assId));
        hashMap.put("BoxIndex", Integer.valueOf(boxId));
        hashMap.put("ReceiveAssCompanyId", Long.valueOf(this.ReceiveAssCompanyId));
        // true when there are warehouse tabs and every one of them is selected
        boolean isWarehouseAllSelect = false;
        if (this.warehouseBeanTopList.size() > 0) {
            int i = 0;
            // Scans the warehouse tabs in order and stops at the first unselected one; the flag is
            // set only if the scan reaches the end. It stays false when there are no tabs.
            while (true) {
                if (i >= this.warehouseBeanTopList.size()) {
                    isWarehouseAllSelect = true;
                    break;
                } else if (!this.warehouseBeanTopList.get(i).isSelect()) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Captured before the request because the tab list is rebuilt inside the callback, and the
        // response handling needs the selection state as it was when the request was sent.
        final boolean isWarehouseAllSelectTemp = isWarehouseAllSelect;
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryCanPackageParts(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toJsonString(hashMap))), new ApiCallback<PackageUnInputPartVO>() {
            @Override
            public void onFailure(ApiCall<PackageUnInputPartVO> apiCall, Throwable e) {
                XRecyclerView xRecyclerView = PackageBoxOperateActivity.this.recyclerView;
                if (xRecyclerView != null) {
                    xRecyclerView.t();
                    PackageBoxOperateActivity.this.recyclerView.w();
                }
            }

            @Override
            public void onResponse(ApiCall<PackageUnInputPartVO> apiCall, ApiResponse<PackageUnInputPartVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    // Both lists are cleared before they are refilled, so a null content in the
                    // response leaves the screen empty rather than showing stale parts.
                    PackageBoxOperateActivity.this.partListBeans.clear();
                    PackageBoxOperateActivity.this.partListBeansTemp.clear();
                    if (apiResponse.body().getContent() != null) {
                        PackageBoxOperateActivity.this.partListBeansTemp.addAll(apiResponse.body().getContent());
                    }
                    ArrayList arrayList = new ArrayList();
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < PackageBoxOperateActivity.this.partListBeansTemp.size(); i++) {
                        // Items of source type D085006 are rewritten to D085001 and D117002 before
                        // any filtering, so later code only ever sees the rewritten pair.
                        if (TextUtils.equals("D085006", ((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).getSourceType())) {
                            ((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).setSourceType("D085001");
                            ((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).setOrderSourceType("D117002");
                        }
                        // Builds one tab per distinct non-zero warehouse id, in order of first
                        // appearance. Parts with warehouse id 0 never create a tab. The HashSet
                        // prevents a warehouse from being added twice.
                        if (((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).getWarehouseId() != 0 && !hashSet.contains(Long.valueOf(((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).getWarehouseId()))) {
                            WarehouseBeanTop warehouseBeanTop = new WarehouseBeanTop();
                            warehouseBeanTop.setWarehouseId(((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).getWarehouseId());
                            warehouseBeanTop.setWarehouseName(((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).getWarehouseName());
                            warehouseBeanTop.setSelect(true);
                            arrayList.add(warehouseBeanTop);
                            arrayList2.add(Long.valueOf(((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).getWarehouseId()));
                            hashSet.add(Long.valueOf(((PackageUnInputPartVO.ContentBean) PackageBoxOperateActivity.this.partListBeansTemp.get(i)).getWarehouseId()));
                        }
                    }
                    String warehouseName = "";
                    // On the first load the tab list is empty, so every warehouse from the
                    // response becomes a tab and starts out selected.
                    if (PackageBoxOperateActivity.this.warehouseBeanTopList.size() == 0) {
                        PackageBoxOperateActivity.this.warehouseBeanTopList.clear();
                        PackageBoxOperateActivity.this.warehouseBeanTopList.addAll(arrayList);
                        PackageBoxOperateActivity.this.selectWarehouseIds.clear();
                        PackageBoxOperateActivity.this.selectWarehouseIds.addAll(arrayList2);
                        if (PackageBoxOperateActivity.this.warehouseBeanTopList.size() > 0) {
                            warehouseName = ((WarehouseBeanTop) PackageBoxOperateActivity.this.warehouseBeanTopList.get(0)).getWarehouseName();
                        }
                    } else {
                        // Walks backwards so that removing an entry does not shift the indexes
                        // still to be checked. Selected ids whose warehouse no longer appears in
                        // the response are dropped.
                        for (int size = PackageBoxOperateActivity.this.selectWarehouseIds.size() - 1; size >= 0; size--) {
                            if (!hashSet.contains(PackageBoxOperateActivity.this.selectWarehouseIds.get(size))) {
                                PackageBoxOperateActivity.this.selectWarehouseIds.remove(size);
                            }
                        }
                        // If none of the earlier selections survive the refresh, selection falls
                        // back to every warehouse in the new response.
                        if (PackageBoxOperateActivity.this.selectWarehouseIds.size() == 0) {
                            PackageBoxOperateActivity.this.selectWarehouseIds.addAll(arrayList2);
                            PackageBoxOperateActivity.this.warehouseBeanTopList.clear();
                            PackageBoxOperateActivity.this.warehouseBeanTopList.addAll(arrayList);
                            if (PackageBoxOperateActivity.this.warehouseBeanTopList.size() > 0) {
                                warehouseName = ((WarehouseBeanTop) PackageBoxOperateActivity.this.warehouseBeanTopList.get(0)).getWarehouseName();
                            }
                        } else {
                            // When every tab was selected before the refresh, any warehouse that
                            // is new in the response is selected too. Otherwise only the ids that
                            // survived stay selected, and new warehouses show up unselected.
                            if (isWarehouseAllSelectTemp) {
                                PackageBoxOperateActivity.this.selectWarehouseIds.clear();
                                PackageBoxOperateActivity.this.selectWarehouseIds.addAll(arrayList2);
                            }
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (PackageBoxOperateActivity.this.selectWarehouseIds.contains(Long.valueOf(((WarehouseBeanTop) arrayList.get(i)).getWarehouseId()))) {
                                    ((WarehouseBeanTop) arrayList.get(i)).setSelect(true);
                                    // When exactly one warehouse is selected, this leaves its name
                                    // for the subtitle. With several selected, the name is not
                                    // used because the subtitle shows a count instead.
                                    warehouseName = ((WarehouseBeanTop) arrayList.get(i)).getWarehouseName();
                                } else {
                                    ((WarehouseBeanTop) arrayList.get(i)).setSelect(false);
                                }
                            }
                            PackageBoxOperateActivity.this.warehouseBeanTopList.clear();
                            PackageBoxOperateActivity.this.warehouseBeanTopList.addAll(arrayList);
                        }
                    }
                    if (PackageBoxOperateActivity.this.selectWarehouseIds.size() == 1) {
                        PackageBoxOperateActivity.this.tvTitleNameSub.setText(warehouseName);
                    } else {
                        PackageBoxOperateActivity.this.tvTitleNameSub.setText("" + ("\u591a\u9009(" + PackageBoxOperateActivity.this.selectWarehouseIds.size() + "\u4e2a)"));
                    }
                    PackageBoxOperateActivity.this.filterPartData();
                    PackageBoxOperateActivity.this.packageBoxOperatePartListAdapter.setBoxNumber(boxId);
                    // A scan that arrived before the part list was ready is replayed here once the
                    // list is filled. It is then cleared so it runs only once.
                    if (!TextUtils.isEmpty(PackageBoxOperateActivity.this.scanData)) {
                        PackageBoxOperateActivity packageBoxOperateActivity = PackageBoxOperateActivity.this;
                        packageBoxOperateActivity.scanData(packageBoxOperateActivity.scanData);
                        PackageBoxOperateActivity.this.scanData = null;
                    }
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
                // The refresh and load-more indicators are stopped whether the request succeeded
                // or failed.
                XRecyclerView xRecyclerView = PackageBoxOperateActivity.this.recyclerView;
                if (xRecyclerView != null) {
                    xRecyclerView.t();
                    PackageBoxOperateActivity.this.recyclerView.w();
                }
            }
        });
    }
}
