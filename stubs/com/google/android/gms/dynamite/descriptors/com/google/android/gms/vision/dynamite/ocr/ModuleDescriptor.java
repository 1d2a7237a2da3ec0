/*
 * Stand-in for the descriptor of Google Play services' text-recognition module, which this
 * machine lacks: by it the library's DynamiteModule finds the module in the app and loads
 * ChimeraNativeTextRecognizerCreator from there.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.vision.dynamite.ocr;

public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.vision.dynamite.ocr";
    public static final int MODULE_VERSION = 1;
}
