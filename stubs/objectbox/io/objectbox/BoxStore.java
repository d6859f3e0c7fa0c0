/*
 * Stand-in for ObjectBox's BoxStore (stubs/objectbox): ObjectBox's Java API runs on a native
 * library that is served for x86-64 Linux only, so this pure-Java store keeps the app's entities in
 * memory on every machine. Written from the app's callers; only what they call is here.
 */
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import io.objectbox.query.Query;

public class BoxStore {

    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    /** Rows of each entity class: id to property id to stored value. */
    final Map<Class<?>, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
    final Map<Class<?>, AtomicLong> lastIds = new HashMap<>();
    final List<Query<?>> observedQueries = new ArrayList<>();
    private final File directory;
    private int txDepth;
    private final List<Class<?>> changed = new ArrayList<>();
    private boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            entities.put(info.getEntityClass(), info);
            tables.put(info.getEntityClass(), new TreeMap<>());
            lastIds.put(info.getEntityClass(), new AtomicLong());
        }
        directory = builder.directory;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    public File getDirectory() {
        return directory;
    }

    public void runInTx(Runnable runnable) {
        try {
            callInTx(() -> {
                runnable.run();
                return null;
            });
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the callable holding the store's lock; observers hear of the changes once it ends. */
    public <R> R callInTx(Callable<R> callable) throws Exception {
        List<Class<?>> toNotify;
        R result;
        synchronized (this) {
            txDepth++;
            try {
                // If the callable throws, its earlier writes stay in the tables in this stub,
                // whereas ObjectBox aborts the transaction and undoes them.
                result = callable.call();
            } finally {
                txDepth--;
            }
            if (txDepth > 0) {
                return result;
            }
            toNotify = new ArrayList<>(changed);
            changed.clear();
        }
        // Observers run here on the thread that ended the outermost transaction, whereas ObjectBox
        // notifies them from its own background thread.
        notifyObservers(toNotify);
        return result;
    }

    /** Adds or drops a query whose observers hear of changes. */
    public synchronized void observe(Query<?> query, boolean on) {
        observedQueries.remove(query);
        if (on) {
            observedQueries.add(query);
        }
    }

    synchronized void markChanged(Class<?> entityClass) {
        if (!changed.contains(entityClass)) {
            changed.add(entityClass);
        }
    }

    private void notifyObservers(List<Class<?>> classes) {
        List<Query<?>> queries;
        synchronized (this) {
            queries = new ArrayList<>(observedQueries);
        }
        for (Query<?> query : queries) {
            if (classes.contains(query.getEntityClass())) {
                query.publish();
            }
        }
    }

    public void removeAllObjects() {
        runInTx(() -> {
            for (Class<?> entityClass : tables.keySet()) {
                if (!tables.get(entityClass).isEmpty()) {
                    tables.get(entityClass).clear();
                    markChanged(entityClass);
                }
            }
        });
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized void close() {
        // Closing only sets the flag and drops observers; nothing checks it, so boxes and queries
        // keep working, unlike ObjectBox, which throws once the store is closed.
        closed = true;
        observedQueries.clear();
    }
}
