/*
 * Outer adapter of the match list: each PlayList becomes one general_item row holding a nested
 * RecyclerView, whose ItemsAdapter gets that group's items.
 */
package com.zendelio.sport.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelio.sport.R;
import com.zendelio.sport.models.PlayList;

import java.util.ArrayList;

/**
 * The match list: one row per PlayList, each hosting an ItemsAdapter over its items.
 */
public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.MyViewHolder> {
    /**
     * Assigned by PlayListActivity before the adapter is attached.
     */
    public ArrayList<PlayList> list;

    /**
     * Inflates general_item against the parent without attaching it, because RecyclerView attaches
     * rows itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.general_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // A fresh ItemsAdapter is made on every bind, so a recycled row drops its old inner
        // adapter; the items list is shared with the PlayList, not copied.
        final ItemsAdapter adapter = new ItemsAdapter();
        adapter.list = list.get(position).getItems();
        holder.rvContent.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // list must be set before the RecyclerView asks for a count, or this throws
        // NullPointerException.
        return list.size();
    }

    /**
     * Diseño de elementos
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvContent;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rvContent = itemView.findViewById(R.id.rvContent);
        }
    }
}
