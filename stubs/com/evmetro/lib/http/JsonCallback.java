/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.http;

/** The server's envelope: a status code (200 is success), a message, the data and the server time. */
public class JsonCallback<T> {
    private int code;
    private String message;
    private T data;
    private long serverTime;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public long getServerTime() {
        return serverTime;
    }
}
