/*
 * One-shot events the name list screen reacts to, such as dialogs carrying a message or player
 * names, and a reload request.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList

import milafen.hakka.calculator1.mahjong.util.StringResource

sealed class NameListEvent {
    class ShowSuccessDialog(val message: StringResource) : NameListEvent()     // 成功
    class ShowErrorDialog(val message: StringResource) : NameListEvent()       // エラー
    class ShowRestorePlayerDialog(val name: String) : NameListEvent()   // プレイヤーを復元しますか？とのDialogFragment
    class ShowMergePlayerDialog(val fromName: String, val toName: String) : NameListEvent()  // 名前をあわせる DialogFragment
    /**
     * An object, since a reload needs no data.
     */
    object ReloadFirstPage : NameListEvent()                           // 1ページ目を再読み込み
}
