package player;

import android.app.Activity;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

/** Plays one video in a VideoView with the system's playback controls. */
public class VideoPlayerHelper {

    private final Activity activity;
    private VideoView videoView;
    private MediaController controller;

    public VideoPlayerHelper(Activity activity) {
        this.activity = activity;
    }

    public void play(VideoView view, String url) {
        videoView = view;
        controller = new MediaController(activity);
        view.setMediaController(controller);
        view.setVideoURI(Uri.parse(url));
        view.start();
    }

    /** Back first hides the controls when they show; true when it did. */
    public boolean handleBackPressed() {
        if (controller.isShowing()) {
            controller.hide();
            return true;
        }
        return false;
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
