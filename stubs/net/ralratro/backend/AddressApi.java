// Part of the backend stand-in (BackendServer): the address endpoints (issue 11), in the
// AddressItemBean shape; one default address per user.
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class AddressApi {

    private long nextId = 1;

    AddressApi(BackendServer server) {
        server.route("GET", "api/user/address", true, call -> {
            List<JsonObject> list = server.of(server.addresses, call);
            JsonObject page = new JsonObject();
            page.addProperty("totalCount", list.size());
            JsonArray rows = new JsonArray();
            list.forEach(rows::add);
            page.add("dataList", rows);
            return page;
        });
        server.route("POST", "api/user/address", true, call -> {
            List<JsonObject> list = server.of(server.addresses, call);
            JsonObject address = call.json();
            address.addProperty("id", nextId++);
            if (list.isEmpty() || address.has("defaultAddress") && address.get("defaultAddress").getAsInt() == 1) {
                list.forEach(a -> a.addProperty("defaultAddress", 0));
                address.addProperty("defaultAddress", 1);
            }
            list.add(address);
            return address;
        });
    }
}
