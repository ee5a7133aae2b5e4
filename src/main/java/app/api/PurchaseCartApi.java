/*
 * Retrofit declarations for the purchase cart: four POST endpoints on bare relative paths, each
 * taking a caller-built OkHttp RequestBody and returning an unexecuted Call.
 */
package app.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PurchaseCarDetailsPartBean;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;

import okhttp3.RequestBody;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @func 采购车模块接口的存放
 */
public interface PurchaseCartApi {

    @POST("addbrandparttobuyshoppingcart")
    Call<BaseVO> addBrandPartToCart(@Body RequestBody apiRequestBody);

    /**
     * Returns PurchaseCarPartListBean, whereas queryBuyCartDetails returns
     * PurchaseCarDetailsPartBean; add and cancel reply only with the generic BaseVO.
     */
    @POST("querybuyshoppingcartlistbycondition")
    Call<PurchaseCarPartListBean> queryBuyCartByCondition(@Body RequestBody apiRequestBody);

    @POST("shoppingcartitemscancel")
    Call<BaseVO> cancelCartItems(@Body RequestBody apiRequestBody);

    /** 查询购物车具体列表 **/
    @POST(value = "querybuyshoppingcartdetails")
    Call<PurchaseCarDetailsPartBean> queryBuyCartDetails(@Body RequestBody requestBody);
}
