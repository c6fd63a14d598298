/*
 * Callback that receives an ObservableScrollView's current and previous scroll offsets on each
 * change.
 */
package com.ai.interfaces;

import com.ai.widget.ObservableScrollView;

/**
 * ClassName: ScrollViewListener
 */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
            int x, int y, int oldx, int oldy);

}
