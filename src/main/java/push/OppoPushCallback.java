package push;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import app.network.Logger;
import app.permission.PalmErpPrefs;

/**
 * OPPO (Heytap) push register callback. A successful register stores the register id under
 * "oppoRegId", where MainActivity and MyMessageSetActivity read it as the OPPO offline-push token.
 */
public class OppoPushCallback implements ICallBackResultService {
    private final Context context;

    public OppoPushCallback(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        Logger.info("oppo onRegister code=" + responseCode + " regId=" + registerID);
        if (responseCode == 0 && !TextUtils.isEmpty(registerID)) {
            PalmErpPrefs.putSharedPref(context, "oppoRegId", registerID);
        }
    }
}
