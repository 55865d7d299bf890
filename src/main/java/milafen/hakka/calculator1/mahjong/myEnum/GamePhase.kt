/*
 * Game phase values only, with no behaviour attached to them.
 */
package milafen.hakka.calculator1.mahjong.myEnum

enum class GamePhase {
    PROGRESS, // 対局中
    END,
    HAKOSHITA_END, // 箱下などで半荘終了条件を満たしているときの確認フェーズ
    AGARIYAME,
    OYANAGARE_CHECK;
}
