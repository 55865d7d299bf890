/*
 * Holds a list of Double points with an optional annotation and StringResource labels for the x
 * axis.
 */
package milafen.hakka.calculator1.mahjong.entity

import milafen.hakka.calculator1.mahjong.util.StringResource

data class GraphData(var dataAnnotation: StringResource?, var points: MutableList<Double>, var xLabelAnnotations: MutableList<StringResource>)
