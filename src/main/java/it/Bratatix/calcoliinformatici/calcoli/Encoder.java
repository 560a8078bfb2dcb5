/*
 * Wraps Android Base64, java.net URL coding, CRC32 and MessageDigest in static helpers that
 * encode, decode or hash text taken as UTF-8 bytes. Each method rejects null or empty input with
 * NessunParametroException and turns library failures into EncoderException after printing the
 * stack trace. Five of the six methods catch every Throwable and rethrow it through sneakyThrow,
 * so checked exceptions reach callers without a throws clause; urlEncode declares its exceptions
 * instead. No state is kept between calls.
 */
package it.Bratatix.calcoliinformatici.calcoli;

import android.util.Base64;

import it.lannono.androidutils.exceptions.NessunParametroException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

/**
 * Tutti i metodi accettano null e stringa vuota come parametri e, nel caso,
 * lanciano NessunParametroException
 *
 * I metodi possono lanciare EncoderException in caso di errori di encoding
 */
public final class Encoder {

    public static final Encoder INSTANCE = null;

    /**
     * Names in the form MessageDigest.getInstance accepts, suitable as the algorithm argument of
     * hash.
     */
    public static final List<String> HASH_ALGORITHMS = Arrays.asList(
            "SHA-1",
            "SHA-224",
            "SHA-256",
            "SHA-384",
            "SHA-512"
    );

    public static final class EncoderException extends Exception {}

    /**
     * Carries one digest in two renderings: lowercase hex and Base64.
     */
    public static final class HashResult {
        // hex
        public final String hex;

        // base64
        public final String base64;

        public HashResult(String hex, String base64) {
            this.hex = hex;
            this.base64 = base64;
        }
    }

    /**
     * @return la stringa (UTF-8) decodificata dal base64 fornito
     */
    public static final String decodeBase64(String str) {
        try {
            if (str == null || str.length() == 0)
                throw new NessunParametroException();

            try {
                // Malformed Base64 makes decode throw IllegalArgumentException, which the catch
                // below turns into EncoderException; byte sequences that are not valid UTF-8 are
                // replaced rather than rejected by the String constructor.
                byte[] bytes = Base64.decode(str, Base64.DEFAULT);
                return new String(bytes, Charset.forName("UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
                throw new EncoderException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return il contenuto di str (UTF-8) codificato in Base64, senza spazi iniziali e finali
     */
    public static final String encodeBase64(String str) {
        try {
            if (str == null || str.length() == 0)
                throw new NessunParametroException();

            try {
                byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
                String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; trim
                // removes only the outer newline, so long inputs still contain inner line breaks.
                return base64.trim();
            } catch (Exception e) {
                e.printStackTrace();
                throw new EncoderException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return il CRC32 di str in esadecimale maiuscolo
     */
    public static final String crc32(String str) {
        try {
            if (str == null || str.length() == 0)
                throw new NessunParametroException();

            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            Checksum checksum = new CRC32();
            checksum.update(bytes, 0, bytes.length);
            // Long.toHexString drops leading zeros, so a checksum of 0x0000ABCD comes back as
            // "ABCD", not as eight digits.
            return Long.toHexString(checksum.getValue()).toUpperCase(Locale.ENGLISH);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return l'hash di str calcolato con l'algoritmo indicato, in esadecimale e in Base64
     */
    public static final HashResult hash(String str, String algorithm) {
        try {
            if (str == null || str.length() == 0)
                throw new NessunParametroException();

            try {
                // An unknown algorithm name throws NoSuchAlgorithmException here, which ends up as
                // EncoderException.
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
                digest.update(bytes, 0, bytes.length);
                byte[] hash = digest.digest();

                char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                char[] hexChars = new char[hash.length * 2];
                int pos = 0;
                for (byte b : hash) {
                    // Masking before shifting keeps the index in 0..15 despite byte sign
                    // extension: byte 0xAB (-85) gives 0xA0 >>> 4 = 10 and 0xB = 11, written as
                    // "ab".
                    hexChars[pos++] = hexDigits[(b & 0xf0) >>> 4];
                    hexChars[pos++] = hexDigits[b & 0xf];
                }
                String hex = new String(hexChars);
                // Unlike encodeBase64, this value is not trimmed, so it keeps the trailing newline
                // Base64.DEFAULT appends.
                String base64 = Base64.encodeToString(hash, Base64.DEFAULT);
                return new HashResult(hex, base64);
            } catch (Exception e) {
                e.printStackTrace();
                throw new EncoderException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final String urlDecode(String str) {
        try {
            if (str == null || str.length() == 0)
                throw new NessunParametroException();

            try {
                // URLDecoder turns '+' into a space and %XX into bytes; a bad escape such as "%G1"
                // throws IllegalArgumentException, caught below.
                return URLDecoder.decode(str, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
                throw new EncoderException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return str codificato per URL, con gli spazi resi come %20
     */
    public static final String urlEncode(String str) throws NessunParametroException, EncoderException {
        if (str == null || str.length() == 0)
            throw new NessunParametroException();

        try {
            String encoded = URLEncoder.encode(str, "UTF-8");
            Pattern pattern = Pattern.compile("\\+");
            // URLEncoder writes spaces as '+', and a literal '+' was already encoded as %2B, so
            // only former spaces change: "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
            return pattern.matcher(encoded).replaceAll("%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new EncoderException();
        }
    }

    // Rilancia eccezioni checked senza dichiararle
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
