package app.calc.color;

/**
 * The static side of BinaryNumber (BinaryNumber.Companion): builds a number from its text.
 */
public final class BinaryNumberCompanion {

    /**
     * Null when the text is empty or holds anything but the digits 0 and 1.
     */
    public BinaryNumber parse(String input) {
        return BinaryParser.INSTANCE.parse(input);
    }
}
