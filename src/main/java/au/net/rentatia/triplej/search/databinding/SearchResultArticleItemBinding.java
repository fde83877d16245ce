/*
 * Declares the typed handles for the search result article row (action text, image and metadata
 * text) and its bindable variables (item click listener, item, position), plus static factories
 * that inflate or bind that layout. A concrete subclass implements the setters and decides which
 * views each variable updates; the getters return the stored fields, which are null until set.
 */
package au.net.rentatia.triplej.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.models.SearchResultItem;

import androidx.databinding.DataBindingUtil;
import unnamed.OnItemClickListener;
import androidx.databinding.ViewDataBinding;
public abstract class SearchResultArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView metadataArticle;

  /**
   * Declared with the raw type, so no item type is fixed for this listener here.
   */
  protected OnItemClickListener mItemClickListener;

  protected SearchResultItem mItem;

  protected Integer mPosition;

  /**
   * The three views come from the subclass's view mapping, in the order action, image,
   * metadataArticle; _localFieldCount is the subclass's number of observed fields.
   */
  public SearchResultArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView image, TextView metadataArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.image = image;
    this.metadataArticle = metadataArticle;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  public abstract void setItem(@Nullable SearchResultItem item);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public SearchResultItem getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SearchResultArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the row is not attached to any view.
    return (SearchResultArticleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_result_article_item, null, false, bindingComponent);
  }

  @NonNull
  public static SearchResultArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated root is added to root only when attachToRoot is true.
    return (SearchResultArticleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_result_article_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchResultArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultArticleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from the search_result_article_item layout, and the result is cast to
    // this type.
    return (SearchResultArticleItemBinding)bind(bindingComponent, view, R.layout.search_result_article_item);
  }
}
