/* Stand-in for the app's REST server (stubs/server; see LocalServer): users, plans, businesses, settings, statistics. */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static localserver.Http.ApiError;
import static localserver.Http.Ctx;
import static localserver.Http.bool;
import static localserver.Http.invalid;
import static localserver.Http.num;
import static localserver.Http.require;
import static localserver.Http.str;

final class AccountRoutes {
    private AccountRoutes() {
    }

    private static final String[] USER_FIELDS = {"first_name", "last_name", "company_name", "address",
        "post_code", "state", "city", "country_code", "website_url", "tax_id", "receive_pdf_for_subscription"};
    private static final String[] BUSINESS_FIELDS = {"name", "identifier", "personal", "company_name",
        "first_name", "last_name", "email", "currency", "language", "address1", "address2", "city", "state",
        "zip_code", "country_code", "phone_number", "fax_number", "website_url", "tax_id", "notes", "custom_fields"};

    static void register(Http.Router r, Store s) {
        r.open("POST", "v1/users", c -> signUp(s, c));
        r.open("POST", "v1/users/login", c -> login(s, c));
        r.add("PUT", "v1/users/me/password", c -> changePassword(s, c));
        r.open("POST", "v1/users/password/recovery", c -> recovery(s, c));
        r.open("POST", "v1/users/password/reset", c -> reset(s, c));
        r.add("DELETE", "v1/users/me", c -> deleteUser(s, c));
        r.add("GET", "v1/users/me", c -> userOut(s, s.users.get(c.userId)));
        r.add("PUT", "v1/users/me", c -> editUser(s, c));
        r.open("GET", "v1/subscriptions", c -> subscriptions(s, c));
        r.add("PUT", "v1/users/me/subscription", c -> selectSubscription(s, c));

        r.add("POST", "v1/businesses", c -> createBusiness(s, c));
        r.add("GET", "v1/businesses", c -> Http.page(c, businessesOf(s, c.userId)));
        r.add("GET", "v1/businesses/{b}", c -> businessOut(c.biz));
        r.add("PUT", "v1/businesses/{b}", c -> editBusiness(s, c));
        r.add("DELETE", "v1/businesses/{b}", c -> deleteBusiness(s, c));
        r.add("GET", "v1/businesses/{b}/settings", c -> c.biz.settings.deepCopy());
        r.add("PUT", "v1/businesses/{b}/settings", c -> editSettings(s, c));
        r.add("GET", "v1/businesses/{b}/statistics", c -> statistics(s, c.biz));
        r.add("GET", "v1/businesses/{b}/statements", c -> partialStatements(s, c));
    }

    // ---- users ----

    private static void checkPassword(String field, String password) {
        if (password.length() < 6) {
            throw new ApiError(422, "password_too_short", "The password must have at least 6 characters.",
                    Map.of(field, List.of("At least 6 characters.")));
        }
    }

