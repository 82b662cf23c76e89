/*
 * Builds the primitive lookup tables for a BuiltIns object by resolving each PrimitiveType's type
 * name and array type name to built-in types.
 */
package builtins;

import java.util.EnumMap;
import java.util.HashMap;

import functions.Function0Callback;

import types.SimpleType;

public final class PrimitiveMappings implements Function0Callback {

    public final BuiltIns builtIns;

    public PrimitiveMappings(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        EnumMap enumMap = new EnumMap(PrimitiveType.class);
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        // For a primitive type pt whose names resolve to P and A, the tables gain pt→A, P→A and
        // A→P. If two entries resolved to the same type, the later put would win in the hash maps.
        for (PrimitiveType primitiveType : PrimitiveType.values()) {
            SimpleType from = BuiltIns.getBuiltInType(builtIns, primitiveType.typeName.asString());
            SimpleType from2 = BuiltIns.getBuiltInType(builtIns, primitiveType.arrayTypeName.asString());
            enumMap.put(primitiveType, from2);
            hashMap.put(from, from2);
            hashMap2.put(from2, from);
        }
        return new BuiltIns.PrimitiveTables(enumMap, hashMap, hashMap2);
    }
}
