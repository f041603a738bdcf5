package com.evmetro.znj.util;

/** The server parameters the app reads, each by its module and code. */
public enum HelpParam {
    /** "1" when the sensitive words are to be loaded again in full. */
    SENSITIVEWORD("specialWord", "fullReload"),
    /** The note shown under reprinted news. */
    NEWS_REPRINT("news", "reprintTips"),
    /** The sign-in reward's rules: the URL of their help page. */
    SIGN_IN("helpCenter", Constants.HelpCenterCode.HELPCENTER_SIGNIN);

    private final String module;
    private final String code;

    HelpParam(String module, String code) {
        this.module = module;
        this.code = code;
    }

    public String getModule() {
        return module;
    }

    public String getCode() {
        return code;
    }
}
