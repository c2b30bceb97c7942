// Part of the chat server stand-in: what shared cards open (a group's card).
package stub;

import com.google.gson.JsonElement;

class CardRoutes {

    static void register(ChatServer s) {
        s.route("/api/card/group", req -> {
            String id = req.param("id");
            for (JsonElement g : s.list("groups")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return g;
                }
            }
            throw new ChatServer.Refused("no such group");
        });
    }
}
