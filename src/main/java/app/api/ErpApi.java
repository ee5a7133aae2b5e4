/*
 * Declares the Retrofit service for the ERP backend: each abstract method pairs a POST path with a
 * reply class, and Retrofit generates an implementation that builds the request and converts the
 * reply into that class. Most methods take a ready-built okhttp3 RequestBody that is sent
 * unchanged, so the caller owns the payload format and content type; a few carry ids in the URL
 * query through @Query, and two take no arguments at all. Nothing goes over the network until the
 * returned Call is executed or enqueued, and each Call can run only once. Many paths are bound
 * more than once with different reply classes, so one server reply can be read into whichever view
 * object the calling screen needs. Paths without a leading slash resolve against the base URL of
 * the Retrofit instance that creates this interface.
 */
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

import retrofit2.Call;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the ERP backend.
 */
public interface ErpApi {

    /**
     * Every body-taking method below works the same way: Retrofit hands the caller's RequestBody
     * to OkHttp without any converter, so its media type is whatever the caller gave it, and a
     * body built with a null content type goes out with no Content-Type header. Only a 2xx reply
     * is converted into the declared class. For any other status, Response.body() is null and the
     * content is in errorBody(), so callers must check isSuccessful() before reading
     * DispatchWaitSubmitVO.
     */
    @POST("urgentdirectinstore")
    Call<DispatchWaitSubmitVO> urgentDirectInStore(@Body RequestBody body);

    /**
     * SpotgoodsCustomListVO is the reply class for several unrelated paths in this interface,
     * including getlogisticslist, GetAllUserList, QueryOffShelfTaskUserList, both send-register
     * list calls and getpackageunfinishedqueryclientlist. Adding, renaming or retyping a field in
     * that class therefore changes how each of those replies is read, not only this one.
     */
    @POST("queryputonshelftaskuserList")
    Call<SpotgoodsCustomListVO> queryPutOnShelfTaskUserList(@Body RequestBody body);

    /**
     * BaseVO is the reply type for most command-style calls in this interface. The converter fills
     * only what BaseVO declares, so any extra data the server returns for this path cannot be
     * reached through this method; a richer reply needs a new binding with a wider class, as other
     * paths here already have.
     */
    @POST("UpdateBuyReturnSendInfo")
    Call<BaseVO> updateBuyReturnSendInfo(@Body RequestBody body);

    /**
     * "mixscanqrcode" is bound by several methods that differ only in the reply class. Besides
     * BoxSecondVO here, there are PurchaseReturnSearchPartListVO, DiapatchWaitWarehousChildVO,
     * KufangBrowseByMixScanVO, PurchasePartListBean, PrepareTradeListWaitVO, PurchaseListWaitVO
     * and OnShelfListVO. The request is built the same way each time, so a caller must pick the
     * variant whose class holds the fields it reads. Fields missing from the chosen class are not
     * available.
     */
    @POST("mixscanqrcode")
    Call<BoxSecondVO> mixScanQrcodeForBoxSecond(@Body RequestBody body);

    @POST("UpdateOnlineOrderTempPart")
    Call<BaseVO> updateOnlineOrderTempPart(@Body RequestBody body);

    @POST("getpartbynumber")
    Call<PartDetailsBean> getPartByNumber(@Body RequestBody body);

    /**
     * WarehousePositionPartListCountVO is the reply class for a group of count-style paths: this
     * one, getstocktaskinglistbyconditioncount, QueryOnlineOrderHeaderListPageCount, the
     * buy-return and sale-return check counts, GetContractCheckCountByCondition,
     * QuerySaleOrderCheckPageCount and QueryBusinessDispatchCheckListByConditionCount. A change to
     * that class affects how each of them is parsed.
     */
    @POST("GetAllotByConditionCount")
    Call<WarehousePositionPartListCountVO> getAllotByConditionCount(@Body RequestBody body);

    @POST("CancelConfirmDeliveryPurchaseReturnQuick")
    Call<BaseVO> cancelConfirmDeliveryPurchaseReturnQuick(@Body RequestBody body);

    /**
     * PcResultNormalVO is shared by a large set of command endpoints in this interface. A caller
     * that needs to tell success from failure must read the fields of that class after checking
     * isSuccessful(), because a 2xx status only means the reply could be converted.
     */
    @POST("AddBatchTransferWarehouseContractItem")
    Call<PcResultNormalVO> addBatchTransferWarehouseContractItem(@Body RequestBody body);

    /**
     * "getbrandpartdetailbyqrcode" is bound many times in this interface, each time with a
     * different reply class: SiloPartSearchListVO here, then OnShelfListVO, PurchaseDetailVO,
     * TransferOutDetailVO, PartSearchListVO, OffShelfDaibeihuoListVO, PartMaintainListVO and more
     * below, ending with the plain getBrandPartDetailByQrcode that yields PartScanVO. The outgoing
     * request depends only on the caller's body, so two variants called with the same body send
     * the same request.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<SiloPartSearchListVO> getBrandPartDetailByQrcodeForSiloPart(@Body RequestBody body);

    /**
     * The delete here is addressed only through the body. Retrofit does not check what the body
     * holds, so an empty or mismatched RequestBody still produces a POST, and the outcome can be
     * read only from the BaseVO the server returns.
     */
    @POST("DeleteBusinessBox")
    Call<BaseVO> deleteBusinessBox(@Body RequestBody body);

    /**
     * This binding and removePackageDetailByBoxNumber further down declare the same path, the same
     * body parameter and the same BaseVO reply. The two produce indistinguishable requests, so
     * either can be called and a change to one does not change the other.
     */
    @POST("deletepackagedetailbyboxnumber")
    Call<BaseVO> deletePackageDetailByBoxNumber(@Body RequestBody body);

    /**
     * The "ft/" prefix has no leading slash, so it is appended to the base URL's path. With a base
     * path of "/erp/", this request goes to "/erp/ft/ReserveFtOrderContract". The other "ft/"
     * bindings below resolve the same way.
     */
    @POST("ft/ReserveFtOrderContract")
    Call<PrepareTradeBatchSubmitVO> reserveFtOrderContract(@Body RequestBody body);

    @POST("BulkTakeOverOtherPutonTask")
    Call<BaseVO> bulkTakeOverOtherPutonTask(@Body RequestBody body);

    /**
     * OnShelfListVO is also the reply class of GetPutonShelfHistoryList,
     * getputonshelflistbyconditionnew, getotherputontaskuserlist and the mixscanqrcode variant
     * mixScanQrcodeForOnShelf. Screens reading any of these depend on one set of fields.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<OnShelfListVO> getBrandPartDetailByQrcodeForOnShelf(@Body RequestBody body);

    /**
     * SpeedySaleBackToCheckBean is the reply class for a family of check and cancel calls: this
     * one, core/api/v2/SaleRollBackCheckConfirm, CheckBuyContractCancel, CheckSaleReturnCancel,
     * core/api/v2/CreateSaleBackToCheck, api/v2/ft/CancelConfirmFtSaleContract, CheckSaleReturn
     * and CheckBuyReturnCancel. A field added to the class for one of these is read, possibly as
     * empty, for all of them.
     */
    @POST("checkbuyreturn")
    Call<SpeedySaleBackToCheckBean> checkBuyReturn(@Body RequestBody body);

    @POST("CancelClaimLogisticsPickContract")
    Call<PcResultNormalVO> cancelClaimLogisticsPickContract(@Body RequestBody body);

    /**
     * The detail reply here (CheckQuickPurchaseReturnCancelDetailVO) pairs with the list reply of
     * GetBuyReturnCheckByCondition (CheckQuickPurchaseReturnCancelListVO). The two are separate
     * HTTP calls, so the caller must carry any identifier from the list reply into this body
     * itself.
     */
    @POST("GetBuyReturnCheckItems")
    Call<CheckQuickPurchaseReturnCancelDetailVO> getBuyReturnCheckItems(@Body RequestBody body);

    @POST("ExistBuyCounting")
    Call<PcResultNormalVO> existBuyCounting(@Body RequestBody body);

    /**
     * DispatchListVO is filled by both this history path and geturgentitembycondition. Callers
     * that read one list through both methods rely on the two server replies fitting the same
     * class.
     */
    @POST("geturgentinstockhistorybycondition")
    Call<DispatchListVO> getUrgentInStockHistoryByCondition(@Body RequestBody body);

    @POST("updatepurchasereturn")
    Call<PcResultNormalVO> updatePurchaseReturn(@Body RequestBody body);

    @POST("UpdatePutonShelfPrintCount")
    Call<BaseVO> updatePutonShelfPrintCount(@Body RequestBody body);

    @POST("ConfirmOutTransferWarehouseContract")
    Call<BaseVO> confirmOutTransferWarehouseContract(@Body RequestBody body);

    /**
     * The list comes back as SaleContractBackOutListBean. Any paging or filtering lives in the
     * caller's RequestBody, because Retrofit adds nothing to the URL for this method.
     */
    @POST("getsalereturnlistbycondition")
    Call<SaleContractBackOutListBean> getSaleReturnListByCondition(@Body RequestBody body);

    /**
     * The reply class here differs from getsalecontractdiscount, which returns
     * ReturnSupplierPriceVO. The two paths are not interchangeable, even though both are read as
     * discount data by their names.
     */
    @POST("getsalecontractitemdiscount")
    Call<ReturnSaleSettlementPriceVO> getSaleContractItemDiscount(@Body RequestBody body);

    @POST("batchupdatetransferwarehousecontractamount")
    Call<PcResultNormalVO> batchUpdateTransferWarehouseContractAmount(@Body RequestBody body);

    /**
     * This call returns OrderOnlineCreateOrderVO rather than the AddSaleContractBean used by
     * addsalecontract. Code that switches between the two ways of creating a sale contract must
     * read different reply classes.
     */
    @POST("AddSaleContractFromOrder")
    Call<OrderOnlineCreateOrderVO> addSaleContractFromOrder(@Body RequestBody body);

    @POST("AddBusinessBoxItemList")
    Call<BaseVO> addBusinessBoxItemList(@Body RequestBody body);

    /**
     * The license reply is LicenseServerItemUserListVO, while GetLicenseServerItemErp below
     * returns LicenseServerItemListVO. The two replies are parsed into separate classes and are
     * not interchangeable.
     */
    @POST("GetMerchantLicense")
    Call<LicenseServerItemUserListVO> getMerchantLicense(@Body RequestBody body);

    /**
     * The id goes in the URL, not the body. Calling with "1024" sends POST
     * getcheapercheckheaderbyid?contract_id=1024, and Retrofit supplies an empty request body
     * because POST needs one. Since the parameter is a String, passing null drops contract_id from
     * the URL entirely instead of sending an empty value. GetSaleOrderCheckByContractId, further
     * down, fills the same SaleCheckInfoVO from a body instead.
     */
    @POST("getcheapercheckheaderbyid")
    Call<SaleCheckInfoVO> getCheaperCheckHeaderById(@Query("contract_id") String contractId);

    /**
     * AssembingTaskInfoVO is read only from this path. The related GetComboAssignDetails returns
     * the separate AssembingTaskInfoDesVO, so the two replies cannot be merged by type.
     */
    @POST("GetBrandPartComboContractItemList")
    Call<AssembingTaskInfoVO> getBrandPartComboContractItemList(@Body RequestBody body);

    @POST("QueryLogisticsStartAddressList")
    Call<OnlineOrderCityListVO> queryLogisticsStartAddressList(@Body RequestBody body);

    @POST("updatesalecontractitem")
    Call<BaseVO> updateSaleContractItem(@Body RequestBody body);

    /**
     * The batch size is whatever the caller puts into the body. Retrofit applies no limit, and the
     * single BaseVO reply cannot indicate which items succeeded unless that class carries such
     * fields.
     */
    @POST("batchaddcountingitem")
    Call<BaseVO> batchAddCountingItem(@Body RequestBody body);

    /**
     * TransferOutHeadVO is only produced here. The detail lists for the same transfer come from
     * GetAllotOutDetailList, which is bound twice below with different reply classes.
     */
    @POST("GetAllotOutContract")
    Call<TransferOutHeadVO> getAllotOutContract(@Body RequestBody body);

    /**
     * PurchaseDetailVO is also the reply class of GetBrandPartBarCodeInfoList and
     * getpurchaseinstorageitems. This scan variant and those two list calls must all fit that one
     * class.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<PurchaseDetailVO> getBrandPartDetailByQrcodeForPurchaseDetail(@Body RequestBody body);

    /**
     * WarehouseListPackagePointVO is shared with GetDeliveryPackagePointList and
     * GetPackagePackagePointList. All three point lists are parsed identically, so they can feed
     * one picker.
     */
    @POST("GetPreparePackagePointList")
    Call<WarehouseListPackagePointVO> getPreparePackagePointList(@Body RequestBody body);

    @POST("GetBillItemListBySettleId")
    Call<FinanceQuickHistoryPartDetailVO> getBillItemListBySettleId(@Body RequestBody body);

    /**
     * TransferOutDetailVO is also what getAllotOutDetailList returns from GetAllotOutDetailList.
     * Scan results and the detail list therefore arrive in the same shape and can be merged
     * without conversion.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<TransferOutDetailVO> getBrandPartDetailByQrcodeForTransferOut(@Body RequestBody body);

    @POST("getbrandpartlastsaleprice")
    Call<PartOldPriceBean> getBrandPartLastSalePrice(@Body RequestBody body);

    @POST("GetAllMerchantListByParent")
    Call<MyAllMchListVO> getAllMerchantListByParent(@Body RequestBody body);

    @POST("GetLogisticsByTextSreachWithTransport")
    Call<LogisticsWithTransportListVO> getLogisticsByTextSearchWithTransport(@Body RequestBody body);

    /**
     * QuickHistoryLogisticsSearchListVO is the reply class for this path,
     * getsendregisterlogisticslist (as getSendRegisterLogisticsList),
     * QueryQuickSendHistoryLogisticsGroupList and QueryQuickSendHistorySendUserGroupList. Senders
     * and logistics entries share one structure.
     */
    @POST("GetSendRegisterSendUserList")
    Call<QuickHistoryLogisticsSearchListVO> getSendRegisterSendUserList(@Body RequestBody body);

    /**
     * "getbusinessinfobyqrcode" is bound four times: PartPackageFirstVO here, LowerShelfScanListVO
     * and LowerShelfOrderScanVO further down, and SaleContractDetailsBean in
     * getBusinessInfoByQrcode. PartPackageFirstVO is also returned by a getbrandpartdetailbyqrcode
     * variant and by getpackagenotclientgrouplistbycondition, so those three sources share one
     * class.
     */
    @POST("getbusinessinfobyqrcode")
    Call<PartPackageFirstVO> getBusinessInfoByQrcodeForPartPackage(@Body RequestBody body);

    /**
     * The long "api/supplier/erp/..." path has no leading slash, so it stays under the base URL's
     * path just like the short names; the ".jhtml" suffix is only part of the path string. Several
     * of these robot-group calls come in lp and mp pairs that share reply classes, so a change to
     * WechatManagerDetailVO, WechatManagerListVO or WechatManagerJoinAssVO affects both halves.
     */
    @POST("api/supplier/erp/lp/robot/group/findParentMemberGroup.jhtml")
    Call<WechatLpParentmemberGroupListVO> findLpParentMemberGroup(@Body RequestBody body);

    @POST("BatchCreateStockTakingTask")
    Call<BaseVO> batchCreateStockTakingTask(@Body RequestBody body);

    /**
     * The function list is parsed into UserFunctionListVO. ExistUserFunction and
     * GetUserRoleFunctionByTopFunctionCode answer related questions but use their own classes, so
     * their replies cannot be cross-assigned.
     */
    @POST("GetUserModuleFunctionList")
    Call<UserFunctionListVO> getUserModuleFunctionList(@Body RequestBody body);

    /**
     * SaleSupplierListVO is filled by both this order-header query and
     * querysaleoutheaderbycondition. A screen that toggles between the two lists can keep one
     * adapter type.
     */
    @POST("querysaleorderheaderbycondition")
    Call<SaleSupplierListVO> querySaleOrderHeaderByCondition(@Body RequestBody body);

    /**
     * "BusinessPrepareItemOffShelf" is bound again below as businessPrepareItemOffShelfBatch,
     * which reads the reply as LowerShelfBatchPrepareVO. This variant keeps only the BaseVO part,
     * so callers that need the batch result must use the other method.
     */
    @POST("BusinessPrepareItemOffShelf")
    Call<BaseVO> businessPrepareItemOffShelf(@Body RequestBody body);

    /**
     * The api/lm station and driver batch actions (this one, batchCollectMoney, batchCollect,
     * batchCancelDelivered, batchCancelCollect, the driver batchCancel and batchCollect) all
     * return BaseOrderVO. A Call here cannot be re-executed; a retry must use clone(), otherwise
     * Retrofit throws IllegalStateException.
     */
    @POST("api/lm/station/batchDelivered.jhtml")
    Call<BaseOrderVO> stationBatchDelivered(@Body RequestBody body);

    @POST("getpackagenotbusinessheaderlistbycondition")
    Call<PartPackageSecondVO> getPackageNotBusinessHeaderListByCondition(@Body RequestBody body);

    /**
     * PartMaintainNameVO is the reply class of this alias query, getpartenginebycondition and
     * getpartspeclistbycondition. All three lists are parsed into one shape.
     */
    @POST("getpartaliaselistbycondition")
    Call<PartMaintainNameVO> getPartAliaseListByCondition(@Body RequestBody body);

    @POST("ExistUserFunction")
    Call<UserFunctionExVO> existUserFunction(@Body RequestBody body);

    @POST("OnlinePaymentGetNeedReceiptBusinessList")
    Call<OnlineOrderCollectionBusinessListVO> onlinePaymentGetNeedReceiptBusinessList(@Body RequestBody body);

    /**
     * PrepareTradeListWaitVO is filled both by this list and by the mixscanqrcode variant
     * mixScanQrcodeForPrepareTrade. A scan result can therefore be treated like one page of this
     * list.
     */
    @POST("ft/QueryFtOrderContractForReserveList")
    Call<PrepareTradeListWaitVO> queryFtOrderContractForReserveList(@Body RequestBody body);

