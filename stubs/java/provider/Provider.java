// Stand-in for the javax.inject-style Provider the app names provider.Provider (not served under this name).
package provider;

public interface Provider<T> {
    T get();
}