    private static JsonObject token(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private static Object signUp(Store s, Ctx c) {
        JsonObject b = c.body();
        require(b, "email", "password");
        String email = str(b, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            throw invalid("email", "The email must be a valid e-mail address.");
        }
        checkPassword("password", str(b, "password"));
        if (s.userByEmail(email) != null) {
            throw new ApiError(422, "email_already_exists", "The e-mail is already taken.",
                    Map.of("email", List.of("The email has already been taken.")));
        }
        Store.User u = new Store.User(s.newId());
        u.email = email;
        u.passwordHash = Store.hashPassword(u.id + "", str(b, "password"));
        for (String f : USER_FIELDS) {
            u.data.add(f, b.has(f) ? b.get(f).deepCopy() : com.google.gson.JsonNull.INSTANCE);
        }
        u.data.addProperty("created_at", Store.now());
        s.users.put(u.id, u);
        c.status = 201;
        return token(s.newToken(u.id));
    }

    private static Object login(Store s, Ctx c) {
        JsonObject b = c.body();
        require(b, "email", "password");
        Store.User u = s.userByEmail(str(b, "email").trim());
        if (u == null || !u.passwordHash.equals(Store.hashPassword(u.id + "", str(b, "password")))) {
            throw Http.invalidCredentials();
        }
        return token(s.newToken(u.id));
    }

    private static void revokeTokens(Store s, long userId) {
        s.tokens.values().removeIf(id -> id == userId);
    }

    private static Object changePassword(Store s, Ctx c) {
        JsonObject b = c.body();
        require(b, "current_password", "new_password");
        Store.User u = s.users.get(c.userId);
        if (!u.passwordHash.equals(Store.hashPassword(u.id + "", str(b, "current_password")))) {
            throw new ApiError(422, "invalid_current_password", "The current password is wrong.",
                    Map.of("current_password", List.of("The current password is wrong.")));
        }
        checkPassword("new_password", str(b, "new_password"));
        u.passwordHash = Store.hashPassword(u.id + "", str(b, "new_password"));
        revokeTokens(s, u.id);
        return token(s.newToken(u.id));
    }

    private static Object recovery(Store s, Ctx c) {
        require(c.body(), "email");
        Store.User u = s.userByEmail(str(c.body(), "email").trim());
        if (u == null) {
            throw new ApiError(404, "user_not_found", "No user has this e-mail.",
                    Map.of("email", List.of("No user has this e-mail.")));
        }
        String key = s.newHash();
        s.resetTokens.put(key, u.id);
        s.mail(u.email, "Reset your password", "Open this link to set a new password: https://billing.example/password/reset?reset_token=" + key);
        return new JsonObject();
    }

    private static Object reset(Store s, Ctx c) {
        JsonObject b = c.body();
        require(b, "reset_token", "password");
        Long userId = s.resetTokens.get(str(b, "reset_token"));
        if (userId == null || !s.users.containsKey(userId)) {
            throw new ApiError(422, "key_expired", "The reset token is unknown or used.",
                    Map.of("reset_token", List.of("The reset token is unknown or used.")));
        }
        checkPassword("password", str(b, "password"));
        s.resetTokens.remove(str(b, "reset_token"));
        Store.User u = s.users.get(userId);
        u.passwordHash = Store.hashPassword(u.id + "", str(b, "password"));
        revokeTokens(s, u.id);
        return new JsonObject();
    }

    private static Object deleteUser(Store s, Ctx c) {
        s.businesses.values().removeIf(biz -> biz.ownerId == c.userId);
        s.resetTokens.values().removeIf(id -> id.longValue() == c.userId);
        revokeTokens(s, c.userId);
        s.users.remove(c.userId);
        return new JsonObject();
    }

    static JsonObject userOut(Store s, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("email", u.email);
        for (Map.Entry<String, JsonElement> e : u.data.entrySet()) {
            o.add(e.getKey(), e.getValue().deepCopy());
        }
        // The plan as GET v1/subscriptions serves it.
        JsonObject sub = s.plans.get(u.planId).deepCopy();
        sub.addProperty("payment_frequency", "monthly");
        o.add("subscription", sub);
        return o;
    }

    private static Object editUser(Store s, Ctx c) {
        JsonObject b = c.body();
        Store.User u = s.users.get(c.userId);
        if (b.has("email")) {
            require(b, "email");
            String email = str(b, "email").trim();
            Store.User other = s.userByEmail(email);
            if (other != null && other != u) {
                throw new ApiError(422, "email_already_exists", "The e-mail is already taken.",
                        Map.of("email", List.of("The email has already been taken.")));
            }
            u.email = email;
        }
        Http.copy(b, u.data, USER_FIELDS);
        return userOut(s, u);
    }

    private static Object subscriptions(Store s, Ctx c) {
        int offset = Math.max(0, c.queryInt("offset", 0));
        int limit = c.queryInt("limit", Integer.MAX_VALUE);
        JsonArray a = new JsonArray();
        List<JsonObject> all = new ArrayList<>(s.plans.values());
        for (int i = offset; i < all.size() && a.size() < limit; i++) {
            a.add(all.get(i).deepCopy());
        }
        return a;
    }

    private static Object selectSubscription(Store s, Ctx c) {
        require(c.body(), "id");
        long id = (long) num(c.body(), "id", 0);
        JsonObject plan = s.plans.get(id);
        if (plan == null) {
            throw Http.notFound("subscription");
        }
        Store.User u = s.users.get(c.userId);
        if (u.planId == id) {
            throw new ApiError(409, "user_already_on_this_plan", "The user is already on this plan.", null);
        }
        JsonObject o = new JsonObject();
        if (bool(plan, "free")) {
            u.planId = id;
            o.addProperty("payment_required", false);
            o.addProperty("invoice_id", 0);
        } else {
            // A paid plan waits for a payment that never comes here: the user stays on their plan.
            o.addProperty("payment_required", true);
            o.addProperty("invoice_id", s.newId());
        }
        return o;
    }

    // ---- businesses ----

    private static List<JsonObject> businessesOf(Store s, long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Biz biz : s.businesses.values()) {
            if (biz.ownerId == userId) {
                list.add(businessOut(biz));
            }
        }
        return list;
    }

