/*
 * Sets up the app's one activity. It opens the settings database, applies the stored night mode,
 * wires the toolbar and drawer to the navigation controller, and asks for camera and storage
 * permissions. The results are kept in public static fields, so the fragments reach the database,
 * package manager, controller, permission flags and cropped-image Uri without a reference to the
 * activity. database, pm and navController are reassigned on every onCreate. resultUri is never
 * set here, so it keeps its value across a recreate.
 */
package com.brilatra.imagetotextscanner;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.brilatra.imagetotextscanner.databinding.ActivityMainBinding;
import com.brilatra.imagetotextscanner.ui.home.HomeFragment;
import com.google.android.material.navigation.NavigationView;

/**
 * The start: drawer, toolbar and navigation around the nav host, the camera and storage
 * permissions, and the stored UI mode. The fragments reach the shared state through the statics.
 */
public class MainActivity extends AppCompatActivity {

    private static final int PERMISSION_CODE = 100;

    public static DatabaseHelper database;
    /**
     * These are the camera and storage grant flags. They are read when the activity is created and
     * read again when the permission dialog returns, so a denial leaves them false.
     */
    public static boolean permition, permitionst;
    public static PackageManager pm;
    public static NavController navController;
    /**
     * Uri of the last cropped image, read by TranslationFragment. Null means the result screen
     * shows nothing.
     */
    public static Uri resultUri;

    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first because the next line reads the stored mode. On a first install that read
        // makes SQLite run onCreate, which creates the table and its default row, so mode 0 is
        // applied.
        database = new DatabaseHelper(this);
        // Applied before the activity is created, so it starts in the stored mode.
        setUIMode(database.getUI());
        super.onCreate(savedInstanceState);
        pm = getPackageManager();

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarMain.toolbar);

        // Home, result and setting are top-level destinations, so the toolbar shows the drawer
        // icon on them instead of an up arrow.
        mAppBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_trans, R.id.nav_setting)
                .setOpenableLayout(binding.drawerLayout)
                .build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
        // Replaces the listener that setupWithNavController installed, so every drawer item comes
        // through this method and only the last branch still navigates.
        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Camera and gallery are not destinations: the home screen launches them.
                if (item.getItemId() == R.id.nav_camera) {
                    HomeFragment.getinstance().LaunchCamera();
                } else if (item.getItemId() == R.id.nav_gellery) {
                    HomeFragment.getinstance().LaunchGallery();
                } else {
                    NavigationUI.onNavDestinationSelected(item, navController);
                }
                // Closed here because the replaced listener no longer closes the drawer.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        permition = granted(Manifest.permission.CAMERA);
        permitionst = granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both permissions are requested together whenever either one is missing. The answer
        // arrives in onRequestPermissionsResult.
        if (!permition || !permitionst) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CODE);
        }
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flags are read again from the system rather than taken from grantResults, so they
        // match the real state even when only one permission was granted.
        if (requestCode == PERMISSION_CODE) {
            permition = granted(Manifest.permission.CAMERA);
            permitionst = granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the controller pop its back stack or open the drawer first. The default up handling
        // runs only if the controller declines.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    // 0 follows the system, 1 is dark and 2 is light.
    public static void setUIMode(int mode) {
        switch (mode) {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            // Values other than 1 and 2 also land here, so an unexpected stored number still gives
            // a valid mode.
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
