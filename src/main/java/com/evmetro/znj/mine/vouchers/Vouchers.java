package com.evmetro.znj.mine.vouchers;

import java.util.List;

/** The vouchers of one bought goods: their codes and end time. */
public class Vouchers {
    public String goodsName;
    public String endTime;
    public List<String> codes;
}
