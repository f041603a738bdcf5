/*
 * Keeps the region dictionary as one JSON array string in the private preferences file
 * "znj_regions". Child queries are answered by parsing the whole array and filtering it by
 * parentId. Nothing is cached in memory, so every getChildren call reads and parses the full list,
 * once per dialog and per tap in the region picker.
 */
package com.evmetro.znj.mine.address.manager;

import android.content.Context;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The region dictionary kept on the device: provinces, cities and districts, by parent. */
public class AddressDictManager {
    private static final String KEY_REGIONS = "regions";

    public void insertAddress(List<AdressBean> list) {
        // Overwrites any earlier list. apply writes to disk in the background, but preferences
        // update in memory at once, so a getChildren call right after sees the new list.
        ZNJApplication.getInstance().getSharedPreferences("znj_regions", Context.MODE_PRIVATE).edit()
                .putString(KEY_REGIONS, new Gson().toJson(list)).apply();
    }

    /** The regions directly under the parent (0: the provinces). */
    public List<AdressBean> getChildren(int parentId) {
        // The "[]" default yields an empty list when nothing is stored, and
        // AddressAddOrEditActivity uses that as the signal to download the dictionary.
        String json = ZNJApplication.getInstance().getSharedPreferences("znj_regions", Context.MODE_PRIVATE).getString(KEY_REGIONS, "[]");
        List<AdressBean> children = new ArrayList<>();
        for (AdressBean bean : Arrays.asList(new Gson().fromJson(json, AdressBean[].class))) {
            // A linear scan that keeps the stored order; parent 0 gives the provinces.
            if (bean.parentId == parentId) {
                children.add(bean);
            }
        }
        return children;
    }
}
