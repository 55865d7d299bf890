/*
 * Draws a settings-table row from three bound values. The title and current StringResource values
 * become text resolved against the root view's context. isUnlocked hides or shows the image view
 * and picks the background. Each setter for these three sets its own dirty bit (0x8, 0x4, 0x2) and
 * requests a rebind, while setItem only stores its value. executeBindings takes and clears the
 * bits under the lock, then recomputes only the groups whose own bit or the invalidate-all bit
 * 0x10 is set, so one change leaves the other views alone.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem;
import milafen.hakka.calculator1.mahjong.util.StringResource;

public class ListItemSettingTableBindingImpl extends ListItemSettingTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only greaterThanImgView needs this lookup by id. The image, title and current views are
        // found by their binding tags in slots 1, 2 and 3.
        sViewsWithIds.put(R.id.greaterThanImgView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSettingTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 the title, 3 the current value and 4 the view
        // found by id. They match the argument order in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSettingTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // greaterThanImgView gets no setTag(null) here; it was found by id rather than by a
        // binding tag.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingItemCurrent.setTag(null);
        this.settingItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks (0x12, 0x14 and 0x18), so a full invalidate
                // recomputes every view.
                mDirtyFlags = 0x10L;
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
        // Each accepted id is the one its setter reports through notifyPropertyChanged, except
        // item's, whose setter reports nothing. Unknown ids return false.
        if (11 == variableId) {
            setItem((SettingItem) variable);
        }
        else if (10 == variableId) {
            setIsUnlocked((Boolean) variable);
        }
        else if (4 == variableId) {
            setCurrent((StringResource) variable);
        }
        else if (16 == variableId) {
            setTitle((StringResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // item is not used by any binding expression, so no rebind is requested
    @Override
    public void setItem(@Nullable SettingItem Item) {
        this.mItem = Item;
    }
    @Override
    public void setIsUnlocked(@Nullable Boolean IsUnlocked) {
        this.mIsUnlocked = IsUnlocked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable StringResource Current) {
        this.mCurrent = Current;
        // The bit is set under the lock that executeBindings uses to read and clear the flags. A
        // change made during a rebind is therefore kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable StringResource Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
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
        // current
        milafen.hakka.calculator1.mahjong.util.StringResource current = mCurrent;
        // title.getString(root.context)
        java.lang.String title$getStringRootContext = null;
        // current.getString(root.context)
        java.lang.String current$getStringRootContext = null;
        // title
        milafen.hakka.calculator1.mahjong.util.StringResource title = mTitle;
        // isUnlocked
        java.lang.Boolean isUnlocked = mIsUnlocked;
        // isUnlocked()
        boolean isUnlocked1 = false;
        // isUnlocked() ? View.INVISIBLE : View.VISIBLE
        int isUnlockedViewINVISIBLEViewVISIBLE = 0;
        // !isUnlocked() ? @color/teal_200 : @color/design_default_color_background
        int isUnlockedColorDesignDefaultColorBackgroundColorTeal200 = 0;

        // Example: setIsUnlocked(null) sets 0x2, and safeUnbox turns null into false. The image
        // stays VISIBLE and the root color is teal_200. With true, the image becomes INVISIBLE and
        // the color is design_default_color_background.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read isUnlocked()
                    isUnlocked1 = ViewDataBinding.safeUnbox(isUnlocked);
            if ((dirtyFlags & 0x12L) != 0) {
                    // Bits 0x20 to 0x100 only record which branches were chosen, in the local
                    // copy, and are not read afterwards.
                    dirtyFlags |= ((isUnlocked1) ? 0x40L : 0x20L);
            }

                    // read isUnlocked() ? View.INVISIBLE : View.VISIBLE
                    isUnlockedViewINVISIBLEViewVISIBLE = ((isUnlocked1) ? (View.INVISIBLE) : (View.VISIBLE));
            if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= ((!isUnlocked1) ? 0x100L : 0x80L);
            }

                    // read !isUnlocked() ? @color/teal_200 : @color/design_default_color_background
                    isUnlockedColorDesignDefaultColorBackgroundColorTeal200 = getColorFromResource(mboundView0, (!isUnlocked1) ? R.color.teal_200 : R.color.design_default_color_background);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null current leaves the string null, and that null is what setText receives
                // below.
                if (current != null) {
                    // read current.getString(root.context)
                    current$getStringRootContext = current.getString(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (title != null) {
                    // read title.getString(root.context)
                    title$getStringRootContext = title.getString(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // convertColorToDrawable wraps the color int in a Drawable because setBackground takes
            // a Drawable.
            this.imageView.setVisibility(isUnlockedViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(isUnlockedColorDesignDefaultColorBackgroundColorTeal200));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingItemCurrent, current$getStringRootContext);
        }
        // Example: after only setTitle, the flags are 0x8, so masks 0x12 and 0x14 miss. The image,
        // the background and the current text keep their old values, and only the title text is
        // written again.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingItemTitle, title$getStringRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isUnlocked
        flag 2 (0x4L): current
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): isUnlocked() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): isUnlocked() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): !isUnlocked() ? @color/teal_200 : @color/design_default_color_background
        flag 8 (0x100L): !isUnlocked() ? @color/teal_200 : @color/design_default_color_background
    flag mapping end*/
}
