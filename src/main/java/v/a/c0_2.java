package v.a;

/**
 * An object whose state carries the id it is tracked under in {@link a0_2}.
 */
public interface c0_2<T> {

	/**
	 * Returns the state whose c field a0_2 uses as the map key.
	 */
	d0_2 a();
	
}
