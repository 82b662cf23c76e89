/*
 * Holds an immutable bundle of five check switches, an enabled and a strict switch, and three
 * links to other Flags. The constructor takes explicit values plus a bit mask; each set bit drops
 * the matching argument and uses a fixed default instead, so callers may pass placeholders.
 * DEFAULT has a fully defaulted instance as its parent.
 */
package app.metadata;

import org.jetbrains.annotations.NotNull;

public final class Flags {

    public final boolean names;

    public final boolean types;

    public final boolean values;

    public final boolean bodies;

    public final boolean defaults;

    public final Flags parent;

    public final boolean enabled;

    public final Flags fallback;

    public final Flags backup;

    public final boolean strict;

    @NotNull
    public static final Flags DEFAULT;

    static {
        // Mask 1023 sets all ten bits, so every argument is ignored: names, types and enabled
        // become true, the rest false, and all three links null.
        Flags base = new Flags(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 is 4+8+0x10+0x40+0x80+0x100+0x200; bits 1, 2 and 0x20 are clear, so names and
        // types stay false, parent stays base, and fallback and backup both become base.
        DEFAULT = new Flags(false, false, false, false, false, base, false, null, null, false, 988);
    }

    /**
     * Each bit set in {@code defaultsMask} replaces the matching argument with its default value.
     */
    public Flags( boolean checkNames, boolean checkTypes, boolean checkValues, boolean checkBodies, boolean checkDefaults,
        Flags parentFlags, boolean enabled, Flags fallbackFlags, Flags backupFlags,
        boolean strictMode, int defaultsMask ) {
        if ((defaultsMask & 1) != 0) {
            checkNames = true;
        }
        if ((defaultsMask & 2) != 0) {
            checkTypes = true;
        }
        if ((defaultsMask & 4) != 0) {
            checkValues = false;
        }
        if ((defaultsMask & 8) != 0) {
            checkBodies = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            checkDefaults = false;
        }
        // Parent is resolved before fallback and backup read it, so setting 0x20 together with
        // 0x80 or 0x100 makes those defaults null as well.
        if ((defaultsMask & 0x20) != 0) {
            parentFlags = null;
        }
        boolean enabledValue = (defaultsMask & 0x40) != 0 ? true : enabled;
        // fallback and backup default to the parent
        Flags fallbackValue = (defaultsMask & 0x80) != 0 ? parentFlags : fallbackFlags;
        Flags backupValue = (defaultsMask & 0x100) != 0 ? parentFlags : backupFlags;
        boolean strictValue = (defaultsMask & 0x200) != 0 ? false : strictMode;
        this.names = checkNames;
        this.types = checkTypes;
        this.values = checkValues;
        this.bodies = checkBodies;
        this.defaults = checkDefaults;
        this.parent = parentFlags;
        this.enabled = enabledValue;
        this.fallback = fallbackValue;
        this.backup = backupValue;
        this.strict = strictValue;
    }

}
