/*
 * Keeps the versus edit screen in step with a VersusEditViewModel through two LiveData sources.
 * lackPosition decides which edit boards, the seat position button and mboundView9 are visible,
 * and fieldCopy supplies the direction and kyoku button texts and the honba and kyotaku hints. A
 * change reaches the views in three steps: setViewModel or a LiveData change sets a bit in
 * mDirtyFlags, a rebind is requested, and executeBindings snapshots and clears the bits and then
 * redoes only the groups whose mask the snapshot hits. The LiveData observers are registered as a
 * side effect of executeBindings, so none exist until a pass runs with a non-null model.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.bindingAdapter.SeatPosImgBindingAdapterKt;
import milafen.hakka.calculator1.mahjong.entity.Field;
import milafen.hakka.calculator1.mahjong.myEnum.Direction;
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel;
import milafen.hakka.calculator1.mahjong.util.StringResource;

public class FragmentVersusEditBindingImpl extends FragmentVersusEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are looked up by id, and they take slots 11 to
        // 18. The root is at slot 0, and the bound views at slots 1 to 10 are found by their
        // layout tags.
        sViewsWithIds.put(R.id.constraintLayout7, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.centerViewOnEditFragment, 14);
        sViewsWithIds.put(R.id.centerSpaceOnEditFragment, 15);
        sViewsWithIds.put(R.id.clockwiseButtonOnEditFragment, 16);
        sViewsWithIds.put(R.id.anticlockwiseButtonOnEditFragment, 17);
        sViewsWithIds.put(R.id.decideButtonOnEditFragment, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentVersusEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVersusEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 observes lackPosition and slot 1 observes fieldCopy,
        // matching the ids passed to updateLiveDataRegistration and onFieldChange. The view
        // arguments follow the parent constructor's alphabetical order, so the slot numbers jump
        // around.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[17]
            , (milafen.hakka.calculator1.mahjong.component.EditBoard) bindings[7]
            , (android.widget.Space) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (milafen.hakka.calculator1.mahjong.component.EditBoard) bindings[8]
            , (milafen.hakka.calculator1.mahjong.component.EditBoard) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (milafen.hakka.calculator1.mahjong.component.EditBoard) bindings[5]
            );
        // Each view that carries a binding expression has its marker tag cleared here, once it has
        // been found.
        this.bottomEditBoardOnEditFragment.setTag(null);
        this.directionButtonOnEditFragment.setTag(null);
        this.honbaEditViewOnEditFragment.setTag(null);
        this.kyokuButtonOnEditFragment.setTag(null);
        this.kyotakuEditViewOnEditFragment.setTag(null);
        this.leftEditBoardOnEditFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightEditBoardOnEditFragment.setTag(null);
        this.seatPositionButtonOnEditFragment.setTag(null);
        this.topEditBoardOnEditFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it falls inside both masks 0xd and 0xe, so
                // the next pass recomputes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 17 is the binding id of the viewModel variable
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel) variable);
        }
        else {
            // Any other id is rejected with false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe. A new model therefore makes the next pass re-read
            // and re-register both LiveData, which replaces the observers left on the previous
            // model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's viewModel property are notified at once, before the
        // requested rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLackPosition((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldCopy((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Field>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLackPosition(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition> ViewModelLackPosition, int fieldId) {
        // LiveData changes arrive with fieldId 0, the whole-object id; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass recomputes just the lackPosition group
                    // (mask 0xd) and leaves the texts alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldCopy(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Field> ViewModelFieldCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the fieldCopy group (mask 0xe).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its empty default, and that default is what the views receive when
        // the model, its LiveData or the LiveData value is null.
        LiveData<SeatPosition> viewModelLackPosition = null;
        SeatPosition viewModelLackPositionGetValue = null;
        VersusEditViewModel viewModel = mViewModel;
        boolean viewModelLackPositionRightEnums = false;
        boolean viewModelLackPositionTopEnums = false;
        boolean viewModelLackPositionLeftEnums = false;
        boolean viewModelLackPositionBottomEnums = false;
        boolean viewModelLackPositionNoneEnums = false;
        int rightBoardVisibility = 0;
        int topBoardVisibility = 0;
        int leftBoardVisibility = 0;
        int bottomBoardVisibility = 0;
        int noneVisibility = 0;
        LiveData<Field> viewModelFieldCopy = null;
        Field viewModelFieldCopyGetValue = null;
        int viewModelFieldCopyHonba = 0;
        int viewModelFieldCopyKyotaku = 0;
        Direction viewModelFieldCopyDirection = null;
        StringResource kyokuText = null;
        StringResource directionText = null;
        String honbaHint = null;
        String kyotakuHint = null;
        String directionTextString = null;
        String kyokuTextString = null;

        // 0xf is the union of the four flags; nothing is computed when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is lackPosition (0x1) plus viewModel (0x4) plus invalidate-all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lackPosition
                    viewModelLackPosition = viewModel.getLackPosition();
                }
                // This is called even when the LiveData is null, which removes any observer still
                // held in slot 0 from an earlier model.
                updateLiveDataRegistration(0, viewModelLackPosition);

                if (viewModelLackPosition != null) {
                    // read viewModel.lackPosition.getValue()
                    viewModelLackPositionGetValue = viewModelLackPosition.getValue();
                }

                // Identity comparison is correct for enum constants, and a null value makes all
                // five tests false, leaving everything visible. For example, TOP makes the top
                // board INVISIBLE and leaves the other boards VISIBLE, while NONE leaves all
                // boards visible and hides the seat button and mboundView9.
                viewModelLackPositionRightEnums = (viewModelLackPositionGetValue) == (SeatPosition.RIGHT);
                viewModelLackPositionTopEnums = (viewModelLackPositionGetValue) == (SeatPosition.TOP);
                viewModelLackPositionLeftEnums = (viewModelLackPositionGetValue) == (SeatPosition.LEFT);
                viewModelLackPositionBottomEnums = (viewModelLackPositionGetValue) == (SeatPosition.BOTTOM);
                viewModelLackPositionNoneEnums = (viewModelLackPositionGetValue) == (SeatPosition.NONE);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLackPositionRightEnums) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLackPositionTopEnums) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLackPositionLeftEnums) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLackPositionBottomEnums) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLackPositionNoneEnums) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // the board of the lacking seat is hidden but keeps its space
                rightBoardVisibility = ((viewModelLackPositionRightEnums) ? (View.INVISIBLE) : (View.VISIBLE));
                topBoardVisibility = ((viewModelLackPositionTopEnums) ? (View.INVISIBLE) : (View.VISIBLE));
                leftBoardVisibility = ((viewModelLackPositionLeftEnums) ? (View.INVISIBLE) : (View.VISIBLE));
                bottomBoardVisibility = ((viewModelLackPositionBottomEnums) ? (View.INVISIBLE) : (View.VISIBLE));
                // noneVisibility drives both mboundView9 and the seat position button, so both are
                // hidden only when the value is exactly NONE.
                noneVisibility = ((viewModelLackPositionNoneEnums) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // 0xe is fieldCopy (0x2) plus viewModel (0x4) plus invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.fieldCopy
                    viewModelFieldCopy = viewModel.getFieldCopy();
                }
                // Works as slot 0 does: a null LiveData removes the observer held in slot 1.
                updateLiveDataRegistration(1, viewModelFieldCopy);

                if (viewModelFieldCopy != null) {
                    // read viewModel.fieldCopy.getValue()
                    viewModelFieldCopyGetValue = viewModelFieldCopy.getValue();
                }

                // With no Field value, honba and kyotaku stay 0, so both hints read "0", and both
                // button texts stay null.
                if (viewModelFieldCopyGetValue != null) {
                    viewModelFieldCopyHonba = viewModelFieldCopyGetValue.getHonba();
                    viewModelFieldCopyDirection = viewModelFieldCopyGetValue.getDirection();
                    viewModelFieldCopyKyotaku = viewModelFieldCopyGetValue.getKyotaku();
                    kyokuText = viewModelFieldCopyGetValue.getKyokuText();
                }

                // The counts become hints rather than text, so an empty input shows the current
                // value; for example, honba 2 gives the hint "2".
                honbaHint = java.lang.String.valueOf(viewModelFieldCopyHonba);
                kyotakuHint = java.lang.String.valueOf(viewModelFieldCopyKyotaku);

                if (viewModelFieldCopyDirection != null) {
                    directionText = viewModelFieldCopyDirection.getText();
                }
                if (kyokuText != null) {
                    // Each pass resolves the StringResource values with the root view's context.
                    kyokuTextString = kyokuText.getString(getRoot().getContext());
                }
                if (directionText != null) {
                    directionTextString = directionText.getString(getRoot().getContext());
                }
            }
        }

        // A view is only written when its group was recomputed, so a change that sets only 0x2
        // leaves every visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomEditBoardOnEditFragment.setVisibility(bottomBoardVisibility);
            this.leftEditBoardOnEditFragment.setVisibility(leftBoardVisibility);
            this.mboundView9.setVisibility(noneVisibility);
            this.rightEditBoardOnEditFragment.setVisibility(rightBoardVisibility);
            this.seatPositionButtonOnEditFragment.setVisibility(noneVisibility);
            // The seat button's image is set through the binding adapter, which receives the raw
            // enum value, possibly null.
            SeatPosImgBindingAdapterKt.setPosImage(this.seatPositionButtonOnEditFragment, viewModelLackPositionGetValue);
            this.topEditBoardOnEditFragment.setVisibility(topBoardVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.directionButtonOnEditFragment, directionTextString);
            this.honbaEditViewOnEditFragment.setHint(honbaHint);
            TextViewBindingAdapter.setText(this.kyokuButtonOnEditFragment, kyokuTextString);
            this.kyotakuEditViewOnEditFragment.setHint(kyotakuHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lackPosition
        flag 1 (0x2L): viewModel.fieldCopy
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
