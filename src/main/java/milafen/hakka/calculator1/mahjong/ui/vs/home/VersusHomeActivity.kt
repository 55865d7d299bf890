/*
 * Runs the versus screen: a drawer layout with a main fragment, a history drawer on the start
 * side, a three-dots menu drawer on the end side, banner and interstitial ads, and in-app purchase
 * handling. onCreate inflates the binding, adds the fragments, sets how the drawers lock, lets a
 * LiveData flag choose between the AdMob and i-mobile banners, starts loading an interstitial and
 * subscribes to store events. Store events from StoreHomeViewModel become toasts or
 * SimpleDialogFragment dialogs. A purchase goes from showPurchaseDialog through the dialog's
 * callback to storeViewModel.purchase, and both steps look the item up in skuList. The binding
 * lives from onCreate to onDestroy, and public methods return early once it is null.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.imobile.sdkads.android.ImobileSdkAd
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ActivityVersusHomeBinding
import milafen.hakka.calculator1.mahjong.dialog.InAppPurchaseItemDialog
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.extension.myApplication
import milafen.hakka.calculator1.mahjong.model.AdHelperKeys
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.showToast
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.history.VersusHistoryFragment
import milafen.hakka.calculator1.mahjong.ui.vs.threeDotsMenu.VersusThreeDotsMenuFragment
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.debugPrint
import kotlin.jvm.JvmStatic
import kotlin.math.max

@AndroidEntryPoint
class VersusHomeActivity : Hilt_VersusHomeActivity(), InAppPurchaseItemDialog.Callback {

    /**
     * Nullable so it can be dropped in onDestroy; the binding getter throws if it is read while
     * this is null, so code that may run late reads _binding and returns instead.
     */
    private var _binding: ActivityVersusHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created only by showIMobileBanner, the first time the AdMob flag is false; it stays null
     * while AdMob is preferred, so every access uses a safe call.
     */
    private var imobileBanner: FrameLayout? = null

    /**
     * Obtained through viewModels(), so both view models are scoped to this activity and kept
     * across configuration changes.
     */
    private val adViewModel: AdHelperViewModel by viewModels()
    private val storeViewModel: StoreHomeViewModel by viewModels()
    /**
     * The interstitial is kept on the application object by loadInterstitial's callback, so it can
     * outlive this activity; until a load succeeds, this may have nothing to show.
     */
    val interstitialAd get() = myApplication().interstitialAd

    companion object {
        /**
         * JvmStatic lets Java callers write VersusHomeActivity.newIntent(context).
         */
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, VersusHomeActivity::class.java)
    }

    override fun onDestroy() {
        ImobileSdkAd.activityDestory()
        // Must run before _binding is cleared, because the binding getter throws once _binding is
        // null.
        binding.adViewOnVersusHomeActivity.destroy()
        _binding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_versus_home)

        firebaseAnalytics = Firebase.analytics

        // If inflation yields no binding, onCreate stops here and no drawers, ads or store
        // observers are set up.
        _binding = DataBindingUtil.setContentView<ActivityVersusHomeBinding>(this, R.layout.activity_versus_home) ?: return

        /* ======================
         *      Fragments
         * ====================== */

        if (savedInstanceState == null) {
            // Only on first creation: after recreation the fragment manager restores
            // VersusHomeFragment itself, and adding it again would stack a second copy in the
            // container.
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_versus_home_fragment_container, VersusHomeFragment(), "VersusHomeFragment")
                .commit()
        }

        /* ======================
         *     Ad admob
         * ====================== */

        binding.adViewModel = adViewModel
        // The AdView is handed to the view model, which either loads a banner into it or hides it.
        adViewModel.doLoadOrHideBannerAd(binding.adViewOnVersusHomeActivity)

        // Once a drawer has closed it is locked closed, so swipes no longer open it and only the
        // openClose methods below do; opening unlocks it so the user can swipe it shut.
        binding.versusHomeDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                _binding?.versusHomeDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                _binding?.versusHomeDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        /* ======================
         *     Navigation drawers
         * ====================== */

        prepareNavigationDrawers()

        /* ======================
         *      AD
         * ====================== */

        initAds()

        /* ----------------------
         *        AD
         * ---------------------- */

        loadInterstitial(AdHelperKeys.AdUnitID.Interstitial.VERSUS)

        // Observed with this activity as lifecycle owner, so events arrive only while the activity
        // is at least started.
        setStoreEventObserver()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()

        // The product list is queried again on each resume only while it is empty, so an earlier
        // failed query is retried when the user comes back.
        if (storeViewModel.skuList.isEmpty()) {
            storeViewModel.queryProducts()
        }
    }

    /**
     * Loads through the application context so the request does not hold this activity. On success
     * the ad replaces whatever is stored on the application; on failure it is only logged, and any
     * earlier ad stays in place.
     */
    fun loadInterstitial(which: AdHelperKeys.AdUnitID.Interstitial) {
        adViewModel.doLoadInterstitial(
            applicationContext, which, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    debugPrint("on ad loaded")
                    super.onAdLoaded(interstitialAd)
                    myApplication().interstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    debugPrint("on ad loaded failed $loadAdError")
                }
            }
        )
    }

    private fun initAds() {
        if (_binding == null) {
            return
        }

        // When no ads should show, neither banner is set up. Otherwise each change of the flag
        // switches banners: true stops i-mobile, shows the AdMob view and hides the i-mobile
        // container; false hides AdMob and creates the i-mobile banner once, then only shows it
        // again on later changes.
        if (adViewModel.shouldShowAd()) {
            adViewModel.shouldUseAdmob.observe(this) {
                if (it) {
                    ImobileSdkAd.stopAll()
                    ImobileSdkAd.activityDestory()
                    binding.adViewOnVersusHomeActivity.visibility = View.VISIBLE
                    imobileBanner?.visibility = View.GONE
                } else {
                    binding.adViewOnVersusHomeActivity.visibility = View.GONE
                    if (imobileBanner == null) {
                        showIMobileBanner()
                    } else {
                        imobileBanner?.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The full-screen spot is registered and started whatever shouldShowAd returns.
        ImobileSdkAd.registerSpotFullScreen(this, "PUBLISHER_ID", "MEDIA_ID", "FULLSCREEN_SPOT_ID")
        ImobileSdkAd.start("FULLSCREEN_SPOT_ID")
    }

    /* ======================
     *    Drawer manipulation
     * ====================== */

    fun openCloseHistoryDrawer() {
        // Toggles the start-side drawer, which holds the history fragment placed by
        // prepareNavigationDrawers; does nothing once the binding is released.
        val binding = _binding ?: return
        val drawerLayout = binding.versusHomeDrawerLayout

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Same toggle for the end-side drawer holding the three-dots menu fragment.
     */
    fun openCloseThreeDotsMenuDrawer() {
        val binding = _binding ?: return
        val drawerLayout = binding.versusHomeDrawerLayout

        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    /**
     * Closes only the end-side menu drawer; the history drawer is left as it is.
     */
    fun closeMenu() {
        val binding = _binding ?: return
        val drawerLayout = binding.versusHomeDrawerLayout

        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * Runs on every onCreate, unlike the main fragment. replace swaps any restored fragment in
     * each container for a new instance instead of stacking a duplicate.
     */
    private fun prepareNavigationDrawers() {
        // History
        val historyFragment = VersusHistoryFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.historyFragmentContainerOnActivityNavigationDrawer,
                historyFragment,
                VersusHistoryFragment.TAG,
            ).commit()

        // Three dots
        val threeDotsMenuFragment = VersusThreeDotsMenuFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.threeDotsFragmentContainerOnActivityNavigationDrawer,
                threeDotsMenuFragment,
                VersusThreeDotsMenuFragment.TAG,
            ).commit()
    }

    /* ======================
     *      AD
     * ====================== */

    private fun showIMobileBanner() {
        // Reached from the shouldUseAdmob observer, so the flag already has a value; if AdMob is
        // preferred, no i-mobile banner is made.
        if (adViewModel.shouldUseAdmob.value!!) {
            // Admobが優先されている
            return
        }

        ImobileSdkAd.registerSpotInline(this, "PUBLISHER_ID", "MEDIA_ID", "BANNER_SPOT_ID")
        ImobileSdkAd.start("BANNER_SPOT_ID")

        // Made once; later flag changes only toggle its visibility.
        imobileBanner = FrameLayout(this)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        imobileBanner?.setPadding(0, 0, 0, 5)

        // The index puts the banner before the layout's last child, e.g. with 3 children it goes
        // in at index 2, and max keeps the index at 0 when the layout is empty.
        binding.linearLayoutOnActivityVersusHome.addView(
            imobileBanner,
            max(binding.linearLayoutOnActivityVersusHome.childCount - 1, 0),
            layoutParams
        )
        ImobileSdkAd.showAd(this, "BANNER_SPOT_ID", imobileBanner as ViewGroup, true)
    }

    private fun setStoreEventObserver() {
        storeViewModel.event.observe(this) {
            // contentIfNotHandled hands each event out once, so when the observer is attached
            // again the last event is not replayed; null means it was already used.
            when (val event = it.contentIfNotHandled) {
                null -> Unit // an event already handled
                is StoreHomeViewModel.StoreHomeEvent.DidLoadStoreProducts -> {
                    // Do nothing.
                }
                is StoreHomeViewModel.StoreHomeEvent.FailureToLoadProducts -> {
                    showToast(getString(R.string.in_app_purchase_store_disconnect_message))
                }
                is StoreHomeViewModel.StoreHomeEvent.FailureToPurchase -> {
                    // Shows the billing error's debug message as it is.
                    showToast(event.error.debugMessage)
                }
                is StoreHomeViewModel.StoreHomeEvent.ShowMessage -> {
                    val dialog = SimpleDialogFragment(event.title, event.message)
                    dialog.show(supportFragmentManager, "SimpleDialogFragment")
                }
                is StoreHomeViewModel.StoreHomeEvent.ShowToast -> {
                    showToast(event.message.getString(this))
                }
                is StoreHomeViewModel.StoreHomeEvent.SuccessToPurchase -> {
                    val dialog = SimpleDialogFragment(event.title, event.message)
                    dialog.show(supportFragmentManager, "SimpleDialogFragment")
                }
                is StoreHomeViewModel.StoreHomeEvent.SuccessToRetrievePurchases -> {
                    val title = ResStringResource.create(R.string.store_success_to_retrieve_title)
                    // Every SKU of every retrieved purchase becomes its item name in corner
                    // brackets, e.g. purchases holding two SKUs give a two-name list, which is
                    // passed as the format argument of the message.
                    val itemNamesWithParentheses = event.items
                        .flatMap { p -> p.skus }
                        .map { sku -> "「${PurchasableItem.fromSku(sku).name}」" }

                    val message = ResStringResource.create(
                        R.string.store_success_to_retrieve_message,
                        itemNamesWithParentheses
                    )
                    val dialog = SimpleDialogFragment(title, message)
                    dialog.show(supportFragmentManager, "SimpleDialogFragment")
                }
            }
        }
    }

    fun showPurchaseDialog(item: PurchasableItem) {
        // If the product is not loaded, load again.
        if (!storeViewModel.skuList.map { it.sku }.contains(item.itemId)) {
            storeViewModel.queryProducts()
        }

        val dialog = InAppPurchaseItemDialog(item)
        dialog.show(supportFragmentManager, "InAppPurchaseItemDialog")
    }

    override fun onDialogPurchaseButtonSelected(item: PurchasableItem) {
        // If the product list still lacks this item, the button press does nothing.
        val skuDetail = storeViewModel.skuList.firstOrNull { it.sku == item.itemId } ?: return

        storeViewModel.purchase(this, skuDetail)
    }
}
