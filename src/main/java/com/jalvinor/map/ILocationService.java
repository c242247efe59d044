package com.jalvinor.map;

/**
 * Results arrive through a registered listener; unregistering the same instance stops them.
 */
public interface ILocationService {
    /**
     * 返回定位相关的一些信息
     */
    interface LocationResult{

        int getType();

        /**
         * @return 获取位置信息
         */
        Location getLocation();

        /**
         * @return 获取更新时间
         */
        String getTime();
    }

    interface LocationListener {
        /**
         * @param location 获取定位
         */
        void onReceiveLocation(LocationResult location);
    }

    /**
     * @param listener 定位结果的监听
     */
    void registerLocationListener(LocationListener listener);

    /**
     * @param listener 定位结果的监听
     */
    void unRegisterLocationListener(LocationListener listener);
}
