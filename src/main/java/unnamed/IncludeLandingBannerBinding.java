/*
 * Holds the banner's artwork, texts, buttons and optional player as fields, each found by id once
 * when the binding is built, so a fragment uses them without searching the view tree. Nothing is
 * bound from data, so every binding hook is empty or returns false, and a rebind changes no view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout include_landing_banner (the banner of ShowPlaylistLandingFragment). The layout has no variables.
 */
public class IncludeLandingBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView heroArtwork;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final Button watchAll;
    @NonNull
    public final ImageButton favourite;
    @NonNull
    public final ImageButton share;
    /**
     * Nullable because findViewById returns null when the inflated layout has no view with id
     * player, so callers must check it before use.
     */
    @Nullable
    public final StyledPlayerView player;

    public IncludeLandingBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields: none are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        heroArtwork = root.findViewById(R.id.heroArtwork);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        watchAll = root.findViewById(R.id.watchAll);
        favourite = root.findViewById(R.id.favourite);
        share = root.findViewById(R.id.share);
        player = root.findViewById(R.id.player);
        // Tags the root with this binding, so a later lookup of the binding from the view finds
        // this one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
