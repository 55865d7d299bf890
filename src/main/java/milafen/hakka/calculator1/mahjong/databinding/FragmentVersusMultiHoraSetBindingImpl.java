/*
 * Concrete binding for the multi hora set layout. The static block maps four view ids to slots 1
 * to 4, and mapBindings fills those slots plus slot 0 for the root ConstraintLayout. The
 * constructor then hands each slot to the matching base-class field. Nothing is bound from
 * variables or observables, so the dirty flag is the only state a binding pass changes.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentVersusMultiHoraSetBindingImpl extends FragmentVersusMultiHoraSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example
        // tabBarOnMultiHoraFragment goes to slot 1, and bindings[1] is passed as the last,
        // ConstraintLayout argument.
        sViewsWithIds.put(R.id.tabBarOnMultiHoraFragment, 1);
        sViewsWithIds.put(R.id.finishBtnOnOnMultiHoraSetFragment, 2);
        sViewsWithIds.put(R.id.rvOnMultiHoraFragment, 3);
        sViewsWithIds.put(R.id.addButtonOnMultiHoraFragment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // dirty flag: all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVersusMultiHoraSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVersusMultiHoraSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so bind on the same
        // view can find it.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are set, so the scheduled rebind runs on a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll leaves bit
            // 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
