/*
 * Turns an ImageView into a touch viewer that moves and resizes its own frame on screen.
 * onTouchEvent tracks the gesture: one finger sets DRAG, a second sets ZOOM and records finger
 * distance and angle, and lifting a finger clears the mode. onTouchMove then drags the view or
 * pinches it through setScale, and a twist past 45 degrees swaps in a bitmap turned by 90 degrees.
 * setScale flags an axis when the frame covers the screen along it, and dragging moves only along
 * flagged axes. setScreenWidth, setScreenHeight and setImageBitmap must be called before touches
 * arrive.
 */
package com.ai.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ai.partybuild.R;

/**
 * 自定义图片类型
 */
public class ImgView extends ImageView {

    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int ROTATING = 3;

    private int start_x, start_y, current_x, current_y;
    /**
     * Pinch limits, set in setImageBitmap to three times and half the bitmap size; a 400 by 300
     * bitmap gives MAX_W 1200 and MIN_W 200.
     */
    private int MAX_W, MIN_W, MAX_H, MIN_H;
    private int bitmap_W, bitmap_H;
    private int mode = 0;
    private int screen_W, screen_H;
    private float beforeLenght, afterLenght; // 两触点距离
    private float beforeRotation, afterRotation; // 两触点旋转角度
    public int current_Top, current_Left, current_Bottom, current_Right;
    private int start_Top = -1, start_Right = -1, start_Bottom = -1, start_Left = -1;

    /**
     * Set in setScale when the frame spans the whole screen width or height; only then can
     * dragging move the view along that axis.
     */
    private boolean isControl_V = false, isControl_H = false;
    Matrix matrix = new Matrix();
    Bitmap bitmap = null;
    Context context;

    private float scale_temp; // float 类型的缩放比率, 代表按比率缩放
    private float scaleRate; // bitmap宽高均缩放scaleRate倍

    public ImgView(Context context) {
        super(context);
        this.context = context;
    }

    public ImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    // 设置屏幕的宽度
    public void setScreenWidth(int width) {
        screen_W = width;
    }

    // 设置屏幕的高度
    public void setScreenHeight(int height) {
        screen_H = height;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {

        super.setImageBitmap(bm);
        // Rotation also goes through here, so the limits and bitmap_W and bitmap_H are recomputed
        // from the turned bitmap's swapped dimensions.
        bitmap = bm; // 获得当前bitmap对象
        bitmap_W = bitmap.getWidth();
        bitmap_H = bitmap.getHeight();
        MAX_W = bitmap_W * 3;
        MAX_H = bitmap_H * 3;
        MIN_W = bitmap_W / 2;
        MIN_H = bitmap_H / 2;
    }

    // 计算缩放比率
    private void arithScaleRate() {
        // 计算bitmap的适合屏幕的缩放系数
        float scaleWidth = (float) screen_W / bitmap_W;
        float scaleHeight = (float) screen_H / bitmap_H;
        scaleRate = Math.min(scaleWidth, scaleHeight);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The -1 sentinel keeps only the bounds from the first layout pass.
        if (start_Top == -1) {
            start_Top = top;
            start_Left = left;
            start_Bottom = bottom;
            start_Right = right;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN: // 设置拖拉模式
                mode = DRAG;
                // 记录图片当前位置,event.getRawX()获得绝对位置
                current_x = (int) event.getRawX();
                current_y = (int) event.getRawY();
                // start_x and start_y are the finger's offset inside the view, with start_y taken
                // as raw Y minus the view's top, so the dragged view keeps that offset under the
                // finger.
                start_x = (int) event.getX();
                start_y = current_y - this.getTop();
                break;
            case MotionEvent.ACTION_UP: // 解除拖拉模式
                mode = 0;

                break;
            // Lifting either of two fingers ends the zoom, and dragging stays off until a fresh
            // ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP: // 多出触点解除
                mode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // 多出触点按下，设置缩放模型
                // Only the step to exactly two pointers starts zooming; a third finger leaves the
                // mode and baselines unchanged.
                if (event.getPointerCount() == 2) {
                    mode = ZOOM;
                    beforeLenght = spacing(event);
                    beforeRotation = rotation(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 调用 View.layout方法重新放置它的位置
     */
    private void setPosition(int left, int top, int right, int bottom) {
        layout(left, top, right, bottom);
    }

    private void onTouchMove(MotionEvent event) {

        if (mode == DRAG) { // 拖拉模式

            int left;
            int right;
            int top;
            int bottom;
            {
                left = current_x - start_x;
                right = current_x + this.getWidth() - start_x;
                top = current_y - start_y;
                bottom = current_y + this.getHeight() - start_y;
            }
            // Snaps an edge back when it would move inside the screen, so no gap opens; with width
            // 1500 and screen_W 1080, a left of 20 becomes 0 and right 1500.
            if (isControl_H) {
                if (left >= 0) {
                    left = 0;
                    right = this.getWidth();
                }
                if (right <= screen_W) {
                    left = screen_W - this.getWidth();
                    right = screen_W;
                }
            } else {
                left = getLeft();
                right = getRight();
            }
            if (isControl_V) {
                if (top >= 0) {
                    top = 0;
                    bottom = this.getHeight();
                }
                if (bottom <= screen_H) {

                    top = screen_H - this.getHeight();
                    bottom = screen_H;
                }
            } else {
                top = getTop();
                bottom = getBottom();
            }

            // Nothing is laid out when neither axis is flagged, so a view smaller than the screen
            // stays put.
            if (isControl_H || isControl_V) {
                setPosition(left, top, right, bottom);
            }

            current_x = (int) event.getRawX();
            current_y = (int) event.getRawY();

        } else if (mode == ZOOM) {

            afterLenght = spacing(event);
            float gapLenght = afterLenght - beforeLenght;

            float changeRotation = rotation(event) - beforeRotation;
            // Bring the difference back into -180..180 so crossing the ±180 boundary is not a turn.
            if (changeRotation > 180f) {
                changeRotation -= 360f;
            } else if (changeRotation < -180f) {
                changeRotation += 360f;
            }

            // Changes of 5 pixels or less are ignored, and beforeLenght is kept until a step
            // passes that, so slow pinches still add up; going from 200 to 220 gives scale_temp
            // 1.1.
            if (Math.abs(gapLenght) > 5f) {

                scale_temp = afterLenght / beforeLenght;
                setScale(scale_temp);
                beforeLenght = afterLenght;

            }

            // Once the twist passes 45 degrees the bitmap is turned by 90 degrees and the angle
            // baseline reset, so each further turn needs another 45 degrees in the same gesture.
            if (changeRotation > 45f) {
                this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_rotate_anticlockwise));
                setImageBitmap(setRotaion(90));
                beforeRotation = rotation(event);
            } else if (changeRotation < -45f) {
                this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_rotate_clockwise));
                setImageBitmap(setRotaion(-90));
                beforeRotation = rotation(event);
            }
        }
    }

    /**
     * Builds a filtered, turned copy of the current bitmap; since setImageBitmap then stores it as
     * bitmap, turns add up.
     */
    private Bitmap setRotaion(float i) {
        matrix = new Matrix();
        matrix.postRotate(i);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap_W, bitmap_H, matrix, true);
    }

