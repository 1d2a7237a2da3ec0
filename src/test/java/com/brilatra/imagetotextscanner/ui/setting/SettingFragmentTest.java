/*
 * Checks under Robolectric that each setting is written to the database, takes effect, and comes
 * back on a new start. open builds MainActivity at most once and navigates its controller. restart
 * tears the activity down and opens the settings again, so within one test the new activity
 * rereads the stored values. stop also runs after every test.
 */
package com.brilatra.imagetotextscanner.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.brilatra.imagetotextscanner.MainActivity;
import com.brilatra.imagetotextscanner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private ActivityController<MainActivity> app;
    private MainActivity activity;

    // Starts the app, on the database of the test, and opens a screen.
    private void open(int destination) {
        // Reuses a running activity, so a second open only navigates. A null app means none is
        // running.
        if (app == null) {
            app = Robolectric.buildActivity(MainActivity.class).setup();
        }
        MainActivity.navController.navigate(destination);
        // Idled so the fragment transaction commits and the new screen's views can be found.
        shadowOf(Looper.getMainLooper()).idle();
        activity = app.get();
    }

    @After
    public void stop() {
        // Runs pending main-looper work before teardown so it does not reach a destroyed activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so the next open builds a fresh MainActivity, which reads the settings again.
        app.pause().stop().destroy();
        app = null;
    }

    private void restart() {
        stop();
        open(R.id.nav_setting);
    }

    @Test
    public void usPronunciationIsStoredAndShownAgainAfterRestart() {
        open(R.id.nav_setting);
        CheckBox uk = activity.findViewById(R.id.ukcheck);
        assertTrue(uk.isChecked());
        activity.findViewById(R.id.uscheck).performClick();
        assertEquals("US", MainActivity.database.getPronunciation());
        assertFalse(uk.isChecked());

        restart();
        assertTrue(((CheckBox) activity.findViewById(R.id.uscheck)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.ukcheck)).isChecked());
    }

    @Test
    public void textSizeIsStoredOnReleaseAndUsedByHome() {
        open(R.id.nav_setting);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertEquals(18, seekBar.getProgress());
        // A touch that starts and stops without moving still stores the value, here the unchanged
        // 18.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(18, MainActivity.database.getSize());
        // setProgress alone stores nothing. Only onStopTrackingTouch writes, as the next two
        // checks show.
        seekBar.setProgress(30);
        assertEquals(18, MainActivity.database.getSize());
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(30, MainActivity.database.getSize());

        open(R.id.nav_home);
        // getTextSize returns pixels. The expected values put texthome two above the stored 30 and
        // gallerytext equal to it.
        assertEquals(32, ((TextView) activity.findViewById(R.id.texthome)).getTextSize(), 0);
        assertEquals(30, ((TextView) activity.findViewById(R.id.gallerytext)).getTextSize(), 0);
    }

    @Test
    public void darkModeIsStoredAppliedAndKeptAfterRestart() {
        open(R.id.nav_setting);
        activity.findViewById(R.id.darkbtn).performClick();
        assertEquals(1, MainActivity.database.getUI());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Reset by hand to follow the system, so the next check proves that the restart applied
        // the stored mode again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        restart();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(((RadioButton) activity.findViewById(R.id.darkbtn)).isChecked());
    }
}
