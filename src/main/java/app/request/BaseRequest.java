/*
 * Runs a request end to end and packs the outcome into one RequestResult. execute shows a progress
 * message and gets the raw response from the subclass through buildRequestData. It then parses the
 * response with the shared codec and picks a timeout, failure or success result. A null raw
 * response yields the timeout result, and the overridable isFailure decides between failure and
 * success. Every build method fills and returns the same RequestResult created in the constructor,
 * so fields set by an earlier call on that instance stay until overwritten.
 */
package app.request;

import android.text.TextUtils;
import app.api.Requestable;
import app.callback.RequestConfig;
import app.code.ErrorCode;
import app.code.ResponseCode;
import app.code.ResultStatus;
import app.codec.MessageCodec;
import app.network.Logger;
import app.message.RequestResult;
import app.util.HttpClient;

import java.net.URLDecoder;
import java.util.HashMap;

public abstract class BaseRequest implements Requestable {

    private RequestResult result = null;

    protected RequestConfig config;

    protected MessageCodec codec = null;

    public BaseRequest(RequestConfig config) {
        this.config = config;

        result = new RequestResult();
        codec = MessageCodec.getInstance();
    }

    /**
     * Splits a message of the form code#text into {code, text}. When the message has no # and the
     * given code is non-empty, that code is put in front first. Example: code A002 with message
     * "bad card" gives {A002, bad card}. A message "x#y#z" splits into three parts and falls back
     * to {PE011 name, whole message}.
     */
    private static String[] splitErrorPair(String pe, String responseMsg) {
        if (!responseMsg.contains("#") && !TextUtils.isEmpty(pe)) {
            responseMsg = pe + "#" + responseMsg;
        }
        String[] pair = responseMsg.split("#");
        if (pair.length != 2) {
            pair = new String[]{ErrorCode.PE011.name(), responseMsg};
        }
        return pair;
    }

    @Override
    public RequestResult execute(String... params) {
        config.showProgress("订单处理中...");

        String data = buildRequestData(params);
        if (data == null) {
            return buildTimeoutResult();
        }

        HashMap<String, String> response = codec.parseResponse(data);

        if (isFailure(response)) {
            return buildFailureResult(response);
        }

        return buildSuccessResult(response);
    }

    protected abstract String buildRequestData(String... params);

    /**
     * 子类复写此方法自行定义失败条件
     */
    protected boolean isFailure(HashMap<String, String> response) {
        String code = response.get("responseCode");
        // Throws NullPointerException if the response has no responseCode entry.
        return !code.equals(ResponseCode.SUCCESS.getCode());
    }

    protected final RequestResult buildErrorResult(String responseCode,
                                                   String responseMsg) {
        result.status = ResultStatus.HANDLE_ERROR;
        result.responseCode = result.status.getCode();
        result.errorCode = responseCode;
        result.errorMsg = responseMsg;
        return result;
    }

    protected final RequestResult buildTimeoutResult() {
        result.status = ResultStatus.HANDLE_NET_TIME_OUT;
        result.responseCode = result.status.getCode();
        result.errorCode = "PE002";
        result.errorMsg = "网络通讯超时";
        return result;
    }

    protected final RequestResult buildFailureResult(HashMap<String, String> response) {
        String code = response.get("responseCode");
        String[] pair = null;
        boolean isCodeA002 = code.equals("A002");

        boolean containResponseMsg = isCodeA002 ? response
                .containsKey("responseMsg") : response
                .containsKey("responseMsg");

        if (containResponseMsg) {
            // The message is URL-decoded before splitting, so an encoded %23 also acts as the
            // separator.
            pair = splitErrorPair(code,
                    URLDecoder.decode(response.get("responseMsg")));
        } else {
            pair = new String[]{ErrorCode.PE011.name(), "未知错误"};
        }
        result.status = ResultStatus.HANDLE_ERROR;
        // responseCode keeps the server's code while errorCode comes from the split message, so
        // the two can differ.
        result.responseCode = code;
        result.errorCode = pair[0];
        result.errorMsg = pair[1];
        result.responseData = response;
        return result;
    }

    protected final RequestResult buildSuccessResult(HashMap<String, String> response) {
        String responseCode = response.get("responseCode");
        result.status = ResultStatus.HANDLE_SUCCESS;
        result.responseCode = responseCode;
        result.responseData = response;
        return result;
    }

    protected String postWithRetry(String url, String data) {
        String responseData = null;
        int retryCount = 0;

        // retryCount is 0, so the loop posts exactly once. A null reply or the fixed failure text
        // only adds a one-second pause before the loop ends.
        for (int i = 0; i <= retryCount; i++) {
            Logger.debug("url = " + url + "     data = " + data);
            responseData = HttpClient.post(url, data);
            if (responseData == null || responseData.equals("中小开发者HTTPS服务通讯失败")) {
                Logger.debug("重发消息次数:1");
                try {
                    java.lang.Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers can still see the interruption.
                    java.lang.Thread.currentThread().interrupt();
                }
            }else{
                Logger.debug("接收到原报文: " + responseData);
                return responseData;
            }
        }

        // The fixed failure text is mapped to null, which execute turns into the timeout result.
        // Any other content reaching here is returned as it is.
        if("中小开发者HTTPS服务通讯失败".equals(responseData)){
            return null;
        } else {
            return responseData;
        }
    }

}
