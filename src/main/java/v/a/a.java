package v.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import m.f.a.b.c.n.p_2;

/**
 * An immutable map from typed keys to values.
 * Use {@link a.b} to build.
 */
public final class a {

    /**
     * Creates a builder that starts from the empty instance.
     */
    public static b b() {
        // Every builder made here starts from the shared empty instance, so unset keys read as
        // null.
        return new b(b);
    }

    /**
     * Key for a value.
     *
     * <p>Keys are compared by identity, so two different keys with the same name are in
     * fact different keys.
     *
     * @param <T> type of the value stored.
     */
    public static final class c<T> {

        public final String a;

        public c(String name) {
            this.a = name;
        }

        /**
         * Returns the name of this key.
         */
        @Override
        public String toString() {
            return a;
        }
    }

    public static final a b = new a(Collections.emptyMap());

    public static final class b {
        /**
         * Pending entries. This stays null until the first put, so building without puts returns
         * the base unchanged.
         */
        public Map<c<?>, Object> b;
        public a a;

        public b(a base) {
            this.a = base;
        }

        public a a() {
            if (b != null) {
                // Add all the old values not overridden
                for (Map.Entry<c<?>, Object> entry : a.a.entrySet()) {
                    // Put values win: a base entry is copied only when its key was not put, even
                    // if the put value was null.
                    if (!b.containsKey(entry.getKey())) {
                        b.put(entry.getKey(), entry.getValue());
                    }
                }
                a = new a(b);
                // Dropping the map keeps later puts from changing the built instance; they start a
                // fresh map layered on it.
                b = null;
            }
            return a;
        }

        public <T> b a(c<T> key, T value) {
            if (b == null) {
                // IdentityHashMap matches c keys by reference, as the key class requires.
                b = new IdentityHashMap<>(1);
            }
            b.put(key, value);
            return this;
        }
    }

    public final Map<c<?>, Object> a;

    @SuppressWarnings("unchecked")
    public <T> T a(c<T> key) {
        // Returns null both for an absent key and for a key stored with a null value.
        return (T) a.get(key);
    }

    public b a() {
        return new b(this);
    }

    public a(Map<c<?>, Object> map) {
        this.a = map;
    }

    @Override
    public int hashCode() {
        // Key hashes are identity hashes, since c does not override hashCode.
        int hash = 0;
        for (Map.Entry<c<?>, Object> entry : a.entrySet()) {
            // Summing keeps the result independent of iteration order.
            hash += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        a that = (a) o;
        if (a.size() != that.a.size()) {
            return false;
        }
        for (Map.Entry<c<?>, Object> e : a.entrySet()) {
            if (!that.a.containsKey(e.getKey())) {
                return false;
            }
            if (!p_2.e(e.getValue(), that.a.get(e.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
