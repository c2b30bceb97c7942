// Part of the chat server stand-in (see ChatServer): the user's GIFs, listed by page, added, deleted.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class GifRoutes {

    static final int PAGE_SIZE = 6;

    private GifRoutes() {
    }

    static void register(ChatServer s) {
        s.route("/api/gif/list", req -> {
            JsonArray all = mine(s), page = new JsonArray();
            int from = (req.intParam("page", 1) - 1) * PAGE_SIZE;
            for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
                page.add(all.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("list", page);
            return out;
        });
        // Each uploaded file becomes a GIF served from /files/; the newest come first.
        s.route("/api/gif/add", req -> {
            if (req.files.isEmpty()) {
                throw new ChatServer.Refused("没有选择GIF");
            }
            JsonArray gifs = new JsonArray();
            StringBuilder ids = new StringBuilder();
            for (byte[] bytes : req.files.values()) {
                String id = s.newId();
                s.uploads.put(id + ".gif", bytes);
                JsonObject gif = new JsonObject();
                gif.addProperty("id", id);
                gif.addProperty("url", "/files/" + id + ".gif");
                gifs.add(gif);
                ids.append(ids.length() == 0 ? "" : ",").append(id);
            }
            gifs.addAll(mine(s));
            s.store.getAsJsonObject("gifs").add(me(s), gifs);
            return ids.toString();
        });
        s.route("/api/gif/delete", req -> {
            String id = req.param("id");
            JsonArray all = mine(s);
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                    all.remove(i);
                    return true;
                }
            }
            throw new ChatServer.Refused("GIF不存在");
        });
    }

    private static String me(ChatServer s) {
        return s.store.getAsJsonObject("me").get("uid").getAsString();
    }

    /** The GIFs of the user the app signs in as, by uid. */
    private static JsonArray mine(ChatServer s) {
        return s.store.getAsJsonObject("gifs").getAsJsonArray(me(s));
    }
}
