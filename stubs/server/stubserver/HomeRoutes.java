/*
 * Registers the home tab's handlers in the StubServer's route table when constructed, and each
 * handler reads the request's query or body and answers through ok or fail. Teachers, courses and
 * coupons are looked up by scanning the server's seed lists, and prices come from params, which
 * derives them from each teacher's minimum unit price. Favourites, trials, orders and coupons are
 * changed in place in server.seed, so one request's changes show in the next. A booking's coupon
 * is checked with the same rule that usableCount and studentQuery use, then createOrder marks it
 * used. weixinPay and updateOrder only find orders that createOrder has stored for the same
 * userId.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.intOf;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/** The server stand-in's routes for the home tab's screens: filter, search, a teacher's page, favourites, free trial, booking, coupons, payment. */
final class HomeRoutes {
    private static final String[] TEACHER_ROW = {"teacherId", "nickname", "headImage", "totalTeachTime",
            "minCourseUnitPrice", "isRecommend", "star", "courseId", "teachingAge", "teachType", "selfTagList"};
    /** grade names in the order of their ids 1..12 */
    private static final List<String> GRADES = Arrays.asList("一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "初一", "初二", "初三", "高一", "高二", "高三");
    private static final String[] TICKET = {"id", "discountTicketId", "discountTicketName", "ticketType", "useCondition",
            "useRange", "effectStart", "effectEnd", "isExpire", "isUsed"};

    private final StubServer server;

    HomeRoutes(StubServer server) {
        this.server = server;
        server.routes.put("teacher/filter", r -> teachers(r, false));
        server.routes.put("teacher/search", r -> teachers(r, true));
        server.routes.put("hotSearch/list", r -> ok(server.seed.get("hotSearch")));
        server.routes.put("teacher/details", this::details);
        server.routes.put("teacher/comments", this::comments);
        server.routes.put("teacher/priceParams", this::priceParams);
        server.routes.put("collection/status", this::collectionStatus);
        server.routes.put("collection/toggle", this::collectionToggle);
        server.routes.put("tryListen/add", this::tryListen);
        server.routes.put("ticket/usableCount", this::usableCount);
        server.routes.put("order/create", this::createOrder);
        server.routes.put("order/weixinPay", this::weixinPay);
        server.routes.put("order/update", this::updateOrder);
        server.routes.put("teacher/recommend", this::recommend);
    }

    /**
     * Teachers of the body's course (0: any), grade, sex ("1" men, "2" women) and teaching feature,
     * with the keyword (search only) in their name, course, feature or tags, sorted by listType
     * (1 best rated, 2 highest price, 3 recommended first, 4 most hours taught), one page of them.
     */
    private JsonElement teachers(StubServer.Request r, boolean search) {
        int courseId = intOf(str(r.body, "courseId"));
        String grade = str(r.body, "gradeName");
        String sex = str(r.body, "sex");
        String feature = str(r.body, "teachingFeature");
        String keyWord = search ? str(r.body, "keyWord") : "";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : server.list("teachers")) {
            boolean match = (courseId <= 0 || ("," + str(t, "courseId") + ",").contains("," + courseId + ","))
                    && (grade.isEmpty() || t.getAsJsonArray("grades").contains(new JsonPrimitive(grade)))
                    && (sex.isEmpty() || (sex.equals("1") ? "男" : "女").equals(str(t, "sex")))
                    && (feature.isEmpty() || str(t, "teachingFeature").contains(feature))
                    && (keyWord.isEmpty() || (str(t, "nickname") + courseNames(t) + str(t, "teachingFeature")
                    + t.get("selfTagList")).contains(keyWord));
            if (match) {
                found.add(t);
            }
        }
        String[] keys = {"star", "minCourseUnitPrice", "isRecommend", "totalTeachTime"};
        String key = keys[Math.max(1, Math.min(4, intOf(str(r.body, "listType")))) - 1];
        found.sort(Comparator.comparingInt((JsonObject t) -> -t.get(key).getAsInt())
                .thenComparingInt(t -> -t.get("star").getAsInt()));
        return ok(page(found, intOf(str(r.body, "page")), intOf(str(r.body, "rows")), TEACHER_ROW));
    }

