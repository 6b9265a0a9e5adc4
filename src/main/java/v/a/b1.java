package v.a;

/**
 * Gives the priority of an item and a yes/no test on it.
 *
 * @param <T> Item being prioritized.
 */
public interface b1<T> {

  /**
   * Returns the priority of the item; {@link a1} orders lower values first.
   */
  int b(T item);

  /**
   * A yes/no test on the item; a1 does not use it.
   */
  boolean a(T item);
}
