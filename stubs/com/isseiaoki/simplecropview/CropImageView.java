// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview, 1.1.x): an ImageView that
// shows a bitmap with a crop frame of the chosen mode's ratio, centred and as large as fits (FIT_IMAGE
// and FREE take the whole image; the frame is not dragged), rotates the bitmap, and crops it to the
// frame, handing the result to a CropCallback and saving it as PNG to the given Uri.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An ImageView that dims everything outside a centred crop frame, as large as the bitmap allows at
 * the mode's ratio, and crops from that same frame; the frame is mapped through the image matrix
 * only when drawn. Unlike SimpleCropView, the frame has no handles and cannot be moved or resized
 * by touch, and FREE gives the whole image just as FIT_IMAGE does.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private CropMode cropMode = CropMode.SQUARE;
    private int customRatioX = 1;
    private int customRatioY = 1;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        overlayPaint.setColor(0xBB000000);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        customRatioX = ratioX;
        customRatioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    public Bitmap getImageBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void rotateImage(RotateDegrees degrees) {
        Bitmap bitmap = getImageBitmap();
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** Crops the shown bitmap to the frame, then saves the result to saveUri. */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        // The crop, onSuccess and the PNG save all run here on the calling thread, one after
        // another; the library does this work on a background thread and posts the callbacks.
        Bitmap bitmap = getImageBitmap();
        if (bitmap == null) {
            cropCallback.onError(new IllegalStateException("Image is null."));
            return;
        }
        Rect frame = frameRect(bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
        cropCallback.onSuccess(cropped);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
            if (out == null) {
                throw new IOException("Cannot open " + saveUri);
            }
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            saveCallback.onError(e);
            return;
        }
        saveCallback.onSuccess(saveUri);
    }

    /** The largest rectangle of the mode's ratio that fits a width x height image, centred. */
    private Rect frameRect(int width, int height) {
        int ratioX;
        int ratioY;
        switch (cropMode) {
            case RATIO_4_3: ratioX = 4; ratioY = 3; break;
            case RATIO_3_4: ratioX = 3; ratioY = 4; break;
            case SQUARE: ratioX = 1; ratioY = 1; break;
            case RATIO_16_9: ratioX = 16; ratioY = 9; break;
            case RATIO_9_16: ratioX = 9; ratioY = 16; break;
            case CUSTOM: ratioX = customRatioX; ratioY = customRatioY; break;
            default: ratioX = width; ratioY = height; break;
        }
        int frameWidth = width;
        int frameHeight = height;
        if ((long) width * ratioY > (long) height * ratioX) {
            frameWidth = Math.max(1, Math.round((float) height * ratioX / ratioY));
        } else {
            frameHeight = Math.max(1, Math.round((float) width * ratioY / ratioX));
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = getImageBitmap();
        if (bitmap == null) {
            return;
        }
        RectF frame = new RectF(frameRect(bitmap.getWidth(), bitmap.getHeight()));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.save();
        canvas.clipRect(frame, Region.Op.DIFFERENCE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
        canvas.restore();
        canvas.drawRect(frame, framePaint);
    }
}
