package com.zendelio.sport.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelio.sport.R;

import java.util.ArrayList;

/**
 * Cast devices found by discovery, one row each; a tap on a row hands its route to onItemClick.
 */
public class CastListAdapter extends RecyclerView.Adapter<CastListAdapter.MyViewHolder> {
    /**
     * CastActivity hands in its own device list and edits it in place.
     */
    public ArrayList<MediaRouter.RouteInfo> list;
    /**
     * Must be set before a row is tapped; a tap with no listener throws NullPointerException.
     */
    public ListenItemClick onItemClick;

    public interface ListenItemClick {
        void onSelect(MediaRouter.RouteInfo route);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.txtDeviceName.setText(list.get(position).getName());
        // The position is fixed at bind time, so any edit to list needs a matching notify call;
        // otherwise a tap reads a different route.
        holder.itemView.setOnClickListener(view -> onItemClick.onSelect(list.get(position)));
    }

    @Override
    public int getItemCount() {
        // list must be assigned before the adapter is attached, or this throws.
        return list.size();
    }

    /**
     * Diseño de elementos
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDeviceName;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtDeviceName = itemView.findViewById(R.id.txtDeviceName);
        }
    }
}