    private Bitmap setScaleScreen(Bitmap bm, float scaleScreen) {
        matrix = new Matrix();
        matrix.postScale(scaleScreen, scaleScreen);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * 缩放view
     *
     * @param scale: > 1为放大, 0-1为缩小, 必须>0
     */
    private void setScale(float scale) {
        // Each side moves by a quarter of the proportional change, so the width changes by half of
        // it: width 800 with scale 1.1 gives disX 20 and a new width of 840.
        int disX = (int) (this.getWidth() * Math.abs(scale - 1)) / 4;
        int disY = (int) (this.getHeight() * Math.abs(1 - scale)) / 4;
        // The limits check the width before this step, so the final width can pass MAX_W or MIN_W
        // by one step.
        if (scale > 1 && this.getWidth() <= MAX_W) {// 放大图片
            current_Left = this.getLeft() - disX;
            current_Top = this.getTop() - disY;
            current_Right = this.getRight() + disX;
            current_Bottom = this.getBottom() + disY;
            this.setFrame(current_Left, current_Top, current_Right, current_Bottom);

            if (current_Top <= 0 && current_Bottom >= screen_H) {
                isControl_V = true;
            } else {
                isControl_V = false;
            }
            if (current_Left <= 0 && current_Right >= screen_W) {
                isControl_H = true;
            } else {
                isControl_H = false;
            }
        } else if (scale < 1 && this.getWidth() >= MIN_W) {// 缩小图片
            current_Left = this.getLeft() + disX;
            current_Top = this.getTop() + disY;
            current_Right = this.getRight() - disX;
            current_Bottom = this.getBottom() - disY;

            // While the frame covers the screen height, a shrink that would open a gap at the top
            // pins the top to 0 and takes the whole 2*disY from the bottom: top -10, bottom 2000,
            // disY 30 and screen_H 1920 give top 0 and bottom 1940. If the bottom then falls short
            // of the screen, it is pinned and the flag cleared.
            if (isControl_V && current_Top > 0) {
                current_Top = 0;
                current_Bottom = getBottom() - disY * 2;
                if (current_Bottom < screen_H) {
                    current_Bottom = screen_H;
                    isControl_V = false;
                }
            }
            if (isControl_V && current_Bottom < screen_H) {
                current_Bottom = screen_H;
                current_Top = getTop() + disY * 2;
                if (current_Top > 0) {
                    current_Top = 0;
                    isControl_V = false;
                }
            }
            // The horizontal checks mirror the vertical ones, pinning the edge that would leave a
            // gap and clearing isControl_H once the width no longer covers the screen.
            if (isControl_H && current_Left >= 0) {
                current_Left = 0;
                current_Right = this.getRight() - disX * 2;
                if (current_Right <= screen_W) {
                    current_Right = screen_W;
                    isControl_H = false;
                }
            }
            if (isControl_H && current_Right <= screen_W) {
                current_Right = screen_W;
                current_Left = this.getLeft() + disX * 2;
                if (current_Left >= 0) {
                    current_Left = 0;
                    isControl_H = false;
                }
            }

            if (isControl_H || isControl_V) {
                this.setFrame(current_Left, current_Top, current_Right, current_Bottom);
            } else {
                this.setFrame(current_Left, current_Top, current_Right, current_Bottom);
            }

        }
    }

    // 触碰两点间距离
    private float spacing(MotionEvent event) {
        // Straight-line distance between the first two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 取旋转角度
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        // Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0.
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

}
