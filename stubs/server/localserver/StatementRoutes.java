/*
 * Stand-in for the app's REST server (stubs/server; see LocalServer): invoices, estimates and bills with
 * their totals, numbers, statuses, activity, comments, payments, receipts, e-mails and PDF.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localserver.Http.ApiError;
import static localserver.Http.Ctx;
import static localserver.Http.arr;
import static localserver.Http.blank;
import static localserver.Http.bool;
import static localserver.Http.money;
import static localserver.Http.num;
import static localserver.Http.str;

/**
 * Registers HTTP handlers for invoices, estimates and bills, which are kept as JSON objects in the
 * business's collections; payments, comments, activity and receipts point back to their statement
 * through its hash in `_parent`. Reading a statement through `statement` or `list` first calls
 * `refresh`, which works out the paid and due amounts from the stored payments and then sets the
 * status. An open estimate whose expiration date has passed becomes expired, and any other
 * statement that is not draft, cancelled, trashed or deleted becomes paid, partial, due or open.
 * Create, edit and the recurring path go through `apply`, which copies the allowed fields,
 * normalizes the items and pricing, and calls `totals`; there, pricing on the lines replaces the
 * statement's own. A payment on an invoice that has a client also creates a numbered receipt, and
 * most changes add an activity entry, to which sent e-mails attach their recipients and subject.
 */
final class StatementRoutes {
    private StatementRoutes() {
    }

    static final Set<String> STATUSES = Set.of("draft", "open", "due", "partial", "paid", "cancelled", "trashed",
            "deleted", "invoiced", "expired");
    private static final Set<String> PAYMENT_TYPES = Set.of("cash", "check", "bank_transfer", "other", "marked_as_paid");
    private static final String[] STATEMENT_FIELDS = {"title", "summary", "sent", "archived", "number", "currency",
        "language", "date", "notes", "due_date", "expiration_date", "reference_number", "payment_options",
        "allow_partial_payments", "send_receipts", "send_reminders", "send_attach_pdf", "email"};

