/*
 * Writes a response body into a fixed file in 8 KB chunks and returns that file as the converted
 * result. Progress is posted to the main thread after each chunk, and a failed request shows a
 * toast.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.Callback;
import http.HttpClient;
import httpmodel.DownloadProgress;
import httpmodel.HttpResponse;
import okhttp3.Response;
import okhttp3.ResponseBody;
import toast.ToastUtils;

/** Saves the answer's body as dir/name; the body is that file. Progress reaches onProgress on the main thread. */
public abstract class FileDownloadCallback extends Callback<File> {

    private final File file;

    public FileDownloadCallback(String dir, String name) {
        file = new File(dir, name);
    }

    @Override
    public void onError(HttpResponse<File> response) {
        ToastUtils.show("视频保存失败，请重试");
    }

    @Override
    public File convert(Response response) throws IOException {
        // Creates any missing parent directories; it does nothing when they already exist.
        file.getParentFile().mkdirs();
        ResponseBody body = response.body();
        // OkHttp returns -1 when the server sends no length, so totalSize can then be -1 in every
        // progress report.
        long total = body.contentLength();
        byte[] buffer = new byte[8192];
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // A new object is made for each chunk because each posted lambda reads it later on
                // the main thread. With full reads, a 20000-byte body reports 8192, 16384 and then
                // 20000.
                DownloadProgress progress = new DownloadProgress(done, total);
                HttpClient.MAIN.post(() -> onProgress(progress));
            }
        }
        return file;
    }
}
