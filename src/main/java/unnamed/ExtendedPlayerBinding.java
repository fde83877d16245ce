/*
 * Holds direct references to the views of an On Demand extended-player layout, found by id once
 * when the binding is built. Views that a layout variant may lack are nullable. The cast group and
 * the up-next panel each get their own sub-binding over their included views. The layout declares
 * no binding variables or observed fields, so the data-binding hooks accept nothing and bind
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import au.net.rentatia.triplej.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of layout fragment_extended_player_ondemand (ExtendedPlayerFragment). The fields the
 * layout's variants may lack are nullable: this layout has no full-screen motion layout.
 */
public class ExtendedPlayerBinding extends ViewDataBinding {
    /**
     * Each nullable field is null when the inflated variant has no view with that id, so check it
     * before use.
     */
    @Nullable
    public final MotionLayout extendedPlayerMotionLayout;
    @Nullable
    public final MotionLayout extendedPlayerFullscreenMotionLayout;
    @Nullable
    public final View extendedPlayerContainer;
    @Nullable
    public final ImageView extendedPlayerCloseButton;
    @Nullable
    public final MediaRouteButton extendedPlayerCastButton;
    @Nullable
    public final TextView extendedPlayerNowPlayingTitle;
    /**
     * The non-null fields are the views this binding expects in every variant.
     */
    @NonNull
    public final View exoPlayerErrorPlaceholder;
    @NonNull
    public final PlayerView extendedPlayerVideoPlayerView;
    @NonNull
    public final IncludeOndemandCastgroupBinding extendedPlayerVideoCast;
    @NonNull
    public final IncludeOndemandUpnextBinding extendedPlayerVideoUpNext;
    @Nullable
    public final View playerErrorView;
    @Nullable
    public final TextView playerErrorTextView;
    @Nullable
    public final View retryButton;
    @NonNull
    public final ImageView extendedPlayerTrackArtwork;
    @Nullable
    public final NestedScrollView extendedPlayerScrollView;
    @NonNull
    public final TextView extendedPlayerTrackTitle;
    @NonNull
    public final TextView extendedPlayerProgrammeTitle;
    @NonNull
    public final View extendedPlayerPresentersContainer;
    @NonNull
    public final TextView extendedPlayerPresenters;
    @Nullable
    public final RecyclerView extendedPlayerRecyclerView;

    /**
     * root is the inflated layout's top view, and every lookup searches its whole tree.
     */
    public ExtendedPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, matching onFieldChange, which has none to
        // watch.
        super(bindingComponent, root, 0);
        extendedPlayerMotionLayout = root.findViewById(R.id.onDemandExtendedPlayerMotionLayout);
        extendedPlayerFullscreenMotionLayout = root.findViewById(R.id.onDemandExtendedPlayerLandscapeLayout);
        extendedPlayerContainer = root.findViewById(R.id.extended_player_header_container);
        extendedPlayerCloseButton = root.findViewById(R.id.extendedPlayerExpandCollapseArrow);
        extendedPlayerCastButton = root.findViewById(R.id.extendedPlayerChromecastButton);
        extendedPlayerNowPlayingTitle = root.findViewById(R.id.extendedPlayerNowPlayingTextView);
        exoPlayerErrorPlaceholder = root.findViewById(R.id.exo_player_error_placeholder);
        extendedPlayerVideoPlayerView = root.findViewById(R.id.extendedPlayerVideoPlayerView);
        // Wraps the included cast group's view in its own binding; the up-next panel below is
        // wrapped the same way.
        extendedPlayerVideoCast = new IncludeOndemandCastgroupBinding(bindingComponent, root.findViewById(R.id.extendedPlayerVideoCastGroup));
        extendedPlayerVideoUpNext = new IncludeOndemandUpnextBinding(bindingComponent, root.findViewById(R.id.extendedPlayerUpNextContainer));
        playerErrorView = root.findViewById(R.id.extendedPlayerErrorContainer);
        playerErrorTextView = root.findViewById(R.id.extendedPlayerErrorTitleTextView);
        retryButton = root.findViewById(R.id.extendedPlayerErrorButton);
        extendedPlayerTrackArtwork = root.findViewById(R.id.extendedPlayerTrackArtwork);
        extendedPlayerScrollView = root.findViewById(R.id.extendedPlayerScrollView);
        extendedPlayerTrackTitle = root.findViewById(R.id.extendedPlayerTitleTextView);
        extendedPlayerProgrammeTitle = root.findViewById(R.id.extendedPlayerMetadataTextView);
        extendedPlayerPresentersContainer = root.findViewById(R.id.extendedPlayerDescriptionGroup);
        extendedPlayerPresenters = root.findViewById(R.id.extendedPlayerDescriptionTextView);
        extendedPlayerRecyclerView = root.findViewById(R.id.extendedPlayerRecyclerView);
        // Tags the root with this binding so data binding can find the binding again from the
        // view.
        setRootTag(root);
        // Requests a first binding pass, which has nothing to bind here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which is empty, so a rebind changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so a binding is never pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers the variable id is not one this layout takes, and every id
        // is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever triggers a rebind.
        return false;
    }

    /**
     * Empty, since the layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
