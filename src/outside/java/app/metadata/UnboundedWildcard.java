/*
 * A single reflective type that can stand wherever java.lang.reflect code expects a WildcardType.
 * Each bound getter builds a new array on every call. equals and hashCode work from the bounds,
 * not from identity, so it can match other WildcardType objects of the same shape.
 */
package app.metadata;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

// The wildcard "?" with Object as its only upper bound and no lower bounds
public final class UnboundedWildcard implements WildcardType, Type {
    public static final UnboundedWildcardCompanion Companion = new UnboundedWildcardCompanion();
    public static final UnboundedWildcard INSTANCE = new UnboundedWildcard();

    /**
     * Matches any WildcardType with exactly [Object.class] as upper bounds and no lower bounds,
     * not only INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WildcardType && Arrays.equals(new Type[]{Object.class}, ((WildcardType) obj).getUpperBounds()) && Arrays.equals(new Type[0], ((WildcardType) obj).getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        return new Type[0];
    }

    @Override
    public final String getTypeName() {
        return "?";
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{Object.class};
    }

    /**
     * Arrays.hashCode gives 31 + Object.class.hashCode() for [Object.class] and 1 for the empty
     * array, so the result is (31 + Object.class.hashCode()) ^ 1.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Type[]{Object.class}) ^ Arrays.hashCode(new Type[0]);
    }

    @Override
    public final String toString() {
        return "?";
    }
}
