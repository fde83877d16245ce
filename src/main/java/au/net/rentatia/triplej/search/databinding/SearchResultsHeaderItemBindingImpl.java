/*
 * Binds the search results header row. setClearClickListener and setItem store values and set bits
 * 0x1 and 0x2 in a dirty mask, invalidateAll sets 0x4, and executeBindings applies only the parts
 * whose bits are set. The header text and the clear view's visibility come from the item. The
 * clear view's click listener is a reusable wrapper around the caller's listener. Mask 0x5 covers
 * listener changes and 0x6 covers item changes, and each also matches a full refresh.
 */
package au.net.rentatia.triplej.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.net.rentatia.triplej.search.BR;
import au.net.rentatia.triplej.search.models.SearchHeader;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.VisibilityBindingAdapters;

public class SearchResultsHeaderItemBindingImpl extends SearchResultsHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * One wrapper is kept for the life of the binding, and executeBindings swaps the listener it
     * forwards to instead of allocating a new wrapper each pass.
     */
    private OnClickListenerImpl mClearClickListenerOnClickAndroidViewViewOnClickListener;

    public SearchResultsHeaderItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three views: slot 0 is the root, 1 the header text and 2 the clear view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultsHeaderItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingUtils) {
        super(bindingComponent, root, 0, (TextView) bindingUtils[2], (TextView) bindingUtils[1]);
        clear.setTag(null);
        header.setTag(null);
        mboundView0 = (ConstraintLayout) bindingUtils[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // A full refresh, so the first pass sets the text, the visibility and the listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clearClickListener = null;
        SearchHeader item = null;
        OnClickListenerImpl clearClickListenerOnClickAndroidViewViewOnClickListener = null;
        int headerValue = 0;
        boolean showClearItemShowClear = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        clearClickListener = mClearClickListener;
        item = mItem;

        // When the listener is null this block is skipped and the local stays null, so the clear
        // view's listener is removed below.
        if ((dirtyFlags & 0x5L) != 0
                && (clearClickListener) != (null)) {

                clearClickListenerOnClickAndroidViewViewOnClickListener = mClearClickListenerOnClickAndroidViewViewOnClickListener;
                if (clearClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    clearClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mClearClickListenerOnClickAndroidViewViewOnClickListener = clearClickListenerOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns the wrapper itself here, because the value is known to be
                // non-null.
                clearClickListenerOnClickAndroidViewViewOnClickListener = clearClickListenerOnClickAndroidViewViewOnClickListener.setValue(clearClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With no item the defaults stay: showClear is false and the header resource is 0.
                if (item != null) {
                    // read item.showClear
                    showClearItemShowClear = item.getShowClear();
                    // read item.headerResource
                    headerValue = item.getHeaderResource();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both item-driven calls share the 0x6 mask. For example, setItem alone gives 0x2,
            // which matches 0x6 but not 0x5, so the listener is left as it was.
            VisibilityBindingAdapters.setVisible(this.clear, showClearItemShowClear);
            this.header.setText(headerValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.clear.setOnClickListener(clearClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending bits, which is harmless because 0x4 matches both
            // masks and the fields are reread.
            mDirtyFlags = 0x4L;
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
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clearClickListener == variableId) {
            setClearClickListener((View.OnClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((SearchHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClearClickListener(@Nullable android.view.View.OnClickListener ClearClickListener) {
        this.mClearClickListener = ClearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clearClickListener);
        super.requestRebind();
    }
    public void setItem(@Nullable au.net.rentatia.triplej.search.models.SearchHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to, replaced by setValue on each rebind that
         * touches the listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller set no listener at all, rather than
            // one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
}
