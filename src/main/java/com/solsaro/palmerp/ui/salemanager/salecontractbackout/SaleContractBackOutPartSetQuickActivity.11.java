package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.permission.FeeCodeUtil;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {

    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;

    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;

    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;

    @BindView(R.id.ed_zhe)
    EditText edZhe;

    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;

    @BindView(R.id.ed_back_price)
    EditText edBackPrice;



    private SaleContractBackOutAddPartPartBean.ContentBean bean1;

    private String returnType = "";

    // 通用数据
    private long contractId;
    private long partId;
    private long brandId;
    private int partQualityId;
    private String PrintSpec;
    private double DiscountPrice;
    private double RealSalePrice;
    private double TotalDiscountMoney;
    private long saleContractId;
    private long saleContractItemId;
    private String SaleContractNo;
    private int saleSalesman;//销售员
    private double costPrice;//成本价
    private String updateTime = "";

    // 页面类型
    private String type;// 1修改
    private boolean isUrggent;//急件标识
    private boolean isDefective;//是否次品
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private boolean isMustSelectPostion = true;
    // 仓库列表
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<SaleContractBackOutAddPartPartBean.ContentBean> saleList = new ArrayList<>();
    private List<Map<String, Object>> listMap = new ArrayList<>();
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    private int orderIsMust = -1;


    private String backOutCause;

    private String orderType;
    private String orderChannel;


    /**
     * Validates the return form and turns it into one request map per return row. It then either
     * saves edits or adds new rows. Any failed check shows a toast and returns before anything is
     * sent. listMap and saleList are cleared first, so a retry after a failed check starts empty.
     */
    private void setMapEnd() {
        listMap.clear();
        saleList.clear();
        // An empty back price becomes "0". OrgContractPrice is then parsed from this value, so it
        // is 0.0 rather than a parse failure.
        String contractPrice1 = edBackPrice.getText().toString().trim();
        //如果没输入价格就设置为0
        if (TextUtils.isEmpty(contractPrice1)) {
            contractPrice1 = "0";
        }

        // 次品数据源
        if (isDefective) {
            if (bean1.getWareHouseId() == 0 || bean1.getWareHouseId() == 0) {
                showToast("\u8bf7\u9009\u62e9\u9000\u5165\u4ed3\u4f4d", false);
                return;
            }
            saleList.add(bean1);
        } else {
            // Only the checked radio button's rows are collected. If neither is checked, saleList
            // stays empty and no maps are built.
            if (rbReturnWarehouse.isChecked()) {
                // Keys are "warehouseId/positionId". Two rows with warehouse 5 and position 12
                // both give "5/12" and collapse into one entry.
                Set<String> hashSet = new HashSet<>();
                // 仓库 -> 该仓库下选择的仓位，用于检查一货一位仓库
                Map<Integer, List<Integer>> warehouseMap = new HashMap<>();

                // Each row must have normal + defective + scrap above zero. For example, 0 + 0 + 0
                // stops here, while 0 + 1 + 0 passes.
                for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                    // 校验
                    if (warehouseLayoutBeans.get(i).viewHolderWarehouse.cclNurmalNum1.getCountValue()
                            + warehouseLayoutBeans.get(i).viewHolderWarehouse.cclDefectNum1.getCountValue()
                            + warehouseLayoutBeans.get(i).viewHolderWarehouse.cclScrapNum1.getCountValue() <= 0) {
                        showToast("\u7b2c" + (i + 1) + "\u9879\u9000\u8d27\u6570\u91cf\u4e0d\u80fd\u4e3a0", false);
                        return;
                    }

                    // The location rule follows isMustSelectPostion. When it is set, both the
                    // warehouse and the position must be non-zero. Otherwise only the warehouse
                    // must be non-zero.
                    if (!(returnType.equals("D043001") && isDefective)) {
                        // 仓库+仓位选择是否是必填
                        if (isMustSelectPostion) {
                            if (warehouseLayoutBeans.get(i).getWarehouseId() == 0 || warehouseLayoutBeans.get(i).getPositionId() == 0) {
                                showToast("\u8bf7\u9009\u62e9\u9000\u5165\u4ed3\u4f4d", false);
                                return;
                            }
                        } else {
                            if (warehouseLayoutBeans.get(i).getWarehouseId() == 0) {
                                showToast("\u8bf7\u9009\u62e9\u9000\u5165\u4ed3\u5e93", false);
                                return;

                            }
                        }

                    }

                    SaleContractBackOutAddPartPartBean.ContentBean contentBean = new SaleContractBackOutAddPartPartBean.ContentBean();
                    contentBean.setId(warehouseLayoutBeans.get(i).getId());
                    contentBean.setNormalAmount(warehouseLayoutBeans.get(i).viewHolderWarehouse.cclNurmalNum1.getCountValue());
                    contentBean.setDefectiveAmount(warehouseLayoutBeans.get(i).viewHolderWarehouse.cclDefectNum1.getCountValue());
                    contentBean.setScrapAmount(warehouseLayoutBeans.get(i).viewHolderWarehouse.cclScrapNum1.getCountValue());
                    contentBean.setWareHouseId(warehouseLayoutBeans.get(i).getWarehouseId());
                    contentBean.setPositionId(warehouseLayoutBeans.get(i).getPositionId());
                    saleList.add(contentBean);

                    // Rows with position 0 are still added to the set. Two rows in warehouse 5
                    // without a position both give "5/0" and count as a duplicate.
                    hashSet.add(warehouseLayoutBeans.get(i).getWarehouseId() + "/" + warehouseLayoutBeans.get(i).getPositionId());
                    // Position 0 is never put into warehouseMap. Only rows with a chosen position
                    // take part in the single-position warehouse check below.
                    if ((warehouseMap.get(warehouseLayoutBeans.get(i).getWarehouseId())) != null) {
                        if (warehouseLayoutBeans.get(i).getPositionId() != 0) {
                            warehouseMap.get(warehouseLayoutBeans.get(i).getWarehouseId()).add(warehouseLayoutBeans.get(i).getPositionId());
                        }

                    } else {
                        if (warehouseLayoutBeans.get(i).getPositionId() != 0) {
                            List<Integer> newAdd = new ArrayList<>();
                            newAdd.add(warehouseLayoutBeans.get(i).getPositionId());
                            warehouseMap.put(warehouseLayoutBeans.get(i).getWarehouseId(), newAdd);
                        }

                    }
                }

                // A set smaller than the row count means at least one warehouse/position pair
                // repeats. For example, rows 5/12 and 5/12 give size 1 against 2 rows.
                if (hashSet.size() < warehouseLayoutBeans.size()) {
                    showToast("\u9000\u5165\u4ed3\u5e93\u6216\u4ed3\u4f4d\u4e0d\u80fd\u91cd\u590d", false);
                    return;
                }


                // A warehouse is rejected when it has more than one chosen position and its entry
                // in wareHouseList has getPartPositionCount() == 1. Warehouses missing from
                // wareHouseList are not rejected.
                if (warehouseMap.size() > 0) {
                    for (Integer key : warehouseMap.keySet()) {
                        int warehouseId = key;
                        if (warehouseMap.get(warehouseId).size() > 1) {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == warehouseId && wareHouseList.get(i).getPartPositionCount() == 1) {
                                    showToast("\u4e0d\u5141\u8bb8\u9000\u591a\u4e2a\u76f8\u540c\u7684\u4e00\u8d27\u4e00\u4f4d\u4ed3\u5e93", false);
                                    return;
                                }
                            }
                        }
                    }
                }
            } else if (rbReturnSupplier.isChecked()) {
                // Supplier rows with a back amount of 0 or less are skipped silently, not
                // reported.
                for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                    if (supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue() > 0) {
                        SaleContractBackOutAddPartPartBean.ContentBean contentBean = new SaleContractBackOutAddPartPartBean.ContentBean();
                        contentBean.setId(supplierLayoutBeans.get(i).getId());
                        contentBean.setSupplierId(supplierLayoutBeans.get(i).getSupplierId());
                        contentBean.setSupplier(true);
                        // An empty or unparseable supplier cost price or supplier price falls back
                        // to 0.0 and does not stop the save.
                        try {
                            contentBean.setDirectSupplierCostPrice(Double.parseDouble(supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPriceCost.getText().toString()));
                        } catch (Exception e) {
                            contentBean.setDirectSupplierCostPrice(0.0);
                        }
                        contentBean.setDirectSettlementType(supplierLayoutBeans.get(i).getSettlementType());
                        contentBean.setDirectDistributionType(supplierLayoutBeans.get(i).getSendType());
                        contentBean.setNormalAmount(supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue());
                        contentBean.setDirectLogisticsId(supplierLayoutBeans.get(i).getLogisticisId());
                        try {
                            contentBean.setSupplierPrice(Double.parseDouble(supplierLayoutBeans.get(i).viewHolderSupplier.edSupplierBackPrice.getText().toString()));
                        } catch (Exception e) {
                            contentBean.setSupplierPrice(0.0);
                        }
                        contentBean.setBuyContractSettlementType(supplierLayoutBeans.get(i).getBuyContractSettlementType());
                        saleList.add(contentBean);
                    }
                }
            }
        }


        // 退货成本价校验
        double secondBuyPrice;
        // A cost price is only read for D043005. There a bad value stops the save; all other
        // return types use 0.0.
        if (returnType.equals("D043005")) {
            try {
                secondBuyPrice = Double.parseDouble(edBackCostPrice.getText().toString());
            } catch (Exception e) {
                showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9000\u8d27\u6210\u672c\u4ef7", false);
                return;
            }
        } else {
            secondBuyPrice = 0.0;
        }

        // orderIsMust 3 requires both channel and type. 2 requires only the channel, and 1 only
        // the type. The default -1 requires neither.
        if (TextUtils.isEmpty(orderChannel) && (orderIsMust == 3 || orderIsMust == 2)) {
            showToast("\u8bf7\u9009\u62e9\u8ba2\u5355\u6e20\u9053", false);
            return;
        }
        if (TextUtils.isEmpty(orderType) && (orderIsMust == 3 || orderIsMust == 1)) {
            showToast("\u8bf7\u9009\u62e9\u9500\u552e\u7c7b\u578b", false);
            return;
        }

        // A discount, unit price or original price that cannot be parsed stays 0.0 without any
        // message.
        double discount = 0.0;//折扣
        try {
            discount = Double.parseDouble(edZhe.getText().toString());
        } catch (Exception e) {
        }


        double ContractPrice = 0.0;//退货单价
        try {
            ContractPrice = Double.parseDouble(edZhePrice.getText().toString());
        } catch (Exception e) {
        }
        double OrgContractPrice = 0.0;
        try {
            OrgContractPrice = Double.parseDouble(contractPrice1);
        } catch (Exception e) {
        }

        // One map is built per collected row. Shared fields such as price, discount, part and
        // remark are repeated in every map.
        for (int i = 0; i < saleList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            SaleContractBackOutAddPartPartBean.ContentBean contentBean = saleList.get(i);
            // "Id" is sent only when editing (type "1"), so the existing row is addressed. New
            // rows go without it.
            if (type.equals("1")) {
                map.put("Id", contentBean.getId());
            }

            map.put("Discount", discount);
            map.put("OrgContractPrice", OrgContractPrice);
            map.put("PrintSpec", PrintSpec);
            map.put("UpdateTime", updateTime);
            map.put("ContractId", contractId);
            map.put("PartId", partId);
            map.put("BrandId", brandId);
            map.put("PartQualityId", partQualityId);
            map.put("ContractItemType", "D069001");
            map.put("ContractItemName", tvPartName.getText().toString());
            map.put("ContractAmount", contentBean.getNormalAmount());
            map.put("DefectiveAmount", contentBean.getDefectiveAmount());
            map.put("ScrapAmount", contentBean.getScrapAmount());
            map.put("ContractPrice", ContractPrice);
            // The fee covers all three quantities. For example, normal 2, defective 1 and scrap 0
            // at a price of 10 give 30.
            map.put("ContractFee", (contentBean.getNormalAmount() + contentBean.getDefectiveAmount() + contentBean.getScrapAmount()) * ContractPrice);
            map.put("HasUrgent", isUrggent);
            map.put("IsDefective", isDefective);
            map.put("WarehouseId", contentBean.getWareHouseId());
            map.put("PositionId", contentBean.getPositionId());
            map.put("ReturnReason", backOutCause);

            // D043001 carries the sale contract link and its cost price. For example, cost 8 with
            // quantities 2 + 1 + 0 gives a CostFee of 24.
            if (returnType.equals("D043001")) {
                map.put("SaleContractId", saleContractId);
                map.put("SaleContractNo", SaleContractNo);
                map.put("SaleContractItemId", saleContractItemId);
                map.put("SaleSalesman", saleSalesman);
                map.put("CostPrice", costPrice);
                map.put("CostFee", costPrice * (contentBean.getNormalAmount() + contentBean.getDefectiveAmount() + contentBean.getScrapAmount()));
            } else if (returnType.equals("D043005")) {
                map.put("ReimbursementPrice", edActualPrice.getText().toString());
                map.put("SaleContractId", 0);
                map.put("SaleContractNo", "");
                map.put("SaleContractItemId", 0);
                map.put("SaleSalesman", saleSalesman);
                map.put("CostPrice", secondBuyPrice);
                map.put("CostFee", costPrice * (contentBean.getNormalAmount() + contentBean.getDefectiveAmount() + contentBean.getScrapAmount()));
            }

            // Supplier rows carry the direct-supplier fields. Warehouse rows send zero or empty
            // values for the same keys, so every map has the same set of keys.
            if (contentBean.isSupplier()) {
                map.put("IsDirectSupplier", true);
                map.put("DirectSupplierId", contentBean.getSupplierId());
                map.put("DirectSupplierPrice", contentBean.getSupplierPrice());
                map.put("DirectSettlementType", contentBean.getDirectSettlementType());
                map.put("DirectDistributionType", contentBean.getDirectDistributionType());
                map.put("DirectLogisticsId", contentBean.getDirectLogisticsId());
                map.put("DirectSupplierCostPrice", contentBean.getDirectSupplierCostPrice());
                map.put("BuyContractSettlementType", contentBean.getBuyContractSettlementType());
            } else {
                map.put("IsDirectSupplier", false);
                map.put("DirectSupplierId", 0);
                map.put("DirectSupplierPrice", 0);
                map.put("DirectSettlementType", "");
                map.put("DirectDistributionType", "");
                map.put("DirectLogisticsId", 0);
                // This applies to warehouse rows only. When merchant config D080349 is "1", an
                // urgent part ends the method here and neither modification() nor addPart() runs.
                String ruleValue = LoginUtil.getMchConfig("D080349");
                if (isUrggent && TextUtils.equals("1", ruleValue)) {
                    showToast("\u9500\u552e\u9000\u8d27\u6025\u4ef6\u4e0d\u53ef\u9000\u4ed3\u5e93", false);
                    return;
                }
            }
            map.put("ItemSaleClass", orderType);
            map.put("ItemSourceType", orderChannel);
            map.put("Remark", tvBackOutRemark.getText().toString().trim());

            // The price totals are only sent when adding, not when editing.
            if (!type.equals("1")) {
                map.put("RealSalePrice", RealSalePrice);
                map.put("TotalDiscountFee", TotalDiscountMoney);
                map.put("DiscountPrice", DiscountPrice);
            }
            listMap.add(map);
        }
        // type "1" saves edits, and any other value adds new rows. type must be non-null here,
        // because equals is called on it.
        if (type.equals("1")) {
            modification();
        } else {
            addPart();
        }

    }

    /**
     * Loads one saved return row into the form. i is the row's index. Index 0 reuses the layout
     * already present at position 0 of the matching list, and later indices add a new layout. A
     * row with index 0 therefore needs at least one existing layout.
     */
    private void setModifyView(SaleBackOutPartListBean.ContentBean saleBackOutPartListBean, int i) {
        if (saleBackOutPartListBean.isIsDirectSupplier()) {
            rbReturnSupplier.setChecked(true);
            // Checking the supplier button happens before the row is filled. This lets the
            // supplier layouts be the ones shown.
            if (i == 0) {
                SupplierLayoutBean supplierLayoutBean = supplierLayoutBeans.get(0);
                supplierLayoutBean.setSupplierId(saleBackOutPartListBean.getDirectSupplierId());
                supplierLayoutBean.setSettlementType(saleBackOutPartListBean.getDirectSettlementType());
                supplierLayoutBean.setSendType(saleBackOutPartListBean.getDirectDistributionType());
                supplierLayoutBean.setId(saleBackOutPartListBean.getId());
                supplierLayoutBean.setPrintSpec(saleBackOutPartListBean.getPrintSpec());
                supplierLayoutBean.setBuyContractSettlementType(saleBackOutPartListBean.getBuyContractSettlementType());
                supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(saleBackOutPartListBean.getDirectSupplierName());
                supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
                supplierLayoutBean.getViewHolderSupplier().tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(saleBackOutPartListBean.getDirectSettlementType()));
                supplierLayoutBean.getViewHolderSupplier().tvSendType.setText(FeeCodeUtil.getDeliveryTypeName(saleBackOutPartListBean.getDirectDistributionType()));
                supplierLayoutBean.getViewHolderSupplier().edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(saleBackOutPartListBean.getDirectSupplierPrice()));
                // The normal count is derived from the total. For example, contract 10, defective
                // 2 and scrap 1 give 9.
                supplierLayoutBean.getViewHolderSupplier().cclSupplierBackAmount.setCountValue(saleBackOutPartListBean.getContractAmount() - saleBackOutPartListBean.getDefectiveAmount() - saleBackOutPartListBean.getScrapAmount());
                supplierLayoutBean.getViewHolderSupplier().edSupplierBackPriceCost.setText(MoneyFormatter.twoDecimalFormat.format(saleBackOutPartListBean.getDirectSupplierCostPrice()));
                // Logistics are restored only for send type D009002, or for D009003 together with
                // settlement D020004. In the second case the send user name fills the logistics
                // field.
                if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                    supplierLayoutBean.setLogisticisId(saleBackOutPartListBean.getDirectLogisticsId());
                    supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(saleBackOutPartListBean.getDirectLogisticsName());
                    if (!TextUtils.isEmpty(saleBackOutPartListBean.getDirectLogisticsName())) {
                        supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003") && TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
                    supplierLayoutBean.setLogisticisId(saleBackOutPartListBean.getDirectLogisticsId());
                    supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(saleBackOutPartListBean.getDirectSendUserName());
                    if (!TextUtils.isEmpty(saleBackOutPartListBean.getDirectSendUserName())) {
                        supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                }
                // The send-type-dependent views are refreshed after the send type is set.
                // totalCount() then recomputes totals from the filled counts.
                onSupplierSendTypeEdit(supplierLayoutBean);
                totalCount();
            } else {
                addSupplierLayout(saleBackOutPartListBean);
            }
        } else {
            // Warehouse rows restore all three counts. The normal count is derived from the total
            // in the same way as for supplier rows.
            rbReturnWarehouse.setChecked(true);
            if (i == 0) {
                WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(0);
                warehouseLayoutBean.setId(saleBackOutPartListBean.getId());
                warehouseLayoutBean.setWarehouseId(saleBackOutPartListBean.getWarehouseId());
                warehouseLayoutBean.setPositionId(saleBackOutPartListBean.getPositionId());
                warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(saleBackOutPartListBean.getWarehouseName());
                warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(saleBackOutPartListBean.getPositionName());
                warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.setCountValue(saleBackOutPartListBean.getContractAmount() - saleBackOutPartListBean.getDefectiveAmount() - saleBackOutPartListBean.getScrapAmount());
                warehouseLayoutBean.getViewHolderWarehouse().cclDefectNum1.setCountValue(saleBackOutPartListBean.getDefectiveAmount());
                warehouseLayoutBean.getViewHolderWarehouse().cclScrapNum1.setCountValue(saleBackOutPartListBean.getScrapAmount());
                totalCount();
            } else {
                addWarehouseLayout(saleBackOutPartListBean);
            }
        }
    }

}
