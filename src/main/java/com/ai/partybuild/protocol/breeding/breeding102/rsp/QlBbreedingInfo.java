/*
 * Serializable breeding102 record of one day, where the date and the lairage, schedule and
 * slaughter counts are all strings. Callers parse numbers themselves and handle null or
 * non-numeric text.
 */
package com.ai.partybuild.protocol.breeding.breeding102.rsp;

import java.io.Serializable;

/**
 *<p>Title: QlBbreedingInfo.java</p>
 *<p>Description: class:QlBbreedingInfo 养殖记录（日期、入栏、排期、出栏）</p>
*/
public class QlBbreedingInfo  implements Serializable{
  private String _breedingDate;
  /**
   * The counts have no default, so each getter returns null until its setter runs.
   */
  private String _lairageNum;
  private String _scheduleNum;
  private String _slaughterNum;
		
	public  String getBreedingDate(){ 
		return this._breedingDate;
	}
		
	public  String getLairageNum(){ 
		return this._lairageNum;
	}
		
	public  String getScheduleNum(){ 
		return this._scheduleNum;
	}
		
	public  String getSlaughterNum(){ 
		return this._slaughterNum;
	}
	
	public void setBreedingDate(String breedingDate){
		this._breedingDate = breedingDate;
	}
	public void setLairageNum(String lairageNum){
		this._lairageNum = lairageNum;
	}
	public void setScheduleNum(String scheduleNum){
		this._scheduleNum = scheduleNum;
	}
	public void setSlaughterNum(String slaughterNum){
		this._slaughterNum = slaughterNum;
	}
}
