/*
 * Binds one search history row: it shows the item's query as text and in a formatted content
 * description, and forwards row clicks to the item click listener. Setters set dirty bits and
 * request a rebind. executeBindings applies the text when the item changes and installs one fixed
 * click callback only on a full invalidation. Clicks pass through a generated callback object to
 * _internalCallbackOnClick, which reads the current item and listener at click time, so later
 * changes to either need no view update.
 */
package au.net.rentatia.triplej.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.net.rentatia.triplej.search.BR;
import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.models.SearchHistoryItem;

import androidx.databinding.DataBindingComponent;
import au.net.rentatia.triplej.search.utils.OnItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchRecommendationsHistoryItemBindingImpl extends SearchRecommendationsHistoryItemBinding implements au.net.rentatia.triplej.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views have binding expressions and are found through tags, so no view
        // needs a fixed slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // 0x1 item, 0x4 itemClickListener, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public SearchRecommendationsHistoryItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 2 views: the root in slot 0 and the history text in slot 1.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchRecommendationsHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no variable here is watched for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.history.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which ignores it because this is
        // the only callback; it is created before invalidateAll so the first pass can install it.
        mCallback3 = new au.net.rentatia.triplej.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 reaches both the text block (mask 0x9) and the click-listener block (mask
                // 0x8).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SearchHistoryItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((OnItemClickListener<SearchHistoryItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is only stored: it sets no dirty bit and requests no rebind, because no view
        // reads it.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener<SearchHistoryItem> ItemClickListener) {
        // Bit 0x4 is in neither update mask, so no view is rewritten; the callback picks up the
        // new listener on the next click.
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
        au.net.rentatia.triplej.search.models.SearchHistoryItem item = mItem;
        java.lang.String historyItemQueryIncludeResourcesGetStringRSearchRecommendationsHistoryItem0 = null;
        java.lang.String historyItemQueryIncludeResourcesGetStringRSearchRecommendationsHistoryItem1 = null;
        java.lang.String historyItemQuery = null;

        // 0x9 is item (0x1) plus invalidate-all (0x8); with a null item, the query stays null and
        // is passed as null to both the text and the format call.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.getQuery()
                    historyItemQuery = item.getQuery();
                }


                // read history.getResources().getString(R.string.a11y_search_recommendations_history_item)
                historyItemQueryIncludeResourcesGetStringRSearchRecommendationsHistoryItem0 = history.getResources().getString(R.string.a11y_search_recommendations_history_item);
                // content description built from the query
                historyItemQueryIncludeResourcesGetStringRSearchRecommendationsHistoryItem1 = java.lang.String.format(historyItemQueryIncludeResourcesGetStringRSearchRecommendationsHistoryItem0, historyItemQuery);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.history, historyItemQuery);
            // The content description is written only when the build SDK level reported by
            // getBuildSdkInt is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.history.setContentDescription(historyItemQueryIncludeResourcesGetStringRSearchRecommendationsHistoryItem1);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The same callback object is set once per full invalidation; it is not set again when
            // the item or listener changes.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        au.net.rentatia.triplej.search.models.SearchHistoryItem item = mItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        OnItemClickListener<SearchHistoryItem> itemClickListener = mItemClickListener;



        // With no listener the click is dropped; the item is passed as it is, even when null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClicked(item);
        }
    }
}
