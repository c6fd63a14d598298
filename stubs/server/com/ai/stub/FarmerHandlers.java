// Stand-in for the partybuild server: the farmer's greenhouse ledger (GreenHouse101, 103-109), QL-sheep
// breeding, costs and planting (breeding102, Breeding101/104/105/106, grass101), and a household's
// detail and remarks (Poor102, Poor103). Everything is computed from the rows stored in seed.json's
// tables greenItems, greenHouses, greenRecords, breedings, sheepCosts, grasses, poors, poorRemarks.
package com.ai.stub;

import static com.ai.stub.PartyServer.now;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class FarmerHandlers {

    private static final String[] COST_TYPES = {"场地费", "人工费", "饲料", "种羊"};

    private final PartyServer s;

    public FarmerHandlers(PartyServer s) {
        this.s = s;
    }

    // ---------------------------------------------------------------- greenhouse

    /** The farmer's current month and its totals. */
    public ObjectNode GreenHouse101(JsonNode req) {
        String month = req.path("month").asText();
        if (month.isEmpty()) month = now("yyyyMM");
        List<JsonNode> rows = records(req.path("poorId").asText(), month);
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("month", month);
        rsp.put("totalIncome", money(sum(rows, "0", "money")));
        rsp.put("totalPay", money(sum(rows, "1", "money")));
        return rsp;
    }

    /** One day's records of a type, with each item's income and payment that day. */
    public ObjectNode GreenHouse103(JsonNode req) {
        String type = req.path("type").asText();
        List<JsonNode> rows = records(req.path("poorId").asText(), req.path("day").asText());
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("totalMoney", money(sum(rows, type, "money")));
        ArrayNode list = rsp.putObject("manageInfos").putArray("manageInfo");
        for (JsonNode r : rows) {
            if (!r.path("type").asText().equals(type)) continue;
            JsonNode item = s.find("greenItems", "itemId", r.path("itemId").asText());
            ObjectNode m = list.addObject();
            m.put("detailId", r.path("detailId").asText());
            m.put("itemName", item.path("itemName").asText());
            m.put("itemNum", r.path("count").asText());
            m.put("itemUnitNew", item.path("itemUnit").asText());
            m.put("onePrice", r.path("price").asText());
            m.put("money", r.path("money").asText());
        }
        items(rsp, rows);
        return rsp;
    }

    public ObjectNode GreenHouse104(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("greenHouseInfos").putArray("greenHouseInfo");
        for (JsonNode g : s.table("greenHouses")) {
            if (g.path("poorId").asText().equals(req.path("poorId").asText())) list.add(g);
        }
        return rsp;
    }

    /** Saves a day's record lines. */
    public ObjectNode GreenHouse105(JsonNode req) {
        for (JsonNode line : req.path("greenHouseRecords").path("greenHouseRecord")) {
            if (s.find("greenItems", "itemId", line.path("itemId").asText()) == null) throw new PartyServer.Fail("1001", "收支事项不存在");
            ObjectNode r = s.table("greenRecords").addObject();
            r.put("detailId", s.id("D"));
            r.put("poorId", req.path("poorId").asText());
            r.put("day", req.path("day").asText());
            r.put("type", req.path("type").asText());
            for (String f : new String[] {"itemId", "count", "price", "money"}) r.put(f, line.path(f).asText());
        }
        return s.json.createObjectNode();
    }

    /** The income ("0") or payment ("1") items. */
    public ObjectNode GreenHouse106(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("itemInfos").putArray("itemInfo");
        for (JsonNode i : s.table("greenItems")) if (i.path("itemTtpe").asText().equals(req.path("itemType").asText())) list.add(i);
        rsp.put("total", String.valueOf(list.size()));
        return rsp;
    }

    public ObjectNode GreenHouse107(JsonNode req) {
        ObjectNode r = s.find("greenRecords", "detailId", req.path("detailId").asText());
        if (r == null) throw new PartyServer.Fail("1001", "记录不存在");
        s.remove("greenRecords", r);
        return s.json.createObjectNode();
    }

    /** Income, payment and profit of a year, half year, quarter or month. */
    public ObjectNode GreenHouse108(JsonNode req) {
        List<JsonNode> rows = new ArrayList<>();
        for (JsonNode r : records(req.path("poorId").asText(), "")) if (inPeriod(r.path("day").asText(), req)) rows.add(r);
        BigDecimal in = sum(rows, "0", "money"), pay = sum(rows, "1", "money");
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("income", money(in));
        rsp.put("pay", money(pay));
        rsp.put("profit", money(in.subtract(pay)));
        return rsp;
    }

    /** Each day of a month that has records: income, payment, profit. */
    public ObjectNode GreenHouse109(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("dayInfos").putArray("dayInfo");
        for (Map.Entry<String, List<JsonNode>> d : group(records(req.path("poorId").asText(), req.path("month").asText()), "day").entrySet()) {
            BigDecimal in = sum(d.getValue(), "0", "money"), pay = sum(d.getValue(), "1", "money");
            list.add(s.row("date", d.getKey(), "income", money(in), "pay", money(pay), "profit", money(in.subtract(pay))));
        }
        return rsp;
    }

    // ---------------------------------------------------------------- QL sheep

    /** Per day of a month: sheep taken in, scheduled, sold; breedingCount is the stock at the month's end. */
    public ObjectNode breeding102(JsonNode req) {
        String emp = req.path("empCode").asText(), month = req.path("month").asText();
        int stock = 0;
        List<JsonNode> mine = new ArrayList<>();
        for (JsonNode b : s.table("breedings")) {
            if (!b.path("empCode").asText().equals(emp)) continue;
            String day = b.path("breedingDate").asText();
            if (day.compareTo(month + "99") <= 0) stock += sign(b.path("operatorType").asText()) * b.path("num").asInt();
            if (day.startsWith(month)) mine.add(b);
        }
        List<JsonNode> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonNode>> d : group(mine, "breedingDate").entrySet()) {
            rows.add(s.row("breedingDate", dashed(d.getKey()), "lairageNum", count(d.getValue(), "3"), "scheduleNum", count(d.getValue(), "1"),
                    "slaughterNum", count(d.getValue(), "2")));
        }
        ObjectNode rsp = page(req, rows, "qlBbreedingList", "qlBbreedingInfo");
        rsp.put("breedingCount", String.valueOf(stock));
        return rsp;
    }

    /** A breeding record: operatorType 3 入栏, 1 排期, 2 出栏. The date comes as yyyyMMdd or yyyy-MM-dd. */
    public ObjectNode Breeding104(JsonNode req) {
        ObjectNode b = s.table("breedings").addObject();
        b.put("empCode", req.path("createEmpCode").asText());
        b.put("breedingDate", req.path("breedingDate").asText().replaceAll("\\D", ""));
        b.put("operatorType", req.path("operatorType").asText());
        b.put("num", req.path("num").asText());
        return s.json.createObjectNode();
    }

    /** A day's cost lines; incomeType 1-4 are 场地费, 人工费, 饲料, 种羊. */
    public ObjectNode Breeding105(JsonNode req) {
        for (JsonNode line : req.path("incomeList").path("income")) {
            ObjectNode c = s.table("sheepCosts").addObject();
            c.put("empCode", req.path("empCode").asText());
            c.put("costDate", req.path("costDate").asText());
            c.put("breedingId", req.path("breedingId").asText().trim());
            c.put("incomeType", line.path("incomeType").asText());
            c.put("amount", line.path("amount").asText());
        }
        return s.json.createObjectNode();
    }

    /** The cost days of a month with their lines by type, the month's and the year's totals. */
    public ObjectNode Breeding101(JsonNode req) {
        String ym = req.path("yearMonth").asText();
        List<JsonNode> year = costs(req, c -> c.path("costDate").asText().startsWith(ym.substring(0, 4)));
        List<JsonNode> month = costs(req, c -> c.path("costDate").asText().startsWith(ym));
        List<JsonNode> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonNode>> d : group(month, "costDate").entrySet()) {
            ObjectNode day = costDay(d);
            ArrayNode lines = day.putObject("costDetailList").putArray("costDetail");
            for (int t = 1; t <= COST_TYPES.length; t++) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonNode c : d.getValue()) if (c.path("incomeType").asText().equals(String.valueOf(t))) sum = sum.add(num(c.path("amount")));
                if (sum.signum() != 0) lines.add(s.row("costDetailType", COST_TYPES[t - 1], "costDetailAmount", money(sum)));
            }
            rows.add(day);
        }
        ObjectNode rsp = page(req, rows, "costInfoList", "costInfo");
        rsp.put("year", ym.substring(0, 4));
        rsp.put("month", ym.substring(4));
        rsp.put("statisticsAmount", money(sum(year, null, "amount")));
        rsp.put("monthAmount", money(sum(month, null, "amount")));
        return rsp;
    }

    /** The cost days of a year, half year, quarter or month, and their total. */
    public ObjectNode Breeding106(JsonNode req) {
        List<JsonNode> found = costs(req, c -> inPeriod(c.path("costDate").asText(), req));
        List<JsonNode> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonNode>> d : group(found, "costDate").entrySet()) rows.add(costDay(d));
        ObjectNode rsp = page(req, rows, "costInfoList", "costInfo");
        rsp.put("statisticsAmount", money(sum(found, null, "amount")));
        return rsp;
    }

    public ObjectNode grass101(JsonNode req) {
        List<JsonNode> rows = new ArrayList<>();
        for (JsonNode g : s.table("grasses")) {
            if (g.path("empCode").asText().equals(req.path("empCode").asText()) && g.path("yearMonth").asText().equals(req.path("month").asText())) rows.add(g);
        }
        return page(req, rows, "qlGrassList", "qlGrassInfo");
    }

    // ---------------------------------------------------------------- households

    /** A household's file and its remarks, newest first. A farmer asks with his own empCode as poorCode. */
    public ObjectNode Poor102(JsonNode req) {
        ObjectNode poor = household(req.path("poorCode").asText());
        ObjectNode info = s.json.createObjectNode();
        info.putAll(poor);
        info.remove("helpEmpCodes");
        for (String[] l : new String[][] {{"poorReasonList", "poorReason"}, {"skillList", "skillInfo"}, {"planlList", "plan"}}) {
            if (!info.has(l[0])) info.putObject(l[0]).putArray(l[1]);
        }
        ArrayNode batches = info.putObject("accessAttachList").putArray("accessAttach");
        for (JsonNode r : s.table("poorRemarks")) {
            if (r.path("poorCode").asText().equals(poor.path("poorCode").asText())) batches.insert(0, r);
        }
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("poorInfo", info);
        return rsp;
    }

    /** Keeps a remark batch: text as it is, photos (3) and audio (2) as files served under /upload/. */
    public ObjectNode Poor103(JsonNode req) throws IOException {
        String poorCode = household(req.path("poorCode").asText()).path("poorCode").asText();
        ObjectNode batch = s.json.createObjectNode();
        batch.put("poorCode", poorCode);
        batch.put("empCode", req.path("empCode").asText());
        batch.put("accessBatchNo", now("yyyyMMddHHmmss"));
        ArrayNode access = batch.putArray("access");
        for (JsonNode a : req.path("accessAttachList").path("accessAttach")) {
            String type = a.path("attachType").asText(), path = a.path("attachPath").asText();
            if (!"1".equals(type)) path = s.save("2".equals(type) ? ".mp3" : ".jpg", Base64.getMimeDecoder().decode(path));
            access.add(s.row("attachType", type, "attachPath", path));
        }
        if (access.size() == 0) throw new PartyServer.Fail("1001", "备注不能为空");
        s.table("poorRemarks").add(batch);
        return s.json.createObjectNode();
    }

    // ---------------------------------------------------------------- helpers

    private ObjectNode household(String code) {
        ObjectNode poor = s.find("poors", "poorCode", code);
        if (poor == null) poor = s.find("poors", "empCode", code);
        if (poor == null) throw new PartyServer.Fail("1001", "没有该贫困户");
        return poor;
    }

    /** The farmer's greenhouse records whose day starts with the prefix, by day. */
    private List<JsonNode> records(String poorId, String prefix) {
        List<JsonNode> rows = new ArrayList<>();
        for (JsonNode r : s.table("greenRecords")) {
            if (r.path("poorId").asText().equals(poorId) && r.path("day").asText().startsWith(prefix)) rows.add(r);
        }
        rows.sort((a, b) -> a.path("day").asText().compareTo(b.path("day").asText()));
        return rows;
    }

    /** Each item of the rows with its income and payment. */
    private void items(ObjectNode rsp, List<JsonNode> rows) {
        ArrayNode list = rsp.putObject("itemInfos").putArray("itemInfo");
        for (Map.Entry<String, List<JsonNode>> i : group(rows, "itemId").entrySet()) {
            JsonNode item = s.find("greenItems", "itemId", i.getKey());
            list.add(s.row("itemId", i.getKey(), "itemName", item.path("itemName").asText(), "itemUnit", item.path("itemUnit").asText(),
                    "itemIncome", money(sum(i.getValue(), "0", "money")), "itemPay", money(sum(i.getValue(), "1", "money"))));
        }
    }

    private List<JsonNode> costs(JsonNode req, Predicate<JsonNode> keep) {
        List<JsonNode> rows = new ArrayList<>();
        for (JsonNode c : s.table("sheepCosts")) if (c.path("empCode").asText().equals(req.path("empCode").asText()) && keep.test(c)) rows.add(c);
        return rows;
    }

    private ObjectNode costDay(Map.Entry<String, List<JsonNode>> d) {
        return s.row("costDate", dashed(d.getKey()), "costDateAmount", money(sum(d.getValue(), null, "amount")));
    }

    /** type "1" the year, "2" half year 1-2, "3" quarter 1-4, "4" month 1-12 given in queryValue. */
    private static boolean inPeriod(String day, JsonNode req) {
        if (!day.startsWith(req.path("year").asText())) return false;
        int month = Integer.parseInt(day.substring(4, 6)), value = req.path("queryValue").asInt(-1);
        switch (req.path("type").asText()) {
            case "2": return (month - 1) / 6 + 1 == value;
            case "3": return (month - 1) / 3 + 1 == value;
            case "4": return month == value;
            default: return true;
        }
    }

    /** One page of the rows (currentPage, pageSize) under {list:{item:[...]}}, with the paging fields. */
    private ObjectNode page(JsonNode req, List<JsonNode> rows, String list, String item) {
        ObjectNode rsp = s.json.createObjectNode();
        rsp.putObject(list).putArray(item).addAll(PartyServer.page(req, rows, rsp));
        return rsp;
    }

    private static Map<String, List<JsonNode>> group(List<JsonNode> rows, String field) {
        Map<String, List<JsonNode>> g = new TreeMap<>();
        for (JsonNode r : rows) g.computeIfAbsent(r.path(field).asText(), k -> new ArrayList<>()).add(r);
        return g;
    }

    /** Sum of a field over the rows of a type (all rows when type is null). */
    private static BigDecimal sum(List<JsonNode> rows, String type, String field) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonNode r : rows) if (type == null || r.path("type").asText().equals(type)) t = t.add(num(r.path(field)));
        return t;
    }

    private static String count(List<JsonNode> rows, String operatorType) {
        int n = 0;
        for (JsonNode r : rows) if (r.path("operatorType").asText().equals(operatorType)) n += r.path("num").asInt();
        return String.valueOf(n);
    }

    private static int sign(String operatorType) {
        return "3".equals(operatorType) ? 1 : "2".equals(operatorType) ? -1 : 0;
    }

    private static BigDecimal num(JsonNode v) {
        return v.asText().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.asText());
    }

    /** Amounts go out as plain numbers; none is "0" (the app drops "0" rows). */
    private static String money(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    private static String dashed(String yyyyMMdd) {
        return yyyyMMdd.substring(0, 4) + "-" + yyyyMMdd.substring(4, 6) + "-" + yyyyMMdd.substring(6);
    }
}
