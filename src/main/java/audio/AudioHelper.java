package audio;

import android.view.View;
import android.view.ViewGroup;

import util.DimenUtil;

public final class AudioHelper {

    private AudioHelper() {
    }

    /**
     * A voice bubble grows with its length: 60dp plus 4dp a second, at most 200dp. Example: 10
     * seconds give 100dp.
     */
    public static void setAudioWidth(View bubble, int seconds) {
        ViewGroup.LayoutParams params = bubble.getLayoutParams();
        params.width = DimenUtil.dpToPx(Math.min(200, 60 + 4 * Math.max(0, seconds)));
        bubble.setLayoutParams(params);
    }
}
