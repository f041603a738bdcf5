/*
 * Stores single app records as Gson JSON strings in the private "znj_records" preferences file,
 * each under its own key. Every public method goes through put, get or delete, which write, parse
 * or remove one key. Search history and album sort add a suffix to their key prefix, so each
 * search type and each album gets a separate entry.
 */
package com.evmetro.znj.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.zjfm.bean.ZjAlbumSort;
import com.evmetro.znj.splash.SensitiveWord;
import com.evmetro.znj.upgrade.UpgradeInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's stored records, kept as JSON in a preferences file of their own. */
public class RealmHelper {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_ALBUM_SORT = "album_sort_";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_SENSITIVE_WORDS = "sensitive_words";
    private static final String KEY_SEARCH_HISTORY = "search_history_";
    private static final int MAX_SEARCH_HISTORY = 10;
    private static final Gson GSON = new Gson();

    private static SharedPreferences store() {
        return ZNJApplication.getInstance().getSharedPreferences("znj_records", Context.MODE_PRIVATE);
    }

    private static void put(String key, Object value) {
        store().edit().putString(key, GSON.toJson(value)).apply();
    }

    /**
     * Returns null when the key was never written or has been deleted, so callers must handle
     * null. A stored JSON array is read back through an array class such as String[].class.
     */
    private static <T> T get(String key, Class<T> type) {
        String json = store().getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    private static void delete(String key) {
        store().edit().remove(key).apply();
    }

    public static void insertUserInfo(DbUserInfo info) {
        put(KEY_USER_INFO, info);
    }

    public static DbUserInfo getUserInfo() {
        return get(KEY_USER_INFO, DbUserInfo.class);
    }

    public static void deleteUserInfo() {
        delete(KEY_USER_INFO);
    }

    public static void saveAppVersionInfo(UpgradeInfo info) {
        put(KEY_APP_VERSION, info);
    }

    public static UpgradeInfo getAppVersionInfo() {
        return get(KEY_APP_VERSION, UpgradeInfo.class);
    }

    public static void deleteAppVersionInfo() {
        delete(KEY_APP_VERSION);
    }

    /**
     * Appends to what is already stored rather than replacing it, so words kept before are added
     * again; call deleteSensitiveWordList first to get a fresh list.
     */
    public static void insertSensitiveWordList(List<SensitiveWord> words) {
        List<SensitiveWord> all = getSensitiveWordList();
        all.addAll(words);
        put(KEY_SENSITIVE_WORDS, all);
    }

    public static List<SensitiveWord> getSensitiveWordList() {
        SensitiveWord[] words = get(KEY_SENSITIVE_WORDS, SensitiveWord[].class);
        // Arrays.asList is wrapped in an ArrayList because the fixed-size list from asList would
        // throw on the addAll in insertSensitiveWordList. An empty list stands for nothing stored.
        return words == null ? new ArrayList<SensitiveWord>() : new ArrayList<>(Arrays.asList(words));
    }

    public static void deleteSensitiveWordList() {
        delete(KEY_SENSITIVE_WORDS);
    }

    /** The keywords searched for one Constants.SearchKeyType, the latest first. */
    public static List<String> getSearchHistory(int type) {
        String[] keywords = get(KEY_SEARCH_HISTORY + type, String[].class);
        return keywords == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(keywords));
    }

    public static void insertSearchHistory(int type, String keyword) {
        List<String> keywords = getSearchHistory(type);
        // A repeated keyword moves to the front instead of being stored twice: with [a, b, c]
        // stored, inserting b gives [b, a, c].
        keywords.remove(keyword);
        keywords.add(0, keyword);
        // Keeps only the newest MAX_SEARCH_HISTORY entries: an 11th keyword makes 11 items, and
        // subList(0, 10) drops the oldest. The key is the prefix plus the type, e.g.
        // search_history_2.
        put(KEY_SEARCH_HISTORY + type, keywords.subList(0, Math.min(keywords.size(), MAX_SEARCH_HISTORY)));
    }

    public static void deleteSearchHistory(int type) {
        delete(KEY_SEARCH_HISTORY + type);
    }

    /** The order the user chose for an album's posts, or null. */
    public static ZjAlbumSort getAlbumSort(String albumId) {
        return get(KEY_ALBUM_SORT + albumId, ZjAlbumSort.class);
    }

    public static void insertAlbumSort(ZjAlbumSort albumSort) {
        put(KEY_ALBUM_SORT + albumSort.getAlbumId(), albumSort);
    }
}
