/*
 * Wraps the fragment_home layout: inflate builds the view tree and bind looks up its buttons,
 * labels and row layouts, returning an object that holds them. An ImageButton, a TextView and a
 * LinearLayout are fetched for each of camera, gallery and translation, plus the texthome label.
 * Lookups run in a fixed order and stop at the first required view that is absent, whose resource
 * name then goes into a NullPointerException.
 */
package com.brilatra.imagetotextscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatra.imagetotextscanner.R;

public final class FragmentHomeBinding implements ViewBinding {
    public final ImageButton camerabtn;
    public final LinearLayout cameralayout;
    public final TextView cameratext;
    public final ImageButton gallerybtn;
    public final LinearLayout gallerylayout;
    public final TextView gallerytext;
    public final LinearLayout linearLayout2;
    private final ConstraintLayout rootView;
    public final TextView texthome;
    public final ImageButton translatebtn;
    public final TextView translatetext;
    public final LinearLayout translationlayout;

    /**
     * Arguments are assigned by position and several share a type, such as cameratext,
     * gallerytext, texthome and translatetext, so a swapped pair still compiles and binds the
     * wrong view.
     */
    private FragmentHomeBinding(ConstraintLayout rootView, ImageButton camerabtn, LinearLayout cameralayout, TextView cameratext, ImageButton gallerybtn, LinearLayout gallerylayout, TextView gallerytext, LinearLayout linearLayout2, TextView texthome, ImageButton translatebtn, TextView translatetext, LinearLayout translationlayout) {
        this.rootView = rootView;
        this.camerabtn = camerabtn;
        this.cameralayout = cameralayout;
        this.cameratext = cameratext;
        this.gallerybtn = gallerybtn;
        this.gallerylayout = gallerylayout;
        this.gallerytext = gallerytext;
        this.linearLayout2 = linearLayout2;
        this.texthome = texthome;
        this.translatebtn = translatebtn;
        this.translatetext = translatetext;
        this.translationlayout = translationlayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs;
        // passing parent still lets it supply layout params, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // id starts at camerabtn and each else branch below overwrites it with the view whose
        // check failed, so only the first missing view is ever reported.
        int id = R.id.camerabtn;
        ImageButton camerabtn = ViewBindings.findChildViewById(rootView, R.id.camerabtn);
        // Each lookup runs only when all earlier ones succeeded; for example, if cameratext is
        // absent, its else branch sets id to cameratext and gallerybtn through translationlayout
        // are never searched.
        if (camerabtn != null) {
            LinearLayout cameralayout = ViewBindings.findChildViewById(rootView, R.id.cameralayout);
            if (cameralayout != null) {
                TextView cameratext = ViewBindings.findChildViewById(rootView, R.id.cameratext);
                if (cameratext != null) {
                    ImageButton gallerybtn = ViewBindings.findChildViewById(rootView, R.id.gallerybtn);
                    if (gallerybtn != null) {
                        LinearLayout gallerylayout = ViewBindings.findChildViewById(rootView, R.id.gallerylayout);
                        if (gallerylayout != null) {
                            TextView gallerytext = ViewBindings.findChildViewById(rootView, R.id.gallerytext);
                            if (gallerytext != null) {
                                // Optional view: may be null
                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
                                // A missing linearLayout2 never fails binding. Callers must
                                // null-check that field.
                                TextView texthome = ViewBindings.findChildViewById(rootView, R.id.texthome);
                                if (texthome != null) {
                                    ImageButton translatebtn = ViewBindings.findChildViewById(rootView, R.id.translatebtn);
                                    if (translatebtn != null) {
                                        TextView translatetext = ViewBindings.findChildViewById(rootView, R.id.translatetext);
                                        if (translatetext != null) {
                                            LinearLayout translationlayout = ViewBindings.findChildViewById(rootView, R.id.translationlayout);
                                            if (translationlayout != null) {
                                                // Reached only when all ten checked views exist; the
                                                // cast assumes the root is a ConstraintLayout and
                                                // throws ClassCastException otherwise.
                                                return new FragmentHomeBinding((ConstraintLayout) rootView, camerabtn, cameralayout, cameratext, gallerybtn, gallerylayout, gallerytext, linearLayout2, texthome, translatebtn, translatetext, translationlayout);
                                            }
                                            // Reached when every earlier view was found and
                                            // translationlayout alone is missing, so the message
                                            // names it.
                                            id = R.id.translationlayout;
                                        } else {
                                            id = R.id.translatetext;
                                        }
                                    } else {
                                        id = R.id.translatebtn;
                                    }
                                } else {
                                    id = R.id.texthome;
                                }
                            } else {
                                id = R.id.gallerytext;
                            }
                        } else {
                            id = R.id.gallerylayout;
                        }
                    } else {
                        id = R.id.gallerybtn;
                    }
                } else {
                    id = R.id.cameratext;
                }
            } else {
                id = R.id.cameralayout;
            }
        }
        // getResourceName yields the package:type/entry form, so a missing texthome gives a
        // message ending in id/texthome.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
