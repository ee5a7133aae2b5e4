package host;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Android's Toast.makeText takes a null text (the app makes its plain toasts that way and sets the
 * text afterwards); Robolectric's shadow does not. This one does, and keeps the rest of ShadowToast.
 * AppHost installs it, and so does each test whose path shows such a toast.
 */
@Implements(Toast.class)
public class ToastTextShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setText(text == null ? "" : text);
        return toast;
    }
}
