/*
 * Retrofit declarations for the order module, covering carts, purchase and sales orders, receiver
 * addresses, payment and group messages. Each method returns an unexecuted Call; nothing goes over
 * the network until execute() or enqueue() is called, and a Call is single-use, so retrying needs
 * clone(). POST methods take a caller-built OkHttp RequestBody, so the caller owns serialization
 * and content type. GET methods carry their arguments in the query string instead. Paths that
 * start with a slash resolve against the host root, while the others are appended to the base
 * URL's path.
 */
package app.api;

import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.GoDetailsBean;
import com.solsaro.palmerp.vo.IMUserStatusBean;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderAddressDetailsBean;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderAffirmPartPariceBean;
import com.solsaro.palmerp.vo.OrderCreateOrderBean;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.solsaro.palmerp.vo.OrderDetailsAddPartBatchBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.OrderGoodsFormatGetVO;
import com.solsaro.palmerp.vo.OrderGoodsListBean;
import com.solsaro.palmerp.vo.OrderGoodsStatisticsBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderMsgDetailsListBean;
import com.solsaro.palmerp.vo.OrderMsgListBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.vo.OrderPayDetailsBean;
import com.solsaro.palmerp.vo.OrderPayMethodBean;
import com.solsaro.palmerp.vo.OrderReturnOrderBean;
import com.solsaro.palmerp.vo.OrderRquestParamBean;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.OrderSupplierBean;
import com.solsaro.palmerp.vo.OrderWarehouseListVO;
import com.solsaro.palmerp.vo.PartImageListWaterVO;
import com.solsaro.palmerp.vo.PayCenterCheckVO;
import com.solsaro.palmerp.vo.PayScanByBalanceOrderVO;
import com.solsaro.palmerp.vo.PayScanByTurnShortVO;

import okhttp3.RequestBody;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @func 订单模块接口的存放
 */
public interface OrderApi {

    /**
     * @func 订单页-创建再来一单
     */
    @POST("api/supplier/mall/order/cart/create.jhtml")
    Call<OrderCreateOrderBean> createCartOrder(@Body RequestBody apiRequestBody);

    /**
     * @func 订单页-支付初始化
     */
    @POST("api/payment/web/order/init.jhtml")
    Call<OrderRquestParamBean> initPaymentOrder(@Body RequestBody apiRequestBody);

    /**
     * @func 订单页-在线采购-商品-获取商品规格配置信息列表
     */
    @GET(value = "api/alliance/member/findSearchList/cfg.jhtml")
    Call<OrderGoodsFormatGetVO> getOrderGoodsFormatConfig();

    /**
     * @func 订单页-在线采购-商品-获取订单创建人列表
     */
    @POST(value = "api/supplier/mall/order/findOrderCreatUser.jhtml")
    Call<OrderCreateUserBean> getOrderCreateUser(@Body RequestBody apiRequestBody);

    /**
     * @func 订单页-修改采购车购物车商品数量
     */
    @GET(value = "api/supplier/carts/edit/quantity.jhtml")
    Call<OrderDetailsDelPartBean> editCartQuantity(@Query(value = "cartItemId") long cartItemId, @Query(value = "quantity") int quantity, @Query("warehouseId") long warehouseId, @Query("warehouseName") String warehouseName);

    /**
     * @func 订单页-退货单列表
     */
    @POST(value = "api/supplier/mall/order/returnOrderList.jhtml")
    Call<OrderReturnOrderBean> getReturnOrderList(@Body RequestBody apiRequestBody);

    /**
     * @func 取消采购单
     */
    @POST("api/supplier/mall/order/go/cancel.jhtml")
    Call<OrderDetailsDelPartBean> cancelGoOrder(@Body RequestBody picRequestBody);

    /**
     * @func 获取订单详情
     */
    @GET("api/supplier/mall/order/orderDetail.jhtml")
    Call<GoDetailsBean> getOrderDetail(@Query("orderId") int orderId);

    /**
     * @func 获取收货人列表
     */
    @GET("/api/trade/supplier/info/receivers/list.jhtml")
    Call<OrderAddressListBean> getReceiversList();

    /**
     * @func 记录微信用户信息
     */
    @POST("api/alliance/member/wx/info/record.jhtml")
    Call<BaseOrderVO> recordWxInfo(@Body RequestBody picRequestBody);

