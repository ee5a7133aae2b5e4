/*
 * Declares the Retrofit POST calls for business messages: fetching the message list, counting
 * unread messages and updating a message status.
 */
package app.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.solsaro.palmerp.vo.MessageNumVO;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The list and count methods take no parameters, so Retrofit sends an empty POST body; only the
 * status update carries a RequestBody built by the caller.
 */
public interface BusinessMessageApi {

    /**
     * 获取业务消息列表
     *
     * @return
     */
    @POST("getuserbusinessmessage")
    Call<MessageListVO> getUserBusinessMessage();

    /**
     * 获取业务消息未读条数
     *
     * @return
     */
    @POST("getuserunreadbusinessmessagecount")
    Call<MessageNumVO> getUserUnreadBusinessMessageCount();

    /**
     * 更新业务消息状态
     *
     * @return
     */
    @POST("updateuserbusinessmessagestatus")
    Call<BaseVO> updateUserBusinessMessageStatus(@Body RequestBody applicationCodeRequestBody);

}
