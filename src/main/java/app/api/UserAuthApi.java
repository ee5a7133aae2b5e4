/*
 * Declares the login, registration, token, store-binding, warehouse, configuration, user and
 * device-authorization calls as Retrofit methods. Most take a RequestBody built by the caller. A
 * few send their values as @Query parameters instead, which Retrofit appends to the URL, leaving a
 * POST with an empty body. getSystemVariables is the only GET. Retrofit turns each query value
 * into text with toString() and drops null values, so a null merchant_id is left out rather than
 * sent.
 */
package app.api;

import com.solsaro.palmerp.vo.AppVersionVO;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseUrlRouterVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinessManBean;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.solsaro.palmerp.vo.LoginBindShopVO;
import com.solsaro.palmerp.vo.LoginCanKickVO;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.LoginToWeChatBean;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.MyDeviceAuthListVO;
import com.solsaro.palmerp.vo.PurchaseHasTaskVO;
import com.solsaro.palmerp.vo.RefreshTokenVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserManageListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseManageListVO;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Four paths are each bound by two methods: getuserwarehouselist, getuserwarehouselistnew,
 * getmerchantwarehouselist and getmerchantconfigList. Each pair differs only in Java name, result
 * type or query set, so either method reaches the same endpoint.
 */
public interface UserAuthApi {

    /**
     * 判断登录手机号码
     * @param requestBody
     * @return
     */
    @POST("lr/getloginrouterbyphone")
    Call<BaseUrlRouterVO> getLoginRouterByPhone(@Body RequestBody requestBody);

    @POST("register")
    Call<RegistSuccessBean> register(@Body RequestBody requestBody);

    /**
     * The SMS code reply parses into LoginBindShopCheckCodeVO.
     */
    @POST("newsmsverification")
    Call<LoginBindShopCheckCodeVO> newSmsVerification(@Body RequestBody requestBody);

    /**
     * The login reply parses into LoginInfoVO.
     */
    @POST("newuserlogin")
    Call<LoginInfoVO> newUserLogin(@Body RequestBody requestBody);

    /**
     * Both the binding check and getUserByThirdOpenId parse into LoginToWeChatBean. bindThirdUser,
     * between them, returns only BaseVO.
     */
    @POST("thirduserbindingcheckwx")
    Call<LoginToWeChatBean> checkThirdUserBindingWx(@Body RequestBody requestBody);

    @POST("bindingthirduser")
    Call<BaseVO> bindThirdUser(@Body RequestBody requestBody);

    @POST("getuserbythirdopenid")
    Call<LoginToWeChatBean> getUserByThirdOpenId(@Body RequestBody requestBody);

    /**
     * Takes no parameters, so Retrofit sends an empty POST body. The reply parses into
     * RefreshTokenVO.
     */
    @POST("refreshtoken")
    Call<RefreshTokenVO> refreshToken();

    /**
     * The only GET in this interface. The variable goes in the query string, and a null argument
     * drops the parameter entirely.
     */
    @GET("getsystemvariables")
    Call<EpcUrlGetVO> getSystemVariables(@Query("variable") String variable);

    /**
     * The version check reply parses into AppVersionVO.
     */
    @POST("getappnewversioninfo")
    Call<AppVersionVO> getAppNewVersionInfo(@Body RequestBody requestBody);


    /**
     * 获取验证码图片
     * @param requestBody
     * @return
     */
    @POST("getimagevercode")
    Call<CheckImageBean> getImageVerCode(@Body RequestBody requestBody);

    /**
     * APP店铺绑定接口
     * @param phoneNum
     * @param companyToken
     * @param valiCode
     * @return
     */
    @POST("storebinding")
    Call<LoginBindShopVO> bindStore(@Query("phoneNum") String phoneNum, @Query("companyToken") String companyToken, @Query("valiCode") String valiCode);


    /**
     * 使用二维码方式扫描登录
     * {"code":"字符串","merchant_id":"字符串","merchant_name":"字符串"}
     * code如果通过扫描二维码的方式获得,直接传递二维码中的code,可以不用valicode
     */
    @POST("scancodestorebinding")
    Call<LoginBindShopVO> bindStoreByScanCode(@Body RequestBody requestBody);




    /**
     * 修改密码
     * @param requestBody
     * @return
     */
    @POST("changeuserpassword")
    Call<BaseVO> changeUserPassword(@Body RequestBody requestBody);

