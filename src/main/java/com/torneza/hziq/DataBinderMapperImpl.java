/*
 * Tells the data binding runtime which generated binding class belongs to each inflated layout. A
 * layout resource id is first turned into a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId runs the other
 * way, from tag to resource id, through InnerLayoutIdLookup, and collectDependencies chains in the
 * library's base adapters mapper. Only the single-root-view path ever creates a binding.
 */
package com.torneza.hziq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneza.hziq.databinding.ActivityAboutBindingImpl;
import com.torneza.hziq.databinding.ActivityBuyVipBindingImpl;
import com.torneza.hziq.databinding.ActivityContentBindingImpl;
import com.torneza.hziq.databinding.ActivityContentEmptyBindingImpl;
import com.torneza.hziq.databinding.ActivityLargeImageBindingImpl;
import com.torneza.hziq.databinding.ActivityMainBindingImpl;
import com.torneza.hziq.databinding.ActivityOpinionBindingImpl;
import com.torneza.hziq.databinding.ActivityPolicyBindingImpl;
import com.torneza.hziq.databinding.ActivityPurpleBindingImpl;
import com.torneza.hziq.databinding.ActivityShareBindingImpl;
import com.torneza.hziq.databinding.ActivitySplashBindingImpl;
import com.torneza.hziq.databinding.BottomBuyVipBindingImpl;
import com.torneza.hziq.databinding.FragmentDesBindingImpl;
import com.torneza.hziq.databinding.FragmentFinishTestBindingImpl;
import com.torneza.hziq.databinding.FragmentHomeBindingImpl;
import com.torneza.hziq.databinding.FragmentIqHistoryBindingImpl;
import com.torneza.hziq.databinding.FragmentTorneZaBindingImpl;
import com.torneza.hziq.databinding.FragmentResultBindingImpl;
import com.torneza.hziq.databinding.FragmentSettingBindingImpl;
import com.torneza.hziq.databinding.FragmentShowVipBindingImpl;
import com.torneza.hziq.databinding.ItemHomeBindingImpl;
import com.zhishangceshi.gaojingjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables filled once by static initializers, so instances hold no fields
 * of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 and 0 is left out: SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads that 0 as a layout this mapper does not know. Adding a
   * layout takes a new number here, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBUYVIP = 2;

  private static final int LAYOUT_ACTIVITYCONTENT = 3;

  private static final int LAYOUT_ACTIVITYCONTENTEMPTY = 4;

  private static final int LAYOUT_ACTIVITYLARGEIMAGE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYOPINION = 7;

  private static final int LAYOUT_ACTIVITYPOLICY = 8;

  private static final int LAYOUT_ACTIVITYPURPLE = 9;

  private static final int LAYOUT_ACTIVITYSHARE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_BOTTOMBUYVIP = 12;

  private static final int LAYOUT_FRAGMENTDES = 13;

  private static final int LAYOUT_FRAGMENTFINISHTEST = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTIQHISTORY = 16;

  /**
   * Named for the fragment_iq_test layout, though its case builds FragmentTorneZaBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTIQTEST = 17;

  private static final int LAYOUT_FRAGMENTRESULT = 18;

  private static final int LAYOUT_FRAGMENTSETTING = 19;

  private static final int LAYOUT_FRAGMENTSHOWVIP = 20;

  private static final int LAYOUT_ITEMHOME = 21;

  /**
   * Sized for the 21 entries put in the static block below; keys are resource ids from the
   * imported R class, values are the local constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one resource id with its local constant; the order of the puts does not
    // affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_empty, LAYOUT_ACTIVITYCONTENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_image, LAYOUT_ACTIVITYLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purple, LAYOUT_ACTIVITYPURPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_buy_vip, LAYOUT_BOTTOMBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_des, LAYOUT_FRAGMENTDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_test, LAYOUT_FRAGMENTFINISHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iq_history, LAYOUT_FRAGMENTIQHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iq_test, LAYOUT_FRAGMENTIQTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_vip, LAYOUT_FRAGMENTSHOWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
  }

  /**
   * Builds the binding for a layout inflated with a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table, e.g. a layout from another module, comes back as 0, so the switch is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout must carry its tag on the root view; an untagged view with a
      // registered id fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a tag of another type or text fails
          // the test and reaches the IllegalArgumentException below, which reports the tag it
          // received.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Raised when the id is known but the root carries a different tag, for example one
          // belonging to another layout.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTEMPTY: {
          if ("layout/activity_content_empty_0".equals(tag)) {
            return new ActivityContentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGEIMAGE: {
          if ("layout/activity_large_image_0".equals(tag)) {
            return new ActivityLargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPINION: {
          if ("layout/activity_opinion_0".equals(tag)) {
            return new ActivityOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURPLE: {
          if ("layout/activity_purple_0".equals(tag)) {
            return new ActivityPurpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBUYVIP: {
          if ("layout/bottom_buy_vip_0".equals(tag)) {
            return new BottomBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDES: {
          if ("layout/fragment_des_0".equals(tag)) {
            return new FragmentDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_des is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHTEST: {
          if ("layout/fragment_finish_test_0".equals(tag)) {
            return new FragmentFinishTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIQHISTORY: {
          if ("layout/fragment_iq_history_0".equals(tag)) {
            return new FragmentIqHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iq_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIQTEST: {
          // The tag check uses the layout name fragment_iq_test; only the class built here carries
          // the other name.
          if ("layout/fragment_iq_test_0".equals(tag)) {
            return new FragmentTorneZaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iq_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWVIP: {
          if ("layout/fragment_show_vip_0".equals(tag)) {
            return new FragmentShowVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local id from 1 to
    // 21 has a case that either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource id: "layout/item_home_0" yields
   * R.layout.item_home, while null or any unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag still throws for a registered id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every layout falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding the data binding library's base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a BR field id to its name; only id 0 is known and gives "_all", and any other id gives
   * null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIds.INTERNAL_ID_LOOKUP.get(localId);
    return tmpVal;
  }

  public static class BrIds {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> INTERNAL_ID_LOOKUP = new SparseArray<String>(1);

    static {
      INTERNAL_ID_LOOKUP.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId. As a nested class, its static block runs on
   * first use, so the map is built on the first getLayoutId call and not when the outer class
   * loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares with, so both lists
     * have to name the same 21 layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_content_empty_0", R.layout.activity_content_empty);
      sKeys.put("layout/activity_large_image_0", R.layout.activity_large_image);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_purple_0", R.layout.activity_purple);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/bottom_buy_vip_0", R.layout.bottom_buy_vip);
      sKeys.put("layout/fragment_des_0", R.layout.fragment_des);
      sKeys.put("layout/fragment_finish_test_0", R.layout.fragment_finish_test);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_iq_history_0", R.layout.fragment_iq_history);
      // Like the switch case, this entry keeps the fragment_iq_test name.
      sKeys.put("layout/fragment_iq_test_0", R.layout.fragment_iq_test);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_show_vip_0", R.layout.fragment_show_vip);
      sKeys.put("layout/item_home_0", R.layout.item_home);
    }
  }
}
