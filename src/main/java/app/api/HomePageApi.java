package app.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainFunctionListVO;
import com.solsaro.palmerp.vo.MainInfoVO;

import net.ApiCall;

import http.ApiRequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Home page endpoints: the function list, editing it, and the summary.
 */
public interface HomePageApi {

    /**
     *  获取首页功能清单
     */
    @POST("getappusercommonfunctionnew")
    ApiCall<MainFunctionListVO> getAppUserCommonFunctionNew(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 首页功能清单修改
     */
    @POST("updateappusercommonfunction")
    ApiCall<BaseVO> updateAppUserCommonFunction(@Body ApiRequestBody applicationCodeRequestBody);

    /**
     * 首页概要信息
     */
    @POST("querysummaryforhomepage")
    ApiCall<MainInfoVO> querySummaryForHomePage(@Body ApiRequestBody applicationCodeRequestBody);
}
