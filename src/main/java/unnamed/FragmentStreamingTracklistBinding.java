/*
 * Holds the views of the streaming tracklist screen: the toolbar, the track list, a not-found
 * panel with title, description and retry button, a video splash and a progress bar. Each is found
 * by id in the constructor. The binding has no variables, so its overrides report nothing pending
 * and do no work.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout fragment_streaming_tracklist (StreamingTracklistFragment).
 */
public class FragmentStreamingTracklistBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView tracks;
    @NonNull
    public final TextView trackNotFoundDescription;
    /**
     * Typed as a plain View, so callers can change its visibility but need a cast for anything
     * specific to its layout type.
     */
    @NonNull
    public final View trackNotFoundLayout;
    @NonNull
    public final TextView trackNotFoundTitle;
    @NonNull
    public final Button tryAgainButton;
    /**
     * A VideoView plays nothing until a video source is set and start is called on it.
     */
    @NonNull
    public final VideoView streamingMusicSplash;
    @NonNull
    public final ProgressBar streamingProgress;

    public FragmentStreamingTracklistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        tracks = root.findViewById(R.id.tracks);
        trackNotFoundDescription = root.findViewById(R.id.track_not_found_description);
        trackNotFoundLayout = root.findViewById(R.id.track_not_found_layout);
        trackNotFoundTitle = root.findViewById(R.id.track_not_found_title);
        tryAgainButton = root.findViewById(R.id.try_again_button);
        streamingMusicSplash = root.findViewById(R.id.streaming_music_splash);
        streamingProgress = root.findViewById(R.id.streaming_progress);
        setRootTag(root);
        // This calls the override just below, so a rebind is queued even though there is nothing
        // to bind.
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
