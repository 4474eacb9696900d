/*
 * Posts runnables to the main looper's queue so code on any thread can run UI work. post queues
 * the task even when called on the main thread, and each call builds a new Handler.
 */
package com.fendatra.upwardnet.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务
 */
public class MainThreadExcute {

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