    /**
     * WareHouseStockListVO is shared with getputonshelfwarehouselist. Both warehouse lists reach
     * the caller in the same class.
     */
    @POST("getstocktaskingwarehouselist")
    Call<WareHouseStockListVO> getStockTaskingWarehouseList(@Body RequestBody body);

    /**
     * The "core/api/v2/" prefix is relative, so with a base path of "/erp/" this resolves to
     * "/erp/core/api/v2/SaleRollBackCheckConfirm". Because the prefix is part of the path,
     * "core/api/v2/updatesalecontractitem" and "updatesalecontractitem" below are different URLs.
     */
    @POST("core/api/v2/SaleRollBackCheckConfirm")
    Call<SpeedySaleBackToCheckBean> saleRollBackCheckConfirm(@Body RequestBody body);

    @POST("querypurchaseheaderbycondition")
    Call<PurchaseSupplierListVO> queryPurchaseHeaderByCondition(@Body RequestBody body);

    /**
     * PackageCreateVO is returned both here and by addpackagehead. A caller can treat the create
     * and modify replies alike.
     */
    @POST("modifypackagehead")
    Call<PackageCreateVO> modifyPackageHead(@Body RequestBody body);

    @POST("GetUserRoleFunctionByTopFunctionCode")
    Call<FunctionUserPcVO> getUserRoleFunctionByTopFunctionCode(@Body RequestBody body);

    @POST("deletepurchasereturn")
    Call<PcResultNormalVO> deletePurchaseReturn(@Body RequestBody body);

    @POST("queryBrandPartPriceLogByCondition")
    Call<PriceHistoryListVO> queryBrandPartPriceLogByCondition(@Body RequestBody body);

    /**
     * PurchaseListWaitVO is also the reply class of mixScanQrcodeForPurchaseWait. A scanned result
     * fits the same list type as this query.
     */
    @POST("getpurchaseinstoragelistbycondition")
    Call<PurchaseListWaitVO> getPurchaseInStorageListByCondition(@Body RequestBody body);

    @POST("DeletePartSpec")
    Call<PcResultNormalVO> deletePartSpec(@Body RequestBody body);

    /**
     * TransferOutDetailSubmitVO is returned both by this return confirmation and by
     * AllotOutConfirm. Their results are read through one class.
     */
    @POST("ConfirmAllotReturn")
    Call<TransferOutDetailSubmitVO> confirmAllotReturn(@Body RequestBody body);

    /**
     * getDismantleContractListPageCount further down binds this same path with the same body
     * parameter and reply class. The two methods send identical requests.
     */
    @POST("QueryDismantleContractListPageCount")
    Call<FinanceQuickCheckSummaryVO> queryDismantleContractListPageCount(@Body RequestBody body);

    @POST("UpdatePartNumber")
    Call<PcResultNormalVO> updatePartNumber(@Body RequestBody body);

    /**
     * Both this scan variant and GetPurchaseReturnBrandPartListByCondition, as well as
     * advancedquerybrandpartlistforpurchase, fill PurchaseReturnSearchPartListVO. A scanned part
     * can be placed into the same list as a searched one.
     */
    @POST("mixscanqrcode")
    Call<PurchaseReturnSearchPartListVO> mixScanQrcodeForPurchaseReturn(@Body RequestBody body);

    /**
     * SaleStatisticsListBean is shared by this daily query and querymonthsalesbycondition. The two
     * statistics views read one structure.
     */
    @POST("querydaysalesbycondition")
    Call<SaleStatisticsListBean> queryDaySalesByCondition(@Body RequestBody body);

    @POST("ft/GetFtOrderContractReserveRecordList")
    Call<PrepareTradeListHistoryVO> getFtOrderContractReserveRecordList(@Body RequestBody body);

    @POST("handletransferwarehouseexception")
    Call<BaseVO> handleTransferWarehouseException(@Body RequestBody body);

    @POST("addsalecontractitems")
    Call<BaseVO> addSaleContractItems(@Body RequestBody body);

    /**
     * OrderOnlineOrderListVO is filled by both this PO-list query and
     * GetOnlineOrderSaleContractList. The two paths feed one list type.
     */
    @POST("GetOnlineOrderSaleContractByPoList")
    Call<OrderOnlineOrderListVO> getOnlineOrderSaleContractByPoList(@Body RequestBody body);

    @POST("GetCanQueryStockChainMerchantList")
    Call<MerchantListStockVO> getCanQueryStockChainMerchantList(@Body RequestBody body);

    /**
     * AKeyToPackVO is shared with packagefinished. Both package operations report back through the
     * same class.
     */
    @POST("AutoPackage")
    Call<AKeyToPackVO> autoPackage(@Body RequestBody body);

    @POST("addremoteprinttagtask")
    Call<BaseVO> addRemotePrintTagTask(@Body RequestBody body);

    /**
     * This method has no parameters, so Retrofit sends a POST with an empty body and no query
     * string. The request therefore contains nothing that identifies a merchant or a filter.
     * GetMerchantGoodsClassList fills the same BackOutCauseBean from a body.
     */
    @POST("getmerchantdictsourcetypelist")
    Call<BackOutCauseBean> getMerchantDictSourceTypeList();

    @POST("AddLaserBrandPartPrintTask")
    Call<BaseVO> addLaserBrandPartPrintTask(@Body RequestBody body);

    /**
     * PurchasePartListBean is the reply class of this item list, mixScanQrcodeForPurchasePart and
     * getquickbuybrandpartlistbycondition. All three sources produce the same item class.
     */
    @POST("getbuycontractitemlistbycondition")
    Call<PurchasePartListBean> getBuyContractItemListByCondition(@Body RequestBody body);

    @POST("updatebuycontractitem")
    Call<BaseVO> updateBuyContractItem(@Body RequestBody body);

    /**
     * SpeedyPurchaseOffsetListVO comes only from this path. The related
     * GetBuyContractItemOffseturgentListById returns SpeedyPurchaseOffsetVO, a separate class.
     */
    @POST("GetBusinessUrgentItemListByPart")
    Call<SpeedyPurchaseOffsetListVO> getBusinessUrgentItemListByPart(@Body RequestBody body);

    @POST("getstocktaskinglistbyconditioncount")
    Call<WarehousePositionPartListCountVO> getStockTaskingListByConditionCount(@Body RequestBody body);

    /**
     * This is the only path in this interface with a leading slash, which Retrofit treats as
     * absolute. Only the scheme, host and port of the base URL are kept and its path is dropped.
     * With a base of "/erp/", the request goes to
     * "/api/epc/stockshare/user/findDetailByMobile.jhtml" rather than "/erp/api/epc/...", so
     * moving the service under a different base path does not move this call.
     */
    @POST("/api/epc/stockshare/user/findDetailByMobile.jhtml")
    Call<MyWechatFollowVO> findStockShareUserDetailByMobile(@Body RequestBody body);

    @POST("AllotContractReturnInStore")
    Call<BaseVO> allotContractReturnInStore(@Body RequestBody body);

    @POST("isbusinessextendintonextmonth")
    Call<PcResultNormalVO> isBusinessExtendIntoNextMonth(@Body RequestBody body);

    @POST("geturgentinsupplierlistbycondition")
    Call<DiapatchWaitWarehousGroupVO> getUrgentInSupplierListByCondition(@Body RequestBody body);

    /**
     * WareHouseBean is read only from this path. The position list calls elsewhere in this
     * interface, such as getpositionlistbycondition, use other classes.
     */
    @POST("getwarehousepositioninfo")
    Call<WareHouseBean> getWarehousePositionInfo(@Body RequestBody body);

    @POST("getlogisticslist")
    Call<SpotgoodsCustomListVO> getLogisticsList(@Body RequestBody body);

    /**
     * This claim call and CancelClaimLogisticsPickContract both return PcResultNormalVO. The reply
     * type alone does not tell the caller which one ran, so the caller must keep track of which
     * Call it enqueued.
     */
    @POST("ClaimLogisticsPickContract")
    Call<PcResultNormalVO> claimLogisticsPickContract(@Body RequestBody body);

    @POST("GetMerchantInfoById")
    Call<OrderOnlineGetMerchatInfoVO> getMerchantInfoById(@Body RequestBody body);

    @POST("GetLogisticsTrackingLatestStartaddress")
    Call<OnlinePackageLastCityVO> getLogisticsTrackingLatestStartAddress(@Body RequestBody body);

    @POST("ModifyPackageSendLogisticsFee")
    Call<BaseVO> modifyPackageSendLogisticsFee(@Body RequestBody body);

    /**
     * DiapatchWaitWarehousChildVO is filled by this mixscanqrcode variant, by
     * getBrandPartDetailByQrcodeForDispatchWaitWarehouse and by
     * getdeliverybusinesslistbycondition. Scan and list results share one class.
     */
    @POST("mixscanqrcode")
    Call<DiapatchWaitWarehousChildVO> mixScanQrcodeForDispatchWaitWarehouse(@Body RequestBody body);

    /**
     * LowerShelfOperateHistoryListVO is also returned by GetBusinessDeliveryRecordList. Prepared
     * and delivery records are parsed into the same history type.
     */
    @POST("GetBusinessPreparedRecordList")
    Call<LowerShelfOperateHistoryListVO> getBusinessPreparedRecordList(@Body RequestBody body);

    @POST("packagefinished")
    Call<AKeyToPackVO> packageFinished(@Body RequestBody body);

    @POST("GetLogisticsTrackingOrderInfo")
    Call<OnlineOrderDetailVO> getLogisticsTrackingOrderInfo(@Body RequestBody body);

    /**
     * PartSearchListVO is shared with getstockbrowselistbycondition and
     * QueryBrandPartCommonListByCondition. A scan hit and the search lists are interchangeable as
     * data.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<PartSearchListVO> getBrandPartDetailByQrcodeForPartSearch(@Body RequestBody body);

    /**
     * PcResultNormalOrderVO is the reply class of this call, core/api/v2/SaleContractToDispatch
     * and core/api/v2/QuickSaleConfirm. A change to that class reaches all three.
     */
    @POST("CancelAssignStocktakingTask")
    Call<PcResultNormalOrderVO> cancelAssignStocktakingTask(@Body RequestBody body);

    @POST("getasscompanybysearchtext")
    Call<ClientListBean> getAssCompanyBySearchText(@Body RequestBody body);

    @POST("GetBuyReturnCheckByCondition")
    Call<CheckQuickPurchaseReturnCancelListVO> getBuyReturnCheckByCondition(@Body RequestBody body);

    /**
     * SaleContractDetailsBean is filled from three sources: this body-based lookup,
     * getbuycontractbyid with a long query id, and the getbusinessinfobyqrcode variant
     * getBusinessInfoByQrcode. Sale and buy contracts thus come back in one class.
     */
    @POST("getsalecontractbyid")
    Call<SaleContractDetailsBean> getSaleContractById(@Body RequestBody body);

    @POST("QueryBrandPartComboContractList")
    Call<AssemblingListNormalVO> queryBrandPartComboContractList(@Body RequestBody body);

    @POST("BusinessDeliveryToSend")
    Call<BaseVO> businessDeliveryToSend(@Body RequestBody body);

    @POST("DeleteRegisterBillRecord")
    Call<PcResultNormalVO> deleteRegisterBillRecord(@Body RequestBody body);

    /**
     * AddNewPackageVO is read only from this path. Other package creation calls in this interface
     * return PackageCreateVO or PackageCreateNewVO, so callers must not assume one shape for all
     * of them.
     */
    @POST("batchpackage")
    Call<AddNewPackageVO> batchPackage(@Body RequestBody body);

    @POST("queryassociatecompanyrfmrecord")
    Call<AsscomponyLoyaltyListDetailVO> queryAssociateCompanyRfmRecord(@Body RequestBody body);

    @POST("querysaleorderasssummarybycondition")
    Call<SaleAmountListVO> querySaleOrderAssSummaryByCondition(@Body RequestBody body);

    /**
     * SendDriverWaitListVO is the reply class of both the station orderPage and the driver
     * orderPage under api/lm. The two roles see order pages in the same structure.
     */
    @POST("api/lm/station/orderPage.jhtml")
    Call<SendDriverWaitListVO> stationOrderPage(@Body RequestBody body);

    /**
     * SpeedySalePackageDetailsBean is filled both by this call and by getquicksalepackageheadbyid.
     * One path takes its key from the body's condition and the other by id, and both reply in the
     * same class.
     */
    @POST("getquicksalepackagehead")
    Call<SpeedySalePackageDetailsBean> getQuickSalePackageHead(@Body RequestBody body);

    @POST("CreateTransferWarehouseContractNo")
    Call<BaseVO> createTransferWarehouseContractNo(@Body RequestBody body);

    @POST("ReviewAccountTellerRecord")
    Call<BaseVO> reviewAccountTellerRecord(@Body RequestBody body);

    @POST("UpdatePrintCountByBluetooth")
    Call<BaseVO> updatePrintCountByBluetooth(@Body RequestBody body);

    /**
     * PartWarehouseListVO comes from this path, whereas getinventorywarehousebyidex below fills
     * AdjustmentWarehouseDataVO. The extended variant is a separate path with its own class, not a
     * flag in this one.
     */
    @POST("getinventorywarehousebyid")
    Call<PartWarehouseListVO> getInventoryWarehouseById(@Body RequestBody body);

    /**
     * FinanceQuickCheckSummaryVO is the reply class for many count and summary paths in this
     * interface, from dismantle and purchase page counts to bill summaries and send-register
     * counts. Changing that class affects how each of them is parsed.
     */
    @POST("advancedquerybrandpartlistforpurchasepagecount")
    Call<FinanceQuickCheckSummaryVO> advancedQueryBrandPartListForPurchasePageCount(@Body RequestBody body);

    /**
     * The "api/v2/third/" prefix is relative and resolves under the base URL's path like the other
     * prefixed paths here.
     */
    @POST("api/v2/third/YDWL_GetClientAddressList")
    Call<OnlineOrderYongdaAddressListVO> getYdwlClientAddressList(@Body RequestBody body);

    @POST("QueryCreditStatementListBySettleId")
    Call<FinanceQuickHistoryOffsetDetailVO> queryCreditStatementListBySettleId(@Body RequestBody body);

    /**
     * Moving stock between a warehouse and a position is a single POST whose whole description is
     * in the body. A Call can be cancelled, but cancelling after the request has been written does
     * not undo anything the server already did.
     */
    @POST("InventoryChangeWarehouseOrPosition")
    Call<PcResultNormalVO> inventoryChangeWarehouseOrPosition(@Body RequestBody body);

    @POST("getallaccountobject")
    Call<FinanceRegisterObjectVO> getAllAccountObject(@Body RequestBody body);

    @POST("api/lm/station/batchCollectMoney.jhtml")
    Call<BaseOrderVO> stationBatchCollectMoney(@Body RequestBody body);

    @POST("getuserreportheaderid")
    Call<UserReportHeadIdVO> getUserReportHeaderId(@Body RequestBody body);

    /**
     * "core/api/v2/getasscontactornewlist" and "core/api/v2/getasscontactornew"
     * (getAssContactorNew) are different paths but both fill AssUserListVO.
     * "core/api/v2/getasscontactor" returns AssContactorListVO instead.
     */
    @POST("core/api/v2/getasscontactornewlist")
    Call<AssUserListVO> getAssContactorNewList(@Body RequestBody body);

    /**
     * This search shares PurchaseReturnSearchPartListVO with mixScanQrcodeForPurchaseReturn and
     * advancedquerybrandpartlistforpurchase. GetPurchaseReturnBrandPartListByConditionPageCount
     * supplies the page count separately as FinanceQuickCheckSummaryVO.
     */
    @POST("GetPurchaseReturnBrandPartListByCondition")
    Call<PurchaseReturnSearchPartListVO> getPurchaseReturnBrandPartListByCondition(@Body RequestBody body);

    /**
     * ReturnCheckPartAmountVO is filled both from GetSaleContractItem here and from
     * GetPurchaseContractItem at getPurchaseContractItem. The sale and purchase item lookups share
     * one reply class.
     */
    @POST("GetSaleContractItem")
    Call<ReturnCheckPartAmountVO> getSaleContractItem(@Body RequestBody body);

    @POST("UpdatePurchaseReturnItem")
    Call<BaseVO> updatePurchaseReturnItem(@Body RequestBody body);

    @POST("getquicksalepackageheadbyid")
    Call<SpeedySalePackageDetailsBean> getQuickSalePackageHeadById(@Body RequestBody body);

    @POST("AddBrandPartBomItemList")
    Call<BaseVO> addBrandPartBomItemList(@Body RequestBody body);

    /**
     * This grouped query returns LowerShelfUnPositionDetailListVO, while the ungrouped
     * QueryOffShelfBrandPartList returns LowerShelfUnPositionPartDetailVO. Grouped and flat
     * results need different handling.
     */
    @POST("QueryOffShelfBrandPartListGroup")
    Call<LowerShelfUnPositionDetailListVO> queryOffShelfBrandPartListGroup(@Body RequestBody body);

    @POST("getdeliveryitemlistbyid")
    Call<SpotgoodsUnDetailListVO> getDeliveryItemListById(@Body RequestBody body);

    @POST("AddPurchaseReturnItem")
    Call<PcResultNormalVO> addPurchaseReturnItem(@Body RequestBody body);

    /**
     * GatheringFormBean is the reply class of the receipt, pay and other-money report paths. One
     * chart component can consume all three.
     */
    @POST("getreportstatisticsreceiptmoney")
    Call<GatheringFormBean> getReportStatisticsReceiptMoney(@Body RequestBody body);

    /**
     * ReimbursementCreateSubmitVO is shared by addregisterfee and updateregisterfee. Create and
     * update report back the same way.
     */
    @POST("addregisterfee")
    Call<ReimbursementCreateSubmitVO> addRegisterFee(@Body RequestBody body);

    /**
     * WarehouseScanBoxVO is read only from this box-scan path. Scans of parts and businesses go
     * through the other qrcode bindings with their own classes.
     */
    @POST("getpackageboxinfobyqrcode")
    Call<WarehouseScanBoxVO> getPackageBoxInfoByQrcode(@Body RequestBody body);

    @POST("LogisticsRegister")
    Call<BaseVO> logisticsRegister(@Body RequestBody body);

    @POST("TakeOverOffShelfTask")
    Call<BaseVO> takeOverOffShelfTask(@Body RequestBody body);

