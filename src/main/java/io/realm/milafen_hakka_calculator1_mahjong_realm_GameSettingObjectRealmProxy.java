/*
 * Maps a GameSettingObject onto one row of a Realm table. Each realmGet$/realmSet$ pair reads or
 * writes a single column through the Row held in proxyState, using column keys that
 * GameSettingObjectColumnInfo looks up once by property name. The static methods bring objects
 * into the realm by several routes: JSON objects and JSON streams, copy/copyOrUpdate/update
 * through an OsObjectBuilder, and insert/insertOrUpdate through direct native table writes. Every
 * route is keyed on the string primary key id and hands the single umaPointArray link to the
 * UmaPointArrayObject proxy. Identity-keyed caches passed down through these calls let a source
 * object that is reached twice reuse the row made the first time. Proxies are only built while
 * BaseRealm.objectContext holds a realm, row and column info, which realm$injectObjectContext
 * copies into a ProxyState; createDetachedCopy goes the other way, producing plain unmanaged
 * objects down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import milafen.hakka.calculator1.mahjong.realm.GameSettingObject;
import milafen.hakka.calculator1.mahjong.realm.UmaPointArrayObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model, so a managed proxy can be handed out wherever a GameSettingObject is
 * expected. The interface supplies the realmGet$/realmSet$ accessors that the static helpers call
 * both on managed proxies and on plain unmanaged instances. Every override below replaces plain
 * field access with a read or write on the database row this proxy wraps.
 */
