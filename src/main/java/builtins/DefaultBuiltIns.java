/*
 * Singleton BuiltIns whose constructor gives it its own lock-based storage manager labelled
 * "DefaultBuiltIns" and then calls initialize(false) at once.
 */
package builtins;

import org.jetbrains.annotations.NotNull;

import storage.LockBasedStorageManager;

public final class DefaultBuiltIns extends BuiltIns {
    @NotNull
    public static final DefaultBuiltIns INSTANCE = new DefaultBuiltIns();

    public DefaultBuiltIns() {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        initialize(false);
    }
}
