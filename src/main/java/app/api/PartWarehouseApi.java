/*
 * Maps warehouse, storage-position, transfer-in, package-claim, brand-part and credit operations
 * onto POST endpoints, with one Retrofit Call per operation. The caller serializes its own
 * parameters into the RequestBody, and the response is parsed into the declared VO type by
 * whatever converter the Retrofit instance uses. No method keeps state. Each returned Call can be
 * executed or enqueued only once, and clone() gives a fresh copy for a retry. Some searches have a
 * separate Count endpoint with its own VO, so a list and its total come from two calls.
 */
package app.api;

import com.solsaro.palmerp.vo.AddPartCallBackBean;
import com.solsaro.palmerp.vo.AssCheckIdentificationVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CarSeriesListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimDetailVO;
import com.solsaro.palmerp.vo.DispatchWaitSubmitVO;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.GetCreditUserBalanceV2VO;
import com.solsaro.palmerp.vo.LogistcisCheckIsAllowVO;
import com.solsaro.palmerp.vo.McnInfoVO;
import com.solsaro.palmerp.vo.PackageBoxListVO;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartBrandInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartEditResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartNumberAutoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.vo.SpeedySaleCheckBean;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;
import com.solsaro.palmerp.vo.TransferInDetailAdminListVO;
import com.solsaro.palmerp.vo.TransferInListEditNumVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailHeadVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;
import com.solsaro.palmerp.vo.TransferInListOrderVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.vo.WarehouseAddResultVO;
import com.solsaro.palmerp.vo.WarehouseManageListVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListCountVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListVO;
import com.solsaro.palmerp.vo.WarehousePositionInfoVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for parts, warehouse positions, transfer-in, package-claim and credit
 * endpoints. Each method sends one RequestBody as the POST body and wraps the typed result in
 * Call. Relative paths without a leading slash are resolved against the Retrofit base URL, so
 * "GetPosition" and "core/api/v2/checksalestate" both keep the base URL's path prefix. Changing
 * the base URL moves every endpoint here at once.
 */
public interface PartWarehouseApi {


    /**
     * 获取默认仓库赊销款
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("GetAccountObjectCreditBalance")
    Call<GetCreditBalanceVO> getAccountObjectCreditBalance(@Body RequestBody applicationCodeRequestBody);


    /**
     * 获取对象应收欠款
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("core/api/v2/GetAccountReceivableDebt")
    Call<GetCreditUserBalanceV2VO> getAccountReceivableDebt(@Body RequestBody applicationCodeRequestBody);

    /**
     * Uses a versioned search/ prefix, which still resolves under the base URL's path. The Java
     * name puts the path's words in a different order, and only the annotation string chooses the
     * endpoint.
     */
    @POST("search/v1.0/partsync/partsyncepc")
    Call<BaseVO> syncPartEpc(@Body RequestBody applicationCodeRequestBody);

    /**
     * 品牌配件-品牌配件详情
     */
    @POST("GetBrandPartByPartIdAndBrandId")
    Call<PartBrandInfoVO> getBrandPartByPartAndBrand(@Body RequestBody applicationCodeRequestBody);

    /**
     * 品牌详情中二维码删除按钮
     */
    @POST("DeleteBrandPartRelationCode")
    Call<PcResultNormalVO> deleteBrandPartRelationCode(@Body RequestBody applicationCodeRequestBody);

    /**
     * 品牌详情 二维码添加
     */
    @POST("AddBrandPartRelationCode")
    Call<PcResultNormalVO> addBrandPartRelationCode(@Body RequestBody applicationCodeRequestBody);


    /**
     * 编辑品牌配件图片上传
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("UploadBusinessImages")
    Call<PartEditImageResultVO> uploadBusinessImages(@Body RequestBody applicationCodeRequestBody);

    /**
     * 编辑品牌配件图片多上传
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("UploadBusinessImagesMore")
    Call<PartEditImageResultVO> uploadBusinessImagesMore(@Body RequestBody applicationCodeRequestBody);

    /**
     * 编辑品牌配件保存品牌
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("UpdateBrandPart")
    Call<PartEditResultVO> updateBrandPart(@Body RequestBody applicationCodeRequestBody);

    /**
     * 添加品牌配件接口
     */
    @POST("addbrandpart")
    Call<AddPartCallBackBean> addBrandPart(@Body RequestBody applicationCodeRequestBody);

