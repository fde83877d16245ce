/*
 * Holds the header's artwork, title, subtitle, duration and three buttons (play all, shuffle,
 * share), all found by id in the constructor and then filled directly by the caller. Since nothing
 * is bound from data, the overridden hooks report nothing to bind and nothing pending.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout include_playlist_header (the header of PlaylistDetailFragment). The layout has no variables.
 */
public class IncludePlaylistHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView heroArtwork;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView duration;
    @NonNull
    public final Button playAllButton;
    @NonNull
    public final Button shuffleButton;
    @NonNull
    public final ImageButton shareButton;

    public IncludePlaylistHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields to ViewDataBinding, so no field change is tracked for this
        // layout.
        super(bindingComponent, root, 0);
        heroArtwork = root.findViewById(R.id.heroArtwork);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        duration = root.findViewById(R.id.duration);
        playAllButton = root.findViewById(R.id.playAllButton);
        shuffleButton = root.findViewById(R.id.shuffleButton);
        shareButton = root.findViewById(R.id.shareButton);

        // Tagging the root here lets the framework map the view back to this binding later.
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
        // Returning false tells the caller that the given variable id is not one this layout
        // declares.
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
