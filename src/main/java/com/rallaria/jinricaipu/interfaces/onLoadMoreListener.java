package com.rallaria.jinricaipu.interfaces;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for lists with a load-more footer. When scrolling stops with the last item in
 * sight, onLoading gets the item count and the last visible position. While the list moves,
 * onFlbState says whether the floating button should show (true while scrolling back up).
 */
public abstract class onLoadMoreListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is a LinearLayoutManager too.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
            int countItem = layoutManager.getItemCount();
            int lastItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // countItem > 0 keeps an empty list from asking for more. Example: 21 items with
            // position 20 in sight calls onLoading(21, 20).
            if (countItem > 0 && lastItem == countItem - 1) {
                onLoading(countItem, lastItem);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is negative while scrolling up; a zero dy, as on a layout pass, leaves the button as
        // it is.
        if (dy != 0) {
            onFlbState(dy < 0);
        }
    }

    protected abstract void onLoading(int countItem, int lastItem);

    protected abstract void onFlbState(boolean isShow);
}
