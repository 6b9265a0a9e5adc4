package app.valsarel;

/**
 * Receives either an exception or a boolean outcome from a load.
 */
public interface MetaDataCallback2 {
    void onError(Exception exception);

    void onResult(boolean result);
}
