package httpmodel;

/** The outcome of one request: the converted body, or on failure the message. */
public class HttpResponse<T> {
    private final String message;
    private final T body;

    public HttpResponse(String message, T body) {
        this.message = message;
        this.body = body;
    }

    public T body() {
        return body;
    }

    public String message() {
        return message;
    }
}
