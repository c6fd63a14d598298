// Stand-in for the partybuild server: collaborative matters (Matters101-109), notices (Notice101-104)
// and personal messages (Send101-106, Send108).
package com.ai.stub;

import static com.ai.stub.PartyServer.TIME;
import static com.ai.stub.PartyServer.codes;
import static com.ai.stub.PartyServer.contains;
import static com.ai.stub.PartyServer.now;
import static com.ai.stub.PartyServer.put;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves collaborative matters, notices and personal messages from the shared PartyServer's
 * in-memory tables: each handler reads a JSON request and either returns a JSON reply or throws
 * PartyServer.Fail with a code and message. Most lists are filtered for one employee, sorted
 * newest first by comparing time strings, and cut to a page by PartyServer.page, which also writes
 * into the reply. A matter's state comes from its published flag and its handlers' done flags,
 * which Matters105 and Matters109 change. A notice with no receivers array reaches everybody.
 * Send108 stores one message copy per receiver, so marking read, replying and deleting each act on
 * that receiver's own copy.
 */
public class OfficeHandlers {

    private final PartyServer s;

    public OfficeHandlers(PartyServer s) {
        this.s = s;
    }

    // ---------- matters ----------
    // A matter row: mattersId, title, content, important, postscript, processEndDate (yyyy-MM-dd), createEmpCode,
    // createName, createTime, published (false = draft), handlers [{code, name, done}], plans [planId],
    // attachList [attach], advices [adviceId, processCode, processName, processContent, processTime, processPhoto,
    // replyCode, replyName, replyContent, replyTime, replyPhoto].

    /** Counts of the employee's pending, draft, sent and done matters. */
    public ObjectNode Matters101(JsonNode req) {
        String emp = req.path("empCode").asText();
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("backlogNum", String.valueOf(matters(emp, "2", "").size()));
        rsp.put("wantToSentNum", String.valueOf(matters(emp, "4", "").size()));
        rsp.put("sentedNum", String.valueOf(matters(emp, "1", "").size()));
        rsp.put("hasBeenSentNum", String.valueOf(matters(emp, "3", "").size()));
        return rsp;
    }

    /** operatorType 1 sent, 2 pending, 3 done, 4 drafts; searchCode filters title and content. Newest first. */
    public ObjectNode Matters102(JsonNode req) {
        String emp = req.path("empCode").asText();
        String type = req.path("operatorType").asText();
        List<JsonNode> found = matters(emp, type, req.path("searchCode").asText());
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("mattersList").putArray("mattersInfo");
        for (JsonNode m : PartyServer.page(req, found, rsp)) {
            ObjectNode i = list.addObject();
            for (String f : new String[] {"mattersId", "title", "content", "important", "createName", "createEmpCode", "createTime"}) {
                i.put(f, m.path(f).asText());
            }
            i.put("state", "4".equals(type) ? "待发" : "2".equals(type) ? "待办" : "3".equals(type) ? "已办" : allDone(m) ? "已办结" : "办理中");
            i.put("processNum", String.valueOf(m.path("advices").size()));
        }
        return rsp;
    }

    public ObjectNode Matters103(JsonNode req) {
        JsonNode m = matter(req.path("mattersId").asText());
        ObjectNode rsp = s.json.createObjectNode();
        for (String f : new String[] {"title", "createEmpCode", "createName", "content", "postscript", "important", "processEndDate"}) {
            rsp.put(f, m.path(f).asText());
        }
        rsp.put("state", !m.path("published").asBoolean() ? "待发" : allDone(m) ? "已办结" : "办理中");
        rsp.put("processNum", String.valueOf(m.path("advices").size()));
        ArrayNode emps = rsp.putObject("processEmpList").putArray("processInfo");
        for (JsonNode h : m.path("handlers")) {
            put(emps.addObject(), "processCode", h.path("code").asText(), "processName", h.path("name").asText());
        }
        ArrayNode plans = rsp.putObject("planList").putArray("planInfo");
        for (JsonNode p : m.path("plans")) {
            ObjectNode plan = s.find("plans", "planId", p.asText());
            put(plans.addObject(), "planId", p.asText(), "planName", plan == null ? "" : plan.path("title").asText());
        }
        rsp.putObject("attachList").put("attach", m.path("attachList"));
        return rsp;
    }

