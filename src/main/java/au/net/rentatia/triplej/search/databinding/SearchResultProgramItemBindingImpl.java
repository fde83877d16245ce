/*
 * Binds a search result item to a program row. The title goes into one text view, program metadata
 * into the description, an image is loaded from the result and position, and a tap on the row root
 * goes to the item click listener. Setters mark changed inputs in a shared bit mask under the
 * instance lock and request a rebind. executeBindings takes and clears that mask, then updates
 * only what depends on the bits set.
 */
package au.net.rentatia.triplej.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.net.rentatia.triplej.search.BR;
import au.net.rentatia.triplej.search.generated.callback.OnClickListener;
import au.net.rentatia.triplej.search.models.SearchResultItem;
import au.net.rentatia.triplej.search.models.TripleJSearchResult;
import au.net.rentatia.triplej.search.utils.TripleJSearchResultExtensionsKt;
import au.net.rentatia.triplej.search.utils.ViewBindingHelpersKt;

import androidx.databinding.DataBindingComponent;
import unnamed.OnItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchResultProgramItemBindingImpl extends SearchResultProgramItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is found by id, so every view is located by tag, and the constructor clears each tag
     * afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    // dirty flag bits: 0x1 item, 0x2 position, 0x4 itemClickListener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public SearchResultProgramItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the image, 2 the title and 3 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is ignored in the click handler, since only the root is clickable.
        mCallback1 = new OnClickListener(this, 1);
        // Narrows the initial all-ones mask to the full-rebind bit 0x8, which is enough for the
        // first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not use. A value of the wrong type fails its
        // cast.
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

    @Override
    public void setItem(SearchResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(OnItemClickListener ItemClickListener) {
        // Bit 0x4 is outside both masks in executeBindings, so the listener change updates no
        // view; it is read when a tap happens.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        String resultTitle = null;
        SearchResultItem item = mItem;
        String metadata = null;
        TripleJSearchResult result = null;

        // 0xb covers item, position and full rebind. For example, a position change alone gives
        // 0x2, so the image is reloaded while the title and metadata are kept, because 0x2 & 0x9 =
        // 0.
        long dirtyFlagsAndBatch0 = dirtyFlags & 0xbL;
        if (dirtyFlagsAndBatch0 != 0) {
                if (item != null) {
                    result = item.getResult();
                }


                if (((dirtyFlags & 0x9L) != 0)) {
                        if (result != null) {
                            resultTitle = result.getTitle();
                        }
                        // Runs even when result is null, so the metadata builder receives the
                        // null.
                        metadata = TripleJSearchResultExtensionsKt.buildMetadataProgram(result, getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.description, metadata);
            TextViewBindingAdapter.setText(this.title, resultTitle);
        }
        if (dirtyFlagsAndBatch0 != 0) {
            ViewBindingHelpersKt.loadImageForSearchResult(this.image, result, position);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchResultItem item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClickListener = mItemClickListener;

        // Nothing is called if the listener or the item is null; a null position is passed
        // through.
        if (itemClickListener != null && item != null) {
            itemClickListener.onItemClicked(item.getResult(), position);
        }
    }
}
