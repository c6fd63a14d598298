package com.ai.model.ledger;

/**
 * ClassName: PoorInfo
 * 台账中选择的贫困户: poorId is the household's file code (Poor101 poorCode), the place names are
 * shown in the choose list.
 */
public class PoorInfo {

  private String poorId;
  private String poorName;
  private String cityName;
  private String townName;
  private String villageName;

  public String getPoorId() {
    return poorId;
  }

  public void setPoorId(String poorId) {
    this.poorId = poorId;
  }

  public String getPoorName() {
    return poorName;
  }

  public void setPoorName(String poorName) {
    this.poorName = poorName;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getTownName() {
    return townName;
  }

  public void setTownName(String townName) {
    this.townName = townName;
  }

  public String getVillageName() {
    return villageName;
  }

  public void setVillageName(String villageName) {
    this.villageName = villageName;
  }
}
