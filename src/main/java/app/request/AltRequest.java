/*
 * Request variant whose data step posts the first parameter to the configured request URL through
 * the base class's retry helper.
 */
package app.request;

import app.callback.RequestConfig;
import app.config.UrlConfig;

public final class AltRequest extends BaseRequest {

	public AltRequest(RequestConfig config) {
		super(config);
	}

	@Override
	protected final String buildRequestData(String... params) {
		return postWithRetry(UrlConfig.getRequestUrl(), params[0]);
	}

}
