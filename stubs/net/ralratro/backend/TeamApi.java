// Part of the backend stand-in (BackendServer): the endpoints of the team, rebates and exchange, sales, group purchase.
// The team is computed from the users whose parentFcode leads to the user. Each user's rebates are a copy
// of the seeded consumer orders ("rebates" in seed.json, dated daysAgo before the server clock), made at
// the user's first rebate request; sales are this month's part of them. Certification is the user's
// certification (BackendServer.distributors, which MineApi fills) and group-purchase tickets the user's "preBuyNum" (both set where they are made).
// infoAll's team, rebate and sales figures (memberFigures) are computed from the same state.
package net.ralratro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static net.ralratro.backend.BackendServer.text;

class TeamApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int EXCHANGE_DAY = 10;
    private static final String[] ORDER_TITLES = {"", "会员大礼包", "商城购物", "团购大礼包", "", "体验卡"};

    private final BackendServer server;
    /** Per user (by phone): rebate records, exchange applications (newest first), bound tickets. */
    private final Map<String, List<JsonObject>> rebates = new HashMap<>();
    private final Map<String, List<JsonObject>> exchanges = new HashMap<>();
    private final Map<String, List<JsonObject>> tickets = new HashMap<>();

    TeamApi(BackendServer server) {
        this.server = server;
        teamRoutes();
        rebateRoutes();
        exchangeRoutes();
        groupPurchaseRoutes();
        server.route("POST", "api/user/updateWx", true, call -> {
            JsonObject body = call.json();
            call.user.addProperty("wxImg", text(body, "wxImg"));
            call.user.addProperty("wxAccount", text(body, "wxAccount"));
            return null;
        });
    }

    // ---- team ----

    private void teamRoutes() {
        server.route("GET", "api/user/team", true, call -> {
            String fcode = text(call.user, "fcode");
            JsonObject team = new JsonObject();
            List<JsonObject> first = invitedBy(fcode);
            int second = 0;
            for (JsonObject member : first) {
                second += invitedBy(text(member, "fcode")).size();
            }
            team.addProperty("totalNum", teamSize(fcode));
            team.addProperty("firstLevelNum", first.size());
            team.addProperty("secondLevelNum", second);
            String parent = text(call.user, "parentFcode");
            for (JsonObject inviter : server.users.values()) {
                if (!parent.isEmpty() && parent.equals(text(inviter, "fcode"))) {
                    JsonObject bean = new JsonObject();
                    for (String key : new String[]{"phone", "nickName", "headImg", "wxAccount", "wxImg"}) {
                        bean.addProperty(key, text(inviter, key));
                    }
                    team.add("invitationUser", bean);
                }
            }
            return team;
        });
        server.route("GET", "api/user/team/group/list", true, call -> {
            // by type among the user's invitees; with fCode, all whom that member invited
            int type = call.intQuery("type", 1);
            String fcode = call.query.getOrDefault("fCode", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : invitedBy(fcode.isEmpty() ? text(call.user, "fcode") : fcode)) {
                if (!fcode.isEmpty() || typeOf(member) == type) {
                    rows.add(memberRow(member));
                }
            }
            return BackendServer.page(rows, call, r -> r);
        });
    }

    /** 3 京卡会员 (characterType > 1), 2 体验卡会员 (an experience card, valid or expired), 1 普通用户. */
    private static int typeOf(JsonObject user) {
        if (user.get("characterType").getAsInt() > 1) {
            return 3;
        }
        return user.get("expCardType").getAsInt() != 0 ? 2 : 1;
    }

    private JsonObject memberRow(JsonObject member) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"nickName", "fcode", "phone", "headImg", "registrationTime"}) {
            row.addProperty(key, text(member, key));
        }
        row.addProperty("characterType", member.get("characterType").getAsInt());
        row.addProperty("identity", member.get("identity").getAsInt());
        row.addProperty("teamNum", teamSize(text(member, "fcode")));
        row.addProperty("expireTime", text(member, "expCardValidDate"));
        row.addProperty("state", member.get("expCardType").getAsInt() > 0 ? 1 : 0);
        row.addProperty("invitationUserNum", invitedBy(text(member, "fcode")).size());
        return row;
    }

    private List<JsonObject> invitedBy(String fcode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : server.users.values()) {
            if (!fcode.isEmpty() && fcode.equals(text(user, "parentFcode"))) {
                list.add(user);
            }
        }
        return list;
    }

    private int teamSize(String fcode) {
        int size = 0;
        for (JsonObject member : invitedBy(fcode)) {
            size += 1 + teamSize(text(member, "fcode"));
        }
        return size;
    }

    // ---- rebates and sales ----

    private void rebateRoutes() {
        server.route("GET", "api/user/rebate/total", true, call -> {
            int total = 0, accounted = 0;
            for (JsonObject r : rebatesOf(call)) {
                total += r.get("rebateNum").getAsInt();
                accounted += r.get("accounted").getAsBoolean() ? r.get("rebateNum").getAsInt() : 0;
            }
            JsonObject info = new JsonObject();
            info.addProperty("total", total);
            info.addProperty("accountEntryTotalNum", accounted - exchanged(call, e -> true));
            info.addProperty("unAccountEntryTotalNum", total - accounted);
            return info;
        });
        server.route("GET", "api/user/rebate/date", true, call -> {
            List<JsonObject> rows = between(call);
            JsonObject info = new JsonObject();
            info.addProperty("orderCount", rows.size());
            Integer sum = null;
            for (JsonObject r : rows) {
                sum = (sum == null ? 0 : sum) + r.get("rebateNum").getAsInt();
            }
            info.addProperty("rebateNum", sum);
            return info;
        });
        server.route("GET", "api/user/rebate/info/date/list", true,
                call -> BackendServer.page(between(call), call, r -> r));
        server.route("GET", "api/user/sale/month/detail", true, call -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject r : thisMonth(call)) {
                String time = text(r, "createTime");
                JsonObject day = days.computeIfAbsent(time.substring(0, 10), d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("day", d);
                    o.addProperty("saleVolume", 0.0);
                    o.addProperty("totalAmount", 0.0);
                    o.add("saleDetail", new JsonArray());
                    return o;
                });
                double reward = r.get("rebateNum").getAsInt() / 100.0;
                day.addProperty("saleVolume", day.get("saleVolume").getAsDouble() + r.get("price").getAsDouble());
                day.addProperty("totalAmount", day.get("totalAmount").getAsDouble() + reward);
                JsonObject detail = new JsonObject();
                detail.addProperty("groupDateStr", time.substring(0, 10));
                detail.addProperty("orderNum", text(r, "orderNum"));
                detail.addProperty("orderPrice", r.get("price").getAsDouble());
                detail.addProperty("orderTime", time);
                detail.addProperty("rewardAmount", reward);
                detail.addProperty("rewardDesc", ORDER_TITLES[r.get("orderType").getAsInt()] + "返利");
                day.getAsJsonArray("saleDetail").add(detail);
            }
            return BackendServer.page(new ArrayList<>(days.values()), call, r -> r);
        });
    }

    /** infoAll's member figures: the team's size, the rebates' total (fen) and this month's sales (yuan). */
    void memberFigures(BackendServer.Call call, JsonObject info) {
        int total = 0;
        for (JsonObject r : rebatesOf(call)) {
            total += r.get("rebateNum").getAsInt();
        }
        double sales = 0;
        for (JsonObject r : thisMonth(call)) {
            sales += r.get("price").getAsDouble();
        }
        info.addProperty("teamNum", teamSize(text(call.user, "fcode")));
        info.addProperty("rebateNum", total);
        info.addProperty("mouthSaleQuota", sales);
    }

    /** The user's rebate records of the server clock's month. */
    private List<JsonObject> thisMonth(BackendServer.Call call) {
        String month = LocalDate.now(server.clock).toString().substring(0, 8);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : rebatesOf(call)) {
            if (text(r, "createTime").startsWith(month)) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** The user's rebate records, newest first: the seeded consumer orders, dated from the server clock. */
    private List<JsonObject> rebatesOf(BackendServer.Call call) {
        return server.of(rebates, call).isEmpty() ? copySeed(server.of(rebates, call)) : server.of(rebates, call);
    }

    private List<JsonObject> copySeed(List<JsonObject> list) {
        LocalDate today = LocalDate.now(server.clock);
        for (JsonElement e : server.seed.getAsJsonArray("rebates")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("createTime", today.minusDays(r.remove("daysAgo").getAsInt()) + " " + r.remove("time").getAsString());
            list.add(r);
        }
        return list;
    }

    /** The records in [beforeTime, afterTime) (yyyy-MM-dd). */
    private List<JsonObject> between(BackendServer.Call call) {
        String from = call.query.getOrDefault("beforeTime", ""), to = call.query.getOrDefault("afterTime", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : rebatesOf(call)) {
            String day = text(r, "createTime").substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) < 0) {
                JsonObject row = r.deepCopy();
                row.remove("accounted");
                row.remove("orderNum");
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- exchange ----

    private void exchangeRoutes() {
        server.route("GET", "api/user/rebate/exchanging/info", true, call -> {
            JsonObject info = new JsonObject();
            info.addProperty("exchange", exchangeState(call.user));
            info.addProperty("serverTime", LocalDateTime.now(server.clock).format(TIME));
            info.add("distributorDto", server.distributors.get(call.user.get("phone").getAsString()));
            return info;
        });
        server.route("GET", "api/user/rebate/exchanging/times/quota", true, call -> {
            JsonObject limits = server.seed.getAsJsonObject("exchangeLimits");
            String month = LocalDate.now(server.clock).toString().substring(0, 8);
            JsonObject left = new JsonObject();
            left.addProperty("quota", limits.get("quota").getAsInt() - exchanged(call, e -> text(e, "rebateTime").startsWith(month)));
            left.addProperty("times", limits.get("times").getAsInt() - timesThisMonth(call, month));
            return left;
        });
        server.route("POST", "api/user/rebate", true, call -> {
            int count = call.json().get("count").getAsInt();
            LocalDateTime now = LocalDateTime.now(server.clock);
            String month = now.toLocalDate().toString().substring(0, 8);
            JsonObject limits = server.seed.getAsJsonObject("exchangeLimits");
            int accounted = 0;
            for (JsonObject r : rebatesOf(call)) {
                accounted += r.get("accounted").getAsBoolean() ? r.get("rebateNum").getAsInt() : 0;
            }
            if (exchangeState(call.user) != 1) {
                throw new BackendServer.Failure(0, "请先完成认证和签约");
            } else if (now.getDayOfMonth() != EXCHANGE_DAY) {
                throw new BackendServer.Failure(0, "每月10号开放兑换");
            } else if (count <= 0 || count % 1000 != 0) {
                throw new BackendServer.Failure(0, "兑换数须为10的倍数");
            } else if (count > accounted - exchanged(call, e -> true)) {
                throw new BackendServer.Failure(0, "已经超出可兑换金钻总数");
            } else if (timesThisMonth(call, month) >= limits.get("times").getAsInt()
                    || count > limits.get("quota").getAsInt() - exchanged(call, e -> text(e, "rebateTime").startsWith(month))) {
                throw new BackendServer.Failure(0, "已超出本月兑换额度");
            }
            JsonObject item = new JsonObject();
            item.addProperty("rebateNum", count);
            item.addProperty("rebateTime", now.format(TIME));
            item.addProperty("state", 0);
            server.of(exchanges, call).add(0, item);
            return null;
        });
        server.route("GET", "api/user/rebate/already/list", true,
                call -> BackendServer.page(server.of(exchanges, call), call, r -> r));
    }

    /** 1 certified and signed (contractState 3 or -1), 0 certification submitted, -1 none. */
    private int exchangeState(JsonObject user) {
        JsonObject d = server.distributors.get(user.get("phone").getAsString());
        if (d == null) {
            return -1;
        }
        int contract = d.get("contractState").getAsInt();
        return d.get("reviewState").getAsInt() == 2 && (contract == 3 || contract == -1) ? 1 : 0;
    }

    /** The fen taken by the user's exchanges that match, rejected ones (state -1) aside. */
    private int exchanged(BackendServer.Call call, Predicate<JsonObject> which) {
        int sum = 0;
        for (JsonObject e : server.of(exchanges, call)) {
            sum += e.get("state").getAsInt() != -1 && which.test(e) ? e.get("rebateNum").getAsInt() : 0;
        }
        return sum;
    }

    private int timesThisMonth(BackendServer.Call call, String month) {
        int times = 0;
        for (JsonObject e : server.of(exchanges, call)) {
            times += text(e, "rebateTime").startsWith(month) ? 1 : 0;
        }
        return times;
    }

    // ---- group purchase ----

    private void groupPurchaseRoutes() {
        server.route("GET", "api/user/team/buying/info", true, this::groupPurchaseInfo);
        server.route("POST", "api/user/team/ticket", true, call -> {
            String phone = text(call.json(), "phone");
            if (!phone.matches("1\\d{10}")) {
                throw new BackendServer.Failure(0, "手机号格式不正确");
            }
            JsonObject info = groupPurchaseInfo(call);
            if (info == null || info.get("availableNum").getAsInt() <= 0) {
                throw new BackendServer.Failure(0, "剩余团购次数不足");
            }
            for (JsonObject t : server.of(tickets, call)) {
                if (phone.equals(text(t, "bindingPhone"))) {
                    throw new BackendServer.Failure(0, "该手机号已邀请");
                }
            }
            JsonObject ticket = new JsonObject();
            ticket.addProperty("bindingPhone", phone);
            ticket.addProperty("preBuyTime", LocalDateTime.now(server.clock).format(TIME));
            ticket.addProperty("useState", 0);
            server.of(tickets, call).add(0, ticket);
            return groupPurchaseInfo(call);
        });
        server.route("GET", "api/user/team/buying/item/info", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : server.of(tickets, call)) {
                JsonObject friend = server.users.get(text(t, "bindingPhone"));
                if (friend != null && friend.get("characterType").getAsInt() > 1) {
                    JsonObject row = t.deepCopy();
                    for (String key : new String[]{"nickName", "phone", "fcode", "headImg", "registrationTime"}) {
                        row.addProperty(key, text(friend, key));
                    }
                    row.addProperty("characterType", friend.get("characterType").getAsInt());
                    rows.add(row);
                }
            }
            return BackendServer.page(rows, call, r -> r);
        });
        server.route("GET", "api/user/team/buying/item/not/use/info", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : server.of(tickets, call)) {
                if (!used(t)) {
                    rows.add(t);
                }
            }
            return BackendServer.page(rows, call, r -> r);
        });
    }

    /** Null for a user who holds no group-purchase tickets ("preBuyNum" is set when they are bought). */
    private JsonObject groupPurchaseInfo(BackendServer.Call call) {
        if (!call.user.has("preBuyNum")) {
            return null;
        }
        int preBuy = call.user.get("preBuyNum").getAsInt(), used = 0;
        List<JsonObject> bound = server.of(tickets, call);
        for (JsonObject t : bound) {
            used += used(t) ? 1 : 0;
        }
        JsonObject info = new JsonObject();
        info.addProperty("preBuyNum", preBuy);
        info.addProperty("usedNum", used);
        info.addProperty("availableNum", preBuy - bound.size());
        info.addProperty("preBuyIdentity", call.user.has("preBuyIdentity") ? call.user.get("preBuyIdentity").getAsInt() : 0);
        info.addProperty("state", preBuy > 0 ? 1 : 2);
        return info;
    }

    /** A ticket is used once the friend it was bound to has become a member. */
    private boolean used(JsonObject ticket) {
        JsonObject friend = server.users.get(text(ticket, "bindingPhone"));
        return friend != null && friend.get("characterType").getAsInt() > 1;
    }
}
