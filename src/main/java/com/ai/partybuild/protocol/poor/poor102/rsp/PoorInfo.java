package com.ai.partybuild.protocol.poor.poor102.rsp;

/**
 * Flat holder for one household record in this response. Every scalar is a String: amounts,
 * counts, ages, years, times and flags alike. So nothing here parses, range-checks or converts
 * them, and an empty or non-numeric value passes through unchanged. No serialVersionUID is
 * declared, so adding, removing or renaming any field stops older serialized copies from loading.
 */
public class PoorInfo implements java.io.Serializable {
    /**
     * Starts null, like planlList, poorReasonList and skillList, because the constructor creates
     * none of them. Check for null before asking any of these for a count.
     */
    private AccessAttachList _accessAttachList;

    private String _areaName;

    private String _auditStatus;

    /**
     * Like every field ending in MuCnt, this is text. Summing these values means parsing each one
     * first, and that parse fails on null or an empty string.
     */
    private String _backForestMuCnt;

    private String _bankAccountNo;

    private String _bankType;

    /**
     * This and the other Money fields are strings, so any arithmetic on them needs parsing first.
     * This class does not fix their scale.
     */
    private String _birthControlMoney;

    private String _cityName;

    /**
     * createEmpCode and updateEmpCode are set separately. Setting one never touches the other or
     * either time field.
     */
    private String _createEmpCode;

    /**
     * createTime and updateTime have no format enforced here. Sorting them as text gives time
     * order only if every producer writes the same fixed-width layout.
     */
    private String _createTime;

    /**
     * Flag fields hold whatever string was set, with no boolean conversion. Tests on them must
     * match the exact stored value, case included, and must allow for null.
     */
    private String _dangerHouseFlag;

    private String _decHelpMoney;

    private String _distanceFromMainRoad;

    private String _ecoCmpMoney;

    private String _effWaterMuCnt;

    private String _electricFlag;

    private String _farmCoopFlag;

    private String _farmLand;

    private String _fieldMuCnt;

    private String _forestFruitMuCnt;

    private String _forestMuCnt;

    private String _fuel;

    private String _grassMuCnt;

    private String _haveHouseElectricals;

    private String _homeOutputMoneyProduction;

    private String _houseArea;

    /**
     * houseCoverYear, poorOffPlanyear and poorOffYear are strings. No check makes them look like
     * years or keeps them in a sensible order.
     */
    private String _houseCoverYear;

    private String _houseStructure;

    private String _householderAge;

    /**
     * householderCertNo, householderMobile and bankAccountNo are stored exactly as given, with no
     * format or length check.
     */
    private String _householderCertNo;

    private String _householderMobile;

    private String _householderName;

    private String _householderPicPath;

    private String _identifyStandardType;

    /**
     * None of the income fields is computed from the others. incomeHomeAll and incomeHomeNet are
     * set on their own and can disagree with the parts.
     */
    private String _incomeHomeAll;

    private String _incomeHomeAssets;

    private String _incomeHomeNet;

    private String _incomeHouseProd;

    private String _incomeHouseWork;

    private String _incomeMoneyYear;

    private String _landMuCnt;

    private String _lowProtectMoney;

    private String _moveStatus;

    private String _newCouMedMoney;

    private String _oldProtectMoney;

    private String _oweBorrowMoney;

    /**
     * peopleCnt is text. Null, empty or non-integer values must be handled by whatever parses it.
     */
    private String _peopleCnt;

    /**
     * The field, getter and setter all use the name planlList. Renaming only one of them leaves
     * the accessors and the serialized form out of step.
     */
    private PlanlList _planlList;

    private String _poorAddress;

    /**
     * poorCode and poorId are separate values. Nothing here keeps them consistent or requires
     * either to be set.
     */
    private String _poorCode;

    private String _poorId;

    /**
     * poorOffFlag is not tied to poorOffYear or poorOffPlanyear. Any of the three can be set
     * without the others.
     */
    private String _poorOffFlag;

    private String _poorOffPlanyear;

    private String _poorOffYear;

    private PoorReasonList _poorReasonList;

    private String _poorStyle;

    private String _poorType;

    private String _provName;

    private String _radioFlag;

    private SkillList _skillList;

    private String _subsidyMoney;

    private String _toHouseRoad;

    private String _townName;

    private String _updateEmpCode;

    private String _updateTime;

    /**
     * The address parts from provName down to villageGroup are stored apart from poorAddress.
     * Nothing keeps them in step with each other.
     */
    private String _villageGroup;

    private String _villageName;

    private String _waterDifficultFlag;

    private String _waterMuCnt;

    private String _waterSafeFlag;

    private String _waterStatus;

    private String _wcFlag;

