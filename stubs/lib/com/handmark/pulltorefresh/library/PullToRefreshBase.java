// Stand-in for the PullToRefresh library's PullToRefreshBase: a LinearLayout holding the
// refreshable view; a drag down at the top or up at the bottom calls the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * A refresh fires only when a drag is released with more than 60 pixels of travel at an edge the
 * child can no longer scroll past. No header or loading view is ever drawn, and touches are never
 * taken from the child.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode { DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Only the last-updated label is kept. */
    public static class LoadingLayoutProxy {
        CharSequence lastUpdatedLabel;

        /**
         * Only stored; no label is shown.
         */
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdatedLabel = label;
        }
    }

    private static final int PULL_DISTANCE = 60;

    protected final T mRefreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;
    private final LoadingLayoutProxy proxy = new LoadingLayoutProxy();
    private float downY;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> l) {
        listener = l;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> l) {
        listener2 = l;
    }

    public LoadingLayoutProxy getLoadingLayoutProxy() {
        return proxy;
    }

    /**
     * Only clears the flag that blocks further refreshes.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && !refreshing) {
            float dy = ev.getY() - downY;
            boolean start = mode == Mode.BOTH || mode == Mode.PULL_FROM_START;
            boolean end = mode == Mode.BOTH || mode == Mode.PULL_FROM_END;
            if (dy > PULL_DISTANCE && start && !canScroll(-1)) {
                refresh(true);
            } else if (dy < -PULL_DISTANCE && end && !canScroll(1)) {
                refresh(false);
            }
        }
        return false;
    }

    private boolean canScroll(int direction) {
        return mRefreshableView instanceof AbsListView && mRefreshableView.canScrollVertically(direction);
    }

    private void refresh(boolean down) {
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        } else if (listener2 != null) {
            if (down) {
                listener2.onPullDownToRefresh(this);
            } else {
                listener2.onPullUpToRefresh(this);
            }
        }
    }
}