    /** The opinions given on a matter, oldest first. */
    public ObjectNode Matters104(JsonNode req) {
        List<JsonNode> all = new ArrayList<>();
        matter(req.path("mattersId").asText()).path("advices").forEach(all::add);
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("adviceList").putArray("adviceInfo");
        for (JsonNode a : PartyServer.page(req, all, rsp)) list.add(a);
        return rsp;
    }

    /** A handler finishes the matter with an opinion: it moves from the handler's pending to done. */
    public ObjectNode Matters105(JsonNode req) {
        String emp = req.path("empCode").asText();
        ObjectNode m = matter(req.path("mattersId").asText());
        ObjectNode h = handler(m, emp);
        if (h == null || h.path("done").asBoolean()) throw new PartyServer.Fail("2001", "您不是该事项的待办人");
        h.put("done", true);
        ObjectNode who = s.find("emps", "empCode", emp);
        ObjectNode a = ((ArrayNode) m.get("advices")).addObject();
        put(a, "adviceId", s.id("AD"), "processCode", emp, "processName", who.path("empName").asText(),
                "processContent", req.path("processText").asText(), "processTime", now(TIME), "processPhoto", who.path("empPhotoUrl").asText(), "replyContent", "");
        return s.json.createObjectNode();
    }

    /** The creator replies to an opinion, once. */
    public ObjectNode Matters106(JsonNode req) {
        String emp = req.path("empCode").asText();
        for (JsonNode m : s.table("matters")) {
            for (JsonNode a : m.path("advices")) {
                if (!a.path("adviceId").asText().equals(req.path("commentId").asText())) continue;
                if (!m.path("createEmpCode").asText().equals(emp)) throw new PartyServer.Fail("2002", "只有事项创建人可以回复");
                if (!a.path("replyContent").asText().isEmpty()) throw new PartyServer.Fail("2003", "该意见已回复");
                ObjectNode who = s.find("emps", "empCode", emp);
                put((ObjectNode) a, "replyCode", emp, "replyName", who.path("empName").asText(), "replyContent", req.path("replyText").asText(),
                        "replyTime", now(TIME), "replyPhoto", who.path("empPhotoUrl").asText());
                return s.json.createObjectNode();
            }
        }
        throw new PartyServer.Fail("2004", "处理意见不存在");
    }

