/*
 * Drives a screen for setting up one part line in a sale contract return. It loads the part's
 * recent and urgent-purchase suppliers, its urgent purchase history, any whole-order deduction on
 * the original sale and the user's warehouse list, then pre-selects a warehouse and position.
 * Every request goes through requestEnqueue, and each callback writes its result into the bound
 * views and into bean1, the part entry being edited. For that reason bean1, partId, brandId,
 * PackagePointId, packagePointType, type and returnType must be set before the answers arrive. The
 * warehouse callback is the main branch point: it filters warehouses, then starts a position
 * lookup chosen by return type, defect flag and type.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutPartSetAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleContractBackOutUrgentListBean;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import callback.ApiCallback;
import net.ApiCall;
import net.ApiResponse;
import app.permission.MoneyFormatter;
import app.permission.WarehouseFilter;

/**
 * Relies on BaseActivity for requestEnqueue, initApi, initApiPc and showToast. loginApi and
 * warehouseApi are used directly, so they must be assigned before getWareHouseList and
 * getUrgentList run.
 */
public class SaleContractBackOutPartSetActivity extends BaseActivity {
    /**
     * Visible only after a successful discount answer with a positive amount; any other successful
     * or non-success answer hides it.
     */
    @BindView(R.id.tv_tip_show)
    TextView tvTipShow;
    /**
     * Gets the chosen warehouse name in the defective D043001 branch and whenever type is "1".
     */
    @BindView(R.id.tv_warehouse_0)
    TextView tvWarehouse0;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    /**
     * Gets the warehouse name when type is not "1" and the return type is D043001 (non-defective,
     * with urgent) or D043005.
     */
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    /**
     * Hidden once getPositionList has filled in a position automatically.
     */
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.tv_urgent_amount)
    TextView tvUrgentAmount;

    /**
     * When true, the warehouse list is narrowed to the PackagePointId entry alone; when false,
     * shared warehouses are dropped instead.
     */
    private boolean IsShared = false;
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;
    /**
     * Part entry being edited; the callbacks store the chosen warehouse and position ids on it,
     * and its current warehouse id is the match key when type is "1".
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private SaleContractBackOutPartSetAdapter adapter;
    /**
     * Warehouse id of the package point; compared against every warehouse id, and a value of 0
     * makes the defective type "1" branch fall back to bean1's warehouse.
     */
    private int PackagePointId;
    /**
     * Compared against D157001, D157002 and D157003 to choose both the warehouse filter and
     * whether getPositionList is used.
     */
    private String packagePointType;
    /**
     * Sent as ContractId in the urgent purchase history request.
     */
    private long urgentContractId;
    /**
     * Cleared and rebuilt on each successful warehouse answer, so it always reflects the latest
     * filtering.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * "0" lets the supplier callbacks fill in the supplier; "1" switches warehouse selection to
     * bean1's current warehouse.
     */
    private String type = "0";
    private boolean isDefective = false;

    /**
     * Posts PartId and BrandId wrapped with the header; on success the suppliers are appended to
     * contentsUrgentSupplier, and when type is "0" the first one becomes the shown supplier and
     * supplierId.
     */
    private void getSupplierListHistory() {
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("PartId", partId);
        hashMap.put("BrandId", brandId);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartLastSuppliers(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new ApiCallback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(ApiCall<OrderReturnLastUrgentSupplierListVO> call, ApiResponse<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() == 0) {
                        } else {
                            // The list is only appended to in this class, so when both supplier
                            // requests answer, index 0 remains the first supplier of whichever
                            // answered first.
                            contentsUrgentSupplier.addAll(response.body().getContent());
                            if (contentsUrgentSupplier.size()!=0) {
                                if(TextUtils.equals(type,"0")){
                                    tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
                                    supplierId = (int)contentsUrgentSupplier.get(0).getId();
                                }
                            }

                        }
                    }
                } else {
                    // Only a non-null body can carry a message; a failed call without a body shows
                    // nothing.
                    if(response.body()!=null){
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }
    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();
    /**
     * Same request shape and handling as getSupplierListHistory, but against the urgent-supplier
     * endpoint, and it fills the same list and supplierId.
     */
    private void getSupplierListUrgent() {
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("PartId", partId);
        hashMap.put("BrandId", brandId);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartLastUrgentSuppliers(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new ApiCallback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(ApiCall<OrderReturnLastUrgentSupplierListVO> call, ApiResponse<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() == 0) {
                        } else {
                            contentsUrgentSupplier.addAll(response.body().getContent());
                            if (contentsUrgentSupplier.size()!=0) {
                                if(TextUtils.equals(type,"0")){
                                    tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
                                    supplierId = (int)contentsUrgentSupplier.get(0).getId();
                                }
                            }

                        }
                    }
                } else {
                    if(response.body()!=null){
                        showToast(response.body().getMessage(), false);
                    }

                }
            }

            @Override
            public void onFailure(ApiCall<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }
    /**
     * Unlike the supplier requests, this map is sent without wrapWithHeader and goes through the
     * warehouseApi field rather than initApiPc.
     */
    private void getUrgentList() {
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("ContractId", urgentContractId);
        hashMap.put("PartId", partId);
        hashMap.put("BrandId", brandId);
        requestEnqueue(true, warehouseApi.getBrandPartUrgentPurchaseHistory(RequestBodyBuilder.toRequestBody(hashMap)), new ApiCallback<SaleContractBackOutUrgentListBean>() {
            @Override
            public void onResponse(ApiCall<SaleContractBackOutUrgentListBean> call, ApiResponse<SaleContractBackOutUrgentListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        adapter.refreshList(response.body().getContent());
                        // The label uses the adapter's count after the refresh; for example, an
                        // item count of 3 shows "3条".
                        tvUrgentAmount.setText(String.valueOf(adapter.getItemCount()) + "条");
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiCall<SaleContractBackOutUrgentListBean> call, Throwable t) {

            }
        });
    }
    private void getPositionList() {
        // Only called for package point type D157003; it takes the first position returned for
        // PackagePointId.
        requestEnqueue(true, initApi(ErpApi.class).getPositionList(RequestBodyBuilder.searchRequest("", PackagePointId, 1)), new ApiCallback<SiloPositionListVO>() {
            @Override
            public void onResponse(ApiCall<SiloPositionListVO> call, ApiResponse<SiloPositionListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    ivSelectPosition1.setVisibility(View.INVISIBLE);
                    tvPositionName1.setText(response.body().getContent().get(0).getPositionName());
                    // Storing the position id on bean1 keeps it with the part entry; an empty list
                    // or a failed call changes nothing.
                    bean1.setPositionId(response.body().getContent().get(0).getPositionId());
                }
            }

            @Override
            public void onFailure(ApiCall<SiloPositionListVO> call, Throwable t) {
            }
        });
    }

    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private int supplierId = 0;
    /**
     * Asks for the whole-order deduction on the original sale contract and shows a warning tip
     * only when that amount is positive.
     */
    private void getsalecontractdiscount(long contractId) {
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleContractDiscount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contractId))), new ApiCallback<ReturnSupplierPriceVO>() {
            @Override
            public void onResponse(ApiCall<ReturnSupplierPriceVO> call, ApiResponse<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful()&&TextUtils.equals("1",response.body().getStatus())) {
                    if (response.body().getContent()>0) {
                        // The amount is printed through MoneyFormatter.sixDecimalFormat inside a
                        // fixed warning text.
                        tvTipShow.setText("原销售单整单减免了"+ MoneyFormatter.sixDecimalFormat.format(response.body().getContent())+"，请注意核对退货金额！");
                        tvTipShow.setVisibility(View.VISIBLE);
                    }else{
                        tvTipShow.setVisibility(View.GONE);
                    }
                }else{
                    // A non-success answer hides the tip, while onFailure leaves its visibility
                    // unchanged.
                    tvTipShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ApiCall<ReturnSupplierPriceVO> call, Throwable t) {

            }
        });
    }

    private long partId;
    private long brandId;
    private String returnType = "";
    /**
     * Loads the user's warehouses, filters them by package point type and sharing, then picks a
     * warehouse for bean1 and starts the position lookup that matches the return case.
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(ApiCall<UserWareHouseVO> call, ApiResponse<UserWareHouseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    wareHouseList.clear();
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // This filter runs on every successful answer before the type-specific
                    // filters.
                    WarehouseFilter.removeType157005Entries(content);
                    // For D157002 or D157003 only the package point's own warehouse is kept. For
                    // example, ids 5, 12 and 20 with PackagePointId 12 leave only 12. The matches
                    // are copied out before the content list is cleared and are then added back to
                    // content.
                    if (TextUtils.equals(packagePointType, "D157002") || TextUtils.equals(packagePointType, "D157003")) {
                        List<UserWareHouseVO.ContentBean> wareHouseLists = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getId() == PackagePointId) {
                                wareHouseLists.add(response.body().getContent().get(i));
                            }
                        }
                        response.body().getContent().clear();
                        content.addAll(wareHouseLists);
                    } else if (TextUtils.equals(packagePointType, "D157001")) {
                        // D157001 keeps more warehouses, removing only the excluded types.
                        WarehouseFilter.removeExcludedWarehouseTypes(content);
                    }
                    // An empty content list leaves wareHouseList empty, so none of the branches
                    // below finds a match.
                    if (content.size() > 0) {
                        if (IsShared) {
                            for (int i = 0; i < content.size(); i++) {
                                if (PackagePointId == content.get(i).getId()) {
                                    wareHouseList.add(content.get(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < content.size(); i++) {
                                if(!content.get(i).isShared()){
                                    wareHouseList.add(content.get(i));
                                }
                            }
                        }
                    }
                    // The branches are tested in order: defective D043001, then non-"1" D043001,
                    // then non-"1" D043005, then type "1" with any return type. Any other
                    // combination selects no warehouse.
                    if (returnType.equals("D043001") && isDefective) {
                        if (!TextUtils.equals("1", type)) {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == PackagePointId) {
                                    tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                    bean1.setWareHouseId(wareHouseList.get(i).getId());
                                    // D157003 auto-fills a position through getPositionList; every
                                    // other type goes through getMorePositionInfo with that
                                    // warehouse's part position count.
                                    if (TextUtils.equals(packagePointType, "D157003")) {
                                        getPositionList();
                                    } else {
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                // With no package point (id 0), the warehouse already on bean1 is
                                // kept and re-shown.
                                if (PackagePointId!=0) {
                                    if (wareHouseList.get(i).getId() == PackagePointId) {
                                        tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                        bean1.setWareHouseId(wareHouseList.get(i).getId());
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }else{
                                    if (wareHouseList.get(i).getId() == bean1.getWareHouseId()) {
                                        tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                        bean1.setWareHouseId(wareHouseList.get(i).getId());
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (!TextUtils.equals("1", type) && returnType.equals("D043001")) {
                        // Both urgent and non-urgent D043001 returns call getBaseWarehouseData;
                        // only entries that have an urgent purchase also pre-select the package
                        // point warehouse into tvWarehouse1.
                        if (bean1.isHasUrgent()) {
                            getBaseWarehouseData();
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == PackagePointId) {
                                    bean1.setWareHouseId(wareHouseList.get(i).getId());
                                    tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                    if (TextUtils.equals(packagePointType,"D157003")){
                                        getPositionList();
                                    }else{
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            getBaseWarehouseData();
                        }
                    } else if (!TextUtils.equals("1", type) && returnType.equals("D043005")) {
                        for (int i = 0; i < wareHouseList.size(); i++) {
                            if (wareHouseList.get(i).getId() == PackagePointId) {
                                bean1.setWareHouseId(wareHouseList.get(i).getId());
                                tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                if (TextUtils.equals(packagePointType,"D157003")){
                                    getPositionList();
                                }else{
                                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                }
                                break;
                            }
                        }
                    } else if (TextUtils.equals("1", type)) {
                        // Matching on bean1's own warehouse id means this branch only re-displays
                        // a warehouse already set on the entry.
                        for (int i = 0; i < wareHouseList.size(); i++) {
                            if (wareHouseList.get(i).getId() == bean1.getWareHouseId()) {
                                tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                bean1.setWareHouseId(wareHouseList.get(i).getId());
                                // This is the only call that passes true as the last
                                // getMorePositionInfo argument; every other call passes false.
                                getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, true);
                                break;
                            }
                        }
                    }
                } else {
                    // Unlike the supplier callbacks, the body is not checked for null before this
                    // message is read.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiCall<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

}