    /**
     * The station filterInfo returns SendStationFilterGarageListVO, while the driver filterInfo
     * below returns SendDriverWaitFilterVO. The two filter replies differ by class even though
     * their paths differ only in the role segment.
     */
    @POST("api/lm/station/filterInfo.jhtml")
    Call<SendStationFilterGarageListVO> stationFilterInfo(@Body RequestBody body);

    /**
     * DelivergoodsThirdListVO is filled by this send-register list, QuerySendConfimList and
     * GetUnClaimPackageList. The three lists share one class.
     */
    @POST("getsendregisterlistbycondition")
    Call<DelivergoodsThirdListVO> getSendRegisterListByCondition(@Body RequestBody body);

    @POST("ConfirmDeliveryPurchaseReturn")
    Call<PcResultNormalVO> confirmDeliveryPurchaseReturn(@Body RequestBody body);

    /**
     * OnlineOrderCollectionDetailVO is returned by this detail call and by both
     * OnlinePaymentCreateOrder and OnlinePaymentCreateOrderNoBill. A created order and a fetched
     * order arrive in the same shape.
     */
    @POST("OnlinePaymentGetOrderDetail")
    Call<OnlineOrderCollectionDetailVO> onlinePaymentGetOrderDetail(@Body RequestBody body);

    @POST("api/lm/driver/orderPage.jhtml")
    Call<SendDriverWaitListVO> driverOrderPage(@Body RequestBody body);

    @POST("quicksenddeliveryitems")
    Call<BaseVO> quickSendDeliveryItems(@Body RequestBody body);

    @POST("GetAssociateByCondition")
    Call<AssCompanyListVO> getAssociateByCondition(@Body RequestBody body);

    /**
     * SaleContractBackOutAffirmBean is shared with SaleReturnConfirm and
     * updatesalereturncheckstatusnew. All three sale-return status changes report through it.
     */
    @POST("UpdateSaleReturnOnRoad")
    Call<SaleContractBackOutAffirmBean> updateSaleReturnOnRoad(@Body RequestBody body);

    @POST("getpreparereturnitemlist")
    Call<StockReturnListVO> getPrepareReturnItemList(@Body RequestBody body);

    /**
     * OffShelfDaibeihuoListVO is filled from this scan variant and from
     * getoffshelfitemfinishedbycondition, GetOffShelfOtherItemByCondition,
     * getoffshelfitembycondition, getoffshelfbusinessitemlistbypositioncondition and
     * getOffShelfBusinessItemListByCondition. A change to it reaches all of these lists.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<OffShelfDaibeihuoListVO> getBrandPartDetailByQrcodeForOffShelf(@Body RequestBody body);

    @POST("GetBusinessPrepareItemByDeliveryItemId")
    Call<BusinessPrepareDeliveryBean> getBusinessPrepareItemByDeliveryItemId(@Body RequestBody body);

    /**
     * PartMaintainListVO is shared with getbrandpartlistbycondition. A scanned part and a searched
     * part land in the same list class.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<PartMaintainListVO> getBrandPartDetailByQrcodeForPartMaintain(@Body RequestBody body);

    @POST("GetPartDismantlingRelation")
    Call<DismantleCarPartSourceListVO> getPartDismantlingRelation(@Body RequestBody body);

    /**
     * The "api/v2/" prefix is relative, so this market-price lookup resolves under the base URL's
     * path. Its reply is PartRecordsInquiry, a class used by no other method here.
     */
    @POST("api/v2/GetBrandPartMarketPriceList")
    Call<PartRecordsInquiry> getBrandPartMarketPriceList(@Body RequestBody body);

    @POST("AuditStocktakingTask")
    Call<KufangCheckEdPositionSubmitVO> auditStocktakingTask(@Body RequestBody body);

    @POST("GetPartAliaseEx")
    Call<PartAliaseExGetVO> getPartAliaseEx(@Body RequestBody body);

    @POST("addpackagehead")
    Call<PackageCreateVO> addPackageHead(@Body RequestBody body);

    /**
     * SaleFormDetailsVO is filled by both this sale-out detail query and
     * querysaleorderdetailbycondition. QuerySaleOrderDetailList, by contrast, returns
     * SaleFormDetailsListVO.
     */
    @POST("querysaleoutdetailbycondition")
    Call<SaleFormDetailsVO> querySaleOutDetailByCondition(@Body RequestBody body);

    @POST("geturgentitembycondition")
    Call<DispatchListVO> getUrgentItemByCondition(@Body RequestBody body);

    /**
     * BoxSecondVO is also produced by mixScanQrcodeForBoxSecond and
     * getpackageheaderlistbycondition. Those three sources can populate one package list.
     */
    @POST("QueryPackageHeaderList")
    Call<BoxSecondVO> queryPackageHeaderList(@Body RequestBody body);

    /**
     * The lp and mp robot-group detail paths (this one and getMpRobotGroupDetails) both fill
     * WechatManagerDetailVO. Their update and findList counterparts also pair up on shared
     * classes.
     */
    @POST("api/supplier/erp/lp/robot/group/details.jhtml")
    Call<WechatManagerDetailVO> getLpRobotGroupDetails(@Body RequestBody body);

    @POST("getdeliverylistbycondition")
    Call<SpotgoodsUnListGroupVO> getDeliveryListByCondition(@Body RequestBody body);

    @POST("CancelClaimBrandPartComboContract")
    Call<BaseVO> cancelClaimBrandPartComboContract(@Body RequestBody body);

    @POST("getcurrentmerchantbluetoothprintconfig")
    Call<BlueToothConfigVO> getCurrentMerchantBluetoothPrintConfig(@Body RequestBody body);

    /**
     * AddSaleContractBean is the reply class of this return update and of addsalereturnitems,
     * updatesalereturnitems, addsalereturn, updatesalecontract and addsalecontract. Contract and
     * return edits all report through it.
     */
    @POST("updatesalereturn")
    Call<AddSaleContractBean> updateSaleReturn(@Body RequestBody body);

    /**
     * BankCardListVO is filled by both getbankcardlistnew and getbankcardlist. The two card lists
     * are parsed identically.
     */
    @POST("getbankcardlistnew")
    Call<BankCardListVO> getBankCardListNew(@Body RequestBody body);

    /**
     * The send-user change is addressed entirely by the body. PcResultNormalVO is the only channel
     * for the outcome beyond the HTTP status.
     */
    @POST("ModifyBusinessPackageSendUser")
    Call<PcResultNormalVO> modifyBusinessPackageSendUser(@Body RequestBody body);

    @POST("OnlinePaymentCreateOrder")
    Call<OnlineOrderCollectionDetailVO> onlinePaymentCreateOrder(@Body RequestBody body);

    /**
     * KufangBrowseByMixScanVO is the stock-browse reading of mixscanqrcode. Its list counterpart,
     * getstockbrowselistbycondition, returns PartSearchListVO, so the scan result and the browse
     * list use different classes.
     */
    @POST("mixscanqrcode")
    Call<KufangBrowseByMixScanVO> mixScanQrcodeForStockBrowse(@Body RequestBody body);

    @POST("CreateLogisticsTrackingOrder")
    Call<PcResultNormalVO> createLogisticsTrackingOrder(@Body RequestBody body);

    /**
     * SendStationSendingListVO is shared by deliveringOrderPage and collectMoneyOrderPage under
     * api/lm/station. Both paged lists read into one class.
     */
    @POST("api/lm/station/deliveringOrderPage.jhtml")
    Call<SendStationSendingListVO> stationDeliveringOrderPage(@Body RequestBody body);

    @POST("QueryUnPackageDeliveryShelfSummary")
    Call<PackageShelfSummaryVO> queryUnPackageDeliveryShelfSummary(@Body RequestBody body);

    @POST("OnlinePaymentCancelOrder")
    Call<BaseVO> onlinePaymentCancelOrder(@Body RequestBody body);

    /**
     * ReturnSupplierPriceVO is filled by this exchange-rate call, getsalecontractdiscount and
     * getsalereturnsupplierprice. Any field in that class must fit all three replies.
     */
    @POST("api/v2/ft/getCurrencyExchangeRate")
    Call<ReturnSupplierPriceVO> getCurrencyExchangeRate(@Body RequestBody body);

    /**
     * AssembleListVO is shared with getbrandpartcombobycondition. Combo details and the combo
     * search arrive in one class.
     */
    @POST("getbrandpartcombodetails")
    Call<AssembleListVO> getBrandPartComboDetails(@Body RequestBody body);

    @POST("addremoteprinttask")
    Call<BaseVO> addRemotePrintTask(@Body RequestBody body);

    @POST("getquicksalebrandpartlistbycondition")
    Call<ContractCanAddPartListBean> getQuickSaleBrandPartListByCondition(@Body RequestBody body);

    /**
     * prepare_id goes into the query string. Passing "17" sends POST
     * offshelfconfirmclaim?prepare_id=17 with an empty body, while null omits the parameter
     * altogether. The matching cancel call, offshelfcancelclaim, uses the same parameter.
     */
    @POST("offshelfconfirmclaim")
    Call<BaseVO> offShelfConfirmClaim(@Query("prepare_id") String prepareId);

    @POST("ConfirmInStore")
    Call<PcResultNormalVO> confirmInStore(@Body RequestBody body);

    @POST("api/lm/station/garageOrderDetail.jhtml")
    Call<SendStationSendingDetailVO> stationGarageOrderDetail(@Body RequestBody body);

    @POST("getcheaperchecksalereturnhead")
    Call<CheckSaleReturnListVO> getCheaperCheckSaleReturnHead(@Body RequestBody body);

    /**
     * queryOffShelfPositionListGroup further down binds this same path, body and reply class. The
     * two methods produce the same request.
     */
    @POST("GetOffShelfPositionListGroup")
    Call<LowerShelfUnTaskWarehouseListVO> getOffShelfPositionListGroup(@Body RequestBody body);

    @POST("GetAllUserList")
    Call<SpotgoodsCustomListVO> getAllUserList(@Body RequestBody body);

    /**
     * This scan variant shares DiapatchWaitWarehousChildVO with the mixscanqrcode variant for the
     * same screen. The screen can accept either scan path into one list.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<DiapatchWaitWarehousChildVO> getBrandPartDetailByQrcodeForDispatchWaitWarehouse(@Body RequestBody body);

    /**
     * FormStatisticsBean is the reply class of this balance call,
     * BeforeGetGeneralSettlementTotalByCondition, getreportstatisticsallinfo and
     * GetGeneralSettlementTotalByCondition. All four share one class.
     */
    @POST("GetCurrentBankAndInventoryBalance")
    Call<FormStatisticsBean> getCurrentBankAndInventoryBalance(@Body RequestBody body);

    @POST("core/api/v2/GetBusinessLastRecords")
    Call<BusinessLastRememberSettlementtypeVO> getBusinessLastRecords(@Body RequestBody body);

    @POST("SplitBrandPartCombo")
    Call<BaseVO> splitBrandPartCombo(@Body RequestBody body);

    @POST("addsalereturnitems")
    Call<AddSaleContractBean> addSaleReturnItems(@Body RequestBody body);

    @POST("SetMainBusinessImage")
    Call<BaseVO> setMainBusinessImage(@Body RequestBody body);

    /**
     * "getoffshelfbusinessitemlistbycondition" is also bound at
     * getOffShelfBusinessItemListByCondition, which reads OffShelfDaibeihuoListVO. This variant
     * reads OffShelfDaibeihuoListEdVO, so the caller decides which fields are visible.
     */
    @POST("getoffshelfbusinessitemlistbycondition")
    Call<OffShelfDaibeihuoListEdVO> getOffShelfBusinessItemListByConditionEd(@Body RequestBody body);

    /**
     * "GetAllotOutDetailList" is bound twice: here into CheckAllotCancelDetailVO, and at
     * getAllotOutDetailList into TransferOutDetailVO. The same body can be read either way.
     */
    @POST("GetAllotOutDetailList")
    Call<CheckAllotCancelDetailVO> getAllotOutDetailListForCheck(@Body RequestBody body);

    /**
     * The bill list comes back as FinanceQuickCheckListVO, a class shared with
     * QueryBillListForCheck. The count and summary for these lists come from separate calls
     * returning FinanceQuickCheckSummaryVO.
     */
    @POST("QueryBillListForQuickSettlement")
    Call<FinanceQuickCheckListVO> queryBillListForQuickSettlement(@Body RequestBody body);

    @POST("getoffshelfitemfinishedbycondition")
    Call<OffShelfDaibeihuoListVO> getOffShelfItemFinishedByCondition(@Body RequestBody body);

    /**
     * LowerShelfScanListVO is filled both from getbusinessinfobyqrcode here and from
     * getbrandpartdetailbyqrcode at getBrandPartDetailByQrcodeForLowerShelf. Business scans and
     * part scans merge into one list.
     */
    @POST("getbusinessinfobyqrcode")
    Call<LowerShelfScanListVO> getBusinessInfoByQrcodeForLowerShelf(@Body RequestBody body);

    @POST("ClaimBrandPartComboContract")
    Call<BaseVO> claimBrandPartComboContract(@Body RequestBody body);

    /**
     * LogisticsPickupListVO is the list reply; QueryAppLogisticsPickContractListSummary returns
     * its summary separately as FinanceQuickCheckSummaryVO, and
     * QueryAppLogisticsPickLogisticsGroupList groups by logistics into
     * LogisticsPickupListLogisticsVO.
     */
    @POST("QueryAppLogisticsPickContractList")
    Call<LogisticsPickupListVO> queryAppLogisticsPickContractList(@Body RequestBody body);

    @POST("UpdateTransferWarehouseCheckedAmount")
    Call<PcResultNormalVO> updateTransferWarehouseCheckedAmount(@Body RequestBody body);

    @POST("queryquicksendasscompanygrouplist")
    Call<QuickByLogisticsCustomListVO> queryQuickSendAssCompanyGroupList(@Body RequestBody body);

    @POST("core/api/v2/getasscontactor")
    Call<AssContactorListVO> getAssContactor(@Body RequestBody body);

    @POST("CancelAllotOutConfirm")
    Call<PcResultNormalVO> cancelAllotOutConfirm(@Body RequestBody body);

    @POST("CheckBuyContractCancel")
    Call<SpeedySaleBackToCheckBean> checkBuyContractCancel(@Body RequestBody body);

    @POST("DismantleContractToPuton")
    Call<PcResultNormalVO> dismantleContractToPuton(@Body RequestBody body);

    /**
     * AllotOutConfirm shares TransferOutDetailSubmitVO with ConfirmAllotReturn.
     * CancelAllotOutConfirm, its reverse, returns PcResultNormalVO instead.
     */
    @POST("AllotOutConfirm")
    Call<TransferOutDetailSubmitVO> allotOutConfirm(@Body RequestBody body);

    @POST("ConfirmCountingArrival")
    Call<BaseVO> confirmCountingArrival(@Body RequestBody body);

    /**
     * SharePartSavePartInfoBean is returned both by core/api/v2/CreateSaleContractNo and by
     * addbusinessshareinfo. The two unrelated operations are read through one class.
     */
    @POST("core/api/v2/CreateSaleContractNo")
    Call<SharePartSavePartInfoBean> createSaleContractNo(@Body RequestBody body);

    @POST("GetAccountSettlementDataByCondition")
    Call<FinanceQuickHistoryDateListVO> getAccountSettlementDataByCondition(@Body RequestBody body);

    @POST("getinventorywarehousebyidex")
    Call<AdjustmentWarehouseDataVO> getInventoryWarehouseByIdEx(@Body RequestBody body);

    /**
     * PackageBoxEditVO is the reply class of MergePackageBox, UpdateBusinessBoxInfo and
     * MergeBusinessBox. Box merges and edits report the same way.
     */
    @POST("MergePackageBox")
    Call<PackageBoxEditVO> mergePackageBox(@Body RequestBody body);

    @POST("getqrcodeinfobypartorposition")
    Call<EpcUrlGetVO> getQrcodeInfoByPartOrPosition(@Body RequestBody body);

    @POST("transferwarehousecontracttoprepare")
    Call<BaseVO> transferWarehouseContractToPrepare(@Body RequestBody body);

    @POST("getreportstatisticspaymoney")
    Call<GatheringFormBean> getReportStatisticsPayMoney(@Body RequestBody body);

    @POST("PrintSaleContractAsImage")
    Call<PcResultNormalVO> printSaleContractAsImage(@Body RequestBody body);

    @POST("QueryTransferWarehouseItemListByContractId")
    Call<TransferWarehousePartListVO> queryTransferWarehouseItemListByContractId(@Body RequestBody body);

    @POST("QuerySendConfimListCount")
    Call<FinanceQuickCheckSummaryVO> querySendConfirmListCount(@Body RequestBody body);

    /**
     * BanCiVO is filled by this line-info call, QueryLogisticsScheduleListByReceiveUser and
     * getonlinelogisticslineinfolist. All three schedule sources share one structure.
     */
    @POST("getlogisticslineinfolistbyreceiveuser")
    Call<BanCiVO> getLogisticsLineInfoListByReceiveUser(@Body RequestBody body);

    @POST("getreportstatisticsstockfee")
    Call<MainChartStockMoneyVO> getReportStatisticsStockFee(@Body RequestBody body);

    /**
     * SpotgoodsUndetailBeiResultBean is shared by this multi-shelf off-shelf call,
     * BusinessPrepareItemOffShelfAutoBatch and BusinessPrepareItemOffShelfAuto. The plain
     * BusinessPrepareItemOffShelf returns BaseVO or LowerShelfBatchPrepareVO instead.
     */
    @POST("BusinessPrepareItemOffShelfByMoreShelf")
    Call<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfByMoreShelf(@Body RequestBody body);

    @POST("getinstorageitems")
    Call<PurchaseHistoryDetailVO> getInStorageItems(@Body RequestBody body);

    /**
     * SendStationListVO is returned by both the driver lineList and the station stationList. Lines
     * and stations share one class.
     */
    @POST("api/lm/driver/lineList.jhtml")
    Call<SendStationListVO> driverLineList(@Body RequestBody body);

    @POST("getpackageunfinishedclientgrouplistbycondition")
    Call<BoxFirstVO> getPackageUnfinishedClientGroupListByCondition(@Body RequestBody body);