    private JsonObject teacher(String teacherId) {
        for (JsonObject t : server.list("teachers")) {
            if (str(t, "teacherId").equals(teacherId)) {
                return t;
            }
        }
        return null;
    }

    private String courseNames(JsonObject t) {
        List<String> names = new ArrayList<>();
        for (String id : str(t, "courseId").split(",")) {
            for (JsonObject c : server.list("courses")) {
                if (str(c, "courseId").equals(id)) {
                    names.add(str(c, "courseName"));
                }
            }
        }
        return String.join("|", names);
    }

    /** The teacher's price of each course and grade taught: offline the unit price, online 80% of it. */
    private List<JsonObject> params(JsonObject t) {
        List<JsonObject> params = new ArrayList<>();
        String[] ids = str(t, "courseId").split(",");
        String[] names = courseNames(t).split("\\|");
        for (int i = 0; i < ids.length; i++) {
            for (JsonElement g : t.getAsJsonArray("grades")) {
                JsonObject p = new JsonObject();
                int gradeId = GRADES.indexOf(g.getAsString()) + 1;
                p.addProperty("gradeName", g.getAsString());
                p.addProperty("gradeId", gradeId);
                p.addProperty("teacherId", str(t, "teacherId"));
                p.addProperty("courseId", intOf(ids[i]));
                p.addProperty("courseName", names[i]);
                p.addProperty("teacherPrice", t.get("minCourseUnitPrice").getAsInt());
                p.addProperty("onlinePrice", t.get("minCourseUnitPrice").getAsInt() * 8 / 10);
                p.addProperty("paramId", intOf(str(t, "teacherId")) * 1000 + intOf(ids[i]) * 20 + gradeId);
                params.add(p);
            }
        }
        return params;
    }

