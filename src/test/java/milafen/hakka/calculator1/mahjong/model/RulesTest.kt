package milafen.hakka.calculator1.mahjong.model

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.GameResult
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraRateData
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.extension.toStringWithPlusMinus
import milafen.hakka.calculator1.mahjong.model.manager.GameManager
import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder
import milafen.hakka.calculator1.mahjong.model.manager.GameResultCalculator
import milafen.hakka.calculator1.mahjong.model.manager.HonbaProgressType
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.MultiRonHonbaPayee
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SameScoreRank
import milafen.hakka.calculator1.mahjong.myEnum.forRule.TsumozonType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.UmaPoint
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.GameDetailResultCalculateRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetViewModel.VersusMultiHoraSetEvent.FinishCalculatedAOChanges
import milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet.VersusSingleHoraSetViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet.VersusSingleHoraSetViewModel.VersusSingleHoraSetEvent.FinishCalcAOChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The rules the jobs rest on, through the app's own Hilt-injected classes. Default rules:
 * start 25000, return 30000, honba 300, noten penalty 3000, uma 5-10, scores rounded to the
 * thousand (四捨五入), kyotaku to the winner. P1 starts as the dealer (East), then P2, P3, P4.
 */
class RulesTest : AppTest() {

    private lateinit var activity: TitleActivity

    @Before
    fun start() {
        // The game's sounds: the device's media player is given the app's sound files.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        activity = startApp()
    }

