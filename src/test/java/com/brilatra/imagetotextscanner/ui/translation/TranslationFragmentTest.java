/*
 * Drives the whole result screen under Robolectric. It draws two lines of text into a PNG, points
 * MainActivity.resultUri at it, navigates to the result screen and checks the recognised text. It
 * then starts the speech engine by hand and checks what the button speaks and in which locale.
 * Native graphics make the drawn text really reach the file.
 */
package com.brilatra.imagetotextscanner.ui.translation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.brilatra.imagetotextscanner.MainActivity;
import com.brilatra.imagetotextscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslationFragmentTest {

    @Test
    public void resultScreenReadsTheCroppedImageAndSpeaksItInTheStoredPronunciation() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stored before the navigation, because the fragment reads the pronunciation in
        // onViewCreated.
        MainActivity.database.updatePro("US");
        Bitmap bitmap = Bitmap.createBitmap(600, 220, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(48);
        Canvas canvas = new Canvas(bitmap);
        // Black 48-pixel text on white, spaced well apart vertically so the two lines are
        // recognised separately.
        canvas.drawText("HELLO WORLD", 30, 80, paint);
        canvas.drawText("SECOND LINE", 30, 170, paint);
        File image = new File(activity.getCacheDir(), "cropped.png");
        try (FileOutputStream output = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        MainActivity.resultUri = Uri.fromFile(image);

        MainActivity.navController.navigate(R.id.nav_trans);
        shadowOf(Looper.getMainLooper()).idle();
        TextView result = activity.findViewById(R.id.textresult);
        // One newline follows each recognised block, as readText joins them.
        assertEquals("HELLO WORLD\nSECOND LINE\n", result.getText().toString());

        // The speech engine comes up, then the button speaks.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Calling onInit with SUCCESS runs the fragment's listener, which sets the stored locale
        // before the click.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.findViewById(R.id.btnrspeak).performClick();
        assertEquals(result.getText().toString(), speech.getLastSpokenText());
        assertEquals(Locale.US, speech.getCurrentLanguage());
    }
}