    // Constructors
    public PoorInfo() {
    }

    // Methods

    /**
     * Returns the value of field 'accessAttachList'.
     *
     * @return the value of field 'accessAttachList'.
     */
    public AccessAttachList getAccessAttachList() {
        // Returns the held object itself, not a copy. Adding or removing entries through it
        // changes this record, and the result is null until a list is set.
        return _accessAttachList;
    }

    /**
     * Returns the value of field 'areaName'.
     *
     * @return the value of field 'areaName'.
     */
    public String getAreaName() {
        return _areaName;
    }

    /**
     * Returns the value of field 'auditStatus'.
     *
     * @return the value of field 'auditStatus'.
     */
    public String getAuditStatus() {
        return _auditStatus;
    }

    /**
     * Returns the value of field 'backForestMuCnt'.
     *
     * @return the value of field 'backForestMuCnt'.
     */
    public String getBackForestMuCnt() {
        return _backForestMuCnt;
    }

    /**
     * Returns the value of field 'bankAccountNo'.
     *
     * @return the value of field 'bankAccountNo'.
     */
    public String getBankAccountNo() {
        return _bankAccountNo;
    }

    /**
     * Returns the value of field 'bankType'.
     *
     * @return the value of field 'bankType'.
     */
    public String getBankType() {
        return _bankType;
    }

    /**
     * Returns the value of field 'birthControlMoney'.
     *
     * @return the value of field 'birthControlMoney'.
     */
    public String getBirthControlMoney() {
        return _birthControlMoney;
    }

    /**
     * Returns the value of field 'cityName'.
     *
     * @return the value of field 'cityName'.
     */
    public String getCityName() {
        return _cityName;
    }

    /**
     * Returns the value of field 'createEmpCode'.
     *
     * @return the value of field 'createEmpCode'.
     */
    public String getCreateEmpCode() {
        return _createEmpCode;
    }

    /**
     * Returns the value of field 'createTime'.
     *
     * @return the value of field 'createTime'.
     */
    public String getCreateTime() {
        return _createTime;
    }

    /**
     * Returns the value of field 'dangerHouseFlag'.
     *
     * @return the value of field 'dangerHouseFlag'.
     */
    public String getDangerHouseFlag() {
        return _dangerHouseFlag;
    }

    /**
     * Returns the value of field 'decHelpMoney'.
     *
     * @return the value of field 'decHelpMoney'.
     */
    public String getDecHelpMoney() {
        return _decHelpMoney;
    }

    /**
     * Returns the value of field 'distanceFromMainRoad'.
     *
     * @return the value of field 'distanceFromMainRoad'.
     */
    public String getDistanceFromMainRoad() {
        return _distanceFromMainRoad;
    }

    /**
     * Returns the value of field 'ecoCmpMoney'.
     *
     * @return the value of field 'ecoCmpMoney'.
     */
    public String getEcoCmpMoney() {
        return _ecoCmpMoney;
    }

    /**
     * Returns the value of field 'effWaterMuCnt'.
     *
     * @return the value of field 'effWaterMuCnt'.
     */
    public String getEffWaterMuCnt() {
        return _effWaterMuCnt;
    }

    /**
     * Returns the value of field 'electricFlag'.
     *
     * @return the value of field 'electricFlag'.
     */
    public String getElectricFlag() {
        return _electricFlag;
    }

    /**
     * Returns the value of field 'farmCoopFlag'.
     *
     * @return the value of field 'farmCoopFlag'.
     */
    public String getFarmCoopFlag() {
        return _farmCoopFlag;
    }

    /**
     * Returns the value of field 'farmLand'.
     *
     * @return the value of field 'farmLand'.
     */
    public String getFarmLand() {
        return _farmLand;
    }

    /**
     * Returns the value of field 'fieldMuCnt'.
     *
     * @return the value of field 'fieldMuCnt'.
     */
    public String getFieldMuCnt() {
        return _fieldMuCnt;
    }

    /**
     * Returns the value of field 'forestFruitMuCnt'.
     *
     * @return the value of field 'forestFruitMuCnt'.
     */
    public String getForestFruitMuCnt() {
        return _forestFruitMuCnt;
    }

    /**
     * Returns the value of field 'forestMuCnt'.
     *
     * @return the value of field 'forestMuCnt'.
     */
    public String getForestMuCnt() {
        return _forestMuCnt;
    }

    /**
     * Returns the value of field 'fuel'.
     *
     * @return the value of field 'fuel'.
     */
    public String getFuel() {
        return _fuel;
    }

    /**
     * Returns the value of field 'grassMuCnt'.
     *
     * @return the value of field 'grassMuCnt'.
     */
    public String getGrassMuCnt() {
        return _grassMuCnt;
    }

