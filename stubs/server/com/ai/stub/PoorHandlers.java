// Stand-in for the partybuild server: the poor households a cadre helps, and household search (Poor101).
package com.ai.stub;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

public class PoorHandlers {

    private final PartyServer s;

    public PoorHandlers(PartyServer s) {
        this.s = s;
    }

    /** queryPoorType "0": the households the employee helps; "1": households whose name, ID or village contain the condition. */
    public ObjectNode Poor101(JsonNode req) {
        String emp = req.path("empCode").asText();
        String cond = req.path("queryPoorCondition").asText();
        boolean search = "1".equals(req.path("queryPoorType").asText());
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode p : s.table("poors")) {
            if (search ? p.path("householderName").asText().contains(cond) || p.path("householderCertNo").asText().contains(cond)
                    || p.path("villageName").asText().contains(cond) : PartyServer.contains(p.path("helpEmpCodes"), emp)) {
                found.add(p);
            }
        }
        ObjectNode rsp = s.json.createObjectNode();
        ArrayNode list = rsp.putObject("poorInfos").putArray("poorInfo");
        for (JsonNode row : PartyServer.page(req, found, rsp)) {
            ObjectNode p = list.addObject();
            for (String f : new String[] {"poorCode", "householderName", "householderAge", "householderCertNo", "householderMobile",
                    "householderPicPath", "peopleCnt", "cityName", "townName", "villageName"}) {
                p.put(f, row.path(f).asText());
            }
        }
        return rsp;
    }
}
