// Stands in for the app's server, which can't be had: a small in-memory server on this machine
// (JDK HttpServer + Gson), seeded from seed.json beside it, answering the app's calls with the
// JSON shapes of the app's entity classes (com.drarilio.mvp.ui.entity.**).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Test API: {@link #start()} (binds 127.0.0.1 on a free port once per JVM and sets the system
 * properties "drarilio.baseUrl" and "drarilio.imageHost"), {@link #baseUrl()}, and the read
 * accessors {@link #lastCode} and {@link #student}. Every reply is {"code":..,"msg":..,"data":..}; code 200 means success.
 */
public final class StubServer {

    static final String[] TEACHER_ROW = {"teacherId", "nickname", "headImage", "totalTeachTime",
            "minCourseUnitPrice", "isRecommend", "star", "courseId", "teachingAge", "teachType", "selfTagList"};
    static final String[] COLUMN_ROW = {"id", "showImg", "name", "count", "course", "grade", "isFree",
            "price", "serviceAmount", "stage", "status", "type"};
    private static final String[] LIVE_ROW = {"id", "name", "showImg", "introduceImg", "startTime", "created",
            "addUser", "classStatus", "status", "isSign", "roomId"};
    private static final String[] PROFILE = {"username", "phone", "headImage", "courseId", "courseName", "gradeId",
            "gradeName", "school", "addressNo", "birthday", "sysAssistantId"};

    private static StubServer instance;

    private final Gson gson = new Gson();
    private final HttpServer http;
    final String base;
    final JsonObject seed;
    /** path (without the leading slash) -> its handler; each area's routes class adds its own */
    final Map<String, Handler> routes = new HashMap<>();
    /** phone -> the last login code issued and not yet used */
    private final Map<String, String> codes = new HashMap<>();
    /** phone -> student record (profile fields plus userId and accessToken) */
    final Map<String, JsonObject> students = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextUserId = 2001;

    interface Handler {
        JsonElement handle(Request request);
    }

    /** One HTTP request: path without the leading slash, query parameters, headers, JSON body. */
    static final class Request {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        JsonObject body = new JsonObject();
        byte[] raw;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** Starts the server once per JVM and points the app at it; later calls return the same one. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in failed to start", e);
            }
            System.setProperty("drarilio.baseUrl", instance.base);
            System.setProperty("drarilio.imageHost", instance.base.substring("http://".length()) + "qiniu");
        }
        return instance;
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = new JsonParser().parse(readSeed().replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("students")) {
            JsonObject s = e.getAsJsonObject();
            students.put(s.get("phone").getAsString(), s);
        }
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return base;
    }

    /** The last login code issued for the phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A copy of the stored student of the phone (profile, userId, accessToken), or null. */
    public synchronized JsonObject student(String phone) {
        JsonObject s = students.get(phone);
        return s == null ? null : s.deepCopy();
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        routes.put("phoneMessage/sendValidateCode", this::sendValidateCode);
        routes.put("user/loginByPhone", this::loginByPhone);
        routes.put("student/completeMaterial", this::completeMaterial);
        routes.put("student/get", this::studentInfo);
        routes.put("advertisement/list", r -> ok(seed.get("bigBanners")));
        routes.put("banner/get", r -> ok(seed.get("smallBanner")));
        routes.put("course/list", this::courses);
        routes.put("teacher/listFamous", this::famousTeachers);
        routes.put("teacher/onlineList", this::onlineTeachers);
        routes.put("column/commonCourses", r -> columns(r, "common"));
        routes.put("column/testColumns", r -> columns(r, "test"));
        routes.put("column/familyColumns", r -> columns(r, "family"));
        routes.put("live/list", this::liveLessons);
        routes.put("student/assistantId", this::assistantId);
        routes.put("assistant/details", this::assistant);
        HomeRoutes home = new HomeRoutes(this);
        new OnlineRoutes(this);
        new SettingsRoutes(this);
        MineRoutes mine = new MineRoutes(this);
        // one path of two areas: a GET asks for an evaluation's details, a POST for the coupons usable on an order
        routes.put("student/query", r -> "GET".equals(r.method) ? mine.evaluationDetails(r) : home.studentQuery(r));
    }

    /** Issues a six-digit login code for the phone (the SMS itself is not sent anywhere). */
    private JsonElement sendValidateCode(Request r) {
        String phone = str(r.body, "phone");
        if (phone.isEmpty()) {
            return fail(400, "手机号不能为空");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok(JsonNull.INSTANCE);
    }

    /** Checks the phone's code, creates the student on the phone's first login, issues a token. */
    private JsonElement loginByPhone(Request r) {
        String phone = str(r.body, "phone");
        String code = str(r.body, "code");
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return fail(41004, "验证码错误或已过期");
        }
        codes.remove(phone);
        JsonObject student = students.get(phone);
        boolean firstLogin = student == null;
        if (firstLogin) {
            student = new JsonObject();
            String userId = String.valueOf(nextUserId++);
            student.addProperty("userId", userId);
            student.addProperty("phone", phone);
            student.addProperty("headImage", base + "images/avatar-" + userId + ".png");
            student.addProperty("sysAssistantId", 1);
            students.put(phone, student);
        }
        student.addProperty("accessToken", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.add("accessToken", student.get("accessToken"));
        data.add("userId", student.get("userId"));
        data.addProperty("firstLogin", firstLogin);
        return ok(data);
    }

    /** Stores the profile the student fills in at first login. */
    private JsonElement completeMaterial(Request r) {
        JsonObject student = byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        for (String key : new String[]{"username", "school", "courseName", "gradeName"}) {
            student.addProperty(key, str(r.body, key));
        }
        student.addProperty("courseId", Integer.parseInt(str(r.body, "courseId")));
        student.addProperty("gradeId", Integer.parseInt(str(r.body, "gradeId")));
        return ok(JsonNull.INSTANCE);
    }

    private JsonElement studentInfo(Request r) {
        JsonObject student = byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        return ok(pick(student, PROFILE));
    }

    private JsonElement courses(Request r) {
        List<JsonObject> list = list("courses");
        list.sort(Comparator.comparingInt(c -> c.get("sortOrder").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            out.add(c);
        }
        return ok(out);
    }

    /** Famous teachers, best rated first (then most hours taught), one page of them. */
    private JsonElement famousTeachers(Request r) {
        List<JsonObject> famous = new ArrayList<>();
        for (JsonObject t : list("teachers")) {
            if (t.get("isFamous").getAsInt() == 1) {
                famous.add(t);
            }
        }
        famous.sort(Comparator.comparingInt((JsonObject t) -> -t.get("star").getAsInt())
                .thenComparingInt(t -> -t.get("totalTeachTime").getAsInt()));
        return ok(page(famous, intOf(r.query.get("page")), intOf(r.query.get("rows")), TEACHER_ROW));
    }

    /**
     * Teachers who teach online (teachType holds "2"), filtered by the body's non-empty
     * courseId, gradeName, sex and teachingFeature, in seed order, one page of them.
     */
    private JsonElement onlineTeachers(Request r) {
        int courseId = intOf(str(r.body, "courseId"));
        String grade = str(r.body, "gradeName");
        String sex = str(r.body, "sex");
        String feature = str(r.body, "teachingFeature");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : list("teachers")) {
            boolean match = t.get("teachType").getAsString().contains("2")
                    && (courseId <= 0 || ("," + t.get("courseId").getAsString() + ",").contains("," + courseId + ","))
                    && (grade.isEmpty() || t.getAsJsonArray("grades").toString().contains("\"" + grade + "\""))
                    && (sex.isEmpty() || sex.equals(t.get("sex").getAsString()))
                    && (feature.isEmpty() || t.get("teachingFeature").getAsString().contains(feature));
            if (match) {
                found.add(t);
            }
        }
        return ok(page(found, intOf(str(r.body, "page")), intOf(str(r.body, "rows")), TEACHER_ROW));
    }

    /** Online columns of one kind (common courses, exam-boost, family education), one page. */
    private JsonElement columns(Request r, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : list("columns")) {
            if (kind.equals(c.get("kind").getAsString())) {
                found.add(c);
            }
        }
        return ok(page(found, intOf(str(r.body, "page")), intOf(str(r.body, "rows")), COLUMN_ROW));
    }

    private JsonElement liveLessons(Request r) {
        return ok(page(list("liveLessons"), intOf(str(r.body, "page")), intOf(str(r.body, "rows")), LIVE_ROW));
    }

    /** The logged-in student's exclusive assistant's id. */
    private JsonElement assistantId(Request r) {
        JsonObject student = byToken(r);
        if (student == null) {
            return fail(401, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.add("sysAssistantId", student.get("sysAssistantId"));
        return ok(data);
    }

    /** One assistant's name, WeChat account, phone and photo, by the query's id. */
    private JsonElement assistant(Request r) {
        for (JsonObject a : list("assistants")) {
            if (str(a, "id").equals(r.query.get("id"))) {
                return ok(a);
            }
        }
        return fail(404, "没有这个助教");
    }

    // ---------------------------------------------------------------- helpers

    JsonObject byToken(Request r) {
        String token = r.header("accessToken");
        for (JsonObject s : students.values()) {
            if (token != null && token.equals(str(s, "accessToken"))) {
                return s;
            }
        }
        return null;
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** {"total": n, "rows": [...]} for page (1-based) of rows items; rows <= 0 gives them all. */
    static JsonObject page(List<JsonObject> all, int page, int rows, String[] keys) {
        int from = rows <= 0 ? 0 : (Math.max(page, 1) - 1) * rows;
        int to = rows <= 0 ? all.size() : Math.min(all.size(), from + rows);
        JsonArray out = new JsonArray();
        for (int i = from; i < to; i++) {
            out.add(pick(all.get(i), keys));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", out);
        return data;
    }

    static JsonObject pick(JsonObject src, String[] keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (src.has(key)) {
                out.add(key, src.get(key));
            }
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = fail(200, "success");
        reply.add("data", data);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request();
            r.exchange = exchange;
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getPath().substring(1);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    r.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            r.raw = readAll(exchange.getRequestBody());
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.body = new JsonParser().parse(text).getAsJsonObject();
            }
            if (r.path.startsWith("images/")) {
                send(exchange, 200, "image/png", Png.solid(r.path));
                return;
            }
            Handler handler = routes.get(r.path);
            if (handler == null) {
                send(exchange, 404, "application/json; charset=utf-8", json(fail(404, "no such path: " + r.path)));
                return;
            }
            JsonElement reply;
            synchronized (this) {
                reply = handler.handle(r);
            }
            if (reply != null) { // null: the handler answered itself (a page, the picture cloud's replacement)
                send(exchange, 200, "application/json; charset=utf-8", json(reply));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", json(fail(500, String.valueOf(e))));
        }
    }

    private byte[] json(JsonElement e) {
        return gson.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    /** Answers the exchange itself (a page, a picture, another service's reply); gives null, as such a handler does. */
    static JsonElement answer(HttpExchange exchange, int status, String type, byte[] bytes) {
        try {
            send(exchange, status, type, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** seed.json beside this source tree (run from the project root), or the "drarilio.seed" file. */
    private static String readSeed() throws IOException {
        File file = new File(System.getProperty("drarilio.seed", "stubs/server/seed.json"));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
