/*
 * Declares the view handles and bound inputs for a video search row, and the static ways to obtain
 * one. The description, image and title views are fixed when the object is built. The item, click
 * listener and position sit in protected fields that a subclass sets through the abstract setters
 * and reads when it binds or handles taps. Every inflate and bind helper targets the
 * search_result_video_item layout and casts the result to this type.
 */
package au.net.rentatia.triplej.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.models.SearchResultItem;

import androidx.databinding.DataBindingUtil;
import unnamed.OnItemClickListener;
import androidx.databinding.ViewDataBinding;
public abstract class SearchResultVideoItemBinding extends ViewDataBinding {
  public final TextView description;

  public final ImageView image;

  public final TextView title;

  protected SearchResultItem mItem;

  protected OnItemClickListener mItemClickListener;

  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observed fields, passed straight to the base class.
   */
  public SearchResultVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  public SearchResultItem getItem() {
    return mItem;
  }

  public abstract void setItem(SearchResultItem Item);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setItemClickListener(OnItemClickListener ItemClickListener);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(Integer Position);

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static SearchResultVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultVideoItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SearchResultVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_result_video_item, null, false, bindingComponent);
  }

  /**
   * root gives layout parameters and, when attachToRoot is true, becomes the new view's parent.
   */
  public static SearchResultVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (SearchResultVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_result_video_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view; the cast fails if its binding is not this type.
   */
  public static SearchResultVideoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultVideoItemBinding bind(View view,
      Object bindingComponent) {
    return (SearchResultVideoItemBinding)bind(bindingComponent, view, R.layout.search_result_video_item);
  }
}
