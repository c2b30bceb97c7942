package toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Short toasts on the app's context. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    /** A toast for a finished action. */
    public static void showSuccess(CharSequence text) {
        show(text);
    }
}
