// Part of the backend stand-in (BackendServer): the endpoints of the mine tab: personal info, profile changes, avatar, logout, icon config, certification (issue 12).
package net.ralratro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

class MineApi {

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
            byte[] image = part(call, "imgFile");
            if (image == null || image.length == 0) {
                throw new BackendServer.Failure(0, "请选择图片");
            }
            String url = server.baseUrl() + "img/avatar/" + call.user.get("fcode").getAsString() + "-" + ++uploads + ".jpg";
            call.user.addProperty("headImg", url);
            return url;
        });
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
            dto.addProperty("certificationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            dto.addProperty("state", 1);
            dto.addProperty("contractState", 0);
            server.distributors.put(call.user.get("phone").getAsString(), dto);
            return null;
        });
    }

    /** The user as infoAll answers it: the order badges count the user's orders by status. */
    static JsonObject userInfo(BackendServer server, BackendServer.Call call) {
        JsonObject info = call.user.deepCopy();
        int[] counts = new int[7];
        for (JsonObject order : server.of(server.orders, call)) {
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

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] part(BackendServer.Call call, String name) {
        String type = call.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        for (int start = body.indexOf(boundary); start >= 0; ) {
            int next = body.indexOf(boundary, start + boundary.length());
            if (next < 0) {
                break;
            }
            String part = body.substring(start + boundary.length(), next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0 && part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                // the part's data ends before the CRLF that leads the next boundary
                return part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
            start = next;
        }
        return null;
    }
}
