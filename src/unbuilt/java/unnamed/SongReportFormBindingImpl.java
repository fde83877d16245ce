/*
 * Keeps the song-request form views and a SongRequestViewModel in step through LiveData. Observed
 * values raise bits in mDirtyFlags through onFieldChange, while setViewModel and invalidateAll
 * raise their own bits. executeBindings takes and clears those bits, re-reads only the values
 * whose bits are set, and writes them into the text fields, check boxes, error labels and submit
 * button, and into the visibility of the error banner and form container. The six change listeners
 * go the other way, copying user edits from the views back into the view model's EditableLiveData.
 * Every flag update happens under the object's lock, while executeBindings works on a local copy.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import au.net.rentatia.triplej.core.widget.ErrorBannerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views passed to the superclass constructor are reached later as inherited fields such as
 * errorBanner, termsCheckBox and submitButton. The five views that have no such field are held in
 * the final fields below.
 */
public class SongReportFormBindingImpl extends ViewDataBindingBase  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final BindingUtils.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 15 to 31 of the bindings array; the second constructor casts
     * exactly those slots to the toolbar, labels and other views it hands upward.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds6.background, 15);
        sViewsWithIds.put(ViewIds6.appbar, 16);
        sViewsWithIds.put(ViewIds6.collapsing_toolbar, 17);
        sViewsWithIds.put(ViewIds6.heading_graphic, 18);
        sViewsWithIds.put(ViewIds6.toolbarGroup, 19);
        sViewsWithIds.put(ViewIds6.toolbar, 20);
        sViewsWithIds.put(ViewIds6.form_shadow, 21);
        sViewsWithIds.put(ViewIds6.form_container, 22);
        sViewsWithIds.put(ViewIds6.heading, 23);
        sViewsWithIds.put(ViewIds6.label_required_fields, 24);
        sViewsWithIds.put(ViewIds6.label_song_title, 25);
        sViewsWithIds.put(ViewIds6.label_song_artist, 26);
        sViewsWithIds.put(ViewIds6.label_reason, 27);
        sViewsWithIds.put(ViewIds6.label_phone_number, 28);
        sViewsWithIds.put(ViewIds6.label_call_on_air, 29);
        sViewsWithIds.put(ViewIds6.label_terms_and_conditions, 30);
        sViewsWithIds.put(ViewIds6.info_privacy, 31);
    }
    /**
     * Set once in the constructor from bindings slots 2, 10, 8, 4 and 6. executeBindings writes
     * the four text fields, and the text listeners read them back.
     */
    private final ConstraintLayout mFormContainer;
    private final TextInputEditText mSongTitleInput;
    private final TextInputEditText mPhoneInput;
    private final TextInputEditText mArtistInput;
    private final TextInputEditText mReasonInput;
    // Inverse Binding Event Handlers
        private ChangeListener mTermsCheckListener = new ChangeListener() {
            // Copies the checked state of termsCheckBox into viewModel.showArtist, and
            // executeBindings sets the same box from showArtist under bit 0x800, so the pair is
            // two-way. With a null viewModel or a null showArtist the toggle is dropped, not
            // queued, and the box keeps its state until the next pass writes it.
            @Override
            public void onChange() {
                // Inverse of viewModel.showArtist.getValue()
                //         is viewModelShowArtistGetValue
                boolean viewModelShowArtistGetValue = ((CheckBox)termsCheckBox).isChecked();
                // viewModel
                SongRequestViewModel viewModel = SongReportFormBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showArtist
                EditableLiveData<java.lang.Boolean> viewModelShowArtist = null;
                // viewModel.showArtist != null
                boolean viewModelShowArtistJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelShowArtist = viewModel.getShowArtist();

                    viewModelShowArtistJavaLangObjectNull = (viewModelShowArtist) != (null);
                    if (viewModelShowArtistJavaLangObjectNull) {




                        viewModelShowArtist.setValue(((boolean) (viewModelShowArtistGetValue)));
                    }
                }
            }
        };
        /**
         * Two-way pair of optInCheckBox and viewModel.termsAccepted: toggles land in termsAccepted
         * here, and executeBindings checks the box from termsAccepted when bit 0x10 is set. A null
         * viewModel or termsAccepted drops the change.
         */
        private ChangeListener mOptInCheckListener = new ChangeListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.termsAccepted.getValue()
                //         is viewModelTermsAcceptedGetValue
                boolean viewModelTermsAcceptedGetValue = ((CheckBox)optInCheckBox).isChecked();
                // viewModel
                SongRequestViewModel viewModel = SongReportFormBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.termsAccepted
                EditableLiveData<java.lang.Boolean> viewModelTermsAccepted = null;
                // viewModel.termsAccepted != null
                boolean viewModelTermsAcceptedJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTermsAccepted = viewModel.getTermsAccepted();

                    viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
                    if (viewModelTermsAcceptedJavaLangObjectNull) {




                        viewModelTermsAccepted.setValue(((boolean) (viewModelTermsAcceptedGetValue)));
                    }
                }
            }
        };
        /**
         * Copies mSongTitleInput's text into viewModel.phoneInput, and executeBindings writes
         * phoneInput back into mSongTitleInput under bit 0x4. If this listener is changed to write
         * a different live data without changing the matching setText, typed and shown text will
         * come from different sources.
         */
        private ChangeListener mFirstTextListener = new ChangeListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.phoneInput.getValue()
                //         is viewModelPhoneInputGetValue
                java.lang.String viewModelPhoneInputGetValue = TextBindingAdapter.getTextString(mSongTitleInput);
                // viewModel
                BaseSongRequestViewModel viewModel = SongReportFormBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phoneInput
                EditableLiveData<java.lang.String> viewModelPhoneInput = null;
                // viewModel.phoneInput != null
                boolean viewModelPhoneInputJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhoneInput = viewModel.getPhoneInput();

                    viewModelPhoneInputJavaLangObjectNull = (viewModelPhoneInput) != (null);
                    if (viewModelPhoneInputJavaLangObjectNull) {




                        viewModelPhoneInput.setValue(((java.lang.String) (viewModelPhoneInputGetValue)));
                    }
                }
            }
        };
        /**
         * Two-way pair of mArtistInput and viewModel.title; the reverse write is the setText under
         * bit 0x100. The text is dropped while viewModel or title is null.
         */
        private ChangeListener mSecondTextListener = new ChangeListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.title.getValue()
                //         is viewModelTitleGetValue
                java.lang.String viewModelTitleGetValue = TextBindingAdapter.getTextString(mArtistInput);
                // viewModel
                SongRequestViewModel viewModel = SongReportFormBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.title
                EditableLiveData<java.lang.String> viewModelTitle = null;
                // viewModel.title != null
                boolean viewModelTitleJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTitle = viewModel.getTitle();

                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                    if (viewModelTitleJavaLangObjectNull) {




                        viewModelTitle.setValue(((java.lang.String) (viewModelTitleGetValue)));
                    }
                }
            }
        };
        /**
         * Two-way pair of mReasonInput and viewModel.artist, mirrored by the setText under bit
         * 0x40; skipped when viewModel or artist is null.
         */
        private ChangeListener mThirdTextListener = new ChangeListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.artist.getValue()
                //         is viewModelArtistGetValue
                java.lang.String viewModelArtistGetValue = TextBindingAdapter.getTextString(mReasonInput);
                // viewModel
                SongRequestViewModel viewModel = SongReportFormBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.artist
                EditableLiveData<java.lang.String> viewModelArtist = null;
                // viewModel.artist != null
                boolean viewModelArtistJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelArtist = viewModel.getArtist();

                    viewModelArtistJavaLangObjectNull = (viewModelArtist) != (null);
                    if (viewModelArtistJavaLangObjectNull) {




                        viewModelArtist.setValue(((java.lang.String) (viewModelArtistGetValue)));
                    }
                }
            }
        };
        /**
         * Two-way pair of mPhoneInput and viewModel.reason, mirrored by the setText under bit 0x8;
         * skipped when viewModel or reason is null.
         */
        private ChangeListener mFourthTextListener = new ChangeListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.reason.getValue()
                //         is viewModelReasonGetValue
                java.lang.String viewModelReasonGetValue = TextBindingAdapter.getTextString(mPhoneInput);
                // viewModel
                SongRequestViewModel viewModel = SongReportFormBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.reason
                EditableLiveData<java.lang.String> viewModelReason = null;
                // viewModel.reason != null
                boolean viewModelReasonJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReason = viewModel.getReason();

                    viewModelReasonJavaLangObjectNull = (viewModelReason) != (null);
                    if (viewModelReasonJavaLangObjectNull) {




                        viewModelReason.setValue(((java.lang.String) (viewModelReasonGetValue)));
                    }
                }
            }
        };
    /**
     * Pending-update bits. For n from 0 to 14, bit n is the live data registered as local field n;
     * for example, id 10, the phone error resource, is 0x400. Bit 0x8000 means a new view model
     * and 0x10000 a full refresh. The start value -1 has every bit set, so the binding counts as
     * pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's views under root and places them in a 32-slot array, slots 0 to 31, then
     * passes that array to the main constructor.
     */
    public SongReportFormBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index here must match the layout and sViewsWithIds; a slot that holds another view
     * type makes the cast fail with ClassCastException.
     */
    public SongReportFormBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields, ids 0 to 14, the same ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 15
            , (AppBarLayout) bindings[16]
            , (ImageView) bindings[15]
            , (CollapsingToolbarLayout) bindings[17]
            , (CoordinatorLayout) bindings[0]
            , (ErrorBannerView) bindings[1]
            , (CheckBox) bindings[11]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (CheckBox) bindings[12]
            , (ScrollView) bindings[22]
            , (ImageView) bindings[21]
            , (TextView) bindings[23]
            , (ImageView) bindings[18]
            , (TextView) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[30]
            , (MaterialButton) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (Toolbar) bindings[20]
            , (LinearLayout) bindings[19]
            );
        // Clears the tag of each bound view now that the view sits in the bindings array.
        this.coordinatorLayout.setTag(null);
        this.errorBanner.setTag(null);
        this.termsCheckBox.setTag(null);
        this.phoneLayout.setTag(null);
        this.reasonLayout.setTag(null);
        this.artistLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.optInCheckBox.setTag(null);
        // Slot 10 holds the field paired with viewModel.phoneInput; slots 4, 6 and 8 below hold
        // the fields paired with title, artist and reason.
        this.mSongTitleInput = (TextInputEditText) bindings[10];
        this.mSongTitleInput.setTag(null);
        // Slot 2 is the form container, whose visibility executeBindings derives from the error
        // and completed flags.
        this.mFormContainer = (ConstraintLayout) bindings[2];
        this.mFormContainer.setTag(null);
        this.mArtistInput = (TextInputEditText) bindings[4];
        this.mArtistInput.setTag(null);
        this.mReasonInput = (TextInputEditText) bindings[6];
        this.mReasonInput.setTag(null);
        this.mPhoneInput = (TextInputEditText) bindings[8];
        this.mPhoneInput.setTag(null);
        this.submitButton.setTag(null);
        this.submitLabel.setTag(null);
        setRootTag(root);
        // Called last, after every view field above is set. It leaves only bit 0x10000, which
        // every mask in executeBindings includes, so the first pass reads all values and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10000 rather than OR-ing into them. That single bit is enough
     * because every read and write mask in executeBindings contains it. The rebind is requested
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the -1 start value; executeBindings sets the
     * flags to zero at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state untouched. A
     * non-null value that is not a SongRequestViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SongRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 is in every read mask of executeBindings but not in the listener mask. A new view
     * model, or null, therefore causes all live data to be read and registered again while the
     * listeners stay attached. With null, every live data reference becomes null, and the
     * listeners drop user edits.
     */
    @Override
    public void setViewModel(SongRequestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id a live data was registered under in executeBindings, and each handler
     * sets bit 1 << localFieldId. For example, id 12, the reason error resource, sets 0x1000.
     * Unknown ids return false without touching the flags.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstCount((EditableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFirstCheck((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFirstText((EditableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSecondText((EditableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCheckedState((EditableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCountValue((EditableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeThirdText((EditableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVisibleState((LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFourthText((EditableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSecondCheck((LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeThirdCount((EditableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeEnabledState((EditableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeFourthCount((EditableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeFifthCount((EditableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the artist error resource, and bit 0x1 drives the error shown on artistLayout.
     * Like every handler below, it reacts only to BR._all and returns false for any other field
     * id.
     */
    private boolean onChangeFirstCount(EditableLiveData<java.lang.Integer> ViewModelFirstCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is isErrorFlow; bit 0x2 re-reads the error flag and so recomputes the visibility of
     * both the banner and the form container.
     */
    private boolean onChangeFirstCheck(LiveData<java.lang.Boolean> ViewModelFirstCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is phoneInput; bit 0x4 rewrites the text of mSongTitleInput.
     */
    private boolean onChangeFirstText(EditableLiveData<java.lang.String> ViewModelFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is reason; bit 0x8 rewrites the text of mPhoneInput.
     */
    private boolean onChangeSecondText(EditableLiveData<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is termsAccepted; bit 0x10 re-checks optInCheckBox.
     */
    private boolean onChangeCheckedState(EditableLiveData<java.lang.Boolean> ViewModelCheckedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is the terms error resource; bit 0x20 updates the error message on submitLabel.
     */
    private boolean onChangeCountValue(EditableLiveData<java.lang.Integer> ViewModelCountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is artist; bit 0x40 rewrites the text of mReasonInput.
     */
    private boolean onChangeThirdText(EditableLiveData<java.lang.String> ViewModelThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 is isSubmitLoadingFlow; bit 0x80 enables or disables submitButton.
     */
    private boolean onChangeVisibleState(LiveData<java.lang.Boolean> ViewModelVisibleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 is title; bit 0x100 rewrites the text of mArtistInput.
     */
    private boolean onChangeFourthText(EditableLiveData<java.lang.String> ViewModelFourthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 is isCompletedFlow, registered only in the no-error branch; bit 0x200 sits in the
     * form container mask 0x18202.
     */
    private boolean onChangeSecondCheck(LiveData<java.lang.Boolean> ViewModelSecondCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is the phone error resource; bit 0x400 updates phoneLayout's error.
     */
    private boolean onChangeThirdCount(EditableLiveData<java.lang.Integer> ViewModelThirdCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 is showArtist; bit 0x800 re-checks termsCheckBox.
     */
    private boolean onChangeEnabledState(EditableLiveData<java.lang.Boolean> ViewModelEnabledState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 is the reason error resource; bit 0x1000 updates reasonLayout's error.
     */
    private boolean onChangeFourthCount(EditableLiveData<java.lang.Integer> ViewModelFourthCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 is the title error resource; bit 0x2000 updates titleLayout's error.
     */
    private boolean onChangeFifthCount(EditableLiveData<java.lang.Integer> ViewModelFifthCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 is isLoadingFlow; bit 0x4000 is in mask 0x1c002, so it recomputes the error banner
     * but not the form container.
     */
    private boolean onChangeLoadingState(LiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and zeroes them under the lock, so bits raised during this pass wait for
     * the next one. The local copy then gains branch bits 0x20000 to 0x100000, which never reach
     * mDirtyFlags. Each value is read, and each view written, under the same mask, so a view is
     * only touched when its value was just read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        SongRequestViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingFlowGetValue;
        boolean viewModelShowArtistGetValue;
        java.lang.String viewModelTitleGetValue;
        boolean viewModelIsErrorFlowGetValueNot;
        java.lang.Boolean viewModelIsErrorFlowValue;
        java.lang.String viewModelArtistGetValue;
        boolean viewModelIsErrorFlowGetValue;
        java.lang.Integer viewModelTermsErrorGetValue;
        boolean viewModelTermsAcceptedGetValue;
        java.lang.Integer viewModelArtistErrorGetValue;
        java.lang.Integer viewModelReasonErrorGetValue;
        java.lang.Integer viewModelPhoneErrorGetValue;
        java.lang.String viewModelPhoneInputGetValue;
        java.lang.Integer viewModelTitleErrorGetValue;
        java.lang.String viewModelReasonGetValue;
        boolean viewModelIsSubmitLoadingFlowGetValueNot;
        LiveData<java.lang.Boolean> viewModelIsErrorFlow;

        // 0x1ffff covers bits 0 to 16, every bit the handlers, setViewModel and invalidateAll can
        // raise. With none set, the else branch gives every value its default and nothing is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Error-flag mask: an error change, a completed change, a new view model or a full
            // refresh. The completed bit is included because the branch bit chosen here decides
            // whether the completed flag is read below.
            long errorDirtyFlags = dirtyFlags & 0x18202L;
            if (errorDirtyFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.isErrorFlow
                    viewModelIsErrorFlow = viewModel.isErrorFlow();
                } else {
                    viewModelIsErrorFlow = null;
                }
                // Observes this live data as local field 1, so its changes return through
                // onFieldChange case 1 as bit 0x2. Each read block below registers its own live
                // data the same way under its own id.
                updateLiveDataRegistration(1, viewModelIsErrorFlow);
                if (viewModelIsErrorFlow != null) {
                    // read viewModel.isErrorFlow.getValue()
                    viewModelIsErrorFlowValue = viewModelIsErrorFlow.getValue();
                } else {
                    viewModelIsErrorFlowValue = null;
                }
                viewModelIsErrorFlowGetValue = BindingUtils.safeUnbox(viewModelIsErrorFlowValue);
                // read !viewModel.isErrorFlow.getValue()
                viewModelIsErrorFlowGetValueNot = !viewModelIsErrorFlowGetValue;
                if (errorDirtyFlags != 0) {
                    // Sets a branch bit in the local copy only. 0x100000 means there is no error
                    // and enables the completed-flag block; 0x80000 means there is one.
                    if (!viewModelIsErrorFlowGetValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                // Defaults used when the error flag is not dirty. A loading-only change lands
                // here, and the flag is re-read in the not-loading block below.
                viewModelIsErrorFlowGetValue = false;
                viewModelIsErrorFlowGetValueNot = false;
                viewModelIsErrorFlow = null;
                viewModelIsErrorFlowValue = null;
            }
            // Each value follows the same pattern: it is read and registered only when its own
            // bit, 0x8000 or 0x10000 is set, and otherwise defaults to null or false. The view
            // write below uses the same mask, so a default never overwrites a view.
            if ((dirtyFlags & 0x18004L) != 0) {
                EditableLiveData<java.lang.String> viewModelPhoneInput;
                if (viewModel != null) {
                    // read viewModel.phoneInput
                    viewModelPhoneInput = viewModel.getPhoneInput();
                } else {
                    viewModelPhoneInput = null;
                }
                updateLiveDataRegistration(2, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    // read viewModel.phoneInput.getValue()
                    viewModelPhoneInputGetValue = viewModelPhoneInput.getValue();
                } else {
                    viewModelPhoneInputGetValue = null;
                }
            } else {
                viewModelPhoneInputGetValue = null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                EditableLiveData<java.lang.String> viewModelReason;
                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                } else {
                    viewModelReason = null;
                }
                updateLiveDataRegistration(3, viewModelReason);
                if (viewModelReason != null) {
                    // read viewModel.reason.getValue()
                    viewModelReasonGetValue = viewModelReason.getValue();
                } else {
                    viewModelReasonGetValue = null;
                }
            } else {
                viewModelReasonGetValue = null;
            }
            // The observed live data is the getErrorRes result of the FieldValidation, which
            // itself is not observed, and its value is cast to Integer. A null FieldValidation or
            // a null error live data leaves the value null.
            if ((dirtyFlags & 0x18400L) != 0) {
                FieldValidation<java.lang.String> viewModelPhoneError;
                if (viewModel != null) {
                    // read viewModel.phoneError
                    viewModelPhoneError = viewModel.getPhoneError();
                } else {
                    viewModelPhoneError = null;
                }
                LiveData viewModelPhoneErrorRes;
                if (viewModelPhoneError != null) {
                    viewModelPhoneErrorRes = viewModelPhoneError.getErrorRes();
                } else {
                    viewModelPhoneErrorRes = null;
                }
                updateLiveDataRegistration(10, viewModelPhoneErrorRes);
                if (viewModelPhoneErrorRes != null) {
                    viewModelPhoneErrorGetValue = (java.lang.Integer) viewModelPhoneErrorRes.getValue();
                } else {
                    viewModelPhoneErrorGetValue = null;
                }
            } else {
                viewModelPhoneErrorGetValue = null;
            }
            // termsAccepted drives optInCheckBox, the box that mOptInCheckListener reads.
            if ((dirtyFlags & 0x18010L) != 0) {
                EditableLiveData<java.lang.Boolean> viewModelTermsAccepted;
                if (viewModel != null) {
                    // read viewModel.termsAccepted
                    viewModelTermsAccepted = viewModel.getTermsAccepted();
                } else {
                    viewModelTermsAccepted = null;
                }
                updateLiveDataRegistration(4, viewModelTermsAccepted);
                viewModelTermsAcceptedGetValue = BindingUtils.safeUnbox(viewModelTermsAccepted != null ? viewModelTermsAccepted.getValue() : null);
            } else {
                viewModelTermsAcceptedGetValue = false;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                FieldValidation<java.lang.String> viewModelReasonError;
                if (viewModel != null) {
                    // read viewModel.reasonError
                    viewModelReasonError = viewModel.getReasonError();
                } else {
                    viewModelReasonError = null;
                }
                LiveData viewModelReasonErrorRes;
                if (viewModelReasonError != null) {
                    viewModelReasonErrorRes = viewModelReasonError.getErrorRes();
                } else {
                    viewModelReasonErrorRes = null;
                }
                updateLiveDataRegistration(12, viewModelReasonErrorRes);
                if (viewModelReasonErrorRes != null) {
                    viewModelReasonErrorGetValue = (java.lang.Integer) viewModelReasonErrorRes.getValue();
                } else {
                    viewModelReasonErrorGetValue = null;
                }
            } else {
                viewModelReasonErrorGetValue = null;
            }
            // The terms error resource goes to submitLabel rather than to a text input layout.
            if ((dirtyFlags & 0x18020L) != 0) {
                FieldValidation<java.lang.Boolean> viewModelTermsError;
                if (viewModel != null) {
                    // read viewModel.termsError
                    viewModelTermsError = viewModel.getTermsError();
                } else {
                    viewModelTermsError = null;
                }
                LiveData viewModelTermsErrorRes;
                if (viewModelTermsError != null) {
                    viewModelTermsErrorRes = viewModelTermsError.getErrorRes();
                } else {
                    viewModelTermsErrorRes = null;
                }
                updateLiveDataRegistration(5, viewModelTermsErrorRes);
                if (viewModelTermsErrorRes != null) {
                    viewModelTermsErrorGetValue = (java.lang.Integer) viewModelTermsErrorRes.getValue();
                } else {
                    viewModelTermsErrorGetValue = null;
                }
            } else {
                viewModelTermsErrorGetValue = null;
            }
            // artist is shown in mReasonInput through the setter under the same mask, 0x18040.
            if ((dirtyFlags & 0x18040L) != 0) {
                EditableLiveData<java.lang.String> viewModelArtist;
                if (viewModel != null) {
                    // read viewModel.artist
                    viewModelArtist = viewModel.getArtist();
                } else {
                    viewModelArtist = null;
                }
                updateLiveDataRegistration(6, viewModelArtist);
                if (viewModelArtist != null) {
                    // read viewModel.artist.getValue()
                    viewModelArtistGetValue = viewModelArtist.getValue();
                } else {
                    viewModelArtistGetValue = null;
                }
            } else {
                viewModelArtistGetValue = null;
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                FieldValidation<java.lang.String> viewModelArtistError;
                if (viewModel != null) {
                    // read viewModel.artistError
                    viewModelArtistError = viewModel.getArtistError();
                } else {
                    viewModelArtistError = null;
                }
                LiveData viewModelArtistErrorRes;
                if (viewModelArtistError != null) {
                    viewModelArtistErrorRes = viewModelArtistError.getErrorRes();
                } else {
                    viewModelArtistErrorRes = null;
                }
                updateLiveDataRegistration(0, viewModelArtistErrorRes);
                if (viewModelArtistErrorRes != null) {
                    viewModelArtistErrorGetValue = (java.lang.Integer) viewModelArtistErrorRes.getValue();
                } else {
                    viewModelArtistErrorGetValue = null;
                }
            } else {
                viewModelArtistErrorGetValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsSubmitLoadingFlow;
                if (viewModel != null) {
                    // read viewModel.isSubmitLoadingFlow
                    viewModelIsSubmitLoadingFlow = viewModel.isSubmitLoadingFlow();
                } else {
                    viewModelIsSubmitLoadingFlow = null;
                }
                updateLiveDataRegistration(7, viewModelIsSubmitLoadingFlow);
                // read BindingUtils.safeUnbox(!viewModel.isSubmitLoadingFlow.getValue())
                viewModelIsSubmitLoadingFlowGetValueNot = BindingUtils.safeUnbox(java.lang.Boolean.valueOf(!BindingUtils.safeUnbox(viewModelIsSubmitLoadingFlow != null ? viewModelIsSubmitLoadingFlow.getValue() : null)));
            } else {
                viewModelIsSubmitLoadingFlowGetValueNot = false;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                EditableLiveData<java.lang.String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            // showArtist drives termsCheckBox, the same box that mTermsCheckListener reads.
            if ((dirtyFlags & 0x18800L) != 0) {
                EditableLiveData<java.lang.Boolean> viewModelShowArtist;
                if (viewModel != null) {
                    // read viewModel.showArtist
                    viewModelShowArtist = viewModel.getShowArtist();
                } else {
                    viewModelShowArtist = null;
                }
                updateLiveDataRegistration(11, viewModelShowArtist);
                viewModelShowArtistGetValue = BindingUtils.safeUnbox(viewModelShowArtist != null ? viewModelShowArtist.getValue() : null);
            } else {
                viewModelShowArtistGetValue = false;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                FieldValidation<java.lang.String> viewModelTitleError;
                if (viewModel != null) {
                    // read viewModel.titleError
                    viewModelTitleError = viewModel.getTitleError();
                } else {
                    viewModelTitleError = null;
                }
                LiveData viewModelTitleErrorRes;
                if (viewModelTitleError != null) {
                    viewModelTitleErrorRes = viewModelTitleError.getErrorRes();
                } else {
                    viewModelTitleErrorRes = null;
                }
                updateLiveDataRegistration(13, viewModelTitleErrorRes);
                if (viewModelTitleErrorRes != null) {
                    viewModelTitleErrorGetValue = (java.lang.Integer) viewModelTitleErrorRes.getValue();
                } else {
                    viewModelTitleErrorGetValue = null;
                }
            } else {
                viewModelTitleErrorGetValue = null;
            }
            // Loading mask 0x1c002: a loading change, an error change, a new view model or a full
            // refresh. The same mask also guards the error banner update.
            long loadingDirtyFlags = dirtyFlags & 0x1c002L;
            if (loadingDirtyFlags != 0) {
                LiveData<java.lang.Boolean> viewModelIsLoadingFlow;
                if (viewModel != null) {
                    // read viewModel.isLoadingFlow
                    viewModelIsLoadingFlow = viewModel.isLoadingFlow();
                } else {
                    viewModelIsLoadingFlow = null;
                }
                updateLiveDataRegistration(14, viewModelIsLoadingFlow);
                viewModelIsLoadingFlowGetValue = BindingUtils.safeUnbox(viewModelIsLoadingFlow != null ? viewModelIsLoadingFlow.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    // Branch bit in the local copy; 0x20000, set when not loading, selects the
                    // error re-read below.
                    if (viewModelIsLoadingFlowGetValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelIsLoadingFlowGetValue = false;
            }
        } else {
            viewModelIsLoadingFlowGetValue = false;
            viewModelShowArtistGetValue = false;
            viewModelTitleErrorGetValue = null;
            viewModelIsSubmitLoadingFlowGetValueNot = false;
            viewModelTitleGetValue = null;
            viewModelPhoneInputGetValue = null;
            viewModelArtistGetValue = null;
            viewModelReasonGetValue = null;
            viewModelArtistErrorGetValue = null;
            viewModelPhoneErrorGetValue = null;
            viewModelTermsAcceptedGetValue = false;
            viewModelReasonErrorGetValue = null;
            viewModelIsErrorFlow = null;
            viewModelTermsErrorGetValue = null;
            viewModelIsErrorFlowValue = null;
            viewModelIsErrorFlowGetValue = false;
            viewModelIsErrorFlowGetValueNot = false;
        }
        // not loading: the error flag decides whether the error banner shows
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelIsErrorFlow = viewModel.isErrorFlow();
            }
            updateLiveDataRegistration(1, viewModelIsErrorFlow);
            // Needed because a loading-only change, bit 0x4000, is outside the error mask and
            // skips the read above. Here the flag is registered again as field 1 and its value
            // recomputed.
            viewModelIsErrorFlowGetValue = BindingUtils.safeUnbox(viewModelIsErrorFlow != null ? viewModelIsErrorFlow.getValue() : viewModelIsErrorFlowValue);
        }
        // These start values are overwritten below. When not loading, the banner takes the error
        // flag; the form container is forced false unless the error mask is dirty and there is no
        // error.
        boolean errorBannerVisible;
        boolean formContainerVisible;
        // no error: the form shows unless the completed flag is set
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<java.lang.Boolean> viewModelIsCompletedFlow;
            if (viewModel != null) {
                viewModelIsCompletedFlow = viewModel.isCompletedFlow();
            } else {
                viewModelIsCompletedFlow = null;
            }
            updateLiveDataRegistration(9, viewModelIsCompletedFlow);
            boolean viewModelIsCompletedFlowGetValue = BindingUtils.safeUnbox(viewModelIsCompletedFlow != null ? viewModelIsCompletedFlow.getValue() : null);
            errorBannerVisible = true;
            // Example: no error with completed true hides the form, while completed false shows
            // it.
            formContainerVisible = !viewModelIsCompletedFlowGetValue;
        } else {
            errorBannerVisible = true;
            formContainerVisible = false;
        }
        long errorBannerFlags = dirtyFlags & 0x1c002L;
        // Trace: with loading true, the true set above is kept and the banner is shown. With
        // loading false, error true shows it and error false hides it.
        if (errorBannerFlags != 0) {
            if (!viewModelIsLoadingFlowGetValue) {
                errorBannerVisible = viewModelIsErrorFlowGetValue;
            }
        } else {
            // This false is never applied, since the banner update below is under the same mask.
            errorBannerVisible = false;
        }
        long formContainerFlags = dirtyFlags & 0x18202L;
        // Hides the form when the error mask is clean or an error is present, so it shows only in
        // the no-error, not-completed case.
        if (formContainerFlags == 0 || !viewModelIsErrorFlowGetValueNot) {
            formContainerVisible = false;
        }
        if (errorBannerFlags != 0) {
            ViewBindingAdapters.setVisible(this.errorBanner, errorBannerVisible);
        }
        // termsCheckBox follows showArtist, mirroring mTermsCheckListener.
        if ((dirtyFlags & 0x18800L) != 0) {
            CheckedBindingAdapter.setChecked(this.termsCheckBox, viewModelShowArtistGetValue);
        }
        // Listeners are attached only on a full refresh, not on a new view model, because they
        // read this.viewModel each time they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            CheckedBindingAdapter.setListeners(this.termsCheckBox, null, mTermsCheckListener);
            CheckedBindingAdapter.setListeners(this.optInCheckBox, null, mOptInCheckListener);
            TextBindingAdapter.setTextWatcher(this.mSongTitleInput, null, null, null, mFirstTextListener);
            TextBindingAdapter.setTextWatcher(this.mArtistInput, null, null, null, mSecondTextListener);
            TextBindingAdapter.setTextWatcher(this.mReasonInput, null, null, null, mThirdTextListener);
            TextBindingAdapter.setTextWatcher(this.mPhoneInput, null, null, null, mFourthTextListener);
        }
        // Each layout shows the error resource from its own validation; a null value is passed
        // through as is.
        if ((dirtyFlags & 0x18400L) != 0) {
            ViewBindingAdapters.setErrorRes(this.phoneLayout, viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            ViewBindingAdapters.setErrorRes(this.reasonLayout, viewModelReasonErrorGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ViewBindingAdapters.setErrorRes(this.artistLayout, viewModelArtistErrorGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewBindingAdapters.setErrorRes(this.titleLayout, viewModelTitleErrorGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            CheckedBindingAdapter.setChecked(this.optInCheckBox, viewModelTermsAcceptedGetValue);
        }
        // Text setters mirror the four text listeners: phoneInput goes into mSongTitleInput here,
        // and below title goes into mArtistInput, artist into mReasonInput and reason into
        // mPhoneInput.
        if ((dirtyFlags & 0x18004L) != 0) {
            TextBindingAdapter.setText(this.mSongTitleInput, viewModelPhoneInputGetValue);
        }
        // formContainerFlags is the error mask, so the container is updated whenever the error
        // flag was read.
        if (formContainerFlags != 0) {
            ViewBindingAdapters.setVisible(this.mFormContainer, formContainerVisible);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextBindingAdapter.setText(this.mArtistInput, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextBindingAdapter.setText(this.mReasonInput, viewModelArtistGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextBindingAdapter.setText(this.mPhoneInput, viewModelReasonGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.submitButton.setEnabled(viewModelIsSubmitLoadingFlowGetValueNot);
        }
        // submitLabel shows the terms error message; bit 0x20, a new view model or a refresh
        // updates it.
        if ((dirtyFlags & 0x18020L) != 0) {
            ViewBindingAdapters.setErrorMessage(this.submitLabel, viewModelTermsErrorGetValue);
        }
    }
}
