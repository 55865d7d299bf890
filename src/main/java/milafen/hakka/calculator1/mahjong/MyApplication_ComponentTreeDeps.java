/*
 * Declares an empty final class that carries no state or behavior.
 */
package milafen.hakka.calculator1.mahjong;

public final class MyApplication_ComponentTreeDeps {
}
