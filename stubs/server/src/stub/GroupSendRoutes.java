/* Part of the chat server stand-in: group sends, one message to several friends or groups. */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class GroupSendRoutes {

    static void register(ChatServer s) {
        // Stores one record in groupSends, newest first: type "1" to the friends in uids, "2" to the
        // groups in groupids (ids comma-separated), nicks their names.
        s.route("/api/groupsend/send", req -> {
            boolean groups = "2".equals(req.param("type"));
            String ids = req.params.getOrDefault(groups ? "groupids" : "uids", "");
            String content = req.params.getOrDefault("content", "");
            if (ids.isEmpty()) {
                throw new ChatServer.Refused("请选择接收方");
            }
            if (content.trim().isEmpty()) {
                throw new ChatServer.Refused("请输入内容");
            }
            List<String> nicks = new ArrayList<>();
            for (String id : ids.split(",")) {
                for (JsonElement e : s.list(groups ? "groups" : "users")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get(groups ? "id" : "uid").getAsString().equals(id)) {
                        nicks.add(o.get(groups ? "name" : "nick").getAsString());
                    }
                }
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", s.newId());
            m.addProperty("type", groups ? "2" : "1");
            m.addProperty("uids", groups ? "" : ids);
            m.addProperty("groupids", groups ? ids : "");
            m.addProperty("nicks", String.join("、", nicks));
            m.add("senderid", s.store.getAsJsonObject("me").get("uid"));
            m.addProperty("contenttype", req.intParam("contenttype", 1));
            m.addProperty("content", content);
            m.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            JsonArray all = new JsonArray();
            all.add(m);
            all.addAll(s.list("groupSends"));
            s.store.add("groupSends", all);
            return m;
        });
        // One tab's records ("1" or "2"), newest first: page (from 1) of size records.
        s.route("/api/groupsend/list", req -> {
            String type = req.param("type");
            int size = req.intParam("size", 10);
            int skip = (req.intParam("page", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonElement e : s.list("groupSends")) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString()) && skip-- <= 0 && page.size() < size) {
                    page.add(e);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", page);
            return out;
        });
        s.route("/api/groupsend/delete", req -> {
            String id = req.param("id");
            JsonArray all = s.list("groupSends");
            for (int i = 0; i < all.size(); i++) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (o.get("id").getAsString().equals(id) && o.get("type").getAsString().equals(req.param("type"))) {
                    return all.remove(i);
                }
            }
            throw new ChatServer.Refused("群发记录不存在");
        });
    }
}
