/*
 * Stand-in for the language runtime's set of type ids of a distinct type.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.HashSet;
import java.util.Set;

public class BTypeIdSet {

    private record TypeId(Module pkg, String name) {
    }

    private final Set<TypeId> ids = new HashSet<>();

    /**
     * This stub drops isPrimary, unlike the runtime.
     */
    public void add(Module pkg, String typeId, boolean isPrimary) {
        ids.add(new TypeId(pkg, typeId));
    }

    /** A value of a distinct type belongs to another distinct type when it has all its ids. */
    public boolean containsAll(BTypeIdSet other) {
        return ids.containsAll(other.ids);
    }
}
