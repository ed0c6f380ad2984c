/*
 * Takes a category index and title from ActivityPhrasebook and splits that category's alternating
 * sentence array into an English list and a Tagalog list for the adapter. The adapter calls back
 * through the four click methods. These copy a sentence to the clipboard or speak it with the one
 * TextToSpeech made in onCreate and shut down in onDestroy.
 */
package com.norlania.tagalogtranslator.phrasebook.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norlania.tagalogtranslator.R;
import com.norlania.tagalogtranslator.baseclass.BaseActivity;
import com.norlania.tagalogtranslator.phrasebook.details.adapter.PharaseDetailAdapter;

import java.util.ArrayList;
import java.util.Locale;

// One category's English sentences beside their Tagalog, with copy and speak buttons.
public class ActivityPhraseDetails extends BaseActivity implements PharaseDetailAdapter.OnItemClickListener {

    /**
     * Intent extra keys; ActivityPhrasebook puts the clicked row's position and label under them.
     */
    public static final String CATEGORY = "category", TITLE = "title";
    private TextToSpeech textToSpeech;

    // One category of R.array.phrases: English, Tagalog, English, Tagalog, …
    public static String[] sentences(Resources resources, int category) {
        // Entry n of R.array.phrases must be the pairs of the nth name in R.array.categories,
        // since both screens index it by that position; the TypedArray is recycled as soon as the
        // id is read.
        TypedArray phrases = resources.obtainTypedArray(R.array.phrases);
        int id = phrases.getResourceId(category, 0);
        phrases.recycle();
        return resources.getStringArray(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(getIntent().getStringExtra(TITLE));
        textToSpeech = new TextToSpeech(this, null);

        ArrayList<String> fromList = new ArrayList<>(), toList = new ArrayList<>();
        // A missing CATEGORY extra falls back to the first category, 0.
        String[] sentences = sentences(getResources(), getIntent().getIntExtra(CATEGORY, 0));
        // Stepping by two pairs index i (English) with i + 1 (Tagalog), so indices 2 and 3 become
        // row 1; the array needs an even length or i + 1 runs past the end.
        for (int i = 0; i < sentences.length; i += 2) {
            fromList.add(sentences[i]);
            toList.add(sentences[i + 1]);
        }
        PharaseDetailAdapter adapter = new PharaseDetailAdapter(this, this);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        adapter.setData(fromList, toList);
    }

    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }

    private void copy(String sentence) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, sentence));
        Toast.makeText(this, "Copied: " + sentence, Toast.LENGTH_SHORT).show();
    }

    private void speak(String sentence, Locale locale) {
        textToSpeech.setLanguage(locale);
        // QUEUE_FLUSH drops anything still being spoken, so a new tap replaces the previous
        // sentence.
        textToSpeech.speak(sentence, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @Override
    public void onCopyFromClicked(String sentence) {
        copy(sentence);
    }

    @Override
    public void onCopyToClicked(String sentence) {
        copy(sentence);
    }

    @Override
    public void onSpeakFromClicked(String sentence) {
        speak(sentence, Locale.ENGLISH);
    }

    @Override
    public void onSpeakToClicked(String sentence) {
        // Tagalog sentences are spoken under the Filipino locale code fil.
        speak(sentence, new Locale("fil"));
    }
}
