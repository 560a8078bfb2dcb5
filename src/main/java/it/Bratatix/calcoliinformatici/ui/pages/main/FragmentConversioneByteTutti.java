/*
 * Converts between bit and byte units where every prefix comes in both a decimal and a binary
 * form, and the input and output bases are chosen separately. Each spinner position is decoded
 * three ways: the range gives the unit, getMultiplier gives the shared DataPrefix, and a case
 * table gives the PrefixBase. These feed DataSizeConverter.setValue and then convert, and the
 * result is shown. getUnitLabels defines the 34 positions, so the label order and all three
 * decoders must change together.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main;

import app.utils.MiscUtilsKt;

import android.widget.EditText;

import it.lannono.androidutils.exceptions.NessunParametroException;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import app.calc.color.DataPrefix;
import app.calc.color.PrefixBase;
import app.calc.color.DataUnit;
import app.calc.color.DataSizeConverter;

/**
 * Mixed converter: each prefix appears twice, decimal then binary. The PrefixBase, not the
 * DataPrefix, tells them apart.
 */
public final class FragmentConversioneByteTutti extends FragmentConversioneByteBase {
    // Positions 0-16 are bit units, 17-33 byte units; decimal and binary prefixes alternate
    public static DataPrefix getMultiplier(int position) {
        // Paired decimal and binary positions share one DataPrefix. For example, 20 (Megabyte) and
        // 21 (Mebibyte) both give MEGA.
        DataPrefix multiplier;
        switch (position) {
            case 0:
            case 17:
                multiplier = DataPrefix.NESSUNO;
                break;
            case 1:
            case 2:
            case 18:
            case 19:
                multiplier = DataPrefix.KILO;
                break;
            case 3:
            case 4:
            case 20:
            case 21:
                multiplier = DataPrefix.MEGA;
                break;
            case 5:
            case 6:
            case 22:
            case 23:
                multiplier = DataPrefix.GIGA;
                break;
            case 7:
            case 8:
            case 24:
            case 25:
                multiplier = DataPrefix.TERA;
                break;
            case 9:
            case 10:
            case 26:
            case 27:
                multiplier = DataPrefix.PETA;
                break;
            case 11:
            case 12:
            case 28:
            case 29:
                multiplier = DataPrefix.EXA;
                break;
            case 13:
            case 14:
            case 30:
            case 31:
                multiplier = DataPrefix.ZETTA;
                break;
            case 15:
            case 16:
            case 32:
            case 33:
                multiplier = DataPrefix.YOTTA;
                break;
            // Positions outside 0-33 throw here. In convert this happens before the try block, so
            // the IllegalArgumentException is not caught there.
            default:
                throw new IllegalArgumentException("Posizione spinner moltiplicatore non gestita: " + position);
        }
        return multiplier;
    }

    @Override
    protected final boolean convert(EditText editText, int unitaMisuraInPos, int unitaMisuraOutPos) {
        MiscUtilsKt.hideKeyboard(this);

        showInterstitialAd();

        DataSizeConverter converter = new DataSizeConverter();
        PrefixBase typeIn;
        PrefixBase typeOut;
        // Decimal positions are 0, the odd numbers 1-15 in the bit half, 17, and the even numbers
        // 18-32 in the byte half, because the parity flips where the byte half starts at 17.
        // Example: 20 (Megabyte) gives TYPE_1000, and 21 (Mebibyte) falls to the default and gives
        // TYPE_1024.
        switch (unitaMisuraInPos) {
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
            case 30:
            case 32:
                typeIn = PrefixBase.TYPE_1000;
                break;
            default:
                // The default also catches out-of-range positions, but getMultiplier rejects those
                // afterwards.
                typeIn = PrefixBase.TYPE_1024;
                break;
        }
        // This table must match the input table case for case, so that the same label gives the
        // same base on both sides.
        switch (unitaMisuraOutPos) {
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
            case 30:
            case 32:
                typeOut = PrefixBase.TYPE_1000;
                break;
            default:
                typeOut = PrefixBase.TYPE_1024;
                break;
        }
        // Seventeen bit labels come first, so the split is at 17. Example: 19 (Kibibyte) is BYTE,
        // and 16 (Yobibit) is BIT.
        DataUnit unitInIsBit = unitaMisuraInPos < 17 ? DataUnit.BIT : DataUnit.BYTE,
                unitOutIsBit = unitaMisuraOutPos < 17 ? DataUnit.BIT : DataUnit.BYTE;
        DataPrefix multiplierIn = getMultiplier(unitaMisuraInPos),
                multiplierOut = getMultiplier(unitaMisuraOutPos);

        try {
            // The parser does not declare these checked exceptions
            if (false) {
                throw (NessunParametroException) null;
            }
            if (false) {
                throw (ParametroNonValidoException) null;
            }
            BigDecimal numero = MiscUtilsKt.readBigDecimal(editText);

            // Because the base travels with each side, input and output can mix bases. For
            // example, positions 18 and 19 are both KILO and BYTE but differ only in typeIn and
            // typeOut.
            converter.setValue(numero, unitInIsBit, multiplierIn, typeIn);
            showResult(converter.convert(unitOutIsBit, multiplierOut, typeOut));

            return true;
        } catch (NessunParametroException e) {
            // On a failed read, the error is shown, the animation is stopped and false is
            // returned, and no result is produced.
            showMissingParamsError();
            stopAnimation();
            return false;
        } catch (ParametroNonValidoException e) {
            showInvalidParamError(e);
            stopAnimation();
            return false;
        }
    }

    @Override
    protected final List<String> getUnitLabels() {
        // Within each half, a decimal label comes before its binary partner, which gives the
        // alternating parity that the case tables above depend on.
        return Arrays.asList(new String[]{"Bit  (b)",
                "Kilobit  (Kb)", "Kibibit  (Kib)",
                "Megabit  (Mb)", "Mebibit  (Mib)",
                "Gigabit  (Gb)", "Gibibit  (Gib)",
                "Terabit  (Tb)", "Tebibit  (Tib)",
                "Petabit  (Pb)", "Pebibit  (Pib)",
                "Exabit  (Eb)", "Exbibit  (Eib)",
                "Zettabit  (Zb)", "Zebibit  (Zib)",
                "Yottabit  (Yb)", "Yobibit  (Yib)",

                "Byte  (B)",
                "Kilobyte  (KB)", "Kibibyte  (KiB)",
                "Megabyte  (MB)", "Mebibyte  (MiB)",
                "Gigabyte  (GB)", "Gibibyte  (GiB)",
                "Terabyte  (TB)", "Tebibyte  (TiB)",
                "Petabyte  (PB)", "Pebibyte  (PiB)",
                "Exabyte  (EB)", "Exbibyte  (EiB)",
                "Zettabyte  (ZB)", "Zebibyte  (ZiB)",
                "Yottabyte  (YB)", "Yobibyte  (YiB)"});
    }
}
