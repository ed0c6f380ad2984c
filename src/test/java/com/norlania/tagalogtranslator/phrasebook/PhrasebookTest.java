/*
 * Walks from the category list into one category's screen and checks the rows, the clipboard and
 * the speech engine. greetings clicks row 1 of ActivityPhrasebook, takes the intent it started
 * from the Robolectric shadow and builds ActivityPhraseDetails from it. This way the extras arrive
 * exactly as in the app.
 */
package com.norlania.tagalogtranslator.phrasebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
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

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows on
     * screen can be reached.
     */
    private static <T extends View> T view(Activity screen, int row, int id) {
        RecyclerView list = screen.findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static ActivityPhraseDetails greetings() {
        ActivityPhrasebook categories = Robolectric.buildActivity(ActivityPhrasebook.class).setup().get();
        // Row 1 must be the Greetings category, as aCategoryOpensItsPairs checks by title.
        view(categories, 1, R.id.card).performClick();
        return Robolectric.buildActivity(ActivityPhraseDetails.class, shadowOf(categories).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aCategoryOpensItsPairs() {
        ActivityPhraseDetails phrases = greetings();
        assertEquals("Greetings", phrases.getTitle());
        assertEquals("Thank you", ((TextView) view(phrases, 1, R.id.textFrom)).getText().toString());
        assertEquals("Salamat", ((TextView) view(phrases, 1, R.id.textTo)).getText().toString());
    }

    @Test
    public void copyAndSpeakTakeTheirRowsSentence() {
        ActivityPhraseDetails phrases = greetings();
        view(phrases, 1, R.id.btnCopyTo).performClick();
        ClipboardManager clipboard = phrases.getSystemService(ClipboardManager.class);
        assertEquals("Salamat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Row 0 speaks its Tagalog side; the shadow records the last text and the locale set
        // before speaking.
        view(phrases, 0, R.id.btnSpeakTo).performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Magandang umaga", speech.getLastSpokenText());
        assertEquals(new Locale("fil"), speech.getCurrentLanguage());
    }
}
