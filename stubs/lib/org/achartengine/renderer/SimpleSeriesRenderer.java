// Stand-in for AChartEngine's org.achartengine.renderer.SimpleSeriesRenderer: only the members this app calls.
package org.achartengine.renderer;

import java.text.NumberFormat;

public class SimpleSeriesRenderer {
	private int color;
	private NumberFormat format;

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	public void setChartValuesFormat(NumberFormat format) {
		this.format = format;
	}

	public NumberFormat getChartValuesFormat() {
		return format;
	}
}