    private List<JsonObject> recommended(JsonObject t) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : server.list("teachers")) {
            if (o != t && ("," + str(o, "courseId") + ",").contains("," + str(t, "courseId").split(",")[0] + ",")) {
                others.add(o);
            }
        }
        others.sort(Comparator.comparingInt((JsonObject o) -> -o.get("star").getAsInt()));
        return others.subList(0, Math.min(3, others.size()));
    }

    private JsonElement details(StubServer.Request r) {
        JsonObject t = teacher(r.query.get("teacherId"));
        if (t == null) {
            return fail(404, "没有这个老师");
        }
        JsonObject basic = pick(t, new String[]{"nickname", "teachingAge", "totalTeachTime", "minCourseUnitPrice",
                "headImage", "phone", "teachingFeature", "selfTagList"});
        basic.addProperty("courseName", courseNames(t).replace("|", " "));
        basic.addProperty("onSale", "1");
        JsonArray courses = new JsonArray();
        for (String name : courseNames(t).split("\\|")) {
            JsonObject course = new JsonObject();
            course.addProperty("courseName", name);
            JsonArray grades = new JsonArray();
            for (JsonObject p : params(t)) {
                if (str(p, "courseName").equals(name)) {
                    grades.add(pick(p, new String[]{"gradeName", "gradeId"}));
                }
            }
            course.add("gradeInfo", grades);
            courses.add(course);
        }
        basic.add("teachingCourseJson", courses);
        JsonObject data = new JsonObject();
        data.add("basicInfo", basic);
        data.add("teachingRecord", t.has("teachingRecord") ? t.get("teachingRecord") : new JsonArray());
        data.add("successCase", t.has("successCase") ? t.get("successCase") : new JsonArray());
        data.add("recommend", page(recommended(t), 1, 0, TEACHER_ROW).get("rows"));
        return ok(data);
    }

    /** The teacher's comments (seed "comments"), and the tags they carry, each once. */
    private JsonElement comments(StubServer.Request r) {
        JsonArray list = new JsonArray();
        JsonArray tags = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject c : server.list("comments")) {
            if (str(c, "teacherId").equals(r.query.get("teacherId"))) {
                list.add(c);
                for (JsonElement tag : c.getAsJsonArray("tags")) {
                    if (!seen.contains(tag.getAsString())) {
                        seen.add(tag.getAsString());
                        JsonObject o = new JsonObject();
                        o.add("commentTagName", tag);
                        tags.add(o);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("commentTagMap", tags);
        data.add("commentList", list);
        return ok(data);
    }

    private JsonElement priceParams(StubServer.Request r) {
        JsonObject t = teacher(r.query.get("teacherId"));
        if (t == null) {
            return fail(404, "没有这个老师");
        }
        JsonObject course = new JsonObject();
        course.addProperty("courseName", courseNames(t));
        course.addProperty("courseId", str(t, "courseId").replace(",", "|"));
        JsonArray list = new JsonArray();
        params(t).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("teacherCourse", course);
        data.add("teacherPriceParamList", list);
        return ok(data);
    }

    private JsonObject favourite(JsonObject student, String teacherId) {
        for (JsonObject f : server.list("favourites")) {
            if (str(f, "userId").equals(str(student, "userId")) && str(f, "teacherId").equals(teacherId)) {
                return f;
            }
        }
        return null;
    }

    private JsonElement collectionStatus(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        return ok(new JsonPrimitive(favourite(student, r.query.get("teacherId")) != null));
    }

    /** Stores the teacher as the student's favourite, or removes the favourite that is stored. */
    private JsonElement collectionToggle(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        String teacherId = str(r.body, "teacherId");
        if (teacher(teacherId) == null) {
            return fail(404, "没有这个老师");
        }
        JsonObject f = favourite(student, teacherId);
        JsonArray favourites = server.seed.getAsJsonArray("favourites");
        if (f != null) {
            favourites.remove(f);
        } else {
            f = new JsonObject();
            f.add("userId", student.get("userId"));
            f.addProperty("teacherId", teacherId);
            favourites.add(f);
        }
        return ok(new JsonPrimitive(favourites.contains(f)));
    }

    /** Stores a free trial booking (the body as sent, with the student's userId). */
    private JsonElement tryListen(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        if (str(r.body, "studentName").isEmpty() || teacher(str(r.body, "teacherId")) == null) {
            return fail(400, "请填写试听信息");
        }
        JsonObject trial = r.body.deepCopy();
        trial.add("userId", student.get("userId"));
        server.seed.getAsJsonArray("trials").add(trial);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The student's unused, unexpired coupons, each with isCanUse 1 when it fits the booking: its
     * range (0 any, 1 home visits, 2 online) takes the teach type, and the hours (gift coupon,
     * ticketType 1) or the price in yuan (cash coupon, ticketType 0) reach its useCondition's
     * first number.
     */
    private List<JsonObject> tickets(JsonObject student, JsonObject booking) {
        int hours = intOf(str(booking, "totalTime"));
        int teachType = intOf(str(booking, "teachType"));
        int price = 0;
        JsonObject t = teacher(str(booking, "teacherId"));
        for (JsonObject p : t == null ? new ArrayList<JsonObject>() : params(t)) {
            if (str(p, "paramId").equals(str(booking, "paramId"))) {
                price = p.get(teachType == 1 ? "teacherPrice" : "onlinePrice").getAsInt() * hours / 100;
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : server.list("tickets")) {
            if (!str(k, "userId").equals(str(student, "userId")) || intOf(str(k, "isUsed")) == 1
                    || intOf(str(k, "isExpire")) == 1) {
                continue;
            }
            int range = intOf(str(k, "useRange"));
            int need = intOf(str(k, "useCondition").split(",")[0]);
            boolean fits = (range == 0 || range == teachType)
                    && (intOf(str(k, "ticketType")) == 1 ? hours : price) >= need;
            JsonObject row = pick(k, TICKET);
            row.addProperty("isCanUse", fits ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private JsonElement usableCount(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        int count = 0;
        for (JsonObject k : tickets(student, r.body)) {
            count += k.get("isCanUse").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return ok(data);
    }

    /** AppConstants.STUDENT_QUERY's POST: the coupons usable on a booking. */
    JsonElement studentQuery(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonArray list = new JsonArray();
        tickets(student, r.body).forEach(list::add);
        return ok(list);
    }

    private JsonObject order(JsonObject student, String orderId) {
        for (JsonObject o : server.list("orders")) {
            if (str(o, "orderId").equals(orderId) && str(o, "userId").equals(str(student, "userId"))) {
                return o;
            }
        }
        return null;
    }

    /** Stores an unpaid 1-to-1 order with its hours, price and coupon (which is used up); data is the order id. */
    private JsonElement createOrder(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonObject t = teacher(str(r.body, "teacherId"));
        if (t == null || intOf(str(r.body, "totalTime")) <= 0) {
            return fail(400, "订单信息不完整");
        }
        String ticketId = str(r.body, "studentTicketId");
        boolean usable = ticketId.isEmpty();
        for (JsonObject k : tickets(student, r.body)) {
            usable |= str(k, "id").equals(ticketId) && k.get("isCanUse").getAsInt() == 1;
        }
        if (!usable) {
            return fail(400, "优惠券不可用");
        }
        JsonArray orders = server.seed.getAsJsonArray("orders");
        JsonObject o = r.body.deepCopy();
        o.addProperty("orderId", String.valueOf(900001 + orders.size()));
        o.add("userId", student.get("userId"));
        o.add("nickname", t.get("nickname"));
        o.addProperty("totalTime", str(r.body, "totalTime"));
        o.addProperty("price", (int) Math.round(r.body.get("money").getAsDouble()));
        o.addProperty("isPay", 0);
        o.addProperty("created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        o.add("scheduleList", new JsonArray());
        orders.add(o);
        for (JsonObject k : server.list("tickets")) {
            if (str(k, "id").equals(ticketId) && str(k, "userId").equals(str(student, "userId"))) {
                k.addProperty("isUsed", 1);
            }
        }
        return ok(o.get("orderId"));
    }

    /** The WeChat prepay fields of the student's order (stored on it); nothing is paid here. */
    private JsonElement weixinPay(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonObject o = order(student, r.query.get("orderId"));
        if (o == null) {
            return fail(404, "订单不存在");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wx0000000000000000");
        pay.addProperty("partnerid", "1900000109");
        pay.addProperty("prepayid", "wx-prepay-" + str(o, "orderId"));
        pay.addProperty("packageStr", "Sign=WXPay");
        pay.addProperty("noncestr", Integer.toHexString(str(o, "orderId").hashCode()));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay signs with an MD5 or HMAC-SHA256 digest of the sorted fields and the merchant
        // key. This sign is only the upper-case hex hashCode of the order id plus the timestamp,
        // and the appid and partnerid are fixed strings.
        pay.addProperty("sign", Integer.toHexString((str(o, "orderId") + pay.get("timestamp")).hashCode()).toUpperCase());
        o.add("prepayid", pay.get("prepayid"));
        return ok(pay);
    }

    /** Stores the first lesson date, lessons per week and day parts on the student's order. */
    private JsonElement updateOrder(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonObject o = order(student, str(r.body, "orderId"));
        if (o == null) {
            return fail(404, "订单不存在");
        }
        for (String key : new String[]{"startDay", "hopeCoursePeriod", "weekTime"}) {
            o.add(key, r.body.get(key));
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Up to three other teachers of the teacher's first course, best rated first. */
    private JsonElement recommend(StubServer.Request r) {
        JsonObject t = teacher(r.query.get("teacherId"));
        if (t == null) {
            return fail(404, "没有这个老师");
        }
        return ok(page(recommended(t), 1, 0, TEACHER_ROW).get("rows"));
    }
}
