/* Stand-in for ObjectBox's DataObserver (stubs/objectbox; see BoxStore). */
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
