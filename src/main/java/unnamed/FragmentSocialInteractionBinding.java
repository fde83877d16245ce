/*
 * Collects the views of the reaction bar, each found once by id in the constructor. These are four
 * reactions, an emitter of the same view type for each, the container the particles go into, the
 * overlay and the guideline. The layout declares no variables, so the overrides below report no
 * pending work and bind nothing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.live.widget.ReactionView;

/**
 * Binding of layout fragment_social_interaction (the reaction bar, ReactionBarFragment): the four
 * reactions, an emitter above each for the particles, the container the particles are drawn in,
 * the overlay that closes the bar and the guideline the bar sits on.
 */
public class FragmentSocialInteractionBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View reactionBar;
    @NonNull
    public final ReactionView reactionView1;
    @NonNull
    public final ReactionView reactionView2;
    @NonNull
    public final ReactionView reactionView3;
    @NonNull
    public final ReactionView reactionView4;
    /**
     * The emitters share the ReactionView type with the reactions, and emitterViewN belongs to
     * reactionViewN by its number.
     */
    @NonNull
    public final ReactionView emitterView1;
    @NonNull
    public final ReactionView emitterView2;
    @NonNull
    public final ReactionView emitterView3;
    @NonNull
    public final ReactionView emitterView4;
    @NonNull
    public final FrameLayout particleContainer;
    @NonNull
    public final View overlay;
    @NonNull
    public final Guideline guideline;

    public FragmentSocialInteractionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ids here are snake_case and spell out their numbers, so emoji_one feeds reactionView1;
        // field names and ids do not match one to one.
        reactionBar = root.findViewById(R.id.reaction_bar);
        reactionView1 = root.findViewById(R.id.emoji_one);
        reactionView2 = root.findViewById(R.id.emoji_two);
        reactionView3 = root.findViewById(R.id.emoji_three);
        reactionView4 = root.findViewById(R.id.emoji_four);
        emitterView1 = root.findViewById(R.id.emoji_one_emitter);
        emitterView2 = root.findViewById(R.id.emoji_two_emitter);
        emitterView3 = root.findViewById(R.id.emoji_three_emitter);
        emitterView4 = root.findViewById(R.id.emoji_four_emitter);
        particleContainer = root.findViewById(R.id.particle_container);
        overlay = root.findViewById(R.id.social_interaction_overlay);
        // Guideline is a ConstraintLayout helper that lays nothing out itself; other views in the
        // layout can be constrained to it.
        guideline = root.findViewById(R.id.social_interaction_guideline);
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
