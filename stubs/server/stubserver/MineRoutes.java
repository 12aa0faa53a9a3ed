/*
 * Registers the mine tab's handlers in the StubServer's route table when constructed. Most
 * handlers resolve the logged-in student by token, keep only that student's records of a seed
 * array by matching userId, and project each record's fields with pick before answering through
 * ok. Most handlers only read, but addComment appends to the seed's comments. Opening a homework,
 * preview or performance record sets its isStudentRead flag, and finish also sets isStudentFinish.
 * A stored comment moves its lesson from evaluations' noCommentlist to its overCommentlist.
 * addComment takes the student from the body's studentId rather than the token, and it accepts
 * only a lesson in that student's paid orders that has no comment yet.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.intOf;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/** The server stand-in's routes for the mine tab's lists: orders, coupons, online courses, teachers, evaluations, homework, performance. */
final class MineRoutes {
    private static final String[] STUDENT_ORDER = {"orderId", "teacherId", "created", "nickname", "isPay", "gradeName",
            "courseName", "totalTime"};
    private static final String[] ONLINE_ORDER = {"id", "name", "showImg", "isPay", "amount", "counts", "created"};
    private static final String[] TICKET = {"id", "discountTicketId", "discountTicketName", "ticketType", "useCondition",
            "useRange", "effectStart", "effectEnd", "isExpire", "isUsed"};
    private static final String[] TEACHER = {"teacherId", "nickname", "headImage", "totalTeachTime", "minCourseUnitPrice",
            "isRecommend", "star", "courseId", "teachingAge", "teachType", "selfTagList"};
    private static final String[] LESSON = {"courseDate", "startTime", "endTime", "created", "isStudentRead", "isStudentFinish"};
    private static final String[] GRADES = {"positivity", "notice", "knowlegeMaster", "previousHomework", "comment",
            "knowlegeSummarize"};

    private final StubServer server;

    MineRoutes(StubServer server) {
        this.server = server;
        server.routes.put("order/list", this::orders);
        server.routes.put("onlineOrder/list", this::onlineOrders);
        server.routes.put("ticket/list", this::tickets);
        server.routes.put("column/recentLearn", this::recentLearn);
        server.routes.put("column/bought", this::bought);
        server.routes.put("student/myTeachers", this::classTeachers);
        server.routes.put("collection/list", this::favourites);
        server.routes.put("comment/studentList", this::evaluations);
        server.routes.put("comment/tags", r -> ok(server.seed.get("commentTags")));
        server.routes.put("comment/add", this::addComment);
        server.routes.put("homework/list", r -> lessons(r, "homeworks", "homeworkId"));
        server.routes.put("homework/details", r -> lessonDetails(r, "homeworks", "homeworkId", "homeContent", "homeworkImgurl"));
        server.routes.put("homework/finish", r -> finish(r, "homeworks", "homeworkId"));
        server.routes.put("preview/list", r -> lessons(r, "previews", "previewId"));
        server.routes.put("preview/details", r -> lessonDetails(r, "previews", "previewId", "previewContent", "previewImgurl"));
        server.routes.put("preview/finish", r -> finish(r, "previews", "previewId"));
        server.routes.put("performance/list", r -> lessons(r, "performances", "performanceId"));
        server.routes.put("performance/details", this::performanceDetails);
    }

