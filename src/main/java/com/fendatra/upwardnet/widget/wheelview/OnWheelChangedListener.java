/*
 * Callback given the wheel with its old and new values when they change.
 */
package com.fendatra.upwardnet.widget.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