    /**
     * Returns the value of field 'haveHouseElectricals'.
     *
     * @return the value of field 'haveHouseElectricals'.
     */
    public String getHaveHouseElectricals() {
        return _haveHouseElectricals;
    }

    /**
     * Returns the value of field 'homeOutputMoneyProduction'.
     *
     * @return the value of field 'homeOutputMoneyProduction'.
     */
    public String getHomeOutputMoneyProduction() {
        return _homeOutputMoneyProduction;
    }

    /**
     * Returns the value of field 'houseArea'.
     *
     * @return the value of field 'houseArea'.
     */
    public String getHouseArea() {
        return _houseArea;
    }

    /**
     * Returns the value of field 'houseCoverYear'.
     *
     * @return the value of field 'houseCoverYear'.
     */
    public String getHouseCoverYear() {
        return _houseCoverYear;
    }

    /**
     * Returns the value of field 'houseStructure'.
     *
     * @return the value of field 'houseStructure'.
     */
    public String getHouseStructure() {
        return _houseStructure;
    }

    /**
     * Returns the value of field 'householderAge'.
     *
     * @return the value of field 'householderAge'.
     */
    public String getHouseholderAge() {
        return _householderAge;
    }

    /**
     * Returns the value of field 'householderCertNo'.
     *
     * @return the value of field 'householderCertNo'.
     */
    public String getHouseholderCertNo() {
        return _householderCertNo;
    }

    /**
     * Returns the value of field 'householderMobile'.
     *
     * @return the value of field 'householderMobile'.
     */
    public String getHouseholderMobile() {
        return _householderMobile;
    }

    /**
     * Returns the value of field 'householderName'.
     *
     * @return the value of field 'householderName'.
     */
    public String getHouseholderName() {
        return _householderName;
    }

    /**
     * Returns the value of field 'householderPicPath'.
     *
     * @return the value of field 'householderPicPath'.
     */
    public String getHouseholderPicPath() {
        return _householderPicPath;
    }

    /**
     * Returns the value of field 'identifyStandardType'.
     *
     * @return the value of field 'identifyStandardType'.
     */
    public String getIdentifyStandardType() {
        return _identifyStandardType;
    }

    /**
     * Returns the value of field 'incomeHomeAll'.
     *
     * @return the value of field 'incomeHomeAll'.
     */
    public String getIncomeHomeAll() {
        return _incomeHomeAll;
    }

    /**
     * Returns the value of field 'incomeHomeAssets'.
     *
     * @return the value of field 'incomeHomeAssets'.
     */
    public String getIncomeHomeAssets() {
        return _incomeHomeAssets;
    }

    /**
     * Returns the value of field 'incomeHomeNet'.
     *
     * @return the value of field 'incomeHomeNet'.
     */
    public String getIncomeHomeNet() {
        return _incomeHomeNet;
    }

    /**
     * Returns the value of field 'incomeHouseProd'.
     *
     * @return the value of field 'incomeHouseProd'.
     */
    public String getIncomeHouseProd() {
        return _incomeHouseProd;
    }

    /**
     * Returns the value of field 'incomeHouseWork'.
     *
     * @return the value of field 'incomeHouseWork'.
     */
    public String getIncomeHouseWork() {
        return _incomeHouseWork;
    }

    /**
     * Returns the value of field 'incomeMoneyYear'.
     *
     * @return the value of field 'incomeMoneyYear'.
     */
    public String getIncomeMoneyYear() {
        return _incomeMoneyYear;
    }

    /**
     * Returns the value of field 'landMuCnt'.
     *
     * @return the value of field 'landMuCnt'.
     */
    public String getLandMuCnt() {
        return _landMuCnt;
    }

    /**
     * Returns the value of field 'lowProtectMoney'.
     *
     * @return the value of field 'lowProtectMoney'.
     */
    public String getLowProtectMoney() {
        return _lowProtectMoney;
    }

    /**
     * Returns the value of field 'moveStatus'.
     *
     * @return the value of field 'moveStatus'.
     */
    public String getMoveStatus() {
        return _moveStatus;
    }

    /**
     * Returns the value of field 'newCouMedMoney'.
     *
     * @return the value of field 'newCouMedMoney'.
     */
    public String getNewCouMedMoney() {
        return _newCouMedMoney;
    }

    /**
     * Returns the value of field 'oldProtectMoney'.
     *
     * @return the value of field 'oldProtectMoney'.
     */
    public String getOldProtectMoney() {
        return _oldProtectMoney;
    }

    /**
     * Returns the value of field 'oweBorrowMoney'.
     *
     * @return the value of field 'oweBorrowMoney'.
     */
    public String getOweBorrowMoney() {
        return _oweBorrowMoney;
    }