    /** operatorType 1 save as draft, 2 publish, 3 modify, 4 delete. Only the creator may change a matter. */
    public ObjectNode Matters108(JsonNode req) {
        String emp = req.path("empCode").asText();
        String op = req.path("operatorType").asText();
        String id = req.path("mattersId").asText();
        ObjectNode m;
        if (id.isEmpty()) {
            m = s.json.createObjectNode();
            put(m, "mattersId", s.id("MT"), "createEmpCode", emp, "createName", s.name(emp), "createTime", now(TIME), "published", false);
            m.putArray("handlers");
            m.putArray("advices");
        } else {
            m = matter(id);
            if (!m.path("createEmpCode").asText().equals(emp)) throw new PartyServer.Fail("2005", "只有事项创建人可以修改");
        }
        if ("4".equals(op)) {
            s.remove("matters", m);
            return s.json.createObjectNode();
        }
        for (String f : new String[] {"title", "content", "important", "postscript"}) m.put(f, req.path(f).asText());
        String end = req.path("processEndDate").asText();
        m.put("processEndDate", end.length() == 8 ? end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6) : end);
        ArrayNode handlers = s.json.createArrayNode();
        for (String code : codes(req.path("processCodes").asText())) {
            ObjectNode old = handler(m, code);
            put(handlers.addObject(), "code", code, "name", s.name(code), "done", old != null && old.path("done").asBoolean());
        }
        m.put("handlers", handlers);
        ArrayNode plans = m.putArray("plans");
        for (String p : codes(req.path("planStr").asText())) plans.add(p);
        ArrayNode attaches = m.putArray("attachList");
        for (JsonNode a : req.path("attachList").path("attach")) {
            String aid = a.path("attachId").asText();
            put(attaches.addObject(), "attachId", aid.isEmpty() ? s.id("AT") : aid, "attachName", a.path("attachName").asText(),
                    "attachType", a.path("attachType").asText(), "attachUrl", a.path("attachUrl").asText());
        }
        if ("2".equals(op)) m.put("published", true);
        if (id.isEmpty()) s.table("matters").add(m);
        return s.json.createObjectNode();
    }

    /** A handler hands the pending matter on: the target takes the handler's place. */
    public ObjectNode Matters109(JsonNode req) {
        ObjectNode m = matter(req.path("mattersId").asText());
        ObjectNode h = handler(m, req.path("empCode").asText());
        String target = req.path("targetCode").asText();
        ObjectNode who = s.find("emps", "empCode", target);
        if (h == null || h.path("done").asBoolean()) throw new PartyServer.Fail("2001", "您不是该事项的待办人");
        if (who == null || handler(m, target) != null) throw new PartyServer.Fail("2006", "该人员不能接收该事项");
        put(h, "code", target, "name", who.path("empName").asText());
        return s.json.createObjectNode();
    }

    private List<JsonNode> matters(String emp, String type, String search) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode m : s.table("matters")) {
            boolean mine = m.path("createEmpCode").asText().equals(emp), published = m.path("published").asBoolean();
            ObjectNode h = handler(m, emp);
            boolean handling = published && h != null && ("2".equals(type) || "3".equals(type)) && h.path("done").asBoolean() == "3".equals(type);
            boolean in = "1".equals(type) ? mine && published : "4".equals(type) ? mine && !published : handling;
            if (in && (m.path("title").asText().contains(search) || m.path("content").asText().contains(search))) found.add(m);
        }
        found.sort((a, b) -> b.path("createTime").asText().compareTo(a.path("createTime").asText()));
        return found;
    }

    private ObjectNode matter(String id) {
        ObjectNode m = s.find("matters", "mattersId", id);
        if (m == null) throw new PartyServer.Fail("2000", "事项不存在");
        return m;
    }

    private static ObjectNode handler(JsonNode m, String emp) {
        for (JsonNode h : m.path("handlers")) if (h.path("code").asText().equals(emp)) return (ObjectNode) h;
        return null;
    }

    private static boolean allDone(JsonNode m) {
        for (JsonNode h : m.path("handlers")) if (!h.path("done").asBoolean()) return false;
        return true;
    }

    // ---------- notices ----------
    // A notice row: noticeId, theme, summary, noticeType, createEmpCode, createEmpName, createTime, releaseTime,
    // receivers (absent = everybody), readers, attachList [attach].

    public ObjectNode Notice101(JsonNode req) {
        return notices(s, req);
    }

    /** The notices sent to the employee, newest first, with the employee's read state; the home feed (System106) lists them too. */
    static ObjectNode notices(PartyServer s, JsonNode req) {
        String emp = req.path("empCode").asText();
        List<JsonNode> mine = new ArrayList<>();
        for (JsonNode n : s.table("notices")) if (receives(n, emp)) mine.add(n);
        mine.sort((a, b) -> b.path("releaseTime").asText().compareTo(a.path("releaseTime").asText()));
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("noticeList").putArray("notice");
        for (JsonNode n : PartyServer.page(req, mine, rsp)) notice(list.addObject(), n, emp);
        return rsp;
    }

    /** A notice reaches the listed receivers, or everybody when none are listed. */
    private static boolean receives(JsonNode notice, String emp) {
        return !notice.has("receivers") || contains(notice.get("receivers"), emp);
    }

    /** A notice's text and attachments; reading it marks it read for the employee. */
    public ObjectNode Notice102(JsonNode req) {
        String emp = req.path("empCode").asText();
        ObjectNode n = s.find("notices", "noticeId", req.path("noticeId").asText());
        if (n == null || !receives(n, emp)) throw new PartyServer.Fail("3000", "通知不存在");
        if (!contains(n.path("readers"), emp)) {
            (n.has("readers") ? (ArrayNode) n.get("readers") : n.putArray("readers")).add(emp);
        }
        ObjectNode rsp = notice(s.json.createObjectNode(), n, emp);
        rsp.putObject("attachList").put("attach", n.has("attachList") ? n.get("attachList") : s.json.createArrayNode());
        return rsp;
    }

    /** operateType 1 publishes to the members of the listed orgs and areas; 3 deletes (creator only). */
    public ObjectNode Notice103(JsonNode req) throws IOException {
        String emp = req.path("empCode").asText();
        if ("3".equals(req.path("operateType").asText())) {
            ObjectNode n = s.find("notices", "noticeId", req.path("noticeId").asText());
            if (n == null) throw new PartyServer.Fail("3000", "通知不存在");
            if (!n.path("createEmpCode").asText().equals(emp)) throw new PartyServer.Fail("3001", "只能删除自己发布的通知");
            s.remove("notices", n);
            return s.json.createObjectNode();
        }
        ObjectNode n = s.table("notices").addObject();
        String time = req.path("createTime").asText() + now(TIME).substring(10);
        put(n, "noticeId", s.id("NT"), "theme", req.path("theme").asText(), "summary", req.path("summary").asText(),
                "noticeType", req.path("noticeType").asText(), "createEmpCode", emp, "createEmpName", s.name(emp), "createTime", time, "releaseTime", time);
        ArrayNode receivers = n.putArray("receivers");
        for (String code : members(codes(req.path("orgCode").asText()))) receivers.add(code);
        n.putArray("readers");
        ArrayNode attaches = n.putArray("attachList");
        for (JsonNode a : req.path("attachList").path("attach")) {
            put(attaches.addObject(), "attachId", s.id("AT"), "attachName", a.path("attachName").asText(),
                    "attachType", a.path("attachType").asText(), "attachUrl", s.save(a.path("attachName").asText(), Base64.getMimeDecoder().decode(a.path("attachUrl").asText())));
        }
        return s.json.createObjectNode();
    }

    /** The orgs a notice can be sent to: those the employees belong to. */
    public ObjectNode Notice104(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("orgList").putArray("orgInfo");
        Set<String> seen = new LinkedHashSet<>();
        for (JsonNode e : s.table("emps")) {
            if (seen.add(e.path("orgCode").asText())) {
                put(list.addObject(), "orgCode", e.path("orgCode").asText(), "orgName", e.path("orgName").asText(), "isChosen", "0");
            }
        }
        return rsp;
    }

    private static ObjectNode notice(ObjectNode out, JsonNode n, String emp) {
        for (String f : new String[] {"noticeId", "theme", "summary", "noticeType", "createEmpCode", "createEmpName", "createTime", "releaseTime"}) {
            out.put(f, n.path(f).asText());
        }
        out.put("empCode", emp);
        out.put("readStatus", contains(n.path("readers"), emp) ? "1" : "0");
        return out;
    }

    // ---------- messages ----------
    // A message row is one copy for one receiver: messageId, messageType "99", title, content, sendCode, sendName,
    // date, receiver, readStatus, sattach [attach], replyName, replyDate, replyContent, rattach [attach].

    /** operatorType "0" the unread, "1" the read messages of the operator, newest first. */
    public ObjectNode Send101(JsonNode req) {
        String emp = req.path("operatorCode").asText();
        List<JsonNode> mine = new ArrayList<>();
        for (JsonNode m : s.table("messages")) {
            if (m.path("receiver").asText().equals(emp) && m.path("readStatus").asText().equals(req.path("operatorType").asText())) mine.add(m);
        }
        mine.sort((a, b) -> b.path("date").asText().compareTo(a.path("date").asText()));
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("msgInfoList").putArray("msgInfo");
        for (JsonNode m : PartyServer.page(req, mine, rsp)) {
            ObjectNode i = list.addObject();
            for (String f : new String[] {"messageId", "messageType", "readStatus", "sendName", "sendCode", "date", "title"}) i.put(f, m.path(f).asText());
            i.put("message", m.path("content").asText());
        }
        return rsp;
    }

    public ObjectNode Send102(JsonNode req) {
        message(req).put("readStatus", "1");
        return s.json.createObjectNode();
    }

    public ObjectNode Send103(JsonNode req) {
        ObjectNode m = s.find("messages", "messageId", req.path("messageId").asText());
        if (m == null) throw new PartyServer.Fail("4000", "消息不存在");
        ObjectNode rsp = s.json.createObjectNode();
        put(rsp, "sendName", m.path("sendName").asText(), "sendDate", m.path("date").asText(),
                "sendCode", m.path("sendCode").asText(), "sendContent", m.path("content").asText());
        rsp.putObject("sattachList").put("sattach", m.path("sattach"));
        put(rsp, "replyName", m.path("replyName").asText(), "replyDate", m.path("replyDate").asText());
        rsp.put("replyContent", m.path("replyContent").asText());
        rsp.putObject("rattachList").put("rattach", m.has("rattach") ? m.get("rattach") : s.json.createArrayNode());
        return rsp;
    }

    /** Deletes the operator's copy. */
    public ObjectNode Send104(JsonNode req) {
        s.remove("messages", message(req));
        return s.json.createObjectNode();
    }

    /** The receiver replies once, with text and/or a voice clip sent as Base64. */
    public ObjectNode Send105(JsonNode req) throws IOException {
        ObjectNode m = s.find("messages", "messageId", req.path("replyId").asText());
        String emp = req.path("createCode").asText();
        if (m == null || !m.path("receiver").asText().equals(emp)) throw new PartyServer.Fail("4000", "消息不存在");
        if (!m.path("replyContent").asText().isEmpty() || m.path("rattach").size() > 0) throw new PartyServer.Fail("4001", "该消息已回复");
        put(m, "replyName", s.name(emp), "replyDate", now(TIME));
        m.put("replyContent", req.path("content").asText());
        ArrayNode voice = m.putArray("rattach");
        for (JsonNode a : req.path("attachList").path("attach")) {
            put(voice.addObject(), "attachId", s.id("AT"), "attachName", "reply.mp3", "attachType", a.path("attachType").asText(),
                    "attachUrl", s.save("reply.mp3", Base64.getMimeDecoder().decode(a.path("attachUrl").asText())));
        }
        return s.json.createObjectNode();
    }

    /** Everybody the operator can write to. */
    public ObjectNode Send106(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("empInfoList").putArray("empInfo");
        for (JsonNode e : s.table("emps")) {
            if (e.path("empCode").asText().equals(req.path("operatorCode").asText())) continue;
            put(list.addObject(), "operatorCode", e.path("empCode").asText(), "operatorName", e.path("empName").asText(), "isChosen", "0");
        }
        return rsp;
    }

    /** Sends a copy to each listed person and each member of each listed org or area. */
    public ObjectNode Send108(JsonNode req) {
        String emp = req.path("createCode").asText();
        Set<String> to = new LinkedHashSet<>(codes(req.path("operatorCode").asText()));
        to.addAll(members(codes(req.path("orgCode").asText())));
        if (to.isEmpty()) throw new PartyServer.Fail("4002", "请选择接收人");
        String date = now(TIME);
        for (String code : to) {
            ObjectNode m = s.table("messages").addObject();
            put(m, "messageId", s.id("MS"), "messageType", "99", "title", req.path("title").asText(), "content", req.path("content").asText(),
                    "sendCode", emp, "sendName", s.name(emp), "date", date, "receiver", code, "readStatus", "0");
            ArrayNode attaches = m.putArray("sattach");
            for (JsonNode a : req.path("attachList").path("attach")) {
                put(attaches.addObject(), "attachId", s.id("AT"), "attachName", a.path("attachName").asText(),
                        "attachType", a.path("attachType").asText(), "attachUrl", a.path("attachUrl").asText());
            }
        }
        return s.json.createObjectNode();
    }

    private ObjectNode message(JsonNode req) {
        ObjectNode m = s.find("messages", "messageId", req.path("messageId").asText());
        if (m == null || !m.path("receiver").asText().equals(req.path("operatorCode").asText())) throw new PartyServer.Fail("4000", "消息不存在");
        return m;
    }

    // ---------- shared ----------

    /** The employees of the given orgs (orgCode) or areas (townCode). */
    private Set<String> members(List<String> orgs) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonNode e : s.table("emps")) {
            if (orgs.contains(e.path("orgCode").asText()) || orgs.contains(e.path("townCode").asText())) out.add(e.path("empCode").asText());
        }
        return out;
    }
}
