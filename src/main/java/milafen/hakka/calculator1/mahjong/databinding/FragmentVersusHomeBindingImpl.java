/*
 * Concrete binding for the versus home layout that keeps score-board and reach-bar visibility in
 * step with VersusHomeViewModel. It watches five LiveData objects, lackPosition and the Player
 * LiveData of each of the four seats, under local field ids 0 to 4. A value change reaches
 * onFieldChange, which sets that source's dirty bit; setViewModel sets 0x20 and invalidateAll sets
 * 0x40. executeBindings takes and clears the flags under the object lock, then recomputes and
 * applies only the view groups whose mask meets a dirty bit. The dice, buttons and info bars are
 * mapped but get no bound values here.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.entity.Player;
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel;

public class FragmentVersusHomeBindingImpl extends FragmentVersusHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 22 of the bindings array are looked up by id; slots 0 to 8, which hold the
        // root and the eight views whose visibility is bound, are not in this map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.topFieldInfo, 10);
        sViewsWithIds.put(R.id.constraintLayout4, 11);
        sViewsWithIds.put(R.id.historyBtnInVersusHomeFragment, 12);
        sViewsWithIds.put(R.id.editBtnInVersusHomeFragment, 13);
        sViewsWithIds.put(R.id.rollDiceBtnInVersusHomeFragment, 14);
        sViewsWithIds.put(R.id.leftDiceOnVersusHome, 15);
        sViewsWithIds.put(R.id.rightDiceOnVersusHome, 16);
        sViewsWithIds.put(R.id.menuBtnInVersusHomeFragment, 17);
        sViewsWithIds.put(R.id.centerViewLayoutInVersusHome, 18);
        sViewsWithIds.put(R.id.endKyokuBtnInVersusHomeFragment, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.bottomFieldInfoBar, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVersusHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentVersusHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local fields, one per LiveData registered in executeBindings. Parameters follow
        // the parent constructor's order, not slot order: for example, bottomFieldInfoBar comes
        // from slot 22 and bottomReachBar from slot 2.
        super(bindingComponent, root, 5
            , (milafen.hakka.calculator1.mahjong.component.FieldInfoBar) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (milafen.hakka.calculator1.mahjong.component.ScoreBoardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[12]
            , (milafen.hakka.calculator1.mahjong.component.Dice) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (milafen.hakka.calculator1.mahjong.component.ScoreBoardView) bindings[8]
            , (android.widget.ImageButton) bindings[17]
            , (milafen.hakka.calculator1.mahjong.component.Dice) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (milafen.hakka.calculator1.mahjong.component.ScoreBoardView) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Space) bindings[9]
            , (milafen.hakka.calculator1.mahjong.component.FieldInfoBar) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (milafen.hakka.calculator1.mahjong.component.ScoreBoardView) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            );
        // Clears the tags on the eight bound views and the root once mapping is done; setRootTag
        // then marks the root as belonging to this binding.
        this.bottomReachBar.setTag(null);
        this.bottomScoreBoard.setTag(null);
        this.leftReachBar.setTag(null);
        this.leftScoreBoard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightReachBar.setTag(null);
        this.rightScoreBoard.setTag(null);
        this.topReachBar.setTag(null);
        this.topScoreBoard.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views reflect the current model, or the null-model
        // defaults if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x40 is part of every group mask (0x61, 0x62,
                // 0x64, 0x68, 0x70), this single bit still forces all eight views to be
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a LiveData change that has not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 17 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 17 is the variable id of viewModel
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel ViewModel) {
        // Stores the model first, then sets bit 0x20. Since 0x20 is in every group mask, the next
        // pass reads all five LiveData from the new model and moves the registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 4 map to lackPosition, LEFT, RIGHT, TOP and BOTTOM; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLackPosition((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition>) object, fieldId);
            case 1 :
                return onChangeViewModelGetPlayerLiveDataSeatPositionLEFT((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player>) object, fieldId);
            case 2 :
                return onChangeViewModelGetPlayerLiveDataSeatPositionRIGHT((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player>) object, fieldId);
            case 3 :
                return onChangeViewModelGetPlayerLiveDataSeatPositionTOP((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player>) object, fieldId);
            case 4 :
                return onChangeViewModelGetPlayerLiveDataSeatPositionBOTTOM((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed. Only then is bit 0x1 set and true returned,
     * which makes the parent request a rebind; other field ids return false.
     */
    private boolean onChangeViewModelLackPosition(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition> ViewModelLackPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the LEFT player, using bit 0x2.
     */
    private boolean onChangeViewModelGetPlayerLiveDataSeatPositionLEFT(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> ViewModelGetPlayerLiveDataSeatPositionLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the RIGHT player, using bit 0x4.
     */
    private boolean onChangeViewModelGetPlayerLiveDataSeatPositionRIGHT(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> ViewModelGetPlayerLiveDataSeatPositionRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the TOP player, using bit 0x8.
     */
    private boolean onChangeViewModelGetPlayerLiveDataSeatPositionTOP(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> ViewModelGetPlayerLiveDataSeatPositionTOP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the BOTTOM player, using bit 0x10.
     */
    private boolean onChangeViewModelGetPlayerLiveDataSeatPositionBOTTOM(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> ViewModelGetPlayerLiveDataSeatPositionBOTTOM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersusHomeViewModel viewModel = mViewModel;
        // All eight defaults are 0, which equals View.VISIBLE; each one is applied only when its
        // group's mask matched, so a default never overwrites a view that was not recomputed.
        int rightScoreBoardVisibility = 0;
        int topScoreBoardVisibility = 0;
        int leftScoreBoardVisibility = 0;
        int bottomScoreBoardVisibility = 0;
        int leftReachBarVisibility = 0;
        int rightReachBarVisibility = 0;
        int topReachBarVisibility = 0;
        int bottomReachBarVisibility = 0;

        // 0x7f covers bits 0 to 6, so any dirty source enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is lackPosition (0x1) plus viewModel (0x20) plus all (0x40). For example, if
            // only the TOP player changed, dirtyFlags is 0x8: this test fails and the score boards
            // keep their visibility.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<SeatPosition> viewModelLackPosition = null;
                SeatPosition viewModelLackPositionGetValue = null;
                if (viewModel != null) {
                    // read viewModel.lackPosition
                    viewModelLackPosition = viewModel.getLackPosition();
                }
                // Registers the observer at local id 0 for this LiveData and replaces any earlier
                // one; a null argument, as when viewModel is null, leaves nothing observed at that
                // id.
                updateLiveDataRegistration(0, viewModelLackPosition);
                if (viewModelLackPosition != null) {
                    // read viewModel.lackPosition.getValue()
                    viewModelLackPositionGetValue = viewModelLackPosition.getValue();
                }
                // Enum values are compared by identity. A null value or a null model makes all
                // four tests false, so every score board stays VISIBLE.
                boolean viewModelLackPositionIsRIGHT = (viewModelLackPositionGetValue == SeatPosition.RIGHT);
                boolean viewModelLackPositionIsTOP = (viewModelLackPositionGetValue == SeatPosition.TOP);
                boolean viewModelLackPositionIsLEFT = (viewModelLackPositionGetValue == SeatPosition.LEFT);
                boolean viewModelLackPositionIsBOTTOM = (viewModelLackPositionGetValue == SeatPosition.BOTTOM);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLackPositionIsRIGHT) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    if(viewModelLackPositionIsTOP) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    if(viewModelLackPositionIsLEFT) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    if(viewModelLackPositionIsBOTTOM) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // the score board of the lacking seat is hidden
                rightScoreBoardVisibility = viewModelLackPositionIsRIGHT ? View.INVISIBLE : View.VISIBLE;
                // Example: lackPosition TOP makes topScoreBoardVisibility INVISIBLE and the other
                // three VISIBLE. INVISIBLE, unlike GONE, keeps the board's layout space.
                topScoreBoardVisibility = viewModelLackPositionIsTOP ? View.INVISIBLE : View.VISIBLE;
                leftScoreBoardVisibility = viewModelLackPositionIsLEFT ? View.INVISIBLE : View.VISIBLE;
                bottomScoreBoardVisibility = viewModelLackPositionIsBOTTOM ? View.INVISIBLE : View.VISIBLE;
            }

            // 0x62 is the LEFT player (0x2) plus 0x20 plus 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Player> viewModelGetPlayerLiveDataSeatPositionLEFT = null;
                Player viewModelGetPlayerLiveDataSeatPositionLEFTGetValue = null;
                // Starts false, so a null model, a null LiveData or a null Player leaves the left
                // reach bar INVISIBLE.
                boolean viewModelGetPlayerLiveDataSeatPositionLEFTIsReach = false;
                if (viewModel != null) {
                    // read viewModel.getPlayerLiveData(SeatPosition.LEFT)
                    viewModelGetPlayerLiveDataSeatPositionLEFT = viewModel.getPlayerLiveData(SeatPosition.LEFT);
                }
                // Index 1 matches case 1 in onFieldChange, so value changes of this LiveData set
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelGetPlayerLiveDataSeatPositionLEFT);
                if (viewModelGetPlayerLiveDataSeatPositionLEFT != null) {
                    viewModelGetPlayerLiveDataSeatPositionLEFTGetValue = viewModelGetPlayerLiveDataSeatPositionLEFT.getValue();
                }
                if (viewModelGetPlayerLiveDataSeatPositionLEFTGetValue != null) {
                    // Only isReach() is read from Player. Any other change to the Player value
                    // still reruns this group, but it gives the same result.
                    viewModelGetPlayerLiveDataSeatPositionLEFTIsReach = viewModelGetPlayerLiveDataSeatPositionLEFTGetValue.isReach();
                }
                if(viewModelGetPlayerLiveDataSeatPositionLEFTIsReach) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // the reach bar is shown only while the player is in reach
                leftReachBarVisibility = viewModelGetPlayerLiveDataSeatPositionLEFTIsReach ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x64 is the RIGHT player (0x4) plus 0x20 plus 0x40, registered at index 2; as with
            // LEFT, a missing Player counts as not in reach.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Player> viewModelGetPlayerLiveDataSeatPositionRIGHT = null;
                Player viewModelGetPlayerLiveDataSeatPositionRIGHTGetValue = null;
                boolean viewModelGetPlayerLiveDataSeatPositionRIGHTIsReach = false;
                if (viewModel != null) {
                    // read viewModel.getPlayerLiveData(SeatPosition.RIGHT)
                    viewModelGetPlayerLiveDataSeatPositionRIGHT = viewModel.getPlayerLiveData(SeatPosition.RIGHT);
                }
                updateLiveDataRegistration(2, viewModelGetPlayerLiveDataSeatPositionRIGHT);
                if (viewModelGetPlayerLiveDataSeatPositionRIGHT != null) {
                    viewModelGetPlayerLiveDataSeatPositionRIGHTGetValue = viewModelGetPlayerLiveDataSeatPositionRIGHT.getValue();
                }
                if (viewModelGetPlayerLiveDataSeatPositionRIGHTGetValue != null) {
                    viewModelGetPlayerLiveDataSeatPositionRIGHTIsReach = viewModelGetPlayerLiveDataSeatPositionRIGHTGetValue.isReach();
                }
                if(viewModelGetPlayerLiveDataSeatPositionRIGHTIsReach) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                rightReachBarVisibility = viewModelGetPlayerLiveDataSeatPositionRIGHTIsReach ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x68 is the TOP player (0x8) plus 0x20 plus 0x40, registered at index 3.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Player> viewModelGetPlayerLiveDataSeatPositionTOP = null;
                Player viewModelGetPlayerLiveDataSeatPositionTOPGetValue = null;
                boolean viewModelGetPlayerLiveDataSeatPositionTOPIsReach = false;
                if (viewModel != null) {
                    // read viewModel.getPlayerLiveData(SeatPosition.TOP)
                    viewModelGetPlayerLiveDataSeatPositionTOP = viewModel.getPlayerLiveData(SeatPosition.TOP);
                }
                updateLiveDataRegistration(3, viewModelGetPlayerLiveDataSeatPositionTOP);
                if (viewModelGetPlayerLiveDataSeatPositionTOP != null) {
                    viewModelGetPlayerLiveDataSeatPositionTOPGetValue = viewModelGetPlayerLiveDataSeatPositionTOP.getValue();
                }
                if (viewModelGetPlayerLiveDataSeatPositionTOPGetValue != null) {
                    viewModelGetPlayerLiveDataSeatPositionTOPIsReach = viewModelGetPlayerLiveDataSeatPositionTOPGetValue.isReach();
                }
                if(viewModelGetPlayerLiveDataSeatPositionTOPIsReach) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                topReachBarVisibility = viewModelGetPlayerLiveDataSeatPositionTOPIsReach ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x70 is the BOTTOM player (0x10) plus 0x20 plus 0x40, registered at index 4.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Player> viewModelGetPlayerLiveDataSeatPositionBOTTOM = null;
                Player viewModelGetPlayerLiveDataSeatPositionBOTTOMGetValue = null;
                boolean viewModelGetPlayerLiveDataSeatPositionBOTTOMIsReach = false;
                if (viewModel != null) {
                    // read viewModel.getPlayerLiveData(SeatPosition.BOTTOM)
                    viewModelGetPlayerLiveDataSeatPositionBOTTOM = viewModel.getPlayerLiveData(SeatPosition.BOTTOM);
                }
                updateLiveDataRegistration(4, viewModelGetPlayerLiveDataSeatPositionBOTTOM);
                if (viewModelGetPlayerLiveDataSeatPositionBOTTOM != null) {
                    viewModelGetPlayerLiveDataSeatPositionBOTTOMGetValue = viewModelGetPlayerLiveDataSeatPositionBOTTOM.getValue();
                }
                if (viewModelGetPlayerLiveDataSeatPositionBOTTOMGetValue != null) {
                    viewModelGetPlayerLiveDataSeatPositionBOTTOMIsReach = viewModelGetPlayerLiveDataSeatPositionBOTTOMGetValue.isReach();
                }
                if(viewModelGetPlayerLiveDataSeatPositionBOTTOMIsReach) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                bottomReachBarVisibility = viewModelGetPlayerLiveDataSeatPositionBOTTOMIsReach ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Each setter below uses the same mask that computed its value, so a view is written only
        // when its value was freshly computed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {
            this.bottomReachBar.setVisibility(bottomReachBarVisibility);
        }
        // All four score boards share mask 0x61 because each of them depends only on the single
        // lackPosition value.
        if ((dirtyFlags & 0x61L) != 0) {
            this.bottomScoreBoard.setVisibility(bottomScoreBoardVisibility);
            this.leftScoreBoard.setVisibility(leftScoreBoardVisibility);
            this.rightScoreBoard.setVisibility(rightScoreBoardVisibility);
            this.topScoreBoard.setVisibility(topScoreBoardVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.leftReachBar.setVisibility(leftReachBarVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.rightReachBar.setVisibility(rightReachBarVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.topReachBar.setVisibility(topReachBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lackPosition
        flag 1 (0x2L): viewModel.getPlayerLiveData(milafen.hakka.calculator1.mahjong.myEnum.SeatPosition.LEFT)
        flag 2 (0x4L): viewModel.getPlayerLiveData(milafen.hakka.calculator1.mahjong.myEnum.SeatPosition.RIGHT)
        flag 3 (0x8L): viewModel.getPlayerLiveData(milafen.hakka.calculator1.mahjong.myEnum.SeatPosition.TOP)
        flag 4 (0x10L): viewModel.getPlayerLiveData(milafen.hakka.calculator1.mahjong.myEnum.SeatPosition.BOTTOM)
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