    /**
     * Returns the value of field 'peopleCnt'.
     *
     * @return the value of field 'peopleCnt'.
     */
    public String getPeopleCnt() {
        return _peopleCnt;
    }

    /**
     * Returns the value of field 'planlList'.
     *
     * @return the value of field 'planlList'.
     */
    public PlanlList getPlanlList() {
        // Returns the same PlanlList instance that was set, so changes made through it show in
        // this record.
        return _planlList;
    }

    /**
     * Returns the value of field 'poorAddress'.
     *
     * @return the value of field 'poorAddress'.
     */
    public String getPoorAddress() {
        return _poorAddress;
    }

    /**
     * Returns the value of field 'poorCode'.
     *
     * @return the value of field 'poorCode'.
     */
    public String getPoorCode() {
        return _poorCode;
    }

    /**
     * Returns the value of field 'poorId'.
     *
     * @return the value of field 'poorId'.
     */
    public String getPoorId() {
        return _poorId;
    }

    /**
     * Returns the value of field 'poorOffFlag'.
     *
     * @return the value of field 'poorOffFlag'.
     */
    public String getPoorOffFlag() {
        return _poorOffFlag;
    }

    /**
     * Returns the value of field 'poorOffPlanyear'.
     *
     * @return the value of field 'poorOffPlanyear'.
     */
    public String getPoorOffPlanyear() {
        return _poorOffPlanyear;
    }

    /**
     * Returns the value of field 'poorOffYear'.
     *
     * @return the value of field 'poorOffYear'.
     */
    public String getPoorOffYear() {
        return _poorOffYear;
    }

    /**
     * Returns the value of field 'poorReasonList'.
     *
     * @return the value of field 'poorReasonList'.
     */
    public PoorReasonList getPoorReasonList() {
        return _poorReasonList;
    }

    /**
     * Returns the value of field 'poorStyle'.
     *
     * @return the value of field 'poorStyle'.
     */
    public String getPoorStyle() {
        return _poorStyle;
    }

    /**
     * Returns the value of field 'poorType'.
     *
     * @return the value of field 'poorType'.
     */
    public String getPoorType() {
        return _poorType;
    }

    /**
     * Returns the value of field 'provName'.
     *
     * @return the value of field 'provName'.
     */
    public String getProvName() {
        return _provName;
    }

    /**
     * Returns the value of field 'radioFlag'.
     *
     * @return the value of field 'radioFlag'.
     */
    public String getRadioFlag() {
        return _radioFlag;
    }

    /**
     * Returns the value of field 'skillList'.
     *
     * @return the value of field 'skillList'.
     */
    public SkillList getSkillList() {
        return _skillList;
    }

    /**
     * Returns the value of field 'subsidyMoney'.
     *
     * @return the value of field 'subsidyMoney'.
     */
    public String getSubsidyMoney() {
        return _subsidyMoney;
    }

    /**
     * Returns the value of field 'toHouseRoad'.
     *
     * @return the value of field 'toHouseRoad'.
     */
    public String getToHouseRoad() {
        return _toHouseRoad;
    }

    /**
     * Returns the value of field 'townName'.
     *
     * @return the value of field 'townName'.
     */
    public String getTownName() {
        return _townName;
    }

    /**
     * Returns the value of field 'updateEmpCode'.
     *
     * @return the value of field 'updateEmpCode'.
     */
    public String getUpdateEmpCode() {
        return _updateEmpCode;
    }

    /**
     * Returns the value of field 'updateTime'.
     *
     * @return the value of field 'updateTime'.
     */
    public String getUpdateTime() {
        return _updateTime;
    }

    /**
     * Returns the value of field 'villageGroup'.
     *
     * @return the value of field 'villageGroup'.
     */
    public String getVillageGroup() {
        return _villageGroup;
    }

    /**
     * Returns the value of field 'villageName'.
     *
     * @return the value of field 'villageName'.
     */
    public String getVillageName() {
        return _villageName;
    }

    /**
     * Returns the value of field 'waterDifficultFlag'.
     *
     * @return the value of field 'waterDifficultFlag'.
     */
    public String getWaterDifficultFlag() {
        return _waterDifficultFlag;
    }

    /**
     * Returns the value of field 'waterMuCnt'.
     *
     * @return the value of field 'waterMuCnt'.
     */
    public String getWaterMuCnt() {
        return _waterMuCnt;
    }

    /**
     * Returns the value of field 'waterSafeFlag'.
     *
     * @return the value of field 'waterSafeFlag'.
     */
    public String getWaterSafeFlag() {
        return _waterSafeFlag;
    }

