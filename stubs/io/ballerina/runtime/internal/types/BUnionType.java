/*
 * Stand-in for the language runtime's union type: the flattened members, and the members as
 * written, which name an anonymous union.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BUnionType extends BType {

    private List<Type> memberTypes = List.of();
    private List<Type> originalMemberTypes = List.of();

    /**
     * The module, type flags and flags are ignored here; the runtime's union type keeps them.
     */
    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(typeName, readonly);
    }

    public void setMemberTypes(Type[] members) {
        this.memberTypes = Arrays.asList(members);
    }

    public void setOriginalMemberTypes(Type[] originalMembers) {
        this.originalMemberTypes = Arrays.asList(originalMembers);
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        String name = super.getName();
        return name.isEmpty()
                ? originalMemberTypes.stream().map(Type::getName).collect(Collectors.joining("|")) : name;
    }
}
