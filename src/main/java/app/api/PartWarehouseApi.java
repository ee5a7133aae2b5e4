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

import net.ApiCall;

import http.ApiRequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for parts, warehouse positions, transfer-in, package-claim and credit
 * endpoints. Each method sends one ApiRequestBody as the POST body and wraps the typed result in
 * ApiCall. Relative paths without a leading slash are resolved against the Retrofit base URL, so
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
    ApiCall<GetCreditBalanceVO> getAccountObjectCreditBalance(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * 获取对象应收欠款
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("core/api/v2/GetAccountReceivableDebt")
    ApiCall<GetCreditUserBalanceV2VO> getAccountReceivableDebt(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * The result is only parsed as BaseVO, so callers get nothing beyond the common response
     * fields. If the server's reply grows, any new fields are ignored until the return type
     * changes.
     */
    @POST("search/v1.0/partsync/partsyncepc")
    ApiCall<BaseVO> syncPartEpc(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 品牌配件-品牌配件详情
     */
    @POST("GetBrandPartByPartIdAndBrandId")
    ApiCall<PartBrandInfoVO> getBrandPartByPartAndBrand(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 品牌详情中二维码删除按钮
     */
    @POST("DeleteBrandPartRelationCode")
    ApiCall<PcResultNormalVO> deleteBrandPartRelationCode(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 品牌详情 二维码添加
     */
    @POST("AddBrandPartRelationCode")
    ApiCall<PcResultNormalVO> addBrandPartRelationCode(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * 编辑品牌配件图片上传
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("UploadBusinessImages")
    ApiCall<PartEditImageResultVO> uploadBusinessImages(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 编辑品牌配件图片多上传
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("UploadBusinessImagesMore")
    ApiCall<PartEditImageResultVO> uploadBusinessImagesMore(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 编辑品牌配件保存品牌
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("UpdateBrandPart")
    ApiCall<PartEditResultVO> updateBrandPart(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 添加品牌配件接口
     */
    @POST("addbrandpart")
    ApiCall<AddPartCallBackBean> addBrandPart(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 系统品牌列表
     */
    @POST("getcarserieslist")
    ApiCall<CarSeriesListVO> getCarSeriesList(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 是否被使用品牌接口
     */
    @POST("isusedbrandpart")
    ApiCall<PcResultNormalVO> isBrandPartUsed(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 获取配件自动编码
     */
    @POST("CreatePartNumber")
    ApiCall<PartNumberAutoVO> createPartNumber(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 获取配件自动编码 无日期
     */
    @POST("CreatePartNumberNoDate")
    ApiCall<PartNumberAutoVO> createPartNumberNoDate(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * 获取再造件自动编码
     */
    @POST("CreateReconstitutedPartNumber")
    ApiCall<PartNumberAutoVO> createReconstitutedPartNumber(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * 厂家编码更新
     */
    @POST("UpdateBrandPartManufacturerNumber")
    ApiCall<PcResultNormalVO> updateBrandPartManufacturerNumber(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * V2客户对象临时欠款额度查询
     */
    @POST("api/v2/quickcore/GetAccountObjectCreditBalance")
    ApiCall<GetCreditBalanceVO> getAccountObjectCreditBalanceV2(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 客户欠款查询
     */
    @POST("GetUserTempCreditBalance")
    ApiCall<GetCreditBalanceVO> getUserTempCreditBalance(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 品牌配件更新厂商编码
     */
    @POST("UpdateBrandPartRelationCode")
    ApiCall<PcResultNormalVO> updateBrandPartRelationCode(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * The list and count endpoints for a position are separate calls. A caller that pages must
     * issue both with matching filter fields in the request body, or the total and the rows can
     * disagree.
     */
    @POST("GetInventoryItemListByPosition")
    ApiCall<WarehousePositionPartListVO> getInventoryItemsByPosition(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * This is the count half of the position-item pair. Its request body must carry the same
     * filter fields as the list call above for the two results to match.
     */
    @POST("GetInventoryItemListByPositionCount")
    ApiCall<WarehousePositionPartListCountVO> getInventoryItemCountByPosition(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * This returns the same WarehousePositionPartListVO shape as the single-position list. Screens
     * can therefore reuse one parser whether they query one position or several ids.
     */
    @POST("GetInventoryItemByMerchantAndPositionIdsList")
    ApiCall<WarehousePositionPartListVO> getInventoryItemsByPositionIds(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * This fetches a single position record, typically read before the update call so that the
     * edit starts from current values.
     */
    @POST("GetPosition")
    ApiCall<WarehousePositionInfoVO> getPosition(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * 供应商店铺详情
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("getmerchantbyid")
    ApiCall<McnInfoVO> getMerchantById(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * UpdatePosition and AddPosition share the PcResultNormalVO result. The only difference the
     * client sees is the path, so choosing the wrong method silently creates instead of edits, or
     * the reverse.
     */
    @POST("UpdatePosition")
    ApiCall<PcResultNormalVO> updatePosition(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * This creates a position and returns only the generic result, not the new record. A caller
     * that needs the new row has to query again.
     */
    @POST("AddPosition")
    ApiCall<PcResultNormalVO> addPosition(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * This is the list half of a list/count pair. Keep the condition fields identical to the count
     * call below.
     */
    @POST("GetPositionByCondition")
    ApiCall<WarehouseManagePositionListVO> getPositionByCondition(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * This counts positions for the same condition body as GetPositionByCondition.
     */
    @POST("GetPositionByConditionCount")
    ApiCall<WarehouseManagePositionListCountVO> getPositionCountByCondition(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Warehouse listing for management screens. UserAuthApi.getUserWarehouseListNew also yields
     * WarehouseManageListVO, so both feed the same view model.
     */
    @POST("QueryWarehouseList")
    ApiCall<WarehouseManageListVO> queryWarehouseList(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * The result type is WarehouseAddResultVO rather than the shared PcResultNormalVO, so the add
     * response carries its own fields.
     */
    @POST("AddWarehouse")
    ApiCall<WarehouseAddResultVO> addWarehouse(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * This deletes a package head and is parsed only as BaseVO.
     */
    @POST("DeletePackageHead")
    ApiCall<BaseVO> deletePackageHead(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Status-only position change, separate from the full UpdatePosition edit.
     */
    @POST("UpdatePositionStatus")
    ApiCall<PcResultNormalVO> updatePositionStatus(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Updates the print setting on a position part.
     */
    @POST("UpdatePositionPartPrint")
    ApiCall<PcResultNormalVO> updatePositionPartPrint(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * One endpoint toggles between hiding and recovering. The request body decides which way it
     * goes.
     */
    @POST("HideOrRecoverMchData")
    ApiCall<PcResultNormalVO> hideOrRecoverMchData(@Body ApiRequestBody requestBody);


    /**
     * Sale contract and sale order contract checks are two distinct paths that both return a bare
     * BaseVO.
     */
    @POST("CheckSaleContract")
    ApiCall<BaseVO> checkSaleContract(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * This is the order-level counterpart of CheckSaleContract.
     */
    @POST("CheckSaleOrderContract")
    ApiCall<BaseVO> checkSaleOrderContract(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Lists the users holding a given function code. Its result is typed for the transfer-in admin
     * picker.
     */
    @POST("GetAppFunctionUserByFuncCode")
    ApiCall<TransferInDetailAdminListVO> getAppFunctionUserByFuncCode(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Transfer-in item list, grouped by the server.
     */
    @POST("QueryAllotItemInGroupList")
    ApiCall<TransferInListVO> queryAllotItemInGroupList(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Adds transfer-in items and returns BaseVO. Unlike Delete/UpdateAllotItemIn below, it is not
     * PcResultNormalVO.
     */
    @POST("AddAllotItemIn")
    ApiCall<BaseVO> addAllotItemIn(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Transfer-in contract list filtered by the condition body.
     */
    @POST("QueryAllotContractInByCondition")
    ApiCall<TransferInListOrderVO> queryAllotContractInByCondition(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * The head and the item list of one transfer-in contract come from two calls, this one and
     * GetAllotContractItemInList.
     */
    @POST("QueryAllotContractInById")
    ApiCall<TransferInListOrderDetailHeadVO> queryAllotContractInById(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Item rows for the contract whose head is fetched by QueryAllotContractInById.
     */
    @POST("GetAllotContractItemInList")
    ApiCall<TransferInListOrderDetailListVO> getAllotContractItemInList(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Cancels a transfer contract.
     */
    @POST("CancelAllotContract")
    ApiCall<PcResultNormalVO> cancelAllotContract(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Submits a transfer-in application.
     */
    @POST("ApplyAllotIn")
    ApiCall<PcResultNormalVO> applyAllotIn(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Sets the outbound warehouse of a transfer. SetAllotInWarehouse is the inbound counterpart.
     */
    @POST("SetAllotOutWarehouse")
    ApiCall<PcResultNormalVO> setAllotOutWarehouse(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Stores a transfer contract into stock.
     */
    @POST("AllotContractInStore")
    ApiCall<PcResultNormalVO> allotContractInStore(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Moves a transfer contract to put-on-shelf. The path uses "Puton", while the method name is
     * spelled allotContractToPutOn.
     */
    @POST("AllotContractToPuton")
    ApiCall<PcResultNormalVO> allotContractToPutOn(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Sets the inbound warehouse of a transfer.
     */
    @POST("SetAllotInWarehouse")
    ApiCall<PcResultNormalVO> setAllotInWarehouse(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Deletes transfer-in items.
     */
    @POST("DeleteAllotItemIn")
    ApiCall<PcResultNormalVO> deleteAllotItemIn(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Updates transfer-in items.
     */
    @POST("UpdateAllotItemIn")
    ApiCall<PcResultNormalVO> updateAllotItemIn(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Batch form of AddBrandPartRelationCode.
     */
    @POST("BatchAddBrandPartRelationCode")
    ApiCall<PcResultNormalVO> batchAddBrandPartRelationCode(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * 采购配件图片
     *
     * @param applicationCodeRequestBody
     * @return
     */
    @POST("GetBusinessImageList")
    ApiCall<PartImageListBean> getBusinessImageList(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * The last logistics record used for sending, for sale screens.
     */
    @POST("GetLastSendLogistics")
    ApiCall<SaleGetLastLogisticsVO> getLastSendLogistics(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Brand parts that can be added to a transfer-in.
     */
    @POST("QueryBrandPartListForAllotIn")
    ApiCall<TransferInAddListShowVO> queryBrandPartListForAllotIn(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Batch form of ClaimPackageConfirm.
     */
    @POST("ClaimPackageBatchConfirm")
    ApiCall<PcResultNormalVO> batchConfirmPackageClaim(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Finishes a package. The server path is PackageOver.
     */
    @POST("PackageOver")
    ApiCall<BaseVO> finishPackage(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Same path as the next method. Retrofit parses the one response into
     * DeliverGoodsClaimDetailVO here and into DeliverGoodsClaimBoxListVO there, so both classes
     * must match the server's JSON.
     */
    @POST("GetPackageClaimList")
    ApiCall<DeliverGoodsClaimDetailVO> getPackageClaimDetail(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Same endpoint as getPackageClaimDetail, read as a box list instead.
     */
    @POST("GetPackageClaimList")
    ApiCall<DeliverGoodsClaimBoxListVO> getPackageClaimBoxList(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Checks an identification number for the Ass flow.
     */
    @POST("CheckAssIdentificationNum")
    ApiCall<AssCheckIdentificationVO> checkAssIdentificationNum(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Single cancel. BatchCancelPackageClaim takes several in one body.
     */
    @POST("CancelPackageClaim")
    ApiCall<PcResultNormalVO> cancelPackageClaim(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Batch form of CancelPackageClaim.
     */
    @POST("BatchCancelPackageClaim")
    ApiCall<PcResultNormalVO> batchCancelPackageClaim(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Confirms a single package claim.
     */
    @POST("ClaimPackageConfirm")
    ApiCall<PcResultNormalVO> confirmPackageClaim(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Undoes packaging and returns only BaseVO.
     */
    @POST("UnPackage")
    ApiCall<BaseVO> unPackage(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Box list of one package, selected by the package id in the body.
     */
    @POST("GetPackageBoxListByPackageId")
    ApiCall<PackageBoxListVO> getPackageBoxListByPackageId(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Boxes of a package that have not been claimed yet.
     */
    @POST("GetPackageUnClaimBoxNumber")
    ApiCall<DeliverGoodsClaimBoxUnListVO> getPackageUnClaimBoxNumber(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Packages not yet finished, in other words those PackageOver has not been applied to.
     */
    @POST("GetUnFinishedPackage")
    ApiCall<PackageListUnFinishVO> getUnfinishedPackages(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Asks whether a logistics option allows collection.
     */
    @POST("LogisticsIsAllowCollection")
    ApiCall<LogistcisCheckIsAllowVO> checkLogisticsCollectionAllowed(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Adds boxes to a package by package id.
     */
    @POST("AddPackageBoxListByPackageId")
    ApiCall<BaseVO> addPackageBoxListByPackageId(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Its result is parsed with the same LogistcisCheckIsAllowVO as the collection check.
     */
    @POST("ConfirmBusinessDeliveryChanged")
    ApiCall<LogistcisCheckIsAllowVO> confirmBusinessDeliveryChanged(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Generic relation-code update, distinct from UpdateBrandPartRelationCode.
     */
    @POST("UpdateRelationCode")
    ApiCall<BaseVO> updateRelationCode(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Lowercase path, unlike most endpoints in this file. Server paths are used exactly as
     * written.
     */
    @POST("initialsetinventorylog")
    ApiCall<BaseVO> initialSetInventoryLog(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Versioned path under core/api/v2, resolved against the same base URL.
     */
    @POST("core/api/v2/checksalestate")
    ApiCall<SpeedySaleCheckBean> checkSaleState(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Lists the relation codes of a brand part.
     */
    @POST("QueryBrandPartRelationCodeList")
    ApiCall<PartAddRelationCodeListVO> queryBrandPartRelationCodeList(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Deletes a transfer contract item.
     */
    @POST("DeleteAllotContractItem")
    ApiCall<PcResultNormalVO> deleteAllotContractItem(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * The result is typed as a dispatch wait-submit view.
     */
    @POST("UrgentOffsetByPurchase")
    ApiCall<DispatchWaitSubmitVO> urgentOffsetByPurchase(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * Updates transfer contract items selected by condition.
     */
    @POST("UpdateAllotContractItemByCondition")
    ApiCall<PcResultNormalVO> updateAllotContractItemByCondition(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * Inventory per merchant that can be sold, used when editing transfer quantities.
     */
    @POST("GetBrandPartInventoryMerchantCanSaleList")
    ApiCall<TransferInListEditNumVO> getBrandPartSaleableInventory(@Body ApiRequestBody applicationCodeRequestBody);


    /**
     * The path spells "Postion". The method name spells Position, but the path must stay as the
     * server expects.
     */
    @POST("UpdateAllotContractItemInPostion")
    ApiCall<PcResultNormalVO> updateAllotContractItemInPosition(@Body ApiRequestBody applicationCodeRequestBody);

}
