/*
 * Builds a payment response from a Bundle. The base class reads its shared fields first, then the
 * prepay ID, return key and extra data are read as strings, each null when its key is absent.
 */
package app.wxpay;

import android.os.Bundle;

import wxbase.BaseResponse;

public final class WxPayResp extends BaseResponse {
    public String prepayId;

    public String returnKey;

    public String extData;

    public WxPayResp(Bundle bundle) {
        readFromBundle(bundle);
    }


    @Override
    public final void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);
        prepayId = bundle.getString("_wxapi_payresp_prepayid");
        returnKey = bundle.getString("_wxapi_payresp_returnkey");
        extData = bundle.getString("_wxapi_payresp_extdata");
    }

    @Override
    public final int getType() {
        return 5;
    }
}
