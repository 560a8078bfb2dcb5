/*
 * Represents a binary number as a list of bit values stored most significant first, as the
 * reversed index in getBit shows. It offers bitwise combination, inversion, and conversion to text
 * or to a BigDecimal. zipWith and invert build new instances and leave the receiver's list as it
 * was, and parsing is handed to the companion object.
 */
package app.calc.color;

import it.Bratatix.calcoliinformatici.calcoli.BinaryNumberException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BinaryNumber {
    public final ArrayList<Integer> bits;
    public static final BinaryNumberCompanion Companion = new BinaryNumberCompanion();

    /**
     * Copies the given list, so later changes to the caller's list do not reach bits.
     */
    public BinaryNumber(List<Integer> bits) {
        this.bits = new ArrayList<>(bits);
    }

    /**
     * Null when the text is not a binary number (see BinaryParser).
     */
    public static BinaryNumber parse(String input) {
        return Companion.parse(input);
    }

    public static void validateCarry(int carry) {
        if (carry != 0 && carry != 1) {
            throw new IllegalArgumentException("Carry " + carry + " is not valid!");
        }
    }

    /**
     * Accepts 0 to 100000 inclusive; getBit calls it, so a bit position above 100000 throws
     * BinaryNumberException instead of returning 0.
     */
    public static void validateLength(int length) {
        if (length < 0 || length > 100000) {
            throw sneakyThrow(new BinaryNumberException(length));
        }
    }

    public final BinaryNumber zipWith(BinaryNumber other, Function2<Integer, Integer, Integer> operation) {
        int maxSize = Math.max(bits.size(), other.bits.size());
        ArrayList<Integer> list = new ArrayList<>();

        // Walks positions from the least significant end, pads the shorter operand with 0 and
        // inserts each result at the front: for 10 and 110 the pairs are (0,0), (1,1), (0,1),
        // giving op(0,1), op(1,1), op(0,0) in that order.
        for (int i = 0; i < maxSize; i++) {
            int a = getBit(i);
            int b = other.getBit(i);
            list.add(0, ((Number) operation.invoke(a, b)).intValue());
        }

        return new BinaryNumber(list);
    }

    // Bit in posizione i, contando dal meno significativo; 0 oltre la lunghezza
    public final int getBit(int i) {
        validateLength(i);
        int index = bits.size() - 1 - i;
        if (index >= 0 && index < bits.size()) {
            return ((Number) bits.get(index)).intValue();
        } else {
            return 0;
        }
    }

    public final BinaryNumber invert() {
        ArrayList<Integer> inverted = new ArrayList<>(bits.size());

        for (Object item : bits) {
            int it = ((Number) item).intValue();
            // Any value other than 0, not just 1, becomes 0.
            inverted.add(it == 0 ? 1 : 0);
        }

        return new BinaryNumber(inverted);
    }

    public final BigDecimal toBigDecimal() {
        return new BigDecimal(CaseConverter.convert(2, 10, 20, toGroupedString()));
    }

    public final String toGroupedString() {
        return joinBits(bits);
    }

    @Override
    public final String toString() {
        Integer one = 1;
        ArrayList<Integer> index = bits;
        // Drops leading zeros by starting at the first 1; a list with no 1, the empty list
        // included, prints as 0, so 00101 gives 101.
        int i = index.indexOf(one);
        List<Integer> dropZero;
        if (i == -1) {
            dropZero = Collections.singletonList(0);
        } else {
            dropZero = index.subList(i, index.size());
        }

        return joinBits(dropZero);
    }

    private static String joinBits(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        for (Integer bit : list) {
            sb.append(bit);
        }
        return sb.toString();
    }

    // Rilancia l'eccezione senza doverla dichiarare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
