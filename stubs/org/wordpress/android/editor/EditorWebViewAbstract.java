/*
 * Stand-in for the WordPress Android editor's EditorWebViewAbstract (not served by any registry):
 * a plain WebView showing the post's HTML, which the app builds up through insertHtml; the members
 * EditorFragment calls, no JavaScript editor.
 */
package org.wordpress.android.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class EditorWebViewAbstract extends WebView {
    private final StringBuilder html = new StringBuilder();

    public EditorWebViewAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void insertHtml(String part) {
        html.append(part);
        loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    public String getHtml() {
        return html.toString();
    }
}