    static JsonObject businessOut(Store.Biz biz) {
        JsonObject o = biz.data.deepCopy();
        o.addProperty("id", biz.id);
        return o;
    }

    private static void checkIdentifier(Store s, String identifier, long exceptId) {
        if (identifier.isEmpty() || identifier.matches(".*\\s.*")) {
            throw invalid("identifier", "The identifier must not be empty or contain spaces.");
        }
        for (Store.Biz other : s.businesses.values()) {
            if (other.id != exceptId && identifier.equalsIgnoreCase(str(other.data, "identifier"))) {
                throw new ApiError(409, "business_identifier_already_exists", "The identifier is taken.",
                        Map.of("identifier", List.of("The identifier has already been taken.")));
            }
        }
    }

    private static Object createBusiness(Store s, Ctx c) {
        JsonObject b = c.body();
        // CreateBusinessRequest sends name, default_currency and primary_entity; the app's sign-up flow
        // also knows business_name and vanity_url.
        String name = str(b, "name") != null ? str(b, "name") : str(b, "business_name");
        if (name == null || name.trim().isEmpty()) {
            require(b, "name");
        }
        long owned = s.businesses.values().stream().filter(x -> x.ownerId == c.userId).count();
        JsonObject features = s.features(c.userId);
        if (owned >= 1 && !bool(features, "multiple_businesses_enabled")) {
            throw Http.limitReached("multiple_businesses_enabled", 1);
        }
        String identifier = str(b, "identifier") != null ? str(b, "identifier") : str(b, "vanity_url");
        if (identifier == null) {
            identifier = name.trim().toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
            String base = identifier.isEmpty() ? "business" : identifier;
            identifier = base;
            for (int i = 2; isTaken(s, identifier); i++) {
                identifier = base + "-" + i;
            }
        }
        checkIdentifier(s, identifier, -1);
        String currency = str(b, "currency") != null ? str(b, "currency") : str(b, "default_currency");
        Store.Biz biz = new Store.Biz(s.newId(), c.userId, defaultSettings(currency == null ? "USD" : currency));
        Store.User u = s.users.get(c.userId);
        for (String f : BUSINESS_FIELDS) {
            biz.data.add(f, com.google.gson.JsonNull.INSTANCE);
        }
        biz.data.addProperty("name", name.trim());
        biz.data.addProperty("identifier", identifier);
        biz.data.addProperty("personal", bool(b, "personal"));
        biz.data.addProperty("email", u.email);
        biz.data.addProperty("currency", currency == null ? "USD" : currency);
        biz.data.addProperty("language", "en-us");
        biz.data.add("custom_fields", new JsonArray());
        Http.copy(b, biz.data, "company_name", "first_name", "last_name", "address1", "address2", "city",
                "state", "zip_code", "country_code", "phone_number", "fax_number", "website_url", "tax_id", "notes");
        biz.data.addProperty("created_at", Store.now());
        s.businesses.put(biz.id, biz);
        c.status = 201;
        return businessOut(biz);
    }

    private static boolean isTaken(Store s, String identifier) {
        return s.businesses.values().stream().anyMatch(x -> identifier.equalsIgnoreCase(str(x.data, "identifier")));
    }

    private static Object editBusiness(Store s, Ctx c) {
        JsonObject b = c.body();
        if (b.has("name")) {
            require(b, "name");
        }
        if (b.has("identifier") && !b.get("identifier").isJsonNull()) {
            checkIdentifier(s, str(b, "identifier"), c.biz.id);
        } else {
            b.remove("identifier");
        }
        Http.copy(b, c.biz.data, BUSINESS_FIELDS);
        return businessOut(c.biz);
    }

    private static Object deleteBusiness(Store s, Ctx c) {
        s.businesses.remove(c.biz.id);
        s.fileKeys.values().removeIf(k -> k[0] == c.biz.id);
        return new JsonObject();
    }

    // ---- settings ----

