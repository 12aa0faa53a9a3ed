package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The server stand-in's routes for the online tab's screens: course kinds, search, course pages, online orders, live lessons.
 * An online order ("onlineOrders") holds id, userId, specialColumnId, name, showImg, amount, counts, payWay (2 WeChat),
 * created and isPay (0 unpaid, 1 paid, 2 cancelled); a student has bought a column when one of their orders of it is paid.
 * Nothing here marks an order paid: the payment's result never reaches this stand-in.
 */
final class OnlineRoutes {
    private static final String[] LIVE_DETAILS = {"id", "name", "showImg", "introduceImg", "startTime", "classStatus", "isSign", "roomId"};
    private static final String[] ORDER = {"id", "name", "showImg", "amount", "counts", "payWay", "isPay", "created"};

    private final StubServer server;

    OnlineRoutes(StubServer server) {
        this.server = server;
        server.routes.put("column/stageColumns", this::stageColumns);
        server.routes.put("hotSearch/online", r -> StubServer.ok(server.seed.get("onlineHotWords")));
        server.routes.put("search/online", this::searchOnline);
        server.routes.put("search/teachers", r -> search(r, true));
        server.routes.put("search/courses", r -> search(r, false));
        server.routes.put("column/details", this::columnDetails);
        server.routes.put("onlineOrder/create", this::createOrder);
        server.routes.put("onlineOrder/weixinPay", this::weixinPay);
        server.routes.put("onlineOrder/finish", this::finishOrder);
        server.routes.put("onlineOrder/details", this::orderDetails);
        server.routes.put("live/details", this::liveDetails);
        server.routes.put("live/joinStatus", this::joinStatus);
        server.routes.put("live/enterRoom", r -> enterRoom(r, false));
        server.routes.put("live/enterRoomAsGuest", r -> enterRoom(r, true));
        server.routes.put("live/playback", this::playback);
        server.routes.put("live/room", r -> page(r, "直播教室", r.query.get("liveId")));
        server.routes.put("live/replay", r -> page(r, "直播回放", r.query.get("roomId")));
    }

