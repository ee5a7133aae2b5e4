/*
 * Refreshes the login token asynchronously. On a status "1" reply with a non-empty token, it
 * stores the token and the current time through LoginUtil and then runs the callback. Any other
 * status in a successful HTTP reply calls LoginUtil.loginOutAuto. HTTP errors and network failures
 * re-issue the request while the static retryCount is below 2, and the counter is shared by every
 * refresh in flight.
 */
package app.permission;

import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.RefreshTokenVO;

import app.api.UserAuthApi;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.network.ProgressHelper;

public class TokenRefresher {
    /**
     * Shared retry counter, reset to 0 on a stored token or after the last retry.
     */
    public static int retryCount = 0;

    public interface RefreshCallback {
        void onRefreshed();
    }
     public static void refreshToken(RefreshCallback callback) {
         // The refresh goes to the default (app) base.
         ProgressHelper.useDefaultApi();
        UserAuthApi userService = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Call<RefreshTokenVO> call = userService.refreshToken();
        call.enqueue(new Callback<RefreshTokenVO>() {
            @Override
            public void onResponse(Call<RefreshTokenVO> call, Response<RefreshTokenVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // A status "1" reply without a token stores nothing, skips the callback
                        // and leaves retryCount unchanged.
                        if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getToken())) {
                            LoginUtil.setToken(response.body().getContent().getToken());
                            LoginUtil.setTokenTime(System.currentTimeMillis());
                            retryCount = 0;
                            if (callback != null) {
                                callback.onRefreshed();
                            }
                        }
                    } else {
                        LoginUtil.loginOutAuto();
                    }
                } else {
                    // Counts 0 and 1 each re-issue the call, so a third consecutive failure sees
                    // 2, resets the counter to 0 and ends without a callback.
                    if (retryCount < 2) {
                        TokenRefresher.refreshToken(callback);
                        retryCount++;
                    } else {
                      retryCount = 0;
                    }
                }

            }

            @Override
            public void onFailure(Call<RefreshTokenVO> call, Throwable t) {
                if (retryCount < 2) {
                    TokenRefresher.refreshToken(callback);
                    retryCount++;
                } else {
                    retryCount = 0;
                }
            }
        });
    }


}
