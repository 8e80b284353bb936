/*
 * Binds a list of strings to RecyclerView rows, inflating array_list_item_layout for each row and
 * writing the string at that position into its tv_name view. The adapter reads the caller's list
 * directly, so changes to that list appear only after the caller notifies the adapter.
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
 * Shows one TV name per row.
 */
public class AdapterTvList extends RecyclerView.Adapter<AdapterTvList.Holder> {
    private final Context context;
    private final List<String> names;

    public AdapterTvList(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    /**
     * Maps an adapter position, such as one from a click callback, back to its string; a position
     * outside the list throws from List.get.
     */
    public String getItem(int position) {
        return names.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.array_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
        }
    }
}
