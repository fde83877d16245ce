/*
 * Resolves a settings-module layout to its generated binding class by checking a view's tag. It
 * also translates between layout tags, layout resource ids and binding variable names. Layout ids
 * are first turned into small local indices through layoutIdToBrIndex. getDataBinder then switches
 * on that index and accepts the view only if its tag names the same layout. LayoutIdMap works the
 * other way, from tag string to layout id, while BrIdMap names binding variables by id.
 * collectDependencies lists further mappers, covering the base adapters and two other modules.
 */
package au.net.rentatia.triplej.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityCurrentLocationFrequencyBindingImpl;
import unnamed.ActivityFrequencyFinderBindingImpl;
import unnamed.ActivityTimezoneBindingImpl;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.BindingUtils;
import unnamed.FragmentAcknowledgementsBindingImpl;
import unnamed.FrequencyHeaderRowBindingImpl;
import unnamed.FrequencyRowBindingImpl;
import unnamed.ItemTimezoneBindingImpl;
import unnamed.SettingsLayout;
import unnamed.ViewPreferenceBindingImpl;
import unnamed.ViewPreferenceCategoryBindingImpl;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITY_CURRENT_LOCATION_FREQUENCY = 1;

  private static final int LAYOUT_ACTIVITY_FREQUENCY_FINDER = 2;

  private static final int LAYOUT_ACTIVITY_TIMEZONE = 3;

  private static final int LAYOUT_FRAGMENT_ACKNOWLEDGEMENTS = 4;

  private static final int LAYOUT_FREQUENCY_HEADER_ROW = 5;

  private static final int LAYOUT_FREQUENCY_ROW = 6;

  private static final int LAYOUT_ITEM_TIMEZONE = 7;

  private static final int LAYOUT_VIEW_PREFERENCE = 8;

  private static final int LAYOUT_VIEW_PREFERENCE_CATEGORY = 9;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIdToBrIndex =
      new SparseIntArray(9);

  static {
    // Each layout registered here also needs a tag key in LayoutIdMap and a case in getDataBinder;
    // without the case, getDataBinder returns null for it.
    layoutIdToBrIndex.put(SettingsLayout.activity_current_location_frequency, LAYOUT_ACTIVITY_CURRENT_LOCATION_FREQUENCY);
        layoutIdToBrIndex.put(SettingsLayout.activity_frequency_finder, LAYOUT_ACTIVITY_FREQUENCY_FINDER);
        layoutIdToBrIndex.put(SettingsLayout.activity_timezone, LAYOUT_ACTIVITY_TIMEZONE);
        layoutIdToBrIndex.put(SettingsLayout.fragment_acknowledgements, LAYOUT_FRAGMENT_ACKNOWLEDGEMENTS);
        layoutIdToBrIndex.put(SettingsLayout.frequency_header_row, LAYOUT_FREQUENCY_HEADER_ROW);
        layoutIdToBrIndex.put(SettingsLayout.frequency_row, LAYOUT_FREQUENCY_ROW);
        layoutIdToBrIndex.put(SettingsLayout.item_timezone, LAYOUT_ITEM_TIMEZONE);
        layoutIdToBrIndex.put(SettingsLayout.view_preference, LAYOUT_VIEW_PREFERENCE);
        layoutIdToBrIndex.put(SettingsLayout.view_preference_category, LAYOUT_VIEW_PREFERENCE_CATEGORY);
  }

  
  @Override
  public List<BinderMapper> collectDependencies() {
    // Builds a new list on each call; the initial capacity of 3 matches the three mappers added.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.musicservices.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in BrIdMap; only 0 is defined here, so convertBrIdToString(0)
    // gives "_all" and convertBrIdToString(1) gives null.
    String brIdName = BrIdMap.brIds.get(localId);

    return brIdName;
  }
  
  @Override
  public BindingUtils getDataBinder(BindingComponent bindingComponent,
      View view, int layoutId) {
    // A layout from another module is absent from the array and yields 0, so the method falls
    // through to return null rather than throwing.
    int localizedLayoutId = layoutIdToBrIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; an untagged view is then an
      // error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_CURRENT_LOCATION_FREQUENCY: {
          // The tag must equal the string exactly, so a view tagged for a different layout is
          // rejected instead of being bound to the wrong class.
          if ("layout/activity_current_location_frequency_0".equals(tag)) {
            return new ActivityCurrentLocationFrequencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_location_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FREQUENCY_FINDER: {
          if ("layout/activity_frequency_finder_0".equals(tag)) {
            return new ActivityFrequencyFinderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequency_finder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TIMEZONE: {
          if ("layout/activity_timezone_0".equals(tag)) {
            return new ActivityTimezoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_timezone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ACKNOWLEDGEMENTS: {
          if ("layout/fragment_acknowledgements_0".equals(tag)) {
            return new FragmentAcknowledgementsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acknowledgements is invalid. Received: " + tag);
        }
        case  LAYOUT_FREQUENCY_HEADER_ROW: {
          if ("layout/frequency_header_row_0".equals(tag)) {
            return new FrequencyHeaderRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frequency_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FREQUENCY_ROW: {
          // Example: SettingsLayout.frequency_row maps to index 6, so a view tagged
          // "layout/frequency_row_0" gets a FrequencyRowBindingImpl, while any other tag throws
          // IllegalArgumentException naming frequency_row.
          if ("layout/frequency_row_0".equals(tag)) {
            return new FrequencyRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frequency_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TIMEZONE: {
          if ("layout/item_timezone_0".equals(tag)) {
            return new ItemTimezoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_timezone is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_PREFERENCE: {
          if ("layout/view_preference_0".equals(tag)) {
            return new ViewPreferenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_PREFERENCE_CATEGORY: {
          if ("layout/view_preference_category_0".equals(tag)) {
            return new ViewPreferenceCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_preference_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local index.
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    // Unboxes the stored id: "layout/item_timezone_0" gives SettingsLayout.item_timezone, and an
    // unlisted tag gives 0.
    return layoutId == null ? 0 : layoutId;
  }
  
  @Override
  public BindingUtils getDataBinder(
      BindingComponent mapperComponent, View[] views, int layoutId) {
    // The array and the layout id are checked before views[0] is touched, so an empty array or a
    // foreign layout returns null without reading any tag.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIdToBrIndex.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; after that, the method returns null for every layout
    // of this module, so no binding is built from several root views here.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  /**
   * Binding variable names by id; this module defines only id 0, "_all".
   */
  public static class BrIdMap {
    public static final SparseArray<String> brIds;
    static {
     SparseArray<String>  mutatedBrIds = new SparseArray<>(1);
        mutatedBrIds.put(0, "_all");
      brIds = mutatedBrIds;
    }
  }
  
  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string expected there,
   * mapped back to its layout resource id.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    static {
     HashMap<String, Integer>  mutatedLayoutIds = new HashMap<>(9);
        mutatedLayoutIds.put("layout/activity_current_location_frequency_0", SettingsLayout.activity_current_location_frequency);
        mutatedLayoutIds.put("layout/activity_frequency_finder_0", SettingsLayout.activity_frequency_finder);
        mutatedLayoutIds.put("layout/activity_timezone_0", SettingsLayout.activity_timezone);
        mutatedLayoutIds.put("layout/fragment_acknowledgements_0", SettingsLayout.fragment_acknowledgements);
        mutatedLayoutIds.put("layout/frequency_header_row_0", SettingsLayout.frequency_header_row);
        mutatedLayoutIds.put("layout/frequency_row_0", SettingsLayout.frequency_row);
        mutatedLayoutIds.put("layout/item_timezone_0", SettingsLayout.item_timezone);
        mutatedLayoutIds.put("layout/view_preference_0", SettingsLayout.view_preference);
        mutatedLayoutIds.put("layout/view_preference_category_0", SettingsLayout.view_preference_category);
      layoutIds = mutatedLayoutIds;
    }
  }
}
