/*
 * Callback fired with the NaturalWeekBean chosen when a natural week is selected.
 */
package com.ai.interfaces;

import com.ai.ui.partybuild.plan.model.NaturalWeekBean;

public interface SelectWeekListener {
	/**
	 * @MethodsName:onWeekSelect 
	 * @Description: 选中某一自然周时回调
	 */
	void onWeekSelect(NaturalWeekBean naturalWeek);
}
