/*
 * Stand-in for the real Aqua Zee API server (which is not reachable here), for runs and tests.
 * A small HTTP server on the JDK's com.sun.net.httpserver that serves the paths the app calls under
 * http://127.0.0.1:PORT/aqua-zee/api/ from the JSON files in stubs/data (or the folder named by the
 * system property "aquazee.stub-data"). "{{API}}" in those files becomes this server's API URL, so
 * image and page links point here. What is posted (users, comments, view counts, the style file) is
 * kept in memory: every start begins from the data files again.
 *
 * Replies (JSON):  {"status":"success","data":...}
 *                  {"status":"error","message":"..."}   with HTTP status 400, 401, 404, 409 (500 on a fault).
 * Lists that page take "page" (from 1, PAGE_SIZE = 5 items a page; past the end: an empty
 * list). Parameters may come in the query or a form body (GET or POST alike).
 *
 *   user.php?function=login              POST username (or email), password -> user (no password)
 *   user.php?function=register           POST username, email, password -> the new user
 *   index.php?function=contact           -> contact.json
 *   index.php?function=product-categories -> product-categories.json
 *   index.php?function=products          category_id -> products of that category
 *   index.php?function=services          -> services.json
 *   index.php?function=news-categories   -> news-categories.json
 *   index.php?function=news              page, optional category_id, keyword (in title or short
 *                                        description, any case) -> news
 *   index.php?function=media             page -> media
 *   index.php?function=update-view-media POST id -> the media item, view_number + 1
 *   index.php?function=events-upcoming   -> events with status "upcoming"
 *   index.php?function=events            page -> all events (upcoming, going_on, close)
 *   index.php?function=get-comments      post_id, page -> comments of that post, oldest first
 *   index.php?function=post-comment      POST post_id, name, email, comment -> the new comment
 *   index.php?function=upload-style-setting  POST multipart "file" -> "saved"
 *   index.php?function=get-style-setting the last uploaded file as is (not JSON); 404 before any
 *   page.php?page-id=N                   pages/N.html, or a plain generated page
 *   images/NAME                          images/NAME from the data folder
 *
 * Demo user: demo / demo1234 (email demo@aquazee.test, role administrator).
 */
