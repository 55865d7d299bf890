/*
 * Concrete binding for the group-list layout: it finds the four widgets, passes them to the parent
 * and keeps a view model reference without binding any expression to it. The constructor maps a
 * 5-slot array, clears the root tag and calls invalidateAll; executeBindings only clears the
 * pending bit. Setting the view model, directly or through setVariable with id 17, stores the
 * reference and nothing else.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentGroupSetListBindingImpl extends FragmentGroupSetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0, the root ConstraintLayout, is found by its tag.
        sViewsWithIds.put(R.id.linearLayout_fragment_group_list, 1);
        sViewsWithIds.put(R.id.buttonAddGroupFragmentGroupList, 2);
        sViewsWithIds.put(R.id.rvGroupListFragment, 3);
        sViewsWithIds.put(R.id.empty_list_text_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupSetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupSetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as nothing observable is registered; indices follow the id map,
        // e.g. slot 2 is the add button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate bit here; it only makes hasPendingBindings true until
            // the next pass.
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
        // Id 17 goes to setViewModel; for any other id the method returns false.
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.name.group.GroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.name.group.GroupListViewModel ViewModel) {
        // Only assigns the field: no dirty bit, property notification or rebind request follows,
        // so the views are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads the view model, so a pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
