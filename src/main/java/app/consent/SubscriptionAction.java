/*
 * Wraps one of three preference updates on a TopicSubscriptions instance as a Kotlin Function0, so
 * the update can be passed as the completion callback of a topic subscribe or unsubscribe. kind
 * picks which update runs when the function is invoked.
 */
package app.consent;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionAction implements Function0 {
    /**
     * 0 sets subscribed to true and 1 sets it to false; any other value sets
     * is_free_lang_subscribed to false and removes lang_subscribed.
     */
    public final int kind;
    public final TopicSubscriptions topics;

    public SubscriptionAction(TopicSubscriptions topicSubscriptions, int i) {
        this.kind = i;
        this.topics = topicSubscriptions;
    }

    @Override
    public final Object invoke() {
        // Writes use apply(), so they are persisted asynchronously. Every branch returns Unit.
        switch (this.kind) {
            case 0:
                TopicSubscriptions topicSubscriptions = this.topics;
                topicSubscriptions.preferences.edit().putBoolean("subscribed", true).apply();
                return Unit.INSTANCE;
            case 1:
                TopicSubscriptions topicSubscriptions2 = this.topics;
                topicSubscriptions2.preferences.edit().putBoolean("subscribed", false).apply();
                return Unit.INSTANCE;
            default:
                TopicSubscriptions topicSubscriptions3 = this.topics;
                SharedPreferences.Editor editorEdit = topicSubscriptions3.preferences.edit();
                editorEdit.putBoolean("is_free_lang_subscribed", false);
                // The removal and the putBoolean share one editor, so both are committed by a
                // single apply.
                editorEdit.remove("lang_subscribed");
                editorEdit.apply();
                return Unit.INSTANCE;
        }
    }
}
