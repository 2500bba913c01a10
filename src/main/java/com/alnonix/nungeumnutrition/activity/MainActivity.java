/*
 * Runs the main screen: a three-page tab pager for the selected kid, plus camera and gallery image
 * picking for those pages. At startup it sends the kid-list and user requests in parallel. Only
 * when both succeed does nextStep build the kid selector, load today's history and create the
 * tabs. Selected kid, kid list and push data live in the ApplicationInfoManager singleton, which
 * nearly every step reads. Push flags set in onCreate steer the first screen: a talk push opens
 * the talk tab, while menu and history pushes start another activity once the history load and tab
 * setup have both finished. Image picks store the caller's listener, launch a camera or picker
 * activity, and deliver a File to that listener from onActivityResult.
 */
package com.alnonix.nungeumnutrition.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.common.Constants;
import com.alnonix.nungeumnutrition.databinding.ActivityMainBinding;
import com.alnonix.nungeumnutrition.fragment.MainInfoFragment;
import com.alnonix.nungeumnutrition.fragment.MainQAFragment;
import com.alnonix.nungeumnutrition.fragment.MainWeekFragment;
import com.alnonix.nungeumnutrition.listener.OnFinishedUploadListener;
import com.alnonix.nungeumnutrition.listener.OnKeyboardVisibilityListener;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.HomeTab;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.MainFragment;
import com.alnonix.nungeumnutrition.model.Space;
import com.alnonix.nungeumnutrition.model.TalkUnreadCount;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.utils.CustomViewPager;
import com.alnonix.nungeumnutrition.utils.MediaUtils;
import com.alnonix.nungeumnutrition.vms.MainActivityVM;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends KeyboardEventActivity {

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        return intent;
    }

    /**
     * Puts the push kind under "type" and the kid id under "kid"; the four-argument form below
     * adds "date" as well.
     */
    public static Intent buildIntent(Context context, String type, String kidID) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("kid", kidID);

        return intent;
    }

    public static Intent buildIntent(Context context, String type, String kidID, String date) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("kid", kidID);
        intent.putExtra("date", date);

        return intent;
    }

    private ActivityMainBinding binding;

    private TabLayout tabLayout;
    private CustomViewPager viewPager;

    /**
     * Filled by initTab in tab order, so index i holds tab i's fragment; the pager adapter reads
     * it by position.
     */
    private List<MainFragment> fragments;
    private FragmentManager fragmentManager;
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * Time of the last back press that only showed the exit toast. Starting at 0 puts the first
     * press far outside the 2000 ms window.
     */
    private long backPressedTime = 0;
    /**
     * Index of the selected tab. onTabSelected and the talk-push jump update it, and
     * onTabUnselected reads it to pick which icon code to switch to inactive.
     */
    private int currentTabPosition = 0;

    /**
     * Unread badge on the talk tab. It is null until initTab inflates tab 2, so every use checks
     * it first.
     */
    private RoundedImageView qaBadge;

    // Camera Upload
    private Uri photoURI;
    private String currentPhotoPath;
    private String imageCaptureName;

    /**
     * Receives the picked image File; set by pickImage or pickFileForFileManager and used by
     * setImage when the result arrives.
     */
    private OnFinishedUploadListener listener;

    private MainActivityVM vm;
    private MainInfoFragment mainInfoFragment;
    private MainWeekFragment mainWeekFragment;
    private MainQAFragment mainQAFragment;
    /**
     * Today's history for the selected kid from the last non-null getHistory response; refreshData
     * hands it to the info page.
     */
    private History selectHistory;

    private String TAG = "MainActivity ::: ";

    /**
     * Set when the app was opened from a talk push; while true the talk badge stays hidden and
     * refreshData leaves the pages alone.
     */
    private boolean isQuestionPush = false;
    /**
     * Kid id named by the push; it is non-empty only until nextStep's first setKids has selected
     * that kid.
     */
    private String pushKidId = "";

    private boolean isMenuPush = false;

    private boolean isHistoryPush = false;
    private String pushDate = "";

    /**
     * Gate for moveDetailTab and moveEstimation. The history callback sets one flag and the end of
     * initTab sets the other, and both places call both methods, so whichever finishes second
     * triggers the jump.
     */
    private boolean isCompleteCallData = false;
    private boolean isCompleteTalkData = false;
    /**
     * Startup needs both getKids and getMe to succeed. Each callback sets its flag and calls
     * nextStep, which proceeds only once both are true.
     */
    private boolean isInitData = false;
    private boolean isInitUserData = false;


    /**
     * Binds the layout to a new view model, shows loading for 2000 ms, reads push data, then
     * starts the kid and user requests; tabs are built later in nextStep, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        vm = new MainActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();

        callLoading(2000);

        tabLayout = binding.mainTab;
        viewPager = binding.mainViewPager;


        // push 관련 데이터 확인 -----------------------------------
        if(! ApplicationInfoManager.getInstance().getPushType().equals("")){
            String pushType = ApplicationInfoManager.getInstance().getPushType();
            if(! ApplicationInfoManager.getInstance().getPushKid().equals("")){
                pushKidId = ApplicationInfoManager.getInstance().getPushKid();
            }
            // An unknown type sets no flag, so apart from the kid selection it behaves like a
            // normal launch.
            if(pushType.equals("talk")){
                isQuestionPush = true;
            }else if(pushType.equals("menu")){
                isMenuPush = true;
            }else if(pushType.equals("history")){
                isHistoryPush = true;
                if(! ApplicationInfoManager.getInstance().getPushDate().equals("")){
                    pushDate = ApplicationInfoManager.getInstance().getPushDate();
                }
            }
        }
        // push 관련 데이터 확인 -----------------------------------

        callData();

        // On each show or hide of the keyboard, the talk page scrolls to its end and the view
        // model gets the new visibility.
        setKeyboardVisibilityListener(new OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if(mainQAFragment != null){
                    mainQAFragment.scrollBottom();
                }
                if(vm != null){
                    vm.setShowKeyboard(visible);
                }
            }
        });


    }


    /**
     * Both requests go out at once and their callbacks may arrive in either order, which is why
     * nextStep checks two flags instead of running in sequence.
     */
    private void callData() {

        RestfulAdapter.getInstance().getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
            @Override
            public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
                List<Kid> kids = response.body();
                // The first kid becomes the default selection; setKids may replace it with the
                // push kid. A non-null empty list shows no message and leaves isInitData false, so
                // setup never continues.
                if(kids != null && kids.size() != 0){
                    ApplicationInfoManager.getInstance().setKids(kids);
                    ApplicationInfoManager.getInstance().setSelectKid(kids.get(0));
                    isInitData = true;
                    nextStep();
                }else{
                    if(kids == null){
                        Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "callData - getKids data is null");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callData - getKids failure");
            }
        });


        // A null body or a failure shows the same retry toast as getKids and leaves isInitUserData
        // false, which blocks nextStep.
        RestfulAdapter.getInstance().getNeedTokenApiService().getMe().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if(user != null){
                    ApplicationInfoManager.getInstance().setMe(user);
                    isInitUserData = true;
                    nextStep();
                }else{
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "callData - getMe data is null");
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callData - getMe failure");
            }
        });

    }

    /**
     * Runs on the second of the two callbacks. setKids here selects the push kid if there is one.
     * initData then calls setKids again, now with no push id, so the selector is refreshed around
     * the chosen kid. Because initData runs before initTab, the page fragments are still null and
     * refreshData does nothing on this first pass.
     */
    private void nextStep() {
        if(isInitData && isInitUserData) {
            setKids();
            // The push's kid is selected once; later kid changes and reloads keep the user's choice.
            pushKidId = "";
            initData();
            initTab();
        }
    }


    /**
     * Fetches the selected kid's unread talk count. A nonzero count shows the badge unless the
     * screen came from a talk push, in which case the badge is hidden. A zero count or a failed
     * call leaves the badge as it was.
     */
    public void getUnreadTalk() {
        Kid currentKid  = ApplicationInfoManager.getInstance().getSelectKid();
        if(currentKid != null){
            RestfulAdapter.getInstance().getNeedTokenApiService().getUnreadCount(currentKid.getId()).enqueue(new Callback<TalkUnreadCount>() {
                @Override
                public void onResponse(Call<TalkUnreadCount> call, Response<TalkUnreadCount> response) {
                    TalkUnreadCount unReadCount = response.body();
                    if(unReadCount != null && unReadCount.getCount() != 0 && qaBadge != null){
                        if(! isQuestionPush){
                            qaBadge.setVisibility(View.VISIBLE);
                        }else{
                            qaBadge.setVisibility(View.GONE);
                        }

                    }

                }

                @Override
                public void onFailure(Call<TalkUnreadCount> call, Throwable t) {
                    Log.e(TAG, "getUnreadTalk - getUnreadTalk failure");

                }
            });
        }
    }

    /**
     * Loads the selected kid's state for today. A kid with a nutrition survey gets manage mode,
     * swiping and a history request. Any other kid gets swiping disabled, is moved off the third
     * page, and only has its pages refreshed. No request is sent without a selected kid that has
     * an id.
     */
    private void initData() {
        Kid selectKid = ApplicationInfoManager.getInstance().getSelectKid();
        String timeString = CommonUtils.getInstance().getCurrentTime();


        // The current time from CommonUtils is reformatted into the date string that the history
        // endpoint takes.
        String currentStandardTimeString = CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(timeString);
        vm.setLoading(true);
        if(selectKid != null && selectKid.getId() != null){
            // Rebuilds the kid selector so the selected flags match the current kid before
            // loading.
            setKids();
            // Updates the kid tag through CommonUtils on every load, which includes kid changes
            // and resumes.
            CommonUtils.getInstance().setOnesignalKidTag(selectKid);
            if(selectKid.isHasNutritionSurvey()){
                vm.setManage(true);
                if(viewPager != null){
                    viewPager.setPagingEnabled();
                }

                RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(selectKid.getId(), currentStandardTimeString).enqueue(new Callback<History>() {
                    @Override
                    public void onResponse(Call<History> call, Response<History> response) {
                        selectHistory = response.body();
                        // A null body skips the refresh and the push jumps but still clears
                        // loading, so the pages keep their previous data.
                        if(selectHistory != null){

                            refreshData();

                            // Marks the history half of the push-jump gate; the jumps below fire
                            // now only if initTab has already finished.
                            isCompleteCallData = true;
                            // 메뉴 화면으로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------
                            moveDetailTab();
                            // 메뉴 화면으로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------

                            // 식사 UI 로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------
                            moveEstimation();
                            // 식사 UI 로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------
                        }
                        vm.setLoading(false);

                    }

                    @Override
                    public void onFailure(Call<History> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "initData - getHistoryFailure");
                        vm.setLoading(false);

                    }
                });


            }else{
                vm.setManage(false);
                if(viewPager != null){
                    viewPager.setPagingDisabled();
                    // Page index 2 is the talk page; a kid without a survey is sent back to page 0
                    // instead.
                    if(viewPager.getCurrentItem() == 2){
                        viewPager.setCurrentItem(0);
                    }
                }
                refreshUI();
            }
        }
    }

    /**
     * Detaching and then attaching a fragment in one transaction makes it rebuild its view. A
     * survey kid gets both the info and weekly pages rebuilt. Other kids get only the info page
     * rebuilt, and only when there are more than one kid. Both branches clear loading.
     */
    private void refreshUI() {
        if(ApplicationInfoManager.getInstance().getSelectKid() != null){
            if(ApplicationInfoManager.getInstance().getSelectKid().isHasNutritionSurvey()){
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                if(ft != null){
                    ft.detach(mainInfoFragment);
                    ft.detach(mainWeekFragment);
                    ft.attach(mainInfoFragment);
                    ft.attach(mainWeekFragment);
                    ft.commit();
                }
                vm.setLoading(false);
            }else{
                if(ApplicationInfoManager.getInstance().getKids() != null && ApplicationInfoManager.getInstance().getKids().size() != 0){
                    if(ApplicationInfoManager.getInstance().getKids().size() >1){
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        if(ft != null && mainInfoFragment != null){
                            ft.detach(mainInfoFragment);
                            ft.attach(mainInfoFragment);
                            ft.commit();
                        }
                    }
                }
                vm.setLoading(false);
            }
        }


    }

    /**
     * Rebuilds the info and weekly pages after a history load, passing the history to the info
     * page as the "history" argument. It runs only when all three fragments exist, the kid has a
     * survey and no talk push is pending. On the first startup pass, before initTab, it therefore
     * does nothing.
     */
    private void refreshData() {
        if(ApplicationInfoManager.getInstance().getSelectKid() != null && ApplicationInfoManager.getInstance().getSelectKid().isHasNutritionSurvey() && !isQuestionPush){
            if(mainInfoFragment != null && mainWeekFragment != null && mainQAFragment != null){
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                if(ft != null) {
                    ft.detach(mainInfoFragment);
                    ft.detach(mainWeekFragment);
                    Bundle bundle = new Bundle();
                    // The argument is set while the fragment is detached, so it is in place when
                    // the fragment is attached again.
                    bundle.putSerializable("history", selectHistory);
                    mainInfoFragment.setArguments(bundle);
                    ft.attach(mainInfoFragment);
                    ft.attach(mainWeekFragment);
                    ft.commit();
                }
            }
        }

    }

    /**
     * Exits only on a second press within 2000 ms of the first. Presses at 10,000 and 11,500 ms
     * give a gap of 1,500 and finish. A second press at 12,500 ms instead gives 2,500, which shows
     * the toast again and restarts the window. The 0 <= check rejects a negative gap if the clock
     * moves back.
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        long between = currentTimeMillis - backPressedTime;
        if (0 <= between && 2000 >= between) {
            finish();
        } else {
            backPressedTime = currentTimeMillis;
            Toast.makeText(getBaseContext(), "'뒤로'버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds three tabs with a custom view each, creates one fragment per tab in the same order,
     * and links the pager and tab strip so each follows the other. Each tab's code is the base of
     * its icon name: the selected tab uses code plus "_active" and the others code plus
     * "_inactive", looked up as drawables by name.
     */
    private void initTab(){
        final List<HomeTab> dummys = new ArrayList<>();
        dummys.add(new HomeTab("홈","tab_nutrition_feedback"));
        dummys.add(new HomeTab("주간","tab_weekly_menu"));
        dummys.add(new HomeTab("톡","tab_question"));

        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        for(int i =0; i < dummys.size(); i++){
            TabLayout.Tab tab = tabLayout.newTab();

            tab.setCustomView(R.layout.custom_main_tab);

            // 탭마다 커스텀 뷰를 넣고 선택 상태에 따라 아이콘을 바꾼다.

            if(tab.getCustomView() != null){

                // Tab 0 is the selected tab when the strip is built, so it starts with the active
                // icon.
                if(i == 0) {
                    ((ImageView) tab.getCustomView().findViewById(R.id.customTabImageView)).setImageResource(new CommonUtils().getDrawableResource(this, dummys.get(i).getCode() + "_active"));
                }else{
                    if(i == 2){

                        // The badge exists only on the talk tab's view, and the unread count is
                        // fetched as soon as the badge is found.
                        qaBadge = tab.getCustomView().findViewById(R.id.customTabBadge);
                        getUnreadTalk();
                    }
                    ((ImageView) tab.getCustomView().findViewById(R.id.customTabImageView)).setImageResource(new CommonUtils().getDrawableResource(this, dummys.get(i).getCode() + "_inactive"));

                }
            }

            tabLayout.addTab(tab);

            if(i == 0){
                // An info fragment from an earlier call is reused; the weekly and talk fragments
                // are always created anew.
                if(mainInfoFragment == null){
                    mainInfoFragment = new MainInfoFragment();
                }
                fragments.add(new MainFragment(dummys.get(i).getCode(), mainInfoFragment));
            }else if(i==1){
                mainWeekFragment = new MainWeekFragment();
                fragments.add(new MainFragment(dummys.get(i).getCode(), mainWeekFragment));
            }else if(i==2){
                mainQAFragment = new MainQAFragment();
                fragments.add(new MainFragment(dummys.get(i).getCode(), mainQAFragment));
            }

        }
        // A kid without a survey cannot swipe between pages; initData sets the same state on each
        // kid load.
        if(ApplicationInfoManager.getInstance().getSelectKid() != null && !ApplicationInfoManager.getInstance().getSelectKid().isHasNutritionSurvey()){
            viewPager.setPagingDisabled();
        }
        // A limit of 3 with 3 pages keeps every page's fragment alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(dummys.size());
        // Serves the fragments list by position, so page i always shows fragment i.
        pagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        };
        viewPager.setAdapter(pagerAdapter);

        // The jump to the talk page is posted so it runs after initTab returns, with the adapter
        // and listeners below already in place. The push type is then cleared so it is not handled
        // again.
        if(isQuestionPush){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(2);
                    currentTabPosition = 2;
                    if(qaBadge != null){
                        qaBadge.setVisibility(View.GONE);
                    }
                    ApplicationInfoManager.getInstance().setPushType("");
                }
            });

        }
        // Swipes move the tab selection; the tab listener below makes taps move the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // TabLayout reports the unselected tab before the selected one, so onTabUnselected
                // still sees the old position here; the update comes only now, when the new tab is
                // selected.
                currentTabPosition = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
                if(tab.getCustomView() != null){
                    ((ImageView) tab.getCustomView().findViewById(R.id.customTabImageView)).setImageResource(new CommonUtils().getDrawableResource(getApplicationContext(), dummys.get(currentTabPosition).getCode() + "_active"));
                }

                // Opening the talk tab hides the badge and tells the server the talk has been
                // read.
                if(tab.getPosition() == 2 && qaBadge != null){
                    qaBadge.setVisibility(View.GONE);
                    callLastRead();
                }

                if(tab.getPosition() == 2 && mainQAFragment != null){
                    mainQAFragment.UIUpdate();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null){
                    ((ImageView) tab.getCustomView().findViewById(R.id.customTabImageView)).setImageResource(new CommonUtils().getDrawableResource(getApplicationContext(), dummys.get(currentTabPosition).getCode() + "_inactive"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Nothing
            }
        });

        // Marks the tab half of the push-jump gate and tries both jumps, which fire here only if
        // the history has already loaded.
        isCompleteTalkData = true;
        moveDetailTab();
        moveEstimation();
    }

    /**
     * Sends putLastReadAt for the selected kid. The result is only logged, and the badge was
     * already hidden before the call.
     */
    private void callLastRead() {
        Kid currentKid  = ApplicationInfoManager.getInstance().getSelectKid();
        if(currentKid != null){
            RestfulAdapter.getInstance().getNeedTokenApiService().putLastReadAt(currentKid.getId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.e(TAG, "callLastRead - success");

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "callLastRead - Failure");

                }
            });
        }


    }

    // 메뉴 화면으로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------
    public void moveDetailTab(){

        // Opens the weekly menu activity for a menu push once both gate flags are set. Clearing
        // isMenuPush and the stored push type keeps the other caller from opening it a second
        // time.
        if(isMenuPush && isCompleteCallData && isCompleteTalkData){
            Intent intent = WeeklyFoodActivity.buildIntent(getApplicationContext());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ApplicationInfoManager.getInstance().setPushType("");
            isMenuPush = false;
        }

    }
    // 메뉴 화면으로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------

    // 식사 UI 로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------
    public void moveEstimation(){
        // Same gate and one-shot clearing as moveDetailTab, for a history push. It hides the talk
        // badge, then opens the estimation activity with the push date held by
        // ApplicationInfoManager.
        if(isHistoryPush && isCompleteCallData && isCompleteTalkData){
            if(qaBadge != null){
                qaBadge.setVisibility(View.GONE);
            }

            Intent intent = EstimationActivity.buildIntent(getApplicationContext(), ApplicationInfoManager.getInstance().getPushDate());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            ApplicationInfoManager.getInstance().setPushType("");
            isHistoryPush = false;
        }
    }
    // 식사 UI 로 넘어가는 로직 (onesignal push 진입 관련 )-----------------------------


    private void setKids() {
        // Builds the kid selector rows and sets each kid's selected flag. With a push kid id, the
        // matching kid becomes the selection. Otherwise the current selection is marked, or the
        // first kid if none is selected. More than three kids adds a Space(32) before and a
        // Space(72) after them, so 4 kids give 6 rows. A null or empty kid list finishes the
        // activity.
        List<Kid> kids = ApplicationInfoManager.getInstance().getKids();

        if(kids != null && kids.size() != 0){

            // The push path hands rows to the view model with setData; the other two paths use
            // setDataAllRefresh.
            if(! pushKidId.equals("")){

                List<BaseModel> datas = new ArrayList<>();

                for(int i =0; i < kids.size(); i++){
                    if(kids.get(i).getId().equals(pushKidId)){

                        // The old selection is unmarked before the push kid is marked; if no id
                        // matches, the selection stays as it was.
                        if(ApplicationInfoManager.getInstance().getSelectKid() != null){
                            ApplicationInfoManager.getInstance().getSelectKid().setSelected(false);
                            kids.get(i).setSelected(true);
                            ApplicationInfoManager.getInstance().setSelectKid(kids.get(i));
                        }else{
                            kids.get(i).setSelected(true);
                            ApplicationInfoManager.getInstance().setSelectKid(kids.get(i));
                        }
                    }
                }
                if(kids.size() > 3){
                    datas.add(new Space(32));
                }
                datas.addAll(kids);
                if(kids.size() > 3){
                    datas.add(new Space(72));
                }

                vm.setData(datas);
            }else{

                if(ApplicationInfoManager.getInstance().getSelectKid() != null){
                    List<BaseModel> datas = new ArrayList<>();
                    ApplicationInfoManager.getInstance().getSelectKid().setSelected(true);

                    for(int i=0; i < kids.size(); i++){
                        // Matching is by id, not by reference, so exactly the entries whose id
                        // equals the selection's end up selected.
                        if(ApplicationInfoManager.getInstance().getSelectKid().getId().equals(kids.get(i).getId())){
                            kids.get(i).setSelected(true);
                        }else{
                            kids.get(i).setSelected(false);
                        }
                    }
                    if(kids.size() > 3){
                        datas.add(new Space(32));
                    }

                    datas.addAll(kids);
                    if(kids.size() > 3){
                        datas.add(new Space(72));
                    }
                    vm.setDataAllRefresh(datas);
                }else{
                    List<BaseModel> datas = new ArrayList<>();
                    // Only the flag is set here; getSelectKid stays null, so initData sends no
                    // request in this state.
                    kids.get(0).setSelected(true);
                    if(kids.size() > 3){
                        datas.add(new Space(32));
                    }

                    datas.addAll(kids);
                    if(kids.size() > 3){
                        datas.add(new Space(72));
                    }
                    vm.setDataAllRefresh(datas);

                }
            }
        }else{
            Log.e(TAG, "setKids - kids null" );
            finish();
        }


    }

    /**
     * Reloads data for the newly selected kid and asks the talk page to update; mainQAFragment is
     * used without a check, so initTab must already have run.
     */
    public void changeKid(){
        // A kid chosen after a talk push gets its pages refreshed.
        isQuestionPush = false;
        initData();
        mainQAFragment.UIUpdate();
    }

    /**
     * Runs on every return to the screen, right after onCreate included. For a survey kid it
     * reloads today's history, shows loading for 1000 ms and updates the info page title; other
     * kids are not reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(ApplicationInfoManager.getInstance().getSelectKid() != null && ApplicationInfoManager.getInstance().getSelectKid().isHasNutritionSurvey()){
            // Once initTab has handled a talk push, a return to the screen refreshes the pages.
            if(mainQAFragment != null){
                isQuestionPush = false;
            }
            initData();
            callLoading(1000);
            if(mainInfoFragment != null){
                mainInfoFragment.updateTitle();
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.e("onnewIntent", "true");
    }


    /**
     * Shows loading and clears it after ms milliseconds, whatever requests are still running;
     * onCreate passes 2000 and onResume 1000. Does nothing before vm exists.
     */
    public void callLoading(int ms){
        if(vm != null){
            vm.setLoading(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vm.setLoading(false);
                }
            }, ms);
        }
    }


    /**
     * Starts the camera with a new file as its output and keeps listener for onActivityResult.
     * From Android N the file is shared as a content URI through FileProvider, with the package
     * name as authority, because file URIs passed to other apps are rejected there; older versions
     * use a file URI. If the file object can't be made, or storage is unmounted on N and up, no
     * camera starts and listener is never called.
     */
    public void pickImage(OnFinishedUploadListener listener) {
        this.listener = listener;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                if (photoFile != null) {
                    photoURI = FileProvider.getUriForFile(this, getPackageName(), photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, Constants.PICK_IMAGE_CODE);
                }
            }else{
                Toast.makeText(getApplicationContext(), "사진 저장에 실패하였습니다.", Toast.LENGTH_SHORT).show();
            }
        }else{
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                if (photoFile != null) {
                    photoURI = Uri.fromFile(photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, Constants.PICK_IMAGE_CODE);
                }
            }
        }



    }


    private File createImageFile() throws IOException {

        File nungeumntFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/nungeumnt");
        if(! nungeumntFolder.exists()){
            nungeumntFolder.mkdirs();
        }

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Names the file from the current time as yyyyMMdd_HHmmss plus ".png", so two captures in
        // the same second share one name.
        imageCaptureName = timeStamp+".png";
        // Only the File object is made here; with EXTRA_OUTPUT the camera writes the image to it.
        File image = new File(Environment.getExternalStorageDirectory().getAbsoluteFile()+"/nungeumnt/"+imageCaptureName);


        currentPhotoPath = image.getAbsolutePath();


        // The file URI is stored in ApplicationInfoManager, where onActivityResult and
        // galleryAddPic read it back after the camera returns.
        ApplicationInfoManager.getInstance().setBeUploadedUri(Uri.fromFile(image));
        return image;

    }



    /**
     * Opens the system image picker and keeps listener; the result comes back under
     * PICK_GALLARY_CODE.
     */
    @SuppressLint("IntentReset")
    public void pickFileForFileManager(OnFinishedUploadListener listener){
        this.listener = listener;

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.PICK_GALLARY_CODE);
    }


    /**
     * Turns a camera or picker result into a URI and hands it to setImage. Results other than
     * RESULT_OK are ignored, so listener is not called for them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            if(requestCode == Constants.PICK_IMAGE_CODE){
                // On N and up the saved file is announced to the media scanner so it appears in
                // the gallery.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    galleryAddPic();
                }
                // A bitmap in the "data" extra is saved to the media store and its URI used;
                // without one, the file prepared in createImageFile is used.
                if(data != null && data.getExtras() != null && data.getExtras().get("data") != null){
                    setImage(getImageUri(getApplicationContext(), (Bitmap) data.getExtras().get("data")));

                }else {
                    setImage(ApplicationInfoManager.getInstance().getBeUploadedUri());
                }

            }else if(requestCode == Constants.PICK_GALLARY_CODE){
                if(data != null){
                    // A plain picker result carries the chosen URI in getData. A result with an
                    // action is read only from a "data" bitmap extra and is dropped without one.
                    if(data.getAction() == null){
                        setImage(data.getData());
                    }else{
                        if(data.getExtras() != null && data.getExtras().get("data") != null){
                            setImage(getImageUri(getApplicationContext(), (Bitmap) data.getExtras().get("data")));
                        }
                    }
                }
            }
        }
    }


    private void galleryAddPic() {
        // Requests a media scan of the path that createImageFile saved in ApplicationInfoManager.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(ApplicationInfoManager.getInstance().getBeUploadedUri().getPath());
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }


    public Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // Inserts the bitmap into the media store titled "Title"; the returned URI string is
        // parsed into the Uri handed back.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    public void setImage(Uri imageUri){
        // MediaUtils resolves the content or file URI to a file system path; the resulting File
        // goes to the listener stored by the last pick call.
        String path = MediaUtils.getInstance().getRealPathFromURI(getApplicationContext(), imageUri);
        File imgFile = new File(path);
        listener.onFinished(imgFile);
    }


}
