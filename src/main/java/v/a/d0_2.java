package v.a;

/**
 * The state an object tracked in {@link a0_2} carries: c is the id it is kept under.
 */
public final class d0_2 {
    /**
     * Final, so an object's id stays the same as long as it is tracked.
     */
    public final long c;

    public d0_2(long id) {
        this.c = id;
    }
}
