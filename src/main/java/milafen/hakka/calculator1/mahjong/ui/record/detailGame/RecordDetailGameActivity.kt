/*
 * Shows the detail screen for one recorded game and reports store and purchase events from a store
 * view model as toasts or dialogs. Callers build the launch intent with newIntent, which packs a
 * search condition and a game as parcelable extras. onCreate reads both back, adds the detail
 * fragment on first creation only, and then starts observing store events. If either extra is
 * missing, onCreate returns early, so neither the fragment nor the store observer is set up.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.imobile.sdkads.android.ImobileSdkAd
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.showToast
import milafen.hakka.calculator1.mahjong.databinding.ActivityRecordGameDetailBinding
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel
import milafen.hakka.calculator1.mahjong.util.ResStringResource

@AndroidEntryPoint
class RecordDetailGameActivity : Hilt_RecordDetailGameActivity() {

    /**
     * Created through viewModels(), so it is scoped to this activity and is kept across
     * configuration changes.
     */
    private val storeViewModel: StoreHomeViewModel by viewModels()

    private var _binding: ActivityRecordGameDetailBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate assigns _binding, or after an early
     * return left it null.
     */
    private val binding: ActivityRecordGameDetailBinding
        get() = checkNotNull(_binding)

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        setContentView(R.layout.activity_record_game_detail)
        val binding =
            DataBindingUtil.setContentView<ActivityRecordGameDetailBinding>(this, R.layout.activity_record_game_detail) ?: return
        _binding = binding

        // A missing extra ends onCreate here, leaving the container empty and skipping
        // setStoreEventObserver.
        val gameRecord = intent?.getParcelableExtra<GameObject>(KEY_GAME_RECORD_DETAIL) ?: return
        val searchCondition = intent?.getParcelableExtra<RecordSearchCondition>(KEY_CONDITION) ?: return

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a duplicate in the same container.
        if (savedInstanceState == null) {
            val fragment = RecordDetailGameFragment.newInstance(searchCondition, gameRecord)
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_record_game_fragment_container, fragment, "RecordDetailGameFragment")
                .commit()
        }

        // Registered with this activity as lifecycle owner, so events are delivered only while it
        // is at least started.
        setStoreEventObserver()
    }

    override fun onDestroy() {
        ImobileSdkAd.activityDestory()
        super.onDestroy()
    }

    private fun setStoreEventObserver() {
        storeViewModel.event.observe(this) {
            // A null result means the event was already consumed, so a re-delivered value after
            // recreation does not show a toast or dialog twice.
            when (val event = it.contentIfNotHandled) {
                null -> Unit // an event already handled
                is StoreHomeViewModel.StoreHomeEvent.DidLoadStoreProducts -> {
                    // 何も処理しない
                }
                is StoreHomeViewModel.StoreHomeEvent.FailureToLoadProducts -> {
                    showToast(getString(R.string.in_app_purchase_store_disconnect_message))
                }
                is StoreHomeViewModel.StoreHomeEvent.FailureToPurchase -> {
                    // Shows the billing error's debug text directly rather than a string resource.
                    showToast(event.error.debugMessage)
                }
                is StoreHomeViewModel.StoreHomeEvent.ShowMessage -> {
                    val dialogFragment = SimpleDialogFragment(
                        title = event.title,
                        message = event.message,
                    )
                    dialogFragment.show(supportFragmentManager, "SimpleDialogFragment")
                }
                is StoreHomeViewModel.StoreHomeEvent.ShowToast -> {
                    showToast(event.message.getString(this))
                }
                is StoreHomeViewModel.StoreHomeEvent.SuccessToPurchase -> {
                    showToast(event.message.getString(this))
                }
                is StoreHomeViewModel.StoreHomeEvent.SuccessToRetrievePurchases -> {
                    // Purchases with skus [a] and [b, c] flatten to three skus, each mapped to an
                    // item and its name wrapped in 「」. The resulting list of three lines is passed
                    // as the message's format argument.
                    val skuDetailLines = event.items.flatMap { purchase -> purchase.skus }
                        .map { sku -> PurchasableItem.fromSku(sku) }
                        .map { item -> "「${item.name}」" }

                    val dialogFragment = SimpleDialogFragment(
                        title = ResStringResource.create(R.string.store_success_to_retrieve_title),
                        message = ResStringResource.create(R.string.store_success_to_retrieve_message, skuDetailLines),
                    )
                    dialogFragment.show(supportFragmentManager, "SimpleDialogFragment")
                }
            }
        }
    }

    companion object {
        private const val KEY_GAME_RECORD_DETAIL = "key_game_record_detail"
        private const val KEY_CONDITION = "key_condition"

        /**
         * Both extras are required by onCreate, so this is the supported way to start the
         * activity.
         */
        @JvmStatic
        fun newIntent(context: Context, condition: RecordSearchCondition, game: GameObject): Intent {
            return Intent(context, RecordDetailGameActivity::class.java).apply {
                putExtra(KEY_CONDITION, condition)
                putExtra(KEY_GAME_RECORD_DETAIL, game)
            }
        }
    }
}
