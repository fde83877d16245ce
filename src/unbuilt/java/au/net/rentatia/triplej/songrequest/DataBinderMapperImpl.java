/*
 * Resolves a song-request-module layout to its generated binding class by matching a view's tag
 * against the expected layout tag. Layout ids map to local indices 1 through 9 in
 * layoutIdToBrIndex, and getDataBinder switches on that index. LayoutIdMap turns a tag back into a
 * layout id, and BrIdMap names the module's binding variables by id. collectDependencies adds the
 * base-adapter, core and settings mappers. A view whose layout is foreign yields null, while a
 * view of a known layout that is untagged or carries the wrong tag throws.
 */
package au.net.rentatia.triplej.songrequest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivitySongRequestBindingImpl;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.BindingUtils;
import unnamed.FormFragmentBinding;
import unnamed.FragmentGuestSelectorThanksBindingImpl;
import unnamed.FragmentGuestSelectorUserDetailsBindingImpl;
import unnamed.FragmentRequestivalAlreadyRequestedBindingImpl;
import unnamed.FragmentRequestivalFirstRequestBindingImpl;
import unnamed.FragmentRequestivalShareRequestBindingImpl;
import unnamed.ProfileFormBinding;
import unnamed.SongReportFormBindingImpl;
import unnamed.SongRequestLayout;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, so an index of 0
   * marks a layout from elsewhere.
   */
  private static final int LAYOUT_ACTIVITY_SONG_REQUEST = 1;

  private static final int LAYOUT_FRAGMENT_GUEST_SELECTOR_FIRST_REQUEST = 2;

  private static final int LAYOUT_FRAGMENT_GUEST_SELECTOR_THANKS = 3;

  private static final int LAYOUT_FRAGMENT_GUEST_SELECTOR_USER_DETAILS = 4;

  private static final int LAYOUT_FRAGMENT_REQUESTIVAL_ALREADY_REQUESTED = 5;

  private static final int LAYOUT_FRAGMENT_REQUESTIVAL_FIRST_REQUEST = 6;

  private static final int LAYOUT_FRAGMENT_REQUESTIVAL_SHARE_REQUEST = 7;

  private static final int LAYOUT_FRAGMENT_REQUESTIVAL_SUBSEQUENT_REQUEST = 8;

  private static final int LAYOUT_FRAGMENT_REQUESTIVAL_USER_DETAILS = 9;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIdToBrIndex =
      new SparseIntArray(9);

  static {
    // The same nine layouts appear as tag keys in LayoutIdMap and as cases in getDataBinder;
    // adding a layout requires all three entries to stay in step.
    layoutIdToBrIndex.put(SongRequestLayout.activity_song_request, LAYOUT_ACTIVITY_SONG_REQUEST);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_guest_selector_first_request, LAYOUT_FRAGMENT_GUEST_SELECTOR_FIRST_REQUEST);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_guest_selector_thanks, LAYOUT_FRAGMENT_GUEST_SELECTOR_THANKS);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_guest_selector_user_details, LAYOUT_FRAGMENT_GUEST_SELECTOR_USER_DETAILS);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_requestival_already_requested, LAYOUT_FRAGMENT_REQUESTIVAL_ALREADY_REQUESTED);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_requestival_first_request, LAYOUT_FRAGMENT_REQUESTIVAL_FIRST_REQUEST);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_requestival_share_request, LAYOUT_FRAGMENT_REQUESTIVAL_SHARE_REQUEST);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_requestival_subsequent_request, LAYOUT_FRAGMENT_REQUESTIVAL_SUBSEQUENT_REQUEST);
        layoutIdToBrIndex.put(SongRequestLayout.fragment_requestival_user_details, LAYOUT_FRAGMENT_REQUESTIVAL_USER_DETAILS);
  }

  
  @Override
  public List<BinderMapper> collectDependencies() {
    // Includes the settings mapper, whose own collectDependencies lists the core mapper again, so
    // a walk over dependencies can meet the core mapper class twice.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.settings.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Two ids are defined: convertBrIdToString(1) returns "viewModel", while an unlisted id such
    // as 2 returns null.
    String brIdName = BrIdMap.brIds.get(localId);

    return brIdName;
  }
  
  @Override
  public BindingUtils getDataBinder(BindingComponent bindingComponent,
      View view, int layoutId) {
    // A layout id not registered above yields 0, so the method returns null without reading the
    // view's tag.
    int localizedLayoutId = layoutIdToBrIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known to belong here, a missing tag is treated as an error rather than
      // a miss, and a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_SONG_REQUEST: {
          if ("layout/activity_song_request_0".equals(tag)) {
            return new ActivitySongRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GUEST_SELECTOR_FIRST_REQUEST: {
          // The binding class built here does not share the layout's name, but the tag check and
          // the error message still use the layout name.
          if ("layout/fragment_guest_selector_first_request_0".equals(tag)) {
            return new FormFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_selector_first_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GUEST_SELECTOR_THANKS: {
          if ("layout/fragment_guest_selector_thanks_0".equals(tag)) {
            return new FragmentGuestSelectorThanksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_selector_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GUEST_SELECTOR_USER_DETAILS: {
          if ("layout/fragment_guest_selector_user_details_0".equals(tag)) {
            return new FragmentGuestSelectorUserDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_selector_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REQUESTIVAL_ALREADY_REQUESTED: {
          if ("layout/fragment_requestival_already_requested_0".equals(tag)) {
            return new FragmentRequestivalAlreadyRequestedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requestival_already_requested is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REQUESTIVAL_FIRST_REQUEST: {
          if ("layout/fragment_requestival_first_request_0".equals(tag)) {
            return new FragmentRequestivalFirstRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requestival_first_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REQUESTIVAL_SHARE_REQUEST: {
          if ("layout/fragment_requestival_share_request_0".equals(tag)) {
            return new FragmentRequestivalShareRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requestival_share_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REQUESTIVAL_SUBSEQUENT_REQUEST: {
          if ("layout/fragment_requestival_subsequent_request_0".equals(tag)) {
            // Example: fragment_requestival_subsequent_request maps to index 8, so a view tagged
            // "layout/fragment_requestival_subsequent_request_0" gets a SongReportFormBindingImpl,
            // and any other tag throws IllegalArgumentException.
            return new SongReportFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requestival_subsequent_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REQUESTIVAL_USER_DETAILS: {
          if ("layout/fragment_requestival_user_details_0".equals(tag)) {
            return new ProfileFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requestival_user_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no local index.
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    // Unboxes the stored id, for example "layout/activity_song_request_0" gives
    // SongRequestLayout.activity_song_request, and any tag not in the map gives 0.
    return layoutId == null ? 0 : layoutId;
  }
  
  @Override
  public BindingUtils getDataBinder(
      BindingComponent mapperComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // A foreign layout returns null here, before any tag is inspected.
    if(layoutIdToBrIndex.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for the null case.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // After the tag check, every layout of this module ends in null, so no binding is built from
    // several root views here.
    return null;
  }
  
  /**
   * Binding variable names by id: 0 is "_all" and 1 is "viewModel"; the capacity of 2 matches
   * those entries.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brIds;
    static {
     SparseArray<String>  mutatedBrIds = new SparseArray<>(2);
        mutatedBrIds.put(0, "_all");
        mutatedBrIds.put(1, "viewModel");
      brIds = mutatedBrIds;
    }
  }
  
  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag accepted there, mapped
   * to its layout resource id.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    static {
     HashMap<String, Integer>  mutatedLayoutIds = new HashMap<>(9);
        mutatedLayoutIds.put("layout/activity_song_request_0", SongRequestLayout.activity_song_request);
        mutatedLayoutIds.put("layout/fragment_guest_selector_first_request_0", SongRequestLayout.fragment_guest_selector_first_request);
        mutatedLayoutIds.put("layout/fragment_guest_selector_thanks_0", SongRequestLayout.fragment_guest_selector_thanks);
        mutatedLayoutIds.put("layout/fragment_guest_selector_user_details_0", SongRequestLayout.fragment_guest_selector_user_details);
        mutatedLayoutIds.put("layout/fragment_requestival_already_requested_0", SongRequestLayout.fragment_requestival_already_requested);
        mutatedLayoutIds.put("layout/fragment_requestival_first_request_0", SongRequestLayout.fragment_requestival_first_request);
        mutatedLayoutIds.put("layout/fragment_requestival_share_request_0", SongRequestLayout.fragment_requestival_share_request);
        mutatedLayoutIds.put("layout/fragment_requestival_subsequent_request_0", SongRequestLayout.fragment_requestival_subsequent_request);
        mutatedLayoutIds.put("layout/fragment_requestival_user_details_0", SongRequestLayout.fragment_requestival_user_details);
      layoutIds = mutatedLayoutIds;
    }
  }
}
