/*
 * Concrete binding for activity_title that ties the banner's visibility to the AdHelperViewModel.
 * Setting the model, a change in its shouldUseAdmob LiveData, or a full invalidation each sets a
 * bit in mDirtyFlags and leads to a rebind. executeBindings then snapshots and clears the bits,
 * rereads the LiveData, asks shouldShowAd() only when AdMob is in use, and sets the AdView to
 * VISIBLE or GONE. A full invalidation also locks the drawer closed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import milafen.hakka.calculator1.mahjong.BR;
import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel;

public class ActivityTitleBindingImpl extends ActivityTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These cover indexes 2 to 11 of the bindings array; the DrawerLayout root (0) and the AdView
   * (1) get their slots from layout tags instead, since they carry binding expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearLayoutOnActivityTitle, 2);
    sViewsWithIds.put(R.id.activity_title_view_pager, 3);
    sViewsWithIds.put(R.id.bottomNavigationView, 4);
    sViewsWithIds.put(R.id.leftNavigationDrawerOnTitle, 5);
    sViewsWithIds.put(R.id.threeDotMenuOfTitle, 6);
    sViewsWithIds.put(R.id.conditionFragmentOnTitleActivity, 7);
    sViewsWithIds.put(R.id.rightNavigationDrawerOnTitle, 8);
    sViewsWithIds.put(R.id.recordMenuFragmentOnTitleActivity, 9);
    sViewsWithIds.put(R.id.fragment_container_for_my_settings, 10);
    sViewsWithIds.put(R.id.fragment_send_hist_on_drawer, 11);
  }

  /**
   * Bit 0x1 marks a shouldUseAdmob change, 0x2 a new model and 0x4 a full invalidation; bits 0x8
   * to 0x40 are only set on a local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ViewPager2) bindings[3]
        , (AdView) bindings[1]
        , (BottomNavigationView) bindings[4]
        , (FragmentContainerView) bindings[7]
        , (FragmentContainerView) bindings[10]
        , (FragmentContainerView) bindings[11]
        , (NavigationView) bindings[5]
        , (LinearLayout) bindings[2]
        , (FragmentContainerView) bindings[9]
        , (NavigationView) bindings[8]
        , (FragmentContainerView) bindings[6]
        , (DrawerLayout) bindings[0]
        );
    this.adViewOnTitle.setTag(null);
    this.titleActivitySideMenu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is the adViewModel variable, the same id that setAdViewModel passes to
    // notifyPropertyChanged; any other id is rejected with false.
    if (1 == variableId) {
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the shouldUseAdmob LiveData registered in executeBindings; the cast
        // holds because nothing else is registered under that slot.
        return onChangeAdViewModelShouldUseAdmob((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdViewModelShouldUseAdmob(
      LiveData<Boolean> AdViewModelShouldUseAdmob, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means that changes made during this pass
    // schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean adViewModelShouldUseAdmobGetValue = null;
    LiveData<Boolean> adViewModelShouldUseAdmob = null;
    AdHelperViewModel adViewModel = mAdViewModel;
    int adViewVisibility = 0;
    boolean shouldUseAdmob = false;
    boolean adViewModelShouldShowAd = false;
    boolean showAd = false;

    if ((dirtyFlags & 0x7L) != 0) {
      if (adViewModel != null) {
        adViewModelShouldUseAdmob = adViewModel.getShouldUseAdmob();
      }
      // Registering null when there is no model drops any observer left on the previous model's
      // LiveData.
      updateLiveDataRegistration(0, adViewModelShouldUseAdmob);
      if (adViewModelShouldUseAdmob != null) {
        adViewModelShouldUseAdmobGetValue = adViewModelShouldUseAdmob.getValue();
      }
      // A null model, LiveData or value unboxes to false, which takes the 0x8 branch and hides the
      // ad.
      shouldUseAdmob = ViewDataBinding.safeUnbox(adViewModelShouldUseAdmobGetValue);
      if (shouldUseAdmob) {
        dirtyFlags |= 0x10L;
      }
      else {
        dirtyFlags |= 0x8L;
      }
    }
    // shouldShowAd() is only consulted when AdMob is in use
    if ((dirtyFlags & 0x10L) != 0 && adViewModel != null) {
      adViewModelShouldShowAd = adViewModel.shouldShowAd();
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, a value of true with shouldShowAd() true gives showAd true and VISIBLE. A
      // value of true with shouldShowAd() false, or a value of false, gives GONE.
      showAd = shouldUseAdmob ? adViewModelShouldShowAd : false;
      if (showAd) {
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x20L;
      }
      adViewVisibility = showAd ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.adViewOnTitle.setVisibility(adViewVisibility);
    }
    // Only a full invalidation sets 0x4, so the lock mode is applied at construction or on
    // invalidateAll, not when the model changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleActivitySideMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
  }
}
