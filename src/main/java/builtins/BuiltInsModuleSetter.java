/*
 * Binds a module to a BuiltIns object once. The first invoke stores the module and returns null.
 * Any later invoke finds a module already set and throws an AssertionError naming both the old and
 * the new module.
 */
package builtins;

import functions.Function0Callback;

import impl.ModuleImpl;

import platform.PlatformBuiltIns;

public final class BuiltInsModuleSetter implements Function0Callback {
    public final BuiltIns builtIns;
    public final ModuleImpl module;

    public BuiltInsModuleSetter(PlatformBuiltIns builtIns, ModuleImpl moduleDescriptor) {
        this.builtIns = builtIns;
        this.module = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        if (builtIns.module == null) {
            builtIns.module = module;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + builtIns.module + " (attempting to reset to " + module + ")");
    }
}
