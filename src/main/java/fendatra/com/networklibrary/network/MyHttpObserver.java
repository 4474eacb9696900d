/*
 * Base Rx observer for responses extending BaseEntity. It turns each response's status code into a
 * success, login-required or failure callback, and turns stream errors into failure codes with
 * fixed messages. onSubscribe calls onStart, and both onNext and onError end with onFinish, so a
 * subclass can pair start and finish even when the stream fails. onComplete does nothing.
 */
package fendatra.com.networklibrary.network;

import com.calriRio.mvp.base.NoLoginBean;
import com.calriRio.utils.L;
import com.calriRio.utils.MyStateCodeCode;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class MyHttpObserver<T extends BaseEntity> implements
        Observer<T>, RxHelper.OnLoadingListener {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T value) {
        try {
            String code = value.getStatusCode();
            String msg = value.getMsg();

            boolean isNeedLogin = false;
            // code.equals throws if getStatusCode returns null; the catch below then reports
            // UNKNOWN_ERROR_CODE instead of crashing the stream.
            if (code.equals(MyStateCodeCode.NEED_TO_LOGIN_CODE)) {
                isNeedLogin = true;
            }

            // A login-required code never reaches onFailed; it only posts a NoLoginBean on the
            // default EventBus.
            if (MyStateCodeCode.SUCCESS.equals(code)) {
                onSuccessful(value);
            } else if (isNeedLogin) {
                EventBus.getDefault().post(new NoLoginBean());
            } else {
                onFailed(code, msg);
            }
        } catch (Exception e) {
            // Exceptions thrown inside onSuccessful or onFailed are caught here too, so a subclass
            // error becomes a further onFailed call with UNKNOWN_ERROR_CODE.
            e.printStackTrace();
            L.e("异常信息：" + e.getMessage());
            onFailed(MyStateCodeCode.UNKNOWN_ERROR_CODE, "系统繁忙，请稍后重试！");
        }

        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        L.d(e.getMessage());
        // HttpException, ConnectException and SocketException all map to NETWORK_FAIL_CODE with
        // the same message; any other throwable is reported as UNKNOWN_ERROR_CODE.
        if (e instanceof HttpException) {
            onFailed(MyStateCodeCode.NETWORK_FAIL_CODE, "网络连接异常,请稍后重试！");
        } else if (e instanceof ConnectException) {
            onFailed(MyStateCodeCode.NETWORK_FAIL_CODE, "网络连接异常,请稍后重试！");
        } else if (e instanceof SocketException) {
            onFailed(MyStateCodeCode.NETWORK_FAIL_CODE, "网络连接异常,请稍后重试！");
        } else {
            onFailed(MyStateCodeCode.UNKNOWN_ERROR_CODE, "系统繁忙，请稍后重试！");
        }

        onFinish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public abstract void onStart();

    protected abstract void onSuccessful(T response);

    protected abstract void onFailed(String errorCode, String errorMsg);

    @Override
    public abstract void onFinish();

}
