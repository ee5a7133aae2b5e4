package app.config;

import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.VinFacMapListVO;

import java.util.List;

import event.ImageGroupEvent;

/**
 * App-wide codes and the static state that screens hand to each other.
 * Keys and secrets are placeholders to be configured.
 */
public class AppConstants {

    // ---- 上架任务来源 (PutonTaskSource) ----
    /** 采购入库 */
    public static final String PUTON_SOURCE_PURCHASE = "D124001";
    /** 销售退货 */
    public static final String PUTON_SOURCE_SALE_RETURN = "D124002";
    /** 急件多备 */
    public static final String PUTON_SOURCE_URGENT_SPARE = "D124003";
    /** 库存件多备 */
    public static final String PUTON_SOURCE_STOCK_SPARE = "D124004";
    /** 调拨入库 */
    public static final String PUTON_SOURCE_TRANSFER = "D124005";
    /** 组装入库 */
    public static final String PUTON_SOURCE_ASSEMBLY = "D124006";
    /** 拆装入库 */
    public static final String PUTON_SOURCE_DISASSEMBLY = "D124007";
    /** 拆件入库 */
    public static final String PUTON_SOURCE_PART_SPLIT = "D124008";
    /** 受托采购入库 */
    public static final String PUTON_SOURCE_ENTRUSTED_PURCHASE = "D124009";
    /** 调拨拒退 */
    public static final String PUTON_SOURCE_TRANSFER_REJECT = "D124010";
    /** 调仓 */
    public static final String PUTON_SOURCE_WAREHOUSE_MOVE = "D124011";

    // ---- 销售热度 (SaleHot) ----
    public static final String SALE_HOT_BEST_SELLING = "D127001";
    public static final String SALE_HOT_FAST_SELLING = "D127002";
    public static final String SALE_HOT_NORMAL = "D127003";
    public static final String SALE_HOT_SLOW_SELLING = "D127004";
    public static final String SALE_HOT_STAGNANT = "D127005";
    /** 新入件 */
    public static final String SALE_HOT_NEW = "D127006";
    public static final String SALE_HOT_OTHER = "D127007";

    // ---- 价格修改来源 (UpdateType / PriceSetSource) ----
    public static final String UPDATE_TYPE_PRICE_AUDIT = "D128001";
    public static final String UPDATE_TYPE_QUICK_PURCHASE = "D128002";
    public static final String UPDATE_TYPE_PART_MAINTAIN = "D128003";
    public static final String UPDATE_TYPE_STOCK_BROWSE = "D128004";
    public static final String UPDATE_TYPE_QUICK_SALE = "D128005";
    public static final String UPDATE_TYPE_SALE_ORDER = "D128006";
    public static final String UPDATE_TYPE_PURCHASE_ORDER = "D128007";
    public static final String UPDATE_TYPE_PURCHASE_PLAN = "D128008";
    /** PriceSetSource sent from the VIN part screens */
    public static final String priceSetSource = "D128009";

    // ---- 车型查询 / 图组 (handed between the VIN screens) ----
    public static SearchGetCarModel carSearchE;
    public static SearchGetCarModel carSearchB;
    /** 订单/条件查询的车型, used when counterD == 2 */
    public static SearchGetCarModel carSearchC;
    /** 1 or 2 */
    public static int counterD;
    public static ImageGroupEvent imageGroupEvent;
    public static ImageGroupEvent searchConditionH;
    public static ImageGroupEvent searchConditionG;
    public static List<VinFacMapListVO.ContentBean> vinFacMapList;

    // ---- 打印交接 ----
    public static List<SpeedySalePartListBean.ContentBean> speedySalePartList;
    public static List<QuickCheckPartListVO.ContentBean.DetailsBean> quickCheckDetailList;

    // ---- 商户配置开关 (0/1, set from the merchant config) ----
    /** D080013 */
    public static int stateCodeA;
    /** D080016: 上架仓位扫码模式 */
    public static int stateCodeB;
    /** D080017 */
    public static int stateCodeC;
    /** D080019 */
    public static int stateCodeD;
    /** D080020 */
    public static int stateCodeE;
    /** D080021 */
    public static int stateCodeF;
    /** D080023: 备货下架默认选项 */
    public static int stateCodeG;
    /** D080143 */
    public static int stateCodeH;
    /** D080156 */
    public static int stateCodeI;

