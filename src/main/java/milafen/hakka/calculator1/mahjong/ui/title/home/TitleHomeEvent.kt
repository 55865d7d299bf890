/*
 * Events from the title home screen: show a toast, report an error, or start a game.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home

import milafen.hakka.calculator1.mahjong.util.StringResource

sealed class TitleHomeEvent {
    class ShowToast( val message : StringResource ) : TitleHomeEvent()
    class Error( val message : StringResource ) : TitleHomeEvent()
    object GameStart : TitleHomeEvent()
}
