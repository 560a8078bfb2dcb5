package app.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityChatbotBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ActivityChatbotBinding binding;

    public ItemViewHolder(ActivityChatbotBinding binding) {
        // The cast assumes the binding's root is a FrameLayout. Any other root throws
        // ClassCastException here.
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