    @POST("GetPutonShelfHistoryList")
    Call<OnShelfListVO> getPutonShelfHistoryList(@Body RequestBody body);

    /**
     * Both ids go into the query string in parameter order. getBuyCountingById(42L, 7) sends POST
     * getbuycountingbyid?counting_id=42&parent_merchant_id=7 with an empty body. Because both are
     * primitives they can never be null, so they are always sent, and an unset 0 goes out as "0"
     * rather than being left off. getnewstatuscountingbyid fills the same PurchaseOrderStatusVO
     * from a contract_id.
     */
    @POST("getbuycountingbyid")
    Call<PurchaseOrderStatusVO> getBuyCountingById(@Query("counting_id") long countingId, @Query("parent_merchant_id") int parentMerchantId);

    @POST("CheckBill")
    Call<FinanceQuickCheckSubmitVO> checkBill(@Body RequestBody body);

    /**
     * OnShelfListFilterVO is shared with GetPutonShelfHistoryAdvanceConditionGroupList. Current
     * and history filters use one class.
     */
    @POST("GetPutonShelfAdvanceConditionGroupList")
    Call<OnShelfListFilterVO> getPutonShelfAdvanceConditionGroupList(@Body RequestBody body);

    @POST("addpurchasereturn")
    Call<PcResultNormalVO> addPurchaseReturn(@Body RequestBody body);

    @POST("getreportstatisticssale")
    Call<SaleFormBean> getReportStatisticsSale(@Body RequestBody body);

    /**
     * core/api/v2/SaleContractToDispatch returns PcResultNormalOrderVO, the same class as
     * core/api/v2/QuickSaleConfirm and CancelAssignStocktakingTask.
     */
    @POST("core/api/v2/SaleContractToDispatch")
    Call<PcResultNormalOrderVO> saleContractToDispatch(@Body RequestBody body);

    /**
     * area_id is an int, so it is always in the URL. getAreas(0) sends POST getareas?area_id=0,
     * and getAreas(310000) sends area_id=310000, each with an empty body.
     */
    @POST("getareas")
    Call<RegionListVO> getAreas(@Query("area_id") int areaId);

    @POST("api/lm/station/phoneList.jhtml")
    Call<SendStationPhoneListVO> stationPhoneList(@Body RequestBody body);

    @POST("GetContractCheckByCondition")
    Call<CheckQuickPurchaseCancelListVO> getContractCheckByCondition(@Body RequestBody body);

    @POST("ft/GetFtOrderContractItemForReserveList")
    Call<PrepareTradeListItemWaitVO> getFtOrderContractItemForReserveList(@Body RequestBody body);

    @POST("GetPrintBusinessTypeByWarehouseFlowConfig")
    Call<OrderNormalPrintTypeVO> getPrintBusinessTypeByWarehouseFlowConfig(@Body RequestBody body);

    /**
     * contract_id is a primitive long, so it is always sent. getSaleReturnById(5L) posts
     * getsalereturnbyid?contract_id=5 with an empty body, and there is no way to leave the id out,
     * unlike the String-typed contract_id parameters elsewhere in this interface.
     */
    @POST("getsalereturnbyid")
    Call<SaleBackOutContractDetailsBean> getSaleReturnById(@Query("contract_id") long contractId);

    @POST("GetMerchantWarehouseByCondition")
    Call<WarehouseMerchantAuthListVO> getMerchantWarehouseByCondition(@Body RequestBody body);

    @POST("AddAssOrderAuth")
    Call<BaseVO> addAssOrderAuth(@Body RequestBody body);

    /**
     * This mp detail call shares WechatManagerDetailVO with the lp details call. The two only
     * differ in the "lp" or "mp" path segment.
     */
    @POST("api/supplier/erp/mp/robot/group/details.jhtml")
    Call<WechatManagerDetailVO> getMpRobotGroupDetails(@Body RequestBody body);

    @POST("addremoteprintpackageboxtask")
    Call<BaseVO> addRemotePrintPackageBoxTask(@Body RequestBody body);

    @POST("getregisterfeedetailbyid")
    Call<ReimbursementChildListVO> getRegisterFeeDetailById(@Body RequestBody body);

    /**
     * SpeedySaleContractQuickBean is the reply class of this purchase call and of
     * core/api/v2/quicksaletosendnew and core/api/v2/QuickSaleToSend. A purchase status change and
     * quick-sale sends share it.
     */
    @POST("PurchaseContractToOnRoad")
    Call<SpeedySaleContractQuickBean> purchaseContractToOnRoad(@Body RequestBody body);

    /**
     * "core/api/v2/BusinessPackageSendConfirm" is bound twice: here into PcResultNormalVO and at
     * confirmBusinessPackageSend into BaseVO. Both send the same kind of request; they differ only
     * in which fields of the reply the caller can read.
     */
    @POST("core/api/v2/BusinessPackageSendConfirm")
    Call<PcResultNormalVO> businessPackageSendConfirm(@Body RequestBody body);

    @POST("BusinessBoxUnPackage")
    Call<BaseVO> businessBoxUnPackage(@Body RequestBody body);

    @POST("mixscanqrcode")
    Call<PurchasePartListBean> mixScanQrcodeForPurchasePart(@Body RequestBody body);

    @POST("CancelSaleContract")
    Call<BaseVO> cancelSaleContract(@Body RequestBody body);

    /**
     * Like getsalereturnbyid, the id is a required long query parameter. getBuyContractById(88L)
     * sends POST getbuycontractbyid?contract_id=88, and the reply fills SaleContractDetailsBean,
     * the same class that getsalecontractbyid fills from a body.
     */
    @POST("getbuycontractbyid")
    Call<SaleContractDetailsBean> getBuyContractById(@Query("contract_id") long contractId);

    @POST("SaleReturnConfirm")
    Call<SaleContractBackOutAffirmBean> saleReturnConfirm(@Body RequestBody body);

    @POST("CancelSaleReturnConfirm")
    Call<PcResultNormalVO> cancelSaleReturnConfirm(@Body RequestBody body);

    @POST("BatchCancelClaimOffShelfItem")
    Call<BaseVO> batchCancelClaimOffShelfItem(@Body RequestBody body);

    /**
     * TransferWarehouseDetailVO comes only from this call. Item lists for the same contract come
     * from QueryTransferWarehouseItemListByContractId as TransferWarehousePartListVO.
     */
    @POST("GetTransferWarehouseContract")
    Call<TransferWarehouseDetailVO> getTransferWarehouseContract(@Body RequestBody body);

    /**
     * QueryBillListForCheckSummary pairs with QueryBillListForCheck, which returns
     * FinanceQuickCheckListVO. The summary and the list are two separate Calls, so they can
     * disagree if data changes between them.
     */
    @POST("QueryBillListForCheckSummary")
    Call<FinanceQuickCheckSummaryVO> queryBillListForCheckSummary(@Body RequestBody body);

    @POST("DismantleContractToTakeApart")
    Call<BaseVO> dismantleContractToTakeApart(@Body RequestBody body);

    @POST("NewInventoryItemAndStockTakingTask")
    Call<BaseVO> newInventoryItemAndStockTakingTask(@Body RequestBody body);

    @POST("DeleteTransferWarehouseContractItem")
    Call<PcResultNormalVO> deleteTransferWarehouseContractItem(@Body RequestBody body);

    @POST("updatecounting")
    Call<BaseVO> updateCounting(@Body RequestBody body);

    /**
     * This mixscanqrcode variant fills PrepareTradeListWaitVO, the same class as
     * ft/QueryFtOrderContractForReserveList. A scan yields a list fragment of that screen.
     */
    @POST("mixscanqrcode")
    Call<PrepareTradeListWaitVO> mixScanQrcodeForPrepareTrade(@Body RequestBody body);

    @POST("querysaleoutheaderbycondition")
    Call<SaleSupplierListVO> querySaleOutHeaderByCondition(@Body RequestBody body);

    @POST("getplatformlogisticslist")
    Call<OnlineLogisticsBean> getPlatformLogisticsList(@Body RequestBody body);

    @POST("LogisticsIsAllowCollection")
    Call<PcResultNormalVO> logisticsIsAllowCollection(@Body RequestBody body);

    @POST("UpdateDismantleContract")
    Call<BaseVO> updateDismantleContract(@Body RequestBody body);

    /**
     * FinanceRegisterBankcardListVO is filled both here and by GetBankCardListByDepartmentForSale.
     * Purchase-side and sale-side card lists share one class.
     */
    @POST("GetBankCardListByDepartment")
    Call<FinanceRegisterBankcardListVO> getBankCardListByDepartment(@Body RequestBody body);

    @POST("OnlinePaymentWalletVerify")
    Call<OnlineOrderCollectionCheckVO> onlinePaymentWalletVerify(@Body RequestBody body);

    @POST("createstocktakingtask")
    Call<BaseVO> createStockTakingTask(@Body RequestBody body);

    @POST("api/lm/driver/filterInfo.jhtml")
    Call<SendDriverWaitFilterVO> driverFilterInfo(@Body RequestBody body);

    /**
     * DispatchWaitTakeGroupVO is read only from this grouped query. Per-supplier rows come from
     * geturgentinsupplierlistbycondition as DiapatchWaitWarehousGroupVO.
     */
    @POST("queryurgenttakegrouplist")
    Call<DispatchWaitTakeGroupVO> queryUrgentTakeGroupList(@Body RequestBody body);

    @POST("updateasscompanyreceiveaddress")
    Call<BaseVO> updateAssCompanyReceiveAddress(@Body RequestBody body);

    @POST("getlastbuycountingitembycontractid")
    Call<PurchaseLastWarehouseVO> getLastBuyCountingItemByContractId(@Body RequestBody body);

    /**
     * WarehouseManagePositionListCountVO is specific to this page count. The matching list,
     * AdvancedQueryTransferWarehouseContractListByCondition, returns TransferWarehouseListVO.
     */
    @POST("AdvancedQueryTransferWarehouseContractListByConditionPageCount")
    Call<WarehouseManagePositionListCountVO> advancedQueryTransferWarehouseContractListByConditionPageCount(@Body RequestBody body);

    @POST("getreportstatisticsothermoney")
    Call<GatheringFormBean> getReportStatisticsOtherMoney(@Body RequestBody body);

    /**
     * This quick-buy list fills PurchasePartListBean, the same class as
     * getbuycontractitemlistbycondition and mixScanQrcodeForPurchasePart.
     */
    @POST("getquickbuybrandpartlistbycondition")
    Call<PurchasePartListBean> getQuickBuyBrandPartListByCondition(@Body RequestBody body);

    @POST("addbusinessshareinfo")
    Call<SharePartSavePartInfoBean> addBusinessShareInfo(@Body RequestBody body);

    @POST("getreportstatisticsbuy")
    Call<BuyFormBean> getReportStatisticsBuy(@Body RequestBody body);

    @POST("getquicksendhistorylistbycondition")
    Call<QuickByHistoryListVO> getQuickSendHistoryListByCondition(@Body RequestBody body);

    @POST("getchangepositionpartlistbycondition")
    Call<SiloPartSearchListVO> getChangePositionPartListByCondition(@Body RequestBody body);

    @POST("getbrandpartcombobycondition")
    Call<AssembleListVO> getBrandPartComboByCondition(@Body RequestBody body);

    /**
     * PurchaseOrderCreateVO is returned by both AddCounting and addasscontactor. The two unrelated
     * creates share one reply class.
     */
    @POST("AddCounting")
    Call<PurchaseOrderCreateVO> addCounting(@Body RequestBody body);

    @POST("checkstocktasking")
    Call<WareHouseCheckStockTaskVO> checkStockTasking(@Body RequestBody body);

    @POST("core/api/v2/AddSaleContractItemList")
    Call<BaseVO> addSaleContractItemList(@Body RequestBody body);

    /**
     * QuerySendConfimList fills DelivergoodsThirdListVO, and QuerySendConfimListCount supplies its
     * count as FinanceQuickCheckSummaryVO through a separate Call.
     */
    @POST("QuerySendConfimList")
    Call<DelivergoodsThirdListVO> querySendConfirmList(@Body RequestBody body);

    @POST("updatelogistics")
    Call<BaseVO> updateLogistics(@Body RequestBody body);

    @POST("SuspendMerchant")
    Call<BaseVO> suspendMerchant(@Body RequestBody body);

    @POST("ThirdUserGetUserInfoWX")
    Call<MyWechatBindCheckVO> thirdUserGetUserInfoWx(@Body RequestBody body);

    @POST("CheckSaleReturnCancel")
    Call<SpeedySaleBackToCheckBean> checkSaleReturnCancel(@Body RequestBody body);

    @POST("querypurchasedetailbycondition")
    Call<PurchaseDetailsPartListVO> queryPurchaseDetailByCondition(@Body RequestBody body);

    @POST("getbrandpartcomboinventory")
    Call<AssembleDetailStockListVO> getBrandPartComboInventory(@Body RequestBody body);

    /**
     * The mp template list path is relative and resolves under the base URL's path.
     * WechatTemplateListVO is used only here.
     */
    @POST("api/supplier/erp/mp/findTemplateList.jhtml")
    Call<WechatTemplateListVO> findMpTemplateList(@Body RequestBody body);

    @POST("BeforeGetGeneralSettlementTotalByCondition")
    Call<FormStatisticsBean> beforeGetGeneralSettlementTotalByCondition(@Body RequestBody body);

    @POST("getotherfeedetails")
    Call<SaleOtherFeesVO> getOtherFeeDetails(@Body RequestBody body);

    /**
     * PackageOperateBoxListVO is shared with GetBusinessBoxSummaryForAddBox and
     * QueryUnPackageAndBusinessBoxSummary. The three box summaries read the same way.
     */
    @POST("GetBusinessBoxSummaryForPackage")
    Call<PackageOperateBoxListVO> getBusinessBoxSummaryForPackage(@Body RequestBody body);

    @POST("GetOnlineOrderSaleContractList")
    Call<OrderOnlineOrderListVO> getOnlineOrderSaleContractList(@Body RequestBody body);

    @POST("getbrandpartdetailbyqrcode")
    Call<SpotgoodsUnDetailListScanVO> getBrandPartDetailByQrcodeForSpotgoods(@Body RequestBody body);

    /**
     * CreateTransferWarehouseVO is returned both when creating a transfer contract here and when
     * updating one with UpdateTransferWarehouseContract.
     */
    @POST("AddTransferWarehouseContract")
    Call<CreateTransferWarehouseVO> addTransferWarehouseContract(@Body RequestBody body);

    @POST("getputonshelflistbyconditionnew")
    Call<OnShelfListVO> getPutonShelfListByConditionNew(@Body RequestBody body);

    @POST("ConfirmLogisticsPickContract")
    Call<PcResultNormalVO> confirmLogisticsPickContract(@Body RequestBody body);

    @POST("querysalesmanperformance")
    Call<SaleManPreformanceListBean> querySalesmanPerformance(@Body RequestBody body);

    /**
     * CheckScanResultVO is the stock-check reading of getbrandpartdetailbyqrcode. Other screens
     * read the same path into their own classes, so fields added here do not appear elsewhere.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<CheckScanResultVO> getBrandPartDetailByQrcodeForCheck(@Body RequestBody body);

    @POST("getassociatecompanycreditlist")
    Call<AsscompanyCreditShopVO> getAssociateCompanyCreditList(@Body RequestBody body);

    @POST("GetBrandPartListForPrepareItem")
    Call<BrandPartListForPrepareItemBean> getBrandPartListForPrepareItem(@Body RequestBody body);

    /**
     * "getpackageboxdetaillistbypackageid" is bound twice: here into BoxPartDataV2VO and at
     * getPackageBoxDetailListByPackageId into BoxPartDataVO. Which class the caller picks decides
     * which fields it can read.
     */
    @POST("getpackageboxdetaillistbypackageid")
    Call<BoxPartDataV2VO> getPackageBoxDetailListByPackageIdV2(@Body RequestBody body);

    @POST("getmerchantlistbyparent")
    Call<BussinssTypeListBean> getMerchantListByParent(@Body RequestBody body);

    @POST("QueryAppLogisticsPickLogisticsGroupList")
    Call<LogisticsPickupListLogisticsVO> queryAppLogisticsPickLogisticsGroupList(@Body RequestBody body);

    /**
     * "GetPurchaseContractItem" is bound twice: here into PurchaseReturnSearchPartSingleVO and at
     * getPurchaseContractItem into ReturnCheckPartAmountVO.
     */
    @POST("GetPurchaseContractItem")
    Call<PurchaseReturnSearchPartSingleVO> getPurchaseContractItemForReturn(@Body RequestBody body);

    @POST("querypartclasslistbycondition")
    Call<PartClassTypeVO> queryPartClassListByCondition(@Body RequestBody body);

    /**
     * stationBatchCollect returns BaseOrderVO like the other api/lm batch actions. Its reverse,
     * batchCancelCollect, uses the same class, so a caller must remember which action it enqueued.
     */
    @POST("api/lm/station/batchCollect.jhtml")
    Call<BaseOrderVO> stationBatchCollect(@Body RequestBody body);

    @POST("UpdateBusinessBoxInfo")
    Call<PackageBoxEditVO> updateBusinessBoxInfo(@Body RequestBody body);

    @POST("updatepackagehead")
    Call<BaseVO> updatePackageHead(@Body RequestBody body);

    @POST("UpdateDismantleContractItem")
    Call<PcResultNormalVO> updateDismantleContractItem(@Body RequestBody body);

    @POST("addremoteprintbarcodebatchtask")
    Call<BaseVO> addRemotePrintBarcodeBatchTask(@Body RequestBody body);

    /**
     * GetUnClaimPackageList shares DelivergoodsThirdListVO with the send-register and send-confirm
     * lists.
     */
    @POST("GetUnClaimPackageList")
    Call<DelivergoodsThirdListVO> getUnClaimPackageList(@Body RequestBody body);

    @POST("QueryBillListForCheck")
    Call<FinanceQuickCheckListVO> queryBillListForCheck(@Body RequestBody body);

    @POST("GetLogisticsTrackingOrdeHeadInfo")
    Call<PackageLogisticsInfoVO> getLogisticsTrackingOrderHeadInfo(@Body RequestBody body);

