/* Stand-in for the app's REST server (stubs/server; see LocalServer): the data it keeps in memory and the plans. */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final long PLAN_FREE = 38;
    static final long PLAN_BASIC = 39;
    static final long PLAN_PRO = 40;
    static final long PLAN_ENTERPRISE = 41;

    static final class User {
        final long id;
        String email;
        String passwordHash;
        final JsonObject data = new JsonObject();
        long planId = PLAN_FREE;

        User(long id) {
            this.id = id;
        }
    }

    /** A business with its settings and every collection under it, keyed by id or hash. */
    static final class Biz {
        final long id;
        final long ownerId;
        final JsonObject data = new JsonObject();
        final JsonObject settings;
        final Map<String, LinkedHashMap<String, JsonObject>> colls = new HashMap<>();
        final Map<String, Integer> numbers = new HashMap<>();
        final Map<Long, byte[]> fileBytes = new HashMap<>();

        Biz(long id, long ownerId, JsonObject settings) {
            this.id = id;
            this.ownerId = ownerId;
            this.settings = settings;
        }

        LinkedHashMap<String, JsonObject> coll(String kind) {
            return colls.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        }

        List<JsonObject> where(String kind, Predicate<JsonObject> filter) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : coll(kind).values()) {
                if (filter.test(o)) {
                    out.add(o);
                }
            }
            return out;
        }

        JsonObject get(String kind, String key, String what) {
            JsonObject o = coll(kind).get(key);
            if (o == null) {
                throw Http.notFound(what);
            }
            return o;
        }

        int nextNumber(String kind) {
            return numbers.merge(kind, 1, Integer::sum);
        }
    }

    /** An e-mail the server would have sent; it is only recorded, nothing leaves the machine. */
    static final class Mail {
        final String to;
        final String subject;
        final String content;
        /** The attached file's name, or null. */
        final String attachment;

        Mail(String to, String subject, String content, String attachment) {
            this.to = to;
            this.subject = subject;
            this.content = content;
            this.attachment = attachment;
        }
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> resetTokens = new HashMap<>();
    final Map<Long, Biz> businesses = new LinkedHashMap<>();
    final Map<String, long[]> fileKeys = new HashMap<>();
    final List<Mail> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    String baseUrl = "";

    long newId() {
        return nextId++;
    }

    String newHash() {
        byte[] b = new byte[8];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String newToken(long userId) {
        String t = newHash() + newHash() + newHash() + newHash();
        tokens.put(t, userId);
        return t;
    }

    static String hashPassword(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    void mail(String to, String subject, String content) {
        mail(to, subject, content, null);
    }

    void mail(String to, String subject, String content, String attachment) {
        outbox.add(new Mail(to, subject, content, attachment));
    }

    // ---- time ----

    private static ZonedDateTime last = ZonedDateTime.now(ZoneOffset.UTC);

    /** Now in UTC to the millisecond, never twice the same: the app keys activity entries by their time. */
    static synchronized String now() {
        ZonedDateTime t = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS);
        last = t.isAfter(last) ? t : last.plus(1, ChronoUnit.MILLIS);
        return last.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
    }

    static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    static LocalDate date(JsonObject o, String key) {
        String s = Http.str(o, key);
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            throw Http.invalid(key, "Must be a date as YYYY-MM-DD.");
        }
    }

    // ---- output ----

    /** A copy for the wire: keys starting with "_" stay inside; a "_connection" hash becomes "connection". */
    JsonObject out(Biz biz, JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (o.has("_connection")) {
            JsonObject client = biz.coll("connections").get(Http.str(o, "_connection"));
            copy.add("connection", client == null ? JsonNull.INSTANCE : out(biz, client));
        }
        return copy;
    }

    List<JsonObject> outAll(Biz biz, List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) {
            list.add(out(biz, o));
        }
        return list;
    }

    // ---- plans ----

    final Map<Long, JsonObject> plans = new LinkedHashMap<>();

    Store() {
        plans.put(PLAN_FREE, plan(PLAN_FREE, "Free", 0, 0, true, 0));
        plans.put(PLAN_BASIC, plan(PLAN_BASIC, "Basic", 9.99, 99.99, false, 1));
        plans.put(PLAN_PRO, plan(PLAN_PRO, "Pro", 19.99, 199.99, false, 2));
        plans.put(PLAN_ENTERPRISE, plan(PLAN_ENTERPRISE, "Enterprise", 39.99, 399.99, false, 3));
    }

    private static JsonObject plan(long id, String name, double monthly, double yearly, boolean free, int tier) {
        JsonObject f = new JsonObject();
        // Count limits: null means unlimited.
        f.addProperty("invoices_monthly_limit", limitFor(tier, 3, 50));
        f.addProperty("emails_monthly_limit", limitFor(tier, 10, 200));
        f.addProperty("total_saved_items", limitFor(tier, 10, 100));
        f.addProperty("total_clients", limitFor(tier, 3, 50));
        f.addProperty("team_members_count", tier < 3 ? 1 : 10);
        f.addProperty("invoices_enabled", true);
        f.addProperty("estimates_enabled", true);
        f.addProperty("bills_enabled", true);
        f.addProperty("statement_activity_enabled", true);
        f.addProperty("taxes_discounts_shippings_enabled", true);
        f.addProperty("trash_enabled", true);
        f.addProperty("trackers_enabled", tier >= 1);
        f.addProperty("expenses_enabled", tier >= 1);
        f.addProperty("recurring_invoices_enabled", tier >= 1);
        f.addProperty("recurring_bills_enabled", tier >= 2);
        f.addProperty("dranebex_enabled", tier >= 1);
        f.addProperty("partial_payments_enabled", tier >= 1);
        f.addProperty("email_receipts_enabled", tier >= 1);
        f.addProperty("statement_comments_enabled", tier >= 1);
        f.addProperty("duplicate_statements_enabled", tier >= 1);
        f.addProperty("custom_units_enabled", tier >= 1);
        f.addProperty("manage_files_enabled", tier >= 1);
        f.addProperty("custom_notes_enabled", tier >= 1);
        f.addProperty("all_currencies_enabled", tier >= 1);
        f.addProperty("statement_pdf_attachment_enabled", tier >= 1);
        f.addProperty("email_reminders_enabled", tier >= 2);
        f.addProperty("convert_estimate_to_invoice_enabled", tier >= 2);
        f.addProperty("custom_email_templates_enabled", tier >= 2);
        f.addProperty("remove_pdf_branding", tier >= 2);
        f.addProperty("multiple_businesses_enabled", tier >= 2);
        f.addProperty("control_panel_branding_enabled", tier >= 3);
        f.addProperty("custom_domain_enabled", tier >= 3);
        f.addProperty("team_members_enabled", tier >= 3);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("plan_name", name);
        p.addProperty("monthly_price", monthly);
        p.addProperty("yearly_price", yearly);
        p.addProperty("free", free);
        p.add("features", f);
        p.addProperty("available", true);
        return p;
    }

    /** The free and basic plans have count limits; the higher ones have none (null). */
    private static Integer limitFor(int tier, int free, int basic) {
        return tier == 0 ? Integer.valueOf(free) : tier == 1 ? Integer.valueOf(basic) : null;
    }

    JsonObject features(long userId) {
        User u = users.get(userId);
        return plans.get(u == null ? PLAN_FREE : u.planId).getAsJsonObject("features");
    }

    /** Fails with feature_not_allowed unless the owner's plan has the flag. */
    void feature(Biz biz, String flag) {
        JsonObject f = features(biz.ownerId);
        if (!Http.bool(f, flag)) {
            throw Http.notAllowed(flag);
        }
    }

    /** Fails with feature_limit_reached when count has reached the owner's plan limit. */
    void limit(Biz biz, String key, int count) {
        JsonObject f = features(biz.ownerId);
        JsonElement e = f.get(key);
        if (e != null && !e.isJsonNull() && count >= e.getAsInt()) {
            throw Http.limitReached(key, e.getAsInt());
        }
    }
}
