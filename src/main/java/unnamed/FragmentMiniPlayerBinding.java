/*
 * Exposes the views of a mini player built on a MotionLayout root: a scrim, an overlay, artwork,
 * title and subtitle text, a seek bar with elapsed and total time text, several image buttons and
 * a play/pause control, each found once by id. The layout declares no variables and
 * executeBindings is empty, so the binding only supplies references; callers update the views and
 * drive the motion layout directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.mainscreen.miniplayer.PlayPauseButton;
import au.net.rentatia.triplej.mainscreen.miniplayer.ScrimView;

/**
 * Binding of layout fragment_mini_player (MiniPlayerFragment).
 */
public class FragmentMiniPlayerBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final ScrimView scrim;
    @NonNull
    public final View overlay;
    @NonNull
    public final ImageView artwork;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView pollButton;
    @NonNull
    public final ImageView openPlayerButton;
    @NonNull
    public final ImageView skipButton;
    @NonNull
    public final View mediaActionView;
    @NonNull
    public final PlayPauseButton playPauseButton;
    @NonNull
    public final ImageView playPauseIcon;

    public FragmentMiniPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself is the motion layout, so the layout's top-level element must be a
        // MotionLayout or this cast throws ClassCastException.
        motionLayout = (MotionLayout) root;
        scrim = root.findViewById(R.id.mini_player_scrim_view);
        overlay = root.findViewById(R.id.mini_player_overlay);
        artwork = root.findViewById(R.id.mini_player_artwork);
        titleText = root.findViewById(R.id.mini_player_title);
        subtitleText = root.findViewById(R.id.mini_player_subtitle);
        progressBar = root.findViewById(R.id.miniPlayerProgressBar);
        progressText = root.findViewById(R.id.miniPlayerTimeElapsedTextView);
        durationText = root.findViewById(R.id.miniPlayerTotalTimeTextView);
        pollButton = root.findViewById(R.id.mini_player_polls_btn);
        openPlayerButton = root.findViewById(R.id.social_interaction_btn);
        skipButton = root.findViewById(R.id.miniPlayerFastForwardButton);
        mediaActionView = root.findViewById(R.id.mini_player_media_action);
        playPauseButton = root.findViewById(R.id.play_pause_button);
        playPauseIcon = root.findViewById(R.id.play_pause_icon);
        // Tags root with this binding so the library can later return it for that view.
        setRootTag(root);
        // Requests a pass that has nothing to bind, since executeBindings is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False reports that no binding work ever waits, letting the library skip executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, as the layout declares none.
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
