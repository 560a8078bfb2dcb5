/*
 * Turns a chat row binding into a RecyclerView holder whose item view is the binding's root; the
 * cast throws unless that root is a LinearLayout.
 */
package app.ui.list;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import it.Bratatix.calcoliinformatici.databinding.RigaChatBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final RigaChatBinding binding;

    public BindingViewHolder(RigaChatBinding rigaChatBinding) {
        super((LinearLayout) rigaChatBinding.getRoot());
        this.binding = rigaChatBinding;
    }
}
