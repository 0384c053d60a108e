/*
 * Gives every ScopeDefinition the same identity: any two compare equal, hashCode is the constant 0
 * and toString returns fixed text, which keeps equals and hashCode consistent.
 */
package scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeDefinition {
    public ScopeDefinition() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ScopeDefinition)) {
                return false;
            }
            ((ScopeDefinition) object).getClass();
            // Compares null with null, which is always equal, so any ScopeDefinition passes.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ScopeDefinition(qualifier=null)";
    }
}
