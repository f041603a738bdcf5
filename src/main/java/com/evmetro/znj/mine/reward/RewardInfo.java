package com.evmetro.znj.mine.reward;

import java.util.List;

/** The user's cat food, and the amounts one can reward with. */
public class RewardInfo {
    public int count;
    public List<Integer> options;
}
