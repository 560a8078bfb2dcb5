package it.Bratatix.calcoliinformatici.calcoli;

import app.calc.color.BinaryNumber;
import app.calc.color.BinaryNumberCompanion;
import app.format.NumberFormatType;
import app.format.NumberFormatter;

import kotlin.collections.CollectionsKt;

import it.lannono.androidutils.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliinformatici.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Objects;

/**
 * Fornisce algoritmi per rappresentare numeri binari relativi
 */
public final class BinSignedNumber {

    public static final BinSignedNumber INSTANCE = new BinSignedNumber();

    /**
     * Rappresenta un range di numeri sulla base dei bits utilizzati,
     * e del tipo di intervallo (senza segno, o con segno).
     *
     * [min, max]
     */
    public static final class NumberRange {
        public final int bits;
        public final RangeType type;
        public BigInteger min;
        public BigInteger max;

        public NumberRange(int bits, RangeType type) {
            this.bits = bits;
            this.type = type;

            min = BigInteger.ZERO;
            max = BigInteger.ZERO;

            BigInteger bigInteger2 = BigInteger.valueOf(2);

            // A bit count of zero or less leaves the range at [0, 0]. With 8 bits the ranges are:
            // unsigned 0..255, signed magnitude and ones' complement -127..127, two's complement
            // -128..127.
            if(bits>0) {
                switch (type) {
                    case UNSIGNED:
                        min = BigInteger.ZERO;
                        BigInteger pow = bigInteger2.pow(bits);
                        max = pow.subtract(BigInteger.ONE);
                        break;
                    case ONES_COMPLEMENT:
                    case SIGNED_MAGNITUDE:
                        min = bigInteger2.pow(bits-1).subtract(BigInteger.ONE).negate();
                        max = bigInteger2.pow(bits-1).subtract(BigInteger.ONE);
                        break;
                    case TWOS_COMPLEMENT:
                        min = bigInteger2.pow(bits-1).negate();
                        max = bigInteger2.pow(bits-1).subtract(BigInteger.ONE);
                        break;
                }
            }
        }

        /**
         * The count includes both ends. With 8 bits it is 256 for unsigned and two's complement,
         * and 255 for signed magnitude and ones' complement, because there zero has two encodings
         * but is counted once.
         */
        public BigInteger getCount() {
            return max.subtract(min).add(BigInteger.ONE);
        }

        public String format(NumberFormatType format, boolean abbreviate) {
            NumberFormatType numFormat = format;
            if(numFormat == null) {
                numFormat = new NumberFormatType(",", "");
            }

            String strMin;
            // Only values below -1,000,000 are abbreviated. Smaller values keep the regular
            // formatting even when abbreviate is true.
            if(abbreviate && min.compareTo(BigInteger.valueOf(-1000000))<0) {
                // Notazione scientifica con al massimo 6 cifre decimali
                StringBuilder fractionDigits = new StringBuilder();
                for(int i=0; i<6; i++)
                    fractionDigits.append("#");
                // The pattern is "0.######E0": one integer digit and up to six fraction digits,
                // with grouping off and the exponent written as "e". For example, 4294967295
                // becomes "4.294967e9".
                DecimalFormat formatter = new DecimalFormat("0." + fractionDigits.toString() + "E0");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(numFormat.getDecimalSeparator());
                symbols.setExponentSeparator("e");
                formatter.setDecimalFormatSymbols(symbols);
                formatter.setGroupingUsed(false);
                strMin = formatter.format(new BigDecimal(min));
            } else {
                strMin = NumberFormatter.Companion.getInstance().formatBigInteger(min, numFormat);
            }

            String strMax;
            if(abbreviate && max.compareTo(BigInteger.valueOf(1000000))>0) {
                // Notazione scientifica con al massimo 6 cifre decimali
                StringBuilder fractionDigits = new StringBuilder();
                for(int i=0; i<6; i++)
                    fractionDigits.append("#");
                DecimalFormat formatter = new DecimalFormat("0." + fractionDigits.toString() + "E0");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(numFormat.getDecimalSeparator());
                symbols.setExponentSeparator("e");
                formatter.setDecimalFormatSymbols(symbols);
                formatter.setGroupingUsed(false);
                strMax = formatter.format(new BigDecimal(this.max));
            } else {
                strMax = NumberFormatter.Companion.getInstance().formatBigInteger(this.max, numFormat);
            }
            // Output has the form "min  /  +max". The plus sign is added even for a max of zero,
            // so an 8-bit unsigned range prints as "0  /  +255".
            return strMin + "  /  +" + strMax;
        }

