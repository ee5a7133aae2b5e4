// Stand-in for the ipaynow (现在支付) payment plugin (vendor jar, not on Maven Central; the package names are the ones the app uses):
// told the outcome of a payment.
package paycallback;

import payresult.IpaynowTransResult;

public interface IpaynowResultListener {
    void onIpaynowTransResult(IpaynowTransResult result);
}
