/* Stand-in for ObjectBox's IdGetter (stubs/objectbox; see BoxStore). */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
