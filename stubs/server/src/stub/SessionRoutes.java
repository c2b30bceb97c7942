// Part of the chat server stand-in: one-to-one chat info, its options, messages and reports; user profiles.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class SessionRoutes {

    static void register(ChatServer s) {
        JsonObject userOptions = s.store.getAsJsonObject("userOptions");
        JsonObject messages = s.store.getAsJsonObject("chatMessages");
        s.route("/api/session/info", req -> {
            JsonObject info = chat(s, req.param("chatLinkId")).deepCopy();
            String bizid = info.get("bizid").getAsString();
            JsonObject user = user(s, bizid);
            info.add("name", user.get("nick"));
            info.add("avatar", user.get("avatar"));
            info.add("userOption", userOptions.get(bizid));
            return info;
        });
        s.route("/api/session/userOption", req -> {
            userOptions.addProperty(req.param("bizid"), req.intParam("on", 0));
            return true;
        });
        s.route("/api/session/chatOption", req -> {
            chat(s, req.param("chatLinkId")).addProperty("chatOption", req.intParam("on", 0));
            return true;
        });
        s.route("/api/session/clear", req -> {
            messages.add(req.param("chatLinkId"), new JsonArray());
            return true;
        });
        s.route("/api/session/report", req -> {
            s.list("reports").add(req.param("chatLinkId"));
            return true;
        });
        s.route("/api/session/search", req -> {
            String q = req.params.getOrDefault("q", "");
            JsonArray found = new JsonArray();
            for (JsonElement m : messages.getAsJsonArray(req.param("chatLinkId"))) {
                String text = m.getAsJsonObject().get("content").getAsString();
                if (text.contains(q)) {
                    found.add(text);
                }
            }
            return found;
        });
        s.route("/api/profile/info", req -> user(s, req.param("uid")));
    }

    private static JsonObject chat(ChatServer s, String chatLinkId) {
        for (JsonElement c : s.list("chats")) {
            if (c.getAsJsonObject().get("chatLinkId").getAsString().equals(chatLinkId)) {
                return c.getAsJsonObject();
            }
        }
        throw new ChatServer.Refused("no such chat");
    }

    /** "me" or one of "users". */
    private static JsonObject user(ChatServer s, String uid) {
        JsonArray all = s.list("users").deepCopy();
        all.add(s.store.get("me"));
        for (JsonElement u : all) {
            if (u.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                return u.getAsJsonObject();
            }
        }
        throw new ChatServer.Refused("no such user");
    }
}
