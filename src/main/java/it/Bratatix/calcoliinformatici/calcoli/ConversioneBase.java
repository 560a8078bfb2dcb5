package it.Bratatix.calcoliinformatici.calcoli;

import app.format.LocalizedLabel;
import app.format.NumberParser;

import it.lannono.androidutils.exceptions.NessunParametroException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Supporto per la conversione tra basi da 2 a 36.
 *
 * Es nella conversione base 32 vengono usati i caratteri da 0 a V
 */
public final class ConversioneBase {
    public static final class BaseConversionException extends Exception{
        public BaseConversionException(String message) {
            super(message);
        }
    }

    public static final char[] DIGITS_UPPER = {
            '0' , '1' , '2' , '3' , '4' , '5' ,
            '6' , '7' , '8' , '9' , 'A' , 'B' ,
            'C' , 'D' , 'E' , 'F' , 'G' , 'H' ,
            'I' , 'J' , 'K' , 'L' , 'M' , 'N' ,
            'O' , 'P' , 'Q' , 'R' , 'S' , 'T' ,
            'U' , 'V' , 'W' , 'X' , 'Y' , 'Z'
    };
    public static final char[] DIGITS_LOWER = {
            '0' , '1' , '2' , '3' , '4' , '5' ,
            '6' , '7' , '8' , '9' , 'a' , 'b' ,
            'c' , 'd' , 'e' , 'f' , 'g' , 'h' ,
            'i' , 'j' , 'k' , 'l' , 'm' , 'n' ,
            'o' , 'p' , 'q' , 'r' , 's' , 't' ,
            'u' , 'v' , 'w' , 'x' , 'y' , 'z'
    };

    public static final char[] SEPARATORS = {' ', '.', ','};

    private ConversioneBase() {
    }

    public static final ConversioneBase INSTANCE = new ConversioneBase();

