/*
 * Wraps one SharedPreferences file as a typed key-value store, choosing the getter or setter from
 * the runtime simple class name of the value or default. getInstance lazily creates one shared
 * instance bound to the "config" file and the context from its first call. The Context constructor
 * keeps the "share_step" file name, while the String constructor leaves the context unset. Named
 * accessors pair fixed keys with defaults for a first-run flag, privacy consent, push and
 * background music switches, and three string values.
 */
package com.wellerix.googlemap;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferencesUtils 封装
 *
 */
public class SharedPreferencesUtils {
    private Context context;
    private static SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Kept by the Context constructor; the String constructor replaces it.
     */
    private String FILE_NAME = "share_step";

    /**
     * Sets only the file name, so context must be assigned before any read or write, as
     * getInstance does.
     */
    public SharedPreferencesUtils(String name) {
        this.FILE_NAME = name;
    }


    public SharedPreferencesUtils(Context context) {
        this.context = context;
    }

    /**
     * Once the instance exists, the context argument of later calls is ignored.
     */
    public static SharedPreferencesUtils getInstance(Context context) {
        if (sharedPreferencesUtils == null) {
            sharedPreferencesUtils = new SharedPreferencesUtils("config");
            sharedPreferencesUtils.context = context;
        }
        return sharedPreferencesUtils;
    }

    /**
     * 存储
     */
    public void setParam(String key, Object object) {
        // Dispatch goes by simple class name. A value of any other type writes nothing, though
        // commit still runs.
        String type = object.getClass().getSimpleName();
        // Writes open the file with MODE_MULTI_PROCESS, while reads, remove and clear use
        // MODE_PRIVATE on the same file name.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(type)) {
            editor.putString(key, object.toString());

        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        } else if ("Double".equals(type)) {
            // A Double is stored as a float. For example, 1.5 is saved as 1.5f, and a digit beyond
            // float precision is lost.
            editor.putFloat(key, Float.parseFloat(object.toString()));
        }
        // commit writes synchronously and returns a success flag, which is not used here.
        editor.commit();
    }

    /**
     * 获取存储的信息
     *
     * @param key
     */
    public Object getParam(String key, Object defaultObject) {
        // The type of the default picks the getter, and an unmatched type returns null.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        } else if ("Double".equals(type)) {
            // A Double default returns a Float, matching how setParam stores doubles.
            return sp.getFloat(key, Float.parseFloat(defaultObject.toString()));
        }
        return null;
    }


    public boolean isFirst() {
        // setFirst uses the same "isFrist" key, so the two stay consistent. The flag reads true
        // until it is set.
        return (boolean) getParam("isFrist", true);
    }


    public void setFirst(boolean b) {
        setParam("isFrist", b);
    }


    /**
     * 移除某些键值对
     *
     * @param key
     */
    public void remove(String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 移除所有键值对
     */
    public void clear() {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    public  boolean getPrivateMatterAgree(){
        // Reads false until consent is saved.
        return (boolean) getParam("privateMatterAgree", false);
    }

    public void setPrivateMatterAgree(boolean b) {
        setParam("privateMatterAgree", b);
    }

    public String getUpYunUrl(){
        // Reads an empty string until a value is saved.
        return (String) getParam("url","");
    }

    public void setUpYunUrl(String url){
         setParam("url", url);
    }

    public boolean  getOpenPush(){
        // Push and background music both read as enabled until set otherwise.
        return (boolean) getParam("push",true);
    }

    public void setOpenPush(boolean b) {
        setParam("push", b);
    }
    public boolean  getOpenBgMusic(){
        return (boolean) getParam("bgMusic",true);
    }

    public void setOpenBgMusic(boolean b) {
        setParam("bgMusic", b);
    }

    public String getKEY() {
        // KEY and SPACE read as empty strings until saved.
        return (String) getParam("KEY","");
    }

    public void setKEY(String KEY) {
        setParam("KEY", KEY);
    }
    public String getSPACE() {
        return (String) getParam("SPACE","");
    }

    public void setSPACE(String SPACE) {
        setParam("SPACE", SPACE);
    }
}
