// Stand-in for the old Android support library's android.support.v4.util.LruCache (not served),
// which the job queue's SQLite queue was built against: the framework's LruCache does the work.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
