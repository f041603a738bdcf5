package com.evmetro.znj.register;

/** The user who invited this phone, if any. */
public class InviteInfo {
    private int inviterType;
    private String inviterPhone;

    public int getInviterType() {
        return inviterType;
    }

    public String getInviterPhone() {
        return inviterPhone;
    }
}
