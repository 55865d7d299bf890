/*
 * Declares an empty public class that has no fields or methods.
 */
package milafen.hakka.calculator1.mahjong;

public class DataBindingTriggerClass {
}
