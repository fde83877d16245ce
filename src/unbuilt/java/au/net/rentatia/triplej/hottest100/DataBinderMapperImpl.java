/*
 * Maps this module's nine data-bound layouts to their binding classes, so a caller can go from a
 * layout resource id and an inflated root view to a binding object. getDataBinder turns the layout
 * id into a local code 1..9 through sLayoutIds, checks the root view's tag and builds the matching
 * binding. getLayoutId works the other way, turning a root tag back into a layout id through
 * InnerLayoutIdLookup. convertBrIdToString reads names from BrIdNames, and collectDependencies
 * lists the other mappers to consult. All three tables are static and are filled in static
 * initializers when each class loads.
 */
package au.net.rentatia.triplej.hottest100;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityHottest100ScoreCardBinding;
import unnamed.ActivityHottest100WebviewActivityBinding;
import unnamed.BindingComponent;
import unnamed.BindingUtils;
import androidx.databinding.DataBinderMapper;
import unnamed.FragmentHottest100ScoreCardBinding;
import unnamed.FragmentHottest100ScoreCardShareBinding;
import unnamed.ItemArtworkBinding;
import unnamed.ItemScoreCardInforgraphicItemBinding;
import unnamed.ItemScoreCardShareBadgeBinding;
import unnamed.ItemScoreCardShareYourVoteBinding;
import unnamed.LayoutIds2;
import unnamed.ViewCountdownVoteSummaryBinding;

