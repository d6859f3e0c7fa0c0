/* Stand-in for the app's REST server (stubs/server; see LocalServer): clients (connections) and their contacts. */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static localserver.Http.Ctx;
import static localserver.Http.blank;
import static localserver.Http.bool;
import static localserver.Http.str;

final class ClientRoutes {
    private ClientRoutes() {
    }

    static final String[] CLIENT_FIELDS = {"personal", "archived", "email", "first_name", "last_name",
        "company_name", "country_code", "currency", "language", "phone_number", "address1", "address2", "city",
        "state", "zip_code", "website_url", "fax_number", "tax_id", "notes", "custom_fields"};
    static final String[] CONTACT_FIELDS = {"first_name", "last_name", "email_address", "phone_number",
        "mobile_number"};

    static void register(Http.Router r, Store s) {
        String base = "v1/businesses/{b}/connections";
        r.add("GET", base, c -> Http.page(c, s.outAll(c.biz, c.biz.where("connections", o -> !bool(o, "deleted")))));
        r.add("GET", base + "/{h}", c -> s.out(c.biz, client(c.biz, c.p("h"))));
        r.add("POST", base, c -> createClient(s, c));
        r.add("PUT", base + "/{h}", c -> editClient(s, c));
        r.add("DELETE", base + "/{h}", c -> deleteClient(c));
        r.add("GET", base + "/{h}/contacts", c -> {
            String h = client(c.biz, c.p("h")).get("hash").getAsString();
            return Http.page(c, s.outAll(c.biz, c.biz.where("contacts", o -> h.equals(str(o, "_connection")))));
        });
        r.add("GET", base + "/{h}/contacts/{id}", c -> s.out(c.biz, contact(c)));
        r.add("POST", base + "/{h}/contacts", c -> createContact(s, c));
        r.add("PUT", base + "/{h}/contacts/{id}", c -> {
            JsonObject o = contact(c);
            checkContact(c.body(), o);
            Http.copy(c.body(), o, CONTACT_FIELDS);
            return s.out(c.biz, o);
        });
        r.add("DELETE", base + "/{h}/contacts/{id}", c -> {
            JsonObject o = contact(c);
            c.biz.coll("contacts").remove(str(o, "id"));
            return s.out(c.biz, o);
        });
    }

    /** A client that is not deleted, or not found. */
    static JsonObject client(Store.Biz biz, String hash) {
        JsonObject o = biz.coll("connections").get(hash);
        if (o == null || bool(o, "deleted")) {
            throw Http.notFound("connection");
        }
        return o;
    }

    private static int activeClients(Store.Biz biz) {
        return biz.where("connections", o -> !bool(o, "deleted") && !bool(o, "archived")).size();
    }

    /** A name is required: a company name or a first or last name. The app shows each error key's words but the last. */
    private static void checkName(JsonObject b, JsonObject current) {
        JsonObject merged = current == null ? new JsonObject() : current.deepCopy();
        Http.copy(b, merged, "first_name", "last_name", "company_name");
        if (blank(merged, "first_name") && blank(merged, "last_name") && blank(merged, "company_name")) {
            throw new Http.ApiError(422, "validation_error", "The given data was invalid.", Map.of(
                    "company_name", List.of("is_required_error"),
                    "first_name", List.of("is_required_error")));
        }
        if (!blank(b, "email") && !str(b, "email").trim().matches("[^@\\s]+@[^@\\s]+")) {
            throw Http.invalid("email", "The email must be a valid e-mail address.");
        }
    }

    private static Object createClient(Store s, Ctx c) {
        JsonObject b = c.body();
        checkName(b, null);
        if (!bool(b, "archived")) {
            s.limit(c.biz, "total_clients", activeClients(c.biz));
        }
        JsonObject o = new JsonObject();
        o.addProperty("hash", s.newHash());
        for (String f : CLIENT_FIELDS) {
            o.add(f, JsonNull.INSTANCE);
        }
        o.addProperty("personal", false);
        o.addProperty("archived", false);
        o.addProperty("deleted", false);
        o.addProperty("currency", str(c.biz.settings, "default_currency"));
        o.addProperty("language", str(c.biz.settings, "default_language"));
        o.add("custom_fields", new JsonArray());
        copyClient(b, o);
        o.addProperty("created_at", Store.now());
        c.biz.coll("connections").put(o.get("hash").getAsString(), o);
        c.status = 201;
        return s.out(c.biz, o);
    }

    private static void copyClient(JsonObject b, JsonObject o) {
        for (String f : CLIENT_FIELDS) {
            if (b.has(f) && !(b.get(f).isJsonNull() && (f.equals("custom_fields") || f.equals("personal")
                    || f.equals("archived")))) {
                o.add(f, b.get(f).deepCopy());
            }
        }
    }

    private static Object editClient(Store s, Ctx c) {
        JsonObject o = client(c.biz, c.p("h"));
        JsonObject b = c.body();
        checkName(b, o);
        if (bool(o, "archived") && b.has("archived") && !bool(b, "archived")) {
            s.limit(c.biz, "total_clients", activeClients(c.biz));
        }
        copyClient(b, o);
        return s.out(c.biz, o);
    }

    private static Object deleteClient(Ctx c) {
        JsonObject o = client(c.biz, c.p("h"));
        // Kept, marked deleted, so that statements still show who they were for.
        o.addProperty("deleted", true);
        String h = str(o, "hash");
        c.biz.coll("contacts").values().removeIf(x -> h.equals(str(x, "_connection")));
        return new JsonObject();
    }

    private static JsonObject contact(Ctx c) {
        String h = client(c.biz, c.p("h")).get("hash").getAsString();
        JsonObject o = c.biz.get("contacts", c.p("id"), "contact");
        if (!h.equals(str(o, "_connection"))) {
            throw Http.notFound("contact");
        }
        return o;
    }

    private static void checkContact(JsonObject b, JsonObject current) {
        JsonObject merged = current == null ? new JsonObject() : current.deepCopy();
        Http.copy(b, merged, CONTACT_FIELDS);
        if (blank(merged, "first_name") && blank(merged, "last_name") && blank(merged, "email_address")) {
            Http.require(b, "first_name");
        }
    }

    private static Object createContact(Store s, Ctx c) {
        String h = client(c.biz, c.p("h")).get("hash").getAsString();
        JsonObject b = c.body();
        if (b.has("email") && !b.has("email_address")) {
            b.add("email_address", b.get("email"));
        }
        checkContact(b, null);
        JsonObject o = new JsonObject();
        long id = s.newId();
        o.addProperty("id", id);
        for (String f : CONTACT_FIELDS) {
            o.add(f, JsonNull.INSTANCE);
        }
        Http.copy(b, o, CONTACT_FIELDS);
        o.addProperty("_connection", h);
        o.addProperty("created_at", Store.now());
        c.biz.coll("contacts").put(String.valueOf(id), o);
        c.status = 201;
        return s.out(c.biz, o);
    }

    /** The name the app shows: the company, else first and last name. */
    static String displayName(JsonObject client) {
        if (!blank(client, "company_name")) {
            return str(client, "company_name");
        }
        String first = blank(client, "first_name") ? "" : str(client, "first_name");
        String last = blank(client, "last_name") ? "" : str(client, "last_name");
        return (first + " " + last).trim();
    }
}
