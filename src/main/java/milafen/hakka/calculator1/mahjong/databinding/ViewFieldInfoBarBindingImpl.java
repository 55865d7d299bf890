/*
 * Keeps the field information bar in step with the view model's field LiveData. setViewModel,
 * called directly or through setVariable, stores the model, raises flag 0x2 and requests a rebind.
 * executeBindings takes the flags under the lock, reads the field again, registers it in observed
 * slot 0 and passes its value to the three adapter functions. When the LiveData later changes,
 * onFieldChange raises flag 0x1 and the base class schedules the next pass.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel;

/**
 * Shows the view model's field: the kyoku text, the honba and the kyotaku, each through its
 * binding adapter in FieldInfoDataBindingAdapter. The field LiveData is observed, so the bar
 * follows every kyoku change.
 */
public class ViewFieldInfoBarBindingImpl extends ViewFieldInfoBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views are found by their tags, so no id table is needed: slot 0 is the root, 1 the
     * kyoku, 2 the honba and 3 the kyotaku text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFieldInfoBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFieldInfoBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds viewModel.field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served mapBindings to find the views, so they are cleared before
        // setRootTag marks the root with this binding.
        this.honbaTextView.setTag(null);
        this.kyokuTextView.setTag(null);
        this.kyotakuTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag; this narrows them to the
        // full-invalidation flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: the field LiveData changed, 0x2: the view model was replaced, 0x4: full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True after any setter call or field change until executeBindings clears the flags.
     */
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
        // Any id other than 17 is refused with false and leaves the binding unchanged.
        boolean variableSet = true;
        // 17 is the id of viewModel.
        if (17 == variableId) {
            setViewModel((VersusHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VersusHomeViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass scheduled by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Field>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Field> ViewModelField, int fieldId) {
        // Field id 0 reports a change of the whole LiveData value; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock keeps a flag raised during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersusHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Field> viewModelField = null;
        milafen.hakka.calculator1.mahjong.entity.Field viewModelFieldGetValue = null;
        int viewModelFieldHonba = 0;
        int viewModelFieldKyotaku = 0;

        // Mask 0x7 covers all three flags, so a change of either the model or the field recomputes
        // all three values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.field
                    viewModelField = viewModel.getField();
                }
                // Registering the current LiveData, even when it is null, stops slot 0 from
                // following the field of a replaced view model.
                updateLiveDataRegistration(0, viewModelField);

                if (viewModelField != null) {
                    // read viewModel.field.getValue()
                    viewModelFieldGetValue = viewModelField.getValue();
                }

                // With no model, no LiveData or no value yet, honba and kyotaku stay 0; a field
                // holding honba 2 and kyotaku 1 passes 2 and 1.
                if (viewModelFieldGetValue != null) {
                    // read viewModel.field.getValue().honba
                    viewModelFieldHonba = viewModelFieldGetValue.getHonba();
                    // read viewModel.field.getValue().kyotaku
                    viewModelFieldKyotaku = viewModelFieldGetValue.getKyotaku();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The kyoku adapter takes a non-null Field, so the text is left as it was until the
            // field holds a value.
            if (viewModelFieldGetValue != null) {
                milafen.hakka.calculator1.mahjong.bindingAdapter.FieldInfoDataBindingAdapterKt.setKyokuInfoText(this.kyokuTextView, viewModelFieldGetValue);
            }
            // Unlike the kyoku text, these two are written on every pass, so a missing field shows
            // honba 0 and kyotaku 0 as the adapters format them.
            milafen.hakka.calculator1.mahjong.bindingAdapter.FieldInfoDataBindingAdapterKt.setHonbaInfoText(this.honbaTextView, viewModelFieldHonba);
            milafen.hakka.calculator1.mahjong.bindingAdapter.FieldInfoDataBindingAdapterKt.setKyotakuInfoText(this.kyotakuTextView, viewModelFieldKyotaku);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
