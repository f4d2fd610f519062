package com.syvivan.app.ui.fragment.profile

import com.syvivan.app.ui.base.BaseViewModel

/**
 * Declares a view model with no members beyond BaseViewModel.
 */
class ImagePickerBottomSheetVM : BaseViewModel() {

}
