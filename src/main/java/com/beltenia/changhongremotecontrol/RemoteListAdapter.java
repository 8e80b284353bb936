/*
 * Shows RemoteModel items in a RecyclerView, inflating row_recyclerview_item_layout per row and
 * writing the item's model name into its ac_name view. The list is the caller's own, so changes to
 * it need the adapter's notify calls.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the model name of each remote row.
 */
public class RemoteListAdapter extends RecyclerView.Adapter<RemoteListAdapter.Holder> {
    private final List<RemoteModel> items;
    private final Context context;

    public RemoteListAdapter(List<RemoteModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_recyclerview_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only the model name is shown; brand, frequency and the other fields are not used here.
        holder.name.setText(items.get(position).getModelName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.ac_name);
        }
    }
}
