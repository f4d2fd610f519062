// Stand-in of the app's REST server: a small HTTP server on loopback (the JDK's HTTP server and Gson)
// that serves every route of the app's Api.kt as specs/api-contract.md describes, state in Store.
package com.syvivan.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code StubServer s = StubServer.start(0)} binds a free loopback port; {@link #baseUrl()} is what the app's
 * {@code -Dsyvivan.server.url} takes; uploaded and seed media are served under {@code baseUrl() + "storage/"}.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PUBLIC = 0, AUTH = 1, PAID = 2, MODERATOR = 3;

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile boolean log;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the server on 127.0.0.1 (loopback); port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Like "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        InetAddress a = http.getAddress().getAddress();
        String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        return "http://" + host + ":" + port() + "/";
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last password-reset token "e-mailed" to this address (POST /auth/forgot-password), or null. */
    public String restoreToken(String email) { synchronized (store) { return store.mailbox.get(email.toLowerCase(Locale.ROOT)); } }

    /** Lets every issued token expire now, so the next call gets 401 and the app's refresh runs. */
    public void expireTokens() { synchronized (store) { store.expireTokens(); } }

    /** Lets this account's subscription run out now; it stays on the profile as "inactive". */
    public void expireSubscription(String email) { synchronized (store) { store.expireSubscription(email); } }

    /** Feedback received by POST /send-feedback (user_id, enquiry, message, created_at). */
    public List<Map<String, Object>> feedback() { synchronized (store) { return new ArrayList<>(store.feedback); } }

    /** Tokens received by POST /firebase-token (id, auth_session_id, user_id, token). */
    public List<Map<String, Object>> firebaseTokens() { synchronized (store) { return new ArrayList<>(store.firebaseTokens); } }

    /** Records this account's subscription as bought on another platform ("app_store", or "stripe" for the web). */
    public void setSubscriptionPlatform(String email, String platform) {
        synchronized (store) { for (Store.User u : store.users.values()) if (u.email.equalsIgnoreCase(email) && u.sub != null) u.sub.put("platform", platform); }
    }

    /** The next request to this method and path (e.g. "PUT", "/preferences") fails with this status, as a failing server would. */
    public void failNext(String method, String path, int code) { synchronized (store) { failures.put(method + " " + path, code); } }

    /** Runs the stand-in alone: {@code StubServer [port]}, port 8080 by default. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("Server stand-in listening at " + s.baseUrl() + " (run the app with -Dsyvivan.server.url=" + s.baseUrl() + ")");
    }

    // ---------------------------------------------------------------- routes (api-contract.md)

    private void routes() {
        on("POST", "/login", PUBLIC, r -> json(200, store.login(r.json())));
        on("POST", "/register", PUBLIC, r -> json(200, store.register(r.json())));
        on("POST", "/auth/logout", AUTH, r -> { store.logout(r.auth); return empty(); });
        on("POST", "/auth/forgot-password", PUBLIC, r -> json(200, store.forgotPassword(r.json())));
        on("POST", "/auth/restore-password", PUBLIC, r -> json(200, store.restorePassword(r.json())));
        on("GET", "/auth/refresh", PUBLIC, r -> {
            String token = store.refresh(r.auth);
            if (token == null) throw new HttpError(401, obj("message", "Unauthenticated."));
            Res res = json(200, obj("message", "Token refreshed."));
            res.headers.put("Authorization", token);
            return res;
        });
        on("GET", "/status", AUTH, r -> json(200, true));
        on("GET", "/notification-bar/by-status", AUTH, r -> { Object b = store.bar(r.user); return b == null ? empty() : json(200, b); });
        on("POST", "/notification-bar/close", AUTH, r -> { store.closeBar(r.user); return empty(); });

        on("GET", "/comments/new-count", PAID, r -> json(200, store.newCounts(r.user)));
        on("GET", "/comments/sessions/(\\d+)", PAID, r -> json(200, page(r, store.thread(r.user, r.id()), 20)));
        on("GET", "/comments/sessions/(\\d+)/reports", MODERATOR, r -> json(200, page(r, store.reports(r.user, r.id()), 20)));
        on("GET", "/comments/sessions/(\\d+)/reports-count", MODERATOR, r -> json(200, store.reports(r.user, r.id()).size()));
        on("GET", "/comments/(\\d+)", PAID, r -> json(200, store.getComment(r.user, r.id())));
        on("POST", "/comments", PAID, r -> json(201, store.addComment(r.user, r.json())));
        on("DELETE", "/comments/(\\d+)", PAID, r -> { store.deleteComment(r.user, r.id()); return empty(); });
        on("POST", "/likes/comments/(\\d+)", PAID, r -> json(201, store.like(r.user, r.id(), true)));
        on("DELETE", "/likes/comments/(\\d+)", PAID, r -> { store.like(r.user, r.id(), false); return empty(); });
        on("POST", "/reports", PAID, r -> { store.report(r.user, r.json()); return json(201, obj()); });
        on("DELETE", "/reports/comments/(\\d+)", MODERATOR, r -> { store.clearReports(r.id()); return empty(); });

        on("POST", "/media", AUTH, r -> {
            Map<String, Part> parts = multipart(r.ex.getRequestHeaders().getFirst("Content-Type"), r.body);
            Part file = parts.get("file"), square = parts.get("is_square");
            boolean sq = square != null && "1".equals(new String(square.data, StandardCharsets.UTF_8).trim());
            return json(201, store.upload(r.user, sq, file == null ? null : file.filename, file == null ? null : file.data));
        });
        on("GET", "/storage/(.+)", PUBLIC, r -> {
            String path = r.m.group(1);
            byte[] data = store.files.get(path);
            if (data == null && path.startsWith("360_")) data = store.files.get(path.substring(4)); // thumbnail = the image
            if (data == null) throw new HttpError(404, obj("message", "Not found."));
            return raw(200, imageType(data), data);
        });

        on("GET", "/profile", AUTH, r -> json(200, store.self(r.user)));
        on("PUT", "/profile", AUTH, r -> json(200, store.updateProfile(r.user, r.json())));
        on("GET", "/preferences", AUTH, r -> json(200, store.preferences(r.user)));
        on("PUT", "/preferences", AUTH, r -> json(200, store.updatePreferences(r.user, r.json())));
        on("POST", "/subscriptions", AUTH, r -> json(201, store.subscribe(r.user, r.json())));
        on("GET", "/plans", PUBLIC, r -> json(200, store.plans("1".equals(r.q("all")))));
        on("GET", "/plans/(\\d+)", PUBLIC, r -> {
            Object p = store.plan(r.id());
            if (p == null) throw new HttpError(404, obj("message", "Plan not found."));
            return json(200, p);
        });

        on("GET", "/programs", PAID, r -> json(200, store.programs()));
        on("GET", "/sessions/grouped-by-programs", PAID, r -> json(200, store.sessionsByProgram(r.user)));
        on("GET", "/sessions/(\\d+)", PAID, r -> json(200, store.session(r.user, r.id())));
        on("POST", "/sessions/(\\d+)/change-status", PAID, r -> json(200, store.toggleSession(r.user, r.id())));
        on("GET", "/users", PAID, r -> json(200, page(r, store.leaderboard(r.user, "1".equals(r.q("hide_names_on_leaderboard"))), 20)));
        on("GET", "/movements", PAID, r -> json(200, page(r, store.movements(r.q("query"), r.base), 10)));

        on("GET", "/knowledge-base", PAID, r -> json(200, page(r, store.articles(r.user, r.q("category"), r.base), 5)));
        on("GET", "/knowledge-base/categories", PAID, r -> json(200, store.categories()));
        on("GET", "/knowledge-base/new-article-state", PAID, r -> json(200, obj("has_new_articles", store.hasNewArticles(r.user))));
        on("GET", "/knowledge-base/article", PAID, r -> {
            String html = store.articleHtml(r.user, r.q("url"));
            if (html == null) throw new HttpError(404, obj("message", "Article not found."));
            return raw(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });

        on("POST", "/firebase-token", AUTH, r -> json(200, store.firebaseToken(r.user, store.token(r.auth), r.json())));
        on("POST", "/send-feedback", AUTH, r -> { store.feedback(r.user, r.json()); return empty(); });
    }

    // ---------------------------------------------------------------- plumbing

    interface Handler { Res handle(Req r) throws IOException; }

    private static final class Route {
        final String method; final Pattern pattern; final int access; final Handler handler;
        Route(String method, Pattern pattern, int access, Handler handler) {
            this.method = method; this.pattern = pattern; this.access = access; this.handler = handler;
        }
    }

    private void on(String method, String path, int access, Handler h) { routes.add(new Route(method, Pattern.compile(path), access, h)); }

    /** An error answer: the code and its JSON body. */
    static final class HttpError extends RuntimeException {
        final int code; final Object body;
        HttpError(int code, Object body) { super(String.valueOf(code), null, false, false); this.code = code; this.body = body; }
    }

    static final class Res {
        final int code; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Res(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    static Res json(int code, Object body) { return raw(code, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8)); }
    static Res raw(int code, String type, byte[] body) { return new Res(code, type, body); }
    static Res empty() { return new Res(204, null, null); }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The Laravel paginator envelope over a list; page 0 or none = page 1; all=1 = one page with everything. */
    static Map<String, Object> page(Req r, List<?> all, int perPage) {
        int per = "1".equals(r.q("all")) ? Math.max(1, all.size()) : Math.max(1, r.qInt("per_page", perPage));
        int last = Math.max(1, (all.size() + per - 1) / per), current = Math.max(1, r.qInt("page", 1)), from = (current - 1) * per;
        List<Object> data = new ArrayList<>(from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + per)));
        String path = r.base + r.path.substring(1);
        return obj("current_page", current, "data", data, "first_page_url", path + "?page=1", "from", data.isEmpty() ? null : from + 1,
                "last_page", last, "last_page_url", path + "?page=" + last, "next_page_url", current < last ? path + "?page=" + (current + 1) : null,
                "path", path, "per_page", per, "prev_page_url", current > 1 ? path + "?page=" + (current - 1) : null,
                "to", data.isEmpty() ? null : from + data.size(), "total", all.size());
    }

    static final class Req {
        final HttpExchange ex; final String method, path, auth; final byte[] body; String base;
        final Map<String, List<String>> query = new HashMap<>();
        Matcher m; Store.User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1); // "/users/" = "/users"
            path = p;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host == null ? null : "http://" + host + "/";
            auth = ex.getRequestHeaders().getFirst("Authorization");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            body = out.toByteArray();
        }

        String q(String k) { List<String> v = query.get(k); return v == null || v.get(0).isEmpty() ? null : v.get(0); }

        int qInt(String k, int d) {
            try { return q(k) == null ? d : Integer.parseInt(q(k)); } catch (NumberFormatException e) { return d; }
        }

        int id() { return Integer.parseInt(m.group(1)); }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) { }
            throw new HttpError(422, obj("message", "The body must be a JSON object."));
        }

        private static String decode(String s) throws UnsupportedEncodingException { return URLDecoder.decode(s, "UTF-8"); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req r = new Req(ex);
            synchronized (store) { res = dispatch(r); }
        } catch (HttpError e) {
            res = json(e.code, e.body);
        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException | ClassCastException e) {
            res = json(422, obj("message", "The given data was invalid."));  // a JSON value of the wrong type
        } catch (Exception e) {
            e.printStackTrace();
            res = json(500, obj("message", "Server Error"));
        }
        if (log) System.out.println(what + " -> " + res.code);
        try {
            for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            if (res.body == null || res.body.length == 0) {
                ex.sendResponseHeaders(res.code, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", res.type);
                ex.sendResponseHeaders(res.code, res.body.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
            }
        } finally {
            ex.close();
        }
    }

    private Res dispatch(Req r) throws IOException {
        Integer failure = failures.remove(r.method + " " + r.path);
        if (failure != null) throw new HttpError(failure, obj("message", "Server Error"));
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.m = m;
            if (r.base == null) r.base = baseUrl();
            if (route.access >= AUTH) {
                r.user = store.authenticate(r.auth);
                if (r.user == null) throw new HttpError(401, obj("message", "Unauthenticated."));
                if (route.access >= PAID && !store.hasAccess(r.user)) throw new HttpError(403, obj("message", Store.NO_SUBSCRIPTION));
                if (route.access == MODERATOR && !Store.isModerator(r.user))
                    throw new HttpError(422, obj("message", "Only coaches and moderators can do this."));
            }
            return route.handler.handle(r);
        }
        throw new HttpError(pathKnown ? 405 : 404, obj("message", pathKnown ? "Method not allowed." : "Not found."));
    }

    // ---------------------------------------------------------------- multipart/form-data, media types

    static final class Part { String filename; byte[] data; }

    static Map<String, Part> multipart(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new HttpError(422, obj("message", "A multipart/form-data body is required."));
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);  // the first delimiter has no CRLF before it
        if (pos >= 0) pos += delim.length - 2;
        while (pos >= 0 && pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (end < 0) break;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            Part part = new Part();
            part.filename = file.find() ? file.group(1) : null;
            part.data = Arrays.copyOfRange(body, headEnd + 4, end);
            if (name.find()) parts.put(name.group(1), part);
            pos = end + delim.length;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String imageType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return "image/png";
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 12 && d[8] == 'W' && d[9] == 'E' && d[10] == 'B') return "image/webp";
        return "application/octet-stream";
    }
}
