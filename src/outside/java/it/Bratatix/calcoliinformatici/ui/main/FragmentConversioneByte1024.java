/*
 * Converts between bit and byte units that use binary (power-of-1024) prefixes. Each spinner
 * position gives a unit from its range (bit below 9, byte from 9 up) and a Multiplier from
 * getMultiplier. The text is parsed as a double, set on a new DataConverter with TYPE_1024 on both
 * sides, and read back in the output unit. getUnitItems supplies the 18 entries whose order
 * defines those positions.
 */
package it.Bratatix.calcoliinformatici.ui.main;

import strings.StringUtils;

import utils.FragmentUtils;

import N.VQ.uDkNfyeN;

import android.widget.EditText;

import com.revenuecat.purchases.google.AZ.UALsnsNN;

import it.lannono.androidutils.exceptions.NessunParametroException;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;
import it.lannono.translatortool.activity.RGlm.XvyRoOMKlWhCRx;

import java.util.List;

import collections.CollectionUtils2;

import parsing.TextInputParser;

import model.Multiplier;
import model.ConversionType;
import model.DataUnit;
import model.DataConverter;

public final class FragmentConversioneByte1024 extends FragmentConversioneByteBase {
    // Positions 0-8 are bit units, 9-17 byte units
    public static Multiplier getMultiplier(int position) {
        // Position p and p + 9 share a multiplier, so only the unit differs between them. For
        // example, 2 (Mebibit) and 11 (Mebibyte) both give MEGA.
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
                // Positions outside 0-17 throw. convertValue calls this before its try block, so
                // the exception is not caught there.
                throw new IllegalArgumentException(StringUtils.concat(position, "Posizione spinner moltiplicatore non gestita: "));
        }
        return multiplier;
    }

    @Override
    public final boolean convertValue(EditText editText, int unitaMisuraInPos, int unitaMisuraOutPos) {
        // These steps run before parsing, so they happen even when the input turns out to be
        // missing or invalid.
        FragmentUtils.beforeCalculation(this);

        refresh();

        DataConverter converter = new DataConverter();
        // The fixed base applies to both sides, so prefixes scale by 1024 in both directions.
        ConversionType type = ConversionType.TYPE_1024;
        DataUnit unitInType = unitaMisuraInPos < 9 ? DataUnit.BIT : DataUnit.BYTE;
        DataUnit unitOutType = unitaMisuraOutPos < 9 ? DataUnit.BIT : DataUnit.BYTE;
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
            // The value is a Java double, so the input and the value passed to the converter are
            // limited to double range and precision.
            double numero = TextInputParser.parseDouble(editText);

            converter.setValue(numero, unitInType, multiplierIn, type);
            showResult(converter.getValue(unitOutType, multiplierOut, type));

            return true;
        } catch (NessunParametroException e) {
            // Both failure branches clear the result and return false.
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
        // Entries taken from constants still occupy positions 4, 7 and 9, so the order here must
        // stay aligned with getMultiplier and the "< 9" unit tests.
        return CollectionUtils2.listOf(new String[]{"Bit  (b)",
                "Kibibit  (Kib)", "Mebibit  (Mib)", "Gibibit  (Gib)",
                UALsnsNN.mnPcFAqsErbNue, "Pebibit  (Pib)", "Exbibit  (Eib)",
                XvyRoOMKlWhCRx.YqiVfW, "Yobibit  (Yib)",

                uDkNfyeN.azTXxnUTtpS,
                "Kibibyte  (KiB)", "Mebibyte  (MiB)", "Gibibyte  (GiB)",
                "Tebibyte  (TiB)", "Pebibyte  (PiB)", "Exbibyte  (EiB)",
                "Zebibyte  (ZiB)", "Yobibyte  (YiB)"});
    }
}
