/*
 * Shows and edits three stored settings: pronunciation, text size and UI mode, reading each from
 * MainActivity.database and writing each change back. Pronunciation uses two checkboxes kept
 * mutually exclusive by setting both on every click. Size is a seek bar that previews on a sample
 * text and is saved on release. Mode is a radio group that maps its buttons to 0, 1 and 2, saves
 * the number and applies it through MainActivity.setUIMode. Labels are sized only in
 * onViewCreated, so a new size reaches them only when the view is built again.
 */
package com.brilatra.imagetotextscanner.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilatra.imagetotextscanner.MainActivity;
import com.brilatra.imagetotextscanner.R;
import com.google.android.material.snackbar.Snackbar;

public class SettingFragment extends Fragment {
    CheckBox ukcheckbox,uscheckbox;
    TextView pronunciationLabel,sizeLabel,ukText,usText,simpleText;
    SeekBar seekBar;
    RadioGroup radioGroup;
    RadioButton defaultButton,darkButton,lightButton;

    String pronunciation;
    int dbSize,uiMode,value;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ukcheckbox = view.findViewById(R.id.ukcheck);
        uscheckbox = view.findViewById(R.id.uscheck);
        pronunciationLabel = view.findViewById(R.id.tlabelpro);
        sizeLabel = view.findViewById(R.id.tlablesize);
        ukText = view.findViewById(R.id.ttuk);
        usText = view.findViewById(R.id.ttus);
        simpleText=view.findViewById(R.id.simpleText);
        seekBar=view.findViewById(R.id.seekBar);

        radioGroup=view.findViewById(R.id.rbgbtn);
        defaultButton=view.findViewById(R.id.defbtn);
        darkButton=view.findViewById(R.id.darkbtn);
        lightButton=view.findViewById(R.id.lightbtn);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pronunciation= MainActivity.database.getPronunciation();
        dbSize= MainActivity.database.getSize();

        // Any stored value other than "UK" or "US" leaves both boxes unchecked.
        if(pronunciation.equals("UK"))
        {
            ukcheckbox.setChecked(true);
        }else
            ukcheckbox.setChecked(false);

        if(pronunciation.equals("US"))
        {
            uscheckbox.setChecked(true);
        }else
            uscheckbox.setChecked(false);

        //set text size
        pronunciationLabel.setTextSize(dbSize);
        sizeLabel.setTextSize(dbSize);
        ukText.setTextSize(dbSize);
        usText.setTextSize(dbSize);
        // The progress is set before setMax(50), which clamps it, so a stored size above 50 is
        // shown as 50 on the bar.
        seekBar.setProgress(dbSize);
        simpleText.setTextSize(dbSize);
        seekBar.setMax(50);
        value=seekBar.getProgress();

        ukcheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Pronunciation set in UK English", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                // The choice is saved first. This box is then forced on and the other off, so a
                // click on a box that is already checked checks it again instead of clearing it.
                MainActivity.database.updatePro("UK");
                ukcheckbox.setChecked(true);
                uscheckbox.setChecked(false);
            }
        });

        uscheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "US English set for Pronunciation  ", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                MainActivity.database.updatePro("US");
                uscheckbox.setChecked(true);
                ukcheckbox.setChecked(false);
            }
        });


        //textsize seek bar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // value starts at the shown progress and records each change. The size is written
                // once, on release, rather than on every step of the drag.
                value = progress;
                // Only the sample text follows the drag. setTextSize takes sp, so the bar's range
                // of 0 to 50 is the range of sizes offered.
                simpleText.setTextSize(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value saved is the last progress seen; the labels on this screen are not
                // resized here.
                MainActivity.database.updateSize(value);
            }
        });

        //ui mode
        defaultButton.setTextSize(dbSize);
        darkButton.setTextSize(dbSize);
        lightButton.setTextSize(dbSize);

        if(MainActivity.database !=null)
        {
            uiMode = MainActivity.database.getUI();

        }else {
            // With no database, the mode falls back to 0, which checks the default button.
            uiMode =0;
        }
        // A stored mode outside 0 to 2 matches no case and leaves every button unchecked.
        switch (uiMode){
            case 0:
                // The restore runs before the listener is attached below, so showing the saved
                // mode does not write it back or apply it again.
                radioGroup.check(R.id.defbtn);
                break;
            case 1:
                radioGroup.check(R.id.darkbtn);
                break;
            case 2:
                radioGroup.check(R.id.lightbtn);
                break;
        }

        //on check changed store the chosen mode in db and apply it

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each button saves its mode number before applying it, using the same mapping as
                // the restore switch above: default 0, dark 1, light 2.
                switch(checkedId){
                    case R.id.defbtn:
                        MainActivity.database.updateUI(0);
                        MainActivity.setUIMode(0);
                        break;
                    case R.id.darkbtn:
                        MainActivity.database.updateUI(1);
                        MainActivity.setUIMode(1);
                        break;
                    case R.id.lightbtn:
                        MainActivity.database.updateUI(2);
                        MainActivity.setUIMode(2);
                        break;
                }
            }
        });



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
