/*
 * Holds three reflected Method references, given at construction and kept in final public fields
 * without further logic.
 */
package app.ssl;

import java.lang.reflect.Method;

public final class ReflectedMethods {
	public final Method firstMethod;
	public final Method secondMethod;
	public final Method thirdMethod;

	public ReflectedMethods(final Method firstMethod, final Method secondMethod, final Method thirdMethod) {
		this.firstMethod = firstMethod;
		this.secondMethod = secondMethod;
		this.thirdMethod = thirdMethod;
	}
}
