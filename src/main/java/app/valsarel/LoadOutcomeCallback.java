package app.valsarel;

/**
 * Receives either an exception or a boolean outcome from a load.
 */
public interface LoadOutcomeCallback {
    void onError(Exception exception);

    void onResult(boolean result);

    /** The same outcome under ViewListener's name, which the preview loaders call. */
    default void onSuccess(boolean status) {
        // Overriding onResult alone covers both names.
        onResult(status);
    }
}
