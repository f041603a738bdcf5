/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.base;

/** The view side of a contract; its presenter is handed in through setPresenter. */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
