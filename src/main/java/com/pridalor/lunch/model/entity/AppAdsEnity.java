package com.pridalor.lunch.model.entity;

/**
 * 广告数据
 */
public class AppAdsEnity {

    /**
     * 单条广告
     */
    public static class AdsItem {
    }
}
