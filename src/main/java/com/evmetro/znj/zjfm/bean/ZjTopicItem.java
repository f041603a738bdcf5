/*
 * Holds one topic's id, name and description as strings, read through getters only.
 */
package com.evmetro.znj.zjfm.bean;

/** A station's topic. */
public class ZjTopicItem {
    private String topicId;
    private String topicName;
    private String topicDesc;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicDesc() {
        return topicDesc;
    }
}
