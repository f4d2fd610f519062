// Stand-in for FilePicker's `droidninja.filepicker.models.sort.SortingTypes`: the order in which a
// picker lists documents (by name, or as the provider gives them).
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    name,
    none
}
