// Stand-in for uCrop's `com.yalantis.ucrop.UCrop` (the members the app calls, with an AndroidX
// Fragment): UCrop.of(source, destination) with an aspect ratio, a maximum result size and
// Options, start(context, fragment) starts UCropActivity (this package; the manifest registers it)
// for result with REQUEST_CROP; getOutput / getError read that result.
//
// UCropActivity crops at once, without a screen: the centre of the source at the aspect ratio,
// scaled down to the maximum size, written as JPEG to the destination Uri; it finishes with
// RESULT_OK and the destination under EXTRA_OUTPUT_URI, or RESULT_ERROR with the Throwable under
// EXTRA_ERROR. A Robolectric test either runs it:
//   Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
//   UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started).create().get();
//   shadowOf(activity).receiveResult(started, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
// or answers the request itself with
//   shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
//       new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(croppedFile)));
// Either way the fragment's onActivityResult gets requestCode REQUEST_CROP.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The result's width to height ratio, e.g. 1, 1 for a square. */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** The largest result, in pixels; a bigger crop is scaled down to fit. */
    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    private Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    /** Starts the crop; the result comes to fragment.onActivityResult with REQUEST_CROP. */
    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    /** The cropped image, or null when the crop did not succeed. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {

        static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";

        private final Bundle optionBundle = new Bundle();

        Bundle getOptionBundle() {
            return optionBundle;
        }

        /** The colour of the status bar while the crop screen is shown. */
        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }
    }
}
