/* Stand-in for the app's REST server (stubs/server; see LocalServer): the eight kinds of saved items (categories). */
package localserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static localserver.Http.Ctx;
import static localserver.Http.blank;
import static localserver.Http.bool;
import static localserver.Http.str;

final class CategoryRoutes {
    private CategoryRoutes() {
    }

    static final String[] KINDS = {"items", "tasks", "expenses", "trips", "tags", "taxes", "discounts", "shippings"};

    static void register(Http.Router r, Store s) {
        for (String kind : KINDS) {
            String coll = "categories/" + kind;
            String base = "v1/businesses/{b}/" + coll;
            r.add("GET", base, c -> Http.page(c, s.outAll(c.biz, c.biz.where(coll, o -> !bool(o, "deleted")))));
            r.add("GET", base + "/{id}", c -> s.out(c.biz, category(c, coll)));
            r.add("POST", base, c -> create(s, c, kind));
            r.add("PUT", base + "/{id}", c -> {
                JsonObject o = category(c, coll);
                apply(kind, o, c.body());
                return s.out(c.biz, o);
            });
            r.add("DELETE", base + "/{id}", c -> {
                c.biz.coll(coll).remove(str(category(c, coll), "id"));
                return new JsonObject();
            });
        }
    }

    private static JsonObject category(Ctx c, String coll) {
        JsonObject o = c.biz.get(coll, c.p("id"), "category");
        if (bool(o, "deleted")) {
            throw Http.notFound("category");
        }
        return o;
    }

    private static boolean percent(String kind) {
        return kind.equals("taxes") || kind.equals("discounts");
    }

    private static boolean rated(String kind) {
        return !kind.equals("expenses") && !kind.equals("tags");
    }

    private static void apply(String kind, JsonObject o, JsonObject b) {
        Http.require(b, "name");
        o.addProperty("name", str(b, "name").trim());
        if (percent(kind)) {
            Http.require(b, "rate");
            String rate = str(b, "rate").trim();
            try {
                Double.parseDouble(rate.replace("%", "").trim());
            } catch (NumberFormatException e) {
                throw Http.invalid("rate", "The rate must be a number or a percentage.");
            }
            o.addProperty("rate", rate);
        } else if (rated(kind)) {
            if (!kind.equals("items") || b.has("rate")) {
                Http.require(b, "rate");
            }
            o.addProperty("rate", Http.num(b, "rate", 0));
        }
        if (kind.equals("items")) {
            Http.copy(b, o, "description", "unit");
        }
        if (percent(kind) || kind.equals("shippings")) {
            o.addProperty("default", bool(b, "default"));
        }
    }

    private static Object create(Store s, Ctx c, String kind) {
        if (percent(kind) || kind.equals("shippings")) {
            s.feature(c.biz, "taxes_discounts_shippings_enabled");
        }
        int saved = 0;
        for (String k : KINDS) {
            saved += c.biz.where("categories/" + k, o -> !bool(o, "deleted")).size();
        }
        s.limit(c.biz, "total_saved_items", saved);
        JsonObject o = new JsonObject();
        long id = s.newId();
        o.addProperty("id", id);
        o.add("name", JsonNull.INSTANCE);
        if (!percent(kind)) {
            o.add("description", JsonNull.INSTANCE);
            o.add("rate", JsonNull.INSTANCE);
            o.add("unit", JsonNull.INSTANCE);
        }
        o.addProperty("deleted", false);
        o.add("default", JsonNull.INSTANCE);
        apply(kind, o, c.body());
        if (kind.equals("items") && blank(o, "description")) {
            o.addProperty("description", "");
        }
        o.addProperty("created_at", Store.now());
        c.biz.coll("categories/" + kind).put(String.valueOf(id), o);
        c.status = 201;
        return s.out(c.biz, o);
    }
}
