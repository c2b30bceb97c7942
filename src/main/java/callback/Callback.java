package callback;

import java.io.IOException;

import httpmodel.DownloadProgress;
import httpmodel.HttpResponse;
import okhttp3.Response;

/**
 * Receives one request's result on the main thread: onStart, then onSuccess or onError, then
 * onFinish. convert turns the answer into the body on the worker thread; an exception there is an
 * error.
 */
public abstract class Callback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(HttpResponse<T> response);

    public void onError(HttpResponse<T> response) {
    }

    public void onFinish() {
    }

    public void onProgress(DownloadProgress progress) {
    }

    public abstract T convert(Response response) throws IOException;
}