    /**
     * Returns the value of field 'waterStatus'.
     *
     * @return the value of field 'waterStatus'.
     */
    public String getWaterStatus() {
        return _waterStatus;
    }

    /**
     * Returns the value of field 'wcFlag'.
     *
     * @return the value of field 'wcFlag'.
     */
    public String getWcFlag() {
        return _wcFlag;
    }

    /**
     * Sets the value of field 'accessAttachList'.
     *
     * @param accessAttachList the value of field 'accessAttachList'.
     */
    public void setAccessAttachList(AccessAttachList accessAttachList) {
        // Stores the caller's object as is. Later changes by the caller are visible here, and
        // passing null drops the list.
        this._accessAttachList = accessAttachList;
    }

    /**
     * Sets the value of field 'areaName'.
     *
     * @param areaName the value of field 'areaName'.
     */
    public void setAreaName(String areaName) {
        this._areaName = areaName;
    }

    /**
     * Sets the value of field 'auditStatus'.
     *
     * @param auditStatus the value of field 'auditStatus'.
     */
    public void setAuditStatus(String auditStatus) {
        this._auditStatus = auditStatus;
    }

    /**
     * Sets the value of field 'backForestMuCnt'.
     *
     * @param backForestMuCnt the value of field 'backForestMuCnt'.
     */
    public void setBackForestMuCnt(String backForestMuCnt) {
        this._backForestMuCnt = backForestMuCnt;
    }

    /**
     * Sets the value of field 'bankAccountNo'.
     *
     * @param bankAccountNo the value of field 'bankAccountNo'.
     */
    public void setBankAccountNo(String bankAccountNo) {
        this._bankAccountNo = bankAccountNo;
    }

    /**
     * Sets the value of field 'bankType'.
     *
     * @param bankType the value of field 'bankType'.
     */
    public void setBankType(String bankType) {
        this._bankType = bankType;
    }

    /**
     * Sets the value of field 'birthControlMoney'.
     *
     * @param birthControlMoney the value of field 'birthControlMoney'.
     */
    public void setBirthControlMoney(String birthControlMoney) {
        this._birthControlMoney = birthControlMoney;
    }

    /**
     * Sets the value of field 'cityName'.
     *
     * @param cityName the value of field 'cityName'.
     */
    public void setCityName(String cityName) {
        this._cityName = cityName;
    }

    /**
     * Sets the value of field 'createEmpCode'.
     *
     * @param createEmpCode the value of field 'createEmpCode'.
     */
    public void setCreateEmpCode(String createEmpCode) {
        this._createEmpCode = createEmpCode;
    }

    /**
     * Sets the value of field 'createTime'.
     *
     * @param createTime the value of field 'createTime'.
     */
    public void setCreateTime(String createTime) {
        this._createTime = createTime;
    }

    /**
     * Sets the value of field 'dangerHouseFlag'.
     *
     * @param dangerHouseFlag the value of field 'dangerHouseFlag'.
     */
    public void setDangerHouseFlag(String dangerHouseFlag) {
        this._dangerHouseFlag = dangerHouseFlag;
    }

    /**
     * Sets the value of field 'decHelpMoney'.
     *
     * @param decHelpMoney the value of field 'decHelpMoney'.
     */
    public void setDecHelpMoney(String decHelpMoney) {
        this._decHelpMoney = decHelpMoney;
    }

    /**
     * Sets the value of field 'distanceFromMainRoad'.
     *
     * @param distanceFromMainRoad the value of field
     *                             'distanceFromMainRoad'.
     */
    public void setDistanceFromMainRoad(String distanceFromMainRoad) {
        this._distanceFromMainRoad = distanceFromMainRoad;
    }

    /**
     * Sets the value of field 'ecoCmpMoney'.
     *
     * @param ecoCmpMoney the value of field 'ecoCmpMoney'.
     */
    public void setEcoCmpMoney(String ecoCmpMoney) {
        this._ecoCmpMoney = ecoCmpMoney;
    }

    /**
     * Sets the value of field 'effWaterMuCnt'.
     *
     * @param effWaterMuCnt the value of field 'effWaterMuCnt'.
     */
    public void setEffWaterMuCnt(String effWaterMuCnt) {
        this._effWaterMuCnt = effWaterMuCnt;
    }

    /**
     * Sets the value of field 'electricFlag'.
     *
     * @param electricFlag the value of field 'electricFlag'.
     */
    public void setElectricFlag(String electricFlag) {
        this._electricFlag = electricFlag;
    }

    /**
     * Sets the value of field 'farmCoopFlag'.
     *
     * @param farmCoopFlag the value of field 'farmCoopFlag'.
     */
    public void setFarmCoopFlag(String farmCoopFlag) {
        this._farmCoopFlag = farmCoopFlag;
    }

