package app.api;

import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddBrandBean;
import com.solsaro.palmerp.vo.AddCompanyBean;
import com.solsaro.palmerp.vo.AddLogisticsTipsBean;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.AdjustmentWarehouseDataVO;
import com.solsaro.palmerp.vo.AssCompanyListVO;
import com.solsaro.palmerp.vo.AssContactorListVO;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.AsscompanyCreditShopVO;
import com.solsaro.palmerp.vo.AsscomponyLopaltyPieVO;
import com.solsaro.palmerp.vo.AsscomponyLoyaltyListDetailVO;
import com.solsaro.palmerp.vo.AsscomponyLoyaltyListVO;
import com.solsaro.palmerp.vo.AssembingTaskInfoDesVO;
import com.solsaro.palmerp.vo.AssembingTaskInfoVO;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.vo.AssemblingListNormalVO;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BankCardInfoListVO;
import com.solsaro.palmerp.vo.BankCardListVO;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BindWxUserVO;
import com.solsaro.palmerp.vo.BlueToothConfigVO;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.BoxPartDataVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.BusinessLastRememberSettlementtypeVO;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.BuyFormBean;
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.CheckAllotCancelDetailVO;
import com.solsaro.palmerp.vo.CheckAllotCancelListVO;
import com.solsaro.palmerp.vo.CheckEditNumResultVO;
import com.solsaro.palmerp.vo.CheckPositionListVO;
import com.solsaro.palmerp.vo.CheckPurchaseReturnDetailVO;
import com.solsaro.palmerp.vo.CheckPurchaseReturnListVO;
import com.solsaro.palmerp.vo.CheckQuickPurchaseCancelDetailVO;
import com.solsaro.palmerp.vo.CheckQuickPurchaseCancelListVO;
import com.solsaro.palmerp.vo.CheckQuickPurchaseReturnCancelDetailVO;
import com.solsaro.palmerp.vo.CheckQuickPurchaseReturnCancelListVO;
import com.solsaro.palmerp.vo.CheckQuickSaleRetuanCancelDetailVO;
import com.solsaro.palmerp.vo.CheckQuickSaleReturnCancelListVO;
import com.solsaro.palmerp.vo.CheckSaleCancelDetailVO;
import com.solsaro.palmerp.vo.CheckSaleReturnDetailVO;
import com.solsaro.palmerp.vo.CheckSaleReturnListVO;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.CheckStatisticsAmountBean;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.CheguohuiLogisticsNameListVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.CreateTransferWarehouseVO;
import com.solsaro.palmerp.vo.DeliverGoodSendTurnVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DismantleCarOrderAddPartResultVO;
import com.solsaro.palmerp.vo.DismantleCarOrderCreateVO;
import com.solsaro.palmerp.vo.DismantleCarOrderListVO;
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;
import com.solsaro.palmerp.vo.DismantleCarPartListVO;
import com.solsaro.palmerp.vo.DismantleCarPartSourceListVO;
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.vo.DismantleListVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitSubmitVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.FinanceCheckSubmitVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckDetailListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSubmitVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryAssListVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryDateListVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryOffsetDetailVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryPartDetailVO;
import com.solsaro.palmerp.vo.FinanceQuickSelementAssListVO;
import com.solsaro.palmerp.vo.FinanceQuickSettlementRegisterListVO;
import com.solsaro.palmerp.vo.FinanceRegisterAccountBalanceVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.vo.FinanceRegisterCheckBusinessVO;
import com.solsaro.palmerp.vo.FinanceRegisterCompanyVO;
import com.solsaro.palmerp.vo.FinanceRegisterListVO;
import com.solsaro.palmerp.vo.FinanceRegisterObjectVO;
import com.solsaro.palmerp.vo.FinanceRegisterPlatformVO;
import com.solsaro.palmerp.vo.FormStatisticsBean;
import com.solsaro.palmerp.vo.FunctionUserPcVO;
import com.solsaro.palmerp.vo.GatheringFormBean;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.JoinAllianceListVO;
import com.solsaro.palmerp.vo.KufangBrowseByMixScanVO;
import com.solsaro.palmerp.vo.KufangCheckBatchSubmitVO;
import com.solsaro.palmerp.vo.KufangCheckEdPositionSubmitVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangCheckOtherPositionVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.vo.LicenseServerItemListVO;
import com.solsaro.palmerp.vo.LicenseServerItemUserListVO;
import com.solsaro.palmerp.vo.LogisticsDetailsBean;
import com.solsaro.palmerp.vo.LogisticsPickupListLogisticsVO;
import com.solsaro.palmerp.vo.LogisticsPickupListVO;
import com.solsaro.palmerp.vo.LogisticsWithTransportListVO;
import com.solsaro.palmerp.vo.LowerShelfBatchPrepareVO;
import com.solsaro.palmerp.vo.LowerShelfCustomerGroupVO;
import com.solsaro.palmerp.vo.LowerShelfEdPageCountVO;
import com.solsaro.palmerp.vo.LowerShelfOperateHistoryListVO;
import com.solsaro.palmerp.vo.LowerShelfOrderScanVO;
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;
import com.solsaro.palmerp.vo.LowerShelfScanListVO;
import com.solsaro.palmerp.vo.LowerShelfUnPositionDetailListVO;
import com.solsaro.palmerp.vo.LowerShelfUnPositionPartDetailVO;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.vo.MainBuyReportVO;
import com.solsaro.palmerp.vo.MainChartBalanceMoneyVO;
import com.solsaro.palmerp.vo.MainChartOverdueMoneyVO;
import com.solsaro.palmerp.vo.MainChartStockMoneyVO;
import com.solsaro.palmerp.vo.MainSaleReportVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.MerchantListStockVO;
import com.solsaro.palmerp.vo.MessageSettingResultSaveVO;
import com.solsaro.palmerp.vo.MessageSettingResultVO;
import com.solsaro.palmerp.vo.ModificationMasterAddVO;
import com.solsaro.palmerp.vo.ModifySpeedyPurchaseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.MyAllMchListVO;
import com.solsaro.palmerp.vo.MyWechatBindCheckVO;
import com.solsaro.palmerp.vo.MyWechatFollowVO;
import com.solsaro.palmerp.vo.OeAddBatchSuccessBean;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.OnShelfBean;
import com.solsaro.palmerp.vo.OnShelfHistoryCountVO;
import com.solsaro.palmerp.vo.OnShelfListFilterVO;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.OnlineOrderCityDestVO;
import com.solsaro.palmerp.vo.OnlineOrderCityListVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionBusinessListVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionCheckVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailInfoVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailVO;
import com.solsaro.palmerp.vo.OnlineOrderDetailVO;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.OnlineOrderYongdaAddressListVO;
import com.solsaro.palmerp.vo.OnlineOrderYongdaVO;
import com.solsaro.palmerp.vo.OnlinePackageLastCityVO;
import com.solsaro.palmerp.vo.OnshelfBusinessInfosVO;
import com.solsaro.palmerp.vo.OnshelfTaskWarehouseListVO;
import com.solsaro.palmerp.vo.OrderNormalPrintGetPackagesVO;
import com.solsaro.palmerp.vo.OrderNormalPrintTypeVO;
import com.solsaro.palmerp.vo.OrderOnlineCreateOrderVO;
import com.solsaro.palmerp.vo.OrderOnlineDetailSingleVO;
import com.solsaro.palmerp.vo.OrderOnlineDetailVO;
import com.solsaro.palmerp.vo.OrderOnlineGetMerchatInfoVO;
import com.solsaro.palmerp.vo.OrderOnlineHeadVO;
import com.solsaro.palmerp.vo.OrderOnlineListVO;
import com.solsaro.palmerp.vo.OrderOnlineOrderListVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.OrderStatisticsAmountBean;
import com.solsaro.palmerp.vo.PackageBoxAddVO;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxEditVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PackageCreateNewVO;
import com.solsaro.palmerp.vo.PackageCreateVO;
import com.solsaro.palmerp.vo.PackageDeliveryInfoOneVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackageLogisticsInfoVO;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PackagePartOperateVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PackageShelfSummaryVO;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.vo.PackageWaitListVO;
import com.solsaro.palmerp.vo.PartAliaseExGetVO;
import com.solsaro.palmerp.vo.PartClassTypeVO;
import com.solsaro.palmerp.vo.PartDetailFlowingWaterVO;
import com.solsaro.palmerp.vo.PartDetailMechantVO;
import com.solsaro.palmerp.vo.PartDetailStoreInfoVO;
import com.solsaro.palmerp.vo.PartDetailVO;
import com.solsaro.palmerp.vo.PartDetailsBean;
import com.solsaro.palmerp.vo.PartImageUrlListBean;
import com.solsaro.palmerp.vo.PartMaintainAddOeReplaceVO;
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PartRecordsInquiry;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PartSearchCarSeriesListVO;
import com.solsaro.palmerp.vo.PartSearchEngNameListVO;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.PayScanGetJoinAsscompanyVO;
import com.solsaro.palmerp.vo.PayStatusCheckBatchVO;
import com.solsaro.palmerp.vo.PcResultNormalOrderVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PrepareTradeBatchSubmitVO;
import com.solsaro.palmerp.vo.PrepareTradeListHistoryVO;
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;
import com.solsaro.palmerp.vo.PrepareTradeListWaitVO;
import com.solsaro.palmerp.vo.PriceHistoryListVO;
import com.solsaro.palmerp.vo.PrintPartTemplateListVO;
import com.solsaro.palmerp.vo.PurchaseAmountListVO;
import com.solsaro.palmerp.vo.PurchaseAmountVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.PurchaseDetailsPartListVO;
import com.solsaro.palmerp.vo.PurchaseHistoryDetailVO;
import com.solsaro.palmerp.vo.PurchaseLastWarehouseVO;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;
import com.solsaro.palmerp.vo.PurchaseOrderCreateVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.vo.PurchasePartPriceRuleVO;
import com.solsaro.palmerp.vo.PurchaseReturnDetailPartListVO;
import com.solsaro.palmerp.vo.PurchaseReturnDetailVO;
import com.solsaro.palmerp.vo.PurchaseReturnListVO;
import com.solsaro.palmerp.vo.PurchaseReturnSearchPartListVO;
import com.solsaro.palmerp.vo.PurchaseReturnSearchPartSingleVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListTopVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;
import com.solsaro.palmerp.vo.QuickByHistoryListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;
import com.solsaro.palmerp.vo.QuickHistoryLogisticsSearchListVO;
import com.solsaro.palmerp.vo.RegionListVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.vo.ReimbursementChildListVO;
import com.solsaro.palmerp.vo.ReimbursementCreateSubmitVO;
import com.solsaro.palmerp.vo.ReimbursementFeeTypeVO;
import com.solsaro.palmerp.vo.ReimbursementListVO;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.solsaro.palmerp.vo.ReturnCheckPartAmountVO;
import com.solsaro.palmerp.vo.ReturnSaleSettlementPriceVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.SaleAmountListVO;
import com.solsaro.palmerp.vo.SaleAmountVO;
import com.solsaro.palmerp.vo.SaleBackOutContractDetailsBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleCancelListVO;
import com.solsaro.palmerp.vo.SaleCheckDetailsItemBean;
import com.solsaro.palmerp.vo.SaleCheckInfoVO;
import com.solsaro.palmerp.vo.SaleCntractOldSupplierBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAffirmBean;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutUrgentListBean;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SaleFormBean;
import com.solsaro.palmerp.vo.SaleFormDetailsListVO;
import com.solsaro.palmerp.vo.SaleFormDetailsVO;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.vo.SaleManPreformance;
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;
import com.solsaro.palmerp.vo.SaleOtherFeesVO;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.SaleReturnBaseDataVO;
import com.solsaro.palmerp.vo.SaleStatisticsListBean;
import com.solsaro.palmerp.vo.SaleSupplierListTopVO;
import com.solsaro.palmerp.vo.SaleSupplierListVO;
import com.solsaro.palmerp.vo.SalesHistory;
import com.solsaro.palmerp.vo.SalesTotalBean;
import com.solsaro.palmerp.vo.SendDriverWaitFilterVO;
import com.solsaro.palmerp.vo.SendDriverWaitListVO;
import com.solsaro.palmerp.vo.SendDriverWaitScanVO;
import com.solsaro.palmerp.vo.SendStationFilterGarageListVO;
import com.solsaro.palmerp.vo.SendStationListVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.vo.SendStationSendingDetailVO;
import com.solsaro.palmerp.vo.SendStationSendingListVO;
import com.solsaro.palmerp.vo.SharePartSavePartInfoBean;
import com.solsaro.palmerp.vo.ShopListAllVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseLastPriceVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetListVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseUrgentUnInVO;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;
import com.solsaro.palmerp.vo.SpeedySaleContractQuickBean;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.SpeedySalePrinterTemplateBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.vo.StockReturnListVO;
import com.solsaro.palmerp.vo.TermConfigAllVO;
import com.solsaro.palmerp.vo.TradeScheduleDetailHeadVO;
import com.solsaro.palmerp.vo.TradeScheduleDetailPartListVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailWarehouse;
import com.solsaro.palmerp.vo.TransferOutDetailSubmitVO;
import com.solsaro.palmerp.vo.TransferOutDetailVO;
import com.solsaro.palmerp.vo.TransferOutHeadVO;
import com.solsaro.palmerp.vo.TransferOutListVO;
import com.solsaro.palmerp.vo.TransferWarehouseDetailVO;
import com.solsaro.palmerp.vo.TransferWarehouseListVO;
import com.solsaro.palmerp.vo.TransferWarehouseOutPartListVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.vo.UserDeviceWhiteUnCheckCountVO;
import com.solsaro.palmerp.vo.UserFunctionExVO;
import com.solsaro.palmerp.vo.UserFunctionListVO;
import com.solsaro.palmerp.vo.UserReportHeadIdVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.vo.WareHousePartListVO;
import com.solsaro.palmerp.vo.WareHouseStockListVO;
import com.solsaro.palmerp.vo.WarehouseListBean;
import com.solsaro.palmerp.vo.WarehouseListPackagePointVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListCountVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionPurposeVO;
import com.solsaro.palmerp.vo.WarehouseMerchantAuthListVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;
import com.solsaro.palmerp.vo.WarehouseScanBoxVO;
import com.solsaro.palmerp.vo.WarehouseSwitchVO;
import com.solsaro.palmerp.vo.WechatLpParentmemberGroupListVO;
import com.solsaro.palmerp.vo.WechatManagerDetailVO;
import com.solsaro.palmerp.vo.WechatManagerJoinAssVO;
import com.solsaro.palmerp.vo.WechatManagerListVO;
import com.solsaro.palmerp.vo.WechatPriceListVO;
import com.solsaro.palmerp.vo.WechatTemplateListVO;

import net.ApiCall;
import request.ApiRequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the ERP backend.
 */
public interface ErpApi {

    @POST("urgentdirectinstore")
    ApiCall<DispatchWaitSubmitVO> urgentDirectInStore(@Body ApiRequestBody body);

    @POST("queryputonshelftaskuserList")
    ApiCall<SpotgoodsCustomListVO> queryPutOnShelfTaskUserList(@Body ApiRequestBody body);

    @POST("UpdateBuyReturnSendInfo")
    ApiCall<BaseVO> updateBuyReturnSendInfo(@Body ApiRequestBody body);

    /**
     * "mixscanqrcode" is declared several times, each with a different response type (BoxSecondVO
     * here; PurchaseReturnSearchPartListVO, DiapatchWaitWarehousChildVO, KufangBrowseByMixScanVO,
     * PurchasePartListBean, PrepareTradeListWaitVO, PurchaseListWaitVO, OnShelfListVO elsewhere).
     * The request goes to the same path every time. Only the parsing of the reply changes, so a
     * caller has to pick the variant whose VO matches the fields its screen reads.
     */
    @POST("mixscanqrcode")
    ApiCall<BoxSecondVO> mixScanQrcodeForBoxSecond(@Body ApiRequestBody body);

    @POST("UpdateOnlineOrderTempPart")
    ApiCall<BaseVO> updateOnlineOrderTempPart(@Body ApiRequestBody body);

    @POST("getpartbynumber")
    ApiCall<PartDetailsBean> getPartByNumber(@Body ApiRequestBody body);

    @POST("GetAllotByConditionCount")
    ApiCall<WarehousePositionPartListCountVO> getAllotByConditionCount(@Body ApiRequestBody body);

    @POST("CancelConfirmDeliveryPurchaseReturnQuick")
    ApiCall<BaseVO> cancelConfirmDeliveryPurchaseReturnQuick(@Body ApiRequestBody body);

    @POST("AddBatchTransferWarehouseContractItem")
    ApiCall<PcResultNormalVO> addBatchTransferWarehouseContractItem(@Body ApiRequestBody body);

