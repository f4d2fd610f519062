// Stand-in for FilePicker's `droidninja.filepicker.FilePickerBuilder` (only the members the app
// calls). pickPhoto(activity, requestCode) starts FilePickerActivity (this package; the manifest
// registers it) with startActivityForResult(intent, requestCode). That activity asks the system
// for an image (Intent.ACTION_GET_CONTENT, type image/*, in a chooser that also offers the camera
// when enabled) and finishes with RESULT_OK and a result Intent whose extra
// FilePickerConst.KEY_SELECTED_MEDIA is an ArrayList<Uri> of the picked images (at most
// setMaxCount), or RESULT_CANCELED when nothing was picked.
//
// A Robolectric test feeds a picked file to the app like this, after the app called pickPhoto:
//   Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
//   Intent result = new Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA,
//       new ArrayList<>(Collections.singletonList(Uri.fromFile(imageFile))));
//   shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
// (or it runs FilePickerActivity itself with `started` and answers the system picker's request
// with new Intent().setData(uri), then passes that activity's result on the same way).
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import droidninja.filepicker.models.sort.SortingTypes;

public class FilePickerBuilder {

    private int maxCount = 1;
    private String title;
    private SortingTypes sortingType = SortingTypes.none;
    private boolean videos;
    private boolean images = true;
    private boolean camera;
    private int theme;

    /** A new builder, with its own settings, for one pick. */
    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        this.title = title;
        return this;
    }

    /** The order of a document list; a photo pick lists no documents, so pickPhoto ignores it. */
    public FilePickerBuilder sortDocumentsBy(SortingTypes sortingType) {
        this.sortingType = sortingType;
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        videos = enable;
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean enable) {
        camera = enable;
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        images = enable;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /** Opens the picker; the picked images come back to activity.onActivityResult(requestCode). */
    public void pickPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(FilePickerActivity.EXTRA_TITLE, title)
                .putExtra(FilePickerActivity.EXTRA_IMAGES, images)
                .putExtra(FilePickerActivity.EXTRA_VIDEOS, videos)
                .putExtra(FilePickerActivity.EXTRA_CAMERA, camera)
                .putExtra(FilePickerActivity.EXTRA_THEME, theme);
        activity.startActivityForResult(intent, requestCode);
    }
}
