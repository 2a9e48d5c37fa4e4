// Part of the backend stand-in (BackendServer): the membership pre-buy orders. The pay order for them
// is OrderApi's api/pay/getPayOrder with orderType 3.
package net.ralratro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PreBuyApi {

    private long nextOrderId = 1;

    PreBuyApi(BackendServer server) {
        // {identity: 1 manager | 2 director} → a new unpaid pre-buy order at the package's price (seed preBuyPackages)
        server.route("POST", "api/pre/buy/createOrder", true, call -> {
            JsonObject body = call.json();
            int identity = body.has("identity") ? body.get("identity").getAsInt() : 0;
            for (JsonElement p : server.seed.getAsJsonArray("preBuyPackages")) {
                if (p.getAsJsonObject().get("identity").getAsInt() == identity) {
                    JsonObject order = new JsonObject();
                    order.addProperty("identity", identity);
                    order.addProperty("orderNum", "preorder" + Long.toHexString(server.clock.millis()) + nextOrderId++);
                    order.addProperty("price", p.getAsJsonObject().get("price").getAsDouble());
                    order.addProperty("createTime", OrderApi.now(server.clock));
                    order.addProperty("orderStatus", 0);
                    server.of(server.preBuyOrders, call).add(order);
                    return order.deepCopy();
                }
            }
            throw new BackendServer.Failure(0, "没有该会员类型");
        });
    }
}
