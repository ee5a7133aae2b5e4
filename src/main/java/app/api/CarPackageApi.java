package app.api;

import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.vo.YearPackageBeanPc;

import r8.d0_2;
import z9.b_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @func 套餐模块接口的存放
 */
public interface CarPackageApi {
    /**
     * The tenlanes/api prefix is relative, so it is appended to the base URL.
     */
    @POST("tenlanes/api/carbean/salecarbeancombo")
    b_2<YearPackageBean> getSaleCarBeanCombo(@Body d0_2 apiRequestBody);

    /**
     * Shares YearPackageBean with most calls here, so every response must fit that one shape.
     */
    @POST("tenlanes/api/carbean/querysaleorderinfo")
    b_2<YearPackageBean> querySaleOrderInfo(@Body d0_2 apiRequestBody);

    /**
     * Creates an order on the server. Repeating the call is not guarded against here.
     */
    @POST("tenlanes/api/carbean/createpurchaseorder")
    b_2<YearPackageBean> createPurchaseOrder(@Body d0_2 apiRequestBody);

    /**
     * Lists purchased packages through the same generic bean.
     */
    @POST("tenlanes/api/carbean/querypurchasepackagelist")
    b_2<YearPackageBean> queryPurchasePackageList(@Body d0_2 apiRequestBody);

    /**
     * Has no tenlanes prefix and returns YearPackageBeanPc. It goes to a different path root than
     * its neighbours.
     */
    @POST("confirmpurchasepackage")
    b_2<YearPackageBeanPc> confirmPurchasePackage(@Body d0_2 apiRequestBody);

    /**
     * Usage history of packages.
     */
    @POST("tenlanes/api/carbean/querypackageuselist")
    b_2<YearPackageBean> queryPackageUseList(@Body d0_2 apiRequestBody);

    /**
     * Starts a WeChat app payment. The YearPackageBean result carries the payment parameters.
     */
    @POST("tenlanes/api/paycenter/wechatapppayment")
    b_2<YearPackageBean> wechatAppPayment(@Body d0_2 apiRequestBody);

    /**
     * Creates the combo order, which comes before the payment calls.
     */
    @POST("tenlanes/api/carbean/createcarbeancomboorder")
    b_2<YearPackageBean> createCarBeanComboOrder(@Body d0_2 apiRequestBody);

    /**
     * PC-side company query that still returns YearPackageBean.
     */
    @POST("tenlanes/api/carbean/querycompanycarbeanonerppc")
    b_2<YearPackageBean> queryCompanyCarBeanOnErpPc(@Body d0_2 apiRequestBody);

    /**
     * Client detail query for a company.
     */
    @POST("tenlanes/api/carbean/querycompanyclientcarbeandetailonpc")
    b_2<YearPackageBean> queryCompanyClientCarBeanDetailOnPc(@Body d0_2 apiRequestBody);

    /**
     * The Alipay counterpart of wechatAppPayment, on the same paycenter path.
     */
    @POST("tenlanes/api/paycenter/alipayapppayment")
    b_2<YearPackageBean> alipayAppPayment(@Body d0_2 apiRequestBody);

    /**
     * Has no prefix, like confirmPurchasePackage, and returns the Pc bean.
     */
    @POST("querypackageinitialinfo")
    b_2<YearPackageBeanPc> queryPackageInitialInfo(@Body d0_2 paramsApply);
}