    static JsonObject defaultSettings(String currency) {
        JsonObject o = new JsonObject();
        o.addProperty("default_currency", currency);
        o.addProperty("default_language", "en-us");
        o.addProperty("number_format", "COMMA_DOT");
        o.addProperty("decimal_places", "2");
        o.addProperty("date_format", "Y-m-d");
        o.addProperty("time_format", "24");
        o.addProperty("currency_format", "symbol");
        o.addProperty("currency_position", "left");
        o.addProperty("mileage_unit", "kilometer");
        o.addProperty("fiscal_year_start", "1");
        o.addProperty("receipt_number_prefix", "RCT-");
        o.add("custom_domain", com.google.gson.JsonNull.INSTANCE);
        o.addProperty("show_branding", true);
        o.addProperty("enable_public_account_statement", false);
        o.addProperty("default_invoice_due", "15");
        o.addProperty("default_bill_due", "15");
        o.addProperty("default_estimate_valid", "30");
        for (String k : new String[] {"invoice_always_attach_pdf", "invoice_always_send_payment_reminders",
            "invoice_always_bcc", "invoice_always_send_alerts", "invoice_always_send_payment_receipts",
            "invoice_always_allow_partial_payments", "estimate_always_attach_pdf",
            "estimate_always_send_expiration_reminders", "estimate_always_bcc", "estimate_always_send_alerts"}) {
            o.addProperty(k, false);
        }
        o.addProperty("statement_show_country", true);
        o.addProperty("statement_list_default_tab_invoices", "all");
        o.addProperty("statement_list_default_tab_bills", "all");
        o.addProperty("statement_list_default_tab_estimates", "all");
        o.addProperty("address_format", "auto");
        for (String k : new String[] {"custom_icon", "custom_logo", "custom_statement_logo", "statement_footer",
            "check_payment_note", "bank_transfer_note"}) {
            o.addProperty(k, "");
        }
        o.addProperty("primary_color", "#1E88E5");
        o.addProperty("secondary_color", "#424242");
        o.addProperty("primary_button_color", "#1E88E5");
        o.addProperty("secondary_button_color", "#757575");
        o.add("invoice_default_note", com.google.gson.JsonNull.INSTANCE);
        o.add("bill_default_note", com.google.gson.JsonNull.INSTANCE);
        o.add("estimate_default_note", com.google.gson.JsonNull.INSTANCE);
        template(o, "email_send_invoice", "Invoice {number} from {business}",
                "Hello {client},\n\nplease find invoice {number} of {amount} attached.");
        template(o, "email_send_estimate", "Estimate {number} from {business}",
                "Hello {client},\n\nplease find estimate {number} of {amount} attached.");
        template(o, "email_send_account_statement", "Account statement from {business}",
                "Hello {client},\n\nplease find your account statement attached.");
        template(o, "email_invoice_payment_reminder", "Reminder: invoice {number} is due",
                "Hello {client},\n\ninvoice {number} has {due} left to pay.");
        template(o, "email_payment_receipt", "Receipt {number} from {business}",
                "Hello {client},\n\nthank you for your payment of {amount}.");
        for (String k : new String[] {"invoice_payment_reminder_1", "invoice_payment_reminder_2",
            "estimate_expiration_reminder_1", "estimate_expiration_reminder_2"}) {
            o.addProperty("email_auto_" + k + "_enabled", false);
            o.addProperty("email_auto_" + k + "_timing_days", k.endsWith("1") ? 3 : 7);
            template(o, "email_auto_" + k, k.startsWith("invoice") ? "Reminder: invoice {number}"
                    : "Reminder: estimate {number} expires soon", "Hello {client},\n\nthis is a reminder about {number}.");
        }
        for (String k : new String[] {"statement_creation", "payment_creation", "estimate_accepted", "statement_viewed"}) {
            template(o, "email_admin_" + k + "_notify", "Notification: {number}", "{number}: " + k.replace('_', ' ') + ".");
        }
        for (String p : new String[] {"paypal", "stripe", "authorizenet", "paylane", "wepay", "mollie"}) {
            o.addProperty(p + "_enabled_default", false);
        }
        for (String k : new String[] {"paypal_paypal_id", "stripe_publishable_key", "stripe_secret_key",
            "authorizenet_login_id", "authorizenet_transaction_key", "paylane_api_login", "paylane_api_password",
            "wepay_account_id", "wepay_client_id", "wepay_client_secret", "wepay_access_token", "mollie_api_key"}) {
            o.add(k, com.google.gson.JsonNull.INSTANCE);
        }
        return o;
    }

    private static void template(JsonObject o, String prefix, String subject, String content) {
        o.addProperty(prefix + "_subject", subject);
        o.addProperty(prefix + "_content", content);
    }

