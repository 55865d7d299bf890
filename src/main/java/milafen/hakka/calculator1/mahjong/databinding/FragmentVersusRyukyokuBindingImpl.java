/*
 * Concrete binding for the ryukyoku screen. It finds 20 views through mapBindings, observes the
 * view model's lackPosition LiveData, and during executeBindings hides the lacking seat's
 * TenpaiBoard and fills a header TextView from kyokuInfo. The state shared between setters,
 * LiveData callbacks and executeBindings is the mDirtyFlags bitmask, guarded by
 * synchronized(this). Bit 0x1 marks a lackPosition change, 0x2 a new view model, and 0x4 a full
 * invalidate. Setters and callbacks only set bits and request a rebind. executeBindings takes and
 * clears the mask, then recomputes only the outputs covered by the bits that were set.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel;
import milafen.hakka.calculator1.mahjong.util.StringResource;

public class FragmentVersusRyukyokuBindingImpl extends FragmentVersusRyukyokuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 19 list the views found by id. Slots 0 to 5 hold the root, the header
        // TextView and the four boards, which the constructor also takes from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.renchanTitleTextViewOnRyukyokuFragment, 6);
        sViewsWithIds.put(R.id.renchanButtonGroupOnRyukyokuFragment, 7);
        sViewsWithIds.put(R.id.renchanButtonOnRyukyokuFragment, 8);
        sViewsWithIds.put(R.id.ryukyokuButtonOnRyukyokuFragment, 9);
        sViewsWithIds.put(R.id.honbaTitleTextViewOnRyukyokuFragment, 10);
        sViewsWithIds.put(R.id.honbaButtonGroupOnRyukyokuFragment, 11);
        sViewsWithIds.put(R.id.honbaIncreaseButtonOnRyukyokuFragment, 12);
        sViewsWithIds.put(R.id.honbaKeepButtonOnRyukyokuFragment, 13);
        sViewsWithIds.put(R.id.honbaTo0ButtonOnRyukyokuFragment, 14);
        sViewsWithIds.put(R.id.honbaTwoIncreaseButtonOnRyukyokuFragment, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.textViewOnRyukyokuFragment, 17);
        sViewsWithIds.put(R.id.centerSpaceOnTenpaiFragment, 18);
        sViewsWithIds.put(R.id.decideButtonOnRyukyokuFragment, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentVersusRyukyokuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVersusRyukyokuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, id 0, which holds the lackPosition
        // LiveData.
        super(bindingComponent, root, 1
            , (milafen.hakka.calculator1.mahjong.component.TenpaiBoard) bindings[4]
            , (android.widget.Space) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (milafen.hakka.calculator1.mahjong.component.TenpaiBoard) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (milafen.hakka.calculator1.mahjong.component.TenpaiBoard) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (milafen.hakka.calculator1.mahjong.component.TenpaiBoard) bindings[2]
            );
        // Clears the tags on the views that take part in binding expressions once mapBindings has
        // located them.
        this.bottomTenpaiBoard.setTag(null);
        this.leftTenpaiBoard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightTenpaiBoard.setTag(null);
        this.topTenpaiBoard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 tests in executeBindings, so a full
                // invalidate recomputes both the board visibilities and the header text.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the viewModel variable
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel) variable);
        }
        else {
            // Any id other than 17 leaves the binding unchanged and reports false, so callers can
            // tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x7 and the 0x6 tests, so a new view model refreshes the boards
            // and re-reads kyokuInfo.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's property 17 that the view model object was
        // replaced.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the lackPosition LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelLackPosition((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLackPosition(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.myEnum.SeatPosition> ViewModelLackPosition, int fieldId) {
        switch (fieldId) {
            // When the LiveData value changes, bit 0x1 is set. That bit passes the 0x7 test but
            // not the 0x6 test, so only the board visibilities are recomputed and the header text
            // is left alone. Returning true asks for a rebind.
            case 0:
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
        synchronized(this) {
            // The mask is copied and reset under the lock, so bits set during this pass are kept
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SeatPosition> viewModelLackPosition = null;
        SeatPosition viewModelLackPositionGetValue = null;
        boolean viewModelLackPositionBottom = false;
        boolean viewModelLackPositionLeft = false;
        boolean viewModelLackPositionRight = false;
        boolean viewModelLackPositionTop = false;
        int viewModelLackPositionBottomViewINVISIBLEViewVISIBLE = 0;
        int viewModelLackPositionLeftViewINVISIBLEViewVISIBLE = 0;
        int viewModelLackPositionRightViewINVISIBLEViewVISIBLE = 0;
        int viewModelLackPositionTopViewINVISIBLEViewVISIBLE = 0;
        StringResource viewModelKyokuInfo = null;
        java.lang.String viewModelKyokuInfoGetStringGetRootGetContext = null;
        VersusRyukyokuViewModel viewModel = mViewModel;

        // 0x7 means any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lackPosition
                    viewModelLackPosition = viewModel.getLackPosition();
                }
                // Points observer slot 0 at the current LiveData. After the view model changes,
                // the old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelLackPosition);

                if (viewModelLackPosition != null) {
                    // read viewModel.lackPosition.getValue()
                    viewModelLackPositionGetValue = viewModelLackPosition.getValue();
                }

                // A null view model or a null value makes all four comparisons false, leaving
                // every board VISIBLE. For example, a value of LEFT hides only the left board and
                // shows the other three.
                viewModelLackPositionBottom = (viewModelLackPositionGetValue == SeatPosition.BOTTOM);
                viewModelLackPositionLeft = (viewModelLackPositionGetValue == SeatPosition.LEFT);
                viewModelLackPositionRight = (viewModelLackPositionGetValue == SeatPosition.RIGHT);
                viewModelLackPositionTop = (viewModelLackPositionGetValue == SeatPosition.TOP);

                // the board of the lacking seat is hidden
                viewModelLackPositionBottomViewINVISIBLEViewVISIBLE = ((viewModelLackPositionBottom) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelLackPositionLeftViewINVISIBLEViewVISIBLE = ((viewModelLackPositionLeft) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelLackPositionRightViewINVISIBLEViewVISIBLE = ((viewModelLackPositionRight) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelLackPositionTopViewINVISIBLEViewVISIBLE = ((viewModelLackPositionTop) ? (View.INVISIBLE) : (View.VISIBLE));

                // kyokuInfo is read through a plain getter, not a LiveData, so it is re-read only
                // on bit 0x2 or 0x4. A later change to it does not reach the screen until
                // setViewModel or invalidateAll runs again.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.kyokuInfo
                        viewModelKyokuInfo = viewModel.getKyokuInfo();
                    }
                    if (viewModelKyokuInfo != null) {
                        // read viewModel.kyokuInfo.getString(getRoot().getContext())
                        viewModelKyokuInfoGetStringGetRootGetContext = viewModelKyokuInfo.getString(getRoot().getContext());
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bottomTenpaiBoard.setVisibility(viewModelLackPositionBottomViewINVISIBLEViewVISIBLE);
            this.leftTenpaiBoard.setVisibility(viewModelLackPositionLeftViewINVISIBLEViewVISIBLE);
            this.rightTenpaiBoard.setVisibility(viewModelLackPositionRightViewINVISIBLEViewVISIBLE);
            this.topTenpaiBoard.setVisibility(viewModelLackPositionTopViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model or a null kyokuInfo, the header text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelKyokuInfoGetStringGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lackPosition
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