    /**
     * APP获取权限功能接口
     * @param requestBody
     * @return
     */
    @POST("getappuserusefunctionnew")
    Call<MainUserModelVO> getAppUserUseFunctionNew(@Body RequestBody requestBody);

    /**
     * 获取商户仓库清单
     * @param merchant_id
     * @return
     */
    @POST("getuserwarehouselist")
    Call<UserWareHouseVO> getUserWarehouseList(@Query("merchant_id") String merchant_id);

    /**
     * Same path as getUserWarehouseList, plus an is_warehouse_shared flag. Retrofit sends the flag
     * as the text true or false.
     */
    @POST("getuserwarehouselist")
    Call<UserWareHouseVO> getUserWarehouseListShared(@Query("merchant_id") String merchant_id, @Query("is_warehouse_shared") boolean is_warehouse_shared);


    /**
     * 获取商户仓库清单
     * @param requestBody
     * @return
     */
    @POST("getuserwarehouselistnew")
    Call<WarehouseManageListVO> getUserWarehouseListNew(@Body RequestBody requestBody);


    /**
     * 获取商户仓库清单(含分仓下的子仓库)
     * @param requestBody
     * @return
     */
    @POST("GetInventoryWarehouseByIdEx")
    Call<UserWareHouseVO> getInventoryWarehouseByIdEx(@Body RequestBody requestBody);


    /**
     * 获取商户仓库清单(含分仓下的子仓库)
     * @param requestBody
     * @return
     */
    @POST("getuserwarehouselistnew")
    Call<UserWareHouseVO> getUserWarehouseListNewAlt(@Body RequestBody requestBody);

    /**
     * 获取商户仓库清单
     * @param requestBody
     * @return
     */
    @POST("getmerchantwarehouselist")
    Call<UserWareHouseVO> getMerchantWarehouseList(@Body RequestBody requestBody);

    /**
     * 获取仓库
     */
    @POST("GetChainMerchantWarehouseList")
    Call<UserWareHouseVO> getChainMerchantWarehouseList(@Body RequestBody requestBody);


    /**
     * 获取商户仓库清单
     * @param requestBody
     * @return
     */
    @POST("getmerchantwarehouselist")
    Call<UserWareHouseVO> getMerchantWarehouseListAlt(@Body RequestBody requestBody);

    /**
     * 登录配置
     * @param requestBody
     * @return
     */
    @POST("getmerchantconfigbycode")
    Call<UserConfigByCodeVO> getMerchantConfigByCode(@Body RequestBody requestBody);

    /**
     * app获取所有商户清单
     * @param requestBody
     * @return
     */
    @POST("getusermerchantlist")
    Call<MchAndWarehouseListBean> getUserMerchantList(@Body RequestBody requestBody);

    /**
     * Has its own path but shares MchAndWarehouseListBean with getUserMerchantList, so the same
     * parsing code serves both.
     */
    @POST("GetUserMerchantListByAppFunction")
    Call<MchAndWarehouseListBean> getUserMerchantListByAppFunction(@Body RequestBody requestBody);

    /**
     * app获取商户清单以及用户所有仓库清单
     * @param requestBody
     * @return
     */
    @POST("getuserallwarehouselist")
    Call<MchAndWarehouseListBean> getUserAllWarehouseList(@Body RequestBody requestBody);

    /**
     * 配置详细查询
     * @param requestBody
     * @return
     */
    @POST("GetUserConfigByTypeNew")
    Call<MyConfigScanSettingVO> getUserConfigByTypeNew(@Body RequestBody requestBody);

    /**
     * 登录配置
     * @param requestBody
     * @return
     */
    @POST("getmerchantconfigList")
    Call<UserConfigListVO> getMerchantConfigList(@Body RequestBody requestBody);

    /**
     * 登录配置
     * @param requestBody
     * @return
     */
    @POST("getmerchantconfigList")
    Call<UserConfigListVO> getMerchantConfigListAlt(@Body RequestBody requestBody);


    /**
     * 获取商户用户清单
     * @return
     */
    @POST("getmerchantuserlist")
    Call<UserManageListVO> getMerchantUserList();

    /**
     * 业务员查询
     * @param requestBody
     * @return
     */
    @POST("getsaleman")
    Call<BussinessManBean> getSaleman(@Body RequestBody requestBody);

