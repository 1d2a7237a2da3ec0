/*
 * Checks the home screen's gallery and camera paths under Robolectric, with native graphics so
 * bitmaps are really encoded and decoded. Each test starts a fresh MainActivity and then plays the
 * outside activities by hand. answer returns a result to whatever was started last, and crop runs
 * CropImageActivity and feeds its result back. This way the fragment's result handling runs as if
 * real screens had answered.
 */
package com.brilatra.imagetotextscanner.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.brilatra.imagetotextscanner.MainActivity;
import com.brilatra.imagetotextscanner.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    private ActivityController<MainActivity> app;
    private MainActivity activity;

    private void start() {
        // Reset because the static outlives activities and tests, and the unreadable-image test
        // expects it to stay null.
        MainActivity.resultUri = null;
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        // Cleared so that later reads see only the intents from the click under test.
        shadowOf(activity).clearNextStartedActivities();
    }

    // Answers the activity that the home screen started last, and returns the one it starts then.
    private Intent answer(Intent data) {
        // The result is delivered against the recorded start, so it reaches the callback that made
        // the request. Idling lets any follow-up start happen before it is read.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    // Runs the crop screen for the intent, presses Crop when it is open, and hands its result back.
    private Intent crop(Intent crop) {
        CropImageActivity cropActivity = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // If the crop screen already finished during setup, there is no button to press.
        if (!cropActivity.isFinishing()) {
            ViewGroup layout = (ViewGroup) ((ViewGroup) cropActivity.findViewById(android.R.id.content)).getChildAt(0);
            // Takes the second child of the screen's root layout as the Crop button, so this
            // depends on the order of that layout.
            layout.getChildAt(1).performClick();
        }
        int resultCode = shadowOf(cropActivity).getResultCode();
        Intent result = shadowOf(cropActivity).getResultIntent();
        // Delivered against the crop intent itself, so the request code that CropImage's start
        // used is matched.
        shadowOf(activity).receiveResult(crop, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void galleryImageIsCroppedAndOpensTheResultScreen() throws Exception {
        start();
        File image = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream output = new FileOutputStream(image)) {
            // The image is 200 by 100 and all red, so the crop can be checked by its width and by
            // the centre pixel (100, 50).
            Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }

        activity.findViewById(R.id.gallerybtn).performClick();
        Intent result = crop(answer(new Intent().setData(Uri.fromFile(image))));

        assertEquals(result.getData(), MainActivity.resultUri);
        Bitmap cropped = BitmapFactory.decodeStream(new FileInputStream(MainActivity.resultUri.getPath()));
        assertEquals(200, cropped.getWidth());
        assertEquals(Color.RED, cropped.getPixel(100, 50));
        assertEquals(R.id.nav_trans, MainActivity.navController.getCurrentDestination().getId());
    }

    @Test
    public void cameraPhotoGoesToTheCropScreenAfterTheAppIsRecreated() {
        // Granted and declared before start, since MainActivity reads its permission flags in
        // onCreate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        start();

        activity.findViewById(R.id.camerabtn).performClick();
        Intent capture = shadowOf(activity).peekNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        // answer(null) supplies no data, so the Uri in the crop request can only be the capture
        // Uri, kept across the recreate.
        activity = app.recreate().get();
        assertEquals(photo, answer(null).getData());
    }

    @Test
    public void cameraWithoutPermissionShowsItsToastAndStartsNothing() {
        start();
        activity.findViewById(R.id.camerabtn).performClick();
        // No permission was granted in this test, so the click shows a toast and starts no camera.
        assertEquals("Please Give Camera Permition to Launch Camera", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreadableImageShowsTheCropError() {
        start();
        activity.findViewById(R.id.gallerybtn).performClick();
        crop(answer(new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "missing.png")))));

        // The missing file comes back as the crop error and is shown through its toString.
        // resultUri stays null and the app stays on home.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        assertNull(MainActivity.resultUri);
        assertEquals(R.id.nav_home, MainActivity.navController.getCurrentDestination().getId());
    }
}