public class milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy extends GameSettingObject
    implements RealmObjectProxy, milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface {

  /**
   * Holds one native column key per persisted property, resolved by name when the instance is
   * built, so no accessor has to search the schema on each call. Every key field must be set both
   * in the schema constructor and in copy(ColumnInfo, ColumnInfo). A field missing from copy would
   * keep the long default of 0 in copied instances and point its accessors at the wrong column.
   */
  static final class GameSettingObjectColumnInfo extends ColumnInfo {
    /**
     * Key of the primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
     * insertOrUpdate all search this column with findFirstString to decide between reusing a row
     * and creating one.
     */
    long idColKey;
    /**
     * Keys from here on address ordinary columns. Their order follows the declaration order of the
     * expected schema, but the accessors rely only on the names, not on that order.
     */
    long gameLengthIdColKey;
    long startScoreColKey;
    long returnScoreColKey;
    long honbaScoreColKey;
    long notenScoreColKey;
    long validHakoshitaEndColKey;
    long hakoshitaBonusPointColKey;
    long validNishiColKey;
    long nishiThresholdColKey;
    long yakitoriUnitIdColKey;
    long yakitoriPayeeIdColKey;
    long yakitoriScoreColKey;
    long scoreRoundingIdColKey;
    long umaPointIdColKey;
    /**
     * Key of the only link column in this class. Unlike the others it is read with
     * isNullLink/getLink and written with setLink/nullifyLink, and it holds an object key from the
     * UmaPointArrayObject table, not a plain value.
     */
    long umaPointArrayColKey;
    long sameScoreRankIdColKey;
    long validBettingColKey;
    long startChipNumColKey;
    long chipRateColKey;
    long pointRateColKey;
    long validHakoshitaReachColKey;
    long validOyaNagareIdColKey;
    long multiRonHonbaPayeeIdColKey;
    long ryukyokuHonbaProcessIdColKey;
    long chipUnitIdColKey;
    long waremeMultipleColKey;
    long tsumozonTypeIdColKey;
    long reachGetIdColKey;

    GameSettingObjectColumnInfo(OsSchemaInfo schemaInfo) {
      // Sizes the details for 29 columns. That matches the number of addColumnDetails calls below
      // and the persisted-property count declared in createExpectedObjectSchemaInfo.
      super(29);
      // Fetches the stored schema by the internal class name, the same string ClassNameHelper
      // exposes. Each addColumnDetails call below records the Java field name and the stored
      // property name (identical here) and returns the resolved column key.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GameSettingObject");
      // If the stored schema lacks a property with this name, the lookup cannot produce a key. The
      // names here must therefore stay in step with the ones passed to addPersistedProperty.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.gameLengthIdColKey = addColumnDetails("gameLengthId", "gameLengthId", objectSchemaInfo);
      this.startScoreColKey = addColumnDetails("startScore", "startScore", objectSchemaInfo);
      this.returnScoreColKey = addColumnDetails("returnScore", "returnScore", objectSchemaInfo);
      this.honbaScoreColKey = addColumnDetails("honbaScore", "honbaScore", objectSchemaInfo);
      this.notenScoreColKey = addColumnDetails("notenScore", "notenScore", objectSchemaInfo);
      this.validHakoshitaEndColKey = addColumnDetails("validHakoshitaEnd", "validHakoshitaEnd", objectSchemaInfo);
      this.hakoshitaBonusPointColKey = addColumnDetails("hakoshitaBonusPoint", "hakoshitaBonusPoint", objectSchemaInfo);
      this.validNishiColKey = addColumnDetails("validNishi", "validNishi", objectSchemaInfo);
      this.nishiThresholdColKey = addColumnDetails("nishiThreshold", "nishiThreshold", objectSchemaInfo);
      this.yakitoriUnitIdColKey = addColumnDetails("yakitoriUnitId", "yakitoriUnitId", objectSchemaInfo);
      this.yakitoriPayeeIdColKey = addColumnDetails("yakitoriPayeeId", "yakitoriPayeeId", objectSchemaInfo);
      this.yakitoriScoreColKey = addColumnDetails("yakitoriScore", "yakitoriScore", objectSchemaInfo);
      this.scoreRoundingIdColKey = addColumnDetails("scoreRoundingId", "scoreRoundingId", objectSchemaInfo);
      this.umaPointIdColKey = addColumnDetails("umaPointId", "umaPointId", objectSchemaInfo);
      this.umaPointArrayColKey = addColumnDetails("umaPointArray", "umaPointArray", objectSchemaInfo);
      this.sameScoreRankIdColKey = addColumnDetails("sameScoreRankId", "sameScoreRankId", objectSchemaInfo);
      this.validBettingColKey = addColumnDetails("validBetting", "validBetting", objectSchemaInfo);
      this.startChipNumColKey = addColumnDetails("startChipNum", "startChipNum", objectSchemaInfo);
      this.chipRateColKey = addColumnDetails("chipRate", "chipRate", objectSchemaInfo);
      this.pointRateColKey = addColumnDetails("pointRate", "pointRate", objectSchemaInfo);
      this.validHakoshitaReachColKey = addColumnDetails("validHakoshitaReach", "validHakoshitaReach", objectSchemaInfo);
      this.validOyaNagareIdColKey = addColumnDetails("validOyaNagareId", "validOyaNagareId", objectSchemaInfo);
      this.multiRonHonbaPayeeIdColKey = addColumnDetails("multiRonHonbaPayeeId", "multiRonHonbaPayeeId", objectSchemaInfo);
      this.ryukyokuHonbaProcessIdColKey = addColumnDetails("ryukyokuHonbaProcessId", "ryukyokuHonbaProcessId", objectSchemaInfo);
      this.chipUnitIdColKey = addColumnDetails("chipUnitId", "chipUnitId", objectSchemaInfo);
      this.waremeMultipleColKey = addColumnDetails("waremeMultiple", "waremeMultiple", objectSchemaInfo);
      this.tsumozonTypeIdColKey = addColumnDetails("tsumozonTypeId", "tsumozonTypeId", objectSchemaInfo);
      this.reachGetIdColKey = addColumnDetails("reachGetId", "reachGetId", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info. The base constructor handles the shared bookkeeping
     * and the mutable flag, then the copy call transfers each of the 29 keys without consulting
     * the schema again.
     */
    GameSettingObjectColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Gives the base class an independent instance with the same keys, flagged mutable or not as
      // requested. The per-class key fields only come along because the constructor it calls runs
      // copy(src, this).
      return new GameSettingObjectColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments are cast to this class. Passing a ColumnInfo of another model fails here
      // with ClassCastException before any key is copied.
      final GameSettingObjectColumnInfo src = (GameSettingObjectColumnInfo) rawSrc;
      final GameSettingObjectColumnInfo dst = (GameSettingObjectColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.gameLengthIdColKey = src.gameLengthIdColKey;
      dst.startScoreColKey = src.startScoreColKey;
      dst.returnScoreColKey = src.returnScoreColKey;
      dst.honbaScoreColKey = src.honbaScoreColKey;
      dst.notenScoreColKey = src.notenScoreColKey;
      dst.validHakoshitaEndColKey = src.validHakoshitaEndColKey;
      dst.hakoshitaBonusPointColKey = src.hakoshitaBonusPointColKey;
      dst.validNishiColKey = src.validNishiColKey;
      dst.nishiThresholdColKey = src.nishiThresholdColKey;
      dst.yakitoriUnitIdColKey = src.yakitoriUnitIdColKey;
      dst.yakitoriPayeeIdColKey = src.yakitoriPayeeIdColKey;
      dst.yakitoriScoreColKey = src.yakitoriScoreColKey;
      dst.scoreRoundingIdColKey = src.scoreRoundingIdColKey;
      dst.umaPointIdColKey = src.umaPointIdColKey;
      // The link key is copied like the plain keys; it is the column the link accessors and the
      // builders use for umaPointArray.
      dst.umaPointArrayColKey = src.umaPointArrayColKey;
      dst.sameScoreRankIdColKey = src.sameScoreRankIdColKey;
      dst.validBettingColKey = src.validBettingColKey;
      dst.startChipNumColKey = src.startChipNumColKey;
      dst.chipRateColKey = src.chipRateColKey;
      dst.pointRateColKey = src.pointRateColKey;
      dst.validHakoshitaReachColKey = src.validHakoshitaReachColKey;
      dst.validOyaNagareIdColKey = src.validOyaNagareIdColKey;
      dst.multiRonHonbaPayeeIdColKey = src.multiRonHonbaPayeeIdColKey;
      dst.ryukyokuHonbaProcessIdColKey = src.ryukyokuHonbaProcessIdColKey;
      dst.chipUnitIdColKey = src.chipUnitIdColKey;
      dst.waremeMultipleColKey = src.waremeMultipleColKey;
      dst.tsumozonTypeIdColKey = src.tsumozonTypeIdColKey;
      dst.reachGetIdColKey = src.reachGetIdColKey;
    }
  }

  /**
   * Exposes the stored class name as a compile-time constant. It is the same string used for the
   * schema lookup, the schema builder and getSimpleClassName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "GameSettingObject";
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once during class initialization. getExpectedObjectSchemaInfo returns this same instance
   * on every call rather than building a new one.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the row this proxy wraps. Like proxyState it stays null until
   * realm$injectObjectContext runs, so an accessor called before then ends in
   * NullPointerException.
   */
  private GameSettingObjectColumnInfo columnInfo;
  /**
   * Carries the realm, the row, the accept-default flag and the excluded field names for this
   * instance. Its isUnderConstruction state decides which branch every setter takes.
   */
  private ProxyState<GameSettingObject> proxyState;

  /**
   * Package-private, so instances come from factory code such as newProxyInstance. That code fills
   * the thread-local object context right before calling new and clears it afterwards.
   */
  milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy() {
    // Ends the construction phase, after which the setters stop taking their construction branch.
    // proxyState must already have been filled by realm$injectObjectContext at this point, or this
    // call throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the existing state untouched, so repeated injection is harmless and
    // cannot rebind the proxy to another row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that the factory code set just before creating this proxy. The
    // values are copied into a new ProxyState because the factory clears the context right after
    // construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this class's column info, as every factory path
    // in this file does with getColumnInfo(GameSettingObject.class).
    this.columnInfo = (GameSettingObjectColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<GameSettingObject>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides whether writes made during construction count as defaults. When it is false, the
    // construction branch of every setter returns without writing.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names of fields the setters must skip during construction. In this class only the
    // umaPointArray setter consults the list.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid stops the read with an exception when the realm can no longer be used, before
    // any native access happens.
    proxyState.getRealm$realm().checkIfValid();
    // The primary-key column is declared required, so for a stored row this read is expected to
    // give a string, never null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    // The key is supplied when the row is created (createObjectInternal, createRowWithPrimaryKey
    // or the builder), so a write arriving while the proxy is still being built is dropped instead
    // of rejected.
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    // Primary key cannot be changed after creation.
    proxyState.getRealm$realm().checkIfValid();
    // The validity check runs before the throw, so a realm that is no longer usable reports that
    // problem instead of this one. An id change therefore needs a new object created under the new
    // key.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$gameLengthId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the stored string of a required column. The cast only restates the return type of
    // getString.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gameLengthIdColKey);
  }

  @Override
  public void realmSet$gameLengthId(String value) {
    // While the proxy is being built, writes go through the table with a trailing true, recording
    // the value as a default for this object key instead of as an ordinary row write.
    if (proxyState.isUnderConstruction()) {
      // The context disallows defaults on the paths that wrap existing rows: newProxyInstance,
      // copyOrUpdate and the JSON update lookup all pass false. Construction-time writes then
      // leave the stored value alone.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Null is refused in both branches because the column is required. The check comes before
      // the write, so nothing is stored when it fails.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'gameLengthId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.gameLengthIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    // Outside construction the realm is validated first, then the null check, then Row.setString.
    // Setting "A" then "B" leaves "B" in the row at once; nothing is buffered.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'gameLengthId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.gameLengthIdColKey, value);
  }

  @Override
  public int realmGet$startScore() {
    // Integer columns are stored as 64-bit longs.
    proxyState.getRealm$realm().checkIfValid();
    // The int cast keeps only the low 32 bits, so values written as int round-trip exactly (-5000
    // reads back as -5000). A stored 4294967297 would read as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.startScoreColKey);
  }

  @Override
  public void realmSet$startScore(int value) {
    // Construction branch for an int column: a primitive parameter cannot be null, so only the
    // accept-default flag is checked before writing.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Table-level setter addressed by this row's object key, with the default flag set because
      // the write happens during construction.
      proxyState.getRow$realm().getTable().setLong(columnInfo.startScoreColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Normal write path: the int widens to long before it reaches the native row, so no precision
    // is lost.
    proxyState.getRow$realm().setLong(columnInfo.startScoreColKey, value);
  }

  @Override
  public int realmGet$returnScore() {
    proxyState.getRealm$realm().checkIfValid();
    // Same read path as startScore: the realm is validated on every call, so several reads in a
    // row each pay their own check.
    return (int) proxyState.getRow$realm().getLong(columnInfo.returnScoreColKey);
  }

  @Override
  public void realmSet$returnScore(int value) {
    if (proxyState.isUnderConstruction()) {
      // Returns early without writing when defaults are not accepted, for example when the proxy
      // was built over a row found by id. That keeps an existing returnScore intact.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.returnScoreColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Direct row write. It does not touch any other column, unlike update, which rewrites them
    // all.
    proxyState.getRow$realm().setLong(columnInfo.returnScoreColKey, value);
  }

  @Override
  public int realmGet$honbaScore() {
    proxyState.getRealm$realm().checkIfValid();
    // A zero here may be a stored 0 or the value a required integer column holds when nothing was
    // written to it; the read cannot tell the two apart.
    return (int) proxyState.getRow$realm().getLong(columnInfo.honbaScoreColKey);
  }

  @Override
  public void realmSet$honbaScore(int value) {
    if (proxyState.isUnderConstruction()) {
      // Identical gate to the other integer setters: construction writes only count when the
      // context accepts defaults.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.honbaScoreColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Writes immediately to the managed row; callers need an open write transaction for the
    // underlying store to accept it.
    proxyState.getRow$realm().setLong(columnInfo.honbaScoreColKey, value);
  }

  @Override
  public int realmGet$notenScore() {
    proxyState.getRealm$realm().checkIfValid();
    // Narrowing cast from the stored long, as for the other integer columns.
    return (int) proxyState.getRow$realm().getLong(columnInfo.notenScoreColKey);
  }

  @Override
  public void realmSet$notenScore(int value) {
    if (proxyState.isUnderConstruction()) {
      // Dropped during construction when defaults are off, so a JSON update of an existing row
      // only changes notenScore through the later explicit setter call.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.notenScoreColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Ordinary write after construction; negative numbers are stored unchanged.
    proxyState.getRow$realm().setLong(columnInfo.notenScoreColKey, value);
  }

  @Override
  public boolean realmGet$validHakoshitaEnd() {
    // Boolean columns are read directly; the cast is a no-op kept for uniformity with the other
    // getters.
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validHakoshitaEndColKey);
  }

  @Override
  public void realmSet$validHakoshitaEnd(boolean value) {
    // Boolean construction branch: no null is possible, only the accept-default gate applies.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The value is stored as a default for this row through the table-level setter, mirroring
      // the integer setters.
      proxyState.getRow$realm().getTable().setBoolean(columnInfo.validHakoshitaEndColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Regular boolean write on the live row.
    proxyState.getRow$realm().setBoolean(columnInfo.validHakoshitaEndColKey, value);
  }

  @Override
  public int realmGet$hakoshitaBonusPoint() {
    proxyState.getRealm$realm().checkIfValid();
    // Read of a required integer column, narrowed to int.
    return (int) proxyState.getRow$realm().getLong(columnInfo.hakoshitaBonusPointColKey);
  }

  @Override
  public void realmSet$hakoshitaBonusPoint(int value) {
    if (proxyState.isUnderConstruction()) {
      // Construction writes are skipped unless defaults are accepted, the same rule as every other
      // plain setter here.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.hakoshitaBonusPointColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Writes the value as given; no range check is made on hakoshitaBonusPoint.
    proxyState.getRow$realm().setLong(columnInfo.hakoshitaBonusPointColKey, value);
  }

  @Override
  public boolean realmGet$validNishi() {
    proxyState.getRealm$realm().checkIfValid();
    // Boolean read guarded by the realm validity check.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validNishiColKey);
  }

  @Override
  public void realmSet$validNishi(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted the call returns before touching the table.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setBoolean(columnInfo.validNishiColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live boolean write.
    proxyState.getRow$realm().setBoolean(columnInfo.validNishiColKey, value);
  }

  @Override
  public int realmGet$nishiThreshold() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer read; the (int) cast truncates to the low 32 bits of the stored long.
    return (int) proxyState.getRow$realm().getLong(columnInfo.nishiThresholdColKey);
  }

  @Override
  public void realmSet$nishiThreshold(int value) {
    if (proxyState.isUnderConstruction()) {
      // Construction gate for nishiThreshold; with defaults accepted the value goes in through the
      // table with the default flag.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.nishiThresholdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The value is stored without any comparison against validNishi or other fields; the two
    // columns are independent at this level.
    proxyState.getRow$realm().setLong(columnInfo.nishiThresholdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$yakitoriUnitId() {
    proxyState.getRealm$realm().checkIfValid();
    // Required string column read from the row.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yakitoriUnitIdColKey);
  }

  @Override
  public void realmSet$yakitoriUnitId(String value) {
    // String setters check the accept-default flag before the null check, so during construction
    // with defaults off even a null is silently ignored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // With defaults accepted, a null still fails here, before the table-level write.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'yakitoriUnitId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.yakitoriUnitIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction a null is rejected with IllegalArgumentException before anything is
    // written.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'yakitoriUnitId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.yakitoriUnitIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$yakitoriPayeeId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the required yakitoriPayeeId string.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yakitoriPayeeIdColKey);
  }

  @Override
  public void realmSet$yakitoriPayeeId(String value) {
    // Construction branch: a write is only recorded, as a default, when the context accepts
    // defaults.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'yakitoriPayeeId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.yakitoriPayeeIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null is refused on the live path as well, keeping the required column non-null.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'yakitoriPayeeId' to null.");
    }
    // Overwrites the stored string in place.
    proxyState.getRow$realm().setString(columnInfo.yakitoriPayeeIdColKey, value);
  }

  @Override
  public int realmGet$yakitoriScore() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer read narrowed from long.
    return (int) proxyState.getRow$realm().getLong(columnInfo.yakitoriScoreColKey);
  }

  @Override
  public void realmSet$yakitoriScore(int value) {
    if (proxyState.isUnderConstruction()) {
      // Defaults-off construction drops the write; defaults-on stores it with the default flag.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.yakitoriScoreColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live write of yakitoriScore, independent of the yakitori string fields.
    proxyState.getRow$realm().setLong(columnInfo.yakitoriScoreColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$scoreRoundingId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the required scoreRoundingId string.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scoreRoundingIdColKey);
  }

  @Override
  public void realmSet$scoreRoundingId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Same two-step gate as the other string setters: accept-default flag first, then the null
      // check.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreRoundingId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.scoreRoundingIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null on a live object is rejected before the write.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'scoreRoundingId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.scoreRoundingIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$umaPointId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the required umaPointId string. It is a plain string column and is not tied to the
    // umaPointArray link in this code.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.umaPointIdColKey);
  }

  @Override
  public void realmSet$umaPointId(String value) {
    // Construction branch for umaPointId: defaults-off returns, and null throws before the table
    // write.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'umaPointId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.umaPointIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // A live null write throws instead of clearing the column.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'umaPointId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.umaPointIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public UmaPointArrayObject realmGet$umaPointArray() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link means no UmaPointArrayObject is attached, so null is returned instead of a
    // proxy.
    if (proxyState.getRow$realm().isNullLink(columnInfo.umaPointArrayColKey)) {
      return null;
    }
    // Wraps the linked object key in a managed UmaPointArrayObject. false and the empty list mean
    // the wrapper accepts no defaults and excludes no fields. Each call returns a new wrapper for
    // the same linked row.
    return proxyState.getRealm$realm().get(UmaPointArrayObject.class, proxyState.getRow$realm().getLink(columnInfo.umaPointArrayColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$umaPointArray(UmaPointArrayObject value) {
    // The cast to Realm is needed for copyToRealmOrUpdate in the construction branch; it fails
    // with ClassCastException if the owning realm is of another BaseRealm type.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skips the write when the creator excluded this field. createOrUpdateUsingJsonObject does
      // that when the JSON carries umaPointArray, because it sets the link itself afterwards.
      if (proxyState.getExcludeFields$realm().contains("umaPointArray")) {
        return;
      }
      // An unmanaged value is first copied or merged into the realm so there is a row to link to.
      // An already managed value is used as it is.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Null clears the link on the row being constructed.
        row.nullifyLink(columnInfo.umaPointArrayColKey);
      } else {
        // The value must pass checkValidObject before its object key is taken from its proxy
        // state. The link is then written with the default flag set.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.umaPointArrayColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction no copy is made, so a non-null value is expected to be a managed object;
    // checkValidObject is the gate for that.
    if (value == null) {
      // Clearing the link does not delete the UmaPointArrayObject it pointed to; only this row's
      // reference is removed.
      proxyState.getRow$realm().nullifyLink(columnInfo.umaPointArrayColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // Stores the linked object's key in this row's link column.
    proxyState.getRow$realm().setLink(columnInfo.umaPointArrayColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sameScoreRankId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the required sameScoreRankId string.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sameScoreRankIdColKey);
  }

  @Override
  public void realmSet$sameScoreRankId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Ignored during construction when defaults are off, as with every plain setter.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sameScoreRankId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.sameScoreRankIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live null writes fail with IllegalArgumentException.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sameScoreRankId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.sameScoreRankIdColKey, value);
  }

  @Override
  public boolean realmGet$validBetting() {
    proxyState.getRealm$realm().checkIfValid();
    // Boolean read.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validBettingColKey);
  }

  @Override
  public void realmSet$validBetting(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // Construction gate for validBetting.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setBoolean(columnInfo.validBettingColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live boolean write. The chip and rate columns below are not changed by it.
    proxyState.getRow$realm().setBoolean(columnInfo.validBettingColKey, value);
  }

  @Override
  public int realmGet$startChipNum() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer read of startChipNum.
    return (int) proxyState.getRow$realm().getLong(columnInfo.startChipNumColKey);
  }

  @Override
  public void realmSet$startChipNum(int value) {
    if (proxyState.isUnderConstruction()) {
      // Construction writes count only when defaults are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.startChipNumColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Value stored as given; zero and negative counts are accepted.
    proxyState.getRow$realm().setLong(columnInfo.startChipNumColKey, value);
  }

  @Override
  public int realmGet$chipRate() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer read narrowed from the stored long.
    return (int) proxyState.getRow$realm().getLong(columnInfo.chipRateColKey);
  }

  @Override
  public void realmSet$chipRate(int value) {
    if (proxyState.isUnderConstruction()) {
      // Same construction gate as the other integer setters.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.chipRateColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live write of chipRate.
    proxyState.getRow$realm().setLong(columnInfo.chipRateColKey, value);
  }

  @Override
  public int realmGet$pointRate() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer read of pointRate.
    return (int) proxyState.getRow$realm().getLong(columnInfo.pointRateColKey);
  }

  @Override
  public void realmSet$pointRate(int value) {
    if (proxyState.isUnderConstruction()) {
      // Dropped during construction unless defaults are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.pointRateColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live write; pointRate and chipRate are stored in separate columns with no cross-check.
    proxyState.getRow$realm().setLong(columnInfo.pointRateColKey, value);
  }

  @Override
  public boolean realmGet$validHakoshitaReach() {
    proxyState.getRealm$realm().checkIfValid();
    // Boolean read.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validHakoshitaReachColKey);
  }

  @Override
  public void realmSet$validHakoshitaReach(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // Construction gate for validHakoshitaReach.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setBoolean(columnInfo.validHakoshitaReachColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live boolean write.
    proxyState.getRow$realm().setBoolean(columnInfo.validHakoshitaReachColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$validOyaNagareId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads a required string column, despite the boolean-looking name of the field.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validOyaNagareIdColKey);
  }

  @Override
  public void realmSet$validOyaNagareId(String value) {
    // Construction branch: defaults-off returns; with defaults on, null throws before the default
    // write.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'validOyaNagareId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.validOyaNagareIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null is rejected on live objects too.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'validOyaNagareId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.validOyaNagareIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$multiRonHonbaPayeeId() {
    proxyState.getRealm$realm().checkIfValid();
    // Required string read.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.multiRonHonbaPayeeIdColKey);
  }

  @Override
  public void realmSet$multiRonHonbaPayeeId(String value) {
    // Same gate and null rule as the other string setters during construction.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'multiRonHonbaPayeeId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.multiRonHonbaPayeeIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live null writes throw.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'multiRonHonbaPayeeId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.multiRonHonbaPayeeIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$ryukyokuHonbaProcessId() {
    proxyState.getRealm$realm().checkIfValid();
    // Required string read.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ryukyokuHonbaProcessIdColKey);
  }

  @Override
  public void realmSet$ryukyokuHonbaProcessId(String value) {
    // Construction gate, then the null check, then a default write through the table.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ryukyokuHonbaProcessId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.ryukyokuHonbaProcessIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live path: validity check, null check, row write, in that order.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'ryukyokuHonbaProcessId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.ryukyokuHonbaProcessIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$chipUnitId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the required chipUnitId string.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chipUnitIdColKey);
  }

  @Override
  public void realmSet$chipUnitId(String value) {
    // Construction writes are dropped when defaults are not accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'chipUnitId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.chipUnitIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // A live null write throws IllegalArgumentException.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'chipUnitId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.chipUnitIdColKey, value);
  }

  @Override
  public int realmGet$waremeMultiple() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer read, low 32 bits of the stored long.
    return (int) proxyState.getRow$realm().getLong(columnInfo.waremeMultipleColKey);
  }

  @Override
  public void realmSet$waremeMultiple(int value) {
    if (proxyState.isUnderConstruction()) {
      // Construction gate for waremeMultiple.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.waremeMultipleColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The multiplier is stored as given; zero or negative values are not refused here.
    proxyState.getRow$realm().setLong(columnInfo.waremeMultipleColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tsumozonTypeId() {
    proxyState.getRealm$realm().checkIfValid();
    // Required string read.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tsumozonTypeIdColKey);
  }

  @Override
  public void realmSet$tsumozonTypeId(String value) {
    // Defaults-off construction ignores the value; defaults-on refuses null and then writes a
    // default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tsumozonTypeId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.tsumozonTypeIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null on a live object throws.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tsumozonTypeId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.tsumozonTypeIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$reachGetId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the last declared column, reachGetId.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reachGetIdColKey);
  }

  @Override
  public void realmSet$reachGetId(String value) {
    // Construction gate for reachGetId.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reachGetId' to null.");
      }
      proxyState.getRow$realm().getTable().setString(columnInfo.reachGetIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Live null writes are rejected like those of the other required strings.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'reachGetId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.reachGetIdColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The second argument is the internal class name and false marks the class as not embedded.
    // The capacities announce 29 persisted and 0 computed properties, matching the calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GameSettingObject", false, 29, 0);
    // For id the flags are primary key true, indexed false, required true. Every other plain
    // property below uses false, false, true, so all of them are non-nullable and none is the key
    // or indexed.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "gameLengthId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "startScore", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "returnScore", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "honbaScore", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "notenScore", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "validHakoshitaEnd", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "hakoshitaBonusPoint", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "validNishi", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "nishiThreshold", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "yakitoriUnitId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "yakitoriPayeeId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "yakitoriScore", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "scoreRoundingId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "umaPointId", RealmFieldType.STRING, false, false, true);
    // The single link property points at the UmaPointArrayObject class. It carries no required
    // flag, which is why its getter can return null.
    builder.addPersistedLinkProperty("", "umaPointArray", RealmFieldType.OBJECT, "UmaPointArrayObject");
    builder.addPersistedProperty("", "sameScoreRankId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "validBetting", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "startChipNum", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "chipRate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "pointRate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "validHakoshitaReach", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "validOyaNagareId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "multiRonHonbaPayeeId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "ryukyokuHonbaProcessId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "chipUnitId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "waremeMultiple", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "tsumozonTypeId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "reachGetId", RealmFieldType.STRING, false, false, true);
    // The built schema is what the stored schema is compared against; a property added here also
    // needs a key field and entries in both ColumnInfo methods.
    return builder.build();
  }

  /**
   * Returns the expected Realm schema for {@code GameSettingObject}.
   *
   * @return the expected Realm schema.
   */
  @SuppressWarnings("unused")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves a fresh set of column keys for this class against the given schema.
   */
  public static GameSettingObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GameSettingObjectColumnInfo(schemaInfo);
  }

  /**
   * @return the simple class name.
   */
  @SuppressWarnings("unused")
  public static String getSimpleClassName() {
    return "GameSettingObject";
  }

  /**
   * Applies a JSONObject to a managed GameSettingObject. With update true and an id that matches a
   * stored row, that row is reused; otherwise a new object is created under the id. Only keys
   * present in the JSON are touched, so with update true and {"id":"a","startScore":25000} an
   * existing row a keeps every other value and gets startScore 25000. A JSON object with no id key
   * always ends in IllegalArgumentException.
   */
  @SuppressWarnings("cast")
  public static GameSettingObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 1 is enough because umaPointArray is the only field that can be excluded here.
    final List<String> excludeFields = new ArrayList<String>(1);
    GameSettingObject obj = null;
    if (update) {
      Table table = realm.getTable(GameSettingObject.class);
      // Column info comes from the realm's schema, not from a proxy, because no proxy exists yet
      // on this path.
      GameSettingObjectColumnInfo columnInfo = (GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(GameSettingObject.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent, so a missing id and a null id both
      // skip the lookup and fall through to the create path.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The per-thread context is borrowed just long enough to construct a proxy over the found
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context passes false for accept-default, so the proxy's construction cannot
          // overwrite the stored row. The finally block clears the context even if construction
          // throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GameSettingObject.class), false, Collections.<String> emptyList());
          obj = new milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding umaPointArray keeps createObjectInternal from handling that link, because it is
      // set from the nested JSON further down.
      if (json.has("umaPointArray")) {
        excludeFields.add("umaPointArray");
      }
      if (json.has("id")) {
        // A present but null id is passed on as a null primary key to createObjectInternal.
        if (json.isNull("id")) {
          obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy) realm.createObjectInternal(GameSettingObject.class, null, true, excludeFields);
        } else {
          // A non-null id becomes the primary key of the new row, and true lets construction-time
          // values be stored as defaults.
          obj = (io.realm.milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy) realm.createObjectInternal(GameSettingObject.class, json.getString("id"), true, excludeFields);
        }
      } else {
        // Reached only when no existing row was reused and the JSON has no id key at all.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here on, reused and newly created objects are filled through the same interface
    // setters, so each write goes to the live row.
    final milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) obj;
    if (json.has("gameLengthId")) {
      // A null on a required string is passed to the setter, which throws IllegalArgumentException
      // rather than storing it.
      if (json.isNull("gameLengthId")) {
        objProxy.realmSet$gameLengthId(null);
      } else {
        objProxy.realmSet$gameLengthId((String) json.getString("gameLengthId"));
      }
    }
    if (json.has("startScore")) {
      // Integer fields reject an explicit null here rather than in the setter, because a primitive
      // parameter cannot carry null.
      if (json.isNull("startScore")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'startScore' to null.");
      } else {
        // getInt also accepts numeric strings and non-integral numbers, which JSONObject converts
        // to int; a value it cannot convert throws JSONException.
        objProxy.realmSet$startScore((int) json.getInt("startScore"));
      }
    }
    if (json.has("returnScore")) {
      if (json.isNull("returnScore")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'returnScore' to null.");
      } else {
        objProxy.realmSet$returnScore((int) json.getInt("returnScore"));
      }
    }
    if (json.has("honbaScore")) {
      if (json.isNull("honbaScore")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'honbaScore' to null.");
      } else {
        objProxy.realmSet$honbaScore((int) json.getInt("honbaScore"));
      }
    }
    if (json.has("notenScore")) {
      if (json.isNull("notenScore")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'notenScore' to null.");
      } else {
        objProxy.realmSet$notenScore((int) json.getInt("notenScore"));
      }
    }
    if (json.has("validHakoshitaEnd")) {
      if (json.isNull("validHakoshitaEnd")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'validHakoshitaEnd' to null.");
      } else {
        // getBoolean also accepts the strings "true" and "false" regardless of case; any other
        // value throws JSONException.
        objProxy.realmSet$validHakoshitaEnd((boolean) json.getBoolean("validHakoshitaEnd"));
      }
    }
    if (json.has("hakoshitaBonusPoint")) {
      if (json.isNull("hakoshitaBonusPoint")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hakoshitaBonusPoint' to null.");
      } else {
        objProxy.realmSet$hakoshitaBonusPoint((int) json.getInt("hakoshitaBonusPoint"));
      }
    }
    if (json.has("validNishi")) {
      if (json.isNull("validNishi")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'validNishi' to null.");
      } else {
        objProxy.realmSet$validNishi((boolean) json.getBoolean("validNishi"));
      }
    }
    if (json.has("nishiThreshold")) {
      if (json.isNull("nishiThreshold")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nishiThreshold' to null.");
      } else {
        objProxy.realmSet$nishiThreshold((int) json.getInt("nishiThreshold"));
      }
    }
    if (json.has("yakitoriUnitId")) {
      if (json.isNull("yakitoriUnitId")) {
        // Passing null on purpose lets the setter raise the required-field error with the field's
        // name.
        objProxy.realmSet$yakitoriUnitId(null);
      } else {
        objProxy.realmSet$yakitoriUnitId((String) json.getString("yakitoriUnitId"));
      }
    }
    if (json.has("yakitoriPayeeId")) {
      if (json.isNull("yakitoriPayeeId")) {
        objProxy.realmSet$yakitoriPayeeId(null);
      } else {
        objProxy.realmSet$yakitoriPayeeId((String) json.getString("yakitoriPayeeId"));
      }
    }
    if (json.has("yakitoriScore")) {
      if (json.isNull("yakitoriScore")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'yakitoriScore' to null.");
      } else {
        objProxy.realmSet$yakitoriScore((int) json.getInt("yakitoriScore"));
      }
    }
    if (json.has("scoreRoundingId")) {
      if (json.isNull("scoreRoundingId")) {
        objProxy.realmSet$scoreRoundingId(null);
      } else {
        objProxy.realmSet$scoreRoundingId((String) json.getString("scoreRoundingId"));
      }
    }
    if (json.has("umaPointId")) {
      if (json.isNull("umaPointId")) {
        objProxy.realmSet$umaPointId(null);
      } else {
        objProxy.realmSet$umaPointId((String) json.getString("umaPointId"));
      }
    }
    if (json.has("umaPointArray")) {
      if (json.isNull("umaPointArray")) {
        // A JSON null for the link clears it on the managed object.
        objProxy.realmSet$umaPointArray(null);
      } else {
        // The nested object is created or updated through its own proxy with the same update flag
        // and then linked. Since umaPointArray was excluded at creation, this is the only place
        // the link is set for new objects.
        UmaPointArrayObject umaPointArrayObj = milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("umaPointArray"), update);
        objProxy.realmSet$umaPointArray(umaPointArrayObj);
      }
    }
    if (json.has("sameScoreRankId")) {
      if (json.isNull("sameScoreRankId")) {
        objProxy.realmSet$sameScoreRankId(null);
      } else {
        objProxy.realmSet$sameScoreRankId((String) json.getString("sameScoreRankId"));
      }
    }
    if (json.has("validBetting")) {
      if (json.isNull("validBetting")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'validBetting' to null.");
      } else {
        objProxy.realmSet$validBetting((boolean) json.getBoolean("validBetting"));
      }
    }
    if (json.has("startChipNum")) {
      if (json.isNull("startChipNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'startChipNum' to null.");
      } else {
        objProxy.realmSet$startChipNum((int) json.getInt("startChipNum"));
      }
    }
    if (json.has("chipRate")) {
      if (json.isNull("chipRate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'chipRate' to null.");
      } else {
        objProxy.realmSet$chipRate((int) json.getInt("chipRate"));
      }
    }
    if (json.has("pointRate")) {
      if (json.isNull("pointRate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'pointRate' to null.");
      } else {
        objProxy.realmSet$pointRate((int) json.getInt("pointRate"));
      }
    }
    if (json.has("validHakoshitaReach")) {
      if (json.isNull("validHakoshitaReach")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'validHakoshitaReach' to null.");
      } else {
        objProxy.realmSet$validHakoshitaReach((boolean) json.getBoolean("validHakoshitaReach"));
      }
    }
    // String fields follow one pattern: absent means untouched, null means an error raised by the
    // setter, anything else is read with getString.
    if (json.has("validOyaNagareId")) {
      if (json.isNull("validOyaNagareId")) {
        objProxy.realmSet$validOyaNagareId(null);
      } else {
        objProxy.realmSet$validOyaNagareId((String) json.getString("validOyaNagareId"));
      }
    }
    if (json.has("multiRonHonbaPayeeId")) {
      if (json.isNull("multiRonHonbaPayeeId")) {
        objProxy.realmSet$multiRonHonbaPayeeId(null);
      } else {
        objProxy.realmSet$multiRonHonbaPayeeId((String) json.getString("multiRonHonbaPayeeId"));
      }
    }
    if (json.has("ryukyokuHonbaProcessId")) {
      if (json.isNull("ryukyokuHonbaProcessId")) {
        objProxy.realmSet$ryukyokuHonbaProcessId(null);
      } else {
        objProxy.realmSet$ryukyokuHonbaProcessId((String) json.getString("ryukyokuHonbaProcessId"));
      }
    }
    if (json.has("chipUnitId")) {
      if (json.isNull("chipUnitId")) {
        objProxy.realmSet$chipUnitId(null);
      } else {
        objProxy.realmSet$chipUnitId((String) json.getString("chipUnitId"));
      }
    }
    if (json.has("waremeMultiple")) {
      if (json.isNull("waremeMultiple")) {
        // An explicit null for waremeMultiple throws here, after the earlier fields have already
        // been applied.
        throw new IllegalArgumentException("Trying to set non-nullable field 'waremeMultiple' to null.");
      } else {
        objProxy.realmSet$waremeMultiple((int) json.getInt("waremeMultiple"));
      }
    }
    if (json.has("tsumozonTypeId")) {
      if (json.isNull("tsumozonTypeId")) {
        objProxy.realmSet$tsumozonTypeId(null);
      } else {
        objProxy.realmSet$tsumozonTypeId((String) json.getString("tsumozonTypeId"));
      }
    }
    if (json.has("reachGetId")) {
      if (json.isNull("reachGetId")) {
        objProxy.realmSet$reachGetId(null);
      } else {
        objProxy.realmSet$reachGetId((String) json.getString("reachGetId"));
      }
    }
    // The returned object is the managed proxy, whether it was found by id or newly created.
    return obj;
  }

  /**
   * Reads one JSON object token by token into a plain GameSettingObject and then stores it with
   * copyToRealmOrUpdate, so an id that already exists merges into the stored row instead of
   * failing. Unknown names are skipped, and the object must contain an id name, even a null one.
   */
  @SuppressWarnings("cast")
  public static GameSettingObject createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain instance, not a proxy; its values reach the database only through the final
    // copyToRealmOrUpdate.
    GameSettingObject obj = new GameSettingObject();
    final milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface objProxy = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) obj;
    // The reader must be positioned at the start of an object, or beginObject throws.
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // peek decides between reading a value and consuming a JSON null. The null must still be
        // consumed with skipValue so the reader moves on to the next name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        // Set for null ids too: the presence of the name, not a non-null value, satisfies the
        // primary-key check at the end.
        jsonHasPrimaryKey = true;
      } else if (name.equals("gameLengthId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$gameLengthId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$gameLengthId(null);
        }
      } else if (name.equals("startScore")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt fails if the token is not a number that fits an int exactly.
          objProxy.realmSet$startScore((int) reader.nextInt());
        } else {
          // For required integers a JSON null stops the whole read with IllegalArgumentException,
          // after the null token has been consumed.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'startScore' to null.");
        }
      } else if (name.equals("returnScore")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$returnScore((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'returnScore' to null.");
        }
      } else if (name.equals("honbaScore")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$honbaScore((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'honbaScore' to null.");
        }
      } else if (name.equals("notenScore")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$notenScore((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'notenScore' to null.");
        }
      } else if (name.equals("validHakoshitaEnd")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextBoolean expects a real JSON boolean token.
          objProxy.realmSet$validHakoshitaEnd((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'validHakoshitaEnd' to null.");
        }
      } else if (name.equals("hakoshitaBonusPoint")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$hakoshitaBonusPoint((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hakoshitaBonusPoint' to null.");
        }
      } else if (name.equals("validNishi")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$validNishi((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'validNishi' to null.");
        }
      } else if (name.equals("nishiThreshold")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nishiThreshold((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'nishiThreshold' to null.");
        }
      } else if (name.equals("yakitoriUnitId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$yakitoriUnitId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$yakitoriUnitId(null);
        }
      } else if (name.equals("yakitoriPayeeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$yakitoriPayeeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$yakitoriPayeeId(null);
        }
      } else if (name.equals("yakitoriScore")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$yakitoriScore((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'yakitoriScore' to null.");
        }
      } else if (name.equals("scoreRoundingId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$scoreRoundingId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$scoreRoundingId(null);
        }
      } else if (name.equals("umaPointId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$umaPointId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$umaPointId(null);
        }
      } else if (name.equals("umaPointArray")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$umaPointArray(null);
        } else {
          // The nested object is read from the same reader, which then sits after that object's
          // closing brace, so the loop continues with the next name.
          UmaPointArrayObject umaPointArrayObj = milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$umaPointArray(umaPointArrayObj);
        }
      } else if (name.equals("sameScoreRankId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$sameScoreRankId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$sameScoreRankId(null);
        }
      } else if (name.equals("validBetting")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$validBetting((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'validBetting' to null.");
        }
      } else if (name.equals("startChipNum")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$startChipNum((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'startChipNum' to null.");
        }
      } else if (name.equals("chipRate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$chipRate((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'chipRate' to null.");
        }
      } else if (name.equals("pointRate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$pointRate((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'pointRate' to null.");
        }
      } else if (name.equals("validHakoshitaReach")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$validHakoshitaReach((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'validHakoshitaReach' to null.");
        }
      } else if (name.equals("validOyaNagareId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$validOyaNagareId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$validOyaNagareId(null);
        }
      } else if (name.equals("multiRonHonbaPayeeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$multiRonHonbaPayeeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$multiRonHonbaPayeeId(null);
        }
      } else if (name.equals("ryukyokuHonbaProcessId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$ryukyokuHonbaProcessId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$ryukyokuHonbaProcessId(null);
        }
      } else if (name.equals("chipUnitId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$chipUnitId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$chipUnitId(null);
        }
      } else if (name.equals("waremeMultiple")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$waremeMultiple((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'waremeMultiple' to null.");
        }
      } else if (name.equals("tsumozonTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$tsumozonTypeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$tsumozonTypeId(null);
        }
      } else if (name.equals("reachGetId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reachGetId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reachGetId(null);
        }
      } else {
        // Names not in the schema are skipped along with their whole value, including nested
        // objects and arrays.
        reader.skipValue();
      }
    }
    // endObject expects the closing brace, which is next once hasNext reports false.
    reader.endObject();
    // Checked only after the whole object is consumed, so the check does not depend on where id
    // appeared among the names.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealmOrUpdate turns the plain instance into a managed one and updates any row that
    // already has the same id.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy. The thread-local context carries the realm, row and
   * column info into realm$injectObjectContext during construction, with defaults disabled and
   * nothing excluded, and is cleared right after.
   */
  static milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(GameSettingObject.class), false, Collections.<String> emptyList());
    io.realm.milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy obj = new io.realm.milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for bringing a GameSettingObject into realm: it returns the object itself if it is
   * already managed there, a cached result if it was handled earlier in this operation, an updated
   * existing row, or a new copy.
   */
  public static GameSettingObject copyOrUpdate(Realm realm, GameSettingObjectColumnInfo columnInfo,
      GameSettingObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live managed proxy needs no copy: one from another thread is refused, and one from a realm
    // at the same path is returned as is. Frozen objects skip this branch and are copied like
    // unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Proxies from a realm at a different path on the same thread fall through and are copied
        // into this one.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed proxy already produced in this operation,
    // so an object reached twice, for example through a cycle, is handled only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GameSettingObject) cachedRealmObject;
    }

    GameSettingObject realmObject = null;
    // Starts as the caller's update flag and drops to false when no stored row has this id, which
    // turns the update into a plain copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(GameSettingObject.class);
      long pkColumnKey = columnInfo.idColKey;
      // The source's id is looked up in the primary-key column of the target realm.
      long rowIndex = table.findFirstString(pkColumnKey, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // A proxy over the found row is created and cached before update runs, so references
          // that lead back to this source resolve to it.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // With update true and id "g1" already stored, update overwrites row g1 with every field of
    // the source. With update false, or with no row g1, copy creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged or foreign GameSettingObject. All plain columns go into
   * one OsObjectBuilder, the row is created in a single step, and only afterwards is the link set
   * through the new proxy.
   */
  public static GameSettingObject copy(Realm realm, GameSettingObjectColumnInfo columnInfo,
      GameSettingObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Returns the proxy already made for this source in the current operation instead of creating
    // a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (GameSettingObject) cachedRealmObject;
    }

    milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface source = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) newObject;

    Table table = realm.getTable(GameSettingObject.class);
    // The builder collects values by column key and applies the import flags when the row is
    // created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all primitive fields
    builder.addString(columnInfo.idColKey, source.realmGet$id());
    // Values are read through the interface getters, so a managed source in another realm is read
    // from its own row and a plain source from its fields.
    builder.addString(columnInfo.gameLengthIdColKey, source.realmGet$gameLengthId());
    builder.addInteger(columnInfo.startScoreColKey, source.realmGet$startScore());
    builder.addInteger(columnInfo.returnScoreColKey, source.realmGet$returnScore());
    builder.addInteger(columnInfo.honbaScoreColKey, source.realmGet$honbaScore());
    builder.addInteger(columnInfo.notenScoreColKey, source.realmGet$notenScore());
    builder.addBoolean(columnInfo.validHakoshitaEndColKey, source.realmGet$validHakoshitaEnd());
    builder.addInteger(columnInfo.hakoshitaBonusPointColKey, source.realmGet$hakoshitaBonusPoint());
    builder.addBoolean(columnInfo.validNishiColKey, source.realmGet$validNishi());
    builder.addInteger(columnInfo.nishiThresholdColKey, source.realmGet$nishiThreshold());
    builder.addString(columnInfo.yakitoriUnitIdColKey, source.realmGet$yakitoriUnitId());
    builder.addString(columnInfo.yakitoriPayeeIdColKey, source.realmGet$yakitoriPayeeId());
    builder.addInteger(columnInfo.yakitoriScoreColKey, source.realmGet$yakitoriScore());
    builder.addString(columnInfo.scoreRoundingIdColKey, source.realmGet$scoreRoundingId());
    builder.addString(columnInfo.umaPointIdColKey, source.realmGet$umaPointId());
    builder.addString(columnInfo.sameScoreRankIdColKey, source.realmGet$sameScoreRankId());
    builder.addBoolean(columnInfo.validBettingColKey, source.realmGet$validBetting());
    builder.addInteger(columnInfo.startChipNumColKey, source.realmGet$startChipNum());
    builder.addInteger(columnInfo.chipRateColKey, source.realmGet$chipRate());
    builder.addInteger(columnInfo.pointRateColKey, source.realmGet$pointRate());
    builder.addBoolean(columnInfo.validHakoshitaReachColKey, source.realmGet$validHakoshitaReach());
    builder.addString(columnInfo.validOyaNagareIdColKey, source.realmGet$validOyaNagareId());
    builder.addString(columnInfo.multiRonHonbaPayeeIdColKey, source.realmGet$multiRonHonbaPayeeId());
    builder.addString(columnInfo.ryukyokuHonbaProcessIdColKey, source.realmGet$ryukyokuHonbaProcessId());
    builder.addString(columnInfo.chipUnitIdColKey, source.realmGet$chipUnitId());
    builder.addInteger(columnInfo.waremeMultipleColKey, source.realmGet$waremeMultiple());
    builder.addString(columnInfo.tsumozonTypeIdColKey, source.realmGet$tsumozonTypeId());
    builder.addString(columnInfo.reachGetIdColKey, source.realmGet$reachGetId());

    // Create the underlying object and cache it before setting any object references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The new proxy has finished construction, so realmSet$umaPointArray below takes its live
    // path, which needs a managed value. That is why the value is taken from the cache or from
    // copyOrUpdate first.
    milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add the field that references another Realm object
    UmaPointArrayObject umaPointArrayObj = source.realmGet$umaPointArray();
    if (umaPointArrayObj == null) {
      realmObjectCopy.realmSet$umaPointArray(null);
    } else {
      // A linked object already handled in this operation is reused from the cache; otherwise it
      // is copied or updated with the same update flag and the same cache.
      UmaPointArrayObject cacheumaPointArray = (UmaPointArrayObject) cache.get(umaPointArrayObj);
      if (cacheumaPointArray != null) {
        realmObjectCopy.realmSet$umaPointArray(cacheumaPointArray);
      } else {
        realmObjectCopy.realmSet$umaPointArray(milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.UmaPointArrayObjectColumnInfo) realm.getSchema().getColumnInfo(UmaPointArrayObject.class), umaPointArrayObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one object straight into the table through native calls and returns its object key;
   * unlike copy, no proxy is created. A stored row with the same non-null id makes it throw, and
   * string fields that are null are left unwritten.
   */
  public static long insert(Realm realm, GameSettingObject object, Map<RealmModel,Long> cache) {
    // A live proxy already in this realm file is not inserted again; its own object key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(GameSettingObject.class);
    long tableNativePtr = table.getNativePtr();
    GameSettingObjectColumnInfo columnInfo = (GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(GameSettingObject.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$id();
    // NO_MATCH stays when the id is null, so a null key always takes the create branch.
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // An existing row with this id is an error for insert; only insertOrUpdate reuses it.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before fields and links are written, so a reference back to this object finds its
    // key in the cache.
    cache.put(object, rowIndex);
    String realmGet$gameLengthId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$gameLengthId();
    // Null strings are skipped, leaving the new row's column as it was created.
    if (realmGet$gameLengthId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.gameLengthIdColKey, rowIndex, realmGet$gameLengthId, false);
    }
    // Primitive columns are always written. The trailing false is the default-value flag, so these
    // count as ordinary writes.
    Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startScore(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.returnScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$returnScore(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.notenScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$notenScore(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaEndColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaEnd(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.hakoshitaBonusPointColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$hakoshitaBonusPoint(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validNishiColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validNishi(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nishiThresholdColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$nishiThreshold(), false);
    String realmGet$yakitoriUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriUnitId();
    if (realmGet$yakitoriUnitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.yakitoriUnitIdColKey, rowIndex, realmGet$yakitoriUnitId, false);
    }
    String realmGet$yakitoriPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriPayeeId();
    if (realmGet$yakitoriPayeeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.yakitoriPayeeIdColKey, rowIndex, realmGet$yakitoriPayeeId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.yakitoriScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriScore(), false);
    String realmGet$scoreRoundingId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$scoreRoundingId();
    if (realmGet$scoreRoundingId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scoreRoundingIdColKey, rowIndex, realmGet$scoreRoundingId, false);
    }
    String realmGet$umaPointId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointId();
    if (realmGet$umaPointId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.umaPointIdColKey, rowIndex, realmGet$umaPointId, false);
    }

    UmaPointArrayObject umaPointArrayObj = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointArray();
    if (umaPointArrayObj != null) {
      // The linked object's key comes from the cache if it was already inserted in this operation;
      // otherwise it is inserted first, recursively, with the same cache.
      Long cacheumaPointArray = cache.get(umaPointArrayObj);
      if (cacheumaPointArray == null) {
        cacheumaPointArray = milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.insert(realm, umaPointArrayObj, cache);
      }
      // The link is written by object key. When the source link is null nothing is written and the
      // new row has no link.
      Table.nativeSetLink(tableNativePtr, columnInfo.umaPointArrayColKey, rowIndex, cacheumaPointArray, false);
    }

    String realmGet$sameScoreRankId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$sameScoreRankId();
    if (realmGet$sameScoreRankId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sameScoreRankIdColKey, rowIndex, realmGet$sameScoreRankId, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validBettingColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validBetting(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.startChipNumColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startChipNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.chipRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipRate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.pointRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$pointRate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaReachColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaReach(), false);
    String realmGet$validOyaNagareId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validOyaNagareId();
    if (realmGet$validOyaNagareId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.validOyaNagareIdColKey, rowIndex, realmGet$validOyaNagareId, false);
    }
    String realmGet$multiRonHonbaPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$multiRonHonbaPayeeId();
    if (realmGet$multiRonHonbaPayeeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.multiRonHonbaPayeeIdColKey, rowIndex, realmGet$multiRonHonbaPayeeId, false);
    }
    String realmGet$ryukyokuHonbaProcessId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$ryukyokuHonbaProcessId();
    if (realmGet$ryukyokuHonbaProcessId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ryukyokuHonbaProcessIdColKey, rowIndex, realmGet$ryukyokuHonbaProcessId, false);
    }
    String realmGet$chipUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipUnitId();
    if (realmGet$chipUnitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chipUnitIdColKey, rowIndex, realmGet$chipUnitId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.waremeMultipleColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$waremeMultiple(), false);
    String realmGet$tsumozonTypeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$tsumozonTypeId();
    if (realmGet$tsumozonTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tsumozonTypeIdColKey, rowIndex, realmGet$tsumozonTypeId, false);
    }
    String realmGet$reachGetId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$reachGetId();
    if (realmGet$reachGetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reachGetIdColKey, rowIndex, realmGet$reachGetId, false);
    }
    // Despite the name rowIndex, the value is the object key returned by the lookup or by row
    // creation.
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, its native pointer and the column keys are fetched once and
   * reused for every element.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(GameSettingObject.class);
    long tableNativePtr = table.getNativePtr();
    GameSettingObjectColumnInfo columnInfo = (GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(GameSettingObject.class);
    long pkColumnKey = columnInfo.idColKey;
    GameSettingObject object = null;
    while (objects.hasNext()) {
      object = (GameSettingObject) objects.next();
      // Elements already processed, in this batch or by an earlier insert sharing the cache, are
      // skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        // A live proxy already in this realm is recorded in the cache under its own key, so later
        // links to it resolve, and it is not rewritten.
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A duplicate non-null id stops the batch with an exception at this element.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Cached before the fields are written, for the same reason as in the single-object insert.
      cache.put(object, rowIndex);
      String realmGet$gameLengthId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$gameLengthId();
      if (realmGet$gameLengthId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.gameLengthIdColKey, rowIndex, realmGet$gameLengthId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startScore(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.returnScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$returnScore(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.notenScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$notenScore(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaEndColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaEnd(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.hakoshitaBonusPointColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$hakoshitaBonusPoint(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validNishiColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validNishi(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.nishiThresholdColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$nishiThreshold(), false);
      String realmGet$yakitoriUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriUnitId();
      if (realmGet$yakitoriUnitId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.yakitoriUnitIdColKey, rowIndex, realmGet$yakitoriUnitId, false);
      }
      String realmGet$yakitoriPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriPayeeId();
      if (realmGet$yakitoriPayeeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.yakitoriPayeeIdColKey, rowIndex, realmGet$yakitoriPayeeId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.yakitoriScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriScore(), false);
      String realmGet$scoreRoundingId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$scoreRoundingId();
      if (realmGet$scoreRoundingId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scoreRoundingIdColKey, rowIndex, realmGet$scoreRoundingId, false);
      }
      String realmGet$umaPointId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointId();
      if (realmGet$umaPointId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.umaPointIdColKey, rowIndex, realmGet$umaPointId, false);
      }

      UmaPointArrayObject umaPointArrayObj = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointArray();
      if (umaPointArrayObj != null) {
        Long cacheumaPointArray = cache.get(umaPointArrayObj);
        if (cacheumaPointArray == null) {
          // Nested inserts share the batch cache, so two elements linking the same
          // UmaPointArrayObject end up with one linked row.
          cacheumaPointArray = milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.insert(realm, umaPointArrayObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.umaPointArrayColKey, rowIndex, cacheumaPointArray, false);
      }

      String realmGet$sameScoreRankId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$sameScoreRankId();
      if (realmGet$sameScoreRankId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sameScoreRankIdColKey, rowIndex, realmGet$sameScoreRankId, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validBettingColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validBetting(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.startChipNumColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startChipNum(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.chipRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipRate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.pointRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$pointRate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaReachColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaReach(), false);
      String realmGet$validOyaNagareId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validOyaNagareId();
      if (realmGet$validOyaNagareId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.validOyaNagareIdColKey, rowIndex, realmGet$validOyaNagareId, false);
      }
      String realmGet$multiRonHonbaPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$multiRonHonbaPayeeId();
      if (realmGet$multiRonHonbaPayeeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.multiRonHonbaPayeeIdColKey, rowIndex, realmGet$multiRonHonbaPayeeId, false);
      }
      String realmGet$ryukyokuHonbaProcessId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$ryukyokuHonbaProcessId();
      if (realmGet$ryukyokuHonbaProcessId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ryukyokuHonbaProcessIdColKey, rowIndex, realmGet$ryukyokuHonbaProcessId, false);
      }
      String realmGet$chipUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipUnitId();
      if (realmGet$chipUnitId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.chipUnitIdColKey, rowIndex, realmGet$chipUnitId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.waremeMultipleColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$waremeMultiple(), false);
      String realmGet$tsumozonTypeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$tsumozonTypeId();
      if (realmGet$tsumozonTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tsumozonTypeIdColKey, rowIndex, realmGet$tsumozonTypeId, false);
      }
      String realmGet$reachGetId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$reachGetId();
      if (realmGet$reachGetId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reachGetIdColKey, rowIndex, realmGet$reachGetId, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same id is reused and overwritten instead of causing
   * an exception. Every column except the key is written, nulls included, so none of the previous
   * contents survive.
   */
  public static long insertOrUpdate(Realm realm, GameSettingObject object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Same shortcut as insert: a live proxy of this realm file just returns its key.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(GameSettingObject.class);
    long tableNativePtr = table.getNativePtr();
    GameSettingObjectColumnInfo columnInfo = (GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(GameSettingObject.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Only a missing row is created; a found row is overwritten in place.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$gameLengthId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$gameLengthId();
    if (realmGet$gameLengthId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.gameLengthIdColKey, rowIndex, realmGet$gameLengthId, false);
    } else {
      // Nulls are written explicitly so an updated row does not keep its old string.
      Table.nativeSetNull(tableNativePtr, columnInfo.gameLengthIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startScore(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.returnScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$returnScore(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.notenScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$notenScore(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaEndColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaEnd(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.hakoshitaBonusPointColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$hakoshitaBonusPoint(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validNishiColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validNishi(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nishiThresholdColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$nishiThreshold(), false);
    String realmGet$yakitoriUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriUnitId();
    if (realmGet$yakitoriUnitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.yakitoriUnitIdColKey, rowIndex, realmGet$yakitoriUnitId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.yakitoriUnitIdColKey, rowIndex, false);
    }
    String realmGet$yakitoriPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriPayeeId();
    if (realmGet$yakitoriPayeeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.yakitoriPayeeIdColKey, rowIndex, realmGet$yakitoriPayeeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.yakitoriPayeeIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.yakitoriScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriScore(), false);
    String realmGet$scoreRoundingId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$scoreRoundingId();
    if (realmGet$scoreRoundingId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scoreRoundingIdColKey, rowIndex, realmGet$scoreRoundingId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.scoreRoundingIdColKey, rowIndex, false);
    }
    String realmGet$umaPointId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointId();
    if (realmGet$umaPointId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.umaPointIdColKey, rowIndex, realmGet$umaPointId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.umaPointIdColKey, rowIndex, false);
    }

    UmaPointArrayObject umaPointArrayObj = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointArray();
    if (umaPointArrayObj != null) {
      Long cacheumaPointArray = cache.get(umaPointArrayObj);
      if (cacheumaPointArray == null) {
        // The nested object also goes through insertOrUpdate, recursively, with the same cache.
        cacheumaPointArray = milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.insertOrUpdate(realm, umaPointArrayObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.umaPointArrayColKey, rowIndex, cacheumaPointArray, false);
    } else {
      // A null source link clears any link the reused row had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.umaPointArrayColKey, rowIndex);
    }

    String realmGet$sameScoreRankId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$sameScoreRankId();
    if (realmGet$sameScoreRankId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sameScoreRankIdColKey, rowIndex, realmGet$sameScoreRankId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sameScoreRankIdColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validBettingColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validBetting(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.startChipNumColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startChipNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.chipRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipRate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.pointRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$pointRate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaReachColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaReach(), false);
    String realmGet$validOyaNagareId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validOyaNagareId();
    if (realmGet$validOyaNagareId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.validOyaNagareIdColKey, rowIndex, realmGet$validOyaNagareId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.validOyaNagareIdColKey, rowIndex, false);
    }
    String realmGet$multiRonHonbaPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$multiRonHonbaPayeeId();
    if (realmGet$multiRonHonbaPayeeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.multiRonHonbaPayeeIdColKey, rowIndex, realmGet$multiRonHonbaPayeeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.multiRonHonbaPayeeIdColKey, rowIndex, false);
    }
    String realmGet$ryukyokuHonbaProcessId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$ryukyokuHonbaProcessId();
    if (realmGet$ryukyokuHonbaProcessId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ryukyokuHonbaProcessIdColKey, rowIndex, realmGet$ryukyokuHonbaProcessId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ryukyokuHonbaProcessIdColKey, rowIndex, false);
    }
    String realmGet$chipUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipUnitId();
    if (realmGet$chipUnitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chipUnitIdColKey, rowIndex, realmGet$chipUnitId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.chipUnitIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.waremeMultipleColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$waremeMultiple(), false);
    String realmGet$tsumozonTypeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$tsumozonTypeId();
    if (realmGet$tsumozonTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tsumozonTypeIdColKey, rowIndex, realmGet$tsumozonTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tsumozonTypeIdColKey, rowIndex, false);
    }
    String realmGet$reachGetId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$reachGetId();
    if (realmGet$reachGetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reachGetIdColKey, rowIndex, realmGet$reachGetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.reachGetIdColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with one-time lookups of the table and keys. Each element follows
   * the single-object rules, including the cache skip and the same-realm shortcut.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(GameSettingObject.class);
    long tableNativePtr = table.getNativePtr();
    GameSettingObjectColumnInfo columnInfo = (GameSettingObjectColumnInfo) realm.getSchema().getColumnInfo(GameSettingObject.class);
    long pkColumnKey = columnInfo.idColKey;
    GameSettingObject object = null;
    while (objects.hasNext()) {
      object = (GameSettingObject) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // Rows found by id are reused; each element then has all of its columns overwritten.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$gameLengthId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$gameLengthId();
      if (realmGet$gameLengthId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.gameLengthIdColKey, rowIndex, realmGet$gameLengthId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.gameLengthIdColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.startScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startScore(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.returnScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$returnScore(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.honbaScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$honbaScore(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.notenScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$notenScore(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaEndColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaEnd(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.hakoshitaBonusPointColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$hakoshitaBonusPoint(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validNishiColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validNishi(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.nishiThresholdColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$nishiThreshold(), false);
      String realmGet$yakitoriUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriUnitId();
      if (realmGet$yakitoriUnitId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.yakitoriUnitIdColKey, rowIndex, realmGet$yakitoriUnitId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.yakitoriUnitIdColKey, rowIndex, false);
      }
      String realmGet$yakitoriPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriPayeeId();
      if (realmGet$yakitoriPayeeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.yakitoriPayeeIdColKey, rowIndex, realmGet$yakitoriPayeeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.yakitoriPayeeIdColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.yakitoriScoreColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$yakitoriScore(), false);
      String realmGet$scoreRoundingId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$scoreRoundingId();
      if (realmGet$scoreRoundingId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scoreRoundingIdColKey, rowIndex, realmGet$scoreRoundingId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scoreRoundingIdColKey, rowIndex, false);
      }
      String realmGet$umaPointId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointId();
      if (realmGet$umaPointId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.umaPointIdColKey, rowIndex, realmGet$umaPointId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.umaPointIdColKey, rowIndex, false);
      }

      UmaPointArrayObject umaPointArrayObj = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$umaPointArray();
      if (umaPointArrayObj != null) {
        Long cacheumaPointArray = cache.get(umaPointArrayObj);
        if (cacheumaPointArray == null) {
          cacheumaPointArray = milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.insertOrUpdate(realm, umaPointArrayObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.umaPointArrayColKey, rowIndex, cacheumaPointArray, false);
      } else {
        // Clears the link so an updated row does not keep pointing at the previous
        // UmaPointArrayObject.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.umaPointArrayColKey, rowIndex);
      }

      String realmGet$sameScoreRankId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$sameScoreRankId();
      if (realmGet$sameScoreRankId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sameScoreRankIdColKey, rowIndex, realmGet$sameScoreRankId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sameScoreRankIdColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validBettingColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validBetting(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.startChipNumColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$startChipNum(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.chipRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipRate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.pointRateColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$pointRate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validHakoshitaReachColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validHakoshitaReach(), false);
      String realmGet$validOyaNagareId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$validOyaNagareId();
      if (realmGet$validOyaNagareId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.validOyaNagareIdColKey, rowIndex, realmGet$validOyaNagareId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.validOyaNagareIdColKey, rowIndex, false);
      }
      String realmGet$multiRonHonbaPayeeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$multiRonHonbaPayeeId();
      if (realmGet$multiRonHonbaPayeeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.multiRonHonbaPayeeIdColKey, rowIndex, realmGet$multiRonHonbaPayeeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.multiRonHonbaPayeeIdColKey, rowIndex, false);
      }
      String realmGet$ryukyokuHonbaProcessId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$ryukyokuHonbaProcessId();
      if (realmGet$ryukyokuHonbaProcessId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ryukyokuHonbaProcessIdColKey, rowIndex, realmGet$ryukyokuHonbaProcessId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ryukyokuHonbaProcessIdColKey, rowIndex, false);
      }
      String realmGet$chipUnitId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$chipUnitId();
      if (realmGet$chipUnitId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.chipUnitIdColKey, rowIndex, realmGet$chipUnitId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.chipUnitIdColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.waremeMultipleColKey, rowIndex, ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$waremeMultiple(), false);
      String realmGet$tsumozonTypeId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$tsumozonTypeId();
      if (realmGet$tsumozonTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tsumozonTypeIdColKey, rowIndex, realmGet$tsumozonTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tsumozonTypeIdColKey, rowIndex, false);
      }
      String realmGet$reachGetId = ((milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) object).realmGet$reachGetId();
      if (realmGet$reachGetId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reachGetIdColKey, rowIndex, realmGet$reachGetId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reachGetIdColKey, rowIndex, false);
      }
    }
  }

  /**
   * Copies a managed object into a new unmanaged GameSettingObject, following the link down to
   * maxDepth. With maxDepth 0 this object is copied at depth 0, while the nested call runs at
   * depth 1, which exceeds 0, so the copy's umaPointArray is null.
   */
  public static GameSettingObject createDetachedCopy(GameSettingObject realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Null input or a depth past the limit yields null, which is how the recursion stops.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    GameSettingObject unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new GameSettingObject();
      // The cache entry records the depth at which this object was first copied.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Met again at the same or a greater depth: the existing copy is already at least as
        // complete, so it is returned unchanged.
        return (GameSettingObject) cachedObject.object;
      }
      // Seen before at a greater depth, so the existing copy is refilled from this shallower level
      // and its link can go deeper. First met at depth 2 with maxDepth 2, its link was cut; met
      // again at depth 1, the link is copied.
      unmanagedObject = (GameSettingObject) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface unmanagedCopy = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) unmanagedObject;
    milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface realmSource = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Plain fields are copied one by one through the managed source's getters, each of which
    // checks the realm before reading.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$gameLengthId(realmSource.realmGet$gameLengthId());
    unmanagedCopy.realmSet$startScore(realmSource.realmGet$startScore());
    unmanagedCopy.realmSet$returnScore(realmSource.realmGet$returnScore());
    unmanagedCopy.realmSet$honbaScore(realmSource.realmGet$honbaScore());
    unmanagedCopy.realmSet$notenScore(realmSource.realmGet$notenScore());
    unmanagedCopy.realmSet$validHakoshitaEnd(realmSource.realmGet$validHakoshitaEnd());
    unmanagedCopy.realmSet$hakoshitaBonusPoint(realmSource.realmGet$hakoshitaBonusPoint());
    unmanagedCopy.realmSet$validNishi(realmSource.realmGet$validNishi());
    unmanagedCopy.realmSet$nishiThreshold(realmSource.realmGet$nishiThreshold());
    unmanagedCopy.realmSet$yakitoriUnitId(realmSource.realmGet$yakitoriUnitId());
    unmanagedCopy.realmSet$yakitoriPayeeId(realmSource.realmGet$yakitoriPayeeId());
    unmanagedCopy.realmSet$yakitoriScore(realmSource.realmGet$yakitoriScore());
    unmanagedCopy.realmSet$scoreRoundingId(realmSource.realmGet$scoreRoundingId());
    unmanagedCopy.realmSet$umaPointId(realmSource.realmGet$umaPointId());

    // Deep copy of umaPointArray
    unmanagedCopy.realmSet$umaPointArray(milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.createDetachedCopy(realmSource.realmGet$umaPointArray(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$sameScoreRankId(realmSource.realmGet$sameScoreRankId());
    unmanagedCopy.realmSet$validBetting(realmSource.realmGet$validBetting());
    unmanagedCopy.realmSet$startChipNum(realmSource.realmGet$startChipNum());
    unmanagedCopy.realmSet$chipRate(realmSource.realmGet$chipRate());
    unmanagedCopy.realmSet$pointRate(realmSource.realmGet$pointRate());
    unmanagedCopy.realmSet$validHakoshitaReach(realmSource.realmGet$validHakoshitaReach());
    unmanagedCopy.realmSet$validOyaNagareId(realmSource.realmGet$validOyaNagareId());
    unmanagedCopy.realmSet$multiRonHonbaPayeeId(realmSource.realmGet$multiRonHonbaPayeeId());
    unmanagedCopy.realmSet$ryukyokuHonbaProcessId(realmSource.realmGet$ryukyokuHonbaProcessId());
    unmanagedCopy.realmSet$chipUnitId(realmSource.realmGet$chipUnitId());
    unmanagedCopy.realmSet$waremeMultiple(realmSource.realmGet$waremeMultiple());
    unmanagedCopy.realmSet$tsumozonTypeId(realmSource.realmGet$tsumozonTypeId());
    unmanagedCopy.realmSet$reachGetId(realmSource.realmGet$reachGetId());

    // The same unmanaged instance is returned for every later visit of this source within one
    // cache, so shared references stay shared in the detached graph.
    return unmanagedObject;
  }

  /**
   * Overwrites an existing managed row with every value of newObject, including the id and the
   * link, in one builder operation, and returns the same target proxy it was given.
   */
  static GameSettingObject update(Realm realm, GameSettingObjectColumnInfo columnInfo,
      GameSettingObject realmObject, GameSettingObject newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The target proxy only serves as the return value; the builder writes by primary key rather
    // than through the target's setters.
    milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface realmObjectTarget = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) realmObject;
    milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface realmObjectSource = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxyInterface) newObject;
    Table table = realm.getTable(GameSettingObject.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is written back unchanged, since the row was found by this same value in
    // copyOrUpdate.
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.gameLengthIdColKey, realmObjectSource.realmGet$gameLengthId());
    builder.addInteger(columnInfo.startScoreColKey, realmObjectSource.realmGet$startScore());
    builder.addInteger(columnInfo.returnScoreColKey, realmObjectSource.realmGet$returnScore());
    builder.addInteger(columnInfo.honbaScoreColKey, realmObjectSource.realmGet$honbaScore());
    builder.addInteger(columnInfo.notenScoreColKey, realmObjectSource.realmGet$notenScore());
    builder.addBoolean(columnInfo.validHakoshitaEndColKey, realmObjectSource.realmGet$validHakoshitaEnd());
    builder.addInteger(columnInfo.hakoshitaBonusPointColKey, realmObjectSource.realmGet$hakoshitaBonusPoint());
    builder.addBoolean(columnInfo.validNishiColKey, realmObjectSource.realmGet$validNishi());
    builder.addInteger(columnInfo.nishiThresholdColKey, realmObjectSource.realmGet$nishiThreshold());
    builder.addString(columnInfo.yakitoriUnitIdColKey, realmObjectSource.realmGet$yakitoriUnitId());
    builder.addString(columnInfo.yakitoriPayeeIdColKey, realmObjectSource.realmGet$yakitoriPayeeId());
    builder.addInteger(columnInfo.yakitoriScoreColKey, realmObjectSource.realmGet$yakitoriScore());
    builder.addString(columnInfo.scoreRoundingIdColKey, realmObjectSource.realmGet$scoreRoundingId());
    builder.addString(columnInfo.umaPointIdColKey, realmObjectSource.realmGet$umaPointId());
    UmaPointArrayObject umaPointArrayObj = realmObjectSource.realmGet$umaPointArray();
    if (umaPointArrayObj == null) {
      // A null source link is recorded as null, which clears the stored link.
      builder.addNull(columnInfo.umaPointArrayColKey);
    } else {
      UmaPointArrayObject cacheumaPointArray = (UmaPointArrayObject) cache.get(umaPointArrayObj);
      if (cacheumaPointArray != null) {
        builder.addObject(columnInfo.umaPointArrayColKey, cacheumaPointArray);
      } else {
        // Linked objects not yet handled in this operation are copied or updated with update
        // forced to true, whatever the caller's original flag.
        builder.addObject(columnInfo.umaPointArrayColKey, milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.copyOrUpdate(realm, (milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxy.UmaPointArrayObjectColumnInfo) realm.getSchema().getColumnInfo(UmaPointArrayObject.class), umaPointArrayObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.sameScoreRankIdColKey, realmObjectSource.realmGet$sameScoreRankId());
    builder.addBoolean(columnInfo.validBettingColKey, realmObjectSource.realmGet$validBetting());
    builder.addInteger(columnInfo.startChipNumColKey, realmObjectSource.realmGet$startChipNum());
    builder.addInteger(columnInfo.chipRateColKey, realmObjectSource.realmGet$chipRate());
    builder.addInteger(columnInfo.pointRateColKey, realmObjectSource.realmGet$pointRate());
    builder.addBoolean(columnInfo.validHakoshitaReachColKey, realmObjectSource.realmGet$validHakoshitaReach());
    builder.addString(columnInfo.validOyaNagareIdColKey, realmObjectSource.realmGet$validOyaNagareId());
    builder.addString(columnInfo.multiRonHonbaPayeeIdColKey, realmObjectSource.realmGet$multiRonHonbaPayeeId());
    builder.addString(columnInfo.ryukyokuHonbaProcessIdColKey, realmObjectSource.realmGet$ryukyokuHonbaProcessId());
    builder.addString(columnInfo.chipUnitIdColKey, realmObjectSource.realmGet$chipUnitId());
    builder.addInteger(columnInfo.waremeMultipleColKey, realmObjectSource.realmGet$waremeMultiple());
    builder.addString(columnInfo.tsumozonTypeIdColKey, realmObjectSource.realmGet$tsumozonTypeId());
    builder.addString(columnInfo.reachGetIdColKey, realmObjectSource.realmGet$reachGetId());
    // Applies every collected value to the row identified by the primary key, as a top-level
    // object.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // An object that is no longer valid is not read, because every getter would fail its validity
    // check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form GameSettingObject = proxy[{id:g1},{gameLengthId:...},...], with the
    // fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("GameSettingObject = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{gameLengthId:");
      stringBuilder.append(realmGet$gameLengthId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{startScore:");
      stringBuilder.append(realmGet$startScore());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{returnScore:");
      stringBuilder.append(realmGet$returnScore());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{honbaScore:");
      stringBuilder.append(realmGet$honbaScore());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{notenScore:");
      stringBuilder.append(realmGet$notenScore());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{validHakoshitaEnd:");
      stringBuilder.append(realmGet$validHakoshitaEnd());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{hakoshitaBonusPoint:");
      stringBuilder.append(realmGet$hakoshitaBonusPoint());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{validNishi:");
      stringBuilder.append(realmGet$validNishi());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{nishiThreshold:");
      stringBuilder.append(realmGet$nishiThreshold());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{yakitoriUnitId:");
      stringBuilder.append(realmGet$yakitoriUnitId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{yakitoriPayeeId:");
      stringBuilder.append(realmGet$yakitoriPayeeId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{yakitoriScore:");
      stringBuilder.append(realmGet$yakitoriScore());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{scoreRoundingId:");
      stringBuilder.append(realmGet$scoreRoundingId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{umaPointId:");
      stringBuilder.append(realmGet$umaPointId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{umaPointArray:");
      // The link is shown only as its class name or as null, so printing does not recurse into the
      // linked object.
      stringBuilder.append(realmGet$umaPointArray() != null ? "UmaPointArrayObject" : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{sameScoreRankId:");
      stringBuilder.append(realmGet$sameScoreRankId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{validBetting:");
      stringBuilder.append(realmGet$validBetting());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{startChipNum:");
      stringBuilder.append(realmGet$startChipNum());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{chipRate:");
      stringBuilder.append(realmGet$chipRate());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{pointRate:");
      stringBuilder.append(realmGet$pointRate());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{validHakoshitaReach:");
      stringBuilder.append(realmGet$validHakoshitaReach());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{validOyaNagareId:");
      stringBuilder.append(realmGet$validOyaNagareId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{multiRonHonbaPayeeId:");
      stringBuilder.append(realmGet$multiRonHonbaPayeeId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{ryukyokuHonbaProcessId:");
      stringBuilder.append(realmGet$ryukyokuHonbaProcessId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{chipUnitId:");
      stringBuilder.append(realmGet$chipUnitId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{waremeMultiple:");
      stringBuilder.append(realmGet$waremeMultiple());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{tsumozonTypeId:");
      stringBuilder.append(realmGet$tsumozonTypeId());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{reachGetId:");
      stringBuilder.append(realmGet$reachGetId());
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Identity is taken from where the row lives, not from its field values, so editing a field
    // does not change the hash.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    // Standard 31-multiplier combination starting from 17. Any null part contributes 0.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its halves. For key 5 the high half is 0 and the
    // term is 5; for key 4294967297 both halves are 1 and the term is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point to the same object key in the same table of the same
   * realm file, with the same version and frozen state. Field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so a plain GameSettingObject never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy aGameSettingObject = (milafen_hakka_calculator1_mahjong_realm_GameSettingObjectRealmProxy)o;

    BaseRealm otherRealm = aGameSettingObject.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // A null path on both sides counts as equal; otherwise the paths must match exactly.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen view and a live view of one row are not equal, even when their values agree.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Realm versions must match too, so two frozen snapshots of the same row taken at different
    // versions are not equal.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aGameSettingObject.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    // Last check: the object keys within the table must match.
    if (proxyState.getRow$realm().getObjectKey() != aGameSettingObject.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
