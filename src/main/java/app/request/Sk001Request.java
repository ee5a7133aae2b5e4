/*
 * Replaces the base execute with its own flow. The pay-way parameter is built into a request
 * message, encrypted with the configured key, and posted to the SK001 URL. An empty reply gives
 * the timeout result. Otherwise the reply is parsed into a map and its signature is checked over
 * content rebuilt from that map. The response code then chooses failure or success. Any Throwable
 * along the way is reported and also mapped to the timeout result.
 */
package app.request;

import app.callback.RequestConfig;
import app.code.ErrorCode;
import app.code.ResponseCode;
import app.codec.MessageCodec;
import app.config.ErrorReporter;
import app.config.KeyConfig;
import app.config.UrlConfig;
import app.crypto.CryptoEncryptor;
import app.crypto.SignatureVerifier;
import app.network.Logger;
import app.message.RequestResult;
import app.util.StringUtils;

import java.util.HashMap;

public final class Sk001Request extends BaseRequest {

    public Sk001Request(RequestConfig config) {
        super(config);
    }

    @Override
    protected final String buildRequestData(String... params){
        return null ;
    }


    @Override
    public final RequestResult execute(String... params) {
        try {
            String payWay = params[0];
            Logger.debug("调用了SK001接口");
            String data = MessageCodec.buildRequest(payWay);

            byte[] key = KeyConfig.getKey();
             // The encrypted form replaces the plain message, so the logged and posted data are
             // both ciphertext.
             data = CryptoEncryptor.encrypt(key, data.getBytes());
            Logger.debug("请求的原始报文 = " + data);

            String response = postWithRetry(UrlConfig.getSk001Url(), data);
            if (StringUtils.isEmpty(response)) {
                return buildTimeoutResult();
            }
            HashMap<String, String> result = MessageCodec
                    .parseMap(response);

            data = MessageCodec.buildSignContent(result);
            Logger.debug("验签的报文 = " + data);
            // A failed signature check returns PE011 with its message before the response code is
            // looked at.
            if (!SignatureVerifier.verify(data, result.get("signature"),
                    KeyConfig.getKey())) {
                ErrorCode ecode = ErrorCode.PE011;
                return buildErrorResult(ecode.name(), ecode.getMessage());
            }
            Logger.debug("收到的报文 = " + response);


            String responseCode = result.get("responseCode");
            // The success check is done here directly instead of through isFailure.
            if (!StringUtils.isEqual(ResponseCode.SUCCESS.getCode(),
                    responseCode)) {
                return buildFailureResult(result);
            }

            return buildSuccessResult(result);
        } catch (Throwable ex) {
            ex.printStackTrace();
            Thread.currentThread();
            ErrorReporter.report(ex);
            return buildTimeoutResult();
        }

    }

}
