// Stand-in for the partybuild server: login, device registration, version and the home feed
// (System102, System103, System106, System107): the feed also carries pending matters and today's ledger and sign-in state.
package com.ai.stub;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SystemHandlers {

    private final PartyServer s;

    public SystemHandlers(PartyServer s) {
        this.s = s;
    }

    /** Login: the password arrives as lower-case MD5; a client below the compatible version gets 9001. */
    public ObjectNode System107(JsonNode req) {
        JsonNode version = s.db.get("version");
        if (compare(req.path("clientVersion").asText(), version.path("compatibleVersion").asText()) < 0) {
            throw new PartyServer.Fail("9001", "客户端版本过低，请更新");
        }
        ObjectNode emp = s.find("emps", "empCode", req.path("systemUserCode").asText());
        if (emp == null || !emp.path("password").asText().equals(req.path("systemUserPassword").asText())) {
            throw new PartyServer.Fail("1001", "用户名或密码错误");
        }
        ObjectNode rsp = s.json.createObjectNode();
        ObjectNode info = rsp.putObject("empInfo");
        info.putAll(emp);
        info.remove("password");
        rsp.put("versionInfo", version);
        rsp.putAll(ContactsHandlers.dbFile(s));
        return rsp;
    }

    public ObjectNode System102(JsonNode req) {
        return (ObjectNode) s.db.get("version");
    }

    /** Keeps the device each cadre logs in from. */
    public ObjectNode System103(JsonNode req) {
        ObjectNode device = (ObjectNode) s.find("devices", "operatorCode", req.path("operatorCode").asText());
        if (device == null) device = s.table("devices").addObject();
        device.putAll((ObjectNode) req);
        device.remove("@class");
        return s.json.createObjectNode();
    }

    /** Home feed: the notices sent to the employee, newest first, a page at a time. */
    public ObjectNode System106(JsonNode req) {
        String emp = req.path("empCode").asText();
        List<JsonNode> mine = new ArrayList<>();
        for (JsonNode n : s.table("notices")) {
            if (receives(n, emp)) mine.add(n);
        }
        mine.sort((a, b) -> b.path("releaseTime").asText().compareTo(a.path("releaseTime").asText()));
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode page = rsp.putObject("noticeList").putArray("notice");
        int size = req.path("pageSize").asInt(10);
        int from = (req.path("currentPage").asInt(1) - 1) * size;
        for (int i = from; i < Math.min(from + size, mine.size()); i++) {
            ObjectNode n = page.addObject();
            for (String f : new String[] {"noticeId", "theme", "summary", "noticeType", "createEmpCode", "createEmpName", "createTime", "releaseTime"}) {
                n.put(f, mine.get(i).path(f).asText());
            }
            n.put("empCode", emp);
            n.put("readStatus", contains(mine.get(i).path("readers"), emp) ? "1" : "0");
        }
        rsp.put("queryTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // 待办: published matters (OfficeHandlers' rows) where the employee is a handler not yet done
        ArrayNode matters = rsp.putObject("mattersList").putArray("mattersInfo");
        for (JsonNode m : s.table("matters")) {
            boolean pending = false;
            for (JsonNode h : m.path("handlers")) pending |= h.path("code").asText().equals(emp) && !h.path("done").asBoolean();
            if (m.path("published").asBoolean() && pending) {
                ObjectNode info = matters.addObject();
                for (String f : new String[] {"mattersId", "title", "content", "createEmpCode", "createName", "createTime", "important"}) {
                    info.put(f, m.path(f).asText());
                }
                info.put("processNum", String.valueOf(m.path("advices").size()));
                info.put("state", "待办");
            }
        }
        rsp.put("ledgerInfo", LedgerHandlers.today(s, emp));
        // ContactsHandlers stores signTime as yyyyMMddHHmm
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        boolean signed = false;
        for (JsonNode g : s.table("signs")) {
            signed |= g.path("empCode").asText().equals(emp) && g.path("signTime").asText().startsWith(today);
        }
        rsp.put("signInfo", signed ? "今天已签到" : "今天还没有签到");
        return rsp;
    }

    /** A notice reaches the listed receivers, or everybody when none are listed. */
    static boolean receives(JsonNode notice, String emp) {
        return !notice.has("receivers") || contains(notice.get("receivers"), emp);
    }

    static boolean contains(JsonNode array, String value) {
        for (JsonNode v : array) if (v.asText().equals(value)) return true;
        return false;
    }

    static int compare(String v1, String v2) {
        String[] a = v1.split("\\."), b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }
}
