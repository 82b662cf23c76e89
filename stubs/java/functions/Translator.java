// Stand-in for functions.Translator (outside helper, not served): a function that may throw a checked exception.
package functions;

public interface Translator<I, O, E extends Exception> {
    O apply(I input) throws E;
}
