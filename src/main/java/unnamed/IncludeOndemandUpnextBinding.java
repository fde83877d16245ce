/*
 * Gives the up-next card's title text, artwork and progress bar as fields, each found by id once
 * in the constructor. Callers fill these views directly; setVariable rejects any id and
 * executeBindings does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.net.rentatia.triplej.R;

/**
 * Binding of layout include_ondemand_upnext, the "up next" card over the On Demand video.
 */
public class IncludeOndemandUpnextBinding extends ViewDataBinding {
    @NonNull
    public final TextView extendedPlayerVideoUpNextTextView;
    @NonNull
    public final ImageView extendedPlayerVideoUpNextArtwork;
    @NonNull
    public final ProgressBar extendedPlayerVideoUpNextProgress;

    public IncludeOndemandUpnextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The title field is read from the layout id extendedPlayerVideoUpNextEpisodeTitle, not an
        // id named like the field.
        extendedPlayerVideoUpNextTextView = root.findViewById(R.id.extendedPlayerVideoUpNextEpisodeTitle);
        extendedPlayerVideoUpNextArtwork = root.findViewById(R.id.extendedPlayerVideoUpNextArtwork);
        extendedPlayerVideoUpNextProgress = root.findViewById(R.id.extendedPlayerVideoUpNextProgress);
        // Links the root view to this binding so the binding can be fetched again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no expressions there is no work waiting.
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
