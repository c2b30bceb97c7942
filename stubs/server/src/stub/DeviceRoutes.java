// Part of the chat server stand-in: the devices authorised on the user's account.
package stub;

import com.google.gson.JsonArray;

final class DeviceRoutes {

    static void register(ChatServer s) {
        s.route("/api/device/list", req -> s.list("devices"));
        s.route("/api/device/delete", req -> {
            String id = req.param("id");
            JsonArray devices = s.list("devices");
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                    return devices.remove(i);
                }
            }
            throw new ChatServer.Refused("no device " + id);
        });
    }
}
