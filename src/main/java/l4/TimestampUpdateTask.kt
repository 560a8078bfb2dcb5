package l4

import app.calc.color.TimeStandard
import app.calc.color.TimestampFormatter
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTimestampNow
import java.util.TimerTask

/**
 * One tick of the current-time page: on the UI thread it shows the Unix seconds, the local time
 * and the GMT time of this moment. Nothing is shown once the view is gone. Only kind 0 exists.
 */
class TimestampUpdateTask(
    private val fragment: FragmentTimestampNow,
    private val kind: Int,
) : TimerTask() {
    override fun run() {
        fragment.handler.post {
            val b = fragment.b ?: return@post
            val now = System.currentTimeMillis()
            b.timestampTextview.text = (now / 1000).toString()
            b.localTextview.text = TimestampFormatter.format(TimestampFormatter(TimeStandard.LOCAL).apply { calendar.timeInMillis = now })
            b.gmtTextview.text = TimestampFormatter.format(TimestampFormatter(TimeStandard.UTC).apply { calendar.timeInMillis = now })
        }
    }
}
