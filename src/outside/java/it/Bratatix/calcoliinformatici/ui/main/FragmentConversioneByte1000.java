package it.Bratatix.calcoliinformatici.ui.main;

import strings.StringUtils;

import utils.FragmentUtils;

import android.widget.EditText;

import it.lannono.androidutils.exceptions.NessunParametroException;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;

import java.util.List;

import collections.CollectionUtils2;

import parsing.TextInputParser;

import model.Multiplier;
import model.ConversionType;
import model.DataUnit;
import model.DataConverter;

/**
 * Decimal converter: every prefix is a power of 1000 (TYPE_1000). Spinner positions follow the
 * order of getUnitItems.
 */
public final class FragmentConversioneByte1000 extends FragmentConversioneByteBase {
    // Positions 0-8 are bit units, 9-17 byte units
    public static Multiplier getMultiplier(int position) {
        // Byte position p+9 shares the multiplier of bit position p. For example, 2 (Megabit) and
        // 11 (Megabyte) both give MEGA.
        Multiplier multiplier;
        switch (position) {
            case 0:
            case 9:
                multiplier = Multiplier.UNIT;
                break;
            case 1:
            case 10:
                multiplier = Multiplier.KILO;
                break;
            case 2:
            case 11:
                multiplier = Multiplier.MEGA;
                break;
            case 3:
            case 12:
                multiplier = Multiplier.GIGA;
                break;
            case 4:
            case 13:
                multiplier = Multiplier.TERA;
                break;
            case 5:
            case 14:
                multiplier = Multiplier.PETA;
                break;
            case 6:
            case 15:
                multiplier = Multiplier.EXA;
                break;
            case 7:
            case 16:
                multiplier = Multiplier.ZETTA;
                break;
            case 8:
            case 17:
                multiplier = Multiplier.YOTTA;
                break;
            default:
                // Any position outside 0-17 throws, so the spinner must offer exactly the 18
                // entries of getUnitItems.
                throw new IllegalArgumentException(StringUtils.concat(position, "Posizione spinner moltiplicatore non gestita: "));
        }
        return multiplier;
    }

    @Override
    public final boolean convertValue(EditText editText, int unitaMisuraInPos, int unitaMisuraOutPos) {
        FragmentUtils.beforeCalculation(this);

        // Both calls run before parsing, so they happen even when the input is rejected below.
        refresh();

        DataConverter converter = new DataConverter();
        ConversionType type = ConversionType.TYPE_1000;
        // Below 9 is bit, otherwise byte. For example, position 10 is BYTE with KILO, i.e.
        // Kilobyte.
        DataUnit unitInType = unitaMisuraInPos < 9 ? DataUnit.BIT : DataUnit.BYTE;
        DataUnit unitOutType = unitaMisuraOutPos < 9 ? DataUnit.BIT : DataUnit.BYTE;
        // This sits outside the try, so an unhandled position propagates as
        // IllegalArgumentException instead of showing a dialog.
        Multiplier multiplierIn = getMultiplier(unitaMisuraInPos);
        Multiplier multiplierOut = getMultiplier(unitaMisuraOutPos);

        try {
            // The parser does not declare these checked exceptions
            if (false) {
                throw (NessunParametroException) null;
            }
            if (false) {
                throw (ParametroNonValidoException) null;
            }
            double numero = TextInputParser.parseDouble(editText);

            converter.setValue(numero, unitInType, multiplierIn, type);
            showResult(converter.getValue(unitOutType, multiplierOut, type));

            return true;
        } catch (NessunParametroException e) {
            showErrorDialog();
            clearResult();
            return false;
        } catch (ParametroNonValidoException e) {
            showInvalidParameterError(e);
            clearResult();
            return false;
        }
    }

    @Override
    public final List getUnitItems() {
        return CollectionUtils2.listOf(new String[]{"Bit  (b)",
                "Kilobit  (Kb)", "Megabit  (Mb)", "Gigabit  (Gb)",
                "Terabit  (Tb)", "Petabit  (Pb)", "Exabit  (Eb)",
                "Zettabit  (Zb)", "Yottabit  (Yb)",

                "Byte  (B)",
                "Kilobyte  (KB)", "Megabyte  (MB)", "Gigabyte  (GB)",
                "Terabyte  (TB)", "Petabyte  (PB)", "Exabyte  (EB)",
                "Zettabyte  (ZB)", "Yottabyte  (YB)"});
    }
}
