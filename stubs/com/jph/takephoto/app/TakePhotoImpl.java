// Stand-in for TakePhoto 4 (com.jph.takephoto, not served by a registry): only the members this app calls.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera, gallery and crop are other apps: each step starts their intent for a result, and the
 * results handed to onActivityResult move the job on until the listener hears success, cancel or
 * failure.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int RC_CROP = 1001;
    static final int RC_PICK_PICTURE_FROM_CAPTURE_CROP = 1002;
    static final int RC_PICK_PICTURE_FROM_DOCUMENTS_CROP = 1005;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private PermissionManager.TPermissionType permissionType;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        this.permissionType = type;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            return;
        }
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // Capture, the system crop activity and compression all go through one shared outPutUri,
        // so each finished step writes over the file the last one left there.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri),
                RC_PICK_PICTURE_FROM_CAPTURE_CROP);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            return;
        }
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                RC_PICK_PICTURE_FROM_DOCUMENTS_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_PICK_PICTURE_FROM_CAPTURE_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    crop(outPutUri);
                } else {
                    listener.takeCancel();
                }
                break;
            case RC_PICK_PICTURE_FROM_DOCUMENTS_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    crop(data.getData());
                } else {
                    listener.takeCancel();
                }
                break;
            case RC_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    listener.takeSuccess(TResult.of(compress(new TImage(outPutUri.getPath()))));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    listener.takeCancel();
                } else {
                    listener.takeFail(TResult.of(new TImage(outPutUri.getPath())), "crop failed");
                }
                break;
        }
    }

    /**
     * Cropping always uses the system crop activity, since withOwnCrop is never read here, while
     * TakePhoto opens its own crop screen when that option is set.
     */
    private void crop(Uri imageUri) {
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(imageUri, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY())
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, RC_CROP);
    }

    /** A picture over the enabled size is written again as JPEG, at lower quality until it fits. */
    private TImage compress(TImage image) {
        File original = new File(image.getOriginalPath());
        // Compression runs at once on the calling thread and never reads showCompressDialog,
        // whereas TakePhoto compresses off the main thread and can show a progress dialog
        // meanwhile.
        if (compressConfig == null || original.length() <= compressConfig.getMaxSize()) {
            return image;
        }
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(original)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return image;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (quality > 0 && out.size() > compressConfig.getMaxSize());
        File compressed = new File(activity.getCacheDir(), "compressed_" + original.getName());
        try (FileOutputStream file = new FileOutputStream(compressed)) {
            out.writeTo(file);
            image.setCompressPath(compressed.getPath());
        } catch (IOException e) {
            return image;
        }
        return image;
    }
}
