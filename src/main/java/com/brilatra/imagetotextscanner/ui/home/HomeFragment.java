/*
 * Turns a camera shot or a gallery pick into a cropped image and opens the nav_trans screen with
 * it. onCreateView binds the views, and onViewCreated sizes the text from the stored size and
 * gives each button and its label the same action. The camera path first creates a MediaStore
 * entry whose URI is kept in imageUri, saved and restored across recreation, so the camera writes
 * the photo there. Both paths then go through the crop activity, whose result URI is put in
 * MainActivity.resultUri before navigating. A static field exposes the latest instance through
 * getinstance.
 */
package com.brilatra.imagetotextscanner.ui.home;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilatra.imagetotextscanner.MainActivity;
import com.brilatra.imagetotextscanner.R;
import com.brilatra.imagetotextscanner.databinding.FragmentHomeBinding;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public class HomeFragment extends Fragment {

    /**
     * These request codes tell onActivityResult which launch a result answers, so they must differ
     * from each other and from CropImage's own request code, which is checked in the same method.
     */
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;

    private FragmentHomeBinding binding;
    ImageButton camerabtn,gallerybtn,transbtn;
    TextView cameratext,gallerytext,transtext;
    TextView homeText;
    Activity activity;
    Context context;
    Uri imageUri;

    String resultText;
    /**
     * Set in onViewCreated, so it holds the most recent instance whose view was created and stays
     * null until one has been; getinstance returns it.
     */
    public static HomeFragment homeFragment;
    /**
     * Base size from the database: the labels use it as is and the heading adds 2, so a stored 16
     * gives labels at 16 and the heading at 18.
     */
    int textSize;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
         binding = FragmentHomeBinding.inflate(inflater, container, false);
         View root = binding.getRoot();
         // This context is used for the toasts and for starting the crop activity.
         context = container.getContext();
         activity = getActivity();
         homeText=binding.texthome;
         camerabtn=binding.camerabtn;
         gallerybtn=binding.gallerybtn;
         transbtn=binding.translatebtn;
         cameratext=binding.cameratext;
         gallerytext=binding.gallerytext;
         transtext=binding.translatetext;

         return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeFragment=this;
        //get font
        textSize=MainActivity.database.getSize();
        homeText.setTextSize(textSize+2);

      cameratext.setTextSize(textSize);
      gallerytext.setTextSize(textSize);
      transtext.setTextSize(textSize);

        camerabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: the permition flag, then permitionst, then whether the
                // device reports a camera feature. The camera starts only when all three pass, and
                // each failure shows its own toast.
                if(MainActivity.permition)
                {
                    if (MainActivity.permitionst) {
                        if (MainActivity.pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)){
                            LaunchCamera();
                        }else {
                            Toast.makeText(context, "No Camera Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(context, "Please Give Storage Permition to take picture", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                    {
                         Toast.makeText(context, "Please Give Camera Permition to Launch Camera", Toast.LENGTH_SHORT).show();
                    }
            }
        });

        // The label repeats the button's checks, so tapping either one starts the same flow.
        cameratext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MainActivity.permition)
                {
                    if (MainActivity.permitionst)
                    {
                        if (MainActivity.pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)){
                            LaunchCamera();
                        }else {
                            Toast.makeText(context, "No Camera Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(context, "Please Give Storage Permition to take picture", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(context, "Please Give Camera Permition to Launch Camera", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The gallery path runs no permission checks of its own before starting the picker.
        gallerybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LaunchGallery();

            }
        });

        gallerytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchGallery();
            }
        });

        transbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This goes to the translation screen without picking an image, and
                // MainActivity.resultUri keeps whatever value it already had.
                MainActivity.navController.navigate(R.id.nav_trans);
            }
        });

        transtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.navController.navigate(R.id.nav_trans);
            }
        });


    }



    public void LaunchCamera(){
        // The entry is inserted before the camera opens so that its URI can be passed as
        // EXTRA_OUTPUT. The camera writes the photo there, and onActivityResult reads it back from
        // imageUri, not from the returned Intent.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NEW PIC");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image To Text");
        imageUri=activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

        Intent camera=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        startActivityForResult(camera,IMAGE_PICK_CAMERA_CODE);

    }

    public void LaunchGallery(){

        Intent gallery=new Intent(Intent.ACTION_PICK);
        gallery.setType("image/*");
        startActivityForResult(gallery,IMAGE_PICK_GALLERY_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picks reach the crop screen. A cancelled photo removes the entry that
        // LaunchCamera made, and a cancelled gallery pick does nothing.
        if(resultCode==Activity.RESULT_OK) {
            // The gallery and camera checks are separate ifs, but the two codes differ, so at most
            // one of them runs for a result.
            if(requestCode==IMAGE_PICK_GALLERY_CODE)
            {
                //from gallery
                if(data != null){
                    // Guidelines ON shows the grid over the image. Starting the crop with this
                    // fragment sends its result back here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(context,this);
                }

            }
            //got image from camera
            if (requestCode==IMAGE_PICK_CAMERA_CODE){
                // Relies on imageUri set by LaunchCamera, and kept in the saved state, before the
                // camera result arrives.
                CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).start(context,this);
            }
        }
        else if(requestCode==IMAGE_PICK_CAMERA_CODE && imageUri!=null){
            activity.getContentResolver().delete(imageUri,null,null);
        }
        //get cropped image
        if(requestCode== CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult result=CropImage.getActivityResult(data);
            if(resultCode==Activity.RESULT_OK){
                // The cropped image's URI is left in a static field on MainActivity before
                // navigating, so the next screen gets it without a Bundle.
                MainActivity.resultUri =result.getUri();

                MainActivity.navController.navigate(R.id.nav_trans);
            }
            else if(resultCode==CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                Exception error=null;
                if(result !=null){
                    error=result.getError();
                }
                // Concatenating with an empty string turns a null error into the text "null"
                // instead of throwing.
                Toast.makeText(context,""+error,Toast.LENGTH_SHORT).show();

            }
        }
    }

    //return home fragment
    public static HomeFragment getinstance(){
        return homeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            // Restores the camera's target URI so that a result arriving after the fragment was
            // recreated can still be cropped, or deleted on cancel.
            imageUri=savedInstanceState.getParcelable("imageUri");
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState){
        super.onSaveInstanceState(outState);
        // This saves the value that onCreate reads back under the same key, "imageUri".
        outState.putParcelable("imageUri",imageUri);
    }
    @Override
    public void onResume(){
        super.onResume();

    }

}
