/*
 * Holds the topic subscription state for push messaging: a private shared preferences file named
 * topic, an enabled flag and a fixed list of seven language codes. Static helpers ask Firebase
 * Cloud Messaging to subscribe to or unsubscribe from a topic. Each helper attaches a
 * TopicSubscriptionListener that carries the topic and the callback.
 */
package app.consent;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function0;

public final class TopicSubscriptions {
    public final boolean enabled;
    public final SharedPreferences preferences;
    public final String[] languages;

    public TopicSubscriptions(Activity activity, boolean z) {
        this.enabled = z;
        this.preferences = activity.getSharedPreferences("topic", Activity.MODE_PRIVATE);
        this.languages = new String[]{"en", "it", "pt", "de", "es", "fr", "ar"};
    }

    // The callback runs only once Firebase confirms the change (TopicSubscriptionListener).
    public static void subscribe(String topic, Function0 function0) {
        Task task = FirebaseMessaging.getInstance().subscribeToTopic(topic);
        // Passes 1 here and 0 in unsubscribe as the listener's third argument.
        task.addOnCompleteListener(new TopicSubscriptionListener(topic, function0, 1));
    }

    public static void unsubscribe(String topic, Function0 function0) {
        Task task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        task.addOnCompleteListener(new TopicSubscriptionListener(topic, function0, 0));
    }
}
