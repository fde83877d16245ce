/*
 * Binds one video search result row. The setters for the item, the list position and the item
 * click listener each store a value, set a bit in a dirty mask (0x1, 0x2, 0x4) and ask for a
 * rebind, and invalidateAll sets 0x8 for a full refresh. executeBindings then copies the title,
 * two forms of metadata text and the image into the views, touching only the views whose inputs
 * changed. Row clicks go through one callback object that reads the current listener, item and
 * position when the click happens.
 */
package au.net.rentatia.triplej.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.net.rentatia.triplej.search.BR;
import au.net.rentatia.triplej.search.generated.callback.OnClickListener;
import au.net.rentatia.triplej.search.models.SearchResultItem;
import au.net.rentatia.triplej.search.models.TripleJSearchResult;
import au.net.rentatia.triplej.search.utils.TripleJSearchResultExtensionsKt;
import au.net.rentatia.triplej.search.utils.ViewBindingHelpersKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.OnItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchResultVideoItemBindingImpl extends SearchResultVideoItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with just
     * the 0x8 full-refresh bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchResultVideoItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks mapBindings for four views: slot 0 is the root ConstraintLayout, 1 the image, 2 the
        // title and 3 the description, as the casts in the private constructor show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultVideoItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingUtils) {
        super(bindingComponent, root, 0, (TextView) bindingUtils[3], (ImageView) bindingUtils[1], (TextView) bindingUtils[2]);
        // The views' tags are cleared once the views have been mapped, and the root then gets the
        // binding's own tag.
        description.setTag(null);
        image.setTag(null);
        mboundView0 = (ConstraintLayout) bindingUtils[0];
        mboundView0.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not check it, since
        // this row has only one click target.
        mCallback2 = new OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings pass fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        SearchResultItem searchResultItemSearchResultVideoItem = null;
        Integer position = null;

        // Snapshot and clear the mask under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        searchResultItemSearchResultVideoItem = mItem;
        position = mPosition;

        String title = null;
        String descriptionString = null;
        String descriptionContent = null;
        TripleJSearchResult episode = null;

        // 0xb means item, position or full refresh, and the result is read here because both the
        // text block and the image call need it. Example: after only setPosition, dirtyFlags is
        // 0x2, so 0x2 & 0xb is nonzero and the image is reloaded, but 0x2 & 0x9 is zero and the
        // texts are left alone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (searchResultItemSearchResultVideoItem != null) {
                    // read item.result
                    episode = searchResultItemSearchResultVideoItem.getResult();
                }


            if ((dirtyFlags & 0x9L) != 0) {

                    if (episode != null) {
                        // read item.result.title
                        title = episode.getTitle();
                    }

                // The same metadata is built twice, with false for the visible text and true for
                // the content description. A null item leaves episode null, and that null is
                // passed on as is.
                descriptionString = TripleJSearchResultExtensionsKt.buildMetadataEpisode(episode, getRoot().getContext(), false);

                descriptionContent = TripleJSearchResultExtensionsKt.buildMetadataEpisode(episode, getRoot().getContext(), true);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.description, descriptionString);
            TextViewBindingAdapter.setText(this.title, title);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                description.setContentDescription(descriptionContent);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The position is passed along with the episode, which is why a position change alone
            // rebinds the image.
            ViewBindingHelpersKt.loadImageForSearchResult(this.image, episode, position);
        }
        // Only the full-refresh bit attaches the listener, because mCallback2 is final and never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed, so pending item, position or listener bits
            // are dropped. That costs nothing, because 0x8 alone matches all three masks in
            // executeBindings and the fields are reread there.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SearchResultItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable au.net.rentatia.triplej.search.models.SearchResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable unnamed.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 falls in none of the masks in executeBindings, because the listener is read
            // from the field only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // searchResultItem != null
        boolean searchResultItemJavaLangObjectNull = false;
        // itemClickListener
        unnamed.OnItemClickListener itemClickListener = mItemClickListener;
        // searchResultItem
        au.net.rentatia.triplej.search.models.SearchResultItem searchResultItem = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // The click is dropped when there is no listener or no item. The position is passed on
        // even when it is null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            searchResultItemJavaLangObjectNull = (searchResultItem) != (null);
            if (searchResultItemJavaLangObjectNull) {




                itemClickListener.onItemClicked(searchResultItem.getResult(), position);
            }
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
}
