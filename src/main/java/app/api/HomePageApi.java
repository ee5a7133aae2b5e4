/*
 * Declares the Retrofit POST calls for the home screen: reading and updating the user's common
 * function list and fetching summary data.
 */
package app.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainFunctionListVO;
import com.solsaro.palmerp.vo.MainInfoVO;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method takes a RequestBody that the caller builds, so the caller also chooses its content
 * type and encoding; nothing here encodes parameters.
 */
public interface HomePageApi {

    /**
     *  获取首页功能清单
     */
    @POST("getappusercommonfunctionnew")
    Call<MainFunctionListVO> getAppUserCommonFunctionNew(@Body RequestBody applicationCodeRequestBody);

    /**
     * 首页功能清单修改
     */
    @POST("updateappusercommonfunction")
    Call<BaseVO> updateAppUserCommonFunction(@Body RequestBody applicationCodeRequestBody);

    /**
     * 首页概要信息
     */
    @POST("querysummaryforhomepage")
    Call<MainInfoVO> querySummaryForHomePage(@Body RequestBody applicationCodeRequestBody);
}
