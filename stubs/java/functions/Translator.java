// Stand-in for an outside function type (a Guava-style Function whose apply may throw a checked
// exception), used by TelnoVanAPI to turn a response body into a value.
package functions;

@FunctionalInterface
public interface Translator<I, O, E extends Exception> {
    O apply(I input) throws E;
}
