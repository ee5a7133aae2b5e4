/*
 * Edits one part line of a sales return contract, in up to three warehouse rows plus one supplier
 * direct-return row. Each warehouse row carries normal, defective and scrap counts, a warehouse
 * and a position. setMap is the submit entry: for return type D043005 it first checks the return
 * cost price against averageCostPrice, and may ask the user to confirm. setMapEnd then validates
 * the rows into saleList, builds one request map per row in listMap, and calls modification() when
 * type is "1" or addPart() otherwise. When editing, setModifyView is called once per existing line
 * item to fill bean1–bean4 and the matching widgets before submission.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.SpeedyBackPriceCheckShowDialog;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.permission.InputUtil;

/**
 * The row state lives in bean1–bean4, which both the widgets and the submit path read. Submission
 * always goes setMap, then setMapEnd, then modification or addPart.
 */
public class SaleContractBackOutPartSetActivity extends BaseActivity {

    @BindView(R.id.ccl_nurmal_num_1)
    CarCountLayout cclNurmalNum1;
    @BindView(R.id.ccl_defect_num_1)
    CarCountLayout cclDefectNum1;
    @BindView(R.id.ccl_scrap_num_1)
    CarCountLayout cclScrapNum1;
    @BindView(R.id.ccl_nurmal_num_2)
    CarCountLayout cclNurmalNum2;
    @BindView(R.id.ccl_defect_num_2)
    CarCountLayout cclDefectNum2;
    @BindView(R.id.ccl_scrap_num_2)
    CarCountLayout cclScrapNum2;
    @BindView(R.id.ccl_nurmal_num_3)
    CarCountLayout cclNurmalNum3;
    @BindView(R.id.ccl_defect_num_3)
    CarCountLayout cclDefectNum3;
    @BindView(R.id.ccl_scrap_num_3)
    CarCountLayout cclScrapNum3;
    @BindView(R.id.ccl_supplier_back_amount)
    CarCountLayout cclSupplierBackAmount;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_warehouse_2)
    TextView tvWarehouse2;
    @BindView(R.id.tv_warehouse_3)
    TextView tvWarehouse3;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;
    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;
    @BindView(R.id.lly_part_set_2)
    LinearLayout llyPartSet2;
    @BindView(R.id.lly_part_set_3)
    LinearLayout llyPartSet3;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;//打款金额
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.ed_return_cost_price)
    EditText edReturnCostPrice;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    /**
     * Counts how many extra slots setModifyView has filled. At 0 the next non-matching item goes
     * to slot 2, at 1 it goes to slot 3, and at 2 further items are ignored.
     */
    private int addViewTag = 0;

    /**
     * The three recalculated price fields below are sent only when adding (type not "1").
     */
    private double DiscountPrice;//明细对价(不含税)
    private double RealSalePrice;//明细对价(含税)
    private double TotalDiscountMoney;//明细总让利金额
    /**
     * Selects the validation and payload branches. "D043001" and "D043005" are the values handled
     * specially, and any other value takes the plain path.
     */
    private String returnType = "";
    /**
     * 获取明细列表的Bean
     */
    private List<SaleBackOutPartListBean.ContentBean> list=new ArrayList<>();
    /**
     * 获取新增明细列表的Bean
     */
    private List<SaleContractBackOutAddPartPartBean.ContentBean> saleList=new ArrayList<>();
    /**
     * Rows 1–3, one per warehouse slot. A row is submitted only when its normal, defective and
     * scrap amounts sum to more than zero.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private SaleContractBackOutAddPartPartBean.ContentBean bean2;
    private SaleContractBackOutAddPartPartBean.ContentBean bean3;
    //供应商返厂
    private SaleContractBackOutAddPartPartBean.ContentBean bean4;
    private long contractId;//合同id
    private long partId;
    private long brandId;
    private String PrintSpec;
    private boolean isUrggent;//是不是紧急件
    private int partQualityId;//品质
    private long saleContractId;//销售合同Id
    private long saleContractItemId;//销售合同子项Id
    private int saleSalesman;//销售员id
    /**
     * Sent as DirectSupplierId for rows with a positive supplier amount. It stays 0 until an
     * edited item supplies one.
     */
    private int supplierId = 0;
    private String BuyContractSettlementType;//结算方式
    private String SaleContractNo;//销售合同编号

    /**
     * 仓库和仓位列表
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Sent unchanged as ReturnReason in every row map.
     */
    private String backOutCause = "";//退货原因
    /**
     * Rebuilt from scratch on every setMapEnd call, one map per entry of saleList, in the same
     * order.
     */
    private List<Map<String, Object>> listMap = new ArrayList<>();
    /**
     * Reassigned to a fresh HashMap for each row, so earlier maps in listMap are not overwritten.
     */
    private Map<String, Object> map;
    /**
     * Also decides whether "Id" is sent and whether the recalculated prices are omitted.
     */
    private String type = "0";//类型 "1"为修改 否则为新增
    /**
     * Sent unchanged as UpdateTime in every row map.
     */
    private String updateTime = "";
    private String orderType;//订单类型
    private String orderChannel;//订单渠道
    private double costPrice;//成本价
    private boolean isDefective;//退仓库标志
    private double averageCostPrice;//平均成本价
    /**
     * When true, each submitted row with a warehouse must also have a position, unless
     * packagePointType is D157002 or D157003.
     */
    private boolean isMustSelectPostion;
    /**
     * Picks one of the two warehouse validation branches in setMapEnd. They differ in whether rows
     * 2 and 3 may skip the warehouse check.
     */
    private boolean hasMorePosition=true;//是否有多仓位

    private String packagePointType;
    /**
     * Threshold in whole percent. A return cost whose rounded deviation from averageCostPrice
     * reaches it triggers the confirmation dialog.
     */
    private double priceAvgCostP = 0.0;
    /**
     * 3 requires both order channel and sale type, 2 only the channel, and 1 only the type. The
     * default -1 requires neither.
     */
    private int orderIsMust = -1;

    /**
     * For D043005 the return cost price must be non-empty and not "0" before anything else runs.
     * Every other return type goes straight to setMapEnd.
     */
    private void setMap() {
        if (returnType.equals("D043005")) {//理赔走
            if (edBackCostPrice.length() == 0) {
                showToast("退货成本价不能为空",false);
                return;
            } else if (TextUtils.equals(edBackCostPrice.getText().toString(), "0")) {
                showToast("退货成本价不能为0",false);
                return;
            } else {
                double backCostPrice = 0;
                try {
                    // An unparsable value falls back to 0. The deviation then equals minus the
                    // whole average cost, i.e. -100% when the average is non-zero.
                    backCostPrice = Double.parseDouble(edBackCostPrice.getText().toString());
                } catch (Exception e) {
                    backCostPrice = 0;
                }
                double diff = backCostPrice - averageCostPrice;
                // Example: average 80 and return cost 100 give diff 20, then 20*100/80 = 25,
                // rounded to 25.
                double diffRate = Math.round(diff * 100 / averageCostPrice);
                // A zero average cost skips the dialog. The test uses the rounded rate, so a 19.6%
                // deviation becomes 20 and meets a threshold of 20.
                if (averageCostPrice != 0 && Math.abs(diffRate) >= priceAvgCostP) {
                    NumberFormat numberFormat = NumberFormat.getNumberInstance();
                    numberFormat.setMaximumFractionDigits(2);
                    numberFormat.setRoundingMode(RoundingMode.HALF_UP);
                    double diff1 = backCostPrice - averageCostPrice;
                    // The shown percentage is recomputed without rounding and formatted to at most
                    // two decimals, half up. For example, average 70 and cost 90 give 28.571…
                    // shown as "28.57%".
                    double diffRate1 = diff1 * 100 / averageCostPrice;
                    String per = numberFormat.format(diffRate1);//小数转百分比
                    per = per + "%";
                    final String finalPer = per;
                    SpeedyBackPriceCheckShowDialog dialog = new SpeedyBackPriceCheckShowDialog(this,
                            averageCostPrice,
                            backCostPrice,
                            finalPer,
                            new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
                        // Confirming continues with the same inputs, just as if the deviation had
                        // been under the threshold.
                        @Override
                        public void onitemclick(int position, int count) {
                            setMapEnd();
                        }
                    }, new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int count) {
                            // Cancelling returns focus to the cost field with the cursor at the
                            // end, and nothing is submitted.
                            edBackCostPrice.requestFocus();
                            edBackCostPrice.setSelection(edBackCostPrice.length());
                        }
                    });
                    dialog.show();
                } else {
                    setMapEnd();
                }
            }
        } else {
            setMapEnd();
        }
    }

    /**
     * Validates the rows, collects them into saleList, converts each to a request map in listMap,
     * and dispatches. Any failed check shows a toast and returns before dispatch.
     */
    private void setMapEnd() {
        //清空集合中数据
        saleList.clear();
        //退货单价
        String edBackPriceStr = edBackPrice.getText().toString().trim();
        if (TextUtils.isEmpty(edBackPriceStr)) {
            // An empty return price is sent as 0 via OrgContractPrice.
            edBackPriceStr = "0";
        }
        if (returnType.equals("D043005")) {//理赔
            // A salesman id of 0 means none is selected, and that blocks D043005 returns.
            if (saleSalesman == 0) {
                showToast("请选择销售员",false);
                return;
            }
        }
        //供应商返厂价格
        String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
        //判断退货仓库是否已选择
        if (hasMorePosition) {//是有多仓位的
            // A row counts only if its three amounts sum above zero. A 0/0/0 row is skipped
            // without any check, even with no warehouse chosen.
            int nurmal1 = bean1.getNormalAmount() + bean1.getDefectiveAmount() + bean1.getScrapAmount();
            int nurmal2 = bean2.getNormalAmount() + bean2.getDefectiveAmount() + bean2.getScrapAmount();
            int nurmal3 = bean3.getNormalAmount() + bean3.getDefectiveAmount() + bean3.getScrapAmount();
            int position1 = bean1.getPositionId();
            int position2 = bean2.getPositionId();
            int position3 = bean3.getPositionId();
            if (nurmal1 > 0) {
                if (returnType.equals("D043001")) {
                    if (isDefective) {
                        if (bean1.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空",false);
                            return;
                        }
                    } else {
                        if (bean1.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空",false);
                            return;
                        }
                    }
                } else {
                    if (bean1.getWareHouseId() == 0) {
                        showToast("退入仓库不能为空",false);
                        return;
                    }
                }
                // Rows enter saleList in slot order 1, 2, 3, followed by the supplier row.
                saleList.add(bean1);
            }
            if (nurmal2 > 0) {
                if (returnType.equals("D043001") && isDefective) {
                } else {
                    if (bean2.getWareHouseId() == 0) {
                        showToast("退入仓库不能为空",false);
                        return;
                    }
                }
                saleList.add(bean2);
            }
            if (nurmal3 > 0) {
                if (returnType.equals("D043001") && isDefective) {
                } else {
                    if (bean3.getWareHouseId() == 0) {
                        showToast("退入仓库不能为空",false);
                        return;
                    }
                }
                saleList.add(bean3);
            } } else {
            // In this branch every counted row needs a warehouse, whatever the return type. Row 1
            // only changes the toast text.
            int nurmal1 = bean1.getNormalAmount() + bean1.getDefectiveAmount() + bean1.getScrapAmount();
            int nurmal2 = bean2.getNormalAmount() + bean2.getDefectiveAmount() + bean2.getScrapAmount();
            int nurmal3 = bean3.getNormalAmount() + bean3.getDefectiveAmount() + bean3.getScrapAmount();
            int position1 = bean1.getWareHouseId();
            int position2 = bean2.getWareHouseId();
            int position3 = bean3.getWareHouseId();
            if (nurmal1 > 0) {
                if (returnType.equals("D043001")) {
                    if (isDefective) {
                        if (bean1.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空",false);
                            return;
                        }
                    } else {
                        if (bean1.getWareHouseId() == 0) {
                            showToast("请选择退入仓库",false);
                            return;
                        }
                    }
                } else {
                    if (bean1.getWareHouseId() == 0) {
                        showToast("请选择退入仓库",false);
                        return;
                    }
                }
                saleList.add(bean1);
            }
            if (nurmal2 > 0) {
                if (bean2.getWareHouseId() == 0) {
                    showToast("请选择退入仓库",false);
                    return;
                }
                saleList.add(bean2);
            }
            if (nurmal3 > 0) {
                if (bean3.getWareHouseId() == 0) {
                    showToast("请选择退入仓库",false);
                    return;
                }
                saleList.add(bean3);
            }
        }
        // The supplier row gets no warehouse check. It goes in with whatever warehouse and
        // position ids bean4 holds.
        if (bean4.getNormalAmount() > 0) {
            saleList.add(bean4);
        }

        //存入仓库id和仓位id  判断是否有相同的
        Set<String> wareHousePositionId = new HashSet<>();
        //取出传到服务器的仓位信息 是否有同一仓库多仓位
        Map<Integer,List<Integer>> wareHouseList = new HashMap<>();
        for (int i = 0; i < saleList.size(); i++) {
            wareHousePositionId.add(saleList.get(i).getWareHouseId() + "/" + saleList.get(i).getPositionId());
            //必须选择仓位时才需要校验
            if (isMustSelectPostion) {
                if (saleList.get(i).getWareHouseId() != 0) {//校验仓位
                    // For these two packagePointType values, position 0 is accepted.
                    if (TextUtils.equals(packagePointType, "D157002") ||
                            TextUtils.equals(packagePointType, "D157003")) {

                    } else {
                        if (saleList.get(i).getPositionId() == 0) {
                            showToast("请选择退入仓位",false);
                            return;
                        }
                    }
                    // Groups non-zero position ids by warehouse id, so that warehouses used with
                    // several positions can be checked afterwards.
                    if (wareHouseList.get(saleList.get(i).getWareHouseId()) != null) {
                        if (saleList.get(i).getPositionId() != 0) {
                            wareHouseList.get(saleList.get(i).getWareHouseId()).add(saleList.get(i).getPositionId());
                        }
                    } else {
                        if (saleList.get(i).getPositionId() != 0) {
                            List<Integer> positionIdList = new ArrayList<>();
                            positionIdList.add(saleList.get(i).getPositionId());
                            wareHouseList.put(saleList.get(i).getWareHouseId(), positionIdList);
                        }
                    }
                }
            }
        }
        // Example: rows at 5/12 and 5/12 give a set of size 1 against 2 rows, so the duplicate
        // toast appears. Two rows both at 0/0 are also caught.
        if (wareHousePositionId.size() < saleList.size()) {
            showToast("退入仓库或仓位不能重复",false);
            return;
        }
        //取出传到服务器的仓位信息 是否有同一仓库多仓位
        if (wareHouseList.size() > 0) {
            // The local map hides the wareHouseList field, so the field is reached through this.
            // Warehouses used with more than one position are looked up there.
            for (Integer key : wareHouseList.keySet()) {
                List<Integer> list = wareHouseList.get(key);
                if (list.size() > 1) {
                    for (int i = 0; i < this.wareHouseList.size(); i++) {
                        if (this.wareHouseList.get(i).getId() == key) {
                            // A warehouse whose getPartPositionCount() is 1 cannot take this part
                            // in two positions in one submission.
                            if (this.wareHouseList.get(i).getPartPositionCount() == 1) {
                                showToast("不允许退多个相同的一货一位仓库",false);
                                return;
                            }
                        }
                    }
                }
            }
        }
        //OrgContractPrice 原单结算价  退货价 Discount 折扣      校验
        double discount = 0;
        // An unparsable discount, contract price or original price falls back to 0 rather than
        // stopping submission.
        try {
            discount = Double.parseDouble(edZhe.getText().toString());
        } catch (Exception e) {
            discount = 0;
        }
        double contractPrice = 0;
        try {
            contractPrice = Double.parseDouble(edZhePrice.getText().toString());
        } catch (Exception e) {
            contractPrice = 0;
        }
        double orgContractPrice = 0;
        try {
            orgContractPrice = Double.parseDouble(edBackPriceStr);
        } catch (Exception e) {
            orgContractPrice = 0;
        }
        //如果是理赔退货  退货成本价
        double returnCostPrice = 0;
        if (returnType.equals("D043005")) {
            // Unlike the fields above, a bad return cost price aborts with a toast instead of
            // defaulting to 0.
            try {
                returnCostPrice = Double.parseDouble(edBackCostPrice.getText().toString());
            } catch (Exception e) {
                showToast("请输入正确的退货成本价",false);
                return;
            }
        }
        if (TextUtils.isEmpty(orderChannel)) {
            // Channel is required when orderIsMust is 2 or 3, and sale type when it is 1 or 3.
            if (orderIsMust == 3 || orderIsMust == 2) {
                showToast("请选择订单渠道",false);
                return;
            }
        }
        if (TextUtils.isEmpty(orderType)) {
            if (orderIsMust == 3 || orderIsMust == 1) {
                showToast("请选择销售类型",false);
                return;
            }
        }
        // From here on no check can fail except the urgent-part check, which may leave listMap
        // partly filled.
        listMap.clear();
        for (int j = 0; j < saleList.size(); j++) {
            map = new HashMap<>();
            SaleContractBackOutAddPartPartBean.ContentBean bean = saleList.get(j);
            if(type.equals("1")){
                // "Id" is sent only when editing, so the existing item id carried by the bean goes
                // with the update.
                map.put("Id",bean.getId());
            }
            map.put("Discount",discount);
            map.put("OrgContractPrice",orgContractPrice);
            map.put("UpdateTime",updateTime);
            map.put("ContractId",contractId);
            map.put("PartId",partId);
            map.put("BrandId",brandId);
            map.put("PrintSpec",PrintSpec);
            map.put("PartQualityId",partQualityId);
            map.put("ContractItemType","D069001");
            map.put("ContractItemName",tvPartName.getText().toString());
            map.put("ContractAmount",bean.getNormalAmount());
            map.put("DefectiveAmount",bean.getDefectiveAmount());
            map.put("ScrapAmount",bean.getScrapAmount());
            map.put("ContractPrice",contractPrice);
            // Fee is total quantity times contract price. For example, normal 2, defective 1 and
            // scrap 0 at price 30 give 3*30 = 90.
            map.put("ContractFee",(bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()) * contractPrice);
            map.put("HasUrgent",isUrggent);
            map.put("IsDefective",isDefective);//退仓库标志
            map.put("WarehouseId",bean.getWareHouseId());
            map.put("PositionId",bean.getPositionId());
            map.put("ReturnReason",backOutCause);
            // D043001 links the original sale contract and uses costPrice. D043005 sends zeroed
            // sale contract fields and the entered return cost. Other types send none of these
            // keys.
            if (returnType.equals("D043001")) {
                map.put("SaleContractId",saleContractId);
                map.put("SaleContractNo",SaleContractNo);
                map.put("SaleContractItemId",saleContractItemId);
                map.put("SaleSalesman",saleSalesman);
                map.put("CostPrice",costPrice);
                map.put("CostFee",costPrice * (bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()));
            } else if (returnType.equals("D043005")) {//理赔
                // Sent as the raw field text, not parsed to a number.
                map.put("ReimbursementPrice",edActualPrice.getText().toString());
                map.put("SaleContractId",0);
                map.put("SaleContractNo","");
                map.put("SaleContractItemId",0);
                map.put("SaleSalesman",saleSalesman);
                map.put("CostPrice",returnCostPrice);
                map.put("CostFee",(bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()) * returnCostPrice);
            }
            //供应商返厂   只有是供应商返厂走 才加
            if (bean.getSupplierAmount() > 0) {
                map.put("IsDirectSupplier",true);
                map.put("DirectSupplierId",supplierId);
                map.put("BuyContractSettlementType",BuyContractSettlementType);
                String supplierBackCostPrice = edReturnCostPrice.getText().toString().trim();
                // The cost price is sent as trimmed text. The supplier price is parsed to a
                // double, or sent as 0 when empty.
                map.put("DirectSupplierCostPrice",supplierBackCostPrice);
                if (TextUtils.isEmpty(supplierBackPrice)) {
                    map.put("DirectSupplierPrice",0);
                } else {
                    map.put("DirectSupplierPrice",Double.parseDouble(supplierBackPrice));
                }
            } else {
                map.put("IsDirectSupplier",false);
                map.put("DirectSupplierId",0);
                map.put("DirectSupplierPrice",0);
                //进销存销售退货不可退仓库对应后台配置
                String directReturnWarehouse = LoginUtil.getMchConfig("D080349");
                //1启用、0禁用
                if (isUrggent && TextUtils.equals("1", directReturnWarehouse)) {
                    showToast("销售退货急件不可退仓库",false);
                    return;
                }
            }
            map.put("ItemSaleClass",orderType);
            map.put("ItemSourceType",orderChannel);
            map.put("Remark",tvBackOutRemark.getText().toString().trim());
            if(!type.equals("1")){
                //重算后的	明细对价(含税)
                map.put("RealSalePrice",RealSalePrice);
                //重算后的	明细总让利金额
                map.put("TotalDiscountFee",TotalDiscountMoney);
                //重算后的	明细对价
                map.put("DiscountPrice",DiscountPrice);
            }
            listMap.add(map);
        }
        // Both paths read listMap, which at this point holds one map per row of saleList.
        if(type.equals("1")){
            //现在是编辑状态
            modification();
        }else {
            addPart();
        }
    }

    /**
     * 修改用
     * @param bean
     */
    private void setModifyView(SaleBackOutPartListBean.ContentBean bean) {
        // Places one existing line item. Supplier items fill bean4, but only while its id is 0, so
        // the first one wins. Others go to slot 1 when it is empty or has the same id, otherwise
        // to slot 2 and then slot 3, and any further items are dropped. The normal amount is
        // derived as contract minus defective minus scrap; for example 10 - 2 - 1 = 7.
        if (bean.isIsDirectSupplier()) {//是供应商直接退厂
            if (bean4.getId() == 0) {
                supplierId = bean.getDirectSupplierId();
                BuyContractSettlementType = bean.getBuyContractSettlementType();
                tvSupplierName.setText(bean.getDirectSupplierName());
                if (!TextUtils.isEmpty(bean.getDirectSupplierName())) {
                    // The clear icon is shown only when a name is present. This method never hides
                    // it.
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
                edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierPrice()));
                edReturnCostPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierCostPrice()));
                cclSupplierBackAmount.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                // The supplier row keeps supplier amount equal to normal amount with no defective
                // or scrap, so setMapEnd includes it whenever that amount is positive.
                bean4.setSupplierAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                bean4.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                bean4.setDefectiveAmount(0);
                bean4.setScrapAmount(0);
                bean4.setId(bean.getId());
            }
        } else {
            int nurmal1 = cclNurmalNum1.getCountValue();
            int defect1 = cclDefectNum1.getCountValue();
            int scrap1 = cclScrapNum1.getCountValue();
            // An id match lets the same item refill slot 1 instead of spilling into slot 2.
            if (bean1.getId() == bean.getId() || bean1.getId() == 0) {
                bean1.setId(bean.getId());
                bean1.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                bean1.setDefectiveAmount(bean.getDefectiveAmount());
                bean1.setScrapAmount(bean.getScrapAmount());
                bean1.setWareHouseId(bean.getWarehouseId());
                tvWarehouse1.setText(bean.getWarehouseName());
                bean1.setPositionId(bean.getPositionId());
                tvPositionName1.setText(bean.getPositionName());
                cclNurmalNum1.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                cclDefectNum1.setCountValue(bean.getDefectiveAmount());
                cclScrapNum1.setCountValue(bean.getScrapAmount());
            } else if (addViewTag == 0) {
                // Incremented before filling, so the next unmatched item goes to slot 3.
                addViewTag++;
                cclNurmalNum2.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                cclDefectNum2.setCountValue(bean.getDefectiveAmount());
                cclScrapNum2.setCountValue(bean.getScrapAmount());
                tvWarehouse2.setText(bean.getWarehouseName());
                bean2.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                bean2.setDefectiveAmount(bean.getDefectiveAmount());
                bean2.setScrapAmount(bean.getScrapAmount());
                bean2.setId(bean.getId());
                bean2.setWareHouseId(bean.getWarehouseId());
                bean2.setPositionId(bean.getPositionId());
                tvPositionName2.setText(bean.getPositionName());
                // Slots 2 and 3 are revealed only when an item is placed in them.
                llyPartSet2.setVisibility(View.VISIBLE);
            } else if (addViewTag == 1) {
                addViewTag++;
                cclNurmalNum3.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                cclDefectNum3.setCountValue(bean.getDefectiveAmount());
                cclScrapNum3.setCountValue(bean.getScrapAmount());
                tvWarehouse3.setText(bean.getWarehouseName());
                bean3.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                bean3.setDefectiveAmount(bean.getDefectiveAmount());
                bean3.setScrapAmount(bean.getScrapAmount());
                bean3.setId(bean.getId());
                bean3.setWareHouseId(bean.getWarehouseId());
                bean3.setPositionId(bean.getPositionId());
                tvPositionName3.setText(bean.getPositionName());
                llyPartSet3.setVisibility(View.VISIBLE);
            }
        }
    }

}
