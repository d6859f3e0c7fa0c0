/* Stand-in for the app's REST server (stubs/server; see LocalServer): time, expense and mileage trackers and the running timer. */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.UUID;

import static localserver.Http.Ctx;
import static localserver.Http.blank;
import static localserver.Http.bool;
import static localserver.Http.num;
import static localserver.Http.str;

final class TrackerRoutes {
    private TrackerRoutes() {
    }

    static void register(Http.Router r, Store s) {
        for (String kind : new String[] {"times", "expenses", "mileages"}) {
            String coll = "trackers/" + kind;
            String base = "v1/businesses/{b}/" + coll;
            r.add("GET", base, c -> Http.page(c, s.outAll(c.biz, c.biz.where(coll, o -> !bool(o, "deleted")))));
            r.add("GET", base + "/{id}", c -> s.out(c.biz, c.biz.get(coll, c.p("id"), "tracker")));
            r.add("POST", base, c -> create(s, c, kind));
            r.add("PUT", base + "/{id}", c -> {
                JsonObject o = c.biz.get(coll, c.p("id"), "tracker");
                apply(c.biz, kind, o, c.body());
                o.addProperty("updated_at", Store.now());
                return s.out(c.biz, o);
            });
        }
        r.add("PUT", "v1/businesses/{b}/trackers/times/{id}/active", c -> setActive(s, c));
    }

    private static void apply(Store.Biz biz, String kind, JsonObject o, JsonObject b) {
        Http.require(b, "name", "date");
        Store.date(b, "date");
        if (b.has("connection_hash")) {
            if (blank(b, "connection_hash")) {
                o.add("_connection", JsonNull.INSTANCE);
            } else {
                ClientRoutes.client(biz, str(b, "connection_hash"));
                o.addProperty("_connection", str(b, "connection_hash"));
            }
        }
        Http.copy(b, o, "name", "description", "date", "tags", "files", "billed");
        o.addProperty("rate", num(b, "rate", num(o, "rate", 0)));
        // An expense's rate is what it cost; times and mileages send their amount.
        o.addProperty("amount", kind.equals("expenses") ? num(o, "rate", 0) : num(b, "amount", num(o, "amount", 0)));
        for (String list : new String[] {"tags", "files"}) {
            if (!o.has(list) || o.get(list).isJsonNull()) {
                o.add(list, new JsonArray());
            }
        }
    }

    private static Object create(Store s, Ctx c, String kind) {
        s.feature(c.biz, "trackers_enabled");
        if (kind.equals("expenses")) {
            s.feature(c.biz, "expenses_enabled");
        }
        JsonObject o = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        o.addProperty("hash", uuid);
        o.add("description", JsonNull.INSTANCE);
        o.addProperty("billed", false);
        o.addProperty("deleted", false);
        o.add("_connection", JsonNull.INSTANCE);
        if (kind.equals("times")) {
            o.addProperty("active", false);
            o.addProperty("duration", 0);
        }
        apply(c.biz, kind, o, c.body());
        o.addProperty("created_at", Store.now());
        o.addProperty("updated_at", Store.now());
        c.biz.coll("trackers/" + kind).put(uuid, o);
        c.status = 201;
        return s.out(c.biz, o);
    }

    /** Stops a running timer and adds the time it ran to its duration (seconds) and amount (minutes). */
    private static void stop(JsonObject o) {
        if (bool(o, "active")) {
            ZonedDateTime started = ZonedDateTime.parse(str(o, "_started_at"));
            long seconds = Duration.between(started, ZonedDateTime.now()).getSeconds();
            o.addProperty("duration", (long) num(o, "duration", 0) + Math.max(0, seconds));
            // The app keeps a time entry's length in amount, in minutes.
            o.addProperty("amount", num(o, "amount", 0) + Math.max(0, seconds) / 60.0);
            o.addProperty("active", false);
            o.remove("_started_at");
            o.addProperty("updated_at", Store.now());
        }
    }

    private static Object setActive(Store s, Ctx c) {
        JsonObject o = c.biz.get("trackers/times", c.p("id"), "tracker");
        JsonObject b = c.body();
        if (!b.has("active") || !b.get("active").isJsonPrimitive()) {
            Http.require(b, "active");
        }
        if (bool(b, "active")) {
            if (!bool(o, "active")) {
                // One timer runs at a time: starting this one stops the others.
                for (JsonObject other : c.biz.coll("trackers/times").values()) {
                    stop(other);
                }
                o.addProperty("active", true);
                o.addProperty("_started_at", Store.now());
                o.addProperty("updated_at", Store.now());
            }
        } else {
            stop(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("active", bool(o, "active"));
        return out;
    }
}
