/* Stand-in for the Butel live SDK (com.butel.media, not served by any registry): the live topics'
 * login. It keeps only which user is logged in to the topics. */
package com.butel.media;

public class ButelLive {
    private static String loginUid;

    public static void login(String uid) {
        loginUid = uid;
    }

    public static String getLoginUid() {
        return loginUid;
    }
}
