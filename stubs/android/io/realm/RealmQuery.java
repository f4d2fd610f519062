// Stand-in for io.realm.RealmQuery (Realm Java 10): the conditions, sort and limit the repositories use, run over
// the in-memory store. Conditions are ANDed; the rows are filtered, then sorted, then limited.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    /** Rows whose field equals one of the values (none for an empty array). */
    public RealmQuery<E> in(String fieldName, String[] values) {
        Set<String> set = new HashSet<>(Arrays.asList(values));
        return where(fieldName, set::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        String needle = casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
        return where(fieldName, v -> v instanceof String
                && (casing == Case.INSENSITIVE ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(needle));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return where(fieldName, v -> v instanceof Date && ((Date) v).compareTo(value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return where(fieldName, v -> v instanceof Date && ((Date) v).compareTo(value) <= 0);
    }

    /** Sorts by the field (null first when ascending); a later sort orders by its field first. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field f = RealmStore.field(clazz, fieldName);
        Comparator<Object> c = (a, b) -> compare(RealmStore.get(f, a), RealmStore.get(f, b));
        if (sortOrder == Sort.DESCENDING) c = c.reversed();
        order = order == null ? c : c.thenComparing(order);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, true);
    }

    /** Loaded on the main looper; listeners hear of the load. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        RealmResults<E> results = new RealmResults<>(realm, this, false);
        RealmStore.post(results::onLoaded);
        return results;
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = run();
        return rows.isEmpty() ? null : RealmStore.view(rows.get(0));
    }

    /**
     * The first row, or, when there is none, an invalid placeholder; the object's listeners hear
     * of the end of the load on the main looper.
     */
    public E findFirstAsync() {
        // The query runs at once on the calling thread, so a matching row comes back already valid
        // and filled in; Realm's findFirstAsync returns an object that is not yet loaded and runs
        // the query in the background.
        E found = findFirst();
        RealmObject object = (RealmObject) (found != null ? found : RealmStore.newInstance(clazz));
        if (found == null) {
            object.managed = true;
            object.invalid = true;
        }
        RealmStore.post(object::notifyLoaded);
        @SuppressWarnings("unchecked") E result = (E) object;
        return result;
    }

    /** The matching stored rows, sorted and limited; in a transaction, after the views' writes reached the rows. */
    List<E> run() {
        if (RealmStore.WRITE.isHeldByCurrentThread()) RealmStore.pullViews();
        List<E> rows = RealmStore.select(clazz, row -> {
            for (Predicate<Object> c : conditions) if (!c.test(row)) return false;
            return true;
        });
        if (order != null) rows.sort(order);
        if (limit >= 0 && rows.size() > limit) rows = new ArrayList<>(rows.subList(0, (int) limit));
        return Collections.unmodifiableList(rows);
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field f = RealmStore.field(clazz, fieldName);
        conditions.add(row -> test.test(RealmStore.get(f, row)));
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).longValue() == ((Number) b).longValue();
        return Objects.equals(a, b);
    }

    /** Realm's order: null first, false before true, strings alphabetically with case as a tie-break. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof String && b instanceof String) {
            int c = String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }
}