    /**
     * Null, empty or whitespace-only input ends in NessunParametroException and bad digits in
     * BaseConversionException. Both leave through sneakyThrow without being declared, so callers
     * have to catch Exception.
     */
    public static final String convertToBase(String str, int base, int baseOut, int maxLunghezzaParteDec) {
        try {
            if (str != null && trimWhitespace(str).length() != 0) {
                ConversioneBase conversione = INSTANCE;
                // Validation runs before NumberParser parsing, so only strings made of digits of
                // the source base and separators reach the conversion.
                if (!conversione.isValidNumber(str, base))
                    throw new BaseConversionException("\"" + str + "\" is not a valid number for base " + base);

                LocalizedLabel numero = NumberParser.INSTANCE.parse(str);
                if (numero == null)
                    throw new BaseConversionException("\"" + str + "\" is not a valid number for base " + base);

                try {
                    // With a fractional part, the integer and fractional parts are converted
                    // separately and joined with ".". Otherwise the whole number goes to
                    // convertInteger.
                    if (numero.getValue().length() > 0)
                        return conversione.convertInteger(numero.getKey(), base, baseOut) + "."
                                + conversione.convertFraction(numero.getValue(), base, baseOut, maxLunghezzaParteDec);
                    return conversione.convertInteger(numero.getName(), base, baseOut);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new BaseConversionException(e.getMessage());
                }
            }
            throw new NessunParametroException();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Se il bit 8 della maschera è impostato vengono usate al massimo 20 cifre decimali
    public static String convertToBaseWithDefaults(String str, int base, int baseOut, int maxLunghezzaParteDec, int mask) {
        // Mask value 8 replaces the caller's limit with 20 fractional digits, whatever value was
        // passed.
        return convertToBase(str, base, baseOut, (mask & 8) != 0 ? 20 : maxLunghezzaParteDec);
    }

    public final String convertFraction(String parteDecimale, int base, int baseOut, int maxCifre) throws BaseConversionException {
        BigDecimal numeroDecimale = parseNumber("0." + parteDecimale, base);
        StringBuilder sb = new StringBuilder();
        int i = 0;

        // The loop ends when the fraction becomes exactly zero or after maxCifre digits.
        // Non-terminating expansions, such as 0.1 from base 10 to base 2, are truncated there, not
        // rounded.
        while (numeroDecimale.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0 && i < maxCifre) {
            // Es se si sta convertendo 0,75 da 10 a 2, saranno fatte le seguenti iterazioni:
            // 0:   numeroDecimale = 0.75 * 2 = 1.5   , sb = "1"
            // 1:   numeroDecimale = 0.5  * 2 = 1     , sb = "11"
            // fine, la parte decimale è zero quindi si ritorna "11"
            BigDecimal moltiplicato = numeroDecimale.multiply(BigDecimal.valueOf(baseOut));
            // The value is below 1 before multiplying, so the truncated integer part is always
            // between 0 and baseOut - 1, a valid index into DIGITS_UPPER.
            BigDecimal parteIntera = new BigDecimal(moltiplicato.toBigInteger());
            sb.append(DIGITS_UPPER[parteIntera.intValue()]);

            numeroDecimale = moltiplicato.subtract(parteIntera);
            i++;
        }

        // Returns "0" when the fraction is zero or maxCifre is 0 or less.
        if (sb.length() == 0)
            return "0";
        else
            return sb.toString();
    }

    public final String convertInteger(String parteIntera, int base, int baseOut) throws BaseConversionException {
        // toBigInteger drops any fractional digits of the parsed value.
        BigInteger numeroDecimaleIntero = parseNumber(parteIntera, base).toBigInteger();
        BigInteger quozienteIntero = numeroDecimaleIntero;

        StringBuilder sb = new StringBuilder();
        BigInteger baseDecimale = BigInteger.valueOf(baseOut);
        // Digits come out least significant first and are reversed at the end. Example: 10 to base
        // 2 gives remainders 0,1,0,1, so "0101" becomes "1010".
        while (!quozienteIntero.equals(BigInteger.ZERO)) {
            BigInteger quoziente = quozienteIntero.divide(baseDecimale);
            // Taking the remainder of the absolute value keeps digits non-negative when the value
            // is negative.
            BigInteger resto = quozienteIntero.abs().remainder(baseDecimale);
            sb.append(DIGITS_UPPER[Math.abs(resto.intValue())]);
            quozienteIntero = quoziente;
        }

        // A zero integer part written with a minus sign, as in "-0.5", keeps its sign.
        if (numeroDecimaleIntero.signum() == 0 && parteIntera != null && trimWhitespace(parteIntera).startsWith("-"))
            return "-0";

        // The sign is appended before the reversal so it ends up in front: "101-" becomes "-101".
        if (numeroDecimaleIntero.compareTo(BigInteger.ZERO) < 0)
            sb.append('-');

        if (sb.length() == 0)
            return "0";
        else
            return sb.reverse().toString();
    }


    /**
     * @return il numero decimale corrispondente a num, o 0 se num è null o stringa vuota
     */
    public final BigDecimal parseNumber(String num, int base) throws BaseConversionException {
        // Null or empty returns zero without validation.
        if (num == null || num.length() == 0)
            return BigDecimal.ZERO;

        if (!isValidNumber(num, base))
            throw new BaseConversionException("\"" + num + "\" is not a valid number for base " + base);

        // Locale.ENGLISH keeps the upper-casing independent of the device locale, so every letter
        // still matches DIGITS_UPPER.
        String valore = trimWhitespace(num)
                .replace(" ", "")
                .replace(",", ".")
                .toUpperCase(Locale.ENGLISH);
        // The -1 limit keeps trailing empty parts, so "5." splits into "5" and "".
        String[] valueSplit = valore.split("\\.", -1);

        String parteIntera = valore;
        String parteDecimale = null;
        if (valueSplit.length == 1) {
            parteIntera = valueSplit[0];
        } else if (valueSplit.length == 2) {
            parteIntera = valueSplit[0];
            parteDecimale = valueSplit[1];
        }

        BigDecimal totale = BigDecimal.ZERO;
        boolean negativo = parteIntera.startsWith("-");
        if (negativo) {
            parteIntera = parteIntera.substring(1);
        }

        BigDecimal baseDecimale = new BigDecimal(base);
        // The first digit gets the highest power. Example: "1A" in base 16 is 1*16 + 10*1 = 26.
        int esp = parteIntera.length() - 1;

        // parte Intera del numero
        for (int i = 0; i < parteIntera.length(); i++) {
            int cifra = String.valueOf(DIGITS_UPPER).indexOf(parteIntera.charAt(i));
            BigDecimal valoreCifra = new BigDecimal(cifra).multiply(baseDecimale.pow(esp));
            totale = totale.add(valoreCifra);
            esp--;
        }

        // parte Decimale del numero
        if (parteDecimale != null) {
            esp = -1;
            for (int i = 0; i < parteDecimale.length(); i++) {
                int cifra = String.valueOf(DIGITS_UPPER).indexOf(parteDecimale.charAt(i));
                // A negative exponent needs the MathContext overload. It limits each power to 64
                // significant digits, so values such as 3^-1 are rounded.
                BigDecimal valoreCifra = new BigDecimal(cifra).multiply(baseDecimale.pow(esp, new MathContext(64)));
                totale = totale.add(valoreCifra);
                esp--;
            }
        }

        if (negativo)
            totale = BigDecimal.ZERO.subtract(totale);

        return totale;
    }



    /**
     * In base X (con X tra 2 e 36) si possono rappresentare solo i caratteri riportati
     * in DIGITS_UPPER (e DIGITS_LOWER) partendo da 0 e fino al carattere indicato dalla base X,
     * oltre ai separatori
     *
     * @param base base del numero tra 2 e 36
     */
    public static final Set<Character> validDigits(int base) {
        // The range matches the 36 entries of the digit tables.
        if (base < 2 || base > 36)
            throw new IllegalArgumentException("Base non valida!");

        Set<Character> set = new HashSet<>();

        // Aggiunge le cifre valide, maiuscole e minuscole, per la base indicata
        for (int i = 0; i < base; i++) {
            set.add(DIGITS_UPPER[i]);
            set.add(DIGITS_LOWER[i]);
        }

        // Aggiunge i separatori validi
        for (char c : SEPARATORS) {
            set.add(c);
        }

        return set;
    }

    /**
     * @return true se il numero è valido per la base.
     */
    public final boolean isValidNumber(String s, int base) {
        // These checks are repeated after trimming, since a string of spaces or " . " only becomes
        // empty or "." then.
        if (s.length() == 0 || s.equals("-") || s.equals("."))
            return false;

        // Commas count as decimal points, so "1,2.3" has two separators and is rejected below.
        String num = trimWhitespace(s).replace(",", ".");

        if (num.length() == 0 || num.equals("-") || num.equals("."))
            return false;

        String[] valueSplit = num.split("\\.", -1);

        if (valueSplit.length > 2)
            return false;

        Set<Character> digitsSet = validDigits(base);

        // A leading minus sign is allowed; parseNumber and convertInteger keep it.
        for (char c : (num.startsWith("-") ? num.substring(1) : num).toCharArray())
            if (!digitsSet.contains(c))
                return false;

        return true;
    }

    // Rimuove gli spazi iniziali e finali, compresi i caratteri di spaziatura Unicode
    private static String trimWhitespace(String s) {
        int inizio = 0;
        int fine = s.length() - 1;
        while (inizio <= fine && isWhitespace(s.charAt(inizio))) {
            inizio++;
        }
        while (fine >= inizio && isWhitespace(s.charAt(fine))) {
            fine--;
        }
        return s.substring(inizio, fine + 1);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    // Rilancia eccezioni checked senza dichiararle
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
