/*
 * Draws a radar chart made of concentric grid polygons, spokes from the center, one filled polygon
 * per SkillList, and axis labels taken from the first list. All geometry goes through x and y,
 * which put axis j at angle 2πj/longtitudeNum clockwise from the top, and polygon joins one radius
 * per axis. The setters only store a value and invalidate, so the drawing happens later in onDraw.
 * Nothing is drawn until longtitudeNum is set above zero.
 */
package com.ai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ai.partybuild.protocol.poor.poor102.rsp.SkillList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 蜘蛛网图（雷达图）：latitudeNum 圈网格，longtitudeNum 条轴，每个 SkillList 画一个区域，分数按 0-100 计
 */
public class SpiderWebChart extends View {

	private static final float MAX_SCORE = 100f;
	/**
	 * setData replaces this reference with the caller's list, and it must not be null when onDraw
	 * runs.
	 */
	private List<SkillList> data = new ArrayList<SkillList>();
	private int latitudeNum = 5; // 圈数
	private int longtitudeNum; // 轴数
	private Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SpiderWebChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		webPaint.setStyle(Paint.Style.STROKE);
		webPaint.setColor(Color.GRAY);
		textPaint.setColor(Color.DKGRAY);
		// Converts 12 sp to pixels with the display's scaled density.
		textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// A half-transparent fill so that overlapping score areas stay visible.
		areaPaint.setColor(Color.argb(0x80, 0xE5, 0x3A, 0x35));
	}

	public void setData(List<SkillList> data) {
		this.data = data;
		invalidate();
	}

	public void setLatitudeNum(int latitudeNum) {
		this.latitudeNum = latitudeNum;
		invalidate();
	}

	public void setLongtitudeNum(int longtitudeNum) {
		this.longtitudeNum = longtitudeNum;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (longtitudeNum <= 0) {
			return;
		}
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		// Leaves three text heights of margin for the labels. For example, a 400x300 view with
		// 36px text gives cx 200 and cy 150, so the radius is 150-108=42.
		float radius = Math.min(cx, cy) - textPaint.getTextSize() * 3;
		// 网格
		for (int i = 1; i <= latitudeNum; i++) {
			float[] r = new float[longtitudeNum];
			// Ring i has radius radius*i/latitudeNum; with 5 rings and a radius of 100, the rings
			// are at 20, 40, 60, 80 and 100.
			Arrays.fill(r, radius * i / latitudeNum);
			canvas.drawPath(polygon(cx, cy, r), webPaint);
		}
		for (int j = 0; j < longtitudeNum; j++) {
			canvas.drawLine(cx, cy, x(cx, radius, j), y(cy, radius, j), webPaint);
		}
		// 分数区域
		for (SkillList skillList : data) {
			float[] r = new float[longtitudeNum];
			// If a list has fewer scores than there are axes, the missing ones stay 0 and those
			// vertices sit at the center; scores beyond the axis count are ignored.
			for (int j = 0; j < longtitudeNum && j < skillList.getSkillInfoCount(); j++) {
				// Each score must parse as a float, and values above 100 are capped. With a radius
				// of 100, a score of "80" lands 80px out and "120" lands on the outer ring.
				r[j] = radius * Math.min(Float.parseFloat(skillList.getSkillInfo(j).getSkillScore()), MAX_SCORE) / MAX_SCORE;
			}
			canvas.drawPath(polygon(cx, cy, r), areaPaint);
		}
		// 轴名称
		if (data.size() > 0) {
			// Labels come only from the first list, so every list has to keep its skills in the
			// same axis order.
			SkillList names = data.get(0);
			// Labels sit one text height beyond the outer ring, and the shift of a third of the
			// text size roughly centers each label vertically on its point.
			float textRadius = radius + textPaint.getTextSize();
			for (int j = 0; j < longtitudeNum && j < names.getSkillInfoCount(); j++) {
				canvas.drawText(names.getSkillInfo(j).getSkillName(), x(cx, textRadius, j),
						y(cy, textRadius, j) + textPaint.getTextSize() / 3, textPaint);
			}
		}
	}

	private Path polygon(float cx, float cy, float[] r) {
		Path path = new Path();
		// Vertex j lies on axis j at distance r[j], and close() adds the edge back to the first
		// vertex.
		for (int j = 0; j < r.length; j++) {
			if (j == 0) {
				path.moveTo(x(cx, r[j], j), y(cy, r[j], j));
			} else {
				path.lineTo(x(cx, r[j], j), y(cy, r[j], j));
			}
		}
		path.close();
		return path;
	}

	/** 第 j 条轴从正上方开始顺时针排列 */
	private float x(float cx, float r, int j) {
		// With 4 axes, j=1 gives an angle of π/2, so x = cx + r and the axis points to the right.
		return (float) (cx + r * Math.sin(2 * Math.PI * j / longtitudeNum));
	}

	private float y(float cy, float r, int j) {
		// Screen y grows downward, hence the minus: j=0 gives cy - r, which is the top.
		return (float) (cy - r * Math.cos(2 * Math.PI * j / longtitudeNum));
	}
}
