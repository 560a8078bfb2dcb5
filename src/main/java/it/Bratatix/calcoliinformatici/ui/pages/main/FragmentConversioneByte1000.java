/*
 * Converts a number typed into an EditText between bit and byte units that use decimal
 * (power-of-1000) prefixes. Each chosen spinner position is split two ways: the position range
 * picks the unit (bit below 9, byte from 9 up), and getMultiplier picks the prefix. The value read
 * from the field is set on a new DataSizeConverter, converted to the output unit and prefix with
 * TYPE_1000 on both sides, and then shown. getUnitLabels supplies the 18 labels, and their order
 * defines the positions that the other two methods decode.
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

public final class FragmentConversioneByte1000 extends FragmentConversioneByteBase {
    // Positions 0-8 are bit units, 9-17 byte units
    public static DataPrefix getMultiplier(int position) {
        // Position p and p + 9 share a prefix, so only the unit differs between them. For example,
        // 3 (Gigabit) and 12 (Gigabyte) both give GIGA.
        DataPrefix multiplier;
        switch (position) {
            case 0:
            case 9:
                multiplier = DataPrefix.NESSUNO;
                break;
            case 1:
            case 10:
                multiplier = DataPrefix.KILO;
                break;
            case 2:
            case 11:
                multiplier = DataPrefix.MEGA;
                break;
            case 3:
            case 12:
                multiplier = DataPrefix.GIGA;
                break;
            case 4:
            case 13:
                multiplier = DataPrefix.TERA;
                break;
            case 5:
            case 14:
                multiplier = DataPrefix.PETA;
                break;
            case 6:
            case 15:
                multiplier = DataPrefix.EXA;
                break;
            case 7:
            case 16:
                multiplier = DataPrefix.ZETTA;
                break;
            case 8:
            case 17:
                multiplier = DataPrefix.YOTTA;
                break;
            default:
                // Any position below 0 or above 17 ends here. convert calls this before its try
                // block and does not catch IllegalArgumentException, so the exception leaves
                // convert.
                throw new IllegalArgumentException("Posizione spinner moltiplicatore non gestita: " + position);
        }
        return multiplier;
    }

    @Override
    protected final boolean convert(EditText editText, int unitaMisuraInPos, int unitaMisuraOutPos) {
        // These two steps run before the input is read, so they happen even when reading the
        // number fails.
        MiscUtilsKt.hideKeyboard(this);

        showInterstitialAd();

        DataSizeConverter converter = new DataSizeConverter();
        // The same base is used for input and output, so every prefix in this converter scales by
        // powers of 1000.
        PrefixBase type = PrefixBase.TYPE_1000;
        // Example: position 11 (Megabyte) is not below 9, so it gives BYTE, and getMultiplier(11)
        // gives MEGA.
        DataUnit unitInType = unitaMisuraInPos < 9 ? DataUnit.BIT : DataUnit.BYTE;
        DataUnit unitOutType = unitaMisuraOutPos < 9 ? DataUnit.BIT : DataUnit.BYTE;
        DataPrefix multiplierIn = getMultiplier(unitaMisuraInPos);
        DataPrefix multiplierOut = getMultiplier(unitaMisuraOutPos);

        try {
            // The parser does not declare these checked exceptions
            if (false) {
                throw (NessunParametroException) null;
            }
            if (false) {
                throw (ParametroNonValidoException) null;
            }
            BigDecimal numero = MiscUtilsKt.readBigDecimal(editText);

            converter.setValue(numero, unitInType, multiplierIn, type);
            showResult(converter.convert(unitOutType, multiplierOut, type));

            return true;
        } catch (NessunParametroException e) {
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
        // Index order must match getMultiplier and the "< 9" tests: indexes 0-8 are bit labels and
        // 9-17 are byte labels.
        return Arrays.asList(new String[]{"Bit  (b)",
                "Kilobit  (Kb)", "Megabit  (Mb)", "Gigabit  (Gb)",
                "Terabit  (Tb)", "Petabit  (Pb)", "Exabit  (Eb)",
                "Zettabit  (Zb)", "Yottabit  (Yb)",

                "Byte  (B)",
                "Kilobyte  (KB)", "Megabyte  (MB)", "Gigabyte  (GB)",
                "Terabyte  (TB)", "Petabyte  (PB)", "Exabyte  (EB)",
                "Zettabyte  (ZB)", "Yottabyte  (YB)"});
    }
}
