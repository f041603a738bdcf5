/* Stand-in for the maker's push library (com.njgdmm.lib.jpush): a push message as the notification hands it on. */
package com.njgdmm.lib.jpush.entity;

public class JPushMsgBean {
    private String extraMsg;

    public String getExtraMsg() {
        return extraMsg;
    }
}
