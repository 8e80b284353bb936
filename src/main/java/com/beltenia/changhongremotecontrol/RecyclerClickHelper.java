/*
 * Turns taps on RecyclerView children into position callbacks. The helper gives each child a click
 * listener as the child attaches to the window, and each tap looks up that child's adapter
 * position before calling the one registered listener. Since attachTo hands back the same helper,
 * a later setOnItemClickListener replaces the earlier listener.
 */
package com.beltenia.changhongremotecontrol;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item clicks for a RecyclerView. The helper is kept on the view under R.id.item_click_support,
 * so attaching twice reuses it.
 */
public class RecyclerClickHelper {
    private final RecyclerView recyclerView;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private RecyclerClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Replaces any click listener the row view had; recycled views that attach again
                // get it again.
                view.setOnClickListener(RecyclerClickHelper.this::onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public static RecyclerClickHelper attachTo(RecyclerView view) {
        RecyclerClickHelper helper = (RecyclerClickHelper) view.getTag(R.id.item_click_support);
        return helper != null ? helper : new RecyclerClickHelper(view);
    }

    public RecyclerClickHelper setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    private void onClick(View v) {
        // Position is read at tap time, so it follows inserts and moves. A tap on a removed item
        // or during a pending layout gives NO_POSITION, and such taps are dropped.
        int position = recyclerView.getChildAdapterPosition(v);
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClicked(recyclerView, position, v);
        }
    }
}
