/*
 * Fills the four text views of a send-history row from a RealmSendRecord. setHist stores the
 * record, marks dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock and asks the record for its id, send date, save limit and game count
 * as StringResource values. It hands each value to setStringResourceText. The constructor maps the
 * root layout and the four text views, then calls invalidateAll, so the row is filled once even if
 * setHist is never called.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord;

public class ListItemSendHistBindingImpl extends ListItemSendHistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemSendHistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and indexes 1 to 4 are the text views, in
        // the order the layout tags them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSendHistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) drops the binding marker tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests mask 0x3, so setting this
                // bit forces every text view to refresh.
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
        // Only the id that setHist reports through notifyPropertyChanged is accepted; any other id
        // returns false.
        if (6 == variableId) {
            setHist((RealmSendRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHist(@Nullable RealmSendRecord Hist) {
        this.mHist = Hist;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A change made while a rebind is running is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this path never marks
        // the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hist
        RealmSendRecord hist = mHist;
        // hist.listSaveLimit
        milafen.hakka.calculator1.mahjong.util.StringResource histListSaveLimit = null;
        // hist.listSendDate
        milafen.hakka.calculator1.mahjong.util.StringResource histListSendDate = null;
        // hist.listGameCount
        milafen.hakka.calculator1.mahjong.util.StringResource histListGameCount = null;
        // hist.listId
        milafen.hakka.calculator1.mahjong.util.StringResource histListId = null;

        // Example: after setHist(null) the flags are 0x1, so mask 0x3 matches. All four values
        // stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hist != null) {
                    // read hist.listGameCount
                    histListGameCount = hist.listGameCount();
                    // read hist.listSaveLimit
                    histListSaveLimit = hist.listSaveLimit();
                    // read hist.listSendDate
                    histListSendDate = hist.listSendDate();
                    // read hist.listId
                    histListId = hist.listId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text views 1 to 4 show, in order, the id, the send date, the save limit and the game
            // count.
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.mboundView1, histListId);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.mboundView2, histListSendDate);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.mboundView3, histListSaveLimit);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.mboundView4, histListGameCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hist
        flag 1 (0x2L): null
    flag mapping end*/
}
