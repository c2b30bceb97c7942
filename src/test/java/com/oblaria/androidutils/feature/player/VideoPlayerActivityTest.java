/*
 * Opens the video player on a URL served by the local test server, taps download and checks the
 * outcome. For video.mp4, the view plays the given URL, a success toast appears, the progress text
 * reaches 100% and hides, the file lands in saveDir and an album entry is inserted as video/mp4.
 * For none.mp4, a failure toast appears.
 */
package com.oblaria.androidutils.feature.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import com.zhzqbvraccs.jqs.R;

import net.IpInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import testutil.AppTest;

public class VideoPlayerActivityTest extends AppTest {

    private VideoPlayerActivity startAndDownload(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("EXTRA_VIDEO_URL", IpInfo.getBaseUrl() + path);
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        activity.findViewById(R.id.iv_download).performClick();
        return activity;
    }

    @Test
    public void playsTheUrlAndSavesItsVideoToTheAlbum() {
        VideoPlayerActivity activity = startAndDownload("/files/video.mp4");
        VideoView video = activity.findViewById(R.id.video_view);
        assertEquals(activity.getVideoUrl(), shadowOf(video).getVideoURIString());
        await(() -> "视频已保存到本地相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100%", activity.progressText.getText().toString());
        assertEquals(View.GONE, activity.progressText.getVisibility());
        // listFiles()[0] reads the only file expected in saveDir, whose length must equal that of
        // the served video.mp4.
        assertEquals(40000, new File(activity.saveDir).listFiles()[0].length());
        // The content resolver shadow records inserts instead of writing to a real media store, so
        // the first insert's values can be read back.
        ContentValues album = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("video/mp4", album.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void aMissingVideoToastsTheFailure() {
        startAndDownload("/files/none.mp4");
        await(() -> "视频保存失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
