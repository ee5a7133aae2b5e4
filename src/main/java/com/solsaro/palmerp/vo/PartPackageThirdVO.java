/*
 * Carries a list of ContentBean item records, each describing a part on a delivery line with
 * contract, brand, quality, quantity and packing data, plus three flags of its own. The outer
 * object stores whichever list reference it is given, and PartPackageSecondVO.ContentBean adds
 * these records to its own child list through setContent. The string getters come in two kinds:
 * half replace null with an empty string and half pass null through, so a caller must know which
 * kind it is calling.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartPackageThirdVO extends BaseVO {

    /**
     * Null until setContent is called; the list is stored by reference.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable without a declared serialVersionUID, so the JVM computes the ID from the
     * members, and any added, removed or retyped field makes earlier serialized items unreadable;
     * these items also travel inside serialized PartPackageSecondVO entries.
     */
    public static class ContentBean implements Serializable {

        private long AssCompanyId;
        /**
         * Several quantity counters sit side by side as separate ints: AssignedAmount,
         * CheckedAmount, PreparedAmount, UnPackageAmount and PackingQuantity. None is computed
         * from another in this class, so updating one leaves the others as they were.
         */
        private int AssignedAmount;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private String BusinessNo;
        private int CarSeriesId;
        private String CarSeriesName;
        /**
         * CheckTime, CreateTime and PrepareTime are held as raw strings and never parsed here, so
         * ordering or date arithmetic requires the caller to parse them first, and a null time
         * stays null through its getter.
         */
        private String CheckTime;
        private String CheckUserName;
        private int CheckedAmount;
        private long ContractId;
        private String ContractItemName;
        private String ContractItemType;
        private String ContractNo;
        private String ContractType;
        private String CreateTime;
        private long DeliveryId;
        private long DeliveryItemId;
        /**
         * Is-prefixed boolean fields are read and written through accessors without the prefix,
         * for example IsCanSend through isCanSend and setCanSend, so JavaBeans introspection
         * reports properties such as canSend and urgent instead of the field names.
         */
        private boolean IsAssociated;
        private boolean IsCanSend;
        private boolean IsDefective;
        private boolean IsDropShipping;
        private boolean IsOnlineOrder;
        private boolean IsOweMoney;
        private boolean IsSettled;
        private boolean IsSupplierSend;
        private boolean IsUrgent;
        /**
         * ManufacturerId is a String, unlike the numeric ids next to it, so comparing two values
         * by content needs equals rather than ==.
         */
        private String ManufacturerId;
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;
        private String OnlineOrderNumber;
        private String PackagePointName;
        private int PackingQuantity;
        private int ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private String PrepareTime;
        private String PrepareUserName;
        private int PreparedAmount;
        private String PrintAssociateCompanyName;
        private int QualityPolicyId;
        private String QualityPolicyName;
        /**
         * Declared long here but int in PartPackageSecondVO.ContentBean. Assigning a parent
         * entry's value here widens without loss, while the reverse direction needs a cast that
         * keeps only the low 32 bits, so 4294967297 would become 1.
         */
        private long ReceiveAssociatecompanyId;
        private String ResultCode;
        private String ResultInfo;
        private long ShippingDefaultBuyerSalesMan;
        private String SourceType;
        private String Spec;
        private int UnPackageAmount;
        private String Unit;

        /**
         * These three fields change only through their own setters and are not derived from the
         * quantity or state fields above, so each stays false or 0 until a caller sets it.
         */
        private boolean isExpandArrow;//是否已展开
        private int zhuangXiangNum;//装箱数
        private boolean isSelect;//是否选中

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public long getBrandId() {
            return BrandId;
        }

        /**
         * Returns an empty string for a null BrandName, so with this getter and the others like it
         * a missing value and an empty one look the same; getBusinessNo just below returns null as
         * stored.
         */
        public String getBrandName() {
            if (BrandName == null) {
                return "";
            }
            return BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        /**
         * Returns BusinessNo as stored, so it can be null, even though
         * PartPackageSecondVO.ContentBean.getBusinessNo maps its same-named field to an empty
         * string.
         */
        public String getBusinessNo() {
            return BusinessNo;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            if (CarSeriesName == null) {
                return "";
            }
            return CarSeriesName;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        /**
         * CheckedAmount shares its name and int type with the field in
         * PartPackageSecondVO.ContentBean, but neither class reads the other's value, so a
         * parent's CheckedAmount is not a sum of its items' values.
         */
        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public long getContractId() {
            return ContractId;
        }

        public String getContractItemName() {
            if (ContractItemName == null) {
                return "";
            }
            return ContractItemName;
        }

        public String getContractItemType() {
            if (ContractItemType == null) {
                return "";
            }
            return ContractItemType;
        }

        /**
         * ContractNo may come back null here, while
         * PartPackageThirdDaiVO.ContentBean.getContractNo returns an empty string in the same
         * case, so code that handles both record kinds needs its own null check for this one.
         */
        public String getContractNo() {
            return ContractNo;
        }

        public String getContractType() {
            return ContractType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getDeliveryId() {
            return DeliveryId;
        }

        public long getDeliveryItemId() {
            return DeliveryItemId;
        }

        public String getManufacturerId() {
            if (ManufacturerId == null) {
                return "";
            }
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        /**
         * MergeBrandNames is a single string kept next to BrandName; nothing here splits or joins
         * it, so any separator inside it is left to the caller.
         */
        public String getMergeBrandNames() {
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        public String getOENumber() {
            if (OENumber == null) {
                return "";
            }
            return OENumber;
        }

        /**
         * OnlineOrderNumber passes null through here, whereas the parent entry's
         * getOnlineOrderNumber in PartPackageSecondVO replaces null with an empty string.
         */
        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            if (PartAliase == null) {
                return "";
            }
            return PartAliase;
        }

        /**
         * PartId, BrandPartId and BrandId are separate longs, and nothing here checks that they
         * agree with one another.
         */
        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            if (PartNumber == null) {
                return "";
            }
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            if (PartQualityName == null) {
                return "";
            }
            return PartQualityName;
        }

        public String getPartStandard() {
            if (PartStandard == null) {
                return "";
            }
            return PartStandard;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public String getPrintAssociateCompanyName() {
            return PrintAssociateCompanyName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            if (QualityPolicyName == null) {
                return "";
            }
            return QualityPolicyName;
        }

        public long getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        /**
         * ResultCode and ResultInfo are returned as stored; nothing in this class checks or
         * interprets them, and either may be null.
         */
        public String getResultCode() {
            return ResultCode;
        }

        public String getResultInfo() {
            return ResultInfo;
        }

        public long getShippingDefaultBuyerSalesMan() {
            return ShippingDefaultBuyerSalesMan;
        }

        public String getSourceType() {
            return SourceType;
        }

        public String getSpec() {
            if (Spec == null) {
                return "";
            }
            return Spec;
        }

        public int getUnPackageAmount() {
            return UnPackageAmount;
        }

        public String getUnit() {
            if (Unit == null) {
                return "";
            }
            return Unit;
        }

        /**
         * Returns the value last passed to setZhuangXiangNum, 0 by default; it is not computed
         * from PackingQuantity or any other amount.
         */
        public int getZhuangXiangNum() {
            return zhuangXiangNum;
        }

        public boolean isAssociated() {
            return IsAssociated;
        }

        public boolean isCanSend() {
            return IsCanSend;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public boolean isDropShipping() {
            return IsDropShipping;
        }

        /**
         * This flag and the other booleans read false until set, since Java initializes boolean
         * fields to false and the class declares no constructor that changes them.
         */
        public boolean isExpandArrow() {
            return isExpandArrow;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isOweMoney() {
            return IsOweMoney;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSettled() {
            return IsSettled;
        }

        public boolean isSupplierSend() {
            return IsSupplierSend;
        }

        public boolean isUrgent() {
            return IsUrgent;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public void setAssociated(boolean Associated) {
            IsAssociated = Associated;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setCanSend(boolean CanSend) {
            IsCanSend = CanSend;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setDefective(boolean Defective) {
            IsDefective = Defective;
        }

        public void setDeliveryId(long DeliveryId) {
            this.DeliveryId = DeliveryId;
        }

        public void setDeliveryItemId(long DeliveryItemId) {
            this.DeliveryItemId = DeliveryItemId;
        }

        public void setDropShipping(boolean DropShipping) {
            IsDropShipping = DropShipping;
        }

        public void setExpandArrow(boolean expandArrow) {
            isExpandArrow = expandArrow;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOnlineOrder(boolean OnlineOrder) {
            IsOnlineOrder = OnlineOrder;
        }

        public void setOnlineOrderNumber(String OnlineOrderNumber) {
            this.OnlineOrderNumber = OnlineOrderNumber;
        }

        public void setOweMoney(boolean OweMoney) {
            IsOweMoney = OweMoney;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setPackingQuantity(int PackingQuantity) {
            this.PackingQuantity = PackingQuantity;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public void setPrintAssociateCompanyName(String PrintAssociateCompanyName) {
            this.PrintAssociateCompanyName = PrintAssociateCompanyName;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setReceiveAssociatecompanyId(long ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public void setResultCode(String ResultCode) {
            this.ResultCode = ResultCode;
        }

        public void setResultInfo(String ResultInfo) {
            this.ResultInfo = ResultInfo;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSettled(boolean Settled) {
            IsSettled = Settled;
        }

        public void setShippingDefaultBuyerSalesMan(long ShippingDefaultBuyerSalesMan) {
            this.ShippingDefaultBuyerSalesMan = ShippingDefaultBuyerSalesMan;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setSupplierSend(boolean SupplierSend) {
            IsSupplierSend = SupplierSend;
        }

        public void setUnPackageAmount(int UnPackageAmount) {
            this.UnPackageAmount = UnPackageAmount;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setUrgent(boolean Urgent) {
            IsUrgent = Urgent;
        }

        /**
         * Like every setter in this class, stores the value with no range or null check, so zero,
         * negative and null values are kept as given.
         */
        public void setZhuangXiangNum(int zhuangXiangNum) {
            this.zhuangXiangNum = zhuangXiangNum;
        }
    }
}
