/*
 * Shows phrase pairs in a RecyclerView, one row per sentence and its translation. Two
 * index-aligned lists hold the pairs: row i shows fromList[i] and toList[i]. Each row's four
 * buttons pass that row's sentence to the OnItemClickListener supplied by the host, one method per
 * button for copying or speaking either side.
 */
package com.norlania.tagalogtranslator.phrasebook.details.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.tagalogtranslator.R;

import java.util.ArrayList;

public class PharaseDetailAdapter extends RecyclerView.Adapter<PharaseDetailAdapter.DesignViewHolder> {

    /**
     * Parallel to toList: position i in each list forms row i.
     */
    ArrayList<String> fromList = new ArrayList<>();
    ArrayList<String> toList = new ArrayList<>();
    Context context;
    private final OnItemClickListener clickListener;

    public PharaseDetailAdapter(Context context, OnItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase_sentence, parent, false);
        return new DesignViewHolder(v);
    }

    /**
     * Stores the given lists themselves, not copies, then redraws every row.
     */
    public void setData(ArrayList<String> fromList, ArrayList<String> toList) {
        this.fromList = fromList;
        this.toList = toList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DesignViewHolder holder, int position) {
        // If toList is shorter than fromList, toList.get throws after textFrom is set. For
        // example, with 3 from-sentences and 2 translations, row 2 shows only its source text and
        // keeps the recycled row's old translation and listeners. The exception is only logged.
        try {

            holder.textFrom.setText(fromList.get(position));
            holder.textTo.setText(toList.get(position));

            // Each lambda captures position at bind time and looks the sentence up again when
            // clicked.
            holder.copyTo.setOnClickListener(v -> clickListener.onCopyToClicked(toList.get(position)));
            holder.copyFrom.setOnClickListener(v -> clickListener.onCopyFromClicked(fromList.get(position)));
            holder.speakTo.setOnClickListener(v -> clickListener.onSpeakToClicked(toList.get(position)));
            holder.speakFrom.setOnClickListener(v -> clickListener.onSpeakFromClicked(fromList.get(position)));

        } catch (Exception e) {

            Log.e("exception-k", e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes from fromList alone.
        return fromList.size();
    }

    public static class DesignViewHolder extends RecyclerView.ViewHolder {
        private final TextView textFrom;
        private final TextView textTo;
        private final ImageButton speakFrom;
        private final ImageButton speakTo;
        private final ImageButton copyFrom;
        private final ImageButton copyTo;

        public DesignViewHolder(@NonNull View itemView) {
            super(itemView);
            textFrom = itemView.findViewById(R.id.textFrom);
            textTo = itemView.findViewById(R.id.textTo);

            speakFrom = itemView.findViewById(R.id.btnSpeakFrom);
            speakTo = itemView.findViewById(R.id.btnSpeakTo);
            copyFrom = itemView.findViewById(R.id.btnCopyFrom);
            copyTo = itemView.findViewById(R.id.btnCopyTo);

        }
    }

    /**
     * Each callback receives the text of the sentence on the side whose button was pressed.
     */
    public interface OnItemClickListener {
        void onCopyFromClicked(String sentence);

        void onCopyToClicked(String sentence);

        void onSpeakFromClicked(String sentence);

        void onSpeakToClicked(String sentence);
    }
}
