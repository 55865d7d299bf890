/*
 * Shows one seat's score board and turns its button presses into calls on the shared
 * `VersusHomeViewModel`. The init block inflates the layout, looks up the child views and installs
 * the listeners. Each listener fetches the current `Player` for the stored `SeatPosition` from the
 * view model at tap time. For this reason, `setSeatPosition` and `setViewModel` must be called
 * before any tap has an effect, and until then taps do nothing. Taps on the board itself go to the
 * optional `Callback`.
 */
package milafen.hakka.calculator1.mahjong.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewPlayerScoreBoardBinding
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel

/**
 * All three constructors end up in this primary constructor, so the init block runs whichever one
 * is used.
 */
class ScoreBoardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var binding: ViewPlayerScoreBoardBinding

    /**
     * Which seat's player the listeners look up. It stays `BOTTOM` until `setSeatPosition` is
     * called.
     */
    private var seatPosition: SeatPosition = SeatPosition.BOTTOM

    private lateinit var furoBtn: ImageButton
    private lateinit var reachBtn: ImageButton
    private lateinit var diffBtn: ImageButton
    private lateinit var yakitoriBadge: ImageView
    private lateinit var waremeBadge: ImageView
    private lateinit var directionLabel: TextView
    private lateinit var name: TextView
    private lateinit var score: TextView
    private lateinit var chipNum: TextView
    private lateinit var chipTitle: TextView
    private lateinit var chipParent: ConstraintLayout

    private var viewModel: VersusHomeViewModel? = null
    var callback: Callback? = null

    /**
     * The order matters: `findViewById` in `bindViews` only finds children after the layout has
     * been inflated into this view.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_player_score_board, this, true)
        bindViews()
        setBtnListener()
    }

    interface Callback {
        fun onScoreBoardTapBoardRoot(player: Player)
    }


    /**
     * Updates both the seat used for listener lookups and the bound `seatPos` that the layout
     * uses.
     */
    fun setSeatPosition(position: SeatPosition) {
        this.seatPosition = position
        binding.seatPos = position
    }

    /**
     * The view model is stored twice: in the binding for layout expressions, and in a field for
     * the click handlers.
     */
    fun setViewModel(viewModel: VersusHomeViewModel) {
        binding.viewModel = viewModel
        this.viewModel = viewModel
    }

    /**
     * Gives the binding a lifecycle owner.
     */
    fun setLifeCycle(lifeCycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifeCycleOwner
    }

    private fun bindViews() {
        furoBtn = findViewById(R.id.furoBtnOnScoreBoard)
        reachBtn = findViewById(R.id.reachBtnOnScoreBoard)
        diffBtn = findViewById(R.id.diffBtnOnScoreBoard)
        yakitoriBadge = findViewById(R.id.yakitoriTextViewOnScoreBoard)
        waremeBadge = findViewById(R.id.waremeTextViewOnScoreBoard)
        directionLabel = findViewById(R.id.directionTextViewOnScoreBoard)
        name = findViewById(R.id.nameTextViewOnScoreBoard)
        score = findViewById(R.id.scoreTextViewOnScoreBoard)
        chipNum = findViewById(R.id.chipNumTextViewOnScoreBoard)
        chipTitle = findViewById(R.id.chipTitleTextViewOnScoreBoard)
        chipParent = findViewById(R.id.chipParentLayoutOnScoreBoard)
    }

    /**
     * Each handler reads the player's LiveData value at tap time. If the view model or the value
     * is null, the tap is ignored.
     */
    private fun setBtnListener() {

        binding.reachBtnOnScoreBoard.setOnClickListener {
            // Acts as a toggle: a player who is already in reach gets the un-reach call, and any
            // other player gets the reach call.
            viewModel?.getPlayerLiveData(seatPosition)?.value?.also { p ->
                when (p.isReach) {
                    true -> viewModel?.onUnReachButtonClicked(p)
                    false -> viewModel?.onReachButtonClicked(p)
                }
            }
        }

        binding.furoBtnOnScoreBoard.setOnClickListener {
            viewModel?.getPlayerLiveData(seatPosition)?.value?.also { p ->
                when (p.isFuro) {
                    true -> viewModel?.onUnFuroButtonClicked(p)
                    false -> viewModel?.onFuroButtonClicked(p)
                }
            }
        }

        // Works as a press-and-hold: pressing down starts score-diff mode for this player, and
        // lifting or cancelling ends it.
        binding.diffBtnOnScoreBoard.setOnTouchListener { v, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    viewModel?.getPlayerLiveData(seatPosition)?.value?.also { p ->
                        viewModel?.onStartScoreDiffMode(p)
                    }
                    true
                }
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    // The end call takes no player, but it is still skipped when no player value
                    // is available.
                    viewModel?.getPlayerLiveData(seatPosition)?.value?.also { p ->
                        viewModel?.onEndScoreDiffMode()
                    }
                    true
                }
            else -> {
                    // Every touch event is consumed, so this button never produces a regular
                    // click.
                    true
                }
            }
        }

        binding.scoreBoardView.setOnClickListener {
            // Hands the tapped seat's player to the callback, if one is set.
            viewModel?.getPlayerLiveData(seatPosition)?.value?.also { p ->
                callback?.onScoreBoardTapBoardRoot(p)
            }
        }

    }
}
