/*
 * String and numeric constants shared by the zjfm module: reward codes, page sizes, comment types
 * and statuses, and service URLs.
 */
package com.evmetro.znj.zjfm;

/**
 * zjfm模块相关配置及常量
 */

public interface ZjConfig {
    String REWARD_TOPIC_POST = "11";
    String REWARD_INTERACT_POST = "13";

    //每页条数
    int MAX_PAGE_SIZE = 100;
    int PAGE_SIZE = 10;
    /**
     * 评论类型
     * 1-互动交流;2-话题发帖
     */
    String COMMENT_TYPE_INTERACT = "1";
    String COMMENT_TYPE_POST = "2";
    /**
     * Comment statuses are compared as strings by ZjBridge's comment helpers.
     */
    String COMMENT_STATUS_UNABLE = "0";
    String COMMENT_STATUS_EXAMINE = "1";
    String COMMENT_STATUS_FREE = "2";
    String HOST_URL = "https://api.example/";
    String ZJFM_SHARE_ROOT_URL = "https://share.example/zjlive/share";
}
