/* Stand-in for the app's REST server (stubs/server; see LocalServer): file uploads (multipart) and their download URLs. */
package localserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static localserver.Http.Ctx;
import static localserver.Http.bool;
import static localserver.Http.str;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(Http.Router r, Store s) {
        String base = "v1/businesses/{b}/files";
        r.add("GET", base, c -> Http.page(c, s.outAll(c.biz, c.biz.where("files", o -> !bool(o, "deleted")))));
        r.add("POST", base, c -> upload(s, c));
        r.add("DELETE", base + "/{id}", c -> {
            JsonObject o = c.biz.get("files", c.p("id"), "file");
            c.biz.coll("files").remove(str(o, "id"));
            c.biz.fileBytes.remove(o.get("id").getAsLong());
            s.fileKeys.remove(str(o, "_key"));
            return new JsonObject();
        });
        // The url handed out with each file; its random key stands for the token.
        r.open("GET", "files/{key}/{name}", c -> {
            long[] ref = s.fileKeys.get(c.p("key"));
            Store.Biz biz = ref == null ? null : s.businesses.get(ref[0]);
            if (biz == null || !biz.fileBytes.containsKey(ref[1])) {
                throw Http.notFound("file");
            }
            JsonObject o = biz.coll("files").get(String.valueOf(ref[1]));
            return new Http.Raw(str(o, "_type"), biz.fileBytes.get(ref[1]), str(o, "name"));
        });
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Object upload(Store s, Ctx c) {
        String type = c.headers.getOrDefault("content-type", "");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.toLowerCase().startsWith("multipart/form-data") || !bm.find()) {
            throw Http.invalid("file", "Send the file as multipart/form-data in a part named file.");
        }
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = c.rawBody;
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(data, delimiter, start);
            if (next < 0 || start > data.length) {
                break;
            }
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)content-disposition:[^\r\n]*\\bname=\"([^\"]*)\"").matcher(headers);
            if (name.find() && name.group(1).equals("file")) {
                Matcher fn = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
                Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                byte[] bytes = Arrays.copyOfRange(data, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String fileName = fn.find() && !fn.group(1).isEmpty() ? fn.group(1) : "file";
                return store(s, c, fileName, ct.find() ? ct.group(1).trim() : "application/octet-stream", bytes);
            }
            pos = next;
        }
        throw Http.invalid("file", "The file field is required.");
    }

    private static Object store(Store s, Ctx c, String name, String type, byte[] bytes) {
        long id = s.newId();
        String key = s.newHash() + s.newHash();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("url", s.baseUrl + "files/" + key + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
        o.addProperty("name", name);
        o.addProperty("size", bytes.length);
        o.addProperty("deleted", false);
        o.addProperty("created_at", Store.now());
        o.addProperty("_type", type);
        o.addProperty("_key", key);
        c.biz.coll("files").put(String.valueOf(id), o);
        c.biz.fileBytes.put(id, bytes);
        s.fileKeys.put(key, new long[] {c.biz.id, id});
        c.status = 201;
        return s.out(c.biz, o);
    }
}
