// Stand-in for the partybuild server: daily ledgers, their folders, the recycle bin, reviews and
// replies, and the plans and matters a ledger may link (XtLedger101, 103-111, 113-117).
// A ledger row: ledgerId, empCode, title, content, folderId ("-1" = root), releaseTime, deleted,
// attachList [{attachId, attachName, attachType, attachUrl}], poorIds [poorCode], comments [...].
// A folder row: folderId, folderName, empCode, deleted.
package com.ai.stub;

import static com.ai.stub.PartyServer.TIME;
import static com.ai.stub.PartyServer.codes;
import static com.ai.stub.PartyServer.now;
import static com.ai.stub.PartyServer.put;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

public class LedgerHandlers {

    private final PartyServer s;

    public LedgerHandlers(PartyServer s) {
        this.s = s;
    }

    /** Ledgers of one employee: folderCode "0" all, "-1" the root, else one folder; searchCode in title or content. */
    public ObjectNode XtLedger101(JsonNode req) {
        String folder = req.path("folderCode").asText();
        String search = req.path("searchCode").asText();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode l : s.table("ledgers")) {
            if (l.path("empCode").asText().equals(req.path("empCode").asText()) && shown(s, l)
                    && ("0".equals(folder) || l.path("folderId").asText().equals(folder))
                    && (l.path("title").asText().contains(search) || l.path("content").asText().contains(search))) {
                found.add(l);
            }
        }
        found.sort((a, b) -> b.path("releaseTime").asText().compareTo(a.path("releaseTime").asText()));
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("ledgerList").putArray("ledgerInfo");
        for (JsonNode l : PartyServer.page(req, found, rsp)) {
            ObjectNode o = list.addObject();
            for (String f : new String[] {"ledgerId", "title", "content", "folderId", "releaseTime"}) o.put(f, l.path(f).asText());
            o.put("commentNum", String.valueOf(l.path("comments").size()));
        }
        return rsp;
    }

    /** Reviews of a ledger, newest first, each with its reply. */
    public ObjectNode XtLedger103(JsonNode req) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode c : ledger(req).path("comments")) found.add(0, c);
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("commentList").putArray("commentInfo");
        for (JsonNode c : PartyServer.page(req, found, rsp)) list.add(c);
        return rsp;
    }

    /** Adds a review with a grade by the employee. */
    public ObjectNode XtLedger104(JsonNode req) {
        ObjectNode emp = s.find("emps", "empCode", req.path("empCode").asText());
        ObjectNode c = ((ArrayNode) ledger(req).get("comments")).addObject();
        c.put("commentId", s.id("LC"));
        c.put("commentCode", emp.path("empCode").asText());
        c.put("commentName", emp.path("empName").asText());
        c.put("commentPhoto", emp.path("empPhotoUrl").asText());
        c.put("commentTime", now(TIME));
        c.put("commentContent", req.path("commentText").asText());
        c.put("commentGrade", req.path("commentGrade").asText());
        return s.json.createObjectNode();
    }

    /** The ledger's owner replies to one review. */
    public ObjectNode XtLedger105(JsonNode req) {
        ObjectNode emp = s.find("emps", "empCode", req.path("empCode").asText());
        for (JsonNode l : s.table("ledgers")) {
            for (JsonNode c : l.path("comments")) {
                if (c.path("commentId").asText().equals(req.path("commentId").asText())) {
                    ObjectNode r = (ObjectNode) c;
                    r.put("replyCode", emp.path("empCode").asText());
                    r.put("replyName", emp.path("empName").asText());
                    r.put("replyPhoto", emp.path("empPhotoUrl").asText());
                    r.put("replyTime", now(TIME));
                    r.put("replyContent", req.path("replyText").asText());
                    return s.json.createObjectNode();
                }
            }
        }
        throw new PartyServer.Fail("1001", "评阅不存在");
    }

    /** operatorType 3: the ledger goes to the recycle bin. */
    public ObjectNode XtLedger106(JsonNode req) {
        if (!"3".equals(req.path("operatorType").asText())) throw new PartyServer.Fail("1002", "不支持的操作");
        ledger(req).put("deleted", true);
        return s.json.createObjectNode();
    }

    /** Recycle bin: the employee's deleted folders (with their ledger count), then deleted ledgers. */
    public ObjectNode XtLedger107(JsonNode req) {
        String emp = req.path("empCode").asText();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode f : s.table("ledgerFolders")) {
            if (f.path("empCode").asText().equals(emp) && f.path("deleted").asBoolean()) found.add(f);
        }
        for (JsonNode l : s.table("ledgers")) {
            if (l.path("empCode").asText().equals(emp) && l.path("deleted").asBoolean()) found.add(l);
        }
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode folders = rsp.putObject("folderList").putArray("folderInfo");
        ArrayNode ledgers = rsp.putObject("ledgerList").putArray("ledgerInfo");
        for (JsonNode r : PartyServer.page(req, found, rsp)) {
            if (r.has("folderName")) {
                put(folders.addObject(), "folderId", r.path("folderId").asText(), "folderName", r.path("folderName").asText(),
                        "ledgerNum", String.valueOf(count(r.path("folderId").asText(), emp)));
            } else {
                put(ledgers.addObject(), "ledgerId", r.path("ledgerId").asText(), "ledgerTitle", r.path("title").asText());
            }
        }
        return rsp;
    }

    /** operatorType 1 restores, 2 purges the targets (type 1 folder with its ledgers, 2 ledger). */
    public ObjectNode XtLedger108(JsonNode req) {
        boolean restore = "1".equals(req.path("operatorType").asText());
        for (JsonNode t : req.path("targetList").path("targetInfo")) {
            String code = t.path("targetCode").asText();
            boolean folder = "1".equals(t.path("targetType").asText());
            ArrayNode rows = s.table(folder ? "ledgerFolders" : "ledgers");
            for (int i = rows.size() - 1; i >= 0; i--) {
                ObjectNode r = (ObjectNode) rows.get(i);
                if (!r.path(folder ? "folderId" : "ledgerId").asText().equals(code)) continue;
                if (restore) {
                    r.put("deleted", false);
                    if (!folder && !shown(s, r)) r.put("folderId", "-1");
                } else {
                    rows.remove(i);
                    ArrayNode ledgers = s.table("ledgers");
                    for (int j = ledgers.size() - 1; folder && j >= 0; j--) {
                        if (ledgers.get(j).path("folderId").asText().equals(code)) ledgers.remove(j);
                    }
                }
            }
        }
        return s.json.createObjectNode();
    }

    public ObjectNode XtLedger109(JsonNode req) {
        folder(req).put("folderName", req.path("folderName").asText());
        return s.json.createObjectNode();
    }

    /** The employee's folders with their ledger counts, and the count of ledgers in the root. */
    public ObjectNode XtLedger110(JsonNode req) {
        String emp = req.path("empCode").asText();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode f : s.table("ledgerFolders")) {
            if (f.path("empCode").asText().equals(emp) && !f.path("deleted").asBoolean()) found.add(f);
        }
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("folderList").putArray("folderInfo");
        for (JsonNode f : PartyServer.page(req, found, rsp)) {
            put(list.addObject(), "folderId", f.path("folderId").asText(), "folderName", f.path("folderName").asText(),
                    "ledgerNum", String.valueOf(count(f.path("folderId").asText(), emp)));
        }
        rsp.put("rootNum", String.valueOf(count("-1", emp)));
        return rsp;
    }

    /** Moves a ledger into a folder of its owner, or to the root ("-1"). */
    public ObjectNode XtLedger111(JsonNode req) {
        if (!"-1".equals(req.path("folderId").asText())) folder(req);
        ledger(req).put("folderId", req.path("folderId").asText());
        return s.json.createObjectNode();
    }

    /** Matters the employee created, to link to a ledger. */
    public ObjectNode XtLedger113(JsonNode req) {
        return linkable(req, "matters", "mattersId", "createEmpCode", "mattersList", "mattersInfo", "mattersId");
    }

    /** Plans the employee made, to link to a ledger. */
    public ObjectNode XtLedger114(JsonNode req) {
        return linkable(req, "plans", "planId", "empCode", "planList", "planInfo", "planId");
    }

    /** The folder goes to the recycle bin, and with it the ledgers it holds. */
    public ObjectNode XtLedger115(JsonNode req) {
        folder(req).put("deleted", true);
        return s.json.createObjectNode();
    }

    /**
     * operatorType 1 creates a ledger in the folderId sent (the root when none), 2 edits one, which
     * stays in its folder. An attachment with the attachId of one the ledger already has is kept as
     * stored; the others are new uploads.
     */
    public ObjectNode XtLedger116(JsonNode req) {
        ObjectNode l;
        if ("2".equals(req.path("operatorType").asText())) {
            l = ledger(req);
        } else {
            l = s.table("ledgers").addObject();
            l.put("ledgerId", s.id("LG"));
            l.put("empCode", req.path("empCode").asText());
            l.put("releaseTime", now(TIME));
            l.put("deleted", false);
            l.putArray("comments");
            l.put("folderId", req.path("folderId").isTextual() ? req.path("folderId").asText() : "-1");
        }
        l.put("title", req.path("title").asText());
        l.put("content", req.path("content").asText());
        ArrayNode attaches = s.json.createArrayNode();
        for (JsonNode a : req.path("attachList").path("attach")) {
            JsonNode old = null;
            for (JsonNode o : l.path("attachList")) if (o.path("attachId").asText().equals(a.path("attachId").asText())) old = o;
            if (old != null) {
                attaches.add(old);
            } else {
                put(attaches.addObject(), "attachId", s.id("LA"), "attachName", a.path("attachName").asText(),
                        "attachType", a.path("attachType").asText(), "attachUrl", a.path("attachUrl").asText());
            }
        }
        l.put("attachList", attaches);
        ArrayNode poors = l.putArray("poorIds");
        for (String p : codes(req.path("poorIdStr").asText())) poors.add(p);
        return s.json.createObjectNode();
    }

    /** Ledger detail with its attachments and the names of its poor households. */
    public ObjectNode XtLedger117(JsonNode req) {
        ObjectNode l = ledger(req);
        ObjectNode rsp = s.json.createObjectNode();
        for (String f : new String[] {"title", "content", "releaseTime"}) rsp.put(f, l.path(f).asText());
        rsp.put("commentNum", String.valueOf(l.path("comments").size()));
        rsp.putObject("attachList").put("attach", l.path("attachList"));
        ArrayNode poors = rsp.putObject("poorList").putArray("poorInfo");
        for (JsonNode p : l.path("poorIds")) {
            put(poors.addObject(), "poorId", p.asText(), "poorName", s.find("poors", "poorCode", p.asText()).path("householderName").asText());
        }
        return rsp;
    }

    /** The home feed's ledger line: how many ledgers the employee has written today. */
    static String today(PartyServer s, String empCode) {
        int n = 0;
        for (JsonNode l : s.table("ledgers")) {
            if (l.path("empCode").asText().equals(empCode) && shown(s, l) && l.path("releaseTime").asText().startsWith(now("yyyy-MM-dd"))) n++;
        }
        return n == 0 ? "今日尚未填写日台账" : "今日已填写" + n + "篇日台账";
    }

    /** Not in the recycle bin, itself or through its folder. */
    private static boolean shown(PartyServer s, JsonNode l) {
        ObjectNode f = s.find("ledgerFolders", "folderId", l.path("folderId").asText());
        return !l.path("deleted").asBoolean() && (f == null || !f.path("deleted").asBoolean());
    }

    private int count(String folderId, String emp) {
        int n = 0;
        for (JsonNode l : s.table("ledgers")) {
            if (l.path("empCode").asText().equals(emp) && !l.path("deleted").asBoolean() && l.path("folderId").asText().equals(folderId)) n++;
        }
        return n;
    }

    private ObjectNode ledger(JsonNode req) {
        ObjectNode l = s.find("ledgers", "ledgerId", req.path("ledgerId").asText());
        if (l == null) throw new PartyServer.Fail("1001", "日台账不存在");
        return l;
    }

    private ObjectNode folder(JsonNode req) {
        ObjectNode f = s.find("ledgerFolders", "folderId", req.path("folderId").asText());
        if (f == null || !f.path("empCode").asText().equals(req.path("empCode").asText())) throw new PartyServer.Fail("1001", "文件夹不存在");
        return f;
    }

    private ObjectNode linkable(JsonNode req, String table, String idField, String empField, String list, String item, String id) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode r : s.table(table)) {
            if (r.path(empField).asText().equals(req.path("empCode").asText()) && r.path("title").asText().contains(req.path("searchCode").asText())) found.add(r);
        }
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode rows = rsp.putObject(list).putArray(item);
        for (JsonNode r : PartyServer.page(req, found, rsp)) put(rows.addObject(), id, r.path(idField).asText(), "title", r.path("title").asText());
        return rsp;
    }
}
