/*
 * Backend stand-in for the app's Api: a small HTTP server on this machine that answers every
 * endpoint from data.json; not part of the app.
 *
 * Requests are routed by the last path segment only, so both hosts of the app
 * (http://127.0.0.1:8089/api/ and http://127.0.0.1:8089/appapi/) and any folder such as book/ or
 * app/ reach the same handlers. Every JSON reply is {"code": "200", "msg": "...", "data": ...}
 * with the code as a string. Files under /static/<name> come from stubs/server/static/.
 * Logins, reading records, app reports and questions live in memory only.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Path STATIC_DIR = Paths.get("stubs/server/static");
    private static final Map<String, String> CONTENT_TYPES = Map.of(
            "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif",
            "mp4", "video/mp4", "html", "text/html; charset=utf-8", "txt", "text/plain; charset=utf-8",
            "json", "application/json; charset=utf-8");

    /** One node of a chapter tree; a leaf has a contentId and content, a branch has children. */
    private static class Node {
        String book, name, content;
        int catalogId, contentId;
        final List<Node> children = new ArrayList<>();
    }

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, List<Node>> topNodes = new HashMap<>();   // book -> top-level nodes
    private final Map<String, List<Node>> readingOrder = new HashMap<>(); // book -> leaves, depth-first
    private final Map<String, Node> nodeByCatalogId = new HashMap<>();
    private final Map<String, Node> leafByContentId = new HashMap<>();

    private final Map<String, String> tokens = new ConcurrentHashMap<>();      // token -> phonenumber
    private final Map<String, JsonObject> records = new ConcurrentHashMap<>(); // token|book -> record
    private final List<Map<String, String>> questions = Collections.synchronizedList(new ArrayList<>());
    private volatile Map<String, String> lastAppReport;

    private BackendServer(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
        for (Map.Entry<String, JsonElement> book : data.getAsJsonObject("books").entrySet()) {
            List<Node> top = new ArrayList<>();
            readingOrder.put(book.getKey(), new ArrayList<>());
            loadNodes(book.getKey(), book.getValue().getAsJsonArray(), top);
            topNodes.put(book.getKey(), top);
        }
        server.createContext("/", this::handle);
    }

    /** Loads the data file, starts serving on 127.0.0.1:port and returns the running server. */
    public static BackendServer start(int port) throws IOException {
        Path file = Paths.get(System.getProperty("backend.data", "stubs/server/data.json"));
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(file, UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        BackendServer backend = new BackendServer(data, HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/ (api/, appapi/, static/)");
    }

    private void loadNodes(String book, JsonArray array, List<Node> into) {
        for (JsonElement element : array) {
            JsonObject o = element.getAsJsonObject();
            Node node = new Node();
            node.book = book;
            node.name = o.get("name").getAsString();
            node.catalogId = o.get("catalogId").getAsInt();
            nodeByCatalogId.put(String.valueOf(node.catalogId), node);
            into.add(node);
            if (o.has("children")) {
                loadNodes(book, o.getAsJsonArray("children"), node.children);
            } else {
                node.contentId = o.get("contentId").getAsInt();
                node.content = o.get("content").getAsString();
                leafByContentId.put(String.valueOf(node.contentId), node);
                readingOrder.get(book).add(node);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                serveStatic(exchange, path.substring("/static/".length()));
                return;
            }
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            JsonObject reply = answer(endpoint, query(exchange.getRequestURI().getRawQuery()));
            if (reply == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no endpoint " + endpoint).getBytes(UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The reply of one endpoint, or null when there is no such endpoint. */
    private JsonObject answer(String endpoint, Map<String, String> q) {
        switch (endpoint) {
            case "getChapterTitleTreeList":
                return chapterList(q, true);
            case "getChapterTitleList":
                return chapterList(q, false);
            case "getChapterContent": {
                Node leaf = leafByContentId.get(q.get("contentId"));
                return leaf == null ? reply("404", "内容不存在", null) : ok(contentJson(leaf));
            }
            case "getChapterContentNext":
                return adjacent(q);
            case "getLoginInfo":
                return login(q);
            case "getUserInformationInfo": {
                String phone = userOf(q);
                if (phone == null) return notLoggedIn();
                JsonObject user = new JsonObject();
                user.addProperty("phonenumber", phone);
                user.add("name", data.getAsJsonObject("user").get("name"));
                return ok(user);
            }
            case "getAddChapterRecordInfo":
                return addRecord(q);
            case "getUserReadRecordInfo":
                return readRecord(q);
            case "getOfficeHomeList":
                return ok(materials(q.get("scenesAbbreviation"), q.get("materialType")));
            case "getOfficeMoreList":
                return ok(isEmpty(q.get("videoType"))
                        ? materials(q.get("scenesAbbreviation"), q.get("materialType"))
                        : listIn("videos", q.get("videoType")));
            case "getOfficeDetailsList":
                return ok(listIn("videos", q.get("videoType")));
            case "getImageList":
            case "getPhotoTextList":
                return ok(listIn("images", q.get("type")));
            case "getCommonUpdateInfo":
                return ok(data.get("common"));
            case "getSplashAdvert":
                return ok(data.get("splash"));
            case "getPayStatusInfo": {
                // Billing stand-in: never answers paid.
                JsonObject pay = new JsonObject();
                pay.addProperty("payStatus", "0");
                return ok(pay);
            }
            case "putApplicationInfo":
                lastAppReport = new HashMap<>(q);
                return ok(new JsonArray());
            case "getAppUpdateInfo":
                return ok(data.get("version"));
            case "getQuestionInfo":
                if (q.getOrDefault("content", "").trim().isEmpty()) {
                    return reply("500", "内容不能为空", null);
                }
                questions.add(new HashMap<>(q));
                return reply("200", "提交成功", null);
            default:
                return null;
        }
    }

    private JsonObject chapterList(Map<String, String> q, boolean nested) {
        String book = q.get("bookAbbreviation");
        if (!topNodes.containsKey(book)) return reply("404", "书籍不存在", null);
        String parentId = q.getOrDefault("parentId", "0");
        List<Node> nodes = Collections.emptyList();
        if ("0".equals(parentId)) {
            nodes = topNodes.get(book);
        } else if (nodeByCatalogId.containsKey(parentId) && nodeByCatalogId.get(parentId).book.equals(book)) {
            nodes = nodeByCatalogId.get(parentId).children;
        }
        JsonArray list = new JsonArray();
        for (Node node : nodes) list.add(nodeJson(node, nested));
        return ok(list);
    }

    private JsonObject nodeJson(Node node, boolean nested) {
        JsonObject o = new JsonObject();
        o.addProperty("name", node.name);
        o.addProperty("catalogId", node.catalogId);
        o.addProperty("contentId", node.contentId);
        if (nested && !node.children.isEmpty()) {
            JsonArray children = new JsonArray();
            for (Node child : node.children) children.add(nodeJson(child, true));
            o.add("children", children);
        }
        return o;
    }

    private JsonObject contentJson(Node leaf) {
        JsonObject o = nodeJson(leaf, false);
        o.addProperty("content", leaf.content);
        return o;
    }

    /** adjacentType "1" = next leaf in reading order, "0" = previous leaf. */
    private JsonObject adjacent(Map<String, String> q) {
        List<Node> order = readingOrder.get(q.get("bookAbbreviation"));
        if (order == null) return reply("404", "书籍不存在", null);
        int index = order.indexOf(leafByContentId.get(q.get("contentId")));
        if (index < 0) return reply("404", "内容不存在", null);
        String type = q.get("adjacentType");
        if ("1".equals(type)) {
            return index + 1 < order.size() ? ok(contentJson(order.get(index + 1))) : reply("500", "已经是最后一章了", null);
        }
        if ("0".equals(type)) {
            return index > 0 ? ok(contentJson(order.get(index - 1))) : reply("500", "已经是第一章了", null);
        }
        return reply("500", "adjacentType 只能是 0 或 1", null);
    }

    private JsonObject login(Map<String, String> q) {
        JsonObject user = data.getAsJsonObject("user");
        String phone = user.get("phonenumber").getAsString();
        if (!phone.equals(q.get("phonenumber")) || !user.get("password").getAsString().equals(q.get("password"))) {
            return reply("500", "账号或密码错误", null);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("phonenumber", phone);
        return ok(o);
    }

    private JsonObject addRecord(Map<String, String> q) {
        if (userOf(q) == null) return notLoggedIn();
        String book = q.get("bookAbbreviation");
        List<Node> order = readingOrder.get(book);
        if (order == null) return reply("404", "书籍不存在", null);
        Node leaf = leafByContentId.get(q.get("contentId"));
        if (leaf == null || !order.contains(leaf)) return reply("404", "内容不存在", null);
        JsonObject record = new JsonObject();
        record.addProperty("contentId", leaf.contentId);
        // Kept as sent (the leaf's own catalogId when missing or not a number).
        record.addProperty("catalogId", toInt(q.get("catalogId"), leaf.catalogId));
        records.put(q.get("app_sso_token") + "|" + book, record);
        return ok(record);
    }

    private JsonObject readRecord(Map<String, String> q) {
        if (userOf(q) == null) return notLoggedIn();
        String book = q.get("bookAbbreviation");
        List<Node> order = readingOrder.get(book);
        if (order == null || order.isEmpty()) return reply("404", "书籍不存在", null);
        JsonObject record = records.get(q.get("app_sso_token") + "|" + book);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("contentId", order.get(0).contentId);
            record.addProperty("catalogId", order.get(0).catalogId);
        }
        return ok(record);
    }

    /** The phone number the request's token belongs to, or null. */
    private String userOf(Map<String, String> q) {
        String token = q.get("app_sso_token");
        return isEmpty(token) ? null : tokens.get(token);
    }

    private JsonArray materials(String scene, String materialType) {
        JsonArray out = new JsonArray();
        for (JsonElement m : listIn("materials", scene)) {
            if (isEmpty(materialType) || materialType.equals(m.getAsJsonObject().get("materialType").getAsString())) {
                out.add(m);
            }
        }
        return out;
    }

    /** data[group][key] as a list, or an empty list for an unknown key. */
    private JsonArray listIn(String group, String key) {
        JsonObject g = data.getAsJsonObject(group);
        return key != null && g.has(key) ? g.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject ok(JsonElement data) {
        return reply("200", "ok", data);
    }

    /** 401 carries an empty data object: MineFragment reads data.getPhonenumber() without a code check. */
    private static JsonObject notLoggedIn() {
        return reply("401", "请先登录", new JsonObject());
    }

    private static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
        }
        return q;
    }

    private static void serveStatic(HttpExchange exchange, String name) throws IOException {
        Path file = STATIC_DIR.resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", ("no file " + name).getBytes(UTF_8));
            return;
        }
        send(exchange, 200, contentType(name), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return CONTENT_TYPES.getOrDefault(ext, "application/octet-stream");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
