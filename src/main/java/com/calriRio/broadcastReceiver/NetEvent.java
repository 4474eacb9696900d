/*
 * Callback contract for reporting a network change as an integer.
 */
package com.calriRio.broadcastReceiver;

public interface NetEvent {
    void onNetChange(int netMobile);

}
