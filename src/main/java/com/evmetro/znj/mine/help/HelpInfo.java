package com.evmetro.znj.mine.help;

/** One value of the server's parameters (HelpParam names which). */
public class HelpInfo {
    private String value;

    public String getValue() {
        return value;
    }
}
