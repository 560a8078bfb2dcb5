/*
 * Index helpers: toZeroBased subtracts one from a one-based position, and copyFirst copies a
 * prefix of VALUES, which holds 1 to 12.
 */
package app.http2;

public abstract class ArrayUtils {
    public static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    /**
     * An argument of 0 reaches throw null, which throws NullPointerException; toZeroBased(5)
     * returns 4.
     */
    public static int toZeroBased(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * copyFirst(3) returns {1, 2, 3}; any i above 12 or below 0 throws.
     */
    public static int[] copyFirst(int i) {
        int[] iArr = new int[i];
        System.arraycopy(VALUES, 0, iArr, 0, i);
        return iArr;
    }
}
