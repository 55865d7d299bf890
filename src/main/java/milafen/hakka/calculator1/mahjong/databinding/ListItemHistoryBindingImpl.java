/*
 * Holds a nullable Boolean isCurrent and turns it into the row background: teal_200 when true,
 * design_default_color_background when false or null. setIsCurrent, or setVariable with id 9,
 * stores the value, marks dirty bit 0x1 and asks for a rebind; invalidateAll marks 0x2.
 * executeBindings copies and clears the flags under the lock, then repaints the root whenever
 * either bit is set. The two text views are only handed to the base class and never written here.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Colours the history row's background by isCurrent, so the current kyoku stands out. The texts
 * are filled by VersusHistoryAdapter.
 */
public class ListItemHistoryBindingImpl extends ListItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title maps to slot 1 and content to slot 2; the constructor passes them as content,
        // title to match the base-class parameter order.
        sViewsWithIds.put(R.id.historyTitleTextViewOfHistoryListItem, 1);
        sViewsWithIds.put(R.id.historyContentTextViewOfHistoryListItem, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root LinearLayout at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll's 0x2 replaces the
        // all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: isCurrent changed, 0x2: full invalidation.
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
        // 9 is the id of isCurrent.
        if (9 == variableId) {
            setIsCurrent((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCurrent(@Nullable java.lang.Boolean IsCurrent) {
        // executeBindings reads mIsCurrent only when it runs, so several calls before one rebind
        // collapse into a single repaint with the last value.
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 is the same id setVariable accepts, so observers of the isCurrent property hear the
        // change.
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCurrent = mIsCurrent;
        boolean isCurrentValue = false;
        int colorBackground = 0;

        // Example: setIsCurrent(true) leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero,
        // isCurrentValue becomes true and the root turns teal_200. setIsCurrent(null) unboxes to
        // false and gives the default background.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(isCurrent); null counts as false
                isCurrentValue = androidx.databinding.ViewDataBinding.safeUnbox(isCurrent);
            if ((dirtyFlags & 0x3L) != 0) {
                if(isCurrentValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read isCurrent ? R.color.teal_200 : R.color.design_default_color_background
                colorBackground = isCurrentValue ? getColorFromResource(mboundView0, R.color.teal_200) : getColorFromResource(mboundView0, R.color.design_default_color_background);
        }
        // Same mask as above, so the background is set exactly when colorBackground was computed
        // and never with its initial 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCurrent
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isCurrent) ? teal_200 : background == false
        flag 3 (0x8L): safeUnbox(isCurrent) ? teal_200 : background == true
    flag mapping end*/
}
