/*
 * Keeps the record search-condition screen in step with a ConditionViewModel's draft
 * RecordSearchCondition. The constructor maps 23 view slots, fills the parent's fields and calls
 * invalidateAll. setViewModel and changes to the draft LiveData each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags, re-registers the observer
 * on the current draft LiveData, and writes the from and to texts, the group button text and one
 * section's visibility. Bits 0x1, 0x2 and 0x4 mean draft changed, view model replaced and full
 * invalidation, and any of them triggers the same full update.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentRecordConditionBindingImpl extends FragmentRecordConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 22 come from ids; slots 0 to 4 are not listed here and are the views whose tags
     * the constructor clears and which executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_fragment_name_list, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.groupTrashButton, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.periodTypeButtonToggleGroup, 9);
        sViewsWithIds.put(R.id.allPeriodOnRecordCondition, 10);
        sViewsWithIds.put(R.id.period24hourOnRecordCondition, 11);
        sViewsWithIds.put(R.id.periodOneMonthOnRecordCondition, 12);
        sViewsWithIds.put(R.id.periodOneYearOnRecordCondition, 13);
        sViewsWithIds.put(R.id.periodCustomOnRecordCondition, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.fromTextView, 16);
        sViewsWithIds.put(R.id.toTextView, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.buttonAllOnRecordCondition, 19);
        sViewsWithIds.put(R.id.buttonDailyOnRecordCondition, 20);
        sViewsWithIds.put(R.id.buttonWeeklyOnRecordCondition, 21);
        sViewsWithIds.put(R.id.buttonMonthlyOnRecordCondition, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The section whose visibility follows the draft's period type; it is kept here because the
     * parent exposes no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentRecordConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the five written views 0 to 4 plus the ids 5 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRecordConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves observer slot 0 for the draft LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Tags on slots 0 to 4 were needed only to find these views during mapping and are cleared
        // once the references are held.
        this.fromDatePickButton.setTag(null);
        this.groupSelectButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toDatePickButton.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 alone still falls inside the 0x7 mask, so
                // executeBindings recomputes everything.
                mDirtyFlags = 0x4L;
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
        // Only id 17 is routed to setViewModel; the cast throws ClassCastException for any other
        // type, while null passes through.
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies listeners of property 17, then schedules executeBindings; the
     * observer on the old draft LiveData stays until that pass re-registers slot 0.
     */
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the draft LiveData registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchConditionDraft((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchConditionDraft(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition> ViewModelSearchConditionDraft, int fieldId) {
        // Only fieldId 0 marks the draft dirty with bit 0x1 and returns true, which makes the
        // binding schedule a rebind.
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
        // Copy and clear under the lock so a change arriving during this pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchConditionDraftFromText = null;
        int viewModelSearchConditionDraftPeriodTypeGetVisibility = 0;
        milafen.hakka.calculator1.mahjong.realm.GroupObject viewModelSearchConditionDraftGroup = null;
        java.lang.String viewModelSearchConditionDraftToText = null;
        milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionViewModel viewModel = mViewModel;
        boolean viewModelSearchConditionDraftPeriodTypeGetVisibilityjavaLangObjectNull = false;
        boolean viewModelSearchConditionDraftGroupjavaLangObjectNull = false;
        java.lang.String viewModelSearchConditionDraftGroupGroupNameGroupSelectButtonAndroidStringXmlFragmentRecordConditionTargetGroupNoData = null;
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition> viewModelSearchConditionDraft = null;
        milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition.PeriodType viewModelSearchConditionDraftPeriodTypeGet = null;

        // Every input hangs off the view model, so a change in any of bits 0x1, 0x2 or 0x4
        // re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchConditionDraft
                    viewModelSearchConditionDraft = viewModel.getSearchConditionDraft();
                }
                // Called even when the draft is null, so replacing or clearing the view model
                // drops the observer on the previous LiveData; LiveData updates arrive only once
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelSearchConditionDraft);


                // read viewModel.searchConditionDraft.value
                milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition viewModelSearchConditionDraftValue = null;
                if (viewModelSearchConditionDraft != null) {
                    viewModelSearchConditionDraftValue = viewModelSearchConditionDraft.getValue();
                }


                // A null view model, draft or value leaves both texts, the group and the period
                // type null, so the section is hidden and the placeholder group text is shown.
                if (viewModelSearchConditionDraftValue != null) {
                    // read viewModel.searchConditionDraft.value.fromText()
                    viewModelSearchConditionDraftFromText = viewModelSearchConditionDraftValue.fromText();
                    // read viewModel.searchConditionDraft.value.periodType
                    viewModelSearchConditionDraftPeriodTypeGet = viewModelSearchConditionDraftValue.getPeriodType();
                    // read viewModel.searchConditionDraft.value.group
                    viewModelSearchConditionDraftGroup = viewModelSearchConditionDraftValue.getGroup();
                    // read viewModel.searchConditionDraft.value.toText()
                    viewModelSearchConditionDraftToText = viewModelSearchConditionDraftValue.toText();
                }


                // read viewModel.searchConditionDraft.value.periodType == PeriodType.CUSTOM
                viewModelSearchConditionDraftPeriodTypeGetVisibilityjavaLangObjectNull = (viewModelSearchConditionDraftPeriodTypeGet) == (milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition.PeriodType.CUSTOM);
                // read viewModel.searchConditionDraft.value.group == null
                viewModelSearchConditionDraftGroupjavaLangObjectNull = (viewModelSearchConditionDraftGroup) == (null);
            // Bits 0x40 and 0x20 record whether the CUSTOM branch was taken, and they change only
            // the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchConditionDraftPeriodTypeGetVisibilityjavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Likewise 0x8 marks a null group and 0x10 a present one, again only in the local
            // copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchConditionDraftGroupjavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.searchConditionDraft.value.periodType == PeriodType.CUSTOM ? View.VISIBLE : View.GONE
                viewModelSearchConditionDraftPeriodTypeGetVisibility = ((viewModelSearchConditionDraftPeriodTypeGetVisibilityjavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.searchConditionDraft.value.group == null ? @string/xml_fragment_record_condition_target_group_no_data : viewModel.searchConditionDraft.value.group.groupName
                viewModelSearchConditionDraftGroupGroupNameGroupSelectButtonAndroidStringXmlFragmentRecordConditionTargetGroupNoData = ((viewModelSearchConditionDraftGroupjavaLangObjectNull) ? (groupSelectButton.getResources().getString(R.string.xml_fragment_record_condition_target_group_no_data)) : (viewModelSearchConditionDraftGroup.getGroupName()));
        }
        // Example: a draft with period CUSTOM and a group named A makes mboundView2 VISIBLE and
        // the group button show A; any other period, null included, gives GONE, and a null group
        // shows the xml_fragment_record_condition_target_group_no_data string.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so unchanged dates do not reset the buttons.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromDatePickButton, viewModelSearchConditionDraftFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSelectButton, viewModelSearchConditionDraftGroupGroupNameGroupSelectButtonAndroidStringXmlFragmentRecordConditionTargetGroupNoData);
            this.mboundView2.setVisibility(viewModelSearchConditionDraftPeriodTypeGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDatePickButton, viewModelSearchConditionDraftToText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
