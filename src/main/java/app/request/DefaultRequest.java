/*
 * Request variant that gets its raw response by posting the first parameter, unchanged, to the
 * configured request URL through the base retry helper.
 */
package app.request;

import app.callback.RequestConfig;
import app.config.UrlConfig;

public final class DefaultRequest extends BaseRequest {

    public DefaultRequest(RequestConfig config) {
        super(config);
    }

    @Override
    protected final String buildRequestData(String... params) {
        return postWithRetry(UrlConfig.getRequestUrl(), params[0]);
    }

}
