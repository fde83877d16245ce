/*
 * Typed binding for the fragment_search layout that gives null-checked access to its ten views and
 * holds five bindable variables: the view model, the item-binding callbacks for recommendations
 * and results, the results diff callback, and the clear-click listener. Callers get an instance
 * from an inflate overload for new views or from bind for an already inflated view. Every overload
 * funnels into one ViewDataBinding call with R.layout.fragment_search, using the default binding
 * component when none is given. Getters return the stored variables, while the abstract setters
 * leave it to a concrete subclass to store and apply new values.
 */
package au.net.rentatia.triplej.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.features.SearchViewModel;
import au.net.rentatia.triplej.search.models.SearchItem;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingUtil;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import androidx.databinding.ViewDataBinding;
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout noResults;

  @NonNull
  public final TextView noResultsClear;

  @NonNull
  public final TextView noResultsHeader;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final SearchView searchField;

  @NonNull
  public final RecyclerView searchRecommendations;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These protected variable fields are returned as-is by the getters below and stay null until
   * the matching abstract setter is called.
   */
  protected View.OnClickListener mClearClickListener;

  protected OnItemBind<SearchItem> mRecommendationsBinding;

  protected OnItemBind<SearchItem> mSearchResultsBinding;

  protected DiffUtil.ItemCallback<SearchItem> mSearchResultsDiffUtil;

  protected SearchViewModel mViewModel;

  /**
   * The view arguments must be the views from the fragment_search layout. They are stored in final
   * fields, so each reference is fixed for the life of the binding, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ProgressBar loadingIndicator, ConstraintLayout noResults,
      TextView noResultsClear, TextView noResultsHeader, TextView noResultsText,
      SearchView searchField, RecyclerView searchRecommendations, RecyclerView searchResults,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.loadingIndicator = loadingIndicator;
    this.noResults = noResults;
    this.noResultsClear = noResultsClear;
    this.noResultsHeader = noResultsHeader;
    this.noResultsText = noResultsText;
    this.searchField = searchField;
    this.searchRecommendations = searchRecommendations;
    this.searchResults = searchResults;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches a call to the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // attached to one, so the caller must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding for fragment_search, and an object of
    // any other binding type would throw ClassCastException here.
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_search, because the cast below fails if the
    // view belongs to another layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }

  @Nullable
  public View.OnClickListener getClearClickListener() {
    return mClearClickListener;
  }

  /**
   * The abstract setters here and below define how a concrete binding stores each variable and
   * applies it to the views.
   */
  public abstract void setClearClickListener(@Nullable View.OnClickListener clearClickListener);

  @Nullable
  public OnItemBind<SearchItem> getRecommendationsBinding() {
    return mRecommendationsBinding;
  }

  public abstract void setRecommendationsBinding(
      @Nullable OnItemBind<SearchItem> recommendationsBinding);

  @Nullable
  public OnItemBind<SearchItem> getSearchResultsBinding() {
    return mSearchResultsBinding;
  }

  public abstract void setSearchResultsBinding(
      @Nullable OnItemBind<SearchItem> searchResultsBinding);

  @Nullable
  public DiffUtil.ItemCallback<SearchItem> getSearchResultsDiffUtil() {
    return mSearchResultsDiffUtil;
  }

  public abstract void setSearchResultsDiffUtil(@Nullable DiffUtil.ItemCallback<SearchItem> searchResultsDiffUtil);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
