/*
 * Reads a sentence and answers it from the history if it was already translated in the same
 * direction. Otherwise it looks the sentence up among the phrasebook's sentence pairs and saves a
 * found result to AppDatabase. fromLangCode and toLangCode are shared state: swap exchanges them,
 * and translate reads them for both the lookup and the saved record. Every change to the database
 * is followed by showHistory, which empties the adapter and refills it from getHistories.
 */
package com.norlania.tagalogtranslator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.tagalogtranslator.Activities.history.model.History;
import com.norlania.tagalogtranslator.baseclass.BaseActivity;
import com.norlania.tagalogtranslator.history.database.AppDatabase;
import com.norlania.tagalogtranslator.phrasebook.details.ActivityPhraseDetails;
import com.norlania.tagalogtranslator.phrasebook.main.ActivityPhrasebook;

// Translates between English and Tagalog through the phrasebook and keeps the history.
public class NewTranslator extends BaseActivity {

    private EditText input;
    private TextView direction, result;
    private AppDatabase database;
    private ArrayAdapter<History> historyAdapter;
    /**
     * Starts as English to Tagalog; lookUp only tests for "en", so any other code reads the
     * Tagalog column.
     */
    private String fromLangCode = "en", toLangCode = "tl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_translator);

        input = findViewById(R.id.input);
        direction = findViewById(R.id.direction);
        result = findViewById(R.id.result);
        database = new AppDatabase(this);
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView history = findViewById(R.id.history);
        history.setAdapter(historyAdapter);
        history.setOnItemLongClickListener((parent, view, position, id) -> {
            database.removeFromHistory(historyAdapter.getItem(position).getTime());
            showHistory();
            return true;
        });

        findViewById(R.id.swap).setOnClickListener(v -> {
            String code = fromLangCode;
            fromLangCode = toLangCode;
            toLangCode = code;
            showDirection();
        });
        findViewById(R.id.translate).setOnClickListener(v -> translate());
        findViewById(R.id.phrasebook).setOnClickListener(v -> startActivity(new Intent(this, ActivityPhrasebook.class)));
        findViewById(R.id.clearHistory).setOnClickListener(v -> {
            database.cleanHistory();
            showHistory();
        });
        showDirection();
        showHistory();
    }

    private void showDirection() {
        direction.setText(fromLangCode + " → " + toLangCode);
    }

    private void showHistory() {
        historyAdapter.clear();
        historyAdapter.addAll(database.getHistories());
    }

    private void translate() {
        // AppDatabase stores fromText lower-cased and matches it as given.
        String text = input.getText().toString().trim().toLowerCase();
        // Checked after trimming, so input of only spaces is rejected too.
        if (text.isEmpty()) {
            input.setError("Enter a sentence");
            return;
        }
        // A repeat in the same direction is answered from history and not saved again, which keeps
        // one row per sentence. Since text is already trimmed and lower-cased, " Thank You " and
        // "thank you" hit the same row.
        if (database.isAlreadyInHistory(text, fromLangCode)) {
            result.setText(database.getHistory(text, fromLangCode).getToText());
            return;
        }
        String translation = lookUp(text);
        if (translation == null) {
            result.setText("No translation found");
            return;
        }
        result.setText(translation);

        History history = new History();
        // The save time is also the value the long-press handler deletes by.
        history.setTime(System.currentTimeMillis());
        history.setFromText(text);
        history.setToText(translation);
        history.setFromLangCode(fromLangCode);
        history.setToLangCode(toLangCode);
        database.saveToHistory(history);
        showHistory();
    }

    // The phrasebook sentence paired with text in the current direction, or null.
    private String lookUp(String text) {
        // Each category array alternates English and Tagalog, so from is 0 for English and 1 for
        // Tagalog; with from = 1, the pair at i = 2 is matched at index 3 and answered from index
        // 2.
        int from = fromLangCode.equals("en") ? 0 : 1;
        int categories = getResources().getStringArray(R.array.categories).length;
        for (int category = 0; category < categories; category++) {
            String[] sentences = ActivityPhraseDetails.sentences(getResources(), category);
            for (int i = 0; i < sentences.length; i += 2) {
                // Matching ignores case, so the lower-cased input still finds "Thank you"; the
                // first match across categories wins.
                if (sentences[i + from].equalsIgnoreCase(text)) {
                    return sentences[i + 1 - from];
                }
            }
        }
        return null;
    }
}
