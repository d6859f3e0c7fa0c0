/* Stand-in for the app's REST server (stubs/server; see LocalServer): routing, requests, errors and JSON helpers. */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Http {
    private Http() {
    }

    /** An error reply: {"error":{"code","message","context"}} with its HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final Map<String, List<String>> context;

        ApiError(int status, String code, String message, Map<String, List<String>> context) {
            super(message);
            this.status = status;
            this.code = code;
            this.context = context;
        }

        JsonObject toJson() {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", getMessage());
            if (context == null) {
                error.add("context", JsonNull.INSTANCE);
            } else {
                JsonObject ctx = new JsonObject();
                context.forEach((k, v) -> {
                    JsonArray a = new JsonArray();
                    v.forEach(a::add);
                    ctx.add(k, a);
                });
                error.add("context", ctx);
            }
            JsonObject root = new JsonObject();
            root.add("error", error);
            return root;
        }
    }

    // The codes are the network codes of the app's ErrorCode; the app cannot read any other code.
    static ApiError invalidToken() {
        return new ApiError(401, "invalid_token", "The access token is missing or invalid.", null);
    }

    static ApiError invalidCredentials() {
        return new ApiError(401, "invalid_credentials", "The e-mail or password is wrong.", null);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "validation_error", "Not found: " + what,
                Map.of(what, List.of("not_found_error")));
    }

    static ApiError invalid(String field, String message) {
        return new ApiError(422, "validation_error", "The given data was invalid.",
                Map.of(field, List.of(errorKey(message))));
    }

    /** A field error goes out as a key of lower-case words and "_error", as the app reads it. */
    static String errorKey(String message) {
        return message.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim().replace(' ', '_') + "_error";
    }

    static ApiError notAllowed(String feature) {
        return new ApiError(403, "feature_not_allowed", "The plan does not include " + feature + ".",
                Map.of(feature, List.of("Not included in the current plan.")));
    }

    static ApiError limitReached(String feature, int limit) {
        return new ApiError(403, "feature_limit_reached",
                "The plan allows " + limit + " for " + feature + ".",
                Map.of(feature, List.of("The limit of " + limit + " is reached.")));
    }

    /** A reply that is not JSON (a PDF or a stored file). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;
        final String fileName;

        Raw(String contentType, byte[] bytes, String fileName) {
            this.contentType = contentType;
            this.bytes = bytes;
            this.fileName = fileName;
        }
    }

    /** One request as the handlers see it. */
    static final class Ctx {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> headers;
        final byte[] rawBody;
        private JsonObject body;
        Long userId;
        Store.Biz biz;
        int status = 200;

        Ctx(String method, String path, Map<String, String> query, Map<String, String> headers,
                byte[] rawBody) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.rawBody = rawBody;
        }

        String p(String name) {
            return params.get(name);
        }

        long pLong(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw notFound(name);
            }
        }

        /** The JSON body as an object; an empty or non-object body reads as {}. */
        JsonObject body() {
            if (body == null) {
                body = new JsonObject();
                String text = new String(rawBody, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (e.isJsonObject()) {
                            body = e.getAsJsonObject();
                        }
                    } catch (RuntimeException e) {
                        throw invalid("body", "The body is not valid JSON.");
                    }
                }
            }
            return body;
        }

        int queryInt(String name, int fallback) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw invalid(name, "Must be a whole number.");
            }
        }
    }

    interface Handler {
        Object handle(Ctx c);
    }

    /** Routes as "METHOD path/{param}/..."; literal segments win over parameters. */
    static final class Router {
        private static final class Route {
            final String method;
            final String[] segments;
            final boolean auth;
            final Handler handler;

            Route(String method, String[] segments, boolean auth, Handler handler) {
                this.method = method;
                this.segments = segments;
                this.auth = auth;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void add(String method, String pattern, Handler handler) {
            routes.add(new Route(method, split(pattern), true, handler));
        }

        void open(String method, String pattern, Handler handler) {
            routes.add(new Route(method, split(pattern), false, handler));
        }

        int size() {
            return routes.size();
        }

        static String[] split(String path) {
            String p = path;
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            while (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
            }
            return p.isEmpty() ? new String[0] : p.split("/");
        }

        /** Finds the route and fills c.params; null when no route matches the path. */
        Object[] match(Ctx c) {
            String[] segs = split(c.path);
            Route best = null;
            int bestLiterals = -1;
            boolean pathKnown = false;
            for (Route r : routes) {
                if (r.segments.length != segs.length) {
                    continue;
                }
                int literals = 0;
                boolean ok = true;
                for (int i = 0; i < segs.length && ok; i++) {
                    String s = r.segments[i];
                    if (s.startsWith("{")) {
                        continue;
                    }
                    if (s.equals(segs[i])) {
                        literals++;
                    } else {
                        ok = false;
                    }
                }
                if (!ok) {
                    continue;
                }
                pathKnown = true;
                if (r.method.equals(c.method) && literals > bestLiterals) {
                    best = r;
                    bestLiterals = literals;
                }
            }
            if (best == null) {
                return pathKnown ? new Object[] {null, Boolean.TRUE} : null;
            }
            for (int i = 0; i < segs.length; i++) {
                String s = best.segments[i];
                if (s.startsWith("{")) {
                    c.params.put(s.substring(1, s.length() - 1),
                            URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
                }
            }
            return new Object[] {best.handler, best.auth};
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- JSON helpers ----

    /** {"pagination":{"limit","offset","count","total"},"data":[...]} over all items. */
    static JsonObject page(Ctx c, List<JsonObject> all) {
        int limit = Math.max(0, c.queryInt("limit", 20));
        int offset = Math.max(0, c.queryInt("offset", 0));
        JsonArray data = new JsonArray();
        for (int i = offset; i < all.size() && data.size() < limit; i++) {
            data.add(all.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("limit", limit);
        pagination.addProperty("offset", offset);
        pagination.addProperty("count", data.size());
        pagination.addProperty("total", all.size());
        JsonObject root = new JsonObject();
        root.add("pagination", pagination);
        root.add("data", data);
        return root;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.trim().isEmpty();
    }

    static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            throw invalid(key, "Must be a number.");
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Every listed field must be present and not blank, else validation_error naming each one. */
    static void require(JsonObject body, String... keys) {
        Map<String, List<String>> missing = new LinkedHashMap<>();
        for (String k : keys) {
            if (blank(body, k)) {
                missing.put(k, List.of("is_required_error"));
            }
        }
        if (!missing.isEmpty()) {
            throw new ApiError(422, "validation_error", "The given data was invalid.", missing);
        }
    }

    /** Copies the given keys that the body carries (null included) onto the target. */
    static void copy(JsonObject body, JsonObject target, String... keys) {
        for (String k : keys) {
            if (body.has(k)) {
                target.add(k, body.get(k).deepCopy());
            }
        }
    }

    static JsonPrimitive money(double v) {
        return new JsonPrimitive(Math.round(v * 100.0) / 100.0);
    }
}
