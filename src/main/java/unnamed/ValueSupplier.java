package unnamed;

import o.a.a.a.u0.b.i0;
import o.a0.b.a;
import o.a0.c.i;

/**
 * No-argument function returning the value it was created with.
 */
public final class ValueSupplier extends i implements a {
    public final Object value;
    public final int kind;

    /**
     * kind must be 0 or 1. Both return value, which must be an i0 or null, else
     * ClassCastException.
     */
    public ValueSupplier(final int kind, final Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                return (i0) this.value;
            }
            case 0: {
                return (i0) this.value;
            }
        }
    }
}
