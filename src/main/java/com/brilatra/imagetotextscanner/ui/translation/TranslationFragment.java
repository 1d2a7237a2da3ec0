/*
 * Shows the result screen. It decodes the image at MainActivity.resultUri, runs it through the
 * Vision TextRecognizer, and fills the text view with the blocks found, at the stored text size. A
 * TextToSpeech engine for the stored pronunciation is created with the view and shut down when the
 * view goes. The speak button reads whatever text the view holds when it is clicked.
 */
package com.brilatra.imagetotextscanner.ui.translation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilatra.imagetotextscanner.MainActivity;
import com.brilatra.imagetotextscanner.R;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Result screen: the cropped image at MainActivity.resultUri, the text read from it, and a button
 * that speaks that text in the stored pronunciation.
 */
public class TranslationFragment extends Fragment {
    ImageView imageView;
    TextView resultText;
    Button speakButton;
    TextToSpeech textToSpeech;
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_translation, container, false);
        context = container.getContext();
        imageView = view.findViewById(R.id.imageviewt);
        resultText = view.findViewById(R.id.textresult);
        speakButton = view.findViewById(R.id.btnrspeak);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The one-argument setTextSize takes scaled pixels, so the default stored 18 means 18sp.
        resultText.setTextSize(MainActivity.database.getSize());
        // Opened with no image (home shortcut or drawer) the screen stays empty.
        if (MainActivity.resultUri != null) {
            try (InputStream input = context.getContentResolver().openInputStream(MainActivity.resultUri)) {
                // One decoded bitmap feeds both the image view and the recognizer, so the stream
                // is read only once.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                imageView.setImageBitmap(bitmap);
                resultText.setText(readText(bitmap));
            } catch (IOException e) {
                // Any IOException, such as a missing file, is shown through its toString, and the
                // text view stays empty.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        }

        // Any stored value other than "US", including "UK", selects the British locale.
        final Locale locale = MainActivity.database.getPronunciation().equals("US") ? Locale.US : Locale.UK;
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language is set only after the engine reports success. On any other
                    // status setLanguage is never called.
                    textToSpeech.setLanguage(locale);
                }
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QUEUE_FLUSH drops anything still being spoken, so a second click restarts the
                // speech rather than queueing it.
                textToSpeech.speak(resultText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });
    }

    // The values of the recognised text blocks, one after another.
    private String readText(Bitmap bitmap) {
        TextRecognizer recognizer = new TextRecognizer.Builder(context).build();
        StringBuilder text = new StringBuilder();
        if (recognizer.isOperational()) {
            SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
            // Each block's text is followed by a newline, so blocks "A" and "B" give "A\nB\n", and
            // no blocks give an empty string.
            for (int i = 0; i < blocks.size(); i++) {
                text.append(blocks.valueAt(i).getValue()).append("\n");
            }
        } else {
            Toast.makeText(context, "Text recognizer is not operational", Toast.LENGTH_SHORT).show();
        }
        // Released on both branches, since readText builds a new recognizer on every call.
        recognizer.release();
        return text.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shut down with the view, because onViewCreated creates a new engine each time the view
        // is rebuilt.
        textToSpeech.shutdown();
    }
}
