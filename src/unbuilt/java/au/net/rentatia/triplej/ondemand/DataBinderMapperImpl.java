/*
 * Turns an Android layout resource id and the tag on that layout's root view into a new binding
 * object for one of 55 layouts. It also answers two reverse lookups: from tag to layout id, and
 * from small integer ids to property names. getDataBinder maps the resource id through
 * layoutIndexes to a dense index from 1 to 55, reads the view tag, and passes both to
 * createFirstGroupBinding or createSecondGroupBinding depending on which block of 50 the index
 * falls in. Those methods compare the tag against fixed strings to pick the default, landscape
 * ("layout-land") or smallest-width 600dp ("layout-sw600dp") variant. All lookup state lives in
 * three static tables filled once in static initializers, so the indices in layoutIndexes, the
 * case labels in the two create methods and the tag keys in InnerLayoutIdLookup must be kept in
 * step.
 */
package au.net.rentatia.triplej.ondemand;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentAllEpisodesBindingImpl;
import unnamed.FragmentAllFavouritesBindingImpl;
import unnamed.FragmentAllPodcastsBindingImpl;
import unnamed.FragmentAllProgramsBindingImpl;
import unnamed.FragmentAllProgramsPageBindingImpl;
import unnamed.FragmentExtendedPlayerOndemandBindingImpl;
import unnamed.FragmentExtendedPlayerOndemandBindingLandImpl;
import unnamed.FragmentExtendedPlayerOndemandBindingSw600dpImpl;
import unnamed.FragmentFullscreenArticleBindingImpl;
import unnamed.FragmentFullscreenPlayerBindingImpl;
import unnamed.FragmentOndemandBindingImpl;
import unnamed.FragmentOndemandHomeAllShowsBindingImpl;
import unnamed.FragmentOndemandHomeTheLatestBindingImpl;
import unnamed.FragmentPlaylistAllEpisodesBindingImpl;
import unnamed.FragmentPlaylistAllPlaylistsBindingImpl;
import unnamed.FragmentPlaylistDetailBindingImpl;
import unnamed.FragmentPlaylistDetailBindingLandImpl;
import unnamed.FragmentPlaylistDetailBindingSw600dpImpl;
import unnamed.FragmentPlaylistLandingBindingImpl;
import unnamed.FragmentPlaylistLandingBindingLandImpl;
import unnamed.FragmentPlaylistLandingBindingSw600dpImpl;
import unnamed.FragmentShowDetailsBindingImpl;
import unnamed.IncludeHeroComponentBindingImpl;
import unnamed.IncludeHeroComponentBindingLandImpl;
import unnamed.IncludeHeroComponentBindingSw600dpImpl;
import unnamed.IncludeHeroComponentPlaceholderBindingImpl;
import unnamed.IncludeHeroComponentPlaceholderBindingLandImpl;
import unnamed.IncludeHeroComponentPlaceholderBindingSw600dpImpl;
import unnamed.IncludeOndemandCastgroupBindingImpl;
import unnamed.IncludeOndemandHomeTheLatestFooterBindingImpl;
import unnamed.IncludeOndemandUpnextBindingImpl;
import unnamed.IncludeShowDetailsLoadingBindingImpl;
import unnamed.ItemAudioEpisodesHeaderBindingImpl;
import unnamed.ItemPlaylistEpisodesHeaderBindingImpl;
import unnamed.ItemTracklistHeaderBindingImpl;
import unnamed.LayoutIds;
import unnamed.ListItemAudioEpisodeBindingImpl;
import unnamed.ListItemAudioEpisodePlaceholderBindingImpl;
import unnamed.ListItemEpisodeTrackBindingImpl;
import unnamed.ListItemEpisodeTrackPlaceholderBindingImpl;
import unnamed.ListItemHomeArticleBindingImpl;
import unnamed.ListItemHomeAudioEpisodeBindingImpl;
import unnamed.ListItemHomeErrorBindingImpl;
import unnamed.ListItemHomeFeatureAllShowsBindingImpl;
import unnamed.ListItemHomeFeatureBindingImpl;
import unnamed.ListItemHomeFeaturePlaceholderBindingImpl;
import unnamed.ListItemHomeHeaderBindingImpl;
import unnamed.ListItemHomeRailArticleBindingImpl;
import unnamed.ListItemHomeRailAudioEpisodeBindingImpl;
import unnamed.ListItemHomeRailBindingImpl;
import unnamed.ListItemHomeRailVideoBindingImpl;
import unnamed.ListItemHomeShowBindingImpl;
import unnamed.ListItemHomeShowListBindingImpl;
import unnamed.ListItemHomeShowListPlaceholderBindingImpl;
import unnamed.ListItemHomeVideoBindingImpl;
import unnamed.ListItemLandingHeroBindingImpl;
import unnamed.ListItemLandingHeroPlaceholderBindingImpl;
import unnamed.ListItemPlaylistBindingImpl;
import unnamed.ListItemPlaylistPlaceholderBindingImpl;
import unnamed.ListItemPlaylistsHeaderBindingImpl;
import unnamed.ListItemShowBindingImpl;
import unnamed.ListItemShowHorizontalListBindingImpl;
import unnamed.ListItemShowPlaceholderBindingImpl;
import unnamed.ListItemVideoEpisodeBindingImpl;
import unnamed.ListItemVideoEpisodePlaceholderBindingImpl;
import unnamed.ViewPlayerCustomControlsBindingImpl;
import unnamed.uX;
import unnamed.vX;
import unnamed.xh3;

