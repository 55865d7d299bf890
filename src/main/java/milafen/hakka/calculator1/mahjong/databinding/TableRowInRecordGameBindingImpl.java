/*
 * Binds one row of the record game list. A Contents value set through setContent becomes the name,
 * score, point, chip and money texts, the visibility of the chip and money containers, and a red
 * or teal_700 text colour chosen by the sign of the point. setContent and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. The framework later calls executeBindings, which takes
 * and clears those bits under the lock and then writes every view in one pass. The constructor
 * ends with invalidateAll so that this first pass runs even before any content is set.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout;

public class TableRowInRecordGameBindingImpl extends TableRowInRecordGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. The four title labels go to
        // slots 8 to 11 by their id and receive no values from this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pointTitleLabelOnRecordGame, 8);
        sViewsWithIds.put(R.id.scoreTitleLabelOnRecordGame, 9);
        sViewsWithIds.put(R.id.chipTitleLabelOnRecordGame, 10);
        sViewsWithIds.put(R.id.moneyTitleLabelOnRecordGame, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rowLayout;
    /**
     * Shows content.name. With null content it gets null text.
     */
    @NonNull
    private final android.widget.TextView nameTextView;
    /**
     * Set to GONE whenever content.chip is null and to VISIBLE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout chipContainer;
    /**
     * Set to GONE whenever content.money is null and to VISIBLE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout moneyContainer;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects its views into a 12-slot array. The private constructor
     * then unpacks that array by slot index.
     */
    public TableRowInRecordGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes eight TextViews to the parent in the order its constructor expects, and keeps the row
     * layout, the name view and the two containers in fields here.
     */
    private TableRowInRecordGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find these views, once the views are
        // held in fields.
        this.chipTextViewOnTableRowInRecordGame.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.chipContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.chipContainer.setTag(null);
        this.moneyContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.moneyContainer.setTag(null);
        this.moneyTextViewOnTableRowInRecordGame.setTag(null);
        this.pointTextViewOnTableRowInRecordGame.setTag(null);
        this.scoreTextViewOnTableRowInRecordGame.setTag(null);
        // setRootTag records this binding on root. invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2. Because 0x2 lies inside the 0x3 mask tested by
        // executeBindings, every view is rewritten even while mContent is still null.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id routed to setContent is accepted. Any other id returns false and
        // changes nothing, so the caller learns the variable does not belong to this layout.
        if (2 == variableId) {
            setContent((RecordHomeGameListItemLayout.Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable RecordHomeGameListItemLayout.Contents Content) {
        this.mContent = Content;
        // Bit 0x1 marks the content as changed. It is ORed in so that a pending 0x2 from
        // invalidateAll is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's content property before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable fields are tracked and
        // only setContent or invalidateAll can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setContent that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfContentScore = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContentChipJavaLangString0 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContentMoneyJavaLangIntegerString0 = null;
        java.lang.String contentName2 = null;
        double contentPoint2 = 0.0;
        int androidContentChipJavaLangIntegerViewVISIBLEViewGONE = 0;
        int androidContentMoneyJavaLangIntegerViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_700 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7000 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7001 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7002 = 0;
        RecordHomeGameListItemLayout.Contents content = mContent;
        // 0x3 covers both a content change and a full invalidation. Every write below depends on
        // content, so all views are updated together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {
            int contentScore = 0;
            java.lang.Integer contentChip = null;
            java.lang.Integer contentMoney = null;

            // With null content the defaults stand. Score 0 shows "0", the null chip and money
            // hide their containers, the name is null, and point 0.0 counts as non-negative, which
            // gives teal_700 colours.
            if (content != null) {
                // read content.score
                contentScore = content.getScore();
                // read content.chip
                contentChip = content.getChip();
                // read content.money
                contentMoney = content.getMoney();
                // read content.name
                contentName2 = content.getName();
                // read content.point
                contentPoint2 = content.getPoint();
            }

            // read String.valueOf(content.score)
            stringValueOfContentScore = java.lang.String.valueOf(contentScore);
            // read androidx.databinding.ViewDataBinding.safeUnbox(content.chip)
            int androidxDatabindingViewDataBindingSafeUnboxContentChip = androidx.databinding.ViewDataBinding.safeUnbox(contentChip);
            // read (content.chip) != (null)
            boolean booleanContentChipJavaLangInteger0 = (contentChip) != (null);
            // read (content.money) != (null)
            boolean booleanContentMoneyJavaLangInteger0 = (contentMoney) != (null);
            // read androidx.databinding.ViewDataBinding.safeUnbox(content.money)
            int androidxDatabindingViewDataBindingSafeUnboxContentMoney = androidx.databinding.ViewDataBinding.safeUnbox(contentMoney);
            // read (content.point) < (0d)
            boolean booleanContentPointDouble0 = (contentPoint2) < (0d);
            // Records in the local flags which side of the chip, money and point conditions holds
            // for this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanContentChipJavaLangInteger0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanContentMoneyJavaLangInteger0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanContentPointDouble0) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                }
            }
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(content.chip))
            androidxDatabindingViewDataBindingSafeUnboxContentChipJavaLangString0 = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxContentChip);
            // read (content.chip) != (null) ? View.VISIBLE : View.GONE
            androidContentChipJavaLangIntegerViewVISIBLEViewGONE = ((booleanContentChipJavaLangInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (content.money) != (null) ? View.VISIBLE : View.GONE
            androidContentMoneyJavaLangIntegerViewVISIBLEViewGONE = ((booleanContentMoneyJavaLangInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(content.money))
            androidxDatabindingViewDataBindingSafeUnboxContentMoneyJavaLangIntegerString0 = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxContentMoney);
            // A negative point colours the score, money, point and chip texts red; zero or a
            // positive point gives teal_700. For example, point -2.5 gives red and point 0.0 gives
            // teal_700. Each colour is resolved through the context of the view it is applied to.
            if(booleanContentPointDouble0) {
                // read @color/red
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_700 = getColorFromResource(scoreTextViewOnTableRowInRecordGame, R.color.red);
                // read @color/red
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7000 = getColorFromResource(moneyTextViewOnTableRowInRecordGame, R.color.red);
                // read @color/red
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7001 = getColorFromResource(pointTextViewOnTableRowInRecordGame, R.color.red);
                // read @color/red
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7002 = getColorFromResource(chipTextViewOnTableRowInRecordGame, R.color.red);
            }
            else {
                // read @color/teal_700
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_700 = getColorFromResource(scoreTextViewOnTableRowInRecordGame, R.color.teal_700);
                // read @color/teal_700
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7000 = getColorFromResource(moneyTextViewOnTableRowInRecordGame, R.color.teal_700);
                // read @color/teal_700
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7001 = getColorFromResource(pointTextViewOnTableRowInRecordGame, R.color.teal_700);
                // read @color/teal_700
                androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7002 = getColorFromResource(chipTextViewOnTableRowInRecordGame, R.color.teal_700);
            }
        }
        // Views are written only when 0x1 or 0x2 was set. For example, chip 3 with money null
        // shows "3" in a visible chip container and hides the money container, whose text
        // safeUnbox has still set to "0".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipTextViewOnTableRowInRecordGame, androidxDatabindingViewDataBindingSafeUnboxContentChipJavaLangString0);
            this.chipTextViewOnTableRowInRecordGame.setTextColor(androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7002);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, contentName2);
            this.chipContainer.setVisibility(androidContentChipJavaLangIntegerViewVISIBLEViewGONE);
            this.moneyContainer.setVisibility(androidContentMoneyJavaLangIntegerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTextViewOnTableRowInRecordGame, androidxDatabindingViewDataBindingSafeUnboxContentMoneyJavaLangIntegerString0);
            this.moneyTextViewOnTableRowInRecordGame.setTextColor(androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7000);
            // The point is a double and goes through the app's setDigitText adapter, whereas
            // score, chip and money are turned into text with String.valueOf.
            milafen.hakka.calculator1.mahjong.bindingAdapter.FieldInfoDataBindingAdapterKt.setDigitText(this.pointTextViewOnTableRowInRecordGame, contentPoint2);
            this.pointTextViewOnTableRowInRecordGame.setTextColor(androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_7001);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTextViewOnTableRowInRecordGame, stringValueOfContentScore);
            this.scoreTextViewOnTableRowInRecordGame.setTextColor(androidxDatabindingViewDataBindingSafeUnboxContentPointAndroidColorRedAndroidColorTeal_700);
        }
    }
}
