package v.a.j1;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;

/**
 * Static helpers of different Kotlin classes that the build's minifier merged under one name;
 * each hands on to the library.
 */
public final class f1 {

	private f1() {
	}

	/** Kotlin's setOf(element): a read-only set of one element. */
	public static <T> Set<T> d(T element) {
		return SetsKt.setOf(element);
	}

	/** Kotlin's Result.throwOnFailure: rethrows the failure a coroutine was resumed with. */
	public static void e(Object result) {
		ResultKt.throwOnFailure(result);
	}
}
