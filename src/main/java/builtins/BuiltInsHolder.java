/*
 * Builds one shared abstract, public class descriptor when the class loads, then fills in its
 * parts in a fixed order inside the static initializer. The descriptor sits in an empty package
 * fragment of the error module and is named by the short name of
 * StandardNames.CONTINUATION_INTERFACE. It gets exactly one type parameter before its type
 * constructor is built.
 */
package builtins;

import descriptors.ConstructorDescriptor;
import descriptors.Modality;
import descriptors.Visibilities;
import descriptors.Visibility;

import errors.ErrorUtils;

import impl.ConstructorDescriptorImpl;
import impl.EmptyPackageFragment;
import impl.MutableClassDescriptor;
import impl.TypeParameterDescriptorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import names.Name;

import org.jetbrains.annotations.NotNull;

import storage.LockBasedStorageManager;

import types.ClassTypeConstructor;
import types.Variance;

import util.Lists;

public final class BuiltInsHolder {
    @NotNull
    public static final MutableClassDescriptor ANY = new MutableClassDescriptor(new EmptyPackageFragment(ErrorUtils.ERROR_MODULE, StandardNames.COROUTINES_PACKAGE), StandardNames.CONTINUATION_INTERFACE.shortName(), LockBasedStorageManager.NO_LOCKS);

    static {
        ANY.modality = Modality.ABSTRACT;
        Visibility visibility = Visibilities.PUBLIC;
        // Each null check here passes a numeric code to MutableClassDescriptor.reportNull and then
        // executes throw null, which raises a NullPointerException.
        if (visibility == null) {
            MutableClassDescriptor.reportNull(9);
            throw null;
        }
        ANY.visibility = visibility;
        // One type parameter owned by ANY itself, with IN variance, index 0 and a default bound.
        List typeParameters = Lists.listOf(TypeParameterDescriptorImpl.createWithDefaultBound(ANY, Variance.IN_VARIANCE, Name.of(""), 0, LockBasedStorageManager.NO_LOCKS));
        if (typeParameters == null) {
            MutableClassDescriptor.reportNull(14);
            throw null;
        }
        // Type parameters may be assigned only once, so the list the type constructor receives
        // cannot be swapped later.
        if (ANY.typeParameters != null) {
            throw new IllegalStateException("Type parameters are already set for " + ANY.getName());
        }
        ANY.typeParameters = new ArrayList(typeParameters);
        // Must follow the assignment above, because the type constructor is handed
        // ANY.typeParameters as it stands at this point.
        ANY.typeConstructor = new ClassTypeConstructor(ANY, ANY.typeParameters, ANY.supertypes, ANY.storageManager);
        Set<ConstructorDescriptor> emptySet = Collections.emptySet();
        if (emptySet == null) {
            MutableClassDescriptor.reportNull(13);
            throw null;
        }
        for (ConstructorDescriptor constructor : emptySet) {
            ((ConstructorDescriptorImpl) constructor).setReturnType(ANY.getDefaultType());
        }
    }
}