        /**
         * min and max are computed only from bits and type, so equality and the hash use just
         * those two fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NumberRange)) return false;

            NumberRange that = (NumberRange) o;

            if (bits != that.bits) return false;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            int result = bits;
            result = 31 * result + type.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return format(null, false);
        }

        /**
         * Tipo di intervallo: senza segno, oppure con segno in formato
         * modulo e segno, complemento a 1 o complemento a 2.
         */
        public enum RangeType {
            UNSIGNED,
            SIGNED_MAGNITUDE,
            ONES_COMPLEMENT,
            TWOS_COMPLEMENT
        }
    }

    public static final class OverflowException extends Exception {

    }

    private BinSignedNumber() {

    }

    /**
     * Ritorna la rappresentazione binaria di un numero, usando la
     * rappresentazione senza segno se il bit 4 della maschera è impostato.
     * @throws ParametroNonValidoException
     */
    public static String toBinaryDefaultType(BinSignedNumber number, BigDecimal decimal, int bits,
                                             NumberRange.RangeType rangeType, int mask)
            throws ParametroNonValidoException, OverflowException {
        // The bit with value 4 in the mask forces UNSIGNED whatever rangeType is passed; all other
        // mask bits are ignored.
        return number.toBinary(decimal, bits, (mask & 4) != 0 ? NumberRange.RangeType.UNSIGNED : rangeType);
    }

    public final String toUnsigned(BigDecimal unsignedDec, int bits) throws ParametroNonValidoException {
        // Limita il numero di bits
        if(bits<2 || bits>512)
            throw new ParametroNonValidoException(bits, R.string.numero_di_bits);

        // Imposta il numero di zeri necessari
        try {
            BinaryNumber binaryU = BinaryNumber.Companion.parse(ConversioneBase.convertToBaseWithDefaults(unsignedDec.toString(), 10, 2, 0, 8));
            Objects.requireNonNull(binaryU);
            // The digits are padded on the left to exactly bits. For example, 5 with 8 bits gives
            // "101" padded to "00000101". A value needing more digits than bits is reported as an
            // invalid bit count, not as an overflow.
            int numZeri = bits - binaryU.bits.size();
            if(numZeri<0)
                throw new BinaryNumberException(binaryU.bits);
            List<Integer> binary = CollectionsKt.toMutableList(binaryU.bits);
            for(int i=0; i<numZeri; i++)
                binary.add(0, 0);
            return CollectionsKt.joinToString(binary, "", "", "", -1, "...",
                    digit -> String.valueOf(digit));
        } catch(BinaryNumberException e) {
            throw new ParametroNonValidoException(bits, R.string.numero_di_bits);
        }
    }

    /**
     * Ritorna la rappresentazione in complemento a 1 del numero dato in binario.
     * I numeri negativi si ottengono invertendo i bit del modulo.
     */
    public final String toOnesComplement(BigDecimal dec, int bits) throws ParametroNonValidoException, OverflowException {
        // toBinary already checks the magnitude against the ones' complement range. For a negative
        // input, all bits of the magnitude are then inverted: -5 with 8 bits gives 00000101, then
        // 11111010.
        String bin = toBinary(dec, bits, NumberRange.RangeType.ONES_COMPLEMENT);
        if(dec.compareTo(BigDecimal.ZERO)>=0)
            return bin;

        BinaryNumber binaryI = BinaryNumber.Companion.parse(bin);
        String ones = null;
        if(binaryI != null)
            ones = binaryI.invert().toGroupedString();
        Objects.requireNonNull(ones);
        return ones;
    }

