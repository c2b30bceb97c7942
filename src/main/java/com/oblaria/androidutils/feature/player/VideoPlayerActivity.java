/*
 * Plays a video URL from the intent through VideoPlayerHelper, which follows the activity's pause,
 * resume, destroy and back events. It also lets the user save the video. A download tap goes
 * through a storage permission request below Android Q. The file is then fetched with HttpClient
 * into saveDir under a new name, and the percentage is shown in tvProgress. Finally
 * saveVideoToAlbum copies it into the gallery: as a pending MediaStore entry on Q and later, or as
 * a file under GIF_DIR plus a media scan on older versions. getFileExtension takes the extension
 * from the URL path, and that extension also picks the MIME type.
 */
package com.oblaria.androidutils.feature.player;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.Utils;

import download.FileDownloadCallback;

import http.HttpClient;

import httpmodel.DownloadProgress;
import httpmodel.HttpResponse;

import listener.ClickListener;

import log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import player.PlayerCallback;
import player.VideoPlayerHelper;

import playerbinding.ActivityVideoPlayerBinding;

import com.zhzqbvraccs.jqs.R;

import toast.ToastUtils;

import util.HashUtil;
import util.PathUtil;
import util.ScreenUtil;
import util.StatusBarUtil;

public class VideoPlayerActivity extends BaseActivity implements PlayerCallback {

    /**
     * Worked out once, when the class loads. If external storage is not mounted at that moment,
     * this falls back to a fixed path.
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    private static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";
    /**
     * Used only on the pre-Q save path.
     */
    public static final String GIF_DIR = SDCARD_PATH + "/gif_picture";