    /**
     * Sets the value of field 'farmLand'.
     *
     * @param farmLand the value of field 'farmLand'.
     */
    public void setFarmLand(String farmLand) {
        this._farmLand = farmLand;
    }

    /**
     * Sets the value of field 'fieldMuCnt'.
     *
     * @param fieldMuCnt the value of field 'fieldMuCnt'.
     */
    public void setFieldMuCnt(String fieldMuCnt) {
        this._fieldMuCnt = fieldMuCnt;
    }

    /**
     * Sets the value of field 'forestFruitMuCnt'.
     *
     * @param forestFruitMuCnt the value of field 'forestFruitMuCnt'.
     */
    public void setForestFruitMuCnt(String forestFruitMuCnt) {
        this._forestFruitMuCnt = forestFruitMuCnt;
    }

    /**
     * Sets the value of field 'forestMuCnt'.
     *
     * @param forestMuCnt the value of field 'forestMuCnt'.
     */
    public void setForestMuCnt(String forestMuCnt) {
        this._forestMuCnt = forestMuCnt;
    }

    /**
     * Sets the value of field 'fuel'.
     *
     * @param fuel the value of field 'fuel'.
     */
    public void setFuel(String fuel) {
        this._fuel = fuel;
    }

    /**
     * Sets the value of field 'grassMuCnt'.
     *
     * @param grassMuCnt the value of field 'grassMuCnt'.
     */
    public void setGrassMuCnt(String grassMuCnt) {
        this._grassMuCnt = grassMuCnt;
    }

    /**
     * Sets the value of field 'haveHouseElectricals'.
     *
     * @param haveHouseElectricals the value of field 'haveHouseElectricals'.
     */
    public void setHaveHouseElectricals(String haveHouseElectricals) {
        this._haveHouseElectricals = haveHouseElectricals;
    }

    /**
     * Sets the value of field 'homeOutputMoneyProduction'.
     *
     * @param homeOutputMoneyProduction the value of field
     *                                  'homeOutputMoneyProduction'.
     */
    public void setHomeOutputMoneyProduction(String homeOutputMoneyProduction) {
        this._homeOutputMoneyProduction = homeOutputMoneyProduction;
    }

    /**
     * Sets the value of field 'houseArea'.
     *
     * @param houseArea the value of field 'houseArea'.
     */
    public void setHouseArea(String houseArea) {
        this._houseArea = houseArea;
    }

    /**
     * Sets the value of field 'houseCoverYear'.
     *
     * @param houseCoverYear the value of field 'houseCoverYear'.
     */
    public void setHouseCoverYear(String houseCoverYear) {
        this._houseCoverYear = houseCoverYear;
    }

    /**
     * Sets the value of field 'houseStructure'.
     *
     * @param houseStructure the value of field 'houseStructure'.
     */
    public void setHouseStructure(String houseStructure) {
        this._houseStructure = houseStructure;
    }

    /**
     * Sets the value of field 'householderAge'.
     *
     * @param householderAge the value of field 'householderAge'.
     */
    public void setHouseholderAge(String householderAge) {
        this._householderAge = householderAge;
    }

    /**
     * Sets the value of field 'householderCertNo'.
     *
     * @param householderCertNo the value of field 'householderCertNo'.
     */
    public void setHouseholderCertNo(String householderCertNo) {
        this._householderCertNo = householderCertNo;
    }

    /**
     * Sets the value of field 'householderMobile'.
     *
     * @param householderMobile the value of field 'householderMobile'.
     */
    public void setHouseholderMobile(String householderMobile) {
        this._householderMobile = householderMobile;
    }

    /**
     * Sets the value of field 'householderName'.
     *
     * @param householderName the value of field 'householderName'.
     */
    public void setHouseholderName(String householderName) {
        this._householderName = householderName;
    }

    /**
     * Sets the value of field 'householderPicPath'.
     *
     * @param householderPicPath the value of field 'householderPicPath'.
     */
    public void setHouseholderPicPath(String householderPicPath) {
        this._householderPicPath = householderPicPath;
    }

    /**
     * Sets the value of field 'identifyStandardType'.
     *
     * @param identifyStandardType the value of field
     *                             'identifyStandardType'.
     */
    public void setIdentifyStandardType(String identifyStandardType) {
        this._identifyStandardType = identifyStandardType;
    }

    /**
     * Sets the value of field 'incomeHomeAll'.
     *
     * @param incomeHomeAll the value of field 'incomeHomeAll'.
     */
    public void setIncomeHomeAll(String incomeHomeAll) {
        this._incomeHomeAll = incomeHomeAll;
    }

