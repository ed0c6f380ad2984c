/*
 * Lists the names from R.array.categories. A click opens ActivityPhraseDetails with the row's
 * position as the category index and its name as the title. The position works as an index only
 * while R.array.phrases keeps its categories in the same order as those names, and the list here
 * is passed in that order unchanged.
 */
package com.norlania.tagalogtranslator.phrasebook.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.norlania.tagalogtranslator.R;
import com.norlania.tagalogtranslator.baseclass.BaseActivity;
import com.norlania.tagalogtranslator.phrasebook.details.ActivityPhraseDetails;
import com.norlania.tagalogtranslator.phrasebook.main.adapter.PhraseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class ActivityPhrasebook extends BaseActivity implements PhraseAdapter.ClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        PhraseAdapter adapter = new PhraseAdapter(this, this);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        adapter.setData(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.categories))));
    }

    @Override
    public void onItemClick(int position, String word) {
        startActivity(new Intent(this, ActivityPhraseDetails.class)
                .putExtra(ActivityPhraseDetails.CATEGORY, position)
                .putExtra(ActivityPhraseDetails.TITLE, word));
    }
}
