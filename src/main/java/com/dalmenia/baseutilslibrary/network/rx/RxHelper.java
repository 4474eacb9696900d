/*
 * Reusable ObservableTransformers for network calls. One moves subscription to the io scheduler
 * and delivery to the main thread; the other attaches a loading listener.
 */
package com.dalmenia.baseutilslibrary.network.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的线程切换与加载状态。
 */
public class RxHelper {

    /**
     * 请求在 io 线程，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开始和结束交给 listener 自己（订阅时 onStart，收到结果或出错后 onFinish）；
     * 请求在结束前被取消时，这里补上 onFinish，加载框不会留在界面上。
     */
    public static <T> ObservableTransformer<T, T> start_finish(OnLoadingListener listener) {
        // Only onFinish is attached, and only through doOnDispose. That runs when the downstream
        // disposes, not on normal completion or error, and onStart is never called here.
        return upstream -> upstream.doOnDispose(listener::onFinish);
    }

    public interface OnLoadingListener {
        void onStart();

        void onFinish();
    }
}