    /**
     * "getbrandpartdetailbyqrcode" is mapped many times over, each to a different VO named after
     * the screen that uses it (ForSiloPart, ForOnShelf, ForPurchaseDetail and so on). Changing the
     * path here changes only this variant; the others keep calling the old path.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<SiloPartSearchListVO> getBrandPartDetailByQrcodeForSiloPart(@Body ApiRequestBody body);

    @POST("DeleteBusinessBox")
    ApiCall<BaseVO> deleteBusinessBox(@Body ApiRequestBody body);

    /**
     * The same path is also bound to removePackageDetailByBoxNumber with the identical BaseVO
     * response, so both methods send the same request.
     */
    @POST("deletepackagedetailbyboxnumber")
    ApiCall<BaseVO> deletePackageDetailByBoxNumber(@Body ApiRequestBody body);

    /**
     * Paths with a "ft/" prefix stay relative, so they resolve under whatever path segment the
     * base URL already ends with.
     */
    @POST("ft/ReserveFtOrderContract")
    ApiCall<PrepareTradeBatchSubmitVO> reserveFtOrderContract(@Body ApiRequestBody body);

    @POST("BulkTakeOverOtherPutonTask")
    ApiCall<BaseVO> bulkTakeOverOtherPutonTask(@Body ApiRequestBody body);

    /**
     * Same endpoint as getBrandPartDetailByQrcodeForSiloPart, but the reply is parsed as
     * OnShelfListVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<OnShelfListVO> getBrandPartDetailByQrcodeForOnShelf(@Body ApiRequestBody body);

    @POST("checkbuyreturn")
    ApiCall<SpeedySaleBackToCheckBean> checkBuyReturn(@Body ApiRequestBody body);

    @POST("CancelClaimLogisticsPickContract")
    ApiCall<PcResultNormalVO> cancelClaimLogisticsPickContract(@Body ApiRequestBody body);

    @POST("GetBuyReturnCheckItems")
    ApiCall<CheckQuickPurchaseReturnCancelDetailVO> getBuyReturnCheckItems(@Body ApiRequestBody body);

    @POST("ExistBuyCounting")
    ApiCall<PcResultNormalVO> existBuyCounting(@Body ApiRequestBody body);

    @POST("geturgentinstockhistorybycondition")
    ApiCall<DispatchListVO> getUrgentInStockHistoryByCondition(@Body ApiRequestBody body);

    @POST("updatepurchasereturn")
    ApiCall<PcResultNormalVO> updatePurchaseReturn(@Body ApiRequestBody body);

    @POST("UpdatePutonShelfPrintCount")
    ApiCall<BaseVO> updatePutonShelfPrintCount(@Body ApiRequestBody body);

    @POST("ConfirmOutTransferWarehouseContract")
    ApiCall<BaseVO> confirmOutTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("getsalereturnlistbycondition")
    ApiCall<SaleContractBackOutListBean> getSaleReturnListByCondition(@Body ApiRequestBody body);

    @POST("getsalecontractitemdiscount")
    ApiCall<ReturnSaleSettlementPriceVO> getSaleContractItemDiscount(@Body ApiRequestBody body);

    @POST("batchupdatetransferwarehousecontractamount")
    ApiCall<PcResultNormalVO> batchUpdateTransferWarehouseContractAmount(@Body ApiRequestBody body);

    @POST("AddSaleContractFromOrder")
    ApiCall<OrderOnlineCreateOrderVO> addSaleContractFromOrder(@Body ApiRequestBody body);

    @POST("AddBusinessBoxItemList")
    ApiCall<BaseVO> addBusinessBoxItemList(@Body ApiRequestBody body);

    @POST("GetMerchantLicense")
    ApiCall<LicenseServerItemUserListVO> getMerchantLicense(@Body ApiRequestBody body);

    @POST("getcheapercheckheaderbyid")
    ApiCall<SaleCheckInfoVO> getCheaperCheckHeaderById(@Query("contract_id") String contractId);

    @POST("GetBrandPartComboContractItemList")
    ApiCall<AssembingTaskInfoVO> getBrandPartComboContractItemList(@Body ApiRequestBody body);

    @POST("QueryLogisticsStartAddressList")
    ApiCall<OnlineOrderCityListVO> queryLogisticsStartAddressList(@Body ApiRequestBody body);

    @POST("updatesalecontractitem")
    ApiCall<BaseVO> updateSaleContractItem(@Body ApiRequestBody body);

    @POST("batchaddcountingitem")
    ApiCall<BaseVO> batchAddCountingItem(@Body ApiRequestBody body);

    @POST("GetAllotOutContract")
    ApiCall<TransferOutHeadVO> getAllotOutContract(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as PurchaseDetailVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<PurchaseDetailVO> getBrandPartDetailByQrcodeForPurchaseDetail(@Body ApiRequestBody body);

    @POST("GetPreparePackagePointList")
    ApiCall<WarehouseListPackagePointVO> getPreparePackagePointList(@Body ApiRequestBody body);

    @POST("GetBillItemListBySettleId")
    ApiCall<FinanceQuickHistoryPartDetailVO> getBillItemListBySettleId(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as TransferOutDetailVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<TransferOutDetailVO> getBrandPartDetailByQrcodeForTransferOut(@Body ApiRequestBody body);

    @POST("getbrandpartlastsaleprice")
    ApiCall<PartOldPriceBean> getBrandPartLastSalePrice(@Body ApiRequestBody body);

    @POST("GetAllMerchantListByParent")
    ApiCall<MyAllMchListVO> getAllMerchantListByParent(@Body ApiRequestBody body);

    @POST("GetLogisticsByTextSreachWithTransport")
    ApiCall<LogisticsWithTransportListVO> getLogisticsByTextSearchWithTransport(@Body ApiRequestBody body);

    @POST("GetSendRegisterSendUserList")
    ApiCall<QuickHistoryLogisticsSearchListVO> getSendRegisterSendUserList(@Body ApiRequestBody body);

    /**
     * "getbusinessinfobyqrcode" is also bound to LowerShelfScanListVO, LowerShelfOrderScanVO and
     * SaleContractDetailsBean. The request is the same; each method only chooses how the reply is
     * parsed.
     */
    @POST("getbusinessinfobyqrcode")
    ApiCall<PartPackageFirstVO> getBusinessInfoByQrcodeForPartPackage(@Body ApiRequestBody body);

    /**
     * Paths ending in ".jhtml" under "api/supplier/erp/..." are relative too, so they are joined
     * onto the same base URL as the plain ERP paths.
     */
    @POST("api/supplier/erp/lp/robot/group/findParentMemberGroup.jhtml")
    ApiCall<WechatLpParentmemberGroupListVO> findLpParentMemberGroup(@Body ApiRequestBody body);

    @POST("BatchCreateStockTakingTask")
    ApiCall<BaseVO> batchCreateStockTakingTask(@Body ApiRequestBody body);

    @POST("GetUserModuleFunctionList")
    ApiCall<UserFunctionListVO> getUserModuleFunctionList(@Body ApiRequestBody body);

    @POST("querysaleorderheaderbycondition")
    ApiCall<SaleSupplierListVO> querySaleOrderHeaderByCondition(@Body ApiRequestBody body);

    @POST("BusinessPrepareItemOffShelf")
    ApiCall<BaseVO> businessPrepareItemOffShelf(@Body ApiRequestBody body);

    /**
     * The "api/lm/station/..." and "api/lm/driver/..." batch actions all return BaseOrderVO. The
     * station or driver side is chosen by path alone, not by any field in the body.
     */
    @POST("api/lm/station/batchDelivered.jhtml")
    ApiCall<BaseOrderVO> stationBatchDelivered(@Body ApiRequestBody body);

    @POST("getpackagenotbusinessheaderlistbycondition")
    ApiCall<PartPackageSecondVO> getPackageNotBusinessHeaderListByCondition(@Body ApiRequestBody body);

    @POST("getpartaliaselistbycondition")
    ApiCall<PartMaintainNameVO> getPartAliaseListByCondition(@Body ApiRequestBody body);

    @POST("ExistUserFunction")
    ApiCall<UserFunctionExVO> existUserFunction(@Body ApiRequestBody body);

    @POST("OnlinePaymentGetNeedReceiptBusinessList")
    ApiCall<OnlineOrderCollectionBusinessListVO> onlinePaymentGetNeedReceiptBusinessList(@Body ApiRequestBody body);

    @POST("ft/QueryFtOrderContractForReserveList")
    ApiCall<PrepareTradeListWaitVO> queryFtOrderContractForReserveList(@Body ApiRequestBody body);

    @POST("getstocktaskingwarehouselist")
    ApiCall<WareHouseStockListVO> getStockTaskingWarehouseList(@Body ApiRequestBody body);

    /**
     * Paths prefixed "core/api/v2/" are separate routes from their plain counterparts; for
     * example, updateSaleContractItemV2 and updateSaleContractItem do not share an endpoint.
     */
    @POST("core/api/v2/SaleRollBackCheckConfirm")
    ApiCall<SpeedySaleBackToCheckBean> saleRollBackCheckConfirm(@Body ApiRequestBody body);

    @POST("querypurchaseheaderbycondition")
    ApiCall<PurchaseSupplierListVO> queryPurchaseHeaderByCondition(@Body ApiRequestBody body);

    @POST("modifypackagehead")
    ApiCall<PackageCreateVO> modifyPackageHead(@Body ApiRequestBody body);

    @POST("GetUserRoleFunctionByTopFunctionCode")
    ApiCall<FunctionUserPcVO> getUserRoleFunctionByTopFunctionCode(@Body ApiRequestBody body);

    @POST("deletepurchasereturn")
    ApiCall<PcResultNormalVO> deletePurchaseReturn(@Body ApiRequestBody body);

    @POST("queryBrandPartPriceLogByCondition")
    ApiCall<PriceHistoryListVO> queryBrandPartPriceLogByCondition(@Body ApiRequestBody body);

    @POST("getpurchaseinstoragelistbycondition")
    ApiCall<PurchaseListWaitVO> getPurchaseInStorageListByCondition(@Body ApiRequestBody body);

    @POST("DeletePartSpec")
    ApiCall<PcResultNormalVO> deletePartSpec(@Body ApiRequestBody body);

    @POST("ConfirmAllotReturn")
    ApiCall<TransferOutDetailSubmitVO> confirmAllotReturn(@Body ApiRequestBody body);

    /**
     * The same path is also declared as getDismantleContractListPageCount with the same response
     * type, so either method issues the identical request.
     */
    @POST("QueryDismantleContractListPageCount")
    ApiCall<FinanceQuickCheckSummaryVO> queryDismantleContractListPageCount(@Body ApiRequestBody body);

    @POST("UpdatePartNumber")
    ApiCall<PcResultNormalVO> updatePartNumber(@Body ApiRequestBody body);

    /**
     * Another response view of mixscanqrcode, read as PurchaseReturnSearchPartListVO.
     */
    @POST("mixscanqrcode")
    ApiCall<PurchaseReturnSearchPartListVO> mixScanQrcodeForPurchaseReturn(@Body ApiRequestBody body);

    @POST("querydaysalesbycondition")
    ApiCall<SaleStatisticsListBean> queryDaySalesByCondition(@Body ApiRequestBody body);

    @POST("ft/GetFtOrderContractReserveRecordList")
    ApiCall<PrepareTradeListHistoryVO> getFtOrderContractReserveRecordList(@Body ApiRequestBody body);

    @POST("handletransferwarehouseexception")
    ApiCall<BaseVO> handleTransferWarehouseException(@Body ApiRequestBody body);

    @POST("addsalecontractitems")
    ApiCall<BaseVO> addSaleContractItems(@Body ApiRequestBody body);

    @POST("GetOnlineOrderSaleContractByPoList")
    ApiCall<OrderOnlineOrderListVO> getOnlineOrderSaleContractByPoList(@Body ApiRequestBody body);

    @POST("GetCanQueryStockChainMerchantList")
    ApiCall<MerchantListStockVO> getCanQueryStockChainMerchantList(@Body ApiRequestBody body);

    @POST("AutoPackage")
    ApiCall<AKeyToPackVO> autoPackage(@Body ApiRequestBody body);

    @POST("addremoteprinttagtask")
    ApiCall<BaseVO> addRemotePrintTagTask(@Body ApiRequestBody body);

    /**
     * This method has no parameters, so it posts with no body and no query. Any filter the server
     * applies must come from request state outside this signature, such as headers added by the
     * HTTP client.
     */
    @POST("getmerchantdictsourcetypelist")
    ApiCall<BackOutCauseBean> getMerchantDictSourceTypeList();

    @POST("AddLaserBrandPartPrintTask")
    ApiCall<BaseVO> addLaserBrandPartPrintTask(@Body ApiRequestBody body);

    @POST("getbuycontractitemlistbycondition")
    ApiCall<PurchasePartListBean> getBuyContractItemListByCondition(@Body ApiRequestBody body);

    @POST("updatebuycontractitem")
    ApiCall<BaseVO> updateBuyContractItem(@Body ApiRequestBody body);

    @POST("GetBusinessUrgentItemListByPart")
    ApiCall<SpeedyPurchaseOffsetListVO> getBusinessUrgentItemListByPart(@Body ApiRequestBody body);

