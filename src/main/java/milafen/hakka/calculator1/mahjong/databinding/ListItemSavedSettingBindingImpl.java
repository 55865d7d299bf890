/*
 * Binds a RealmMySetting's name into the one TextView of a saved-setting list row. setSetting
 * stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object's lock. If bit 0x1 or the invalidate-all bit 0x2 is set,
 * it reads getName() and writes it to the text view. The constructor maps the two bound views and
 * calls invalidateAll, so the first pass always runs even if setSetting is never called.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.realm.RealmMySetting;

public class ListItemSavedSettingBindingImpl extends ListItemSavedSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemSavedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the tagged text view into a two-slot array. There are
        // no included layouts and no views found only by id, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSavedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mainViewRootOnSavedSettingListItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id that setSetting also reports through notifyPropertyChanged is accepted. Any
        // other id returns false, so the caller knows nothing was set. A value of the wrong type
        // for this id throws ClassCastException at the cast.
        if (15 == variableId) {
            setSetting((RealmMySetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable RealmMySetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        // localize variables for thread safety
        // setting
        RealmMySetting Setting = mSetting;
        // setting.name
        java.lang.String SettingName = null;

        // Mask 0x3 covers the setting bit and the invalidate-all bit. With a null setting,
        // SettingName stays null and null is what reaches the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Setting != null) {
                    // read setting.name
                    SettingName = Setting.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, SettingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
