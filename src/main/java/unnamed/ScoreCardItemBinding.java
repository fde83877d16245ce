/*
 * Binds one of the score card layouts by hand. setVariable stores imageUrl, item or
 * placeholderDrawableResId, marks the binding pending and requests a rebind; executeBindings then
 * clears the flag and fills the root view. A non-null imageUrl takes precedence over item, and
 * only Badge and YourVote items change any view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;

import au.net.rentatia.triplej.R;

/**
 * Binding of the score card's list items, which the item bindings inflate: an infographic page
 * (item_score_card_inforgraphic_item: imageUrl) and the share card's badge, vote and placeholder
 * (item_score_card_share_*: item, and the badge's placeholderDrawableResId).
 */
public class ScoreCardItemBinding extends ViewDataBinding {
    @Nullable private String imageUrl;
    @Nullable private ScoreCardShareItem item;
    private int placeholderDrawableResId;

    /** Whether a variable changed since the views were last bound. */
    private boolean pending = true;

    public ScoreCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // super gets 0 as the count of observed fields, and onFieldChange answers false for every
        // change.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false without marking the binding pending, so the caller
        // can tell the layout has no such variable; a null placeholderDrawableResId throws on
        // unboxing.
        if (variableId == BR.imageUrl) {
            imageUrl = (String) variable;
        } else if (variableId == BR.item) {
            item = (ScoreCardShareItem) variable;
        } else if (variableId == BR.placeholderDrawableResId) {
            placeholderDrawableResId = (Integer) variable;
        } else {
            return false;
        }
        pending = true;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        View root = getRoot();
        // For the infographic and badge layouts the root itself is the ImageView; the cast throws
        // if another layout's root reaches these branches.
        if (imageUrl != null) {
            Glide.with(root).load(imageUrl).into((ImageView) root);
        } else if (item instanceof ScoreCardShareItem.Badge) {
            Glide.with(root).load(((ScoreCardShareItem.Badge) item).getBadgeDetails().getShareImageUrl())
                    .placeholder(placeholderDrawableResId).into((ImageView) root);
        } else if (item instanceof ScoreCardShareItem.YourVote) {
            // In the vote layout the root is a container that holds trackNameTextView and
            // trackArtworkImageView, which are looked up again on every bind.
            ScoreCardShareItem.YourVote vote = (ScoreCardShareItem.YourVote) item;
            ((TextView) root.findViewById(R.id.trackNameTextView)).setText(vote.getVoteDetails().getTrackName());
            Glide.with(root).load(vote.getVoteDetails().getAlbumUrl())
                    .into((ImageView) root.findViewById(R.id.trackArtworkImageView));
        }
    }
}
