// Part of the backend stand-in (BackendServer): the endpoints of the catalog: banners, categories, goods lists, goods detail, regions, stock, area limit.
// The goods lists show the seeded goods on sale (state 1). A list and its "Old" twin split the goods
// between them: recommended / not recommended, pointed cargo / not pointed cargo, so a short page of
// one list is topped up from the other without repeats. Stock is the seeded number of units; a
// province in a goods item's limitProvinces is an area where it is not sold.
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class CatalogApi {

    private static final String LIST = "api/jd/product/db/list/";
    private static final String REGION = "api/jd/address/";

    private final BackendServer server;

    CatalogApi(BackendServer server) {
        this.server = server;
        server.route("GET", "api/productBanner/list", false, call -> {
            // a page of the shop's own H5 site is seeded by its path and answered as a full URL on this host
            JsonArray banners = server.seed.getAsJsonArray("banners").deepCopy();
            for (JsonElement b : banners) {
                String path = b.getAsJsonObject().get("targetPath").getAsString();
                if (!path.isEmpty() && !path.startsWith("http")) {
                    b.getAsJsonObject().addProperty("targetPath", "http://" + call.headers.get("host") + "/" + path);
                }
            }
            return banners;
        });
        server.route("GET", "api/sh/productCategory/list", false, call -> {
            // the app sends the key "parentId " (with a space) and the parent's level as catClass (0 = the root);
            // the parent id alone picks the rows
            String parent = call.query.containsKey("parentId ") ? call.query.get("parentId ") : call.query.get("parentId");
            int parentId = parent == null || parent.isEmpty() ? 0 : Integer.parseInt(parent);
            List<JsonObject> rows = children(parentId);
            int page = call.intQuery("currentPage", 1), size = call.intQuery("pageSize", rows.size());
            return rowsPage(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)), rows.size());
        });
        server.route("GET", "api/sh/productCategory/subList", false, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject second : children(call.intQuery("catId", 0))) {
                JsonObject row = second.deepCopy();
                List<JsonObject> third = children(second.get("catId").getAsInt());
                row.add("subCategoryList", rowsPage(third, third.size()));
                rows.add(row);
            }
            return rowsPage(rows, rows.size());
        });

        server.route("GET", LIST + "recommend", false, call -> {
            String recommendType = call.query.get("recommendType");
            return goodsPage(call, inCategory(call).and(g -> !"1".equals(recommendType) || recommended(g)));
        });
        server.route("GET", LIST + "getRecommendProductOld", false, call -> goodsPage(call, g -> !recommended(g)));
        server.route("GET", LIST + "getPointedCargoProduct", false, call -> goodsPage(call, named(call).and(CatalogApi::pointedCargo)));
        server.route("GET", LIST + "getPointedCargoProductOld", false,
                call -> goodsPage(call, named(call).and(g -> !pointedCargo(g))));
        server.route("GET", LIST + "condition", false, call -> goodsPage(call, inCategory(call).and(named(call))));
        server.route("GET", "api/jd/product/db/get/recommend/{sku}", false, call -> {
            JsonObject goods = server.goods(Long.parseLong(call.path.get("sku")));
            if (goods == null) {
                return null;
            }
            JsonObject detail = forApp(goods);
            detail.add("wdis", goods.get("introduction"));
            return detail;
        });

        server.route("GET", REGION + "provinceList", false, call -> regions("provinces", null, 0));
        server.route("GET", REGION + "province/{id}/cityList", false, call -> regions("cities", "provinceId", id(call)));
        server.route("GET", REGION + "city/{id}/countyList", false, call -> regions("counties", "cityId", id(call)));
        server.route("GET", REGION + "county/{id}/town", false, call -> regions("towns", "countyId", id(call)));

        server.route("GET", "api/jd/product/check/areaLimit", false, call -> {
            long sku = Long.parseLong(call.query.get("sku"));
            JsonObject goods = server.goods(sku);
            JsonObject limit = new JsonObject();
            limit.addProperty("skuId", sku);
            limit.addProperty("areaRestrict", goods != null && BackendServer.limited(goods, call.intQuery("provinceId", 0)));
            JsonArray answer = new JsonArray();
            answer.add(limit);
            return answer;
        });
        server.route("POST", "api/jd/stock", false, call -> stock(call.json(), false));
        server.route("POST", "api/jd/stock/include-state", false, call -> stock(call.json(), true));
    }

    /** Categories under a parent id (0 = the top level), in seed order. */
    private List<JsonObject> children(int parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement c : server.seed.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("parentId").getAsInt() == parentId) {
                rows.add(c.getAsJsonObject());
            }
        }
        return rows;
    }

    /** NewDataListBean: {"totalRows", "data"}. */
    private static JsonObject rowsPage(List<JsonObject> rows, int total) {
        JsonObject page = new JsonObject();
        page.addProperty("totalRows", total);
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        page.add("data", data);
        return page;
    }

    private static boolean recommended(JsonObject g) {
        return g.get("recommendType").getAsInt() == 1;
    }

    private static boolean pointedCargo(JsonObject g) {
        return g.get("pointedCargo").getAsInt() == 1;
    }

    /** cat0 = a category id ("-1" or absent = all), matched at the level catClass names (1, 2, 3; absent = any). */
    private static Predicate<JsonObject> inCategory(BackendServer.Call call) {
        String cat = call.query.get("cat0"), level = call.query.get("catClass");
        if (cat == null || cat.isEmpty() || "-1".equals(cat)) {
            return g -> true;
        }
        return g -> {
            for (int i = 1; i <= 3; i++) {
                if ((level == null || level.isEmpty() || level.equals(String.valueOf(i)))
                        && g.get("cat" + (i - 1)).getAsString().equals(cat)) {
                    return true;
                }
            }
            return false;
        };
    }

    /** findName: a part of the name or the brand (absent or empty = all). */
    private static Predicate<JsonObject> named(BackendServer.Call call) {
        String name = call.query.get("findName");
        if (name == null || name.trim().isEmpty()) {
            return g -> true;
        }
        String key = name.trim();
        return g -> g.get("name").getAsString().contains(key) || g.get("brandName").getAsString().contains(key);
    }

    /** GoodsBean: {"totalCount", "dataList"}, the page currentPage of pageSize of the goods on sale that match. */
    private JsonObject goodsPage(BackendServer.Call call, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement g : server.seed.getAsJsonArray("goods")) {
            JsonObject goods = g.getAsJsonObject();
            if (goods.get("state").getAsInt() == 1 && filter.test(goods)) {
                found.add(goods);
            }
        }
        return BackendServer.page(found, call, CatalogApi::forApp);
    }

    /** A goods item without the server's own fields. */
    private static JsonObject forApp(JsonObject goods) {
        JsonObject item = goods.deepCopy();
        item.remove("stock");
        item.remove("limitProvinces");
        return item;
    }

    private static int id(BackendServer.Call call) {
        return Integer.parseInt(call.path.get("id"));
    }

    /** ProvinceInfoBean: {"totalRows", "data"}: the regions of a level under a parent (all when parentKey is null). */
    private JsonObject regions(String level, String parentKey, int parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement r : server.seed.getAsJsonObject("regions").getAsJsonArray(level)) {
            if (parentKey == null || r.getAsJsonObject().get(parentKey).getAsInt() == parentId) {
                rows.add(r.getAsJsonObject());
            }
        }
        return rowsPage(rows, rows.size());
    }

    /**
     * [StockInfoBean] for the body {"productIds":{"sku":num}, provinceId, cityId, countyId, townId}: 33 when
     * the units in stock cover num, else 34; with states, -10 for goods not on sale and -11 where the goods
     * are not sold.
     */
    private JsonArray stock(JsonObject body, boolean withState) {
        int province = intOf(body, "provinceId");
        String area = province + "_" + intOf(body, "cityId") + "_" + intOf(body, "countyId") + "_" + intOf(body, "townId");
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonElement> wanted : body.getAsJsonObject("productIds").entrySet()) {
            long sku = Long.parseLong(wanted.getKey());
            JsonObject goods = server.goods(sku);
            int units = goods == null ? 0 : goods.get("stock").getAsInt();
            int state = units >= wanted.getValue().getAsInt() && units > 0 ? 33 : 34;
            if (withState && (goods == null || goods.get("state").getAsInt() != 1)) {
                state = -10;
            } else if (withState && BackendServer.limited(goods, province)) {
                state = -11;
            }
            JsonObject info = new JsonObject();
            info.addProperty("skuId", sku);
            info.addProperty("areaId", area);
            info.addProperty("remainNum", units);
            info.addProperty("stockStateId", state);
            info.addProperty("stockStateDesc", state == 33 ? "有货" : state == 34 ? "无货" : state == -10 ? "商品已下架" : "该地区不支持销售");
            answer.add(info);
        }
        return answer;
    }

    private static int intOf(JsonObject body, String key) {
        return body.has(key) ? body.get(key).getAsInt() : 0;
    }
}
