// Part of the backend stand-in (BackendServer): the endpoints of the mine tab: personal info, profile changes, avatar, logout, icon config, certification.
package net.ralratro.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

import static net.ralratro.backend.BackendServer.text;

class MineApi {

    private static final String AVATARS = "/img/avatar/";

    private int uploads;

    MineApi(BackendServer server) {
        server.route("GET", "api/user/personal/info", true, call -> personal(call.user));
        server.route("PUT", "api/user", true, call -> {
            JsonObject body = call.json();
            String nickName = body.has("nickName") && !body.get("nickName").isJsonNull() ? body.get("nickName").getAsString().trim() : "";
            if (nickName.isEmpty()) {
                throw new BackendServer.Failure(0, "请输入昵称");
            }
            call.user.addProperty("nickName", nickName);
            call.user.addProperty("sex", body.has("sex") ? body.get("sex").getAsInt() : call.user.get("sex").getAsInt());
            return personal(call.user);
        });
        server.route("PUT", "api/user/img", true, call -> {
            BackendServer.Part image = call.part("imgFile");
            if (image == null || image.data.length == 0) {
                throw new BackendServer.Failure(0, "请选择图片");
            }
            String path = AVATARS + call.user.get("fcode").getAsString() + "-" + ++uploads + ".jpg";
            server.pictures.put(path, image.data);
            String url = server.baseUrl() + path.substring(1);
            call.user.addProperty("headImg", url);
            return url;
        });
        server.rawContexts.put(AVATARS, server::servePicture);
        server.route("POST", "api/user/logout", true, call -> {
            server.sessions.remove(call.headers.get("token"));
            return null;
        });
        server.route("GET", "api/user/icon/config/list", false, call -> {
            JsonObject config = server.seed.getAsJsonObject("mineConfig");
            boolean jingka = call.user != null && call.user.get("characterType").getAsInt() > 1;
            JsonObject answer = new JsonObject();
            answer.add("item", config.get("item"));
            answer.add("banner", config.get(jingka ? "memberBanner" : "banner"));
            return answer;
        });
        server.route("GET", "api/user/distributor", true, call -> server.distributors.get(call.user.get("phone").getAsString()));
        server.route("PUT", "api/user/distributor", true, call -> {
            JsonObject body = call.json();
            String[][] required = {{"name", "请输入您的真实姓名"}, {"idCard", "请输入您的身份证号"}, {"alipay", "请输入您的支付宝账号"}};
            for (String[] field : required) {
                if (text(body, field[0]).isEmpty()) {
                    throw new BackendServer.Failure(0, field[1]);
                }
            }
            JsonObject dto = new JsonObject();
            for (String field : new String[]{"name", "idCard", "alipay", "wechat", "location"}) {
                dto.addProperty(field, text(body, field));
            }
            dto.addProperty("reviewState", 1);
            dto.addProperty("certificationTime", LocalDateTime.now(server.clock).format(TeamApi.TIME));
            dto.addProperty("state", 1);
            dto.addProperty("contractState", 0);
            server.distributors.put(call.user.get("phone").getAsString(), dto);
            return null;
        });
    }

    /**
     * The user as infoAll answers it: the order badges count the user's orders by status, as the orders list
     * reads them (without giving the user the seed's orders); the team, rebates and this month's sales are TeamApi's.
     */
    static JsonObject userInfo(BackendServer server, BackendServer.Call call) {
        JsonObject info = call.user.deepCopy();
        server.team.memberFigures(call, info);
        int[] counts = new int[7];
        for (JsonObject order : server.orderList.ordersOf(call, false)) {
            int status = order.get("orderStatus").getAsInt();
            if (status >= 0 && status < counts.length) {
                counts[status]++;
            }
        }
        info.addProperty("toPayNum", counts[0]);
        info.addProperty("toSendNum", counts[1]);
        info.addProperty("deliveryNum", counts[3]);
        return info;
    }

    private static JsonObject personal(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"phone", "nickName", "sex", "headImg"}) {
            info.add(field, user.get(field));
        }
        return info;
    }
}
