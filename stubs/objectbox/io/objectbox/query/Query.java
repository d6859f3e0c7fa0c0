/*
 * Stand-in for ObjectBox's Query (stubs/objectbox; see BoxStore): runs over the stored rows each
 * time; a subscription hears the current results at once and again after each change of the
 * entity's box.
 */
package io.objectbox.query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.SubscriptionBuilder;

public class Query<T> {

    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> condition;
    private final Comparator<Map<Integer, Object>> order;
    private final QueryFilter<T> filter;
    private final List<DataObserver<List<T>>> observers = new CopyOnWriteArrayList<>();

    Query(Box<T> box, Predicate<Map<Integer, Object>> condition, Comparator<Map<Integer, Object>> order,
          QueryFilter<T> filter) {
        this.box = box;
        this.condition = condition;
        this.order = order;
        this.filter = filter;
    }

    public Class<T> getEntityClass() {
        return box.getEntityClass();
    }

    private List<Map.Entry<Long, Map<Integer, Object>>> matches() {
        List<Map.Entry<Long, Map<Integer, Object>>> matches = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> entry : box.rows().entrySet()) {
            if (condition.test(entry.getValue())
                    && (filter == null || filter.keep(box.read(entry.getKey(), entry.getValue())))) {
                matches.add(entry);
            }
        }
        if (order != null) matches.sort((a, b) -> order.compare(a.getValue(), b.getValue()));
        return matches;
    }

    public List<T> find() {
        synchronized (box.getStore()) {
            List<T> result = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> entry : matches()) {
                result.add(box.read(entry.getKey(), entry.getValue()));
            }
            return result;
        }
    }

    public T findFirst() {
        synchronized (box.getStore()) {
            List<Map.Entry<Long, Map<Integer, Object>>> matches = matches();
            return matches.isEmpty() ? null : box.read(matches.get(0).getKey(), matches.get(0).getValue());
        }
    }

    public long[] findIds() {
        synchronized (box.getStore()) {
            return matches().stream().mapToLong(Map.Entry::getKey).toArray();
        }
    }

    public long count() {
        synchronized (box.getStore()) {
            return matches().size();
        }
    }

    public long remove() {
        long[] ids = findIds();
        box.getStore().runInTx(() -> {
            for (long id : ids) box.remove(id);
        });
        return ids.length;
    }

    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(observer -> {
            observers.add(observer);
            box.getStore().observe(this, true);
            // The first results reach the observer at once on the subscribing thread, whereas
            // ObjectBox delivers them, like later updates, from its own background thread.
            observer.onData(find());
        }, observer -> {
            observers.remove(observer);
            if (observers.isEmpty()) box.getStore().observe(this, false);
        });
    }

    /** Hands the current results to every observer; the store calls it after a change. */
    public void publish() {
        if (observers.isEmpty()) return;
        List<T> data = find();
        for (DataObserver<List<T>> observer : observers) observer.onData(data);
    }
}
