// Stand-in for Realm's RealmObject (Realm is not served by Maven Central): base of stored models.
package io.realm;

public abstract class RealmObject {
}