    static void register(Http.Router r, Store s) {
        for (String kind : new String[] {"invoices", "estimates", "bills"}) {
            String base = "v1/businesses/{b}/" + kind;
            r.add("GET", base, c -> Http.page(c, list(s, c.biz, kind)));
            r.add("GET", base + "/{h}", c -> render(s, c.biz, statement(s, c.biz, kind, c.p("h"))));
            r.add("POST", base, c -> create(s, c, kind));
            r.add("PUT", base + "/{h}", c -> edit(s, c, kind));
            r.add("DELETE", base + "/{h}", c -> delete(c, kind));
            r.add("PUT", base + "/{h}/status", c -> changeStatus(s, c, kind));
            r.add("GET", base + "/{h}/activity", c -> {
                String h = statement(s, c.biz, kind, c.p("h")).get("hash").getAsString();
                List<JsonObject> list = s.outAll(c.biz, c.biz.where("activity", o -> h.equals(str(o, "_parent"))));
                Collections.reverse(list);
                return Http.page(c, list);
            });
            r.add("GET", base + "/{h}/comments", c -> {
                String h = statement(s, c.biz, kind, c.p("h")).get("hash").getAsString();
                return Http.page(c, s.outAll(c.biz, c.biz.where("comments", o -> h.equals(str(o, "_parent")))));
            });
            r.add("POST", base + "/{h}/comments", c -> createComment(s, c, kind));
            r.add("PUT", base + "/{h}/comments/{id}", c -> editComment(s, c, kind));
            r.add("DELETE", base + "/{h}/comments/{id}", c -> deleteComment(s, c, kind));
            r.add("GET", base + "/{h}/pdf", c -> {
                JsonObject st = statement(s, c.biz, kind, c.p("h"));
                return new Http.Raw("application/pdf", Pdf.statement(s, c.biz, kind, st), str(st, "number") + ".pdf");
            });
            if (!kind.equals("estimates")) {
                r.add("GET", base + "/{h}/payments", c -> {
                    String h = statement(s, c.biz, kind, c.p("h")).get("hash").getAsString();
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonObject p : c.biz.where("payments", o -> h.equals(str(o, "_parent")))) {
                        list.add(paymentOut(s, c.biz, p));
                    }
                    return Http.page(c, list);
                });
                r.add("GET", base + "/{h}/payments/{id}", c -> paymentOut(s, c.biz, payment(s, c, kind)));
                r.add("POST", base + "/{h}/payments", c -> createPayment(s, c, kind));
                r.add("PUT", base + "/{h}/payments/{id}", c -> editPayment(s, c, kind));
                r.add("DELETE", base + "/{h}/payments/{id}", c -> deletePayment(s, c, kind));
            }
            if (!kind.equals("bills")) {
                r.add("GET", base + "/{h}/email", c -> template(s, c, kind, false));
                r.add("GET", base + "/{h}/reminders", c -> template(s, c, kind, true));
                r.add("POST", base + "/{h}/email", c -> sendEmail(s, c, kind));
            }
        }
        r.add("POST", "v1/businesses/{b}/receipts/{h}/email", c -> sendReceipt(s, c));
    }

    // ---- reading ----

    static JsonObject statement(Store s, Store.Biz biz, String kind, String hash) {
        JsonObject o = biz.coll(kind).get(hash);
        if (o == null || "deleted".equals(str(o, "status"))) {
            throw Http.notFound(kind.substring(0, kind.length() - 1));
        }
        refresh(biz, kind, o);
        return o;
    }

    static List<JsonObject> list(Store s, Store.Biz biz, String kind) {
        if (!kind.equals("estimates")) {
            RecurringRoutes.generateDue(s, biz);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : biz.coll(kind).values()) {
            if (!"deleted".equals(str(o, "status"))) {
                refresh(biz, kind, o);
                out.add(render(s, biz, o));
            }
        }
        return out;
    }

    static JsonObject render(Store s, Store.Biz biz, JsonObject o) {
        return s.out(biz, o);
    }

    /** Whether a statement with this status counts as invoiced in the statistics. */
    static boolean counts(String status) {
        return status != null && !Set.of("draft", "cancelled", "trashed", "deleted").contains(status);
    }

    // ---- totals ----

    /** Line items as the app reads them back: quantity a number (1 when left out), lists never null. */
    static JsonArray normalizeItems(JsonObject b) {
        JsonArray in = arr(b, "items");
        JsonArray out = new JsonArray();
        for (int i = 0; i < in.size(); i++) {
            if (!in.get(i).isJsonObject()) {
                throw Http.invalid("items." + i, "Each item must be an object.");
            }
            JsonObject it = in.get(i).getAsJsonObject();
            String type = str(it, "type");
            if (type == null || !Set.of("item", "expense", "mileage", "time").contains(type)) {
                throw Http.invalid("items." + i + ".type", "The type must be item, expense, mileage or time.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.add("description", it.has("description") ? it.get("description") : JsonNull.INSTANCE);
            o.addProperty("quantity", num(it, "quantity", 1));
            o.add("unit", it.has("unit") ? it.get("unit") : JsonNull.INSTANCE);
            o.add("unit_price", it.has("unit_price") ? it.get("unit_price") : JsonNull.INSTANCE);
            o.add("date", it.has("date") ? it.get("date") : JsonNull.INSTANCE);
            o.add("tags", arr(it, "tags"));
            o.add("files", arr(it, "files"));
            o.add("pricing_items", normalizePricing(arr(it, "pricing_items"), "items." + i + ".pricing_items"));
            out.add(o);
        }
        return out;
    }

    static JsonArray normalizePricing(JsonArray in, String field) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < in.size(); i++) {
            JsonObject p = in.get(i).getAsJsonObject();
            String type = str(p, "type");
            if (type == null || !Set.of("tax", "discount", "shipping").contains(type)) {
                throw Http.invalid(field + "." + i + ".type", "The type must be tax, discount or shipping.");
            }
            String amount = str(p, "amount");
            try {
                Double.parseDouble(amount == null ? "" : amount.replace("%", "").trim());
            } catch (NumberFormatException e) {
                throw Http.invalid(field + "." + i + ".amount", "The amount must be a number or a percentage.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.add("name", p.has("name") ? p.get("name") : JsonNull.INSTANCE);
            o.addProperty("amount", amount.trim());
            out.add(o);
        }
        return out;
    }

    /** "12.5%" is 12.5 percent of base; a plain number is a fixed amount (as the app's PricingCalculator). */
    private static double part(double base, String amount) {
        if (amount.contains("%")) {
            return Double.parseDouble(amount.replace("%", "").trim()) / 100 * base;
        }
        return Double.parseDouble(amount.trim());
    }

    private static double sum(JsonArray pricing, String type, double base) {
        double total = 0;
        for (JsonElement e : pricing) {
            JsonObject p = e.getAsJsonObject();
            if (type.equals(str(p, "type"))) {
                total += type.equals("shipping") ? Double.parseDouble(str(p, "amount")) : part(base, str(p, "amount"));
            }
        }
        return total;
    }

    /** Sets subtotal, total_tax, total_discount, total_shipping and amount from the items. */
    static void totals(JsonObject o) {
        JsonArray items = arr(o, "items");
        JsonArray pricing = arr(o, "pricing_items");
        double subtotal = 0;
        double tax = 0;
        double discount = 0;
        double shipping = 0;
        boolean linePricing = false;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            double lineTotal = num(it, "unit_price", 1) * num(it, "quantity", 1);
            subtotal += lineTotal;
            JsonArray lp = arr(it, "pricing_items");
            if (lp.size() > 0) {
                linePricing = true;
            }
            double lineDiscount = sum(lp, "discount", lineTotal);
            discount += lineDiscount;
            tax += sum(lp, "tax", lineTotal - lineDiscount);
            shipping += sum(lp, "shipping", 0);
        }
        // Pricing items on the lines win over the statement's own, as in the app.
        if (!linePricing) {
            discount = sum(pricing, "discount", subtotal);
            tax = sum(pricing, "tax", subtotal - discount);
            shipping = sum(pricing, "shipping", 0);
        }
        o.add("subtotal", money(subtotal));
        o.add("total_tax", money(tax));
        o.add("total_discount", money(discount));
        o.add("total_shipping", money(shipping));
        o.add("amount", money(subtotal + tax - discount + shipping));
    }

    /** Paid and due amounts from the payments, then the status they imply. */
    static void refresh(Store.Biz biz, String kind, JsonObject o) {
        String h = str(o, "hash");
        double completed = 0;
        double pending = 0;
        for (JsonObject p : biz.coll("payments").values()) {
            if (h.equals(str(p, "_parent"))) {
                if ("completed".equals(str(p, "status"))) {
                    completed += num(p, "amount", 0);
                } else if ("pending".equals(str(p, "status"))) {
                    pending += num(p, "amount", 0);
                }
            }
        }
        double amount = num(o, "amount", 0);
        o.add("sumdata_payments_completed", money(completed));
        o.add("sumdata_payments_pending", money(pending));
        o.add("due_amount", money(Math.max(0, amount - completed)));
        String status = str(o, "status");
        LocalDate today = Store.today();
        if (kind.equals("estimates")) {
            LocalDate exp = Store.date(o, "expiration_date");
            if ("open".equals(status) && exp != null && exp.isBefore(today)) {
                o.addProperty("status", "expired");
            }
            return;
        }
        if (Set.of("draft", "cancelled", "trashed", "deleted").contains(status)) {
            return;
        }
        if (amount > 0 && completed >= amount - 0.005) {
            o.addProperty("status", "paid");
        } else if (completed > 0) {
            o.addProperty("status", "partial");
        } else {
            LocalDate due = Store.date(o, "due_date");
            o.addProperty("status", due != null && due.isBefore(today) ? "due" : "open");
        }
    }

    // ---- create and edit ----

    private static String prefix(String kind) {
        return kind.equals("invoices") ? "INV-" : kind.equals("estimates") ? "EST-" : "BILL-";
    }

    private static boolean numberTaken(Store.Biz biz, String kind, String number, String exceptHash) {
        for (JsonObject o : biz.coll(kind).values()) {
            if (!o.get("hash").getAsString().equals(exceptHash) && number.equalsIgnoreCase(str(o, "number"))) {
                return true;
            }
        }
        return false;
    }

    static String nextNumber(Store.Biz biz, String kind, String prefix) {
        String n;
        do {
            n = prefix + String.format("%04d", biz.nextNumber(kind + ":" + prefix));
        } while (numberTaken(biz, kind, n, ""));
        return n;
    }

    private static void checkNumber(Store.Biz biz, String kind, String number, String exceptHash) {
        if (numberTaken(biz, kind, number, exceptHash)) {
            throw new ApiError(409, "statement_number_already_exists", "The number " + number + " is taken.",
                    Map.of("number", List.of("The number has already been taken.")));
        }
    }

    private static void checkStatus(String status) {
        if (status != null && !STATUSES.contains(status)) {
            throw Http.invalid("status", "Unknown status " + status + ".");
        }
    }

    /** Fills a statement from a request body; shared by create, edit and the recurring profiles. */
    static void apply(Store.Biz biz, String kind, JsonObject o, JsonObject b) {
        if (b.has("connection_hash")) {
            String ch = str(b, "connection_hash");
            if (ch == null || ch.isEmpty()) {
                if (!kind.equals("bills")) {
                    Http.require(b, "connection_hash");
                }
                o.add("_connection", JsonNull.INSTANCE);
            } else {
                ClientRoutes.client(biz, ch);
                o.addProperty("_connection", ch);
            }
        }
        for (String f : STATEMENT_FIELDS) {
            if (b.has(f)) {
                o.add(f, b.get(f).deepCopy());
            }
        }
        if (b.has("items")) {
            o.add("items", normalizeItems(b));
        }
        if (b.has("pricing_items")) {
            o.add("pricing_items", normalizePricing(arr(b, "pricing_items"), "pricing_items"));
        }
        if (arr(o, "items").size() == 0) {
            throw Http.invalid("items", "At least one line item is required.");
        }
        Store.date(o, "date");
        Store.date(o, "due_date");
        Store.date(o, "expiration_date");
        totals(o);
    }

    private static int dueDays(Store.Biz biz, String key) {
        try {
            return (int) Double.parseDouble(str(biz.settings, key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The fields a new statement cannot do without. */
    private static void validate(String kind, JsonObject b) {
        if (kind.equals("bills")) {
            Http.require(b, "date");
        } else {
            Http.require(b, "date", "connection_hash");
        }
        checkStatus(str(b, "status"));
        if (arr(b, "items").size() == 0) {
            throw Http.invalid("items", "At least one line item is required.");
        }
    }

    /** A new statement; the plan's checks are the caller's. */
    static JsonObject insert(Store s, Store.Biz biz, String kind, JsonObject b, String recurringHash, String prefix) {
        validate(kind, b);
        JsonObject o = new JsonObject();
        String hash = s.newHash();
        o.addProperty("hash", hash);
        if (recurringHash == null) {
            o.add("recurring_profile_hash", JsonNull.INSTANCE);
        } else {
            o.addProperty("recurring_profile_hash", recurringHash);
        }
        o.addProperty("status", "open");
        o.addProperty("sent", false);
        o.addProperty("archived", false);
        for (String f : STATEMENT_FIELDS) {
            if (!o.has(f)) {
                o.add(f, JsonNull.INSTANCE);
            }
        }
        o.add("payment_options", new JsonArray());
        o.add("pricing_items", new JsonArray());
        o.addProperty("allow_partial_payments", false);
        o.addProperty("send_receipts", false);
        o.addProperty("send_reminders", false);
        o.addProperty("send_attach_pdf", false);
        o.addProperty("currency", str(biz.settings, "default_currency"));
        o.addProperty("language", str(biz.settings, "default_language"));
        o.add("_connection", JsonNull.INSTANCE);
        o.addProperty("created_at", Store.now());
        apply(biz, kind, o, b);
        if (!blank(b, "status")) {
            o.addProperty("status", str(b, "status"));
        }
        if (o.get("currency").isJsonNull()) {
            o.addProperty("currency", str(biz.settings, "default_currency"));
        }
        LocalDate date = Store.date(o, "date");
        if (kind.equals("estimates")) {
            o.remove("due_date");
            if (blank(o, "expiration_date")) {
                o.addProperty("expiration_date", date.plusDays(dueDays(biz, "default_estimate_valid")).toString());
            }
        } else {
            o.remove("expiration_date");
            if (blank(o, "due_date")) {
                String key = kind.equals("invoices") ? "default_invoice_due" : "default_bill_due";
                o.addProperty("due_date", date.plusDays(dueDays(biz, key)).toString());
            }
        }
        if (blank(o, "number")) {
            o.addProperty("number", nextNumber(biz, kind, prefix == null ? prefix(kind) : prefix));
        } else {
            checkNumber(biz, kind, str(o, "number").trim(), hash);
        }
        biz.coll(kind).put(hash, o);
        if (kind.equals("invoices")) {
            biz.nextNumber("created-invoices:" + Store.today().toString().substring(0, 7));
        }
        activity(s, biz, kind, hash, recurringHash == null ? "statement_created" : "statement_created_from_recurring", null);
        refresh(biz, kind, o);
        return o;
    }

    private static Object create(Store s, Ctx c, String kind) {
        s.feature(c.biz, kind + "_enabled");
        JsonObject estimate = null;
        String estimateHash = c.query.get("estimate_hash");
        if (kind.equals("invoices") && estimateHash != null) {
            s.feature(c.biz, "convert_estimate_to_invoice_enabled");
            estimate = statement(s, c.biz, "estimates", estimateHash);
            if ("invoiced".equals(str(estimate, "status"))) {
                throw Http.invalid("estimate_hash", "The estimate is already invoiced.");
            }
        }
        validate(kind, c.body());
        if (kind.equals("invoices")) {
            Integer made = c.biz.numbers.get("created-invoices:" + Store.today().toString().substring(0, 7));
            s.limit(c.biz, "invoices_monthly_limit", made == null ? 0 : made);
        }
        JsonObject o = insert(s, c.biz, kind, c.body(), null, null);
        if (estimate != null) {
            o.addProperty("_estimate", estimateHash);
            estimate.addProperty("status", "invoiced");
            activity(s, c.biz, "estimates", estimateHash, "statement_closed", null);
        }
        c.status = 201;
        return render(s, c.biz, o);
    }

    private static Object edit(Store s, Ctx c, String kind) {
        JsonObject o = statement(s, c.biz, kind, c.p("h"));
        JsonObject b = c.body();
        checkStatus(str(b, "status"));
        if (!blank(b, "number")) {
            checkNumber(c.biz, kind, str(b, "number").trim(), str(o, "hash"));
        } else {
            b.remove("number");
        }
        JsonObject copy = o.deepCopy();
        apply(c.biz, kind, copy, b);
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        activity(s, c.biz, kind, str(o, "hash"), "statement_updated", null);
        String status = str(b, "status");
        if (status != null && !status.equals(str(o, "status"))) {
            setStatus(s, c.biz, kind, o, status);
        }
        refresh(c.biz, kind, o);
        return render(s, c.biz, o);
    }

    private static Object delete(Ctx c, String kind) {
        JsonObject o = c.biz.coll(kind).get(c.p("h"));
        if (o == null) {
            throw Http.notFound(kind.substring(0, kind.length() - 1));
        }
        String h = str(o, "hash");
        c.biz.coll(kind).remove(h);
        for (String child : new String[] {"activity", "comments", "payments", "receipts"}) {
            c.biz.coll(child).values().removeIf(x -> h.equals(str(x, "_parent")));
        }
        return new JsonObject();
    }

    // ---- status ----

    private static Object changeStatus(Store s, Ctx c, String kind) {
        JsonObject o = statement(s, c.biz, kind, c.p("h"));
        Http.require(c.body(), "status");
        String status = str(c.body(), "status");
        checkStatus(status);
        setStatus(s, c.biz, kind, o, status);
        JsonObject out = new JsonObject();
        out.addProperty("status", str(o, "status"));
        return out;
    }

    static void setStatus(Store s, Store.Biz biz, String kind, JsonObject o, String status) {
        String old = str(o, "status");
        String h = str(o, "hash");
        if (!kind.equals("estimates")) {
            if (status.equals("paid")) {
                refresh(biz, kind, o);
                double due = num(o, "due_amount", 0);
                if (due > 0) {
                    JsonObject body = new JsonObject();
                    body.addProperty("date", Store.today().toString());
                    body.addProperty("amount", due);
                    body.addProperty("type", "marked_as_paid");
                    addPayment(s, biz, kind, o, body);
                }
            } else if (Set.of("open", "due", "partial").contains(status)) {
                // Marking unpaid takes back what "mark as paid" recorded.
                biz.coll("payments").values().removeIf(p -> h.equals(str(p, "_parent"))
                        && "marked_as_paid".equals(str(p, "type")));
            }
        }
        o.addProperty("status", status);
        refresh(biz, kind, o);
        String type = status.equals("trashed") ? "statement_trashed"
                : "trashed".equals(old) ? "statement_restored"
                : status.equals("cancelled") || status.equals("invoiced") ? "statement_closed"
                : "cancelled".equals(old) ? "statement_reopened" : "statement_updated";
        activity(s, biz, kind, h, type, null);
    }

    // ---- activity and comments ----

    static void activity(Store s, Store.Biz biz, String kind, String hash, String type, JsonObject payment) {
        JsonObject a = new JsonObject();
        long id = s.newId();
        a.addProperty("type", type);
        a.add("payment", payment == null ? JsonNull.INSTANCE : payment);
        a.addProperty("created_at", Store.now());
        a.addProperty("_parent", hash);
        a.addProperty("_kind", kind);
        biz.coll("activity").put(String.valueOf(id), a);
    }

    private static JsonObject commentOf(Store s, Ctx c, String kind) {
        String h = statement(s, c.biz, kind, c.p("h")).get("hash").getAsString();
        JsonObject o = c.biz.get("comments", c.p("id"), "comment");
        if (!h.equals(str(o, "_parent"))) {
            throw Http.notFound("comment");
        }
        return o;
    }

    private static Object createComment(Store s, Ctx c, String kind) {
        String h = statement(s, c.biz, kind, c.p("h")).get("hash").getAsString();
        s.feature(c.biz, "statement_comments_enabled");
        Http.require(c.body(), "text");
        Store.User u = s.users.get(c.userId);
        JsonObject user = new JsonObject();
        user.add("first_name", u.data.has("first_name") ? u.data.get("first_name") : JsonNull.INSTANCE);
        user.add("last_name", u.data.has("last_name") ? u.data.get("last_name") : JsonNull.INSTANCE);
        if (blank(user, "first_name") && blank(user, "last_name")) {
            user.addProperty("first_name", u.email);
        }
        for (String k : new String[] {"first_name", "last_name"}) {
            if (user.get(k).isJsonNull()) {
                user.addProperty(k, "");
            }
        }
        JsonObject o = new JsonObject();
        long id = s.newId();
        o.addProperty("id", id);
        o.add("user", user);
        o.addProperty("text", str(c.body(), "text"));
        o.addProperty("created_at", Store.now());
        o.addProperty("_parent", h);
        c.biz.coll("comments").put(String.valueOf(id), o);
        activity(s, c.biz, kind, h, "comment_added", null);
        c.status = 201;
        return s.out(c.biz, o);
    }

    private static Object editComment(Store s, Ctx c, String kind) {
        JsonObject o = commentOf(s, c, kind);
        Http.require(c.body(), "text");
        o.addProperty("text", str(c.body(), "text"));
        activity(s, c.biz, kind, str(o, "_parent"), "comment_updated", null);
        return s.out(c.biz, o);
    }

    private static Object deleteComment(Store s, Ctx c, String kind) {
        JsonObject o = commentOf(s, c, kind);
        c.biz.coll("comments").remove(str(o, "id"));
        activity(s, c.biz, kind, str(o, "_parent"), "comment_deleted", null);
        return new JsonObject();
    }

    // ---- payments and receipts ----

    private static JsonObject payment(Store s, Ctx c, String kind) {
        String h = statement(s, c.biz, kind, c.p("h")).get("hash").getAsString();
        JsonObject o = c.biz.get("payments", c.p("id"), "payment");
        if (!h.equals(str(o, "_parent"))) {
            throw Http.notFound("payment");
        }
        return o;
    }

    static JsonObject paymentOut(Store s, Store.Biz biz, JsonObject p) {
        JsonObject o = s.out(biz, p);
        JsonObject receipt = p.has("_receipt") ? biz.coll("receipts").get(str(p, "_receipt")) : null;
        o.add("receipt", receipt == null ? JsonNull.INSTANCE : s.out(biz, receipt));
        return o;
    }

    private static void checkPayment(JsonObject st, JsonObject b, double already) {
        Http.require(b, "date", "amount", "type");
        Store.date(b, "date");
        if (!PAYMENT_TYPES.contains(str(b, "type"))) {
            throw Http.invalid("type", "The type must be one of " + PAYMENT_TYPES + ".");
        }
        double amount = num(b, "amount", 0);
        if (amount <= 0) {
            throw Http.invalid("amount", "The amount must be more than 0.");
        }
        if (amount > num(st, "due_amount", 0) + already + 0.005) {
            throw Http.invalid("amount", "The amount is more than the amount due.");
        }
    }

    private static JsonObject addPayment(Store s, Store.Biz biz, String kind, JsonObject st, JsonObject b) {
        JsonObject p = new JsonObject();
        long id = s.newId();
        p.addProperty("id", id);
        p.addProperty("status", "completed");
        p.addProperty("date", str(b, "date"));
        p.add("amount", money(num(b, "amount", 0)));
        p.addProperty("type", str(b, "type"));
        p.add("details", b.has("details") ? b.get("details") : JsonNull.INSTANCE);
        p.addProperty("created_at", Store.now());
        p.add("tags", arr(b, "tags"));
        p.add("files", arr(b, "files"));
        p.addProperty("_parent", str(st, "hash"));
        p.addProperty("_kind", kind);
        if (kind.equals("invoices") && !st.get("_connection").isJsonNull()) {
            JsonObject r = new JsonObject();
            String hash = s.newHash();
            r.addProperty("hash", hash);
            r.addProperty("status", "sent");
            r.addProperty("archived", false);
            String prefix = str(biz.settings, "receipt_number_prefix");
            r.addProperty("number", nextNumber(biz, "receipts", prefix == null ? "" : prefix));
            r.addProperty("title", "Receipt for " + str(st, "number"));
            r.addProperty("date", str(b, "date"));
            r.addProperty("createdAt", Store.now());
            r.add("notes", p.get("details"));
            r.add("summary", JsonNull.INSTANCE);
            r.add("currency", st.get("currency"));
            r.add("language", st.get("language"));
            r.add("amount", p.get("amount"));
            r.add("subtotal", p.get("amount"));
            r.addProperty("_connection", str(st, "_connection"));
            r.addProperty("_parent", str(st, "hash"));
            r.addProperty("_payment", id);
            biz.coll("receipts").put(hash, r);
            p.addProperty("_receipt", hash);
        }
        biz.coll("payments").put(String.valueOf(id), p);
        refresh(biz, kind, st);
        activity(s, biz, kind, str(st, "hash"), "payment_added", paymentOut(s, biz, p));
        return p;
    }

    private static Object createPayment(Store s, Ctx c, String kind) {
        JsonObject st = statement(s, c.biz, kind, c.p("h"));
        if (Set.of("draft", "cancelled", "trashed").contains(str(st, "status"))) {
            throw Http.invalid("status", "A " + str(st, "status") + " statement takes no payments.");
        }
        checkPayment(st, c.body(), 0);
        c.status = 201;
        return paymentOut(s, c.biz, addPayment(s, c.biz, kind, st, c.body()));
    }

    private static Object editPayment(Store s, Ctx c, String kind) {
        JsonObject p = payment(s, c, kind);
        JsonObject st = statement(s, c.biz, kind, c.p("h"));
        JsonObject b = c.body();
        checkPayment(st, b, num(p, "amount", 0));
        p.addProperty("date", str(b, "date"));
        p.add("amount", money(num(b, "amount", 0)));
        p.addProperty("type", str(b, "type"));
        Http.copy(b, p, "details", "tags", "files");
        JsonObject receipt = p.has("_receipt") ? c.biz.coll("receipts").get(str(p, "_receipt")) : null;
        if (receipt != null) {
            receipt.add("amount", p.get("amount"));
            receipt.add("subtotal", p.get("amount"));
            receipt.add("date", p.get("date"));
        }
        refresh(c.biz, kind, st);
        activity(s, c.biz, kind, str(st, "hash"), "payment_updated", paymentOut(s, c.biz, p));
        return paymentOut(s, c.biz, p);
    }

    private static Object deletePayment(Store s, Ctx c, String kind) {
        JsonObject p = payment(s, c, kind);
        JsonObject st = statement(s, c.biz, kind, c.p("h"));
        JsonObject gone = paymentOut(s, c.biz, p);
        gone.addProperty("status", "deleted");
        c.biz.coll("payments").remove(str(p, "id"));
        if (p.has("_receipt")) {
            c.biz.coll("receipts").remove(str(p, "_receipt"));
        }
        refresh(c.biz, kind, st);
        activity(s, c.biz, kind, str(st, "hash"), "payment_deleted", gone);
        return new JsonObject();
    }

    // ---- e-mail ----

    private static String fill(String text, Store.Biz biz, JsonObject st, JsonObject client) {
        if (text == null) {
            return "";
        }
        String name = client == null ? "" : ClientRoutes.displayName(client);
        return text.replace("{number}", String.valueOf(str(st, "number")))
                .replace("{business}", String.valueOf(str(biz.data, "name")))
                .replace("{client}", name)
                .replace("{amount}", num(st, "amount", 0) + " " + str(st, "currency"))
                .replace("{due}", num(st, "due_amount", 0) + " " + str(st, "currency"));
    }

    private static Object template(Store s, Ctx c, String kind, boolean reminder) {
        JsonObject st = statement(s, c.biz, kind, c.p("h"));
        if (reminder) {
            s.feature(c.biz, "email_reminders_enabled");
        }
        String key = reminder ? (kind.equals("invoices") ? "email_invoice_payment_reminder"
                : "email_auto_estimate_expiration_reminder_1")
                : kind.equals("invoices") ? "email_send_invoice" : "email_send_estimate";
        JsonObject client = st.get("_connection").isJsonNull() ? null
                : c.biz.coll("connections").get(str(st, "_connection"));
        JsonArray to = new JsonArray();
        if (client != null && !blank(client, "email")) {
            to.add(holder(ClientRoutes.displayName(client), str(client, "email")));
        }
        JsonArray bcc = new JsonArray();
        String bccKey = kind.equals("invoices") ? "invoice_always_bcc" : "estimate_always_bcc";
        if (bool(c.biz.settings, bccKey) && !blank(c.biz.data, "email")) {
            bcc.add(holder(str(c.biz.data, "name"), str(c.biz.data, "email")));
        }
        JsonObject o = new JsonObject();
        o.add("to", to);
        o.add("bcc", bcc);
        o.addProperty("subject", fill(str(c.biz.settings, key + "_subject"), c.biz, st, client));
        o.addProperty("content", fill(str(c.biz.settings, key + "_content"), c.biz, st, client));
        return o;
    }

    private static JsonObject holder(String name, String email) {
        JsonObject h = new JsonObject();
        h.addProperty("name", name);
        h.addProperty("email", email);
        return h;
    }

    /** Records the mail for each recipient after the plan's checks, with the PDF when asked; returns the recipients. */
    private static List<String> mail(Store s, Store.Biz biz, JsonObject b, String pdf) {
        List<String> recipients = new ArrayList<>();
        for (String list : new String[] {"to", "bcc"}) {
            for (JsonElement e : arr(b, list)) {
                String email = e.isJsonObject() ? str(e.getAsJsonObject(), "email") : e.getAsString();
                if (email != null && !email.isBlank()) {
                    recipients.add(email.trim());
                }
            }
        }
        if (arr(b, "to").size() == 0 || recipients.isEmpty()) {
            throw new ApiError(422, "no_recipients", "There is no recipient.", Map.of("to", List.of("At least one recipient is required.")));
        }
        if (bool(b, "attach_statement")) {
            s.feature(biz, "statement_pdf_attachment_enabled");
        }
        String month = "emails:" + Store.today().toString().substring(0, 7);
        Integer sent = biz.numbers.get(month);
        s.limit(biz, "emails_monthly_limit", sent == null ? 0 : sent);
        biz.nextNumber(month);
        for (String r : recipients) {
            s.mail(r, String.valueOf(str(b, "subject")), String.valueOf(str(b, "content")), bool(b, "attach_statement") ? pdf : null);
        }
        return recipients;
    }

    private static Object sendEmail(Store s, Ctx c, String kind) {
        JsonObject st = statement(s, c.biz, kind, c.p("h"));
        JsonObject b = c.body();
        List<String> recipients = mail(s, c.biz, b, str(st, "number") + ".pdf");
        st.addProperty("sent", true);
        if ("draft".equals(str(st, "status"))) {
            st.addProperty("status", "open");
            refresh(c.biz, kind, st);
        }
        emailActivity(s, c.biz, kind, str(st, "hash"), b, recipients);
        return new JsonObject();
    }

    private static void emailActivity(Store s, Store.Biz biz, String kind, String hash, JsonObject b, List<String> to) {
        activity(s, biz, kind, hash, "statement_updated", null);
        JsonObject last = null;
        for (JsonObject a : biz.coll("activity").values()) {
            last = a;
        }
        JsonObject email = new JsonObject();
        JsonArray list = new JsonArray();
        to.forEach(list::add);
        email.add("to", list);
        email.add("subject", b.has("subject") ? b.get("subject") : JsonNull.INSTANCE);
        last.add("email", email);
    }

    private static Object sendReceipt(Store s, Ctx c) {
        JsonObject r = c.biz.get("receipts", c.p("h"), "receipt");
        s.feature(c.biz, "email_receipts_enabled");
        // The receipt's template comes from the settings as it is, so its placeholders are filled here.
        JsonObject client = c.biz.coll("connections").get(str(r, "_connection"));
        for (String k : new String[] {"subject", "content"}) {
            c.body().addProperty(k, fill(str(c.body(), k), c.biz, r, client));
        }
        List<String> recipients = mail(s, c.biz, c.body(), str(r, "number") + ".pdf");
        r.addProperty("status", "sent");
        emailActivity(s, c.biz, "invoices", str(r, "_parent"), c.body(), recipients);
        return new JsonObject();
    }
}
