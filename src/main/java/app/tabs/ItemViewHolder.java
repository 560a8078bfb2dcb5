/*
 * RecyclerView view holder for one item view; it keeps no state beyond the base class.
 */
package app.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
