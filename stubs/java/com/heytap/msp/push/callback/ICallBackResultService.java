// Stand-in for the OPPO/Heytap push SDK (vendor jar, not on Maven Central):
// told the result of registering: response code 0 and the register id on success.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