    /**
     * Inserting a user config answers with BaseVO.
     */
    @POST("insertuserconfig")
    Call<BaseVO> insertUserConfig(@Body RequestBody requestBody);

    /**
     * 获取应用可开启的账户清单
     * @param p_merchant_id
     * @param merchant_id
     * @param user_id
     * @return
     */
    @POST("getonlineuser")
    Call<LoginCanKickVO> getOnlineUser(@Query("p_merchant_id") String p_merchant_id, @Query("merchant_id") String merchant_id,@Query("user_id") String user_id);

    /**
     * 退出登录的请求
     * @return
     */
    @POST("loginout")
    Call<BaseVO> logout();

    /**
     * This call and the device and whitelist calls below each take a RequestBody and answer with
     * BaseVO. The exception is queryUserDeviceWhitelist, which returns MyDeviceAuthListVO.
     */
    @POST("loginauthorizebyphone")
    Call<BaseVO> loginAuthorizeByPhone(@Body RequestBody requestBody);

    @POST("loginauthorizebyuserdeviceid")
    Call<BaseVO> loginAuthorizeByUserDeviceId(@Body RequestBody requestBody);

    /**
     * Grants whitelist authorization. updateAuthorizeUserDeviceWhitelist posts to a separate path
     * for changes.
     */
    @POST("authorizeuserdevicewhitelist")
    Call<BaseVO> authorizeUserDeviceWhitelist(@Body RequestBody requestBody);

    @POST("updateauthorizeuserdevicewhitelist")
    Call<BaseVO> updateAuthorizeUserDeviceWhitelist(@Body RequestBody requestBody);

    @POST("forbiduserbyphone")
    Call<BaseVO> forbidUserByPhone(@Body RequestBody requestBody);

    @POST("loginurgehandlebyuserdeviceid")
    Call<BaseVO> loginUrgeHandleByUserDeviceId(@Body RequestBody requestBody);

    /**
     * The only read in this group, returning MyDeviceAuthListVO.
     */
    @POST("queryuserdevicewhitelist")
    Call<MyDeviceAuthListVO> queryUserDeviceWhitelist(@Body RequestBody requestBody);

    /**
     * The path keeps capital letters while its neighbors are lower case. Both are sent exactly as
     * written.
     */
    @POST("KickLoginUser")
    Call<BaseVO> kickLoginUser(@Body RequestBody requestBody);

    /**
     * 获取采购页数
     * 1，在途未购 （InDeliveryNotPurchaseCount）
     * 2，在途已购 （InDeliveryHasPurchaseCount）
     * 3，实收未入库（ReceivedNoInventoryCount）
     * 4，等待报价 (NoQuotedCount)
     * 5，部分缺货 ( PartialQuotedCount)
     * 6，退货待商家处理
     */
    @POST("getpurchaseinstoremchlist")
    Call<PurchaseHasTaskVO> getPurchaseInStoreMerchantList(@Body RequestBody requestBody);
    /**
     * stopUser takes a RequestBody, while its counterpart openUser sends user_id as a query
     * parameter, so callers build the two requests differently.
     */
    @POST("stopuser")
    Call<BaseVO> stopUser(@Body RequestBody requestBody);


    /**
     * user_id travels in the URL query with an empty POST body, and a null id is left out.
     */
    @POST("openuser")
    Call<BaseVO> openUser(@Query("user_id") String user_id);

    /**
     * group_id is a primitive int, so it can never be null and is always sent as its decimal text,
     * for example 5 becomes group_id=5.
     */
    @POST("getmerchantdictbygroupid")
    Call<BackOutCauseBean> getMerchantDictByGroupId(@Query("group_id") int group_id);

    /**
     * Shares BackOutCauseBean with getMerchantDictByGroupId but takes a body instead of a query
     * value.
     */
    @POST("getmerchantdictunitlist")
    Call<BackOutCauseBean> getMerchantDictUnitList(@Body RequestBody requestBody);

    /**
     * 人性化验证码检验
     * @param phoneNum
     * @param valiCode
     * @return
     */
    @POST("verifysmscode")
    Call<BaseVO> verifySmsCode(@Query("phoneNum") String phoneNum,@Query("valiCode") String valiCode);
}
