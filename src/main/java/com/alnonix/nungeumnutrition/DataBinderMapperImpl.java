/*
 * Turns a root view and a layout resource id into the matching binding object for this app's 40
 * data-bound layouts, and answers the reverse lookups the data-binding library asks for.
 * getDataBinder maps the R.layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * then requires the view's tag to equal the expected "layout/<name>_0" string before constructing
 * the matching BindingImpl. getLayoutId maps such a tag back to its R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names a bindable property id through InnerBrLookup.
 * Every lookup reads static tables filled once in static initializers, so instances hold no state
 * of their own.
 */
package com.alnonix.nungeumnutrition;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonix.nungeumnutrition.databinding.ActivityAddFoodBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityAddKidsBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityAddRecordBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityCaptureDetailBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityCaptureEstimationBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityCaptureWeekBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityCompleteProfileBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityDetailFoodBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityDirectAddFoodBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityEditKidsBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityEditUserBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityEstimationBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityKidsInfoBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityLandingBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityMainBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityManageBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityManagerInfoBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityRecordBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivitySearchFoodBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivitySignupBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ActivityWeeklyFoodBindingImpl;
import com.alnonix.nungeumnutrition.databinding.BottomSheetLayoutBindingImpl;
import com.alnonix.nungeumnutrition.databinding.FragmentMainInfoBindingImpl;
import com.alnonix.nungeumnutrition.databinding.FragmentMainQaBindingImpl;
import com.alnonix.nungeumnutrition.databinding.FragmentMainWeekBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemAddRecordFoodBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemDaysCardBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemDirectAddFoodBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemEstimationCardBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemHorizontalSpaceBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemMainKidBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemManageKidsBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemMessageMineBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemMessageOtherBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemQaListBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemRecordInfoBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemRecordInfoMenuBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemSearchResultBindingImpl;
import com.alnonix.nungeumnutrition.databinding.ItemWeeklyFoodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the android.databinding DataBinderMapper contract. It has no instance fields, so any
 * instance gives the same answers. Adding a layout means keeping three tables in step: a LAYOUT_
 * constant with its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and a tag
 * entry in InnerLayoutIdLookup. If any one of these is missing, that layout either gets no binding
 * or fails its tag lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 40, one per layout, and 0 is deliberately left
   * unused. SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as
   * "not one of this module's layouts". A new layout therefore needs the next unused positive
   * number, and that number must also get its own switch case.
   */
  private static final int LAYOUT_ACTIVITYADDFOOD = 1;

  private static final int LAYOUT_ACTIVITYADDKIDS = 2;

  private static final int LAYOUT_ACTIVITYADDRECORD = 3;

  private static final int LAYOUT_ACTIVITYCAPTUREDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCAPTUREESTIMATION = 5;

  private static final int LAYOUT_ACTIVITYCAPTUREWEEK = 6;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 7;

  private static final int LAYOUT_ACTIVITYDETAILFOOD = 8;

  private static final int LAYOUT_ACTIVITYDIRECTADDFOOD = 9;

  private static final int LAYOUT_ACTIVITYEDITKIDS = 10;

  private static final int LAYOUT_ACTIVITYEDITUSER = 11;

  private static final int LAYOUT_ACTIVITYESTIMATION = 12;

  private static final int LAYOUT_ACTIVITYKIDSINFO = 13;

  private static final int LAYOUT_ACTIVITYLANDING = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMANAGE = 16;

  private static final int LAYOUT_ACTIVITYMANAGERINFO = 17;

  private static final int LAYOUT_ACTIVITYRECORD = 18;

  private static final int LAYOUT_ACTIVITYSEARCHFOOD = 19;

  private static final int LAYOUT_ACTIVITYSIGNUP = 20;

  private static final int LAYOUT_ACTIVITYSIGNUPDEFAULT = 21;

  private static final int LAYOUT_ACTIVITYWEEKLYFOOD = 22;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTMAININFO = 24;

  private static final int LAYOUT_FRAGMENTMAINQA = 25;

  private static final int LAYOUT_FRAGMENTMAINWEEK = 26;

  private static final int LAYOUT_ITEMADDRECORDFOOD = 27;

  private static final int LAYOUT_ITEMDAYSCARD = 28;

  private static final int LAYOUT_ITEMDIRECTADDFOOD = 29;

  private static final int LAYOUT_ITEMESTIMATIONCARD = 30;

  private static final int LAYOUT_ITEMHORIZONTALSPACE = 31;

  private static final int LAYOUT_ITEMMAINKID = 32;

  private static final int LAYOUT_ITEMMANAGEKIDS = 33;

  private static final int LAYOUT_ITEMMESSAGEMINE = 34;

  private static final int LAYOUT_ITEMMESSAGEOTHER = 35;

  private static final int LAYOUT_ITEMQALIST = 36;

  private static final int LAYOUT_ITEMRECORDINFO = 37;

  private static final int LAYOUT_ITEMRECORDINFOMENU = 38;

  private static final int LAYOUT_ITEMSEARCHRESULT = 39;

  private static final int LAYOUT_ITEMWEEKLYFOOD = 40;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 40. The initial capacity
   * of 40 matches the exact count of puts below, so the array does not have to grow while it is
   * being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts has no effect on lookups.
    // Putting the same resource id twice would keep only the later value. A layout left out of
    // this block makes getDataBinder return null for it, even though a switch case exists for its
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_food, LAYOUT_ACTIVITYADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_kids, LAYOUT_ACTIVITYADDKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_record, LAYOUT_ACTIVITYADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_detail, LAYOUT_ACTIVITYCAPTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_estimation, LAYOUT_ACTIVITYCAPTUREESTIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_week, LAYOUT_ACTIVITYCAPTUREWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_food, LAYOUT_ACTIVITYDETAILFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_add_food, LAYOUT_ACTIVITYDIRECTADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_kids, LAYOUT_ACTIVITYEDITKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimation, LAYOUT_ACTIVITYESTIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kids_info, LAYOUT_ACTIVITYKIDSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage, LAYOUT_ACTIVITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_info, LAYOUT_ACTIVITYMANAGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_food, LAYOUT_ACTIVITYSEARCHFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_default, LAYOUT_ACTIVITYSIGNUPDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_food, LAYOUT_ACTIVITYWEEKLYFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_info, LAYOUT_FRAGMENTMAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_qa, LAYOUT_FRAGMENTMAINQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_week, LAYOUT_FRAGMENTMAINWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_record_food, LAYOUT_ITEMADDRECORDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days_card, LAYOUT_ITEMDAYSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_add_food, LAYOUT_ITEMDIRECTADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_estimation_card, LAYOUT_ITEMESTIMATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_space, LAYOUT_ITEMHORIZONTALSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_kid, LAYOUT_ITEMMAINKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_kids, LAYOUT_ITEMMANAGEKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_mine, LAYOUT_ITEMMESSAGEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other, LAYOUT_ITEMMESSAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_list, LAYOUT_ITEMQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_info, LAYOUT_ITEMRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_info_menu, LAYOUT_ITEMRECORDINFOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_food, LAYOUT_ITEMWEEKLYFOOD);
  }

  /**
   * The library calls this overload for a layout with a single root view. The method returns null
   * when the layout id is not in this module's table. For a known layout it either returns a new
   * binding or throws: a RuntimeException when the root view has no tag, or an
   * IllegalArgumentException when the tag does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 15. A resource id with no entry, such as a layout
    // without data binding or one from another module, yields the default 0 and skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens only after the layout is known to belong here. The library's
      // fallback for unknown ids therefore never sees this exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. It either returns a new binding or throws, so no
      // case falls through into the next. Traced example: layoutId R.layout.item_qa_list maps to
      // 36, case LAYOUT_ITEMQALIST runs, the tag "layout/item_qa_list_0" matches, and an
      // ItemQaListBindingImpl is built on that view with the given component.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDFOOD: {
          // equals is called on the string literal rather than on the tag. A tag of some other
          // type, such as an Integer, simply fails the comparison and reaches the
          // IllegalArgumentException instead of causing a ClassCastException.
          if("layout/activity_add_food_0".equals(tag)) {
            return new ActivityAddFoodBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag. This separates a
          // mismatched tag from the null-tag RuntimeException raised earlier.
          throw new IllegalArgumentException("The tag for activity_add_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDKIDS: {
          if("layout/activity_add_kids_0".equals(tag)) {
            return new ActivityAddKidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRECORD: {
          if("layout/activity_add_record_0".equals(tag)) {
            return new ActivityAddRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREDETAIL: {
          if("layout/activity_capture_detail_0".equals(tag)) {
            return new ActivityCaptureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREESTIMATION: {
          if("layout/activity_capture_estimation_0".equals(tag)) {
            return new ActivityCaptureEstimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_estimation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREWEEK: {
          if("layout/activity_capture_week_0".equals(tag)) {
            return new ActivityCaptureWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
          if("layout/activity_complete_profile_0".equals(tag)) {
            return new ActivityCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILFOOD: {
          if("layout/activity_detail_food_0".equals(tag)) {
            return new ActivityDetailFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTADDFOOD: {
          if("layout/activity_direct_add_food_0".equals(tag)) {
            return new ActivityDirectAddFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_add_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITKIDS: {
          if("layout/activity_edit_kids_0".equals(tag)) {
            return new ActivityEditKidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATION: {
          if("layout/activity_estimation_0".equals(tag)) {
            return new ActivityEstimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKIDSINFO: {
          if("layout/activity_kids_info_0".equals(tag)) {
            return new ActivityKidsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kids_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        // Local number 15 is the one in the lookup example above. Only the tag
        // "layout/activity_main_0" is accepted for this layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGE: {
          if("layout/activity_manage_0".equals(tag)) {
            return new ActivityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERINFO: {
          if("layout/activity_manager_info_0".equals(tag)) {
            return new ActivityManagerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFOOD: {
          if("layout/activity_search_food_0".equals(tag)) {
            return new ActivitySearchFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPDEFAULT: {
          if("layout/activity_signup_default_0".equals(tag)) {
            return new ActivitySignupDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKLYFOOD: {
          if("layout/activity_weekly_food_0".equals(tag)) {
            return new ActivityWeeklyFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_food is invalid. Received: " + tag);
        }
        // Layouts are numbered alphabetically by resource name, not by kind. This bottom sheet
        // therefore sits between the activity layouts (1–22) and the fragment layouts (24–26).
        case  LAYOUT_BOTTOMSHEETLAYOUT: {
          if("layout/bottom_sheet_layout_0".equals(tag)) {
            return new BottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAININFO: {
          if("layout/fragment_main_info_0".equals(tag)) {
            return new FragmentMainInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINQA: {
          if("layout/fragment_main_qa_0".equals(tag)) {
            return new FragmentMainQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINWEEK: {
          if("layout/fragment_main_week_0".equals(tag)) {
            return new FragmentMainWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_week is invalid. Received: " + tag);
        }
        // Local numbers 27 to 40 are the item_ layouts. Like every other case, each one accepts
        // only its own "_0" tag.
        case  LAYOUT_ITEMADDRECORDFOOD: {
          if("layout/item_add_record_food_0".equals(tag)) {
            return new ItemAddRecordFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_record_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYSCARD: {
          if("layout/item_days_card_0".equals(tag)) {
            return new ItemDaysCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_days_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTADDFOOD: {
          if("layout/item_direct_add_food_0".equals(tag)) {
            return new ItemDirectAddFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_add_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTIMATIONCARD: {
          if("layout/item_estimation_card_0".equals(tag)) {
            return new ItemEstimationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_estimation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALSPACE: {
          if("layout/item_horizontal_space_0".equals(tag)) {
            return new ItemHorizontalSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINKID: {
          if("layout/item_main_kid_0".equals(tag)) {
            return new ItemMainKidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_kid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEKIDS: {
          if("layout/item_manage_kids_0".equals(tag)) {
            return new ItemManageKidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMINE: {
          if("layout/item_message_mine_0".equals(tag)) {
            return new ItemMessageMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHER: {
          if("layout/item_message_other_0".equals(tag)) {
            return new ItemMessageOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQALIST: {
          if("layout/item_qa_list_0".equals(tag)) {
            return new ItemQaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qa_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDINFO: {
          if("layout/item_record_info_0".equals(tag)) {
            return new ItemRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDINFOMENU: {
          if("layout/item_record_info_menu_0".equals(tag)) {
            return new ItemRecordInfoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_info_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLYFOOD: {
          if("layout/item_weekly_food_0".equals(tag)) {
            return new ItemWeeklyFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_food is invalid. Received: " + tag);
        }
      }
    }
    // Every number from 1 to 40 has a case that returns or throws. So this line is reached only
    // when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null straight
   * away. For a layout this mapper knows, it only checks that the first view carries a tag,
   * throwing a RuntimeException when it does not. In every other case it returns null, so none of
   * this module's layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string into its R.layout id. For
   * example, "layout/activity_signup_0" yields R.layout.activity_signup. A null tag, or any string
   * not among the 40 keys, returns 0, which tells the caller the tag is unknown. Reading
   * InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its map is
   * built only when this method is first called.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null straight into the int return
    // value would throw NullPointerException, so the null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable property id, for example 38 gives "vm" and 0 gives "_all".
   * SparseArray.get returns null for an absent key, so any id outside 0 to 94 yields null. The
   * first call initializes InnerBrLookup, and that is when its table is filled.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list holding a new mapper from the library's baseAdapters package.
   * The caller receives it as this mapper's dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because its simple name, DataBinderMapperImpl, is the same
    // as this class. A bare name here would refer to this class itself.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the property-name table is built only when convertBrIdToString first reads
   * it. It holds 95 entries with ids 0 to 94, and the capacity of 96 leaves room for all of them
   * without growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Ids are looked up by number only, so the order of these puts does not matter. The names in
      // the entries that follow are not sorted in any order a lookup relies on. Each id must map
      // to exactly one name, because a repeated put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "lunch");
      sKeys.put(3, "fileName");
      sKeys.put(4, "selectData");
      sKeys.put(5, "half");
      sKeys.put(6, "thisWeek");
      sKeys.put(7, "managerName");
      sKeys.put(8, "type");
      sKeys.put(9, "emptyLunch");
      sKeys.put(10, "empty");
      sKeys.put(11, "emptyAnswer");
      sKeys.put(12, "etc");
      sKeys.put(13, "eatKcal");
      sKeys.put(14, "text");
      sKeys.put(15, "state");
      sKeys.put(16, "day");
      sKeys.put(17, "selected");
      sKeys.put(18, "info");
      sKeys.put(19, "image");
      sKeys.put(20, "managerBio");
      sKeys.put(21, "imbalanced");
      sKeys.put(22, "dinnerKcal");
      sKeys.put(23, "query");
      sKeys.put(24, "atopy");
      sKeys.put(25, "weight");
      sKeys.put(26, "birth");
      sKeys.put(27, "emptyImage");
      sKeys.put(28, "dong");
      sKeys.put(29, "loading");
      sKeys.put(30, "twoAgo");
      sKeys.put(31, "emptyNextWeek");
      sKeys.put(32, "kcal");
      sKeys.put(33, "twoAgoDayNumber");
      sKeys.put(34, "emptySnack");
      sKeys.put(35, "phoneNumber");
      sKeys.put(36, "marketingChecked");
      sKeys.put(37, "recommendKcal");
      sKeys.put(38, "vm");
      sKeys.put(39, "name");
      sKeys.put(40, "twoAgoDayOfWeek");
      sKeys.put(41, "showKeyboard");
      sKeys.put(42, "breakfast");
      sKeys.put(43, "emptyBreakfast");
      sKeys.put(44, "maxLength");
      sKeys.put(45, "male");
      sKeys.put(46, "emptyFile");
      sKeys.put(47, "allergies");
      sKeys.put(48, "color");
      sKeys.put(49, "emptyText");
      sKeys.put(50, "direct");
      sKeys.put(51, "managerAvatar");
      sKeys.put(52, "description");
      sKeys.put(53, "rhinitis");
      sKeys.put(54, "title");
      sKeys.put(55, "two");
      sKeys.put(56, "caloriesRecord");
      sKeys.put(57, "lunchKcal");
      sKeys.put(58, "emptyEstimation");
      sKeys.put(59, "emptyDinner");
      sKeys.put(60, "yesterday");
      sKeys.put(61, "emptyMessage");
      sKeys.put(62, "dayOfWeek");
      sKeys.put(63, "headerManagerName");
      sKeys.put(64, "sido");
      sKeys.put(65, "today");
      sKeys.put(66, "imageUrl");
      sKeys.put(67, "breakfastKcal");
      sKeys.put(68, "menus");
      sKeys.put(69, "email");
      sKeys.put(70, "showTab");
      sKeys.put(71, "uploadFile");
      sKeys.put(72, "todayOfWeek");
      sKeys.put(73, "question");
      sKeys.put(74, "emptyAvatar");
      sKeys.put(75, "showHeader");
      sKeys.put(76, "one");
      sKeys.put(77, "sex");
      sKeys.put(78, "sendMessage");
      sKeys.put(79, "avatar");
      sKeys.put(80, "message");
      sKeys.put(81, "menu");
      sKeys.put(82, "dinner");
      sKeys.put(83, "fileImage");
      sKeys.put(84, "manage");
      sKeys.put(85, "gugun");
      sKeys.put(86, "totalKcal");
      sKeys.put(87, "answer");
      sKeys.put(88, "yesterdayNumber");
      sKeys.put(89, "organization");
      sKeys.put(90, "width");
      sKeys.put(91, "progress");
      sKeys.put(92, "yesterdayOfWeek");
      sKeys.put(93, "todayNumber");
      sKeys.put(94, "emptyMenus");
    }
  }

  /**
   * Nested holder, so this map is built only when getLayoutId first reads it. Its 40 keys are
   * exactly the tag literals that getDataBinder's switch accepts, each paired with the same
   * R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A key spelled differently here than in
   * the switch would make getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // R is written with its full package name, but it is the same R class used unqualified
      // above, because both belong to this class's package. Keys must keep the "layout/" prefix
      // and the "_0" suffix to match the tags checked in getDataBinder.
      sKeys.put("layout/activity_add_food_0", com.alnonix.nungeumnutrition.R.layout.activity_add_food);
      sKeys.put("layout/activity_add_kids_0", com.alnonix.nungeumnutrition.R.layout.activity_add_kids);
      sKeys.put("layout/activity_add_record_0", com.alnonix.nungeumnutrition.R.layout.activity_add_record);
      sKeys.put("layout/activity_capture_detail_0", com.alnonix.nungeumnutrition.R.layout.activity_capture_detail);
      sKeys.put("layout/activity_capture_estimation_0", com.alnonix.nungeumnutrition.R.layout.activity_capture_estimation);
      sKeys.put("layout/activity_capture_week_0", com.alnonix.nungeumnutrition.R.layout.activity_capture_week);
      sKeys.put("layout/activity_complete_profile_0", com.alnonix.nungeumnutrition.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_detail_food_0", com.alnonix.nungeumnutrition.R.layout.activity_detail_food);
      sKeys.put("layout/activity_direct_add_food_0", com.alnonix.nungeumnutrition.R.layout.activity_direct_add_food);
      sKeys.put("layout/activity_edit_kids_0", com.alnonix.nungeumnutrition.R.layout.activity_edit_kids);
      sKeys.put("layout/activity_edit_user_0", com.alnonix.nungeumnutrition.R.layout.activity_edit_user);
      sKeys.put("layout/activity_estimation_0", com.alnonix.nungeumnutrition.R.layout.activity_estimation);
      sKeys.put("layout/activity_kids_info_0", com.alnonix.nungeumnutrition.R.layout.activity_kids_info);
      sKeys.put("layout/activity_landing_0", com.alnonix.nungeumnutrition.R.layout.activity_landing);
      sKeys.put("layout/activity_main_0", com.alnonix.nungeumnutrition.R.layout.activity_main);
      sKeys.put("layout/activity_manage_0", com.alnonix.nungeumnutrition.R.layout.activity_manage);
      sKeys.put("layout/activity_manager_info_0", com.alnonix.nungeumnutrition.R.layout.activity_manager_info);
      sKeys.put("layout/activity_record_0", com.alnonix.nungeumnutrition.R.layout.activity_record);
      sKeys.put("layout/activity_search_food_0", com.alnonix.nungeumnutrition.R.layout.activity_search_food);
      sKeys.put("layout/activity_signup_0", com.alnonix.nungeumnutrition.R.layout.activity_signup);
      sKeys.put("layout/activity_signup_default_0", com.alnonix.nungeumnutrition.R.layout.activity_signup_default);
      sKeys.put("layout/activity_weekly_food_0", com.alnonix.nungeumnutrition.R.layout.activity_weekly_food);
      sKeys.put("layout/bottom_sheet_layout_0", com.alnonix.nungeumnutrition.R.layout.bottom_sheet_layout);
      sKeys.put("layout/fragment_main_info_0", com.alnonix.nungeumnutrition.R.layout.fragment_main_info);
      sKeys.put("layout/fragment_main_qa_0", com.alnonix.nungeumnutrition.R.layout.fragment_main_qa);
      sKeys.put("layout/fragment_main_week_0", com.alnonix.nungeumnutrition.R.layout.fragment_main_week);
      sKeys.put("layout/item_add_record_food_0", com.alnonix.nungeumnutrition.R.layout.item_add_record_food);
      sKeys.put("layout/item_days_card_0", com.alnonix.nungeumnutrition.R.layout.item_days_card);
      sKeys.put("layout/item_direct_add_food_0", com.alnonix.nungeumnutrition.R.layout.item_direct_add_food);
      sKeys.put("layout/item_estimation_card_0", com.alnonix.nungeumnutrition.R.layout.item_estimation_card);
      sKeys.put("layout/item_horizontal_space_0", com.alnonix.nungeumnutrition.R.layout.item_horizontal_space);
      sKeys.put("layout/item_main_kid_0", com.alnonix.nungeumnutrition.R.layout.item_main_kid);
      sKeys.put("layout/item_manage_kids_0", com.alnonix.nungeumnutrition.R.layout.item_manage_kids);
      sKeys.put("layout/item_message_mine_0", com.alnonix.nungeumnutrition.R.layout.item_message_mine);
      sKeys.put("layout/item_message_other_0", com.alnonix.nungeumnutrition.R.layout.item_message_other);
      sKeys.put("layout/item_qa_list_0", com.alnonix.nungeumnutrition.R.layout.item_qa_list);
      sKeys.put("layout/item_record_info_0", com.alnonix.nungeumnutrition.R.layout.item_record_info);
      sKeys.put("layout/item_record_info_menu_0", com.alnonix.nungeumnutrition.R.layout.item_record_info_menu);
      sKeys.put("layout/item_search_result_0", com.alnonix.nungeumnutrition.R.layout.item_search_result);
      sKeys.put("layout/item_weekly_food_0", com.alnonix.nungeumnutrition.R.layout.item_weekly_food);
    }
  }
}
