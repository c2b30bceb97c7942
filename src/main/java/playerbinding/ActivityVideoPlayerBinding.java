/*
 * Holds the video player screen's views; the constructor hands the component and root to
 * BaseBinding, then sets each final field from view() with that view's layout id.
 */
package playerbinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.zhzqbvraccs.jqs.R;

import databinding.BaseBinding;

public class ActivityVideoPlayerBinding extends BaseBinding {
    public final VideoView videoView;
    public final TextView tvProgress;
    public final TextView ivDownload;

    public ActivityVideoPlayerBinding(DataBindingComponent c, View root) {
        super(c, root);
        videoView = view(R.id.video_view);
        tvProgress = view(R.id.tv_progress);
        ivDownload = view(R.id.iv_download);
    }
}