    /**
     * Sets the value of field 'incomeHomeAssets'.
     *
     * @param incomeHomeAssets the value of field 'incomeHomeAssets'.
     */
    public void setIncomeHomeAssets(String incomeHomeAssets) {
        this._incomeHomeAssets = incomeHomeAssets;
    }

    /**
     * Sets the value of field 'incomeHomeNet'.
     *
     * @param incomeHomeNet the value of field 'incomeHomeNet'.
     */
    public void setIncomeHomeNet(String incomeHomeNet) {
        this._incomeHomeNet = incomeHomeNet;
    }

    /**
     * Sets the value of field 'incomeHouseProd'.
     *
     * @param incomeHouseProd the value of field 'incomeHouseProd'.
     */
    public void setIncomeHouseProd(String incomeHouseProd) {
        this._incomeHouseProd = incomeHouseProd;
    }

    /**
     * Sets the value of field 'incomeHouseWork'.
     *
     * @param incomeHouseWork the value of field 'incomeHouseWork'.
     */
    public void setIncomeHouseWork(String incomeHouseWork) {
        this._incomeHouseWork = incomeHouseWork;
    }

    /**
     * Sets the value of field 'incomeMoneyYear'.
     *
     * @param incomeMoneyYear the value of field 'incomeMoneyYear'.
     */
    public void setIncomeMoneyYear(String incomeMoneyYear) {
        this._incomeMoneyYear = incomeMoneyYear;
    }

    /**
     * Sets the value of field 'landMuCnt'.
     *
     * @param landMuCnt the value of field 'landMuCnt'.
     */
    public void setLandMuCnt(String landMuCnt) {
        this._landMuCnt = landMuCnt;
    }

    /**
     * Sets the value of field 'lowProtectMoney'.
     *
     * @param lowProtectMoney the value of field 'lowProtectMoney'.
     */
    public void setLowProtectMoney(String lowProtectMoney) {
        this._lowProtectMoney = lowProtectMoney;
    }

    /**
     * Sets the value of field 'moveStatus'.
     *
     * @param moveStatus the value of field 'moveStatus'.
     */
    public void setMoveStatus(String moveStatus) {
        this._moveStatus = moveStatus;
    }

    /**
     * Sets the value of field 'newCouMedMoney'.
     *
     * @param newCouMedMoney the value of field 'newCouMedMoney'.
     */
    public void setNewCouMedMoney(String newCouMedMoney) {
        this._newCouMedMoney = newCouMedMoney;
    }

    /**
     * Sets the value of field 'oldProtectMoney'.
     *
     * @param oldProtectMoney the value of field 'oldProtectMoney'.
     */
    public void setOldProtectMoney(String oldProtectMoney) {
        this._oldProtectMoney = oldProtectMoney;
    }

    /**
     * Sets the value of field 'oweBorrowMoney'.
     *
     * @param oweBorrowMoney the value of field 'oweBorrowMoney'.
     */
    public void setOweBorrowMoney(String oweBorrowMoney) {
        this._oweBorrowMoney = oweBorrowMoney;
    }

    /**
     * Sets the value of field 'peopleCnt'.
     *
     * @param peopleCnt the value of field 'peopleCnt'.
     */
    public void setPeopleCnt(String peopleCnt) {
        this._peopleCnt = peopleCnt;
    }

    /**
     * Sets the value of field 'planlList'.
     *
     * @param planlList the value of field 'planlList'.
     */
    public void setPlanlList(PlanlList planlList) {
        // Keeps the given PlanlList by reference. Null is accepted and makes getPlanlList return
        // null.
        this._planlList = planlList;
    }

    /**
     * Sets the value of field 'poorAddress'.
     *
     * @param poorAddress the value of field 'poorAddress'.
     */
    public void setPoorAddress(String poorAddress) {
        this._poorAddress = poorAddress;
    }

    /**
     * Sets the value of field 'poorCode'.
     *
     * @param poorCode the value of field 'poorCode'.
     */
    public void setPoorCode(String poorCode) {
        this._poorCode = poorCode;
    }

    /**
     * Sets the value of field 'poorId'.
     *
     * @param poorId the value of field 'poorId'.
     */
    public void setPoorId(String poorId) {
        this._poorId = poorId;
    }

    /**
     * Sets the value of field 'poorOffFlag'.
     *
     * @param poorOffFlag the value of field 'poorOffFlag'.
     */
    public void setPoorOffFlag(String poorOffFlag) {
        this._poorOffFlag = poorOffFlag;
    }

    /**
     * Sets the value of field 'poorOffPlanyear'.
     *
     * @param poorOffPlanyear the value of field 'poorOffPlanyear'.
     */
    public void setPoorOffPlanyear(String poorOffPlanyear) {
        this._poorOffPlanyear = poorOffPlanyear;
    }

