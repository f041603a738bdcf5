package com.evmetro.znj.util;

/** Web pages made from the server's HTML. */
public class WebUtil {
    /** A page of the content, fitted to the screen, whose images open through the "JS" bridge. */
    public static String initHtmlByJs(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + content
                + "<script>var imgs=document.getElementsByTagName('img');for(var i=0;i<imgs.length;i++)"
                + "{imgs[i].onclick=function(){window.JS.openImage(this.src);}}</script></body></html>";
    }
}