package com.cybelio.aquazee.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StubServer {
    public static final int PAGE_SIZE = 5;
    private static final String BASE = "/aqua-zee/api/";

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, JsonNode> data = new HashMap<>();
    private final HttpServer server;
    private final Path dataDir;
    private byte[] styleFile;
    /** The multipart parts of the request being handled. */
    private Map<String, byte[]> uploads;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        dataDir = Paths.get(System.getProperty("aquazee.stub-data", "stubs/data"));
        try (Stream<Path> files = Files.list(dataDir)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                if (name.endsWith(".json")) {
                    String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                    data.put(name.substring(0, name.length() - 5), mapper.readTree(text.replace("{{API}}", getApiUrl())));
                }
            }
        }
        server.createContext(BASE, this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer stub = new StubServer(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getApiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Aqua Zee stand-in API at " + stub.getApiUrl());
    }

    //  Requests

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String file = ex.getRequestURI().getPath().substring(BASE.length());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            uploads = new HashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                uploads = multipart(body, type);
                for (Map.Entry<String, byte[]> part : uploads.entrySet())
                    params.put(part.getKey(), new String(part.getValue(), StandardCharsets.UTF_8));
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }

            if (file.startsWith("images/")) {
                Path image = dataDir.resolve("images").resolve(Paths.get(file).getFileName());
                if (!Files.isRegularFile(image))
                    throw new ApiError(404, "No image " + file);
                send(ex, 200, "image/png", Files.readAllBytes(image));
            } else if (file.equals("page.php")) {
                send(ex, 200, "text/html; charset=utf-8", page(params.get("page-id")));
            } else if (file.equals("index.php") && "get-style-setting".equals(params.get("function"))) {
                if (styleFile == null)
                    throw new ApiError(404, "No style setting uploaded yet");
                send(ex, 200, "text/xml; charset=utf-8", styleFile);
            } else if (file.equals("user.php") || file.equals("index.php")) {
                ObjectNode reply = mapper.createObjectNode().put("status", "success");
                String function = params.getOrDefault("function", "");
                if (file.equals("user.php") != (function.equals("login") || function.equals("register")))
                    throw new ApiError(404, "Unknown function: " + function);
                reply.set("data", call(function, params));
                send(ex, 200, "application/json; charset=utf-8", mapper.writeValueAsBytes(reply));
            } else {
                throw new ApiError(404, "Not found: " + file);
            }
        } catch (ApiError e) {
            error(ex, e.code, e.getMessage());
        } catch (RuntimeException e) {
            error(ex, 500, "Server error: " + e);
        }
    }

    private JsonNode call(String function, Map<String, String> p) throws ApiError {
        switch (function) {
            case "login":
                for (JsonNode user : list("users")) {
                    boolean nameMatches = user.path("username").asText().equals(p.get("username"))
                            || user.path("email").asText().equals(p.get("username"));
                    if (nameMatches && user.path("password").asText().equals(p.get("password")))
                        return withoutPassword(user);
                }
                throw new ApiError(401, "Invalid username or password");
            case "register":
                return register(required(p, "username"), required(p, "email"), required(p, "password"));
            case "contact":
                return data.get("contact");
            case "product-categories":
            case "services":
            case "news-categories":
                return list(function);
            case "products":
                String category = required(p, "category_id");
                return filter("products", item -> item.path("category_id").asText().equals(category));
            case "news":
                return page(news(p.get("category_id"), p.get("keyword")), p);
            case "media":
                return page(list("media"), p);
            case "update-view-media":
                ObjectNode media = (ObjectNode) find("media", "id", required(p, "id"));
                return media.put("view_number", media.path("view_number").asInt() + 1);
            case "events-upcoming":
                return filter("events", item -> item.path("status").asText().equals("upcoming"));
            case "events":
                return page(list("events"), p);
            case "get-comments":
                String post = required(p, "post_id");
                return page(filter("comments", item -> item.path("post_id").asText().equals(post)), p);
            case "post-comment":
                return postComment(p);
            case "upload-style-setting":
                if (uploads.get("file") == null)
                    throw new ApiError(400, "No file uploaded");
                styleFile = uploads.get("file");
                return mapper.valueToTree("saved");
            default:
                throw new ApiError(404, "Unknown function: " + function);
        }
    }

    private JsonNode register(String username, String email, String password) throws ApiError {
        ArrayNode users = list("users");
        for (JsonNode user : users) {
            if (user.path("username").asText().equalsIgnoreCase(username) || user.path("email").asText().equalsIgnoreCase(email))
                throw new ApiError(409, "Username or email already exists");
        }
        ObjectNode user = users.addObject().put("id", nextId(users)).put("username", username).put("password", password)
                .put("firstname", username).put("lastname", "").put("email", email).put("avatar", getApiUrl() + "images/avatar.png");
        user.putArray("roles").add("subscriber");
        return withoutPassword(user);
    }

    private JsonNode postComment(Map<String, String> p) throws ApiError {
        String postId = required(p, "post_id");
        String name = required(p, "name");
        String email = required(p, "email");
        String text = required(p, "comment");
        ArrayNode comments = list("comments");
        return comments.addObject().put("id", nextId(comments)).put("post_id", Integer.parseInt(postId)).put("user_id", "0")
                .put("comment_author", name).put("comment_author_email", email).put("comment_content", text)
                .put("comment_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()))
                .put("avatar", getApiUrl() + "images/avatar.png");
    }

    private ArrayNode news(String categoryId, String keyword) {
        String word = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        return filter("news", item -> {
            boolean inCategory = categoryId == null;
            for (JsonNode category : item.path("categories"))
                inCategory |= category.path("id").asText().equals(categoryId);
            String text = (item.path("title").asText() + " " + item.path("short_description").asText()).toLowerCase(Locale.ROOT);
            return inCategory && text.contains(word);
        });
    }

    private byte[] page(String id) throws IOException, ApiError {
        if (id == null || !id.matches("\\d+"))
            throw new ApiError(400, "page-id must be a number");
        Path file = dataDir.resolve("pages").resolve(id + ".html");
        if (Files.isRegularFile(file))
            return Files.readAllBytes(file);
        return ("<!DOCTYPE html><html><body><h1>Page " + id + "</h1><p>Stand-in page.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    //  Helpers

    private ArrayNode list(String name) {
        return (ArrayNode) data.get(name);
    }

    private ArrayNode filter(String name, Predicate<JsonNode> test) {
        ArrayNode result = mapper.createArrayNode();
        for (JsonNode item : list(name))
            if (test.test(item))
                result.add(item);
        return result;
    }

    private JsonNode find(String name, String field, String value) throws ApiError {
        for (JsonNode item : list(name))
            if (item.path(field).asText().equals(value))
                return item;
        throw new ApiError(404, "No " + name + " with " + field + " " + value);
    }

    private ArrayNode page(ArrayNode items, Map<String, String> p) throws ApiError {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "page must be a number");
        }
        ArrayNode result = mapper.createArrayNode();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++)
            result.add(items.get(i));
        return result;
    }

    private static String required(Map<String, String> p, String name) throws ApiError {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty())
            throw new ApiError(400, "Missing " + name);
        return value;
    }

    private static int nextId(ArrayNode items) {
        int max = 0;
        for (JsonNode item : items)
            max = Math.max(max, item.path("id").asInt());
        return max + 1;
    }

    private static JsonNode withoutPassword(JsonNode user) {
        ObjectNode copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static void parseQuery(String query, Map<String, String> params) {
        if (query == null || query.isEmpty())
            return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The parts of a multipart/form-data body by name (bytes kept as sent). */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find())
                continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n"))
                content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private void error(HttpExchange ex, int code, String message) throws IOException {
        ObjectNode reply = mapper.createObjectNode().put("status", "error").put("message", message);
        send(ex, code, "application/json; charset=utf-8", mapper.writeValueAsBytes(reply));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