    /**
     * SalesHistory is filled by both this sale history path and getbrandpartpurchasehistorylist.
     * Sale and purchase histories share a class.
     */
    @POST("getbrandpartsalehistorylist")
    Call<SalesHistory> getBrandPartSaleHistoryList(@Body RequestBody body);

    @POST("QueryUnPackageClientSummaryList")
    Call<PackageWaitListVO> queryUnPackageClientSummaryList(@Body RequestBody body);

    @POST("saveusermessagesetting")
    Call<MessageSettingResultSaveVO> saveUserMessageSetting(@Body RequestBody body);

    /**
     * FinanceRegisterListVO is specific to this register list. Record lookups by object id,
     * GetRegisterBillRecordListByObjectId, use FinanceQuickSettlementRegisterListVO instead.
     */
    @POST("QueryRegisterBillRecordListbycondition")
    Call<FinanceRegisterListVO> queryRegisterBillRecordListByCondition(@Body RequestBody body);

    @POST("GetCarSeriesBySearchText")
    Call<PartSearchCarSeriesListVO> getCarSeriesBySearchText(@Body RequestBody body);

    @POST("getreporttemplatelistbymerchantid")
    Call<SpeedySalePrinterTemplateBean> getReportTemplateListByMerchantId(@Body RequestBody body);

    /**
     * ModifySpeedyPurchaseBean is returned both by addbuycontract and by updatebuycontract. Create
     * and update share one result class.
     */
    @POST("addbuycontract")
    Call<ModifySpeedyPurchaseBean> addBuyContract(@Body RequestBody body);

    /**
     * The online-order page count comes back as WarehousePositionPartListCountVO, while the list
     * itself, QueryOnlineOrderHeaderList, returns OrderOnlineListVO. The two Calls are
     * independent.
     */
    @POST("QueryOnlineOrderHeaderListPageCount")
    Call<WarehousePositionPartListCountVO> queryOnlineOrderHeaderListPageCount(@Body RequestBody body);

    @POST("GetBusinessDeliveryRecordList")
    Call<LowerShelfOperateHistoryListVO> getBusinessDeliveryRecordList(@Body RequestBody body);

    @POST("GetBusinessBoxSummaryForAddBox")
    Call<PackageOperateBoxListVO> getBusinessBoxSummaryForAddBox(@Body RequestBody body);

    /**
     * getsalecontractdiscount shares ReturnSupplierPriceVO with the exchange-rate and
     * supplier-price calls. getsalecontractitemdiscount uses ReturnSaleSettlementPriceVO instead.
     */
    @POST("getsalecontractdiscount")
    Call<ReturnSupplierPriceVO> getSaleContractDiscount(@Body RequestBody body);

    /**
     * The "orderapi/v2/" prefix resolves under the base URL's path like the other relative
     * prefixes in this interface.
     */
    @POST("orderapi/v2/GetDictPriceDisplayNameList")
    Call<WechatPriceListVO> getDictPriceDisplayNameList(@Body RequestBody body);

    /**
     * The lp group update, the mp group update and api/erp/supplier/wx/user/ass/search.jhtml all
     * fill WechatManagerJoinAssVO.
     */
    @POST("api/supplier/erp/lp/robot/group/update.jhtml")
    Call<WechatManagerJoinAssVO> updateLpRobotGroup(@Body RequestBody body);

    @POST("ft/ReturnReserveFtOrderContract")
    Call<PcResultNormalVO> returnReserveFtOrderContract(@Body RequestBody body);

    @POST("CancelOnlineOrderPO")
    Call<PcResultNormalVO> cancelOnlineOrderPo(@Body RequestBody body);

    @POST("GetLicenseServerItemErp")
    Call<LicenseServerItemListVO> getLicenseServerItemErp(@Body RequestBody body);

    @POST("getsalereturnitemlistbycondition")
    Call<SaleBackOutPartListBean> getSaleReturnItemListByCondition(@Body RequestBody body);

    /**
     * The "quick/api/v2/" prefix is relative; with base path "/erp/" this request goes to
     * "/erp/quick/api/v2/GetPrintTemplateFileMerchant".
     */
    @POST("quick/api/v2/GetPrintTemplateFileMerchant")
    Call<PrintPartTemplateListVO> getPrintTemplateFileMerchant(@Body RequestBody body);

    /**
     * RegistSuccessBean is shared by this batch add and UpdateBatchDismantleContractItem. Two
     * unrelated batch operations report through it.
     */
    @POST("BatchAddPartNumber")
    Call<RegistSuccessBean> batchAddPartNumber(@Body RequestBody body);

    @POST("QueryAssociateCompanyRFMSummary")
    Call<AsscomponyLopaltyPieVO> queryAssociateCompanyRfmSummary(@Body RequestBody body);

    @POST("GetBuyContractUrgentItemListByPart")
    Call<SpeedyPurchaseUrgentUnInVO> getBuyContractUrgentItemListByPart(@Body RequestBody body);

    @POST("QueryOnlineOrderHeaderList")
    Call<OrderOnlineListVO> queryOnlineOrderHeaderList(@Body RequestBody body);

    /**
     * SpeedySaleQuickSaleListBean is shared by the quick sale list and
     * getquickbuycontractlistbycondition.
     */
    @POST("getquicksalecontractlistbycondition")
    Call<SpeedySaleQuickSaleListBean> getQuickSaleContractListByCondition(@Body RequestBody body);

    /**
     * removePackageDetail further down is bound to the same path with the same body and BaseVO
     * reply. The two methods produce the same request.
     */
    @POST("deletepackagedetail")
    Call<BaseVO> deletePackageDetail(@Body RequestBody body);

    @POST("QueryOffShelfBrandPartList")
    Call<LowerShelfUnPositionPartDetailVO> queryOffShelfBrandPartList(@Body RequestBody body);

    /**
     * SpeedySaleCheckListBean is shared by QuerySaleOrderCheckList and
     * getcheaperchecksaleheadbycondition. QuerySaleOrderCheckPageCount returns the count
     * separately.
     */
    @POST("QuerySaleOrderCheckList")
    Call<SpeedySaleCheckListBean> querySaleOrderCheckList(@Body RequestBody body);

    @POST("getusermessagesetting")
    Call<MessageSettingResultVO> getUserMessageSetting(@Body RequestBody body);

    @POST("getbrandpartpositionlist")
    Call<CangWeiPositionVO> getBrandPartPositionList(@Body RequestBody body);

    /**
     * The mp and lp findList paths both fill WechatManagerListVO.
     */
    @POST("api/supplier/erp/mp/robot/group/findList.jhtml")
    Call<WechatManagerListVO> findMpRobotGroupList(@Body RequestBody body);

    @POST("ConfirmInTransferWarehouseContract")
    Call<BaseVO> confirmInTransferWarehouseContract(@Body RequestBody body);

    @POST("updatebuycontract")
    Call<ModifySpeedyPurchaseBean> updateBuyContract(@Body RequestBody body);

    /**
     * getdeliverybusinesslistbycondition fills DiapatchWaitWarehousChildVO like the two scan
     * variants of the same screen.
     */
    @POST("getdeliverybusinesslistbycondition")
    Call<DiapatchWaitWarehousChildVO> getDeliveryBusinessListByCondition(@Body RequestBody body);

    @POST("updateregisterfee")
    Call<ReimbursementCreateSubmitVO> updateRegisterFee(@Body RequestBody body);

    @POST("getasscompanyreceiveinfolist")
    Call<MasterPorterVO> getAssCompanyReceiveInfoList(@Body RequestBody body);

    @POST("ConfirmDeliveryPurchaseReturnQuick")
    Call<PcResultNormalVO> confirmDeliveryPurchaseReturnQuick(@Body RequestBody body);

    @POST("querysummaryfororderhomepage")
    Call<OrderStatisticsAmountBean> querySummaryForOrderHomepage(@Body RequestBody body);

    /**
     * getreportstatisticsallinfo shares FormStatisticsBean with the balance and settlement-total
     * calls.
     */
    @POST("getreportstatisticsallinfo")
    Call<FormStatisticsBean> getReportStatisticsAllInfo(@Body RequestBody body);

    @POST("getbrandpartlasturgentinfo")
    Call<SaleCntractOldSupplierBean> getBrandPartLastUrgentInfo(@Body RequestBody body);

    /**
     * getputonshelfwarehouselist shares WareHouseStockListVO with getstocktaskingwarehouselist.
     */
    @POST("getputonshelfwarehouselist")
    Call<WareHouseStockListVO> getPutonShelfWarehouseList(@Body RequestBody body);

    @POST("GetOnlineOrderDetailList")
    Call<OrderOnlineDetailVO> getOnlineOrderDetailList(@Body RequestBody body);

    @POST("getbrandpartpositionlistex")
    Call<PartDetailStoreInfoVO> getBrandPartPositionListEx(@Body RequestBody body);

    /**
     * This part-scan variant reads into LowerShelfScanListVO, the same class as the business-scan
     * variant getBusinessInfoByQrcodeForLowerShelf.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<LowerShelfScanListVO> getBrandPartDetailByQrcodeForLowerShelf(@Body RequestBody body);

    @POST("getbrandparturgentpurchasehistorylist")
    Call<SaleContractBackOutUrgentListBean> getBrandPartUrgentPurchaseHistoryList(@Body RequestBody body);

    /**
     * Both ids are Strings in the query. getWarehouseBySaleContractId("12", "34") sends POST
     * getwarehousebysalecontractid?contract_id=12&contract_item_id=34, and a null argument drops
     * its parameter. getWarehouseBySaleContractIdForUrgent sends the same request but reads
     * SaleReturnBaseDataUrgentVO instead of SaleReturnBaseDataVO.
     */
    @POST("getwarehousebysalecontractid")
    Call<SaleReturnBaseDataVO> getWarehouseBySaleContractId(@Query("contract_id") String contractId, @Query("contract_item_id") String contractItemId);

    @POST("getmerchantinventory")
    Call<PartDetailMechantVO> getMerchantInventory(@Body RequestBody body);

    /**
     * Same path, body and reply type as deletePackageDetail above, so the request is identical.
     */
    @POST("deletepackagedetail")
    Call<BaseVO> removePackageDetail(@Body RequestBody body);

    /**
     * UpdateBatchDismantleContractItem returns RegistSuccessBean, while the single-item
     * UpdateDismantleContractItem returns PcResultNormalVO.
     */
    @POST("UpdateBatchDismantleContractItem")
    Call<RegistSuccessBean> updateBatchDismantleContractItem(@Body RequestBody body);

    @POST("getmerchantwarehouselist")
    Call<UserWareHouseVO> getMerchantWarehouseList(@Body RequestBody body);

    /**
     * Same path, body and reply class as getOffShelfPositionListGroup above.
     */
    @POST("GetOffShelfPositionListGroup")
    Call<LowerShelfUnTaskWarehouseListVO> queryOffShelfPositionListGroup(@Body RequestBody body);

    @POST("getstocktaskinglistbycondition")
    Call<KufangCheckListVO> getStockTaskingListByCondition(@Body RequestBody body);

    @POST("GetPackageItemPrepareInfo")
    Call<PackagePartOperateVO> getPackageItemPrepareInfo(@Body RequestBody body);

    @POST("UpdatePutonTaskRecordPrintCount")
    Call<BaseVO> updatePutonTaskRecordPrintCount(@Body RequestBody body);

    @POST("GetOffShelfOtherItemByCondition")
    Call<OffShelfDaibeihuoListVO> getOffShelfOtherItemByCondition(@Body RequestBody body);

    @POST("AddBusinessBox")
    Call<PackageBoxAddVO> addBusinessBox(@Body RequestBody body);

    @POST("getinventoryitembywarehouseid")
    Call<MorePositionInfoVO> getInventoryItemByWarehouseId(@Body RequestBody body);

    /**
     * Same request as queryDismantleContractListPageCount above.
     */
    @POST("QueryDismantleContractListPageCount")
    Call<FinanceQuickCheckSummaryVO> getDismantleContractListPageCount(@Body RequestBody body);

    /**
     * stationBatchCancelDelivered mirrors batchDelivered and uses the same BaseOrderVO reply
     * class.
     */
    @POST("api/lm/station/batchCancelDelivered.jhtml")
    Call<BaseOrderVO> stationBatchCancelDelivered(@Body RequestBody body);

    @POST("QueryLogisticsDestAddressList")
    Call<OnlineOrderCityDestVO> queryLogisticsDestAddressList(@Body RequestBody body);

    @POST("getoffshelfbusinessitempreparerecord")
    Call<LowerShelfPrepareItemInfoVO> getOffShelfBusinessItemPrepareRecord(@Body RequestBody body);

    /**
     * PackageBoxUnPutVO is shared with queryautopackageitemlist.
     */
    @POST("getunpackagedpartlistbycondition")
    Call<PackageBoxUnPutVO> getUnpackagedPartListByCondition(@Body RequestBody body);

    /**
     * PartPackageThirdVO is filled by this scan variant and by
     * getpackagenotbusinessitemlistbycondition.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<PartPackageThirdVO> getBrandPartDetailByQrcodeForPartPackageThird(@Body RequestBody body);

    @POST("getotherputontaskuserlist")
    Call<OnShelfListVO> getOtherPutonTaskUserList(@Body RequestBody body);

    /**
     * QueryAppLogisticsPickContractListSummary returns a FinanceQuickCheckSummaryVO for the list
     * read by QueryAppLogisticsPickContractList.
     */
    @POST("QueryAppLogisticsPickContractListSummary")
    Call<FinanceQuickCheckSummaryVO> queryAppLogisticsPickContractListSummary(@Body RequestBody body);

    @POST("getremoteprinter")
    Call<OrderPrinterListBean> getRemotePrinter(@Body RequestBody body);

    @POST("deletebuycontractitem")
    Call<BaseVO> deleteBuyContractItem(@Body RequestBody body);

    @POST("ConfirmPutonTransferWarehouseContract")
    Call<PcResultNormalVO> confirmPutonTransferWarehouseContract(@Body RequestBody body);

    @POST("getquicksenddetails")
    Call<QuickCheckPartListVO> getQuickSendDetails(@Body RequestBody body);

    @POST("CancelTransferWarehouseContract")
    Call<PcResultNormalVO> cancelTransferWarehouseContract(@Body RequestBody body);

    @POST("GetDismantleContractItemList")
    Call<DismantleCheckDetailVO> getDismantleContractItemList(@Body RequestBody body);

    @POST("batchaddpartnumberlist")
    Call<OeAddBatchSuccessBean> batchAddPartNumberList(@Body RequestBody body);

    @POST("batchupdatecontractitempackageid")
    Call<PcResultNormalVO> batchUpdateContractItemPackageId(@Body RequestBody body);

    /**
     * This search is under "api/erp/supplier/..." while the robot-group calls are under
     * "api/supplier/erp/...". Both are relative and resolve under the base path, but they are
     * different URLs.
     */
    @POST("api/erp/supplier/wx/user/ass/search.jhtml")
    Call<WechatManagerJoinAssVO> searchWxUserAss(@Body RequestBody body);

    /**
     * Because "core/api/v2/" is part of the path, this call and updateSaleContractItem reach
     * different URLs even though both end in "updatesalecontractitem" and both return BaseVO.
     */
    @POST("core/api/v2/updatesalecontractitem")
    Call<BaseVO> updateSaleContractItemV2(@Body RequestBody body);

    @POST("api/lm/station/batchCancelCollect.jhtml")
    Call<BaseOrderVO> stationBatchCancelCollect(@Body RequestBody body);

    @POST("UpdatePackageHeadBatch")
    Call<PcResultNormalVO> updatePackageHeadBatch(@Body RequestBody body);

    /**
     * getsalesuserlist fills OnlineLogisticsBean, the same class as getplatformlogisticslist.
     */
    @POST("getsalesuserlist")
    Call<OnlineLogisticsBean> getSalesUserList(@Body RequestBody body);

    @POST("commonsettlebill")
    Call<FinanceCheckSubmitVO> commonSettleBill(@Body RequestBody body);

    @POST("UpdateAllotOutConfirmItem")
    Call<BaseVO> updateAllotOutConfirmItem(@Body RequestBody body);

    @POST("uploadimagelistgeturl")
    Call<PartImageUrlListBean> uploadImageListGetUrl(@Body RequestBody body);

    @POST("updatedeliveryshelf")
    Call<BaseVO> updateDeliveryShelf(@Body RequestBody body);

    /**
     * This mixscanqrcode variant fills PurchaseListWaitVO like
     * getpurchaseinstoragelistbycondition.
     */
    @POST("mixscanqrcode")
    Call<PurchaseListWaitVO> mixScanQrcodeForPurchaseWait(@Body RequestBody body);

    @POST("GetOnlineOrderDetailByItemNumber")
    Call<OrderOnlineDetailSingleVO> getOnlineOrderDetailByItemNumber(@Body RequestBody body);

    @POST("addregisterbillrecordnew")
    Call<PcResultNormalVO> addRegisterBillRecordNew(@Body RequestBody body);

    @POST("UpdateLogisticsPickContractStatus")
    Call<PcResultNormalVO> updateLogisticsPickContractStatus(@Body RequestBody body);

    @POST("QueryUnPackageOneClientSummary")
    Call<PackageDeliveryInfoOneVO> queryUnPackageOneClientSummary(@Body RequestBody body);

    @POST("api/supplier/erp/mp/robot/group/update.jhtml")
    Call<WechatManagerJoinAssVO> updateMpRobotGroup(@Body RequestBody body);

    @POST("batchdeletepartnumber")
    Call<PcResultNormalVO> batchDeletePartNumber(@Body RequestBody body);

    @POST("core/api/v2/CancelSaleContractItem")
    Call<BaseVO> cancelSaleContractItem(@Body RequestBody body);

    @POST("DeletePurchaseReturnItem")
    Call<PcResultNormalVO> deletePurchaseReturnItem(@Body RequestBody body);

    /**
     * GetSaleOrderCheckDetailList and getcheapercheckdetailbyid both fill
     * SaleCheckDetailsItemBean; the latter takes a long contract_id in the query.
     */
    @POST("GetSaleOrderCheckDetailList")
    Call<SaleCheckDetailsItemBean> getSaleOrderCheckDetailList(@Body RequestBody body);

    @POST("deletesalereturnitem")
    Call<BaseVO> deleteSaleReturnItem(@Body RequestBody body);

