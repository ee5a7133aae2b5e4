// Stand-in for the ipaynow (现在支付) payment plugin (vendor jar, not on Maven Central; the package names are the ones the app uses):
// the outcome of a payment. respCode: "00" paid, "01" failed, "02" cancelled, "03" unknown.
package payresult;

public class IpaynowTransResult {
    public String respCode;
    public String errorCode;
    public String respMsg;
}
