/*
 * Checks under Robolectric that a fresh start lands on home with its toolbar title and drawer,
 * that drawer items reach their screens or start the gallery picker, and that a LandmarkParcel
 * round-trips through its CREATOR.
 */
package com.brilatra.imagetotextscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.gms.vision.face.internal.client.zzm;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensHomeWithToolbarAndDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // navController is the static that the activity just built has set, so it reflects this
        // start.
        assertEquals(R.id.nav_home, MainActivity.navController.getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.texthome));
        assertNotNull(activity.findViewById(R.id.camerabtn));
        assertEquals("Home", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(activity.findViewById(R.id.drawer_layout));
    }

    @Test
    public void drawerItemsReachTheirScreens() {
        // Cleared because the static can still hold a Uri from another test. With null, the result
        // screen must show empty text.
        MainActivity.resultUri = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navView = activity.findViewById(R.id.nav_view);

        select(navView, R.id.nav_setting);
        assertEquals(R.id.nav_setting, MainActivity.navController.getCurrentDestination().getId());

        select(navView, R.id.nav_trans);
        assertEquals(R.id.nav_trans, MainActivity.navController.getCurrentDestination().getId());
        assertEquals("", ((TextView) activity.findViewById(R.id.textresult)).getText().toString());

        select(navView, R.id.nav_home);
        assertEquals(R.id.nav_home, MainActivity.navController.getCurrentDestination().getId());

        // Drains any activity already started, so the next read sees only the gallery intent.
        shadowOf(activity).getNextStartedActivity();
        select(navView, R.id.nav_gellery);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    private static void select(NavigationView navView, int item) {
        // Runs the item through the NavigationView's listener as a tap would. It then idles the
        // main looper so the navigation and fragment transactions finish before the assertions.
        navView.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void landmarkParcelReadsBackThroughZzm() {
        Parcel parcel = Parcel.obtain();
        // Written and then rewound to position 0, so createFromParcel reads the fields from the
        // start. The values 2.5 and -3.25 are exact in float, which lets the assertions use a
        // delta of 0.
        new LandmarkParcel(1, 2.5f, -3.25f, 7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        assertTrue(LandmarkParcel.CREATOR instanceof zzm);
        LandmarkParcel read = LandmarkParcel.CREATOR.createFromParcel(parcel);
        assertEquals(2.5f, read.x, 0);
        assertEquals(-3.25f, read.y, 0);
        assertEquals(7, read.type);
    }
}
