// Stand-in for the partybuild server: the contacts database the app downloads at login (built from
// the seed's orgs, areas, help groups and emps), and sign-in (Sign102, Sign103, Sign106) over the
// stored sign records.
package com.ai.stub;

import static com.ai.stub.PartyServer.now;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

public class ContactsHandlers {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final PartyServer s;

    public ContactsHandlers(PartyServer s) {
        this.s = s;
    }

    /**
     * Writes partybuild.db (the tables of the app's dbutil/DatabaseHelper) from the seed into the
     * served upload folder; answers System107's dbFileMd5 and dbFileUrl for it.
     */
    public static synchronized ObjectNode dbFile(PartyServer s) {
        try {
            return build(s, new File(s.uploadDir, "partybuild.db"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static ObjectNode build(PartyServer s, File f) throws Exception {
        f.delete();
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + f.getPath()); Statement st = c.createStatement()) {
            st.executeUpdate("CREATE TABLE AREAS (AREA_ID TEXT, AREA_NAME TEXT, PARENT_AREA_ID TEXT)");
            st.executeUpdate("CREATE TABLE SYS_ORG (ORG_ID TEXT, ORG_CODE TEXT, ORG_NAME TEXT, ORG_TYPE TEXT, PARENT_ORG_ID TEXT, ORG_LEVEL INTEGER)");
            st.executeUpdate("CREATE TABLE SYS_OPERATOR (OPERATOR_ID TEXT, OPERATOR_CODE TEXT, OPERATOR_NAME TEXT, ORG_ID TEXT, TEL_NO TEXT,"
                    + " EMP_PHOTO TEXT, OPERATOR_ORDER INTEGER, POSITION_CODE TEXT, CREATE_DATE TEXT)");
            st.executeUpdate("CREATE TABLE DJ_PUB_POOR_HELP_GROUP (GROUP_CODE TEXT, VILLAGE_CODE TEXT)");
            st.executeUpdate("CREATE TABLE DJ_PUB_POOR_HELP_GROUP_EMP (GROUP_CODE TEXT, EMP_CODE TEXT)");
            for (JsonNode a : s.table("areas")) {
                insert(c, "AREAS", a.path("areaId").asText(), a.path("areaName").asText(), a.path("parentAreaId").asText());
            }
            // The app looks an employee's organisation up by the login's orgCode as ORG_ID.
            for (JsonNode o : s.table("orgs")) {
                insert(c, "SYS_ORG", o.path("orgCode").asText(), o.path("orgCode").asText(), o.path("orgName").asText(),
                        o.path("orgType").asText(), o.path("parentOrgCode").asText(), o.path("orgLevel").asInt());
            }
            int order = 0;
            for (JsonNode e : s.table("emps")) {
                insert(c, "SYS_OPERATOR", e.path("operatorId").asText(), e.path("empCode").asText(), e.path("empName").asText(),
                        e.path("orgCode").asText(), e.path("telNo").asText(), e.path("empPhotoUrl").asText(), order++,
                        e.path("positionCode").asText(), "");
            }
            for (JsonNode g : s.table("helpGroups")) {
                insert(c, "DJ_PUB_POOR_HELP_GROUP", g.path("groupCode").asText(), g.path("villageCode").asText());
                for (JsonNode emp : g.path("empCodes")) insert(c, "DJ_PUB_POOR_HELP_GROUP_EMP", g.path("groupCode").asText(), emp.asText());
            }
            // The app keeps a download only when it is larger than 800 KB (DatabaseAdapter), as the
            // full database is; the pages a dropped blob leaves free give the few seeded rows that size.
            st.executeUpdate("CREATE TABLE PAD (B BLOB)");
            st.executeUpdate("INSERT INTO PAD VALUES (zeroblob(900 * 1024))");
            st.executeUpdate("DROP TABLE PAD");
        }
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("dbFileMd5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath())))));
        rsp.put("dbFileUrl", s.url() + "/upload/" + f.getName());
        return rsp;
    }

    private static void insert(Connection c, String table, Object... values) throws Exception {
        StringBuilder sql = new StringBuilder("INSERT INTO " + table + " VALUES (?");
        for (int i = 1; i < values.length; i++) sql.append(",?");
        try (PreparedStatement p = c.prepareStatement(sql.append(")").toString())) {
            for (int i = 0; i < values.length; i++) p.setObject(i + 1, values[i]);
            p.executeUpdate();
        }
    }

    /** Keeps a sign in ("1") or out ("0") at the current time; answers this month's counts. */
    public ObjectNode Sign103(JsonNode req) {
        ObjectNode sign = s.table("signs").addObject();
        sign.putAll((ObjectNode) req);
        sign.remove("@class");
        sign.put("signTime", now("yyyyMMddHHmm"));
        return month(req.path("empCode").asText(), now("yyyyMM"), req);
    }

    /** The employee's days of a month (the current one when yearMonth is not given), newest first, with counts. */
    public ObjectNode Sign102(JsonNode req) {
        String month = req.path("yearMonth").asText();
        return month(req.path("empCode").asText(), month.isEmpty() ? now("yyyyMM") : month, req);
    }

    private ObjectNode month(String emp, String month, JsonNode req) {
        List<JsonNode> days = new ArrayList<>();
        int in = 0, out = 0;
        for (String[] d : days(emp, month).descendingMap().values()) {
            if (d[1] != null) in++;
            if (d[2] != null) out++;
            days.add(s.row("signDate", d[0], "signWeekDay", week(d[0]), "signMorningTime", d[1], "signNightTime", d[2]));
        }
        ObjectNode rsp = s.json.createObjectNode();
        rsp.put("currentDate", now("yyyyMMdd"));
        rsp.put("signDayCount", String.valueOf(days.size()));
        rsp.put("signMorningCount", String.valueOf(in));
        rsp.put("signNightCount", String.valueOf(out));
        rsp.putObject("signInfos").putArray("signInfo").addAll(PartyServer.page(req, days, rsp));
        return rsp;
    }

    /**
     * Attendance on one date: of a person ("2": that person's days up to the date, newest first),
     * or of everybody in an organisation ("1") or area ("3") on that date.
     */
    public ObjectNode Sign106(JsonNode req) {
        String code = req.path("code").asText();
        String date = req.path("date").asText();
        List<JsonNode> rows = new ArrayList<>();
        if ("2".equals(req.path("operatorType").asText())) {
            for (String[] d : days(code, "").headMap(date, true).descendingMap().values()) {
                rows.add(attendance(code, d[0], d[1], d[2]));
            }
        } else {
            List<String> members = "1".equals(req.path("operatorType").asText()) ? orgMembers(code) : areaMembers(code);
            for (String emp : members) {
                String[] d = days(emp, date).get(date);
                rows.add(attendance(emp, date, d == null ? "" : d[1], d == null ? "" : d[2]));
            }
        }
        ObjectNode rsp = s.json.createObjectNode();
        rsp.putObject("signInfoList").putArray("signInfo").addAll(PartyServer.page(req, rows, rsp));
        rsp.put("date", date);
        return rsp;
    }

    private ObjectNode attendance(String emp, String date, String in, String out) {
        return s.row("empCode", emp, "empName", s.name(emp), "dateTime", date, "weekInfo", week(date),
                "signInTime", in, "signOutTime", out);
    }

    /** The employee's signed days whose date starts with the prefix, by date: {date, first sign-in HH:mm, last sign-out HH:mm}. */
    private TreeMap<String, String[]> days(String emp, String prefix) {
        TreeMap<String, String[]> days = new TreeMap<>();
        for (JsonNode sign : s.table("signs")) {
            String t = sign.path("signTime").asText();
            if (!sign.path("empCode").asText().equals(emp) || !t.startsWith(prefix)) continue;
            String[] d = days.computeIfAbsent(t.substring(0, 8), k -> new String[] {k, null, null});
            String hm = t.substring(8, 10) + ":" + t.substring(10, 12);
            if ("1".equals(sign.path("signType").asText())) {
                if (d[1] == null || hm.compareTo(d[1]) < 0) d[1] = hm;
            } else if (d[2] == null || hm.compareTo(d[2]) > 0) {
                d[2] = hm;
            }
        }
        return days;
    }

    /** Employees of the organisation and of the organisations under it. */
    private List<String> orgMembers(String org) {
        List<String> members = new ArrayList<>();
        for (JsonNode e : s.table("emps")) {
            for (String o = e.path("orgCode").asText(); o != null; o = parentOrg(o)) {
                if (o.equals(org)) {
                    members.add(e.path("empCode").asText());
                    break;
                }
            }
        }
        return members;
    }

    private String parentOrg(String org) {
        ObjectNode o = s.find("orgs", "orgCode", org);
        return o == null ? null : o.path("parentOrgCode").asText();
    }

    /** Members of the help groups of the area's villages (the area itself or any area under it). */
    private List<String> areaMembers(String area) {
        List<String> members = new ArrayList<>();
        for (JsonNode g : s.table("helpGroups")) {
            for (String a = g.path("villageCode").asText(); a != null; ) {
                if (a.equals(area)) {
                    for (JsonNode emp : g.path("empCodes")) if (!members.contains(emp.asText())) members.add(emp.asText());
                    break;
                }
                ObjectNode row = s.find("areas", "areaId", a);
                a = row == null ? null : row.path("parentAreaId").asText();
            }
        }
        return members;
    }

    private static String week(String yyyyMMdd) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd));
            return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            throw new PartyServer.Fail("1002", "日期格式错误：" + yyyyMMdd);
        }
    }
}
