/*
 * A single shared instance that starts ImagePreviewActivity with an array of urls and a start
 * index. preview is simply a one-element array opened at index 0.
 */
package helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.base.chat.feature.preview.ImagePreviewActivity;

/** Opens pictures full screen in the preview screen. */
public class ImageLoaderHolder {

    private static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    public static ImageLoaderHolder getInstance() {
        return INSTANCE;
    }

    public void preview(View from, String url) {
        previewAll(from, 0, new String[]{url});
    }

    /** Opens all urls, swiping between them, starting at index. */
    public void previewAll(View from, int index, String[] urls) {
        Intent intent = new Intent(from.getContext(), ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.EXTRA_URLS, urls)
                .putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        // A context that is not an activity, such as the application, can only start an activity
        // in a new task, so the flag is added in that case.
        if (!(from.getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.getContext().startActivity(intent);
    }
}
