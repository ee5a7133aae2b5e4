// Stand-in for the ipaynow (现在支付) payment plugin (vendor jar, not on Maven Central; the package names are the ones the app uses):
// the plugin's "please wait" dialog.
package loading;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {
    private final ProgressDialog mDialog;

    public LoadingDialog(Activity activity) {
        mDialog = new ProgressDialog(activity);
        mDialog.setCancelable(false);
    }

    public void setLoadingText(String text) {
        mDialog.setMessage(text);
    }

    public void display() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
