/*
 * One project line with an id, a name, an income and a pay amount, all held as text; income and
 * pay are separate fields and no net figure is computed here.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class ItemInfo extends IBody implements Serializable {

	// 项目id
	private String _itemId;
	
	// 项目收入
	private String _itemIncome;
	
	// 项目名称
	private String _itemName;

	// 项目支出
	private String _itemPay;

    public String getItemId() {
        return _itemId;
    }

    /**
     * Income is returned exactly as set, as a String, so comparing or adding amounts needs parsing
     * by the caller.
     */
    public String getItemIncome() {
        return _itemIncome;
    }

    public String getItemName() {
        return _itemName;
    }

    public String getItemPay() {
        return _itemPay;
    }

    public void setItemId( String itemId ) {
        this._itemId = itemId;
    }

    public void setItemIncome( String itemIncome ) {
        this._itemIncome = itemIncome;
    }

    public void setItemName( String itemName ) {
        this._itemName = itemName;
    }

    public void setItemPay( String itemPay ) {
        this._itemPay = itemPay;
    }
}