    /** The app's instance of [T], as the Hilt singleton component hands it to the screens. */
    private inline fun <reified T> injected(): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.declaredFields.first {
            Provider::class.java.isAssignableFrom(it.type) &&
                (it.genericType as? ParameterizedType)?.actualTypeArguments?.single() == T::class.java
        }
        field.isAccessible = true
        return (field.get(component) as Provider<*>).get() as T
    }

    /** Runs [block] off the main thread, as the view models do, while the main thread posts the state. */
    private fun <T> app(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.Default) { block() }
        waitUntil { job.isCompleted }
        return runBlocking { job.await() }
    }

    private val players: List<Player> get() = injected<CurrentInfoRepository>().fetchParticipants().value!!
    private fun p(name: String) = players.single { it.name == name }
    private fun moved(changes: List<AOChange>) = changes.filter { it.movedScore != 0 }.associate { it.player.name to it.movedScore }

    /** East 1 ends in a draw with the dealer P1 and P2 tenpai; the dealer repeats with one honba; P2 reaches. */
    private fun startGameToEast1Honba1WithP2Reached() {
        assertTrue(app { injected<GameManager>().startGame(GameType.NORMAL_GAME) } is Resource.Success)
        val tenpai = listOf(p("P1"), p("P2"))
        app {
            injected<ParticipantManager>().reflectAOChange(injected<ScoreCalcHelper>().calcRyukyokuScore(tenpai))
            injected<GameManager>().progressWhenSomeoneTenpai(tenpai, true, HonbaProgressType.INCREASE)
        }
        app { injected<ParticipantManager>().reach(p("P2")) }
        val field = injected<CurrentInfoRepository>().fetchFieldInfo().value!!
        assertEquals(listOf(1, 1), listOf(field.honba, field.kyotaku))
    }

    /** The score moves of a win, honba and kyotaku included, as the win dialog computes them. */
    private fun changesOf(hora: Hora): List<AOChange> {
        val vm = ViewModelProvider(activity)[VersusSingleHoraSetViewModel::class.java]
        val before = vm.event.value
        vm.calcAOChangeOf(hora)
        waitUntil { vm.event.value !== before }
        return (vm.event.value!!.contentIfNotHandled as FinishCalcAOChange).changes
    }

    private fun ron(winner: String, from: String, han: Han, fu: Fu?, chip: Int = 0) =
        Hora(isTsumo = false, hora = p(winner), hoju = p(from), han = han, fu = fu, chip = chip)

    private fun tsumo(winner: String, han: Han, fu: Fu?) = Hora(isTsumo = true, hora = p(winner), han = han, fu = fu)

    /**
     * A whole game: the draw and P2's reach above, P2 wins 3 han 30 fu from P3 (with [chip] chips),
     * East 2 starts, P4 reaches, and the game ends as the Versus screen ends it. Returns the stored results.
     */
    private fun playGame(chip: Int = 0): Map<String, GameResult> {
        startGameToEast1Honba1WithP2Reached()
        val win = ron("P2", "P3", Han.HAN3, Fu.FU30, chip)
        val changes = changesOf(win)
        app {
            injected<ParticipantManager>().reflectAOChange(changes)
            injected<GameManager>().progressWhenSomeoneHora(listOf(win))
        }
        app { injected<ParticipantManager>().reach(p("P4")) }
        val gameId = injected<CurrentInfoRepository>().fetchCurrentGame().value!!.id
        app {
            injected<ParticipantManager>().moveLeftScoreAndChipToTopPlayer()
            injected<GameRecorder>().removeInvalidRecord()
            val results = injected<GameResultCalculator>().calculateResults(gameId) as Resource.Success
            assertTrue(injected<GameRepository>().createResults(results.data!!, gameId) is Resource.Success)
        }
        // Once stored, the results are read back from the store.
        val stored = app { injected<GameResultCalculator>().calculateResults(gameId) } as Resource.Success
        return stored.data!!.associate { it.name to it.gameResult!! }
    }

    @Test
    fun extraRoundsPassTheDealAndTheFieldWindGoesOnToNorth() {
        // 3 players, east only with the extra round on (threshold 40000); every hand a draw with
        // nobody tenpai, so the top stays at 30000.
        activity.findViewById<TabLayout>(R.id.modeTab).getTabAt(1)!!.select()
        idle()
        runBlocking { injected<PreferenceRepository>().updateRule(RuleUpdateParams(validNishiIn = true)) }
        assertTrue(app { injected<GameManager>().startGame(GameType.NORMAL_GAME) } is Resource.Success)
        val hands = (1..9).map {
            app { injected<GameManager>().progressWhenSomeoneTenpai(emptyList(), false, HonbaProgressType.INCREASE) }
            val field = injected<CurrentInfoRepository>().fetchFieldInfo().value!!
            "${field.direction.realmStr}${field.kyoku} ${players.single { it.isParent }.name}"
        }
        assertEquals(listOf("東2 P2", "東3 P3", "南1 P1", "南2 P2", "南3 P3", "西1 P1", "西2 P2", "西3 P3", "北1 P1"), hands)
    }

    @Test
    fun drawPaysTheNotenPenaltyToTheTenpaiPlayers() {
        val helper = injected<ScoreCalcHelper>()
        fun draw(vararg tenpai: String) = moved(helper.calcRyukyokuScore(tenpai.map { p(it) }))
        assertEquals(mapOf("P1" to 3000, "P2" to -1000, "P3" to -1000, "P4" to -1000), draw("P1"))
        assertEquals(mapOf("P1" to 1500, "P2" to 1500, "P3" to -1500, "P4" to -1500), draw("P1", "P2"))
        assertEquals(mapOf("P1" to 1000, "P2" to 1000, "P3" to 1000, "P4" to -3000), draw("P1", "P2", "P3"))
        // Nobody pays when nobody or everybody is tenpai.
        assertEquals(emptyMap<String, Int>(), draw())
        assertEquals(emptyMap<String, Int>(), draw("P1", "P2", "P3", "P4"))
    }

    @Test
    fun winsPayTheScoreHonbaAndKyotakuToTheWinner() {
        startGameToEast1Honba1WithP2Reached()
        // Non-dealer ron, 3 han 30 fu: 30*2^5*4 = 3840 -> 3900, +300 honba, +1000 kyotaku.
        assertEquals(mapOf("P2" to 5200, "P3" to -4200), moved(changesOf(ron("P2", "P3", Han.HAN3, Fu.FU30))))
        // Dealer ron, 1 han 40 fu: 40*2^3*6 = 1920 -> 2000.
        assertEquals(mapOf("P1" to 3300, "P4" to -2300), moved(changesOf(ron("P1", "P4", Han.HAN1, Fu.FU40))))
        // Non-dealer tsumo, 1 han 30 fu: children 240 -> 300, dealer 480 -> 500, 100 honba from each.
        assertEquals(mapOf("P3" to 2400, "P1" to -600, "P2" to -400, "P4" to -400),
            moved(changesOf(tsumo("P3", Han.HAN1, Fu.FU30))))
        // Dealer tsumo, mangan without fu: 4000 from each child.
        assertEquals(mapOf("P1" to 13300, "P2" to -4100, "P3" to -4100, "P4" to -4100),
            moved(changesOf(tsumo("P1", Han.MANGAN, null))))
    }

    @Test
    fun endOfGameResultsWithUmaOkaAndRounding() {
        val results = playGame()
        // P1 26500, P2 25500 + 5200 + P4's leftover reach stick 1000 = 31700, P3 23500 - 4200, P4 22500.
        assertEquals(mapOf("P1" to 26500, "P2" to 31700, "P3" to 19300, "P4" to 22500), results.mapValues { it.value.score })
        assertEquals(mapOf("P1" to 2, "P2" to 1, "P3" to 4, "P4" to 3), results.mapValues { it.value.rank })
        assertEquals(mapOf("P1" to 5.0, "P2" to 10.0, "P3" to -10.0, "P4" to -5.0), results.mapValues { it.value.umaPoint })
        assertEquals(mapOf("P1" to 0.0, "P2" to 20.0, "P3" to 0.0, "P4" to 0.0), results.mapValues { it.value.okaPoint })
        // Thousands rounded half up less the return 30: 26.5 -> -3, 31.7 -> 2, 19.3 -> -11, 22.5 -> -7.
        assertEquals(mapOf("P1" to -3.0, "P2" to 2.0, "P3" to -11.0, "P4" to -7.0), results.mapValues { it.value.scorePoint })
        // The top takes what the others lose: -(2 - 21 - 12) = 31.
        assertEquals(mapOf("P1" to 2.0, "P2" to 31.0, "P3" to -21.0, "P4" to -12.0), results.mapValues { it.value.totalPoint })
    }

    @Test
    fun chipsCountAsPointsUnderAScoreChipRule() {
        // The betting settings are reached by their purchase, which the test sets here.
        runBlocking {
            injected<PreferenceRepository>().purchase(PurchasableItem.BETTING)
            injected<PreferenceRepository>().updateRule(RuleUpdateParams(chipUnit = ChipUnit.SCORE, chipRate = 1000))
        }
        val results = playGame(chip = 2)
        assertEquals(mapOf("P1" to 20, "P2" to 22, "P3" to 18, "P4" to 20), results.mapValues { it.value.chip })
        // 2 chips above or below the starting 20, at 1000 a chip: 2 points.
        assertEquals(mapOf("P1" to 0.0, "P2" to 2.0, "P3" to -2.0, "P4" to 0.0), results.mapValues { it.value.chipPoint })
        assertEquals(mapOf("P1" to 2.0, "P2" to 33.0, "P3" to -23.0, "P4" to -12.0), results.mapValues { it.value.totalPoint })
    }

    @Test
    fun horaRateOfAFinishedGame() {
        playGame()
        val rate = app {
            injected<GameDetailResultCalculateRepository>().calculateResultDetail(GameSearchParams(), listOf(p("P2").realmId),
                ResultPlayerDetailItem.HORA_RATE, GameDetailResultCalculator.ParentCondition.COMMON)
        }
        // P2 won one of the game's two hands; East 2, ended before it was played, is not counted.
        assertEquals(listOf(HoraRateData(1, 2)), rate)
        assertEquals(50.0, rate.single().plotValue(), 0.0)
    }

    /** The summed score moves of the wins of one hand, as the several-wins screen computes them. */
    private fun multiChangesOf(vararg horas: Hora): Map<String, Int> {
        val vm = ViewModelProvider(activity)[VersusMultiHoraSetViewModel::class.java]
        repeat(vm.horas.value!!.size) { vm.deleteHora(0) }
        horas.forEachIndexed { i, hora -> vm.postHora(i, hora) }
        val before = vm.event.value
        vm.calcAOChanges()
        waitUntil { vm.event.value !== before }
        val changes = (vm.event.value!!.contentIfNotHandled as FinishCalculatedAOChanges).changes
        return changes.groupingBy { it.player.name }.fold(0) { sum, it -> sum + it.movedScore }.filterValues { it != 0 }
    }

    @Test
    fun honbaOfSeveralWinsAndPaoWins() {
        runBlocking {
            injected<PreferenceRepository>().updateRule(RuleUpdateParams(multiRonHonbaPayee = MultiRonHonbaPayee.ATAMA_HANE, waremeMultiple = 2))
        }
        assertTrue(app { injected<GameManager>().startGame(GameType.NORMAL_GAME) } is Resource.Success)
        // Under a wareme rule, P2's yakuman tsumo with P3 liable: P3 pays it all (nobody sits at the wareme).
        val pao = Hora(isTsumo = true, hora = p("P2"), han = Han.YAKUMAN, paoPlayer = p("P3"))
        assertEquals(mapOf("P2" to 32000, "P3" to -32000), multiChangesOf(pao))
        // East 1 ends in a draw with only P2 tenpai: East 2, 1 honba; P4, who started North, now sits West.
        app {
            injected<ParticipantManager>().reflectAOChange(injected<ScoreCalcHelper>().calcRyukyokuScore(listOf(p("P2"))))
            injected<GameManager>().progressWhenSomeoneTenpai(listOf(p("P2")), false, HonbaProgressType.INCREASE)
        }
        // P1 (1000) and P3 (8000) ron P4: the honba goes to P1, the first after P4, and P4 pays it once.
        assertEquals(mapOf("P1" to 1300, "P3" to 8000, "P4" to -9300),
            multiChangesOf(ron("P1", "P4", Han.HAN1, Fu.FU30), ron("P3", "P4", Han.MANGAN, null)))
        // P3's yakuman with P1 liable, at 1 honba: on tsumo P1 pays the whole honba, on ron P1 and the discarder P4 half each.
        assertEquals(mapOf("P1" to -32300, "P3" to 32300), multiChangesOf(Hora(isTsumo = true, hora = p("P3"), han = Han.YAKUMAN, paoPlayer = p("P1"))))
        assertEquals(mapOf("P1" to -16150, "P3" to 32300, "P4" to -16150),
            multiChangesOf(ron("P3", "P4", Han.YAKUMAN, null).apply { paoPlayer = p("P1") }))
    }

    /** The uma of each player when the game is ended at East 1, 1 honba, with P2's reach stick left to the top. */
    private fun umaOfAGameEndedAtEast1Honba1(): Map<String, Double> {
        startGameToEast1Honba1WithP2Reached()
        val gameId = injected<CurrentInfoRepository>().fetchCurrentGame().value!!.id
        val results = app {
            injected<ParticipantManager>().moveLeftScoreAndChipToTopPlayer()
            injected<GameResultCalculator>().calculateResults(gameId)
        } as Resource.Success
        return results.data!!.associate { it.name to it.gameResult!!.umaPoint }
    }

    @Test
    fun lastTwentyUmaIsPaidByEachTiedLast() {
        runBlocking {
            injected<PreferenceRepository>().updateRule(RuleUpdateParams(umaPoint = UmaPoint.LAST_TWENTY, sameScoreRank = SameScoreRank.SAME))
        }
        // The custom uma fields start from the chosen uma's numbers.
        assertEquals(listOf(20, 0, 0, -20), ViewModelProvider(activity)[SettingDetailViewModel::class.java].getCurrentCustomUma())
        // P1 26500 + P2's stick, P2 25500, P3 and P4 23500: ranks 1, 2, 3, 3.
        assertEquals(mapOf("P1" to 40.0, "P2" to 0.0, "P3" to -20.0, "P4" to -20.0), umaOfAGameEndedAtEast1Honba1())
    }

    @Test
    fun underReturnUmaIsPaidToTheTopByTheOthersBelowTheReturn() {
        runBlocking { injected<PreferenceRepository>().updateRule(RuleUpdateParams(umaPoint = UmaPoint.TEN_UNDER_RETURN)) }
        // Everybody ends below the return of 30000, the top P1 too: the three others pay him 10 each.
        assertEquals(mapOf("P1" to 30.0, "P2" to -10.0, "P3" to -10.0, "P4" to -10.0), umaOfAGameEndedAtEast1Honba1())
    }

    @Test
    fun threePlayerChildTsumoOf110FuWithoutTsumoLoss() {
        activity.findViewById<TabLayout>(R.id.modeTab).getTabAt(1)!!.select()
        idle()
        runBlocking { injected<PreferenceRepository>().updateRule(RuleUpdateParams(tsumozonType = TsumozonType.NONE)) }
        assertTrue(app { injected<GameManager>().startGame(GameType.NORMAL_GAME) } is Resource.Success)
        // 110 fu 1 han: 900/1800 with four players, plus half of the missing North's share each, rounded up.
        assertEquals(mapOf("P2" to 3700, "P1" to -2300, "P3" to -1400), moved(changesOf(tsumo("P2", Han.HAN1, Fu.FU110))))
    }

    @Test
    fun figuresAreRoundedInALocaleWithADecimalComma() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("2,333", (7.0 / 3).toString(3))
            assertEquals("+2,3", (7.0 / 3).toStringWithPlusMinus(1))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