    /**
     * @func 获取授权供应商列表
     */
    @GET("api/trade/supplier/info/auth/list.jhtml")
    Call<OrderAccreditSupplierListBean> getAuthSupplierList();

    /**
     * @func 订单取消配件
     */
    @POST("api/supplier/mall/order/cancelProduct.jhtml")
    Call<OrderDetailsDelPartBean> cancelProduct(@Body RequestBody picRequestBody);

    /**
     * @func 按采购单ID获取订单支付详情
     */
    @GET("api/supplier/mall/order/detail.jhtml")
    Call<OrderPayDetailsBean> getOrderDetailByGoIds(@Query("goIds") String goIds);

    /**
     * @func 删除收货人地址信息
     */
    @POST("/api/trade/supplier/info/receivers/delete.jhtml")
    Call<OrderDetailsDelPartBean> deleteReceiver(@Body RequestBody apiRequestBody);

    /**
     * @func 订单页-统计订单数量
     */
    @POST(value = "api/supplier/mall/order/countSpOrderNum.jhtml")
    Call<OrderGoodsStatisticsBean> countSpOrderNum(@Body RequestBody apiRequestBody);

    /**
     * @func 订单页-获取仓库列表
     */
    @POST(value = "orderapi/v2/BatchQueryInventoryWarehouseList")
    Call<OrderWarehouseListVO> batchQueryWarehouseInventory(@Body RequestBody apiRequestBody);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. The reply is only the generic BaseOrderVO, so success has to be
     * read from its shared fields.
     */
    @POST(value = "/api/zz/erp/finance/moneyBag/balancePay.jhtml")
    Call<BaseOrderVO> payByBalance(@Body RequestBody apiRequestBody);

    /**
     * Also resolved from the host root because of the leading slash. It shares the collectOrder
     * path prefix with getPayUrl, and its result is parsed into PayScanByBalanceOrderVO rather
     * than a generic order bean.
     */
    @POST(value = "/api/zz/erp/merchant/collectOrder/detail3.jhtml")
    Call<PayScanByBalanceOrderVO> getCollectOrderDetail(@Body RequestBody apiRequestBody);

    /**
     * @func 按销售单ID获取订单支付详情
     */
    @GET("api/supplier/mall/order/detail.jhtml")
    Call<OrderPayDetailsBean> getOrderDetailBySoId(@Query("soOrderId") int soOrderId);

    /**
     * @func 添加收货人信息
     */
    @POST("/api/trade/supplier/info/receivers/add.jhtml")
    Call<OrderDetailsDelPartBean> addReceiver(@Body RequestBody apiRequestBody);

    /**
     * Resolved from the host root like the other collectOrder endpoints. The reply type
     * PayScanByTurnShortVO differs from the one getCollectOrderDetail returns, even though both
     * paths sit under the same prefix.
     */
    @POST(value = "/api/zz/erp/merchant/collectOrder/getPayUrl.jhtml")
    Call<PayScanByTurnShortVO> getPayUrl(@Body RequestBody apiRequestBody);

    /**
     * @func 购物车商品删除
     */
    @GET(value = "api/supplier/carts/deletes.jhtml?")
    Call<OrderDetailsDelPartBean> deleteCarts(@Query("ids") int ids);

    /**
     * @func 商城购物车查询
     */
    @POST("api/supplier/carts/mall/list.jhtml")
    Call<OrderDetailsListBean> listMallCarts(@Body RequestBody apiRequestBody);

    /**
     * @func 试算初始化费用
     */
    @POST("api/supplier/mall/order/go/modify/calculate.jhtml")
    Call<OrderAffirmPartPariceBean> calculateGoModifyPrice(@Body RequestBody paramsApply);

    /**
     * goSns travels as a single string query parameter. Retrofit omits a query parameter whose
     * value is null, so a null argument sends the request without goSns at all.
     */
    @GET(value = "api/supplier/mall/order/payment/status.jhtml")
    Call<PayCenterCheckVO> getPaymentStatus(@Query(value = "goSns") String goSns);

