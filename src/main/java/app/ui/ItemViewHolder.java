/*
 * Holds one RecyclerView row built from the RigaDispositivoWolBinding layout, and keeps the
 * binding so an adapter can reach the row's views directly without looking them up.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import it.Bratatix.calcoliinformatici.databinding.RigaDispositivoWolBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final RigaDispositivoWolBinding binding;

    public ItemViewHolder(RigaDispositivoWolBinding binding) {
        // The row layout's root is a FrameLayout.
        super((FrameLayout) binding.getRoot());
        this.binding = binding;
    }
}