    /**
     * 系统品牌列表
     */
    @POST("getcarserieslist")
    Call<CarSeriesListVO> getCarSeriesList(@Body RequestBody applicationCodeRequestBody);

    /**
     * 是否被使用品牌接口
     */
    @POST("isusedbrandpart")
    Call<PcResultNormalVO> isBrandPartUsed(@Body RequestBody applicationCodeRequestBody);

    /**
     * 获取配件自动编码
     */
    @POST("CreatePartNumber")
    Call<PartNumberAutoVO> createPartNumber(@Body RequestBody applicationCodeRequestBody);

    /**
     * 获取配件自动编码 无日期
     */
    @POST("CreatePartNumberNoDate")
    Call<PartNumberAutoVO> createPartNumberNoDate(@Body RequestBody applicationCodeRequestBody);


    /**
     * 获取再造件自动编码
     */
    @POST("CreateReconstitutedPartNumber")
    Call<PartNumberAutoVO> createReconstitutedPartNumber(@Body RequestBody applicationCodeRequestBody);


    /**
     * 厂家编码更新
     */
    @POST("UpdateBrandPartManufacturerNumber")
    Call<PcResultNormalVO> updateBrandPartManufacturerNumber(@Body RequestBody applicationCodeRequestBody);

    /**
     * V2客户对象临时欠款额度查询
     */
    @POST("api/v2/quickcore/GetAccountObjectCreditBalance")
    Call<GetCreditBalanceVO> getAccountObjectCreditBalanceV2(@Body RequestBody applicationCodeRequestBody);

    /**
     * 客户欠款查询
     */
    @POST("GetUserTempCreditBalance")
    Call<GetCreditBalanceVO> getUserTempCreditBalance(@Body RequestBody applicationCodeRequestBody);

    /**
     * 品牌配件更新厂商编码
     */
    @POST("UpdateBrandPartRelationCode")
    Call<PcResultNormalVO> updateBrandPartRelationCode(@Body RequestBody applicationCodeRequestBody);

    /**
     * Returns the inventory items for a position. The matching total comes from
     * getInventoryItemCountByPosition, not from this response.
     */
    @POST("GetInventoryItemListByPosition")
    Call<WarehousePositionPartListVO> getInventoryItemsByPosition(@Body RequestBody applicationCodeRequestBody);


    /**
     * Count partner of getInventoryItemsByPosition, answered in its own count VO.
     */
    @POST("GetInventoryItemListByPositionCount")
    Call<WarehousePositionPartListCountVO> getInventoryItemCountByPosition(@Body RequestBody applicationCodeRequestBody);


    /**
     * Parses into the same WarehousePositionPartListVO as getInventoryItemsByPosition, so one
     * response handler can serve both lookups.
     */
    @POST("GetInventoryItemByMerchantAndPositionIdsList")
    Call<WarehousePositionPartListVO> getInventoryItemsByPositionIds(@Body RequestBody applicationCodeRequestBody);

    /**
     * Returns the details of one position as WarehousePositionInfoVO.
     */
    @POST("GetPosition")
    Call<WarehousePositionInfoVO> getPosition(@Body RequestBody applicationCodeRequestBody);


    /**
     * 供应商店铺详情
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("getmerchantbyid")
    Call<McnInfoVO> getMerchantById(@Body RequestBody applicationCodeRequestBody);

    /**
     * Answers with PcResultNormalVO, the same type as addPosition, so one callback type can handle
     * both edits and additions.
     */
    @POST("UpdatePosition")
    Call<PcResultNormalVO> updatePosition(@Body RequestBody applicationCodeRequestBody);

    @POST("AddPosition")
    Call<PcResultNormalVO> addPosition(@Body RequestBody applicationCodeRequestBody);

    /**
     * Condition-based position search. Its total comes separately from
     * getPositionCountByCondition.
     */
    @POST("GetPositionByCondition")
    Call<WarehouseManagePositionListVO> getPositionByCondition(@Body RequestBody applicationCodeRequestBody);

