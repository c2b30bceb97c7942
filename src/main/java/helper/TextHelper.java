package helper;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextHelper {

    private TextHelper() {
    }

    /** Shows the text (null as empty) at textSizeSp, or at the view's own size for 0. */
    public static void setText(TextView view, CharSequence text, int textSizeSp) {
        view.setText(text == null ? "" : text);
        if (textSizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
    }
}
