/*
 * Meant for a GestureDetector, where only onFling decides anything and returns true just when it
 * reports a direction. Every other callback returns false or does nothing, so those gestures count
 * as unhandled.
 */
package com.ai.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势监听：水平滑动时回调 doOnFling，向左滑为 "left"，向右滑为 "right"。
 * 其余手势默认不处理，子类可按需覆盖（如 onSingleTapUp）。
 */
public abstract class GestureListener implements GestureDetector.OnGestureListener {

	/** 判定为滑动的最小水平距离(px) */
	private static final int FLING_MIN_DISTANCE = 100;

	/** 判定为滑动的最小水平速度(px/s) */
	private static final int FLING_MIN_VELOCITY = 200;

	/**
	 * @param action "left" 或 "right"
	 */
	public abstract void doOnFling(String action);

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// e1 为空时（按下事件未送达）无法判断方向
		if (e1 == null) {
			return false;
		}
		// For example, x going from 300 to 150 gives dx -150, past 100, so with speed over 200
		// px/s and less vertical travel it reports "left".
		float dx = e2.getX() - e1.getX();
		// 水平方向为主且距离、速度都够时才算翻页
		if (Math.abs(dx) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY
				&& Math.abs(dx) > Math.abs(e2.getY() - e1.getY())) {
			doOnFling(dx < 0 ? "left" : "right");
			return true;
		}
		return false;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}
}
