/*
 * Binds one search result item to an article row. The result's title-and-description text goes
 * into one text view, an image is loaded from the result and position, and a tap on the row root
 * is passed to the item click listener. Each setter records which input changed in a shared bit
 * mask, under the instance lock, and asks for a rebind. executeBindings later takes that mask,
 * clears it, and updates only the views that depend on the bits set. The click path reads the
 * current fields when the tap happens, so changing the listener needs no view update.
 */
package au.net.rentatia.triplej.search.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.net.rentatia.triplej.search.BR;
import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.generated.callback.OnClickListener;
import au.net.rentatia.triplej.search.models.SearchResultItem;
import au.net.rentatia.triplej.search.models.TripleJSearchResult;
import au.net.rentatia.triplej.search.utils.TripleJSearchResultExtensionsKt;
import au.net.rentatia.triplej.search.utils.ViewBindingHelpersKt;

import androidx.databinding.DataBindingComponent;
import unnamed.OnItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchResultArticleItemBindingImpl extends SearchResultArticleItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 3 of the bindings array is the view with id action, which mapBindings finds by id.
     * Unlike the other views, its tag is left untouched in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 3);
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback5;

    // dirty flag bits: 0x1 item, 0x2 position, 0x4 itemClickListener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public SearchResultArticleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 4 slots: 0 is the root, 1 the image, 2 the article text and 3 the
        // action view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views once they are held in
        // fields.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metadataArticle.setTag(null);
        setRootTag(root);
        // The source id 1 comes back in _internalCallbackOnClick, which does not check it because
        // only the root is clickable.
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the initial all-ones mask with just the full-rebind bit 0x8. Both masks in
        // executeBindings include 0x8, so the first pass sets the text, the image and the click
        // listener.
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
        SearchResultItem item = mItem;

        SpannableStringBuilder titleAndDescription = null;
        TripleJSearchResult result = null;

        // 0xb is item, position and full rebind (0x1|0x2|0x8). For example, setPosition alone
        // gives 0x2: 0x2 & 0xb = 2, so the image is reloaded, but 0x2 & 0x9 = 0, so the text is
        // not rebuilt.
        long dirtyFlagsAndBatch0 = dirtyFlags & 0xbL;
        if (dirtyFlagsAndBatch0 != 0) {
                // A null item leaves result null, and that null is still passed on to the text
                // builder and the image loader.
                if (item != null) {
                    result = item.getResult();
                }


                if (((dirtyFlags & 0x9L) != 0)) {
                        titleAndDescription = TripleJSearchResultExtensionsKt.buildTitleAndDescription(result, getRoot().getContext());
                }
        }
        if (dirtyFlagsAndBatch0 != 0) {
            ViewBindingHelpersKt.loadImageForSearchResult(this.image, result, position);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, because the callback object never
            // changes.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.metadataArticle, titleAndDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchResultItem item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClickListener = mItemClickListener;

        // Nothing is called when the listener or the item is null. A null position is passed
        // through as is.
        if (itemClickListener != null && item != null) {
            itemClickListener.onItemClicked(item.getResult(), position);
        }
    }
}