    @POST("businessdeliverycheckgoodsandprepare")
    Call<PcResultNormalVO> businessDeliveryCheckGoodsAndPrepare(@Body RequestBody body);

    @POST("batchdeletepartnumberandissync")
    Call<PcResultNormalVO> batchDeletePartNumberAndIsSync(@Body RequestBody body);

    @POST("updateallotoutsendstatus")
    Call<BaseVO> updateAllotOutSendStatus(@Body RequestBody body);

    @POST("CancelConfirmOutTransferWarehouseContract")
    Call<BaseVO> cancelConfirmOutTransferWarehouseContract(@Body RequestBody body);

    @POST("querymonthsalesbycondition")
    Call<SaleStatisticsListBean> queryMonthSalesByCondition(@Body RequestBody body);

    @POST("getstocktaskingpartList")
    Call<WareHousePartListVO> getStockTaskingPartList(@Body RequestBody body);

    /**
     * GetMerchantGoodsClassList fills BackOutCauseBean from a body, while
     * getmerchantdictsourcetypelist fills the same class with no arguments at all.
     */
    @POST("GetMerchantGoodsClassList")
    Call<BackOutCauseBean> getMerchantGoodsClassList(@Body RequestBody body);

    @POST("BatchUpdateTransferWarehouseItemPosition")
    Call<PcResultNormalVO> batchUpdateTransferWarehouseItemPosition(@Body RequestBody body);

    @POST("updateurgenttakeamount")
    Call<BaseVO> updateUrgentTakeAmount(@Body RequestBody body);

    @POST("getcheaperchecksaleheadbycondition")
    Call<SpeedySaleCheckListBean> getCheaperCheckSaleHeadByCondition(@Body RequestBody body);

    @POST("BatchClaimOffShelf")
    Call<BaseVO> batchClaimOffShelf(@Body RequestBody body);

    @POST("batchaddtransferwarehousebrandpartlist")
    Call<BaseVO> batchAddTransferWarehouseBrandPartList(@Body RequestBody body);

    /**
     * BusinessPrepareItemOffShelfAutoBatch shares SpotgoodsUndetailBeiResultBean with the auto and
     * multi-shelf variants.
     */
    @POST("BusinessPrepareItemOffShelfAutoBatch")
    Call<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfAutoBatch(@Body RequestBody body);

    /**
     * PackageUnInputPartVO is filled by this box item list, QueryCanPackagePartList and
     * getBrandPartDetailByQrcodeForPackage.
     */
    @POST("QueryBusinessBoxItemList")
    Call<PackageUnInputPartVO> queryBusinessBoxItemList(@Body RequestBody body);

    /**
     * driverBatchCancel returns BaseOrderVO like the station batch actions. Each Call is
     * single-use, so retries need clone().
     */
    @POST("api/lm/driver/batchCancel.jhtml")
    Call<BaseOrderVO> driverBatchCancel(@Body RequestBody body);

    @POST("api/v2/alliance/GetLogisticsByAllianceId")
    Call<SaleGetLastLogisticsVO> getLogisticsByAllianceId(@Body RequestBody body);

    /**
     * TransferWarehouseListVO is the list reply; its page count comes from
     * AdvancedQueryTransferWarehouseContractListByConditionPageCount.
     */
    @POST("AdvancedQueryTransferWarehouseContractListByCondition")
    Call<TransferWarehouseListVO> advancedQueryTransferWarehouseContractListByCondition(@Body RequestBody body);

    @POST("GetBusinessDispatchCheckItemListById")
    Call<CheckSaleCancelDetailVO> getBusinessDispatchCheckItemListById(@Body RequestBody body);

    @POST("GetAccountFeeMerchant")
    Call<ReimbursementFeeTypeVO> getAccountFeeMerchant(@Body RequestBody body);

    @POST("getsalecontractitemlistbycondition")
    Call<SpeedySalePartListBean> getSaleContractItemListByCondition(@Body RequestBody body);

    @POST("InventoryRecyclePosition")
    Call<BaseVO> inventoryRecyclePosition(@Body RequestBody body);

    /**
     * "BusinessDeliveryToSend" is bound twice: businessDeliveryToSend reads BaseVO, while this
     * variant reads DeliverGoodSendTurnVO. Only this variant exposes the fields of that class.
     */
    @POST("BusinessDeliveryToSend")
    Call<DeliverGoodSendTurnVO> businessDeliveryToSendTurn(@Body RequestBody body);

    @POST("addlogistics")
    Call<AddLogisticsTipsBean> addLogistics(@Body RequestBody body);

    @POST("InventoryChangeAmount")
    Call<BaseVO> inventoryChangeAmount(@Body RequestBody body);

    /**
     * OrderReturnLastUrgentSupplierListVO is shared with getbrandpartlastlastsupplierlist.
     */
    @POST("getbrandpartlasturgentsupplierlist")
    Call<OrderReturnLastUrgentSupplierListVO> getBrandPartLastUrgentSupplierList(@Body RequestBody body);

    /**
     * "getsendregisterlogisticslist" is bound twice: here into QuickHistoryLogisticsSearchListVO
     * and at getSendRegisterLogisticsCustomList into SpotgoodsCustomListVO.
     */
    @POST("getsendregisterlogisticslist")
    Call<QuickHistoryLogisticsSearchListVO> getSendRegisterLogisticsList(@Body RequestBody body);

    @POST("GetBusinessDailySaleCountReport")
    Call<MainSaleReportVO> getBusinessDailySaleCountReport(@Body RequestBody body);

    @POST("GetReportAndPrintTemplateList")
    Call<ReportAndTemplateListVO> getReportAndPrintTemplateList(@Body RequestBody body);

    /**
     * core/api/v2/CreateSaleBackToCheck shares SpeedySaleBackToCheckBean with the other check and
     * cancel calls.
     */
    @POST("core/api/v2/CreateSaleBackToCheck")
    Call<SpeedySaleBackToCheckBean> createSaleBackToCheck(@Body RequestBody body);

    /**
     * updatesalereturncheckstatusnew shares SaleContractBackOutAffirmBean with
     * UpdateSaleReturnOnRoad and SaleReturnConfirm.
     */
    @POST("updatesalereturncheckstatusnew")
    Call<SaleContractBackOutAffirmBean> updateSaleReturnCheckStatusNew(@Body RequestBody body);

    @POST("quick/api/v2/AddUserDevice")
    Call<BaseVO> addUserDevice(@Body RequestBody body);

    @POST("CancelDismantleContract")
    Call<BaseVO> cancelDismantleContract(@Body RequestBody body);

    @POST("querypurchaseordercount")
    Call<PurchaseSupplierListTopVO> queryPurchaseOrderCount(@Body RequestBody body);

    @POST("GetBuyContractUrgentItemListForAllotInPageCount")
    Call<WarehousePositionPartListCountVO> getBuyContractUrgentItemListForAllotInPageCount(@Body RequestBody body);

    @POST("getoffshelfclientlistbycondition")
    Call<OffShelfDaiBeiHuoListGroupVO> getOffShelfClientListByCondition(@Body RequestBody body);

    /**
     * collectMoneyOrderPage shares SendStationSendingListVO with deliveringOrderPage.
     */
    @POST("api/lm/station/collectMoneyOrderPage.jhtml")
    Call<SendStationSendingListVO> stationCollectMoneyOrderPage(@Body RequestBody body);

    @POST("getstocktaskingpositionlist")
    Call<CheckPositionListVO> getStockTaskingPositionList(@Body RequestBody body);

    @POST("addassreceiv")
    Call<ModificationMasterAddVO> addAssReceive(@Body RequestBody body);

    /**
     * QueryCanPackagePartList fills PackageUnInputPartVO like QueryBusinessBoxItemList.
     */
    @POST("QueryCanPackagePartList")
    Call<PackageUnInputPartVO> queryCanPackagePartList(@Body RequestBody body);

    @POST("DeleteRegisterFee")
    Call<PcResultNormalVO> deleteRegisterFee(@Body RequestBody body);

    @POST("GetFtOrderContractItemProcessInfoList")
    Call<TradeScheduleDetailPartListVO> getFtOrderContractItemProcessInfoList(@Body RequestBody body);

    /**
     * core/api/v2/QuickSaleConfirm returns PcResultNormalOrderVO, as SaleContractToDispatch does.
     */
    @POST("core/api/v2/QuickSaleConfirm")
    Call<PcResultNormalOrderVO> quickSaleConfirm(@Body RequestBody body);

    @POST("updatesalereturnitems")
    Call<AddSaleContractBean> updateSaleReturnItems(@Body RequestBody body);

    /**
     * getsalereturnsupplierprice shares ReturnSupplierPriceVO with getsalecontractdiscount.
     */
    @POST("getsalereturnsupplierprice")
    Call<ReturnSupplierPriceVO> getSaleReturnSupplierPrice(@Body RequestBody body);

    @POST("BusinessPrepareItemOffShelfAuto")
    Call<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfAuto(@Body RequestBody body);

    /**
     * driverBatchCollect shares BaseOrderVO with the station batch collect.
     */
    @POST("api/lm/driver/batchCollect.jhtml")
    Call<BaseOrderVO> driverBatchCollect(@Body RequestBody body);

    /**
     * getstockbrowselistbycondition shares PartSearchListVO with a scan variant and
     * QueryBrandPartCommonListByCondition.
     */
    @POST("getstockbrowselistbycondition")
    Call<PartSearchListVO> getStockBrowseListByCondition(@Body RequestBody body);

    @POST("getwarehouseflowconfig")
    Call<WarehouseSwitchVO> getWarehouseFlowConfig(@Body RequestBody body);

    @POST("querypurchaseasssummarybycondition")
    Call<PurchaseAmountListVO> queryPurchaseAssSummaryByCondition(@Body RequestBody body);

    @POST("GetAccountBalanceRecord")
    Call<FinanceRegisterAccountBalanceVO> getAccountBalanceRecord(@Body RequestBody body);

    @POST("RefuseTransferWarehouseContract")
    Call<BaseVO> refuseTransferWarehouseContract(@Body RequestBody body);

    /**
     * getoffshelfitembycondition fills OffShelfDaibeihuoListVO like the finished and other-item
     * variants.
     */
    @POST("getoffshelfitembycondition")
    Call<OffShelfDaibeihuoListVO> getOffShelfItemByCondition(@Body RequestBody body);

    @POST("GetPartNumberList")
    Call<PartMaintainNumberListVO> getPartNumberList(@Body RequestBody body);

    @POST("DeleteBrandPartBomItemList")
    Call<BaseVO> deleteBrandPartBomItemList(@Body RequestBody body);

    /**
     * TradeScheduleDetailHeadVO is shared with GetFtOrderContractItemAdvanceGroupList.
     */
    @POST("GetFtOrderContractProcessInfo")
    Call<TradeScheduleDetailHeadVO> getFtOrderContractProcessInfo(@Body RequestBody body);

    @POST("GetRegisterBillRecordListByObjectId")
    Call<FinanceQuickSettlementRegisterListVO> getRegisterBillRecordListByObjectId(@Body RequestBody body);

    @POST("api/lm/station/payStatus2.jhtml")
    Call<PayStatusCheckBatchVO> stationPayStatus(@Body RequestBody body);

    /**
     * contract_id is a required long here. getCheaperCheckDetailById(7L) posts
     * getcheapercheckdetailbyid?contract_id=7, while getcheapercheckheaderbyid takes the same id
     * as a String.
     */
    @POST("getcheapercheckdetailbyid")
    Call<SaleCheckDetailsItemBean> getCheaperCheckDetailById(@Query("contract_id") long contractId);

    /**
     * LowerShelfOrderScanVO is the off-shelf order reading of getbusinessinfobyqrcode.
     */
    @POST("getbusinessinfobyqrcode")
    Call<LowerShelfOrderScanVO> getBusinessInfoByQrcodeForLowerShelfOrder(@Body RequestBody body);

    @POST("GetBusinessDailyBuyCountReport")
    Call<MainBuyReportVO> getBusinessDailyBuyCountReport(@Body RequestBody body);

    /**
     * The lp findList call shares WechatManagerListVO with the mp one.
     */
    @POST("api/supplier/erp/lp/robot/group/findList.jhtml")
    Call<WechatManagerListVO> findLpRobotGroupList(@Body RequestBody body);

    @POST("QueryBusinessDispatchCheckListByCondition")
    Call<SaleCancelListVO> queryBusinessDispatchCheckListByCondition(@Body RequestBody body);

    @POST("GetBuyReturnCheckCountByCondition")
    Call<WarehousePositionPartListCountVO> getBuyReturnCheckCountByCondition(@Body RequestBody body);

    @POST("modifypackagedetail ")
    Call<BaseVO> modifyPackageDetail(@Body RequestBody body);

    @POST("getbuyreturnconfirmcheckbycondition")
    Call<CheckPurchaseReturnListVO> getBuyReturnConfirmCheckByCondition(@Body RequestBody body);

    /**
     * The quick-send history count arrives as FinanceQuickCheckSummaryVO, separate from the
     * QuickByHistoryListVO list.
     */
    @POST("getquicksendhistorylistbyconditioncount")
    Call<FinanceQuickCheckSummaryVO> getQuickSendHistoryListByConditionCount(@Body RequestBody body);

    @POST("batchaddremoteprintbarcodetask")
    Call<BaseVO> batchAddRemotePrintBarcodeTask(@Body RequestBody body);

    /**
     * addsalereturn shares AddSaleContractBean with addsalecontract and the return item calls.
     */
    @POST("addsalereturn")
    Call<AddSaleContractBean> addSaleReturn(@Body RequestBody body);

    @POST("GetQuickSettlement")
    Call<FinanceQuickSelementAssListVO> getQuickSettlement(@Body RequestBody body);

    @POST("GetPutonShelfHistoryAdvanceConditionGroupList")
    Call<OnShelfListFilterVO> getPutonShelfHistoryAdvanceConditionGroupList(@Body RequestBody body);

    /**
     * Same query pattern as offshelfconfirmclaim. offShelfCancelClaim("17") sends prepare_id=17,
     * and null omits it.
     */
    @POST("offshelfcancelclaim")
    Call<BaseVO> offShelfCancelClaim(@Query("prepare_id") String prepareId);

    @POST("getcanchangedeliveryshelflist")
    Call<DeliveryListVO> getCanChangeDeliveryShelfList(@Body RequestBody body);

    /**
     * This mixscanqrcode variant fills OnShelfListVO like the on-shelf lists.
     */
    @POST("mixscanqrcode")
    Call<OnShelfListVO> mixScanQrcodeForOnShelf(@Body RequestBody body);

    /**
     * package_id is a required long. unpackage(9001L) posts unpackage?package_id=9001 with an
     * empty body.
     */
    @POST("unpackage")
    Call<BaseVO> unpackage(@Query("package_id") long packageId);

    @POST("getbankcardlist")
    Call<BankCardListVO> getBankCardList(@Body RequestBody body);

    /**
     * core/api/v2/getasscontactornew fills AssUserListVO like getasscontactornewlist.
     */
    @POST("core/api/v2/getasscontactornew")
    Call<AssUserListVO> getAssContactorNew(@Body RequestBody body);

    @POST("CheckStocktakingTask")
    Call<KufangCheckBatchSubmitVO> checkStocktakingTask(@Body RequestBody body);

    @POST("querypurchaseallsummarybycondition")
    Call<PurchaseAmountVO> queryPurchaseAllSummaryByCondition(@Body RequestBody body);

    @POST("getquicksendlistbycondition")
    Call<QuickByLogisticsListVO> getQuickSendListByCondition(@Body RequestBody body);

    @POST("CancelSaleReturnContract")
    Call<BaseVO> cancelSaleReturnContract(@Body RequestBody body);

    /**
     * UpdateTransferWarehouseContract shares CreateTransferWarehouseVO with
     * AddTransferWarehouseContract.
     */
    @POST("UpdateTransferWarehouseContract")
    Call<CreateTransferWarehouseVO> updateTransferWarehouseContract(@Body RequestBody body);

    @POST("PackageBrandPartCombo")
    Call<BaseVO> packageBrandPartCombo(@Body RequestBody body);

    @POST("RemoveDismantleContractItem")
    Call<BaseVO> removeDismantleContractItem(@Body RequestBody body);

    @POST("GetOnlineOrderHeader")
    Call<OrderOnlineHeadVO> getOnlineOrderHeader(@Body RequestBody body);

    /**
     * updatesalecontract shares AddSaleContractBean with addsalecontract.
     */
    @POST("updatesalecontract")
    Call<AddSaleContractBean> updateSaleContract(@Body RequestBody body);

    /**
     * AssemblingListNormalVO is shared with QueryBrandPartComboContractList.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<AssemblingListNormalVO> getBrandPartDetailByQrcodeForAssembling(@Body RequestBody body);

    @POST("QuerySaleOrderDetailListCount")
    Call<FinanceQuickCheckSummaryVO> querySaleOrderDetailListCount(@Body RequestBody body);

    @POST("getmybusinesscategorylist")
    Call<BussinssTypeListBean> getMyBusinessCategoryList(@Body RequestBody body);

    /**
     * SaleContractBackOutAddPartPartBean is shared with getsalereturnbrandpartlistbycondition.
     */
    @POST("getsalereturnnobrandpartlistbycondition")
    Call<SaleContractBackOutAddPartPartBean> getSaleReturnNoBrandPartListByCondition(@Body RequestBody body);

    @POST("getpackagenotbusinessitemlistbycondition")
    Call<PartPackageThirdVO> getPackageNotBusinessItemListByCondition(@Body RequestBody body);

    @POST("QueryQuickSendHistoryLogisticsGroupList")
    Call<QuickHistoryLogisticsSearchListVO> queryQuickSendHistoryLogisticsGroupList(@Body RequestBody body);

    /**
     * "QueryDismantleContractList" is bound twice: here into DismantleCarOrderListVO and at
     * queryDismantleContractList into DismantleListVO.
     */
    @POST("QueryDismantleContractList")
    Call<DismantleCarOrderListVO> queryDismantleCarOrderList(@Body RequestBody body);

    @POST("GetUnPrepareClientGroupList")
    Call<LowerShelfCustomerGroupVO> getUnPrepareClientGroupList(@Body RequestBody body);

