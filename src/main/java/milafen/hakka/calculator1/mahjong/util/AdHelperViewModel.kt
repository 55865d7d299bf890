/*
 * Decides which ad network to use and shows banner, interstitial and rewarded ads only while the
 * in-app state says ads should be shown. The companion object holds process-wide state. A random
 * draw against a remote-config percentage picks AdMob or i-mobile and is published through
 * shouldUseAdmob, and a last-shown time throttles interstitials. Banner methods switch a view's
 * visibility, load methods start AdMob loads with caller callbacks, and show methods read the
 * network choice to either show the passed AdMob ad or fall back to i-mobile. Rewarded flows go
 * through a confirmation dialog first, and two flags record watched ads for callers.
 */
package milafen.hakka.calculator1.mahjong.util

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import jp.co.imobile.sdkads.android.ImobileSdkAd
import jp.co.imobile.sdkads.android.ImobileSdkAdListener
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.dialog.AdRewardDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.ProgressMessageDialog
import milafen.hakka.calculator1.mahjong.model.AdHelperKeys.AdUnitID
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository

class AdHelperViewModel @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val preferenceRepository: PreferenceRepository
) : ViewModel(), LifecycleObserver {

    companion object {

        /**
         * Minimum gap between non-forced interstitials, compared against whole elapsed minutes, so
         * 5 minutes 59 seconds still counts as 5 and is blocked.
         */
        const val interstitialHiddenMinute = 5

        /**
         * Guards calcAgain against drawing again, but init clears it right after its own call, so
         * each new instance draws once more.
         */
        var isLoaded = false

        // 前回インタースティシャル広告を表示した時刻
        var interstitialAdLastShownDate: LocalDateTime? = LocalDateTime.now()

        /**
         * Read once when the companion is first used, so the draw compares against whatever value
         * remote config holds at that moment.
         */
        var admobPercentage: Double = Firebase.remoteConfig.getDouble("adShareAdmobPercentageForAndroid")

        /**
         * Starts true, so AdMob is the choice until the first posted draw arrives.
         */
        private val _shouldUseAdmob = MutableLiveData<Boolean>(true)

        fun calcAgain() {
            debugPrint("calc again: $isLoaded")

            if (isLoaded) return
            // 0〜100 から一つ選んで割合にする
            val randomFloat = (0..100).toList().random(Random).toDouble() / 100.toDouble()
            debugPrint("current admob percent: $admobPercentage , random: $randomFloat")
            // The draw has 101 steps from 0.00 to 1.00. With admobPercentage 0.3, draws 0.00 to
            // 0.29 choose AdMob, which is 30 of 101 outcomes. postValue delivers on the main
            // thread later, so a reader right after this may still see the old value.
            _shouldUseAdmob.postValue(randomFloat < admobPercentage)

            isLoaded = true
        }
    }

    init {
        calcAgain()
        isLoaded = false
    }

    var titleTabSelectCount = MutableLiveData(0)

    private var adRequest: AdRequest = AdRequest.Builder().build()

    val shouldUseAdmob: LiveData<Boolean>
        get() = _shouldUseAdmob

    /**
     * Each public banner, load and show method gates on this value from the preference repository.
     */
    fun shouldShowAd(): Boolean {
        return preferenceRepository.fetchInAppStateBlocking().shouldShowAd()
    }

    // 広告ロード or hide
    fun doLoadOrHideBannerAd(banner: AdView) {
        if (shouldUseAdmob.value == false) {
            // donot use
            return
        }
        // A banner this method sets to GONE is skipped by its later calls, so only
        // checkHideBannerAd here can make it visible again.
        if (banner.visibility != View.VISIBLE) {
            // admobが表示されてない時はそもそもロードしない
            return
        }
        debugPrint(shouldShowAd())
        // Loads a fresh request when ads are on; otherwise hides the banner without loading.
        val visibility = when (shouldShowAd()) {
            true -> {
                banner.loadAd(AdRequest.Builder().build())
                View.VISIBLE
            }
            false -> {
                View.GONE
            }
        }
        banner.visibility = visibility
    }

    // 広告hide のみ
    fun checkHideBannerAd(banner: AdView) {
        // Never loads an ad. With ads off it also calls i-mobile stopAll and activityDestory,
        // whichever network was chosen.
        val visibility = when (shouldShowAd()) {
            true -> {
                if (shouldUseAdmob.value == false) {
                    // donot use
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            false -> {
                // 広告表示しない
                ImobileSdkAd.stopAll()
                ImobileSdkAd.activityDestory()
                View.GONE
            }
        }
        banner.visibility = visibility
    }

    fun doLoadInterstitial(context: Context,
                           which: AdUnitID.Interstitial,
                           callback: InterstitialAdLoadCallback) {

        // Skips the load when ads are off, so the callback is never invoked.
        if (!shouldShowAd()) return
        InterstitialAd.load(context.applicationContext,
            which.adUnitId,
            adRequest, callback)
    }

    fun showInterstitialAd(activity: Activity,
                           fragmentManager: FragmentManager,
                           interstitialAd: InterstitialAd?,
                           forced: Boolean = false) {
        // Runs on viewModelScope, so the 2-second wait below is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            if (!shouldShowAd()) return@launch

            // 前回呼ばれた時から指定時間たってないと表示しない
            val isAllowedForPassedTime = !(interstitialAdLastShownDate != null &&
                ChronoUnit.MINUTES.between(interstitialAdLastShownDate,
                    LocalDateTime.now()) <= interstitialHiddenMinute)
            // forced skips the gap check. The last-shown time starts at companion creation, so the
            // first non-forced interstitial needs more than interstitialHiddenMinute whole minutes
            // after that, for example 6.
            if (!forced && !isAllowedForPassedTime) return@launch

            // ダイアログ表示
            val progressDialogFragment = ProgressMessageDialog(
                ResStringResource(R.string.dialog_interstitial_ad_waiting_title),
                ResStringResource(R.string.dialog_interstitial_ad_waiting_message))

            // The progress dialog stays up for 2 seconds before either network shows its ad.
            progressDialogFragment.show(fragmentManager, "ProgressMessageDialog")
            delay(2000)// 2秒待つ

            progressDialogFragment.dismiss()

            // Non-null because the LiveData starts true and only ever receives Booleans.
            if (!shouldUseAdmob.value!!) {
                // use imobile
                showIMobileInterstitial(activity, fragmentManager)
                return@launch
            }
            // A null ad ends silently. Only a shown, non-forced AdMob interstitial restarts the
            // gap.
            if (interstitialAd == null){
                return@launch
            }
            interstitialAd.show(activity)
            if (!forced){

                interstitialAdLastShownDate = LocalDateTime.now()
            }
        }
    }

    fun doLoadRewardAd(context: Context,
                       which: AdUnitID.Reward,
                       callback: RewardedAdLoadCallback) {

        viewModelScope.launch {

            if (!shouldShowAd()) return@launch

            // Builds a new AdRequest each time, unlike interstitial loads, which reuse adRequest.
            RewardedAd.load(context.applicationContext,
                which.adUnitId,
                AdRequest.Builder().build(), callback)
        }
    }

    fun showRewardAd(activity: Activity,
                     fragmentManager: FragmentManager,
                     rewardAd: RewardedAd?,
                     fullScreenContentCallback: FullScreenContentCallback?,
                     rewardCallback: () -> Unit,
                     which: AdUnitID.Reward): Boolean {

        // Returns true once the dialog is shown, before the user chooses. False means no dialog
        // and no reward callback.
        if (!shouldShowAd()) return false

        // A test ad unit gets test suffixes joined directly onto the dialog title and message.
        val isTest = (rewardAd != null && rewardAd.adUnitId == AdUnitID.Reward.TEST.adUnitId)

        val title = when (isTest) {
            false -> {
                ResStringResource.create(which.title).getString(activity)
            }
            true -> {
                FormatStringResource.create("%s%s", activity.getString(which.title), activity.getString(R.string.reward_dialog_test_title)).getString(activity)
            }
        }

        val message = when (isTest) {
            false -> {
                ResStringResource.create(which.message).getString(activity)
            }
            true -> {
                FormatStringResource.create("%s%s", activity.getString(which.message), activity.getString(R.string.reward_dialog_test_message)).getString(activity)
            }
        }

        AdRewardDialogFragment.newInstance(title, message, object : AdRewardDialogFragment.Callback {
            override fun onDialogGetRewardSelected() {
                // rewardCallback runs when AdMob reports the earned reward, when i-mobile closes
                // its ad, or at once when no AdMob ad was loaded.
                when (shouldUseAdmob.value!!) {
                    true -> {
                        if (rewardAd == null) {
                            rewardCallback()
                            // This early return skips setting isWatchedRewardAd.
                            return
                        } else {
                            // Set before show so the caller's callback receives this showing's
                            // full-screen events.
                            rewardAd.fullScreenContentCallback = fullScreenContentCallback
                            rewardAd.show(activity) {
                                rewardCallback()
                            }
                        }
                    }
                    false -> {
                        showIMobileReward(activity, rewardCallback)
                    }
                }
                // 広告みた状態にしとく
                isWatchedRewardAd = true
            }
        }).show(fragmentManager, "AdRewardDialogFragment")

        return true
    }

    // -------------------------------------------- ad helper
    fun shouldShowInterstitialOnVersusHome(): Boolean {
        if (!shouldShowAd()) {
            return false
        }
        if (isAlreadyWatchedVersusHomeInterstitialAd) {
            return false
        }
        // Throws if the field info LiveData has no value yet. Returns true, for example, for SOUTH
        // or WEST with kyoku 1, and false for EAST with kyoku 1 or SOUTH with kyoku 2.
        val field = currentInfoRepository.fetchFieldInfo().value!!
        return (field.direction == Direction.SOUTH || field.direction == Direction.WEST) && field.kyoku == 1
    }

    var isWatchedRewardAd = false
    /**
     * Only read in this class, so callers must set it to stop the versus-home interstitial.
     */
    var isAlreadyWatchedVersusHomeInterstitialAd = false

    private fun showIMobileInterstitial(activity: Activity, fragmentManager: FragmentManager) {

        // Repeats the caller's network check, so a direct call while AdMob is chosen does nothing.
        if(shouldUseAdmob.value!!) {

            debugPrint("should use admob!")
            return
        }
        ImobileSdkAd.showAd(activity, "YOUR_IMOBILE_SPOT_ID")
    }

    private fun showIMobileReward(activity: Activity, rewardCallback: () -> Unit) {

        ImobileSdkAd.setImobileSdkAdListener("YOUR_IMOBILE_SPOT_ID", object : ImobileSdkAdListener() {
            override fun onAdCloseCompleted() {
                super.onAdCloseCompleted()
                // rewardCallback fires when the ad closes, not when a view completes.
                rewardCallback()

                // remove myself
                ImobileSdkAd.setImobileSdkAdListener("YOUR_IMOBILE_SPOT_ID", object : ImobileSdkAdListener() {

                })
            }
        })
        ImobileSdkAd.showAd(activity, "YOUR_IMOBILE_SPOT_ID")

        // 広告みた状態にしとく
        isWatchedRewardAd = true
    }
}
