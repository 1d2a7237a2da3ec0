/*
 * Stand-in for CropImageView of Android-Image-Cropper, which no registry here serves: shows the
 * image fitted to the view with the crop rectangle (the whole image at first), which a drag sets
 * anew, and cuts that rectangle out of the image.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * setImageBitmap must come before any drawing, touch or cut, since all of them read bitmap, and
 * touches are mapped back to image pixels through the matrix last set by onDraw.
 */
public class CropImageView extends View {

    /**
     * Only ON exists in this stub, while the library's Guidelines also has OFF and ON_TOUCH.
     */
    public enum Guidelines { ON }

    private final Paint paint = new Paint();
    private final Matrix matrix = new Matrix();
    // The crop rectangle, in the image's pixels.
    private final RectF crop = new RectF();
    private final float[] start = new float[2];
    private Bitmap bitmap;
    private Guidelines guidelines;

    public CropImageView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public Bitmap getCroppedImage() {
        Rect rect = new Rect();
        crop.round(rect);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, Math.max(1, rect.width()), Math.max(1, rect.height()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(bitmap, matrix, null);
        RectF shown = new RectF();
        matrix.mapRect(shown, crop);
        canvas.drawRect(shown, paint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3;
                float y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, paint);
                canvas.drawLine(shown.left, y, shown.right, y, paint);
            }
        }
    }

    // A drag spans the new crop rectangle from where it began to where it is now.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix toImage = new Matrix();
        matrix.invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        point[0] = Math.max(0, Math.min(bitmap.getWidth(), point[0]));
        point[1] = Math.max(0, Math.min(bitmap.getHeight(), point[1]));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            start[0] = point[0];
            start[1] = point[1];
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            crop.set(Math.min(start[0], point[0]), Math.min(start[1], point[1]),
                    Math.max(start[0], point[0]), Math.max(start[1], point[1]));
            invalidate();
        }
        return true;
    }
}
