/*
 * Keeps one seat's board on the edit screen in step with the player LiveData that the view model
 * returns for that seat. setSeatPos and setViewModel, called directly or through setVariable with
 * their ids, store the inputs, raise dirty flags and request a rebind. executeBindings then takes
 * the flags under the lock, reads the player again, registers the LiveData in observed slot 0 and
 * writes the name, the wind text and the button alphas. A later change of that LiveData returns
 * through onFieldChange, which raises flag 0x1 for the next pass. Both click listeners lead into
 * _internalCallbackOnClick, which tells the buttons apart by source id.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel;

/**
 * Binds one seat's board on the edit screen to viewModel.getPlayerLiveData(seatPos): the name,
 * the seat wind on the direction button, and the wareme and yakitori buttons, which are dimmed
 * while off and toggle the seat's flag when tapped. Score and chip are written by EditBoard.
 */
public class ViewEditBoardBindingImpl extends ViewEditBoardBinding implements milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 (the root and the four bound views) are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 5 to 11, after the five tagged slots, so the array from
        // mapBindings has 12 entries.
        sViewsWithIds.put(R.id.linearLayout8, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.scoreTextViewOnEditBoard, 7);
        sViewsWithIds.put(R.id.scoreEditTextViewOnEditBoard, 8);
        sViewsWithIds.put(R.id.constraintLayout6, 9);
        sViewsWithIds.put(R.id.chipTextViewOnEditBoard, 10);
        sViewsWithIds.put(R.id.chipEditTextViewOnEditBoard, 11);
    }

    public ViewEditBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewEditBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the seat's player LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        // The tags on the bound views only served mapBindings to find them, so they are cleared;
        // setRootTag then marks the root as belonging to this binding.
        this.directionButtonOnEditBoard.setTag(null);
        this.editBoardBackgroundConstraint.setTag(null);
        this.nameTextViewOnEditBoard.setTag(null);
        this.waremeButtonOnEditBoard.setTag(null);
        this.yakitoriButtonOnEditBoard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 1);
        mCallback11 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 2);
        // Field initializers run before this body, so this replaces the all-ones start value with
        // the full-invalidation flag alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: the player LiveData changed, 0x2: seatPos, 0x4: viewModel, 0x8: full
                // invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings clears the flags, for example
     * right after setSeatPos.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable from a stored one.
        boolean variableSet = true;
        // 14 is the id of seatPos and 17 the id of viewModel.
        if (14 == variableId) {
            setSeatPos((SeatPosition) variable);
        }
        else if (17 == variableId) {
            setViewModel((VersusEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatPos(@Nullable SeatPosition SeatPos) {
        // The field is written before the flag, so the pass started by requestRebind sees the new
        // seat. Flag 0x2 alone is enough, since any flag inside 0xf recomputes everything.
        this.mSeatPos = SeatPos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners of this binding that seatPos changed, and
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VersusEditViewModel ViewModel) {
        // Same steps as setSeatPos with flag 0x4; a null view model leaves the board without a
        // player on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPlayerLiveDataSeatPos((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPlayerLiveDataSeatPos(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> ViewModelGetPlayerLiveDataSeatPos, int fieldId) {
        // Field id 0 means the whole LiveData value changed; returning true makes the base class
        // schedule a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a flag set by another thread during this
        // pass stays set and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeatPosition seatPos = mSeatPos;
        VersusEditViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> viewModelPlayerLiveData = null;
        milafen.hakka.calculator1.mahjong.entity.Player viewModelPlayerLiveDataGetValue = null;
        java.lang.String viewModelPlayerName = null;
        milafen.hakka.calculator1.mahjong.myEnum.Direction viewModelPlayerJikaze = null;
        java.lang.String viewModelPlayerJikazeTextString = null;
        boolean viewModelPlayerIsWareme = false;
        boolean viewModelPlayerIsYakitori = false;
        float viewModelPlayerIsWaremeAlpha = 0f;
        float viewModelPlayerIsYakitoriAlpha = 0f;

        // Every input flag lies in mask 0xf, so any change rereads the whole chain from the view
        // model down to the player.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPlayerLiveData(seatPos)
                    viewModelPlayerLiveData = viewModel.getPlayerLiveData(seatPos);
                }
                // Registering the current LiveData, even when it is null, stops slot 0 from
                // following the previous seat's or view model's player.
                updateLiveDataRegistration(0, viewModelPlayerLiveData);

                if (viewModelPlayerLiveData != null) {
                    // read viewModel.getPlayerLiveData(seatPos).getValue()
                    viewModelPlayerLiveDataGetValue = viewModelPlayerLiveData.getValue();
                }

                // With no view model, no LiveData or no value yet, the name and wind stay null and
                // both flags stay false, so both buttons are dimmed.
                if (viewModelPlayerLiveDataGetValue != null) {
                    viewModelPlayerName = viewModelPlayerLiveDataGetValue.getName();
                    viewModelPlayerJikaze = viewModelPlayerLiveDataGetValue.getJikaze();
                    viewModelPlayerIsWareme = viewModelPlayerLiveDataGetValue.isWareme();
                    viewModelPlayerIsYakitori = viewModelPlayerLiveDataGetValue.isYakitori();
                }
            // These bits are set only in the local copy; for example, isWareme true and isYakitori
            // false add 0x20 and 0x40.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelPlayerIsWareme) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelPlayerIsYakitori) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The wind's text is resolved with the root view's context, so the label uses that
                // context's resources.
                if (viewModelPlayerJikaze != null) {
                    // read viewModel.getPlayerLiveData(seatPos).getValue().jikaze.text.getString(context)
                    viewModelPlayerJikazeTextString = viewModelPlayerJikaze.getText().getString(getRoot().getContext());
                }
                // A flag that is off dims its button.
                viewModelPlayerIsWaremeAlpha = ((viewModelPlayerIsWareme) ? (1.0f) : (0.3f));
                // Example: a player with isYakitori false gets alpha 0.3 on the yakitori button,
                // and one with it true gets 1.0.
                viewModelPlayerIsYakitoriAlpha = ((viewModelPlayerIsYakitori) ? (1.0f) : (0.3f));
        }
        // Texts and alphas are written whenever any input changed, including nulls when no player
        // is available.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionButtonOnEditBoard, viewModelPlayerJikazeTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextViewOnEditBoard, viewModelPlayerName);
            this.waremeButtonOnEditBoard.setAlpha(viewModelPlayerIsWaremeAlpha);
            this.yakitoriButtonOnEditBoard.setAlpha(viewModelPlayerIsYakitoriAlpha);
        }
        // Listeners are attached only on a full invalidation such as the first pass. They need no
        // reset later, because each tap reads mViewModel and mSeatPos at that moment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.waremeButtonOnEditBoard.setOnClickListener(mCallback10);
            this.yakitoriButtonOnEditBoard.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VersusEditViewModel viewModel = mViewModel;
        // Both fields are copied once, so a setter running between the null check and the toggle
        // call cannot hand the toggle a null.
        SeatPosition seatPos = mSeatPos;
        // Taps do nothing until both the view model and the seat are set.
        if (viewModel == null || seatPos == null) {
            return;
        }
        // Source id 1 comes from mCallback10 on the wareme button and id 2 from mCallback11 on the
        // yakitori button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.toggleWareme(seatPos)
                viewModel.toggleWareme(seatPos);
                break;
            }
            case 2: {
                // viewModel.toggleYakitori(seatPos)
                viewModel.toggleYakitori(seatPos);
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Final and set in the constructor, so the same listener object is attached on every full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPlayerLiveData(seatPos)
        flag 1 (0x2L): seatPos
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getPlayerLiveData(seatPos).getValue().isWareme() == false
        flag 5 (0x20L): viewModel.getPlayerLiveData(seatPos).getValue().isWareme() == true
        flag 6 (0x40L): viewModel.getPlayerLiveData(seatPos).getValue().isYakitori() == false
        flag 7 (0x80L): viewModel.getPlayerLiveData(seatPos).getValue().isYakitori() == true
    flag mapping end*/
}
