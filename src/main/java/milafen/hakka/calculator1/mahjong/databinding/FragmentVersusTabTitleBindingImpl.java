/*
 * Routes four button clicks on a title screen to a TitleHomeViewModel and maps 25 views of its
 * layout into the typed fields of the base binding. The constructor collects the views into slots
 * and passes them to the superclass. It then creates four click listeners, numbered 1 to 4, that
 * all report back to _internalCallbackOnClick, and calls invalidateAll. That full invalidation
 * lets the next executeBindings pass attach the listeners, while setViewModel only replaces the
 * model that clicks read. mDirtyFlags is read and cleared under the instance lock, so a flag set
 * during a binding pass is kept for the following pass.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeViewModel;

/**
 * Wires the title screen's name-list buttons to the view model: sort mode toggle, seat rotation in
 * both directions and random seating. TitleHomeFragment sets every other listener itself.
 */
public class FragmentVersusTabTitleBindingImpl extends FragmentVersusTabTitleBinding implements milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included with include tags, so there is nothing to map for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 24, so mapBindings can place each view found by id in
     * its slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 (the root and the four bound buttons) are found by their tags. The TabItems
        // are turned into tabs by TabLayout and never become views, so their slots stay null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modeTab, 5);
        sViewsWithIds.put(R.id.modeTabFourMahjong, 6);
        sViewsWithIds.put(R.id.modeTabThreeMahjong, 7);
        sViewsWithIds.put(R.id.threeMahjongLackPositionButtons, 8);
        sViewsWithIds.put(R.id.textView14, 9);
        sViewsWithIds.put(R.id.lackSwitchBtn, 10);
        sViewsWithIds.put(R.id.leftLackBtn, 11);
        sViewsWithIds.put(R.id.topLackBtn, 12);
        sViewsWithIds.put(R.id.rightLackBtn, 13);
        sViewsWithIds.put(R.id.bottomLackBtn, 14);
        sViewsWithIds.put(R.id.versusTitleNameListHeader, 15);
        sViewsWithIds.put(R.id.nameListButtonVersusTitle, 16);
        sViewsWithIds.put(R.id.constraint_layout_for_name_operations, 17);
        sViewsWithIds.put(R.id.onlyScoreInputButton, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.titleLeftDice, 20);
        sViewsWithIds.put(R.id.titleRightDice, 21);
        sViewsWithIds.put(R.id.buttonDiceRollInVersusTitleFragment, 22);
        sViewsWithIds.put(R.id.gameStartButton, 23);
        sViewsWithIds.put(R.id.floatingActionButton, 24);
    }

    public FragmentVersusTabTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: slots 0 to 4 plus the 20 id-mapped slots 5 to 24. A new entry in
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentVersusTabTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass parameter order, not slot order, so slot 14 is
        // the first view argument and the root in slot 0 comes second to last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (milafen.hakka.calculator1.mahjong.component.Dice) bindings[20]
            , (milafen.hakka.calculator1.mahjong.component.Dice) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags used to find these views; setRootTag then attaches this binding to the
        // root view.
        this.buttonAnticlockwiseDirection.setTag(null);
        this.buttonClockwiseDirectionBtn.setTag(null);
        this.nameSortButtonVersusTitle.setTag(null);
        this.randomChangeBtn.setTag(null);
        this.versusTitleFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 1);
        mCallback6 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 2);
        mCallback7 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 3);
        mCallback8 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 4);
        // Starts with full invalidation so the first binding pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: the view model was replaced, 0x2: full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Schedules an executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller setting variables by id can tell this binding has
        // no such variable.
        boolean variableSet = true;
        // 17 is the id of viewModel.
        if (17 == variableId) {
            // A non-null value of another type throws ClassCastException here; null is accepted
            // and turns clicks into no-ops.
            setViewModel((TitleHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleHomeViewModel ViewModel) {
        // The field is written before the flag is set, so a click that arrives straight after this
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1: the listeners read mViewModel when a click arrives, so they stay as set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks that the viewModel variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to record and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so changes made during this pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation reattaches the listeners. A view-model swap alone sets 0x1, which
        // makes this pass do nothing, because each listener reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonAnticlockwiseDirection.setOnClickListener(mCallback6);
            this.buttonClockwiseDirectionBtn.setOnClickListener(mCallback7);
            this.nameSortButtonVersusTitle.setOnClickListener(mCallback5);
            this.randomChangeBtn.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        TitleHomeViewModel viewModel = mViewModel;
        // Clicks made while no view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // A source id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onToggleButtonClicked()
                viewModel.onToggleButtonClicked();
                break;
            }
            // Source 2 passes false to the direction handler and source 3 passes true; the two
            // buttons differ only in this argument.
            case 2: {
                // viewModel.onDirectionProgressButtonClicked(false)
                viewModel.onDirectionProgressButtonClicked(false);
                break;
            }
            case 3: {
                // viewModel.onDirectionProgressButtonClicked(true)
                viewModel.onDirectionProgressButtonClicked(true);
                break;
            }
            case 4: {
                // viewModel.onRandomSortParticipantButtonClicked()
                viewModel.onRandomSortParticipantButtonClicked();
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Like mCallback5, these listeners are final and created in the constructor before the first
     * binding pass, so they are set whenever executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
