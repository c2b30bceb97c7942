// Part of the chat server stand-in: the public-IP lookups, which HttpClient's lookup.redirect sends here.
package stub;

import com.google.gson.JsonPrimitive;

import java.io.IOException;

/** Each lookup answers the caller's own address; one whose path is in "lookupsDown" fails. */
final class IpRoutes {

    static void register(ChatServer s) {
        for (String path : new String[] {"/myip.ipip.net/json", "/icanhazip.com/", "/ipecho.net/plain", "/ipinfo.io/ip"}) {
            s.text(path, req -> {
                if (s.list("lookupsDown").contains(new JsonPrimitive(path))) {
                    throw new IOException(path + " is down");
                }
                String ip = req.callerAddress();
                return path.endsWith("json") ? "{\"ret\":\"ok\",\"data\":{\"ip\":\"" + ip + "\",\"location\":[\"局域网\",\"本机\"]}}" : ip;
            });
        }
    }
}
