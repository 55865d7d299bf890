/*
 * Holds a section index and a row position inside that section.
 */
package milafen.hakka.calculator1.mahjong.util.adapter

data class IndexPath(var section: Int, var row: Int)
