// Part of the backend stand-in (BackendServer): the address endpoints, in the
// AddressItemBean shape, with one default address per user. The region tree the forms pick from
// is CatalogApi's.
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class AddressApi {

    private static final String[] FIELDS = {"addressNum", "splicingAddress", "addressDetail", "phone", "saveMan"};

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
            JsonObject body = call.json();
            JsonObject address = new JsonObject();
            address.addProperty("id", nextId++);
            address.addProperty("defaultAddress", 0);
            copyFields(body, address);
            list.add(address);
            if (list.size() == 1 || isDefault(body)) {
                makeDefault(list, address);
            }
            return address;
        });
        server.route("PUT", "api/user/address/{id}", true, call -> {
            List<JsonObject> list = server.of(server.addresses, call);
            JsonObject body = call.json();
            JsonObject address = find(list, call.path.get("id"));
            copyFields(body, address);
            if (isDefault(body)) {
                makeDefault(list, address);
            }
            return address;
        });
        server.route("DELETE", "api/user/address/{id}", true, call -> {
            List<JsonObject> list = server.of(server.addresses, call);
            JsonObject address = find(list, call.path.get("id"));
            list.remove(address);
            if (isDefault(address) && !list.isEmpty()) {
                makeDefault(list, list.get(0));
            }
            return null;
        });
        server.route("PUT", "api/user/address/default/{id}", true, call -> {
            List<JsonObject> list = server.of(server.addresses, call);
            JsonObject address = find(list, call.path.get("id"));
            makeDefault(list, address);
            return address;
        });
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (String field : FIELDS) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
    }

    private static boolean isDefault(JsonObject address) {
        return address.has("defaultAddress") && address.get("defaultAddress").getAsInt() == 1;
    }

    private static void makeDefault(List<JsonObject> list, JsonObject address) {
        list.forEach(a -> a.addProperty("defaultAddress", 0));
        address.addProperty("defaultAddress", 1);
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject address : list) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        throw new BackendServer.Failure(0, "地址不存在");
    }
}
