/* Stand-in for ObjectBox (io.objectbox): the served objectbox-java needs a native library that no registry
 * serves for arm64, so this keeps the objects in memory and in one JSON file a box. */
package io.objectbox;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final List<EntityInfo<?>> entities = new ArrayList<>();
    File directory;

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    /** The store keeps its files under the app's files folder. */
    public BoxStoreBuilder androidContext(Object context) {
        directory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
