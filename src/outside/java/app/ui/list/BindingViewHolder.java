package app.ui.list;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityChatbotBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ActivityChatbotBinding binding;

    public BindingViewHolder(ActivityChatbotBinding activityChatbotBinding) {
        // The cast requires the binding's root to be a LinearLayout.
        super((LinearLayout) activityChatbotBinding.root);
        this.binding = activityChatbotBinding;
    }
}