    /**
     * Sets the value of field 'poorOffYear'.
     *
     * @param poorOffYear the value of field 'poorOffYear'.
     */
    public void setPoorOffYear(String poorOffYear) {
        this._poorOffYear = poorOffYear;
    }

    /**
     * Sets the value of field 'poorReasonList'.
     *
     * @param poorReasonList the value of field 'poorReasonList'.
     */
    public void setPoorReasonList(PoorReasonList poorReasonList) {
        // Keeps the given PoorReasonList by reference. Null is accepted and clears the field.
        this._poorReasonList = poorReasonList;
    }

    /**
     * Sets the value of field 'poorStyle'.
     *
     * @param poorStyle the value of field 'poorStyle'.
     */
    public void setPoorStyle(String poorStyle) {
        this._poorStyle = poorStyle;
    }

    /**
     * Sets the value of field 'poorType'.
     *
     * @param poorType the value of field 'poorType'.
     */
    public void setPoorType(String poorType) {
        this._poorType = poorType;
    }

    /**
     * Sets the value of field 'provName'.
     *
     * @param provName the value of field 'provName'.
     */
    public void setProvName(String provName) {
        this._provName = provName;
    }

    /**
     * Sets the value of field 'radioFlag'.
     *
     * @param radioFlag the value of field 'radioFlag'.
     */
    public void setRadioFlag(String radioFlag) {
        this._radioFlag = radioFlag;
    }

    /**
     * Sets the value of field 'skillList'.
     *
     * @param skillList the value of field 'skillList'.
     */
    public void setSkillList(SkillList skillList) {
        // Keeps the given SkillList by reference. Null is accepted and clears the field.
        this._skillList = skillList;
    }

    /**
     * Sets the value of field 'subsidyMoney'.
     *
     * @param subsidyMoney the value of field 'subsidyMoney'.
     */
    public void setSubsidyMoney(String subsidyMoney) {
        this._subsidyMoney = subsidyMoney;
    }

    /**
     * Sets the value of field 'toHouseRoad'.
     *
     * @param toHouseRoad the value of field 'toHouseRoad'.
     */
    public void setToHouseRoad(String toHouseRoad) {
        this._toHouseRoad = toHouseRoad;
    }

    /**
     * Sets the value of field 'townName'.
     *
     * @param townName the value of field 'townName'.
     */
    public void setTownName(String townName) {
        this._townName = townName;
    }

    /**
     * Sets the value of field 'updateEmpCode'.
     *
     * @param updateEmpCode the value of field 'updateEmpCode'.
     */
    public void setUpdateEmpCode(String updateEmpCode) {
        this._updateEmpCode = updateEmpCode;
    }

    /**
     * Sets the value of field 'updateTime'.
     *
     * @param updateTime the value of field 'updateTime'.
     */
    public void setUpdateTime(String updateTime) {
        this._updateTime = updateTime;
    }

    /**
     * Sets the value of field 'villageGroup'.
     *
     * @param villageGroup the value of field 'villageGroup'.
     */
    public void setVillageGroup(String villageGroup) {
        this._villageGroup = villageGroup;
    }

    /**
     * Sets the value of field 'villageName'.
     *
     * @param villageName the value of field 'villageName'.
     */
    public void setVillageName(String villageName) {
        this._villageName = villageName;
    }

    /**
     * Sets the value of field 'waterDifficultFlag'.
     *
     * @param waterDifficultFlag the value of field 'waterDifficultFlag'.
     */
    public void setWaterDifficultFlag(String waterDifficultFlag) {
        this._waterDifficultFlag = waterDifficultFlag;
    }

    /**
     * Sets the value of field 'waterMuCnt'.
     *
     * @param waterMuCnt the value of field 'waterMuCnt'.
     */
    public void setWaterMuCnt(String waterMuCnt) {
        this._waterMuCnt = waterMuCnt;
    }

    /**
     * Sets the value of field 'waterSafeFlag'.
     *
     * @param waterSafeFlag the value of field 'waterSafeFlag'.
     */
    public void setWaterSafeFlag(String waterSafeFlag) {
        this._waterSafeFlag = waterSafeFlag;
    }

    /**
     * Sets the value of field 'waterStatus'.
     *
     * @param waterStatus the value of field 'waterStatus'.
     */
    public void setWaterStatus(String waterStatus) {
        this._waterStatus = waterStatus;
    }

    /**
     * Sets the value of field 'wcFlag'.
     *
     * @param wcFlag the value of field 'wcFlag'.
     */
    public void setWcFlag(String wcFlag) {
        this._wcFlag = wcFlag;
    }

}
