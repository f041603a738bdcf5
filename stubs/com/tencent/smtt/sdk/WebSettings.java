/* Stand-in for the Tencent X5 (TBS) web view SDK (not served by any registry): X5's settings are Android's; this names them (WebSettings.LayoutAlgorithm). */
package com.tencent.smtt.sdk;

public abstract class WebSettings extends android.webkit.WebSettings {
}
