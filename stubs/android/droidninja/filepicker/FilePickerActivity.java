// Stand-in for FilePicker's picker screen (`droidninja.filepicker.FilePickerActivity`): instead of
// its own gallery it asks the system for the media (Intent.ACTION_GET_CONTENT in a chooser, the
// camera offered too when enabled) and returns what was picked to its caller as an
// ArrayList<Uri> under FilePickerConst.KEY_SELECTED_MEDIA. See FilePickerBuilder for how a test
// delivers a pick. The manifest must register this activity.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Unlike FilePicker, whose own gallery stops a selection at the maximum count, this activity lets
 * the system picker return any number of items.
 */
public class FilePickerActivity extends Activity {

    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final String EXTRA_TITLE = "droidninja.filepicker.TITLE";
    static final String EXTRA_IMAGES = "droidninja.filepicker.IMAGES";
    static final String EXTRA_VIDEOS = "droidninja.filepicker.VIDEOS";
    static final String EXTRA_CAMERA = "droidninja.filepicker.CAMERA";
    static final String EXTRA_THEME = "droidninja.filepicker.THEME";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) setTitle(title);
        // Once only: a recreated activity is still waiting for the same answer.
        if (savedInstanceState == null) startActivityForResult(pickerIntent(title), REQUEST_PICK);
    }

    private Intent pickerIntent(String title) {
        boolean images = getIntent().getBooleanExtra(EXTRA_IMAGES, true);
        boolean videos = getIntent().getBooleanExtra(EXTRA_VIDEOS, false);
        Intent get = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (images && videos) {
            get.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
        } else {
            get.setType(videos ? "video/*" : "image/*");
        }
        if (getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1) {
            get.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(get, title);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[] {new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        return chooser;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Items past the maximum are dropped without notice, because the system picker
                // cannot be capped; FilePicker's own gallery refuses selections beyond the maximum
                // instead.
                for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                    if (clip.getItemAt(i).getUri() != null) picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            } else if (data.getParcelableExtra("data") instanceof Bitmap) {
                // The camera, asked without an output file, answers with the photo as a bitmap.
                Uri saved = saveCameraPhoto((Bitmap) data.getParcelableExtra("data"));
                if (saved != null) picked.add(saved);
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK,
                    new Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA, picked));
        }
        finish();
    }

    /**
     * The camera is asked without an output file, so its bitmap is only a small thumbnail and this
     * JPEG is thumbnail-sized; FilePicker's camera option writes a full-size photo to a file.
     */
    private Uri saveCameraPhoto(Bitmap photo) {
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
