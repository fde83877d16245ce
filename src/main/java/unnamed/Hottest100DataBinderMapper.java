/*
 * Maps the Hottest 100 layouts to their binding classes for data binding's lookup. getLayoutId
 * turns a root view's tag into a layout id, and getDataBinder checks that tag against the
 * requested layout before building the binding. layoutName and getLayoutId list the same eight
 * layouts and tags. A layout added to one must also be added to the other and to the dispatch in
 * getDataBinder.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * The Hottest 100 screens' layouts and their binding classes, for the app's DataBinderMapperImpl.
 */
public class Hottest100DataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The root's tag must read "layout/<name>_0" for the requested layout, for example
        // "layout/fragment_hottest100_score_card_0".
        Object tag = view.getTag();
        String name = layoutName(layoutId);
        // An id outside the eight listed yields null rather than an error.
        if (name == null) {
            return null;
        }
        // A known layout whose tag is missing or mismatched is rejected with an exception, so a
        // view inflated from another layout never gets this layout's binding class.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_hottest100_webview_activity) {
            return new Hottest100WebviewActivityBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_hottest100_score_card) {
            return new ActivityHottest100ScoreCardBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_hottest100_score_card) {
            return new FragmentHottest100ScoreCardBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_hottest100_score_card_share) {
            return new HottestScoreCardShareBinding(bindingComponent, view);
        }
        // The four item layouts (infographic item, share badge, share your vote and share
        // placeholder) all fall through to ScoreCardItemBinding.
        return new ScoreCardItemBinding(bindingComponent, view);
    }

    private static String layoutName(int layoutId) {
        if (layoutId == R.layout.activity_hottest100_webview_activity) return "activity_hottest100_webview_activity";
        if (layoutId == R.layout.activity_hottest100_score_card) return "activity_hottest100_score_card";
        if (layoutId == R.layout.fragment_hottest100_score_card) return "fragment_hottest100_score_card";
        if (layoutId == R.layout.fragment_hottest100_score_card_share) return "fragment_hottest100_score_card_share";
        if (layoutId == R.layout.item_score_card_inforgraphic_item) return "item_score_card_inforgraphic_item";
        if (layoutId == R.layout.item_score_card_share_badge) return "item_score_card_share_badge";
        if (layoutId == R.layout.item_score_card_share_your_vote) return "item_score_card_share_your_vote";
        if (layoutId == R.layout.item_score_card_share_placeholder) return "item_score_card_share_placeholder";
        return null;
    }

    /**
     * Bindings are never built from several root views here; every layout returns null on this
     * path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Unknown tags, including null, map to 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_hottest100_webview_activity_0".equals(tag)) return R.layout.activity_hottest100_webview_activity;
        if ("layout/activity_hottest100_score_card_0".equals(tag)) return R.layout.activity_hottest100_score_card;
        if ("layout/fragment_hottest100_score_card_0".equals(tag)) return R.layout.fragment_hottest100_score_card;
        if ("layout/fragment_hottest100_score_card_share_0".equals(tag)) return R.layout.fragment_hottest100_score_card_share;
        if ("layout/item_score_card_inforgraphic_item_0".equals(tag)) return R.layout.item_score_card_inforgraphic_item;
        if ("layout/item_score_card_share_badge_0".equals(tag)) return R.layout.item_score_card_share_badge;
        if ("layout/item_score_card_share_your_vote_0".equals(tag)) return R.layout.item_score_card_share_your_vote;
        if ("layout/item_score_card_share_placeholder_0".equals(tag)) return R.layout.item_score_card_share_placeholder;
        return 0;
    }

    /**
     * This mapper names no BR ids; every id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
