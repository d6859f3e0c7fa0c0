/* Stand-in for the app's REST server (stubs/server; see LocalServer): the statement PDF, a minimal valid one-page PDF. */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static localserver.Http.num;
import static localserver.Http.str;

final class Pdf {
    private Pdf() {
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static byte[] statement(Store s, Store.Biz biz, String kind, JsonObject st) {
        String label = kind.equals("invoices") ? "Invoice" : kind.equals("estimates") ? "Estimate" : "Bill";
        String currency = String.valueOf(str(st, "currency"));
        JsonObject client = st.get("_connection").isJsonNull() ? null
                : biz.coll("connections").get(str(st, "_connection"));
        List<String> lines = new ArrayList<>();
        lines.add(label + " " + str(st, "number"));
        lines.add("");
        lines.add("From: " + str(biz.data, "name"));
        lines.add((kind.equals("bills") ? "Vendor: " : "Client: ") + (client == null ? "-" : ClientRoutes.displayName(client)));
        lines.add("Date: " + str(st, "date") + (kind.equals("estimates") ? "   Valid until: " + str(st, "expiration_date")
                : "   Due: " + str(st, "due_date")));
        lines.add("Status: " + str(st, "status"));
        lines.add("");
        int n = 0;
        for (JsonElement e : Http.arr(st, "items")) {
            JsonObject it = e.getAsJsonObject();
            double qty = num(it, "quantity", 1);
            double price = num(it, "unit_price", 1);
            String desc = str(it, "description");
            lines.add((++n) + ". " + (desc == null || desc.isEmpty() ? str(it, "type") : desc) + "   "
                    + money(qty) + " x " + money(price) + " = " + money(qty * price) + " " + currency);
        }
        lines.add("");
        lines.add("Subtotal: " + money(num(st, "subtotal", 0)) + " " + currency);
        lines.add("Discount: " + money(num(st, "total_discount", 0)) + " " + currency);
        lines.add("Tax: " + money(num(st, "total_tax", 0)) + " " + currency);
        lines.add("Shipping: " + money(num(st, "total_shipping", 0)) + " " + currency);
        lines.add("Total: " + money(num(st, "amount", 0)) + " " + currency);
        if (!kind.equals("estimates")) {
            lines.add("Paid: " + money(num(st, "sumdata_payments_completed", 0)) + " " + currency);
            lines.add("Due: " + money(num(st, "due_amount", 0)) + " " + currency);
        }
        String notes = str(st, "notes");
        if (notes != null && !notes.isEmpty()) {
            lines.add("");
            lines.add("Notes: " + notes.replace('\n', ' '));
        }
        String footer = str(biz.settings, "statement_footer");
        if (footer != null && !footer.isEmpty()) {
            lines.add("");
            lines.add(footer.replace('\n', ' '));
        }
        return document(lines);
    }

    private static String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (char ch : text.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch < 32 || ch > 126) {
                sb.append('?');
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /** One A4 page of Helvetica text lines; the cross-reference offsets are counted from the bytes. */
    static byte[] document(List<String> lines) {
        StringBuilder content = new StringBuilder("BT\n/F1 11 Tf\n14 TL\n50 800 Td\n");
        int count = 0;
        for (String line : lines) {
            if (++count > 52) {
                content.append("(...) Tj T*\n");
                break;
            }
            content.append('(').append(escape(line)).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