    private static Object editSettings(Store s, Ctx c) {
        JsonObject b = c.body();
        JsonObject settings = c.biz.settings;
        for (Iterator<String> it = b.keySet().iterator(); it.hasNext(); ) {
            if (!settings.has(it.next())) {
                it.remove();
            }
        }
        if (b.has("default_currency")) {
            require(b, "default_currency");
        }
        if (b.has("default_language")) {
            require(b, "default_language");
        }
        for (String k : b.keySet()) {
            JsonElement v = b.get(k);
            if (k.equals("custom_domain") && !Http.blank(b, k)) {
                s.feature(c.biz, "custom_domain_enabled");
            } else if (k.equals("show_branding") && v.isJsonPrimitive() && !v.getAsBoolean()) {
                s.feature(c.biz, "remove_pdf_branding");
            } else if (k.endsWith("_enabled_default") && bool(b, k)) {
                s.feature(c.biz, "dranebex_enabled");
            } else if (k.startsWith("email_auto_") && k.endsWith("_enabled") && bool(b, k)) {
                s.feature(c.biz, "email_reminders_enabled");
            } else if (k.startsWith("email_") && (k.endsWith("_subject") || k.endsWith("_content"))
                    && !v.equals(settings.get(k))) {
                s.feature(c.biz, "custom_email_templates_enabled");
            } else if ((k.endsWith("_default_note") || k.equals("statement_footer")) && !v.equals(settings.get(k))) {
                s.feature(c.biz, "custom_notes_enabled");
            }
        }
        for (String k : b.keySet()) {
            settings.add(k, b.get(k).deepCopy());
        }
        return settings.deepCopy();
    }

    // ---- statistics and partial statements ----

    private static Object statistics(Store s, Store.Biz biz) {
        LocalDate today = Store.today();
        LocalDate monthStart = today.withDayOfMonth(1);
        int fiscal = 1;
        try {
            fiscal = Integer.parseInt(str(biz.settings, "fiscal_year_start"));
        } catch (RuntimeException ignored) {
            // keeps January
        }
        LocalDate yearStart = LocalDate.of(today.getYear(), fiscal, 1);
        if (yearStart.isAfter(today)) {
            yearStart = yearStart.minusYears(1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("currency", str(biz.settings, "default_currency"));
        o.add("current_year", period(biz, yearStart, yearStart.plusYears(1)));
        o.add("current_month", period(biz, monthStart, monthStart.plusMonths(1)));
        return o;
    }

    private static JsonObject period(Store.Biz biz, LocalDate from, LocalDate to) {
        double invoiced = 0;
        double due = 0;
        double received = 0;
        for (JsonObject inv : biz.coll("invoices").values()) {
            String status = str(inv, "status");
            LocalDate d = Store.date(inv, "date");
            if (d == null || d.isBefore(from) || !d.isBefore(to) || !StatementRoutes.counts(status)) {
                continue;
            }
            invoiced += num(inv, "amount", 0);
            due += num(inv, "due_amount", 0);
        }
        for (JsonObject p : biz.coll("payments").values()) {
            LocalDate d = Store.date(p, "date");
            if ("invoices".equals(str(p, "_kind")) && "completed".equals(str(p, "status"))
                    && d != null && !d.isBefore(from) && d.isBefore(to)) {
                received += num(p, "amount", 0);
            }
        }
        JsonObject o = new JsonObject();
        o.add("invoiced", Http.money(invoiced));
        o.add("received", Http.money(received));
        o.add("due", Http.money(due));
        return o;
    }

    private static Object partialStatements(Store s, Ctx c) {
        String fields = c.query.getOrDefault("fields", "");
        JsonObject o = new JsonObject();
        for (String kind : new String[] {"invoices", "bills", "estimates"}) {
            List<JsonObject> all = StatementRoutes.list(s, c.biz, kind);
            int offset = Math.max(0, c.queryInt("offset", 0));
            int limit = Math.max(0, c.queryInt("limit", 20));
            JsonArray a = new JsonArray();
            for (int i = offset; i < all.size() && a.size() < limit; i++) {
                JsonObject full = all.get(i);
                if (fields.isEmpty()) {
                    a.add(full);
                    continue;
                }
                JsonObject part = new JsonObject();
                for (String f : fields.split(",")) {
                    if (full.has(f.trim())) {
                        part.add(f.trim(), full.get(f.trim()));
                    }
                }
                a.add(part);
            }
            o.add(kind, a);
        }
        return o;
    }
}
