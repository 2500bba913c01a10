/*
 * Holds one lazily created shared instance in a public static field and has no other members.
 */
package com.alnonix.nungeumnutrition.utils;

public class ViewUtils {

    public static volatile ViewUtils instance;

    public static ViewUtils getInstance() {
        if(instance==null){
            synchronized(ViewUtils.class){
                instance = new ViewUtils();
            }
        }
        return instance;
    }


}
