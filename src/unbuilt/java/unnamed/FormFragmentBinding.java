/*
 * Binds a six-field form screen to a FormViewModel in both directions, and shows or hides an error
 * banner and the form body from the model's error and hide flags. Model state reaches the views
 * through LiveData or MutableState objects registered under local ids 0 to 14, and user typing
 * flows back through six ChangeListeners that write into the model's text states. Every change
 * records a bit in the shared dirtyFlags mask, and executeBindings later takes that mask and
 * updates only the views whose inputs changed. All access to dirtyFlags goes through synchronized
 * blocks on the binding, so a change can be recorded while another thread runs executeBindings.
 * Construction must finish with invalidateAll so that the first executeBindings attaches the text
 * watchers and fills every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

/**
 * Holds no view state of its own beyond mainLayout; the other view fields and the viewModel field
 * it reads and writes are declared in FormBindingBase.
 */
public class FormFragmentBinding extends FormBindingBase {
    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final BindingUtils.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 15 to 31 of the bindings array, so
     * the constructor can read them by index; slots 0 to 14 hold the bound views found by
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index here must match the cast used for the same bindings[] slot in the
        // three-argument constructor, or that cast fails at construction.
        sViewsWithIds.put(ViewIds6.appbar, 15);
        sViewsWithIds.put(ViewIds6.collapsing_toolbar, 16);
        sViewsWithIds.put(ViewIds6.heading_graphic, 17);
        sViewsWithIds.put(ViewIds6.toolbarGroup, 18);
        sViewsWithIds.put(ViewIds6.toolbar, 19);
        sViewsWithIds.put(ViewIds6.form_shadow, 20);
        sViewsWithIds.put(ViewIds6.form_container, 21);
        sViewsWithIds.put(ViewIds6.heading, 22);
        sViewsWithIds.put(ViewIds6.label_required_fields, 23);
        sViewsWithIds.put(ViewIds6.info, 24);
        sViewsWithIds.put(ViewIds6.label_track1, 25);
        sViewsWithIds.put(ViewIds6.label_track2, 26);
        sViewsWithIds.put(ViewIds6.label_track3, 27);
        sViewsWithIds.put(ViewIds6.label_track4, 28);
        sViewsWithIds.put(ViewIds6.label_track5, 29);
        sViewsWithIds.put(ViewIds6.label_reason, 30);
        sViewsWithIds.put(ViewIds6.next_button, 31);
    }
    // views
    @NonNull
    public final ConstraintLayout mainLayout;
    // listeners
    public ChangeListener fieldOneListener = new ChangeListener() {
        @Override
        public void onChange() {
            // Inverse binding: reads the EditText's current text and pushes it into the model's
            // fieldOneText state, which is the same state executeBindings reads to fill this
            // EditText, so the text flows both ways through one MutableState.
            String time = TextBindingAdapter.getTextString(fieldOneEditText);
            // Inverse callback
            FormViewModel model = viewModel;
            // viewModel is read when the listener fires, not when it was created, so edits made
            // while no model is set, or while the model returns a null state, are dropped without
            // error.
            if (model != null) {
                MutableState<String> liveData = model.getFieldOneText();
                if (liveData != null) {
                    liveData.setValue(time);
                }
            }
        }
    };
    /**
     * Same inverse path as fieldOneListener, for fieldTwoEditText and the model's fieldTwoText
     * state.
     */
    public ChangeListener fieldTwoListener = new ChangeListener() {
        @Override
        public void onChange() {
            String time = TextBindingAdapter.getTextString(fieldTwoEditText);
            // Inverse callback
            FormViewModel model = viewModel;
            if (model != null) {
                MutableState<String> liveData = model.getFieldTwoText();
                if (liveData != null) {
                    liveData.setValue(time);
                }
            }
        }
    };
    /**
     * Same inverse path, for fieldThreeEditText and fieldThreeText.
     */
    public ChangeListener fieldThreeListener = new ChangeListener() {
        @Override
        public void onChange() {
            String time = TextBindingAdapter.getTextString(fieldThreeEditText);
            // Inverse callback
            FormViewModel model = viewModel;
            if (model != null) {
                MutableState<String> liveData = model.getFieldThreeText();
                if (liveData != null) {
                    liveData.setValue(time);
                }
            }
        }
    };
    /**
     * Same inverse path, for fieldFourEditText and fieldFourText.
     */
    public ChangeListener fieldFourListener = new ChangeListener() {
        @Override
        public void onChange() {
            String time = TextBindingAdapter.getTextString(fieldFourEditText);
            // Inverse callback
            FormViewModel model = viewModel;
            if (model != null) {
                MutableState<String> liveData = model.getFieldFourText();
                if (liveData != null) {
                    liveData.setValue(time);
                }
            }
        }
    };
    /**
     * Same inverse path, for fieldFiveEditText and fieldFiveText.
     */
    public ChangeListener fieldFiveListener = new ChangeListener() {
        @Override
        public void onChange() {
            String time = TextBindingAdapter.getTextString(fieldFiveEditText);
            // Inverse callback
            FormViewModel model = viewModel;
            if (model != null) {
                MutableState<String> liveData = model.getFieldFiveText();
                if (liveData != null) {
                    liveData.setValue(time);
                }
            }
        }
    };
    /**
     * Same inverse path, for fieldSixEditText and fieldSixText.
     */
    public ChangeListener fieldSixListener = new ChangeListener() {
        @Override
        public void onChange() {
            String time = TextBindingAdapter.getTextString(fieldSixEditText);
            // Inverse callback
            FormViewModel model = viewModel;
            if (model != null) {
                MutableState<String> liveData = model.getFieldSixText();
                if (liveData != null) {
                    liveData.setValue(time);
                }
            }
        }
    };
    
    // region [InvalidateAll]
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are dropped; that loses nothing
                // because bit 0x10000 appears in every mask that executeBindings tests, so every
                // value is recomputed and the text watchers are attached again.
                dirtyFlags = 0x10000L;
        }
        // Only marks the binding dirty and asks for a rebind; the views change when
        // executeBindings runs, not during this call.
        requestRebind();
    }
    
    // endregion
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the flag-only bits above 0x10000, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x1 to 0x4000 stand for local field ids 0 to 14, 0x8000 for a new view model, and
     * 0x10000 for invalidateAll. Bits 0x20000 to 0x100000 are only set on the local copy inside
     * executeBindings. The starting value -1 marks every bit until the constructor's invalidateAll
     * replaces it with 0x10000.
     */
    public long dirtyFlags = -1L;
    
    // region [Constructor/OnConstructor/Init]
    
    public FormFragmentBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 32-slot array, indices 0 to 31, filled from the tagged bound
        // views and from the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FormFragmentBinding(final BindingComponent component, final View root, final Object[] bindings) {
        // The 15 passed here matches the local field ids 0 to 14 used by onFieldChange and
        // updateLiveDataRegistration; the remaining arguments are the views cast from their fixed
        // slots in the bindings array.
        super(component, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (au.net.rentatia.triplej.core.widget.ErrorBannerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tag of each bound view after mapBindings has located it in the bindings
        // array.
        this.headerLayout.setTag(null);
        this.fieldOneLayout.setTag(null);
        this.fieldOneCounterLayout.setTag(null);
        this.fieldOneEditText.setTag(null);
        this.fieldTwoLayout.setTag(null);
        this.fieldTwoEditText.setTag(null);
        this.fieldThreeLayout.setTag(null);
        this.fieldThreeEditText.setTag(null);
        this.fieldFourLayout.setTag(null);
        this.fieldFourEditText.setTag(null);
        this.fieldFiveLayout.setTag(null);
        this.fieldFiveEditText.setTag(null);
        this.fieldSixLayout.setTag(null);
        this.fieldSixEditText.setTag(null);
        // mainLayout comes from slot 2 and is the only view field declared in this class;
        // executeBindings toggles its visibility.
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mainLayout.setTag(null);
        // Ties the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Must come last, after all view fields are set, because the rebind it requests reads
        // those fields and attaches the text watchers.
        invalidateAll();
    }
    
    // endregion
    
    // region [Field listener methods]
    
    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // Routes a change from the observable registered under localFieldId to a handler that sets
        // that id's bit. The handler names do not describe their sources: id 0 is hasError, 1 the
        // fieldThree error, 2 fieldThreeText, 3 fieldFiveText, 4 the fieldSix error, 5
        // fieldOneText, 6 the fieldTwo error, 7 the fieldFive error, 8 fieldTwoText, 9 hideForm,
        // 10 fieldFourText, 11 fieldSixText, 12 the fieldOne error, 13 the fieldFour error and 14
        // showError. Unknown ids return false.
        switch(localFieldId) {
        case 0 :
            return onChangeFocusable((LiveData<java.lang.Boolean>) field, fieldId);
        case 1 :
            return onChangeNumber((MutableState<java.lang.Integer>) field, fieldId);
        case 2 :
            return onChangeTitle((MutableState<java.lang.String>) field, fieldId);
        case 3 :
            return onChangeCaption((MutableState<java.lang.String>) field, fieldId);
        case 4 :
            return onChangeColor((MutableState<java.lang.Integer>) field, fieldId);
        case 5 :
            return onChangeLabel((MutableState<java.lang.String>) field, fieldId);
        case 6 :
            return onChangeIcon((MutableState<java.lang.Integer>) field, fieldId);
        case 7 :
            return onChangeStatus((MutableState<java.lang.Integer>) field, fieldId);
        case 8 :
            return onChangeHint((MutableState<java.lang.String>) field, fieldId);
        case 9 :
            return onChangeToggle((LiveData<java.lang.Boolean>) field, fieldId);
        case 10 :
            return onChangeSubtitle((MutableState<java.lang.String>) field, fieldId);
        case 11 :
            return onChangeSummary((MutableState<java.lang.String>) field, fieldId);
        case 12 :
            return onChangeCount((MutableState<java.lang.Integer>) field, fieldId);
        case 13 :
            return onChangeBadge((MutableState<java.lang.Integer>) field, fieldId);
        case 14 :
            return onChangeShowError((LiveData<java.lang.Boolean>) field, fieldId);
        }
        return false;
    }
    
    /**
     * Local id 12, the fieldOne validator error; sets 0x1000, which executeBindings tests with the
     * mask 0x19000. As in every handler here, only a whole-value change (BindingVariables.all)
     * sets the bit and returns true, and any other fieldId returns false without marking anything.
     */
    public final boolean onChangeCount(MutableState<java.lang.Integer> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, the model's hideForm flag; sets 0x200, one of the bits in the form-visibility
     * mask 0x18201.
     */
    private boolean onChangeToggle(LiveData<java.lang.Boolean> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, fieldFourText; sets 0x400 so that the 0x18400 block reloads the text.
     */
    public final boolean onChangeSubtitle(MutableState<java.lang.String> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, the fieldFive validator error; sets 0x80, tested with 0x18080.
     */
    public final boolean onChangeStatus(MutableState<java.lang.Integer> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, fieldOneText; sets 0x20, tested with 0x18020.
     */
    public final boolean onChangeLabel(MutableState<java.lang.String> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, the fieldTwo validator error; sets 0x40, tested with 0x18040.
     */
    public final boolean onChangeIcon(MutableState<java.lang.Integer> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, the fieldFour validator error; sets 0x2000, tested with 0x1a000.
     */
    public final boolean onChangeBadge(MutableState<java.lang.Integer> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, the fieldSix validator error; sets 0x10, tested with 0x18010.
     */
    public final boolean onChangeColor(MutableState<java.lang.Integer> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0, the model's hasError flag; sets 0x1, which lies in both the form mask 0x18201
     * and the banner mask 0x1c001, so a hasError change recomputes both visibilities.
     */
    private boolean onChangeFocusable(LiveData<java.lang.Boolean> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, fieldTwoText; sets 0x100, tested with 0x18100.
     */
    public final boolean onChangeHint(MutableState<java.lang.String> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, the model's showError flag; sets 0x4000, which lies only in the banner mask
     * 0x1c001.
     */
    private boolean onChangeShowError(LiveData<java.lang.Boolean> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, the fieldThree validator error; sets 0x2, tested with 0x18002.
     */
    public final boolean onChangeNumber(MutableState<java.lang.Integer> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, fieldSixText; sets 0x800, tested with 0x18800.
     */
    public final boolean onChangeSummary(MutableState<java.lang.String> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, fieldThreeText; sets 0x4, tested with 0x18004.
     */
    public final boolean onChangeTitle(MutableState<java.lang.String> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, fieldFiveText; sets 0x8, tested with 0x18008.
     */
    public final boolean onChangeCaption(MutableState<java.lang.String> field, int fieldId) {
        switch(fieldId) {
        case BindingVariables.all :
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    // endregion
    
    // region [Bindings]
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a change recorded while this method
        // runs stays in the field for the next pass and is not wiped. From here on only the local
        // copy is read, and it gains flag bits that never reach the field.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormViewModel model = viewModel;
        boolean showError;
        Integer fieldOneError;
        Integer fieldTwoError;
        String fieldOneText;
        String fieldThreeText;
        Integer fieldFourError;
        Integer fieldFiveError;
        String fieldFourText;
        Integer fieldThreeError;
        String fieldTwoText;
        LiveData<Boolean> hasErrorLiveData;
        Boolean hasErrorValue;
        String fieldSixText;
        boolean noError;
        boolean hasError;
        Integer fieldSixError;
        String fieldFiveText;
        // Any of bits 0x1 to 0x10000 means some value must be reloaded; with none of them set,
        // every local falls back to null or false.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // Every block below uses the pattern 0x18000 plus one bit: it reruns when the view
            // model was replaced (0x8000), after invalidateAll (0x10000), or when its own source
            // changed. For example, a fieldTwoText edit sets only 0x100, so only the 0x18100 block
            // runs and only fieldTwoEditText receives new text.
            if ((dirtyFlags & 0x18002L) != 0L) {
                FieldValidator<String> validator;
                if (model != null) {
                    validator = model.getFieldThreeValidator();
                } else {
                    validator = null;
                }
                LiveData errorLiveData;
                if (validator != null) {
                    errorLiveData = validator.getErrorRes();
                } else {
                    errorLiveData = null;
                }
                // Registering again on every pass makes the binding watch the LiveData the current
                // model returns, so after a model swap it observes the new model's validator
                // rather than the old one. A null model registers null.
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    fieldThreeError = (Integer) errorLiveData.getValue();
                } else {
                    fieldThreeError = null;
                }
            } else {
                fieldThreeError = null;
            }
            // The hasError flag is loaded when hasError (0x1), hideForm (0x200), the model or
            // invalidateAll changed, because both the form visibility and the hideForm read depend
            // on it.
            long hasErrorDirty = dirtyFlags & 0x18201L;
            if (hasErrorDirty != 0L) {
                if (model != null) {
                    hasErrorLiveData = model.getHasError();
                } else {
                    hasErrorLiveData = null;
                }
                updateLiveDataRegistration(0, hasErrorLiveData);
                if (hasErrorLiveData != null) {
                    hasErrorValue = hasErrorLiveData.getValue();
                } else {
                    hasErrorValue = null;
                }
                hasError = BindingUtils.safeUnbox(hasErrorValue);
                noError = !hasError;
                if (hasErrorDirty != 0L) {
                    if (!hasError) {
                        // Records locally which branch hasError took: 0x100000 when there is no
                        // error, which later loads hideForm, and 0x80000 when there is one.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                hasError = false;
                noError = false;
                hasErrorLiveData = null;
                hasErrorValue = null;
            }
            // The six text blocks follow the same shape; a null model or a null state yields null
            // text, which is then passed to setText.
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData textLiveData;
                if (model != null) {
                    textLiveData = model.getFieldThreeText();
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(2, textLiveData);
                if (textLiveData != null) {
                    fieldThreeText = (String) textLiveData.getValue();
                } else {
                    fieldThreeText = null;
                }
            } else {
                fieldThreeText = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData textLiveData;
                if (model != null) {
                    textLiveData = model.getFieldFiveText();
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(3, textLiveData);
                if (textLiveData != null) {
                    fieldFiveText = (String) textLiveData.getValue();
                } else {
                    fieldFiveText = null;
                }
            } else {
                fieldFiveText = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData textLiveData;
                if (model != null) {
                    textLiveData = model.getFieldOneText();
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(5, textLiveData);
                if (textLiveData != null) {
                    fieldOneText = (String) textLiveData.getValue();
                } else {
                    fieldOneText = null;
                }
            } else {
                fieldOneText = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                FieldValidator<String> validator;
                if (model != null) {
                    validator = model.getFieldFiveValidator();
                } else {
                    validator = null;
                }
                LiveData errorLiveData;
                if (validator != null) {
                    errorLiveData = validator.getErrorRes();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(7, errorLiveData);
                if (errorLiveData != null) {
                    fieldFiveError = (Integer) errorLiveData.getValue();
                } else {
                    fieldFiveError = null;
                }
            } else {
                fieldFiveError = null;
            }
            // fieldOne's error is gated by 0x1000 from local id 12, not by the 0x20 used for
            // fieldOne's text, because the bit follows the registration id rather than the field's
            // position.
            if ((dirtyFlags & 0x19000L) != 0L) {
                FieldValidator<String> validator;
                if (model != null) {
                    validator = model.getFieldOneValidator();
                } else {
                    validator = null;
                }
                LiveData errorLiveData;
                if (validator != null) {
                    errorLiveData = validator.getErrorRes();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(12, errorLiveData);
                if (errorLiveData != null) {
                    fieldOneError = (Integer) errorLiveData.getValue();
                } else {
                    fieldOneError = null;
                }
            } else {
                fieldOneError = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                FieldValidator<String> validator;
                if (model != null) {
                    validator = model.getFieldSixValidator();
                } else {
                    validator = null;
                }
                LiveData errorLiveData;
                if (validator != null) {
                    errorLiveData = validator.getErrorRes();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(4, errorLiveData);
                if (errorLiveData != null) {
                    fieldSixError = (Integer) errorLiveData.getValue();
                } else {
                    fieldSixError = null;
                }
            } else {
                fieldSixError = null;
            }
            // fieldFour's error uses 0x2000 (local id 13), so its mask is 0x1a000.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                FieldValidator<String> validator;
                if (model != null) {
                    validator = model.getFieldFourValidator();
                } else {
                    validator = null;
                }
                LiveData errorLiveData;
                if (validator != null) {
                    errorLiveData = validator.getErrorRes();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(13, errorLiveData);
                if (errorLiveData != null) {
                    fieldFourError = (Integer) errorLiveData.getValue();
                } else {
                    fieldFourError = null;
                }
            } else {
                fieldFourError = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData textLiveData;
                if (model != null) {
                    textLiveData = model.getFieldTwoText();
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(8, textLiveData);
                if (textLiveData != null) {
                    fieldTwoText = (String) textLiveData.getValue();
                } else {
                    fieldTwoText = null;
                }
            } else {
                fieldTwoText = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData textLiveData;
                if (model != null) {
                    textLiveData = model.getFieldFourText();
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(10, textLiveData);
                if (textLiveData != null) {
                    fieldFourText = (String) textLiveData.getValue();
                } else {
                    fieldFourText = null;
                }
            } else {
                fieldFourText = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData textLiveData;
                if (model != null) {
                    textLiveData = model.getFieldSixText();
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(11, textLiveData);
                if (textLiveData != null) {
                    fieldSixText = (String) textLiveData.getValue();
                } else {
                    fieldSixText = null;
                }
            } else {
                fieldSixText = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                FieldValidator<String> validator;
                if (model != null) {
                    validator = model.getFieldTwoValidator();
                } else {
                    validator = null;
                }
                LiveData errorLiveData;
                if (validator != null) {
                    errorLiveData = validator.getErrorRes();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(6, errorLiveData);
                if (errorLiveData != null) {
                    fieldTwoError = (Integer) errorLiveData.getValue();
                } else {
                    fieldTwoError = null;
                }
            } else {
                fieldTwoError = null;
            }
            // showError is reloaded when showError (0x4000), hasError (0x1), the model or
            // invalidateAll changed, since the banner depends on both flags.
            long showErrorDirty = dirtyFlags & 0x1c001L;
            if (showErrorDirty != 0L) {
                LiveData<Boolean> showErrorLiveData;
                if (model != null) {
                    showErrorLiveData = model.getShowError();
                } else {
                    showErrorLiveData = null;
                }
                updateLiveDataRegistration(14, showErrorLiveData);
                showError = BindingUtils.safeUnbox(showErrorLiveData != null ? showErrorLiveData.getValue() : null);
                if (showErrorDirty != 0L) {
                    if (showError) {
                        // 0x40000 marks showError true; 0x20000 marks it false, which triggers the
                        // extra hasError read below.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                showError = false;
            }
        } else {
            showError = false;
            fieldTwoError = null;
            fieldTwoText = null;
            fieldFourError = null;
            fieldFourText = null;
            fieldThreeError = null;
            fieldThreeText = null;
            fieldFiveText = null;
            fieldSixError = null;
            fieldOneText = null;
            fieldFiveError = null;
            fieldOneError = null;
            hasErrorLiveData = null;
            fieldSixText = null;
            hasErrorValue = null;
            hasError = false;
            noError = false;
        }
        // the error state is only read here when showError is false
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Fetches hasError again from the model and registers it again under id 0, so the
            // banner sees the current value even when the earlier hasError block was skipped, for
            // example when only showError changed.
            LiveData<Boolean> errorLiveData = model != null ? model.getHasError() : hasErrorLiveData;
            updateLiveDataRegistration(0, errorLiveData);
            hasError = BindingUtils.safeUnbox(errorLiveData != null ? errorLiveData.getValue() : hasErrorValue);
        }
        boolean bannerVisible;
        boolean formVisible;
        // hideForm is read and observed only on a pass where hasError came out false; while an
        // error is present it is not loaded and the form stays hidden whatever it holds.
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<Boolean> hideFormLiveData;
            if (model != null) {
                hideFormLiveData = model.getHideForm();
            } else {
                hideFormLiveData = null;
            }
            updateLiveDataRegistration(9, hideFormLiveData);
            boolean hideForm = BindingUtils.safeUnbox(hideFormLiveData != null ? hideFormLiveData.getValue() : null);
            // bannerVisible starts true on both paths; the block below lowers it to hasError when
            // showError is false.
            bannerVisible = true;
            formVisible = !hideForm;
        } else {
            bannerVisible = true;
            formVisible = false;
        }
        // The net rule is banner visible = showError || hasError. For example, hasError true with
        // showError false sets 0x20000, hasError is read as true again, and the banner shows.
        long bannerDirty = dirtyFlags & 0x1c001L;
        if (bannerDirty != 0L) {
            if (!showError) {
                bannerVisible = hasError;
            }
        } else {
            bannerVisible = false;
        }
        long formDirty = dirtyFlags & 0x18201L;
        // The form is visible only when its mask is dirty, hasError is false and hideForm is
        // false. For example, hasError false and hideForm true set 0x100000, formVisible becomes
        // false, and mainLayout is hidden.
        if (formDirty == 0L || !noError) {
            formVisible = false;
        }
        if (bannerDirty != 0L) {
            // The banner result is applied to the view held in fieldOneLayout, and only when the
            // banner mask was dirty, so an unrelated text change leaves its visibility alone.
            ViewBindingAdapters.setVisible(fieldOneLayout, bannerVisible);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            // fieldOne's validator error is applied to fieldOneCounterLayout, while fields two to
            // six apply theirs to their own layout fields.
            ViewBindingAdapters.setErrorRes(fieldOneCounterLayout, fieldOneError);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextBindingAdapter.setText(fieldOneEditText, fieldOneText);
        }
        // Bit 0x10000 is set only by invalidateAll, so the six inverse listeners are attached on
        // the first pass after construction and again whenever invalidateAll runs, but not after a
        // model swap alone.
        if ((0x10000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setTextWatcher(fieldOneEditText, null, null, null, fieldOneListener);
            TextBindingAdapter.setTextWatcher(fieldTwoEditText, null, null, null, fieldTwoListener);
            TextBindingAdapter.setTextWatcher(fieldThreeEditText, null, null, null, fieldThreeListener);
            TextBindingAdapter.setTextWatcher(fieldFourEditText, null, null, null, fieldFourListener);
            TextBindingAdapter.setTextWatcher(fieldFiveEditText, null, null, null, fieldFiveListener);
            TextBindingAdapter.setTextWatcher(fieldSixEditText, null, null, null, fieldSixListener);
        }
        if ((0x18040L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setErrorRes(fieldTwoLayout, fieldTwoError);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextBindingAdapter.setText(fieldTwoEditText, fieldTwoText);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            ViewBindingAdapters.setErrorRes(fieldThreeLayout, fieldThreeError);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextBindingAdapter.setText(fieldThreeEditText, fieldThreeText);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            ViewBindingAdapters.setErrorRes(fieldFourLayout, fieldFourError);
        }
        if ((0x18400L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(fieldFourEditText, fieldFourText);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            ViewBindingAdapters.setErrorRes(fieldFiveLayout, fieldFiveError);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextBindingAdapter.setText(fieldFiveEditText, fieldFiveText);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            ViewBindingAdapters.setErrorRes(fieldSixLayout, fieldSixError);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextBindingAdapter.setText(fieldSixEditText, fieldSixText);
        }
        // Uses the same 0x18201 mask as the hasError load, so mainLayout is updated exactly on the
        // passes where hasError, and possibly hideForm, were read.
        if (formDirty != 0L) {
            ViewBindingAdapters.setVisible(mainLayout, formVisible);
        }
    }
    
    // endregion
    
    // region [Setters and Getters]
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false so the caller knows it was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable FormViewModel viewModel) {
        // Stores the model before marking the change, so the rebind that follows reads the new
        // model. Bit 0x8000 lies in every value mask, so every LiveData is fetched and registered
        // again from the new model. A null model clears all texts and errors and hides both the
        // banner and the form.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        // Notifies observers of the viewModel property, then asks for a rebind so executeBindings
        // applies the new model.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    
    // endregion
    
}
