/*
 * Wraps the activity_main layout: inflate builds the view tree and passes it to bind, which looks
 * up the app bar and navigation view and returns one object holding them. The app bar is bound in
 * turn through AppBarMainBinding.bind, so its toolbar must be present as well or binding fails.
 */
package com.brilatra.imagetotextscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatra.imagetotextscanner.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
    public final AppBarMainBinding appBarMain;
    public final DrawerLayout drawerLayout;
    private final DrawerLayout rootView;
    public final NavigationView navView;

    /**
     * rootView and drawerLayout receive the same object, because the layout's root is itself the
     * drawer.
     */
    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain, DrawerLayout drawerLayout, NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply the root's layout params; attaching is done by hand
        // afterward, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id records the failed lookup: it stays app_bar_main if that view is absent and becomes
        // nav_view only after the app bar was found.
        int id = R.id.app_bar_main;
        View appBarMain = ViewBindings.findChildViewById(rootView, R.id.app_bar_main);
        if (appBarMain != null) {
            AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
            if (navView != null) {
                return new ActivityMainBinding(drawerLayout, binding_appBarMain, drawerLayout, navView);
            }
            id = R.id.nav_view;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
