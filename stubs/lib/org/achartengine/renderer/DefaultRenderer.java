// Stand-in for AChartEngine's org.achartengine.renderer.DefaultRenderer: only the members this app calls.
// Click, zoom, pan, scroll and legend settings have nothing to drive in the stand-in chart.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Only stores values for the stub GraphicalView to read: the slice renderers in the order they
 * were added, the start angle, the label switches, and the label size and colour.
 */
public class DefaultRenderer {
	private final List<SimpleSeriesRenderer> renderers = new ArrayList<SimpleSeriesRenderer>();
	private float startAngle;
	private boolean displayValues;
	private boolean showLabels = true;
	private float labelsTextSize = 10;
	private int labelsColor = 0xFFCCCCCC;

	public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public SimpleSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public void setStartAngle(float startAngle) {
		this.startAngle = startAngle;
	}

	public float getStartAngle() {
		return startAngle;
	}

	public void setDisplayValues(boolean display) {
		this.displayValues = display;
	}

	public boolean isDisplayValues() {
		return displayValues;
	}

	public void setShowLabels(boolean showLabels) {
		this.showLabels = showLabels;
	}

	public boolean isShowLabels() {
		return showLabels;
	}

	public void setLabelsTextSize(float size) {
		this.labelsTextSize = size;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public void setLabelsColor(int color) {
		this.labelsColor = color;
	}

	public int getLabelsColor() {
		return labelsColor;
	}

	public void setClickEnabled(boolean enabled) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setInScroll(boolean inScroll) {
	}

	public void setShowLegend(boolean showLegend) {
	}

	public void setPanEnabled(boolean enabled) {
	}
}
