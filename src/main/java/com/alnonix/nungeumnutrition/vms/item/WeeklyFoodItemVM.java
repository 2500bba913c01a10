/*
 * View model for one day in a weekly menu list. It wraps a ViewMenu, which holds a date and a menu
 * with breakfast, lunch and dinner lists. It exposes the weekday, the formatted date, each meal
 * list and a per-meal empty flag. Two paths open DetailFoodActivity for the date and menu id: a
 * click through showDetail, and a single tap that a GestureDetector detects in the events passed
 * to touchScrollView. When the date or menu is missing, either path shows a toast instead.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.activity.DetailFoodActivity;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.model.ViewMenu;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.BaseVM;

import java.util.List;

public class WeeklyFoodItemVM extends BaseVM {

    /**
     * Receives events only through touchScrollView; it is built in the constructor and rebuilt
     * there if it is ever null.
     */
    private GestureDetector detector;

    private ViewMenu viewMenu;

    public WeeklyFoodItemVM(Context context, @Nullable Bundle savedInstanceState, ViewMenu viewMenu) {
        super(context, savedInstanceState);
        this.viewMenu = viewMenu;

        initDetector();
    }

    private void initDetector() {
        // Only onSingleTapUp acts; every other callback does nothing or returns false.
        detector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) { return false; }

            @Override
            public void onShowPress(MotionEvent e) { }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (viewMenu != null && viewMenu.getDate() != null && viewMenu.getMenu() != null) {
                    // Needs both a date and a menu; the menu's id is passed along with the date.
                    getContext().startActivity(DetailFoodActivity.buildIntent(getContext(), viewMenu.getDate(), viewMenu.getMenu().getId()));
                } else {
                    // Uses the inherited context field to show a fixed Korean message.
                    Toast.makeText(context, "해당 요일에 메뉴가 없습니다.", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return false; }

            @Override public void onLongPress(MotionEvent e) { }

            @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }
        });
    }

    @Bindable
    public String getDayOfWeek() {
        // A null or empty date returns "" without calling CommonUtils.
        if (viewMenu != null && viewMenu.getDate() != null && !viewMenu.getDate().equals("")) {
            return CommonUtils.getInstance().getDayOfWeek(viewMenu.getDate());
        }
        return "";
    }

    @Bindable
    public String getDate() {
        if (viewMenu != null && viewMenu.getDate() != null && !viewMenu.getDate().equals("")) {
            return CommonUtils.getInstance().getDataForMenus(viewMenu.getDate());
        }

        return "";
    }

    @Bindable
    public List<MenuSchema.childMenu> getBreakfast(){

        // Returns null when the list is absent; getLunch and getDinner follow the same rule.
        if (viewMenu != null && viewMenu.getMenu() != null && viewMenu.getMenu().getBreakfast() != null) {

            return viewMenu.getMenu().getBreakfast();
        }

        return null;
    }

    @Bindable
    public List<MenuSchema.childMenu> getLunch() {
        if (viewMenu != null && viewMenu.getMenu() != null && viewMenu.getMenu().getLunch() != null) {
            return viewMenu.getMenu().getLunch();
        }
        return null;
    }

    @Bindable
    public List<MenuSchema.childMenu> getDinner() {
        if (viewMenu != null && viewMenu.getMenu() != null && viewMenu.getMenu().getDinner() != null) {
            return viewMenu.getMenu().getDinner();
        }
        return null;
    }

    @Bindable
    public boolean isEmptyBreakfast(){

        // A meal counts as empty unless at least one entry has a non-null food. Two entries that
        // both have null food give true, and so does a null list.
        if (viewMenu != null && viewMenu.getMenu() != null && viewMenu.getMenu().getBreakfast() != null) {

            for (int i =0; i < viewMenu.getMenu().getBreakfast().size(); i++) {
                if (viewMenu.getMenu().getBreakfast().get(i).getFood() != null) {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    @Bindable
    public boolean isEmptyLunch(){

        if (viewMenu != null && viewMenu.getMenu() != null && viewMenu.getMenu().getLunch() != null) {

            for (int i =0; i < viewMenu.getMenu().getLunch().size(); i++) {
                if (viewMenu.getMenu().getLunch().get(i).getFood() != null) {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    @Bindable
    public boolean isEmptyDinner(){

        if (viewMenu != null && viewMenu.getMenu() != null && viewMenu.getMenu().getDinner() != null) {

            for (int i =0; i < viewMenu.getMenu().getDinner().size(); i++) {
                if (viewMenu.getMenu().getDinner().get(i).getFood() != null) {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    /**
     * Same check and target as the single-tap path, so a click and a detected tap behave alike.
     */
    public void showDetail(View view) {
        if (viewMenu != null && viewMenu.getDate() != null && viewMenu.getMenu() != null) {
            getContext().startActivity(DetailFoodActivity.buildIntent(getContext(), viewMenu.getDate(), viewMenu.getMenu().getId()));
        } else {
            Toast.makeText(context, "해당 요일에 메뉴가 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean touchScrollView(View view, MotionEvent event) {
        if (detector == null) {
            initDetector();
        }

        // The detector inspects the event stream for a single tap and calls onSingleTapUp when it
        // sees one.
        detector.onTouchEvent(event);

        // Always returns false, leaving the event unconsumed for the view's own handling.
        return false;
    }

}
