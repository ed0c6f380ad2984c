package com.norlania.tagalogtranslator.phrasebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlania.tagalogtranslator.R;
import com.norlania.tagalogtranslator.phrasebook.details.ActivityPhraseDetails;
import com.norlania.tagalogtranslator.phrasebook.main.ActivityPhrasebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PhrasebookTest {

    private static <T extends View> T view(Activity screen, int row, int id) {
        RecyclerView list = screen.findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static ActivityPhraseDetails greetings() {
        Intent intent = new Intent().putExtra(ActivityPhraseDetails.CATEGORY, 1).putExtra(ActivityPhraseDetails.TITLE, "Greetings");
        return Robolectric.buildActivity(ActivityPhraseDetails.class, intent).setup().get();
    }

    @Test
    public void aCategoryOpensItsPairs() {
        ActivityPhrasebook categories = Robolectric.buildActivity(ActivityPhrasebook.class).setup().get();
        assertEquals(10, ((RecyclerView) categories.findViewById(R.id.list)).getAdapter().getItemCount());
        view(categories, 1, R.id.card).performClick();

        Intent opened = shadowOf(categories).getNextStartedActivity();
        ActivityPhraseDetails phrases = Robolectric.buildActivity(ActivityPhraseDetails.class, opened).setup().get();
        assertEquals("Greetings", phrases.getTitle());
        assertEquals("Thank you", ((TextView) view(phrases, 1, R.id.textFrom)).getText().toString());
        assertEquals("Salamat", ((TextView) view(phrases, 1, R.id.textTo)).getText().toString());
    }

    @Test
    public void copyAndSpeakTakeTheirRowsSentence() {
        ActivityPhraseDetails phrases = greetings();
        view(phrases, 1, R.id.btnCopyTo).performClick();
        ClipboardManager clipboard = (ClipboardManager) phrases.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Salamat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        view(phrases, 0, R.id.btnSpeakTo).performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Magandang umaga", speech.getLastSpokenText());
        assertEquals(new Locale("fil"), speech.getCurrentLanguage());
    }
}
