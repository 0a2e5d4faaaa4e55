/* Stand-in for ObjectBox (io.objectbox): the served objectbox-java needs a native library that no registry
 * serves for arm64, so this keeps the objects in memory and in one JSON file a box. */
package io.objectbox;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/** Rows by entity and id; each entity's rows are written to its JSON file after every change. */
public class BoxStore implements Closeable {
    private static final Type ROWS = new TypeToken<TreeMap<Long, Map<String, Object>>>() { }.getType();
    private final Gson gson = new Gson();
    private final AtomicLong cursorHandles = new AtomicLong();
    private final File directory;
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<String, TreeMap<Long, Map<String, Object>>> tables = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directory;
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Can't create the store folder " + directory);
        }
        for (EntityInfo<?> info : builder.entities) {
            infos.put(info.getEntityClass(), info);
            TreeMap<Long, Map<String, Object>> rows = null;
            File file = file(info);
            if (file != null && file.isFile()) {
                try (Reader reader = new FileReader(file)) {
                    rows = gson.fromJson(reader, ROWS);
                } catch (IOException e) {
                    throw new IllegalStateException("Can't read " + file, e);
                }
            }
            tables.put(info.getDbName(), rows == null ? new TreeMap<>() : rows);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) infos.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    long newCursorHandle() {
        return cursorHandles.incrementAndGet();
    }

    synchronized long store(EntityInfo<?> info, long key, Map<String, Object> row) {
        TreeMap<Long, Map<String, Object>> table = tables.get(info.getDbName());
        long id = key != 0 ? key : table.isEmpty() ? 1 : Math.max(1, table.lastKey() + 1);
        Map<String, Object> copy = new HashMap<>(row);
        copy.put(info.getIdProperty().name, id);
        table.put(id, copy);
        save(info);
        return id;
    }

    synchronized Map<String, Object> row(EntityInfo<?> info, long id) {
        return tables.get(info.getDbName()).get(id);
    }

    synchronized Collection<Map<String, Object>> rows(EntityInfo<?> info) {
        return new ArrayList<>(tables.get(info.getDbName()).values());
    }

    synchronized boolean remove(EntityInfo<?> info, long id) {
        boolean removed = tables.get(info.getDbName()).remove(id) != null;
        save(info);
        return removed;
    }

    synchronized void removeAll(EntityInfo<?> info) {
        tables.get(info.getDbName()).clear();
        save(info);
    }

    public synchronized void removeAllObjects() {
        for (EntityInfo<?> info : infos.values()) {
            removeAll(info);
        }
    }

    /**
     * Does nothing here, unlike ObjectBox, where close shuts the store; each change is already
     * written to its file, so there is nothing to flush.
     */
    @Override
    public void close() {
    }

    /** A new object of the entity class with each property's field set from the row. */
    <T> T toEntity(EntityInfo<T> info, Map<String, Object> row) {
        try {
            java.lang.reflect.Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = row.get(property.name);
                Field field = field(info.getEntityClass(), property.name);
                field.setAccessible(true);
                field.set(entity, convert(value, field.getType()));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read a " + info.getEntityName(), e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Values read back from JSON come as Double, String or Boolean: give them the field's type. */
    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == boolean.class || type == Boolean.class) return n.intValue() != 0;
        }
        if (value == null && type.isPrimitive()) {
            return type == boolean.class ? Boolean.FALSE : convert(0, type);
        }
        return value;
    }

    private File file(EntityInfo<?> info) {
        return directory == null ? null : new File(directory, info.getDbName() + ".json");
    }

    /**
     * Rewrites the entity's whole JSON file after every single change, with no transaction around
     * a batch, unlike ObjectBox's database, which commits a batch put as one transaction. With no
     * directory set, the rows stay in memory only and are lost when the store goes.
     */
    private void save(EntityInfo<?> info) {
        File file = file(info);
        if (file == null) {
            return;
        }
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(tables.get(info.getDbName()), ROWS, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Can't write " + file, e);
        }
    }
}
