package milafen.hakka.calculator1.mahjong.model.manager
