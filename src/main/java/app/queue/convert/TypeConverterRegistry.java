/*
 * Declares no fields or methods, so it holds no state.
 */
package app.queue.convert;

public final class TypeConverterRegistry {
}
