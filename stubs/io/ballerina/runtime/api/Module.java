/*
 * Stand-in for the language runtime's module descriptor (the host's runtime is not served by any
 * registry here): organization, name and major version, equal by those three.
 */
package io.ballerina.runtime.api;

import java.util.Objects;

public class Module {

    private final String org;
    private final String name;
    private final String majorVersion;

    /**
     * This stub drops isTestPkg; the runtime's Module keeps it.
     */
    public Module(String org, String name, String majorVersion, boolean isTestPkg) {
        this.org = org;
        this.name = name;
        this.majorVersion = majorVersion;
    }

    public String getOrg() {
        return org;
    }

    public String getName() {
        return name;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Module other && org.equals(other.org) && name.equals(other.name)
                && majorVersion.equals(other.majorVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(org, name, majorVersion);
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + majorVersion;
    }
}