    @POST("GetBusinessItemPositionList")
    Call<TransferInListOrderDetailWarehouse> getBusinessItemPositionList(@Body RequestBody body);

    @POST("GetPurposeListBySearchText")
    Call<WarehouseManagePositionPurposeVO> getPurposeListBySearchText(@Body RequestBody body);

    /**
     * This scan variant fills PartPackageFirstVO like the getbusinessinfobyqrcode variant for the
     * same screen.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<PartPackageFirstVO> getBrandPartDetailByQrcodeForPartPackage(@Body RequestBody body);

    @POST("UpdateLogisticsTrackingOrderInfo")
    Call<PcResultNormalVO> updateLogisticsTrackingOrderInfo(@Body RequestBody body);

    @POST("querysummaryforcheckhomepage")
    Call<CheckStatisticsAmountBean> querySummaryForCheckHomepage(@Body RequestBody body);

    /**
     * This body-based lookup fills SaleCheckInfoVO, the same class as getcheapercheckheaderbyid.
     */
    @POST("GetSaleOrderCheckByContractId")
    Call<SaleCheckInfoVO> getSaleOrderCheckByContractId(@Body RequestBody body);

    @POST("GetSaleReturnCheckByCondition")
    Call<CheckQuickSaleReturnCancelListVO> getSaleReturnCheckByCondition(@Body RequestBody body);

    /**
     * PackageCreateNewVO is shared with BusinessBoxPackageOver.
     */
    @POST("BusinessNewBoxPackageOver")
    Call<PackageCreateNewVO> businessNewBoxPackageOver(@Body RequestBody body);

    /**
     * addasscontactor returns PurchaseOrderCreateVO like AddCounting.
     */
    @POST("addasscontactor")
    Call<PurchaseOrderCreateVO> addAssContactor(@Body RequestBody body);

    /**
     * getbrandpartlistbycondition fills PartMaintainListVO like its scan variant.
     */
    @POST("getbrandpartlistbycondition")
    Call<PartMaintainListVO> getBrandPartListByCondition(@Body RequestBody body);

    @POST("AddRegisterBillRecord")
    Call<BaseVO> addRegisterBillRecord(@Body RequestBody body);

    @POST("InstoreBrandPartComboContract")
    Call<PcResultNormalVO> instoreBrandPartComboContract(@Body RequestBody body);

    @POST("GetAllotByCondition")
    Call<CheckAllotCancelListVO> getAllotByCondition(@Body RequestBody body);

    @POST("api/v2/alliance/GetCurrentMerchantJoinAllianceList")
    Call<JoinAllianceListVO> getCurrentMerchantJoinAllianceList(@Body RequestBody body);

    @POST("api/lm/station/stationList.jhtml")
    Call<SendStationListVO> stationList(@Body RequestBody body);

    @POST("AddDismantleContract")
    Call<DismantleCarOrderCreateVO> addDismantleContract(@Body RequestBody body);

    @POST("handlesalereturnexception")
    Call<BaseVO> handleSaleReturnException(@Body RequestBody body);

    /**
     * getquickbuycontractlistbycondition shares SpeedySaleQuickSaleListBean with the quick sale
     * list.
     */
    @POST("getquickbuycontractlistbycondition")
    Call<SpeedySaleQuickSaleListBean> getQuickBuyContractListByCondition(@Body RequestBody body);

    /**
     * GetFtOrderContractItemAdvanceGroupList shares TradeScheduleDetailHeadVO with
     * GetFtOrderContractProcessInfo.
     */
    @POST("GetFtOrderContractItemAdvanceGroupList")
    Call<TradeScheduleDetailHeadVO> getFtOrderContractItemAdvanceGroupList(@Body RequestBody body);

    @POST("UpdateStocktakingTaskCheckAmount")
    Call<CheckEditNumResultVO> updateStocktakingTaskCheckAmount(@Body RequestBody body);

    @POST("QueryBillListForQuickSettlementCount")
    Call<FinanceQuickCheckSummaryVO> queryBillListForQuickSettlementCount(@Body RequestBody body);

    @POST("GetPackageListByBusinessId")
    Call<OrderNormalPrintGetPackagesVO> getPackageListByBusinessId(@Body RequestBody body);

    @POST("CheckAllotReturn")
    Call<BaseVO> checkAllotReturn(@Body RequestBody body);

    /**
     * This search shares SaleContractBackOutAddPartPartBean with the no-brand-part variant.
     */
    @POST("getsalereturnbrandpartlistbycondition")
    Call<SaleContractBackOutAddPartPartBean> getSaleReturnBrandPartListByCondition(@Body RequestBody body);

    /**
     * contract_id is a required long here, while getbuycountingbyid sends counting_id and
     * parent_merchant_id; both fill PurchaseOrderStatusVO.
     */
    @POST("getnewstatuscountingbyid")
    Call<PurchaseOrderStatusVO> getNewStatusCountingById(@Query("contract_id") long contractId);

    @POST("CheckWarehouseOnePosition")
    Call<CheckWarehouseOnePositionVO> checkWarehouseOnePosition(@Body RequestBody body);

    @POST("isbindingwxuser")
    Call<BindWxUserVO> isBindingWxUser(@Body RequestBody body);

    /**
     * getbrandpartlastlastsupplierlist shares OrderReturnLastUrgentSupplierListVO with the
     * last-urgent supplier list.
     */
    @POST("getbrandpartlastlastsupplierlist")
    Call<OrderReturnLastUrgentSupplierListVO> getBrandPartLastSupplierList(@Body RequestBody body);

    @POST("GetUserDeviceWhiteUnCheckCount")
    Call<UserDeviceWhiteUnCheckCountVO> getUserDeviceWhiteUnCheckCount(@Body RequestBody body);

    @POST("getcheaperchecksalereturndetail")
    Call<CheckSaleReturnDetailVO> getCheaperCheckSaleReturnDetail(@Body RequestBody body);

    /**
     * VerifyQuickSaleCanSend fills UserFunctionExVO like ExistUserFunction.
     */
    @POST("VerifyQuickSaleCanSend")
    Call<UserFunctionExVO> verifyQuickSaleCanSend(@Body RequestBody body);

    @POST("UpdateBuyReturnItemCheckedAmount")
    Call<PcResultNormalVO> updateBuyReturnItemCheckedAmount(@Body RequestBody body);

    @POST("DeleteBusinessBoxItemList")
    Call<BaseVO> deleteBusinessBoxItemList(@Body RequestBody body);

    /**
     * This binding reads getsendregisterlogisticslist into SpotgoodsCustomListVO instead of
     * QuickHistoryLogisticsSearchListVO.
     */
    @POST("getsendregisterlogisticslist")
    Call<SpotgoodsCustomListVO> getSendRegisterLogisticsCustomList(@Body RequestBody body);

    /**
     * getsendregisterasscompanylist fills SpotgoodsCustomListVO like the other custom lists.
     */
    @POST("getsendregisterasscompanylist")
    Call<SpotgoodsCustomListVO> getSendRegisterAssCompanyList(@Body RequestBody body);

    @POST("api/v2/alliance/JoinAlliance")
    Call<PcResultNormalVO> joinAlliance(@Body RequestBody body);

    @POST("GetPutonShelfHistoryListCount")
    Call<OnShelfHistoryCountVO> getPutonShelfHistoryListCount(@Body RequestBody body);

    @POST("QueryBrandPartInventoryNewFlowSimpleList")
    Call<PartDetailFlowingWaterVO> queryBrandPartInventoryNewFlowSimpleList(@Body RequestBody body);

    @POST("getpackageagentdeliverytasklistbycondition")
    Call<PartPackageThirdDaiVO> getPackageAgentDeliveryTaskListByCondition(@Body RequestBody body);

    @POST("QueryOffShelfTaskUserList")
    Call<SpotgoodsCustomListVO> queryOffShelfTaskUserList(@Body RequestBody body);

    @POST("addbrand")
    Call<AddBrandBean> addBrand(@Body RequestBody body);

    @POST("OnlinePaymentGetReceiptBusinessList")
    Call<OnlineOrderCollectionDetailInfoVO> onlinePaymentGetReceiptBusinessList(@Body RequestBody body);

    @POST("GetBankCardListByDepartmentForSale")
    Call<FinanceRegisterBankcardListVO> getBankCardListByDepartmentForSale(@Body RequestBody body);

    @POST("addremoteprintbarcodetask")
    Call<BaseVO> addRemotePrintBarcodeTask(@Body RequestBody body);

    @POST("UpdateOnlineOrderDetailDiscount")
    Call<PcResultNormalVO> updateOnlineOrderDetailDiscount(@Body RequestBody body);

    /**
     * BusinessBoxPackageOver shares PackageCreateNewVO with BusinessNewBoxPackageOver.
     */
    @POST("BusinessBoxPackageOver")
    Call<PackageCreateNewVO> businessBoxPackageOver(@Body RequestBody body);

    @POST("querylogisticssitelist")
    Call<CheguohuiLogisticsNameListVO> queryLogisticsSiteList(@Body RequestBody body);

    /**
     * queryautopackageitemlist fills PackageBoxUnPutVO like getunpackagedpartlistbycondition.
     */
    @POST("queryautopackageitemlist")
    Call<PackageBoxUnPutVO> queryAutoPackageItemList(@Body RequestBody body);

    @POST("getoffshelfitemfinishedbyconditionpagecount")
    Call<LowerShelfEdPageCountVO> getOffShelfItemFinishedByConditionPageCount(@Body RequestBody body);

    @POST("AddPutonShelfRecord")
    Call<OnShelfBean> addPutonShelfRecord(@Body RequestBody body);

    /**
     * This reads GetAllotOutDetailList into TransferOutDetailVO; getAllotOutDetailListForCheck
     * reads it into CheckAllotCancelDetailVO.
     */
    @POST("GetAllotOutDetailList")
    Call<TransferOutDetailVO> getAllotOutDetailList(@Body RequestBody body);

    /**
     * "GetPurchaseReturnItemListByContractId" is bound twice: here into
     * CheckPurchaseReturnDetailVO and at getPurchaseReturnItemListByContractId into
     * PurchaseReturnDetailPartListVO.
     */
    @POST("GetPurchaseReturnItemListByContractId")
    Call<CheckPurchaseReturnDetailVO> getPurchaseReturnItemListForCheck(@Body RequestBody body);

    @POST("UpdateTransferWarehouseContractItem")
    Call<BaseVO> updateTransferWarehouseContractItem(@Body RequestBody body);

    @POST("getbusinessitempositionlist")
    Call<WarehousePositionStoreVO> getBusinessItemPositionStore(@Body RequestBody body);

    @POST("GetSupplierLastPurchasePirce")
    Call<SpeedyPurchaseLastPriceVO> getSupplierLastPurchasePrice(@Body RequestBody body);

    @POST("QueryDismantlingPartListPageCount")
    Call<FinanceQuickCheckSummaryVO> queryDismantlingPartListPageCount(@Body RequestBody body);

    @POST("GetLogisticByLogisticPlatform")
    Call<OnlineOrderYongdaVO> getLogisticByLogisticPlatform(@Body RequestBody body);

    @POST("BackDismantleContract")
    Call<BaseVO> backDismantleContract(@Body RequestBody body);

    /**
     * getpackagenotclientgrouplistbycondition fills PartPackageFirstVO like the two scan variants.
     */
    @POST("getpackagenotclientgrouplistbycondition")
    Call<PartPackageFirstVO> getPackageNotClientGroupListByCondition(@Body RequestBody body);

    /**
     * updateasscompany shares AddCompanyBean with addasscompany.
     */
    @POST("updateasscompany")
    Call<AddCompanyBean> updateAssCompany(@Body RequestBody body);

    /**
     * The "api/v2/ft/" prefix differs from the "ft/" paths above; both are relative but give
     * different URLs.
     */
    @POST("api/v2/ft/CancelConfirmFtSaleContract")
    Call<SpeedySaleBackToCheckBean> cancelConfirmFtSaleContract(@Body RequestBody body);

    /**
     * This reads QueryDismantleContractList into DismantleListVO instead of
     * DismantleCarOrderListVO.
     */
    @POST("QueryDismantleContractList")
    Call<DismantleListVO> queryDismantleContractList(@Body RequestBody body);

    @POST("getbrandpartlockdetails")
    Call<KufangCheckPArtBusinessInfoVO> getBrandPartLockDetails(@Body RequestBody body);

    /**
     * The plain binding of getbrandpartdetailbyqrcode reads into PartScanVO; the screen-specific
     * variants above read the same path into other classes.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<PartScanVO> getBrandPartDetailByQrcode(@Body RequestBody body);

    /**
     * This is the BaseVO reading of core/api/v2/BusinessPackageSendConfirm;
     * businessPackageSendConfirm reads the same path into PcResultNormalVO.
     */
    @POST("core/api/v2/BusinessPackageSendConfirm")
    Call<BaseVO> confirmBusinessPackageSend(@Body RequestBody body);

    /**
     * "getpackagexoxlistbypackageid" is also bound to getPackageBoxListByPackageIdQuery. That
     * variant sends package_id as a query parameter with no body; this one sends an
     * RequestBody.
     */
    @POST("getpackagexoxlistbypackageid")
    Call<PackageBoxDetailFullVO> getPackageBoxListByPackageId(@Body RequestBody body);

    @POST("CancelConfirmInStore")
    Call<PcResultNormalVO> cancelConfirmInStore(@Body RequestBody body);

    @POST("BatchUpdatePurchaseItemCheckedAmount")
    Call<PcResultNormalVO> batchUpdatePurchaseItemCheckedAmount(@Body RequestBody body);

    /**
     * OnlinePaymentCreateOrderNoBill shares OnlineOrderCollectionDetailVO with
     * OnlinePaymentCreateOrder.
     */
    @POST("OnlinePaymentCreateOrderNoBill")
    Call<OnlineOrderCollectionDetailVO> onlinePaymentCreateOrderNoBill(@Body RequestBody body);

    @POST("QuerySettlementHistoryGroupSettlementObjectList")
    Call<FinanceQuickHistoryAssListVO> querySettlementHistoryGroupSettlementObjectList(@Body RequestBody body);

    @POST("UpdateDismantleContractItemDetail")
    Call<BaseVO> updateDismantleContractItemDetail(@Body RequestBody body);

    /**
     * getaccounttellerrecordbyconditionsummary returns FinanceQuickCheckSummaryVO, while the
     * record list, getaccounttellerrecordbycondition, returns BankCardInfoListVO.
     */
    @POST("getaccounttellerrecordbyconditionsummary")
    Call<FinanceQuickCheckSummaryVO> getAccountTellerRecordByConditionSummary(@Body RequestBody body);

    @POST("ThresholdSetInWarehouse")
    Call<BaseVO> thresholdSetInWarehouse(@Body RequestBody body);

    @POST("QueryAllotOutListByCondition")
    Call<TransferOutListVO> queryAllotOutListByCondition(@Body RequestBody body);

    @POST("paymentreviewfinancecheck")
    Call<PcResultNormalVO> paymentReviewFinanceCheck(@Body RequestBody body);

    /**
     * getbrandqualitybybrandname fills BussinssTypeListBean like getbrandqualitylist and the
     * merchant lists.
     */
    @POST("getbrandqualitybybrandname")
    Call<BussinssTypeListBean> getBrandQualityByBrandName(@Body RequestBody body);

    /**
     * getbrandpartpurchasehistorylist shares SalesHistory with the sale history path.
     */
    @POST("getbrandpartpurchasehistorylist")
    Call<SalesHistory> getBrandPartPurchaseHistoryList(@Body RequestBody body);

    @POST("GetSaleReturnCheckCountByCondition")
    Call<WarehousePositionPartListCountVO> getSaleReturnCheckCountByCondition(@Body RequestBody body);

    @POST("DismantleContractToInStore")
    Call<BaseVO> dismantleContractToInStore(@Body RequestBody body);

    @POST("UpdatePurchaseReturnReceive")
    Call<BaseVO> updatePurchaseReturnReceive(@Body RequestBody body);

    @POST("GetPurchaseReturnListByCondition")
    Call<PurchaseReturnListVO> getPurchaseReturnListByCondition(@Body RequestBody body);

    @POST("getbuyreturnconfirmcheckcountbycondition")
    Call<WarehousePositionPartListCountVO> getBuyReturnConfirmCheckCountByCondition(@Body RequestBody body);

    @POST("GetBrandPartBomItemList")
    Call<DismantleCarPartBomListVO> getBrandPartBomItemList(@Body RequestBody body);

    @POST("UpdateBrandPartBomItem")
    Call<BaseVO> updateBrandPartBomItem(@Body RequestBody body);

    /**
     * getpartenginebycondition fills PartMaintainNameVO like the alias and spec queries.
     */
    @POST("getpartenginebycondition")
    Call<PartMaintainNameVO> getPartEngineByCondition(@Body RequestBody body);

    @POST("checkasscompanycontract")
    Call<BaseVO> checkAssCompanyContract(@Body RequestBody body);

    @POST("GetPartSpecListByPartId")
    Call<PartMaintainSpecListVO> getPartSpecListByPartId(@Body RequestBody body);

    /**
     * This binding reads BusinessPrepareItemOffShelf into LowerShelfBatchPrepareVO rather than
     * BaseVO.
     */
    @POST("BusinessPrepareItemOffShelf")
    Call<LowerShelfBatchPrepareVO> businessPrepareItemOffShelfBatch(@Body RequestBody body);

    @POST("GetPurchaseReturnListById")
    Call<PurchaseReturnDetailVO> getPurchaseReturnListById(@Body RequestBody body);

    @POST("CheckSaleReturn")
    Call<SpeedySaleBackToCheckBean> checkSaleReturn(@Body RequestBody body);

    /**
     * This reads GetPurchaseContractItem into ReturnCheckPartAmountVO;
     * getPurchaseContractItemForReturn reads it into PurchaseReturnSearchPartSingleVO.
     */
    @POST("GetPurchaseContractItem")
    Call<ReturnCheckPartAmountVO> getPurchaseContractItem(@Body RequestBody body);

    @POST("UpdatePartSpec")
    Call<BaseVO> updatePartSpec(@Body RequestBody body);

    @POST("getbrandqualitylist")
    Call<BussinssTypeListBean> getBrandQualityList(@Body RequestBody body);

    @POST("UpdateBusinessBoxItem")
    Call<BaseVO> updateBusinessBoxItem(@Body RequestBody body);

