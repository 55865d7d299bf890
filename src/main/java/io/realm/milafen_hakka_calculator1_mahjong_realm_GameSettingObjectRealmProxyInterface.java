/*
 * Holds a Realm-managed rule set as plain fields: string keys that pick among options, integer
 * amounts, rates and thresholds, boolean switches, and one link to an UmaPointArrayObject. Every
 * field has exactly one getter and one matching setter. No collection fields exist. GameObject,
 * PreferenceObject and RealmMySetting each reach this object through a link of their own.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.UmaPointArrayObject;

public interface milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface {
    public String realmGet$id();
    /**
     * Each field ending in Id stores a string key naming a chosen option, not the option's numeric
     * value. Any arithmetic must map the key to a value elsewhere first.
     */
    public String realmGet$gameLengthId();
    public String realmGet$umaPointId();
    /**
     * The uma values live in a separate linked object rather than inline. Changing which object
     * this points at changes the uma this setting reports.
     */
    public UmaPointArrayObject realmGet$umaPointArray();
    public String realmGet$scoreRoundingId();
    public String realmGet$sameScoreRankId();
    public String realmGet$ryukyokuHonbaProcessId();
    public String realmGet$multiRonHonbaPayeeId();
    public String realmGet$chipUnitId();
    public String realmGet$reachGetId();
    public String realmGet$tsumozonTypeId();
    public int realmGet$returnScore();
    /**
     * GameObject also stores its own startScore. That value and this one are separate fields, so
     * the two can differ.
     */
    public int realmGet$startScore();
    public int realmGet$startChipNum();
    public int realmGet$hakoshitaBonusPoint();
    public int realmGet$waremeMultiple();
    public int realmGet$honbaScore();
    public int realmGet$notenScore();
    public int realmGet$pointRate();
    public int realmGet$chipRate();
    public int realmGet$yakitoriScore();
    public String realmGet$yakitoriUnitId();
    public String realmGet$yakitoriPayeeId();
    public boolean realmGet$validNishi();
    public int realmGet$nishiThreshold();
    /**
     * Unlike the boolean valid switches around it, this field is a string key, not a flag.
     */
    public String realmGet$validOyaNagareId();
    public boolean realmGet$validHakoshitaEnd();
    public boolean realmGet$validHakoshitaReach();
    public boolean realmGet$validBetting();
    public void realmSet$id(String value);
    public void realmSet$gameLengthId(String value);
    public void realmSet$umaPointId(String value);
    public void realmSet$umaPointArray(UmaPointArrayObject value);
    public void realmSet$scoreRoundingId(String value);
    public void realmSet$sameScoreRankId(String value);
    public void realmSet$ryukyokuHonbaProcessId(String value);
    public void realmSet$multiRonHonbaPayeeId(String value);
    public void realmSet$chipUnitId(String value);
    public void realmSet$reachGetId(String value);
    public void realmSet$tsumozonTypeId(String value);
    public void realmSet$returnScore(int value);
    public void realmSet$startScore(int value);
    public void realmSet$startChipNum(int value);
    public void realmSet$hakoshitaBonusPoint(int value);
    public void realmSet$waremeMultiple(int value);
    public void realmSet$honbaScore(int value);
    public void realmSet$notenScore(int value);
    public void realmSet$pointRate(int value);
    public void realmSet$chipRate(int value);
    public void realmSet$yakitoriScore(int value);
    public void realmSet$yakitoriUnitId(String value);
    public void realmSet$yakitoriPayeeId(String value);
    public void realmSet$validNishi(boolean value);
    public void realmSet$nishiThreshold(int value);
    public void realmSet$validOyaNagareId(String value);
    public void realmSet$validHakoshitaEnd(boolean value);
    public void realmSet$validHakoshitaReach(boolean value);
    public void realmSet$validBetting(boolean value);
}
