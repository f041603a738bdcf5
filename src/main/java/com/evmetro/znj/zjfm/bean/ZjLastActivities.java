package com.evmetro.znj.zjfm.bean;

/** The user's last activity. */
public class ZjLastActivities {
}
