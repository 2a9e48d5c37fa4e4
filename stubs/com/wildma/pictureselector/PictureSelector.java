// Stand-in for PictureSelector (com.wildma:PictureSelector), which no registry here serves.
// selectPicture opens PictureSelectActivity for the caller's request code; the caller's
// onActivityResult then gets the chosen picture's file path in the "image_Path" extra.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /**
     * With cropEnabled the picture is cut to the aspect ratio ratioWidth:ratioHeight around its
     * centre and scaled to cropWidth x cropHeight pixels.
     */
    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int ratioWidth, int ratioHeight) {
        Intent intent = new Intent(activity, PictureSelectActivity.class);
        intent.putExtra(PictureSelectActivity.EXTRA_CROP, cropEnabled);
        intent.putExtra(PictureSelectActivity.EXTRA_CROP_WIDTH, cropWidth);
        intent.putExtra(PictureSelectActivity.EXTRA_CROP_HEIGHT, cropHeight);
        intent.putExtra(PictureSelectActivity.EXTRA_RATIO_WIDTH, ratioWidth);
        intent.putExtra(PictureSelectActivity.EXTRA_RATIO_HEIGHT, ratioHeight);
        activity.startActivityForResult(intent, requestCode);
    }
}
