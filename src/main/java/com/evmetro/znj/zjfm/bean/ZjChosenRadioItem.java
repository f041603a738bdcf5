package com.evmetro.znj.zjfm.bean;

/** A chosen city radio. */
public class ZjChosenRadioItem {
}
