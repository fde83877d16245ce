/*
 * Binds a paged list of home items into a recycler view inside a swipe-refresh root, showing
 * placeholder items until the list has content. Four variables arrive through typed setters or
 * setVariable, each marking the binding dirty. executeBindings observes the view model's paged
 * LiveData in slot 0, moves a PagedList callback onto whichever list it holds, then gives the
 * adapter either that list or the empty state's items; the callback forwards range updates while
 * the real list is shown and requests a rebind when items first arrive behind placeholders.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import au.net.rentatia.triplej.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of layout fragment_ondemand_home_the_latest (OnDemandHomeTheLatestFragment). It binds the
 * view model's paged list (observed with the binding's lifecycle owner) into the recycler view
 * through the adapter and item binder it is given; before the first page it shows the empty
 * state's placeholder items.
 */
public class FragmentOndemandHomeTheLatestBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private OnDemandPagingViewModel mViewModel;
    @Nullable
    private OnItemBind<HomeItem> mListener;
    @Nullable
    private BindingRecyclerViewAdapter<HomeItem> mAdapter;
    @Nullable
    private LoadingDefaults mEmptyState;

    /**
     * The paged list the callback is attached to, kept so it can be detached when the LiveData
     * delivers a different list.
     */
    @Nullable
    private PagedList<HomeItem> boundList;

    /** Whether the adapter holds the bound paged list, rather than the empty state's items. */
    private boolean showsBoundList;

    /**
     * Passes the paged list's changes to the adapter while it shows that list; while it shows the
     * empty state instead, the first page's arrival binds the list.
     */
    private final PagedList.Callback pagedListCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            if (mAdapter != null && showsBoundList) mAdapter.notifyItemRangeChanged(position, count);
        }

        // Example: with an empty list and 3 placeholders shown, a first page of 20 inserted at 0
        // arrives while showsBoundList is false, so markDirty runs and the next pass binds the
        // list; a later page of 20 at 20 is then forwarded as notifyItemRangeInserted(20, 20).
        @Override
        public void onInserted(int position, int count) {
            if (mAdapter != null && showsBoundList) mAdapter.notifyItemRangeInserted(position, count);
            else markDirty();
        }

        @Override
        public void onRemoved(int position, int count) {
            // Changes and removals arriving while placeholders are shown are dropped; only an
            // insertion triggers a rebind.
            if (mAdapter != null && showsBoundList) mAdapter.notifyItemRangeRemoved(position, count);
        }
    };

    public FragmentOndemandHomeTheLatestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The root must be the SwipeRefreshLayout itself, or this cast throws.
        swipeRefresh = (SwipeRefreshLayout) root;
        recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public OnDemandPagingViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable OnDemandPagingViewModel viewModel) {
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

    @Nullable
    public LoadingDefaults getEmptyState() {
        return mEmptyState;
    }

    public void setEmptyState(@Nullable LoadingDefaults emptyState) {
        mEmptyState = emptyState;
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
        // Unknown ids return false; a known id with an object of the wrong type throws
        // ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((OnDemandPagingViewModel) variable);
        } else if (variableId == BR.listener) {
            setListener((OnItemBind<HomeItem>) variable);
        } else if (variableId == BR.adapter) {
            setAdapter((BindingRecyclerViewAdapter<HomeItem>) variable);
        } else if (variableId == BR.emptyState) {
            setEmptyState((LoadingDefaults) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's paged list.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<PagedList<HomeItem>> pagingData = mViewModel != null ? mViewModel.getPagingData() : null;
        updateLiveDataRegistration(0, pagingData);
        PagedList<HomeItem> pagedList = pagingData != null ? pagingData.getValue() : null;

        // Detaching before attaching stops a replaced list from notifying the adapter, and the
        // identity check keeps the same list from getting the callback twice across passes.
        if (boundList != pagedList) {
            if (boundList != null) boundList.removeWeakCallback(pagedListCallback);
            // With a null snapshot no catch-up changes are sent for items the list already holds,
            // since the lines below bind them directly; the list holds the callback weakly, and
            // the final field keeps it alive as long as this binding.
            if (pagedList != null) pagedList.addWeakCallback(null, pagedListCallback);
            boundList = pagedList;
        }

        List<HomeItem> items = pagedList;
        // Placeholders replace the list only when it is null or empty and an empty state is set;
        // with no empty state an empty paged list is bound as is.
        if ((items == null || items.isEmpty()) && mEmptyState != null) {
            items = mEmptyState.getItems();
        }
        // Compared by identity: true only when the adapter is about to receive the paged list
        // itself, including an empty one with no empty state; false for placeholders or for no
        // list.
        showsBoundList = items != null && items == pagedList;
        if (mListener != null && mAdapter != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(mListener), items, mAdapter, null, null, null);
        }
    }
}
