package httpmodel;

/** The outcome of one request: the converted body, or on failure the status and message. */
public class HttpResponse<T> {
    private final int code;
    private final String message;
    private final T body;

    public HttpResponse(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public T body() {
        return body;
    }

    /** The HTTP status, or -1 when no answer came. */
    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
