package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument function returning the value it was created with.
 */
public final class ValueSupplier extends Lambda implements Function0 {
    public final Object value;
    public final int kind;

    /**
     * kind must be 0 or 1; both return value.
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
                return this.value;
            }
            case 0: {
                return this.value;
            }
        }
    }
}
