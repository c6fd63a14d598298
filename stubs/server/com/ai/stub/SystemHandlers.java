// Stand-in for the partybuild server: login, device registration, version and the home feed
// (System102, System103, System106, System107): the feed also carries pending matters and today's ledger and sign-in state.
package com.ai.stub;

import static com.ai.stub.PartyServer.TIME;
import static com.ai.stub.PartyServer.now;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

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
        ObjectNode device = s.find("devices", "operatorCode", req.path("operatorCode").asText());
        if (device == null) device = s.table("devices").addObject();
        device.putAll((ObjectNode) req);
        device.remove("@class");
        return s.json.createObjectNode();
    }

    /** Home feed: the notices sent to the employee, newest first, a page at a time (as Notice101). */
    public ObjectNode System106(JsonNode req) {
        String emp = req.path("empCode").asText();
        ObjectNode rsp = OfficeHandlers.notices(s, req);
        rsp.put("queryTime", now(TIME));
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
        String today = now("yyyyMMdd");
        boolean signed = false;
        for (JsonNode g : s.table("signs")) {
            signed |= g.path("empCode").asText().equals(emp) && g.path("signTime").asText().startsWith(today);
        }
        rsp.put("signInfo", signed ? "今天已签到" : "今天还没有签到");
        return rsp;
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
