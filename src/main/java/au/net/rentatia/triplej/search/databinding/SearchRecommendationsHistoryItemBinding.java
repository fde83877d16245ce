/*
 * Declares the typed view handle and the bindable variables (item click listener, item, position)
 * for the search history recommendation row, plus static factories that inflate or bind that
 * layout. A concrete subclass implements the setters and decides which views each one updates; the
 * getters return whatever those setters stored.
 */
package au.net.rentatia.triplej.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.models.SearchHistoryItem;

import androidx.databinding.DataBindingUtil;
import au.net.rentatia.triplej.search.utils.OnItemClickListener;
import androidx.databinding.ViewDataBinding;
public abstract class SearchRecommendationsHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView history;

  /**
   * These fields are written only by subclass setters; each getter returns its field unchanged,
   * and the value is null until set.
   */
  protected OnItemClickListener<SearchHistoryItem> mItemClickListener;

  protected SearchHistoryItem mItem;

  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observed fields in the subclass; history is the view that
   * the subclass's view mapping found.
   */
  public SearchRecommendationsHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView history) {
    super(_bindingComponent, _root, _localFieldCount);
    this.history = history;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener<SearchHistoryItem> itemClickListener);

  public abstract void setItem(@Nullable SearchHistoryItem item);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public OnItemClickListener<SearchHistoryItem> getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public SearchHistoryItem getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SearchRecommendationsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendationsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated row is not attached to any view.
    return (SearchRecommendationsHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_recommendations_history_item, null, false, bindingComponent);
  }

  @NonNull
  public static SearchRecommendationsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendationsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated root is added to root only when attachToRoot is true.
    return (SearchRecommendationsHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_recommendations_history_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchRecommendationsHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendationsHistoryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to come from this same layout, and the result is cast to this type.
    return (SearchRecommendationsHistoryItemBinding)bind(bindingComponent, view, R.layout.search_recommendations_history_item);
  }
}
