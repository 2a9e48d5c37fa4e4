// Part of the backend stand-in (BackendServer): the cart endpoints. One line per
// skuId per user, in the ShopCartBean shape.
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CartApi {

    CartApi(BackendServer server) {
        server.route("POST", "api/shopping/cart", true, call -> {
            JsonObject body = call.json();
            long sku = body.get("skuId").getAsLong();
            int num = body.get("num").getAsInt();
            List<JsonObject> cart = server.of(server.carts, call);
            if (server.goods(sku) == null && cart.stream().noneMatch(line -> line.get("skuId").getAsLong() == sku)) {
                throw new BackendServer.Failure(0, "该商品不存在");
            }
            add(server, cart, sku, num);
            return null;
        });
        server.route("GET", "api/shopping/cart/num", true, call -> server.of(server.carts, call).size());
        // Both groups always: type 1 the lines whose goods are on sale, type 2 the others; each line
        // takes the goods' current state and stock.
        server.route("GET", "api/shopping/cart/findCart", true, call -> {
            JsonArray valid = new JsonArray(), invalid = new JsonArray();
            for (JsonObject line : server.of(server.carts, call)) {
                JsonObject goods = server.goods(line.get("skuId").getAsLong());
                int state = goods == null ? 0 : goods.get("state").getAsInt();
                line.addProperty("state", state);
                if (goods != null) {
                    line.addProperty("stockStateId",
                            goods.get("stock").getAsInt() >= line.get("productNum").getAsInt() ? 33 : 34);
                }
                (state == 1 ? valid : invalid).add(line);
            }
            JsonArray groups = new JsonArray();
            groups.add(group(1, valid));
            groups.add(group(2, invalid));
            return groups;
        });
        server.route("PUT", "api/shopping/cart", true, call -> {
            List<JsonObject> cart = server.of(server.carts, call);
            for (Map.Entry<String, JsonElement> change : call.json().entrySet()) {
                int num = change.getValue().getAsInt();
                if (num < 1) {
                    throw new BackendServer.Failure(0, "商品数量不能少于1");
                }
                JsonObject line = line(cart, Long.parseLong(change.getKey()));
                if (line == null) {
                    throw new BackendServer.Failure(0, "购物车中没有该商品");
                }
                line.addProperty("productNum", num);
            }
            return null;
        });
        server.route("DELETE", "api/shopping/cart", true, call -> {
            String body = new String(call.body, StandardCharsets.UTF_8).trim();
            Set<Long> skus = new HashSet<>();
            if (!body.isEmpty()) {
                JsonParser.parseString(body).getAsJsonArray().forEach(e -> skus.add(e.getAsLong()));
            }
            if (skus.isEmpty()) {
                throw new BackendServer.Failure(0, "您还未选择购物车");
            }
            server.of(server.carts, call).removeIf(line -> skus.contains(line.get("skuId").getAsLong()));
            return null;
        });
        server.route("DELETE", "api/shopping/cart/deleteInvalidItem", true, call -> {
            server.of(server.carts, call).removeIf(line -> {
                JsonObject goods = server.goods(line.get("skuId").getAsLong());
                return goods == null || goods.get("state").getAsInt() != 1;
            });
            return null;
        });
    }

    private static JsonObject group(int type, JsonArray lines) {
        JsonObject group = new JsonObject();
        group.addProperty("type", type);
        group.add("list", lines);
        return group;
    }

    static JsonObject line(List<JsonObject> cart, long sku) {
        for (JsonObject line : cart) {
            if (line.get("skuId").getAsLong() == sku) {
                return line;
            }
        }
        return null;
    }

    /** Adds units of a sku to a cart: to its line, or as a new ShopCartBean line of the goods. */
    static void add(BackendServer server, List<JsonObject> cart, long sku, int num) {
        for (JsonObject line : cart) {
            if (line.get("skuId").getAsLong() == sku) {
                line.addProperty("productNum", line.get("productNum").getAsInt() + num);
                return;
            }
        }
        JsonObject goods = server.goods(sku);
        JsonObject line = new JsonObject();
        line.addProperty("skuId", sku);
        line.addProperty("productName", goods.get("name").getAsString());
        line.addProperty("productPicture", goods.get("imgPath").getAsString());
        line.addProperty("productNum", num);
        line.addProperty("floorPrice", goods.get("sonnhePrice").getAsDouble());
        line.addProperty("memberPrice", goods.get("memberPrice").getAsDouble());
        line.addProperty("platformPrice", goods.get("jdPrice").getAsDouble());
        line.addProperty("state", goods.get("state").getAsInt());
        line.addProperty("stockStateId", goods.get("stock").getAsInt() > 0 ? 33 : 34);
        cart.add(line);
    }
}
