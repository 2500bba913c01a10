/*
 * Keeps app-wide state in one shared object: the current user, the list of kids and the selected
 * kid, menus, chosen dates and type, values from a push notification, and draft objects for adding
 * a kid, history or record attachment. Callers reach it through getInstance, store values with
 * setters and read them back later, so each getter returns whatever was last set, or the field's
 * starting value if nothing was. BaseApplication sets the context at startup, and getCurrentLocale
 * depends on that. The draft getters build an empty object on demand.
 */
package com.alnonix.nungeumnutrition;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM;
import com.alnonix.nungeumnutrition.vms.item.MainKidItemVM;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApplicationInfoManager {

    /**
     * Volatile, so a reference written by one thread is seen by others reading it outside the
     * lock.
     */
    private static volatile ApplicationInfoManager instance;

    /**
     * Creates the instance only when the field is still null, then returns the stored instance on
     * this and every later call.
     */
    public static ApplicationInfoManager getInstance() {

        if (instance == null) {
            synchronized (ApplicationInfoManager.class) {
                instance = new ApplicationInfoManager();
            }
        }

        return instance;
    }

    private Uri beUploadedUri;
    private Context context;
    private MainKidItemVM kidVM;
    /**
     * The String fields start as empty strings, so their getters return "" rather than null until
     * a setter stores another value.
     */
    private String selectType = "";
    /**
     * Unlike the menu list this starts as null, so getKids returns null until setKids is called.
     */
    private List<Kid> kids;
    private Kid selectKid;
    /**
     * Starts as an empty list so addMenu and clearMenus work before any setMeuns call.
     */
    private List<Menu> meuns = new ArrayList<>();
    private String viewRecordDate = "";
    private Attachment addRecordTempFile;
    private String pushType = "";
    private String pushKid = "";
    private String pushDate = "";
    /**
     * Holds a live view reference, so it stays reachable for as long as this object is.
     */
    private RoundedImageView qaBadge;
    private String selectDate = "";
    private DaysCardItemVM daysCardItemVM;
    private User me;
    private Kid addTempKid;
    private History addTempHistory;
    private boolean isAddForManage = false;

    public Uri getBeUploadedUri() {
        return beUploadedUri;
    }

    public void setBeUploadedUri( Uri beUploadedUri ) {
        this.beUploadedUri = beUploadedUri;
    }

    /**
     * Requires setContext to have run first. On API 24 and later it reads the first entry of the
     * configuration's locale list; older versions only expose the single locale field.
     */
    public Locale getCurrentLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }

    public Context getContext() {
        return context;
    }

    public void setContext( Context context ) {
        this.context = context;
    }

    public MainKidItemVM getKidVM() {
        return kidVM;
    }

    public void setKidVM(MainKidItemVM kidVM) {
        this.kidVM = kidVM;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public List<Kid> getKids() {
        return kids;
    }

    public void setKids(List<Kid> kids) {
        this.kids = kids;
    }

    public Kid getSelectKid() {
        return selectKid;
    }

    public void setSelectKid(Kid selectKid) {
        this.selectKid = selectKid;
    }

    public List<Menu> getMeuns() {
        return meuns;
    }

    /**
     * The list is stored as passed, so later addMenu and clearMenus calls change the caller's
     * list. Passing null makes those two methods throw NullPointerException.
     */
    public void setMeuns(List<Menu> meuns) {
        this.meuns = meuns;
    }

    /**
     * Appends to whatever list is currently held, including one installed by setMeuns.
     */
    public void addMenu( Menu menu ) {
        this.meuns.add(menu);
    }

    /**
     * Empties the held list in place, so any reference obtained from getMeuns also becomes empty.
     */
    public void clearMenus() {
        this.meuns.clear();
    }

    public String getViewRecordDate() {
        return viewRecordDate;
    }

    public void setViewRecordDate(String viewRecordDate) {
        this.viewRecordDate = viewRecordDate;
    }

    public Attachment getAddRecordTempFile() {
        return addRecordTempFile;
    }

    public void setAddRecordTempFile( Attachment addRecordTempFile ) {
        this.addRecordTempFile = addRecordTempFile;
    }

    /**
     * After this, getAddRecordTempFile returns null until a new attachment is set.
     */
    public void clearRecordTempFile() {
        this.addRecordTempFile = null;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType( String pushType ) {
        this.pushType = pushType;
    }

    public String getPushKid() {
        return pushKid;
    }

    public void setPushKid( String pushKid ) {
        this.pushKid = pushKid;
    }

    public String getPushDate() {
        return pushDate;
    }

    public void setPushDate( String pushDate ) {
        this.pushDate = pushDate;
    }

    public RoundedImageView getQaBadge() {
        return qaBadge;
    }

    public void setQaBadge( RoundedImageView qaBadge ) {
        this.qaBadge = qaBadge;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate( String selectDate ) {
        this.selectDate = selectDate;
    }

    public DaysCardItemVM getDaysCardItemVM() {
        return daysCardItemVM;
    }

    public void setDaysCardItemVM(DaysCardItemVM daysCardItemVM) {
        this.daysCardItemVM = daysCardItemVM;
    }

    public void setMe(User user) {
        this.me = user;
    }

    public User getMe() {
        return me;
    }

    /**
     * Lazily creates an empty Kid, so callers never get null. Calling setAddTempKid(null) discards
     * the draft, and the next call starts a new one.
     */
    public Kid getAddTempKid() {
        if (null == this.addTempKid) {
            this.addTempKid = new Kid();
        }
        return addTempKid;
    }

    public void setAddTempKid(Kid addTempKid) {
        this.addTempKid = addTempKid;
    }

    /**
     * Same lazy pattern as the kid draft: the first call, or the first call after
     * setAddTempHistory(null), creates a fresh History.
     */
    public History getAddTempHistory() {
        if (null == this.addTempHistory) {
            this.addTempHistory = new History();
        }
        return addTempHistory;
    }

    public void setAddTempHistory(History history) {
        this.addTempHistory = history;
    }

    public boolean isAddForManage() {
        return isAddForManage;
    }

    /**
     * The getter is named isAddForManage, while the setter drops the "is" prefix.
     */
    public void setAddForManage(boolean addForManage) {
        isAddForManage = addForManage;
    }
}
