/*
 * Hosts the main screen: a five-page ViewPager2 driven only by the bottom navigation bar, plus a
 * DrawerLayout. The start drawer shows either the title menu or the record condition filter; the
 * end drawer shows one of the record menu, saved settings or send history. onCreate binds the
 * layout, wires the drawers and pager, starts remote config, adds the drawer fragments and
 * subscribes to the tab-tap counter and store events. Every 15th tab tap shows an interstitial ad.
 * showPurchaseDialog opens InAppPurchaseItemDialog, which calls back into
 * onDialogPurchaseButtonSelected, and StoreHomeViewModel reports the results as one-shot events
 * shown as toasts or dialogs.
 */
package milafen.hakka.calculator1.mahjong

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import jp.co.imobile.sdkads.android.ImobileSdkAd
import milafen.hakka.calculator1.mahjong.databinding.ActivityTitleBinding
import milafen.hakka.calculator1.mahjong.dialog.InAppPurchaseItemDialog
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.extension.myApplication
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.ui.converter.sendhist.SendHistFragment
import milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionFragment
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.record.menu.RecordMenuFragment
import milafen.hakka.calculator1.mahjong.ui.setting.favorite.SavedSettingFragment
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.title.TitlePagerAdapter
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuFragment
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import milafen.hakka.calculator1.mahjong.util.PrefsHelper
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.debugPrint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class TitleActivity : Hilt_TitleActivity(), InAppPurchaseItemDialog.Callback {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var profsHelper: PrefsHelper

    /**
     * Set in onCreate and nulled in onDestroy; callbacks that may run after destruction must go
     * through _binding?. rather than binding, which throws once this is null.
     */
    private var _binding: ActivityTitleBinding? = null

    private val binding
        get() = _binding!!

    private var _viewPager: ViewPager2? = null

    /**
     * Created lazily the first time the i-mobile banner is needed; null means it has not been
     * added yet, and later switches only change its visibility.
     */
    private var imobileBanner: FrameLayout? = null

    private val adHelperViewModel: AdHelperViewModel by viewModels()

    private val storeViewModel: StoreHomeViewModel by viewModels()

    private val recordHomeViewModel: RecordHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // 商品のリストを取得
        storeViewModel.queryProducts()

        // Runs on every creation of this activity, including recreation, so whatever PrefsHelper
        // holds is cleared each time.
        profsHelper.clear()

        setContentView(R.layout.activity_title)
        // The binding is taken from this inflation; if it is null, onCreate returns before any
        // listener or observer is attached.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_title)
            ?: return

        binding.adViewModel = adHelperViewModel
        // Needed so LiveData used in the layout's bindings to adViewModel updates the views.
        binding.lifecycleOwner = this

        val adView = binding.adViewOnTitle

        adHelperViewModel.doLoadOrHideBannerAd(adView)

        // Drawers stay locked closed except while open. Opening unlocks so the user can swipe the
        // drawer shut, and closing relocks so an edge swipe cannot open one. When the condition
        // filter is showing, opening applies the current condition and closing applies the draft.
        _binding?.titleActivitySideMenu?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                _binding?.titleActivitySideMenu?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                if (binding.conditionFragmentOnTitleActivity.visibility == View.VISIBLE) {
                    val cfl = supportFragmentManager.findFragmentById(R.id.conditionFragmentOnTitleActivity)
                        as ConditionFragment
                    cfl.applyCurrentCondition()
                }
                // While one side is open, the other side's drawer view is hidden; both are made
                // visible again in onDrawerClosed.
                if (binding.titleActivitySideMenu.isDrawerOpen(GravityCompat.START)) {
                    binding.rightNavigationDrawerOnTitle.visibility = View.GONE
                } else if (binding.titleActivitySideMenu.isDrawerOpen(GravityCompat.END)) {
                    binding.leftNavigationDrawerOnTitle.visibility = View.GONE
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                _binding?.titleActivitySideMenu?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                if (binding.conditionFragmentOnTitleActivity.visibility == View.VISIBLE) {
                    val cfl = supportFragmentManager.findFragmentById(R.id.conditionFragmentOnTitleActivity)
                        as ConditionFragment
                    cfl.applyDraftCondition()
                }
                binding.rightNavigationDrawerOnTitle.visibility = View.VISIBLE
                binding.leftNavigationDrawerOnTitle.visibility = View.VISIBLE
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        binding.activityTitleViewPager.apply {
            adapter = TitlePagerAdapter(this@TitleActivity)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is disabled, so pages change only through the bottom navigation listener.
            isUserInputEnabled = false
        }

        _viewPager = binding.activityTitleViewPager

        // Passes this activity so the remote-config listener is tied to its lifecycle.
        myApplication()
            .setupRemoteConfig(this)

        setObserver()
        prepareNavigationDrawer()
        prepareRecordConditionFragment()
        prepareRecordMenuDrawer()
        prepareMySettingsDrawer()
        prepareDataShareHistDrawer()

        // The count starts at 0, so 0 % 15 == 0 but the > 0 check skips it. Counts 15, 30, 45…
        // show an interstitial; 14 or 16 do not.
        adHelperViewModel.titleTabSelectCount.observe(this) {
            if (it % 15 == 0) {
                if (it > 0) {
                    adHelperViewModel.showInterstitialAd(this,
                        supportFragmentManager,
                        myApplication().interstitialAd,
                        false)
                }
            }
        }

        // Null tint keeps the icons in their own drawable colors instead of the menu's tint.
        binding.bottomNavigationView.itemIconTintList = null

        // 広告の準備
        initAds()

        setStoreEventObserver()
    }

    override fun onStart() {
        super.onStart()
        // Rechecked on every start so the banner can be hidden, for example after ad removal was
        // bought elsewhere.
        binding.adViewOnTitle.let {
            adHelperViewModel.checkHideBannerAd(it)
        }

        // check skuList is empty?
        if (storeViewModel.skuList.isEmpty()) {
            storeViewModel.queryProducts()
        }

    }

    /**
     * The drawer is closed and the AdView destroyed while binding is still set; the adapter is
     * cleared before _binding is nulled, because binding throws after that.
     */
    override fun onDestroy() {
        closeNavigationDrawer()

        binding.adViewOnTitle.destroy()

        _viewPager = null

        binding.activityTitleViewPager.adapter = null

        _binding = null

        super.onDestroy()
    }

    private fun setObserver() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).let {
            it.setOnItemSelectedListener {
                // Menu ids map to pages 0 to 4 in the order of TitlePagerAdapter; false switches
                // pages without a scroll animation.
                when (it.itemId) {
                    R.id.versusTab -> binding.activityTitleViewPager.setCurrentItem(0, false)
                    R.id.settingTab -> binding.activityTitleViewPager.setCurrentItem(1, false)
                    R.id.recordTab -> binding.activityTitleViewPager.setCurrentItem(2, false)
                    R.id.convertTab -> binding.activityTitleViewPager.setCurrentItem(3, false)
                    R.id.storeTab -> binding.activityTitleViewPager.setCurrentItem(4, false)
                }

                // InterstitialWindowAd用のカウント更新
                adHelperViewModel.titleTabSelectCount.postValue(adHelperViewModel.titleTabSelectCount.value!! + 1)
                // Returning true marks the tapped item as selected in the bar.
                true
            }
        }
    }

    /**
     * Finds the loaded product whose sku equals the item id. If the products are not loaded yet,
     * it returns without starting a purchase.
     */
    override fun onDialogPurchaseButtonSelected(item: PurchasableItem) {
        debugPrint("on dialog purchase!")
        val skuList = storeViewModel.skuList.map { it.sku }
        debugPrint(skuList)
        val selectedSku =
            storeViewModel.skuList.find { it.sku == item.itemId } ?: return

        storeViewModel.purchase(this, selectedSku)
    }

    private fun initAds() {
        // Only when ads should show does this observe which network to use. True shows the AdMob
        // view and hides the i-mobile banner; false hides AdMob and creates the i-mobile banner
        // once, or shows it again.
        if (adHelperViewModel.shouldShowAd()) {
            adHelperViewModel.shouldUseAdmob.observe(this) {
                if (it) {
                    debugPrint("admob")
                    binding.adViewOnTitle.visibility = View.VISIBLE
                    imobileBanner?.visibility = View.GONE
                } else {
                    debugPrint("imob")
                    binding.adViewOnTitle.visibility = View.GONE
                    if (imobileBanner == null) {
                        showIMobileBanner()
                    } else {
                        imobileBanner?.visibility = View.VISIBLE
                    }
                }
            }
        }

        // 全画面広告の準備
        ImobileSdkAd.registerSpotFullScreen(this,
            "IMOBILE_PUBLISHER_ID", "IMOBILE_MEDIA_ID", "IMOBILE_FULLSCREEN_SPOT_ID")
        // The full-screen spot is registered and started whether or not shouldShowAd() is true.
        ImobileSdkAd.start("IMOBILE_FULLSCREEN_SPOT_ID")
    }

    /**
     * Called from fragments; GONE also frees the bar's space in the layout.
     */
    fun openCloseTabBar(open: Boolean) {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).let {
            if (open) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun closeNavigationDrawer() {
        binding.titleActivitySideMenu.closeDrawer(Gravity.START)
    }

    /**
     * Puts the title menu into the start drawer in place of the condition filter, then toggles
     * that drawer.
     */
    fun openCloseMenu() {
        _binding?.let {
            it.threeDotMenuOfTitle.visibility = View.VISIBLE
            it.conditionFragmentOnTitleActivity.visibility = View.GONE

            if (it.titleActivitySideMenu.isDrawerOpen(GravityCompat.START)) {
                it.titleActivitySideMenu.closeDrawer(Gravity.START)
            } else {
                it.titleActivitySideMenu.openDrawer(Gravity.START)
            }

        }
    }

    /**
     * Same start drawer as openCloseMenu, but with the condition filter showing instead of the
     * menu.
     */
    fun openOrCloseToggleConditionFragment() {
        binding.threeDotMenuOfTitle.visibility = View.GONE
        binding.conditionFragmentOnTitleActivity.visibility = View.VISIBLE
        if (binding.titleActivitySideMenu.isDrawerOpen(GravityCompat.START)) {
            binding.titleActivitySideMenu.closeDrawer(Gravity.START)
        } else {
            binding.titleActivitySideMenu.openDrawer(Gravity.START)
        }
    }

    /**
     * Each of the three end-drawer methods shows one container and hides the other two, then
     * toggles the drawer. If the drawer is already open with other content, the content is swapped
     * and the drawer closes.
     */
    fun openOrCloseToggleRecordMenuFragment() {
        binding.recordMenuFragmentOnTitleActivity.visibility = View.VISIBLE
        binding.fragmentContainerForMySettings.visibility = View.GONE
        binding.fragmentSendHistOnDrawer.visibility = View.GONE
        if (binding.titleActivitySideMenu.isDrawerOpen(GravityCompat.END)) {
            binding.titleActivitySideMenu.closeDrawer(GravityCompat.END)
        } else {
            binding.titleActivitySideMenu.openDrawer(GravityCompat.END)
        }
    }

    fun openOrCloseDataShareHistNav() {
        binding.recordMenuFragmentOnTitleActivity.visibility = View.GONE
        binding.fragmentContainerForMySettings.visibility = View.GONE
        binding.fragmentSendHistOnDrawer.visibility = View.VISIBLE
        if (binding.titleActivitySideMenu.isDrawerOpen(GravityCompat.END)) {
            binding.titleActivitySideMenu.closeDrawer(GravityCompat.END)
        } else {
            binding.titleActivitySideMenu.openDrawer(GravityCompat.END)
        }
    }

    fun openOrCloseMySettingNav() {
        binding.recordMenuFragmentOnTitleActivity.visibility = View.GONE
        binding.fragmentContainerForMySettings.visibility = View.VISIBLE
        binding.fragmentSendHistOnDrawer.visibility = View.GONE
        if (binding.titleActivitySideMenu.isDrawerOpen(GravityCompat.END)) {
            binding.titleActivitySideMenu.closeDrawer(GravityCompat.END)
        } else {
            binding.titleActivitySideMenu.openDrawer(GravityCompat.END)
        }
    }

    /**
     * replace() rather than add() keeps repeated setup in one container from stacking fragments.
     * commit() is asynchronous, so the fragment is attached only after the transaction runs.
     */
    private fun prepareNavigationDrawer() {
        val menuFragment = TitleMenuFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.threeDotMenuOfTitle, menuFragment, "TitleMenuFragment").commit()
    }

    private fun prepareRecordConditionFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.conditionFragmentOnTitleActivity, ConditionFragment(), "ConditionFragment").commit()
    }


    private fun prepareRecordMenuDrawer() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.recordMenuFragmentOnTitleActivity, RecordMenuFragment(), "RecordMenuFragment").commit()
    }

    /**
     * This fragment shares the "RecordMenuFragment" tag with other end-drawer fragments, so look
     * it up by its container id.
     */
    private fun prepareMySettingsDrawer() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_for_my_settings, SavedSettingFragment(), "RecordMenuFragment").commit()
    }

    private fun prepareDataShareHistDrawer() {
        val hist = SendHistFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_send_hist_on_drawer, hist, "RecordMenuFragment").commit()
    }

    private fun showIMobileBanner() {
        debugPrint("show imobile banner")
        // The !! needs shouldUseAdmob to hold a value; if AdMob is the current choice, no i-mobile
        // banner is created.
        val shouldShowAdmob = adHelperViewModel.shouldUseAdmob.value!!
        if (shouldShowAdmob) { return }

        val context = this
        ImobileSdkAd.registerSpotInline(context,
            "IMOBILE_PUBLISHER_ID", "IMOBILE_MEDIA_ID", "IMOBILE_BANNER_SPOT_ID"
        )
        ImobileSdkAd.start("IMOBILE_BANNER_SPOT_ID")
        imobileBanner = FrameLayout(context)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
        imobileBanner?.setPadding(0,0,0, 10)
        // The banner goes in two places before the end, above the last two children such as the
        // tab bar. For example, 5 children gives index 3; with fewer than 2, max() clamps the
        // index to 0.
        binding.linearLayoutOnActivityTitle.addView(imobileBanner,
            max(binding.linearLayoutOnActivityTitle.childCount - 2, 0),  // TabBar のインデックスにも注意
            layoutParams
        )
        // Registration, start and showAd must run in this order for the same spot id, and after
        // the container has been added to the layout.
        ImobileSdkAd.showAd(context, "IMOBILE_BANNER_SPOT_ID", imobileBanner, true)
    }

    /**
     * If the item is missing, the product list is requested again, but the dialog opens at once.
     * The purchase succeeds only if that query finishes before the user confirms.
     */
    fun showPurchaseDialog(item: PurchasableItem) {
        // リストになければ、商品情報を再読込
        val skuList = storeViewModel.skuList.map { it.sku }
        if (!skuList.contains(item.itemId)) {
            storeViewModel.queryProducts()
        }

        // 確認ダイアログ
        InAppPurchaseItemDialog(item).show(supportFragmentManager, "InAppPurchaseItemDialog")
    }

    private fun setStoreEventObserver() {
        // Each event is wrapped so contentIfNotHandled returns it once; later observers, such as
        // after recreation, get null and do nothing.
        storeViewModel.event.observe(this) {
            when (val event = it.contentIfNotHandled) {
                null -> Unit // an event already handled
                StoreHomeViewModel.StoreHomeEvent.DidLoadStoreProducts -> {
                    // do nothing for Title Activity
                }
                is StoreHomeViewModel.StoreHomeEvent.FailureToLoadProducts -> {
                    // do nothing for Title Activity
                }
                is StoreHomeViewModel.StoreHomeEvent.FailureToPurchase -> {
                    showToast(event.error.debugMessage)
                }
                is StoreHomeViewModel.StoreHomeEvent.ShowMessage -> {
                    SimpleDialogFragment(event.title, event.message)
                        .show(supportFragmentManager, "SimpleDialogFragment")
                }
                is StoreHomeViewModel.StoreHomeEvent.ShowToast -> {
                    showToast(event.message.getString(this) )
                }
                is StoreHomeViewModel.StoreHomeEvent.SuccessToPurchase -> {
                    SimpleDialogFragment(event.title, event.message)
                        .show(supportFragmentManager, "SimpleDialogFragment")
                }
                is StoreHomeViewModel.StoreHomeEvent.SuccessToRetrievePurchases -> {
                    val title = ResStringResource.create(R.string.store_success_to_retrieve_title)
                    // Collects the skus of every retrieved purchase and quotes each product name.
                    // Two purchases with one sku each give two names like 「A」 and 「B」, passed as
                    // the message's format argument.
                    val skuList = event.items.flatMap { it.skus }
                    val itemsArr = skuList.map{
                        "「${PurchasableItem.fromSku(it).name}」"
                    }
                    val msg = ResStringResource.create(
                        R.string.store_success_to_retrieve_message, itemsArr)
                    SimpleDialogFragment(title, msg)
                        .show(supportFragmentManager, "SimpleDialogFragment")
                }
                else -> {
                    showToast("error")
                }
            }
        }
    }
}

/**
 * An empty message shows nothing; the application context keeps the toast from referencing the
 * activity.
 */
fun Activity.showToast(message: String, length: Int = Toast.LENGTH_SHORT) {
    if (message.isEmpty()) return
    Toast.makeText(applicationContext, message, length).show()
}
