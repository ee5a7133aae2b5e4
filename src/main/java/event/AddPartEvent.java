/*
 * Bundles everything the add-part dialog gathers about one part: quantities, price and discount,
 * the urgent, defective and returnable flags, supplier, warehouse and position choices,
 * reimbursement figures, print overrides, rebate object, package points and the part bean itself.
 * All thirty fields are public and mutable. The single constructor copies its thirty arguments
 * straight into them, with no checks or conversions.
 */
package event;

import com.solsaro.palmerp.vo.VinImageGroupPartListBean;

/**
 * A part chosen on a VIN query page, with the quantities, prices, warehouses and print settings
 * from the add-part dialog, to be put into the sale cart.
 */
public class AddPartEvent {
    public int amount;
    /**
     * Kept as a String, while discount and both reimbursement figures are doubles.
     */
    public String salePrice;
    public boolean urgent;
    public boolean defective;
    public boolean canReturnGoods;
    public int urgentAmount;
    public int supplierId;
    public String supplierName;
    public String offer;
    public String warehouseName;
    public int warehouseId;
    public double discount;
    public double reimbursementPrice;
    public double reimbursementFee;
    /**
     * The print brand, rebate object and package point ids are long, unlike the int ids for
     * supplier, warehouse and position.
     */
    public long printBrandId;
    public String printBrandName;
    public String printSpec;
    public String printPartNumber;
    public String remark;
    public String receiverWarehouseName;
    public int receiverWarehouseId;
    /**
     * The constructor stores the reference it is given, so later changes to that bean also show
     * through this event.
     */
    public VinImageGroupPartListBean.ContentBean partBean;
    public int positionId;
    public int urgentPositionId;
    public String positionName;
    public String urgentPositionName;
    public long rebateObjectId;
    public String rebateObjectName;
    public long packagePointId;
    public long defaultPackagePointId;

    /**
     * Parameters are positional, with long runs of the same type. Swapping a pair such as
     * positionId and urgentPositionId, or supplierName and offer, still compiles, so check the
     * order at every call.
     */
    public AddPartEvent(int amount, String salePrice, boolean urgent, boolean defective, boolean canReturnGoods,
                        int urgentAmount, int supplierId, String supplierName, String offer, String warehouseName,
                        int warehouseId, double discount, double reimbursementPrice, double reimbursementFee,
                        long printBrandId, String printBrandName, String printSpec, String printPartNumber,
                        String remark, String receiverWarehouseName, int receiverWarehouseId,
                        VinImageGroupPartListBean.ContentBean partBean, int positionId, int urgentPositionId,
                        String positionName, String urgentPositionName, long rebateObjectId,
                        String rebateObjectName, long packagePointId, long defaultPackagePointId) {
        this.amount = amount;
        this.salePrice = salePrice;
        this.urgent = urgent;
        this.defective = defective;
        this.canReturnGoods = canReturnGoods;
        this.urgentAmount = urgentAmount;
        this.supplierId = supplierId;
        this.supplierName = supplierName;
        this.offer = offer;
        this.warehouseName = warehouseName;
        this.warehouseId = warehouseId;
        this.discount = discount;
        this.reimbursementPrice = reimbursementPrice;
        this.reimbursementFee = reimbursementFee;
        this.printBrandId = printBrandId;
        this.printBrandName = printBrandName;
        this.printSpec = printSpec;
        this.printPartNumber = printPartNumber;
        this.remark = remark;
        this.receiverWarehouseName = receiverWarehouseName;
        this.receiverWarehouseId = receiverWarehouseId;
        this.partBean = partBean;
        this.positionId = positionId;
        this.urgentPositionId = urgentPositionId;
        this.positionName = positionName;
        this.urgentPositionName = urgentPositionName;
        this.rebateObjectId = rebateObjectId;
        this.rebateObjectName = rebateObjectName;
        this.packagePointId = packagePointId;
        this.defaultPackagePointId = defaultPackagePointId;
    }
}
