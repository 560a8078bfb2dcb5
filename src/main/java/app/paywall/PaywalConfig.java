/*
 * Holds a paywall's entitlement name and benefits list; equals compares both fields, while
 * hashCode and toString also fold in fixed values for three settings that are not stored.
 */
package app.paywall;

import java.util.List;

public final class PaywalConfig {
    public final String entitlement;
    public final List benefits;

    public PaywalConfig(String entitlement, List benefits) {
        this.entitlement = entitlement;
        this.benefits = benefits;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PaywalConfig) {
            PaywalConfig otherConfig = (PaywalConfig) other;
            // A null entitlement or benefits field throws NullPointerException here instead of
            // comparing unequal.
            return entitlement.equals(otherConfig.entitlement) && benefits.equals(otherConfig.benefits);
        }
        return false;
    }

    public final int hashCode() {
        // Expands to (benefits + entitlement*31)*961 + 1237*31 + 1237, where 1237 is
        // Boolean.hashCode(false) for each false flag and the zero theme adds nothing.
        return ((((benefits.hashCode() + (entitlement.hashCode() * 31)) * 961) + 1237) * 31) + 1237;
    }

    public final String toString() {
        return "PaywalConfig(entitlement=" + entitlement + ", benefits=" + benefits + ", resIdTheme=0, testSale=false, forceTrialButtonForTest=false)";
    }
}