    /** The columns of one school stage (body "stage": 1 primary, 2 junior, 3 senior), one page. */
    private JsonElement stageColumns(StubServer.Request r) {
        String stage = StubServer.str(r.body, "stage");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : server.list("columns")) {
            if (stage.equals(StubServer.str(c, "stage"))) {
                found.add(c);
            }
        }
        return StubServer.ok(StubServer.page(found, StubServer.intOf(StubServer.str(r.body, "page")),
                StubServer.intOf(StubServer.str(r.body, "rows")), StubServer.COLUMN_ROW));
    }

    /** A page of the online teachers and a page of the columns that match the body's keyWord. */
    private JsonElement searchOnline(StubServer.Request r) {
        String keyWord = StubServer.str(r.body, "keyWord").trim();
        if (keyWord.isEmpty()) {
            return StubServer.fail(400, "请输入搜索内容");
        }
        JsonObject data = new JsonObject();
        data.add("teacherPageRowsList", found(r, keyWord, true));
        data.add("columnPageRowsList", found(r, keyWord, false));
        return StubServer.ok(data);
    }

    private JsonElement search(StubServer.Request r, boolean teachers) {
        String keyWord = StubServer.str(r.body, "keyWord").trim();
        if (keyWord.isEmpty()) {
            return StubServer.fail(400, "请输入搜索内容");
        }
        return StubServer.ok(found(r, keyWord, teachers));
    }

    /** Online teachers by name, subject or teaching feature; columns by name, subject or grade. */
    private JsonObject found(StubServer.Request r, String keyWord, boolean teachers) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : server.list(teachers ? "teachers" : "columns")) {
            String text = teachers
                    ? (StubServer.str(o, "teachType").contains("2") ? StubServer.str(o, "nickname") + subjects(o) + StubServer.str(o, "teachingFeature") : "")
                    : StubServer.str(o, "name") + StubServer.str(o, "course") + StubServer.str(o, "grade");
            if (text.contains(keyWord)) {
                found.add(o);
            }
        }
        return StubServer.page(found, StubServer.intOf(StubServer.str(r.body, "page")), StubServer.intOf(StubServer.str(r.body, "rows")),
                teachers ? StubServer.TEACHER_ROW : StubServer.COLUMN_ROW);
    }

    private String subjects(JsonObject teacher) {
        StringBuilder names = new StringBuilder();
        for (JsonObject c : server.list("courses")) {
            if (("," + StubServer.str(teacher, "courseId") + ",").contains("," + StubServer.str(c, "courseId") + ",")) {
                names.append(StubServer.str(c, "courseName"));
            }
        }
        return names.toString();
    }

    /**
     * A column's page: the column with whether this student bought it, and its lessons. Lessons of a free or bought
     * column are all open ("3"); otherwise only the trial ones ("1") are.
     */
    private JsonElement columnDetails(StubServer.Request r) {
        JsonObject column = byId("columns", StubServer.str(r.body, "id"));
        if (column == null) {
            return StubServer.fail(404, "没有这个课程");
        }
        JsonObject student = server.byToken(r);
        if (student != null) {
            learnt(student, column);
        }
        boolean bought = student != null && paidOrder(student, column) != null;
        JsonObject out = StubServer.pick(column, new String[]{"id", "name", "showImg", "count", "price", "isFree"});
        out.addProperty("introduceImg", server.base + "images/column-" + column.get("id") + "-intro-1.png,"
                + server.base + "images/column-" + column.get("id") + "-intro-2.png");
        out.addProperty("isBuy", bought ? 1 : 0);
        JsonArray media = new JsonArray();
        for (JsonObject m : server.list("media")) {
            if (StubServer.str(m, "specialColumnId").equals(StubServer.str(column, "id"))) {
                JsonObject lesson = m.deepCopy();
                if (bought || column.get("isFree").getAsInt() == 1) {
                    lesson.addProperty("isTryListen", "3");
                }
                media.add(lesson);
            }
        }
        JsonObject data = new JsonObject();
        data.add("column", out);
        data.add("mediaList", media);
        return StubServer.ok(data);
    }

    /** Moves the column to the end of the student's recent courses (oldest first), keeping its rate; a new one has 0. */
    private void learnt(JsonObject student, JsonObject column) {
        JsonArray learns = server.seed.getAsJsonArray("recentLearns");
        JsonObject learn = new JsonObject();
        learn.addProperty("userId", StubServer.str(student, "userId"));
        learn.add("columnId", column.get("id"));
        learn.addProperty("rate", 0);
        for (int i = 0; i < learns.size(); i++) {
            JsonObject o = learns.get(i).getAsJsonObject();
            if (StubServer.str(o, "userId").equals(StubServer.str(learn, "userId"))
                    && StubServer.str(o, "columnId").equals(StubServer.str(learn, "columnId"))) {
                learn = learns.remove(i).getAsJsonObject();
                break;
            }
        }
        learns.add(learn);
    }

    /** Creates the student's unpaid order of a column, priced from the column; the reply's data is the order id. */
    private JsonElement createOrder(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject column = byId("columns", StubServer.str(r.body, "specialColumnId"));
        if (column == null) {
            return StubServer.fail(404, "没有这个课程");
        }
        if (column.get("isFree").getAsInt() == 1 || paidOrder(student, column) != null) {
            return StubServer.fail(400, "该课程无需购买");
        }
        JsonArray orders = server.seed.getAsJsonArray("onlineOrders");
        JsonObject order = new JsonObject();
        order.addProperty("id", 9001 + orders.size());
        order.add("userId", student.get("userId"));
        order.add("specialColumnId", column.get("id"));
        order.add("name", column.get("name"));
        order.add("showImg", column.get("showImg"));
        order.add("amount", column.get("price"));
        order.add("counts", column.get("count"));
        order.addProperty("payWay", 2);
        order.addProperty("isPay", 0);
        order.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        orders.add(order);
        return StubServer.ok(order.get("id"));
    }

    /** The WeChat pay fields of the student's unpaid order (the query's orderId). */
    private JsonElement weixinPay(StubServer.Request r) {
        JsonObject order = ownOrder(r, r.query.get("orderId"));
        if (order == null) {
            return StubServer.fail(404, "没有这个订单");
        }
        if (order.get("isPay").getAsInt() != 0) {
            return StubServer.fail(400, "订单已支付或已取消");
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", "wx0000000000000000");
        data.addProperty("partnerid", "1900000109");
        data.addProperty("prepayid", "wx-prepay-" + order.get("id"));
        data.addProperty("packageStr", "Sign=WXPay");
        data.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("sign", Integer.toHexString(data.toString().hashCode()).toUpperCase());
        return StubServer.ok(data);
    }

    /** Closes the student's order: an unpaid one is cancelled, a paid one stays paid. */
    private JsonElement finishOrder(StubServer.Request r) {
        JsonObject order = ownOrder(r, StubServer.str(r.body, "orderId"));
        if (order == null) {
            return StubServer.fail(404, "没有这个订单");
        }
        if (order.get("isPay").getAsInt() == 0) {
            order.addProperty("isPay", 2);
        }
        return StubServer.ok(JsonNull.INSTANCE);
    }

    private JsonElement orderDetails(StubServer.Request r) {
        JsonObject order = ownOrder(r, StubServer.str(r.body, "orderId"));
        return order == null ? StubServer.fail(404, "没有这个订单") : StubServer.ok(StubServer.pick(order, ORDER));
    }

    private JsonElement liveDetails(StubServer.Request r) {
        JsonObject live = byId("liveLessons", StubServer.str(r.body, "id"));
        return live == null ? StubServer.fail(404, "没有这个直播") : StubServer.ok(StubServer.pick(live, LIVE_DETAILS));
    }

    /** Whether the caller may join a lesson as a student: 41016 asks them to log in (or enter as a guest). */
    private JsonElement joinStatus(StubServer.Request r) {
        return server.byToken(r) == null ? StubServer.fail(41016, "您还没有登录") : StubServer.ok(JsonNull.INSTANCE);
    }

    /** The room address of a lesson in class (body liveId), for the logged-in student or for a guest. */
    private JsonElement enterRoom(StubServer.Request r, boolean guest) {
        JsonObject student = server.byToken(r);
        if (!guest && student == null) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject live = byId("liveLessons", StubServer.str(r.body, "liveId"));
        if (live == null || live.get("classStatus").getAsInt() != 1) {
            return StubServer.fail(400, "直播不在上课中");
        }
        String who = guest ? "guest=" + UUID.randomUUID().toString().substring(0, 8) : "userId=" + StubServer.str(student, "userId");
        return StubServer.ok(new JsonPrimitive(server.base + "live/room?liveId=" + live.get("id") + "&" + who));
    }

    /** The replay address of an ended lesson (body roomId). */
    private JsonElement playback(StubServer.Request r) {
        String roomId = StubServer.str(r.body, "roomId");
        for (JsonObject live : server.list("liveLessons")) {
            if (roomId.equals(StubServer.str(live, "roomId")) && live.get("classStatus").getAsInt() == 2) {
                return StubServer.ok(new JsonPrimitive(server.base + "live/replay?roomId=" + roomId));
            }
        }
        return StubServer.fail(404, "暂无回放");
    }

    /** A small HTML page naming the lesson; answered here, so the reply is null. */
    private JsonElement page(StubServer.Request r, String title, String key) {
        String name = "";
        for (JsonObject live : server.list("liveLessons")) {
            if (String.valueOf(key).equals(StubServer.str(live, "id")) || String.valueOf(key).equals(StubServer.str(live, "roomId"))) {
                name = StubServer.str(live, "name");
            }
        }
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + name + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        return StubServer.answer(r.exchange, name.isEmpty() ? 404 : 200, "text/html; charset=utf-8", html);
    }

    private JsonObject byId(String key, String id) {
        for (JsonObject o : server.list(key)) {
            if (!id.isEmpty() && id.equals(StubServer.str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    private JsonObject ownOrder(StubServer.Request r, String orderId) {
        JsonObject student = server.byToken(r);
        JsonObject order = byId("onlineOrders", orderId == null ? "" : orderId);
        return student == null || order == null || !StubServer.str(order, "userId").equals(StubServer.str(student, "userId")) ? null : order;
    }

    private JsonObject paidOrder(JsonObject student, JsonObject column) {
        for (JsonObject o : server.list("onlineOrders")) {
            if (StubServer.str(o, "userId").equals(StubServer.str(student, "userId"))
                    && StubServer.str(o, "specialColumnId").equals(StubServer.str(column, "id")) && o.get("isPay").getAsInt() == 1) {
                return o;
            }
        }
        return null;
    }
}
