// Part of the backend stand-in (BackendServer): the endpoints of the after-sale services,
// kept per user, against the user's orders (server.orders, api.md §5); and the picture upload, whose
// stored pictures are served back at the URL it answers (BackendServer.servePicture).
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static net.ralratro.backend.BackendServer.text;

class AfterSaleApi {

    static final int RETURN = 10;
    static final int REVIEWING = 10;
    static final int CANCELLED = 60;
    static final int COMPLETED_ORDER = 4;
    private static final String PICTURES = "/api/oss/picture/";

    private final BackendServer server;
    private final JsonObject config;
    /** Per user (by phone): the service requests, oldest first, each with its own track list. */
    private final Map<String, List<JsonObject>> services = new HashMap<>();
    private int nextServiceNo = 70001;
    private int nextPicture = 1;

    AfterSaleApi(BackendServer server) {
        this.server = server;
        this.config = server.seed.getAsJsonObject("afterSale");

        server.route("GET", "api/user/after/sale/list", true, call -> {
            List<JsonObject> mine = new ArrayList<>(server.of(services, call));
            Collections.reverse(mine);
            return BackendServer.page(mine, call, AfterSaleApi::listRow);
        });
        server.route("GET", "api/user/orders/after/sale", true, call -> {
            int left = remaining(call, order(call, "jdOrderId", call.query.get("jdOrderId")), call.query.get("skuId"));
            JsonObject can = new JsonObject();
            can.addProperty("success", left > 0);
            can.addProperty("result", left);
            can.addProperty("code", "");
            can.addProperty("resultCode", left > 0 ? "" : "0");
            can.addProperty("resultMessage", left > 0 ? "" : "该商品暂不支持售后");
            return can;
        });
        server.route("GET", "api/user/orders/after/sale/type", true, call -> {
            boolean support = remaining(call, order(call, "jdOrderId", call.query.get("jdOrderId")), call.query.get("skuId")) > 0;
            JsonArray types = new JsonArray();
            String[][] names = {{"10", "退货"}, {"20", "换货"}, {"30", "维修"}};
            for (String[] name : names) {
                JsonObject type = new JsonObject();
                type.addProperty("code", name[0]);
                type.addProperty("name", name[1]);
                type.addProperty("support", support);
                types.add(type);
            }
            return types;
        });
        server.route("GET", "api/user/orders/after/sale/address-problem-desc", true, call -> {
            JsonObject order = order(call, "id", call.query.get("orderId"));
            if (!text(order, "jdOrderId").equals(call.query.get("jdOrderId"))) {
                throw new BackendServer.Failure(0, "订单不存在");
            }
            JsonElement reasons = config.getAsJsonObject("reasons").get(call.query.get("customerExpect"));
            if (reasons == null) {
                throw new BackendServer.Failure(0, "不支持的服务类型");
            }
            JsonObject desc = new JsonObject();
            desc.addProperty("address", text(order, "address"));
            desc.addProperty("detail", text(order, "detail"));
            for (String id : new String[]{"provinceId", "cityId", "countyId", "townId"}) {
                desc.addProperty(id, order.has(id) ? order.get(id).getAsInt() : 0);
            }
            desc.add("problemDesc", reasons);
            desc.add("returnTypes", config.get("returnTypes"));
            return desc;
        });
        server.route("POST", "api/user/orders/after/sale", true, this::submit);
        server.route("PUT", "api/user/orders/after/sale", true, call -> {
            JsonObject body = call.json();
            String notes = text(body, "approveNotes");
            boolean cancelled = body.has("serviceIdList") && body.getAsJsonArray("serviceIdList").size() > 0;
            for (JsonElement id : body.has("serviceIdList") ? body.getAsJsonArray("serviceIdList") : new JsonArray()) {
                JsonObject service = findService(call, id.getAsString());
                if (service == null || service.get("status").getAsInt() == CANCELLED) {
                    cancelled = false;
                    continue;
                }
                service.addProperty("status", CANCELLED);
                service.addProperty("statusDesc", "已取消");
                track(service, "取消申请", "您已取消服务单" + (notes.isEmpty() ? "" : "：" + notes));
            }
            return cancelled;
        });
        server.route("GET", "api/user/orders/item/{orderItemId}/after/sale/info", true, call -> {
            JsonArray infos = new JsonArray();
            List<JsonObject> mine = server.of(services, call);
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (text(mine.get(i), "orderItemId").equals(call.path.get("orderItemId"))) {
                    infos.add(info(mine.get(i)));
                }
            }
            return infos;
        });
        server.route("GET", "api/user/orders/item/{serviceNo}/after/sale/detail", true, call -> {
            JsonObject service = findService(call, call.path.get("serviceNo"));
            if (service == null) {
                throw new BackendServer.Failure(0, "服务单不存在");
            }
            JsonObject progress = new JsonObject();
            progress.add("serviceTrackInfoDTOs", service.get("tracks"));
            return progress;
        });

