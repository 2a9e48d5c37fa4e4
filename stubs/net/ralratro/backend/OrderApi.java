// Part of the backend stand-in (BackendServer): the order creation side: freight, create (stored in the
// per-user orders store that the order screens read), the pay order.
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

class OrderApi {

    /** Goods totals from this sum ship free; below it the freight is BASE_FREIGHT (yuan). */
    static final double FREE_FREIGHT_FROM = 99;
    static final int BASE_FREIGHT = 6;
    /** Unpaid orders can be paid this long after they were placed. */
    static final long PAY_WINDOW_MILLIS = 30 * 60 * 1000L;
    /** The WeChat app id the app registers (PayActivity, WXPayEntryActivity). */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WX_MCH_ID = "1900000109";
    static final String ALIPAY_APP_ID = "2016000000000000";

    private final BackendServer server;
    /** The merchant's secret that signs the pay orders. */
    private final String merchantKey = UUID.randomUUID().toString().replace("-", "");
    private long nextOrderId = 1001;
    private long nextItemId = 5001;
    private long nextJdOrderId = 32461446347L;

    OrderApi(BackendServer server) {
        this.server = server;
        server.route("POST", "api/user/orders/freight", true, call -> {
            JsonObject body = call.json();
            double goodsTotal = 0;
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("productIds").entrySet()) {
                JsonObject goods = server.goods(Long.parseLong(e.getKey()));
                if (goods != null) {
                    goodsTotal = add(goodsTotal, price(goods, call.user) * e.getValue().getAsInt());
                }
            }
            JsonObject freight = new JsonObject();
            freight.addProperty("freight", freight(goodsTotal));
            freight.addProperty("baseFreight", BASE_FREIGHT);
            freight.addProperty("remoteRegionFreight", 0);
            freight.addProperty("priceDifference", Math.max(0, add(FREE_FREIGHT_FROM, -goodsTotal)));
            freight.add("remoteSku", new JsonArray());
            return freight;
        });
        server.route("POST", "api/user/orders", true, this::createOrder);
        server.route("POST", "api/pay/getPayOrder", true, this::payOrder);
    }

    /** MakeOrderBean in; the stored order (MakeOrderResponseBean / OrderBean shape) out. */
    private Object createOrder(BackendServer.Call call) {
        JsonObject body = call.json();
        int provinceId = body.has("provinceId") ? body.get("provinceId").getAsInt() : 0;
        if (provinceId == 0 || !body.has("name") || !body.has("phone")) {
            throw new BackendServer.Failure(0, "请选择地址");
        }
        JsonArray items = body.getAsJsonArray("orderItemVos");
        if (items == null || items.size() == 0) {
            throw new BackendServer.Failure(0, "请选择商品");
        }
        JsonArray invalid = new JsonArray(), noStock = new JsonArray(), unSale = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            long sku = item.get("skuId").getAsLong();
            JsonObject goods = server.goods(sku);
            if (goods == null || goods.get("state").getAsInt() != 1) {
                invalid.add(sku);
            } else if (goods.get("stock").getAsInt() < item.get("num").getAsInt()) {
                noStock.add(sku);
            } else if (BackendServer.limited(goods, provinceId)) {
                unSale.add(sku);
            }
        }
        if (invalid.size() + noStock.size() + unSale.size() > 0) {
            JsonObject refused = new JsonObject();
            refused.add("invalidSku", invalid);
            refused.add("noStockSku", noStock);
            refused.add("unSaleSkus", unSale);
            throw new BackendServer.Failure(1014, "部分商品无效或库存不足", refused);
        }
        double naked = 0;
        JsonArray orderItems = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = server.goods(item.get("skuId").getAsLong());
            double price = price(goods, call.user);
            if (!item.has("salePrice") || item.get("salePrice").getAsDouble() != price) {
                throw new BackendServer.Failure(20054, "价格异常，请重试。");
            }
            int num = item.get("num").getAsInt();
            naked = add(naked, price * num);
            JsonObject line = new JsonObject();
            line.addProperty("id", nextItemId++);
            line.addProperty("skuId", goods.get("sku").getAsLong());
            line.addProperty("num", num);
            line.addProperty("salePrice", price);
            line.addProperty("deduction", 0);
            line.addProperty("discount", 0);
            line.addProperty("productName", goods.get("name").getAsString());
            line.addProperty("productPicture", goods.get("imgPath").getAsString());
            line.addProperty("afterSaleCanApply", false);
            line.addProperty("serviceNum", 0);
            orderItems.add(line);
        }
        int freight = freight(naked);
        long id = nextOrderId++;
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderNum", "wmorder" + Long.toHexString(server.clock.millis()) + id);
        order.addProperty("hqOrderNum", "");
        order.addProperty("jdOrderId", nextJdOrderId++);
        order.addProperty("orderFrom", body.has("orderFrom") ? body.get("orderFrom").getAsInt() : 2);
        order.addProperty("orderStatus", 0);
        order.addProperty("state", 0);
        order.addProperty("orderTime", now(server.clock));
        order.addProperty("payTime", "");
        order.addProperty("name", body.get("name").getAsString());
        order.addProperty("phone", body.get("phone").getAsString());
        order.addProperty("address", body.has("splicingAddress") ? body.get("splicingAddress").getAsString() : "");
        for (String region : new String[]{"provinceId", "cityId", "countyId", "townId"}) {
            order.addProperty(region, body.has(region) ? body.get(region).getAsInt() : 0);
        }
        order.addProperty("remark", body.has("remark") ? body.get("remark").getAsString() : "");
        order.addProperty("orderNakedPrice", naked);
        order.addProperty("freight", freight);
        order.addProperty("orderPrice", add(naked, freight));
        order.addProperty("payPrice", add(naked, freight));
        order.addProperty("totalDeduction", 0);
        order.addProperty("totalDiscount", 0);
        order.add("invalidSku", new JsonArray());
        order.add("noStockSku", new JsonArray());
        order.add("unSaleSkus", new JsonArray());
        order.add("orderItemDtos", orderItems);
        server.of(server.orders, call).add(order);
        Set<Long> ordered = new HashSet<>();
        orderItems.forEach(line -> ordered.add(line.getAsJsonObject().get("skuId").getAsLong()));
        server.of(server.carts, call).removeIf(line -> ordered.contains(line.get("skuId").getAsLong()));
        return order.deepCopy();
    }

    /**
     * The payment provider's order for an unpaid order of the user: a mall order (orderType 1 or 2) or
     * a membership pre-buy order (orderType 3, PreBuyApi): WeChat APP pay parameters or the Alipay
     * order string. Payment itself is reported by the provider, which never happens here, so the order
     * stays unpaid.
     */
    private Object payOrder(BackendServer.Call call) {
        JsonObject body = call.json();
        String orderNum = body.has("orderNum") ? body.get("orderNum").getAsString() : "";
        int orderType = body.has("orderType") ? body.get("orderType").getAsInt() : 2;
        boolean preBuy = orderType == 3;
        JsonObject order = null;
        if (orderType == 1 || orderType == 2 || preBuy) {
            for (JsonObject o : server.of(preBuy ? server.preBuyOrders : server.orders, call)) {
                if (o.get("orderNum").getAsString().equals(orderNum)) {
                    order = o;
                }
            }
        }
        if (order == null) {
            throw new BackendServer.Failure(0, "订单不存在");
        }
        if (order.get("orderStatus").getAsInt() != 0) {
            throw new BackendServer.Failure(0, "订单已支付或已取消");
        }
        if (server.clock.millis() - parse(order.get(preBuy ? "createTime" : "orderTime").getAsString()) > PAY_WINDOW_MILLIS) {
            throw new BackendServer.Failure(0, "订单已超时");
        }
        String channel = body.has("payChannel") ? body.get("payChannel").getAsString() : "";
        String amount = new BigDecimal(order.get(preBuy ? "price" : "payPrice").getAsString()).setScale(2).toPlainString();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if ("wx_app_pay".equals(channel)) {
            Map<String, String> req = new TreeMap<>();
            req.put("appid", WX_APP_ID);
            req.put("partnerid", WX_MCH_ID);
            // WeChat Pay issues the prepay id from its unified order call. This stub takes it from
            // its own random nonce instead, so no request ever reaches WeChat.
            req.put("prepayid", "wx" + nonce.substring(0, 24));
            req.put("package", "Sign=WXPay");
            req.put("noncestr", nonce);
            req.put("timestamp", String.valueOf(server.clock.millis() / 1000));
            JsonObject pay = new JsonObject();
            req.forEach((k, v) -> pay.addProperty("package".equals(k) ? "signType" : k, v));
            pay.addProperty("timestamp", Long.parseLong(req.get("timestamp")));
            pay.addProperty("sign", sign(req));
            return pay;
        }
        if ("ali_app_pay".equals(channel)) {
            Map<String, String> req = new TreeMap<>();
            req.put("app_id", ALIPAY_APP_ID);
            req.put("method", "alipay.trade.app.pay");
            req.put("charset", "utf-8");
            req.put("timestamp", now(server.clock));
            req.put("biz_content", "{\"out_trade_no\":\"" + orderNum + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + orderNum + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
            StringBuilder info = new StringBuilder();
            try {
                for (Map.Entry<String, String> e : req.entrySet()) {
                    info.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            // Alipay signs app pay order strings with RSA2 and names the scheme in a sign_type
            // parameter. This stub appends a keyed MD5 of the sorted parameters and sends no
            // sign_type.
            return info.append("sign=").append(sign(req)).toString();
        }
        throw new BackendServer.Failure(0, "不支持的支付方式");
    }

    /** What the user pays for the goods: the member price for members (accountType 2). */
    private static double price(JsonObject goods, JsonObject user) {
        return goods.get(user.get("accountType").getAsInt() == 2 ? "memberPrice" : "jdPrice").getAsDouble();
    }

    private static int freight(double goodsTotal) {
        return goodsTotal >= FREE_FREIGHT_FROM ? 0 : BASE_FREIGHT;
    }

    /** Sums yuan amounts to the cent. */
    private static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    /** The clock's time as the orders' times are written (GMT+8). */
    static String now(Clock clock) {
        return format().format(new Date(clock.millis()));
    }

    private static long parse(String time) {
        try {
            return format().parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The provider's signature over the sorted parameters, keyed with the merchant's secret. */
    private String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        params.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        text.append("key=").append(merchantKey);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
