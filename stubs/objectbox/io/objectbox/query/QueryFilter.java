/* Stand-in for ObjectBox's QueryFilter (stubs/objectbox; see io.objectbox.BoxStore). */
package io.objectbox.query;

public interface QueryFilter<T> {
    boolean keep(T entity);
}
