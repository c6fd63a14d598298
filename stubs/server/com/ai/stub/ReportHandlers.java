// Stand-in for the partybuild server: the report menu tree (report101) and the report service behind
// the app's JsonService (POST xmlmsg=<NSMP> envelope at /mapp/MAPPService, BizCode G10002, QueryStr a
// DES-encrypted ReportReq). The report table is computed from the seeded filings ("reportFilings") for
// the requested report, date, drill level (digDim/dimValue), cross-drill target and sort, one page at a time.
package com.ai.stub;

import com.sun.net.httpserver.HttpExchange;
import com.valvalio.tools.security.DESUtils;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReportHandlers {

    private final PartyServer s;

    public ReportHandlers(PartyServer s) {
        this.s = s;
    }

    /** The menus and reports under parent_id, by reportOrder. */
    public ObjectNode report101(JsonNode req) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode m : s.table("reportMenus")) {
            if (m.path("menuParentId").asText().equals(req.path("parent_id").asText())) found.add(m);
        }
        found.sort(Comparator.comparingInt(m -> m.path("reportOrder").asInt()));
        ObjectNode rsp = s.json.createObjectNode();
        rsp.putObject("reportMenuList").putArray("sysReportMenu").addAll(found);
        return rsp;
    }

    /** The report service: answers <Response> with RspCode and, on 0000, ReportDataStr. */
    public void mapp(HttpExchange ex) throws IOException {
        String msg = URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).replaceFirst("^xmlmsg=", ""), "UTF-8");
        String body;
        try {
            if (!"G10002".equals(tag(msg, "BizCode"))) throw new PartyServer.Fail("9999", "未知业务");
            String table = s.json.writeValueAsString(report(s.json.readTree(DESUtils.decrypt(tag(msg, "QueryStr")))));
            body = "<RspCode>0000</RspCode><ReportDataStr><![CDATA[" + table + "]]></ReportDataStr>";
        } catch (PartyServer.Fail f) {
            body = "<RspCode>" + f.code + "</RspCode><RspMsg>" + f.getMessage() + "</RspMsg>";
        }
        PartyServer.reply(ex, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response>" + body + "</Response>").getBytes(StandardCharsets.UTF_8));
    }

    private static String tag(String xml, String name) {
        int i = xml.indexOf("<" + name + ">");
        return i < 0 ? "" : xml.substring(i + name.length() + 2, xml.indexOf("</" + name + ">", i));
    }

    /**
     * Rows group the filings by the report's level below digDim (or its first level), kept to
     * digDim=dimValue. For the date D: due = filings due in D's year up to D, filed = those filed by D,
     * yearRate = share of them filed by their due date, lastMonthRate = the same for the month before D.
     */
    private ObjectNode report(JsonNode q) {
        JsonNode rep = s.find("reports", "reportId", q.path("reportId").asText());
        if (rep == null) throw new PartyServer.Fail("0001", "报表不存在");
        String date = q.path("date").asText(), dim = q.path("digDim").asText(), value = q.path("dimValue").asText();
        List<String> levels = new ArrayList<>();
        rep.path("levels").forEach(l -> levels.add(l.asText()));
        String level = levels.get(Math.min(levels.indexOf(dim) + 1, levels.size() - 1));
        boolean month = level.equals("month"), leaf = level.equals(levels.get(levels.size() - 1));
        Map<String, List<String[]>> groups = new LinkedHashMap<>();
        List<String[]> all = new ArrayList<>();
        for (JsonNode v : s.table("reportFilings")) {
            if (!dim.isEmpty() && !v.path(dim).asText().equals(value)) continue;
            for (JsonNode f : v.path("filings")) {
                String[] due = {f.get(0).asText(), f.get(1).asText()};
                if (month && !due[0].startsWith(date.substring(0, 4))) continue;
                String key = month ? Integer.parseInt(due[0].substring(4, 6)) + "月" : v.path(level).asText();
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(due);
                all.add(due);
            }
        }
        ObjectNode t = s.json.createObjectNode();
        ArrayNode headers = t.putArray("tableHeaders").addArray();
        for (JsonNode c : rep.path("columns")) {
            String name = c.get(0).asText();
            ObjectNode h = headers.addObject();
            h.put("name", name);
            h.put("headerId", name);
            h.put("label", c.get(1).asText());
            h.put("displayStatus", "0");
            h.put("leaf", true);
            h.put("colClass", name.equals("op") ? "4" : name.equals("area") ? "1" : "2");
        }
        List<JsonNode> rows = new ArrayList<>();
        for (Map.Entry<String, List<String[]>> g : groups.entrySet()) {
            ObjectNode row = cells(rep, g.getValue(), date);
            String to = "\",\"digDim\":\"" + level + "\",\"dimValue\":\"" + g.getKey() + "\"";
            ObjectNode area = cell(row, "area", g.getKey());
            if (!leaf) area.put("drillURL", "{\"reportId\":\"" + rep.path("reportId").asText() + to + "}");
            if (row.has("op")) row.with("op").put("drillURL", "{\"reportId\":\"" + rep.path("monthReport").asText() + to + ",\"name\":\"按月\"}");
            rows.add(row);
        }
        String sort = q.path("sort").asText();
        if (!sort.isEmpty()) {
            Comparator<JsonNode> by = Comparator.comparingDouble(r -> number(r.path(sort).path("colValue").asText()));
            rows.sort("desc".equals(q.path("sortType").asText()) ? by.reversed() : by);
        }
        int size = q.path("pageSize").asInt(30), page = q.path("pageNo").asInt(1);
        t.putArray("reportData").addAll(PartyServer.slice(rows, page, size));
        ObjectNode total = cells(rep, all, date);
        total.remove("area");
        total.remove("op");
        t.put("totalData", total);
        ArrayNode croll = t.putArray("crollDrill");
        for (JsonNode c : rep.path("crollDrill")) {
            ObjectNode d = croll.addObject();
            d.put("id", c.path("id").asText());
            d.put("name", c.path("name").asText());
            d.put("drillURL", "{\"reportId\":\"" + c.path("reportId").asText() + "\"}");
        }
        t.put("reportId", rep.path("reportId").asInt());
        t.put("reportTitle", rep.path("reportTitle").asText() + (value.isEmpty() ? "" : "-" + value)
                + "（" + date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) + "）");
        t.put("statisticTime", date);
        t.put("total", true);
        t.put("pageable", true);
        t.put("pageNo", String.valueOf(page));
        t.put("pageSize", String.valueOf(size));
        t.put("totalCnt", rows.size());
        t.put("sort", sort);
        t.put("sortType", q.path("sortType").asText());
        return t;
    }

    /** One row's cells of the report's columns over these filings ({due, filed} dates). */
    private ObjectNode cells(JsonNode rep, List<String[]> filings, String date) {
        int due = 0, filed = 0, onTime = 0, lastDue = 0, lastOnTime = 0;
        int y = Integer.parseInt(date.substring(0, 4)), m = Integer.parseInt(date.substring(4, 6)) - 1;
        String last = m == 0 ? (y - 1) + "12" : y + String.format("%02d", m);
        for (String[] f : filings) {
            boolean ok = !f[1].isEmpty() && f[1].compareTo(f[0]) <= 0;
            if (f[0].startsWith(date.substring(0, 4)) && f[0].compareTo(date) <= 0) {
                due++;
                if (!f[1].isEmpty() && f[1].compareTo(date) <= 0) filed++;
                if (ok) onTime++;
            }
            if (f[0].startsWith(last)) {
                lastDue++;
                if (ok) lastOnTime++;
            }
        }
        ObjectNode row = s.json.createObjectNode();
        for (JsonNode c : rep.path("columns")) {
            String name = c.get(0).asText();
            cell(row, name, name.equals("due") ? "" + due : name.equals("filed") ? "" + filed
                    : name.equals("yearRate") ? rate(onTime, due) : name.equals("lastMonthRate") ? rate(lastOnTime, lastDue) : "");
        }
        return row;
    }

    private static ObjectNode cell(ObjectNode row, String name, String value) {
        ObjectNode c = row.putObject(name);
        c.put("colName", name);
        c.put("colValue", value);
        return c;
    }

    private static String rate(int part, int of) {
        return of == 0 ? "-" : String.format("%.1f%%", part * 100.0 / of);
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v.replace("%", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
