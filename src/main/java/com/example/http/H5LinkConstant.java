package com.example.http;

/**
 * API  H5 页面链接
 */
public class H5LinkConstant {
    // 富豪榜
    public static final String RICH_LIST = API.Companion.getTaskHomeUrl() + "ranking.html?type=rich";
    // 人气榜
    public static final String POPULARITY_LIST = API.Companion.getTaskHomeUrl() + "ranking.html?type=popularity";
    // 动态 - 关注
    public static final String TRENDS_FOLLOW = API.Companion.getTaskHomeUrl() + "trends.html?type=follow";
    // 动态 - 粉丝
    public static final String TRENDS_FANS = API.Companion.getTaskHomeUrl() + "trends.html?type=fans";
    // 充值
    public static final String TOP_UP = API.Companion.getTaskHomeUrl() + "topup.html";
    // VIP
    public static final String VIP = API.Companion.getTaskHomeUrl() + "vip.html";
    // 我的 - 玩法介绍
    public static final String KNOWLEDGE = API.Companion.getTaskHomeUrl() + "knowledge.html";
    // 我的 - 帮助反馈
    public static final String SETTING_FEEDBACK = API.Companion.getTaskHomeUrl() + "feedback.html";
    // 我的 - 用户协议
    public static final String SETTING_AGREEMENT = API.Companion.getTaskHomeUrl() + "agreement.html?type=1";
    // 我的 - 隐私政策
    public static final String SETTING_PRIVACY_POLICY = API.Companion.getTaskHomeUrl() + "agreement.html?type=2";
    // 我的 - KTV用户协议
    public static final String KTV_PRIVACY_AGREEMENT = API.Companion.getTaskHomeUrl() + "agreement.html?type=3";
    // 加载页
    public static final String PRO_LOAD_PAGE = API.Companion.getTaskHomeUrl() + "index.html";

}
