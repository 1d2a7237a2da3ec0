/*
 * Wraps the content_main layout, a ConstraintLayout root containing a FrameLayout with the
 * main_container id; inflate builds the tree and bind fetches that frame, throwing a
 * NullPointerException with the resource name if it is missing.
 */
package com.brilatra.imagetotextscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatra.imagetotextscanner.R;

public final class ContentMainBinding implements ViewBinding {
    public final FrameLayout mainContainer;
    private final ConstraintLayout rootView;

    private ContentMainBinding(ConstraintLayout rootView, FrameLayout mainContainer) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root rather than
        // parent, which is what bind needs; attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentMainBinding bind(View rootView) {
        FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container);
        if (mainContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.main_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Only mainContainer is checked; the cast of rootView to ConstraintLayout is unchecked and
        // throws ClassCastException for another root type.
        return new ContentMainBinding((ConstraintLayout) rootView, mainContainer);
    }
}
