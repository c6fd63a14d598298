// Stand-in for AChartEngine's org.achartengine.GraphicalView, as the pie chart: only the members this app
// calls. Each series value is an arc slice (colour of the renderer at its index), labelled with its category
// and, when values are displayed, the value in the renderer's format.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class GraphicalView extends View {
	private final CategorySeries series;
	private final DefaultRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GraphicalView(Context context, CategorySeries series, DefaultRenderer renderer) {
		super(context);
		this.series = series;
		this.renderer = renderer;
	}

	public void repaint() {
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		double total = 0;
		for (int i = 0; i < series.getItemCount(); i++) {
			total += series.getValue(i);
		}
		if (total <= 0 || renderer.getSeriesRendererCount() == 0) {
			return;
		}
		float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f;
		RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
		paint.setTextSize(renderer.getLabelsTextSize());
		paint.setTextAlign(Paint.Align.CENTER);
		// Slices first, then the labels on top of them.
		for (int pass = 0; pass < 2; pass++) {
			float angle = renderer.getStartAngle();
			for (int i = 0; i < series.getItemCount(); i++) {
				SimpleSeriesRenderer sr = renderer.getSeriesRendererAt(i % renderer.getSeriesRendererCount());
				float sweep = (float) (series.getValue(i) / total * 360);
				if (pass == 0) {
					paint.setColor(sr.getColor());
					canvas.drawArc(oval, angle, sweep, true, paint);
				} else if (renderer.isShowLabels() && sweep > 0) {
					String label = series.getCategory(i);
					if (renderer.isDisplayValues()) {
						label += " " + (sr.getChartValuesFormat() != null
								? sr.getChartValuesFormat().format(series.getValue(i)) : String.valueOf(series.getValue(i)));
					}
					double mid = Math.toRadians(angle + sweep / 2);
					paint.setColor(renderer.getLabelsColor());
					canvas.drawText(label, cx + (float) Math.cos(mid) * r * 0.6f, cy + (float) Math.sin(mid) * r * 0.6f, paint);
				}
				angle += sweep;
			}
		}
	}
}
