/*
 * Read-only holder of the logged-in user's fields. The DbUserInfo constructor copies all seven
 * fields one to one, and the two lists are assigned by reference, so this object and the
 * DbUserInfo share the same list objects.
 */
package com.evmetro.znj.login.entity;

import java.util.List;

/** The logged-in user, as the server sends it. */
public class UserInfo {
    private int uid;
    private String phone;
    private int hasSetPaypassword;
    private String headImg;
    private String nickName;
    private List<Integer> sqForumIdList;
    private List<Integer> forumIdList;

    public UserInfo() {
    }

    /**
     * Copies field for field from the stored user. A null db throws NullPointerException on the
     * first read.
     */
    public UserInfo(DbUserInfo db) {
        uid = db.uid;
        phone = db.phone;
        hasSetPaypassword = db.hasSetPaypassword;
        headImg = db.headImg;
        nickName = db.nickName;
        sqForumIdList = db.sqForumIdList;
        forumIdList = db.forumIdList;
    }

    public int getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public int getHasSetPaypassword() {
        return hasSetPaypassword;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public List<Integer> getSqForumIdList() {
        return sqForumIdList;
    }

    public List<Integer> getForumIdList() {
        return forumIdList;
    }
}
