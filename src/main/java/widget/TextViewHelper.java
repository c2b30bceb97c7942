/*
 * Draws a short text label into a bitmap and sets it as a TextView's right compound drawable,
 * keeping the other three.
 */
package widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class TextViewHelper {

    private TextViewHelper() {
    }

    /** Shows mark as a label at the end of the view: a compound drawable, kept when the text changes. */
    public static void setIdentityMark(TextView view, String mark) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The label is 80% of the view's text size, its padding a quarter of that: 40px text gives
        // 32px, 8px padding and height 48.
        paint.setTextSize(view.getTextSize() * 0.8f);
        paint.setColor(0xFF1E88E5);
        int pad = (int) (paint.getTextSize() / 4);
        int width = (int) paint.measureText(mark) + 2 * pad;
        int height = (int) paint.getTextSize() + 2 * pad;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The baseline sits the padding plus the descent above the bottom, so descenders stay
        // inside.
        canvas.drawText(mark, pad, height - pad - paint.descent(), paint);
        Drawable label = new BitmapDrawable(view.getResources(), bitmap);
        // setCompoundDrawables shows nothing without bounds set.
        label.setBounds(0, 0, width, height);
        Drawable[] drawables = view.getCompoundDrawables();
        // getCompoundDrawables gives left, top, right, bottom; only index 2 is replaced.
        view.setCompoundDrawables(drawables[0], drawables[1], label, drawables[3]);
    }
}
