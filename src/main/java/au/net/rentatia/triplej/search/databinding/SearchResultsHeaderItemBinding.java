/*
 * Declares the views and variables of the search results header row, a header text and a clear
 * action. It also gives the static ways to get one: inflating the search_results_header_item
 * layout with or without a parent, or binding a view already inflated from it. The setters are
 * abstract so that the concrete binding can mark what changed and schedule a rebind, while the
 * getters only return the stored fields. Every overload without a component argument forwards to
 * DataBindingUtil's default component.
 */
package au.net.rentatia.triplej.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.net.rentatia.triplej.search.R;
import au.net.rentatia.triplej.search.models.SearchHeader;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView clear;
    @NonNull
    public final TextView header;

    @Nullable
    protected View.OnClickListener mClearClickListener;
    @Nullable
    protected SearchHeader mItem;

    /**
     * index is the number of observable fields the superclass tracks, and the two views come from
     * the mapping done by the subclass.
     */
    public SearchResultsHeaderItemBinding(Object obj, View root, int index, TextView clear, TextView header) {
        super(obj, root, index);
        this.clear = clear;
        this.header = header;
    }

    @Nullable
    public SearchHeader getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable SearchHeader Item);
    @Nullable
    public View.OnClickListener getClearClickListener() {
        return mClearClickListener;
    }
    public abstract void setClearClickListener(@Nullable View.OnClickListener ClearClickListener);

    @NonNull
    public static SearchResultsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // attachToRoot decides whether the inflated view is added to root, and root also supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        return (SearchResultsHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_results_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchResultsHeaderItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // With no parent, the returned views are detached and take no layout parameters from a
        // parent.
        return (SearchResultsHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_results_header_item, null, false, bindingComponent);
    }
    public static SearchResultsHeaderItemBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultsHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // The view must come from search_results_header_item, because that layout id selects which
        // binding is built.
        return (SearchResultsHeaderItemBinding) ViewDataBinding.bind(bindingComponent ,view, R.layout.search_results_header_item);
    }
}
