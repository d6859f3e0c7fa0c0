/* Stand-in for the app's REST server (stubs/server; see LocalServer): recurring invoice and bill profiles. */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Set;

import static localserver.Http.Ctx;
import static localserver.Http.blank;
import static localserver.Http.num;
import static localserver.Http.str;

final class RecurringRoutes {
    private RecurringRoutes() {
    }

    private static final Set<String> STATUSES = Set.of("draft", "paused", "active", "cancelled", "trashed", "deleted");
    private static final String[] FIELDS = {"title", "summary", "recurring_send_type", "recurring_profile_name",
        "recurring_statement_number_prefix", "recurring_start_date", "recurring_frequency_count",
        "recurring_frequency_type", "recurring_occurrences", "recurring_due_after", "currency", "language",
        "reference_number", "notes", "payment_options", "allow_partial_payments", "send_receipts", "send_reminders",
        "send_attach_pdf", "email"};

    static void register(Http.Router r, Store s) {
        for (String type : new String[] {"invoices", "bills"}) {
            String kind = "recurring/" + type;
            String base = "v1/businesses/{b}/" + kind;
            r.add("GET", base, c -> {
                generateDue(s, c.biz);
                return Http.page(c, s.outAll(c.biz, c.biz.where(kind, o -> !"deleted".equals(str(o, "status")))));
            });
            r.add("GET", base + "/{h}", c -> s.out(c.biz, profile(c, kind)));
            r.add("POST", base, c -> create(s, c, type));
            r.add("PUT", base + "/{h}", c -> {
                JsonObject o = profile(c, kind);
                JsonObject copy = o.deepCopy();
                apply(c.biz, type, copy, c.body());
                copy.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                return s.out(c.biz, o);
            });
            r.add("DELETE", base + "/{h}", c -> {
                c.biz.coll(kind).remove(profile(c, kind).get("hash").getAsString());
                return new JsonObject();
            });
            r.add("PUT", base + "/{h}/status", c -> {
                JsonObject o = profile(c, kind);
                Http.require(c.body(), "status");
                String status = str(c.body(), "status");
                checkStatus(status);
                o.addProperty("status", status);
                generateDue(s, c.biz);
                JsonObject out = new JsonObject();
                out.addProperty("status", str(o, "status"));
                return out;
            });
        }
    }

    private static JsonObject profile(Ctx c, String kind) {
        JsonObject o = c.biz.get(kind, c.p("h"), "recurring_profile");
        if ("deleted".equals(str(o, "status"))) {
            throw Http.notFound("recurring_profile");
        }
        return o;
    }

    private static void checkStatus(String status) {
        if (status != null && !STATUSES.contains(status)) {
            throw Http.invalid("status", "Unknown status " + status + ".");
        }
    }

    private static void apply(Store.Biz biz, String type, JsonObject o, JsonObject b) {
        if (b.has("connection_hash")) {
            if (blank(b, "connection_hash")) {
                if (type.equals("invoices")) {
                    Http.require(b, "connection_hash");
                }
                o.add("_connection", JsonNull.INSTANCE);
            } else {
                ClientRoutes.client(biz, str(b, "connection_hash"));
                o.addProperty("_connection", str(b, "connection_hash"));
            }
        }
        String start = str(o, "recurring_start_date");
        Http.copy(b, o, FIELDS);
        if (b.has("items")) {
            o.add("items", StatementRoutes.normalizeItems(b));
        }
        if (b.has("pricing_items")) {
            o.add("pricing_items", StatementRoutes.normalizePricing(Http.arr(b, "pricing_items"), "pricing_items"));
        }
        Http.require(o, "recurring_profile_name", "recurring_start_date", "recurring_frequency_type");
        Store.date(o, "recurring_start_date");
        if (num(o, "recurring_frequency_count", 1) < 1) {
            throw Http.invalid("recurring_frequency_count", "Must be at least 1.");
        }
        if (Http.arr(o, "items").size() == 0) {
            throw Http.invalid("items", "At least one line item is required.");
        }
        StatementRoutes.totals(o);
        // A new start date restarts the schedule; an edit that sends the same one keeps it.
        if (!o.has("_next") || !java.util.Objects.equals(start, str(o, "recurring_start_date"))) {
            o.addProperty("_next", str(o, "recurring_start_date"));
        }
    }

