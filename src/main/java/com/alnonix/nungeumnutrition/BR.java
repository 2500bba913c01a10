/*
 * Maps each bindable property or binding variable name to an int id for Android data binding.
 * Observable objects pass one of these ids to their change notifications so that only views bound
 * to that property re-read it. The name is what links an id to a property, and the numeric value
 * itself carries no meaning.
 */
package com.alnonix.nungeumnutrition;

/**
 * Only static int constants, so every reference resolves to a fixed number.
 */
public class BR {
    /**
     * Id 0 is data binding's "every property changed" signal, so notifying with it refreshes all
     * bound expressions on the object.
     */
    public static final int _all = 0;
    public static final int allergies = 47;
    public static final int answer = 87;
    public static final int atopy = 24;
    public static final int avatar = 79;
    public static final int birth = 26;
    public static final int breakfast = 42;
    public static final int breakfastKcal = 67;
    public static final int caloriesRecord = 56;
    public static final int color = 48;
    /**
     * Fields are listed alphabetically, while their ids follow no matching order, so code should
     * look them up by name and never compare or sort the values.
     */
    public static final int date = 1;
    public static final int day = 16;
    public static final int dayOfWeek = 62;
    public static final int description = 52;
    public static final int dinner = 82;
    public static final int dinnerKcal = 22;
    public static final int direct = 50;
    public static final int dong = 28;
    public static final int eatKcal = 13;
    public static final int email = 69;
    public static final int empty = 10;
    public static final int emptyAnswer = 11;
    public static final int emptyAvatar = 74;
    public static final int emptyBreakfast = 43;
    public static final int emptyDinner = 59;
    public static final int emptyEstimation = 58;
    public static final int emptyFile = 46;
    public static final int emptyImage = 27;
    public static final int emptyLunch = 9;
    public static final int emptyMenus = 94;
    public static final int emptyMessage = 61;
    public static final int emptyNextWeek = 31;
    public static final int emptySnack = 34;
    public static final int emptyText = 49;
    public static final int etc = 12;
    public static final int fileImage = 83;
    public static final int fileName = 3;
    public static final int gugun = 85;
    public static final int half = 5;
    public static final int headerManagerName = 63;
    public static final int image = 19;
    public static final int imageUrl = 66;
    public static final int imbalanced = 21;
    public static final int info = 18;
    public static final int kcal = 32;
    public static final int loading = 29;
    public static final int lunch = 2;
    public static final int lunchKcal = 57;
    public static final int male = 45;
    public static final int manage = 84;
    public static final int managerAvatar = 51;
    public static final int managerBio = 20;
    public static final int managerName = 7;
    public static final int marketingChecked = 36;
    public static final int maxLength = 44;
    public static final int menu = 81;
    public static final int menus = 68;
    public static final int message = 80;
    public static final int name = 39;
    public static final int one = 76;
    public static final int organization = 89;
    public static final int phoneNumber = 35;
    public static final int progress = 91;
    public static final int query = 23;
    public static final int question = 73;
    public static final int recommendKcal = 37;
    public static final int rhinitis = 53;
    public static final int selectData = 4;
    public static final int selected = 17;
    public static final int sendMessage = 78;
    public static final int sex = 77;
    public static final int showHeader = 75;
    public static final int showKeyboard = 41;
    public static final int showTab = 70;
    public static final int sido = 64;
    public static final int state = 15;
    public static final int text = 14;
    public static final int thisWeek = 6;
    public static final int title = 54;
    public static final int today = 65;
    public static final int todayNumber = 93;
    public static final int todayOfWeek = 72;
    public static final int totalKcal = 86;
    public static final int two = 55;
    public static final int twoAgo = 30;
    public static final int twoAgoDayNumber = 33;
    public static final int twoAgoDayOfWeek = 40;
    public static final int type = 8;
    public static final int uploadFile = 71;
    /**
     * The variable id a layout uses when it takes a whole view model object rather than a single
     * property.
     */
    public static final int vm = 38;
    public static final int weight = 25;
    public static final int width = 90;
    public static final int yesterday = 60;
    public static final int yesterdayNumber = 88;
    /**
     * Compare names with the properties that notify them; a missing name here means there is no id
     * to pass for that property.
     */
    public static final int yesterdayOfWeek = 92;
}
