package com.ai.partybuild.protocol.emptyVillage.empty104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Paged query body with eight string fields. Each stays null until its setter is called, and none
 * is checked, trimmed or converted in this class.
 */
public class Request extends IBody
        implements Serializable {


    /**
     * Field _districtCode
     */
    private String _districtCode;

    /**
     * Field _townCode
     */
    private String _townCode;

    /**
     * Field _queryType
     */
    private String _queryType;

    /**
     * Field _villageName
     */
    private String _villageName;

    /**
     * Field _pageSize
     */
    private String _pageSize;

    /**
     * Field _emptyType
     */
    private String _emptyType;

    /**
     * Field _empCode
     */
    private String _empCode;

    /**
     * Field _currentPage
     */
    private String _currentPage;


    /**
     * The constructor sets no defaults, so pageSize and currentPage stay null unless the caller
     * sets them.
     */
    public Request() {
    }


    /**
     * Method getDistrictCode.
     *
     * @return the value of the 'districtCode' property.
     */
    public String getDistrictCode() {
        return this._districtCode;
    } //-- String getDistrictCode()


    /**
     * Method getTownCode.
     *
     * @return the value of the 'townCode' property.
     */
    public String getTownCode() {
        return this._townCode;
    } //-- String getTownCode()


    /**
     * Method getQueryType.
     *
     * @return the value of the 'queryType' property.
     */
    public String getQueryType() {
        // queryType is a free string, and this class does not limit it to any set of values.
        return this._queryType;
    } //-- String getQueryType()


    /**
     * Method getVillageName.
     *
     * @return the value of the 'villageName' property.
     */
    public String getVillageName() {
        // villageName is stored as given, so an empty string and null stay distinct values.
        return this._villageName;
    } //-- String getVillageName()


    /**
     * Method getPageSize.
     *
     * @return the value of the 'pageSize' property.
     */
    public String getPageSize() {
        // pageSize is a String, not a number. Any parsing, and any check that it is positive, must
        // happen outside this class.
        return this._pageSize;
    } //-- String getPageSize()


    /**
     * Method getEmptyType.
     *
     * @return the value of the 'emptyType' property.
     */
    public String getEmptyType() {
        // emptyType is a free string, and this class does not limit it to any set of values.
        return this._emptyType;
    } //-- String getEmptyType()


    /**
     * Method getEmpCode.
     *
     * @return the value of the 'empCode' property.
     */
    public String getEmpCode() {
        return this._empCode;
    } //-- String getEmpCode()


    /**
     * Method getCurrentPage.
     *
     * @return the value of the 'currentPage' property.
     */
    public String getCurrentPage() {
        // currentPage is a String as well, so paging arithmetic needs it parsed first, and whether
        // pages count from zero or one is not fixed here.
        return this._currentPage;
    } //-- String getCurrentPage()


    /**
     * Method setDistrictCode.
     *
     * @param districtCode the value of the 'districtCode' property.
     */
    public void setDistrictCode(String districtCode) {
        this._districtCode = districtCode;
    } //-- void setDistrictCode( String)


    /**
     * Method setTownCode.
     *
     * @param townCode the value of the 'townCode' property.
     */
    public void setTownCode(String townCode) {
        this._townCode = townCode;
    } //-- void setTownCode( String)


    /**
     * Method setQueryType.
     *
     * @param queryType the value of the 'queryType' property.
     */
    public void setQueryType(String queryType) {
        this._queryType = queryType;
    } //-- void setQueryType( String)


    /**
     * Method setVillageName.
     *
     * @param villageName the value of the 'villageName' property.
     */
    public void setVillageName(String villageName) {
        this._villageName = villageName;
    } //-- void setVillageName( String)


    /**
     * Method setPageSize.
     *
     * @param pageSize the value of the 'pageSize' property.
     */
    public void setPageSize(String pageSize) {
        this._pageSize = pageSize;
    } //-- void setPageSize( String)


    /**
     * Method setEmptyType.
     *
     * @param emptyType the value of the 'emptyType' property.
     */
    public void setEmptyType(String emptyType) {
        this._emptyType = emptyType;
    } //-- void setEmptyType( String)


    /**
     * Method setEmpCode.
     *
     * @param empCode the value of the 'empCode' property.
     */
    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    } //-- void setEmpCode( String)


    /**
     * Method setCurrentPage.
     *
     * @param currentPage the value of the 'currentPage' property.
     */
    public void setCurrentPage(String currentPage) {
        // Setting currentPage does not touch pageSize; the two are set and read independently.
        this._currentPage = currentPage;
    } //-- void setCurrentPage( String)

}
