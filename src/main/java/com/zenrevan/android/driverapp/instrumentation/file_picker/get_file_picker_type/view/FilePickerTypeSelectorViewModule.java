/*
 * Abstract class with no members, so it declares nothing to inject.
 */
package com.zenrevan.android.driverapp.instrumentation.file_picker.get_file_picker_type.view;

public abstract class FilePickerTypeSelectorViewModule {

}
