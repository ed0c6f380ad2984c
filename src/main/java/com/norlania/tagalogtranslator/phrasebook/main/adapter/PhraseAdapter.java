/*
 * Lists phrasebook categories as clickable cards. Each card shows an icon chosen by position from
 * a fixed list built in the constructor and a name from the list passed to setData. Tapping a card
 * sends its position and name to the ClickListener.
 */
package com.norlania.tagalogtranslator.phrasebook.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.norlania.tagalogtranslator.R;

import java.util.ArrayList;

public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.DesignViewHolder> {

    private ArrayList<String> pharases = new ArrayList<>();
    /**
     * Ten drawable ids. Icon i belongs to category i, so the order must match the order of the
     * names given to setData.
     */
    private final ArrayList<Integer> icons = new ArrayList<>();
    Context context;
    private final ClickListener listener;

    public PhraseAdapter(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;

        icons.add(R.drawable.icon_chat);
        icons.add(R.drawable.flag_ph);
        icons.add(R.drawable.travelling);
        icons.add(R.drawable.help_medical);
        icons.add(R.drawable.hotel);
        icons.add(R.drawable.restaurant);
        icons.add(R.drawable.bar);
        icons.add(R.drawable.store);
        icons.add(R.drawable.work);
        icons.add(R.drawable.time);
    }

    @NonNull
    @Override
    public DesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase, parent, false);
        return new DesignViewHolder(v);
    }

    /**
     * Keeps the caller's list and redraws every card.
     */
    public void setData(ArrayList<String> list) {
        this.pharases = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DesignViewHolder holder, int position) {
        // icons holds ten entries, so an eleventh category (position 10) makes icons.get throw
        // IndexOutOfBoundsException. Unlike the detail adapter, nothing catches it.
        Glide.with(holder.image.getContext()).load(icons.get(position)).into(holder.image);
        holder.name.setText(pharases.get(position));
        // position is captured when the card is bound and passed to the listener along with the
        // name.
        holder.card.setOnClickListener(view -> listener.onItemClick(position, pharases.get(position)));
    }

    @Override
    public int getItemCount() {
        // Card count follows the names, not the icons.
        return pharases.size();
    }

    public static class DesignViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final MaterialCardView card;

        public DesignViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            card = itemView.findViewById(R.id.card);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, String word);
    }
}
