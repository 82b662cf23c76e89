/*
 * Interface that extends Descriptor and declares no members of its own.
 */
package builtins;

import descriptors.Descriptor;

public interface BuiltInsProvider extends Descriptor {
}
