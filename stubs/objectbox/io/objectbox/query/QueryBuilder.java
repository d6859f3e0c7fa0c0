/*
 * Stand-in for ObjectBox's QueryBuilder (stubs/objectbox; see BoxStore). Conditions are joined by
 * AND; or() and and() join the last condition with the next one, as ObjectBox does. Strings
 * compare case-insensitively unless StringOrder.CASE_SENSITIVE is given.
 */
package io.objectbox.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {

    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    public static final int DESCENDING = 1;

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;
    private Boolean combineWithOr;
    private QueryFilter<T> filter;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> add(Predicate<Map<Integer, Object>> condition) {
        if (combineWithOr != null) {
            Predicate<Map<Integer, Object>> last = conditions.remove(conditions.size() - 1);
            condition = combineWithOr ? last.or(condition) : last.and(condition);
            combineWithOr = null;
        }
        conditions.add(condition);
        return this;
    }

    private QueryBuilder<T> combine(boolean or) {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition. Use operators like and() and or() only between two conditions.");
        }
        combineWithOr = or;
        return this;
    }

    public QueryBuilder<T> or() {
        return combine(true);
    }

    public QueryBuilder<T> and() {
        return combine(false);
    }

    private static Object value(Property<?> property, Map<Integer, Object> row) {
        return row.get(property.id);
    }

    private static long number(Property<?> property, Map<Integer, Object> row) {
        Object value = value(property, row);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    private static double decimal(Property<?> property, Map<Integer, Object> row) {
        Object value = value(property, row);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    private static boolean same(Object stored, String value, StringOrder order) {
        return stored instanceof String && (order == StringOrder.CASE_SENSITIVE
                ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value));
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        // Equal on the id property matches nothing in this stub, whereas ObjectBox matches the
        // object with that id.
        return property.isId ? add(row -> false) : add(row -> number(property, row) == value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return add(row -> (number(property, row) != 0) == value);
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return equal(property, value, StringOrder.CASE_INSENSITIVE);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(row -> same(value(property, row), value, order));
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return add(row -> number(property, row) != value);
    }

    public QueryBuilder<T> notEqual(Property<T> property, String value) {
        return notEqual(property, value, StringOrder.CASE_INSENSITIVE);
    }

    public QueryBuilder<T> notEqual(Property<T> property, String value, StringOrder order) {
        return add(row -> !same(value(property, row), value, order));
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(row -> number(property, row) < value);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return add(row -> number(property, row) > value);
    }

    public QueryBuilder<T> less(Property<T> property, double value) {
        return add(row -> decimal(property, row) < value);
    }

    public QueryBuilder<T> greater(Property<T> property, double value) {
        return add(row -> decimal(property, row) > value);
    }

    public QueryBuilder<T> between(Property<T> property, long value1, long value2) {
        return add(row -> number(property, row) >= value1 && number(property, row) <= value2);
    }

    public QueryBuilder<T> in(Property<T> property, String[] values) {
        return in(property, values, StringOrder.CASE_INSENSITIVE);
    }

    public QueryBuilder<T> in(Property<T> property, String[] values, StringOrder order) {
        return add(row -> Arrays.stream(values).anyMatch(v -> same(value(property, row), v, order)));
    }

    public QueryBuilder<T> in(Property<T> property, long[] values) {
        return add(row -> Arrays.stream(values).anyMatch(v -> number(property, row) == v));
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        return contains(property, value, StringOrder.CASE_INSENSITIVE);
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        return add(row -> {
            Object stored = value(property, row);
            if (!(stored instanceof String)) return false;
            return order == StringOrder.CASE_SENSITIVE ? ((String) stored).contains(value)
                    : ((String) stored).toLowerCase().contains(value.toLowerCase());
        });
    }

    public QueryBuilder<T> isNull(Property<T> property) {
        return add(row -> value(property, row) == null);
    }

    public QueryBuilder<T> notNull(Property<T> property) {
        return add(row -> value(property, row) != null);
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, DESCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<Map<Integer, Object>> next = (a, b) -> {
            Comparable x = sortKey(value(property, a));
            Comparable y = sortKey(value(property, b));
            return x.getClass() == y.getClass() ? x.compareTo(y) : x instanceof String ? 1 : y instanceof String ? -1 : 0;
        };
        // Only DESCENDING is read from the flags; ObjectBox's other order flags, such as
        // CASE_SENSITIVE or NULLS_LAST, are ignored here, and strings always sort by lower case.
        if ((flags & DESCENDING) != 0) next = next.reversed();
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    @SuppressWarnings("rawtypes")
    private static Comparable sortKey(Object value) {
        if (value instanceof String) return ((String) value).toLowerCase();
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value == null ? (Comparable) 0.0 : (Comparable) value;
    }

    /** Keeps only the entities the filter accepts, after the conditions have matched. */
    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        this.filter = filter;
        return this;
    }

    public Query<T> build() {
        // The built query reads this builder's condition list, so conditions added later also
        // apply to it, whereas ObjectBox's builder cannot be used further once build() has been
        // called.
        Predicate<Map<Integer, Object>> all = row -> conditions.stream().allMatch(c -> c.test(row));
        return new Query<>(box, all, order, filter);
    }
}
