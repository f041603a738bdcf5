package com.evmetro.znj.login.retrieve;

/** The account whose password is being retrieved (its fields are not read). */
public class RetrieveInfo {
}