    @POST("getstocktaskinglistbyconditioncount")
    ApiCall<WarehousePositionPartListCountVO> getStockTaskingListByConditionCount(@Body ApiRequestBody body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL. Removing the slash would nest it under the base path like the
     * other endpoints.
     */
    @POST("/api/epc/stockshare/user/findDetailByMobile.jhtml")
    ApiCall<MyWechatFollowVO> findStockShareUserDetailByMobile(@Body ApiRequestBody body);

    @POST("AllotContractReturnInStore")
    ApiCall<BaseVO> allotContractReturnInStore(@Body ApiRequestBody body);

    @POST("isbusinessextendintonextmonth")
    ApiCall<PcResultNormalVO> isBusinessExtendIntoNextMonth(@Body ApiRequestBody body);

    @POST("geturgentinsupplierlistbycondition")
    ApiCall<DiapatchWaitWarehousGroupVO> getUrgentInSupplierListByCondition(@Body ApiRequestBody body);

    @POST("getwarehousepositioninfo")
    ApiCall<WareHouseBean> getWarehousePositionInfo(@Body ApiRequestBody body);

    @POST("getlogisticslist")
    ApiCall<SpotgoodsCustomListVO> getLogisticsList(@Body ApiRequestBody body);

    @POST("ClaimLogisticsPickContract")
    ApiCall<PcResultNormalVO> claimLogisticsPickContract(@Body ApiRequestBody body);

    @POST("GetMerchantInfoById")
    ApiCall<OrderOnlineGetMerchatInfoVO> getMerchantInfoById(@Body ApiRequestBody body);

    @POST("GetLogisticsTrackingLatestStartaddress")
    ApiCall<OnlinePackageLastCityVO> getLogisticsTrackingLatestStartAddress(@Body ApiRequestBody body);

    @POST("ModifyPackageSendLogisticsFee")
    ApiCall<BaseVO> modifyPackageSendLogisticsFee(@Body ApiRequestBody body);

    /**
     * Another response view of mixscanqrcode, read as DiapatchWaitWarehousChildVO.
     * getBrandPartDetailByQrcodeForDispatchWaitWarehouse and getDeliveryBusinessListByCondition
     * also return this VO from different paths.
     */
    @POST("mixscanqrcode")
    ApiCall<DiapatchWaitWarehousChildVO> mixScanQrcodeForDispatchWaitWarehouse(@Body ApiRequestBody body);

    @POST("GetBusinessPreparedRecordList")
    ApiCall<LowerShelfOperateHistoryListVO> getBusinessPreparedRecordList(@Body ApiRequestBody body);

    @POST("packagefinished")
    ApiCall<AKeyToPackVO> packageFinished(@Body ApiRequestBody body);

    @POST("GetLogisticsTrackingOrderInfo")
    ApiCall<OnlineOrderDetailVO> getLogisticsTrackingOrderInfo(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as PartSearchListVO.
     * getStockBrowseListByCondition and queryBrandPartCommonListByCondition parse into the same
     * VO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<PartSearchListVO> getBrandPartDetailByQrcodeForPartSearch(@Body ApiRequestBody body);

    @POST("CancelAssignStocktakingTask")
    ApiCall<PcResultNormalOrderVO> cancelAssignStocktakingTask(@Body ApiRequestBody body);

    @POST("getasscompanybysearchtext")
    ApiCall<ClientListBean> getAssCompanyBySearchText(@Body ApiRequestBody body);

    @POST("GetBuyReturnCheckByCondition")
    ApiCall<CheckQuickPurchaseReturnCancelListVO> getBuyReturnCheckByCondition(@Body ApiRequestBody body);

    @POST("getsalecontractbyid")
    ApiCall<SaleContractDetailsBean> getSaleContractById(@Body ApiRequestBody body);

    @POST("QueryBrandPartComboContractList")
    ApiCall<AssemblingListNormalVO> queryBrandPartComboContractList(@Body ApiRequestBody body);

    /**
     * BusinessDeliveryToSend is also declared as businessDeliveryToSendTurn, which parses the
     * reply as DeliverGoodSendTurnVO instead of BaseVO. Use that variant when the caller needs
     * more than the base result fields.
     */
    @POST("BusinessDeliveryToSend")
    ApiCall<BaseVO> businessDeliveryToSend(@Body ApiRequestBody body);

    @POST("DeleteRegisterBillRecord")
    ApiCall<PcResultNormalVO> deleteRegisterBillRecord(@Body ApiRequestBody body);

    @POST("batchpackage")
    ApiCall<AddNewPackageVO> batchPackage(@Body ApiRequestBody body);

    @POST("queryassociatecompanyrfmrecord")
    ApiCall<AsscomponyLoyaltyListDetailVO> queryAssociateCompanyRfmRecord(@Body ApiRequestBody body);

    @POST("querysaleorderasssummarybycondition")
    ApiCall<SaleAmountListVO> querySaleOrderAssSummaryByCondition(@Body ApiRequestBody body);

    @POST("api/lm/station/orderPage.jhtml")
    ApiCall<SendDriverWaitListVO> stationOrderPage(@Body ApiRequestBody body);

    @POST("getquicksalepackagehead")
    ApiCall<SpeedySalePackageDetailsBean> getQuickSalePackageHead(@Body ApiRequestBody body);

    @POST("CreateTransferWarehouseContractNo")
    ApiCall<BaseVO> createTransferWarehouseContractNo(@Body ApiRequestBody body);

    @POST("ReviewAccountTellerRecord")
    ApiCall<BaseVO> reviewAccountTellerRecord(@Body ApiRequestBody body);

    @POST("UpdatePrintCountByBluetooth")
    ApiCall<BaseVO> updatePrintCountByBluetooth(@Body ApiRequestBody body);

    @POST("getinventorywarehousebyid")
    ApiCall<PartWarehouseListVO> getInventoryWarehouseById(@Body ApiRequestBody body);

    @POST("advancedquerybrandpartlistforpurchasepagecount")
    ApiCall<FinanceQuickCheckSummaryVO> advancedQueryBrandPartListForPurchasePageCount(@Body ApiRequestBody body);

    @POST("api/v2/third/YDWL_GetClientAddressList")
    ApiCall<OnlineOrderYongdaAddressListVO> getYdwlClientAddressList(@Body ApiRequestBody body);

    @POST("QueryCreditStatementListBySettleId")
    ApiCall<FinanceQuickHistoryOffsetDetailVO> queryCreditStatementListBySettleId(@Body ApiRequestBody body);

    @POST("InventoryChangeWarehouseOrPosition")
    ApiCall<PcResultNormalVO> inventoryChangeWarehouseOrPosition(@Body ApiRequestBody body);

    @POST("getallaccountobject")
    ApiCall<FinanceRegisterObjectVO> getAllAccountObject(@Body ApiRequestBody body);

    @POST("api/lm/station/batchCollectMoney.jhtml")
    ApiCall<BaseOrderVO> stationBatchCollectMoney(@Body ApiRequestBody body);

    @POST("getuserreportheaderid")
    ApiCall<UserReportHeadIdVO> getUserReportHeaderId(@Body ApiRequestBody body);

    @POST("core/api/v2/getasscontactornewlist")
    ApiCall<AssUserListVO> getAssContactorNewList(@Body ApiRequestBody body);

    @POST("GetPurchaseReturnBrandPartListByCondition")
    ApiCall<PurchaseReturnSearchPartListVO> getPurchaseReturnBrandPartListByCondition(@Body ApiRequestBody body);

    @POST("GetSaleContractItem")
    ApiCall<ReturnCheckPartAmountVO> getSaleContractItem(@Body ApiRequestBody body);

    @POST("UpdatePurchaseReturnItem")
    ApiCall<BaseVO> updatePurchaseReturnItem(@Body ApiRequestBody body);

    @POST("getquicksalepackageheadbyid")
    ApiCall<SpeedySalePackageDetailsBean> getQuickSalePackageHeadById(@Body ApiRequestBody body);

    @POST("AddBrandPartBomItemList")
    ApiCall<BaseVO> addBrandPartBomItemList(@Body ApiRequestBody body);

    @POST("QueryOffShelfBrandPartListGroup")
    ApiCall<LowerShelfUnPositionDetailListVO> queryOffShelfBrandPartListGroup(@Body ApiRequestBody body);

    @POST("getdeliveryitemlistbyid")
    ApiCall<SpotgoodsUnDetailListVO> getDeliveryItemListById(@Body ApiRequestBody body);

    @POST("AddPurchaseReturnItem")
    ApiCall<PcResultNormalVO> addPurchaseReturnItem(@Body ApiRequestBody body);

    @POST("getreportstatisticsreceiptmoney")
    ApiCall<GatheringFormBean> getReportStatisticsReceiptMoney(@Body ApiRequestBody body);

    @POST("addregisterfee")
    ApiCall<ReimbursementCreateSubmitVO> addRegisterFee(@Body ApiRequestBody body);

    @POST("getpackageboxinfobyqrcode")
    ApiCall<WarehouseScanBoxVO> getPackageBoxInfoByQrcode(@Body ApiRequestBody body);

    @POST("LogisticsRegister")
    ApiCall<BaseVO> logisticsRegister(@Body ApiRequestBody body);

    @POST("TakeOverOffShelfTask")
    ApiCall<BaseVO> takeOverOffShelfTask(@Body ApiRequestBody body);

    @POST("api/lm/station/filterInfo.jhtml")
    ApiCall<SendStationFilterGarageListVO> stationFilterInfo(@Body ApiRequestBody body);

    @POST("getsendregisterlistbycondition")
    ApiCall<DelivergoodsThirdListVO> getSendRegisterListByCondition(@Body ApiRequestBody body);

    @POST("ConfirmDeliveryPurchaseReturn")
    ApiCall<PcResultNormalVO> confirmDeliveryPurchaseReturn(@Body ApiRequestBody body);

    @POST("OnlinePaymentGetOrderDetail")
    ApiCall<OnlineOrderCollectionDetailVO> onlinePaymentGetOrderDetail(@Body ApiRequestBody body);

    @POST("api/lm/driver/orderPage.jhtml")
    ApiCall<SendDriverWaitListVO> driverOrderPage(@Body ApiRequestBody body);

    @POST("quicksenddeliveryitems")
    ApiCall<BaseVO> quickSendDeliveryItems(@Body ApiRequestBody body);

    @POST("GetAssociateByCondition")
    ApiCall<AssCompanyListVO> getAssociateByCondition(@Body ApiRequestBody body);

    @POST("UpdateSaleReturnOnRoad")
    ApiCall<SaleContractBackOutAffirmBean> updateSaleReturnOnRoad(@Body ApiRequestBody body);

    @POST("getpreparereturnitemlist")
    ApiCall<StockReturnListVO> getPrepareReturnItemList(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as OffShelfDaibeihuoListVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<OffShelfDaibeihuoListVO> getBrandPartDetailByQrcodeForOffShelf(@Body ApiRequestBody body);

    @POST("GetBusinessPrepareItemByDeliveryItemId")
    ApiCall<BusinessPrepareDeliveryBean> getBusinessPrepareItemByDeliveryItemId(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as PartMaintainListVO.
     * getBrandPartListByCondition also returns this VO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<PartMaintainListVO> getBrandPartDetailByQrcodeForPartMaintain(@Body ApiRequestBody body);

    @POST("GetPartDismantlingRelation")
    ApiCall<DismantleCarPartSourceListVO> getPartDismantlingRelation(@Body ApiRequestBody body);

    @POST("api/v2/GetBrandPartMarketPriceList")
    ApiCall<PartRecordsInquiry> getBrandPartMarketPriceList(@Body ApiRequestBody body);

    @POST("AuditStocktakingTask")
    ApiCall<KufangCheckEdPositionSubmitVO> auditStocktakingTask(@Body ApiRequestBody body);

    @POST("GetPartAliaseEx")
    ApiCall<PartAliaseExGetVO> getPartAliaseEx(@Body ApiRequestBody body);

    @POST("addpackagehead")
    ApiCall<PackageCreateVO> addPackageHead(@Body ApiRequestBody body);

    @POST("querysaleoutdetailbycondition")
    ApiCall<SaleFormDetailsVO> querySaleOutDetailByCondition(@Body ApiRequestBody body);

    @POST("geturgentitembycondition")
    ApiCall<DispatchListVO> getUrgentItemByCondition(@Body ApiRequestBody body);

    @POST("QueryPackageHeaderList")
    ApiCall<BoxSecondVO> queryPackageHeaderList(@Body ApiRequestBody body);

    @POST("api/supplier/erp/lp/robot/group/details.jhtml")
    ApiCall<WechatManagerDetailVO> getLpRobotGroupDetails(@Body ApiRequestBody body);

    @POST("getdeliverylistbycondition")
    ApiCall<SpotgoodsUnListGroupVO> getDeliveryListByCondition(@Body ApiRequestBody body);

    @POST("CancelClaimBrandPartComboContract")
    ApiCall<BaseVO> cancelClaimBrandPartComboContract(@Body ApiRequestBody body);

    @POST("getcurrentmerchantbluetoothprintconfig")
    ApiCall<BlueToothConfigVO> getCurrentMerchantBluetoothPrintConfig(@Body ApiRequestBody body);

    @POST("updatesalereturn")
    ApiCall<AddSaleContractBean> updateSaleReturn(@Body ApiRequestBody body);

    @POST("getbankcardlistnew")
    ApiCall<BankCardListVO> getBankCardListNew(@Body ApiRequestBody body);

    @POST("ModifyBusinessPackageSendUser")
    ApiCall<PcResultNormalVO> modifyBusinessPackageSendUser(@Body ApiRequestBody body);

    @POST("OnlinePaymentCreateOrder")
    ApiCall<OnlineOrderCollectionDetailVO> onlinePaymentCreateOrder(@Body ApiRequestBody body);

    /**
     * Another response view of mixscanqrcode, read as KufangBrowseByMixScanVO.
     */
    @POST("mixscanqrcode")
    ApiCall<KufangBrowseByMixScanVO> mixScanQrcodeForStockBrowse(@Body ApiRequestBody body);

    @POST("CreateLogisticsTrackingOrder")
    ApiCall<PcResultNormalVO> createLogisticsTrackingOrder(@Body ApiRequestBody body);

    @POST("api/lm/station/deliveringOrderPage.jhtml")
    ApiCall<SendStationSendingListVO> stationDeliveringOrderPage(@Body ApiRequestBody body);

    @POST("QueryUnPackageDeliveryShelfSummary")
    ApiCall<PackageShelfSummaryVO> queryUnPackageDeliveryShelfSummary(@Body ApiRequestBody body);

    @POST("OnlinePaymentCancelOrder")
    ApiCall<BaseVO> onlinePaymentCancelOrder(@Body ApiRequestBody body);

    @POST("api/v2/ft/getCurrencyExchangeRate")
    ApiCall<ReturnSupplierPriceVO> getCurrencyExchangeRate(@Body ApiRequestBody body);

    @POST("getbrandpartcombodetails")
    ApiCall<AssembleListVO> getBrandPartComboDetails(@Body ApiRequestBody body);

    @POST("addremoteprinttask")
    ApiCall<BaseVO> addRemotePrintTask(@Body ApiRequestBody body);

    @POST("getquicksalebrandpartlistbycondition")
    ApiCall<ContractCanAddPartListBean> getQuickSaleBrandPartListByCondition(@Body ApiRequestBody body);

    /**
     * prepare_id goes in the query string, so the POST carries no body. offShelfCancelClaim sends
     * the same key to the matching cancel path.
     */
    @POST("offshelfconfirmclaim")
    ApiCall<BaseVO> offShelfConfirmClaim(@Query("prepare_id") String prepareId);

    @POST("ConfirmInStore")
    ApiCall<PcResultNormalVO> confirmInStore(@Body ApiRequestBody body);

    @POST("api/lm/station/garageOrderDetail.jhtml")
    ApiCall<SendStationSendingDetailVO> stationGarageOrderDetail(@Body ApiRequestBody body);

    @POST("getcheaperchecksalereturnhead")
    ApiCall<CheckSaleReturnListVO> getCheaperCheckSaleReturnHead(@Body ApiRequestBody body);

    @POST("GetOffShelfPositionListGroup")
    ApiCall<LowerShelfUnTaskWarehouseListVO> getOffShelfPositionListGroup(@Body ApiRequestBody body);

    @POST("GetAllUserList")
    ApiCall<SpotgoodsCustomListVO> getAllUserList(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as DiapatchWaitWarehousChildVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<DiapatchWaitWarehousChildVO> getBrandPartDetailByQrcodeForDispatchWaitWarehouse(@Body ApiRequestBody body);

    @POST("GetCurrentBankAndInventoryBalance")
    ApiCall<FormStatisticsBean> getCurrentBankAndInventoryBalance(@Body ApiRequestBody body);

    @POST("core/api/v2/GetBusinessLastRecords")
    ApiCall<BusinessLastRememberSettlementtypeVO> getBusinessLastRecords(@Body ApiRequestBody body);

    @POST("SplitBrandPartCombo")
    ApiCall<BaseVO> splitBrandPartCombo(@Body ApiRequestBody body);

    @POST("addsalereturnitems")
    ApiCall<AddSaleContractBean> addSaleReturnItems(@Body ApiRequestBody body);

    @POST("SetMainBusinessImage")
    ApiCall<BaseVO> setMainBusinessImage(@Body ApiRequestBody body);

    /**
     * The "Ed" variant of getoffshelfbusinessitemlistbycondition parses into
     * OffShelfDaibeihuoListEdVO. getOffShelfBusinessItemListByCondition calls the same path but
     * reads OffShelfDaibeihuoListVO.
     */
    @POST("getoffshelfbusinessitemlistbycondition")
    ApiCall<OffShelfDaibeihuoListEdVO> getOffShelfBusinessItemListByConditionEd(@Body ApiRequestBody body);

    /**
     * GetAllotOutDetailList is also bound to getAllotOutDetailList, which returns
     * TransferOutDetailVO. This variant reads the reply as CheckAllotCancelDetailVO.
     */
    @POST("GetAllotOutDetailList")
    ApiCall<CheckAllotCancelDetailVO> getAllotOutDetailListForCheck(@Body ApiRequestBody body);

    @POST("QueryBillListForQuickSettlement")
    ApiCall<FinanceQuickCheckListVO> queryBillListForQuickSettlement(@Body ApiRequestBody body);

    @POST("getoffshelfitemfinishedbycondition")
    ApiCall<OffShelfDaibeihuoListVO> getOffShelfItemFinishedByCondition(@Body ApiRequestBody body);

    /**
     * Another response view of getbusinessinfobyqrcode, read as LowerShelfScanListVO.
     */
    @POST("getbusinessinfobyqrcode")
    ApiCall<LowerShelfScanListVO> getBusinessInfoByQrcodeForLowerShelf(@Body ApiRequestBody body);

    @POST("ClaimBrandPartComboContract")
    ApiCall<BaseVO> claimBrandPartComboContract(@Body ApiRequestBody body);

    @POST("QueryAppLogisticsPickContractList")
    ApiCall<LogisticsPickupListVO> queryAppLogisticsPickContractList(@Body ApiRequestBody body);

    @POST("UpdateTransferWarehouseCheckedAmount")
    ApiCall<PcResultNormalVO> updateTransferWarehouseCheckedAmount(@Body ApiRequestBody body);

    @POST("queryquicksendasscompanygrouplist")
    ApiCall<QuickByLogisticsCustomListVO> queryQuickSendAssCompanyGroupList(@Body ApiRequestBody body);

    @POST("core/api/v2/getasscontactor")
    ApiCall<AssContactorListVO> getAssContactor(@Body ApiRequestBody body);

    @POST("CancelAllotOutConfirm")
    ApiCall<PcResultNormalVO> cancelAllotOutConfirm(@Body ApiRequestBody body);

    @POST("CheckBuyContractCancel")
    ApiCall<SpeedySaleBackToCheckBean> checkBuyContractCancel(@Body ApiRequestBody body);

    @POST("DismantleContractToPuton")
    ApiCall<PcResultNormalVO> dismantleContractToPuton(@Body ApiRequestBody body);

    @POST("AllotOutConfirm")
    ApiCall<TransferOutDetailSubmitVO> allotOutConfirm(@Body ApiRequestBody body);

    @POST("ConfirmCountingArrival")
    ApiCall<BaseVO> confirmCountingArrival(@Body ApiRequestBody body);

    @POST("core/api/v2/CreateSaleContractNo")
    ApiCall<SharePartSavePartInfoBean> createSaleContractNo(@Body ApiRequestBody body);

    @POST("GetAccountSettlementDataByCondition")
    ApiCall<FinanceQuickHistoryDateListVO> getAccountSettlementDataByCondition(@Body ApiRequestBody body);

    @POST("getinventorywarehousebyidex")
    ApiCall<AdjustmentWarehouseDataVO> getInventoryWarehouseByIdEx(@Body ApiRequestBody body);

    @POST("MergePackageBox")
    ApiCall<PackageBoxEditVO> mergePackageBox(@Body ApiRequestBody body);

    @POST("getqrcodeinfobypartorposition")
    ApiCall<EpcUrlGetVO> getQrcodeInfoByPartOrPosition(@Body ApiRequestBody body);

    @POST("transferwarehousecontracttoprepare")
    ApiCall<BaseVO> transferWarehouseContractToPrepare(@Body ApiRequestBody body);

    @POST("getreportstatisticspaymoney")
    ApiCall<GatheringFormBean> getReportStatisticsPayMoney(@Body ApiRequestBody body);

    @POST("PrintSaleContractAsImage")
    ApiCall<PcResultNormalVO> printSaleContractAsImage(@Body ApiRequestBody body);

    @POST("QueryTransferWarehouseItemListByContractId")
    ApiCall<TransferWarehousePartListVO> queryTransferWarehouseItemListByContractId(@Body ApiRequestBody body);

    @POST("QuerySendConfimListCount")
    ApiCall<FinanceQuickCheckSummaryVO> querySendConfirmListCount(@Body ApiRequestBody body);

    @POST("getlogisticslineinfolistbyreceiveuser")
    ApiCall<BanCiVO> getLogisticsLineInfoListByReceiveUser(@Body ApiRequestBody body);

    @POST("getreportstatisticsstockfee")
    ApiCall<MainChartStockMoneyVO> getReportStatisticsStockFee(@Body ApiRequestBody body);

    @POST("BusinessPrepareItemOffShelfByMoreShelf")
    ApiCall<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfByMoreShelf(@Body ApiRequestBody body);

    @POST("getinstorageitems")
    ApiCall<PurchaseHistoryDetailVO> getInStorageItems(@Body ApiRequestBody body);

    @POST("api/lm/driver/lineList.jhtml")
    ApiCall<SendStationListVO> driverLineList(@Body ApiRequestBody body);

    @POST("getpackageunfinishedclientgrouplistbycondition")
    ApiCall<BoxFirstVO> getPackageUnfinishedClientGroupListByCondition(@Body ApiRequestBody body);

    @POST("GetPutonShelfHistoryList")
    ApiCall<OnShelfListVO> getPutonShelfHistoryList(@Body ApiRequestBody body);

    /**
     * Both values are query parameters. counting_id is a long and parent_merchant_id an int, so
     * neither can be null, and both are always present in the URL.
     */
    @POST("getbuycountingbyid")
    ApiCall<PurchaseOrderStatusVO> getBuyCountingById(@Query("counting_id") long countingId, @Query("parent_merchant_id") int parentMerchantId);

    @POST("CheckBill")
    ApiCall<FinanceQuickCheckSubmitVO> checkBill(@Body ApiRequestBody body);

    @POST("GetPutonShelfAdvanceConditionGroupList")
    ApiCall<OnShelfListFilterVO> getPutonShelfAdvanceConditionGroupList(@Body ApiRequestBody body);

    @POST("addpurchasereturn")
    ApiCall<PcResultNormalVO> addPurchaseReturn(@Body ApiRequestBody body);

    @POST("getreportstatisticssale")
    ApiCall<SaleFormBean> getReportStatisticsSale(@Body ApiRequestBody body);

    @POST("core/api/v2/SaleContractToDispatch")
    ApiCall<PcResultNormalOrderVO> saleContractToDispatch(@Body ApiRequestBody body);

    /**
     * area_id is a primitive int, so it is always sent.
     */
    @POST("getareas")
    ApiCall<RegionListVO> getAreas(@Query("area_id") int areaId);

    @POST("api/lm/station/phoneList.jhtml")
    ApiCall<SendStationPhoneListVO> stationPhoneList(@Body ApiRequestBody body);

    @POST("GetContractCheckByCondition")
    ApiCall<CheckQuickPurchaseCancelListVO> getContractCheckByCondition(@Body ApiRequestBody body);

    @POST("ft/GetFtOrderContractItemForReserveList")
    ApiCall<PrepareTradeListItemWaitVO> getFtOrderContractItemForReserveList(@Body ApiRequestBody body);

    @POST("GetPrintBusinessTypeByWarehouseFlowConfig")
    ApiCall<OrderNormalPrintTypeVO> getPrintBusinessTypeByWarehouseFlowConfig(@Body ApiRequestBody body);

    /**
     * contract_id is a primitive long here and always appears in the query string. No request body
     * is sent.
     */
    @POST("getsalereturnbyid")
    ApiCall<SaleBackOutContractDetailsBean> getSaleReturnById(@Query("contract_id") long contractId);

    @POST("GetMerchantWarehouseByCondition")
    ApiCall<WarehouseMerchantAuthListVO> getMerchantWarehouseByCondition(@Body ApiRequestBody body);

    @POST("AddAssOrderAuth")
    ApiCall<BaseVO> addAssOrderAuth(@Body ApiRequestBody body);

    @POST("api/supplier/erp/mp/robot/group/details.jhtml")
    ApiCall<WechatManagerDetailVO> getMpRobotGroupDetails(@Body ApiRequestBody body);

    @POST("addremoteprintpackageboxtask")
    ApiCall<BaseVO> addRemotePrintPackageBoxTask(@Body ApiRequestBody body);

    @POST("getregisterfeedetailbyid")
    ApiCall<ReimbursementChildListVO> getRegisterFeeDetailById(@Body ApiRequestBody body);

    @POST("PurchaseContractToOnRoad")
    ApiCall<SpeedySaleContractQuickBean> purchaseContractToOnRoad(@Body ApiRequestBody body);

    @POST("core/api/v2/BusinessPackageSendConfirm")
    ApiCall<PcResultNormalVO> businessPackageSendConfirm(@Body ApiRequestBody body);

    @POST("BusinessBoxUnPackage")
    ApiCall<BaseVO> businessBoxUnPackage(@Body ApiRequestBody body);

    /**
     * Another response view of mixscanqrcode, read as PurchasePartListBean.
     * getBuyContractItemListByCondition and getQuickBuyBrandPartListByCondition return the same
     * bean.
     */
    @POST("mixscanqrcode")
    ApiCall<PurchasePartListBean> mixScanQrcodeForPurchasePart(@Body ApiRequestBody body);

    @POST("CancelSaleContract")
    ApiCall<BaseVO> cancelSaleContract(@Body ApiRequestBody body);

    /**
     * Query-only call. contract_id is a long, and the reply is parsed as SaleContractDetailsBean,
     * the same type getSaleContractById returns.
     */
    @POST("getbuycontractbyid")
    ApiCall<SaleContractDetailsBean> getBuyContractById(@Query("contract_id") long contractId);

    @POST("SaleReturnConfirm")
    ApiCall<SaleContractBackOutAffirmBean> saleReturnConfirm(@Body ApiRequestBody body);

    @POST("CancelSaleReturnConfirm")
    ApiCall<PcResultNormalVO> cancelSaleReturnConfirm(@Body ApiRequestBody body);

    @POST("BatchCancelClaimOffShelfItem")
    ApiCall<BaseVO> batchCancelClaimOffShelfItem(@Body ApiRequestBody body);

    @POST("GetTransferWarehouseContract")
    ApiCall<TransferWarehouseDetailVO> getTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("QueryBillListForCheckSummary")
    ApiCall<FinanceQuickCheckSummaryVO> queryBillListForCheckSummary(@Body ApiRequestBody body);

    @POST("DismantleContractToTakeApart")
    ApiCall<BaseVO> dismantleContractToTakeApart(@Body ApiRequestBody body);

    @POST("NewInventoryItemAndStockTakingTask")
    ApiCall<BaseVO> newInventoryItemAndStockTakingTask(@Body ApiRequestBody body);

    @POST("DeleteTransferWarehouseContractItem")
    ApiCall<PcResultNormalVO> deleteTransferWarehouseContractItem(@Body ApiRequestBody body);

    @POST("updatecounting")
    ApiCall<BaseVO> updateCounting(@Body ApiRequestBody body);

    /**
     * Another response view of mixscanqrcode, read as PrepareTradeListWaitVO.
     */
    @POST("mixscanqrcode")
    ApiCall<PrepareTradeListWaitVO> mixScanQrcodeForPrepareTrade(@Body ApiRequestBody body);

    @POST("querysaleoutheaderbycondition")
    ApiCall<SaleSupplierListVO> querySaleOutHeaderByCondition(@Body ApiRequestBody body);

    @POST("getplatformlogisticslist")
    ApiCall<OnlineLogisticsBean> getPlatformLogisticsList(@Body ApiRequestBody body);

    @POST("LogisticsIsAllowCollection")
    ApiCall<PcResultNormalVO> logisticsIsAllowCollection(@Body ApiRequestBody body);

    @POST("UpdateDismantleContract")
    ApiCall<BaseVO> updateDismantleContract(@Body ApiRequestBody body);

    @POST("GetBankCardListByDepartment")
    ApiCall<FinanceRegisterBankcardListVO> getBankCardListByDepartment(@Body ApiRequestBody body);

    @POST("OnlinePaymentWalletVerify")
    ApiCall<OnlineOrderCollectionCheckVO> onlinePaymentWalletVerify(@Body ApiRequestBody body);

    @POST("createstocktakingtask")
    ApiCall<BaseVO> createStockTakingTask(@Body ApiRequestBody body);

    @POST("api/lm/driver/filterInfo.jhtml")
    ApiCall<SendDriverWaitFilterVO> driverFilterInfo(@Body ApiRequestBody body);

    @POST("queryurgenttakegrouplist")
    ApiCall<DispatchWaitTakeGroupVO> queryUrgentTakeGroupList(@Body ApiRequestBody body);

    @POST("updateasscompanyreceiveaddress")
    ApiCall<BaseVO> updateAssCompanyReceiveAddress(@Body ApiRequestBody body);

    @POST("getlastbuycountingitembycontractid")
    ApiCall<PurchaseLastWarehouseVO> getLastBuyCountingItemByContractId(@Body ApiRequestBody body);

    @POST("AdvancedQueryTransferWarehouseContractListByConditionPageCount")
    ApiCall<WarehouseManagePositionListCountVO> advancedQueryTransferWarehouseContractListByConditionPageCount(@Body ApiRequestBody body);

    @POST("getreportstatisticsothermoney")
    ApiCall<GatheringFormBean> getReportStatisticsOtherMoney(@Body ApiRequestBody body);

    @POST("getquickbuybrandpartlistbycondition")
    ApiCall<PurchasePartListBean> getQuickBuyBrandPartListByCondition(@Body ApiRequestBody body);

    @POST("addbusinessshareinfo")
    ApiCall<SharePartSavePartInfoBean> addBusinessShareInfo(@Body ApiRequestBody body);

    @POST("getreportstatisticsbuy")
    ApiCall<BuyFormBean> getReportStatisticsBuy(@Body ApiRequestBody body);

    @POST("getquicksendhistorylistbycondition")
    ApiCall<QuickByHistoryListVO> getQuickSendHistoryListByCondition(@Body ApiRequestBody body);

    @POST("getchangepositionpartlistbycondition")
    ApiCall<SiloPartSearchListVO> getChangePositionPartListByCondition(@Body ApiRequestBody body);

    @POST("getbrandpartcombobycondition")
    ApiCall<AssembleListVO> getBrandPartComboByCondition(@Body ApiRequestBody body);

    @POST("AddCounting")
    ApiCall<PurchaseOrderCreateVO> addCounting(@Body ApiRequestBody body);

    @POST("checkstocktasking")
    ApiCall<WareHouseCheckStockTaskVO> checkStockTasking(@Body ApiRequestBody body);

    @POST("core/api/v2/AddSaleContractItemList")
    ApiCall<BaseVO> addSaleContractItemList(@Body ApiRequestBody body);

    @POST("QuerySendConfimList")
    ApiCall<DelivergoodsThirdListVO> querySendConfirmList(@Body ApiRequestBody body);

    @POST("updatelogistics")
    ApiCall<BaseVO> updateLogistics(@Body ApiRequestBody body);

    @POST("SuspendMerchant")
    ApiCall<BaseVO> suspendMerchant(@Body ApiRequestBody body);

    @POST("ThirdUserGetUserInfoWX")
    ApiCall<MyWechatBindCheckVO> thirdUserGetUserInfoWx(@Body ApiRequestBody body);

    @POST("CheckSaleReturnCancel")
    ApiCall<SpeedySaleBackToCheckBean> checkSaleReturnCancel(@Body ApiRequestBody body);

    @POST("querypurchasedetailbycondition")
    ApiCall<PurchaseDetailsPartListVO> queryPurchaseDetailByCondition(@Body ApiRequestBody body);

    @POST("getbrandpartcomboinventory")
    ApiCall<AssembleDetailStockListVO> getBrandPartComboInventory(@Body ApiRequestBody body);

    @POST("api/supplier/erp/mp/findTemplateList.jhtml")
    ApiCall<WechatTemplateListVO> findMpTemplateList(@Body ApiRequestBody body);

    @POST("BeforeGetGeneralSettlementTotalByCondition")
    ApiCall<FormStatisticsBean> beforeGetGeneralSettlementTotalByCondition(@Body ApiRequestBody body);

    @POST("getotherfeedetails")
    ApiCall<SaleOtherFeesVO> getOtherFeeDetails(@Body ApiRequestBody body);

    @POST("GetBusinessBoxSummaryForPackage")
    ApiCall<PackageOperateBoxListVO> getBusinessBoxSummaryForPackage(@Body ApiRequestBody body);

    @POST("GetOnlineOrderSaleContractList")
    ApiCall<OrderOnlineOrderListVO> getOnlineOrderSaleContractList(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as SpotgoodsUnDetailListScanVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<SpotgoodsUnDetailListScanVO> getBrandPartDetailByQrcodeForSpotgoods(@Body ApiRequestBody body);

    @POST("AddTransferWarehouseContract")
    ApiCall<CreateTransferWarehouseVO> addTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("getputonshelflistbyconditionnew")
    ApiCall<OnShelfListVO> getPutonShelfListByConditionNew(@Body ApiRequestBody body);

    @POST("ConfirmLogisticsPickContract")
    ApiCall<PcResultNormalVO> confirmLogisticsPickContract(@Body ApiRequestBody body);

    @POST("querysalesmanperformance")
    ApiCall<SaleManPreformanceListBean> querySalesmanPerformance(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as CheckScanResultVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<CheckScanResultVO> getBrandPartDetailByQrcodeForCheck(@Body ApiRequestBody body);

    @POST("getassociatecompanycreditlist")
    ApiCall<AsscompanyCreditShopVO> getAssociateCompanyCreditList(@Body ApiRequestBody body);

    @POST("GetBrandPartListForPrepareItem")
    ApiCall<BrandPartListForPrepareItemBean> getBrandPartListForPrepareItem(@Body ApiRequestBody body);

    /**
     * The same path is declared as getPackageBoxDetailListByPackageId with BoxPartDataVO. This V2
     * method differs only in parsing the reply as BoxPartDataV2VO.
     */
    @POST("getpackageboxdetaillistbypackageid")
    ApiCall<BoxPartDataV2VO> getPackageBoxDetailListByPackageIdV2(@Body ApiRequestBody body);

    @POST("getmerchantlistbyparent")
    ApiCall<BussinssTypeListBean> getMerchantListByParent(@Body ApiRequestBody body);

    @POST("QueryAppLogisticsPickLogisticsGroupList")
    ApiCall<LogisticsPickupListLogisticsVO> queryAppLogisticsPickLogisticsGroupList(@Body ApiRequestBody body);

    /**
     * GetPurchaseContractItem is also bound to getPurchaseContractItem, which reads
     * ReturnCheckPartAmountVO. This variant reads PurchaseReturnSearchPartSingleVO.
     */
    @POST("GetPurchaseContractItem")
    ApiCall<PurchaseReturnSearchPartSingleVO> getPurchaseContractItemForReturn(@Body ApiRequestBody body);

    @POST("querypartclasslistbycondition")
    ApiCall<PartClassTypeVO> queryPartClassListByCondition(@Body ApiRequestBody body);

    @POST("api/lm/station/batchCollect.jhtml")
    ApiCall<BaseOrderVO> stationBatchCollect(@Body ApiRequestBody body);

    @POST("UpdateBusinessBoxInfo")
    ApiCall<PackageBoxEditVO> updateBusinessBoxInfo(@Body ApiRequestBody body);

    @POST("updatepackagehead")
    ApiCall<BaseVO> updatePackageHead(@Body ApiRequestBody body);

    @POST("UpdateDismantleContractItem")
    ApiCall<PcResultNormalVO> updateDismantleContractItem(@Body ApiRequestBody body);

    @POST("addremoteprintbarcodebatchtask")
    ApiCall<BaseVO> addRemotePrintBarcodeBatchTask(@Body ApiRequestBody body);

    @POST("GetUnClaimPackageList")
    ApiCall<DelivergoodsThirdListVO> getUnClaimPackageList(@Body ApiRequestBody body);

    @POST("QueryBillListForCheck")
    ApiCall<FinanceQuickCheckListVO> queryBillListForCheck(@Body ApiRequestBody body);

    @POST("GetLogisticsTrackingOrdeHeadInfo")
    ApiCall<PackageLogisticsInfoVO> getLogisticsTrackingOrderHeadInfo(@Body ApiRequestBody body);

    @POST("getbrandpartsalehistorylist")
    ApiCall<SalesHistory> getBrandPartSaleHistoryList(@Body ApiRequestBody body);

    @POST("QueryUnPackageClientSummaryList")
    ApiCall<PackageWaitListVO> queryUnPackageClientSummaryList(@Body ApiRequestBody body);

    @POST("saveusermessagesetting")
    ApiCall<MessageSettingResultSaveVO> saveUserMessageSetting(@Body ApiRequestBody body);

    @POST("QueryRegisterBillRecordListbycondition")
    ApiCall<FinanceRegisterListVO> queryRegisterBillRecordListByCondition(@Body ApiRequestBody body);

    @POST("GetCarSeriesBySearchText")
    ApiCall<PartSearchCarSeriesListVO> getCarSeriesBySearchText(@Body ApiRequestBody body);

    @POST("getreporttemplatelistbymerchantid")
    ApiCall<SpeedySalePrinterTemplateBean> getReportTemplateListByMerchantId(@Body ApiRequestBody body);

    @POST("addbuycontract")
    ApiCall<ModifySpeedyPurchaseBean> addBuyContract(@Body ApiRequestBody body);

    @POST("QueryOnlineOrderHeaderListPageCount")
    ApiCall<WarehousePositionPartListCountVO> queryOnlineOrderHeaderListPageCount(@Body ApiRequestBody body);

    @POST("GetBusinessDeliveryRecordList")
    ApiCall<LowerShelfOperateHistoryListVO> getBusinessDeliveryRecordList(@Body ApiRequestBody body);

    @POST("GetBusinessBoxSummaryForAddBox")
    ApiCall<PackageOperateBoxListVO> getBusinessBoxSummaryForAddBox(@Body ApiRequestBody body);

    @POST("getsalecontractdiscount")
    ApiCall<ReturnSupplierPriceVO> getSaleContractDiscount(@Body ApiRequestBody body);

    @POST("orderapi/v2/GetDictPriceDisplayNameList")
    ApiCall<WechatPriceListVO> getDictPriceDisplayNameList(@Body ApiRequestBody body);

    @POST("api/supplier/erp/lp/robot/group/update.jhtml")
    ApiCall<WechatManagerJoinAssVO> updateLpRobotGroup(@Body ApiRequestBody body);

    @POST("ft/ReturnReserveFtOrderContract")
    ApiCall<PcResultNormalVO> returnReserveFtOrderContract(@Body ApiRequestBody body);

    @POST("CancelOnlineOrderPO")
    ApiCall<PcResultNormalVO> cancelOnlineOrderPo(@Body ApiRequestBody body);

    @POST("GetLicenseServerItemErp")
    ApiCall<LicenseServerItemListVO> getLicenseServerItemErp(@Body ApiRequestBody body);

    @POST("getsalereturnitemlistbycondition")
    ApiCall<SaleBackOutPartListBean> getSaleReturnItemListByCondition(@Body ApiRequestBody body);

    @POST("quick/api/v2/GetPrintTemplateFileMerchant")
    ApiCall<PrintPartTemplateListVO> getPrintTemplateFileMerchant(@Body ApiRequestBody body);

    @POST("BatchAddPartNumber")
    ApiCall<RegistSuccessBean> batchAddPartNumber(@Body ApiRequestBody body);

    @POST("QueryAssociateCompanyRFMSummary")
    ApiCall<AsscomponyLopaltyPieVO> queryAssociateCompanyRfmSummary(@Body ApiRequestBody body);

    @POST("GetBuyContractUrgentItemListByPart")
    ApiCall<SpeedyPurchaseUrgentUnInVO> getBuyContractUrgentItemListByPart(@Body ApiRequestBody body);

    @POST("QueryOnlineOrderHeaderList")
    ApiCall<OrderOnlineListVO> queryOnlineOrderHeaderList(@Body ApiRequestBody body);

    @POST("getquicksalecontractlistbycondition")
    ApiCall<SpeedySaleQuickSaleListBean> getQuickSaleContractListByCondition(@Body ApiRequestBody body);

    @POST("deletepackagedetail")
    ApiCall<BaseVO> deletePackageDetail(@Body ApiRequestBody body);

    @POST("QueryOffShelfBrandPartList")
    ApiCall<LowerShelfUnPositionPartDetailVO> queryOffShelfBrandPartList(@Body ApiRequestBody body);

    @POST("QuerySaleOrderCheckList")
    ApiCall<SpeedySaleCheckListBean> querySaleOrderCheckList(@Body ApiRequestBody body);

    @POST("getusermessagesetting")
    ApiCall<MessageSettingResultVO> getUserMessageSetting(@Body ApiRequestBody body);

    @POST("getbrandpartpositionlist")
    ApiCall<CangWeiPositionVO> getBrandPartPositionList(@Body ApiRequestBody body);

    @POST("api/supplier/erp/mp/robot/group/findList.jhtml")
    ApiCall<WechatManagerListVO> findMpRobotGroupList(@Body ApiRequestBody body);

    @POST("ConfirmInTransferWarehouseContract")
    ApiCall<BaseVO> confirmInTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("updatebuycontract")
    ApiCall<ModifySpeedyPurchaseBean> updateBuyContract(@Body ApiRequestBody body);

    @POST("getdeliverybusinesslistbycondition")
    ApiCall<DiapatchWaitWarehousChildVO> getDeliveryBusinessListByCondition(@Body ApiRequestBody body);

    @POST("updateregisterfee")
    ApiCall<ReimbursementCreateSubmitVO> updateRegisterFee(@Body ApiRequestBody body);

    @POST("getasscompanyreceiveinfolist")
    ApiCall<MasterPorterVO> getAssCompanyReceiveInfoList(@Body ApiRequestBody body);

    @POST("ConfirmDeliveryPurchaseReturnQuick")
    ApiCall<PcResultNormalVO> confirmDeliveryPurchaseReturnQuick(@Body ApiRequestBody body);

    @POST("querysummaryfororderhomepage")
    ApiCall<OrderStatisticsAmountBean> querySummaryForOrderHomepage(@Body ApiRequestBody body);

    @POST("getreportstatisticsallinfo")
    ApiCall<FormStatisticsBean> getReportStatisticsAllInfo(@Body ApiRequestBody body);

    @POST("getbrandpartlasturgentinfo")
    ApiCall<SaleCntractOldSupplierBean> getBrandPartLastUrgentInfo(@Body ApiRequestBody body);

    @POST("getputonshelfwarehouselist")
    ApiCall<WareHouseStockListVO> getPutonShelfWarehouseList(@Body ApiRequestBody body);

    @POST("GetOnlineOrderDetailList")
    ApiCall<OrderOnlineDetailVO> getOnlineOrderDetailList(@Body ApiRequestBody body);

    @POST("getbrandpartpositionlistex")
    ApiCall<PartDetailStoreInfoVO> getBrandPartPositionListEx(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as LowerShelfScanListVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<LowerShelfScanListVO> getBrandPartDetailByQrcodeForLowerShelf(@Body ApiRequestBody body);

    @POST("getbrandparturgentpurchasehistorylist")
    ApiCall<SaleContractBackOutUrgentListBean> getBrandPartUrgentPurchaseHistoryList(@Body ApiRequestBody body);

    /**
     * Both ids are Strings in the query string. A null contract_item_id is dropped from the URL
     * rather than sent empty. getWarehouseBySaleContractIdForUrgent calls the same path and parses
     * SaleReturnBaseDataUrgentVO instead.
     */
    @POST("getwarehousebysalecontractid")
    ApiCall<SaleReturnBaseDataVO> getWarehouseBySaleContractId(@Query("contract_id") String contractId, @Query("contract_item_id") String contractItemId);

    @POST("getmerchantinventory")
    ApiCall<PartDetailMechantVO> getMerchantInventory(@Body ApiRequestBody body);

    /**
     * Identical to deletePackageDetail: same path, body type and BaseVO reply.
     */
    @POST("deletepackagedetail")
    ApiCall<BaseVO> removePackageDetail(@Body ApiRequestBody body);

    @POST("UpdateBatchDismantleContractItem")
    ApiCall<RegistSuccessBean> updateBatchDismantleContractItem(@Body ApiRequestBody body);

    @POST("getmerchantwarehouselist")
    ApiCall<UserWareHouseVO> getMerchantWarehouseList(@Body ApiRequestBody body);

    /**
     * Same path as getOffShelfPositionListGroup with the same response type, so the two methods
     * are interchangeable.
     */
    @POST("GetOffShelfPositionListGroup")
    ApiCall<LowerShelfUnTaskWarehouseListVO> queryOffShelfPositionListGroup(@Body ApiRequestBody body);

    @POST("getstocktaskinglistbycondition")
    ApiCall<KufangCheckListVO> getStockTaskingListByCondition(@Body ApiRequestBody body);

    @POST("GetPackageItemPrepareInfo")
    ApiCall<PackagePartOperateVO> getPackageItemPrepareInfo(@Body ApiRequestBody body);

    @POST("UpdatePutonTaskRecordPrintCount")
    ApiCall<BaseVO> updatePutonTaskRecordPrintCount(@Body ApiRequestBody body);

    @POST("GetOffShelfOtherItemByCondition")
    ApiCall<OffShelfDaibeihuoListVO> getOffShelfOtherItemByCondition(@Body ApiRequestBody body);

    @POST("AddBusinessBox")
    ApiCall<PackageBoxAddVO> addBusinessBox(@Body ApiRequestBody body);

    @POST("getinventoryitembywarehouseid")
    ApiCall<MorePositionInfoVO> getInventoryItemByWarehouseId(@Body ApiRequestBody body);

    /**
     * Duplicate binding of QueryDismantleContractListPageCount; see
     * queryDismantleContractListPageCount.
     */
    @POST("QueryDismantleContractListPageCount")
    ApiCall<FinanceQuickCheckSummaryVO> getDismantleContractListPageCount(@Body ApiRequestBody body);

    @POST("api/lm/station/batchCancelDelivered.jhtml")
    ApiCall<BaseOrderVO> stationBatchCancelDelivered(@Body ApiRequestBody body);

    @POST("QueryLogisticsDestAddressList")
    ApiCall<OnlineOrderCityDestVO> queryLogisticsDestAddressList(@Body ApiRequestBody body);

    @POST("getoffshelfbusinessitempreparerecord")
    ApiCall<LowerShelfPrepareItemInfoVO> getOffShelfBusinessItemPrepareRecord(@Body ApiRequestBody body);

    @POST("getunpackagedpartlistbycondition")
    ApiCall<PackageBoxUnPutVO> getUnpackagedPartListByCondition(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as PartPackageThirdVO.
     * getPackageNotBusinessItemListByCondition returns the same VO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<PartPackageThirdVO> getBrandPartDetailByQrcodeForPartPackageThird(@Body ApiRequestBody body);

    @POST("getotherputontaskuserlist")
    ApiCall<OnShelfListVO> getOtherPutonTaskUserList(@Body ApiRequestBody body);

    @POST("QueryAppLogisticsPickContractListSummary")
    ApiCall<FinanceQuickCheckSummaryVO> queryAppLogisticsPickContractListSummary(@Body ApiRequestBody body);

    @POST("getremoteprinter")
    ApiCall<OrderPrinterListBean> getRemotePrinter(@Body ApiRequestBody body);

    @POST("deletebuycontractitem")
    ApiCall<BaseVO> deleteBuyContractItem(@Body ApiRequestBody body);

    @POST("ConfirmPutonTransferWarehouseContract")
    ApiCall<PcResultNormalVO> confirmPutonTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("getquicksenddetails")
    ApiCall<QuickCheckPartListVO> getQuickSendDetails(@Body ApiRequestBody body);

    @POST("CancelTransferWarehouseContract")
    ApiCall<PcResultNormalVO> cancelTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("GetDismantleContractItemList")
    ApiCall<DismantleCheckDetailVO> getDismantleContractItemList(@Body ApiRequestBody body);

    @POST("batchaddpartnumberlist")
    ApiCall<OeAddBatchSuccessBean> batchAddPartNumberList(@Body ApiRequestBody body);

    @POST("batchupdatecontractitempackageid")
    ApiCall<PcResultNormalVO> batchUpdateContractItemPackageId(@Body ApiRequestBody body);

    @POST("api/erp/supplier/wx/user/ass/search.jhtml")
    ApiCall<WechatManagerJoinAssVO> searchWxUserAss(@Body ApiRequestBody body);

    @POST("core/api/v2/updatesalecontractitem")
    ApiCall<BaseVO> updateSaleContractItemV2(@Body ApiRequestBody body);

    @POST("api/lm/station/batchCancelCollect.jhtml")
    ApiCall<BaseOrderVO> stationBatchCancelCollect(@Body ApiRequestBody body);

    @POST("UpdatePackageHeadBatch")
    ApiCall<PcResultNormalVO> updatePackageHeadBatch(@Body ApiRequestBody body);

    @POST("getsalesuserlist")
    ApiCall<OnlineLogisticsBean> getSalesUserList(@Body ApiRequestBody body);

    @POST("commonsettlebill")
    ApiCall<FinanceCheckSubmitVO> commonSettleBill(@Body ApiRequestBody body);

    @POST("UpdateAllotOutConfirmItem")
    ApiCall<BaseVO> updateAllotOutConfirmItem(@Body ApiRequestBody body);

    @POST("uploadimagelistgeturl")
    ApiCall<PartImageUrlListBean> uploadImageListGetUrl(@Body ApiRequestBody body);

    @POST("updatedeliveryshelf")
    ApiCall<BaseVO> updateDeliveryShelf(@Body ApiRequestBody body);

    /**
     * Another response view of mixscanqrcode, read as PurchaseListWaitVO.
     * getPurchaseInStorageListByCondition parses into the same VO.
     */
    @POST("mixscanqrcode")
    ApiCall<PurchaseListWaitVO> mixScanQrcodeForPurchaseWait(@Body ApiRequestBody body);

    @POST("GetOnlineOrderDetailByItemNumber")
    ApiCall<OrderOnlineDetailSingleVO> getOnlineOrderDetailByItemNumber(@Body ApiRequestBody body);

    @POST("addregisterbillrecordnew")
    ApiCall<PcResultNormalVO> addRegisterBillRecordNew(@Body ApiRequestBody body);

    @POST("UpdateLogisticsPickContractStatus")
    ApiCall<PcResultNormalVO> updateLogisticsPickContractStatus(@Body ApiRequestBody body);

    @POST("QueryUnPackageOneClientSummary")
    ApiCall<PackageDeliveryInfoOneVO> queryUnPackageOneClientSummary(@Body ApiRequestBody body);

    @POST("api/supplier/erp/mp/robot/group/update.jhtml")
    ApiCall<WechatManagerJoinAssVO> updateMpRobotGroup(@Body ApiRequestBody body);

    @POST("batchdeletepartnumber")
    ApiCall<PcResultNormalVO> batchDeletePartNumber(@Body ApiRequestBody body);

    @POST("core/api/v2/CancelSaleContractItem")
    ApiCall<BaseVO> cancelSaleContractItem(@Body ApiRequestBody body);

    @POST("DeletePurchaseReturnItem")
    ApiCall<PcResultNormalVO> deletePurchaseReturnItem(@Body ApiRequestBody body);

    @POST("GetSaleOrderCheckDetailList")
    ApiCall<SaleCheckDetailsItemBean> getSaleOrderCheckDetailList(@Body ApiRequestBody body);

    @POST("deletesalereturnitem")
    ApiCall<BaseVO> deleteSaleReturnItem(@Body ApiRequestBody body);

    @POST("businessdeliverycheckgoodsandprepare")
    ApiCall<PcResultNormalVO> businessDeliveryCheckGoodsAndPrepare(@Body ApiRequestBody body);

    @POST("batchdeletepartnumberandissync")
    ApiCall<PcResultNormalVO> batchDeletePartNumberAndIsSync(@Body ApiRequestBody body);

    @POST("updateallotoutsendstatus")
    ApiCall<BaseVO> updateAllotOutSendStatus(@Body ApiRequestBody body);

    @POST("CancelConfirmOutTransferWarehouseContract")
    ApiCall<BaseVO> cancelConfirmOutTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("querymonthsalesbycondition")
    ApiCall<SaleStatisticsListBean> queryMonthSalesByCondition(@Body ApiRequestBody body);

    @POST("getstocktaskingpartList")
    ApiCall<WareHousePartListVO> getStockTaskingPartList(@Body ApiRequestBody body);

    @POST("GetMerchantGoodsClassList")
    ApiCall<BackOutCauseBean> getMerchantGoodsClassList(@Body ApiRequestBody body);

    @POST("BatchUpdateTransferWarehouseItemPosition")
    ApiCall<PcResultNormalVO> batchUpdateTransferWarehouseItemPosition(@Body ApiRequestBody body);

    @POST("updateurgenttakeamount")
    ApiCall<BaseVO> updateUrgentTakeAmount(@Body ApiRequestBody body);

    @POST("getcheaperchecksaleheadbycondition")
    ApiCall<SpeedySaleCheckListBean> getCheaperCheckSaleHeadByCondition(@Body ApiRequestBody body);

    @POST("BatchClaimOffShelf")
    ApiCall<BaseVO> batchClaimOffShelf(@Body ApiRequestBody body);

    @POST("batchaddtransferwarehousebrandpartlist")
    ApiCall<BaseVO> batchAddTransferWarehouseBrandPartList(@Body ApiRequestBody body);

    @POST("BusinessPrepareItemOffShelfAutoBatch")
    ApiCall<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfAutoBatch(@Body ApiRequestBody body);

    @POST("QueryBusinessBoxItemList")
    ApiCall<PackageUnInputPartVO> queryBusinessBoxItemList(@Body ApiRequestBody body);

    @POST("api/lm/driver/batchCancel.jhtml")
    ApiCall<BaseOrderVO> driverBatchCancel(@Body ApiRequestBody body);

    @POST("api/v2/alliance/GetLogisticsByAllianceId")
    ApiCall<SaleGetLastLogisticsVO> getLogisticsByAllianceId(@Body ApiRequestBody body);

    @POST("AdvancedQueryTransferWarehouseContractListByCondition")
    ApiCall<TransferWarehouseListVO> advancedQueryTransferWarehouseContractListByCondition(@Body ApiRequestBody body);

    @POST("GetBusinessDispatchCheckItemListById")
    ApiCall<CheckSaleCancelDetailVO> getBusinessDispatchCheckItemListById(@Body ApiRequestBody body);

    @POST("GetAccountFeeMerchant")
    ApiCall<ReimbursementFeeTypeVO> getAccountFeeMerchant(@Body ApiRequestBody body);

    @POST("getsalecontractitemlistbycondition")
    ApiCall<SpeedySalePartListBean> getSaleContractItemListByCondition(@Body ApiRequestBody body);

    @POST("InventoryRecyclePosition")
    ApiCall<BaseVO> inventoryRecyclePosition(@Body ApiRequestBody body);

    /**
     * Same path as businessDeliveryToSend. The only difference is that the reply is deserialized
     * as DeliverGoodSendTurnVO.
     */
    @POST("BusinessDeliveryToSend")
    ApiCall<DeliverGoodSendTurnVO> businessDeliveryToSendTurn(@Body ApiRequestBody body);

    @POST("addlogistics")
    ApiCall<AddLogisticsTipsBean> addLogistics(@Body ApiRequestBody body);

    @POST("InventoryChangeAmount")
    ApiCall<BaseVO> inventoryChangeAmount(@Body ApiRequestBody body);

    @POST("getbrandpartlasturgentsupplierlist")
    ApiCall<OrderReturnLastUrgentSupplierListVO> getBrandPartLastUrgentSupplierList(@Body ApiRequestBody body);

    @POST("getsendregisterlogisticslist")
    ApiCall<QuickHistoryLogisticsSearchListVO> getSendRegisterLogisticsList(@Body ApiRequestBody body);

    @POST("GetBusinessDailySaleCountReport")
    ApiCall<MainSaleReportVO> getBusinessDailySaleCountReport(@Body ApiRequestBody body);

    @POST("GetReportAndPrintTemplateList")
    ApiCall<ReportAndTemplateListVO> getReportAndPrintTemplateList(@Body ApiRequestBody body);

    @POST("core/api/v2/CreateSaleBackToCheck")
    ApiCall<SpeedySaleBackToCheckBean> createSaleBackToCheck(@Body ApiRequestBody body);

    @POST("updatesalereturncheckstatusnew")
    ApiCall<SaleContractBackOutAffirmBean> updateSaleReturnCheckStatusNew(@Body ApiRequestBody body);

    @POST("quick/api/v2/AddUserDevice")
    ApiCall<BaseVO> addUserDevice(@Body ApiRequestBody body);

    @POST("CancelDismantleContract")
    ApiCall<BaseVO> cancelDismantleContract(@Body ApiRequestBody body);

    @POST("querypurchaseordercount")
    ApiCall<PurchaseSupplierListTopVO> queryPurchaseOrderCount(@Body ApiRequestBody body);

    @POST("GetBuyContractUrgentItemListForAllotInPageCount")
    ApiCall<WarehousePositionPartListCountVO> getBuyContractUrgentItemListForAllotInPageCount(@Body ApiRequestBody body);

    @POST("getoffshelfclientlistbycondition")
    ApiCall<OffShelfDaiBeiHuoListGroupVO> getOffShelfClientListByCondition(@Body ApiRequestBody body);

    @POST("api/lm/station/collectMoneyOrderPage.jhtml")
    ApiCall<SendStationSendingListVO> stationCollectMoneyOrderPage(@Body ApiRequestBody body);

    @POST("getstocktaskingpositionlist")
    ApiCall<CheckPositionListVO> getStockTaskingPositionList(@Body ApiRequestBody body);

    @POST("addassreceiv")
    ApiCall<ModificationMasterAddVO> addAssReceive(@Body ApiRequestBody body);

    @POST("QueryCanPackagePartList")
    ApiCall<PackageUnInputPartVO> queryCanPackagePartList(@Body ApiRequestBody body);

    @POST("DeleteRegisterFee")
    ApiCall<PcResultNormalVO> deleteRegisterFee(@Body ApiRequestBody body);

    @POST("GetFtOrderContractItemProcessInfoList")
    ApiCall<TradeScheduleDetailPartListVO> getFtOrderContractItemProcessInfoList(@Body ApiRequestBody body);

    @POST("core/api/v2/QuickSaleConfirm")
    ApiCall<PcResultNormalOrderVO> quickSaleConfirm(@Body ApiRequestBody body);

    @POST("updatesalereturnitems")
    ApiCall<AddSaleContractBean> updateSaleReturnItems(@Body ApiRequestBody body);

    @POST("getsalereturnsupplierprice")
    ApiCall<ReturnSupplierPriceVO> getSaleReturnSupplierPrice(@Body ApiRequestBody body);

    @POST("BusinessPrepareItemOffShelfAuto")
    ApiCall<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfAuto(@Body ApiRequestBody body);

    @POST("api/lm/driver/batchCollect.jhtml")
    ApiCall<BaseOrderVO> driverBatchCollect(@Body ApiRequestBody body);

    @POST("getstockbrowselistbycondition")
    ApiCall<PartSearchListVO> getStockBrowseListByCondition(@Body ApiRequestBody body);

    @POST("getwarehouseflowconfig")
    ApiCall<WarehouseSwitchVO> getWarehouseFlowConfig(@Body ApiRequestBody body);

    @POST("querypurchaseasssummarybycondition")
    ApiCall<PurchaseAmountListVO> queryPurchaseAssSummaryByCondition(@Body ApiRequestBody body);

    @POST("GetAccountBalanceRecord")
    ApiCall<FinanceRegisterAccountBalanceVO> getAccountBalanceRecord(@Body ApiRequestBody body);

    @POST("RefuseTransferWarehouseContract")
    ApiCall<BaseVO> refuseTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("getoffshelfitembycondition")
    ApiCall<OffShelfDaibeihuoListVO> getOffShelfItemByCondition(@Body ApiRequestBody body);

    @POST("GetPartNumberList")
    ApiCall<PartMaintainNumberListVO> getPartNumberList(@Body ApiRequestBody body);

    @POST("DeleteBrandPartBomItemList")
    ApiCall<BaseVO> deleteBrandPartBomItemList(@Body ApiRequestBody body);

    @POST("GetFtOrderContractProcessInfo")
    ApiCall<TradeScheduleDetailHeadVO> getFtOrderContractProcessInfo(@Body ApiRequestBody body);

    @POST("GetRegisterBillRecordListByObjectId")
    ApiCall<FinanceQuickSettlementRegisterListVO> getRegisterBillRecordListByObjectId(@Body ApiRequestBody body);

    @POST("api/lm/station/payStatus2.jhtml")
    ApiCall<PayStatusCheckBatchVO> stationPayStatus(@Body ApiRequestBody body);

    /**
     * contract_id is a long query parameter; there is no body.
     */
    @POST("getcheapercheckdetailbyid")
    ApiCall<SaleCheckDetailsItemBean> getCheaperCheckDetailById(@Query("contract_id") long contractId);

    /**
     * Another response view of getbusinessinfobyqrcode, read as LowerShelfOrderScanVO.
     */
    @POST("getbusinessinfobyqrcode")
    ApiCall<LowerShelfOrderScanVO> getBusinessInfoByQrcodeForLowerShelfOrder(@Body ApiRequestBody body);

    @POST("GetBusinessDailyBuyCountReport")
    ApiCall<MainBuyReportVO> getBusinessDailyBuyCountReport(@Body ApiRequestBody body);

    @POST("api/supplier/erp/lp/robot/group/findList.jhtml")
    ApiCall<WechatManagerListVO> findLpRobotGroupList(@Body ApiRequestBody body);

    @POST("QueryBusinessDispatchCheckListByCondition")
    ApiCall<SaleCancelListVO> queryBusinessDispatchCheckListByCondition(@Body ApiRequestBody body);

    @POST("GetBuyReturnCheckCountByCondition")
    ApiCall<WarehousePositionPartListCountVO> getBuyReturnCheckCountByCondition(@Body ApiRequestBody body);

    @POST("modifypackagedetail ")
    ApiCall<BaseVO> modifyPackageDetail(@Body ApiRequestBody body);

    @POST("getbuyreturnconfirmcheckbycondition")
    ApiCall<CheckPurchaseReturnListVO> getBuyReturnConfirmCheckByCondition(@Body ApiRequestBody body);

    @POST("getquicksendhistorylistbyconditioncount")
    ApiCall<FinanceQuickCheckSummaryVO> getQuickSendHistoryListByConditionCount(@Body ApiRequestBody body);

    @POST("batchaddremoteprintbarcodetask")
    ApiCall<BaseVO> batchAddRemotePrintBarcodeTask(@Body ApiRequestBody body);

    @POST("addsalereturn")
    ApiCall<AddSaleContractBean> addSaleReturn(@Body ApiRequestBody body);

    @POST("GetQuickSettlement")
    ApiCall<FinanceQuickSelementAssListVO> getQuickSettlement(@Body ApiRequestBody body);

    @POST("GetPutonShelfHistoryAdvanceConditionGroupList")
    ApiCall<OnShelfListFilterVO> getPutonShelfHistoryAdvanceConditionGroupList(@Body ApiRequestBody body);

    /**
     * Mirrors offShelfConfirmClaim: prepare_id goes in the query string and no body is sent.
     */
    @POST("offshelfcancelclaim")
    ApiCall<BaseVO> offShelfCancelClaim(@Query("prepare_id") String prepareId);

    @POST("getcanchangedeliveryshelflist")
    ApiCall<DeliveryListVO> getCanChangeDeliveryShelfList(@Body ApiRequestBody body);

    /**
     * Another response view of mixscanqrcode, read as OnShelfListVO.
     */
    @POST("mixscanqrcode")
    ApiCall<OnShelfListVO> mixScanQrcodeForOnShelf(@Body ApiRequestBody body);

    /**
     * package_id is a primitive long query parameter, so it is always present. The POST has no
     * body.
     */
    @POST("unpackage")
    ApiCall<BaseVO> unpackage(@Query("package_id") long packageId);

    @POST("getbankcardlist")
    ApiCall<BankCardListVO> getBankCardList(@Body ApiRequestBody body);

    @POST("core/api/v2/getasscontactornew")
    ApiCall<AssUserListVO> getAssContactorNew(@Body ApiRequestBody body);

    @POST("CheckStocktakingTask")
    ApiCall<KufangCheckBatchSubmitVO> checkStocktakingTask(@Body ApiRequestBody body);

    @POST("querypurchaseallsummarybycondition")
    ApiCall<PurchaseAmountVO> queryPurchaseAllSummaryByCondition(@Body ApiRequestBody body);

    @POST("getquicksendlistbycondition")
    ApiCall<QuickByLogisticsListVO> getQuickSendListByCondition(@Body ApiRequestBody body);

    @POST("CancelSaleReturnContract")
    ApiCall<BaseVO> cancelSaleReturnContract(@Body ApiRequestBody body);

    @POST("UpdateTransferWarehouseContract")
    ApiCall<CreateTransferWarehouseVO> updateTransferWarehouseContract(@Body ApiRequestBody body);

    @POST("PackageBrandPartCombo")
    ApiCall<BaseVO> packageBrandPartCombo(@Body ApiRequestBody body);

    @POST("RemoveDismantleContractItem")
    ApiCall<BaseVO> removeDismantleContractItem(@Body ApiRequestBody body);

    @POST("GetOnlineOrderHeader")
    ApiCall<OrderOnlineHeadVO> getOnlineOrderHeader(@Body ApiRequestBody body);

    @POST("updatesalecontract")
    ApiCall<AddSaleContractBean> updateSaleContract(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as AssemblingListNormalVO, the
     * same VO queryBrandPartComboContractList returns.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<AssemblingListNormalVO> getBrandPartDetailByQrcodeForAssembling(@Body ApiRequestBody body);

    @POST("QuerySaleOrderDetailListCount")
    ApiCall<FinanceQuickCheckSummaryVO> querySaleOrderDetailListCount(@Body ApiRequestBody body);

    @POST("getmybusinesscategorylist")
    ApiCall<BussinssTypeListBean> getMyBusinessCategoryList(@Body ApiRequestBody body);

    @POST("getsalereturnnobrandpartlistbycondition")
    ApiCall<SaleContractBackOutAddPartPartBean> getSaleReturnNoBrandPartListByCondition(@Body ApiRequestBody body);

    @POST("getpackagenotbusinessitemlistbycondition")
    ApiCall<PartPackageThirdVO> getPackageNotBusinessItemListByCondition(@Body ApiRequestBody body);

    @POST("QueryQuickSendHistoryLogisticsGroupList")
    ApiCall<QuickHistoryLogisticsSearchListVO> queryQuickSendHistoryLogisticsGroupList(@Body ApiRequestBody body);

    /**
     * QueryDismantleContractList is also declared as queryDismantleContractList with
     * DismantleListVO. Both methods send the same request and differ only in how the list is
     * parsed.
     */
    @POST("QueryDismantleContractList")
    ApiCall<DismantleCarOrderListVO> queryDismantleCarOrderList(@Body ApiRequestBody body);

    @POST("GetUnPrepareClientGroupList")
    ApiCall<LowerShelfCustomerGroupVO> getUnPrepareClientGroupList(@Body ApiRequestBody body);

    @POST("GetBusinessItemPositionList")
    ApiCall<TransferInListOrderDetailWarehouse> getBusinessItemPositionList(@Body ApiRequestBody body);

    @POST("GetPurposeListBySearchText")
    ApiCall<WarehouseManagePositionPurposeVO> getPurposeListBySearchText(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as PartPackageFirstVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<PartPackageFirstVO> getBrandPartDetailByQrcodeForPartPackage(@Body ApiRequestBody body);

    @POST("UpdateLogisticsTrackingOrderInfo")
    ApiCall<PcResultNormalVO> updateLogisticsTrackingOrderInfo(@Body ApiRequestBody body);

    @POST("querysummaryforcheckhomepage")
    ApiCall<CheckStatisticsAmountBean> querySummaryForCheckHomepage(@Body ApiRequestBody body);

    @POST("GetSaleOrderCheckByContractId")
    ApiCall<SaleCheckInfoVO> getSaleOrderCheckByContractId(@Body ApiRequestBody body);

    @POST("GetSaleReturnCheckByCondition")
    ApiCall<CheckQuickSaleReturnCancelListVO> getSaleReturnCheckByCondition(@Body ApiRequestBody body);

    @POST("BusinessNewBoxPackageOver")
    ApiCall<PackageCreateNewVO> businessNewBoxPackageOver(@Body ApiRequestBody body);

    @POST("addasscontactor")
    ApiCall<PurchaseOrderCreateVO> addAssContactor(@Body ApiRequestBody body);

    @POST("getbrandpartlistbycondition")
    ApiCall<PartMaintainListVO> getBrandPartListByCondition(@Body ApiRequestBody body);

    @POST("AddRegisterBillRecord")
    ApiCall<BaseVO> addRegisterBillRecord(@Body ApiRequestBody body);

    @POST("InstoreBrandPartComboContract")
    ApiCall<PcResultNormalVO> instoreBrandPartComboContract(@Body ApiRequestBody body);

    @POST("GetAllotByCondition")
    ApiCall<CheckAllotCancelListVO> getAllotByCondition(@Body ApiRequestBody body);

    @POST("api/v2/alliance/GetCurrentMerchantJoinAllianceList")
    ApiCall<JoinAllianceListVO> getCurrentMerchantJoinAllianceList(@Body ApiRequestBody body);

    @POST("api/lm/station/stationList.jhtml")
    ApiCall<SendStationListVO> stationList(@Body ApiRequestBody body);

    @POST("AddDismantleContract")
    ApiCall<DismantleCarOrderCreateVO> addDismantleContract(@Body ApiRequestBody body);

    @POST("handlesalereturnexception")
    ApiCall<BaseVO> handleSaleReturnException(@Body ApiRequestBody body);

    @POST("getquickbuycontractlistbycondition")
    ApiCall<SpeedySaleQuickSaleListBean> getQuickBuyContractListByCondition(@Body ApiRequestBody body);

    @POST("GetFtOrderContractItemAdvanceGroupList")
    ApiCall<TradeScheduleDetailHeadVO> getFtOrderContractItemAdvanceGroupList(@Body ApiRequestBody body);

    @POST("UpdateStocktakingTaskCheckAmount")
    ApiCall<CheckEditNumResultVO> updateStocktakingTaskCheckAmount(@Body ApiRequestBody body);

    @POST("QueryBillListForQuickSettlementCount")
    ApiCall<FinanceQuickCheckSummaryVO> queryBillListForQuickSettlementCount(@Body ApiRequestBody body);

    @POST("GetPackageListByBusinessId")
    ApiCall<OrderNormalPrintGetPackagesVO> getPackageListByBusinessId(@Body ApiRequestBody body);

    @POST("CheckAllotReturn")
    ApiCall<BaseVO> checkAllotReturn(@Body ApiRequestBody body);

    @POST("getsalereturnbrandpartlistbycondition")
    ApiCall<SaleContractBackOutAddPartPartBean> getSaleReturnBrandPartListByCondition(@Body ApiRequestBody body);

    /**
     * contract_id is a long query parameter. The reply type is shared with getBuyCountingById,
     * which is keyed by counting_id instead.
     */
    @POST("getnewstatuscountingbyid")
    ApiCall<PurchaseOrderStatusVO> getNewStatusCountingById(@Query("contract_id") long contractId);

    @POST("CheckWarehouseOnePosition")
    ApiCall<CheckWarehouseOnePositionVO> checkWarehouseOnePosition(@Body ApiRequestBody body);

    @POST("isbindingwxuser")
    ApiCall<BindWxUserVO> isBindingWxUser(@Body ApiRequestBody body);

    @POST("getbrandpartlastlastsupplierlist")
    ApiCall<OrderReturnLastUrgentSupplierListVO> getBrandPartLastSupplierList(@Body ApiRequestBody body);

    @POST("GetUserDeviceWhiteUnCheckCount")
    ApiCall<UserDeviceWhiteUnCheckCountVO> getUserDeviceWhiteUnCheckCount(@Body ApiRequestBody body);

    @POST("getcheaperchecksalereturndetail")
    ApiCall<CheckSaleReturnDetailVO> getCheaperCheckSaleReturnDetail(@Body ApiRequestBody body);

    @POST("VerifyQuickSaleCanSend")
    ApiCall<UserFunctionExVO> verifyQuickSaleCanSend(@Body ApiRequestBody body);

    @POST("UpdateBuyReturnItemCheckedAmount")
    ApiCall<PcResultNormalVO> updateBuyReturnItemCheckedAmount(@Body ApiRequestBody body);

    @POST("DeleteBusinessBoxItemList")
    ApiCall<BaseVO> deleteBusinessBoxItemList(@Body ApiRequestBody body);

    /**
     * "getsendregisterlogisticslist" is also bound to getSendRegisterLogisticsList, which returns
     * QuickHistoryLogisticsSearchListVO. This variant reads SpotgoodsCustomListVO.
     */
    @POST("getsendregisterlogisticslist")
    ApiCall<SpotgoodsCustomListVO> getSendRegisterLogisticsCustomList(@Body ApiRequestBody body);

    @POST("getsendregisterasscompanylist")
    ApiCall<SpotgoodsCustomListVO> getSendRegisterAssCompanyList(@Body ApiRequestBody body);

    @POST("api/v2/alliance/JoinAlliance")
    ApiCall<PcResultNormalVO> joinAlliance(@Body ApiRequestBody body);

    @POST("GetPutonShelfHistoryListCount")
    ApiCall<OnShelfHistoryCountVO> getPutonShelfHistoryListCount(@Body ApiRequestBody body);

    @POST("QueryBrandPartInventoryNewFlowSimpleList")
    ApiCall<PartDetailFlowingWaterVO> queryBrandPartInventoryNewFlowSimpleList(@Body ApiRequestBody body);

    @POST("getpackageagentdeliverytasklistbycondition")
    ApiCall<PartPackageThirdDaiVO> getPackageAgentDeliveryTaskListByCondition(@Body ApiRequestBody body);

    @POST("QueryOffShelfTaskUserList")
    ApiCall<SpotgoodsCustomListVO> queryOffShelfTaskUserList(@Body ApiRequestBody body);

    @POST("addbrand")
    ApiCall<AddBrandBean> addBrand(@Body ApiRequestBody body);

    @POST("OnlinePaymentGetReceiptBusinessList")
    ApiCall<OnlineOrderCollectionDetailInfoVO> onlinePaymentGetReceiptBusinessList(@Body ApiRequestBody body);

    @POST("GetBankCardListByDepartmentForSale")
    ApiCall<FinanceRegisterBankcardListVO> getBankCardListByDepartmentForSale(@Body ApiRequestBody body);

    @POST("addremoteprintbarcodetask")
    ApiCall<BaseVO> addRemotePrintBarcodeTask(@Body ApiRequestBody body);

    @POST("UpdateOnlineOrderDetailDiscount")
    ApiCall<PcResultNormalVO> updateOnlineOrderDetailDiscount(@Body ApiRequestBody body);

    @POST("BusinessBoxPackageOver")
    ApiCall<PackageCreateNewVO> businessBoxPackageOver(@Body ApiRequestBody body);

    @POST("querylogisticssitelist")
    ApiCall<CheguohuiLogisticsNameListVO> queryLogisticsSiteList(@Body ApiRequestBody body);

    @POST("queryautopackageitemlist")
    ApiCall<PackageBoxUnPutVO> queryAutoPackageItemList(@Body ApiRequestBody body);

    @POST("getoffshelfitemfinishedbyconditionpagecount")
    ApiCall<LowerShelfEdPageCountVO> getOffShelfItemFinishedByConditionPageCount(@Body ApiRequestBody body);

    @POST("AddPutonShelfRecord")
    ApiCall<OnShelfBean> addPutonShelfRecord(@Body ApiRequestBody body);

    /**
     * Same path as getAllotOutDetailListForCheck, parsed here as TransferOutDetailVO.
     */
    @POST("GetAllotOutDetailList")
    ApiCall<TransferOutDetailVO> getAllotOutDetailList(@Body ApiRequestBody body);

    @POST("GetPurchaseReturnItemListByContractId")
    ApiCall<CheckPurchaseReturnDetailVO> getPurchaseReturnItemListForCheck(@Body ApiRequestBody body);

    @POST("UpdateTransferWarehouseContractItem")
    ApiCall<BaseVO> updateTransferWarehouseContractItem(@Body ApiRequestBody body);

    @POST("getbusinessitempositionlist")
    ApiCall<WarehousePositionStoreVO> getBusinessItemPositionStore(@Body ApiRequestBody body);

    @POST("GetSupplierLastPurchasePirce")
    ApiCall<SpeedyPurchaseLastPriceVO> getSupplierLastPurchasePrice(@Body ApiRequestBody body);

    @POST("QueryDismantlingPartListPageCount")
    ApiCall<FinanceQuickCheckSummaryVO> queryDismantlingPartListPageCount(@Body ApiRequestBody body);

    @POST("GetLogisticByLogisticPlatform")
    ApiCall<OnlineOrderYongdaVO> getLogisticByLogisticPlatform(@Body ApiRequestBody body);

    @POST("BackDismantleContract")
    ApiCall<BaseVO> backDismantleContract(@Body ApiRequestBody body);

    @POST("getpackagenotclientgrouplistbycondition")
    ApiCall<PartPackageFirstVO> getPackageNotClientGroupListByCondition(@Body ApiRequestBody body);

    @POST("updateasscompany")
    ApiCall<AddCompanyBean> updateAssCompany(@Body ApiRequestBody body);

    @POST("api/v2/ft/CancelConfirmFtSaleContract")
    ApiCall<SpeedySaleBackToCheckBean> cancelConfirmFtSaleContract(@Body ApiRequestBody body);

    @POST("QueryDismantleContractList")
    ApiCall<DismantleListVO> queryDismantleContractList(@Body ApiRequestBody body);

    @POST("getbrandpartlockdetails")
    ApiCall<KufangCheckPArtBusinessInfoVO> getBrandPartLockDetails(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as PartScanVO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<PartScanVO> getBrandPartDetailByQrcode(@Body ApiRequestBody body);

    /**
     * core/api/v2/BusinessPackageSendConfirm is also declared as businessPackageSendConfirm
     * returning PcResultNormalVO. This variant parses only BaseVO.
     */
    @POST("core/api/v2/BusinessPackageSendConfirm")
    ApiCall<BaseVO> confirmBusinessPackageSend(@Body ApiRequestBody body);

    /**
     * "getpackagexoxlistbypackageid" is also bound to getPackageBoxListByPackageIdQuery. That
     * variant sends package_id as a query parameter with no body; this one sends an
     * ApiRequestBody.
     */
    @POST("getpackagexoxlistbypackageid")
    ApiCall<PackageBoxDetailFullVO> getPackageBoxListByPackageId(@Body ApiRequestBody body);

    @POST("CancelConfirmInStore")
    ApiCall<PcResultNormalVO> cancelConfirmInStore(@Body ApiRequestBody body);

    @POST("BatchUpdatePurchaseItemCheckedAmount")
    ApiCall<PcResultNormalVO> batchUpdatePurchaseItemCheckedAmount(@Body ApiRequestBody body);

    @POST("OnlinePaymentCreateOrderNoBill")
    ApiCall<OnlineOrderCollectionDetailVO> onlinePaymentCreateOrderNoBill(@Body ApiRequestBody body);

    @POST("QuerySettlementHistoryGroupSettlementObjectList")
    ApiCall<FinanceQuickHistoryAssListVO> querySettlementHistoryGroupSettlementObjectList(@Body ApiRequestBody body);

    @POST("UpdateDismantleContractItemDetail")
    ApiCall<BaseVO> updateDismantleContractItemDetail(@Body ApiRequestBody body);

    @POST("getaccounttellerrecordbyconditionsummary")
    ApiCall<FinanceQuickCheckSummaryVO> getAccountTellerRecordByConditionSummary(@Body ApiRequestBody body);

    @POST("ThresholdSetInWarehouse")
    ApiCall<BaseVO> thresholdSetInWarehouse(@Body ApiRequestBody body);

    @POST("QueryAllotOutListByCondition")
    ApiCall<TransferOutListVO> queryAllotOutListByCondition(@Body ApiRequestBody body);

    @POST("paymentreviewfinancecheck")
    ApiCall<PcResultNormalVO> paymentReviewFinanceCheck(@Body ApiRequestBody body);

    @POST("getbrandqualitybybrandname")
    ApiCall<BussinssTypeListBean> getBrandQualityByBrandName(@Body ApiRequestBody body);

    @POST("getbrandpartpurchasehistorylist")
    ApiCall<SalesHistory> getBrandPartPurchaseHistoryList(@Body ApiRequestBody body);

    @POST("GetSaleReturnCheckCountByCondition")
    ApiCall<WarehousePositionPartListCountVO> getSaleReturnCheckCountByCondition(@Body ApiRequestBody body);

    @POST("DismantleContractToInStore")
    ApiCall<BaseVO> dismantleContractToInStore(@Body ApiRequestBody body);

    @POST("UpdatePurchaseReturnReceive")
    ApiCall<BaseVO> updatePurchaseReturnReceive(@Body ApiRequestBody body);

    @POST("GetPurchaseReturnListByCondition")
    ApiCall<PurchaseReturnListVO> getPurchaseReturnListByCondition(@Body ApiRequestBody body);

    @POST("getbuyreturnconfirmcheckcountbycondition")
    ApiCall<WarehousePositionPartListCountVO> getBuyReturnConfirmCheckCountByCondition(@Body ApiRequestBody body);

    @POST("GetBrandPartBomItemList")
    ApiCall<DismantleCarPartBomListVO> getBrandPartBomItemList(@Body ApiRequestBody body);

    @POST("UpdateBrandPartBomItem")
    ApiCall<BaseVO> updateBrandPartBomItem(@Body ApiRequestBody body);

    @POST("getpartenginebycondition")
    ApiCall<PartMaintainNameVO> getPartEngineByCondition(@Body ApiRequestBody body);

    @POST("checkasscompanycontract")
    ApiCall<BaseVO> checkAssCompanyContract(@Body ApiRequestBody body);

    @POST("GetPartSpecListByPartId")
    ApiCall<PartMaintainSpecListVO> getPartSpecListByPartId(@Body ApiRequestBody body);

    /**
     * BusinessPrepareItemOffShelf is also declared as businessPrepareItemOffShelf returning
     * BaseVO. This batch variant reads LowerShelfBatchPrepareVO from the same path.
     */
    @POST("BusinessPrepareItemOffShelf")
    ApiCall<LowerShelfBatchPrepareVO> businessPrepareItemOffShelfBatch(@Body ApiRequestBody body);

    @POST("GetPurchaseReturnListById")
    ApiCall<PurchaseReturnDetailVO> getPurchaseReturnListById(@Body ApiRequestBody body);

    @POST("CheckSaleReturn")
    ApiCall<SpeedySaleBackToCheckBean> checkSaleReturn(@Body ApiRequestBody body);

    /**
     * Same path as getPurchaseContractItemForReturn, parsed here as ReturnCheckPartAmountVO, the
     * type getSaleContractItem also uses.
     */
    @POST("GetPurchaseContractItem")
    ApiCall<ReturnCheckPartAmountVO> getPurchaseContractItem(@Body ApiRequestBody body);

    @POST("UpdatePartSpec")
    ApiCall<BaseVO> updatePartSpec(@Body ApiRequestBody body);

    @POST("getbrandqualitylist")
    ApiCall<BussinssTypeListBean> getBrandQualityList(@Body ApiRequestBody body);

    @POST("UpdateBusinessBoxItem")
    ApiCall<BaseVO> updateBusinessBoxItem(@Body ApiRequestBody body);

    @POST("batchupdatesalereturnitemdiscount")
    ApiCall<BaseVO> batchUpdateSaleReturnItemDiscount(@Body ApiRequestBody body);

    @POST("getinventoryitembybrandpartid")
    ApiCall<InventoryBrandPartVO> getInventoryItemByBrandPartId(@Body ApiRequestBody body);

    /**
     * Same path as getPackageBoxDetailListByPackageIdV2, parsed as BoxPartDataVO.
     */
    @POST("getpackageboxdetaillistbypackageid")
    ApiCall<BoxPartDataVO> getPackageBoxDetailListByPackageId(@Body ApiRequestBody body);

    @POST("getbrandlistbycondition")
    ApiCall<PartMaintainBrandVO> getBrandListByCondition(@Body ApiRequestBody body);

    @POST("GetQuickSettlementBillItemList")
    ApiCall<FinanceQuickCheckDetailListVO> getQuickSettlementBillItemList(@Body ApiRequestBody body);

    @POST("GetContractCheckCountByCondition")
    ApiCall<WarehousePositionPartListCountVO> getContractCheckCountByCondition(@Body ApiRequestBody body);

    @POST("QuerySaleOrderDetailList")
    ApiCall<SaleFormDetailsListVO> querySaleOrderDetailList(@Body ApiRequestBody body);

    @POST("batchupdatetransferwarehousecountingamount")
    ApiCall<BaseVO> batchUpdateTransferWarehouseCountingAmount(@Body ApiRequestBody body);

    /**
     * Another response view of getbrandpartdetailbyqrcode, read as PackageUnInputPartVO.
     * queryBusinessBoxItemList and queryCanPackagePartList use the same VO.
     */
    @POST("getbrandpartdetailbyqrcode")
    ApiCall<PackageUnInputPartVO> getBrandPartDetailByQrcodeForPackage(@Body ApiRequestBody body);

    @POST("GetSaleReturnCheckItems")
    ApiCall<CheckQuickSaleRetuanCancelDetailVO> getSaleReturnCheckItems(@Body ApiRequestBody body);

    @POST("GetDeliveryPackagePointList")
    ApiCall<WarehouseListPackagePointVO> getDeliveryPackagePointList(@Body ApiRequestBody body);

    @POST("getallotoutwarehouselist")
    ApiCall<MchAndWarehouseListBean> getAllotOutWarehouseList(@Body ApiRequestBody body);

    @POST("BatchConfirmLogisticsPickContract")
    ApiCall<PcResultNormalVO> batchConfirmLogisticsPickContract(@Body ApiRequestBody body);

    @POST("querysaleorderallsummarybycondition")
    ApiCall<SaleAmountVO> querySaleOrderAllSummaryByCondition(@Body ApiRequestBody body);

    @POST("cancelpurchasecontract")
    ApiCall<BaseVO> cancelPurchaseContract(@Body ApiRequestBody body);

    /**
     * Identical to deletePackageDetailByBoxNumber: same path, body type and reply.
     */
    @POST("deletepackagedetailbyboxnumber")
    ApiCall<BaseVO> removePackageDetailByBoxNumber(@Body ApiRequestBody body);

    @POST("queryregisterbillrecordbusinessno")
    ApiCall<FinanceRegisterCheckBusinessVO> queryRegisterBillRecordBusinessNo(@Body ApiRequestBody body);

    @POST("QueryQuickSendHistorySendUserGroupList")
    ApiCall<QuickHistoryLogisticsSearchListVO> queryQuickSendHistorySendUserGroupList(@Body ApiRequestBody body);

    @POST("GetRegisterFeeByCondition")
    ApiCall<ReimbursementListVO> getRegisterFeeByCondition(@Body ApiRequestBody body);

    @POST("getpackageheaderbyid")
    ApiCall<PackageHeadInfoVO> getPackageHeaderById(@Body ApiRequestBody body);

    @POST("GetAssByAuthMchId")
    ApiCall<PayScanGetJoinAsscompanyVO> getAssByAuthMchId(@Body ApiRequestBody body);

    @POST("QuerySaleOrderCheckPageCount")
    ApiCall<WarehousePositionPartListCountVO> querySaleOrderCheckPageCount(@Body ApiRequestBody body);

    @POST("getpartspeclistbycondition")
    ApiCall<PartMaintainNameVO> getPartSpecListByCondition(@Body ApiRequestBody body);

    /**
     * The "export/api/v2/" prefix selects a different route from the unprefixed RFM queries such
     * as queryassociatecompanyrfmrecord.
     */
    @POST("export/api/v2/queryassociatecompanyrfmbycondition")
    ApiCall<AsscomponyLoyaltyListVO> queryAssociateCompanyRfmByCondition(@Body ApiRequestBody body);

    /**
     * Same path and query keys as getWarehouseBySaleContractId. The reply is parsed as
     * SaleReturnBaseDataUrgentVO.
     */
    @POST("getwarehousebysalecontractid")
    ApiCall<SaleReturnBaseDataUrgentVO> getWarehouseBySaleContractIdForUrgent(@Query("contract_id") String contractId, @Query("contract_item_id") String contractItemId);

    @POST("QueryLogisticsScheduleListByReceiveUser")
    ApiCall<BanCiVO> queryLogisticsScheduleListByReceiveUser(@Body ApiRequestBody body);

    @POST("core/api/v2/GetBrandPartInventoryItemList")
    ApiCall<BrandPartInventoryItemListVO> getBrandPartInventoryItemList(@Body ApiRequestBody body);

    @POST("updatebrandpartnumberreplacerelation")
    ApiCall<PartMaintainAddOeReplaceVO> updateBrandPartNumberReplaceRelation(@Body ApiRequestBody body);

    @POST("addbuycontractitems")
    ApiCall<BaseVO> addBuyContractItems(@Body ApiRequestBody body);

    @POST("NewDismantleContractItem")
    ApiCall<DismantleCarOrderAddPartResultVO> newDismantleContractItem(@Body ApiRequestBody body);

    @POST("getotherputonwarehousegrouplist")
    ApiCall<OnshelfTaskWarehouseListVO> getOtherPutonWarehouseGroupList(@Body ApiRequestBody body);

    @POST("getputonshelfbusinessinfobybusinessid")
    ApiCall<OnshelfBusinessInfosVO> getPutonShelfBusinessInfoByBusinessId(@Body ApiRequestBody body);

    @POST("ft/CancelApplyReserveFtOrderContract")
    ApiCall<BaseVO> cancelApplyReserveFtOrderContract(@Body ApiRequestBody body);

    @POST("GetContractCheckItems")
    ApiCall<CheckQuickPurchaseCancelDetailVO> getContractCheckItems(@Body ApiRequestBody body);

    @POST("GetPackagePackagePointList")
    ApiCall<WarehouseListPackagePointVO> getPackagePackagePointList(@Body ApiRequestBody body);

    @POST("getaccounttellerrecordbycondition")
    ApiCall<BankCardInfoListVO> getAccountTellerRecordByCondition(@Body ApiRequestBody body);

    @POST("QueryTransferWarehouseBrandPartListByCondition")
    ApiCall<TransferWarehouseOutPartListVO> queryTransferWarehouseBrandPartListByCondition(@Body ApiRequestBody body);

    @POST("getonlinelogisticslineinfolist")
    ApiCall<BanCiVO> getOnlineLogisticsLineInfoList(@Body ApiRequestBody body);

    @POST("getpackageheaderlistbycondition")
    ApiCall<BoxSecondVO> getPackageHeaderListByCondition(@Body ApiRequestBody body);

    @POST("updatecountingitemprintcountbybluetooth")
    ApiCall<BaseVO> updateCountingItemPrintCountByBluetooth(@Body ApiRequestBody body);

    @POST("SendBackToPackage")
    ApiCall<BaseVO> sendBackToPackage(@Body ApiRequestBody body);

    @POST("GetPurchaseReturnBrandPartListByConditionPageCount")
    ApiCall<FinanceQuickCheckSummaryVO> getPurchaseReturnBrandPartListByConditionPageCount(@Body ApiRequestBody body);

    @POST("GetMerchantTermConfig")
    ApiCall<TermConfigAllVO> getMerchantTermConfig(@Body ApiRequestBody body);

    @POST("CancelSaleReturnOnRoad")
    ApiCall<BaseVO> cancelSaleReturnOnRoad(@Body ApiRequestBody body);

    @POST("MergeBusinessBox")
    ApiCall<PackageBoxEditVO> mergeBusinessBox(@Body ApiRequestBody body);

    @POST("GetBrandPartBarCodeInfoList")
    ApiCall<PurchaseDetailVO> getBrandPartBarCodeInfoList(@Body ApiRequestBody body);

    @POST("QueryDismantlingPartList")
    ApiCall<DismantleCarPartListVO> queryDismantlingPartList(@Body ApiRequestBody body);

    @POST("CancelTransferWarehouseCheckedAmount")
    ApiCall<PcResultNormalVO> cancelTransferWarehouseCheckedAmount(@Body ApiRequestBody body);

    @POST("addsalecontract")
    ApiCall<AddSaleContractBean> addSaleContract(@Body ApiRequestBody body);

    @POST("getlogisticsbyid")
    ApiCall<LogisticsDetailsBean> getLogisticsById(@Body ApiRequestBody body);

    @POST("QueryBrandPartCommonListByCondition")
    ApiCall<PartSearchListVO> queryBrandPartCommonListByCondition(@Body ApiRequestBody body);

    @POST("querysaleordercount")
    ApiCall<SaleSupplierListTopVO> querySaleOrderCount(@Body ApiRequestBody body);

    @POST("getoffshelfbusinessitemlistbypositioncondition")
    ApiCall<OffShelfDaibeihuoListVO> getOffShelfBusinessItemListByPositionCondition(@Body ApiRequestBody body);

    @POST("GetInventoryItemUnStockingList")
    ApiCall<KufangCheckOtherPositionVO> getInventoryItemUnStockingList(@Body ApiRequestBody body);

    @POST("getreportstatisticsreceivepayfee")
    ApiCall<MainChartBalanceMoneyVO> getReportStatisticsReceivePayFee(@Body ApiRequestBody body);

    @POST("QueryBusinessDispatchCheckListByConditionCount")
    ApiCall<WarehousePositionPartListCountVO> queryBusinessDispatchCheckListByConditionCount(@Body ApiRequestBody body);

    @POST("core/api/v2/quicksaletosendnew")
    ApiCall<SpeedySaleContractQuickBean> quickSaleToSendNew(@Body ApiRequestBody body);

    @POST("QueryReceiptBillGroupAccountObjectList")
    ApiCall<FinanceRegisterCompanyVO> queryReceiptBillGroupAccountObjectList(@Body ApiRequestBody body);

    @POST("getpackageunfinishedqueryclientlist")
    ApiCall<SpotgoodsCustomListVO> getPackageUnfinishedQueryClientList(@Body ApiRequestBody body);

    @POST("GetBrandPartSalePriceRuleSection")
    ApiCall<PurchasePartPriceRuleVO> getBrandPartSalePriceRuleSection(@Body ApiRequestBody body);

    @POST("GetPurchaseReturnItemListByContractId")
    ApiCall<PurchaseReturnDetailPartListVO> getPurchaseReturnItemListByContractId(@Body ApiRequestBody body);

    @POST("getinstoragelistbycondition")
    ApiCall<PurchaseListHistoryVO> getInStorageListByCondition(@Body ApiRequestBody body);

    @POST("ft/GetFtPartAliaseEn")
    ApiCall<PartSearchEngNameListVO> getFtPartAliaseEn(@Body ApiRequestBody body);

    /**
     * Takes no parameters and posts with no body or query. The user is not identified anywhere in
     * this signature.
     */
    @POST("getusermchlistbyuserid")
    ApiCall<ShopListAllVO> getUserMchListByUserId();

    @POST("querysaleorderdetailbycondition")
    ApiCall<SaleFormDetailsVO> querySaleOrderDetailByCondition(@Body ApiRequestBody body);

    @POST("getinventorywarehousebybrandpart")
    ApiCall<WarehouseListBean> getInventoryWarehouseByBrandPart(@Body ApiRequestBody body);

    @POST("addasscompany")
    ApiCall<AddCompanyBean> addAssCompany(@Body ApiRequestBody body);

    @POST("CheckBuyReturnCancel")
    ApiCall<SpeedySaleBackToCheckBean> checkBuyReturnCancel(@Body ApiRequestBody body);

    @POST("QueryUnPackageAndBusinessBoxSummary")
    ApiCall<PackageOperateBoxListVO> queryUnPackageAndBusinessBoxSummary(@Body ApiRequestBody body);

    @POST("GetSendRegisterListByConditionPageCount")
    ApiCall<FinanceQuickCheckSummaryVO> getSendRegisterListByConditionPageCount(@Body ApiRequestBody body);

    @POST("AutoDismantleOver")
    ApiCall<BaseVO> autoDismantleOver(@Body ApiRequestBody body);

    @POST("GetComboAssignDetails")
    ApiCall<AssembingTaskInfoDesVO> getComboAssignDetails(@Body ApiRequestBody body);

    @POST("GetPrintPackageLabelInfo")
    ApiCall<PackagePrintInfoVO> getPrintPackageLabelInfo(@Body ApiRequestBody body);

    @POST("updatechecksalestate")
    ApiCall<BaseVO> updateCheckSaleState(@Body ApiRequestBody body);

    @POST("BatchAddPartSpec")
    ApiCall<PcResultNormalVO> batchAddPartSpec(@Body ApiRequestBody body);

    @POST("QueryLogisticsList")
    ApiCall<OnlineOrderInfoListVO> queryLogisticsList(@Body ApiRequestBody body);

    /**
     * Paths under "orderapi/v2/" are relative like the rest and resolve under the same base URL.
     */
    @POST("orderapi/v2/alliance/GetBusinessPackageByQRCode")
    ApiCall<SendDriverWaitScanVO> getBusinessPackageByQrcode(@Body ApiRequestBody body);

    @POST("getpositionlistbycondition")
    ApiCall<SiloPositionListVO> getPositionListByCondition(@Body ApiRequestBody body);

    @POST("UrgentOffsetByAllotIn")
    ApiCall<PcResultNormalVO> urgentOffsetByAllotIn(@Body ApiRequestBody body);

    @POST("ft/ClaimFtOrderContract")
    ApiCall<BaseVO> claimFtOrderContract(@Body ApiRequestBody body);

    @POST("querysalesmanperformancesummary")
    ApiCall<SaleManPreformance> querySalesmanPerformanceSummary(@Body ApiRequestBody body);

    @POST("GetBuyContractItemOffseturgentListById")
    ApiCall<SpeedyPurchaseOffsetVO> getBuyContractItemOffsetUrgentListById(@Body ApiRequestBody body);

    @POST("BusinessDeliveryCheckGoods")
    ApiCall<BaseVO> businessDeliveryCheckGoods(@Body ApiRequestBody body);

    @POST("BatchClaimOffShelfItem")
    ApiCall<BaseVO> batchClaimOffShelfItem(@Body ApiRequestBody body);

    @POST("core/api/v2/QuickSaleToSend")
    ApiCall<SpeedySaleContractQuickBean> quickSaleToSend(@Body ApiRequestBody body);

    /**
     * Another response view of getbusinessinfobyqrcode, read as SaleContractDetailsBean.
     */
    @POST("getbusinessinfobyqrcode")
    ApiCall<SaleContractDetailsBean> getBusinessInfoByQrcode(@Body ApiRequestBody body);

    @POST("querysalesbyconditionsummary")
    ApiCall<SalesTotalBean> querySalesByConditionSummary(@Body ApiRequestBody body);

    @POST("getpurchaseinstorageitems")
    ApiCall<PurchaseDetailVO> getPurchaseInStorageItems(@Body ApiRequestBody body);

    @POST("GetGeneralSettlementTotalByCondition")
    ApiCall<FormStatisticsBean> getGeneralSettlementTotalByCondition(@Body ApiRequestBody body);

    @POST("getreportstatisticsreceiveoverduefee")
    ApiCall<MainChartOverdueMoneyVO> getReportStatisticsReceiveOverdueFee(@Body ApiRequestBody body);

    @POST("advancedquerybrandpartlistforpurchase")
    ApiCall<PurchaseReturnSearchPartListVO> advancedQueryBrandPartListForPurchase(@Body ApiRequestBody body);

    @POST("addpackagedetails")
    ApiCall<BaseVO> addPackageDetails(@Body ApiRequestBody body);

    @POST("GetPlatformLogisticsList")
    ApiCall<FinanceRegisterPlatformVO> getPlatformLogisticsListForRegister(@Body ApiRequestBody body);

    @POST("GetPurchaseReturnListByConditionPageCount")
    ApiCall<FinanceQuickCheckSummaryVO> getPurchaseReturnListByConditionPageCount(@Body ApiRequestBody body);

    @POST("BatchCancelClaimOffShelf")
    ApiCall<BaseVO> batchCancelClaimOffShelf(@Body ApiRequestBody body);

    @POST("getoffshelfbusinesslistbycondition")
    ApiCall<OffShelfDaibeihuoListNewVO> getOffShelfBusinessListByCondition(@Body ApiRequestBody body);

    /**
     * package_id is typed Object, so Retrofit's string conversion turns whatever is passed into
     * its toString() form, for example a Long 42 is sent as "42". A null value omits the parameter
     * entirely.
     */
    @POST("getpackagexoxlistbypackageid")
    ApiCall<BoxThirdVO> getPackageBoxListByPackageIdQuery(@Query("package_id") Object packageId);

    /**
     * Same path as getOffShelfBusinessItemListByConditionEd, parsed here as
     * OffShelfDaibeihuoListVO.
     */
    @POST("getoffshelfbusinessitemlistbycondition")
    ApiCall<OffShelfDaibeihuoListVO> getOffShelfBusinessItemListByCondition(@Body ApiRequestBody body);

    @POST("getquicksalebrandpartinfobycondition")
    ApiCall<PartDetailVO> getQuickSaleBrandPartInfoByCondition(@Body ApiRequestBody body);
}
