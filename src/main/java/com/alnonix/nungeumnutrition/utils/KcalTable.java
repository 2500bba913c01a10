/*
 * Gives a recommended daily calorie figure from a birth date and a gender code. One shared
 * instance holds a male and a female map keyed by age in whole years. initTable must run before
 * getRecommendKcal, because both maps stay null until it does.
 */
package com.alnonix.nungeumnutrition.utils;

import android.annotation.SuppressLint;

import java.util.HashMap;

public class KcalTable {

    /**
     * Keys 1 to 18 are single ages, while 29, 49, 64 and 74 stand for the upper ages of adult
     * brackets and 75 covers 75 and over.
     */
    public HashMap<Integer, Integer> maleTable;
    public HashMap<Integer, Integer> femaleTable;
    private static volatile KcalTable instance;

    public static KcalTable getInstance() {
        if (instance == null) {
            synchronized (KcalTable.class) {
                instance = new KcalTable();
            }
        }
        return instance;
    }

    /**
     * Safe to call again: the existing maps are reused and the same keys are overwritten.
     */
    public void initTable() {

        setMaleTable();
        setFemaleTable();

    }

    //만 나이 기준!!!
    @SuppressLint("UseSparseArrays")
    private void setMaleTable() {

        // A map is created only on the first call, so later calls refill the same object that
        // callers may already hold.
        if(maleTable == null) {
            maleTable = new HashMap<>();
        }

        maleTable.put(1, 1000);
        maleTable.put(2, 1000);
        maleTable.put(3, 1500);
        maleTable.put(4, 1500);
        maleTable.put(5, 1500);
        maleTable.put(6, 2000);
        maleTable.put(7, 2000);
        maleTable.put(8, 2000);
        maleTable.put(9, 2400);
        maleTable.put(10, 2400);
        maleTable.put(11, 2400);
        maleTable.put(12, 2900);
        maleTable.put(13, 2900);
        maleTable.put(14, 2900);
        maleTable.put(15, 3100);
        maleTable.put(16, 3100);
        maleTable.put(17, 3100);
        maleTable.put(18, 3100);
        maleTable.put(29, 2900);
        maleTable.put(49, 2700);
        maleTable.put(64, 2500);
        maleTable.put(74, 2300);
        maleTable.put(75, 2200);

    }

    //만 나이 기준!!!
    @SuppressLint("UseSparseArrays")
    private void setFemaleTable() {

        if(femaleTable == null) {
            femaleTable = new HashMap<>();
        }

        femaleTable.put(1, 1000);
        femaleTable.put(2, 1000);
        femaleTable.put(3, 1500);
        femaleTable.put(4, 1500);
        femaleTable.put(5, 1500);
        femaleTable.put(6, 1700);
        femaleTable.put(7, 1700);
        femaleTable.put(8, 1700);
        femaleTable.put(9, 2000);
        femaleTable.put(10, 2000);
        femaleTable.put(11, 2000);
        femaleTable.put(12, 2300);
        femaleTable.put(13, 2300);
        femaleTable.put(14, 2300);
        femaleTable.put(15, 2300);
        femaleTable.put(16, 2300);
        femaleTable.put(17, 2300);
        femaleTable.put(18, 2300);
        femaleTable.put(29, 2300);
        femaleTable.put(49, 2100);
        femaleTable.put(64, 1900);
        femaleTable.put(74, 1800);
        femaleTable.put(75, 1700);

    }

    /**
     * Babies whose month count from CommonUtils is below 12 get a fixed 550 under 6 months or 700
     * otherwise. For everyone else, a gender of "m" selects the male map and any other value
     * selects the female map. Ages below 19 are looked up directly, and older ages map to their
     * bracket key. For example, a boy of 10 gets maleTable.get(10) = 2400, and a woman of 40 gets
     * femaleTable.get(49) = 2100. The boxed Integer is unboxed, so the key looked up must be
     * present.
     */
    public int getRecommendKcal(String birth, String gender) {

        int recommendKcal;
        int age = CommonUtils.getInstance().getAge(birth);
        int ageMonth = CommonUtils.getInstance().getMonthForAge(birth);

        if(ageMonth < 12) {

            if(ageMonth < 6) {
                return 550;
            }else {
                return 700;
            }

        }

        if(gender.equals("m")) {

            if(age < 19) {
                recommendKcal = maleTable.get(age);
            }else if(age < 30) {
                recommendKcal = maleTable.get(29);
            }else if(age < 50) {
                recommendKcal = maleTable.get(49);
            }else if(age < 65) {
                recommendKcal = maleTable.get(64);
            }else if(age < 75) {
                recommendKcal = maleTable.get(74);
            }else {
                recommendKcal = maleTable.get(75);
            }

        }else {
            if(age < 19) {
                recommendKcal = femaleTable.get(age);
            }else if(age < 30) {
                recommendKcal = femaleTable.get(29);
            }else if(age < 50) {
                recommendKcal = femaleTable.get(49);
            }else if(age < 65) {
                recommendKcal = femaleTable.get(64);
            }else if(age < 75) {
                recommendKcal = femaleTable.get(74);
            }else {
                recommendKcal = femaleTable.get(75);
            }
        }


        return recommendKcal;
    }


}
