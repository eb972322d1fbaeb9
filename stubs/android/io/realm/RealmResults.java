// Stand-in for Realm's RealmResults (Realm is not served by Maven Central): the stored objects a
// query found, in insertion order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> table;
    private final List<E> rows;

    RealmResults(List<E> table, List<E> rows) {
        this.table = table;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        synchronized (table) {
            for (E row : rows) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == row) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
