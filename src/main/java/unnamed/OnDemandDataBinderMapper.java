/*
 * Maps the On Demand screens' layout resource ids to their data-binding classes, and the tag on a
 * bound root view back to its layout id. getDataBinder checks the view's tag against the string
 * "layout/<name>_0" expected for the given layout id and builds that layout's binding; getLayoutId
 * does the reverse lookup from tag to id. Both cover the same 24 layouts: ten with their own
 * binding classes and fourteen home cells that share HomeListItemBinding. Adding a layout
 * therefore means adding it to getDataBinder (or homeCellName) and to getLayoutId together.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * The On Demand screens' layouts and their binding classes, for the app's DataBinderMapperImpl.
 */
public class OnDemandDataBinderMapper extends DataBinderMapper {

    /**
     * Returns a binding only when layoutId is one of this mapper's layouts and the view's tag
     * matches it. A known layout with a wrong or missing tag throws IllegalArgumentException,
     * while a layout this mapper does not know returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag may be null; equals() treats null as a mismatch rather than an error, so an
        // untagged view for a known layout reaches the throw.
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_ondemand) {
            if ("layout/fragment_ondemand_0".equals(tag)) {
                return new FragmentOndemandBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ondemand is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_ondemand_home_the_latest) {
            if ("layout/fragment_ondemand_home_the_latest_0".equals(tag)) {
                return new FragmentOndemandHomeTheLatestBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ondemand_home_the_latest is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_ondemand_home_all_shows) {
            if ("layout/fragment_ondemand_home_all_shows_0".equals(tag)) {
                return new FragmentOndemandHomeAllShowsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ondemand_home_all_shows is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_all_programs) {
            if ("layout/fragment_all_programs_0".equals(tag)) {
                return new FragmentAllProgramsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_programs is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_show_details with the tag "layout/fragment_show_details_0"
        // gives a FragmentShowDetailsBinding; the same id with "layout/fragment_show_details_1" or
        // no tag throws.
        if (layoutId == R.layout.fragment_show_details) {
            if ("layout/fragment_show_details_0".equals(tag)) {
                return new FragmentShowDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_details is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_playlist_detail) {
            if ("layout/fragment_playlist_detail_0".equals(tag)) {
                return new FragmentPlaylistDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_playlist_landing) {
            if ("layout/fragment_playlist_landing_0".equals(tag)) {
                return new FragmentPlaylistLandingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playlist_landing is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_playlist_all_episodes) {
            if ("layout/fragment_playlist_all_episodes_0".equals(tag)) {
                return new FragmentPlaylistAllEpisodesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playlist_all_episodes is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_all_episodes) {
            if ("layout/fragment_all_episodes_0".equals(tag)) {
                return new FragmentAllEpisodesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_episodes is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.list_item_show) {
            if ("layout/list_item_show_0".equals(tag)) {
                return new ListItemShowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_show is invalid. Received: " + tag);
        }
        // Ids not matched above are tried as home cells; homeCellName supplies the layout name
        // used to build the expected tag, e.g. list_item_home_rail needs
        // "layout/list_item_home_rail_0".
        String homeCell = homeCellName(layoutId);
        if (homeCell != null) {
            // All fourteen home cells get the same HomeListItemBinding class; only this tag check
            // ties the view to its layout.
            if (("layout/" + homeCell + "_0").equals(tag)) {
                return new HomeListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for " + homeCell + " is invalid. Received: " + tag);
        }
        // Any id outside the 24 layouts handled here returns null instead of throwing.
        return null;
    }

    /**
     * The name of the On Demand home cell layout [layoutId] (bound by HomeListItemBinding), or
     * null when it is not one.
     */
    private static String homeCellName(int layoutId) {
        // Each name must match the layout's tag exactly, because it becomes both the expected tag
        // and the exception text. A misspelt name here makes a correctly tagged view throw.
        if (layoutId == R.layout.list_item_home_article) return "list_item_home_article";
        if (layoutId == R.layout.list_item_home_audio_episode) return "list_item_home_audio_episode";
        if (layoutId == R.layout.list_item_home_error) return "list_item_home_error";
        if (layoutId == R.layout.list_item_home_feature) return "list_item_home_feature";
        if (layoutId == R.layout.list_item_home_feature_all_shows) return "list_item_home_feature_all_shows";
        if (layoutId == R.layout.list_item_home_feature_placeholder) return "list_item_home_feature_placeholder";
        if (layoutId == R.layout.list_item_home_rail) return "list_item_home_rail";
        if (layoutId == R.layout.list_item_home_rail_article) return "list_item_home_rail_article";
        if (layoutId == R.layout.list_item_home_rail_audio_episode) return "list_item_home_rail_audio_episode";
        if (layoutId == R.layout.list_item_home_rail_video) return "list_item_home_rail_video";
        if (layoutId == R.layout.list_item_home_show) return "list_item_home_show";
        if (layoutId == R.layout.list_item_home_show_list) return "list_item_home_show_list";
        if (layoutId == R.layout.list_item_home_show_list_placeholder) return "list_item_home_show_list_placeholder";
        if (layoutId == R.layout.list_item_home_video) return "list_item_home_video";
        return null;
    }

