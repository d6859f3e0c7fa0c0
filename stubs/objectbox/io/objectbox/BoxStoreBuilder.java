/* Stand-in for ObjectBox's BoxStoreBuilder (stubs/objectbox; see BoxStore). */
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {

    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    final byte[] model;
    File directory;
    File baseDirectory;
    String name;
    Object context;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStoreBuilder baseDirectory(File baseDirectory) {
        this.baseDirectory = baseDirectory;
        return this;
    }

    public BoxStore build() {
        if (directory == null) {
            String storeName = name != null ? name : "objectbox";
            // The Android context is never used to place the directory in this stub, whereas
            // ObjectBox puts it under the app's files folder; nothing is created on disk either.
            directory = baseDirectory != null ? new File(baseDirectory, storeName) : new File(storeName);
        }
        return new BoxStore(this);
    }
}
