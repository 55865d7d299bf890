/*
 * Fills the player-graph layout from a Plottable. setDat stores the value, marks dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads headerText() and getTitleText() and hands them to
 * setStringResourceText for the content and title text views. Dirty bits live in mDirtyFlags under
 * this object's lock, with 0x1 for dat and 0x2 for a full refresh. The chart and toggle button are
 * only located by id and are not written here.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt;
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable;

public class ViewRecordDetailPlayerGraphBindingImpl extends ViewRecordDetailPlayerGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are mapped to slots 3 and 4 of the bindings
        // array; slots 0 to 2 are the views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.toggleButtonOnRecordDetailPlayer, 3);
        sViewsWithIds.put(milafen.hakka.calculator1.mahjong.R.id.lineChartViewOnRecordDetailPlayer, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRecordDetailPlayerGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array, which the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRecordDetailPlayerGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // The tags used to find bound views are cleared once the views have been captured.
        this.contentOfGraphOnDetailPlayer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleOfGraphOnDetailPlayer.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the text views are set even if setDat is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone falls inside the 0x3 mask, so the next
                // pass re-reads dat.
                mDirtyFlags = 0x2L;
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
        // 5 is the id of the dat variable; any other id returns false, so the caller knows nothing
        // was set.
        if (5 == variableId) {
            setDat((Plottable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDat(@Nullable Plottable Dat) {
        this.mDat = Dat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while requestRebind only schedules executeBindings
        // for a later pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setDat that arrives during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dat
        milafen.hakka.calculator1.mahjong.entity.plottable.Plottable dat = mDat;
        // dat != null
        boolean datJavaLangObjectNull = false;
        // dat.headerText()
        milafen.hakka.calculator1.mahjong.util.StringResource datHeaderText = null;
        // dat.getTitleText()
        milafen.hakka.calculator1.mahjong.util.StringResource datTitleText = null;

        // Mask 0x3 is either the dat bit or the full-refresh bit; either one makes both texts be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null dat leaves both texts null, and null is still handed to the adapter for each
            // view.
            datJavaLangObjectNull = (dat) != (null);
            if (datJavaLangObjectNull) {


                datHeaderText = dat.headerText();

                datTitleText = dat.getTitleText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                StringResourceBindingAdapterKt.setStringResourceText(this.contentOfGraphOnDetailPlayer, datHeaderText);
                StringResourceBindingAdapterKt.setStringResourceText(this.titleOfGraphOnDetailPlayer, datTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dat
        flag 1 (0x2L): null
    flag mapping end*/
}
