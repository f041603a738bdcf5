package com.evmetro.znj.zjfm.banner;

/** A channel's live or review in its banner. */
public class ChannelLivingItem {
}
