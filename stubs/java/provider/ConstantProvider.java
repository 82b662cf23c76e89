// Stand-in for provider.ConstantProvider (outside helper, not served): a Provider of one fixed value.
package provider;

public class ConstantProvider<T> implements Provider<T> {
    private final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
