/*
 * Feeds a RecyclerView grid from a fixed list of URL items: each cell's root view is itself the
 * ImageView, and binding a position asks Picasso to fetch that item's URL into it.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/** Binds each wallpaper of the list to a grid cell, whose image Picasso loads from the item's URL. */
public class CustomAdapter2 extends RecyclerView.Adapter<CustomAdapter2.ViewHolder> {

    private final List<Custom_Items> list;
    private final Context context;

    /**
     * Keeps the caller's list itself, not a copy, so later changes show only after a notify call.
     */
    public CustomAdapter2(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the layout's root
        // must be an ImageView or the ViewHolder cast throws.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // When a holder is reused, the new into() call replaces Picasso's earlier request for the
        // same ImageView, so an old image does not land in a recycled cell.
        Picasso.with(context).load(list.get(position).getUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
