/*
 * Abstract LinearLayout that inflates a layout chosen by the subclass into itself. initView,
 * initDate and addListener are left for subclasses to call.
 */
package com.ai.ui.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class BaseLinearLayout extends LinearLayout {

	private LayoutInflater inflater;

	public BaseLinearLayout(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		// This runs inside the constructor, before subclass fields are set, so
		// getMainContentViewId must not rely on them; 0 means no layout.
		if (getMainContentViewId() != 0) {
			inflater.inflate(getMainContentViewId(), this, true);
		}
	}

	protected abstract int getMainContentViewId();
	
	protected abstract void initView(Context context);

	protected abstract void initDate(Context context);

	protected abstract void addListener(Context context);

}
