/*
 * Stand-in for the toast library that the app uses and that no package registry serves: plain
 * Android toasts. Each call returns the Toast for the caller to show.
 */
package ext.toast.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static Toast showToast(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast showToast(Context context, int resId) {
        return showToast(context, context.getText(resId));
    }

    public static Toast showWarning(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }
}
