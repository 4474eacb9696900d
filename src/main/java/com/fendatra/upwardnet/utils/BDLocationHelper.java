/*
 * Wraps one Baidu LocationClient for a location request. The constructor creates the client,
 * doLocation configures it, registers the inner listener and starts it, and stopLocation
 * unregisters the listener and stops the client. Each location goes to MyLocationListener, which
 * passes latitude, longitude and city to the OnGetLocationCallback that is registered at that
 * moment, so the callback can be set before or after doLocation.
 */
package com.fendatra.upwardnet.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BDLocationHelper {

    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    public Context context;
    public OnGetLocationCallback mOnGetLocationCallback;

    public BDLocationHelper(Context context) {
        this.context = context;
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(context);

        }
    }

    /**
     * The options are applied before the listener is registered and the client started, so the
     * first location already uses them.
     */
    public void doLocation() {
        initLocation();
        mLocationClient.registerLocationListener(myListener);//注册监听函数
        mLocationClient.start();
    }

    private void initLocation() {
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationNotify(true);
        mOption.setIgnoreKillProcess(false);
        mOption.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, a five-minute Wi-Fi cache timeout.
        mOption.setWifiCacheTimeOut(5 * 60 * 1000);
        mOption.setEnableSimulateGps(false);
        // Address lookup is turned on so that getCity in the listener has a value to pass on as
        // the adr argument.
        mOption.setIsNeedAddress(true);
        mLocationClient.setLocOption(mOption);//对LocationClient进行配置
    }

    public void setOnGetLocationCallback(OnGetLocationCallback onGetLocationCallback) {
        mOnGetLocationCallback = onGetLocationCallback;
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
        }
        // stop is called only on a started client, so calling stopLocation before doLocation only
        // unregisters the listener.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    public interface OnGetLocationCallback {
        void onGetLocation(double lat, double lon, String adr);
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //只在定位成功时回调经纬度和城市
            int errorCode = bdLocation.getLocType();
            // Only location types 61 and 161 are passed on; any other type is dropped without a
            // callback, and a location is also dropped when no callback is set.
            if (61 == errorCode || 161 == errorCode) {
                if (mOnGetLocationCallback != null)
                    mOnGetLocationCallback.onGetLocation(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getCity());
            }

        }

    }

}
