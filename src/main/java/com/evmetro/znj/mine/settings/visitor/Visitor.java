package com.evmetro.znj.mine.settings.visitor;

import java.io.Serializable;

/** A visitor the user books for: name, phone, identity card, and whether it is the user. */
public class Visitor implements Serializable {
    public int id;
    public String name;
    public String phone;
    public String idCard;
    public int self;
}
