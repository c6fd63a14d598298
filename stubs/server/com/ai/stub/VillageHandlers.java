// Stand-in for the partybuild server: shell-village (空壳村) clearance statistics counted from the seeded
// villages of each area (Empty101-104), and the records a village keeps, stored as the app sends them
// and listed by year (EmptyResource/Assets/Funds/Land/Earn/Business/Policy/Other 101 list, 102 save, 103 detail).
package com.ai.stub;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class VillageHandlers {

    static final String[] LAND = {"宅基地", "耕地", "圩堤", "水面", "林地", "荒山", "荒坡", "其他"};
    static final String[] ASSETS = {"房屋", "机器设备", "工具器具", "交通运输", "泵站", "其他"};
    static final String[] RESOURCE_USE = {"未开发利用", "建设用地", "其它"};
    static final String[] ASSETS_USE = {"自用", "出租", "出借", "闲置"};
    static final String[] EARN = {"租赁", "入股", "其它"};
    static final String[] COMPANY = {"集体所有", "股份", "合作社"};

    private final PartyServer s;

    public VillageHandlers(PartyServer s) {
        this.s = s;
    }

    /** The employee's org: type "0"/"4" sees the districts under its area, "3" is one village's own org. */
    public ObjectNode Empty101(JsonNode req) {
        ObjectNode emp = s.find("emps", "empCode", req.path("empCode").asText());
        ObjectNode org = s.find("emptyOrgs", "orgCode", emp == null ? "" : emp.path("orgCode").asText());
        if (org == null) throw new PartyServer.Fail("1001", "没有空壳村统计权限");
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("orgType", org.path("orgType").asText());
        if ("3".equals(org.path("orgType").asText())) {
            ObjectNode village = s.find("villages", "emptyId", org.path("emptyId").asText());
            rsp.put("emptyId", village.path("emptyId").asText());
            rsp.put("villageName", village.path("villageName").asText());
            rsp.putObject("emptyInfoList").putArray("emptyInfo");
            return rsp;
        }
        rsp.put("emptyInfoList", stats(children(org.path("areaCode").asText())));
        return rsp;
    }

    /** The towns of a district. */
    public ObjectNode Empty102(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("emptyInfoList", stats(children(req.path("districtCode").asText())));
        return rsp;
    }

    /** Towns under the employee's area whose name contains the text. */
    public ObjectNode Empty103(JsonNode req) {
        ObjectNode emp = s.find("emps", "empCode", req.path("empCode").asText());
        ObjectNode org = s.find("emptyOrgs", "orgCode", emp == null ? "" : emp.path("orgCode").asText());
        String root = org == null ? "" : org.path("areaCode").asText();
        List<JsonNode> towns = new ArrayList<>();
        for (JsonNode district : children(root)) {
            for (JsonNode town : children(district.path("areaCode").asText())) {
                if (town.path("areaName").asText().contains(req.path("townName").asText().trim())) towns.add(town);
            }
        }
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("emptyInfoList", stats(towns));
        return rsp;
    }

    /** Villages of one clearance state, by district (queryType 0), town (1) or name (2), a page at a time. */
    public ObjectNode Empty104(JsonNode req) {
        String type = req.path("queryType").asText();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode v : s.table("villages")) {
            boolean where = "0".equals(type) ? v.path("districtCode").asText().equals(req.path("districtCode").asText())
                    : "1".equals(type) ? v.path("townCode").asText().equals(req.path("townCode").asText())
                    : v.path("villageName").asText().contains(req.path("villageName").asText());
            if (where && v.path("emptyType").asText().equals(req.path("emptyType").asText())) found.add(v);
        }
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("villageInfoList").putArray("villageInfo");
        for (JsonNode row : PartyServer.page(req, found, rsp)) {
            ObjectNode v = list.addObject();
            for (String f : new String[] {"emptyId", "villageCode", "villageName"}) v.put(f, row.path(f).asText());
        }
        return rsp;
    }

    private List<JsonNode> children(String parent) {
        List<JsonNode> areas = new ArrayList<>();
        for (JsonNode a : s.table("emptyAreas")) {
            if (a.path("parentCode").asText().equals(parent)) areas.add(a);
        }
        return areas;
    }

    /** Per area: villages cleared ("0"), clearing ("1") and not cleared ("2"), with their shares of the area's villages. */
    private ObjectNode stats(List<JsonNode> areas) {
        ObjectNode list = s.json.createObjectNode();
        ArrayNode rows = list.putArray("emptyInfo");
        String[] names = {"emptyYes", "emptyIng", "emptyNo"};
        for (JsonNode a : areas) {
            String code = a.path("areaCode").asText();
            int[] n = new int[3];
            for (JsonNode v : s.table("villages")) {
                if (code.equals(v.path("townCode").asText()) || code.equals(v.path("districtCode").asText())) {
                    n[v.path("emptyType").asInt()]++;
                }
            }
            int total = n[0] + n[1] + n[2];
            ObjectNode row = rows.addObject();
            row.put("areaCode", code);
            row.put("areaName", a.path("areaName").asText());
            for (int i = 0; i < 3; i++) {
                row.put(names[i], String.valueOf(n[i]));
                row.put(names[i] + "Percent", String.format(Locale.ROOT, "%.4f", total == 0 ? 0.0 : n[i] / (double) total));
            }
        }
        return list;
    }

    /** Stores a record: operatorType "1" adds it under a new id, "2" overwrites the one with the id sent; code fields get their texts. */
    private ObjectNode save(String table, String idField, JsonNode req, Object... texts) {
        ObjectNode row;
        if ("2".equals(req.path("operatorType").asText())) {
            row = s.find(table, idField, req.path(idField).asText());
            if (row == null) throw new PartyServer.Fail("1001", "记录不存在");
        } else {
            row = s.table(table).addObject();
            row.put(idField, table + s.table(table).size());
        }
        for (Iterator<String> it = req.getFieldNames(); it.hasNext(); ) {
            String f = it.next();
            if (!f.equals("@class") && !f.equals("operatorType") && !f.equals("empCode") && !f.equals(idField)) row.put(f, req.get(f));
        }
        for (int i = 0; i < texts.length; i += 2) {
            String[] names = (String[]) texts[i + 1];
            int code = row.path((String) texts[i]).asInt();
            row.put(texts[i] + "Text", code >= 1 && code <= names.length ? names[code - 1] : "");
        }
        return row;
    }

    private ObjectNode detail(String table, String idField, JsonNode req) {
        ObjectNode row = s.find(table, idField, req.path(idField).asText());
        if (row == null) throw new PartyServer.Fail("1001", "记录不存在");
        return row;
    }

    /** The village's records grouped by year, newest year first; map gives list field, stored field pairs. */
    private ObjectNode list(String table, JsonNode req, String listName, String itemName, String... map) {
        TreeMap<String, ArrayNode> years = new TreeMap<>();
        for (JsonNode r : s.table(table)) {
            if (!r.path("emptyId").asText().equals(req.path("emptyId").asText())) continue;
            ArrayNode items = years.get(r.path("year").asText());
            if (items == null) years.put(r.path("year").asText(), items = s.json.createArrayNode());
            ObjectNode item = items.addObject();
            for (int i = 0; i < map.length; i += 2) item.put(map[i], r.path(map[i + 1]).asText());
        }
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode out = rsp.putObject("yearInfoList").putArray("yearInfo");
        for (String year : years.descendingKeySet()) {
            ObjectNode y = out.addObject();
            y.put("year", year);
            y.putObject(listName).put(itemName, years.get(year));
        }
        return rsp;
    }

    public ObjectNode EmptyResource101(JsonNode req) {
        return list("emptyResources", req, "resourceList", "resource",
                "resourceId", "resourceId", "resourceName", "name", "resourceType", "stypeText", "resourceUseStatus", "useStatusText");
    }

    public ObjectNode EmptyResource102(JsonNode req) {
        save("emptyResources", "resourceId", req, "stype", LAND, "useStatus", RESOURCE_USE);
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyResource103(JsonNode req) {
        return detail("emptyResources", "resourceId", req);
    }

    public ObjectNode EmptyAssets101(JsonNode req) {
        return list("emptyAssets", req, "assetsList", "assets",
                "assetsId", "assetsId", "assetsName", "name", "assetsType", "stypeText", "assetsUseStatus", "useStatusText");
    }

    public ObjectNode EmptyAssets102(JsonNode req) {
        save("emptyAssets", "assetsId", req, "stype", ASSETS, "useStatus", ASSETS_USE);
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyAssets103(JsonNode req) {
        return detail("emptyAssets", "assetsId", req);
    }

    public ObjectNode EmptyFunds101(JsonNode req) {
        return list("emptyFunds", req, "fundsList", "funds",
                "fundsId", "fundsId", "incomeName", "incomeName", "incomeSource", "incomeSource", "outName", "outName", "outDate", "outDate");
    }

    /** The surplus (结余) is the income less the payment. */
    public ObjectNode EmptyFunds102(JsonNode req) {
        ObjectNode row = save("emptyFunds", "fundsId", req);
        row.put("surplus", new BigDecimal(row.path("incomeAmount").asText()).subtract(new BigDecimal(row.path("outAmount").asText())).toPlainString());
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyFunds103(JsonNode req) {
        return detail("emptyFunds", "fundsId", req);
    }

    public ObjectNode EmptyLand101(JsonNode req) {
        return list("emptyLands", req, "projectList", "project",
                "projectId", "projectId", "projectName", "projectName", "projectType", "stypeText", "projectEarnType", "earnTypeText");
    }

    public ObjectNode EmptyLand102(JsonNode req) {
        save("emptyLands", "projectId", req, "stype", LAND, "earnType", EARN);
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyLand103(JsonNode req) {
        return detail("emptyLands", "projectId", req);
    }

    public ObjectNode EmptyEarn101(JsonNode req) {
        return list("emptyEarns", req, "projectList", "project",
                "projectId", "projectId", "projectName", "projectName", "projectType", "stypeText", "projectEarnType", "earnTypeText");
    }

    public ObjectNode EmptyEarn102(JsonNode req) {
        save("emptyEarns", "projectId", req, "stype", ASSETS, "earnType", EARN);
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyEarn103(JsonNode req) {
        return detail("emptyEarns", "projectId", req);
    }

    public ObjectNode EmptyBusiness101(JsonNode req) {
        return list("emptyBusinesses", req, "projectList", "project",
                "projectId", "projectId", "companyName", "companyName", "companyType", "stypeText", "businessContent", "businessContent");
    }

    public ObjectNode EmptyBusiness102(JsonNode req) {
        save("emptyBusinesses", "projectId", req, "stype", COMPANY);
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyBusiness103(JsonNode req) {
        return detail("emptyBusinesses", "projectId", req);
    }

    public ObjectNode EmptyPolicy101(JsonNode req) {
        return list("emptyPolicies", req, "projectList", "project",
                "projectId", "projectId", "companyName", "companyName", "fundsProvided", "fundsProvided", "businessContent", "businessContent");
    }

    public ObjectNode EmptyPolicy102(JsonNode req) {
        save("emptyPolicies", "projectId", req);
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyPolicy103(JsonNode req) {
        return detail("emptyPolicies", "projectId", req);
    }

    public ObjectNode EmptyOther101(JsonNode req) {
        return list("emptyOthers", req, "projectList", "project", "projectId", "projectId", "projectName", "projectName", "earnType", "earnType");
    }

    public ObjectNode EmptyOther102(JsonNode req) {
        save("emptyOthers", "projectId", req);
        return s.json.createObjectNode();
    }

    public ObjectNode EmptyOther103(JsonNode req) {
        return detail("emptyOthers", "projectId", req);
    }
}
