/*
 * Registers no layouts of its own: emptyLayoutIds and layoutIdsByTag hold no entries, so
 * getDataBinder returns null for any layout id and getLayoutId returns 0 for any tag. The mapper
 * contributes only through collectDependencies, which lists the base adapters mapper and the core
 * module's mapper, and through its one BR name.
 */
package au.net.rentatia.triplej.recommendations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import unnamed.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Being empty, every get on this array returns 0, so the tag checks in both getDataBinder
   * overloads never run.
   */
  public static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Including the core mapper here lets core's three layouts be resolved through this module's
    // dependency list.
    result.add(new au.net.rentatia.triplej.core.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(1);

    static {
      brNamesById.put(0, "_all");
    }
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Only id 0 maps to a name ("_all"); every other id yields null.
    String result = InnerBrLookup.brNamesById.get(brId);
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);

  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutResId) {
    // Always false with an empty array, so the method falls through to null.
    if(emptyLayoutIds.get(layoutResId) > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Any tag, including a core layout's tag, misses this empty map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    if(tmpVal != null) {
      return tmpVal;
    }
    return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutResId) {
    // An empty or null array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    if(emptyLayoutIds.get(layoutResId) > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
