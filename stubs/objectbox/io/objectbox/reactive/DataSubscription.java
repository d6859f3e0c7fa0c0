/* Stand-in for ObjectBox's DataSubscription (stubs/objectbox; see BoxStore). */
package io.objectbox.reactive;

public interface DataSubscription {
    void cancel();

    boolean isCanceled();
}
