package com.evmetro.znj.util;

public class Tool {
    /** The phone number with its middle four digits hidden: 13800138000 gives 138****8000. */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
