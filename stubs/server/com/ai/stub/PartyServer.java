// Stand-in for the partybuild server: a small working replacement on the JDK's HttpServer, bound
// to 127.0.0.1. It decodes the app's "msg" envelope with the app's own CipherCodeUtil, GZipUtils
// and Base64Util, dispatches on the header's bizCode to a method of that name in one of the
// handler classes, and answers with the matching ...rsp.Response. Data starts from seed.json and
// lives in memory. It also takes file uploads and serves the uploaded files back, and holds the
// helpers the handler classes share.
package com.ai.stub;

import com.ai.commonframe.jsonmodel.core.IBody;
import com.ai.commonframe.jsonmodel.impl.JsonDatapackage;
import com.ai.commonframe.jsonmodel.impl.JsonHeader;
import com.ai.util.Base64Util;
import com.ai.util.CipherCodeUtil;
import com.ai.util.GZipUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PartyServer {

    private static final String KEY = "CLIENT_KEY_PLACEHOLDER";
    /** The time format of the stored rows. */
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** A refusal: answered with this rspCode and rspInfo. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** Mixin that reads plain JSON into protocol beans, without "@class". */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    interface NoType {
    }

    public final ObjectMapper json = new ObjectMapper();
    private final ObjectMapper plain = new ObjectMapper();
    /** The tables of seed.json, changed as the app works. */
    public final ObjectNode db;
    public final File uploadDir;
    private final Object[] handlers;
    private final HttpServer http;
    private int ids;

    public PartyServer(int port) throws IOException {
        json.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        json.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
        plain.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
        plain.getDeserializationConfig().addMixInAnnotations(IBody.class, NoType.class);
        try (InputStream in = PartyServer.class.getResourceAsStream("/seed.json")) {
            db = (ObjectNode) json.readTree(in);
        }
        uploadDir = Files.createTempDirectory("partybuild-upload").toFile();
        ReportHandlers reports = new ReportHandlers(this);
        handlers = new Object[] {new SystemHandlers(this), new PoorHandlers(this), reports, new VillageHandlers(this),
                new FarmerHandlers(this), new OfficeHandlers(this), new CoreHandlers(this), new ContactsHandlers(this), new PlanHandlers(this),
                new LedgerHandlers(this)};
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/partybuild/servlet/app/json", this::onJson);
        http.createContext("/partybuild/servlet/app/fileupload", this::onUpload);
        http.createContext("/partybuild/upload/", this::onFile);
        http.createContext("/partybuild/mapp/MAPPService", reports::mapp);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/partybuild";
    }

    /** The rows of a seed table. */
    public ArrayNode table(String name) {
        return (ArrayNode) db.get(name);
    }

    /** The first row of a table whose field has this value, or null. */
    public ObjectNode find(String table, String field, String value) {
        for (JsonNode row : table(table)) {
            if (row.path(field).asText().equals(value)) return (ObjectNode) row;
        }
        return null;
    }

    /** One page of rows by currentPage (from 1) and pageSize; the paging fields go into the response. */
    public static List<JsonNode> page(JsonNode req, List<JsonNode> rows, ObjectNode rsp) {
        int size = req.path("pageSize").asInt(10);
        int page = req.path("currentPage").asInt(1);
        rsp.put("currentPage", String.valueOf(page));
        rsp.put("pageSize", String.valueOf(size));
        rsp.put("total", String.valueOf(rows.size()));
        rsp.put("pageCount", String.valueOf((rows.size() + size - 1) / size));
        return slice(rows, page, size);
    }

    /** The rows of page (from 1) when pages hold size rows. */
    public static List<JsonNode> slice(List<JsonNode> rows, int page, int size) {
        return rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size()));
    }

    /** Whether a JSON array holds this value. */
    public static boolean contains(JsonNode array, String value) {
        for (JsonNode v : array) if (v.asText().equals(value)) return true;
        return false;
    }

    /** Puts name, value pairs (text or boolean) into a row; answers the row. */
    public static ObjectNode put(ObjectNode row, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Boolean) row.put((String) kv[i], (Boolean) kv[i + 1]);
            else row.put((String) kv[i], (String) kv[i + 1]);
        }
        return row;
    }

    /** A new row of name, value pairs. */
    public ObjectNode row(Object... kv) {
        return put(json.createObjectNode(), kv);
    }

    /** Takes the row out of its table. */
    public void remove(String table, JsonNode row) {
        for (int i = 0; i < table(table).size(); i++) if (table(table).get(i) == row) table(table).remove(i);
    }

    /** The non-empty codes of a comma-joined list. */
    public static List<String> codes(String joined) {
        List<String> out = new ArrayList<>();
        for (String c : joined.split(",")) if (!c.trim().isEmpty()) out.add(c.trim());
        return out;
    }

    /** The employee's name; an unknown employee is refused. */
    public String name(String emp) {
        ObjectNode e = find("emps", "empCode", emp);
        if (e == null) throw new Fail("1002", "人员不存在：" + emp);
        return e.path("empName").asText();
    }

    /** A new id: the prefix, the time and a running number. */
    public String id(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000 + (++ids);
    }

    public static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * Keeps an uploaded file under upload/, by a generated name with the file name's extension (a
     * name the app can ask for as it is); answers its /upload/ path. The record keeps the file name.
     */
    public String save(String name, byte[] content) throws IOException {
        String file = new File(name).getName();
        String saved = UUID.randomUUID() + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
        Files.write(new File(uploadDir, saved).toPath(), content);
        return "/upload/" + saved;
    }

    private void onJson(HttpExchange ex) throws IOException {
        String msg = null;
        for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (kv.startsWith("msg=")) msg = URLDecoder.decode(kv.substring(4), "UTF-8");
        }
        JsonHeader header = new JsonHeader();
        Object body = null;
        String rsp = null;
        try {
            JsonNode pack = json.readTree(new String(CipherCodeUtil.Decrypt(GZipUtils.decompress(Base64Util.decode(msg)), KEY), "UTF-8"));
            String biz = pack.path("header").path("bizCode").asText();
            JsonNode req = pack.path("body");
            header.setBizCode(biz);
            Method m = handler(biz);
            Object handler = null;
            for (Object h : handlers) if (m.getDeclaringClass() == h.getClass()) handler = h;
            rsp = req.path("@class").asText().replace(".req.Request", ".rsp.Response");
            Object result = m.invoke(handler, req);
            body = result instanceof JsonNode || result instanceof Map ? plain.convertValue(result, Class.forName(rsp)) : result;
            header.setRspCode("0000");
            header.setRspInfo("成功");
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof Fail)) throw new IOException(e.getCause());
            header.setRspCode(((Fail) e.getCause()).code);
            header.setRspInfo(e.getCause().getMessage());
            // the refusal also goes in the body's own rspCode/rspInfo, which some screens read
            Map<String, String> refusal = new HashMap<>();
            refusal.put("rspCode", header.getRspCode());
            refusal.put("rspInfo", header.getRspInfo());
            try {
                body = plain.convertValue(refusal, Class.forName(rsp));
            } catch (ClassNotFoundException ignored) {
                // a request without a matching Response class gets the header only
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        JsonDatapackage pack = new JsonDatapackage();
        pack.setHeader(header);
        pack.setBody((IBody) body);
        try {
            reply(ex, Base64Util.encode(GZipUtils.compress(CipherCodeUtil.Encrypt(json.writeValueAsString(pack), KEY))).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private Method handler(String biz) {
        for (Object h : handlers) {
            for (Method m : h.getClass().getMethods()) {
                if (m.getName().equals(biz)) return m;
            }
        }
        throw new Fail("9999", "未知业务：" + biz);
    }

    /** Multipart upload: the part named "File" is kept under upload/ (see save); answers its path. */
    private void onUpload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String data = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String path = null;
        for (String part : data.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"File\"")) continue;
            // the part's headers carry the file name in UTF-8
            String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            int fn = headers.indexOf("filename=\"");
            String name = fn < 0 ? "file" : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
            path = save(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        reply(ex, ("{\"filePath\":\"" + path + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private void onFile(HttpExchange ex) throws IOException {
        File f = new File(uploadDir, new File(ex.getRequestURI().getPath()).getName());
        if (!f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        reply(ex, Files.readAllBytes(f.toPath()));
    }

    static void reply(HttpExchange ex, byte[] out) throws IOException {
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }
}
