/*
 * Stand-in for ObjectBox's Box (stubs/objectbox; see BoxStore). Entities are written through their
 * generated cursor and read back by setting each property's field from the stored row.
 */
package io.objectbox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;

public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    /** One converter per converted property, made on first read, as each generated cursor keeps its own. */
    private final Map<Property<T>, PropertyConverter<Object, Object>> converters = new ConcurrentHashMap<>();

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Class<T> getEntityClass() {
        return entityInfo.getEntityClass();
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public long put(T entity) {
        long[] id = new long[1];
        store.runInTx(() -> {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), Cursor.newHandle(), store);
            try {
                id[0] = cursor.put(entity);
            } finally {
                cursor.close();
            }
        });
        return id[0];
    }

    public void put(Collection<T> entities) {
        store.runInTx(() -> entities.forEach(this::put));
    }

    @SafeVarargs
    public final void put(T... entities) {
        put(Arrays.asList(entities));
    }

    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> row = rows().get(id);
            return row == null ? null : read(id, row);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>();
            rows().forEach((id, row) -> all.add(read(id, row)));
            return all;
        }
    }

    public long count() {
        synchronized (store) {
            return rows().size();
        }
    }

    public boolean remove(long id) {
        boolean[] removed = new boolean[1];
        store.runInTx(() -> {
            removed[0] = rows().remove(id) != null;
            if (removed[0]) {
                store.markChanged(getEntityClass());
            }
        });
        return removed[0];
    }

    public void remove(T entity) {
        remove(getId(entity));
    }

    public void remove(Collection<T> entities) {
        store.runInTx(() -> entities.forEach(this::remove));
    }

    public void removeAll() {
        store.runInTx(() -> {
            rows().clear();
            store.markChanged(getEntityClass());
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The stored rows, by id; callers hold the store's lock. */
    public java.util.TreeMap<Long, Map<Integer, Object>> rows() {
        // Neither rows() nor read() exists on ObjectBox's Box; in this stub they give Query direct
        // access to the in-memory table and let it make entities from rows.
        return store.tables.get(getEntityClass());
    }

    /** Makes an entity from a stored row. */
    public T read(long id, Map<Integer, Object> row) {
        try {
            T entity = newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Field field = field(entity.getClass(), property.name);
                Object value = property.isId ? (Object) id : row.get(property.id);
                if (property.converterClass != null) {
                    field.set(entity, converter(property).convertToEntityProperty(value));
                } else if (value != null || !field.getType().isPrimitive()) {
                    field.set(entity, toFieldType(value, field.getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + getEntityClass().getSimpleName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private PropertyConverter<Object, Object> converter(Property<T> property) throws ReflectiveOperationException {
        PropertyConverter<Object, Object> converter = converters.get(property);
        if (converter == null) {
            converter = (PropertyConverter<Object, Object>) property.converterClass.getDeclaredConstructor().newInstance();
            converters.put(property, converter);
        }
        return converter;
    }

    /** Uses the no-argument constructor where the entity has one; else allocates it without one. */
    private T newInstance() throws ReflectiveOperationException {
        try {
            Constructor<T> constructor = getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            return getEntityClass().cast(unsafe.getClass().getMethod("allocateInstance", Class.class)
                    .invoke(unsafe, getEntityClass()));
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    private static Object toFieldType(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == boolean.class || type == Boolean.class) return number.longValue() != 0;
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == Date.class) return new Date(number.longValue());
        return number.longValue();
    }
}
