/*
 * Binds a list of Items into title rows of a RecyclerView, filling five text fields and showing at
 * most one of three option images per row. Each row also holds its own nested RecyclerView. On
 * every bind, onBindViewHolder gives that inner list a new UrlAdapter built from the item's URL
 * and image lists, so the inner thumbnails change whenever the row is rebound.
 */
package com.zendelio.sport.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelio.sport.R;
import com.zendelio.sport.models.Items;

import java.util.ArrayList;
import java.util.Objects;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.MyViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it has to be assigned before the
     * adapter is set on a RecyclerView.
     */
    ArrayList<Items> list;

    @NonNull
    @Override
    public ItemsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsAdapter.MyViewHolder holder, final int position) {
        holder.txtTitle.setText(list.get(position).getTitle());
        holder.txtStatus.setText(list.get(position).getStatus());
        holder.txtStatus2.setText(list.get(position).getStatus2());
        holder.txtTitle2.setText(list.get(position).getTitle2());
        holder.txtTimer.setText(list.get(position).getTimer());

        // The options string picks one image: "2", "3" or "4" shows only the matching btnOpcion
        // view, and anything else hides all three, including null because Objects.equals accepts
        // null. Every branch sets all three visibilities, so a recycled row never keeps the
        // previous item's state.
        if (Objects.equals(this.list.get(position).getOpciones(), "2")) {
            holder.btnOpcion2.setVisibility(View.VISIBLE);
            holder.btnOpcion3.setVisibility(View.GONE);
            holder.btnOpcion4.setVisibility(View.GONE);
        } else if (Objects.equals(this.list.get(position).getOpciones(), "3")) {
            holder.btnOpcion2.setVisibility(View.GONE);
            holder.btnOpcion3.setVisibility(View.VISIBLE);
            holder.btnOpcion4.setVisibility(View.GONE);
        } else if (Objects.equals(this.list.get(position).getOpciones(), "4")) {
            holder.btnOpcion2.setVisibility(View.GONE);
            holder.btnOpcion3.setVisibility(View.GONE);
            holder.btnOpcion4.setVisibility(View.VISIBLE);
        } else {
            holder.btnOpcion2.setVisibility(View.GONE);
            holder.btnOpcion3.setVisibility(View.GONE);
            holder.btnOpcion4.setVisibility(View.GONE);
        }

        // A new UrlAdapter is made on each bind; its list and imageList come from the same item
        // and are read at matching indexes.
        final UrlAdapter adapter = new UrlAdapter();
        adapter.list = this.list.get(position).getUrlList();
        adapter.imageList = this.list.get(position).getImageList();
        holder.rvUrl.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Diseño de elementos
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTimer, txtTitle, txtTitle2, txtStatus, txtStatus2;
        private RecyclerView rvUrl;
        private ImageView btnOpcion2, btnOpcion3, btnOpcion4;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTimer = itemView.findViewById(R.id.txtTimer);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtStatus2 = itemView.findViewById(R.id.txtStatus2);
            txtTitle2 = itemView.findViewById(R.id.txtTitle2);
            btnOpcion2 = itemView.findViewById(R.id.img_opcion_2);
            btnOpcion3 = itemView.findViewById(R.id.img_opcion_3);
            btnOpcion4 = itemView.findViewById(R.id.img_opcion_4);
            rvUrl = itemView.findViewById(R.id.rvUrl);
        }
    }
}
