/*
 * Holds the user fields to be stored, filled from a UserInfo by cloneUserInfo.
 */
package com.evmetro.znj.login.entity;

import java.util.List;

/** The stored copy of the logged-in user (RealmHelper keeps it). */
public class DbUserInfo {
    int uid;
    String phone;
    int hasSetPaypassword;
    String headImg;
    String nickName;
    List<Integer> sqForumIdList;
    List<Integer> forumIdList;

    public void cloneUserInfo(UserInfo info) {
        // Each call replaces all seven fields, so null lists in the UserInfo leave null lists
        // here.
        uid = info.getUid();
        phone = info.getPhone();
        hasSetPaypassword = info.getHasSetPaypassword();
        headImg = info.getHeadImg();
        nickName = info.getNickName();
        sqForumIdList = info.getSqForumIdList();
        forumIdList = info.getForumIdList();
    }
}
