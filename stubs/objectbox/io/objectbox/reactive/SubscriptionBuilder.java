/* Stand-in for ObjectBox's SubscriptionBuilder (stubs/objectbox; see BoxStore). */
package io.objectbox.reactive;

import java.util.function.Consumer;

public class SubscriptionBuilder<T> {

    private final Consumer<DataObserver<T>> subscribe;
    private final Consumer<DataObserver<T>> unsubscribe;

    public SubscriptionBuilder(Consumer<DataObserver<T>> subscribe, Consumer<DataObserver<T>> unsubscribe) {
        this.subscribe = subscribe;
        this.unsubscribe = unsubscribe;
    }

    /**
     * Only hands the observer to subscribe; ObjectBox's builder also offers onlyChanges, weak and
     * on.
     */
    public DataSubscription observer(DataObserver<T> observer) {
        subscribe.accept(observer);
        return new DataSubscription() {
            private boolean canceled;

            @Override
            public synchronized void cancel() {
                if (!canceled) {
                    canceled = true;
                    unsubscribe.accept(observer);
                }
            }

            @Override
            public synchronized boolean isCanceled() {
                return canceled;
            }
        };
    }
}
