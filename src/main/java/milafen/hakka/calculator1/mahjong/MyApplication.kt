/*
 * Sets up the app-wide SDKs once per process: Firebase, Realm, mobile ads, and i-mobile with test
 * mode off. The rewarded and interstitial ad slots live here so activities can share them.
 * setupRemoteConfig is called by an activity. It sets an hourly fetch interval and XML defaults,
 * then fetches and activates remote values. On success it pushes the AdMob share into
 * AdHelperViewModel and asks it to recalculate.
 */
package milafen.hakka.calculator1.mahjong

import android.app.Activity

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dagger.hilt.android.HiltAndroidApp

import io.realm.Realm

import jp.co.imobile.sdkads.android.ImobileSdkAd

import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import milafen.hakka.calculator1.mahjong.util.debugPrint

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    //ユーザーに報酬が与えられる広告
    var rewardedAd: RewardedAd? = null

    //各イベント間でユーザーに表示できるフルスクリーン広告
    var interstitialAd: InterstitialAd? = null

    override fun onCreate() {
        // FirebaseApp is initialized before super.onCreate(), so it already exists when the
        // generated Hilt base class does its own onCreate work.
        FirebaseApp.initializeApp(this)
        super.onCreate()

        Realm.init(this)
        MobileAds.initialize(applicationContext)

        //ImobileSdkAdの設定
        ImobileSdkAd.setTestMode(false)
    }

    fun setupRemoteConfig(activity: Activity){
        val remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // 60 * 60 = 3600 seconds, so any fetch within an hour of the last successful one is
            // served from the cached values.
            minimumFetchIntervalInSeconds = 60 * 60

        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        //この辺はpref(default_remote_config_value.xml)を参照して書いている
        //ファイルを直したら参照先も直しておこう
        remoteConfig.setDefaultsAsync(R.xml.default_remote_config_value)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    debugPrint("successfully updated")

                    //取得が成功したらなにかしらする
                    AdHelperViewModel.admobPercentage = Firebase.remoteConfig.getDouble("adShareAdmobPercentageForAndroid")
                    AdHelperViewModel.calcAgain()
                } else {
                    debugPrint("Config params failure to updated")
                }
            }
    }

}
