package com.evmetro.znj.mine.medal;

import java.util.List;

/** The medal levels to open, the level opened, and the balance to pay with. */
public class MedalInfo {
    public List<Medal> medals;
    public int opened;
    public String balance;

    public static class Medal {
        public int code;
        public String type;
        public String price;
        public String condition;
        public String levelUp;
        public String limitDate;
        public String otherLimit;
    }
}
