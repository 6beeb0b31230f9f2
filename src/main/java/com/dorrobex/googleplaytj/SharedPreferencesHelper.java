package com.dorrobex.googleplaytj;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private preferences file, with the referrer stored under "referer".
 */
public class SharedPreferencesHelper {

    private static final String KEY_GOOGLE_REFERER =  "referer";
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context, String name) {
        sp = context.getSharedPreferences(name,Context.MODE_PRIVATE);
        editor = sp.edit();
    }
    public void setGoogleReferer(String referer){
        saveString(KEY_GOOGLE_REFERER,referer);
    }
    public String getGoogleReferer(){
        return getString(KEY_GOOGLE_REFERER);
    }
    private void saveString(String key, String value) {
        editor.putString(key,value);
        // commit writes synchronously, so the value is stored before the method returns.
        editor.commit();
    }
    private String getString(String key) {
        // Null when nothing has been saved yet.
        return sp.getString(key,null);
    }
}
