/*
 * Holds a skill name and its score, both as plain strings. The score is not parsed or
 * range-checked, so any text, including null, is stored as given.
 */
package com.ai.partybuild.protocol.poor.poor102.rsp;

import java.io.Serializable;

public class SkillInfo implements Serializable {

    private String _skillName;
    private String _skillScore;

    public SkillInfo() {
        super();
    }

    public String getSkillName() {
        return this._skillName;
    }

    public String getSkillScore() {
        return this._skillScore;
    }

    public void setSkillName(String skillName) {
        this._skillName = skillName;
    }

    public void setSkillScore(String skillScore) {
        this._skillScore = skillScore;
    }
}