    public VideoPlayerHelper playerHelper;
    public TextView progressText;
    /**
     * The download target folder, passed to FileDownloadCallback together with the generated file
     * name.
     */
    public String saveDir = PathUtil.getRootDir() + File.separator + "GroupVideoAndPicture";


    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, url);
        if (!(context instanceof Activity)) {
            // An Activity cannot be assumed here, and starting an activity from a non-Activity
            // context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setup(this);
        ScreenUtil.setup(this);
        ActivityVideoPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        playerHelper = new VideoPlayerHelper(this);
        String videoUrl = getVideoUrl();
        playerHelper.play(binding.videoView, videoUrl);
        progressText = binding.tvProgress;
        binding.ivDownload.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Scoped storage needs no storage permission for MediaStore inserts
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    downloadVideo(videoUrl);
                    return;
                }
                // Below Q, the STORAGE group is requested. The rationale handler always asks
                // again, and the result goes to onStorageResult.
                PermissionUtils.permission("STORAGE").rationale((UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest)
                        -> shouldRequest.again(true)).callback((isAllGranted, granted, deniedForever, denied)
                        -> onStorageResult(videoUrl, isAllGranted, granted, deniedForever, denied)).request();
            }

            private void onStorageResult(String videoUrl, boolean isAllGranted, List granted, List deniedForever, List denied) {
                if (isAllGranted) {
                    downloadVideo(videoUrl);
                } else {

                    // When any permission is missing, a toast is shown instead of downloading.
                    ToastUtils.show("请允许存储权限后保存视频");
                }
            }
        });
    }

    public final String getVideoUrl() {
        return getIntent().getStringExtra(EXTRA_VIDEO_URL);
    }

    @Override
    public void onBackPressed() {
        // When the helper handles back itself (returns true), the activity stays open.
        if (playerHelper.handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy, at the end of the lifecycle.
        playerHelper.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        playerHelper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerHelper.resume();
    }

    public final void downloadVideo(final String url) {

        Logger.log("VideoPlayerActivity", url);

        ToastUtils.show("视频正在下载中...");

        // The base name is a hash of the current time in milliseconds, so each call gets a
        // different name.
        String baseName = HashUtil.hash("" + System.currentTimeMillis());

        // The extension comes from the URL, so a ".mov" source keeps ".mov", and any unknown type
        // gets ".mp4".
        String newName = baseName + getFileExtension(url);

        File file = new File(saveDir, newName);
        // A file with that name already in saveDir ends the call before any request is made.
        if (file.exists()) {
            Logger.info("------文件已下载");
            return;
        }

        HttpClient.get(url).execute(new FileDownloadCallback(saveDir, newName) {

            @Override
            public void onError(HttpResponse<File> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(HttpResponse<File> response) {
                try {
                    File file = response.body();
                    // saveVideoToAlbum either returns true or throws, so the success toast appears
                    // whenever no exception is raised.
                    if (saveVideoToAlbum(Utils.getApp(), file.getPath(), getFileExtension(url))) {
                        ToastUtils.show("视频已保存到本地相册");
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    ToastUtils.show("视频保存失败，请重试");
                }
            }

            @Override
            public void onProgress(DownloadProgress progress) {
                super.onProgress(progress);
                try {
                    if (progressText != null) {
                        if (progressText.getVisibility() == View.GONE) {
                            progressText.setVisibility(View.VISIBLE);
                        }
                        // Example: with currentSize 512 and totalSize 2048, the float division
                        // gives 0.25, times 100 gives 25, and the text is "25%".
                        final String data = (int) (progress.currentSize * 1.0f / progress.totalSize * 100) + "%";
                        // The text is updated through post, so it is set on the view's UI thread.
                        progressText.post(() -> showProgress(data));
                        // The view is hidden once currentSize divided by totalSize reaches 1,
                        // meaning the download is complete.
                        if (progress.currentSize / progress.totalSize == 1) {
                            progressText.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void showProgress(String data) {
                progressText.setText(data);
            }
        });
    }

    public final String getFileExtension(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            path = "";
        }
        String lowerPath = path.toLowerCase(Locale.ROOT);
        if (lowerPath.endsWith(".png")) {
            return ".png";
        }
        if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg")) {
            return ".jpg";
        }
        if (lowerPath.endsWith(".webp")) {
            return ".webp";
        }
        if (lowerPath.endsWith(".gif")) {
            return ".gif";
        }
        if (lowerPath.endsWith(".mp4")) {
            return ".mp4";
        }
        if (lowerPath.endsWith(".mov")) {
            return ".mov";
        }
        // A null path, no extension, or an unlisted extension all default to ".mp4".
        return ".mp4";
    }

    public static boolean saveVideoToAlbum(Context context, String videoPath, String extension) throws IOException {
        File source = new File(videoPath);
        // An empty or missing source is rejected before any gallery entry or file is created.
        if (!source.isFile() || source.length() == 0) throw new IOException("Video source is missing or empty");

        // The album file name is based on the time again, not on the name in saveDir.
        String fileName = System.currentTimeMillis() + extension;
        // Only ".mov" maps to video/quicktime. Every other extension, including image ones, is
        // labelled video/mp4.
        String mimeType = ".mov".equalsIgnoreCase(extension) ? "video/quicktime" : "video/mp4";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The entry stays pending until the copy is complete, and is removed again on failure
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // The entry is saved under the Movies collection in a gif_picture subfolder.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/gif_picture");
            values.put(MediaStore.Video.Media.IS_PENDING, 1);

            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) throw new IOException("Cannot create video in MediaStore");

            try {
                try (InputStream input = new FileInputStream(source); OutputStream output = context.getContentResolver().openOutputStream(uri)) {
                    if (output == null) throw new IOException("Cannot open video output");
                    copyStream(input, output);
                }
                values.clear();
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
                // An update that changes no rows counts as failure, so the catch below deletes the
                // entry.
                if (context.getContentResolver().update(uri, values, null, null) <= 0) {
                    throw new IOException("Cannot publish video in MediaStore");
                }
                return true;
            } catch (IOException | RuntimeException e) {
                try {
                    context.getContentResolver().delete(uri, null, null);
                } catch (RuntimeException deleteError) {
                    e.addSuppressed(deleteError);
                }
                // The original error is kept as the cause, together with any delete error added to
                // it.
                throw new IOException("Cannot save video to album", e);
            }
        }

        File dir = new File(GIF_DIR);
        // It fails only when the folder is missing and cannot be created.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create video directory");
        File target = new File(dir, fileName);
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(target)) {
            copyStream(input, output);
        } catch (IOException e) {
            // A partially written target is deleted before the error is rethrown, so no truncated
            // file is left behind.
            target.delete();
            throw e;
        }
        // Scanning makes the pre-Q file show up in the gallery. The scan runs asynchronously and
        // its result is not awaited.
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, null);
        return true;
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 8 KB chunks until read returns -1. The streams are left open, because callers
        // close them with try-with-resources.
        byte[] buffer = new byte[8192];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
    }
}
