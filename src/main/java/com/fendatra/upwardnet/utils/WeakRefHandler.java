/*
 * A Handler that passes each message to a HandlerListener held only through a WeakReference, so
 * the handler does not keep the listener reachable.
 */
package com.fendatra.upwardnet.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakRefHandler extends Handler {
    private WeakReference<HandlerListener> mListener;


    public WeakRefHandler(HandlerListener listener) {
        mListener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the listener has been collected, get() returns null and the message is dropped.
        HandlerListener listener = mListener.get();
        if (listener != null) {
            listener.onHandlerListener(msg);
        }
    }

    public interface HandlerListener {
        void onHandlerListener(Message msg);
    }
}
