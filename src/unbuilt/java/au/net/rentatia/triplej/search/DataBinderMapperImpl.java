/*
 * Maps the search module's seven layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns
 * a layout resource id into a local constant from 1 to 7; getDataBinder switches on it and builds
 * a binding only when the root view's tag is that layout's "layout/<name>_0" string. getLayoutId
 * reverses the mapping from tag to resource id, and InnerBrLookup names the nine BR ids.
 * collectDependencies lists six other mappers: the base adapters, core, recommendations and three
 * of the binding collection adapter library's.
 */
package au.net.rentatia.triplej.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import au.net.rentatia.triplej.search.databinding.FragmentSearchBindingImpl;
import au.net.rentatia.triplej.search.databinding.SearchRecommendationsHistoryItemBindingImpl;
import au.net.rentatia.triplej.search.databinding.SearchResultArticleItemBindingImpl;
import au.net.rentatia.triplej.search.databinding.SearchResultAudioEpisodeItemBindingImpl;
import au.net.rentatia.triplej.search.databinding.SearchResultProgramItemBindingImpl;
import au.net.rentatia.triplej.search.databinding.SearchResultVideoItemBindingImpl;
import au.net.rentatia.triplej.search.databinding.SearchResultsHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import unnamed.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout not in this module.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 1;

  private static final int LAYOUT_SEARCHRECOMMENDATIONSHISTORYITEM = 2;

  private static final int LAYOUT_SEARCHRESULTARTICLEITEM = 3;

  private static final int LAYOUT_SEARCHRESULTAUDIOEPISODEITEM = 4;

  private static final int LAYOUT_SEARCHRESULTPROGRAMITEM = 5;

  private static final int LAYOUT_SEARCHRESULTVIDEOITEM = 6;

  private static final int LAYOUT_SEARCHRESULTSHEADERITEM = 7;

  /**
   * Sized for the seven layouts put in the static block below; each resource id maps to one
   * distinct local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.net.rentatia.triplej.search.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.net.rentatia.triplej.search.R.layout.search_recommendations_history_item, LAYOUT_SEARCHRECOMMENDATIONSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.net.rentatia.triplej.search.R.layout.search_result_article_item, LAYOUT_SEARCHRESULTARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.net.rentatia.triplej.search.R.layout.search_result_audio_episode_item, LAYOUT_SEARCHRESULTAUDIOEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.net.rentatia.triplej.search.R.layout.search_result_program_item, LAYOUT_SEARCHRESULTPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.net.rentatia.triplej.search.R.layout.search_result_video_item, LAYOUT_SEARCHRESULTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.net.rentatia.triplej.search.R.layout.search_results_header_item, LAYOUT_SEARCHRESULTSHEADERITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of six matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    // The recommendations mapper has no layouts of its own, but listing it keeps its dependencies,
    // including the core mapper, in reach.
    result.add(new au.net.rentatia.triplej.recommendations.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is a tag string that getDataBinder also compares against, so a key and its case
     * must spell the same layout name.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);
    private InnerLayoutIdLookup() {
    }
    static {
      sKeys.put("layout/fragment_search_0", au.net.rentatia.triplej.search.R.layout.fragment_search);
      sKeys.put("layout/search_recommendations_history_item_0", au.net.rentatia.triplej.search.R.layout.search_recommendations_history_item);
      sKeys.put("layout/search_result_article_item_0", au.net.rentatia.triplej.search.R.layout.search_result_article_item);
      sKeys.put("layout/search_result_audio_episode_item_0", au.net.rentatia.triplej.search.R.layout.search_result_audio_episode_item);
      sKeys.put("layout/search_result_program_item_0", au.net.rentatia.triplej.search.R.layout.search_result_program_item);
      sKeys.put("layout/search_result_video_item_0", au.net.rentatia.triplej.search.R.layout.search_result_video_item);
      sKeys.put("layout/search_results_header_item_0", au.net.rentatia.triplej.search.R.layout.search_results_header_item);
    }
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 8 name the variables the search layouts bind, such as "item", "position" and
     * "viewModel"; an id outside 0 to 8 gives null from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);
    private InnerBrLookup() {
    }
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clearClickListener");
      sKeys.put(2, "item");
      sKeys.put(3, "itemClickListener");
      sKeys.put(4, "position");
      sKeys.put(5, "recommendationsBinding");
      sKeys.put(6, "searchResultsBinding");
      sKeys.put(7, "searchResultsDiffUtil");
      sKeys.put(8, "viewModel");
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so callers can receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: the resource id of search_result_video_item gives 6 and goes to that case; a layout
    // from another module gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws, since the tag is what confirms which
      // variant the view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSEARCH: {
          // Each case accepts only the "_0" tag; a view carrying any other tag for the same layout
          // throws IllegalArgumentException instead of falling back to null.
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRECOMMENDATIONSHISTORYITEM: {
          if ("layout/search_recommendations_history_item_0".equals(tag)) {
            return new SearchRecommendationsHistoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_recommendations_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTARTICLEITEM: {
          if ("layout/search_result_article_item_0".equals(tag)) {
            return new SearchResultArticleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_article_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTAUDIOEPISODEITEM: {
          if ("layout/search_result_audio_episode_item_0".equals(tag)) {
            return new SearchResultAudioEpisodeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_audio_episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTPROGRAMITEM: {
          if ("layout/search_result_program_item_0".equals(tag)) {
            return new SearchResultProgramItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_program_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTVIDEOITEM: {
          if ("layout/search_result_video_item_0".equals(tag)) {
            return new SearchResultVideoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSHEADERITEM: {
          if ("layout/search_results_header_item_0".equals(tag)) {
            return new SearchResultsHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_results_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, never null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; this overload then returns null for every layout, the
    // seven search layouts included.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
