// Stand-in for Timber under the obfuscated name kn.a (same as kn.a_2): a.a(..) logs at debug
// level through timber.log.Timber.
package kn;

public final class a {
    public static final a_2.a_3 a = a_2.a;

    private a() {}
}
