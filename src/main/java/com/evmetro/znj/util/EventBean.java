package com.evmetro.znj.util;

/** An event on the bus: a code (Constants.EventCode) and optional data. */
public class EventBean<T> {
    private final int code;
    private T data;

    public EventBean(int code) {
        this.code = code;
    }

    public EventBean(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getEventCode() {
        return code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
