/* Stand-in for the maker's library com.evmetro.lib (not served by any registry): own code, called members only. */
package com.evmetro.lib.base;

/** The view side of a contract; its presenter is handed in through setPresenter. */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