    @POST("batchupdatesalereturnitemdiscount")
    Call<BaseVO> batchUpdateSaleReturnItemDiscount(@Body RequestBody body);

    @POST("getinventoryitembybrandpartid")
    Call<InventoryBrandPartVO> getInventoryItemByBrandPartId(@Body RequestBody body);

    /**
     * This reads getpackageboxdetaillistbypackageid into BoxPartDataVO; the V2 method reads it
     * into BoxPartDataV2VO.
     */
    @POST("getpackageboxdetaillistbypackageid")
    Call<BoxPartDataVO> getPackageBoxDetailListByPackageId(@Body RequestBody body);

    @POST("getbrandlistbycondition")
    Call<PartMaintainBrandVO> getBrandListByCondition(@Body RequestBody body);

    @POST("GetQuickSettlementBillItemList")
    Call<FinanceQuickCheckDetailListVO> getQuickSettlementBillItemList(@Body RequestBody body);

    @POST("GetContractCheckCountByCondition")
    Call<WarehousePositionPartListCountVO> getContractCheckCountByCondition(@Body RequestBody body);

    @POST("QuerySaleOrderDetailList")
    Call<SaleFormDetailsListVO> querySaleOrderDetailList(@Body RequestBody body);

    @POST("batchupdatetransferwarehousecountingamount")
    Call<BaseVO> batchUpdateTransferWarehouseCountingAmount(@Body RequestBody body);

    /**
     * This scan variant fills PackageUnInputPartVO like the box item lists.
     */
    @POST("getbrandpartdetailbyqrcode")
    Call<PackageUnInputPartVO> getBrandPartDetailByQrcodeForPackage(@Body RequestBody body);

    @POST("GetSaleReturnCheckItems")
    Call<CheckQuickSaleRetuanCancelDetailVO> getSaleReturnCheckItems(@Body RequestBody body);

    /**
     * GetDeliveryPackagePointList shares WarehouseListPackagePointVO with the prepare and package
     * point lists.
     */
    @POST("GetDeliveryPackagePointList")
    Call<WarehouseListPackagePointVO> getDeliveryPackagePointList(@Body RequestBody body);

    @POST("getallotoutwarehouselist")
    Call<MchAndWarehouseListBean> getAllotOutWarehouseList(@Body RequestBody body);

    @POST("BatchConfirmLogisticsPickContract")
    Call<PcResultNormalVO> batchConfirmLogisticsPickContract(@Body RequestBody body);

    @POST("querysaleorderallsummarybycondition")
    Call<SaleAmountVO> querySaleOrderAllSummaryByCondition(@Body RequestBody body);

    @POST("cancelpurchasecontract")
    Call<BaseVO> cancelPurchaseContract(@Body RequestBody body);

    /**
     * Same path, body and reply as deletePackageDetailByBoxNumber above.
     */
    @POST("deletepackagedetailbyboxnumber")
    Call<BaseVO> removePackageDetailByBoxNumber(@Body RequestBody body);

    @POST("queryregisterbillrecordbusinessno")
    Call<FinanceRegisterCheckBusinessVO> queryRegisterBillRecordBusinessNo(@Body RequestBody body);

    @POST("QueryQuickSendHistorySendUserGroupList")
    Call<QuickHistoryLogisticsSearchListVO> queryQuickSendHistorySendUserGroupList(@Body RequestBody body);

    @POST("GetRegisterFeeByCondition")
    Call<ReimbursementListVO> getRegisterFeeByCondition(@Body RequestBody body);

    @POST("getpackageheaderbyid")
    Call<PackageHeadInfoVO> getPackageHeaderById(@Body RequestBody body);

    @POST("GetAssByAuthMchId")
    Call<PayScanGetJoinAsscompanyVO> getAssByAuthMchId(@Body RequestBody body);

    @POST("QuerySaleOrderCheckPageCount")
    Call<WarehousePositionPartListCountVO> querySaleOrderCheckPageCount(@Body RequestBody body);

    /**
     * getpartspeclistbycondition fills PartMaintainNameVO, while GetPartSpecListByPartId returns
     * PartMaintainSpecListVO.
     */
    @POST("getpartspeclistbycondition")
    Call<PartMaintainNameVO> getPartSpecListByCondition(@Body RequestBody body);

    /**
     * The "export/api/v2/" prefix resolves under the base URL's path like the other relative
     * prefixes.
     */
    @POST("export/api/v2/queryassociatecompanyrfmbycondition")
    Call<AsscomponyLoyaltyListVO> queryAssociateCompanyRfmByCondition(@Body RequestBody body);

    /**
     * Same query as getWarehouseBySaleContractId; only the reply class differs.
     */
    @POST("getwarehousebysalecontractid")
    Call<SaleReturnBaseDataUrgentVO> getWarehouseBySaleContractIdForUrgent(@Query("contract_id") String contractId, @Query("contract_item_id") String contractItemId);

    /**
     * QueryLogisticsScheduleListByReceiveUser fills BanCiVO like the line-info lists.
     */
    @POST("QueryLogisticsScheduleListByReceiveUser")
    Call<BanCiVO> queryLogisticsScheduleListByReceiveUser(@Body RequestBody body);

    @POST("core/api/v2/GetBrandPartInventoryItemList")
    Call<BrandPartInventoryItemListVO> getBrandPartInventoryItemList(@Body RequestBody body);

    @POST("updatebrandpartnumberreplacerelation")
    Call<PartMaintainAddOeReplaceVO> updateBrandPartNumberReplaceRelation(@Body RequestBody body);

    @POST("addbuycontractitems")
    Call<BaseVO> addBuyContractItems(@Body RequestBody body);

    @POST("NewDismantleContractItem")
    Call<DismantleCarOrderAddPartResultVO> newDismantleContractItem(@Body RequestBody body);

    @POST("getotherputonwarehousegrouplist")
    Call<OnshelfTaskWarehouseListVO> getOtherPutonWarehouseGroupList(@Body RequestBody body);

    @POST("getputonshelfbusinessinfobybusinessid")
    Call<OnshelfBusinessInfosVO> getPutonShelfBusinessInfoByBusinessId(@Body RequestBody body);

    @POST("ft/CancelApplyReserveFtOrderContract")
    Call<BaseVO> cancelApplyReserveFtOrderContract(@Body RequestBody body);

    @POST("GetContractCheckItems")
    Call<CheckQuickPurchaseCancelDetailVO> getContractCheckItems(@Body RequestBody body);

    /**
     * GetPackagePackagePointList shares WarehouseListPackagePointVO with the other point lists.
     */
    @POST("GetPackagePackagePointList")
    Call<WarehouseListPackagePointVO> getPackagePackagePointList(@Body RequestBody body);

    @POST("getaccounttellerrecordbycondition")
    Call<BankCardInfoListVO> getAccountTellerRecordByCondition(@Body RequestBody body);

    @POST("QueryTransferWarehouseBrandPartListByCondition")
    Call<TransferWarehouseOutPartListVO> queryTransferWarehouseBrandPartListByCondition(@Body RequestBody body);

    @POST("getonlinelogisticslineinfolist")
    Call<BanCiVO> getOnlineLogisticsLineInfoList(@Body RequestBody body);

    /**
     * getpackageheaderlistbycondition fills BoxSecondVO like QueryPackageHeaderList.
     */
    @POST("getpackageheaderlistbycondition")
    Call<BoxSecondVO> getPackageHeaderListByCondition(@Body RequestBody body);

    @POST("updatecountingitemprintcountbybluetooth")
    Call<BaseVO> updateCountingItemPrintCountByBluetooth(@Body RequestBody body);

    @POST("SendBackToPackage")
    Call<BaseVO> sendBackToPackage(@Body RequestBody body);

    @POST("GetPurchaseReturnBrandPartListByConditionPageCount")
    Call<FinanceQuickCheckSummaryVO> getPurchaseReturnBrandPartListByConditionPageCount(@Body RequestBody body);

    @POST("GetMerchantTermConfig")
    Call<TermConfigAllVO> getMerchantTermConfig(@Body RequestBody body);

    @POST("CancelSaleReturnOnRoad")
    Call<BaseVO> cancelSaleReturnOnRoad(@Body RequestBody body);

    /**
     * MergeBusinessBox shares PackageBoxEditVO with MergePackageBox.
     */
    @POST("MergeBusinessBox")
    Call<PackageBoxEditVO> mergeBusinessBox(@Body RequestBody body);

    @POST("GetBrandPartBarCodeInfoList")
    Call<PurchaseDetailVO> getBrandPartBarCodeInfoList(@Body RequestBody body);

    @POST("QueryDismantlingPartList")
    Call<DismantleCarPartListVO> queryDismantlingPartList(@Body RequestBody body);

    @POST("CancelTransferWarehouseCheckedAmount")
    Call<PcResultNormalVO> cancelTransferWarehouseCheckedAmount(@Body RequestBody body);

    /**
     * addsalecontract returns AddSaleContractBean like the sale-return edits.
     */
    @POST("addsalecontract")
    Call<AddSaleContractBean> addSaleContract(@Body RequestBody body);

    @POST("getlogisticsbyid")
    Call<LogisticsDetailsBean> getLogisticsById(@Body RequestBody body);

    @POST("QueryBrandPartCommonListByCondition")
    Call<PartSearchListVO> queryBrandPartCommonListByCondition(@Body RequestBody body);

    @POST("querysaleordercount")
    Call<SaleSupplierListTopVO> querySaleOrderCount(@Body RequestBody body);

    @POST("getoffshelfbusinessitemlistbypositioncondition")
    Call<OffShelfDaibeihuoListVO> getOffShelfBusinessItemListByPositionCondition(@Body RequestBody body);

    @POST("GetInventoryItemUnStockingList")
    Call<KufangCheckOtherPositionVO> getInventoryItemUnStockingList(@Body RequestBody body);

    @POST("getreportstatisticsreceivepayfee")
    Call<MainChartBalanceMoneyVO> getReportStatisticsReceivePayFee(@Body RequestBody body);

    @POST("QueryBusinessDispatchCheckListByConditionCount")
    Call<WarehousePositionPartListCountVO> queryBusinessDispatchCheckListByConditionCount(@Body RequestBody body);

    /**
     * core/api/v2/quicksaletosendnew and core/api/v2/QuickSaleToSend both return
     * SpeedySaleContractQuickBean.
     */
    @POST("core/api/v2/quicksaletosendnew")
    Call<SpeedySaleContractQuickBean> quickSaleToSendNew(@Body RequestBody body);

    @POST("QueryReceiptBillGroupAccountObjectList")
    Call<FinanceRegisterCompanyVO> queryReceiptBillGroupAccountObjectList(@Body RequestBody body);

    @POST("getpackageunfinishedqueryclientlist")
    Call<SpotgoodsCustomListVO> getPackageUnfinishedQueryClientList(@Body RequestBody body);

    @POST("GetBrandPartSalePriceRuleSection")
    Call<PurchasePartPriceRuleVO> getBrandPartSalePriceRuleSection(@Body RequestBody body);

    @POST("GetPurchaseReturnItemListByContractId")
    Call<PurchaseReturnDetailPartListVO> getPurchaseReturnItemListByContractId(@Body RequestBody body);

    @POST("getinstoragelistbycondition")
    Call<PurchaseListHistoryVO> getInStorageListByCondition(@Body RequestBody body);

    @POST("ft/GetFtPartAliaseEn")
    Call<PartSearchEngNameListVO> getFtPartAliaseEn(@Body RequestBody body);

    /**
     * No parameters, so the POST has an empty body and no query string; ShopListAllVO comes only
     * from this path.
     */
    @POST("getusermchlistbyuserid")
    Call<ShopListAllVO> getUserMchListByUserId();

    @POST("querysaleorderdetailbycondition")
    Call<SaleFormDetailsVO> querySaleOrderDetailByCondition(@Body RequestBody body);

    @POST("getinventorywarehousebybrandpart")
    Call<WarehouseListBean> getInventoryWarehouseByBrandPart(@Body RequestBody body);

    @POST("addasscompany")
    Call<AddCompanyBean> addAssCompany(@Body RequestBody body);

    /**
     * CheckBuyReturnCancel shares SpeedySaleBackToCheckBean with the other check calls.
     */
    @POST("CheckBuyReturnCancel")
    Call<SpeedySaleBackToCheckBean> checkBuyReturnCancel(@Body RequestBody body);

    /**
     * QueryUnPackageAndBusinessBoxSummary fills PackageOperateBoxListVO like the box summaries.
     */
    @POST("QueryUnPackageAndBusinessBoxSummary")
    Call<PackageOperateBoxListVO> queryUnPackageAndBusinessBoxSummary(@Body RequestBody body);

    @POST("GetSendRegisterListByConditionPageCount")
    Call<FinanceQuickCheckSummaryVO> getSendRegisterListByConditionPageCount(@Body RequestBody body);

    @POST("AutoDismantleOver")
    Call<BaseVO> autoDismantleOver(@Body RequestBody body);

    @POST("GetComboAssignDetails")
    Call<AssembingTaskInfoDesVO> getComboAssignDetails(@Body RequestBody body);

    @POST("GetPrintPackageLabelInfo")
    Call<PackagePrintInfoVO> getPrintPackageLabelInfo(@Body RequestBody body);

    @POST("updatechecksalestate")
    Call<BaseVO> updateCheckSaleState(@Body RequestBody body);

    @POST("BatchAddPartSpec")
    Call<PcResultNormalVO> batchAddPartSpec(@Body RequestBody body);

    @POST("QueryLogisticsList")
    Call<OnlineOrderInfoListVO> queryLogisticsList(@Body RequestBody body);

    @POST("orderapi/v2/alliance/GetBusinessPackageByQRCode")
    Call<SendDriverWaitScanVO> getBusinessPackageByQrcode(@Body RequestBody body);

    @POST("getpositionlistbycondition")
    Call<SiloPositionListVO> getPositionListByCondition(@Body RequestBody body);

    @POST("UrgentOffsetByAllotIn")
    Call<PcResultNormalVO> urgentOffsetByAllotIn(@Body RequestBody body);

    @POST("ft/ClaimFtOrderContract")
    Call<BaseVO> claimFtOrderContract(@Body RequestBody body);

    @POST("querysalesmanperformancesummary")
    Call<SaleManPreformance> querySalesmanPerformanceSummary(@Body RequestBody body);

    @POST("GetBuyContractItemOffseturgentListById")
    Call<SpeedyPurchaseOffsetVO> getBuyContractItemOffsetUrgentListById(@Body RequestBody body);

    @POST("BusinessDeliveryCheckGoods")
    Call<BaseVO> businessDeliveryCheckGoods(@Body RequestBody body);

    @POST("BatchClaimOffShelfItem")
    Call<BaseVO> batchClaimOffShelfItem(@Body RequestBody body);

    @POST("core/api/v2/QuickSaleToSend")
    Call<SpeedySaleContractQuickBean> quickSaleToSend(@Body RequestBody body);

    /**
     * This getbusinessinfobyqrcode variant fills SaleContractDetailsBean, the class used by the
     * contract-by-id lookups.
     */
    @POST("getbusinessinfobyqrcode")
    Call<SaleContractDetailsBean> getBusinessInfoByQrcode(@Body RequestBody body);

    @POST("querysalesbyconditionsummary")
    Call<SalesTotalBean> querySalesByConditionSummary(@Body RequestBody body);

    /**
     * getpurchaseinstorageitems shares PurchaseDetailVO with GetBrandPartBarCodeInfoList.
     */
    @POST("getpurchaseinstorageitems")
    Call<PurchaseDetailVO> getPurchaseInStorageItems(@Body RequestBody body);

    @POST("GetGeneralSettlementTotalByCondition")
    Call<FormStatisticsBean> getGeneralSettlementTotalByCondition(@Body RequestBody body);

    @POST("getreportstatisticsreceiveoverduefee")
    Call<MainChartOverdueMoneyVO> getReportStatisticsReceiveOverdueFee(@Body RequestBody body);

    /**
     * advancedquerybrandpartlistforpurchase fills PurchaseReturnSearchPartListVO; its page count
     * comes from a separate Call.
     */
    @POST("advancedquerybrandpartlistforpurchase")
    Call<PurchaseReturnSearchPartListVO> advancedQueryBrandPartListForPurchase(@Body RequestBody body);

    @POST("addpackagedetails")
    Call<BaseVO> addPackageDetails(@Body RequestBody body);

    @POST("GetPlatformLogisticsList")
    Call<FinanceRegisterPlatformVO> getPlatformLogisticsListForRegister(@Body RequestBody body);

    /**
     * The purchase-return page count comes back as FinanceQuickCheckSummaryVO, apart from the
     * PurchaseReturnListVO list.
     */
    @POST("GetPurchaseReturnListByConditionPageCount")
    Call<FinanceQuickCheckSummaryVO> getPurchaseReturnListByConditionPageCount(@Body RequestBody body);

    @POST("BatchCancelClaimOffShelf")
    Call<BaseVO> batchCancelClaimOffShelf(@Body RequestBody body);

    @POST("getoffshelfbusinesslistbycondition")
    Call<OffShelfDaibeihuoListNewVO> getOffShelfBusinessListByCondition(@Body RequestBody body);

    /**
     * package_id is an Object, so Retrofit converts it with toString(). A Long 15 or an Integer 15
     * sends package_id=15, a Double 15.0 sends package_id=15.0, and null leaves the parameter out
     * of the URL.
     */
    @POST("getpackagexoxlistbypackageid")
    Call<BoxThirdVO> getPackageBoxListByPackageIdQuery(@Query("package_id") Object packageId);

    /**
     * This reads getoffshelfbusinessitemlistbycondition into OffShelfDaibeihuoListVO; the Ed
     * variant reads it into OffShelfDaibeihuoListEdVO.
     */
    @POST("getoffshelfbusinessitemlistbycondition")
    Call<OffShelfDaibeihuoListVO> getOffShelfBusinessItemListByCondition(@Body RequestBody body);

    /**
     * PartDetailVO comes only from this quick-sale lookup, even though other part detail paths
     * exist in this interface.
     */
    @POST("getquicksalebrandpartinfobycondition")
    Call<PartDetailVO> getQuickSaleBrandPartInfoByCondition(@Body RequestBody body);
}
