package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.SaleReturnBaseDataVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import net.ApiCall;
import net.ApiResponse;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {

    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;

    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    /**
     * Upper quantity for this return line. The supplier rows are topped up toward this total.
     */
    private int canReturnAmount;
    private long urgentContractId;
    private long ContractItemId;
    private boolean isCanReturnMore;//是否可以超本次出库退货数量
    private boolean isReturnSupplier; //是否采购退货
    private double priceAvgCostP = 0; //一级默认系数
    private double isGetSalePrice = 0;//是否带出销售单价
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<SaleContractBackOutPartSetQuickActivity.WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SaleContractBackOutPartSetQuickActivity.SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    private ErpApi warehouseApi;

    /**
     * Index into supplierLayoutBeans of the supplier row currently being edited.
     */
    private int supplierSelectPostion;

    /**
     * Picks the request by two flags. An urgent purchase with supplier return loads per-supplier
     * urgent quantities. Every other case loads warehouse data for the same contract and item ids.
     * Failures are ignored, so the rows keep their current values.
     */
    private void getBaseWarehouseData() {
        if (bean1.isHasUrgent()) {
            if (isReturnSupplier) {
                //是采购退货 本次出库退货的紧急采购数
                requestEnqueue(false, warehouseApi.getWarehouseBySaleContractUrgent(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new ApiCallback<SaleReturnBaseDataUrgentVO>() {
                    @Override
                    public void onResponse(ApiCall<SaleReturnBaseDataUrgentVO> call, ApiResponse<SaleReturnBaseDataUrgentVO> response) {
                        if (response.isSuccessful()) {
                            // The business status "1" marks success. Any other status is dropped
                            // without a message.
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                    rbReturnSupplier.setChecked(true);
                                    int suplNum = 0;
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // The first supplier row already exists, so a row is added
                                        // only for the second and later entries. This keeps
                                        // supplierLayoutBeans index-aligned with the response
                                        // content.
                                        if (i != 0) {
                                            addSupplierLayout(null);
                                        }
                                        SaleReturnBaseDataUrgentVO.ContentBean contentBean = response.body().getContent().get(i);
                                        if (supplierLayoutBeans.get(i) != null) {
                                            supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getPurchasePrice()));
                                            // An entry whose supplier id is 0 keeps only its
                                            // purchase price. Its amount is not added to suplNum,
                                            // so that quantity ends up in the row 0 top-up below.
                                            if (contentBean.getSupplierId() != 0) {
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().tvSupplierName.setText(contentBean.getSupplierName());
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(contentBean.getBuyUrgentAmount());
                                                suplNum += contentBean.getBuyUrgentAmount();
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPriceCost.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostPrice()));
                                                supplierLayoutBeans.get(i).setSupplierId(contentBean.getSupplierId());
                                                supplierLayoutBeans.get(i).setBuyContractSettlementType(contentBean.getBuyContractSettlementType());
                                            }
                                        }
                                    }
                                    // If the fetched urgent-purchase quantities sum to less than
                                    // canReturnAmount, the first supplier row absorbs the
                                    // shortfall on top of its own count. Example: canReturnAmount
                                    // 10, rows holding 3 and 4 give suplNum 7, so row 0 goes from
                                    // 3 to 6. A sum at or above canReturnAmount is left unchanged.
                                    if ((suplNum < canReturnAmount)&&supplierLayoutBeans.size()!=0) {
                                        supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.setCountValue((canReturnAmount - suplNum)+supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.getCountValue());
                                    }
                                    // Runs only after every row count, including the top-up, is
                                    // set, so the total reflects the final values.
                                    totalCount();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<SaleReturnBaseDataUrgentVO> call, Throwable t) {

                    }
                });
            } else {
                //非采购退货
                requestEnqueue(false, warehouseApi.getWarehouseBySaleContract(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new ApiCallback<SaleReturnBaseDataVO>() {
                    @Override
                    public void onResponse(ApiCall<SaleReturnBaseDataVO> call, ApiResponse<SaleReturnBaseDataVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                    // After sorting, entry 0 decides the default warehouse. The
                                    // order comes from the content bean's own compareTo.
                                    Collections.sort(response.body().getContent());
                                    int maxNum = response.body().getContent().get(0).getWarehouseId();
                                    boolean isHasSameThing = false;
                                    for (int i = 0; i < wareHouseList.size(); i++) {
                                        if (maxNum == wareHouseList.get(i).getId()) {
                                            isHasSameThing = true;
                                            // Only warehouse row 0 is filled, which assumes at
                                            // least one warehouse row already exists.
                                            warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                            warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                            break;
                                        }
                                    }
                                    // No match among the user's warehouses is tolerated only when
                                    // the user has exactly one warehouse, which is then chosen.
                                    // With several warehouses and no match, row 0 stays unset.
                                    if (!isHasSameThing && wareHouseList.size() == 1) {
                                        warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(0).getId());
                                        warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(0).getWarehouseName());
                                        getMorePositionInfo(wareHouseList.get(0).getId(), wareHouseList.get(0).getPartPositionCount(), 1, false);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<SaleReturnBaseDataVO> call, Throwable t) {

                    }
                });
            }
        } else {
            //无紧急采购
            requestEnqueue(false, warehouseApi.getWarehouseBySaleContract(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new ApiCallback<SaleReturnBaseDataVO>() {
                @Override
                public void onResponse(ApiCall<SaleReturnBaseDataVO> call, ApiResponse<SaleReturnBaseDataVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                Collections.sort(response.body().getContent());
                                int maxNum = response.body().getContent().get(0).getWarehouseId();
                                // Unlike the urgent non-supplier branch, there is no
                                // single-warehouse fallback here, so a missing match leaves row 0
                                // untouched.
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (maxNum == wareHouseList.get(i).getId()) {
                                        warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                        warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<SaleReturnBaseDataVO> call, Throwable t) {

                }
            });
        }
    }

    private void getClientLogistics() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("SearchText", "");
        requestMap.put("SearchType", 2);
        // Looks up the supplier of the row at supplierSelectPostion, so that index must already
        // point at an existing row.
        requestMap.put("AssCompanyId", supplierLayoutBeans.get(supplierSelectPostion).getSupplierId());
        requestEnqueue(true, warehouseApi.getAssCompanyBySearchText(RequestBodyBuilder.create(requestMap)), new ApiCallback<ClientListBean>() {
            @Override
            public void onResponse(ApiCall<ClientListBean> call, ApiResponse<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Only the first search result's logistics entry is applied to that row. An
                    // empty list leaves the row unchanged.
                    if (response.body().getContent().size() > 0) {
                        SaleContractBackOutPartSetQuickActivity.SupplierLayoutBean bean = supplierLayoutBeans.get(supplierSelectPostion);
                        bean.getViewHolderSupplier().tvLogicsName.setText(response.body().getContent().get(0).getSupplierLogisticsName());
                        bean.setLogisticisId(response.body().getContent().get(0).getSupplierLogisticsId());
                        bean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Runs both when the HTTP call fails and when the status is not "1".
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiCall<ClientListBean> call, Throwable t) {
            }
        });
    }

    //获取默认配置项的值
    private void getDefaultConfig() {
        // Only the exact value "1" turns the flag on. It is never reset to false here, so a later
        // call cannot clear it.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080131"))) {
            isCanReturnMore = true;
        }
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080221"))) {
            // Any non-empty config value must parse as a number, or Double.parseDouble throws
            // NumberFormatException. An empty value keeps the default of 0.
            priceAvgCostP = Double.parseDouble(LoginUtil.getMchConfig("D080221"));
        }

        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080341"))) {
            // Stored as a double even though it acts as a switch, and it is parsed the same way as
            // the coefficient above.
            isGetSalePrice = Double.parseDouble(LoginUtil.getMchConfig("D080341"));
        }
    }

}
