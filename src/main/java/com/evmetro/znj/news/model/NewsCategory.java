/*
 * Holds a news category's id and name, which are readable only through the getters.
 */
package com.evmetro.znj.news.model;

public class NewsCategory {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
