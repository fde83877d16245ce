/*
 * Maps layout resource ids and root-view tags to binding objects for seven layouts. getDataBinder
 * first turns a layout id into a local constant from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP,
 * then the view's tag picks the binding class; activity_main has two classes, one for the sw600dp
 * layout folder. getLayoutId goes the other way, from tag string to layout id via LayoutIdLookup,
 * and convertBrIdToString reads names from BrIdNames. collectDependencies returns fourteen further
 * DataBinderMapperImpl instances from other packages.
 */
package au.net.rentatia.triplej;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.ActivityMainSw600dpBinding;
import unnamed.FragmentDialogWhatsNewBinding;
import unnamed.FragmentMiniPlayerBinding;
import unnamed.LibrariesSocialLicensesLicenseActivityBinding;
import unnamed.LibrariesSocialLicensesLicenseBinding;
import unnamed.LibrariesSocialLicensesLicenseMenuActivityBinding;
import unnamed.LicenseMenuActivityNoLicensesBinding;
import unnamed.uX;
import unnamed.vX;
import unnamed.xh3;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends uX {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * only mean that a layout id is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTDIALOGWHATSNEW = 2;

  private static final int LAYOUT_FRAGMENTMINIPLAYER = 3;

  private static final int LAYOUT_LIBRARIESSOCIALLICENSESLICENSE = 4;

  private static final int LAYOUT_LIBRARIESSOCIALLICENSESLICENSEACTIVITY = 5;

  private static final int LAYOUT_LIBRARIESSOCIALLICENSESLICENSEMENUACTIVITY = 6;

  private static final int LAYOUT_LICENSEMENUACTIVITYNOLICENSES = 7;

  /**
   * Keyed by layout resource id and valued by the local constants above; capacity 7 matches the
   * seven rows in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Adding a layout takes a row here plus a constant above, a case in getDataBinder and a tag in
    // LayoutIdLookup; a layout missing from this table is never bound by this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.LayoutIds.fragment_dialog_whats_new, LAYOUT_FRAGMENTDIALOGWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.LayoutIds.fragment_mini_player, LAYOUT_FRAGMENTMINIPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.LayoutIds.libraries_social_licenses_license, LAYOUT_LIBRARIESSOCIALLICENSESLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.LayoutIds.libraries_social_licenses_license_activity, LAYOUT_LIBRARIESSOCIALLICENSESLICENSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.LayoutIds.libraries_social_licenses_license_menu_activity, LAYOUT_LIBRARIESSOCIALLICENSESLICENSEMENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.LayoutIds.license_menu_activity_no_licenses, LAYOUT_LICENSEMENUACTIVITYNOLICENSES);
  }

  @Override
  public List<uX> collectDependencies() {
    // Capacity 14 equals the number of mappers added below, so the list never grows.
    ArrayList<uX> result = new ArrayList<uX>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.hottest100.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.live.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.musicservices.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.ondemand.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.player.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.recommendations.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.search.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.settings.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.songrequest.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 23 are not in BrIdNames, so SparseArray.get returns null for them; for
    // example, 24 gives null.
    return BrIdNames.names.get(id);
  }

  @Override
  @SuppressWarnings("unchecked")
  public xh3 getDataBinder(vX bindingComponent, View view,
      int layoutId) {
    // An id not in the table yields 0, fails the check below and falls through to return null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because it names the layout folder and file, which decides the binding
      // class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tags; a known layout id paired with another layout's tag
      // throws IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Both activity_main tags share local constant 1, so the tag alone separates them:
          // "layout-sw600dp/activity_main_0" gives the sw600dp binding and
          // "layout/activity_main_0" the default one.
          if("layout-sw600dp/activity_main_0".equals(tag)) {
            return new ActivityMainSw600dpBinding(bindingComponent, view);
          }
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGWHATSNEW: {
          if("layout/fragment_dialog_whats_new_0".equals(tag)) {
            return new FragmentDialogWhatsNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIPLAYER: {
          if("layout/fragment_mini_player_0".equals(tag)) {
            return new FragmentMiniPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARIESSOCIALLICENSESLICENSE: {
          if("layout/libraries_social_licenses_license_0".equals(tag)) {
            return new LibrariesSocialLicensesLicenseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for libraries_social_licenses_license is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARIESSOCIALLICENSESLICENSEACTIVITY: {
          if("layout/libraries_social_licenses_license_activity_0".equals(tag)) {
            return new LibrariesSocialLicensesLicenseActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for libraries_social_licenses_license_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARIESSOCIALLICENSESLICENSEMENUACTIVITY: {
          if("layout/libraries_social_licenses_license_menu_activity_0".equals(tag)) {
            return new LibrariesSocialLicensesLicenseMenuActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for libraries_social_licenses_license_menu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEMENUACTIVITYNOLICENSES: {
          if("layout/license_menu_activity_no_licenses_0".equals(tag)) {
            return new LicenseMenuActivityNoLicensesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for license_menu_activity_no_licenses is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 as an unknown tag, so callers test a single value for not
    // found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.ids.get(tag);
    // HashMap.get gives null for an unknown tag; the check returns 0 instead of unboxing null,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  @SuppressWarnings("unchecked")
  public xh3 getDataBinder(vX bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every path here ends in null; for a known layout the only effect is the exception when
    // views[0] has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps each integer binding id to its variable name; ids run from 0 to 23 with no gaps.
   */
  public static class BrIdNames {
    /**
     * Capacity 24 matches the 24 entries below.
     */
    public static final SparseArray<String> names = new SparseArray<String>(24);

    static {
      names.put(0, "_all");
      names.put(1, "actionClickListener");
      names.put(2, "adapter");
      names.put(3, "badgePlaceholder");
      names.put(4, "clearClickListener");
      names.put(5, "footerSearchClickListener");
      names.put(6, "infographicItemBinding");
      names.put(7, "item");
      names.put(8, "itemBinding");
      names.put(9, "itemClickListener");
      names.put(10, "itemDecoration");
      names.put(11, "itemDiffUtil");
      names.put(12, "position");
      names.put(13, "rail");
      names.put(14, "recommendationsBinding");
      names.put(15, "searchClickListener");
      names.put(16, "searchResultsBinding");
      names.put(17, "searchResultsDiffUtil");
      names.put(18, "seeAllClickListener");
      names.put(19, "shareTracksBinding");
      names.put(20, "showFooter");
      names.put(21, "showLoading");
      names.put(22, "type");
      names.put(23, "viewModel");
    }
  }

  /**
   * Maps each tag string to a layout resource id; eight tags cover seven layouts because
   * activity_main has two.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(8);

    static {
      // Both activity_main tags map to the same id, so getLayoutId cannot tell the sw600dp variant
      // apart; getDataBinder reads the tag itself for that.
      ids.put("layout-sw600dp/activity_main_0", unnamed.LayoutIds.activity_main);
      ids.put("layout/activity_main_0", unnamed.LayoutIds.activity_main);
      ids.put("layout/fragment_dialog_whats_new_0", unnamed.LayoutIds.fragment_dialog_whats_new);
      ids.put("layout/fragment_mini_player_0", unnamed.LayoutIds.fragment_mini_player);
      ids.put("layout/libraries_social_licenses_license_0", unnamed.LayoutIds.libraries_social_licenses_license);
      ids.put("layout/libraries_social_licenses_license_activity_0", unnamed.LayoutIds.libraries_social_licenses_license_activity);
      ids.put("layout/libraries_social_licenses_license_menu_activity_0", unnamed.LayoutIds.libraries_social_licenses_license_menu_activity);
      ids.put("layout/license_menu_activity_no_licenses_0", unnamed.LayoutIds.license_menu_activity_no_licenses);
    }
  }
}
