// Part of the backend stand-in (BackendServer): the endpoints of a user's orders: the list
// by state with paging, detail, delete, buy again, tracking and split tracking. A user's orders begin
// with seed.json's "orders" ({phone}, {nickName} and {now} filled in for the user), copied the first
// time this class reads them; the orders OrderApi creates sit beside them in server.orders. Tracking
// comes from the order's own state and times (orderTime, payTime, server-only shipTime, finishTime);
// an order whose lines carry their own upstream jdOrderId was split into one upstream order per id.
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OrderListApi {

    private final BackendServer server;
    /** Phones whose orders have been given the seed's orders. */
    private final Set<String> seeded = new HashSet<>();

    OrderListApi(BackendServer server) {
        this.server = server;
        server.route("GET", "api/user/orders/state/{status}", true, call -> {
            int status = Integer.parseInt(call.path.get("status"));
            int from = call.intQuery("orderFrom", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : ordersOf(call)) {
                if ((status == -1 || order.get("orderStatus").getAsInt() == status)
                        && (from == -1 || order.get("orderFrom").getAsInt() == from)) {
                    rows.add(order);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.get("orderTime").getAsString())
                    .thenComparing(o -> o.get("id").getAsLong()).reversed());
            return BackendServer.page(rows, call, OrderListApi::listRow);
        });
        // before "api/user/orders/{id}", which the same paths would match
        server.route("GET", "api/user/orders/tracking", true, call -> {
            long jdOrderId = Long.parseLong(call.query.getOrDefault("jdOrderId", "0"));
            return track(byJdOrderId(call, jdOrderId), jdOrderId);
        });
        server.route("GET", "api/user/orders/split/tracking", true, call -> {
            long jdOrderId = Long.parseLong(call.query.getOrDefault("jdOrderId", "0"));
            JsonObject order = byJdOrderId(call, jdOrderId);
            Map<Long, JsonArray> parts = new LinkedHashMap<>();
            for (JsonElement e : order.getAsJsonArray("orderItemDtos")) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("jdOrderId")) {
                    JsonObject sku = new JsonObject();
                    sku.add("sku", item.get("skuId"));
                    sku.add("name", item.get("productName"));
                    sku.add("imgPath", item.get("productPicture"));
                    parts.computeIfAbsent(item.get("jdOrderId").getAsLong(), k -> new JsonArray()).add(sku);
                }
            }
            JsonObject data = new JsonObject();
            if (parts.size() < 2 || order.get("jdOrderId").getAsLong() != jdOrderId) {
                data.add("simpleOrder", track(order, jdOrderId));
                return data;
            }
            JsonArray orderList = new JsonArray();
            for (Map.Entry<Long, JsonArray> part : parts.entrySet()) {
                JsonObject child = new JsonObject();
                child.addProperty("jdOrderId", part.getKey());
                child.add("skus", part.getValue());
                orderList.add(child);
            }
            JsonObject split = new JsonObject();
            split.add("orderNum", order.get("orderNum"));
            split.add("orderList", orderList);
            data.add("splitOrder", split);
            return data;
        });
        server.route("GET", "api/user/orders/{id}", true, this::byId);
        server.route("DELETE", "api/user/orders/{id}", true, call -> {
            ordersOf(call).remove(byId(call));
            return null;
        });
        server.route("POST", "api/user/orders/repurchase/{id}", true, call -> {
            JsonArray items = byId(call).getAsJsonArray("orderItemDtos");
            for (JsonElement e : items) {
                if (server.goods(e.getAsJsonObject().get("skuId").getAsLong()) == null) {
                    throw new BackendServer.Failure(0, "该商品不存在");
                }
            }
            for (JsonElement e : items) {
                CartApi.add(server, server.of(server.carts, call), e.getAsJsonObject().get("skuId").getAsLong(),
                        e.getAsJsonObject().get("num").getAsInt());
            }
            return null;
        });
    }

    /** The user's orders, given the seed's orders on the first read. */
    private List<JsonObject> ordersOf(BackendServer.Call call) {
        return ordersOf(call, true);
    }

    /**
     * The user's orders as the list reads them. Before the first read the seed's orders are added: kept for the
     * user (keep) or only put in a copy, for a count that changes nothing (infoAll's order badges).
     */
    List<JsonObject> ordersOf(BackendServer.Call call, boolean keep) {
        List<JsonObject> orders = server.of(server.orders, call);
        String phone = call.user.get("phone").getAsString();
        if (!seeded.contains(phone)) {
            if (keep) {
                seeded.add(phone);
            } else {
                orders = new ArrayList<>(orders);
            }
            String text = server.gson.toJson(server.seed.get("orders")).replace("{phone}", phone)
                    .replace("{nickName}", call.user.get("nickName").getAsString())
                    .replace("{now}", OrderApi.now(server.clock));
            for (JsonElement order : JsonParser.parseString(text).getAsJsonArray()) {
                orders.add(order.getAsJsonObject());
            }
        }
        return orders;
    }

    private JsonObject byId(BackendServer.Call call) {
        long id = Long.parseLong(call.path.get("id"));
        for (JsonObject order : ordersOf(call)) {
            if (order.get("id").getAsLong() == id) {
                return order;
            }
        }
        throw new BackendServer.Failure(0, "订单不存在");
    }

    /** The order of an upstream order id: its own jdOrderId or, once split, one of its lines'. */
    private JsonObject byJdOrderId(BackendServer.Call call, long jdOrderId) {
        for (JsonObject order : ordersOf(call)) {
            if (order.get("jdOrderId").getAsLong() == jdOrderId) {
                return order;
            }
            for (JsonElement item : order.getAsJsonArray("orderItemDtos")) {
                JsonElement part = item.getAsJsonObject().get("jdOrderId");
                if (part != null && part.getAsLong() == jdOrderId) {
                    return order;
                }
            }
        }
        throw new BackendServer.Failure(0, "暂无物流信息");
    }

    /** A stored order as a list row (OrderBean): freight int, totalDiscount and deductions double. */
    private static JsonObject listRow(JsonObject order) {
        JsonObject row = order.deepCopy();
        row.addProperty("freight", (int) Math.round(order.get("freight").getAsDouble()));
        row.addProperty("totalDiscount", order.get("totalDiscount").getAsDouble());
        for (JsonElement item : row.getAsJsonArray("orderItemDtos")) {
            JsonObject line = item.getAsJsonObject();
            line.addProperty("deduction", line.get("deduction").getAsDouble());
        }
        return row;
    }

    /** SimpleOrderBean of an (upstream) order, from the order's state and times, oldest entry first. */
    private static JsonObject track(JsonObject order, long jdOrderId) {
        int status = order.get("orderStatus").getAsInt();
        String[] state = status == 0 ? new String[]{"WAIT_PAY", "待支付"} : status == 1 ? new String[]{"WAIT_SEND", "待发货"}
                : status == 3 ? new String[]{"WAIT_RECEIVE", "待收货"} : status == 4 ? new String[]{"TRADE_FINISHED", "已完成"}
                : status == 6 ? new String[]{"TRADE_CANCLE", "已取消"} : new String[]{"", ""};
        JsonObject stat = new JsonObject();
        stat.addProperty("jdOrderId", jdOrderId);
        stat.addProperty("jdOrderState", state[0]);
        stat.addProperty("orderStateDesc", state[1]);
        JsonObject trackStat = new JsonObject();
        trackStat.addProperty("jdTrackState", status == 3 ? "DELIVERING" : status == 4 ? "COMPLETE" : "");
        trackStat.addProperty("jdOTrackStateDesc", status == 3 ? "配送中" : status == 4 ? "已完成" : "");
        JsonArray entries = new JsonArray();
        entry(entries, "您提交了订单，请等待系统确认", order, "orderTime", "客户");
        entry(entries, "您的订单已支付，等待出库", order, "payTime", "系统");
        entry(entries, "您的订单已出库，正在配送途中", order, "shipTime", "配送员");
        entry(entries, "您的订单已签收，感谢您的购买", order, "finishTime", "配送员");
        JsonObject simple = new JsonObject();
        simple.add("orderStat", stat);
        simple.add("trackStat", trackStat);
        simple.add("orderTrack", entries);
        return simple;
    }

    private static void entry(JsonArray entries, String content, JsonObject order, String timeField, String operator) {
        JsonElement time = order.get(timeField);
        if (time != null && !time.getAsString().isEmpty()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("content", content);
            entry.addProperty("msgTime", time.getAsString());
            entry.addProperty("operator", operator);
            entries.add(entry);
        }
    }
}
