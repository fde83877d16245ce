/*
 * Maps three layouts of the core module to their binding classes. sLayoutIds turns a layout
 * resource id into a local constant from 1 to 3, and getDataBinder switches on that constant,
 * checks that the root view's tag is the layout's "layout/<name>_0" string, and only then builds
 * the binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. collectDependencies lists the data binding library's base adapters mapper
 * as this mapper's one dependency.
 */
package au.net.rentatia.triplej.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingComponent;
import unnamed.BindingUtils;
import androidx.databinding.DataBinderMapper;
import unnamed.FragmentDialogTriplejBinding;
import unnamed.FragmentWebviewBinding;
import unnamed.LayoutIds;
import unnamed.ViewErrorBannerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTDIALOGTRIPLEJ = 1;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 2;

  private static final int LAYOUT_VIEWERRORBANNER = 3;

  public static final SparseIntArray sLayoutIds = new SparseIntArray(3);

  static {
    sLayoutIds.put(LayoutIds.fragment_dialog_triplej, LAYOUT_FRAGMENTDIALOGTRIPLEJ);
    sLayoutIds.put(LayoutIds.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    sLayoutIds.put(LayoutIds.view_error_banner, LAYOUT_VIEWERRORBANNER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.names.get(id);
  }

  @Override
  public BindingUtils getDataBinder(BindingComponent component, View view, int layoutId) {
    // For a resource id that the static block never put, this is 0, so the method skips straight
    // to returning null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a binding, so this fails loudly
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIALOGTRIPLEJ: {
          // Only the exact "_0" tag is accepted; any other tag on this layout throws
          // IllegalArgumentException, unlike an unknown layout, which gets null.
          if ("layout/fragment_dialog_triplej_0".equals(tag)) {
            return new FragmentDialogTriplejBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_triplej is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORBANNER: {
          if ("layout/view_error_banner_0".equals(tag)) {
            return new ViewErrorBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from sKeys both give 0, so the caller never receives null from
    // this method.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public BindingUtils getDataBinder(BindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked here; every path through this overload ends in null,
    // including for the three layouts handled above.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * These tag strings must match the ones getDataBinder compares against, or a tag would resolve
   * to a layout whose binding is then refused.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_dialog_triplej_0", LayoutIds.fragment_dialog_triplej);
      sKeys.put("layout/fragment_webview_0", LayoutIds.fragment_webview);
      sKeys.put("layout/view_error_banner_0", LayoutIds.view_error_banner);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      // BR id 0 is named "_all"; convertBrIdToString gives null for any other id.
      names.put(0, "_all");
    }
  }
}