    private static Object create(Store s, Ctx c, String type) {
        s.feature(c.biz, type.equals("invoices") ? "recurring_invoices_enabled" : "recurring_bills_enabled");
        JsonObject b = c.body();
        if (type.equals("invoices")) {
            Http.require(b, "connection_hash");
        }
        checkStatus(str(b, "status"));
        JsonObject o = new JsonObject();
        String hash = s.newHash();
        o.addProperty("hash", hash);
        o.addProperty("status", blank(b, "status") ? "draft" : str(b, "status"));
        o.addProperty("archived", false);
        for (String f : FIELDS) {
            o.add(f, JsonNull.INSTANCE);
        }
        o.addProperty("currency", str(c.biz.settings, "default_currency"));
        o.addProperty("language", str(c.biz.settings, "default_language"));
        o.add("payment_options", new JsonArray());
        o.addProperty("recurring_frequency_count", 1);
        o.addProperty("recurring_occurrences", 0);
        o.addProperty("recurring_due_after", 0);
        o.addProperty("sumdata_recurring_occurrences", 0);
        o.addProperty("allow_partial_payments", false);
        o.addProperty("send_receipts", false);
        o.addProperty("send_reminders", false);
        o.addProperty("send_attach_pdf", false);
        o.add("_connection", JsonNull.INSTANCE);
        o.addProperty("created_at", Store.now());
        apply(c.biz, type, o, b);
        if (o.get("currency").isJsonNull()) {
            o.addProperty("currency", str(c.biz.settings, "default_currency"));
        }
        c.biz.coll("recurring/" + type).put(hash, o);
        generateDue(s, c.biz);
        c.status = 201;
        return s.out(c.biz, o);
    }

    private static LocalDate advance(LocalDate d, String frequency, int count) {
        String f = frequency == null ? "" : frequency.toLowerCase();
        if (f.startsWith("day")) {
            return d.plusDays(count);
        } else if (f.startsWith("week")) {
            return d.plusWeeks(count);
        } else if (f.startsWith("year")) {
            return d.plusYears(count);
        }
        return d.plusMonths(count);
    }

    /** Writes the statements that active profiles owe up to today. */
    static void generateDue(Store s, Store.Biz biz) {
        LocalDate today = Store.today();
        for (String type : new String[] {"invoices", "bills"}) {
            for (JsonObject p : biz.coll("recurring/" + type).values()) {
                int made = (int) num(p, "sumdata_recurring_occurrences", 0);
                int max = (int) num(p, "recurring_occurrences", 0);
                int count = (int) num(p, "recurring_frequency_count", 1);
                for (int guard = 0; guard < 500 && "active".equals(str(p, "status")); guard++) {
                    LocalDate next = Store.date(p, "_next");
                    if (next == null || next.isAfter(today) || (max > 0 && made >= max)) {
                        break;
                    }
                    JsonObject b = new JsonObject();
                    for (String f : new String[] {"title", "summary", "currency", "language", "reference_number", "notes",
                        "payment_options", "allow_partial_payments", "send_receipts", "send_reminders",
                        "send_attach_pdf", "items", "pricing_items"}) {
                        if (p.has(f) && !p.get(f).isJsonNull()) {
                            b.add(f, p.get(f).deepCopy());
                        }
                    }
                    b.add("connection_hash", p.get("_connection").isJsonNull() ? null : p.get("_connection"));
                    b.addProperty("date", next.toString());
                    b.addProperty("due_date", next.plusDays((long) num(p, "recurring_due_after", 0)).toString());
                    b.addProperty("status", "open");
                    String prefix = blank(p, "recurring_statement_number_prefix") ? null
                            : str(p, "recurring_statement_number_prefix");
                    JsonObject st = StatementRoutes.insert(s, biz, type, b, str(p, "hash"), prefix);
                    if ("send".equals(str(p, "recurring_send_type")) && !st.get("_connection").isJsonNull()) {
                        JsonObject client = biz.coll("connections").get(str(st, "_connection"));
                        if (client != null && !blank(client, "email")) {
                            s.mail(str(client, "email"), "Invoice " + str(st, "number"),
                                    "Invoice " + str(st, "number") + " of " + num(st, "amount", 0) + " " + str(st, "currency"));
                            st.addProperty("sent", true);
                        }
                    }
                    made++;
                    p.addProperty("sumdata_recurring_occurrences", made);
                    p.addProperty("_next", advance(next, str(p, "recurring_frequency_type"), count).toString());
                }
            }
        }
    }
}
