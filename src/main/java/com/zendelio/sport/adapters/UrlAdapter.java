/*
 * Shows one clickable thumbnail per stream URL and, on click, opens one of four viewer activities
 * chosen by string tests on the URL. The URL travels in a Bundle under "live_url", and Glide loads
 * the thumbnail from imageList at the same position.
 */
package com.zendelio.sport.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendelio.sport.R;
import com.zendelio.sport.VideoViewActivity;
import com.zendelio.sport.WebViewActivity;
import com.zendelio.sport.WebViewActivity2;
import com.zendelio.sport.WebViewTwitch;

import java.util.ArrayList;

public class UrlAdapter extends RecyclerView.Adapter<UrlAdapter.MyViewHolder> {
    /**
     * list holds the stream URLs and sets the item count; imageList holds thumbnails read at the
     * same index.
     */
    ArrayList<String> list, imageList;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.img_view_soccer.setOnClickListener(view -> {
            Bundle b = new Bundle();
            // Every target activity gets the same extra, so the tests below only decide which
            // screen reads it.
            b.putString("live_url", list.get(position));

            // Tests run in order and the first match wins: a URL ending in "mp4" goes to the video
            // player, and next, one ending in "html" or "php" without "src=" goes to
            // WebViewActivity.
            if (list.get(position).endsWith("mp4")) {
                Intent i = new Intent(holder.itemView.getContext(), VideoViewActivity.class);
                i.putExtras(b);
                holder.itemView.getContext().startActivity(i);
            } else if (!list.get(position).contains("src=") &&
                    (list.get(position).endsWith("html") || list.get(position).endsWith("php"))) {
                Intent i = new Intent(holder.itemView.getContext(), WebViewActivity.class);
                i.putExtras(b);
                holder.itemView.getContext().startActivity(i);
            } else if (!list.get(position).contains("src=") && !list.get(position).contains("iframe")) {
                if (!list.get(position).contains("https") || list.get(position).endsWith("m3u8") || list.get(position).contains("mp4")) {
                    Intent i = new Intent(holder.itemView.getContext(), VideoViewActivity.class);
                    i.putExtras(b);
                    holder.itemView.getContext().startActivity(i);
                } else {
                    Intent i = new Intent(holder.itemView.getContext(), WebViewTwitch.class);
                    i.putExtras(b);
                    holder.itemView.getContext().startActivity(i);
                }
            } else {
                // Reached by whatever the earlier tests reject: a URL with "src=" that does not
                // end in "mp4", or one with "iframe" that matched neither of the first two
                // branches.
                Intent i = new Intent(holder.itemView.getContext(), WebViewActivity2.class);
                i.putExtras(b);
                holder.itemView.getContext().startActivity(i);
            }
        });
        // imageList needs an entry at every index of list, since the item count comes from list
        // alone; DiskCacheStrategy.ALL keeps both the source and the resized images on disk.
        Glide.with(holder.itemView.getContext()).load(imageList.get(position)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.img_view_soccer);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Diseño de elementos
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_view_soccer;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_view_soccer = itemView.findViewById(R.id.img_view_soccer);
        }
    }
}
