/*
 * Fills one seat's tenpai board from a VersusRyukyokuViewModel. The seat's Player LiveData
 * supplies the name, score, chip count and seat-wind text. It also sets the visibility of the
 * tenpai mark, the background, and the wareme and yakitori labels. The whole board is hidden when
 * seatPos equals the view model's lack position. Both LiveData values are observed as local fields
 * 0 and 1. Their changes, the two setters and invalidateAll each OR a bit into mDirtyFlags: 0x1
 * lack position, 0x2 player, 0x4 seatPos, 0x8 viewModel, 0x10 full refresh. executeBindings
 * snapshots those bits and recomputes and writes only the groups whose masks they hit.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel;

public class ViewTenpaiBoardBindingImpl extends ViewTenpaiBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take slots 9 to 14; slots 0 to 8 are the
        // bound views found through their layout tags.
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.constraintLayoutOnTenpaiBoard, 9);
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.linearLayoutOnTenpaiBoard, 10);
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.linearLayout3, 11);
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.tenpaiBoardRootView, 12);
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.chipParentLayoutOnTenpaiBoard, 13);
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.chipTitleTextViewOnTenpaiBoard, 14);
    }

    public ViewTenpaiBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fifteen-slot array, which the private constructor then reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewTenpaiBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observation slots that updateLiveDataRegistration uses for the lack
        // position and the player.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkMarkOnTenpaiBoard.setTag(null);
        this.chipNumTextViewOnTenpaiBoard.setTag(null);
        this.directionTextViewOnTenpaiBoard.setTag(null);
        this.imgBackgroundOnTenpaiBoard.setTag(null);
        this.nameTextViewOnScoreBoard.setTag(null);
        this.scoreTextViewOnScoreBoard.setTag(null);
        // Slot 0 is the layout's top view, and its visibility carries the lack-position check.
        this.tenpaiBoardAllView.setTag(null);
        this.waremeTextViewOnTenpaiBoard.setTag(null);
        this.yakitoriTextViewOnTenpaiBoard.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the board reflects its inputs even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both the 0x1d and 0x1e masks, so the next pass refreshes
                // every bound view.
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
        // 14 is the seatPos variable id and 17 the viewModel id; other ids return false, so the
        // caller knows the variable belongs elsewhere.
        if (14 == variableId) {
            setSeatPos((SeatPosition) variable);
        }
        else if (17 == variableId) {
            setViewModel((VersusRyukyokuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeatPos(@Nullable SeatPosition SeatPos) {
        this.mSeatPos = SeatPos;
        synchronized(this) {
            // 0x4 lies in both masks, because the seat feeds both the lack comparison and the
            // player lookup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in both masks, and the next pass re-registers both LiveData
            // observations against the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the slots passed to updateLiveDataRegistration: 0 for the lack
        // position, 1 for the player.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLackPosition((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition>) object, fieldId);
            case 1 :
                return onChangeViewModelGetPlayerLiveDataSeatPos((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLackPosition(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition> ViewModelLackPosition, int fieldId) {
        // Field id 0 means the LiveData's value itself changed; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the lack-position group (mask 0x1d) is redone; the player views are
                    // left as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPlayerLiveDataSeatPos(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> ViewModelGetPlayerLiveDataSeatPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the player group (mask 0x1e) is redone, so a score change does not
                    // recheck the lack position.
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
            // Copy and clear under the lock, so any change that lands during this pass sets a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // seatPos
        milafen.hakka.calculator1.mahjong.myEnum.SeatPosition seatPos = mSeatPos;
        // viewModel
        milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel viewModel = mViewModel;
        // viewModel.getLackPosition()
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition> viewModelLackPosition = null;
        // viewModel.getLackPosition().getValue()
        milafen.hakka.calculator1.mahjong.myEnum.SeatPosition viewModelLackPositionGetValue = null;
        // seatPos == viewModel.getLackPosition().getValue()
        boolean seatPosViewModelGetLackPositionValue = false;
        // seatPos == viewModel.getLackPosition().getValue() ? View.INVISIBLE : View.VISIBLE
        int seatPosViewModelGetLackPositionValueViewInvisibleViewVisible = 0;
        // viewModel.getPlayerLiveData(seatPos)
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Player> viewModelGetPlayerLiveDataSeatPos1 = null;
        // viewModel.getPlayerLiveData(seatPos).getValue()
        milafen.hakka.calculator1.mahjong.entity.Player viewModelGetPlayerLiveDataSeatPosValue = null;
        // viewModel.getPlayerLiveData(seatPos).getValue().isWareme()
        boolean viewModelGetPlayerLiveDataSeatPosValueIsWareme = false;
        // viewModel.getPlayerLiveData(seatPos).getValue().getChip()
        int viewModelGetPlayerLiveDataSeatPosValueChip = 0;
        // viewModel.getPlayerLiveData(seatPos).getValue().isYakitori()
        boolean viewModelGetPlayerLiveDataSeatPosValueIsYakitori = false;
        // viewModel.getPlayerLiveData(seatPos).getValue().isTenpai()
        boolean viewModelGetPlayerLiveDataSeatPosValueIsTenpai = false;
        // viewModel.getPlayerLiveData(seatPos).getValue().getScore()
        int viewModelGetPlayerLiveDataSeatPosValueScore = 0;
        // viewModel.getPlayerLiveData(seatPos).getValue().getName()
        java.lang.String viewModelGetPlayerLiveDataSeatPosValueName = null;
        // viewModel.getPlayerLiveData(seatPos).getValue().getJikaze()
        milafen.hakka.calculator1.mahjong.myEnum.Direction viewModelGetPlayerLiveDataSeatPosValueJikaze = null;
        // viewModel.getPlayerLiveData(seatPos).getValue().getJikaze().getText()
        milafen.hakka.calculator1.mahjong.util.StringResource viewModelGetPlayerLiveDataSeatPosValueJikazeText = null;
        // viewModel.getPlayerLiveData(seatPos).getValue().getJikaze().getText().getString(getRoot().getContext())
        java.lang.String viewModelGetPlayerLiveDataSeatPosValueJikazeTextGetStringGetRootContext = null;
        // These derived values keep their defaults when the player is missing; the visibility
        // choices are still made, so false flags turn into INVISIBLE.
        int viewModelGetPlayerLiveDataSeatPosValueWaremeInvisibleViewVisible = 0;
        java.lang.String textViewBindingAdapterSetTextViewModelGetPlayerLiveDataSeatPosValueChipJavaLangString = null;
        int viewModelGetPlayerLiveDataSeatPosValueYakitoriInvisibleViewVisible = 0;
        int viewModelGetPlayerLiveDataSeatPosValueTenpai1InvisibleViewVisible1 = 0;
        // String.valueOf(viewModel.getPlayerLiveData(seatPos).getValue().getScore())
        java.lang.String viewModelGetPlayerLiveDataSeatPosValueScore1 = null;

        // 0x1f matches any of the five input bits; both groups below sit inside this check.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers the lack position, seatPos, viewModel and a full refresh; a player-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLackPosition()
                        viewModelLackPosition = viewModel.getLackPosition();
                    }
                    // Points observation slot 0 at the current LiveData, or drops it when that is
                    // null, so swapping the view model moves the observer too.
                    updateLiveDataRegistration(0, viewModelLackPosition);

                    if (viewModelLackPosition != null) {
                        // read viewModel.getLackPosition().getValue()
                        viewModelLackPositionGetValue = viewModelLackPosition.getValue();
                    }

                    // read seatPos == viewModel.getLackPosition().getValue()
                    seatPosViewModelGetLackPositionValue = (seatPos) == (viewModelLackPositionGetValue);
                // Just above, seatPos was compared with the lack value by enum reference. The
                // comparison is true when both are null, so a board with no seat and no lack value
                // is hidden, while a set seat with no view model stays VISIBLE. Bits 0x40 and 0x20
                // are set only in the local copy, to record which branch applies.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(seatPosViewModelGetLackPositionValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read seatPos == viewModel.getLackPosition().getValue() ? View.INVISIBLE : View.VISIBLE
                    seatPosViewModelGetLackPositionValueViewInvisibleViewVisible = ((seatPosViewModelGetLackPositionValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x1e covers the player LiveData, seatPos, viewModel and a full refresh; a
            // lack-position change alone (0x1) skips this block.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlayerLiveData(seatPos)
                        viewModelGetPlayerLiveDataSeatPos1 = viewModel.getPlayerLiveData(seatPos);
                    }
                    // Slot 1 follows whichever LiveData getPlayerLiveData returns for the current
                    // seat, so changing seatPos switches which player is observed.
                    updateLiveDataRegistration(1, viewModelGetPlayerLiveDataSeatPos1);

                    if (viewModelGetPlayerLiveDataSeatPos1 != null) {
                        // read viewModel.getPlayerLiveData(seatPos).getValue()
                        viewModelGetPlayerLiveDataSeatPosValue = viewModelGetPlayerLiveDataSeatPos1.getValue();
                    }

                // With no player, the flags stay false, chip and score stay 0, and name and wind
                // stay null. The board then shows "0" twice, with the labels and the tenpai mark
                // INVISIBLE.
                if (viewModelGetPlayerLiveDataSeatPosValue != null) {
                    // read viewModel.getPlayerLiveData(seatPos).getValue().isWareme()
                    viewModelGetPlayerLiveDataSeatPosValueIsWareme = viewModelGetPlayerLiveDataSeatPosValue.isWareme();
                    // read viewModel.getPlayerLiveData(seatPos).getValue().getChip()
                    viewModelGetPlayerLiveDataSeatPosValueChip = viewModelGetPlayerLiveDataSeatPosValue.getChip();
                    // read viewModel.getPlayerLiveData(seatPos).getValue().isYakitori()
                    viewModelGetPlayerLiveDataSeatPosValueIsYakitori = viewModelGetPlayerLiveDataSeatPosValue.isYakitori();
                    // read viewModel.getPlayerLiveData(seatPos).getValue().isTenpai()
                    viewModelGetPlayerLiveDataSeatPosValueIsTenpai = viewModelGetPlayerLiveDataSeatPosValue.isTenpai();
                    // read viewModel.getPlayerLiveData(seatPos).getValue().getScore()
                    viewModelGetPlayerLiveDataSeatPosValueScore = viewModelGetPlayerLiveDataSeatPosValue.getScore();
                    // read viewModel.getPlayerLiveData(seatPos).getValue().getName()
                    viewModelGetPlayerLiveDataSeatPosValueName = viewModelGetPlayerLiveDataSeatPosValue.getName();
                    // read viewModel.getPlayerLiveData(seatPos).getValue().getJikaze()
                    viewModelGetPlayerLiveDataSeatPosValueJikaze = viewModelGetPlayerLiveDataSeatPosValue.getJikaze();
                }
                // The pairs 0x100/0x80, 0x1000/0x800 and 0x400/0x200 record in the local copy
                // which wareme, yakitori and tenpai branch applies.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelGetPlayerLiveDataSeatPosValueIsWareme) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelGetPlayerLiveDataSeatPosValueIsYakitori) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelGetPlayerLiveDataSeatPosValueIsTenpai) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.getPlayerLiveData(seatPos).getValue().isWareme() ? View.VISIBLE : View.INVISIBLE
                    viewModelGetPlayerLiveDataSeatPosValueWaremeInvisibleViewVisible = ((viewModelGetPlayerLiveDataSeatPosValueIsWareme) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read Integer.toString(viewModel.getPlayerLiveData(seatPos).getValue().getChip())
                    textViewBindingAdapterSetTextViewModelGetPlayerLiveDataSeatPosValueChipJavaLangString = java.lang.Integer.toString(viewModelGetPlayerLiveDataSeatPosValueChip);
                    // read viewModel.getPlayerLiveData(seatPos).getValue().isYakitori() ? View.VISIBLE : View.INVISIBLE
                    viewModelGetPlayerLiveDataSeatPosValueYakitoriInvisibleViewVisible = ((viewModelGetPlayerLiveDataSeatPosValueIsYakitori) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.getPlayerLiveData(seatPos).getValue().isTenpai() ? View.VISIBLE : View.INVISIBLE
                    viewModelGetPlayerLiveDataSeatPosValueTenpai1InvisibleViewVisible1 = ((viewModelGetPlayerLiveDataSeatPosValueIsTenpai) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read String.valueOf(viewModel.getPlayerLiveData(seatPos).getValue().getScore())
                    viewModelGetPlayerLiveDataSeatPosValueScore1 = java.lang.String.valueOf(viewModelGetPlayerLiveDataSeatPosValueScore);
                // A player whose seat wind is null leaves the wind text null, and the view
                // receives null.
                if (viewModelGetPlayerLiveDataSeatPosValueJikaze != null) {
                    // read viewModel.getPlayerLiveData(seatPos).getValue().getJikaze().getText()
                    viewModelGetPlayerLiveDataSeatPosValueJikazeText = viewModelGetPlayerLiveDataSeatPosValueJikaze.getText();
                }

                // The seat-wind text is resolved with the root view's Context, so the string comes
                // from that view's resources.
                if ((viewModelGetPlayerLiveDataSeatPosValueJikazeText) != (null)) {
                    // read viewModel.getPlayerLiveData(seatPos).getValue().getJikaze().getText().getString(getRoot().getContext())
                    viewModelGetPlayerLiveDataSeatPosValueJikazeTextGetStringGetRootContext = viewModelGetPlayerLiveDataSeatPosValueJikazeText.getString(getRoot().getContext());
                }

            }
        }

        // Player-group views are written only when a 0x1e bit was dirty, so a lack-only change
        // leaves them untouched.
        if ((dirtyFlags & 0x1eL) != 0) {

            // The same tenpai value also sets the background view's visibility, so the check mark
            // and the background show or hide together.
            this.checkMarkOnTenpaiBoard.setVisibility(viewModelGetPlayerLiveDataSeatPosValueTenpai1InvisibleViewVisible1);
            // The chip count becomes plain decimal text, so 3 gives "3" and -2 gives "-2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipNumTextViewOnTenpaiBoard, textViewBindingAdapterSetTextViewModelGetPlayerLiveDataSeatPosValueChipJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionTextViewOnTenpaiBoard, viewModelGetPlayerLiveDataSeatPosValueJikazeTextGetStringGetRootContext);
            this.imgBackgroundOnTenpaiBoard.setVisibility(viewModelGetPlayerLiveDataSeatPosValueTenpai1InvisibleViewVisible1);
            // A missing player or a null name passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextViewOnScoreBoard, viewModelGetPlayerLiveDataSeatPosValueName);
            // The score goes through String.valueOf, so 25000 shows "25000" and a missing player
            // shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTextViewOnScoreBoard, viewModelGetPlayerLiveDataSeatPosValueScore1);
            // INVISIBLE, not GONE, so a hidden label still keeps its space in the layout.
            this.waremeTextViewOnTenpaiBoard.setVisibility(viewModelGetPlayerLiveDataSeatPosValueWaremeInvisibleViewVisible);
            this.yakitoriTextViewOnTenpaiBoard.setVisibility(viewModelGetPlayerLiveDataSeatPosValueYakitoriInvisibleViewVisible);
        }
        // The board's own visibility is written only for a 0x1d change, using the comparison
        // computed above.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.tenpaiBoardAllView.setVisibility(seatPosViewModelGetLackPositionValueViewInvisibleViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.LackPosition
        flag 1 (0x2L): viewModel.getPlayerLiveData(seatPos)
        flag 2 (0x4L): seatPos
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
