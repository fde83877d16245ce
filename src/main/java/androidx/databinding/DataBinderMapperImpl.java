/*
 * Maps layout resource ids and root-view tags to binding classes for data binding. The constructor
 * registers five mappers on MergedDataBinderMapper, which asks them in the order they were added
 * and keeps the first non-null binding or non-zero layout id. Each of the two nested mappers
 * handles a fixed set of layouts. getDataBinder checks the layout id, then requires the root
 * view's tag to name that layout, and getLayoutId maps a tag back to its id. For anything it
 * doesn't own, each returns null or 0, and that is what lets a lookup fall through to the next
 * mapper.
 */
package androidx.databinding;

import android.view.View;

import au.net.rentatia.triplej.R;

/**
 * The app's data-binding mapper, which DataBindingUtil creates. Layouts are written in their
 * compiled data-binding form: the root view carries the tag "layout/NAME_0" (or
 * "layout-QUALIFIER/NAME_0" in a variant folder), and each layout maps to its binding class here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Package-private, so only classes in androidx.databinding can construct it.
     */
    DataBinderMapperImpl() {
        // Registration order is lookup order. A layout id that an earlier mapper answers, or
        // throws on, never reaches a later one, so the app's own layouts are tried first, then
        // search, then the three feature mappers.
        addMapper(new AppLayouts());
        addMapper(new SearchLayouts());
        addMapper(new unnamed.OnDemandDataBinderMapper());
        addMapper(new unnamed.SongRequestDataBinderMapper());
        addMapper(new unnamed.Hottest100DataBinderMapper());
    }

    /**
     * The app's own layouts.
     */
    static class AppLayouts extends DataBinderMapper {

        /**
         * Resolves one inflated root view: the layout id picks the branch, and the root's tag must
         * match it exactly. A view inflated from a different layout, or from a resource folder not
         * listed, fails with an exception instead of being bound with the wrong class. For
         * example, layoutId activity_main with tag "layout-sw600dp/activity_main_0" yields
         * ActivityMainBinding, while the same id with "layout-land/activity_main_0" throws.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            // Read once and compared with equals on each string literal, so a null or non-string
            // tag fails every match and ends in the exception for its layout, printed as
            // "Received: null" when null.
            Object tag = view.getTag();
            if (layoutId == R.layout.activity_main) {
                // activity_main is the only layout here with a second folder variant, and both
                // tags build the same binding class.
                if ("layout/activity_main_0".equals(tag) || "layout-sw600dp/activity_main_0".equals(tag)) {
                    return new unnamed.ActivityMainBinding(bindingComponent, view);
                }
                // Throwing here, rather than returning null, keeps the merged mapper from offering
                // a wrongly tagged view to the other mappers.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Every layout from here on accepts a single tag, so a tag from any other resource
            // folder is rejected.
            if (layoutId == R.layout.fragment_station_list) {
                if ("layout/fragment_station_list_0".equals(tag)) {
                    return new unnamed.FragmentStationListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_list is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.view_error_banner) {
                if ("layout/view_error_banner_0".equals(tag)) {
                    return new unnamed.ViewErrorBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_error_banner is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_mini_player) {
                if ("layout/fragment_mini_player_0".equals(tag)) {
                    return new unnamed.FragmentMiniPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mini_player is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_social_interaction) {
                if ("layout/fragment_social_interaction_0".equals(tag)) {
                    return new unnamed.FragmentSocialInteractionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_social_interaction is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_poll) {
                if ("layout/fragment_poll_0".equals(tag)) {
                    return new unnamed.FragmentPollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_poll is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.item_poll_answer) {
                if ("layout/item_poll_answer_0".equals(tag)) {
                    return new unnamed.ItemPollAnswerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_poll_answer is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_streaming_tracklist) {
                if ("layout/fragment_streaming_tracklist_0".equals(tag)) {
                    return new unnamed.FragmentStreamingTracklistBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_streaming_tracklist is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.view_sound_bars) {
                if ("layout/view_sound_bars_0".equals(tag)) {
                    return new unnamed.ViewSoundBarsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_sound_bars is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_streaming_playlist) {
                if ("layout/fragment_streaming_playlist_0".equals(tag)) {
                    return new unnamed.FragmentStreamingPlaylistBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_streaming_playlist is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_extended_player_ondemand) {
                if ("layout/fragment_extended_player_ondemand_0".equals(tag)) {
                    // The binding class name differs from the layout name here and for the live
                    // radio page below; the layout id and tag tie them together, not the class
                    // name.
                    return new unnamed.ExtendedPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_extended_player_ondemand is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_extended_player_live_radio_page) {
                if ("layout/fragment_extended_player_live_radio_page_0".equals(tag)) {
                    return new unnamed.LiveRadioPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_extended_player_live_radio_page is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_fullscreen_player) {
                if ("layout/fragment_fullscreen_player_0".equals(tag)) {
                    return new unnamed.FragmentFullscreenPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fullscreen_player is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_webview) {
                if ("layout/fragment_webview_0".equals(tag)) {
                    // Unlike the other branches, this one goes through the binding's static
                    // bind(view), so bindingComponent is not handed to it.
                    return unnamed.FragmentWebviewBinding.bind(view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
            }
            // Returns null rather than throwing for ids this mapper doesn't own, so SearchLayouts
            // and the feature mappers get their turn.
            return null;
        }

        /**
         * Returns null for every id, so this mapper never binds a layout inflated with several
         * root views.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return null;
        }

        /**
         * The inverse of the tag check in getDataBinder: every tag accepted there has a case here
         * giving the same layout id, including both activity_main folders. 0 means "not mine". It
         * is returned for a null tag and for anything unlisted, and it makes the merged mapper ask
         * the next one.
         */
        @Override
        public int getLayoutId(String tag) {
            // A switch on a null String throws NullPointerException, so null has to be handled
            // before the switch.
            if (tag == null) {
                return 0;
            }
            switch (tag) {
                // Both folder tags fall through to the one layout id.
                case "layout/activity_main_0":
                case "layout-sw600dp/activity_main_0":
                    return R.layout.activity_main;
                case "layout/fragment_station_list_0":
                    return R.layout.fragment_station_list;
                case "layout/view_error_banner_0":
                    return R.layout.view_error_banner;
                case "layout/fragment_mini_player_0":
                    return R.layout.fragment_mini_player;
                case "layout/fragment_social_interaction_0":
                    return R.layout.fragment_social_interaction;
                case "layout/fragment_poll_0":
                    return R.layout.fragment_poll;
                case "layout/item_poll_answer_0":
                    return R.layout.item_poll_answer;
                case "layout/fragment_streaming_tracklist_0":
                    return R.layout.fragment_streaming_tracklist;
                case "layout/fragment_streaming_playlist_0":
                    return R.layout.fragment_streaming_playlist;
                case "layout/view_sound_bars_0":
                    return R.layout.view_sound_bars;
                case "layout/fragment_extended_player_ondemand_0":
                    return R.layout.fragment_extended_player_ondemand;
                case "layout/fragment_extended_player_live_radio_page_0":
                    return R.layout.fragment_extended_player_live_radio_page;
                case "layout/fragment_fullscreen_player_0":
                    return R.layout.fragment_fullscreen_player;
                case "layout/fragment_webview_0":
                    return R.layout.fragment_webview;
                default:
                    return 0;
            }
        }

        /**
         * This mapper supplies no binding-variable names; null leaves the lookup to the other
         * mappers.
         */
        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    /**
     * The search screen's layouts, bound by the first commit's search data-binding classes.
     */
    static class SearchLayouts extends DataBinderMapper {

        /**
         * Same contract as AppLayouts.getDataBinder, for the search screen's seven layouts. Their
         * binding classes are the Impl classes in the search databinding package, and every branch
         * uses the (bindingComponent, view) constructor.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            Object tag = view.getTag();
            if (layoutId == R.layout.fragment_search) {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new au.net.rentatia.triplej.search.databinding.FragmentSearchBindingImpl(bindingComponent, view);
                }
                // A known search layout with a wrong or missing tag throws rather than falling
                // through to later mappers.
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.search_results_header_item) {
                if ("layout/search_results_header_item_0".equals(tag)) {
                    return new au.net.rentatia.triplej.search.databinding.SearchResultsHeaderItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_results_header_item is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.search_recommendations_history_item) {
                if ("layout/search_recommendations_history_item_0".equals(tag)) {
                    return new au.net.rentatia.triplej.search.databinding.SearchRecommendationsHistoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_recommendations_history_item is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.search_result_video_item) {
                if ("layout/search_result_video_item_0".equals(tag)) {
                    return new au.net.rentatia.triplej.search.databinding.SearchResultVideoItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_result_video_item is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.search_result_program_item) {
                if ("layout/search_result_program_item_0".equals(tag)) {
                    return new au.net.rentatia.triplej.search.databinding.SearchResultProgramItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_result_program_item is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.search_result_audio_episode_item) {
                if ("layout/search_result_audio_episode_item_0".equals(tag)) {
                    return new au.net.rentatia.triplej.search.databinding.SearchResultAudioEpisodeItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_result_audio_episode_item is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.search_result_article_item) {
                if ("layout/search_result_article_item_0".equals(tag)) {
                    return new au.net.rentatia.triplej.search.databinding.SearchResultArticleItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_result_article_item is invalid. Received: " + tag);
            }
            // Unowned ids return null, so the feature mappers added after this one are consulted.
            return null;
        }

        /**
         * Returns null for every id, so no search layout is bound here from several root views.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return null;
        }

        /**
         * The seven tags accepted by getDataBinder map back to their layout ids; null and unknown
         * tags give 0.
         */
        @Override
        public int getLayoutId(String tag) {
            // Guards the switch, which would throw NullPointerException on a null String.
            if (tag == null) {
                return 0;
            }
            switch (tag) {
                case "layout/fragment_search_0":
                    return R.layout.fragment_search;
                case "layout/search_results_header_item_0":
                    return R.layout.search_results_header_item;
                case "layout/search_recommendations_history_item_0":
                    return R.layout.search_recommendations_history_item;
                case "layout/search_result_video_item_0":
                    return R.layout.search_result_video_item;
                case "layout/search_result_program_item_0":
                    return R.layout.search_result_program_item;
                case "layout/search_result_audio_episode_item_0":
                    return R.layout.search_result_audio_episode_item;
                case "layout/search_result_article_item_0":
                    return R.layout.search_result_article_item;
                default:
                    return 0;
            }
        }

        /**
         * Supplies no binding-variable names; null passes the question on to the other mappers.
         */
        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
