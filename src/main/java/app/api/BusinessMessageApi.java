package app.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.solsaro.palmerp.vo.MessageNumVO;

import net.ApiCall;

import http.ApiRequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Business message endpoints. The list and unread-count calls send no body, so the server
 * identifies the user without request fields.
 */
public interface BusinessMessageApi {

    /**
     * 获取业务消息列表
     *
     * @return
     */
    @POST("getuserbusinessmessage")
    ApiCall<MessageListVO> getUserBusinessMessage();

    /**
     * 获取业务消息未读条数
     *
     * @return
     */
    @POST("getuserunreadbusinessmessagecount")
    ApiCall<MessageNumVO> getUserUnreadBusinessMessageCount();

    /**
     * 更新业务消息状态
     *
     * @return
     */
    @POST("updateuserbusinessmessagestatus")
    ApiCall<BaseVO> updateUserBusinessMessageStatus(@Body ApiRequestBody applicationCodeRequestBody);

}