    /**
     * pageNumber is a primitive int, so it is always sent, even as 0. A null group is dropped from
     * the URL by Retrofit rather than sent as an empty value.
     */
    @GET(value = "api/xiuxiu/desktop/user/group/messages.jhtml")
    Call<OrderMsgDetailsListBean> getGroupMessages(@Query("group") String group, @Query("pageNumber") int pageNumber);

    /**
     * Both arguments are independent query parameters on a GET. A null for either one leaves that
     * key out of the URL, while the other is still sent.
     */
    @GET(value = "api/payment/services.jhtml")
    Call<OrderPayMethodBean> getPaymentServices(@Query("paymentType") String paymentType, @Query("payerType") String payerType);

    /**
     * @func 订单页-采购单修改
     */
    @POST(value = "api/supplier/mall/order/go/modify.jhtml")
    Call<OrderDetailsDelPartBean> modifyGoOrder(@Body RequestBody apiRequestBody);

    /**
     * @func IM用户在线状态查询
     */
    @POST("tenlanes/api/tim/queryonlinestate")
    Call<IMUserStatusBean> queryImUserStatus(@Body RequestBody apiRequestBody);

    /**
     * This method has no descriptive comment, but it POSTs the caller's body and reuses
     * OrderDetailsDelPartBean as its reply, the same type that cart-edit, cancel and receiver
     * calls return.
     */
    @POST(value = "api/supplier/mall/order/returnOrderApply.jhtml")
    Call<OrderDetailsDelPartBean> applyReturnOrder(@Body RequestBody apiRequestBody);

    /**
     * @func 配件添加到购物车(批量)
     */
    @POST("api/supplier/carts/batchAdd.jhtml")
    Call<OrderDetailsAddPartBatchBean> batchAddCarts(@Body RequestBody apiRequestBody);

    /**
     * @func 订单页-在线采购-商品-查询商城订单逇数据
     */
    @POST(value = "api/supplier/mall/order/info2.jhtml")
    Call<OrderOrderDetailsAffirmBean> getOrderDetailsAffirm(@Body RequestBody apiRequestBody);

    /**
     * @func 订单页-获取配件
     */
    @POST("orderapi/v1/getbrandpartinventorybycondition")
    Call<OrderSearchPartListBean> searchBrandPartInventory(@Body RequestBody apiRequestBody);

    /**
     * @func 获取收货人信息详情
     */
    @GET(value = "/api/trade/supplier/info/receivers/info.jhtml")
    Call<OrderAddressDetailsBean> getReceiverDetails(@Query(value = "id") int goId);

    /**
     * @func 修改收货人信息
     */
    @POST(value = "/api/trade/supplier/info/receivers/update.jhtml")
    Call<OrderDetailsDelPartBean> updateReceiver(@Body RequestBody apiRequestBody);

    /**
     * This relative path has no leading slash, so it is appended to the base URL's path. That
     * differs from the slash-prefixed orderapi path in the VIN lookup interface, which resolves
     * from the host root.
     */
    @POST(value = "orderapi/v1/GetBrandPartImageWatermarkList")
    Call<PartImageListWaterVO> getPartImageWatermarkList(@Body RequestBody apiRequestBody);

    /**
     * @func 获取系统费用配置
     */
    @POST(value = "api/tenCar/common/fee/sys.jhtml")
    Call<OrderInitSysBean> getInitSysFee(@Body RequestBody picRequestBody);

    /**
     * Retrofit URL-encodes the name value, so spaces or non-ASCII characters in a supplier name
     * are percent-encoded before sending; a null name omits the parameter.
     */
    @GET(value = "api/supplier/mall/order/spOrder/findSupplierByName.jhtml")
    Call<OrderSupplierBean> findSupplierByName(@Query(value = "name") String name);

    /**
     * Takes a single groups string, unlike getGroupMessages, which takes one group plus a page
     * number. The result is read as OrderMsgListBean.
     */
    @GET(value = "api/xiuxiu/desktop/user/group/message/latest.jhtml")
    Call<OrderMsgListBean> getLatestGroupMessages(@Query("groups") String groups);

    /**
     * @func 订单页-在线采购-商品-查询商城订单逇数据
     */
    @POST(value = "api/supplier/mall/order/group/list.jhtml")
    Call<OrderGoodsListBean> listOrderGroups(@Body RequestBody apiRequestBody);
}
