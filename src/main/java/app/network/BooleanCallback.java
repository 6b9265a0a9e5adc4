package app.network;

/**
 * Callback that receives a boolean result.
 */
public interface BooleanCallback {

	/**
	 * Called once with the outcome.
	 */
	void onResult(boolean value);

}
