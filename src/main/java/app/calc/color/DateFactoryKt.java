/*
 * Builds a TimestampFormatter whose calendar is set from the given date and time parts, and
 * reports a failure to read those fields back as a ParametroNonValidoException carrying the
 * invalid-date string resource.
 */
package app.calc.color;

import it.Bratatix.calcoliinformatici.R;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;

import java.util.Calendar;

public final class DateFactoryKt {
    public static TimestampFormatter createDate(int day, int month, int year, int h, int m, int s, TimeStandard config) {
        TimestampFormatter dateBuilder = new TimestampFormatter(config);
        dateBuilder.calendar.set(5, day);
        // Calendar months start at 0, so month 1 is stored as 0; 5, 1, 11, 12 and 13 are the
        // Calendar day-of-month, year, hour-of-day, minute and second fields.
        dateBuilder.calendar.set(2, month - 1);
        dateBuilder.calendar.set(1, year);
        dateBuilder.calendar.set(11, h);
        dateBuilder.calendar.set(12, m);
        dateBuilder.calendar.set(13, s);

        // Leggere i campi forza il calcolo del calendario, che fallisce se la data non è valida
        try {
            Calendar calendar = dateBuilder.calendar;
            Integer[] fields = new Integer[]{calendar.get(5), calendar.get(2) + 1, calendar.get(1), calendar.get(11), calendar.get(12), calendar.get(13)};

            int sum = 0;
            for (int i = 0; i < 6; i++) {
                sum += fields[i];
            }

            // A failed read and a field sum of 0 or less both end in the same exception below.
            if (sum > 0) {
                return dateBuilder;
            }
        } catch (Exception e) {
        }

        throw sneakyThrow(new ParametroNonValidoException(R.string.data_non_valida));
    }

    // Rilancia l'eccezione senza doverla dichiarare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
