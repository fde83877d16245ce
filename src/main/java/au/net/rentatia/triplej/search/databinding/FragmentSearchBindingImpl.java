/*
 * Binds the search screen's layout to a SearchViewModel and five separately set values, drives a
 * loading indicator, switches between the recommendations, results and no-results sections, and
 * feeds two RecyclerViews. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads just the affected values and writes them to the views. Each LiveData is observed under
 * a fixed local field id (0 display mode through 4 search query), and that id must match between
 * updateLiveDataRegistration and the switch in onFieldChange.
 */
package au.net.rentatia.triplej.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import au.net.rentatia.triplej.search.BR;
import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.features.SearchViewModel;
import au.net.rentatia.triplej.search.models.SearchItem;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.paging.PagedList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.VisibilityBindingAdapters;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * Null because the layout includes no other binding layouts, so there are no child bindings to
     * map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 7 to 10 in the array that mapBindings
        // fills; tagged views take slots 0 to 6, and the constructor casts each slot by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.search_field, 9);
        sViewsWithIds.put(R.id.noResultsText, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClearClickListenerOnClickAndroidViewViewOnClickListener;

    // 0x1 displayMode, 0x2 recommendationsList, 0x4 showLoading, 0x8 results, 0x10 searchQuery,
    // 0x20 recommendationsBinding, 0x40 searchResultsDiffUtil, 0x80 clearClickListener,
    // 0x100 viewModel, 0x200 searchResultsBinding, 0x400 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 11 is the size of the bindings array, the highest slot index 10 plus one.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per LiveData read from the view model (ids
        // 0 to 4).
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clearing the tags removes the markers by which mapBindings located these views.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResults.setTag(null);
        this.noResultsClear.setTag(null);
        this.noResultsHeader.setTag(null);
        this.searchRecommendations.setTag(null);
        this.searchResults.setTag(null);
        // Links the root view to this binding so a later bind() on the same view can find it.
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules the first
        // executeBindings pass that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 alone is enough because every update mask in
                // executeBindings includes 0x400, so each block reruns.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L that is present before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.recommendationsBinding == variableId) {
            setRecommendationsBinding((OnItemBind<SearchItem>) variable);
        }
        else if (BR.searchResultsDiffUtil == variableId) {
            setSearchResultsDiffUtil((DiffUtil.ItemCallback<SearchItem>) variable);
        }
        else if (BR.clearClickListener == variableId) {
            setClearClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else if (BR.searchResultsBinding == variableId) {
            setSearchResultsBinding((OnItemBind<SearchItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendationsBinding(@Nullable OnItemBind<SearchItem> RecommendationsBinding) {
        // Each setter stores the value, sets its own bit, notifies property observers and requests
        // a rebind; no view changes until executeBindings runs.
        this.mRecommendationsBinding = RecommendationsBinding;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.recommendationsBinding);
        super.requestRebind();
    }
    @Override
    public void setSearchResultsDiffUtil(@Nullable DiffUtil.ItemCallback<SearchItem> SearchResultsDiffUtil) {
        this.mSearchResultsDiffUtil = SearchResultsDiffUtil;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.searchResultsDiffUtil);
        super.requestRebind();
    }
    @Override
    public void setClearClickListener(@Nullable View.OnClickListener ClearClickListener) {
        this.mClearClickListener = ClearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clearClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // A new view model (0x100) reruns every block that reads from it, because all five
        // LiveData masks include 0x100, and moves observation to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSearchResultsBinding(@Nullable OnItemBind<SearchItem> SearchResultsBinding) {
        this.mSearchResultsBinding = SearchResultsBinding;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.searchResultsBinding);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration; an unknown id
        // returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayMode((MediatorLiveData<SearchViewModel.DisplayMode>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendationsList((MediatorLiveData<List<SearchItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoading((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelResults((androidx.lifecycle.LiveData<PagedList<SearchItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchQuery((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMode(MediatorLiveData<SearchViewModel.DisplayMode> ViewModelDisplayMode, int fieldId) {
        // Only the whole-object change id marks the value dirty, and returning true tells the base
        // class a rebind is needed; any other field id returns false. The four methods below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendationsList(MediatorLiveData<List<SearchItem>> ViewModelRecommendationsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(MediatorLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResults(androidx.lifecycle.LiveData<PagedList<SearchItem>> ViewModelResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData<String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags inside the lock means a setter that runs during this pass
        // sets its bit on the fresh zero value and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<SearchItem> recommendationsBinding = mRecommendationsBinding;
        DiffUtil.ItemCallback<SearchItem> searchResultsDiffUtil = mSearchResultsDiffUtil;
        androidx.lifecycle.LiveData<String> viewModelSearchQuery = null;
        String viewModelSearchQueryValueOfAny = null;
        android.view.View.OnClickListener clearClickListener = mClearClickListener;
        SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<SearchViewModel.DisplayMode> viewModelDisplayMode = null;
        SearchViewModel.DisplayMode viewModelDisplayModeValueOfAny = null;
        OnItemBind<SearchItem> searchResultsBinding = mSearchResultsBinding;
        androidx.lifecycle.LiveData<List<SearchItem>> viewModelRecommendationsList = null;
        List<SearchItem> viewModelRecommendationsListValueOfAny = null;
        boolean viewModelDisplayModeEqualsResults = false;
        androidx.lifecycle.LiveData<Boolean> viewModelShowLoading1 = null;
        Boolean viewModelShowLoading1ValueOfAny = null;
        boolean viewModelDisplayModeEqualsNoResults = false;
        boolean viewModelDisplayModeEqualsRecommendations = false;
        android.view.View.OnClickListener noResultsClearAndroidViewViewOnClickListener = null;
        String noResultsHeaderResourcesGetStringRSearchNoResultsHeader = null;
        java.lang.String noResultsHeaderResourcesGetStringRSearchNoResultsHeaderViewModelSearchQueryToString = null;
        androidx.lifecycle.LiveData<PagedList<SearchItem>> viewModelResults = null;
        PagedList<SearchItem> viewModelResultsValueOfAny = null;

        // 0x480 is invalidate-all (0x400) plus clearClickListener (0x80).
        if ((dirtyFlags & 0x480L) != 0) {
            // read mClearClickListener != null ? mClearClickListenerOnClickAndroidViewViewOnClickListener : null
            if (clearClickListener != null) {
                // the wrapper is created once and reused
                if (mClearClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mClearClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Returns the reused wrapper, now pointing at the current listener; when
                // clearClickListener is null this step is skipped, the variable stays null, and
                // the write further down removes the button's click listener.
                noResultsClearAndroidViewViewOnClickListener = mClearClickListenerOnClickAndroidViewViewOnClickListener.setValue(clearClickListener);
            }
        }
        // 0x504 is invalidate-all, viewModel (0x100) and showLoading (0x4), so either a new view
        // model or a change in its loading LiveData rereads the value.
        if ((dirtyFlags & 0x504L) != 0) {

                if (viewModel != null) {
                    // read mViewModel.getShowLoading()
                    viewModelShowLoading1 = viewModel.getShowLoading();
                }
                // Runs even with null: it attaches local field 2 to the new LiveData, or drops the
                // old observation when there is no view model, so a replaced LiveData stops
                // causing rebinds.
                updateLiveDataRegistration(2, viewModelShowLoading1);


                if (viewModelShowLoading1 != null) {
                    // read mViewModel.getShowLoading().getValue()
                    viewModelShowLoading1ValueOfAny = viewModelShowLoading1.getValue();
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {

            if (viewModel != null) {
                // read mViewModel.getDisplayMode()
                viewModelDisplayMode = viewModel.getDisplayMode();
            }
            updateLiveDataRegistration(0, viewModelDisplayMode);


            if (viewModelDisplayMode != null) {
                // read mViewModel.getDisplayMode().getValue()
                viewModelDisplayModeValueOfAny = viewModelDisplayMode.getValue();
            }


                // Example: with no view model or no value, the mode is null and all three
                // comparisons are false, so none of the three sections gets true; with RESULTS,
                // only the third comparison is true.
                viewModelDisplayModeEqualsNoResults = (viewModelDisplayModeValueOfAny) == (SearchViewModel.DisplayMode.NO_RESULTS);
                viewModelDisplayModeEqualsRecommendations = (viewModelDisplayModeValueOfAny) == (SearchViewModel.DisplayMode.RECOMMENDATIONS);
                viewModelDisplayModeEqualsResults = (viewModelDisplayModeValueOfAny) == (SearchViewModel.DisplayMode.RESULTS);
        }
        // 0x748 is invalidate-all, searchResultsBinding (0x200), viewModel, searchResultsDiffUtil
        // (0x40) and results (0x8), because the results adapter call below uses all three inputs.
        if ((dirtyFlags & 0x748L) != 0) {

                if (viewModel != null) {
                    // read mViewModel.getResults()
                    viewModelResults = viewModel.getResults();
                }
                updateLiveDataRegistration(3, viewModelResults);


                if (viewModelResults != null) {
                    // read mViewModel.getResults().getValue()
                    viewModelResultsValueOfAny = viewModelResults.getValue();
                }
        }
        // 0x522 is invalidate-all, viewModel, recommendationsBinding (0x20) and
        // recommendationsList (0x2).
        if ((dirtyFlags & 0x522L) != 0) {

                if (viewModel != null) {
                    // read mViewModel.getRecommendationsList()
                    viewModelRecommendationsList = viewModel.getRecommendationsList();
                }
                updateLiveDataRegistration(1, viewModelRecommendationsList);


                if (viewModelRecommendationsList != null) {
                    // read mViewModel.getRecommendationsList().getValue()
                    viewModelRecommendationsListValueOfAny = viewModelRecommendationsList.getValue();
                }
        }
        // 0x510 is invalidate-all, viewModel and searchQuery (0x10); the header template is read
        // again on each such pass.
        if ((dirtyFlags & 0x510L) != 0) {

                if (viewModel != null) {
                    // read mViewModel.getSearchQuery()
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(4, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read mViewModel.getSearchQuery().getValue()
                    viewModelSearchQueryValueOfAny = viewModelSearchQuery.getValue();
                }


                // read noResultsHeader.getResources().getString(R.string.search_no_results_header)
                noResultsHeaderResourcesGetStringRSearchNoResultsHeader = noResultsHeader.getResources().getString(R.string.search_no_results_header);
                // The header resource is used as a format template with the current query as its
                // argument, so the text follows each query change; a null query is passed to
                // String.format as null.
                noResultsHeaderResourcesGetStringRSearchNoResultsHeaderViewModelSearchQueryToString = java.lang.String.format(noResultsHeaderResourcesGetStringRSearchNoResultsHeader, viewModelSearchQueryValueOfAny);
        }
        // Each write block reuses the exact mask of its read block above, so a view is written
        // only in a pass that just computed its value; otherwise the local would still hold its
        // null or false default.
        if ((dirtyFlags & 0x504L) != 0) {
            VisibilityBindingAdapters.setVisible(this.loadingIndicator, viewModelShowLoading1ValueOfAny);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            VisibilityBindingAdapters.setVisible(this.noResults, viewModelDisplayModeEqualsNoResults);
            VisibilityBindingAdapters.setVisible(this.searchRecommendations, viewModelDisplayModeEqualsRecommendations);
            VisibilityBindingAdapters.setVisible(this.searchResults, viewModelDisplayModeEqualsResults);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // A null listener removes any click handler from noResultsClear.
            this.noResultsClear.setOnClickListener(noResultsClearAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.noResultsHeader, noResultsHeaderResourcesGetStringRSearchNoResultsHeaderViewModelSearchQueryToString);
        }
        if ((dirtyFlags & 0x522L) != 0) {
            // Recommendations get no differ config, while the results call below gets an
            // AsyncDifferConfig built from the DiffUtil callback, so paged result updates are
            // diffed.
            BindingRecyclerViewAdapters.setAdapter(this.searchRecommendations, BindingCollectionAdapters.toItemBinding(recommendationsBinding), viewModelRecommendationsListValueOfAny, null, null, null, null);
        }
        if ((dirtyFlags & 0x748L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.searchResults, BindingCollectionAdapters.toItemBinding(searchResultsBinding), viewModelResultsValueOfAny, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(searchResultsDiffUtil));
        }
    }
    /**
     * Stable listener object that is kept across rebinds; setValue returns this only for a
     * non-null value, so callers never install a wrapper whose delegate is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to whichever listener was last given to setValue, so a rebind with a new
            // listener updates this same object instead of replacing it.
            this.value.onClick(arg0);
        }
    }
}
