/*
 * Logs the outcome of a topic subscribe or unsubscribe task and runs the callback only when the
 * task succeeded. Mode 0 means unsubscribe; any other value means subscribe. Failures are only
 * logged, so the caller receives no signal for them.
 */
package app.consent

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TopicSubscriptionListener(
    private val topic: String,
    private val callback: () -> Unit,
    private val mode: Int
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        // 0: annullamento dell'iscrizione, altrimenti iscrizione al topic
        when (mode) {
            // The callback runs after the success log, on whichever thread delivers the
            // completion.
            0 -> if (task.isSuccessful) {
                Log.d("s", "Iscrizione al topic \"$topic\" annullata")
                callback()
            } else {
                Log.d("s",
                    "Annullamento sottoscrizione topic \"$topic\" non andata a buon fine")
            }

            else -> if (task.isSuccessful) {
                Log.d("s", "Topic \"$topic\" sottoscritto correttamente")
                callback()
            } else {
                Log.d("s", "Sottoscrizione topic \"$topic\" non andata a buon fine")
            }
        }
    }
}
