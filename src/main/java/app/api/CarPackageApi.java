/*
 * Retrofit declarations for the package module: each method POSTs a caller-built OkHttp
 * RequestBody and returns an unexecuted Call that converts the reply to YearPackageBean or
 * YearPackageBeanPc. Nothing is sent until the caller runs execute() or enqueue(), and each Call
 * runs only once.
 */
package app.api;

import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.vo.YearPackageBeanPc;

import okhttp3.RequestBody;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @func 套餐模块接口的存放
 */
public interface CarPackageApi {
    @POST("tenlanes/api/carbean/salecarbeancombo")
    Call<YearPackageBean> getSaleCarBeanCombo(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/carbean/querysaleorderinfo")
    Call<YearPackageBean> querySaleOrderInfo(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/carbean/createpurchaseorder")
    Call<YearPackageBean> createPurchaseOrder(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/carbean/querypurchasepackagelist")
    Call<YearPackageBean> queryPurchasePackageList(@Body RequestBody apiRequestBody);

    /**
     * Unlike most siblings this path has no directory prefix, so it resolves directly under the
     * base URL of whichever Retrofit instance builds this interface, and the reply is read as
     * YearPackageBeanPc.
     */
    @POST("confirmpurchasepackage")
    Call<YearPackageBeanPc> confirmPurchasePackage(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/carbean/querypackageuselist")
    Call<YearPackageBean> queryPackageUseList(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/paycenter/wechatapppayment")
    Call<YearPackageBean> wechatAppPayment(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/carbean/createcarbeancomboorder")
    Call<YearPackageBean> createCarBeanComboOrder(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/carbean/querycompanycarbeanonerppc")
    Call<YearPackageBean> queryCompanyCarBeanOnErpPc(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/carbean/querycompanyclientcarbeandetailonpc")
    Call<YearPackageBean> queryCompanyClientCarBeanDetailOnPc(@Body RequestBody apiRequestBody);

    @POST("tenlanes/api/paycenter/alipayapppayment")
    Call<YearPackageBean> alipayAppPayment(@Body RequestBody apiRequestBody);

    /**
     * Same bare-path pattern as confirmPurchasePackage, also read as YearPackageBeanPc; the
     * parameter name differs, but it is still the whole request body.
     */
    @POST("querypackageinitialinfo")
    Call<YearPackageBeanPc> queryPackageInitialInfo(@Body RequestBody paramsApply);
}
