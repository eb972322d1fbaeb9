// Stand-in for Realm's RealmQuery (Realm is not served by Maven Central): filters a table by
// field values read by reflection.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final List<E> table;
    private final List<E> matches;

    RealmQuery(List<E> table) {
        this.table = table;
        this.matches = new ArrayList<>(table);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        for (int i = matches.size() - 1; i >= 0; i--) {
            Object fieldValue = Realm.read(Realm.field(matches.get(i).getClass(), fieldName), matches.get(i));
            if (value == null ? fieldValue != null : !value.equals(fieldValue)) {
                matches.remove(i);
            }
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(table, matches);
    }
}
