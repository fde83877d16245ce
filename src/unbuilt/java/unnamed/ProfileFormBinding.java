/*
 * Binds a scrolling form layout to a view model in both directions. executeBindings pushes
 * view-model text, list selections, check states, validation error ids, banner and form visibility
 * and the submit button's enabled flag into the views. The change listeners and click callbacks
 * carry user edits, selections and radio clicks back into the view model. The two paths meet in
 * one dirtyFlags bit set: setViewModel, invalidateAll and onFieldChange set bits under the
 * instance lock, and executeBindings later takes and clears them and reruns only the blocks whose
 * masks they hit. Observer slot numbers, flag bits and onFieldChange cases must stay in step, and
 * listeners are attached only on the pass after invalidateAll.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import au.net.rentatia.triplej.core.widget.ErrorBannerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class ProfileFormBinding extends AbstractProfileFormBinding implements GeneratedClickListener.ClickCallback {
    /**
     * Null tells mapBindings that the layout pulls in no included layouts, so only direct views
     * are collected.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expressions to bindings-array slots 23 to
     * 45; slots 0 to 22 hold the bound views found by their layout tags, giving the 46 slots that
     * mapBindings is asked for.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 23);
        sViewsWithIds.put(R.id.appbar, 24);
        sViewsWithIds.put(R.id.collapsing_toolbar, 25);
        sViewsWithIds.put(R.id.heading_graphic, 26);
        sViewsWithIds.put(R.id.toolbarGroup, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.form_shadow, 29);
        sViewsWithIds.put(R.id.form_container, 30);
        sViewsWithIds.put(R.id.heading, 31);
        sViewsWithIds.put(R.id.label_required_fields, 32);
        sViewsWithIds.put(R.id.label_first_name, 33);
        sViewsWithIds.put(R.id.label_last_name, 34);
        sViewsWithIds.put(R.id.label_birthyear, 35);
        sViewsWithIds.put(R.id.label_location, 36);
        sViewsWithIds.put(R.id.label_state, 37);
        sViewsWithIds.put(R.id.label_traditional_place_name, 38);
        sViewsWithIds.put(R.id.field_traditional_place_name, 39);
        sViewsWithIds.put(R.id.label_phone_number, 40);
        sViewsWithIds.put(R.id.label_call_on_air, 41);
        sViewsWithIds.put(R.id.label_newsletter, 42);
        sViewsWithIds.put(R.id.field_newsletter_subscribe, 43);
        sViewsWithIds.put(R.id.label_terms_and_conditions, 44);
        sViewsWithIds.put(R.id.info_privacy, 45);
    }
    // listeners
    public ChangeListener spinnerListener = new ChangeListener() {
        @Override
        public void onChange() {
            // Inverse path for the first spinner: the position chosen by the user is written into
            // the view model's spinner position state. The state is read in executeBindings
            // through observer slot 18, so the write marks bit 0x40000 and the spinner is set to
            // the same position on the next pass. Nothing happens while no view model or no state
            // object is present.
            int selectedItemPosition = ProfileFormBinding.this.spinner.getSelectedItemPosition();
            FormViewModel formViewModel = ProfileFormBinding.this.viewModel;
            if (formViewModel != null) {
                MutableState<Integer> position = formViewModel.getSpinnerPosition();
                if (position != null) {
                    position.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Copies the first checkbox's checked state into the view model's checkbox state, which
     * executeBindings watches through slot 8 (bit 0x100); it does nothing without a view model or
     * state.
     */
    public ChangeListener checkboxListener = new ChangeListener() {
        @Override
        public void onChange() {
            boolean checked = ProfileFormBinding.this.checkbox.isChecked();
            SongRequestViewModel songRequestViewModel = ProfileFormBinding.this.viewModel;
            if (songRequestViewModel != null) {
                MutableState<Boolean> checkedState = songRequestViewModel.getCheckboxChecked();
                if (checkedState != null) {
                    checkedState.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the second spinner's selected position into the view model's second spinner position
     * state, observed through slot 11 (bit 0x800); with no view model or state the selection is
     * not recorded anywhere.
     */
    public ChangeListener secondSpinnerListener = new ChangeListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = ProfileFormBinding.this.secondSpinner.getSelectedItemPosition();
            FormViewModel formViewModel = ProfileFormBinding.this.viewModel;
            if (formViewModel != null) {
                MutableState<Integer> position = formViewModel.getSecondSpinnerPosition();
                if (position != null) {
                    position.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Despite its name, this listener reads the second checkbox, not a radio button, and writes
     * into the second checkbox state observed through slot 1 (bit 0x2); it is attached to
     * secondCheckbox.
     */
    public ChangeListener radioListener = new ChangeListener() {
        @Override
        public void onChange() {
            boolean checked = ProfileFormBinding.this.secondCheckbox.isChecked();
            SongRequestViewModel songRequestViewModel = ProfileFormBinding.this.viewModel;
            if (songRequestViewModel != null) {
                MutableState<Boolean> checkedState = songRequestViewModel.getSecondCheckboxChecked();
                if (checkedState != null) {
                    checkedState.setValue(checked);
                }
            }
        }
    };
    /**
     * Reads the first-name field's current text through the static accessor and stores it in the
     * view model's first-name state, which slot 16 (bit 0x10000) watches to write text back into
     * the same field.
     */
    public ChangeListener firstNameListener = new ChangeListener() {
        @Override
        public void onChange() {
            String text = TextBindings.getTextString(ProfileFormBinding.getFirstNameField(ProfileFormBinding.this));
            FormViewModel formViewModel = ProfileFormBinding.this.viewModel;
            if (formViewModel != null) {
                MutableState<String> value = formViewModel.getFirstName();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Stores the last-name field's text in the view model's last-name state, observed through slot
     * 19 (bit 0x80000); skipped when no view model or state exists.
     */
    public ChangeListener lastNameListener = new ChangeListener() {
        @Override
        public void onChange() {
            String text = TextBindings.getTextString(ProfileFormBinding.getLastNameField(ProfileFormBinding.this));
            SongRequestViewModel songRequestViewModel = ProfileFormBinding.this.viewModel;
            if (songRequestViewModel != null) {
                MutableState<String> value = songRequestViewModel.getLastName();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Stores the birth-year field's text as a string in the view model's birth-year state,
     * observed through slot 13 (bit 0x2000); no parsing or range check happens here.
     */
    public ChangeListener birthyearListener = new ChangeListener() {
        @Override
        public void onChange() {
            String text = TextBindings.getTextString(ProfileFormBinding.getBirthyearField(ProfileFormBinding.this));
            FormViewModel formViewModel = ProfileFormBinding.this.viewModel;
            if (formViewModel != null) {
                MutableState<String> value = formViewModel.getBirthyear();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Stores the location field's text in the view model's location state, observed through slot 6
     * (bit 0x40); skipped when no view model or state exists.
     */
    public ChangeListener locationListener = new ChangeListener() {
        @Override
        public void onChange() {
            String text = TextBindings.getTextString(ProfileFormBinding.getLocationField(ProfileFormBinding.this));
            FormViewModel formViewModel = ProfileFormBinding.this.viewModel;
            if (formViewModel != null) {
                MutableState<String> value = formViewModel.getLocation();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Stores the phone field's text in the view model's phone state, observed through slot 4 (bit
     * 0x10); the text goes in unchanged.
     */
    public ChangeListener phoneListener = new ChangeListener() {
        @Override
        public void onChange() {
            String text = TextBindings.getTextString(ProfileFormBinding.getPhoneField(ProfileFormBinding.this));
            FormViewModel formViewModel = ProfileFormBinding.this.viewModel;
            if (formViewModel != null) {
                MutableState<String> value = formViewModel.getPhone();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Bits 0 to 20 mark observer slots 0 to 20, bit 21 (0x200000) a new view model and bit 22
     * (0x400000) a full refresh. The starting value of -1 is replaced by the constructor's
     * invalidateAll call before any pass runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final TextInputEditText firstNameField;
    /**
     * The five text fields are kept in this class rather than the base class because their
     * listeners and accessors are defined here.
     */
    public final TextInputEditText lastNameField;
    public final TextInputEditText birthyearField;
    public final TextInputEditText locationField;
    public final TextInputEditText phoneField;
    /**
     * Each click listener carries a source id (1, 2 or 3) that _internalCallbackOnClick uses to
     * pick the view-model call; they are attached to the three radio buttons on the full-refresh
     * pass.
     */
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;

    public ProfileFormBinding(BindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 46-slot array, placing tagged bound views by their
        // tag index and the id-only views at the slots from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    public ProfileFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed up is the number of observer slots, matching onFieldChange cases 0 to 20;
        // the casts below depend on each slot index holding the view type its layout position
        // gives it.
        super(bindingComponent, root, 21,
            (AppBarLayout) bindings[24],
            (ImageView) bindings[23],
            (AppCompatTextView) bindings[8],
            (CollapsingToolbarLayout) bindings[25],
            (CoordinatorLayout) bindings[0],
            (ErrorBannerView) bindings[1],
            (Spinner) bindings[7],
            (CheckBox) bindings[16],
            (TextInputLayout) bindings[3],
            (TextInputLayout) bindings[5],
            (TextInputLayout) bindings[9],
            (RadioGroup) bindings[43],
            (RadioButton) bindings[18],
            (RadioButton) bindings[19],
            (RadioButton) bindings[17],
            (TextInputLayout) bindings[14],
            (Spinner) bindings[11],
            (CheckBox) bindings[20],
            (TextInputLayout) bindings[39],
            (ConstraintLayout) bindings[2],
            (ScrollView) bindings[30],
            (ImageView) bindings[29],
            (TextView) bindings[31],
            (ImageView) bindings[26],
            (TextView) bindings[45],
            (TextView) bindings[35],
            (TextView) bindings[41],
            (TextView) bindings[33],
            (TextView) bindings[34],
            (TextView) bindings[36],
            (TextView) bindings[42],
            (TextView) bindings[40],
            (TextView) bindings[32],
            (TextView) bindings[37],
            (TextView) bindings[44],
            (TextView) bindings[38],
            (AppCompatTextView) bindings[12],
            (MaterialButton) bindings[22],
            (AppCompatTextView) bindings[21],
            (Toolbar) bindings[28],
            (LinearLayout) bindings[27]);
        // Bound views were found through layout tags during mapping; once the fields hold them the
        // tags are reset to null.
        this.spinnerError.setTag(null);
        this.coordinator.setTag(null);
        this.errorBanner.setTag(null);
        this.spinner.setTag(null);
        this.checkbox.setTag(null);
        this.locationLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.bigStuffRadio.setTag(null);
        this.noneRadio.setTag(null);
        this.weeklyRadio.setTag(null);
        this.birthyearLayout.setTag(null);
        this.secondSpinner.setTag(null);
        this.secondCheckbox.setTag(null);
        this.formContent.setTag(null);
        // The edit-text slots (10, 13, 15, 4, 6) are taken here because the base-class constructor
        // does not receive them.
        this.firstNameField = (TextInputEditText) bindings[10];
        this.firstNameField.setTag(null);
        this.lastNameField = (TextInputEditText) bindings[13];
        this.lastNameField.setTag(null);
        this.birthyearField = (TextInputEditText) bindings[15];
        this.birthyearField.setTag(null);
        this.locationField = (TextInputEditText) bindings[4];
        this.locationField.setTag(null);
        this.phoneField = (TextInputEditText) bindings[6];
        this.phoneField.setTag(null);
        this.secondSpinnerError.setTag(null);
        this.submitButton.setTag(null);
        this.secondCheckboxError.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Source ids route clicks: 1 goes to the weekly handler, 2 to the big-stuff handler, 3 to
        // the none handler, matching how executeBindings assigns these listeners to the radios.
        this.secondClickListener = new GeneratedClickListener(this, 2);
        this.firstClickListener = new GeneratedClickListener(this, 1);
        this.thirdClickListener = new GeneratedClickListener(this, 3);
        // Schedules the first full pass, which loads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits; this is safe because bit 22
                // is part of every block mask in executeBindings, so the pass re-reads and
                // re-applies everything.
                dirtyFlags = 0x400000L;
        }
        // Asks the framework to run executeBindings later instead of updating views inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by an observer while a pass is queued, means views
            // are behind the view model.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known; any other id returns false so the caller can
            // tell the variable was not set.
            if (BR.viewModel == variableId) {
                // The value must be a SongRequestViewModel or null; another type fails with
                // ClassCastException at this cast.
                setViewModel((SongRequestViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(SongRequestViewModel ViewModel) {
        // The field is written before the flag so the next pass, which copies this.viewModel, sees
        // the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 21 is combined with bit 22 in every block mask (0x600000), so a new view model
            // makes every block re-read its values and re-register its observer slots against the
            // new object.
            dirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding itself that its viewModel property changed, separate
        // from the view refresh.
        notifyPropertyChanged(BR.viewModel);
        // Calls the base-class rebind scheduling directly, which queues one pass even when several
        // setters run in a row.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each case sets bit 1 << slot. For example, a change in the birth-year validation
        // error (slot 7) sets 0x80, which the birth-year error block with mask 0x600080 watches.
        switch (localFieldId) {
            case 0 :
                return onChangeSpinnerIndex((MutableState<Integer>) object, fieldId);
            case 1 :
                return onChangeCheckedState((MutableState<Boolean>) object, fieldId);
            case 2 :
                return onChangeRadioIndex((MutableState<Integer>) object, fieldId);
            case 3 :
                return onChangeStateIndex((MutableState<Integer>) object, fieldId);
            case 4 :
                return onChangeFirstNameText((MutableState<String>) object, fieldId);
            case 5 :
                return onChangeTypeEnum((MutableState<SongRequestViewModel.RequestFrequency>) object, fieldId);
            case 6 :
                return onChangeDescriptionText((MutableState<String>) object, fieldId);
            case 7 :
                return onChangeCountIndex((MutableState<Integer>) object, fieldId);
            case 8 :
                return onChangeOptInState((MutableState<Boolean>) object, fieldId);
            case 9 :
                return onChangeGroupIndex((MutableState<Integer>) object, fieldId);
            case 10 :
                return onChangeLoadingState((androidx.lifecycle.l<Boolean>) object, fieldId);
            case 11 :
                return onChangeRankIndex((MutableState<Integer>) object, fieldId);
            case 12 :
                return onChangeAdminState((androidx.lifecycle.l<Boolean>) object, fieldId);
            case 13 :
                return onChangeTitleText((MutableState<String>) object, fieldId);
            case 14 :
                return onChangeYearIndex((MutableState<Integer>) object, fieldId);
            case 15 :
                return onChangeNoteText((MutableState<Integer>) object, fieldId);
            case 16 :
                return onChangeHintText((MutableState<String>) object, fieldId);
            case 17 :
                return onChangeEnabledState((androidx.lifecycle.l<Boolean>) object, fieldId);
            case 18 :
                return onChangeTotalIndex((MutableState<Integer>) object, fieldId);
            case 19 :
                return onChangeLabelText((MutableState<String>) object, fieldId);
            case 20 :
                return onChangeVisibleFlag((androidx.lifecycle.l<Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is scheduled.
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) count. Slot 0 is the first spinner's validation
     * error, so bit 0x1 reruns the spinner error text. Returning true tells the framework a rebind
     * is needed.
     */
    public final boolean onChangeSpinnerIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which makes the next pass re-read and re-apply the second checkbox's
     * checked state.
     */
    public final boolean onChangeCheckedState(MutableState<Boolean> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes the second checkbox's error text.
     */
    public final boolean onChangeRadioIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes the first-name layout's validation error.
     */
    public final boolean onChangeStateIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which is the bit of the phone text block (mask 0x600010), whatever this
     * method's name says.
     */
    public final boolean onChangeFirstNameText(MutableState<String> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which recomputes all three radio checked states from the request
     * frequency.
     */
    public final boolean onChangeTypeEnum(MutableState<SongRequestViewModel.RequestFrequency> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which rewrites the location field's text.
     */
    public final boolean onChangeDescriptionText(MutableState<String> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes the birth-year layout's error.
     */
    public final boolean onChangeCountIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which re-applies the first checkbox's checked state.
     */
    public final boolean onChangeOptInState(MutableState<Boolean> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which refreshes the location layout's error.
     */
    public final boolean onChangeGroupIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which falls in the banner mask 0x601400, so banner visibility is
     * recomputed.
     */
    public final boolean onChangeLoadingState(androidx.lifecycle.l<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which re-applies the second spinner's selected position.
     */
    public final boolean onChangeRankIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which lies in both the banner mask 0x601400 and the form mask 0x701000,
     * so one change updates both the banner and the form visibility.
     */
    public final boolean onChangeAdminState(androidx.lifecycle.l<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which rewrites the birth-year field's text.
     */
    public final boolean onChangeTitleText(MutableState<String> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which refreshes the second spinner's error text.
     */
    public final boolean onChangeYearIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which refreshes the phone layout's error.
     */
    public final boolean onChangeNoteText(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which rewrites the first-name field's text.
     */
    public final boolean onChangeHintText(MutableState<String> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, which recomputes the submit button's enabled state.
     */
    public final boolean onChangeEnabledState(androidx.lifecycle.l<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, which re-applies the first spinner's selected position.
     */
    public final boolean onChangeTotalIndex(MutableState<Integer> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, which rewrites the last-name field's text.
     */
    public final boolean onChangeLabelText(MutableState<String> MutableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, which is part of the form mask 0x701000 and so recomputes form
     * visibility.
     */
    public final boolean onChangeVisibleFlag(androidx.lifecycle.l<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        SongRequestViewModel viewModel = this.viewModel;
        boolean errorShown;
        androidx.lifecycle.l<Boolean> formUnavailableData;
        Boolean formUnavailableValue;
        String locationText;
        Integer locationErrorRes;
        int spinnerPosition;
        String phoneText;
        boolean checkboxChecked;
        boolean formAvailable;
        String lastNameText;
        Integer firstNameErrorRes;
        boolean secondCheckboxChecked;
        List<String> spinnerItems;
        Integer secondCheckboxErrorRes;
        Integer secondSpinnerErrorRes;
        Integer phoneErrorRes;
        int secondSpinnerPosition;
        Integer spinnerErrorRes;
        List<String> secondSpinnerItems;
        boolean submitEnabled;
        boolean formUnavailable;
        String birthyearText;
        String firstNameText;
        boolean bigStuffChecked;
        boolean noneChecked;
        boolean weeklyChecked;
        Integer birthyearErrorRes;
        // 0x7fffff covers bits 0 to 22; when none is set every computed value falls back to its
        // default in the else branch and no block below applies anything.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            // A missing view model or validation object turns into a null error id, and the slot
            // is still registered with null so that it stops reporting changes from an older
            // object.
            if ((dirtyFlags & 0x600080L) != 0L) {
                ValidatedField<String> validation;
                if (viewModel != null) {
                    validation = viewModel.getBirthyearValidation();
                } else {
                    validation = null;
                }
                androidx.lifecycle.l errorData;
                if (validation != null) {
                    errorData = validation.getError();
                } else {
                    errorData = null;
                }
                // Points observer slot 7 at this error holder so its later changes come back
                // through onFieldChange as localFieldId 7.
                updateLiveDataRegistration(7, errorData);
                if (errorData != null) {
                    birthyearErrorRes = (Integer) errorData.f();
                } else {
                    birthyearErrorRes = null;
                }
            } else {
                birthyearErrorRes = null;
            }
            // safeUnbox turns a missing or null value into false, so a checkbox with no backing
            // state shows unchecked.
            if ((dirtyFlags & 0x600002L) != 0L) {
                androidx.lifecycle.l checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.getSecondCheckboxChecked();
                } else {
                    checkedData = null;
                }
                updateLiveDataRegistration(1, checkedData);
                secondCheckboxChecked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.f() : null);
            } else {
                secondCheckboxChecked = false;
            }
            // The entry lists have no observer slot; they are read only when a new view model is
            // set or a full refresh runs, so replacing a list later does not reach the spinners by
            // itself.
            if ((dirtyFlags & 0x600000L) != 0L && viewModel != null) {
                spinnerItems = viewModel.getSpinnerItems();
                secondSpinnerItems = viewModel.getSecondSpinnerItems();
            } else {
                spinnerItems = null;
                secondSpinnerItems = null;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                androidx.lifecycle.l textData;
                if (viewModel != null) {
                    textData = viewModel.getPhone();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(4, textData);
                if (textData != null) {
                    phoneText = (String) textData.f();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            // Each radio is checked only when the frequency equals its own constant: WEEKLY gives
            // weekly true and the other two false, and a null frequency leaves all three
            // unchecked.
            if ((dirtyFlags & 0x600020L) != 0L) {
                androidx.lifecycle.l frequencyData;
                if (viewModel != null) {
                    frequencyData = viewModel.getRequestFrequency();
                } else {
                    frequencyData = null;
                }
                updateLiveDataRegistration(5, frequencyData);
                SongRequestViewModel.RequestFrequency frequency;
                if (frequencyData != null) {
                    frequency = (SongRequestViewModel.RequestFrequency) frequencyData.f();
                } else {
                    frequency = null;
                }
                weeklyChecked = frequency == SongRequestViewModel.RequestFrequency.WEEKLY;
                noneChecked = frequency == SongRequestViewModel.RequestFrequency.NONE;
                bigStuffChecked = frequency == SongRequestViewModel.RequestFrequency.BIG_STUFF;
            } else {
                bigStuffChecked = false;
                weeklyChecked = false;
                noneChecked = false;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                androidx.lifecycle.l textData;
                if (viewModel != null) {
                    textData = viewModel.getLocation();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(6, textData);
                if (textData != null) {
                    locationText = (String) textData.f();
                } else {
                    locationText = null;
                }
            } else {
                locationText = null;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                androidx.lifecycle.l checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.getCheckboxChecked();
                } else {
                    checkedData = null;
                }
                updateLiveDataRegistration(8, checkedData);
                checkboxChecked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.f() : null);
            } else {
                checkboxChecked = false;
            }
            // Bits 10, 12, 21 and 22: error shown, form unavailable, new view model and full
            // refresh.
            long errorBannerDirty = dirtyFlags & 0x601400L;
            if (errorBannerDirty != 0L) {
                androidx.lifecycle.l<Boolean> errorShownData;
                if (viewModel != null) {
                    errorShownData = viewModel.getErrorShown();
                } else {
                    errorShownData = null;
                }
                updateLiveDataRegistration(10, errorShownData);
                errorShown = ViewDataBinding.safeUnbox(errorShownData != null ? errorShownData.f() : null);
                // The branch flags choose work for later in the pass: 0x1000000 marks an error
                // already showing, while 0x800000 marks that the unavailable state must also be
                // read before the banner is decided.
                if (errorBannerDirty != 0L) {
                    if (errorShown) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                errorShown = false;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                ValidatedField<String> validation;
                if (viewModel != null) {
                    validation = viewModel.getLocationValidation();
                } else {
                    validation = null;
                }
                androidx.lifecycle.l errorData;
                if (validation != null) {
                    errorData = validation.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(9, errorData);
                if (errorData != null) {
                    locationErrorRes = (Integer) errorData.f();
                } else {
                    locationErrorRes = null;
                }
            } else {
                locationErrorRes = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                androidx.lifecycle.l positionData;
                if (viewModel != null) {
                    positionData = viewModel.getSecondSpinnerPosition();
                } else {
                    positionData = null;
                }
                updateLiveDataRegistration(11, positionData);
                // A missing position unboxes to 0, selecting the first entry.
                secondSpinnerPosition = ViewDataBinding.safeUnbox(positionData != null ? (Integer) positionData.f() : null);
            } else {
                secondSpinnerPosition = 0;
            }
            // Bits 12, 20, 21 and 22: form unavailable, form hidden, new view model and full
            // refresh.
            long formDirty = dirtyFlags & 0x701000L;
            if (formDirty != 0L) {
                if (viewModel != null) {
                    formUnavailableData = viewModel.getFormUnavailable();
                } else {
                    formUnavailableData = null;
                }
                updateLiveDataRegistration(12, formUnavailableData);
                if (formUnavailableData != null) {
                    formUnavailableValue = formUnavailableData.f();
                } else {
                    formUnavailableValue = null;
                }
                formUnavailable = ViewDataBinding.safeUnbox(formUnavailableValue);
                // formAvailable is true only when the value unboxed to false; a null or missing
                // value counts as available.
                formAvailable = !formUnavailable;
                if (formDirty != 0L) {
                    // Setting 0x4000000 only for an available form means the hidden state is read
                    // further down only when it can matter.
                    if (!formUnavailable) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                // Defaults for the case where neither the unavailable state nor the hidden state
                // needs recomputing.
                formUnavailableData = null;
                formUnavailableValue = null;
                formUnavailable = false;
                formAvailable = false;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                androidx.lifecycle.l textData;
                if (viewModel != null) {
                    textData = viewModel.getBirthyear();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(13, textData);
                if (textData != null) {
                    birthyearText = (String) textData.f();
                } else {
                    birthyearText = null;
                }
            } else {
                birthyearText = null;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                ValidatedField<String> validation;
                if (viewModel != null) {
                    validation = viewModel.getFirstNameValidation();
                } else {
                    validation = null;
                }
                androidx.lifecycle.l errorData;
                if (validation != null) {
                    errorData = validation.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    firstNameErrorRes = (Integer) errorData.f();
                } else {
                    firstNameErrorRes = null;
                }
            } else {
                firstNameErrorRes = null;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                androidx.lifecycle.l textData;
                if (viewModel != null) {
                    textData = viewModel.getFirstName();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(16, textData);
                if (textData != null) {
                    firstNameText = (String) textData.f();
                } else {
                    firstNameText = null;
                }
            } else {
                firstNameText = null;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                ValidatedField<Boolean> validation;
                if (viewModel != null) {
                    validation = viewModel.getSecondCheckboxValidation();
                } else {
                    validation = null;
                }
                androidx.lifecycle.l errorData;
                if (validation != null) {
                    errorData = validation.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(2, errorData);
                if (errorData != null) {
                    secondCheckboxErrorRes = (Integer) errorData.f();
                } else {
                    secondCheckboxErrorRes = null;
                }
            } else {
                secondCheckboxErrorRes = null;
            }
            if ((dirtyFlags & 0x600001L) != 0L) {
                ValidatedField<Integer> validation;
                if (viewModel != null) {
                    validation = viewModel.getSpinnerValidation();
                } else {
                    validation = null;
                }
                androidx.lifecycle.l errorData;
                if (validation != null) {
                    errorData = validation.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(0, errorData);
                if (errorData != null) {
                    spinnerErrorRes = (Integer) errorData.f();
                } else {
                    spinnerErrorRes = null;
                }
            } else {
                spinnerErrorRes = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                androidx.lifecycle.l<Boolean> submitInProgressData;
                if (viewModel != null) {
                    submitInProgressData = viewModel.getSubmitInProgress();
                } else {
                    submitInProgressData = null;
                }
                updateLiveDataRegistration(17, submitInProgressData);
                // The button is enabled while submission is not in progress: true gives false, and
                // a missing value unboxes to false and so gives an enabled button.
                submitEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(submitInProgressData != null ? submitInProgressData.f() : null)));
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                androidx.lifecycle.l positionData;
                if (viewModel != null) {
                    positionData = viewModel.getSpinnerPosition();
                } else {
                    positionData = null;
                }
                updateLiveDataRegistration(18, positionData);
                // A missing position unboxes to 0, selecting the first entry.
                spinnerPosition = ViewDataBinding.safeUnbox(positionData != null ? (Integer) positionData.f() : null);
            } else {
                spinnerPosition = 0;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                androidx.lifecycle.l textData;
                if (viewModel != null) {
                    textData = viewModel.getLastName();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(19, textData);
                if (textData != null) {
                    lastNameText = (String) textData.f();
                } else {
                    lastNameText = null;
                }
            } else {
                lastNameText = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                ValidatedField<Integer> validation;
                if (viewModel != null) {
                    validation = viewModel.getSecondSpinnerValidation();
                } else {
                    validation = null;
                }
                androidx.lifecycle.l errorData;
                if (validation != null) {
                    errorData = validation.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(14, errorData);
                if (errorData != null) {
                    secondSpinnerErrorRes = (Integer) errorData.f();
                } else {
                    secondSpinnerErrorRes = null;
                }
            } else {
                secondSpinnerErrorRes = null;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                ValidatedField<String> validation;
                if (viewModel != null) {
                    validation = viewModel.getPhoneValidation();
                } else {
                    validation = null;
                }
                androidx.lifecycle.l errorData;
                if (validation != null) {
                    errorData = validation.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(15, errorData);
                if (errorData != null) {
                    phoneErrorRes = (Integer) errorData.f();
                } else {
                    phoneErrorRes = null;
                }
            } else {
                phoneErrorRes = null;
            }
        } else {
            // Defaults used when no bit in 0..22 is set; none of them are applied because every
            // apply block below is guarded by the same bits.
            phoneErrorRes = null;
            spinnerPosition = 0;
            firstNameErrorRes = null;
            spinnerErrorRes = null;
            checkboxChecked = false;
            noneChecked = false;
            spinnerItems = null;
            bigStuffChecked = false;
            weeklyChecked = false;
            locationErrorRes = null;
            birthyearErrorRes = null;
            secondSpinnerItems = null;
            secondCheckboxErrorRes = null;
            submitEnabled = false;
            secondSpinnerErrorRes = null;
            errorShown = false;
            phoneText = null;
            birthyearText = null;
            lastNameText = null;
            formUnavailableData = null;
            firstNameText = null;
            secondCheckboxChecked = false;
            secondSpinnerPosition = 0;
            formUnavailableValue = null;
            formUnavailable = false;
            formAvailable = false;
            locationText = null;
        }
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Reached when the banner is dirty and no error is shown. Example: only bit 10
            // changed, so formDirty was zero and formUnavailable still held its default false;
            // this re-read returns the real value and re-registers slot 12.
            androidx.lifecycle.l<Boolean> unavailableData = viewModel != null ? viewModel.getFormUnavailable() : formUnavailableData;
            updateLiveDataRegistration(12, unavailableData);
            formUnavailable = ViewDataBinding.safeUnbox(unavailableData != null ? unavailableData.f() : formUnavailableValue);
        }
        boolean showForm;
        // Only taken when the form is available; otherwise slot 20 keeps the registration from an
        // earlier pass.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            androidx.lifecycle.l<Boolean> formHiddenData;
            if (viewModel != null) {
                formHiddenData = viewModel.getFormHidden();
            } else {
                formHiddenData = null;
            }
            updateLiveDataRegistration(20, formHiddenData);
            // A missing hidden value unboxes to false, so the form counts as shown.
            showForm = !ViewDataBinding.safeUnbox(formHiddenData != null ? formHiddenData.f() : null);
        } else {
            showForm = false;
        }
        // the banner shows when an error is shown or the form is unavailable
        long errorBannerDirty = dirtyFlags & 0x601400L;
        // Example: errorShown true forces the banner visible without needing the unavailable
        // value; errorShown false leaves the value read above, so unavailable true still shows the
        // banner.
        if (errorBannerDirty != 0L) {
            if (errorShown) {
                formUnavailable = true;
            }
        } else {
            // The value set here is never applied because the banner update below is guarded by
            // the same mask.
            formUnavailable = false;
        }
        // the form shows only when it is neither unavailable nor hidden
        long formDirty = dirtyFlags & 0x701000L;
        // Example: available form with hidden true gives showForm false from the read above; an
        // unavailable form skips that read, and this line forces false.
        if (formDirty == 0L || !formAvailable) {
            showForm = false;
        }
        // The error id, or null when no error is held, is handed to the adapter for the first
        // spinner's error label.
        if ((dirtyFlags & 0x600001L) != 0L) {
            ViewBindingAdapters.setErrorText(this.spinnerError, spinnerErrorRes);
        }
        if (errorBannerDirty != 0L) {
            // Uses the combined error-or-unavailable value computed just above.
            ViewBindingAdapters.setVisible(this.errorBanner, formUnavailable);
        }
        if ((dirtyFlags & 0x600000L) != 0L) {
            // Entries are applied before either selected position so that, on a pass that changes
            // both, each position indexes into the new list.
            SpinnerBindings.setEntries(this.spinner, spinnerItems);
            SpinnerBindings.setEntries(this.secondSpinner, secondSpinnerItems);
        }
        if ((0x640000L & dirtyFlags) != 0L) {
            AdapterViewBindings.setSelectedItemPosition(this.spinner, spinnerPosition);
        }
        if ((0x400000L & dirtyFlags) != 0L) {
            // Runs only on the full-refresh pass (bit 22), not on setViewModel; the listeners look
            // up this.viewModel each time they fire, so they follow a new view model without being
            // attached again.
            AdapterViewBindings.setOnItemSelectedListener(this.spinner, null, null, spinnerListener);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxListener);
            // The big-stuff radio uses source id 2, none uses 3 and weekly uses 1, matching the
            // cases in _internalCallbackOnClick.
            this.bigStuffRadio.setOnClickListener(secondClickListener);
            this.noneRadio.setOnClickListener(thirdClickListener);
            this.weeklyRadio.setOnClickListener(firstClickListener);
            AdapterViewBindings.setOnItemSelectedListener(this.secondSpinner, null, null, secondSpinnerListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckbox, null, radioListener);
            TextBindings.setTextWatcher(this.firstNameField, null, null, null, firstNameListener);
            TextBindings.setTextWatcher(this.lastNameField, null, null, null, lastNameListener);
            TextBindings.setTextWatcher(this.birthyearField, null, null, null, birthyearListener);
            TextBindings.setTextWatcher(this.locationField, null, null, null, locationListener);
            TextBindings.setTextWatcher(this.phoneField, null, null, null, phoneListener);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            // Applies the first checkbox state read through slot 8.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, checkboxChecked);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            // Location, phone and first-name layouts each show the error id from their own
            // validation object.
            ViewBindingAdapters.setError(this.locationLayout, locationErrorRes);
        }
        if ((0x608000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setError(this.phoneLayout, phoneErrorRes);
        }
        if ((0x600008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setError(this.firstNameLayout, firstNameErrorRes);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            // All three radios are set together so that at most one is checked after the pass, as
            // computed from the single frequency value.
            CompoundButtonBindingAdapter.setChecked(this.bigStuffRadio, bigStuffChecked);
            CompoundButtonBindingAdapter.setChecked(this.noneRadio, noneChecked);
            CompoundButtonBindingAdapter.setChecked(this.weeklyRadio, weeklyChecked);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            ViewBindingAdapters.setError(this.birthyearLayout, birthyearErrorRes);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            // Applied after the second spinner's entries were set earlier in the same pass.
            AdapterViewBindings.setSelectedItemPosition(this.secondSpinner, secondSpinnerPosition);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckbox, secondCheckboxChecked);
        }
        if (formDirty != 0L) {
            // Applies the form visibility decided above: shown only when available and not hidden.
            ViewBindingAdapters.setVisible(this.formContent, showForm);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            // Each text field is written only when its own text slot or the
            // view-model/full-refresh bits are set, so editing one field does not rewrite the
            // others.
            TextBindings.setText(this.firstNameField, firstNameText);
        }
        if ((0x680000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.lastNameField, lastNameText);
        }
        if ((0x602000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.birthyearField, birthyearText);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            TextBindings.setText(this.locationField, locationText);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            TextBindings.setText(this.phoneField, phoneText);
        }
        if ((0x604000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setErrorText(this.secondSpinnerError, secondSpinnerErrorRes);
        }
        if ((0x620000L & dirtyFlags) != 0L) {
            // Disabled while submission is in progress, as computed from slot 17.
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            ViewBindingAdapters.setErrorText(this.secondCheckboxError, secondCheckboxErrorRes);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // Maps the source id given to each click listener in the constructor onto the matching
        // view-model handler; with no view model the click is dropped.
        switch(sourceId) {
            case 2: {
                {
                    SongRequestViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onBigStuffClicked();
                    }
                }
                break;
            }
            case 1: {
                {
                    SongRequestViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onWeeklyClicked();
                    }
                }
                break;
            }
            case 3: {
                {
                    SongRequestViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNoneClicked();
                    }
                }
                break;
            }
        }
    }
    /**
     * Static accessors that take the binding instance and return its edit texts; the text change
     * listeners call them to reach the fields from inside their anonymous classes.
     */
    public static com.google.android.material.textfield.TextInputEditText getFirstNameField(ProfileFormBinding viewModel) {
        return viewModel.firstNameField;
    }
    public static com.google.android.material.textfield.TextInputEditText getLastNameField(ProfileFormBinding viewModel) {
        return viewModel.lastNameField;
    }
    public static com.google.android.material.textfield.TextInputEditText getBirthyearField(ProfileFormBinding viewModel) {
        return viewModel.birthyearField;
    }
    public static com.google.android.material.textfield.TextInputEditText getLocationField(ProfileFormBinding viewModel) {
        return viewModel.locationField;
    }
    public static com.google.android.material.textfield.TextInputEditText getPhoneField(ProfileFormBinding viewModel) {
        return viewModel.phoneField;
    }
}
