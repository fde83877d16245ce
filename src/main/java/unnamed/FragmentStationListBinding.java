/*
 * Binds the views of the station list screen: a ComposeView, an error banner, two bridge views
 * from the live feature and a toolbar. The constructor finds each by id, tags the root and
 * requests a rebind. Because no variables or fields are observed, that rebind runs the empty
 * executeBindings and changes nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;
import au.net.rentatia.triplej.live.features.onDemandContent.ui.bridge.OnDemandContentView;
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView;

/**
 * Binding of layout fragment_station_list (the live tab). The layout has no variables.
 */
public class FragmentStationListBinding extends ViewDataBinding {
    /**
     * ComposeView hosts Compose content inside this View hierarchy, and it draws nothing until
     * setContent is called on it.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ErrorBannerView errorBanner;
    @NonNull
    public final OnDemandContentView likeAVersionView;
    @NonNull
    public final StationListView stationListView;
    @NonNull
    public final Toolbar toolbar;

    public FragmentStationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        composeView = root.findViewById(R.id.composeView);
        errorBanner = root.findViewById(R.id.errorBanner);
        // The field keeps the id's name, likeAVersionView, although its type is
        // OnDemandContentView.
        likeAVersionView = root.findViewById(R.id.likeAVersionView);
        stationListView = root.findViewById(R.id.stationListView);
        toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * False, because there are no observed fields whose changes would call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
