// Stand-in for Realm (not served by Maven Central): a working in-memory object store, one per
// configuration name. Objects are stored as copies, insertOrUpdate replaces by the @PrimaryKey
// field, queries keep insertion order and copyFromRealm hands out detached copies. A closed
// instance refuses use, and a transaction whose instance is closed before it commits is rolled
// back with an IllegalStateException.
package io.realm;

import io.realm.annotations.PrimaryKey;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<Object>> tables;
    private boolean closed;

    private Realm(Map<Class<?>, List<Object>> tables) {
        this.tables = tables;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Does nothing in this stub, unlike Realm, whose init also sets a default configuration; so
     * here getDefaultInstance still throws until setDefaultConfiguration is called.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        Map<Class<?>, List<Object>> tables = STORES.get(defaultConfiguration.getRealmFileName());
        if (tables == null) {
            tables = new HashMap<>();
            STORES.put(defaultConfiguration.getRealmFileName(), tables);
        }
        return new Realm(tables);
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (tables) {
            Map<Class<?>, List<Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            // If execute throws, this stub leaves the transaction's changes in place, unlike
            // Realm, which cancels the transaction and rolls them back.
            transaction.execute(this);
            if (closed) {
                for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                    entry.getValue().clear();
                    if (before.containsKey(entry.getKey())) {
                        entry.getValue().addAll(before.get(entry.getKey()));
                    }
                }
                checkOpen();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (tables) {
            return new RealmQuery<>((List<E>) table(clazz));
        }
    }

    public void insertOrUpdate(Collection<?> objects) {
        // This stub does not check that a write transaction is open, unlike Realm, which throws
        // IllegalStateException outside one.
        checkOpen();
        for (Object object : objects) {
            List<Object> table = table(object.getClass());
            Field key = primaryKey(object.getClass());
            Object copy = copy(object);
            int index = -1;
            for (int i = 0; key != null && i < table.size(); i++) {
                Object stored = read(key, table.get(i));
                if (stored != null && stored.equals(read(key, object))) {
                    index = i;
                }
            }
            if (index < 0) {
                table.add(copy);
            } else {
                table.set(index, copy);
            }
        }
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        // This stub accepts any object and copies only its own field values, sharing nested
        // objects. Realm rejects unmanaged objects with IllegalArgumentException and also copies
        // the objects they link to.
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private List<Object> table(Class<?> clazz) {
        synchronized (tables) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
