// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop; the served 2.2.0 is built on the old support
// library and cannot start beside androidx AppCompat). Without showing a screen it decodes
// "com.yalantis.ucrop.InputUri", centre-crops it to "AspectRatioX":"AspectRatioY" when both are given,
// scales it down into "MaxSizeX" x "MaxSizeY" when given, writes it as JPEG of "CompressionQuality" to
// "com.yalantis.ucrop.OutputUri" and finishes with RESULT_OK and that Uri, or with result 96 and the
// Throwable under "com.yalantis.ucrop.Error". The colour extras are not used, as nothing is shown.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final int RESULT_ERROR = 96;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(EXTRA_PREFIX + ".InputUri");
        Uri outputUri = intent.getParcelableExtra(EXTRA_PREFIX + ".OutputUri");
        try {
            if (inputUri == null || outputUri == null) {
                throw new NullPointerException("Both input and output Uri must be specified");
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + inputUri);
            }
            bitmap = cropToRatio(bitmap, intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioX", 0),
                    intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioY", 0));
            bitmap = scaleToMaxSize(bitmap, intent.getIntExtra(EXTRA_PREFIX + ".MaxSizeX", 0),
                    intent.getIntExtra(EXTRA_PREFIX + ".MaxSizeY", 0));
            try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
                if (out == null) {
                    throw new IOException("Cannot open " + outputUri);
                }
                // This always writes JPEG, whereas the real activity honours a requested
                // compression format.
                bitmap.compress(Bitmap.CompressFormat.JPEG,
                        intent.getIntExtra(EXTRA_PREFIX + ".CompressionQuality", DEFAULT_COMPRESS_QUALITY), out);
            }
            // Only the Uri is returned here, whereas the real activity also adds the crop ratio,
            // image size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PREFIX + ".OutputUri", outputUri));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_PREFIX + ".Error", e));
        }
        finish();
    }

    /** The largest centred part of the bitmap with the ratio x:y; the whole bitmap without a ratio. */
    private static Bitmap cropToRatio(Bitmap bitmap, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (width * ratioY > height * ratioX) {
            cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
        } else {
            cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /** The bitmap scaled down, keeping its ratio, to fit maxX x maxY; unchanged when it fits or no size is given. */
    private static Bitmap scaleToMaxSize(Bitmap bitmap, int maxX, int maxY) {
        if (maxX <= 0 || maxY <= 0 || (bitmap.getWidth() <= maxX && bitmap.getHeight() <= maxY)) {
            return bitmap;
        }
        float scale = Math.min((float) maxX / bitmap.getWidth(), (float) maxY / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