    /** The student's 1-to-1 orders, unpaid ones first, each group newest first, with their lessons. */
    private JsonElement orders(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        List<JsonObject> orders = mine("orders", student);
        orders.sort(Comparator.comparingInt((JsonObject o) -> o.get("isPay").getAsInt() == 0 ? 0 : 1)
                .thenComparing(o -> str(o, "created"), Comparator.reverseOrder()));
        JsonArray out = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject studentOrder = pick(o, STUDENT_ORDER);
            studentOrder.add("totalFee", o.get("price"));
            JsonObject row = new JsonObject();
            row.add("studentOrder", studentOrder);
            row.add("scheduleList", o.has("scheduleList") ? o.get("scheduleList") : new JsonArray());
            out.add(row);
        }
        return ok(out);
    }

    /** The student's online-course orders, newest first. */
    private JsonElement onlineOrders(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        List<JsonObject> orders = mine("onlineOrders", student);
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
        return ok(StubServer.page(orders, 1, 0, ONLINE_ORDER));
    }

    /**
     * The student's coupons in one state (the body's ticketType: 0 usable, 1 used, 2 expired) and
     * range (rangeType: 0 all, 1 home-visit lessons, 2 online lessons; coupons for all count in both).
     */
    private JsonElement tickets(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        int state = intOf(str(r.body, "ticketType"));
        int range = intOf(str(r.body, "rangeType"));
        JsonArray out = new JsonArray();
        for (JsonObject t : mine("tickets", student)) {
            int used = t.get("isUsed").getAsInt();
            int expired = t.get("isExpire").getAsInt();
            int useRange = t.get("useRange").getAsInt();
            boolean inState = state == 1 ? used == 1 : used == 0 && expired == (state == 2 ? 1 : 0);
            if (inState && (range == 0 || useRange == 0 || useRange == range)) {
                out.add(pick(t, TICKET));
            }
        }
        return ok(out);
    }

    /** The columns the student opened lately, newest first, with how far they got. */
    private JsonElement recentLearn(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonArray out = new JsonArray();
        List<JsonObject> learns = mine("recentLearns", student);
        for (int i = learns.size() - 1; i >= 0; i--) { // newest first
            out.add(course(str(learns.get(i), "columnId"), learns.get(i).get("rate").getAsDouble()));
        }
        return ok(out);
    }

    /** The columns of the student's paid online orders. */
    private JsonElement bought(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : mine("onlineOrders", student)) {
            if (o.get("isPay").getAsInt() == 1) {
                double rate = 0;
                for (JsonObject learn : mine("recentLearns", student)) {
                    if (str(learn, "columnId").equals(str(o, "specialColumnId"))) {
                        rate = learn.get("rate").getAsDouble();
                    }
                }
                out.add(course(str(o, "specialColumnId"), rate));
            }
        }
        return ok(out);
    }

    private JsonObject course(String columnId, double rate) {
        JsonObject out = new JsonObject();
        for (JsonObject c : server.list("columns")) {
            if (str(c, "id").equals(columnId)) {
                out.add("columnId", c.get("id"));
                out.add("name", c.get("name"));
                out.add("showImg", c.get("showImg"));
            }
        }
        out.addProperty("rate", rate);
        return out;
    }

    /** The teachers of the student's paid 1-to-1 orders. */
    private JsonElement classTeachers(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject o : mine("orders", student)) {
            if (o.get("isPay").getAsInt() != 0 && !ids.contains(str(o, "teacherId"))) {
                ids.add(str(o, "teacherId"));
            }
        }
        return ok(teachers(ids));
    }

    /** The teachers the student has made favourites. */
    private JsonElement favourites(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject f : mine("favourites", student)) {
            ids.add(str(f, "teacherId"));
        }
        return ok(teachers(ids));
    }

    private JsonArray teachers(List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject t = teacher(id);
            if (t != null) {
                out.add(pick(t, TEACHER));
            }
        }
        return out;
    }

    /** The lessons of the student's paid orders: those without the student's comment, and those with one. */
    private JsonElement evaluations(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonArray pending = new JsonArray();
        JsonArray done = new JsonArray();
        for (JsonObject o : mine("orders", student)) {
            if (o.get("isPay").getAsInt() == 0 || !o.has("scheduleList")) {
                continue;
            }
            JsonObject t = teacher(str(o, "teacherId"));
            for (JsonElement e : o.getAsJsonArray("scheduleList")) {
                JsonObject lesson = e.getAsJsonObject();
                JsonObject row = pick(lesson, new String[]{"scheduleId", "week", "courseDate", "startTime", "endTime"});
                row.add("orderId", o.get("orderId"));
                row.add("teacherId", o.get("teacherId"));
                row.add("studentId", student.get("userId"));
                row.add("studentName", student.get("username"));
                row.add("teacherName", t == null ? o.get("nickname") : t.get("nickname"));
                row.add("headImage", t == null ? JsonNull.INSTANCE : t.get("headImage"));
                (comment(str(student, "userId"), str(lesson, "scheduleId")) == null ? pending : done).add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("noCommentlist", pending);
        data.add("overCommentlist", done);
        return ok(data);
    }

    /**
     * Stores the student's evaluation of one lesson of their paid orders, once, with what the
     * teacher's page shows of a comment (the student's name, photo and grade, the tags' names).
     */
    private JsonElement addComment(StubServer.Request r) {
        String studentId = str(r.body, "studentId");
        String scheduleId = str(r.body, "scheduleId");
        boolean ownLesson = false;
        for (JsonObject o : server.list("orders")) {
            if (str(o, "userId").equals(studentId) && o.get("isPay").getAsInt() != 0 && o.has("scheduleList")) {
                for (JsonElement lesson : o.getAsJsonArray("scheduleList")) {
                    ownLesson |= str(lesson.getAsJsonObject(), "scheduleId").equals(scheduleId);
                }
            }
        }
        if (!ownLesson) {
            return fail(404, "没有这节课");
        }
        if (comment(studentId, scheduleId) != null) {
            return fail(400, "这节课已评价");
        }
        JsonObject c = new JsonObject();
        for (String key : new String[]{"studentId", "teacherId", "orderId", "studentName", "mark", "commentTags", "commentContent"}) {
            c.addProperty(key, str(r.body, key));
        }
        c.addProperty("scheduleId", intOf(scheduleId));
        for (JsonObject s : server.students.values()) {
            if (str(s, "userId").equals(studentId)) {
                c.add("studentHeadImg", s.get("headImage"));
                c.add("gradeName", s.get("gradeName"));
            }
        }
        JsonArray tags = new JsonArray();
        for (String id : str(r.body, "commentTags").split(",")) {
            for (JsonObject tag : server.list("commentTags")) {
                if (str(tag, "id").equals(id)) {
                    tags.add(tag.get("name"));
                }
            }
        }
        c.add("tags", tags);
        c.add("replyContent", JsonNull.INSTANCE);
        c.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.seed.getAsJsonArray("comments").add(c);
        return ok(JsonNull.INSTANCE);
    }

    /** One evaluation (by the query's studentId and scheduleId): stars, tag names, text, the teacher's reply. */
    JsonElement evaluationDetails(StubServer.Request r) {
        JsonObject c = comment(r.query.getOrDefault("studentId", ""), r.query.getOrDefault("scheduleId", ""));
        if (c == null) {
            return fail(404, "没有这条评价");
        }
        JsonArray tags = new JsonArray();
        for (JsonElement name : c.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.add("name", name);
            tags.add(tag);
        }
        JsonObject data = pick(c, new String[]{"mark", "commentContent", "replyContent", "created"});
        data.add("commentTagList", tags);
        return ok(data);
    }

    private JsonObject comment(String studentId, String scheduleId) {
        for (JsonObject c : server.list("comments")) {
            if (str(c, "studentId").equals(studentId) && str(c, "scheduleId").equals(scheduleId)) {
                return c;
            }
        }
        return null;
    }

    /** The student's homework, previews or performance records, newest first, with their teacher. */
    private JsonElement lessons(StubServer.Request r, String array, String idKey) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        List<JsonObject> records = mine(array, student);
        records.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : records) {
            JsonObject row = pick(o, LESSON);
            row.add(idKey, o.get(idKey));
            JsonObject t = teacher(str(o, "teacherId"));
            if (t != null) {
                row.add("nickname", t.get("nickname"));
                row.add("teacherImg", t.get("headImage"));
            }
            out.add(row);
        }
        return ok(out);
    }

    /** One homework or preview of the student (by the query's id), which is read from now on. */
    private JsonElement lessonDetails(StubServer.Request r, String array, String idKey, String content, String images) {
        JsonObject o = own(r, array, idKey, r.query.get(idKey));
        if (o == null) {
            return fail(404, "没有这条记录");
        }
        o.addProperty("isStudentRead", 1);
        return ok(pick(o, new String[]{content, images, "isStudentFinish"}));
    }

    /** Marks one homework or preview of the student (by the body's id) done. */
    private JsonElement finish(StubServer.Request r, String array, String idKey) {
        JsonObject o = own(r, array, idKey, str(r.body, idKey));
        if (o == null) {
            return fail(404, "没有这条记录");
        }
        o.addProperty("isStudentRead", 1);
        o.addProperty("isStudentFinish", 1);
        return ok(JsonNull.INSTANCE);
    }

    /** One performance record's grades and comments (by the query's id), which is read from now on. */
    private JsonElement performanceDetails(StubServer.Request r) {
        JsonObject o = own(r, "performances", "performanceId", r.query.get("performanceId"));
        if (o == null) {
            return fail(404, "没有这条记录");
        }
        o.addProperty("isStudentRead", 1);
        return ok(pick(o, GRADES));
    }

    /** The logged-in student's record of the array with the given id, or null. */
    private JsonObject own(StubServer.Request r, String array, String idKey, String id) {
        JsonObject student = server.byToken(r);
        if (student != null) {
            for (JsonObject o : mine(array, student)) {
                if (str(o, idKey).equals(id)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** The records of the array that belong to the student. */
    private List<JsonObject> mine(String array, JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.list(array)) {
            if (str(o, "userId").equals(str(student, "userId"))) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject teacher(String id) {
        for (JsonObject t : server.list("teachers")) {
            if (str(t, "teacherId").equals(id)) {
                return t;
            }
        }
        return null;
    }
}
