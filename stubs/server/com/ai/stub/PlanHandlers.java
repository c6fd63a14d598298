// Stand-in for the partybuild server: periodic work plans (WorkPlan101-105), dated plans sent to main
// and copy recipients (Plan101, 102, 105-112), and the raw-socket upload the dated-plan screen sends its files to.
package com.ai.stub;

import static com.ai.stub.PartyServer.TIME;
import static com.ai.stub.PartyServer.codes;
import static com.ai.stub.PartyServer.contains;
import static com.ai.stub.PartyServer.now;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class PlanHandlers {

    private static final String[] STATES = {"尚未开始", "进行中", "已完成", "未能完成"};
    private final PartyServer s;

    public PlanHandlers(PartyServer s) throws IOException {
        this.s = s;
        listen();
    }

    // ---------------- WorkPlan: periodic plans, state 1 未发布 → 2 已发布 → 3 已填报 → 4 已评阅 ----------------

    /** My plans of one period type, newest first. */
    public ObjectNode WorkPlan101(JsonNode req) {
        List<JsonNode> mine = select("workPlans", p -> p.path("empCode").asText().equals(req.path("empCode").asText())
                && p.path("planType").asText().equals(req.path("planType").asText()));
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("planList").putArray("planInfo");
        for (JsonNode p : PartyServer.page(req, mine, rsp)) list.add(copy(p, "planId", "title", "createTime", "state"));
        return rsp;
    }

    /** Detail. A week plan's cycleCount is its week number, worked out from the week's dates. */
    public ObjectNode WorkPlan102(JsonNode req) {
        ObjectNode p = find("workPlans", req);
        ObjectNode rsp = copy(p, "title", "year", "myScore");
        String cycle = p.path("queryValue").asText();
        rsp.put("cycleCount", "4".equals(p.path("planType").asText()) ? String.valueOf(week(p.path("year").asText(), cycle)) : cycle);
        rsp.put("cycleCount2", cycle);
        rsp.putObject("planList").putArray("planInfo").addAll((ArrayNode) p.get("rows"));
        rsp.putObject("attachList").putArray("attach").addAll((ArrayNode) p.get("attachs"));
        return rsp;
    }

    /** Week N of a year: weeks start on Monday, the one holding 1 January is week 1. */
    static int week(String year, String range) {
        LocalDate week1 = LocalDate.of(Integer.parseInt(year), 1, 1).with(DayOfWeek.MONDAY);
        return (int) ChronoUnit.WEEKS.between(week1, LocalDate.parse(range.substring(0, 10))) + 1;
    }

    /** op 1 create, 2 publish, 3 save, 4 delete; only the owner, and only while unpublished. */
    public ObjectNode WorkPlan103(JsonNode req) {
        String op = req.path("operatorType").asText();
        ObjectNode p;
        if ("1".equals(op)) {
            p = s.table("workPlans").addObject();
            p.put("planId", s.id("WP"));
            p.put("empCode", req.path("empCode").asText());
            p.put("state", "1");
            p.put("createTime", now(TIME));
            p.put("myScore", "");
            p.putArray("attachs");
        } else {
            p = own("workPlans", req);
            if (!"1".equals(p.path("state").asText())) throw new PartyServer.Fail("1201", "计划已发布，不能再修改");
        }
        if ("2".equals(op)) p.put("state", "2");
        if ("4".equals(op)) s.remove("workPlans", p);
        if (!"1".equals(op) && !"3".equals(op)) return s.json.createObjectNode();
        for (String f : new String[] {"planType", "title", "year", "queryValue"}) p.put(f, req.path(f).asText());
        ArrayNode rows = p.putArray("rows");
        for (JsonNode r : req.path("planList").path("planInfo")) {
            ObjectNode row = rows.addObject();
            row.put("planDetailId", s.id("WD"));
            row.put("task", r.path("targetName").asText());
            row.put("content", r.path("targetContent").asText());
            row.put("completeDate", r.path("completeDate").asText());
        }
        p.put("attachs", attachs((ArrayNode) p.get("attachs"), req.path("attachList").path("attach"), "," + req.path("deleteIds").asText()));
        return s.json.createObjectNode();
    }

    /** Fill in progress and the self-score of a published plan; it becomes 已填报 (and may be filled again). */
    public ObjectNode WorkPlan104(JsonNode req) {
        ObjectNode p = own("workPlans", req);
        String state = p.path("state").asText();
        if (!"2".equals(state) && !"3".equals(state)) throw new PartyServer.Fail("1202", "该计划不能填报");
        for (JsonNode f : req.path("fillList").path("fillInfo")) {
            ObjectNode row = first(p.get("rows"), "planDetailId", f.path("id").asText());
            if (row == null) continue;
            row.put("completeStatus", f.path("completeStatus").asText());
            row.put("fillContent", f.path("completeContent").asText());
            row.put("proofMaterialName", f.path("fileName").asText());
            row.put("proofMaterialUrl", f.path("fileUrl").asText());
        }
        p.put("myScore", req.path("mySroce").asText());
        p.put("state", "3");
        return s.json.createObjectNode();
    }

    /** The leader's review and the team's observations of a plan. */
    public ObjectNode WorkPlan105(JsonNode req) {
        ObjectNode p = find("workPlans", req);
        ObjectNode rsp = copy(p, "leaderCode", "leaderName", "leaderReviewContent", "leaderReviewSorce", "leaderReviewTime");
        ArrayNode list = rsp.putObject("observationList").putArray("observationInfo");
        for (JsonNode o : PartyServer.page(req, select(p.path("observations"), o -> true), rsp)) list.add(o);
        return rsp;
    }

    // ---------------- Plan: dated plans with main (主送) and copy (抄送) recipients ----------------

    /** Plans sent to me as main (operatorType 1) or copy (2) recipient. */
    public ObjectNode Plan101(JsonNode req) {
        String emp = req.path("empCode").asText();
        String to = "1".equals(req.path("operatorType").asText()) ? "mainFor" : "copyFor";
        return planList(select("plans", p -> contains(p.path(to), emp) && matches(p, req)), req);
    }

    /** My own plans, of one type or ("") of all. */
    public ObjectNode Plan102(JsonNode req) {
        String type = req.path("planType").asText();
        return planList(select("plans", p -> p.path("empCode").asText().equals(req.path("empCode").asText())
                && (type.isEmpty() || type.equals(p.path("planType").asText())) && matches(p, req)), req);
    }

    /** Progress feedback, newest first, with the plan's state. */
    public ObjectNode Plan105(JsonNode req) {
        ObjectNode p = find("plans", req);
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("planState", p.path("planState").asText());
        ArrayNode list = rsp.putObject("feedBackList").putArray("feedBackInfo");
        for (JsonNode f : PartyServer.page(req, select(p.path("feedBacks"), f -> true), rsp)) {
            ObjectNode row = copy(f, "feedBackId", "feedBackDate", "feedBackContent");
            row.put("state", STATES[f.path("state").asInt()]);
            list.add(row);
        }
        return rsp;
    }

    public ObjectNode Plan106(JsonNode req) {
        return copy(find("plans", req), "summaryContent", "summaryDate");
    }

    /** New feedback; its state (0 尚未开始, 1 进行中, 2 已完成, 3 未能完成) becomes the plan's. */
    public ObjectNode Plan107(JsonNode req) {
        ObjectNode p = find("plans", req);
        String state = req.path("state").asText();
        ObjectNode f = ((ArrayNode) p.get("feedBacks")).insertObject(0);
        f.put("feedBackId", s.id("PF"));
        f.put("feedBackDate", now("yyyy-MM-dd HH:mm"));
        f.put("state", state);
        f.put("feedBackContent", req.path("feedBackContent").asText());
        p.put("planState", state);
        return s.json.createObjectNode();
    }

    public ObjectNode Plan108(JsonNode req) {
        ObjectNode p = find("plans", req);
        p.put("summaryContent", req.path("summaryContent").asText());
        p.put("summaryDate", now("yyyy-MM-dd HH:mm"));
        return s.json.createObjectNode();
    }

    /** Review comments with their replies, newest first. */
    public ObjectNode Plan109(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        rsp.putObject("commentList").putArray("commentInfo").addAll(PartyServer.page(req, select(find("plans", req).path("comments"), c -> true), rsp));
        return rsp;
    }

    public ObjectNode Plan110(JsonNode req) {
        ObjectNode c = ((ArrayNode) find("plans", req).get("comments")).insertObject(0);
        c.put("commentId", s.id("PC"));
        person(c, "comment", req.path("empCode").asText());
        c.put("commentContent", req.path("commentText").asText());
        return s.json.createObjectNode();
    }

    public ObjectNode Plan111(JsonNode req) {
        for (JsonNode p : s.table("plans")) {
            ObjectNode c = first(p.get("comments"), "commentId", req.path("commentId").asText());
            if (c == null) continue;
            person(c, "reply", req.path("empCode").asText());
            c.put("replyContent", req.path("replyText").asText());
            return s.json.createObjectNode();
        }
        throw new PartyServer.Fail("1203", "评阅不存在");
    }

    /** op 1 publishes a new plan to its recipients, 2 saves the owner's changes, 3 deletes it. */
    public ObjectNode Plan112(JsonNode req) {
        String op = req.path("operatorType").asText();
        ObjectNode p;
        if ("1".equals(op)) {
            p = s.table("plans").addObject();
            p.put("planId", s.id("PL"));
            p.put("empCode", req.path("empCode").asText());
            p.put("planState", "0");
            p.put("createTime", now(TIME));
            p.putArray("attachs");
            p.putArray("feedBacks");
            p.putArray("comments");
        } else {
            p = own("plans", req);
            if ("3".equals(op)) s.remove("plans", p);
        }
        if ("3".equals(op)) return s.json.createObjectNode();
        for (String f : new String[] {"planType", "title", "content"}) p.put(f, req.path(f).asText());
        p.put("startDate", req.path("startDate").asText().replaceFirst("(\\d{4})(\\d\\d)(\\d\\d)", "$1-$2-$3"));
        p.put("endDate", req.path("endDate").asText().replaceFirst("(\\d{4})(\\d\\d)(\\d\\d)", "$1-$2-$3"));
        p.put("mainFor", s.json.valueToTree(codes(req.path("mainForStr").asText())));
        p.put("copyFor", s.json.valueToTree(codes(req.path("copyForStr").asText())));
        p.put("mattersIds", s.json.valueToTree(codes(req.path("mattersIdStr").asText())));
        p.put("attachs", attachs((ArrayNode) p.get("attachs"), req.path("attachList").path("attach"), ""));
        return s.json.createObjectNode();
    }

    /**
     * The dated-plan screen sends each file as one multipart POST over a raw socket and closes it
     * without reading a reply. The file part is kept under upload/ by its file name, which the plan's
     * attachment later names as attachPlusName. The app finds this listener by "partybuild.socket".
     */
    private void listen() throws IOException {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("partybuild.socket", "http://127.0.0.1:" + server.getLocalPort() + "/partybuild/servlet/LoginServlet");
        Thread t = new Thread(() -> {
            while (true) {
                try (Socket c = server.accept()) {
                    c.setSoTimeout(10000);
                    String data = new String(c.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
                    int b = data.indexOf("boundary=") + 9;
                    int fn = data.indexOf("filename=\"") + 10;
                    String name = new String(data.substring(fn, data.indexOf('"', fn)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    String body = data.substring(data.indexOf("\r\n\r\n", fn) + 4, data.lastIndexOf("\r\n--" + data.substring(b, data.indexOf('\n', b)).trim()));
                    Files.write(new File(s.uploadDir, new File(name).getName()).toPath(), body.getBytes(StandardCharsets.ISO_8859_1));
                } catch (IOException | RuntimeException e) {
                    // a broken upload leaves no file
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    // ---------------- helpers ----------------

    /** The sent attachments: kept ones by id (with their stored url), new ones uploaded to /upload/ first. */
    private ArrayNode attachs(ArrayNode old, JsonNode sent, String deleteIds) {
        ArrayNode out = s.json.createArrayNode();
        for (JsonNode a : sent) {
            String id = a.path("attachId").asText();
            if (!id.isEmpty() && (deleteIds + ",").contains("," + id + ",")) continue;
            ObjectNode kept = id.isEmpty() ? null : first(old, "attachId", id);
            String url = a.path("attachUrl").asText();
            if (url.isEmpty()) url = kept != null ? kept.path("attachUrl").asText() : a.has("attachPlusName") ? "/upload/" + a.path("attachPlusName").asText() : "";
            ObjectNode at = copy(a, "attachName", "attachType");
            at.put("attachId", id.isEmpty() ? s.id("AT") : id);
            at.put("attachUrl", url);
            out.add(at);
        }
        return out;
    }

    private ObjectNode planList(List<JsonNode> plans, JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("planList").putArray("planInfo");
        for (JsonNode p : PartyServer.page(req, plans, rsp)) {
            ObjectNode row = copy(p, "planId", "title", "content", "endDate", "planState");
            row.put("commentNum", String.valueOf(p.path("comments").size()));
            list.add(row);
        }
        return rsp;
    }

    private static boolean matches(JsonNode plan, JsonNode req) {
        String q = req.path("searchCode").asText();
        return plan.path("title").asText().contains(q) || plan.path("content").asText().contains(q);
    }

    /** Rows of a table (or an array) that pass, newest first where they carry a createTime. */
    private List<JsonNode> select(Object from, Predicate<JsonNode> keep) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode row : from instanceof String ? s.table((String) from) : (JsonNode) from) if (keep.test(row)) out.add(row);
        out.sort((a, b) -> b.path("createTime").asText().compareTo(a.path("createTime").asText()));
        return out;
    }

    private ObjectNode find(String table, JsonNode req) {
        ObjectNode p = s.find(table, "planId", req.path("planId").asText());
        if (p == null) throw new PartyServer.Fail("1200", "计划不存在");
        return p;
    }

    private ObjectNode own(String table, JsonNode req) {
        ObjectNode p = find(table, req);
        if (!p.path("empCode").asText().equals(req.path("empCode").asText())) throw new PartyServer.Fail("1204", "只能操作自己的计划");
        return p;
    }

    private static ObjectNode first(JsonNode array, String field, String value) {
        for (JsonNode row : array) if (row.path(field).asText().equals(value)) return (ObjectNode) row;
        return null;
    }

    private ObjectNode copy(JsonNode from, String... fields) {
        ObjectNode out = s.json.createObjectNode();
        for (String f : fields) out.put(f, from.path(f).asText());
        return out;
    }

    /** Who wrote a comment or reply: code, name, photo and time. */
    private void person(ObjectNode c, String role, String emp) {
        ObjectNode e = s.find("emps", "empCode", emp);
        c.put(role + "Code", emp);
        c.put(role + "Name", e == null ? emp : e.path("empName").asText());
        c.put(role + "Photo", e == null ? "" : e.path("empPhotoUrl").asText());
        c.put(role + "Time", now("yyyy-MM-dd HH:mm"));
    }

}
