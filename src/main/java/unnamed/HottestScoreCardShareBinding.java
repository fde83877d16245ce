/*
 * Binds the score card share screen's grid. vm, itemBinding and adapter are set through typed
 * setters, each of which marks the binding pending and asks for a rebind. The fields are only
 * stored when set and are read when the bindings run, where executeBindings hands the view model's
 * items to the grid.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import au.net.rentatia.triplej.R;

/**
 * Binding of fragment_hottest100_score_card_share (H100ScoreCardShareFragment). Its variables:
 * the share view model, whose items fill the share card's grid with the given item binding and
 * adapter.
 */
public class HottestScoreCardShareBinding extends ViewDataBinding {
    @NonNull public final View statusBarSpacer;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final RecyclerView h100ScoreCardShareContent;

    @Nullable private ScoreCardViewModel vm;
    @Nullable private OnItemBind<ScoreCardShareItem> itemBinding;
    @Nullable private BindingRecyclerViewAdapter<ScoreCardShareItem> adapter;

    /** Whether a variable changed since the views were last bound. */
    private boolean pending = true;

    public HottestScoreCardShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        statusBarSpacer = root.findViewById(R.id.statusBarSpacer);
        toolbar = root.findViewById(R.id.toolbar);
        h100ScoreCardShareContent = root.findViewById(R.id.h100ScoreCardShareContent);
        setRootTag(root);
    }

    @Nullable
    public ScoreCardViewModel getVm() {
        return vm;
    }

    @Nullable
    public OnItemBind<ScoreCardShareItem> getItemBinding() {
        return itemBinding;
    }

    public void setVm(@Nullable ScoreCardViewModel vm) {
        this.vm = vm;
        pending = true;
        // pending is raised before requestRebind, so hasPendingBindings already reports the change
        // when the rebind is scheduled.
        requestRebind();
    }

    public void setItemBinding(@Nullable OnItemBind<ScoreCardShareItem> itemBinding) {
        this.itemBinding = itemBinding;
        pending = true;
        requestRebind();
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter<ScoreCardShareItem> adapter) {
        this.adapter = adapter;
        pending = true;
        requestRebind();
    }

    @Nullable
    public BindingRecyclerViewAdapter<ScoreCardShareItem> getAdapter() {
        return adapter;
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    /**
     * The generic path accepts no variable; only the typed setters reach vm, itemBinding and
     * adapter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so a change inside the view model does not by itself trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        // Until both the view model and the item binding are set, the grid is left untouched; the
        // adapter may still be null at this point.
        if (vm != null && itemBinding != null) {
            // The items' value is read only when the bindings run, so a later change to it reaches
            // the grid only through another rebind, such as one from invalidateAll.
            BindingRecyclerViewAdapters.setAdapter(h100ScoreCardShareContent,
                    ItemBinding.of(itemBinding), vm.getItems().getValue(), adapter, null, null, null);
        }
    }
}
