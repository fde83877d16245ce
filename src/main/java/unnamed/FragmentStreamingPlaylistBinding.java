/*
 * Holds the streaming playlist screen's views: the toolbar, the current track's artwork, title,
 * artist and album, the list of playlists and a close button. The snake_case ids map to camelCase
 * fields, and each view is resolved once in the constructor before the root is tagged and a rebind
 * is requested. There are no variables, so nothing is bound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout fragment_streaming_playlist (PlaylistFragment).
 */
public class FragmentStreamingPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView trackArtwork;
    @NonNull
    public final TextView trackTitle;
    @NonNull
    public final TextView trackArtist;
    @NonNull
    public final TextView trackAlbum;
    @NonNull
    public final RecyclerView playlists;
    @NonNull
    public final ImageButton closeButton;

    public FragmentStreamingPlaylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // track_artwork becomes trackArtwork; if the id in R does not match the layout,
        // findViewById returns null into a field marked NonNull.
        trackArtwork = root.findViewById(R.id.track_artwork);
        trackTitle = root.findViewById(R.id.track_title);
        trackArtist = root.findViewById(R.id.track_artist);
        trackAlbum = root.findViewById(R.id.track_album);
        playlists = root.findViewById(R.id.playlists);
        closeButton = root.findViewById(R.id.close_button);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no expressions there is never pending work, however many rebinds are requested.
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
