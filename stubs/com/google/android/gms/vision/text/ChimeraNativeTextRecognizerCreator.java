/*
 * Stand-in for the text-recognition module of Google Play services, which TextRecognizer loads at
 * run time and which this machine lacks. It reads the text of the bitmap with Debian's tesseract,
 * run as a process, and hands back one line a row of tesseract's words, in tesseract's blocks.
 */
package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.vision.zza;
import com.google.android.gms.internal.vision.zzaa;
import com.google.android.gms.internal.vision.zzac;
import com.google.android.gms.internal.vision.zzae;
import com.google.android.gms.internal.vision.zzag;
import com.google.android.gms.internal.vision.zzah;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.internal.vision.zzp;
import com.google.android.gms.internal.vision.zzw;
import com.google.android.gms.internal.vision.zzy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChimeraNativeTextRecognizerCreator extends zza implements zzaa, zzy {

    public ChimeraNativeTextRecognizerCreator() {
        super("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
    }

    // Creates the recognizer: this module is one.
    @Override
    public zzy zza(IObjectWrapper context, zzah options) {
        return this;
    }

    // Recognises the bitmap's text lines.
    @Override
    public zzac[] zza(IObjectWrapper wrappedBitmap, zzp metadata, zzae options) throws RemoteException {
        Bitmap bitmap = ObjectWrapper.unwrap(wrappedBitmap);
        Map<String, List<String[]>> lines = new LinkedHashMap<>();
        try {
            File image = File.createTempFile("ocr", ".png");
            try (OutputStream output = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            }
            Process tesseract = new ProcessBuilder("tesseract", image.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            // Columns: level page block paragraph line word left top width height confidence text.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(tesseract.getInputStream(), "UTF-8"))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    String[] word = row.split("\t");
                    if (word.length == 12 && word[0].equals("5") && !word[11].trim().isEmpty()) {
                        lines.computeIfAbsent(word[2] + " " + word[3] + " " + word[4], key -> new ArrayList<>()).add(word);
                    }
                }
            }
            tesseract.waitFor();
            image.delete();
        } catch (IOException | InterruptedException e) {
            throw new RemoteException("tesseract failed: " + e);
        }

        zzac[] result = new zzac[lines.size()];
        int lineId = 0;
        for (List<String[]> line : lines.values()) {
            zzaj[] words = new zzaj[line.size()];
            StringBuilder text = new StringBuilder();
            Rect bounds = new Rect();
            float confidence = 0;
            for (int i = 0; i < words.length; i++) {
                String[] word = line.get(i);
                int left = Integer.parseInt(word[6]);
                int top = Integer.parseInt(word[7]);
                Rect box = new Rect(left, top, left + Integer.parseInt(word[8]), top + Integer.parseInt(word[9]));
                bounds.union(box);
                float wordConfidence = Float.parseFloat(word[10]) / 100;
                confidence += wordConfidence / words.length;
                // Every word and line is tagged "en" in this stub whatever the text says, while
                // the Play services recognizer reports the language it detects.
                words[i] = new zzaj(new zzag[0], box(box), box(box), word[11], wordConfidence, "en", false);
                text.append(i == 0 ? "" : " ").append(word[11]);
            }
            result[lineId] = new zzac(words, box(bounds), box(bounds), box(bounds), text.toString(), confidence, "en",
                    0, false, Integer.parseInt(line.get(0)[2]), lineId++);
        }
        return result;
    }

    private static zzw box(Rect rect) {
        return new zzw(rect.left, rect.top, rect.width(), rect.height(), 0);
    }

    // Releases the recognizer: it holds nothing.
    @Override
    public void zzq() {
    }
}
