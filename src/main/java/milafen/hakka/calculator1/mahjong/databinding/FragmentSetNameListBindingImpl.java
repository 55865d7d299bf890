/*
 * Binds the set-name-list layout's views to a NameListViewModel and keeps one text view showing
 * the current group's name. A setter or invalidateAll raises bits in mDirtyFlags and requests a
 * rebind. The framework later calls executeBindings, which takes and clears those bits under the
 * lock. It then reads the view model's current-group LiveData and writes either the group name or
 * a placeholder string into mboundView1. Changes inside that LiveData come back through
 * onFieldChange, which only marks a bit and asks for another pass.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentSetNameListBindingImpl extends FragmentSetNameListBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id'd view to its slot in the bindings array; slots 0 and 1 hold the root and the
     * group-name text view, so these ids start at slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_fragment_set_name_list, 2);
        sViewsWithIds.put(R.id.button_back_fragment_set_name_list, 3);
        sViewsWithIds.put(R.id.button_add_person_fragment_set_name_list, 4);
        sViewsWithIds.put(R.id.rvConstraintLayoutFgSetNameList, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.rvSelectedPlayerListSetNameListFragment, 7);
        sViewsWithIds.put(R.id.linearLayout9, 8);
        sViewsWithIds.put(R.id.rvPlayersSetNameListFragment, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.fbGroupFragmentSetNameList, 11);
        sViewsWithIds.put(R.id.progressBarOnFragmentSetNameList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The group-name text view, the only view this class writes to.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks root and fills a 13-slot array (indices 0 to 12, matching the highest slot
     * 12) before the private constructor casts each slot.
     */
    public FragmentSetNameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, index 0, which executeBindings uses for
        // the current-group LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        setRootTag(root);
        // Forces the first pass; without it the text view keeps its layout text until a setter
        // runs.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full refresh; it overwrites any earlier bits, which is harmless because it
     * lies within the 0x7 mask that recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit, including the all-ones starting value, means a rebind is still owed.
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

    /**
     * Only variable id 13 is stored; for any other id nothing changes and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setNameViewModel((milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x2 is raised, so the next pass reads the new view model;
     * null is allowed and leads to the placeholder text.
     */
    @Override
    public void setNameViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListViewModel NameViewModel) {
        this.mNameViewModel = NameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; changes reported for any other slot are ignored by
     * returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameViewModelCurrentGroupObject((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.realm.GroupObject>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with field id 0; only then is bit 0x1 set, and returning true
     * asks for a rebind.
     */
    private boolean onChangeNameViewModelCurrentGroupObject(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.realm.GroupObject> NameViewModelCurrentGroupObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the bits in one locked step means a change arriving mid-pass sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListViewModel nameViewModel = mNameViewModel;
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.realm.GroupObject> nameViewModelCurrentGroupObject = null;
        milafen.hakka.calculator1.mahjong.realm.GroupObject nameViewModelCurrentGroupObjectGetValue = null;
        java.lang.String nameViewModelCurrentGroupObjectGetValueGetGroupName = null;
        java.lang.String xmlFragmentSetNameListGroupNamePlaceholder = null;
        boolean nameViewModelCurrentGroupObjectGetValueGetGroupNameInt0 = false;
        android.content.res.Resources mboundView1Resources = null;

        // Any of bits 0x1, 0x2 or 0x4 forces recomputation. A null anywhere along view model,
        // LiveData, value or name ends in a null name; e.g. with no view model set the name stays
        // null and the flag below becomes true.
        if ((dirtyFlags & 0x7L) != 0) {



                if (nameViewModel != null) {
                    // read nameViewModel.currentGroupObject
                    nameViewModelCurrentGroupObject = nameViewModel.getCurrentGroupObject();
                }
                // Registering even a null LiveData drops the observer on the previous one, so a
                // replaced view model no longer triggers rebinds for its old group.
                updateLiveDataRegistration(0, nameViewModelCurrentGroupObject);


                if (nameViewModelCurrentGroupObject != null) {
                    // read nameViewModel.currentGroupObject.getValue()
                    nameViewModelCurrentGroupObjectGetValue = nameViewModelCurrentGroupObject.getValue();
                }


                if (nameViewModelCurrentGroupObjectGetValue != null) {
                    // read nameViewModel.currentGroupObject.getValue().getGroupName()
                    nameViewModelCurrentGroupObjectGetValueGetGroupName = nameViewModelCurrentGroupObjectGetValue.getGroupName();
                }


                if (nameViewModelCurrentGroupObjectGetValueGetGroupName == null) {
                    // read nameViewModel.currentGroupObject.getValue().getGroupName() == null
                    nameViewModelCurrentGroupObjectGetValueGetGroupNameInt0 = true;
                }
        }
        // Records which branch was taken in the local copy only; mDirtyFlags is not touched.
        if ((dirtyFlags & 0x7L) != 0) {

            if (nameViewModelCurrentGroupObjectGetValueGetGroupNameInt0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // without a group name the placeholder text is shown
                if (nameViewModelCurrentGroupObjectGetValueGetGroupNameInt0) {
                    // Resources are fetched once and reused for the rest of this pass.
                    if (mboundView1Resources == null)
                    {
                        // read mboundView1.getResources()
                        mboundView1Resources = mboundView1.getResources();
                    }
                    // read mboundView1.getResources().getString(R.string.xml_fragment_set_name_list_group_name_placeholder)
                    xmlFragmentSetNameListGroupNamePlaceholder = mboundView1Resources.getString(
                            R.string.xml_fragment_set_name_list_group_name_placeholder);
                    // The placeholder takes the name's place so one variable feeds setText; e.g. a
                    // group named East is shown as East, while a missing name shows the
                    // placeholder string.
                    nameViewModelCurrentGroupObjectGetValueGetGroupName = xmlFragmentSetNameListGroupNamePlaceholder;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // The only view write in this pass, run whenever any dirty bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameViewModelCurrentGroupObjectGetValueGetGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
