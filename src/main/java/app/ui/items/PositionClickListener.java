/*
 * Adapts Android click events to a callback that also receives an item position fixed at
 * construction; each click forwards that stored position and the clicked view to onItemClick.
 */
package app.ui.items;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final PositionClickHandler listener;
    public final int position;

    public interface PositionClickHandler {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(PositionClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(position, view);
    }
}