    /**
     * Count partner of getPositionByCondition. The Java name moves "Count" ahead of the condition
     * part, which the path does not do.
     */
    @POST("GetPositionByConditionCount")
    Call<WarehouseManagePositionListCountVO> getPositionCountByCondition(@Body RequestBody applicationCodeRequestBody);

    /**
     * Parses into WarehouseManageListVO, the same type that UserAuthApi.getUserWarehouseListNew
     * returns.
     */
    @POST("QueryWarehouseList")
    Call<WarehouseManageListVO> queryWarehouseList(@Body RequestBody applicationCodeRequestBody);

    /**
     * Creating a warehouse returns WarehouseAddResultVO, not the PcResultNormalVO used by the
     * position calls.
     */
    @POST("AddWarehouse")
    Call<WarehouseAddResultVO> addWarehouse(@Body RequestBody applicationCodeRequestBody);

    /**
     * Deleting a package header answers with the plain BaseVO.
     */
    @POST("DeletePackageHead")
    Call<BaseVO> deletePackageHead(@Body RequestBody applicationCodeRequestBody);

    /**
     * Position status changes and print-flag changes both answer with PcResultNormalVO.
     */
    @POST("UpdatePositionStatus")
    Call<PcResultNormalVO> updatePositionStatus(@Body RequestBody applicationCodeRequestBody);

    @POST("UpdatePositionPartPrint")
    Call<PcResultNormalVO> updatePositionPartPrint(@Body RequestBody applicationCodeRequestBody);


    @POST("HideOrRecoverMchData")
    Call<PcResultNormalVO> hideOrRecoverMchData(@Body RequestBody requestBody);


    /**
     * Contract check that returns BaseVO. checkSaleOrderContract uses a different path but returns
     * the same type, and the caller decides which one to call.
     */
    @POST("CheckSaleContract")
    Call<BaseVO> checkSaleContract(@Body RequestBody applicationCodeRequestBody);

    @POST("CheckSaleOrderContract")
    Call<BaseVO> checkSaleOrderContract(@Body RequestBody applicationCodeRequestBody);


    /**
     * The path names an app-function user lookup, but the result parses into
     * TransferInDetailAdminListVO.
     */
    @POST("GetAppFunctionUserByFuncCode")
    Call<TransferInDetailAdminListVO> getAppFunctionUserByFuncCode(@Body RequestBody applicationCodeRequestBody);


    /**
     * The transfer-in calls from here down to updateAllotItemIn share the Allot naming. Queries
     * return their own VOs, and most state changes return PcResultNormalVO.
     */
    @POST("QueryAllotItemInGroupList")
    Call<TransferInListVO> queryAllotItemInGroupList(@Body RequestBody applicationCodeRequestBody);

    /**
     * Adding a transfer-in item returns BaseVO, unlike deleteAllotItemIn and updateAllotItemIn,
     * which return PcResultNormalVO.
     */
    @POST("AddAllotItemIn")
    Call<BaseVO> addAllotItemIn(@Body RequestBody applicationCodeRequestBody);

    /**
     * Searches transfer-in contracts by condition. The header and the items of one contract come
     * from the next two calls.
     */
    @POST("QueryAllotContractInByCondition")
    Call<TransferInListOrderVO> queryAllotContractInByCondition(@Body RequestBody applicationCodeRequestBody);


    /**
     * Returns only the header of one contract. Its items are fetched separately with
     * getAllotContractItemInList.
     */
    @POST("QueryAllotContractInById")
    Call<TransferInListOrderDetailHeadVO> queryAllotContractInById(@Body RequestBody applicationCodeRequestBody);

    @POST("GetAllotContractItemInList")
    Call<TransferInListOrderDetailListVO> getAllotContractItemInList(@Body RequestBody applicationCodeRequestBody);

    @POST("CancelAllotContract")
    Call<PcResultNormalVO> cancelAllotContract(@Body RequestBody applicationCodeRequestBody);

    @POST("ApplyAllotIn")
    Call<PcResultNormalVO> applyAllotIn(@Body RequestBody applicationCodeRequestBody);

    /**
     * Sets the outbound warehouse. setAllotInWarehouse is the inbound counterpart, and both return
     * PcResultNormalVO.
     */
    @POST("SetAllotOutWarehouse")
    Call<PcResultNormalVO> setAllotOutWarehouse(@Body RequestBody applicationCodeRequestBody);

