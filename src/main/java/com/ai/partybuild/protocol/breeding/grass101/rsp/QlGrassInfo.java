/*
 * Describes one grass entry stored in a QlGrassList: an area, an employee code, a grass number, a
 * name and a year-month value, each held as an unparsed String. The constructor leaves all five
 * null. Each setter replaces only its own field, so an entry can be filled piece by piece.
 */
package com.ai.partybuild.protocol.breeding.grass101.rsp;

import java.io.Serializable;

/**
 *<p>Title: QlGrassInfo.java</p>
 *<p>Description: class:QlGrassInfo</p>
*/
public class QlGrassInfo  implements Serializable{
  private String _area;
  private String _empCode;
  private String _grassNo;
  private String _name;
  private String _yearMonth;
		
	public QlGrassInfo() {
		super();
	}
	
	public  String getArea(){ 
		return this._area;
	}
		
	public  String getEmpCode(){ 
		return this._empCode;
	}
		
	public  String getGrassNo(){ 
		return this._grassNo;
	}
		
	public  String getName(){ 
		return this._name;
	}
		
	public  String getYearMonth(){ 
		return this._yearMonth;
	}
			
	
	public void setArea(String area){
		this._area = area;
	}
	public void setEmpCode(String empCode){
		this._empCode = empCode;
	}
	public void setGrassNo(String grassNo){
		this._grassNo = grassNo;
	}
	public void setName(String name){
		this._name = name;
	}
	public void setYearMonth(String yearMonth){
		this._yearMonth = yearMonth;
	}
}
