package com.baidu.location;

/**
 * Stand-in for Baidu Location SDK (com.baidu.location): 定位选项。
 * 位置来自设置而不是设备，只有 setIsNeedAddress 起作用（为 false 时不给城市）。
 */
public class LocationClientOption {

    boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * These options are ignored in this stub; the SDK applies them to how it locates.
     */
    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }
}
