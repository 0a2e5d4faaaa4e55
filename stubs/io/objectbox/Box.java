/* Stand-in for ObjectBox (io.objectbox): the served objectbox-java needs a native library that no registry
 * serves for arm64, so this keeps the objects in memory and in one JSON file a box. */
package io.objectbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** The objects of one entity class. */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Writes the object through its generated cursor; a new object gets its id set. */
    public long put(T entity) {
        Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(), store.newCursorHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    public void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    public T get(long id) {
        Map<String, Object> row = store.row(info, id);
        return row == null ? null : store.toEntity(info, row);
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map<String, Object> row : store.rows(info)) {
            all.add(store.toEntity(info, row));
        }
        return all;
    }

    public long count() {
        return store.rows(info).size();
    }

    public boolean remove(long id) {
        return store.remove(info, id);
    }

    public void remove(T entity) {
        remove(info.getIdGetter().getId(entity));
    }

    public void remove(Collection<T> entities) {
        for (T entity : entities) {
            remove(entity);
        }
    }

    public void removeAll() {
        store.removeAll(info);
    }
}
