/*
 * Declares the view handles and bound inputs for an audio-episode search row, and the static ways
 * to obtain one. The three views are fixed when the object is built. The item, click listener and
 * position sit in protected fields that a concrete subclass writes through its setters and reads
 * when it binds views or handles a tap. Every inflate and bind helper resolves to the
 * search_result_audio_episode_item layout, either inflating it fresh or wrapping an existing view,
 * and casts the result to this type.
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
public abstract class SearchResultAudioEpisodeItemBinding extends ViewDataBinding {
  public final TextView description;

  public final ImageView image;

  public final TextView title;

  protected SearchResultItem mItem;

  protected OnItemClickListener mItemClickListener;

  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observed fields; the subclass in this package passes 0.
   */
  public SearchResultAudioEpisodeItemBinding(Object _bindingComponent, View _root,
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
  public static SearchResultAudioEpisodeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultAudioEpisodeItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SearchResultAudioEpisodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_result_audio_episode_item, null, false, bindingComponent);
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the new
   * view.
   */
  public static SearchResultAudioEpisodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultAudioEpisodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (SearchResultAudioEpisodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_result_audio_episode_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating one. The cast fails if the
   * view's binding is another type.
   */
  public static SearchResultAudioEpisodeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultAudioEpisodeItemBinding bind(View view,
      Object bindingComponent) {
    return (SearchResultAudioEpisodeItemBinding)bind(bindingComponent, view, R.layout.search_result_audio_episode_item);
  }
}
