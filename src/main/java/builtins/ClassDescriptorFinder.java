/*
 * Resolves a short name to a built-in class descriptor by looking it up in the member scope of the
 * built-ins package of the BuiltIns module. It throws an AssertionError instead of returning null
 * when nothing matches or when the match is not a class.
 */
package builtins;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;

import functions.Function1;

import impl.ModuleImpl;

import lookup.LookupLocation;

import names.FqName;
import names.Name;

import scopes.MemberScope;

public final class ClassDescriptorFinder implements Function1 {
    public final BuiltIns builtIns;

    public ClassDescriptorFinder(BuiltIns builtInsModule) {
        this.builtIns = builtInsModule;
    }

    @Override
    public final Object invoke(Object fqName) {
        // The argument is cast to Name whatever the parameter is called, so anything else throws
        // ClassCastException.
        Name shortName = (Name) fqName;
        ModuleImpl moduleDescriptor = builtIns.getModule();
        FqName uncheckedSafeValueOf = StandardNames.BUILT_INS_PACKAGE;
        MemberScope unsubstitutedInnerClassesScope = moduleDescriptor.getPackage(uncheckedSafeValueOf).getMemberScope();
        if (unsubstitutedInnerClassesScope == null) {
            // Code 11 goes to reportIllegalState, and throw null then raises a
            // NullPointerException.
            BuiltIns.reportIllegalState(11);
            throw null;
        }
        ClassifierDescriptor contributedClassifier = unsubstitutedInnerClassesScope.getContributedClassifier(shortName, LookupLocation.FROM_BUILTINS);
        if (contributedClassifier == null) {
            // The message shows the full name: the built-ins package with the short name appended.
            throw new AssertionError("Built-in class " + uncheckedSafeValueOf.child(shortName) + " is not found");
        } else if (contributedClassifier instanceof ClassDescriptor) {
            return (ClassDescriptor) contributedClassifier;
        } else {
            throw new AssertionError("Must be a class descriptor " + shortName + ", but was " + contributedClassifier);
        }
    }
}