    /**
     * The overload that takes several views binds nothing here; it returns null for every layout
     * id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns the layout id for a tag, or 0 for a null or unknown tag; 0 is never a valid resource
     * id, so callers can tell the two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // Switching on a null String throws NullPointerException, so a null tag is answered before
        // the switch.
        if (tag == null) {
            return 0;
        }
        // The cases must stay in step with getDataBinder and homeCellName. A tag listed here but
        // not handled there yields an id for which getDataBinder returns null.
        switch (tag) {
            case "layout/fragment_ondemand_0":
                return R.layout.fragment_ondemand;
            case "layout/fragment_ondemand_home_the_latest_0":
                return R.layout.fragment_ondemand_home_the_latest;
            case "layout/fragment_ondemand_home_all_shows_0":
                return R.layout.fragment_ondemand_home_all_shows;
            case "layout/fragment_all_programs_0":
                return R.layout.fragment_all_programs;
            case "layout/fragment_show_details_0":
                return R.layout.fragment_show_details;
            case "layout/fragment_playlist_detail_0":
                return R.layout.fragment_playlist_detail;
            case "layout/fragment_playlist_landing_0":
                return R.layout.fragment_playlist_landing;
            case "layout/fragment_playlist_all_episodes_0":
                return R.layout.fragment_playlist_all_episodes;
            case "layout/fragment_all_episodes_0":
                return R.layout.fragment_all_episodes;
            case "layout/list_item_show_0":
                return R.layout.list_item_show;
            case "layout/list_item_home_article_0":
                return R.layout.list_item_home_article;
            case "layout/list_item_home_audio_episode_0":
                return R.layout.list_item_home_audio_episode;
            case "layout/list_item_home_error_0":
                return R.layout.list_item_home_error;
            case "layout/list_item_home_feature_0":
                return R.layout.list_item_home_feature;
            case "layout/list_item_home_feature_all_shows_0":
                return R.layout.list_item_home_feature_all_shows;
            case "layout/list_item_home_feature_placeholder_0":
                return R.layout.list_item_home_feature_placeholder;
            case "layout/list_item_home_rail_0":
                return R.layout.list_item_home_rail;
            case "layout/list_item_home_rail_article_0":
                return R.layout.list_item_home_rail_article;
            case "layout/list_item_home_rail_audio_episode_0":
                return R.layout.list_item_home_rail_audio_episode;
            case "layout/list_item_home_rail_video_0":
                return R.layout.list_item_home_rail_video;
            case "layout/list_item_home_show_0":
                return R.layout.list_item_home_show;
            case "layout/list_item_home_show_list_0":
                return R.layout.list_item_home_show_list;
            case "layout/list_item_home_show_list_placeholder_0":
                return R.layout.list_item_home_show_list_placeholder;
            case "layout/list_item_home_video_0":
                return R.layout.list_item_home_video;
            // Tags of other layouts, or with any suffix other than _0, give 0.
            default:
                return 0;
        }
    }

    /**
     * This mapper names no binding variable ids; every id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
