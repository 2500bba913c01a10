/*
 * Keeps the login token, a uuid and the date of the last Q&A in one private SharedPreferences file
 * named by KEY. Each getter returns "" when nothing is stored. Writes use apply, so they show in
 * memory at once and reach disk later.
 */
package com.alnonix.nungeumnutrition.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {

    private static volatile SharedPreferenceManager instance;
    private static final String KEY = "nungeumnutrition";

    public static SharedPreferenceManager getInstance(){
        if(instance==null){
            synchronized(SharedPreferenceManager.class){
                instance = new SharedPreferenceManager();
            }
        }
        return instance;
    }


    public String getUserToken(Context context){
        // MODE_PRIVATE is a static constant here, only reached through the instance.
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        return pref.getString("token", "");
    }

    public void setUserToken(Context context, String token){
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("token", token);
        editor.apply();
    }

    public String getUUID(Context context){
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        return pref.getString("uuid", "");
    }

    public void setUUID(Context context, String uuid){
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("uuid", uuid);
        editor.apply();
    }

    public void clearUUID(Context context){
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // clear() erases every key in the file, including token and QADate, and the editor always
        // runs the clear before its puts. So this leaves only an empty uuid.
        editor.clear();
        editor.putString("uuid", "");
        editor.apply();
    }

    public void clearUserToken(Context context){
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // Like clearUUID, this wipes all stored keys, not just the token, then stores an empty
        // token.
        editor.clear();
        editor.putString("token", "");
        editor.apply();
    }

    public String getQALastDate(Context context){
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        return pref.getString("QADate", "");
    }

    public void setQALastDate(Context context, String date){
        SharedPreferences pref = context.getSharedPreferences(KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("QADate", date);
        editor.apply();
    }
}
