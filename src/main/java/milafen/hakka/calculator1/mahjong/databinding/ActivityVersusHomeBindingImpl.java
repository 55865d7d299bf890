/*
 * Concrete binding for the versus home screen: it shows or hides the ad view based on the
 * AdHelperViewModel and locks the drawer layout closed. Setting the model, or a change in its
 * shouldUseAdmob LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-registers the LiveData, and derives the ad visibility. Bit 0x1
 * means the LiveData changed, 0x2 the model was replaced and 0x4 a full invalidate; bits 0x8 to
 * 0x40 exist only as local markers inside executeBindings.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel;

public class ActivityVersusHomeBindingImpl extends ActivityVersusHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are plain views located by id; slot 0 (the drawer layout root) and slot 1 (the
    // ad view) carry bindings and are located without an entry here.
    sViewsWithIds.put(R.id.linearLayoutOnActivityVersusHome, 2);
    sViewsWithIds.put(R.id.activity_versus_home_fragment_container, 3);
    sViewsWithIds.put(R.id.versusHistoryNavigationDrawer, 4);
    sViewsWithIds.put(R.id.historyFragmentContainerOnActivityNavigationDrawer, 5);
    sViewsWithIds.put(R.id.versusThreeDotsNavigationDrawer, 6);
    sViewsWithIds.put(R.id.threeDotsFragmentContainerOnActivityNavigationDrawer, 7);
  }

  public ActivityVersusHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 entries because the highest slot used is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityVersusHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves observed slot 0 for the shouldUseAdmob LiveData.
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[3]
        , (AdView) bindings[1]
        , (FragmentContainerView) bindings[5]
        , (LinearLayout) bindings[2]
        , (FragmentContainerView) bindings[7]
        , (NavigationView) bindings[4]
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[6]
        );
    // Only the ad view and the root receive values in executeBindings, so only their tags are
    // cleared.
    this.adViewOnVersusHomeActivity.setTag(null);
    this.versusHomeDrawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so a full invalidate both recomputes the ad visibility and
        // reapplies the drawer lock mode.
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
    // 1 is the id of the adViewModel variable
    if (1 == variableId) {
      // Passing any other type under id 1 throws ClassCastException.
      setAdViewModel((AdHelperViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdViewModel(@Nullable AdHelperViewModel AdViewModel) {
    this.mAdViewModel = AdViewModel;
    synchronized(this) {
      // 0x2 matches the 0x7 mask but not 0x4, so replacing the model updates the ad visibility
      // without resetting the drawer lock mode.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    // Schedules a rebind instead of binding at once, so several setter calls collapse into one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the shouldUseAdmob LiveData registered in executeBindings; any other slot id
        // is not observed here.
        return onChangeAdViewModelShouldUseAdmob((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdViewModelShouldUseAdmob(
      LiveData<Boolean> AdViewModelShouldUseAdmob, int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      // Setting 0x1 makes the next executeBindings recompute the visibility; returning true
      // reports that the binding is now dirty.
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
    synchronized(this) {
        // Copying and zeroing under the lock means changes arriving during the bind set new bits
        // and lead to another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AdHelperViewModel adViewModel = mAdViewModel;
    LiveData<Boolean> adViewModelShouldUseAdmob = null;
    Boolean adViewModelShouldUseAdmobGetValue = null;
    boolean safeUnboxAdViewModelShouldUseAdmobGetValue = false;
    boolean adViewModelShouldShowAd = false;
    int adViewOnVersusHomeActivityVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        if (adViewModel != null) {
            // read adViewModel.shouldUseAdmob
            adViewModelShouldUseAdmob = adViewModel.getShouldUseAdmob();
        }
        // Called even with null, so a LiveData observed before the model was cleared or replaced
        // is no longer tracked in slot 0.
        updateLiveDataRegistration(0, adViewModelShouldUseAdmob);

        if (adViewModelShouldUseAdmob != null) {
            adViewModelShouldUseAdmobGetValue = adViewModelShouldUseAdmob.getValue();
        }
        // safeUnbox turns null into false: no model, no LiveData or no value yet all read as "not
        // using AdMob".
        safeUnboxAdViewModelShouldUseAdmobGetValue = ViewDataBinding.safeUnbox(adViewModelShouldUseAdmobGetValue);
        if (safeUnboxAdViewModelShouldUseAdmobGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
    // 0x10 was set just above only when shouldUseAdmob is true, so shouldShowAd() is not called
    // otherwise.
    if ((dirtyFlags & 0x10L) != 0) {
        if (adViewModel != null) {
            // read adViewModel.shouldShowAd()
            adViewModelShouldShowAd = adViewModel.shouldShowAd();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // the ad is shown only when AdMob is used and the view model allows it
        if (!safeUnboxAdViewModelShouldUseAdmobGetValue) {
            adViewModelShouldShowAd = false;
        }
        if (adViewModelShouldShowAd) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
        // Example: shouldUseAdmob true and shouldShowAd() true gives VISIBLE; shouldUseAdmob false
        // or null gives GONE whatever shouldShowAd() would return.
        adViewOnVersusHomeActivityVisibility = adViewModelShouldShowAd ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // GONE removes the ad view from the layout instead of leaving empty space.
      this.adViewOnVersusHomeActivity.setVisibility(adViewOnVersusHomeActivityVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only when 0x4 is set, so the lock is applied on a full invalidate, such as the first
      // bind, and not on each model change.
      this.versusHomeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
