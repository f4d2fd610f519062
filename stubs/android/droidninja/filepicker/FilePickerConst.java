// Stand-in for FilePicker's `droidninja.filepicker.FilePickerConst`: the result extra the picker
// returns, KEY_SELECTED_MEDIA, an ArrayList<Uri> of the picked media.
package droidninja.filepicker;

public final class FilePickerConst {

    public static final String KEY_SELECTED_MEDIA = "droidninja.filepicker.SELECTED_MEDIA";

    private FilePickerConst() {
    }
}