        server.route("POST", "api/oss/upload/picture", true, this::storePicture);
        server.rawContexts.put(PICTURES, server::servePicture);
    }

    /** Creates a service request for some units of an order line that can still be serviced. */
    private Object submit(BackendServer.Call call) {
        JsonObject body = call.json();
        JsonObject detail = body.has("asDetailDto") ? body.getAsJsonObject("asDetailDto") : new JsonObject();
        JsonObject order = order(call, "jdOrderId", text(body, "jdOrderId"));
        String skuId = text(detail, "skuId");
        int count = detail.has("skuNum") ? detail.get("skuNum").getAsInt() : 0;
        int left = remaining(call, order, skuId);
        if (left == 0) {
            throw new BackendServer.Failure(0, "该商品暂不支持售后");
        }
        if (count < 1 || count > left) {
            throw new BackendServer.Failure(0, "申请数量超出可售后数量");
        }
        int type = body.has("customerExpect") ? body.get("customerExpect").getAsInt() : 0;
        if (!config.getAsJsonObject("reasons").has(String.valueOf(type))) {
            throw new BackendServer.Failure(0, "不支持的服务类型");
        }
        JsonObject line = line(order, skuId);
        JsonObject customer = body.has("asCustomerDto") ? body.getAsJsonObject("asCustomerDto") : new JsonObject();
        JsonObject pickware = body.has("asPickwareDto") ? body.getAsJsonObject("asPickwareDto") : new JsonObject();
        JsonObject returnware = body.has("asReturnwareDto") ? body.getAsJsonObject("asReturnwareDto") : new JsonObject();
        String[] question = text(body, "questionDesc").split("#", 3);

        JsonObject service = new JsonObject();
        service.addProperty("serviceNo", nextServiceNo++);
        service.add("orderItemId", line.get("id"));
        service.add("jdOrderId", order.get("jdOrderId"));
        service.addProperty("serviceType", type);
        service.addProperty("status", REVIEWING);
        service.addProperty("statusDesc", "审核中");
        service.add("productId", line.get("skuId"));
        service.add("productName", line.get("productName"));
        service.add("imagePath", line.get("productPicture"));
        service.add("price", line.get("salePrice"));
        service.addProperty("count", count);
        service.addProperty("reason", question.length > 1 ? question[1] : "");
        service.addProperty("question", question.length > 2 ? question[2] : "");
        service.addProperty("backType", pickware.has("pickwareType") ? pickware.get("pickwareType").getAsInt() : 0);
        service.addProperty("backAddr", text(pickware, "pickwareAddress"));
        service.addProperty("returnType", returnware.has("returnwareType") ? returnware.get("returnwareType").getAsInt() : 0);
        service.addProperty("returnAddr", text(returnware, "returnwareAddress"));
        service.addProperty("name", text(customer, "customerContactName"));
        service.addProperty("phone", text(customer, "customerTel"));
        service.addProperty("ctime", server.clock.millis());
        service.add("tracks", new JsonArray());
        track(service, "提交申请", "您的服务单已提交，等待审核");
        server.of(services, call).add(service);
        line.addProperty("afterSaleCanApply", left - count > 0);
        return true;
    }

    /** Units of an order line still open to after-sale: none unless the order is completed. */
    private int remaining(BackendServer.Call call, JsonObject order, String skuId) {
        JsonObject line = line(order, skuId);
        if (order.get("orderStatus").getAsInt() != COMPLETED_ORDER) {
            return 0;
        }
        int left = line.get("num").getAsInt();
        for (JsonObject service : server.of(services, call)) {
            if (text(service, "orderItemId").equals(text(line, "id"))) {
                left -= service.get("count").getAsInt();
            }
        }
        return Math.max(left, 0);
    }

    private JsonObject order(BackendServer.Call call, String key, String value) {
        for (JsonObject order : server.of(server.orders, call)) {
            if (text(order, key).equals(value)) {
                return order;
            }
        }
        throw new BackendServer.Failure(0, "订单不存在");
    }

    private static JsonObject line(JsonObject order, String skuId) {
        for (JsonElement e : order.getAsJsonArray("orderItemDtos")) {
            if (text(e.getAsJsonObject(), "skuId").equals(skuId)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Failure(0, "订单中没有该商品");
    }

    private JsonObject findService(BackendServer.Call call, String serviceNo) {
        for (JsonObject service : server.of(services, call)) {
            if (text(service, "serviceNo").equals(serviceNo)) {
                return service;
            }
        }
        return null;
    }

    private void track(JsonObject service, String title, String context) {
        JsonObject track = new JsonObject();
        track.add("afsServiceId", service.get("serviceNo"));
        track.addProperty("title", title);
        track.addProperty("context", context);
        track.addProperty("createDate", time(server.clock.millis()));
        track.add("createName", service.get("name"));
        track.add("createPin", service.get("phone"));
        service.getAsJsonArray("tracks").add(track);
        service.addProperty("remarks", context);
        service.addProperty("utime", server.clock.millis());
    }

    /** AfterSalesItemBean: a row of the after-sale list. */
    private static JsonObject listRow(JsonObject service) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"orderItemId", "serviceNo", "serviceType", "status", "statusDesc", "productName",
                "imagePath", "count", "ctime"}) {
            row.add(key, service.get(key));
        }
        boolean refund = service.get("serviceType").getAsInt() == RETURN && service.get("status").getAsInt() != CANCELLED;
        row.addProperty("refundUserMoney", refund ? service.get("price").getAsDouble() * service.get("count").getAsInt() : 0);
        return row;
    }

    /** AfterSaleInfoBean: a request with its steps; a cancelled one has the two steps it went through. */
    private JsonObject info(JsonObject service) {
        JsonObject info = service.deepCopy();
        info.remove("tracks");
        info.remove("question");
        info.addProperty("id", text(service, "serviceNo"));
        info.addProperty("ctime", time(service.get("ctime").getAsLong()));
        info.addProperty("utime", time(service.get("utime").getAsLong()));
        info.addProperty("state", text(service, "statusDesc"));
        JsonArray steps = new JsonArray();
        boolean cancelled = service.get("status").getAsInt() == CANCELLED;
        JsonArray names = config.getAsJsonArray("steps");
        if (cancelled) {
            names = new JsonArray();
            names.add(config.getAsJsonArray("steps").get(0));
            names.add("已取消");
        }
        for (int i = 0; i < names.size(); i++) {
            JsonObject step = new JsonObject();
            step.add("desc", names.get(i));
            step.addProperty("in", cancelled || i == 0);
            steps.add(step);
        }
        info.add("saleStatusDto", steps);
        return info;
    }

    /** Stores the multipart part "file" and answers the URL it is served back at. */
    private Object storePicture(BackendServer.Call call) {
        BackendServer.Part file = call.part("file");
        if (file == null) {
            throw new BackendServer.Failure(0, "请选择图片");
        }
        String original = file.filename;
        String name = PICTURES + (nextPicture++) + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
        server.pictures.put(name, file.data);
        return server.baseUrl() + name.substring(1);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
