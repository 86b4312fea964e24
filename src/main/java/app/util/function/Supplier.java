package app.util.function;

/**
 * A single-method interface, so it can be implemented with a lambda.
 */
public interface Supplier<T> {

	/**
	 * @return 渡す値.
	 */
	T get();
}
