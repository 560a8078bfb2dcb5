/*
 * Groups the four views of one list row so they are looked up once.
 */
package app.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViews {
    public final ImageView actionView;
    public final ImageView iconView;
    public final View root;
    public final TextView titleView;

    /**
     * The arguments run root, icon, title, action; both images are ImageView, so swapping them
     * compiles but swaps their roles.
     */
    public ItemViews(View view, ImageView imageView, TextView textView, ImageView imageView2) {
        this.root = view;
        this.iconView = imageView;
        this.titleView = textView;
        this.actionView = imageView2;
    }
}
