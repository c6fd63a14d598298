// Stand-in for the partybuild server: position reports, logout, the employee's profile, password,
// five-person groups and score, the farmer's password and the relocation surveys
// (Position101, System104, Pub101-Pub104, Score101, Poor104, Poor105).
package com.ai.stub;

import com.ai.util.MD5;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CoreHandlers {

    private final PartyServer s;

    public CoreHandlers(PartyServer s) {
        this.s = s;
    }

    /** Keeps each position report of an employee. */
    public ObjectNode Position101(JsonNode req) {
        ObjectNode row = s.table("positions").addObject();
        row.putAll((ObjectNode) req);
        row.remove("@class");
        return s.json.createObjectNode();
    }

    /** Logout: the employee's device registrations are dropped, so nothing more is pushed to them. */
    public ObjectNode System104(JsonNode req) {
        emp(req.path("empCode").asText());
        for (Iterator<JsonNode> it = s.table("devices").iterator(); it.hasNext(); ) {
            if (it.next().path("operatorCode").asText().equals(req.path("empCode").asText())) it.remove();
        }
        return s.json.createObjectNode();
    }

    public ObjectNode Pub101(JsonNode req) {
        ObjectNode rsp = s.json.createObjectNode();
        ObjectNode info = rsp.putObject("empInfo");
        info.putAll(emp(req.path("empCode").asText()));
        info.remove("password");
        return rsp;
    }

    /** Profile edit; the first uploaded attachment becomes the head photo. */
    public ObjectNode Pub102(JsonNode req) {
        ObjectNode emp = emp(req.path("operatorCode").asText());
        for (String f : new String[] {"telNo", "email", "certNo", "addressDetail"}) emp.put(f, req.path(f).asText());
        emp.put("birthDay", req.path("birthday").asText());
        JsonNode attach = req.path("accessAttachList").path("accessAttach").path(0);
        if (!attach.path("attachPath").asText().isEmpty()) emp.put("empPhotoUrl", attach.path("attachPath").asText());
        return s.json.createObjectNode();
    }

    /** A cadre's password change: the old one must match (stored as MD5, sent in plain text). */
    public ObjectNode Pub103(JsonNode req) {
        changePassword(req.path("empCode").asText(), req.path("oldPsw").asText(), req.path("newPsw").asText());
        return s.json.createObjectNode();
    }

    /** A farmer's password change, keyed by the farmer's login code. */
    public ObjectNode Poor104(JsonNode req) {
        changePassword(req.path("poorId").asText(), req.path("oldPwd").asText(), req.path("newPwd").asText());
        return s.json.createObjectNode();
    }

    private void changePassword(String code, String oldPwd, String newPwd) {
        ObjectNode emp = emp(code);
        if (!emp.path("password").asText().equalsIgnoreCase(MD5.toMD5(oldPwd))) throw new PartyServer.Fail("1002", "原密码错误");
        emp.put("password", MD5.toMD5(newPwd).toLowerCase());
    }

    /** The five-person groups the employee belongs to; members by name and phone, the first one leads. */
    public ObjectNode Pub104(JsonNode req) {
        String code = req.path("empCode").asText();
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode groups = rsp.putObject("groupList").putArray("groupInfo");
        for (JsonNode g : s.table("fiveGroups")) {
            if (!PartyServer.contains(g.path("empCodes"), code)) continue;
            ObjectNode group = groups.addObject();
            group.put("groupCode", g.path("groupCode").asText());
            group.put("groupName", g.path("groupName").asText());
            ArrayNode members = group.putObject("empInfoList").putArray("empInfo");
            for (JsonNode c : g.path("empCodes")) {
                ObjectNode e = emp(c.asText());
                ObjectNode m = members.addObject();
                m.put("operatorCode", c.asText());
                m.put("operatorName", e.path("empName").asText());
                m.put("operatorPhone", e.path("telNo").asText());
                m.put("isLeader", members.size() == 1 ? "1" : "0");
            }
        }
        return rsp;
    }

    /** The sum of the employee's score items; items below zero count as warnings. */
    public ObjectNode Score101(JsonNode req) {
        BigDecimal total = BigDecimal.ZERO;
        int warns = 0;
        for (JsonNode item : s.table("scores")) {
            if (!item.path("empCode").asText().equals(req.path("empCode").asText())) continue;
            BigDecimal score = new BigDecimal(item.path("score").asText());
            total = total.add(score);
            if (score.signum() < 0) warns++;
        }
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("scoreTotal", total.toPlainString());
        rsp.put("warnCount", String.valueOf(warns));
        return rsp;
    }

    /**
     * Relocation surveys, with the household's name and address from "poors". queryPoorType "0": those the
     * employee filled in; "1": those whose householder's name contains the condition.
     */
    public ObjectNode Poor105(JsonNode req) {
        String cond = req.path("queryPoorCondition").asText();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode v : s.table("investigations")) {
            ObjectNode poor = s.find("poors", "poorCode", v.path("poorCode").asText());
            boolean hit = "1".equals(req.path("queryPoorType").asText()) ? poor.path("householderName").asText().contains(cond)
                    : v.path("createEmpCode").asText().equals(req.path("empCode").asText());
            if (!hit) continue;
            ObjectNode info = s.json.createObjectNode();
            info.put("id", v.path("id").asText());
            info.put("poorCode", v.path("poorCode").asText());
            for (String f : new String[] {"householderName", "cityName", "townName", "villageName"}) info.put(f, poor.path(f).asText());
            found.add(info);
        }
        ObjectNode rsp = s.json.createObjectNode();
        rsp.putObject("investigationInfos").putArray("investigationInfo").addAll(PartyServer.page(req, found, rsp));
        return rsp;
    }

    private ObjectNode emp(String code) {
        ObjectNode emp = s.find("emps", "empCode", code);
        if (emp == null) throw new PartyServer.Fail("1003", "用户不存在");
        return emp;
    }
}
