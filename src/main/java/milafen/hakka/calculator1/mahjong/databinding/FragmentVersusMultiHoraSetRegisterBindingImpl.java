/*
 * Binds the multi-hora registration screen to two view models: a VersusHoraInputTableViewModel,
 * whose hora LiveData supplies the winning player, score, win type, chip counts and pao player,
 * and a VersusMultiHoraSetRegisterViewModel, which only decides whether the chip rows appear.
 * Setting either model, or a change in the observed LiveData, sets a bit in the dirty-flag word
 * and requests a rebind. executeBindings then copies and clears those bits, recomputes only the
 * texts, colors and visibilities tied to the set bits, and writes them to the views. The four chip
 * plus and minus buttons go through numbered click wrappers into _internalCallbackOnClick, which
 * calls the matching counter method on the hora view model.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.entity.Hora;
import milafen.hakka.calculator1.mahjong.entity.Player;
import milafen.hakka.calculator1.mahjong.myEnum.Han;
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel;
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister.VersusMultiHoraSetRegisterViewModel;
import milafen.hakka.calculator1.mahjong.util.StringResource;

public class FragmentVersusMultiHoraSetRegisterBindingImpl extends FragmentVersusMultiHoraSetRegisterBinding implements milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 24 belong to the views listed here. Slots 0 to 14 hold the root and the
        // views driven by expressions, and the constructor casts them one by one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabBarOnMultiHoraFragment, 15);
        sViewsWithIds.put(R.id.linearLayout5, 16);
        sViewsWithIds.put(R.id.horaTitleTextViewOnMultiHoraRegisterFragment, 17);
        sViewsWithIds.put(R.id.linearLayout6, 18);
        sViewsWithIds.put(R.id.linearLayout7, 19);
        sViewsWithIds.put(R.id.scoreTitleTextViewOnMultiHoraRegisterFragment, 20);
        sViewsWithIds.put(R.id.chipTitleTextViewOnMultiHoraRegisterFragment, 21);
        sViewsWithIds.put(R.id.paoTitleTextViewOnMultiHoraRegisterFragment, 22);
        sViewsWithIds.put(R.id.paoChipTitleTextViewOnMultiHoraRegisterFragment, 23);
        sViewsWithIds.put(R.id.registerButtonOnMultiHoraSetRegisterFragment, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the pao chip count text (paoChipNumText) from the current hora.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the chip count text (chipNumText) from the current hora.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click wrapper with id 2, attached to the chip plus button, which reaches plusChipNum.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click wrapper with id 1, attached to the chip minus button, which reaches minusChipNum.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click wrapper with id 4, attached to the pao chip plus button, which reaches plusPaoChipNum.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click wrapper with id 3, attached to the pao chip minus button, which reaches
     * minusPaoChipNum.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Finds all 25 views under root in one pass and hands the resulting array to the private
     * constructor.
     */
    public FragmentVersusMultiHoraSetRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentVersusMultiHoraSetRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the hora LiveData is observed, under
        // local field id 0. The cast indices must match the slot numbers used in the layout and in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // the views no longer carry them.
        this.chipLinearLayoutOnMultiHoraFragment.setTag(null);
        this.chipMinusBtnOnMultiHoraRegisterFragment.setTag(null);
        this.chipPlusBtnOnMultiHoraRegisterFragment.setTag(null);
        this.hojuSelectButtonOnMultiHoraSetRegisterFragment.setTag(null);
        this.hojuTitleTextViewOnMultiHoraRegisterFragment.setTag(null);
        this.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.paoButtonOnMultiHoraSetRegisterFragment.setTag(null);
        this.paoChipLinearLayoutOnMultiHoraFragment.setTag(null);
        this.paoChipMinusBtnOnMultiHoraRegisterFragment.setTag(null);
        this.paoChipPlusBtnOnMultiHoraRegisterFragment.setTag(null);
        this.paoLinearLayoutOnMultiHoraFragment.setTag(null);
        this.scoreButtonOnMultiHoraSetRegisterFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 2);
        mCallback1 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 1);
        mCallback4 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 4);
        mCallback3 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, which replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x8 is part of every mask in executeBindings (0xb, 0xc, 0xf and
                // the 0x8 listener check), so the next pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one still waiting from a setter or a LiveData change, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHoraViewModel((milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel) variable);
        }
        else if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister.VersusMultiHoraSetRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHoraViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel HoraViewModel) {
        this.mHoraViewModel = HoraViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister.VersusMultiHoraSetRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHoraViewModelHora((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHoraViewModelHora(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora> HoraViewModelHora, int fieldId) {
        // fieldId 0 means the whole value changed. It sets bit 0x1, which lies in masks 0xb and
        // 0xf, so the hora-driven views are recomputed.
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
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersusHoraInputTableViewModel horaViewModel = mHoraViewModel;
        VersusMultiHoraSetRegisterViewModel viewModel = mViewModel;
        LiveData<Hora> horaViewModelHora = null;
        Hora hora = null;
        Han han = null;
        Boolean tsumo = null;
        boolean horaPlayerIsNull = false;
        boolean hanIsNull = false;
        boolean hanIsNotNull = false;
        boolean tsumoIsNull = false;
        boolean tsumoIsNotNull = false;
        boolean horaPlayerNameIsNull = false;
        boolean paoPlayerNameIsNull = false;
        boolean higherYakuman = false;
        boolean enableChip = false;
        String chipNumText = null;
        String paoChipNumText = null;
        String horaPlayerName = null;
        String paoPlayerName = null;
        String tsumoRonText = null;
        String hanFuText = null;
        String hojuTitleTsumoText = null;
        String horaPlayerButtonText = null;
        String scoreButtonText = null;
        String hojuSelectButtonText = null;
        String hojuTitleText = null;
        int horaPlayerTextColor = 0;
        int horaPlayerTintColor = 0;
        int scoreTextColor = 0;
        int scoreTintColor = 0;
        int hojuSelectTextColor = 0;
        int hojuSelectTintColor = 0;
        int paoVisibility = 0;
        int chipVisibility = 0;
        int paoChipVisibility = 0;

        // 0xb covers a hora LiveData change (0x1), a new hora view model (0x2) and full
        // invalidation (0x8). Any of these rereads the current Hora and derives every value that
        // depends on it.
        if ((dirtyFlags & 0xbL) != 0) {
                Player horaPlayer = null;
                Player paoPlayer = null;
                StringResource chipNum = null;
                StringResource paoChipNum = null;

                // With no hora view model, horaViewModelHora stays null and every derived value
                // falls back to its null case.
                if (horaViewModel != null) {
                    // read horaViewModel.hora
                    horaViewModelHora = horaViewModel.getHora();
                }
                // Registers the LiveData as local field 0, so later value changes reach
                // onFieldChange. Registering null drops any earlier observation, which matters
                // when the model is replaced.
                updateLiveDataRegistration(0, horaViewModelHora);

                if (horaViewModelHora != null) {
                    // read horaViewModel.hora.getValue()
                    hora = horaViewModelHora.getValue();
                }

                // When the LiveData holds no value, all six fields stay null, so the buttons show
                // their prompt texts and the pao row stays hidden.
                if (hora != null) {
                    // read horaViewModel.hora.getValue().chipNum
                    chipNum = hora.getChipNum();
                    // read horaViewModel.hora.getValue().hora
                    horaPlayer = hora.getHora();
                    // read horaViewModel.hora.getValue().paoChipNum
                    paoChipNum = hora.getPaoChipNum();
                    // read horaViewModel.hora.getValue().paoPlayer
                    paoPlayer = hora.getPaoPlayer();
                    // read horaViewModel.hora.getValue().han
                    han = hora.getHan();
                    // read horaViewModel.hora.getValue().tsumo
                    tsumo = hora.isTsumo();
                }

                if (chipNum != null) {
                    // read horaViewModel.hora.getValue().chipNum.getString(getRoot().getContext())
                    chipNumText = chipNum.getString(getRoot().getContext());
                }
                // read horaViewModel.hora.getValue().hora == null
                horaPlayerIsNull = (horaPlayer) == (null);
                // read horaViewModel.hora.getValue().han == null
                hanIsNull = (han) == (null);
                // read horaViewModel.hora.getValue().han != null
                hanIsNotNull = (han) != (null);
                // read horaViewModel.hora.getValue().tsumo == null
                tsumoIsNull = (tsumo) == (null);
                // read horaViewModel.hora.getValue().tsumo != null
                tsumoIsNotNull = (tsumo) != (null);
                // These extra bits record which branch of each null test was taken. Later blocks
                // check some of them, for example 0x800 for hanIsNotNull and 0x200000 for
                // tsumoIsNotNull, to decide whether to load the matching text.
                if((dirtyFlags & 0xbL) != 0) {
                    if(horaPlayerIsNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(hanIsNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(hanIsNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(tsumoIsNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    // Bit 0x8000000 triggers the tsumo/ron title lookup below. Bit 0x200000
                    // triggers loading tsumoRonText inside the 0x80200800 block.
                    if(tsumoIsNotNull) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                if (horaPlayer != null) {
                    // read horaViewModel.hora.getValue().hora.getName()
                    horaPlayerName = horaPlayer.getName();
                }
                if (paoChipNum != null) {
                    // read horaViewModel.hora.getValue().paoChipNum.getString(getRoot().getContext())
                    paoChipNumText = paoChipNum.getString(getRoot().getContext());
                }
                if (paoPlayer != null) {
                    // read horaViewModel.hora.getValue().paoPlayer.getName()
                    paoPlayerName = paoPlayer.getName();
                }
                // higherYakuman stays false when han is null, so the pao row is hidden until a
                // score is chosen.
                if (han != null) {
                    // read horaViewModel.hora.getValue().han.isHigherYakuman()
                    higherYakuman = han.isHigherYakuman();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(higherYakuman) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read horaViewModel.hora.getValue().hora == null ? @color/design_default_color_primary : @color/white
                horaPlayerTextColor = ((horaPlayerIsNull) ? (getColorFromResource(horaPlayerSelectBtnOnMultiHoraSetRegisterFragment, R.color.design_default_color_primary)) : (getColorFromResource(horaPlayerSelectBtnOnMultiHoraSetRegisterFragment, R.color.white)));
                // read horaViewModel.hora.getValue().hora == null ? @color/white : @color/myGreen
                horaPlayerTintColor = ((horaPlayerIsNull) ? (getColorFromResource(horaPlayerSelectBtnOnMultiHoraSetRegisterFragment, R.color.white)) : (getColorFromResource(horaPlayerSelectBtnOnMultiHoraSetRegisterFragment, R.color.myGreen)));
                // read horaViewModel.hora.getValue().han == null ? @color/white : @color/myGreen
                scoreTintColor = ((hanIsNull) ? (getColorFromResource(scoreButtonOnMultiHoraSetRegisterFragment, R.color.white)) : (getColorFromResource(scoreButtonOnMultiHoraSetRegisterFragment, R.color.myGreen)));
                // read horaViewModel.hora.getValue().han == null ? @color/design_default_color_primary : @color/white
                scoreTextColor = ((hanIsNull) ? (getColorFromResource(scoreButtonOnMultiHoraSetRegisterFragment, R.color.design_default_color_primary)) : (getColorFromResource(scoreButtonOnMultiHoraSetRegisterFragment, R.color.white)));
                // read horaViewModel.hora.getValue().tsumo == null ? @color/white : @color/myGreen
                hojuSelectTintColor = ((tsumoIsNull) ? (getColorFromResource(hojuSelectButtonOnMultiHoraSetRegisterFragment, R.color.white)) : (getColorFromResource(hojuSelectButtonOnMultiHoraSetRegisterFragment, R.color.myGreen)));
                // read horaViewModel.hora.getValue().tsumo == null ? @color/design_default_color_primary : @color/white
                hojuSelectTextColor = ((tsumoIsNull) ? (getColorFromResource(hojuSelectButtonOnMultiHoraSetRegisterFragment, R.color.design_default_color_primary)) : (getColorFromResource(hojuSelectButtonOnMultiHoraSetRegisterFragment, R.color.white)));
                // read horaViewModel.hora.getValue().hora.getName() == null
                horaPlayerNameIsNull = (horaPlayerName) == (null);
                // read horaViewModel.hora.getValue().paoPlayer.getName() == null
                paoPlayerNameIsNull = (paoPlayerName) == (null);
                // read horaViewModel.hora.getValue().han.isHigherYakuman() ? View.VISIBLE : View.GONE
                paoVisibility = ((higherYakuman) ? (View.VISIBLE) : (View.GONE));
                // The 0x20000 and 0x10000 bits record the name null test. The button text fallback
                // itself is chosen later, under mask 0xb.
                if((dirtyFlags & 0xbL) != 0) {
                    if(horaPlayerNameIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(paoPlayerNameIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // 0xf means any dirty bit at all. enableChip is read again on every pass because the pao
        // chip row depends on both view models.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnableChip
                    enableChip = viewModel.isEnableChip();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(enableChip) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // 0xc covers only a new viewModel (0x4) or full invalidation (0x8). The chip row's
            // visibility depends on viewModel alone, so it is not recomputed for hora changes.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean enableChipForChipLayout = false;
                if (viewModel != null) {
                    // read viewModel.isEnableChip
                    enableChipForChipLayout = viewModel.isEnableChip();
                }
                if(enableChipForChipLayout) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                // read viewModel.isEnableChip ? View.VISIBLE : View.GONE
                chipVisibility = (enableChipForChipLayout) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Runs only when tsumo was non-null, so safeUnbox never meets null here. For example,
        // tsumo true gives the tsumo_or_ron title string, and false gives the hoju title string.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read horaViewModel.hora.getValue().tsumo
                boolean tsumoValue = ViewDataBinding.safeUnbox(tsumo);
                if(tsumoValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                // read horaViewModel.hora.getValue().tsumo ? @string/xml_versus_multi_hora_set_register_item_tsumo_or_ron : @string/xml_versus_multi_hora_set_register_item_hoju
                hojuTitleTsumoText = ((tsumoValue) ? (hojuTitleTextViewOnMultiHoraRegisterFragment.getResources().getString(R.string.xml_versus_multi_hora_set_register_item_tsumo_or_ron)) : (hojuTitleTextViewOnMultiHoraRegisterFragment.getResources().getString(R.string.xml_versus_multi_hora_set_register_item_hoju)));
        }

        // 0x80200800 combines the enableChip-true bit (0x80000000), the tsumo-not-null bit
        // (0x200000) and the han-not-null bit (0x800). The hora is fetched again here because this
        // block can run when 0xb was not set and the earlier block was skipped.
        if ((dirtyFlags & 0x80200800L) != 0) {

                if (horaViewModel != null) {
                    // read horaViewModel.hora
                    horaViewModelHora = horaViewModel.getHora();
                }
                updateLiveDataRegistration(0, horaViewModelHora);

                if (horaViewModelHora != null) {
                    // read horaViewModel.hora.getValue()
                    hora = horaViewModelHora.getValue();
                }
            // tsumoRonText is needed only when tsumo is non-null, because only then does the hoju
            // select button show it.
            if ((dirtyFlags & 0x200000L) != 0) {
                StringResource tsumoRon = null;

                if (hora != null) {
                    // read horaViewModel.hora.getValue().tsumoRonText
                    tsumoRon = hora.getTsumoRonText();
                }

                if (tsumoRon != null) {
                    // read horaViewModel.hora.getValue().tsumoRonText.getString(getRoot().getContext())
                    tsumoRonText = tsumoRon.getString(getRoot().getContext());
                }
            }
            // hanFuText is loaded only when han is non-null; otherwise the score button shows its
            // prompt string.
            if ((dirtyFlags & 0x800L) != 0) {
                StringResource hanFu = null;

                if (hora != null) {
                    // read horaViewModel.hora.getValue().hanFuText
                    hanFu = hora.getHanFuText();
                }

                if (hanFu != null) {
                    // read horaViewModel.hora.getValue().hanFuText.getString(getRoot().getContext())
                    hanFuText = hanFu.getString(getRoot().getContext());
                }
            }
            // When chips are enabled, higherYakuman is recomputed from the hora even if only
            // viewModel changed. For example, with only 0x4 dirty and enableChip true, the 0xb
            // block is skipped, but this block still sets higherYakuman so showPaoChip is computed
            // correctly.
            if ((dirtyFlags & 0x80000000L) != 0) {

                    if (hora != null) {
                        // read horaViewModel.hora.getValue().han
                        han = hora.getHan();
                    }
                    if (han != null) {
                        // read horaViewModel.hora.getValue().han.isHigherYakuman()
                        higherYakuman = han.isHigherYakuman();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(higherYakuman) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        // Chooses each button text: the real value when its field is set, otherwise a prompt
        // string. A hora whose pao player has no name shows the xml_none string on the pao button.
        if ((dirtyFlags & 0xbL) != 0) {
                if (paoPlayerNameIsNull) {
                    // read paoPlayer.getName() == null ? @string/xml_none : paoPlayer.getName()
                    paoPlayerName = paoButtonOnMultiHoraSetRegisterFragment.getResources().getString(R.string.xml_none);
                }
                // read hora.getName() == null ? @string/xml_versus_multi_hora_set_register_item_hora : hora.getName()
                horaPlayerButtonText = ((horaPlayerNameIsNull) ? (horaPlayerSelectBtnOnMultiHoraSetRegisterFragment.getResources().getString(R.string.xml_versus_multi_hora_set_register_item_hora)) : (horaPlayerName));
                // read han != null ? hanFuText : @string/xml_versus_multi_hora_set_register_item_score_button
                scoreButtonText = ((hanIsNotNull) ? (hanFuText) : (scoreButtonOnMultiHoraSetRegisterFragment.getResources().getString(R.string.xml_versus_multi_hora_set_register_item_score_button)));
                // read tsumo != null ? tsumoRonText : @string/xml_versus_multi_hora_set_register_item_hora_type
                hojuSelectButtonText = ((tsumoIsNotNull) ? (tsumoRonText) : (hojuSelectButtonOnMultiHoraSetRegisterFragment.getResources().getString(R.string.xml_versus_multi_hora_set_register_item_hora_type)));
                // read tsumo != null ? (tsumo ? tsumo_or_ron : hoju) : @string/xml_versus_multi_hora_set_register_item_how_hora
                hojuTitleText = ((tsumoIsNotNull) ? (hojuTitleTsumoText) : (hojuTitleTextViewOnMultiHoraRegisterFragment.getResources().getString(R.string.xml_versus_multi_hora_set_register_item_how_hora)));
        }
        else {
                // The pao button text is written only under mask 0xb, so this branch never reaches
                // a view.
                paoPlayerName = null;
        }
        // Example: enableChip true with a non-yakuman han gives false, so the pao chip row is
        // GONE; enableChip true with a higher yakuman gives VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // pao chips are shown only when chips are enabled and the hand is a higher yakuman
                boolean showPaoChip = enableChip && higherYakuman;
                if(showPaoChip) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }

                paoChipVisibility = (showPaoChip) ? (View.VISIBLE) : (View.GONE);
        }

        // Written only for viewModel changes or full invalidation, matching the 0xc block where
        // chipVisibility is computed; for other bits chipVisibility keeps its default.
        if ((dirtyFlags & 0xcL) != 0) {

            this.chipLinearLayoutOnMultiHoraFragment.setVisibility(chipVisibility);
        }
        // The listeners are attached only on full invalidation. The wrappers never change and read
        // mHoraViewModel at click time, so they need not be attached again when a model is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.chipMinusBtnOnMultiHoraRegisterFragment.setOnClickListener(mCallback1);
            this.chipPlusBtnOnMultiHoraRegisterFragment.setOnClickListener(mCallback2);
            this.paoChipMinusBtnOnMultiHoraRegisterFragment.setOnClickListener(mCallback3);
            this.paoChipPlusBtnOnMultiHoraRegisterFragment.setOnClickListener(mCallback4);
        }
        // Every value written here was computed in the 0xb and 0x80200800 blocks above. Writing
        // them under any other mask would push default nulls and zeros to the views.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.hojuSelectButtonOnMultiHoraSetRegisterFragment, hojuSelectButtonText);
            this.hojuSelectButtonOnMultiHoraSetRegisterFragment.setTextColor(hojuSelectTextColor);
            TextViewBindingAdapter.setText(this.hojuTitleTextViewOnMultiHoraRegisterFragment, hojuTitleText);
            TextViewBindingAdapter.setText(this.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment, horaPlayerButtonText);
            this.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment.setTextColor(horaPlayerTextColor);
            TextViewBindingAdapter.setText(this.mboundView12, paoChipNumText);
            TextViewBindingAdapter.setText(this.mboundView6, chipNumText);
            TextViewBindingAdapter.setText(this.paoButtonOnMultiHoraSetRegisterFragment, paoPlayerName);
            this.paoLinearLayoutOnMultiHoraFragment.setVisibility(paoVisibility);
            TextViewBindingAdapter.setText(this.scoreButtonOnMultiHoraSetRegisterFragment, scoreButtonText);
            this.scoreButtonOnMultiHoraSetRegisterFragment.setTextColor(scoreTextColor);
            // setBackgroundTintList exists only from API 21, so on older devices the buttons keep
            // their tint and show only the text color change.
            if(getBuildSdkInt() >= 21) {
                this.hojuSelectButtonOnMultiHoraSetRegisterFragment.setBackgroundTintList(Converters.convertColorToColorStateList(hojuSelectTintColor));
                this.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment.setBackgroundTintList(Converters.convertColorToColorStateList(horaPlayerTintColor));
                this.scoreButtonOnMultiHoraSetRegisterFragment.setBackgroundTintList(Converters.convertColorToColorStateList(scoreTintColor));
            }
        }
        // Written under 0xf, the same mask used to compute paoChipVisibility, because both view
        // models feed that value.
        if ((dirtyFlags & 0xfL) != 0) {

            this.paoChipLinearLayoutOnMultiHoraFragment.setVisibility(paoChipVisibility);
        }
    }

    /**
     * Entry point for the four numbered click wrappers. Each id calls one chip counter method, and
     * a click that arrives while no hora view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the chip minus button; it calls minusChipNum.
            case 1: {
                // localize variables for thread safety
                VersusHoraInputTableViewModel horaViewModel = mHoraViewModel;
                if (horaViewModel != null) {
                    horaViewModel.minusChipNum();
                }
                break;
            }
            // Id 2 is the chip plus button; it calls plusChipNum.
            case 2: {
                // localize variables for thread safety
                VersusHoraInputTableViewModel horaViewModel = mHoraViewModel;
                if (horaViewModel != null) {
                    horaViewModel.plusChipNum();
                }
                break;
            }
            // Id 3 is the pao chip minus button; it calls minusPaoChipNum.
            case 3: {
                // localize variables for thread safety
                VersusHoraInputTableViewModel horaViewModel = mHoraViewModel;
                if (horaViewModel != null) {
                    horaViewModel.minusPaoChipNum();
                }
                break;
            }
            // Id 4 is the pao chip plus button; it calls plusPaoChipNum.
            case 4: {
                // localize variables for thread safety
                VersusHoraInputTableViewModel horaViewModel = mHoraViewModel;
                if (horaViewModel != null) {
                    horaViewModel.plusPaoChipNum();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
