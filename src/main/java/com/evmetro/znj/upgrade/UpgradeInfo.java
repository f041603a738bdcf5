/*
 * Holds the server's description of the newest app version: its number, name, release notes and
 * download link.
 */
package com.evmetro.znj.upgrade;

/** The newest version of the app that the server offers. */
public class UpgradeInfo {
    /**
     * Compared with the running build's code, and only a larger value counts as newer.
     */
    private int versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;
    private String packageName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
