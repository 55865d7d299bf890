/*
 * Fills the two text views of the game-detail item from a GameResultDetailTableData. setDat stores
 * the value, sets a dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the object lock, resolves the title and content StringResources against the root
 * view's context, and writes both texts. Nothing observable is registered, so a changed dat only
 * shows after setDat or invalidateAll is called again.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGameDetailTableItemBindingImpl extends ViewGameDetailTableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewGameDetailTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array: slot 0 is the LinearLayout root, slot 1 the title TextView
        // and slot 2 textView8, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGameDetailTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered; onFieldChange therefore has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8.setTag(null);
        this.titleTextViewOnViewGameDetailTableItem.setTag(null);
        setRootTag(root);
        // The field initialiser has already run, so this replaces the all-ones start value with
        // 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; 0x2 alone is enough because executeBindings tests
                // 0x3.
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
        // 5 is the same id setDat passes to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setDat((milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDat(@Nullable milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData Dat) {
        this.mDat = Dat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under one lock means a setDat arriving mid-rebind sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData dat = mDat;
        java.lang.String dat2String = null;
        java.lang.String datTitle2String = null;
        milafen.hakka.calculator1.mahjong.util.StringResource datContent = null;
        milafen.hakka.calculator1.mahjong.util.StringResource datTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dat, title or content leaves the matching string null, so that TextView
                // is cleared rather than left showing old text.
                if (dat != null) {
                    // read dat.content
                    datContent = dat.getContent();
                    // read dat.title
                    datTitle = dat.getTitle();
                }


                if (datContent != null) {
                    // read dat.content.getString(getRoot().getContext())
                    dat2String = datContent.getString(getRoot().getContext());
                }
                if (datTitle != null) {
                    // read dat.title.getString(getRoot().getContext())
                    datTitle2String = datTitle.getString(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dat2String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextViewOnViewGameDetailTableItem, datTitle2String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dat
        flag 1 (0x2L): null
    flag mapping end*/
}
