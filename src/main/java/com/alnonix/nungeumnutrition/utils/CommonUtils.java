/*
 * Converts between the date and time string formats the app uses, including the server's GMT
 * timestamp strings, and also sums meal calories, rates BMI, builds Monday-to-Sunday week lists
 * and manages push-notification tags. Callers reach every helper through the lazily created
 * singleton returned by getInstance, and no instance state is kept beyond that reference. Most
 * date helpers parse with a fixed pattern and reformat with another, returning the input unchanged
 * when parsing fails. Some helpers chain others: isTwoYear and diffOfDay turn getCurrentTime
 * output into a yyyy-MM-dd string before comparing.
 */
package com.alnonix.nungeumnutrition.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.model.Allergie;
import com.alnonix.nungeumnutrition.model.Day;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Meal;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.onesignal.OneSignal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Volatile so a reference published by one thread is seen fully built by others; it is set
     * once and then reused.
     */
    private static volatile CommonUtils instance;

    /**
     * Creates the shared instance on first call inside a lock on the class, and afterwards returns
     * the same object.
     */
    public static CommonUtils getInstance() {
        if (instance == null) {
            synchronized (CommonUtils.class) {
                instance = new CommonUtils();
            }
        }
        return  instance;
    }

    /**
     * Uses the system display density, e.g. 10.5 dp at density 2.0 gives 21; the cast truncates
     * any fraction rather than rounding.
     */
    public int dpToPx(double dp){
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx, truncating as well, e.g. 45 px at density 2.0 gives 22.
     */
    public int pxToDp(double px){
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Takes the window token from the given view, so the view must be attached to a window for the
     * keyboard to close.
     */
    public void hideKeyboard(View v) {
        final InputMethodManager keyboard = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * For callers with no view at hand; the activity's focused view supplies the window token.
     */
    public void hideKeyboardNonView(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab
        // a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View v) {
        final InputMethodManager keyboard = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(v, 0);
        }
    }

    /**
     * Looks up a drawable by its resource name in the app's own package; the platform returns 0
     * when no such drawable exists.
     */
    public int getDrawableResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @SuppressLint("CheckResult")
    public RequestOptions getGlideOptions() {
        RequestOptions requestOptions = new RequestOptions();
        // The returned object is ignored; the setting is kept because this call changes
        // requestOptions itself, which is why CheckResult is suppressed.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // CenterCrop scales the image to fill the target and crops the overflow, while disk
        // caching of both source and result stays enabled.
        return requestOptions.transforms(new CenterCrop());
    }

    @SuppressLint("CheckResult")
    public RequestOptions getGlideNormalOptions() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // FitCenter scales the whole image to fit inside the target without cropping, unlike
        // getGlideOptions.
        return requestOptions.transforms(new FitCenter());
    }

    /**
     * Formats the current instant in GMT with a literal Z suffix, the same pattern the other
     * helpers parse as server time.
     */
    public String getCurrentTime() {
        Locale current = Locale.KOREAN;
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", current);
        TimeZone timezone = TimeZone.getTimeZone("GMT");
        tmit.setTimeZone(timezone);
        return tmit.format(new Date());
    }

    public String getNextWeekDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adds eight days to now, then formats the result as yyyyMMdd in GMT.
        calendar.add(Calendar.DATE, 8);

        Locale current = Locale.KOREAN;
        SimpleDateFormat time = new SimpleDateFormat("yyyyMMdd", current);
        TimeZone timezone = TimeZone.getTimeZone("GMT");
        time.setTimeZone(timezone);
        return time.format(calendar.getTime());
    }


    /**
     * Parses a GMT server timestamp and formats it with the device's default time zone as an AM/PM
     * marker plus hour and minute in the app's current locale.
     */
    public String convertTimeToViewFormat(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("a h:mm", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the caller receives the original string unchanged, a pattern shared
        // by most converters below.
        return strDate;

    }

    /**
     * Reduces a GMT server timestamp to a compact yyyyMMdd date, taken in the device's default
     * time zone.
     */
    public String convertTimeToNoneLineFormat(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;

    }


    /**
     * Removes the dashes, e.g. a yyyy-MM-dd input becomes the same eight digits with no
     * separators.
     */
    public String convertNoneLineFormat(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Returns only the two-digit day of the month from a yyyy-MM-dd string.
     */
    public String getYYYYMMDDFormatToDay(String strData) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try{
            serverDate = tmit.parse(strData);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return strData;

    }

    /**
     * Returns the month number without a leading zero, so a month of 03 gives "3"; unlike the
     * helpers above, the parser keeps the default time zone.
     */
    public String getStringDateToMonth(String strData){

        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);

        Date serverData = null;
        try{
            serverData = tmit.parse(strData);
            SimpleDateFormat dateFormat = new SimpleDateFormat("M", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverData);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return strData;
    }

    /**
     * Returns the four-digit year from a yyyy-MM-dd string, parsing in the default time zone.
     */
    public String getStringDateToYear(String strData){

        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);

        Date serverData = null;
        try{
            serverData = tmit.parse(strData);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverData);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return strData;
    }

    /**
     * Compares the given yyyy-MM-dd date with today by whole months, ignoring the day of the
     * month.
     */
    public boolean isTwoYear(String strData){
        String dateFormat = getTZFormatToLineYYYYMMDD(getInstance().getCurrentTime());
        // A date string that fails to parse comes back unchanged from these helpers, and
        // Integer.parseInt then throws NumberFormatException.
        int currentYear = Integer.parseInt(getStringDateToYear(dateFormat));
        int currentMonth = Integer.parseInt(getStringDateToMonth(dateFormat));

        int childYear = Integer.parseInt(getStringDateToYear(strData));
        int childMonth = Integer.parseInt(getStringDateToMonth(strData));

        // Month gap: a child born one year and eleven months ago gives 12 + 11 = 23, so false; one
        // month later it reaches 24 and returns true.
        int dataResult = (currentYear - childYear) * 12 + (currentMonth - childMonth);

        return dataResult >= 24;
    }


    /**
     * Turns a GMT server timestamp into a Korean-style year, month and day label, in the default
     * time zone and the app's locale.
     */
    public String getTZFormatToYYYYMMDD(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy년 MM월 dd일", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;

    }

    /**
     * Keeps only the month and day from a yyyy-MM-dd string, with Korean month and day markers.
     */
    public String getMonthWithDay(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM월 dd일", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;

    }


    /**
     * Cuts a GMT server timestamp down to yyyy-MM-dd in the device's default time zone; isTwoYear
     * and diffOfDay use it to get today's date.
     */
    public String getTZFormatToLineYYYYMMDD(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;

    }

    /**
     * Same output as getTZFormatToYYYYMMDD but from a yyyy-MM-dd input, and the pattern ends in a
     * trailing space.
     */
    public String getSimpleLineToDateFormat(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy년 MM월 dd일 ", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Formats a yyyy-MM-dd date as month/day followed by a trailing space.
     */
    public String getDataForMenus(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd ", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Replaces dashes with dots and appends a trailing space.
     */
    public String convertLineDateToDot(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd ", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Reverses getTZFormatToYYYYMMDD's Korean label back to yyyy-MM-dd; input must match the
     * Korean pattern exactly or it is returned as is.
     */
    public String getNormalDateToYYYYMMDD(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", ApplicationInfoManager.getInstance().getCurrentLocale());
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;
    }

    /**
     * Adds the full Korean weekday name after the Korean date label; the output locale is fixed to
     * Korean, not the app's current locale.
     */
    public String getYYYYMMDDToNormalDate(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy년 MM월 dd일 EEEE", Locale.KOREAN);

            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;
    }

    /**
     * Inserts dashes into an eight-digit yyyyMMdd string, the reverse of convertNoneLineFormat.
     */
    public String getNoneLineToLineDate(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyyMMdd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;
    }

    /**
     * Epoch milliseconds of a GMT server timestamp; the parser uses the default locale.
     */
    public long convertTZFormatToLongTime(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date = tmit.parse(strDate);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Zero signals a parse failure, so callers cannot tell it from the epoch instant itself.
        return 0;
    }

    /**
     * Server-format string for the moment exactly one calendar day before now.
     */
    public String getYesterDayStringFormat() {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        return tmit.format(getYesterdayDate());
    }

    public String getTwoAgoDayStringFormat() {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        return tmit.format(getTwoAgoDayDate());
    }

    /**
     * Day arithmetic runs on a GMT calendar; the returned Date is still an instant, now minus one
     * day.
     */
    public Date getYesterdayDate() {
        Calendar cal = Calendar.getInstance() ;
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        cal.add(Calendar.DATE, -1);
        return cal.getTime() ;
    }

    public Date getTwoAgoDayDate() {
        Calendar cal = Calendar.getInstance() ;
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        cal.add(Calendar.DATE, -2);
        return cal.getTime() ;
    }

    /**
     * Short English weekday name, e.g. "Mon", formatted in the device's default time zone.
     */
    public String getDayOfWeek(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.US);
        return sdf.format(date);
    }

    /**
     * Full Korean weekday name for a yyyy-MM-dd date, or the input itself when it fails to parse.
     */
    public String getDayOfWeek(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.KOREAN);
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Same conversion as getNormalDateToYYYYMMDD, except the output locale is fixed to Korean.
     */
    public String getViewDateToLineDate(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Short English weekday name for a yyyy-MM-dd string, the String counterpart of
     * getDayOfWeek(Date).
     */
    public String getDayOfWeekUS(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("E", Locale.US);
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Korean date label for a Date in the device's default time zone; there is no parsing, so no
     * fallback.
     */
    public String getDateForQuestion(Date date) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREAN);
        return tmit.format(date);
    }

    /**
     * Formats any Date in the same GMT server pattern that getCurrentTime produces.
     */
    public String getDateForTZFormat(Date date) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        return tmit.format(date);
    }

    /**
     * Two-digit day of the month in the device's default time zone.
     */
    public String getDayOfNumber(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.KOREAN);
        return sdf.format(date);
    }

    /**
     * Age in completed years from a yyyy-MM-dd birth date.
     */
    public int getAge(String birth) {
        Date birthDay = new Date();
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // If parsing fails, birthDay stays at the current moment, so the method returns 0.
            birthDay = tmit.parse(birth);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar birthCalendar = new GregorianCalendar();
        birthCalendar.setTime(birthDay);

        //생년월일
        int birthYear = birthCalendar.get(Calendar.YEAR);
        int birthMonth = birthCalendar.get(Calendar.MONTH) + 1;
        int birthDate = birthCalendar.get(Calendar.DAY_OF_MONTH);

        //현재 날짜
        Calendar current = Calendar.getInstance();
        int currentYear = current.get(Calendar.YEAR);
        int currentMonth = current.get(Calendar.MONTH) + 1;
        int currentDay = current.get(Calendar.DAY_OF_MONTH);

        // Starts from the year difference and subtracts one if this year's birthday is still
        // ahead: month*100+day of 1205 against today's 310 means not yet, so age drops by one.
        int age = currentYear - birthYear;
        //생일 안 지낫으면 나이 - 1
        if (birthMonth * 100 + birthDate > currentMonth * 100 + currentDay)
            age--;

        return age;
    }

    /**
     * Maps a BMI value to one of four Korean category labels using cutoffs chosen by the age that
     * getAge derives from birthday.
     */
    public String getBMIState(double bmi, String birthday) {
        int age = CommonUtils.getInstance().getAge(birthday);
        double one = 0;
        double two = 0;
        double three = 0;
        // Under 19 each whole age from 2 to 18 has its own three cutoffs; at 19 and over one fixed
        // set applies.
        if(age < 19){
            if(age < 2){
                // Under age two there is no category, so an empty string is returned.
                return "";
            }

            if(age == 2){
                three = 18.94;
                two = 18.93;
                one = 14.12;
            }
            if(age == 3){
                three = 18.19;
                two = 18.18;
                one = 13.92;
            }
            if(age == 4){
                three = 18.03;
                two = 18.02;
                one = 13.76;
            }
            if(age == 5){
                three = 18.33;
                two = 18.32;
                one = 13.64;
            }
            if(age == 6){
                three = 18.95;
                two = 17.47;
                one = 13.59;
            }
            if(age == 7){
                three = 20.04;
                two = 18.26;
                one = 13.63;
            }
            if(age == 8){
                three = 21.04;
                two = 19.04;
                one = 13.77;
            }
            if(age == 9){
                three = 22.08;
                two = 19.87;
                one = 14.01;
            }
            if(age == 10){
                three = 23.07;
                two = 20.70;
                one = 14.33;
            }
            if(age == 11){
                three = 23.98;
                two = 21.50;
                one = 14.73;
            }
            if(age == 12){
                three = 24.76;
                two = 22.21;
                one = 15.20;
            }

            if(age == 13){
                three = 25.37;
                two = 22.82;
                one = 15.71;
            }
            if(age == 14){
                three = 25.82;
                two = 23.30;
                one = 16.25;
            }
            if(age == 15){
                three = 26.10;
                two = 23.66;
                one = 16.78;
            }
            if(age == 16){
                three = 26.23;
                two = 23.88;
                one = 17.27;
            }
            if(age == 17){
                three = 26.23;
                two = 23.98;
                one = 17.68;
            }

            if(age == 18){
                three = 26.14;
                two = 23.97;
                one = 17.96;
            }
        }else{
            // Fixed cutoffs for age 19 and up: under 18.5, up to 22.9, up to 24.9, then above.
            one = 18.5;
            two = 22.9;
            three = 24.9;
        }

        // Checks run from the lowest cutoff upward, so the first that matches wins; e.g. age 10
        // with BMI 21 passes 14.33 and 20.70 and stops at 23.07, giving the third label.
        if(one > bmi){
            return "저체중";
        }

        // The lower cutoff is strict while the upper two are inclusive, so a BMI exactly equal to
        // two still counts as the second label.
        if(two >= bmi){
            return "정상";
        }

        if(three >= bmi){
            return "과체중";
        }

        return "비만";
    }

    /**
     * Age in whole months that counts calendar months only and ignores the day; a parse failure
     * leaves the birth date at now and gives 0.
     */
    public int getMonthForAge(String birth) {
        Date birthDay = new Date();
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd");

        try {
            birthDay = tmit.parse(birth);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar birthCalendar = new GregorianCalendar();
        birthCalendar.setTime(birthDay);

        //생년월일
        int birthYear = birthCalendar.get(Calendar.YEAR);
        int birthMonth = birthCalendar.get(Calendar.MONTH) + 1;

        //현재 날짜
        Calendar current = Calendar.getInstance();
        int currentYear = current.get(Calendar.YEAR);
        int currentMonth = current.get(Calendar.MONTH) + 1;

        // For a birth month of 11 one year ago and a current month of 2, this is 12 + (2 - 11) =
        // 3.
        int yearMonth = 12 * (currentYear - birthYear);
        int result = yearMonth + (currentMonth - birthMonth);

        return result;
    }

    /**
     * Adds the calories of every menu item across breakfast, lunch, dinner and snack; a null
     * history, nutrition, meal or menu list adds nothing.
     */
    public int getEatKcal(History value) {
        int totalKcal = 0;
        if(value != null && value.getNutrition() != null){
            History.Nutrition nutrition = value.getNutrition();
            Meal breakfast = nutrition.getBreakfast();
            Meal lunch = nutrition.getLunch();
            Meal dinner = nutrition.getDinner();
            Meal snack = nutrition.getSnack();

            // Each meal is checked separately, so a missing breakfast still lets the other meals
            // count.
            if(breakfast != null && breakfast.getMenu() != null && breakfast.getMenu().size() != 0){
                for(int i = 0; i < breakfast.getMenu().size(); i++){
                    totalKcal += breakfast.getMenu().get(i).getKcal();
                }
            }

            if(lunch != null && lunch.getMenu() != null && lunch.getMenu().size() != 0){
                for(int i = 0; i < lunch.getMenu().size(); i++){
                    totalKcal += lunch.getMenu().get(i).getKcal();
                }
            }

            if(dinner != null && dinner.getMenu() != null && dinner.getMenu().size() != 0){
                for(int i = 0; i < dinner.getMenu().size(); i++){
                    totalKcal += dinner.getMenu().get(i).getKcal();
                }
            }

            if(snack != null && snack.getMenu() != null && snack.getMenu().size() != 0){
                for(int i = 0; i < snack.getMenu().size(); i++){
                    totalKcal += snack.getMenu().get(i).getKcal();
                }
            }
            return totalKcal;
        }
        return totalKcal;
    }

    /**
     * Single-meal version of getEatKcal, returning 0 for a null meal or an empty menu list.
     */
    public int getEatKcalForMeal(Meal meal) {
        int totalKcal = 0;
        if (meal == null) return totalKcal;
        if(meal.getMenu() != null && meal.getMenu().size() != 0){
            for(int i = 0; i < meal.getMenu().size(); i++){
                totalKcal += meal.getMenu().get(i).getKcal();
            }
        }
        return totalKcal;
    }

    /**
     * Sums calories over a plain menu list, returning 0 for null or empty input.
     */
    public int getEatKcalForMenus(List<Menu> menus) {
        int totalKcal = 0;
        if (menus == null || menus.size() == 0) return totalKcal;
        for(int i = 0; i < menus.size(); i++){
            totalKcal += menus.get(i).getKcal();
        }
        return totalKcal;
    }

    /**
     * Scales each food's calories by the portion weight and skips entries with no food attached.
     */
    public double getEatKcalForChildMenu(List<MenuSchema.childMenu> menus) {
        double totalKcal = 0;
        if (menus == null || menus.size() == 0) return totalKcal;
        for(int i = 0; i < menus.size(); i++){
            if(menus.get(i).getFood() != null){
                // Calories per unit of weight for the food, e.g. 200 kcal per 100 g gives 2, so a
                // 50 g portion adds 100.
                double unit = menus.get(i).getFood().getKcal() / menus.get(i).getFood().getG();
                totalKcal += menus.get(i).getG() * unit;
            }
        }
        return totalKcal;
    }

    /**
     * Returns seven yyyy-MM-dd strings for one Monday-to-Sunday week, taken either from today or
     * from a given yyyyMMdd date.
     */
    public String[] weekCalendar(String currentTime) {
        Calendar instance = Calendar.getInstance();
        if (currentTime == null || currentTime.equals("")) {
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH) + 1;
            int date = instance.get(Calendar.DATE);
            int week = instance.get(Calendar.DAY_OF_WEEK);
            // On a Monday step back a whole week, otherwise back to this week's Monday
            if (week != Calendar.MONDAY) {
                // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so Wednesday (4) gives 2 and
                // moves back to Monday, while Sunday gives -1 and moves forward to the following
                // Monday.
                week = week - Calendar.MONDAY;
            } else {
                week = 7;
            }
            // Calendar.set is lenient, so a day of the month at or below zero rolls back into the
            // previous month.
            instance.set(year, month - 1, date - week);
        } else {
            // Expects at least eight digits as yyyyMMdd; a shorter string throws from substring.
            int year = Integer.parseInt(currentTime.substring(0, 4));
            int month = Integer.parseInt(currentTime.substring(4, 6));
            int date = Integer.parseInt(currentTime.substring(6, 8));
            instance.set(year, month - 1, date);
        }
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int date = instance.get(Calendar.DATE);
        int week = instance.get(Calendar.DAY_OF_WEEK);
        // Offset from the anchor to its week's Monday, e.g. a Thursday (5) gives 2 - 5 = -3, and a
        // Sunday gives +1, so the list runs from the following Monday.
        if (week != Calendar.MONDAY) {
            week = Calendar.MONDAY - week;
        } else {
            week = 0;
        }

        String[] sMonthDates = new String[7];
        for (int i = 0; i < 7; i++) {
            // Each pass resets from the anchor date rather than adding, and day overflow again
            // rolls into the next month or year.
            instance.set(year, month, date + (i + week));
            String sYear = Integer.toString(instance.get(Calendar.YEAR));
            String sMonth = Integer.toString(instance.get(Calendar.MONTH) + 1);
            String sDate = Integer.toString(instance.get(Calendar.DATE));
            if (sMonth.length() == 1) {
                sMonth = "0" + sMonth;
            }
            if (sDate.length() == 1) {
                sDate = "0" + sDate;
            }
            // Month and day are padded to two digits so every entry matches the yyyy-MM-dd pattern
            // the other helpers parse.
            sMonthDates[i] = sYear + "-" + sMonth + "-" + sDate;
        }

        return sMonthDates;
    }

    /**
     * Sends one push tag keyed "kid:" plus the kid's id with the value true; a null kid sends
     * nothing.
     */
    public void setOnesignalKidTag(Kid selected) {
        JSONObject jsonObject = new JSONObject();
        if (selected != null){
            try {
                jsonObject.put("kid:" + selected.getId(),true);
                OneSignal.sendTags(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void clearAllTag(){
        // Tags arrive asynchronously in the callback, so deletion happens after this method has
        // already returned.
        OneSignal.getTags(new OneSignal.GetTagsHandler() {
            @Override
            public void tagsAvailable(JSONObject tags) {
                if (tags != null && tags.keys() != null){
                    Iterator<String> keyIterator = tags.keys();
                    String key;
                    while (keyIterator.hasNext()) {
                        key = keyIterator.next();
                        // Removes the key from the received JSON object as it goes, then asks the
                        // push service to delete the same tag.
                        keyIterator.remove();
                        OneSignal.deleteTag(key);
                        Log.e("key",key);
                    }
                }
            }

        });
    }
    /**
     * Same result as convertTZFormatToLongTime, but the parser uses the Korean locale and a failed
     * parse is caught by the null check.
     */
    public long convertStringDateToMilliseconds(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return serverDate != null ? serverDate.getTime() : 0;
    }

    /**
     * Today's date and strDate are both read as yyyy-MM-dd, and the day gap between them is turned
     * into a rough count of 30-day months.
     */
    public int diffOfDay(String strDate) {
        String dateFormat = getTZFormatToLineYYYYMMDD(getInstance().getCurrentTime());
        int diffMonth = 0;
        try{
            SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
            Date currentDate = sdFormat.parse(dateFormat);
            Date afterDate = sdFormat.parse(strDate);
            long diff = currentDate.getTime() - afterDate.getTime();
            // The absolute value makes past and future dates count the same; 75 days either way
            // gives 75 / 30 = 2.
            long diffDays = Math.abs(diff / (24 * 60 * 60 * 1000));
            diffMonth = (int)diffDays / 30;
        }catch (ParseException e){
            Log.e("Commonutils ::: " , "diffOfDay parseException error");
        }
        return diffMonth;
    }

    /**
     * Lists every day from start to end inclusive as Day objects; if start is after end, or either
     * fails to parse, the list is empty.
     */
    public List<Day> diffDays(String strStartDate, String strEndDate){
        List<Day> daysList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN);
        try {
            Date startDate = dateFormat.parse(strStartDate);
            Date endDate = dateFormat.parse(strEndDate);

            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();

            startCal.setTime(startDate);
            endCal.setTime(endDate);
            // Calendar.compareTo yields 1 only once startCal is past endCal, so the end date
            // itself is included.
            while (startCal.compareTo(endCal)!=1)
            {
                daysList.add(new Day(dateFormat.format(startCal.getTime())));
                startCal.add(Calendar.DATE, 1);//increment the startCal and then add again to our list
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return daysList;
    }

    /**
     * Formats a GMT server timestamp as a two-digit year plus month, day, 24-hour time and minute
     * with Korean markers, in the default time zone.
     */
    public String getDateOfChat(String strDate) {
        SimpleDateFormat tmit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREAN);
        tmit.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date serverDate = null;
        try {
            serverDate = tmit.parse(strDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yy년 M월 dd일 HH시 mm분", Locale.KOREAN);
            return dateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;
    }

   /**
    * Joins Korean names for the given allergy foods with ", " between them, or returns an empty
    * string for a null or empty list.
    */
   public String getAllergiesText(List<Allergie> allergiesList) {
        String strAllergies = "";
        if (allergiesList == null || allergiesList.size() == 0) return strAllergies;

        for (int i = 0; i < allergiesList.size(); i++) {
            // Any food value not matched here falls through to the final label, the one for meat.
            if (allergiesList.get(i).getFood().equals("egg"))
                strAllergies += "계란n";
            else if (allergiesList.get(i).getFood().equals("milk"))
                strAllergies += "우유n";
            else if (allergiesList.get(i).getFood().equals("bean"))
                strAllergies += "콩n";
            else if (allergiesList.get(i).getFood().equals("wheat"))
                strAllergies += "밀n";
            else if (allergiesList.get(i).getFood().equals("buckwheat"))
                strAllergies += "메밀n";
            else if (allergiesList.get(i).getFood().equals("nuts"))
                strAllergies += "견과류n";
            else if (allergiesList.get(i).getFood().equals("seafood"))
                strAllergies += "해산물n";
            else if (allergiesList.get(i).getFood().equals("vegetables"))
                strAllergies += "채소n";
            else
                strAllergies += "고기n";
        }
        // Each entry ends in an n marker, which becomes ", "; egg then milk gives "계란n우유n", then
        // "계란, 우유, ".
        String allergies = strAllergies.replaceAll("n", ", ");
        if(allergies.length()!=0 && allergies.charAt(allergies.length() - 1) == ' '){
            // Drops the trailing comma and space, so the example ends as "계란, 우유".
            return allergies.substring(0,allergies.length() - 2);
        }
        return "";
    }

    /**
     * Weight in kilograms over height in metres squared, with height given in centimetres, e.g. 20
     * kg at 110 cm gives 20 / 1.21, about 16.53.
     */
    public double getBMI(int weight, int height){
        double meterHeight = height * 0.01;
        double uiBMI = (weight / (meterHeight * meterHeight));
        return uiBMI;
    }

}
