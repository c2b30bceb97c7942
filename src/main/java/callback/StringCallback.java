package callback;

import java.io.IOException;

import okhttp3.Response;

/** A callback whose body is the answer's text. */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String convert(Response response) throws IOException {
        return response.body().string();
    }
}