    /**
     * Storing and putting on are separate endpoints. Nothing in this interface enforces an order
     * between them, so the caller must sequence them.
     */
    @POST("AllotContractInStore")
    Call<PcResultNormalVO> allotContractInStore(@Body RequestBody applicationCodeRequestBody);

    /**
     * The Java name capitalizes "On" while the path writes "Puton". Only the path string is sent.
     */
    @POST("AllotContractToPuton")
    Call<PcResultNormalVO> allotContractToPutOn(@Body RequestBody applicationCodeRequestBody);


    @POST("SetAllotInWarehouse")
    Call<PcResultNormalVO> setAllotInWarehouse(@Body RequestBody applicationCodeRequestBody);


    /**
     * Deleting and updating transfer-in items both return PcResultNormalVO.
     */
    @POST("DeleteAllotItemIn")
    Call<PcResultNormalVO> deleteAllotItemIn(@Body RequestBody applicationCodeRequestBody);


    @POST("UpdateAllotItemIn")
    Call<PcResultNormalVO> updateAllotItemIn(@Body RequestBody applicationCodeRequestBody);


    /**
     * Batch form of addBrandPartRelationCode. Both return PcResultNormalVO, so one result handler
     * works for either.
     */
    @POST("BatchAddBrandPartRelationCode")
    Call<PcResultNormalVO> batchAddBrandPartRelationCode(@Body RequestBody applicationCodeRequestBody);


    /**
     * 采购配件图片
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("GetBusinessImageList")
    Call<PartImageListBean> getBusinessImageList(@Body RequestBody applicationCodeRequestBody);


    /**
     * Returns the most recent shipping logistics record as SaleGetLastLogisticsVO.
     */
    @POST("GetLastSendLogistics")
    Call<SaleGetLastLogisticsVO> getLastSendLogistics(@Body RequestBody applicationCodeRequestBody);


    /**
     * Brand-part query for transfer-in additions, parsed into TransferInAddListShowVO.
     */
    @POST("QueryBrandPartListForAllotIn")
    Call<TransferInAddListShowVO> queryBrandPartListForAllotIn(@Body RequestBody applicationCodeRequestBody);

    /**
     * Batch form of confirmPackageClaim. The Java name puts the path's words in a different order,
     * and both calls share a result type.
     */
    @POST("ClaimPackageBatchConfirm")
    Call<PcResultNormalVO> batchConfirmPackageClaim(@Body RequestBody applicationCodeRequestBody);


    /**
     * The Java name finishPackage maps to the PackageOver path, and the result is the plain
     * BaseVO.
     */
    @POST("PackageOver")
    Call<BaseVO> finishPackage(@Body RequestBody applicationCodeRequestBody);


    /**
     * GetPackageClaimList is bound twice. This method reads the reply as DeliverGoodsClaimDetailVO
     * and the next one reads it as DeliverGoodsClaimBoxListVO, so the chosen method decides the
     * shape.
     */
    @POST("GetPackageClaimList")
    Call<DeliverGoodsClaimDetailVO> getPackageClaimDetail(@Body RequestBody applicationCodeRequestBody);

    /**
     * Same path and parameter as getPackageClaimDetail; only the target VO differs.
     */
    @POST("GetPackageClaimList")
    Call<DeliverGoodsClaimBoxListVO> getPackageClaimBoxList(@Body RequestBody applicationCodeRequestBody);


    /**
     * The reply parses into AssCheckIdentificationVO.
     */
    @POST("CheckAssIdentificationNum")
    Call<AssCheckIdentificationVO> checkAssIdentificationNum(@Body RequestBody applicationCodeRequestBody);


    /**
     * Single cancellation. batchCancelPackageClaim is the batch form, and both share
     * PcResultNormalVO.
     */
    @POST("CancelPackageClaim")
    Call<PcResultNormalVO> cancelPackageClaim(@Body RequestBody applicationCodeRequestBody);

    @POST("BatchCancelPackageClaim")
    Call<PcResultNormalVO> batchCancelPackageClaim(@Body RequestBody applicationCodeRequestBody);

    /**
     * Single form of batchConfirmPackageClaim, with the same result type.
     */
    @POST("ClaimPackageConfirm")
    Call<PcResultNormalVO> confirmPackageClaim(@Body RequestBody applicationCodeRequestBody);


