package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's annotation (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here). On a RealmResults field it names the link field of the
 * element class; the in-memory store fills the field with the objects whose link points here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