/**
 * Same scheme as the core mapper, covering nine hottest100 layouts with local constants 1..9.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes 1..9 serve only as switch labels in getDataBinder. Each must be unique and
   * above 0 so that the > 0 check admits it.
   */
  private static final int LAYOUT_ACTIVITYHOTTEST100SCORECARD = 1;

  private static final int LAYOUT_ACTIVITYHOTTEST100WEBVIEWACTIVITY = 2;

  private static final int LAYOUT_FRAGMENTHOTTEST100SCORECARD = 3;

  private static final int LAYOUT_FRAGMENTHOTTEST100SCORECARDSHARE = 4;

  private static final int LAYOUT_ITEMSCORECARDINFORGRAPHICITEM = 5;

  private static final int LAYOUT_ITEMSCORECARDSHAREBADGE = 6;

  private static final int LAYOUT_ITEMSCORECARDSHAREPLACEHOLDER = 7;

  private static final int LAYOUT_ITEMSCORECARDSHAREYOURVOTE = 8;

  /**
   * This is the highest code, which is why sLayoutIds is pre-sized to 9.
   */
  private static final int LAYOUT_VIEWCOUNTDOWNVOTESUMMARY = 9;

  /**
   * An absent key reads as 0, so the constants start at 1 and 0 means the layout is not in this
   * module.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(9);

  static {
    // Entries are keyed by layout resource id. A duplicate key would overwrite the earlier entry
    // and leave that layout with no binding.
    sLayoutIds.put(LayoutIds2.activity_hottest100_score_card, LAYOUT_ACTIVITYHOTTEST100SCORECARD);
    sLayoutIds.put(LayoutIds2.activity_hottest100_webview_activity, LAYOUT_ACTIVITYHOTTEST100WEBVIEWACTIVITY);
    sLayoutIds.put(LayoutIds2.fragment_hottest100_score_card, LAYOUT_FRAGMENTHOTTEST100SCORECARD);
    sLayoutIds.put(LayoutIds2.fragment_hottest100_score_card_share, LAYOUT_FRAGMENTHOTTEST100SCORECARDSHARE);
    sLayoutIds.put(LayoutIds2.item_score_card_inforgraphic_item, LAYOUT_ITEMSCORECARDINFORGRAPHICITEM);
    sLayoutIds.put(LayoutIds2.item_score_card_share_badge, LAYOUT_ITEMSCORECARDSHAREBADGE);
    sLayoutIds.put(LayoutIds2.item_score_card_share_placeholder, LAYOUT_ITEMSCORECARDSHAREPLACEHOLDER);
    sLayoutIds.put(LayoutIds2.item_score_card_share_your_vote, LAYOUT_ITEMSCORECARDSHAREYOURVOTE);
    sLayoutIds.put(LayoutIds2.view_countdown_vote_summary, LAYOUT_VIEWCOUNTDOWNVOTESUMMARY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The six dependency mappers are data binding base adapters, core, musicservices and three
    // bindingcollectionadapter2 modules. The capacity only pre-sizes the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each call creates new instances of all six dependency mappers rather than reusing shared
    // ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.musicservices.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // For example, id 2 gives "badgePlaceholder".
    return BrIdNames.names.get(id);
  }

  @Override
  public BindingUtils getDataBinder(BindingComponent component, View view, int layoutId) {
    // Layout ids owned by dependency mappers map to 0 here and return null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The null-tag check runs before the switch, so every case can compare the tag directly.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Adding a layout needs three matching steps: a put in sLayoutIds, a case here and a tag
      // entry in InnerLayoutIdLookup. A code with no case falls out of the switch and returns
      // null.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOTTEST100SCORECARD: {
          // The string comparison is exact. A view carrying any other tag throws
          // IllegalArgumentException naming the layout and the received tag.
          if ("layout/activity_hottest100_score_card_0".equals(tag)) {
            return new ActivityHottest100ScoreCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hottest100_score_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTTEST100WEBVIEWACTIVITY: {
          if ("layout/activity_hottest100_webview_activity_0".equals(tag)) {
            return new ActivityHottest100WebviewActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hottest100_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTTEST100SCORECARD: {
          if ("layout/fragment_hottest100_score_card_0".equals(tag)) {
            return new FragmentHottest100ScoreCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hottest100_score_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTTEST100SCORECARDSHARE: {
          if ("layout/fragment_hottest100_score_card_share_0".equals(tag)) {
            return new FragmentHottest100ScoreCardShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hottest100_score_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORECARDINFORGRAPHICITEM: {
          if ("layout/item_score_card_inforgraphic_item_0".equals(tag)) {
            return new ItemScoreCardInforgraphicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_card_inforgraphic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORECARDSHAREBADGE: {
          if ("layout/item_score_card_share_badge_0".equals(tag)) {
            return new ItemScoreCardShareBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_card_share_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORECARDSHAREPLACEHOLDER: {
          if ("layout/item_score_card_share_placeholder_0".equals(tag)) {
            // For a view tagged "layout/item_score_card_share_placeholder_0", the caller receives
            // an ItemArtworkBinding.
            return new ItemArtworkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_card_share_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORECARDSHAREYOURVOTE: {
          if ("layout/item_score_card_share_your_vote_0".equals(tag)) {
            return new ItemScoreCardShareYourVoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_card_share_your_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTDOWNVOTESUMMARY: {
          if ("layout/view_countdown_vote_summary_0".equals(tag)) {
            return new ViewCountdownVoteSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_countdown_vote_summary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine keys in sLayoutIds.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_countdown_vote_summary_0" gives
    // LayoutIds2.view_countdown_vote_summary, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the value is unboxed, because unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public BindingUtils getDataBinder(BindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, so a layout id from a dependency
    // module gives 0 and skips the tag check.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input ends here with null. The only other outcome is the RuntimeException for a known
    // layout whose first view has no tag.
    return null;
  }

  /**
   * Keep these entries in step with sLayoutIds. A layout listed there but missing here makes
   * getLayoutId return 0 for its tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 9 matches the nine tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each key must be spelled exactly like the tag compared in getDataBinder, including the
      // "_0" suffix. If the two spellings differ, getLayoutId returns 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/activity_hottest100_score_card_0", LayoutIds2.activity_hottest100_score_card);
      sKeys.put("layout/activity_hottest100_webview_activity_0", LayoutIds2.activity_hottest100_webview_activity);
      sKeys.put("layout/fragment_hottest100_score_card_0", LayoutIds2.fragment_hottest100_score_card);
      sKeys.put("layout/fragment_hottest100_score_card_share_0", LayoutIds2.fragment_hottest100_score_card_share);
      sKeys.put("layout/item_score_card_inforgraphic_item_0", LayoutIds2.item_score_card_inforgraphic_item);
      sKeys.put("layout/item_score_card_share_badge_0", LayoutIds2.item_score_card_share_badge);
      sKeys.put("layout/item_score_card_share_placeholder_0", LayoutIds2.item_score_card_share_placeholder);
      sKeys.put("layout/item_score_card_share_your_vote_0", LayoutIds2.item_score_card_share_your_vote);
      sKeys.put("layout/view_countdown_vote_summary_0", LayoutIds2.view_countdown_vote_summary);
    }
  }

  /**
   * Names are indexed by BR id, from 0 "_all" to 6 "viewModel". Ids outside 0..6 give null.
   */
  public static class BrIdNames {
    /**
     * Capacity 7 covers ids 0 through 6.
     */
    public static final SparseArray<String> names = new SparseArray<String>(7);

    static {
      // Ids are dense from 0. A name added at id 7 would also need the capacity raised to keep the
      // pre-sizing exact.
      names.put(0, "_all");
      names.put(1, "adapter");
      names.put(2, "badgePlaceholder");
      names.put(3, "infographicItemBinding");
      names.put(4, "item");
      names.put(5, "shareTracksBinding");
      names.put(6, "viewModel");
    }
  }
}
