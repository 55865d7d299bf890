/*
 * Keeps a player score board in step with a VersusHomeViewModel for one seat. The seatPos and
 * viewModel setters, and changes in the two observed LiveData values, each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the bits, reads
 * isScoreDiffMode and the Player for the seat, derives texts, drawables and visibilities, and
 * writes only the views whose inputs were dirty. The score text depends on both LiveData values
 * while every other view depends on the Player alone, which is why two masks, 0x1f and 0x1e, gate
 * the writes.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel;

public class ViewPlayerScoreBoardBindingImpl extends ViewPlayerScoreBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag take fixed slots 9 to 17; slots 0 to 8
        // hold the nine bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diffBtnOnScoreBoard, 9);
        sViewsWithIds.put(R.id.constraintLayout5, 10);
        sViewsWithIds.put(R.id.constraint_layout_for_name_operations, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.scoreBoardView, 14);
        sViewsWithIds.put(R.id.chipParentLayoutOnScoreBoard, 15);
        sViewsWithIds.put(R.id.chipTitleTextViewOnScoreBoard, 16);
        sViewsWithIds.put(R.id.constraintLayout3, 17);
    }

    public ViewPlayerScoreBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 sizes the bindings array for slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewPlayerScoreBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the LiveData registration slots 0 and 1 used in executeBindings
        // and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared.
        this.chipNumTextViewOnScoreBoard.setTag(null);
        this.directionTextViewOnScoreBoard.setTag(null);
        this.furoBtnOnScoreBoard.setTag(null);
        this.nameTextViewOnScoreBoard.setTag(null);
        this.reachBtnOnScoreBoard.setTag(null);
        this.scoreBoardRootView.setTag(null);
        this.scoreTextViewOnScoreBoard.setTag(null);
        this.waremeTextViewOnScoreBoard.setTag(null);
        this.yakitoriTextViewOnScoreBoard.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so this replaces the all-ones start value and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both 0x1f and 0x1e, so one invalidate refreshes every bound
                // view.
                mDirtyFlags = 0x10L;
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
        // 14 and 17 are the ids the setters pass to notifyPropertyChanged; a wrongly typed
        // variable throws ClassCastException at the cast, and any other id returns false.
        if (14 == variableId) {
            setSeatPos((SeatPosition) variable);
        }
        else if (17 == variableId) {
            setViewModel((VersusHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatPos(@Nullable SeatPosition SeatPos) {
        this.mSeatPos = SeatPos;
        synchronized(this) {
            // 0x4 is in both masks, so a new seat recomputes everything, and the observer moves to
            // the new seat's LiveData during that same pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VersusHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 likewise triggers a full recompute and moves both LiveData observers to the new
            // view model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the diff-mode
        // LiveData, 1 for the player LiveData; a true return makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsScoreDiffMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetPlayerLiveDataSeatPos((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsScoreDiffMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsScoreDiffMode, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside 0x1e, so a diff-mode toggle rewrites only the score: dirty
                    // 0x1 gives 0x1 & 0x1e = 0 but 0x1 & 0x1f = 1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPlayerLiveDataSeatPos(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> ViewModelGetPlayerLiveDataSeatPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in both masks, so a new Player value rewrites every bound view.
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
            // Copy and clear under one lock so a change arriving mid-pass sets a fresh bit and
            // gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelPlayerFuroDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsScoreDiffMode = null;
        int viewModelPlayerChip = 0;
        boolean viewModelPlayerLiveDataIsReach = false;
        java.lang.Boolean viewModelIsScoreDiffModeGetValue = null;
        boolean viewModelIsScoreDiffModeBooleanValue = false;
        // Fields are read once into locals so every step below uses the same seat and view model
        // even if a setter runs meanwhile.
        SeatPosition seatPos = mSeatPos;
        boolean viewModelPlayerIsWareme = false;
        milafen.hakka.calculator1.mahjong.myEnum.Direction viewModelPlayerLiveDataJikaze = null;
        int viewModelPlayerLiveDataIsWaremeViewVISIBLEViewINVISIBLE = 0;
        int viewModelPlayerLiveDataIsYakitoriViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelPlayerChipString = null;
        android.graphics.drawable.Drawable viewModelPlayerLiveDataIsReachViewModelPlayerReachButtonPlayerReachButton = null;
        milafen.hakka.calculator1.mahjong.util.StringResource viewModelPlayerLiveDataJikazeTextStringResource = null;
        java.lang.String viewModelPlayerLiveDataJikazeTextString = null;
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> viewModelPlayerLiveData = null;
        milafen.hakka.calculator1.mahjong.entity.Player viewModelPlayerLiveData2 = null;
        VersusHomeViewModel viewModel = mViewModel;
        boolean viewModelPlayerLiveDataIsYakitori = false;
        java.lang.String viewModelPlayerLiveData2StringResource = null;
        boolean viewModelPlayerLiveDataIsFuro = false;
        java.lang.String viewModelPlayerLiveDataNameString = null;

        // Any input bit: the LiveData objects and their values are re-read, and locals keep their
        // defaults wherever a source is null.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // A null viewModel leaves both LiveData locals null, and registering null
                    // below drops any earlier observer, so the board falls back to defaults.
                    if (viewModel != null) {
                        // read ViewModel.isScoreDiffMode()
                        viewModelIsScoreDiffMode = viewModel.isScoreDiffMode();
                        // read ViewModel.getPlayerLiveData(seatPos)
                        viewModelPlayerLiveData = viewModel.getPlayerLiveData(seatPos);
                    }

                    // Registered again each pass so the observers follow whatever LiveData the
                    // current viewModel and seatPos yield; updates reach onFieldChange only while
                    // a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelIsScoreDiffMode);
                    updateLiveDataRegistration(1, viewModelPlayerLiveData);


                // getValue may be null before the LiveData has been given a value; the steps below
                // handle that.
                if (viewModelIsScoreDiffMode != null) {
                    // read ViewModel.isScoreDiffMode().getValue()
                    viewModelIsScoreDiffModeGetValue = viewModelIsScoreDiffMode.getValue();
                }

                if (viewModelPlayerLiveData != null) {
                    // read ViewModel.getPlayerLiveData(seatPos).getValue()
                    viewModelPlayerLiveData2 = viewModelPlayerLiveData.getValue();
                }

                    // read safeUnbox(ViewModel.isScoreDiffMode().getValue())
                    viewModelIsScoreDiffModeBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScoreDiffModeGetValue);

                // safeUnbox has turned a null diff-mode value into false, so getScoreText still
                // gets a definite flag; with no Player the score text stays null.
                if (viewModelPlayerLiveData2 != null) {
                    // read ViewModel.getPlayerLiveData(seatPos).getValue().getScoreText(safeUnbox(ViewModel.isScoreDiffMode().getValue()))
                    viewModelPlayerLiveData2StringResource = viewModelPlayerLiveData2.getScoreText(viewModelIsScoreDiffModeBooleanValue);
                }


            // Everything else comes from the Player alone, so a change limited to 0x1 skips this
            // block.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // A null Player leaves the booleans false, chip 0 and name and wind null: the
                    // board then shows chip "0", the plain furo and reach icons, hidden wareme and
                    // yakitori images, and no name or wind text.
                    if (viewModelPlayerLiveData2 != null) {
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().isWareme()
                        viewModelPlayerIsWareme = viewModelPlayerLiveData2.isWareme();
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().isFuro()
                        viewModelPlayerLiveDataIsFuro = viewModelPlayerLiveData2.isFuro();
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().getJikaze()
                        viewModelPlayerLiveDataJikaze = viewModelPlayerLiveData2.getJikaze();
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().isReach()
                        viewModelPlayerLiveDataIsReach = viewModelPlayerLiveData2.isReach();
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().getChip()
                        viewModelPlayerChip = viewModelPlayerLiveData2.getChip();
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().isYakitori()
                        viewModelPlayerLiveDataIsYakitori = viewModelPlayerLiveData2.isYakitori();
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().getName()
                        viewModelPlayerLiveDataNameString = viewModelPlayerLiveData2.getName();
                    }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelPlayerIsWareme) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelPlayerLiveDataIsFuro) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelPlayerLiveDataIsReach) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelPlayerLiveDataIsYakitori) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read ViewModel.getPlayerLiveData(seatPos).getValue().isWareme() ? View.VISIBLE : View.INVISIBLE
                    viewModelPlayerLiveDataIsWaremeViewVISIBLEViewINVISIBLE = ((viewModelPlayerIsWareme) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read ViewModel.getPlayerLiveData(seatPos).getValue().isFuro() ? AppCompatResources.getDrawable(furoBtnOnScoreBoard.getContext(), R.drawable.ic_furo_did_btn) : AppCompatResources.getDrawable(furoBtnOnScoreBoard.getContext(), R.drawable.ic_furo_btn)
                    viewModelPlayerFuroDrawable = (viewModelPlayerLiveDataIsFuro) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(furoBtnOnScoreBoard.getContext(), R.drawable.ic_furo_did_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(furoBtnOnScoreBoard.getContext(), R.drawable.ic_furo_btn));
                    // read ViewModel.getPlayerLiveData(seatPos).getValue().isReach() ? AppCompatResources.getDrawable(reachBtnOnScoreBoard.getContext(), R.drawable.ic_reach_did_btn) : AppCompatResources.getDrawable(reachBtnOnScoreBoard.getContext(), R.drawable.ic_reach_btn)
                    viewModelPlayerLiveDataIsReachViewModelPlayerReachButtonPlayerReachButton = (viewModelPlayerLiveDataIsReach) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reachBtnOnScoreBoard.getContext(), R.drawable.ic_reach_did_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(reachBtnOnScoreBoard.getContext(), R.drawable.ic_reach_btn));
                    // read java.lang.Integer.toString(ViewModel.getPlayerLiveData(seatPos).getValue().getChip())
                    viewModelPlayerChipString = java.lang.Integer.toString(viewModelPlayerChip);
                    // read ViewModel.getPlayerLiveData(seatPos).getValue().isYakitori() ? View.VISIBLE : View.INVISIBLE
                    viewModelPlayerLiveDataIsYakitoriViewVISIBLEViewINVISIBLE = ((viewModelPlayerLiveDataIsYakitori) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // A null wind, or a wind with no text resource, leaves the direction text
                    // null.
                    if (viewModelPlayerLiveDataJikaze != null) {
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().getJikaze().getText()
                        viewModelPlayerLiveDataJikazeTextStringResource = viewModelPlayerLiveDataJikaze.getText();
                    }


                    // Resolved against the root view's context, so the text follows that context's
                    // resources.
                    if (viewModelPlayerLiveDataJikazeTextStringResource != null) {
                        // read ViewModel.getPlayerLiveData(seatPos).getValue().getJikaze().getText().getString(getRoot().getContext())
                        viewModelPlayerLiveDataJikazeTextString = viewModelPlayerLiveDataJikazeTextStringResource.getString(getRoot().getContext());
                    }
            }
        }
        // Same mask as the Player block, so these views are untouched when only diff mode changed.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Integer.toString keeps the sign, e.g. a chip count of -3 shows as "-3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipNumTextViewOnScoreBoard, viewModelPlayerChipString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionTextViewOnScoreBoard, viewModelPlayerLiveDataJikazeTextString);
            // Icon chosen by isFuro: ic_furo_did_btn when true, ic_furo_btn otherwise, loaded
            // through the button's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.furoBtnOnScoreBoard, viewModelPlayerFuroDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextViewOnScoreBoard, viewModelPlayerLiveDataNameString);
            // Same choice for reach: ic_reach_did_btn when isReach is true, ic_reach_btn
            // otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reachBtnOnScoreBoard, viewModelPlayerLiveDataIsReachViewModelPlayerReachButtonPlayerReachButton);
            // INVISIBLE rather than GONE keeps the image's space, so neighbouring views do not
            // shift when the flag flips.
            this.waremeTextViewOnScoreBoard.setVisibility(viewModelPlayerLiveDataIsWaremeViewVISIBLEViewINVISIBLE);
            this.yakitoriTextViewOnScoreBoard.setVisibility(viewModelPlayerLiveDataIsYakitoriViewVISIBLEViewINVISIBLE);
        }
        // The getScoreText result is written here even when only diff mode changed.
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTextViewOnScoreBoard, viewModelPlayerLiveData2StringResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isScoreDiffMode()
        flag 1 (0x2L): viewModel.getPlayerLiveData(seatPos)
        flag 2 (0x4L): seatPos
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.getPlayerLiveData(seatPos).getValue().isReach() == false
        flag 6 (0x40L): ViewModel.getPlayerLiveData(seatPos).getValue().isReach() == true
        flag 7 (0x80L): ViewModel.getPlayerLiveData(seatPos).getValue().isYakitori() == false
        flag 8 (0x100L): ViewModel.getPlayerLiveData(seatPos).getValue().isYakitori() == true
        flag 9 (0x200L): ViewModel.getPlayerLiveData(seatPos).getValue().isFuro() == false
        flag 10 (0x400L): ViewModel.getPlayerLiveData(seatPos).getValue().isFuro() == true
        flag 11 (0x800L): ViewModel.getPlayerLiveData(seatPos).getValue().isWareme() == false
        flag 12 (0x1000L): ViewModel.getPlayerLiveData(seatPos).getValue().isWareme() == true
    flag mapping end*/
}
