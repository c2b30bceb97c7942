/* Part of the chat server stand-in: the user's friends (the seeded users) and groups. */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

final class ContactRoutes {

    static void register(ChatServer s) {
        s.route("/api/friend/list", req -> named(s.list("users"), "nick", req.params.get("key")));
        s.route("/api/group/list", req -> named(s.list("groups"), "name", req.params.get("key")));
    }

    /** The items whose field contains key; all of them without a key. */
    private static JsonArray named(JsonArray all, String field, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (key == null || e.getAsJsonObject().get(field).getAsString().contains(key)) {
                out.add(e);
            }
        }
        return out;
    }
}
