/* Stand-in for the WeChat open SDK (a vendor share/sign-in service, not part of this project): the share request, a web page to a chat or to moments. */
package com.tencent.mm.opensdk.modelmsg;

public class SendMessageToWX {
    public static class Req {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public int scene;
        public String title;
        public String description;
        public String webpageUrl;
    }
}
