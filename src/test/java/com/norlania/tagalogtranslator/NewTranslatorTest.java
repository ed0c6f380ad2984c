/*
 * Drives NewTranslator under Robolectric by typing into the input, clicking buttons and reading
 * the result text and the history ListView. Each test starts a fresh screen in open and expects
 * the history to start empty. The translate helper returns whatever the result view shows after a
 * click.
 */
package com.norlania.tagalogtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewTranslatorTest {

    private NewTranslator screen;
    private EditText input;
    private ListView history;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(NewTranslator.class).setup().get();
        input = screen.findViewById(R.id.input);
        history = screen.findViewById(R.id.history);
    }

    private String translate(String text) {
        input.setText(text);
        screen.findViewById(R.id.translate).performClick();
        return ((TextView) screen.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void aTranslationIsShownSavedListedAndNotSavedTwice() {
        // Case and surrounding spaces are dropped before lookup, so the second call is served from
        // history and the list keeps one row.
        assertEquals("Salamat", translate(" Thank You "));
        assertEquals("Salamat", translate("thank you"));
        assertEquals(1, history.getCount());
        assertEquals("thank you → Salamat", history.getItemAtPosition(0).toString());
    }

    @Test
    public void swapTranslatesTagalogToEnglish() {
        screen.findViewById(R.id.swap).performClick();
        // After swap the Tagalog column is matched, and the English sentence comes back as written
        // in the phrasebook.
        assertEquals("Thank you", translate("salamat"));
    }

    @Test
    public void emptyAndUnknownInputSaveNothing() {
        translate(" ");
        assertNotNull(input.getError());
        assertEquals("No translation found", translate("good night"));
        assertEquals(0, history.getCount());
    }

    @Test
    public void longPressRemovesARowAndClearEmptiesTheList() {
        translate("thank you");
        translate("good morning");
        // Calls the listener directly with position 0; a null view works because the handler reads
        // only the position.
        history.getOnItemLongClickListener().onItemLongClick(history, null, 0, 0);
        assertEquals(1, history.getCount());
        screen.findViewById(R.id.clearHistory).performClick();
        assertEquals(0, history.getCount());
    }
}
