/*
 * Each instance is a one-shot request builder: get or post, then any param and file calls, then
 * execute. execute calls onStart on the caller's thread, builds an OkHttp request and enqueues it
 * on one shared client. A successful response is converted on OkHttp's worker thread through
 * callback.convert. Then one onSuccess or onError, followed by onFinish, is posted to the main
 * thread.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import callback.Callback;
import httpmodel.HttpResponse;
import net.IpInfo;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client. A path starting with "/" goes to the chat server (net.IpInfo); a full URL
 * goes where it says, unless the setting lookup.redirect is set, which sends requests for other
 * hosts to <redirect>/<host><path>. Results reach the callback on the main thread.
 */
public final class HttpClient {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String method;
    private final String url;
    /**
     * LinkedHashMap keeps the parameters in call order. A repeated name replaces the earlier
     * value, so a name is sent at most once.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Same ordering as params; a file added under a name already used replaces the earlier file.
     */
    private final Map<String, File> files = new LinkedHashMap<>();

    private HttpClient(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static HttpClient get(String url) {
        return new HttpClient("GET", url);
    }

    public static HttpClient post(String url) {
        return new HttpClient("POST", url);
    }

    /** A query parameter for GET, a form field for POST; a null value is left out. */
    public HttpClient param(String name, Object value) {
        if (value != null) {
            params.put(name, String.valueOf(value));
        }
        return this;
    }

    /** A file sent as multipart form data. */
    public HttpClient file(String name, File file) {
        files.put(name, file);
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        // Runs synchronously on the caller's thread, before the URL is even checked.
        callback.onStart();
        Request request;
        // HttpUrl.get throws IllegalArgumentException for a malformed URL. That exception becomes
        // an error carrying its message, reported like any other failure, instead of being thrown
        // out of execute.
        try {
            request = build();
        } catch (IllegalArgumentException e) {
            finish(callback, null, new HttpResponse<>(e.getMessage(), null));
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, null, new HttpResponse<>(e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed when this block ends, so convert must finish reading the
                // body before it returns.
                try (Response r = response) {
                    // A status outside 2xx is an error whose message is the HTTP reason phrase;
                    // convert is not called.
                    if (!r.isSuccessful()) {
                        finish(callback, null, new HttpResponse<>(r.message(), null));
                        return;
                    }
                    // convert runs here, on OkHttp's thread, so slow work such as writing a file
                    // stays off the main thread.
                    finish(callback, new HttpResponse<>(r.message(), callback.convert(r)), null);
                } catch (IOException | RuntimeException e) {
                    finish(callback, null, new HttpResponse<>(e.getMessage(), null));
                }
            }
        });
    }

    /**
     * Exactly one of success and error is non-null. onFinish runs after either one, in the same
     * main-thread task.
     */
    private static <T> void finish(Callback<T> callback, HttpResponse<T> success, HttpResponse<T> error) {
        MAIN.post(() -> {
            if (success != null) {
                callback.onSuccess(success);
            } else {
                callback.onError(error);
            }
            callback.onFinish();
        });
    }

    private Request build() {
        HttpUrl target = HttpUrl.get(resolve(url));
        // For GET, the params become query parameters and any files are not sent.
        if (method.equals("GET")) {
            HttpUrl.Builder b = target.newBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                b.addQueryParameter(p.getKey(), p.getValue());
            }
            return new Request.Builder().url(b.build()).build();
        }
        RequestBody body;
        // Without files the POST body is a url-encoded form. With files it is multipart: the
        // params come first, then each file as application/octet-stream under its own file name.
        if (files.isEmpty()) {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                b.add(p.getKey(), p.getValue());
            }
            body = b.build();
        } else {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                b.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : files.entrySet()) {
                b.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(f.getValue(), MediaType.get("application/octet-stream")));
            }
            body = b.build();
        }
        return new Request.Builder().url(target).post(body).build();
    }

    static String resolve(String url) {
        if (url.startsWith("/")) {
            return IpInfo.getBaseUrl() + url;
        }
        String redirect = IpInfo.setting("lookup.redirect");
        HttpUrl u = HttpUrl.get(url);
        // An empty redirect setting, or a URL on the chat server's own host, is returned
        // unchanged.
        if (redirect.isEmpty() || u.host().equals(IpInfo.getHost())) {
            return url;
        }
        // Only the host and the encoded path are kept, so a host h and a path /a/b become
        // redirect/h/a/b; the scheme, port, query and fragment of the given URL are dropped. GET
        // params are added later in build, so they still reach the redirected URL.
        return redirect + "/" + u.host() + u.encodedPath();
    }
}
