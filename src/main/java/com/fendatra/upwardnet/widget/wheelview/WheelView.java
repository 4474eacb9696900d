package com.fendatra.upwardnet.widget.wheelview;

/**
 * The wheel that the listeners name; no screen shows one.
 */
public class WheelView {
}