    // ---- 其它状态 ----
    public static int warehouseFlowType;
    public static boolean isAutoLoginRunning;
    public static boolean loginOutServiceStarted;
    public static long lastTimestamp;
    /** set once a newer version has been found */
    public static boolean newVersionFound;
    /** cleared on logout */
    public static boolean flagZ;
    public static boolean flagJ;

    // ---- 排序 ----
    public static final String positionKey = "Position";
    public static final String dateKey = "Date";

    // ---- 币种 (ISO 4217 codes) ----
    public static final String currencyUsd = "USD";
    public static final String currencyGbp = "GBP";
    public static final String currencyEur = "EUR";
    public static final String currencyCny = "CNY";
    public static final String currencyJpy = "JPY";
    public static final String currencyHkd = "HKD";
    /** 本位币 */
    public static final String defaultCurrencyType = currencyCny;

    // ---- 单据权限模块 (FunctionPermission) ----
    public static final String businessIdSaleOrder = "950101";
    public static final String businessIdReturnOrder = "950102";
    public static final String businessIdPurchaseOrder = "950103";
    public static final String businessIdPurchaseReturn = "950104";
    public static final String businessIdPaymentRequest = "950105";
    public static final String businessIdGenerateOrder = "950106";
    public static final String businessIdTransfer = "950107";
    public static final String businessIdStocktaking = "950108";
    public static final String businessIdOtherInOut = "950109";
    public static final String businessIdPurchaseRequest = "950110";
    /** 调仓单 */
    public static final String businessIdWarehouseMove = "950111";
    /** 销售退货单 */
    public static final String businessIdSaleReturn = "950112";
    /** 快捷销售退货单 */
    public static final String businessIdSpeedSaleReturn = "950113";
    /** 打包单 */
    public static final String businessIdPackage = "950114";

    // ---- 合同/来源类型 ----
    /** 销售退货单 ContractType */
    public static final String saleReturnContractType = "D119001";
    /** 快捷销售退货单 ContractType */
    public static final String speedReturnContractType = "D119002";
    /** 线上订单 OrderSourceType (with SourceType D085006) */
    public static final String ONLINE_ORDER_SOURCE_TYPE = "D117003";
    /** 商户状态: merchants in this status are left out of the warehouse merchant list */
    public static final String businessIdF0Upper = "D005002";

    // ---- 功能代码 ----
    public static final String pcInvoiceFunctionCode = "95020001";
    public static final String pcLogisticsOrderFunctionCode = "95020002";
    public static final String pcLogisticsOrderQueryFunctionCode = "95020003";
    public static final String reimburseShowAllCode = "60094001";
    /** 解码服务授权码 */
    public static final String decodeServiceCode = "D236001";

    // ---- 账户类型 (D065001..D065005, as SpeedySaleContractDetailsActivity names them) ----
    public static final String bankCardTypeCash = "D065001";
    public static final String bankCardTypeBank = "D065002";
    public static final String bankCardTypeAlipay = "D065003";
    public static final String bankCardTypeWechat = "D065004";
    public static final String bankCardTypeThirdParty = "D065005";

    /** 运输方式 D185001..D185004; the display names are unknown, so the codes are shown */
    public static final String[] transportTypes = new String[]{"D185001", "D185002", "D185003", "D185004"};

    /** Platform sent with the version check, as RequestBodyBuilder's DeviceSource */
    public static final String platformName = "ANDROID";

    // ---- 腾讯云 COS (configure before use) ----
    public static final String cosSecretId = "YOUR_COS_SECRET_ID";
    public static final String cosSecretKey = "YOUR_COS_SECRET_KEY";
    public static final String cosBucketName = "YOUR_COS_BUCKET";
    /** folders under "mch-&lt;id&gt;/" (names unknown) */
    public static final String partImageBucket = "YOUR_PART_IMAGE_FOLDER";
    public static final String logisticsImageBucket = "YOUR_LOGISTICS_IMAGE_FOLDER";
    public static final String inStorageImageBucket = "YOUR_IN_STORAGE_IMAGE_FOLDER";
    public static final String COS_FOLDER = "YOUR_QUICK_DELIVER_IMAGE_FOLDER";

    // ---- 企业微信客服 (configure before use) ----
    public static final String wechatCorpId = "YOUR_WECHAT_CORP_ID";
    public static final String wechatServiceUrl = "YOUR_WECHAT_SERVICE_URL";
}
