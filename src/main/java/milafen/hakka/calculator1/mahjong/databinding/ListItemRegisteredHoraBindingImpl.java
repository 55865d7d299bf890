/*
 * Fills one registered hora row from a Hora. setHora stores it and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings turns the hora's StringResource texts into strings with the root
 * view's context. The pao views are visible only when the hora has a pao player. The hoju column
 * shows a fixed tsumo string for a tsumo hora and the hoju player's name otherwise. No field is
 * observed, so changes inside a Hora show up only after setHora or invalidateAll.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class ListItemRegisteredHoraBindingImpl extends ListItemRegisteredHoraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The detail text view is the only id-only view, at slot 7; executeBindings never writes
        // to it. The root and the six bound text views take slots 0 to 6.
        sViewsWithIds.put(R.id.detailTextViewOnMultiHoraListItem, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRegisteredHoraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: root at 0, bound text views at 1 to 6, detail view
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemRegisteredHoraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the Hora is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.chipTextViewOnMultiHoraListItem.setTag(null);
        this.hojuPlayerTextViewOnMultiHoraListItem.setTag(null);
        this.horaPlayerTextViewOnMultiHoraListItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paoChipTextViewOnMultiHoraListItem.setTag(null);
        this.paoPlayerTextViewOnMultiHoraListItem.setTag(null);
        this.scoreNameTextViewOnMultiHoraListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 check in executeBindings, forcing a full refill.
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
        // 7 is the id of the hora variable; other ids return false.
        if (7 == variableId) {
            setHora((milafen.hakka.calculator1.mahjong.entity.Hora) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHora(@Nullable milafen.hakka.calculator1.mahjong.entity.Hora Hora) {
        this.mHora = Hora;
        synchronized(this) {
            // Bit 0x1 passes the same 0x3 check as invalidateAll, so setting a hora refreshes
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to react to, so no rebind is
        // requested this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setHora call during binding schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        milafen.hakka.calculator1.mahjong.entity.Hora hora = mHora;
        boolean horaIsTsumo = false;
        int horaPaoPlayerVISIBLEGONE = 0;
        boolean horaPaoPlayerNotNull = false;
        java.lang.String horaHoraPlayerTextString = null;
        java.lang.String horaPaoChipTextString = null;
        java.lang.String horaChipNumTextString = null;
        java.lang.String horaHoraTextString = null;
        java.lang.String horaPaoNameTextString = null;
        java.lang.String horaHojuPlayerNameString = null;
        java.lang.String paoPlayerTextViewOnMultiHoraListItemText = null;
        java.lang.String hojuPlayerTextViewOnMultiHoraListItemTsumoHojuPlayerName = null;

        // 0x3 means the hora was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                milafen.hakka.calculator1.mahjong.util.StringResource horaHoraPlayerText = null;
                milafen.hakka.calculator1.mahjong.util.StringResource horaPaoChipText = null;
                milafen.hakka.calculator1.mahjong.util.StringResource horaChipNumText = null;
                milafen.hakka.calculator1.mahjong.util.StringResource horaHoraText = null;
                java.lang.Boolean horaIsTsumoBoxed = null;
                milafen.hakka.calculator1.mahjong.entity.Player horaPaoPlayer = null;

                // A null hora leaves every string null, isTsumo false and no pao player, so both
                // pao views become GONE and the hoju text is null.
                if (hora != null) {
                    // read hora.horaPlayerText
                    horaHoraPlayerText = hora.getHoraPlayerText();
                    // read hora.paoChipText
                    horaPaoChipText = hora.getPaoChipText();
                    // read hora.chipNumText
                    horaChipNumText = hora.getChipNumText();
                    // read hora.horaText
                    horaHoraText = hora.getHoraText();
                    // read hora.isTsumo
                    horaIsTsumoBoxed = hora.isTsumo();
                    // read hora.paoPlayer
                    horaPaoPlayer = hora.getPaoPlayer();
                }


                // read hora.horaPlayerText != null ? hora.horaPlayerText.getString(context) : null
                horaHoraPlayerTextString = (horaHoraPlayerText != null) ? horaHoraPlayerText.getString(getRoot().getContext()) : null;
                // read hora.paoChipText != null ? hora.paoChipText.getString(context) : null
                horaPaoChipTextString = (horaPaoChipText != null) ? horaPaoChipText.getString(getRoot().getContext()) : null;
                // read hora.chipNumText != null ? hora.chipNumText.getString(context) : null
                horaChipNumTextString = (horaChipNumText != null) ? horaChipNumText.getString(getRoot().getContext()) : null;
                // read hora.horaText != null ? hora.horaText.getString(context) : null
                horaHoraTextString = (horaHoraText != null) ? horaHoraText.getString(getRoot().getContext()) : null;
                // read safeUnbox(hora.isTsumo)
                horaIsTsumo = androidx.databinding.ViewDataBinding.safeUnbox(horaIsTsumoBoxed);
                // read hora.paoPlayer != null
                horaPaoPlayerNotNull = (horaPaoPlayer) != (null);
            // Bit 0x40 (not tsumo) lets the hoju name be read below, while 0x80 (tsumo) skips it.
            // For example, a tsumo hora never calls getHojuPlayerNameText.
            if((dirtyFlags & 0x3L) != 0) {
                if(horaIsTsumo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A pao player sets 0x20, which enables reading paoNameText below; without one, 0x4
            // and 0x10 are set instead, the name is never read and the pao text becomes "".
            if((dirtyFlags & 0x3L) != 0) {
                if(horaPaoPlayerNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // pao views are shown only when there is a pao player
            horaPaoPlayerVISIBLEGONE = horaPaoPlayerNotNull ? View.VISIBLE : View.GONE;
        }
        // Entered only when a pao player exists, so getPaoNameText is not called for a hora
        // without one.
        if ((dirtyFlags & 0x20L) != 0) {
                milafen.hakka.calculator1.mahjong.util.StringResource horaPaoNameText = null;

                if (hora != null) {
                    // read hora.paoNameText
                    horaPaoNameText = hora.getPaoNameText();
                }


                // read hora.paoNameText != null ? hora.paoNameText.getString(context) : null
                horaPaoNameTextString = (horaPaoNameText != null) ? horaPaoNameText.getString(getRoot().getContext()) : null;
        }
        // Entered only for a non-tsumo hora.
        if ((dirtyFlags & 0x40L) != 0) {
                milafen.hakka.calculator1.mahjong.util.StringResource horaHojuPlayerNameText = null;

                if (hora != null) {
                    // read hora.hojuPlayerNameText
                    horaHojuPlayerNameText = hora.getHojuPlayerNameText();
                }


                // read hora.hojuPlayerNameText != null ? hora.hojuPlayerNameText.getString(context) : null
                horaHojuPlayerNameString = (horaHojuPlayerNameText != null) ? horaHojuPlayerNameText.getString(getRoot().getContext()) : null;
        }
        // Combines the branch results: pao text is the pao name or "", and hoju text is the tsumo
        // resource string or the hoju name, null when that name's StringResource is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read hora.paoPlayer != null ? hora.paoNameText.getString(context) : ""
                paoPlayerTextViewOnMultiHoraListItemText = ((horaPaoPlayerNotNull) ? (horaPaoNameTextString) : (""));
                // read safeUnbox(hora.isTsumo) ? R.string.xml_list_item_registered_hoju_tsumo : hora.hojuPlayerNameText.getString(context)
                hojuPlayerTextViewOnMultiHoraListItemTsumoHojuPlayerName = ((horaIsTsumo) ? (hojuPlayerTextViewOnMultiHoraListItem.getResources().getString(R.string.xml_list_item_registered_hoju_tsumo)) : (horaHojuPlayerNameString));
        }
        // The six bound views are written together; the detail view keeps whatever the layout
        // gives it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipTextViewOnMultiHoraListItem, horaChipNumTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hojuPlayerTextViewOnMultiHoraListItem, hojuPlayerTextViewOnMultiHoraListItemTsumoHojuPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horaPlayerTextViewOnMultiHoraListItem, horaHoraPlayerTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paoChipTextViewOnMultiHoraListItem, horaPaoChipTextString);
            // Both pao views get the same visibility, so their chip and name appear and disappear
            // together.
            this.paoChipTextViewOnMultiHoraListItem.setVisibility(horaPaoPlayerVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paoPlayerTextViewOnMultiHoraListItem, paoPlayerTextViewOnMultiHoraListItemText);
            this.paoPlayerTextViewOnMultiHoraListItem.setVisibility(horaPaoPlayerVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreNameTextViewOnMultiHoraListItem, horaHoraTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
