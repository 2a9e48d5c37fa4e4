// Part of the backend stand-in (BackendServer): the cart endpoints (issues 8, 9). One line per
// skuId per user, in the ShopCartBean shape.
package net.ralratro.backend;

import com.google.gson.JsonObject;

import java.util.List;

class CartApi {

    CartApi(BackendServer server) {
        server.route("POST", "api/shopping/cart", true, call -> {
            JsonObject body = call.json();
            long sku = body.get("skuId").getAsLong();
            int num = body.get("num").getAsInt();
            List<JsonObject> cart = server.of(server.carts, call);
            for (JsonObject line : cart) {
                if (line.get("skuId").getAsLong() == sku) {
                    line.addProperty("productNum", line.get("productNum").getAsInt() + num);
                    return null;
                }
            }
            JsonObject goods = server.goods(sku);
            if (goods == null) {
                throw new BackendServer.Failure(0, "该商品不存在");
            }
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
            return null;
        });
        server.route("GET", "api/shopping/cart/num", true, call -> server.of(server.carts, call).size());
    }
}
