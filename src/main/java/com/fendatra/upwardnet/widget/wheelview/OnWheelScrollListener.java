/*
 * Paired callbacks marking the start and the end of wheel scrolling.
 */
package com.fendatra.upwardnet.widget.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