    /**
     * Ritorna la rappresentazione in modulo e segno di un
     * numero relativo.
     *
     * Funzionamento: bit più significativo in 0 se num>=0,
     * in 1 se num<0; a seguire il modulo in binario con i bits restanti.
     */
    public final String toSignedMagnitude(BigDecimal dec, int bits)
            throws ParametroNonValidoException, OverflowException {
        // Limita il numero di bits
        if(bits<2 || bits>512)
            throw new ParametroNonValidoException(bits, R.string.numero_di_bits);

        NumberRange.RangeType type = NumberRange.RangeType.SIGNED_MAGNITUDE;

        // Controlla l'overflow
        {
            // These bounds match NumberRange for SIGNED_MAGNITUDE; only that branch of the switch
            // can run here. With 8 bits they are -127..127. The check uses toBigInteger, so any
            // fraction is truncated toward zero first.
            BigInteger min = BigInteger.ZERO;
            BigInteger max = BigInteger.ZERO;
            BigInteger bigInteger2 = BigInteger.valueOf(2);

            if (bits > 0) {
                switch (type) {
                    case UNSIGNED:
                        min = BigInteger.ZERO;
                        BigInteger pow = bigInteger2.pow(bits);
                        max = pow.subtract(BigInteger.ONE);
                        break;
                    case ONES_COMPLEMENT:
                    case SIGNED_MAGNITUDE:
                        min = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE).negate();
                        max = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE);
                        break;
                    case TWOS_COMPLEMENT:
                        min = bigInteger2.pow(bits - 1).negate();
                        max = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE);
                        break;
                }
            }

            boolean isUnderflow = dec.toBigInteger().compareTo(min) < 0;
            boolean isOverflow = dec.toBigInteger().compareTo(max) > 0;
            if(isUnderflow || isOverflow)
                throw new OverflowException();
        }


        // One bit is reserved for the sign. The magnitude is converted with the full width and
        // its leading zero is dropped, so bits = 2 is handled as well.
        int mag_bits = bits-1;

        String mag;  // modulo del numero
        try {
            mag = toUnsigned(dec.abs(), bits).substring(bits - mag_bits);
        } catch(ParametroNonValidoException e) {
            throw new ParametroNonValidoException(bits, R.string.numero_di_bits);
        }
        // Zero, and any input truncated to zero, gets sign bit 0. For example, -5 with 4 bits is
        // "1" + "101" = "1101".
        if(dec.compareTo(BigDecimal.ZERO)>=0)
            return "0" + mag;
        else
            return "1" + mag;
    }

    /**
     * Ritorna la rappresentazione binaria in complemento a 2 di un
     * numero relativo in base 10.
     *
     * Funzionamento:
     * - Se positivo, solito calcolo
     * - Se negativo, complemento a 1 e sommo 1.
     */
    public final String toTwosComplement(BigDecimal dec, int bits)
            throws ParametroNonValidoException, OverflowException {
        // Limita il numero di bits
        if(bits<2 || bits>512)
            throw new ParametroNonValidoException(bits, R.string.numero_di_bits);

        // Here only the TWOS_COMPLEMENT branch of the switch can run. With 8 bits the accepted
        // range is -128..127.
        NumberRange.RangeType type = NumberRange.RangeType.TWOS_COMPLEMENT;

        {
            // Controlla l'overflow
            BigInteger min = BigInteger.ZERO;
            BigInteger max = BigInteger.ZERO;
            BigInteger bigInteger2 = BigInteger.valueOf(2);

            if (bits > 0) {
                switch (type) {
                    case UNSIGNED:
                        min = BigInteger.ZERO;
                        BigInteger pow = bigInteger2.pow(bits);
                        max = pow.subtract(BigInteger.ONE);
                        break;
                    case ONES_COMPLEMENT:
                    case SIGNED_MAGNITUDE:
                        min = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE).negate();
                        max = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE);
                        break;
                    case TWOS_COMPLEMENT:
                        min = bigInteger2.pow(bits - 1).negate();
                        max = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE);
                        break;
                }
            }

            boolean isUnderflow = dec.toBigInteger().compareTo(min) < 0;
            boolean isOverflow = dec.toBigInteger().compareTo(max) > 0;
            if (isUnderflow || isOverflow)
                throw new OverflowException();
        }

        if(dec.compareTo(BigDecimal.ZERO)>=0)
            return toBinary(dec, bits, type);
        else {
            String ones = BinaryNumber.Companion.parse(toUnsigned(dec.abs(), bits)).invert().toGroupedString();  // complemento a 1 del numero
            BinaryNumber onesNumber = BinaryNumber.Companion.parse(ones);
            Objects.requireNonNull(onesNumber);
            // The ones' complement of a nonzero magnitude is never all ones, so adding 1 never
            // exceeds 2^bits - 1 and still fits in bits. For example, -5 with 8 bits: 11111010 =
            // 250, plus 1 gives 251 = 11111011.
            BigDecimal ten = onesNumber.toBigDecimal();  // num in base 10
                ten = ten.add(BigDecimal.valueOf(1));
            String binary = toUnsigned(ten, bits);
            return binary;
        }
    }

    /**
     * Ritorna la rappresentazione binaria del modulo di un numero,
     * dopo averne controllato l'overflow nella rappresentazione data.
     * @param dec numero decimale qualsiasi
     * @param bits numero di bits
     * @param rangeType rappresentazione binaria da utilizzare
     * @throws ParametroNonValidoException
     */
    public final String toBinary(BigDecimal dec, int bits, NumberRange.RangeType rangeType)
            throws ParametroNonValidoException, OverflowException {
        // Limita il numero di bits
        if(bits<2 || bits>512)
            throw new ParametroNonValidoException(bits, R.string.numero_di_bits);


        // Elimina il segno dal numero decimale
        BigDecimal unsignedDec = dec.abs();

        // Controlla l'overflow
        {
            BigInteger min = BigInteger.ZERO;
            BigInteger max = BigInteger.ZERO;
            BigInteger bigInteger2 = BigInteger.valueOf(2);

            if (bits > 0) {
                switch (rangeType) {
                    case UNSIGNED:
                        min = BigInteger.ZERO;
                        BigInteger pow = bigInteger2.pow(bits);
                        max = pow.subtract(BigInteger.ONE);
                        break;
                    case ONES_COMPLEMENT:
                    case SIGNED_MAGNITUDE:
                        min = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE).negate();
                        max = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE);
                        break;
                    case TWOS_COMPLEMENT:
                        min = bigInteger2.pow(bits - 1).negate();
                        max = bigInteger2.pow(bits - 1).subtract(BigInteger.ONE);
                        break;
                }
            }

            // The check runs on the absolute value, so the sign plays no part and underflow can
            // never trigger. For TWOS_COMPLEMENT with 8 bits, any |dec| above 127 is rejected. For
            // UNSIGNED, a negative input is converted as its magnitude.
            boolean isUnderflow = unsignedDec.toBigInteger().compareTo(min) < 0;
            boolean isOverflow = unsignedDec.toBigInteger().compareTo(max) > 0;
            if(isUnderflow || isOverflow)
                throw new OverflowException();
        }

        //======== Conversione in binario

        String binary = toUnsigned(unsignedDec, bits); // modulo del num. in base 2
        return binary;
    }

    /**
     * Ritorna il numero minimo di bits necessario per
     * contenere il numero nell'intervallo speficicato.
     * @param maxValue valore massimo da codificare
     * @param rangeType tipo di rappresentazione binaria
     * @return bits necessari, oppure 0 se la rappresentazione
     *          richiesta supera 512 bits.
     */
    public final int minBits(BigDecimal maxValue, NumberRange.RangeType rangeType) {
        // The search starts at 1 bit, below the minimum of 2 accepted by the conversion methods,
        // and returns the first width whose range holds the truncated value. For example, 200
        // needs 8 bits unsigned and 9 bits in two's complement. A value that fits no width up to
        // 512, such as any negative value for UNSIGNED, returns 0.
        NumberRange range = null;
        for(int bits=1; bits<=512; bits++) {
            range = new NumberRange(bits, rangeType);
            BigInteger num = maxValue.toBigInteger();
            if(num.compareTo(range.min)>=0 &&
                num.compareTo(range.max)<=0)
                    return bits;
        }
        return 0;
    }

    /**
     * Ritorna il numero decimale ottenuto dal numero binario in
     * complemento a due.
     * @param bin complemento a due: il primo bit rappresenta il segno.
     * @throws ParametroNonValidoException
     */
    public final BigDecimal fromTwosComplement(String bin) throws ParametroNonValidoException {
        BinaryNumber binary;  // voglio il segno!
        binary = BinaryNumber.Companion.parse(bin);
        // A single digit is rejected, because at least one bit is needed for the sign and one for
        // the value.
        if(binary == null || binary.bits.size()<2)
            throw new ParametroNonValidoException(bin, R.string.numero_binario);
        BigDecimal bigNumber;
        // The first digit of the parsed number is read as the sign bit.
        int sign = CollectionsKt.first(binary.bits).intValue();
        if(sign==1) {
            bigNumber = binary.invert().toBigDecimal().add(BigDecimal.ONE).negate();
        } else {  // Numero positivo
            bigNumber = binary.toBigDecimal();
        }
        return bigNumber;
    }

    /**
     * Ritorna il numero decimale ottenuto dal numero binario in
     * modulo e segno.
     * @param bin <b>modulo e segno</b>: il primo bit rappresenta il segno,
     *            i restanti il modulo.
     * @throws ParametroNonValidoException
     */
    public final BigDecimal fromSignedMagnitude(String bin) throws ParametroNonValidoException {
        BinaryNumber binary = BinaryNumber.Companion.parse(bin);
        if(binary == null || binary.bits.size()<2)
            throw new ParametroNonValidoException(bin, R.string.numero_binario);

        BinaryNumberCompanion companion = BinaryNumber.Companion;
        // The first character is dropped and the rest is parsed as the magnitude. For example,
        // "1101" gives magnitude 101 = 5 and the result -5.
        String magS = binary.toGroupedString().substring(1);
        BinaryNumber magnitude = companion.parse(magS);
        BigDecimal num = magnitude != null ? magnitude.toBigDecimal() : null;
        if(num == null)
            throw new ParametroNonValidoException(bin, R.string.numero_binario);
        BigDecimal bigNumber;
        int sign = CollectionsKt.first(binary.bits).intValue();
        switch (sign) {
            case 0:
                bigNumber = num;
                break;
            case 1:  // Numero negativo: cambio il segno
                bigNumber = num.negate();
                break;
            // This branch is reached only if the leading digit is neither 0 nor 1.
            default:
                throw new ParametroNonValidoException(bin, R.string.numero_binario);
        }
        return bigNumber;
    }

    /**
     * Ritorna la rappresentazione decimale in complemento a 1.
     * @param bin bin <b>complemento a 1</b>: il primo bit rappresenta il segno.
     *            Il numero 0 ha due rappresentazioni: 000 e 111.
     * @throws ParametroNonValidoException
     */
    public final BigDecimal fromOnesComplement(String bin) throws ParametroNonValidoException {
        BinaryNumber binary = BinaryNumber.Companion.parse(bin);
        if(binary == null || binary.bits.size()<2)
            throw new ParametroNonValidoException(bin, R.string.numero_binario);
        BigDecimal bigNumber;
        int sign = CollectionsKt.first(binary.bits).intValue();
        if(sign == 1) {  // numero negativo
            // A negative value is decoded by adding 1 (all ones wraps back to zero) and passing
            // the result, padded back to the same width, to fromTwosComplement.
            BigDecimal ten = binary.toBigDecimal();  // in base 10
            ten = ten.add(BigDecimal.valueOf(1)).remainder(new BigDecimal(BigInteger.valueOf(2).pow(binary.bits.size())));
            bigNumber = fromTwosComplement(toUnsigned(ten, binary.bits.size()));
        } else {
            bigNumber = binary.toBigDecimal();
        }
        return bigNumber;
    }

}
