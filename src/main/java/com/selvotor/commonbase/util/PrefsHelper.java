/*
 * Reads and writes primitive settings in a named SharedPreferences file, choosing the typed getter
 * or setter from the runtime class name of the value or default. getInstance builds one shared
 * instance bound to the file "config" and the application context. The hide-flag accessors go
 * through get and put on whichever instance they are called on. Double values are stored as
 * floats.
 */
package com.selvotor.commonbase.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 操作封裝，用於儲存基本資料型態設定值。
 * 支援 String、Integer、Boolean、Float、Long、Double 的存取。
 */
public class PrefsHelper {

    /**
     * SharedPreferences file name; context must also be set before get or put, and the constructor
     * leaves it null.
     */
    public String name;
    public Context context;
    public static PrefsHelper instance;

    // Persistent storage keys
    private static final String PERSISTENT_NEED_HIDE_SOMETHING = "PERSISTENT_NEED_HIDE_SOMETHING";


    /**
     * 初始化 PrefsHelper 並指定 SharedPreferences 名稱。
     */
    public PrefsHelper(String name) {
        this.name = name;
    }

    /**
     * 取得單例實例。
     */
    public static PrefsHelper getInstance(Context context) {
        // Only the first caller's application context is kept. Later calls return the same instance and ignore
        // their context.
        if (instance == null) {
            instance = new PrefsHelper("config");
            instance.context = context.getApplicationContext();
        }
        return instance;
    }


    /***
     * 取出指定 key 的值。支援 String、Integer、Boolean、Float、Long、Double。
     */
    public Object get(String key, Object defaultValue) {
        // Dispatch uses the default's class, so the default must be non-null; an unsupported type
        // returns null.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultValue);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultValue);
        } else if ("Double".equals(type)) {
            // A Double default reads back a float, so the result is a Float, not a Double, e.g.
            // 2.5 comes back as 2.5f.
            float highestVal = Float.parseFloat(defaultValue.toString());
            return sp.getFloat(key, highestVal);
        }

        return null;
    }


    /**
     * 檢查是否需要隱藏某些內容。
     */
    public boolean isNeedToHideSomething() {
        // The unboxing cast works because a Boolean default makes get return a Boolean.
        return (boolean) get(PERSISTENT_NEED_HIDE_SOMETHING, false);
    }

    /**
     * 設定是否需要隱藏某些內容。
     */
    public void setNeedToHideSomething(boolean bool) {
        put(PERSISTENT_NEED_HIDE_SOMETHING, bool);
    }


    /**
     * 儲存指定 key 的值。支援 String、Integer、Boolean、Float、Long、Double。
     */
    public void put(String key, Object value) {
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(type)) {
            editor.putString(key, value.toString());
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        } else if ("Double".equals(type)) {
            // Doubles are narrowed to float, so any precision beyond float is lost.
            float highestVal = Float.parseFloat(value.toString());
            editor.putFloat(key, highestVal);
        }
        // commit writes synchronously and its result is ignored; an unsupported type commits an
        // empty edit.
        editor.commit();
    }

}
