/*
 * Stand-in for the app's REST server (stubs/server): a local replacement of the one REST server the
 * app talks to through RetrofitRemoteApi, plus the statement PDF download. It keeps its data in
 * memory, listens on 127.0.0.1 only and sends no mail (e-mails are recorded). Every user is on the
 * free plan; only setPlan, a Java call for tests, moves a user to another plan.
 *
 * Start: java -cp <classes>:gson.jar localserver.LocalServer <port>
 * In-process: LocalServer s = LocalServer.start(); s.baseUrl(); ... s.stop();
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalServer {
    public static final long PLAN_FREE = Store.PLAN_FREE;
    public static final long PLAN_BASIC = Store.PLAN_BASIC;
    public static final long PLAN_PRO = Store.PLAN_PRO;
    public static final long PLAN_ENTERPRISE = Store.PLAN_ENTERPRISE;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store = new Store();
    private final Http.Router router = new Http.Router();
    private final HttpServer server;

    private LocalServer(int port) throws IOException {
        AccountRoutes.register(router, store);
        ClientRoutes.register(router, store);
        StatementRoutes.register(router, store);
        RecurringRoutes.register(router, store);
        CategoryRoutes.register(router, store);
        TrackerRoutes.register(router, store);
        FileRoutes.register(router, store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static LocalServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on the given port of 127.0.0.1 (0 picks a free one). */
    public static LocalServer start(int port) throws IOException {
        LocalServer s = new LocalServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give Retrofit, with a trailing slash and no path, e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return store.baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int routeCount() {
        return router.size();
    }

    /** For tests only: puts the user with this e-mail on another plan (PLAN_*). */
    public void setPlan(String email, long planId) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            if (u == null || !store.plans.containsKey(planId)) {
                throw new IllegalArgumentException("No such user or plan: " + email + ", " + planId);
            }
            u.planId = planId;
        }
    }

    /** The e-mails recorded so far, each as {to, subject, content, attachment or null}. */
    public List<String[]> sentEmails() {
        synchronized (store) {
            List<String[]> list = new ArrayList<>();
            for (Store.Mail m : store.outbox) {
                list.add(new String[] {m.to, m.subject, m.content, m.attachment});
            }
            return list;
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: LocalServer <port>");
            System.exit(2);
        }
        LocalServer s = start(Integer.parseInt(args[0]));
        System.out.println("Listening on " + s.baseUrl() + " (" + s.routeCount() + " routes)");
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Http.Ctx c = new Http.Ctx(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath(),
                    Http.parseQuery(ex.getRequestURI().getRawQuery()), headers, body);
            Object result;
            try {
                synchronized (store) {
                    result = dispatch(c);
                }
            } catch (Http.ApiError e) {
                c.status = e.status;
                result = e.toJson();
            } catch (RuntimeException e) {
                e.printStackTrace();
                c.status = 500;
                result = new Http.ApiError(500, "validation_error", "Server error: " + e, null).toJson();
            }
            byte[] bytes;
            if (result instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) result;
                bytes = raw.bytes;
                ex.getResponseHeaders().set("Content-Type", raw.contentType);
                if (raw.fileName != null) {
                    ex.getResponseHeaders().set("Content-Disposition",
                            "attachment; filename=\"" + raw.fileName.replace("\"", "") + "\"");
                }
            } else {
                String json = result == null ? "{}" : GSON.toJson((JsonElement) result);
                bytes = json.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(c.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
    }

    private Object dispatch(Http.Ctx c) {
        Object[] m = router.match(c);
        if (m == null) {
            throw Http.notFound("route");
        }
        if (m[0] == null) {
            throw new Http.ApiError(405, "validation_error", "Method not allowed: " + c.method,
                    Map.of("method", List.of("The method " + c.method + " is not allowed here.")));
        }
        if ((Boolean) m[1]) {
            String auth = c.headers.getOrDefault("authorization", "");
            String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
            Long userId = store.tokens.get(token);
            if (userId == null || !store.users.containsKey(userId)) {
                throw Http.invalidToken();
            }
            c.userId = userId;
            if (c.params.containsKey("b")) {
                Store.Biz biz = store.businesses.get(c.pLong("b"));
                if (biz == null || biz.ownerId != userId) {
                    throw Http.notFound("business");
                }
                c.biz = biz;
            }
        }
        return ((Http.Handler) m[0]).handle(c);
    }
}
