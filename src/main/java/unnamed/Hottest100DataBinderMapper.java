package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * The Hottest 100 screens' layouts and their binding classes, for the app's DataBinderMapperImpl.
 */
public class Hottest100DataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_hottest100_webview_activity) {
            if ("layout/activity_hottest100_webview_activity_0".equals(tag)) {
                return new Hottest100WebviewActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_hottest100_webview_activity is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_hottest100_webview_activity_0".equals(tag) ? R.layout.activity_hottest100_webview_activity : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
