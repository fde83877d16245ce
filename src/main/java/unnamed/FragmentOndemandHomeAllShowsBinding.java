/*
 * Binds a list of home items into a recycler view that is the layout's root. A view model, an
 * item-bind listener and a recycler adapter arrive through typed setters or by id through
 * setVariable, each marking the binding dirty and requesting a rebind. executeBindings observes
 * the view model's items LiveData in field slot 0, and a change there returns through
 * onFieldChange to mark the binding dirty again; each pass hands the current list, an item binding
 * built from the listener and the adapter to the collection adapter library.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of layout fragment_ondemand_home_all_shows (OnDemandHomeAllShowsFragment). It binds the
 * view model's home items (observed with the binding's lifecycle owner) into the recycler view
 * through the adapter and item binder it is given.
 */
public class FragmentOndemandHomeAllShowsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private OnDemandViewModel mViewModel;
    @Nullable
    private OnItemBind<HomeItem> mListener;
    @Nullable
    private BindingRecyclerViewAdapter<HomeItem> mAdapter;

    public FragmentOndemandHomeAllShowsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, slot 0, which holds the items LiveData.
        super(bindingComponent, root, 1);
        // Requires the layout's root to be a RecyclerView; the cast throws otherwise.
        recyclerView = (RecyclerView) root;
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public OnDemandViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable OnDemandViewModel viewModel) {
        mViewModel = viewModel;
        markDirty();
    }

    @Nullable
    public OnItemBind<HomeItem> getListener() {
        return mListener;
    }

    public void setListener(@Nullable OnItemBind<HomeItem> listener) {
        mListener = listener;
        markDirty();
    }

    @Nullable
    public BindingRecyclerViewAdapter<HomeItem> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter<HomeItem> adapter) {
        mAdapter = adapter;
        markDirty();
    }

    /**
     * Whether a variable or the observed list changed since the bindings last ran; the binding
     * runs them only then.
     */
    private boolean dirty = true;

    private void markDirty() {
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A wrong object type for a known id throws ClassCastException from the cast; an unknown
        // id returns false with no side effects.
        if (variableId == BR.viewModel) {
            setViewModel((OnDemandViewModel) variable);
        } else if (variableId == BR.listener) {
            setListener((OnItemBind<HomeItem>) variable);
        } else if (variableId == BR.adapter) {
            setAdapter((BindingRecyclerViewAdapter<HomeItem>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's home items.
        if (localFieldId != 0) return false;
        // Returning true makes the library request a rebind, so the next pass reads the new list.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<List<HomeItem>> itemsData = mViewModel != null ? mViewModel.getItems() : null;
        // Moves the observer to the current LiveData: switching view models drops the old
        // registration, and a null view model removes it.
        updateLiveDataRegistration(0, itemsData);
        List<HomeItem> items = itemsData != null ? itemsData.getValue() : null;
        // The listener and the adapter must both be set before anything is bound; until then the
        // recycler view is not touched.
        if (mListener != null && mAdapter != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(mListener), items, mAdapter, null, null, null);
        }
    }
}
