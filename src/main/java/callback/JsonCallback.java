package callback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import utils.JsonUtils;

/**
 * A callback for the chat server's API, which answers {"ok": true, "data": ...} or
 * {"ok": false, "msg": ...}. The body is data as T, the type argument of the subclass; a refusal is
 * an error whose message is msg.
 */
public abstract class JsonCallback<T> extends Callback<T> {

    @Override
    public T convert(Response response) throws IOException {
        JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        if (!answer.get("ok").getAsBoolean()) {
            throw new IOException(answer.get("msg").getAsString());
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return JsonUtils.fromJson(answer.get("data"), type);
    }
}
