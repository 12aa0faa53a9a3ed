package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The server stand-in's routes for the settings screens: profile edits, avatar upload token and its
 * upload endpoint, feedback. The picture cloud (Qiniu) is replaced by two routes of this server:
 * "qiniu" takes the form upload that the Qiniu SDK sends (checking the token issued by
 * "qiniu/token") and stores the picture, "qiniu/{key}" serves the stored picture back. It also
 * serves the teacher recruitment page.
 */
final class SettingsRoutes {
    /** The profile fields that student/edit may change. */
    private static final String[] EDITABLE = {"username", "school", "birthday", "headImage", "courseName", "gradeName"};
    private static final byte[] RECRUIT_PAGE = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>教师招聘</title></head>"
            + "<body><h1>教师招聘</h1><p>诚聘各科老师，上门授课或在线授课均可。</p></body></html>").getBytes(StandardCharsets.UTF_8);

    private final StubServer server;
    /** upload token -> the accessToken of the session it was issued to */
    private final Map<String, String> uploadTokens = new HashMap<>();

    SettingsRoutes(StubServer server) {
        this.server = server;
        server.routes.put("student/edit", this::edit);
        server.routes.put("student/updateAddress", this::updateAddress);
        server.routes.put("qiniu/token", this::uploadToken);
        server.routes.put("qiniu", this::upload);
        server.routes.put("feedback/add", this::feedback);
        server.routes.put("invitation/teacherRecruit.html", r -> StubServer.answer(r.exchange, 200, "text/html; charset=utf-8", RECRUIT_PAGE));
    }

    /** Stores the profile fields the body holds on the logged-in student. */
    private JsonElement edit(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return StubServer.fail(401, "请先登录");
        }
        for (String key : EDITABLE) {
            if (r.body.has(key)) {
                student.addProperty(key, StubServer.str(r.body, key));
            }
        }
        for (String key : new String[]{"courseId", "gradeId"}) {
            if (r.body.has(key)) {
                student.addProperty(key, StubServer.intOf(StubServer.str(r.body, key)));
            }
        }
        return StubServer.ok(JsonNull.INSTANCE);
    }

    /** Stores the street address (addressNo) and the city (address) on the logged-in student. */
    private JsonElement updateAddress(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return StubServer.fail(401, "请先登录");
        }
        student.addProperty("addressNo", StubServer.str(r.body, "addressNo"));
        student.addProperty("address", StubServer.str(r.body, "address"));
        return StubServer.ok(JsonNull.INSTANCE);
    }

    /** A Qiniu-shaped upload token ("accessKey:sign:policy") for the logged-in student. */
    private JsonElement uploadToken(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "avatars");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String token = "stand-in:" + UUID.randomUUID() + ":"
                + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(token, StubServer.str(student, "accessToken"));
        JsonObject data = new JsonObject();
        data.addProperty("uptoken", token);
        return data;
    }

    /**
     * The picture cloud's form upload (multipart fields token, key, file): a known token stores the
     * file under its key and serves it at qiniu/{key}; a token of a session that has ended (its
     * student logged in again) or an unknown one is refused as the cloud does.
     */
    private JsonElement upload(StubServer.Request r) {
        Map<String, byte[]> form = multipart(r);
        String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
        String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
        JsonObject reply = new JsonObject();
        String session = uploadTokens.get(token);
        boolean current = false;
        for (JsonObject s : server.students.values()) {
            current |= session != null && session.equals(StubServer.str(s, "accessToken"));
        }
        if (!current || key.isEmpty() || !form.containsKey("file")) {
            reply.addProperty("error", "bad token");
            return answer(r.exchange, 401, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] picture = form.get("file");
        server.routes.put("qiniu/" + key, p -> answer(p.exchange, 200, "image/jpeg", picture));
        reply.addProperty("key", key);
        reply.addProperty("hash", Integer.toHexString(Arrays.hashCode(picture)));
        return answer(r.exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Stores a principal's-mailbox message (the checked topics and the text) on the logged-in student. */
    private JsonElement feedback(StubServer.Request r) {
        JsonObject student = server.byToken(r);
        if (student == null) {
            return StubServer.fail(401, "请先登录");
        }
        if (!student.has("feedbacks")) {
            student.add("feedbacks", new JsonArray());
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", StubServer.str(r.body, "type"));
        message.addProperty("content", StubServer.str(r.body, "content"));
        student.getAsJsonArray("feedbacks").add(message);
        return StubServer.ok(JsonNull.INSTANCE);
    }

    /** The parts of a multipart/form-data body, by field name. */
    private static Map<String, byte[]> multipart(StubServer.Request r) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps every byte to one char, so the file's bytes survive the split
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** Answers the exchange itself (the cloud's replies are not the app server's JSON); gives null. */
    private static JsonElement answer(HttpExchange exchange, int status, String type, byte[] bytes) {
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        return StubServer.answer(exchange, status, type, bytes);
    }
}
