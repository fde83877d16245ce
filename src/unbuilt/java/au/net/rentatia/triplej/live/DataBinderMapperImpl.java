/*
 * Data-binding mapper for six layouts of this module. getDataBinder maps a layout resource id to a
 * local index from 1 to 6 and checks the root view's tag against "layout/<name>_0". If the tag
 * matches, it builds the matching binding class. getLayoutId maps a tag back to a resource id, and
 * convertBrIdToString maps binding variable ids to names. collectDependencies lists the mappers of
 * the other modules.
 */
package au.net.rentatia.triplej.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.BindingUtils;
import unnamed.FragmentExtendedPlayerLiveRadioBinding;
import unnamed.FragmentExtendedPlayerLiveRadioPageBinding;
import unnamed.FragmentPollBinding;
import unnamed.FragmentSocialInteractionBinding;
import unnamed.FragmentStationListBinding;
import unnamed.ItemPollAnswerBinding;
import unnamed.LayoutResources;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTEXTENDEDPLAYERLIVERADIO = 1;

  private static final int LAYOUT_FRAGMENTEXTENDEDPLAYERLIVERADIOPAGE = 2;

  private static final int LAYOUT_FRAGMENTPOLL = 3;

  private static final int LAYOUT_FRAGMENTSOCIALINTERACTION = 4;

  private static final int LAYOUT_FRAGMENTSTATIONLIST = 5;

  private static final int LAYOUT_ITEMPOLLANSWER = 6;

  /**
   * Adding a layout needs a new constant, an entry here, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_extended_player_live_radio, LAYOUT_FRAGMENTEXTENDEDPLAYERLIVERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_extended_player_live_radio_page, LAYOUT_FRAGMENTEXTENDEDPLAYERLIVERADIOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_poll, LAYOUT_FRAGMENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_social_interaction, LAYOUT_FRAGMENTSOCIALINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_station_list, LAYOUT_FRAGMENTSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_poll_answer, LAYOUT_ITEMPOLLANSWER);
  }

  @Override
  public List<BinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.hottest100.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.ondemand.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.player.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.recommendations.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.search.DataBinderMapperImpl());
    return result;
  }

  @Override
  public BindingUtils getDataBinder(BindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, gives 0, and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException before any layout is matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEXTENDEDPLAYERLIVERADIO: {
          // The tag must equal this exact string. For example, a fragment_poll layout carrying
          // "layout/item_poll_answer_0" throws IllegalArgumentException instead of returning null.
          if("layout/fragment_extended_player_live_radio_0".equals(tag)) {
            return new FragmentExtendedPlayerLiveRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extended_player_live_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTENDEDPLAYERLIVERADIOPAGE: {
          if("layout/fragment_extended_player_live_radio_page_0".equals(tag)) {
            return new FragmentExtendedPlayerLiveRadioPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extended_player_live_radio_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLL: {
          if("layout/fragment_poll_0".equals(tag)) {
            return new FragmentPollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALINTERACTION: {
          if("layout/fragment_social_interaction_0".equals(tag)) {
            return new FragmentSocialInteractionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONLIST: {
          if("layout/fragment_station_list_0".equals(tag)) {
            return new FragmentStationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLANSWER: {
          if("layout/item_poll_answer_0".equals(tag)) {
            return new ItemPollAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poll_answer is invalid. Received: " + tag);
        }
      }
    }
    // Null means the id is not one of the six layouts above.
    return null;
  }

  @Override
  public BindingUtils getDataBinder(BindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked: a missing tag throws, and otherwise
    // the method still returns null, since no binding is built here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_poll_0" gives LayoutResources.fragment_poll; an unknown tag is
    // absent, gives null and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 23.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys are dense ids from 0 to 23, with 0 mapped to "_all"; the capacity of 24 matches the
     * entry count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickListener");
      sKeys.put(2, "adapter");
      sKeys.put(3, "badgePlaceholder");
      sKeys.put(4, "clearClickListener");
      sKeys.put(5, "footerSearchClickListener");
      sKeys.put(6, "infographicItemBinding");
      sKeys.put(7, "item");
      sKeys.put(8, "itemBinding");
      sKeys.put(9, "itemClickListener");
      sKeys.put(10, "itemDecoration");
      sKeys.put(11, "itemDiffUtil");
      sKeys.put(12, "position");
      sKeys.put(13, "rail");
      sKeys.put(14, "recommendationsBinding");
      sKeys.put(15, "searchClickListener");
      sKeys.put(16, "searchResultsBinding");
      sKeys.put(17, "searchResultsDiffUtil");
      sKeys.put(18, "seeAllClickListener");
      sKeys.put(19, "shareTracksBinding");
      sKeys.put(20, "showFooter");
      sKeys.put(21, "showLoading");
      sKeys.put(22, "type");
      sKeys.put(23, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both lookups must
     * change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_extended_player_live_radio_0", LayoutResources.fragment_extended_player_live_radio);
      sKeys.put("layout/fragment_extended_player_live_radio_page_0", LayoutResources.fragment_extended_player_live_radio_page);
      sKeys.put("layout/fragment_poll_0", LayoutResources.fragment_poll);
      sKeys.put("layout/fragment_social_interaction_0", LayoutResources.fragment_social_interaction);
      sKeys.put("layout/fragment_station_list_0", LayoutResources.fragment_station_list);
      sKeys.put("layout/item_poll_answer_0", LayoutResources.item_poll_answer);
    }
  }
}
