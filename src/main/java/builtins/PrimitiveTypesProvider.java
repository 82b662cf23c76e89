/*
 * Returns a list of four package views from the BuiltIns module, in the order built-ins,
 * collections, ranges, annotation.
 */
package builtins;

import java.util.Arrays;

import functions.Function0Callback;

public final class PrimitiveTypesProvider implements Function0Callback {
    public final BuiltIns builtIns;

    public PrimitiveTypesProvider(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        BuiltIns builtIns = this.builtIns;
        // Arrays.asList gives a fixed-size list, so callers cannot add packages to the result or
        // remove them.
        return Arrays.asList(builtIns.getModule().getPackage(StandardNames.BUILT_INS_PACKAGE), builtIns.getModule().getPackage(StandardNames.COLLECTIONS_PACKAGE), builtIns.getModule().getPackage(StandardNames.RANGES_PACKAGE), builtIns.getModule().getPackage(StandardNames.ANNOTATION_PACKAGE));
    }
}
