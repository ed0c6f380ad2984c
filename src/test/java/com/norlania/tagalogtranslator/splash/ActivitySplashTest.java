/*
 * Checks both launch paths of ActivitySplash through the TinyDB WelcomeMsg flag. With no flag
 * saved, the start button appears and the flag is set to false. With false saved beforehand, the
 * splash goes straight to NewTranslator and finishes.
 */
package com.norlania.tagalogtranslator.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norlania.tagalogtranslator.NewTranslator;
import com.norlania.tagalogtranslator.R;
import com.norlania.tagalogtranslator.utils.Constants;
import com.norlania.tagalogtranslator.utils.TinyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    /**
     * Class name of the last intent the splash started; a null intent makes this throw.
     */
    private static String nextActivity(ActivitySplash splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsStartOnceTheAdAnswers() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Lets the ad callback posted to the main looper run before the button is checked.
        shadowOf(Looper.getMainLooper()).idle();

        View start = splash.findViewById(R.id.startBtn);
        assertEquals(View.VISIBLE, start.getVisibility());
        // The default true is passed, so false here proves the splash saved the flag.
        assertFalse(new TinyDB(splash).getBoolean(Constants.WelcomeMsg, true));
        start.performClick();
        assertEquals(NewTranslator.class.getName(), nextActivity(splash));
    }

    @Test
    public void laterLaunchOpensTheTranslatorAtOnce() {
        new TinyDB(RuntimeEnvironment.getApplication()).putBoolean(Constants.WelcomeMsg, false);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(NewTranslator.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }
}