    /**
     * Answers with BaseVO, like finishPackage.
     */
    @POST("UnPackage")
    Call<BaseVO> unPackage(@Body RequestBody applicationCodeRequestBody);


    /**
     * Lists the boxes of a package, keyed by package id as the path states.
     * addPackageBoxListByPackageId posts to the matching Add path.
     */
    @POST("GetPackageBoxListByPackageId")
    Call<PackageBoxListVO> getPackageBoxListByPackageId(@Body RequestBody applicationCodeRequestBody);

    @POST("GetPackageUnClaimBoxNumber")
    Call<DeliverGoodsClaimBoxUnListVO> getPackageUnClaimBoxNumber(@Body RequestBody applicationCodeRequestBody);


    /**
     * The Java name lowercases "finished"; the path GetUnFinishedPackage is what gets sent.
     */
    @POST("GetUnFinishedPackage")
    Call<PackageListUnFinishVO> getUnfinishedPackages(@Body RequestBody applicationCodeRequestBody);


    /**
     * Returns LogistcisCheckIsAllowVO. confirmBusinessDeliveryChanged parses into the same type.
     */
    @POST("LogisticsIsAllowCollection")
    Call<LogistcisCheckIsAllowVO> checkLogisticsCollectionAllowed(@Body RequestBody applicationCodeRequestBody);


    @POST("AddPackageBoxListByPackageId")
    Call<BaseVO> addPackageBoxListByPackageId(@Body RequestBody applicationCodeRequestBody);


    /**
     * Shares LogistcisCheckIsAllowVO with checkLogisticsCollectionAllowed, so both replies are
     * read through one shape.
     */
    @POST("ConfirmBusinessDeliveryChanged")
    Call<LogistcisCheckIsAllowVO> confirmBusinessDeliveryChanged(@Body RequestBody applicationCodeRequestBody);

    /**
     * Relation-code update that returns BaseVO, unlike the brand-part relation-code calls above,
     * which return PcResultNormalVO.
     */
    @POST("UpdateRelationCode")
    Call<BaseVO> updateRelationCode(@Body RequestBody applicationCodeRequestBody);


    /**
     * The path is all lower case and is sent exactly as written.
     */
    @POST("initialsetinventorylog")
    Call<BaseVO> initialSetInventoryLog(@Body RequestBody applicationCodeRequestBody);


    /**
     * Carries the core/api/v2 prefix, like getAccountReceivableDebt, and parses into
     * SpeedySaleCheckBean.
     */
    @POST("core/api/v2/checksalestate")
    Call<SpeedySaleCheckBean> checkSaleState(@Body RequestBody applicationCodeRequestBody);

    @POST("QueryBrandPartRelationCodeList")
    Call<PartAddRelationCodeListVO> queryBrandPartRelationCodeList(@Body RequestBody applicationCodeRequestBody);


    /**
     * Removes a contract item. updateAllotContractItemByCondition edits items instead, and both
     * return PcResultNormalVO.
     */
    @POST("DeleteAllotContractItem")
    Call<PcResultNormalVO> deleteAllotContractItem(@Body RequestBody applicationCodeRequestBody);

    /**
     * The reply parses into DispatchWaitSubmitVO.
     */
    @POST("UrgentOffsetByPurchase")
    Call<DispatchWaitSubmitVO> urgentOffsetByPurchase(@Body RequestBody applicationCodeRequestBody);


    @POST("UpdateAllotContractItemByCondition")
    Call<PcResultNormalVO> updateAllotContractItemByCondition(@Body RequestBody applicationCodeRequestBody);

    /**
     * The Java name differs from the path GetBrandPartInventoryMerchantCanSaleList. The result is
     * TransferInListEditNumVO.
     */
    @POST("GetBrandPartInventoryMerchantCanSaleList")
    Call<TransferInListEditNumVO> getBrandPartSaleableInventory(@Body RequestBody applicationCodeRequestBody);


    /**
     * The annotation string, not the Java name, is what reaches the server.
     */
    @POST("UpdateAllotContractItemInPostion")
    Call<PcResultNormalVO> updateAllotContractItemInPosition(@Body RequestBody applicationCodeRequestBody);

}
