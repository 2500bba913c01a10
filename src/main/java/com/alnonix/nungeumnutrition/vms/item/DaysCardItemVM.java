/*
 * Backs one date card in a row of days and sizes each card to a third of the usable screen width.
 * Selection is shared through the ApplicationInfoManager singleton, which holds the selected date
 * and the card VM showing it. A tap passes the date to MainInfoFragmentVM to reload history and
 * then refreshes the highlight on the cards.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.View;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.model.Day;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.FragmentVM;
import com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM;

import java.util.Objects;

public class DaysCardItemVM extends FragmentVM {
    private Day day;
    private MainInfoFragmentVM vm;

    public DaysCardItemVM(Fragment fragment, @Nullable Bundle savedInstanceState, Day day, MainInfoFragmentVM vm) {
        super(fragment, savedInstanceState);
        this.day = day;
        this.vm= vm;
    }

    @Bindable
    public String getDay () {
        if (day != null && day.getDate() !=null) {
            return CommonUtils.getInstance().getYYYYMMDDFormatToDay(day.getDate());
        }
        return "";
    }

    @Bindable
    public String getDayOfWeek () {
        if (day != null && day.getDate() !=null) {
            return CommonUtils.getInstance().getDayOfWeekUS(day.getDate());
        }
        return "";
    }

    @Bindable
    public int getWidth() {
        // getActivity() is null when the fragment is detached, and requireNonNull turns that into
        // an immediate NullPointerException.
        Display display= Objects.requireNonNull(getFragment().getActivity()).getWindowManager().getDefaultDisplay();
        Point size=new Point();
        display.getSize(size);
        int width =size.x;
        int mLeftRightMargin = CommonUtils.getInstance().dpToPx(76.0);
        // Three cards share the width left after 76dp of margins. On a 1080px screen where 76dp is
        // 228px, each card is (1080-228)/3 = 284px.
        return  (width-mLeftRightMargin) /3;
    }

    public void viewHistory (View view) {

        if(vm!=null && day!=null && day.getDate()!=null) {
            vm.changeHistory(day.getDate());
            ApplicationInfoManager.getInstance().setSelectDate(day.getDate());
            // The date is stored before notifying, so this card's isSelected reads the new value.
            // The card VM recorded in the manager is then told to re-read its selected state.
            notifyPropertyChanged(BR.selected);
            if(ApplicationInfoManager.getInstance().getDaysCardItemVM()!=null)
                ApplicationInfoManager.getInstance().getDaysCardItemVM().setUnSelected();
        }
    }

    @Bindable
    public  boolean isSelected () {
        // A matching card records itself in the manager as a side effect, and viewHistory uses
        // that record to find the card to refresh. An empty selected date means no card is
        // selected.
        if(day!=null && day.getDate()!=null && !ApplicationInfoManager.getInstance().getSelectDate().equals("")) {
            if(day.getDate().equals(ApplicationInfoManager.getInstance().getSelectDate())){
                ApplicationInfoManager.getInstance().setDaysCardItemVM(this);
                return true;
            }
            else return false;
        }
        return false;
    }

    public void setUnSelected () {
        notifyPropertyChanged(BR.selected);
    }
}
