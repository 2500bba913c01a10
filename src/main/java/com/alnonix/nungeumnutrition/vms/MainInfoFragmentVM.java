/*
 * Drives the main info fragment: a horizontal list of day cards and spacers, a three-way day
 * selector, and labels for the selected history's calorie record and nutrition evaluation.
 * Choosing a day updates the selector flags, notifies their ids, and asks the host
 * MainInfoFragment to load history for that date. Day labels are recomputed from the clock on
 * every read. The navigation handlers start other activities through the fragment's activity and
 * throw NullPointerException if the fragment has no activity.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.EstimationActivity;
import com.alnonix.nungeumnutrition.activity.RecordActivity;
import com.alnonix.nungeumnutrition.activity.WebviewActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.fragment.MainInfoFragment;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Day;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Space;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM;
import com.alnonix.nungeumnutrition.vms.item.HorizontalSpaceItemVM;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class MainInfoFragmentVM extends FragmentVM {
    private BindingRecyclerViewAdapter<BaseModel> adapter;
    /**
     * Exactly one of today, yesterday and two-days-ago is selected. The third is derived in
     * isTwoAgo, so every day setter assigns both flags and then notifies all three ids.
     */
    private boolean isToday = true,isYesterday = false;
    /**
     * This text is shown until setKcalRecord replaces it. setHistory does not change it, even
     * though it notifies the same id.
     */
    private String kcalRecord = "0/0kcal";
    private History history ;
    private boolean isManage = true;
    /**
     * Gives the anonymous adapter a handle to this view model, since this inside that class names
     * the adapter.
     */
    private MainInfoFragmentVM vm = this;
    public MainInfoFragmentVM(Fragment fragment, @Nullable Bundle savedInstanceState) {
        super(fragment, savedInstanceState);
        this.adapter = new BindingRecyclerViewAdapter<BaseModel>(){
            @Override
            protected int selectViewLayoutType(BaseModel data) {
                // Non-Day elements get the spacer layout and are cast to Space in bindVariables,
                // so the list may hold only Day and Space elements.
                if(data instanceof Day)
                    return R.layout.item_days_card;
                else
                    return R.layout.item_horizontal_space;
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel data) {
                if(data instanceof Day){
                    binding.setVariable(BR.vm, new DaysCardItemVM(getFragment(), savedInstanceState, (Day) data,vm));
                }else{
                    binding.setVariable(BR.vm, new HorizontalSpaceItemVM(getContext(), savedInstanceState, (Space) data));
                }
            }
        };
    }
    public RecyclerView.LayoutManager getLayoutManager(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Stacking from the end anchors the items at the trailing edge, so the list opens showing
        // its last element.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        return linearLayoutManager ;
    }
    public RecyclerView.Adapter getAdapter(){
        return adapter;
    }
    public void setData(List<BaseModel> list){
        if(adapter != null){
            adapter.setDataNotifyItemRangeChanged(list);
        }
    }
    @Bindable
    public boolean isToday() {
        return isToday;
    }
    @Bindable
    public boolean isYesterday() {
        return isYesterday;
    }
    @Bindable
    public boolean isTwoAgo() {
        return !isToday && !isYesterday ;
    }
    public void refreshDay(){
        notifyPropertyChanged(BR.today);
        notifyPropertyChanged(BR.yesterday);
        notifyPropertyChanged(BR.twoAgo);
    }
    public void setToday(View view){
        // The flags are changed and notified before the history request, so the selector
        // highlights at once, whatever the request's outcome. The date for all three days passes
        // through the same formatter.
        isToday = true;
        isYesterday = false;
        refreshDay();
        ((MainInfoFragment)getFragment()).callHistory(CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getCurrentTime()));
    }
    public void setYesterday(View view){
        isToday = false;
        isYesterday = true;
        refreshDay();
        ((MainInfoFragment)getFragment()).callHistory(CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getYesterDayStringFormat()));
    }
    public void setTwoAgoDay(View view){
        isToday = false;
        isYesterday = false;
        refreshDay();
        ((MainInfoFragment)getFragment()).callHistory(CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getTwoAgoDayStringFormat()));
    }

    @Bindable
    public String getTwoAgoDayOfWeek() {
        // The label is computed from the current clock each time the binding reads it, so it only
        // moves past midnight when the binding re-reads it.
        return CommonUtils.getInstance().getDayOfWeek(CommonUtils.getInstance().getTwoAgoDayDate());
    }
    @Bindable
    public String getYesterdayOfWeek() {
        return CommonUtils.getInstance().getDayOfWeek(CommonUtils.getInstance().getYesterdayDate());
    }
    @Bindable
    public String getTodayOfWeek() {
        return CommonUtils.getInstance().getDayOfWeek(Calendar.getInstance().getTime());
    }
    @Bindable
    public String getTwoAgoDayNumber() {
        return CommonUtils.getInstance().getDayOfNumber(CommonUtils.getInstance().getTwoAgoDayDate());
    }
    @Bindable
    public String getYesterdayNumber() {
        return CommonUtils.getInstance().getDayOfNumber(CommonUtils.getInstance().getYesterdayDate());
    }
    @Bindable
    public String getTodayNumber() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        return CommonUtils.getInstance().getDayOfNumber(calendar.getTime());
    }


    @Bindable
    public String getState() {
        // A missing or empty evaluation gives an empty string rather than a placeholder.
        if(history != null && history.getNutrition() != null && history.getNutrition().getEvaluation() != null && !history.getNutrition().getEvaluation().equals("")){
            return history.getNutrition().getEvaluation();
        }
        return "";
    }

    public void startManage(View view){
        Objects.requireNonNull(getFragment().getActivity()).startActivity(WebviewActivity.buildIntent(getContext()));
    }
    public void viewEstimation(View view){
        // The evaluation and the message must both be non-empty. For example, an evaluation with
        // an empty message still shows the toast instead of opening the screen.
        if(isEmptyEstimation()){
            Toast.makeText(getContext(), "오늘의 영양평가가 도착하지 않았습니다." ,Toast.LENGTH_SHORT).show();
        }else{
            Objects.requireNonNull(getFragment().getActivity()).startActivity(EstimationActivity.buildIntent(getContext(),history.getDate()));
        }

    }
    public void viewRecord(View view){
        // With no history loaded the tap does nothing. Otherwise the date is stored in the shared
        // ApplicationInfoManager before the record screen starts, and the same date also goes into
        // the intent.
        if(history != null){
            ApplicationInfoManager.getInstance().setViewRecordDate(history.getDate());
            Objects.requireNonNull(getFragment().getActivity()).startActivity(RecordActivity.buildIntent(getContext(),history.getDate()));
        }
    }

    public void setHistory(History history) {
        // The calorie text is notified here but read from kcalRecord, so it only changes once
        // setKcalRecord runs.
        this.history = history;
        notifyPropertyChanged(BR.caloriesRecord);
        notifyPropertyChanged(BR.state);
        notifyPropertyChanged(BR.emptyEstimation);
    }

    @Bindable
    public String getCaloriesRecord() {
        return kcalRecord;
    }

    public void setKcalRecord(String kcalRecord) {
        this.kcalRecord = kcalRecord;
        notifyPropertyChanged(BR.caloriesRecord);
    }

    @Bindable
    public boolean isEmptyEstimation() {
        return history == null || history.getNutrition() == null || history.getNutrition().getEvaluation() == null || history.getNutrition().getEvaluation().equals("") || history.getNutrition().getMessage() == null || history.getNutrition().getMessage().equals("");
    }

    public void goToNungeum(View view){
        ((MainInfoFragment)getFragment()).callApp();
    }

    @Bindable
    public boolean isManage() {
        return isManage;
    }

    public void setManage(boolean manage) {
        isManage = manage;
        notifyPropertyChanged(BR.manage);
    }

    @Bindable
    public String getAvatar() {
        // The avatar comes from the globally selected kid, not from history, and nothing in this
        // class notifies its id. Only null falls back to the default name; an empty avatar string
        // is returned unchanged.
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        if(kid != null && kid.getAvatar() != null){
            return kid.getAvatar();
        }
        return "default_profile";
    }

    /**
     * Unlike the day setters, this loads the given date without changing the selector flags.
     */
    public void changeHistory(String date){
        ((MainInfoFragment)getFragment()).callHistory(date);
    }
}
