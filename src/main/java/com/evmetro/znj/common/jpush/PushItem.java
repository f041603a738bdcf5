package com.evmetro.znj.common.jpush;

import com.evmetro.znj.advert.model.BaseAdBean;

/** What a push notification leads to, as its extra message carries it. */
public class PushItem {
    private String title;
    private int module;
    private String id;
    private String url;

    public BaseAdBean toAdBean() {
        return new BaseAdBean(title, module, id, url);
    }
}
