/*
 * Compares WeightedValue items by passing the second item's weight before the first's to g8.b_2.k.
 */
package app.http;

import java.util.Comparator;

public final class WeightComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.b_2.k(((WeightedValue) obj2).weight, ((WeightedValue) obj).weight);
    }
}