/**
 * The class keeps no instance state; every method reads only the static tables below or builds new
 * objects, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends uX {
  /**
   * Maps a layout resource id to its position 1..55 in the switch statements below; the capacity
   * of 55 equals the number of put calls. SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 means "not one of these layouts", and getDataBinder only proceeds when the value is above
   * 0.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(55);

  static {
    // Numbering starts at 1 so no real layout collides with the 0 returned for missing keys, and
    // the indices follow the alphabetical order of the layout names. Trace: fragment_all_episodes
    // gives 1, (1 - 1) / 50 = 0, so it is built by case 1 of createFirstGroupBinding.
    layoutIndexes.put(LayoutIds.fragment_all_episodes, 1);
    layoutIndexes.put(LayoutIds.fragment_all_favourites, 2);
    layoutIndexes.put(LayoutIds.fragment_all_podcasts, 3);
    layoutIndexes.put(LayoutIds.fragment_all_programs, 4);
    layoutIndexes.put(LayoutIds.fragment_all_programs_page, 5);
    // One index covers all three extended player variants; they share the resource id, and only
    // the tag string tells them apart inside case 6.
    layoutIndexes.put(LayoutIds.fragment_extended_player_ondemand, 6);
    layoutIndexes.put(LayoutIds.fragment_fullscreen_article, 7);
    layoutIndexes.put(LayoutIds.fragment_fullscreen_player, 8);
    layoutIndexes.put(LayoutIds.fragment_ondemand, 9);
    layoutIndexes.put(LayoutIds.fragment_ondemand_home_all_shows, 10);
    layoutIndexes.put(LayoutIds.fragment_ondemand_home_the_latest, 11);
    layoutIndexes.put(LayoutIds.fragment_playlist_all_episodes, 12);
    layoutIndexes.put(LayoutIds.fragment_playlist_all_playlists, 13);
    // fragment_playlist_detail is one of the five layouts that carry three tags under a single
    // index, together with the extended player, fragment_playlist_landing, include_hero_component
    // and include_hero_component_placeholder.
    layoutIndexes.put(LayoutIds.fragment_playlist_detail, 14);
    layoutIndexes.put(LayoutIds.fragment_playlist_landing, 15);
    layoutIndexes.put(LayoutIds.fragment_show_details, 16);
    layoutIndexes.put(LayoutIds.include_hero_component, 17);
    layoutIndexes.put(LayoutIds.include_hero_component_placeholder, 18);
    layoutIndexes.put(LayoutIds.include_ondemand_castgroup, 19);
    layoutIndexes.put(LayoutIds.include_ondemand_home_the_latest_footer, 20);
    layoutIndexes.put(LayoutIds.include_ondemand_upnext, 21);
    layoutIndexes.put(LayoutIds.include_show_details_loading, 22);
    layoutIndexes.put(LayoutIds.item_audio_episodes_header, 23);
    layoutIndexes.put(LayoutIds.item_playlist_episodes_header, 24);
    layoutIndexes.put(LayoutIds.item_tracklist_header, 25);
    layoutIndexes.put(LayoutIds.list_item_audio_episode, 26);
    layoutIndexes.put(LayoutIds.list_item_audio_episode_placeholder, 27);
    layoutIndexes.put(LayoutIds.list_item_episode_track, 28);
    layoutIndexes.put(LayoutIds.list_item_episode_track_placeholder, 29);
    layoutIndexes.put(LayoutIds.list_item_home_article, 30);
    layoutIndexes.put(LayoutIds.list_item_home_audio_episode, 31);
    layoutIndexes.put(LayoutIds.list_item_home_error, 32);
    layoutIndexes.put(LayoutIds.list_item_home_feature, 33);
    layoutIndexes.put(LayoutIds.list_item_home_feature_all_shows, 34);
    layoutIndexes.put(LayoutIds.list_item_home_feature_placeholder, 35);
    layoutIndexes.put(LayoutIds.list_item_home_header, 36);
    layoutIndexes.put(LayoutIds.list_item_home_rail, 37);
    layoutIndexes.put(LayoutIds.list_item_home_rail_article, 38);
    layoutIndexes.put(LayoutIds.list_item_home_rail_audio_episode, 39);
    layoutIndexes.put(LayoutIds.list_item_home_rail_video, 40);
    layoutIndexes.put(LayoutIds.list_item_home_show, 41);
    layoutIndexes.put(LayoutIds.list_item_home_show_list, 42);
    layoutIndexes.put(LayoutIds.list_item_home_show_list_placeholder, 43);
    layoutIndexes.put(LayoutIds.list_item_home_video, 44);
    layoutIndexes.put(LayoutIds.list_item_landing_hero, 45);
    layoutIndexes.put(LayoutIds.list_item_landing_hero_placeholder, 46);
    layoutIndexes.put(LayoutIds.list_item_playlist, 47);
    layoutIndexes.put(LayoutIds.list_item_playlist_placeholder, 48);
    layoutIndexes.put(LayoutIds.list_item_playlists_header, 49);
    layoutIndexes.put(LayoutIds.list_item_show, 50);
    // From index 51 the entries fall into the second block: (51 - 1) / 50 = 1, so
    // list_item_show_horizontal_list is handled by createSecondGroupBinding rather than the first
    // method.
    layoutIndexes.put(LayoutIds.list_item_show_horizontal_list, 51);
    layoutIndexes.put(LayoutIds.list_item_show_placeholder, 52);
    layoutIndexes.put(LayoutIds.list_item_video_episode, 53);
    layoutIndexes.put(LayoutIds.list_item_video_episode_placeholder, 54);
    // The highest index, 55, gives (55 - 1) / 50 = 1, so no entry here produces a method index
    // above 1. An index of 101 or more would give method index 2, which getDataBinder does not
    // dispatch, so it would return null for that layout.
    layoutIndexes.put(LayoutIds.view_player_custom_controls, 55);
  }

  /**
   * Builds the binding for indices 1 through 50. For a matching index the tag must equal one of
   * that case's strings exactly, or an IllegalArgumentException naming the layout and the received
   * tag is thrown; an index outside 1..50 reaches the final return and yields null. The literal is
   * the receiver of equals, so a null tag compares false and ends in the exception rather than a
   * NullPointerException.
   */
  public final xh3 createFirstGroupBinding(vX mBindingComponent, View view, int localizedLayoutId,
      Object tag) {
    // Each case block either returns or throws, so no case falls through into the next one.
    switch(localizedLayoutId) {
      case  1:{
        // A tag has the form resource folder, slash, layout name, then "_0". The same strings
        // appear as keys in InnerLayoutIdLookup, and a mismatch would let getLayoutId accept a tag
        // that this method then rejects.
        if ("layout/fragment_all_episodes_0".equals(tag)) {
          return new FragmentAllEpisodesBindingImpl(mBindingComponent, view);
        }
        // Concatenation renders a non-string tag through String.valueOf, so the message shows
        // whatever object the view actually carried.
        throw new IllegalArgumentException("The tag for fragment_all_episodes is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/fragment_all_favourites_0".equals(tag)) {
          return new FragmentAllFavouritesBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_favourites is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/fragment_all_podcasts_0".equals(tag)) {
          return new FragmentAllPodcastsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_podcasts is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/fragment_all_programs_0".equals(tag)) {
          return new FragmentAllProgramsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_programs is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/fragment_all_programs_page_0".equals(tag)) {
          return new FragmentAllProgramsPageBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_programs_page is invalid. Received: " + tag);
      }
      // Layouts with screen variants test several tags under the same index. The strings are
      // distinct, so at most one test can pass, and the order of the checks does not change which
      // binding is returned.
      case  6:{
        if ("layout/fragment_extended_player_ondemand_0".equals(tag)) {
          return new FragmentExtendedPlayerOndemandBindingImpl(mBindingComponent, view);
        }
        // A view whose tag names the sw600dp folder receives the Sw600dp binding class instead of
        // the default one, even though both share index 6.
        if ("layout-sw600dp/fragment_extended_player_ondemand_0".equals(tag)) {
          return new FragmentExtendedPlayerOndemandBindingSw600dpImpl(mBindingComponent, view);
        }
        if ("layout-land/fragment_extended_player_ondemand_0".equals(tag)) {
          return new FragmentExtendedPlayerOndemandBindingLandImpl(mBindingComponent, view);
        }
        // Reached when the index is 6 but the tag names none of the three folders; for example,
        // "layout-sw720dp/fragment_extended_player_ondemand_0" would throw here.
        throw new IllegalArgumentException("The tag for fragment_extended_player_ondemand is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/fragment_fullscreen_article_0".equals(tag)) {
          return new FragmentFullscreenArticleBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_article is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/fragment_fullscreen_player_0".equals(tag)) {
          return new FragmentFullscreenPlayerBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_player is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/fragment_ondemand_0".equals(tag)) {
          return new FragmentOndemandBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/fragment_ondemand_home_all_shows_0".equals(tag)) {
          return new FragmentOndemandHomeAllShowsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_home_all_shows is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/fragment_ondemand_home_the_latest_0".equals(tag)) {
          return new FragmentOndemandHomeTheLatestBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_home_the_latest is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/fragment_playlist_all_episodes_0".equals(tag)) {
          return new FragmentPlaylistAllEpisodesBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_all_episodes is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/fragment_playlist_all_playlists_0".equals(tag)) {
          return new FragmentPlaylistAllPlaylistsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_all_playlists is invalid. Received: " + tag);
      }
      case  14:{
        // Here the landscape tag is tested first, while case 6 tests the default first; only one
        // string can match, so the ordering has no effect on the result.
        if ("layout-land/fragment_playlist_detail_0".equals(tag)) {
          return new FragmentPlaylistDetailBindingLandImpl(mBindingComponent, view);
        }
        if ("layout-sw600dp/fragment_playlist_detail_0".equals(tag)) {
          return new FragmentPlaylistDetailBindingSw600dpImpl(mBindingComponent, view);
        }
        if ("layout/fragment_playlist_detail_0".equals(tag)) {
          return new FragmentPlaylistDetailBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout-land/fragment_playlist_landing_0".equals(tag)) {
          return new FragmentPlaylistLandingBindingLandImpl(mBindingComponent, view);
        }
        if ("layout/fragment_playlist_landing_0".equals(tag)) {
          return new FragmentPlaylistLandingBindingImpl(mBindingComponent, view);
        }
        if ("layout-sw600dp/fragment_playlist_landing_0".equals(tag)) {
          return new FragmentPlaylistLandingBindingSw600dpImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_landing is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/fragment_show_details_0".equals(tag)) {
          return new FragmentShowDetailsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_details is invalid. Received: " + tag);
      }
      // include_hero_component has the same three folder variants as the extended player, each
      // mapped to its own binding class and all sharing index 17.
      case  17:{
        if ("layout/include_hero_component_0".equals(tag)) {
          return new IncludeHeroComponentBindingImpl(mBindingComponent, view);
        }
        if ("layout-sw600dp/include_hero_component_0".equals(tag)) {
          return new IncludeHeroComponentBindingSw600dpImpl(mBindingComponent, view);
        }
        if ("layout-land/include_hero_component_0".equals(tag)) {
          return new IncludeHeroComponentBindingLandImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hero_component is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/include_hero_component_placeholder_0".equals(tag)) {
          return new IncludeHeroComponentPlaceholderBindingImpl(mBindingComponent, view);
        }
        if ("layout-land/include_hero_component_placeholder_0".equals(tag)) {
          return new IncludeHeroComponentPlaceholderBindingLandImpl(mBindingComponent, view);
        }
        if ("layout-sw600dp/include_hero_component_placeholder_0".equals(tag)) {
          return new IncludeHeroComponentPlaceholderBindingSw600dpImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hero_component_placeholder is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/include_ondemand_castgroup_0".equals(tag)) {
          return new IncludeOndemandCastgroupBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_ondemand_castgroup is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/include_ondemand_home_the_latest_footer_0".equals(tag)) {
          return new IncludeOndemandHomeTheLatestFooterBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_ondemand_home_the_latest_footer is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/include_ondemand_upnext_0".equals(tag)) {
          return new IncludeOndemandUpnextBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_ondemand_upnext is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/include_show_details_loading_0".equals(tag)) {
          return new IncludeShowDetailsLoadingBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_show_details_loading is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/item_audio_episodes_header_0".equals(tag)) {
          return new ItemAudioEpisodesHeaderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_episodes_header is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/item_playlist_episodes_header_0".equals(tag)) {
          return new ItemPlaylistEpisodesHeaderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_episodes_header is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/item_tracklist_header_0".equals(tag)) {
          return new ItemTracklistHeaderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tracklist_header is invalid. Received: " + tag);
      }
      // From here on each case has a single tag string, so a tag carrying any folder qualifier
      // other than plain "layout" ends in the exception.
      case  26:{
        if ("layout/list_item_audio_episode_0".equals(tag)) {
          return new ListItemAudioEpisodeBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_audio_episode is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/list_item_audio_episode_placeholder_0".equals(tag)) {
          return new ListItemAudioEpisodePlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_audio_episode_placeholder is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/list_item_episode_track_0".equals(tag)) {
          return new ListItemEpisodeTrackBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_track is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/list_item_episode_track_placeholder_0".equals(tag)) {
          return new ListItemEpisodeTrackPlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_track_placeholder is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/list_item_home_article_0".equals(tag)) {
          return new ListItemHomeArticleBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_article is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/list_item_home_audio_episode_0".equals(tag)) {
          return new ListItemHomeAudioEpisodeBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_audio_episode is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/list_item_home_error_0".equals(tag)) {
          return new ListItemHomeErrorBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_error is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/list_item_home_feature_0".equals(tag)) {
          return new ListItemHomeFeatureBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_feature is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/list_item_home_feature_all_shows_0".equals(tag)) {
          return new ListItemHomeFeatureAllShowsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_feature_all_shows is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/list_item_home_feature_placeholder_0".equals(tag)) {
          return new ListItemHomeFeaturePlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_feature_placeholder is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/list_item_home_header_0".equals(tag)) {
          return new ListItemHomeHeaderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_header is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/list_item_home_rail_0".equals(tag)) {
          return new ListItemHomeRailBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_rail is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/list_item_home_rail_article_0".equals(tag)) {
          return new ListItemHomeRailArticleBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_rail_article is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/list_item_home_rail_audio_episode_0".equals(tag)) {
          return new ListItemHomeRailAudioEpisodeBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_rail_audio_episode is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/list_item_home_rail_video_0".equals(tag)) {
          return new ListItemHomeRailVideoBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_rail_video is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/list_item_home_show_0".equals(tag)) {
          return new ListItemHomeShowBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_show is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/list_item_home_show_list_0".equals(tag)) {
          return new ListItemHomeShowListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_show_list is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/list_item_home_show_list_placeholder_0".equals(tag)) {
          return new ListItemHomeShowListPlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_show_list_placeholder is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/list_item_home_video_0".equals(tag)) {
          return new ListItemHomeVideoBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_video is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/list_item_landing_hero_0".equals(tag)) {
          return new ListItemLandingHeroBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landing_hero is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/list_item_landing_hero_placeholder_0".equals(tag)) {
          return new ListItemLandingHeroPlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landing_hero_placeholder is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/list_item_playlist_0".equals(tag)) {
          return new ListItemPlaylistBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_playlist is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/list_item_playlist_placeholder_0".equals(tag)) {
          return new ListItemPlaylistPlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_playlist_placeholder is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/list_item_playlists_header_0".equals(tag)) {
          return new ListItemPlaylistsHeaderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_playlists_header is invalid. Received: " + tag);
      }
      case  50:{
        if ("layout/list_item_show_0".equals(tag)) {
          return new ListItemShowBindingImpl(mBindingComponent, view);
        }
        // Index 50 is the last one this method handles, since (50 - 1) / 50 = 0, while 51 already
        // moves to the second group.
        throw new IllegalArgumentException("The tag for list_item_show is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, such as 0 or 51 to 55. getDataBinder never
    // sends those, so the null reaches only callers that invoke this method directly.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for indices 51 through 55: an exact tag match builds
   * the binding, a wrong tag throws IllegalArgumentException, and any other index returns null.
   */
  public final xh3 createSecondGroupBinding(vX mBindingComponent, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  51:{
        if ("layout/list_item_show_horizontal_list_0".equals(tag)) {
          return new ListItemShowHorizontalListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_show_horizontal_list is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/list_item_show_placeholder_0".equals(tag)) {
          return new ListItemShowPlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_show_placeholder is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/list_item_video_episode_0".equals(tag)) {
          return new ListItemVideoEpisodeBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_episode is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/list_item_video_episode_placeholder_0".equals(tag)) {
          return new ListItemVideoEpisodePlaceholderBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_episode_placeholder is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/view_player_custom_controls_0".equals(tag)) {
          return new ViewPlayerCustomControlsBindingImpl(mBindingComponent, view);
        }
        // view_player_custom_controls is the last layout in layoutIndexes, and its single tag
        // string must equal the key stored for it in InnerLayoutIdLookup.
        throw new IllegalArgumentException("The tag for view_player_custom_controls is invalid. Received: " + tag);
      }
    }
    // Indices 1 to 50 end here with null, because they belong to the first group.
    return null;
  }

  /**
   * Returns a fresh list on every call. It holds eight new mapper instances: one from the data
   * binding base adapters, four from packages under the same root package as this one, and three
   * from the binding collection adapter library. The initial capacity of 8 equals the number
   * added.
   */
  @Override
  public List<uX> collectDependencies() {
    ArrayList<uX> result = new ArrayList<uX>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.player.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.recommendations.DataBinderMapperImpl());
    result.add(new au.net.rentatia.triplej.search.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public xh3 getDataBinder(vX mBindingComponent, View view, int layoutId) {
    // Converts the raw resource id to the dense index; an id not in the table yields 0.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Any layout id this mapper does not know skips all work and returns null, without reading the
    // view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because both group methods choose the binding class by
      // comparing it. A view without a tag fails here with a RuntimeException, not the
      // IllegalArgumentException that a wrong tag raises.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, both to the first
      // group; index 51 gives 50 / 50 = 1 and index 55 gives 54 / 50 = 1, both to the second.
      // Subtracting 1 first keeps index 50 in the first group, since 50 / 50 alone would be 1.
      if(methodIndex == 0) {
        return createFirstGroupBinding(mBindingComponent, view, localizedLayoutId, tag);
      }
      // Covers indices 51 to 55, the only values that produce method index 1.
      if(methodIndex == 1) {
        return createSecondGroupBinding(mBindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Returned for an unknown layout id, and also for any method index other than 0 or 1, which
    // the table's maximum of 55 never produces.
    return null;
  }

  /**
   * Multi-view variant. For a known layout id it only checks that the first view carries a tag,
   * throwing the same RuntimeException as the single-view method if not. It builds no binding, so
   * every path that does not throw returns null.
   */
  @Override
  public xh3 getDataBinder(vX mBindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees that views[0] exists
    // when it is read later.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same dense-index lookup as in the single-view method; 0 again means the layout is not one of
    // these.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the create methods: turns a tag string into the layout resource
   * id. A null tag returns 0 without touching the map, and so does any tag that is not in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Several tags map to one id. For example, "layout-land/fragment_playlist_detail_0",
    // "layout-sw600dp/fragment_playlist_detail_0" and "layout/fragment_playlist_detail_0" all
    // return LayoutIds.fragment_playlist_detail.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because returning a null Integer as int would auto-unbox it
    // and throw a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for an integer id. Ids 0 through 20 are present, so 5 gives "item"
   * and 20 gives "viewModel"; any other value, negative ones included, gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Fixed table from integer ids to binding property names, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 21 matches the contiguous keys 0 through 20 filled below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 carries "_all", which in Android data binding stands for every property at once; the
      // named properties take ids 1 to 20 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickListener");
      sKeys.put(2, "adapter");
      sKeys.put(3, "clearClickListener");
      sKeys.put(4, "footerSearchClickListener");
      sKeys.put(5, "item");
      sKeys.put(6, "itemBinding");
      sKeys.put(7, "itemClickListener");
      sKeys.put(8, "itemDecoration");
      sKeys.put(9, "itemDiffUtil");
      sKeys.put(10, "position");
      sKeys.put(11, "rail");
      sKeys.put(12, "recommendationsBinding");
      sKeys.put(13, "searchClickListener");
      sKeys.put(14, "searchResultsBinding");
      sKeys.put(15, "searchResultsDiffUtil");
      sKeys.put(16, "seeAllClickListener");
      sKeys.put(17, "showFooter");
      sKeys.put(18, "showLoading");
      sKeys.put(19, "type");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Table from tag string to layout resource id behind getLayoutId. It holds one key per layout
   * plus the extra landscape and sw600dp keys, so five layouts with three variants each give 55 +
   * 10 = 65 entries.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 65 up to a 128-bucket table, whose resize threshold
     * at the default 0.75 load factor is 96, so the 65 puts below complete without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key must match, character for character, the string tested in the corresponding
      // create case, and its value must be a layout id present in layoutIndexes; otherwise a tag
      // resolved here would not lead back to a binding.
      sKeys.put("layout/fragment_all_episodes_0", LayoutIds.fragment_all_episodes);
      sKeys.put("layout/fragment_all_favourites_0", LayoutIds.fragment_all_favourites);
      sKeys.put("layout/fragment_all_podcasts_0", LayoutIds.fragment_all_podcasts);
      sKeys.put("layout/fragment_all_programs_0", LayoutIds.fragment_all_programs);
      sKeys.put("layout/fragment_all_programs_page_0", LayoutIds.fragment_all_programs_page);
      sKeys.put("layout/fragment_extended_player_ondemand_0", LayoutIds.fragment_extended_player_ondemand);
      // The sw600dp and land keys for a layout store the same id as its default key, so
      // getLayoutId cannot tell variants apart; only the create methods do that, from the tag
      // itself.
      sKeys.put("layout-sw600dp/fragment_extended_player_ondemand_0", LayoutIds.fragment_extended_player_ondemand);
      sKeys.put("layout-land/fragment_extended_player_ondemand_0", LayoutIds.fragment_extended_player_ondemand);
      sKeys.put("layout/fragment_fullscreen_article_0", LayoutIds.fragment_fullscreen_article);
      sKeys.put("layout/fragment_fullscreen_player_0", LayoutIds.fragment_fullscreen_player);
      sKeys.put("layout/fragment_ondemand_0", LayoutIds.fragment_ondemand);
      sKeys.put("layout/fragment_ondemand_home_all_shows_0", LayoutIds.fragment_ondemand_home_all_shows);
      sKeys.put("layout/fragment_ondemand_home_the_latest_0", LayoutIds.fragment_ondemand_home_the_latest);
      sKeys.put("layout/fragment_playlist_all_episodes_0", LayoutIds.fragment_playlist_all_episodes);
      sKeys.put("layout/fragment_playlist_all_playlists_0", LayoutIds.fragment_playlist_all_playlists);
      // The three fragment_playlist_detail keys follow the order of the checks in case 14 (land,
      // then sw600dp, then default), but HashMap ignores insertion order, so this ordering carries
      // no meaning for lookups.
      sKeys.put("layout-land/fragment_playlist_detail_0", LayoutIds.fragment_playlist_detail);
      sKeys.put("layout-sw600dp/fragment_playlist_detail_0", LayoutIds.fragment_playlist_detail);
      sKeys.put("layout/fragment_playlist_detail_0", LayoutIds.fragment_playlist_detail);
      sKeys.put("layout-land/fragment_playlist_landing_0", LayoutIds.fragment_playlist_landing);
      sKeys.put("layout/fragment_playlist_landing_0", LayoutIds.fragment_playlist_landing);
      sKeys.put("layout-sw600dp/fragment_playlist_landing_0", LayoutIds.fragment_playlist_landing);
      sKeys.put("layout/fragment_show_details_0", LayoutIds.fragment_show_details);
      sKeys.put("layout/include_hero_component_0", LayoutIds.include_hero_component);
      sKeys.put("layout-sw600dp/include_hero_component_0", LayoutIds.include_hero_component);
      sKeys.put("layout-land/include_hero_component_0", LayoutIds.include_hero_component);
      sKeys.put("layout/include_hero_component_placeholder_0", LayoutIds.include_hero_component_placeholder);
      sKeys.put("layout-land/include_hero_component_placeholder_0", LayoutIds.include_hero_component_placeholder);
      sKeys.put("layout-sw600dp/include_hero_component_placeholder_0", LayoutIds.include_hero_component_placeholder);
      sKeys.put("layout/include_ondemand_castgroup_0", LayoutIds.include_ondemand_castgroup);
      sKeys.put("layout/include_ondemand_home_the_latest_footer_0", LayoutIds.include_ondemand_home_the_latest_footer);
      sKeys.put("layout/include_ondemand_upnext_0", LayoutIds.include_ondemand_upnext);
      sKeys.put("layout/include_show_details_loading_0", LayoutIds.include_show_details_loading);
      sKeys.put("layout/item_audio_episodes_header_0", LayoutIds.item_audio_episodes_header);
      sKeys.put("layout/item_playlist_episodes_header_0", LayoutIds.item_playlist_episodes_header);
      sKeys.put("layout/item_tracklist_header_0", LayoutIds.item_tracklist_header);
      sKeys.put("layout/list_item_audio_episode_0", LayoutIds.list_item_audio_episode);
      sKeys.put("layout/list_item_audio_episode_placeholder_0", LayoutIds.list_item_audio_episode_placeholder);
      sKeys.put("layout/list_item_episode_track_0", LayoutIds.list_item_episode_track);
      sKeys.put("layout/list_item_episode_track_placeholder_0", LayoutIds.list_item_episode_track_placeholder);
      sKeys.put("layout/list_item_home_article_0", LayoutIds.list_item_home_article);
      sKeys.put("layout/list_item_home_audio_episode_0", LayoutIds.list_item_home_audio_episode);
      sKeys.put("layout/list_item_home_error_0", LayoutIds.list_item_home_error);
      sKeys.put("layout/list_item_home_feature_0", LayoutIds.list_item_home_feature);
      sKeys.put("layout/list_item_home_feature_all_shows_0", LayoutIds.list_item_home_feature_all_shows);
      sKeys.put("layout/list_item_home_feature_placeholder_0", LayoutIds.list_item_home_feature_placeholder);
      sKeys.put("layout/list_item_home_header_0", LayoutIds.list_item_home_header);
      sKeys.put("layout/list_item_home_rail_0", LayoutIds.list_item_home_rail);
      sKeys.put("layout/list_item_home_rail_article_0", LayoutIds.list_item_home_rail_article);
      sKeys.put("layout/list_item_home_rail_audio_episode_0", LayoutIds.list_item_home_rail_audio_episode);
      sKeys.put("layout/list_item_home_rail_video_0", LayoutIds.list_item_home_rail_video);
      sKeys.put("layout/list_item_home_show_0", LayoutIds.list_item_home_show);
      sKeys.put("layout/list_item_home_show_list_0", LayoutIds.list_item_home_show_list);
      sKeys.put("layout/list_item_home_show_list_placeholder_0", LayoutIds.list_item_home_show_list_placeholder);
      sKeys.put("layout/list_item_home_video_0", LayoutIds.list_item_home_video);
      sKeys.put("layout/list_item_landing_hero_0", LayoutIds.list_item_landing_hero);
      sKeys.put("layout/list_item_landing_hero_placeholder_0", LayoutIds.list_item_landing_hero_placeholder);
      sKeys.put("layout/list_item_playlist_0", LayoutIds.list_item_playlist);
      sKeys.put("layout/list_item_playlist_placeholder_0", LayoutIds.list_item_playlist_placeholder);
      sKeys.put("layout/list_item_playlists_header_0", LayoutIds.list_item_playlists_header);
      sKeys.put("layout/list_item_show_0", LayoutIds.list_item_show);
      sKeys.put("layout/list_item_show_horizontal_list_0", LayoutIds.list_item_show_horizontal_list);
      sKeys.put("layout/list_item_show_placeholder_0", LayoutIds.list_item_show_placeholder);
      sKeys.put("layout/list_item_video_episode_0", LayoutIds.list_item_video_episode);
      sKeys.put("layout/list_item_video_episode_placeholder_0", LayoutIds.list_item_video_episode_placeholder);
      // Last of the 65 keys. Adding a layout means adding its tag keys here, its index in
      // layoutIndexes and its case in one of the create methods.
      sKeys.put("layout/view_player_custom_controls_0", LayoutIds.view_player_custom_controls);
    }
  }
}
