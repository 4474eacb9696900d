package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu Location SDK (com.baidu.location): LocationClient。
 * 没有定位设备：start() 后在主线程把一次网络定位结果（locType 161）交给已注册的监听，
 * 经纬度和城市取自 Java 系统属性 upwardnet.location.lat / upwardnet.location.lng / upwardnet.location.city，
 * 未设置时为北京（39.915, 116.404, "北京市"）。
 */
public class LocationClient {

    public static final String LAT_PROPERTY = "upwardnet.location.lat";
    public static final String LNG_PROPERTY = "upwardnet.location.lng";
    public static final String CITY_PROPERTY = "upwardnet.location.city";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation();
            location.setLocType(BDLocation.TypeNetWorkLocation);
            location.setLatitude(Double.parseDouble(System.getProperty(LAT_PROPERTY, "39.915")));
            location.setLongitude(Double.parseDouble(System.getProperty(LNG_PROPERTY, "116.404")));
            if (mOption.isNeedAddress) {
                location.setCity(System.getProperty(CITY_PROPERTY, "北京市"));
            }
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    private static boolean sAgreePrivacy;

    /**
     * 用户同意隐私政策后由应用调用
     */
    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    /**
     * The context argument is ignored here, while the Baidu location client uses it to reach the
     * device's location services.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    public boolean isStarted() {
        return mStarted;
    }
}
