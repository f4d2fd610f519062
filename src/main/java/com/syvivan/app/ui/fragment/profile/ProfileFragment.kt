/*
 * Shows the user's profile, handles its settings switches, and turns a camera or gallery photo
 * into a new avatar. A photo runs from the activity's picker callback through a bounds-only decode
 * and a scale to 1800 px on the longer side. It is then compressed to a cache JPEG, cropped square
 * by UCrop, and passed to onActivityResult, which hands the cropped path to ProfileVM. The shared
 * companion photoFile must be set by showBottomSheetDialog before onImagePicked can read it. The
 * subscription row opens the Play Store page or shows an alert, depending on the purchase
 * platform.
 */
package com.syvivan.app.ui.fragment.profile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.syvivan.app.R
import com.syvivan.app.common.FileHelper
import com.syvivan.app.common.extension.createFilePath
import com.syvivan.app.common.extension.getRealPathFromURI
import com.syvivan.app.databinding.FragmentProfileBinding
import com.syvivan.app.ui.activity.login.AuthActivity
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.yalantis.ucrop.UCrop

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File

import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity

class ProfileFragment : BaseFragment(), ImagePickListener, AvatarRemoveListener {

    companion object {
        /**
         * Set by showBottomSheetDialog as the camera's target file and read back in onImagePicked.
         * As a companion field it is shared by every instance and outlives a recreated fragment.
         */
        var photoFile: File? = null
        const val REQUEST_CAMERA_STORAGE_PERM = 123
        const val REQUEST_CAMERA_CODE = 999
        const val IMAGE_REQUEST_CODE = 1111
    }

    lateinit var binding: FragmentProfileBinding
    override fun layoutRes(): Int = R.layout.fragment_profile

    private val viewModel by viewModels<ProfileVM>()

    override fun baseViewModel(): BaseViewModel = viewModel

    private lateinit var activityViewModel: MainVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so it is the same MainVM instance the activity and its
        // other fragments get.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
        // Registers this fragment with the activity so picker results come back through
        // onImagePicked and onImageSelected.
        baseActivity.configureImagePickerListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentProfileBinding = DataBindingUtil
            .inflate(inflater, layoutRes(), container, false)
        this.binding = binding
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = viewLifecycleOwner
        // Loads the stored user before observers run, so the bound layout and the imageUrl check
        // in showBottomSheetDialog see current data.
        viewModel.user.value = viewModel.userRepository.getUser()
        // Only the "Image" event has a handler; any other value is ignored.
        viewModel.alertEvent.observe(viewLifecycleOwner) {
            when (it) {
                "Image" -> showBottomSheetDialog()
            }
        }

        binding.emailNotificationsSwitch.onCheckedChange { compoundButton, checked ->
            viewModel.updateEmailNotificationStatus(checked)
        }

        binding.hideNameSwitch.onCheckedChange { compoundButton, checked ->
            viewModel.updateHideNamePreference(checked)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the NavController is looked up from the
        // fragment's attached view.
        viewModel.navController = findNavController()
        current_subscription_layout.onClick { openCurrentSubscription() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result's path, not its URI, is what loadImageToDB receives.
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            val resultUri: Uri? = UCrop.getOutput(data)
            resultUri?.path?.let { file ->
                viewModel.loadImageToDB(file)
            }
        }
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        viewModel.onStartActivity.observe(viewLifecycleOwner) {
            // Finishing the host activity after starting AuthActivity keeps back navigation from
            // returning to the profile.
            startActivity<AuthActivity>()
            activity?.finish()
        }
    }

    override fun onImagePicked() {

            // If no camera file was prepared, nothing happens.
            photoFile?.let { photoFile ->

                // zkontroluju dimenze

                val bitmapOptions = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                // outWidth and outHeight, so no pixel memory is allocated.
                bitmapOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(photoFile.absolutePath, bitmapOptions)

                var photoHeight = bitmapOptions.outHeight
                var photoWidth = bitmapOptions.outWidth

                val imageSize = when {
                    photoHeight > photoWidth -> photoHeight
                    else -> photoWidth
                }

                // Scales the longer side to 1800 px. For example, 4000x3000 gives a factor of
                // 0.45, which yields 1800x1350. A 1200x900 image gives 1.5 and is scaled up to
                // 1800x1350.
                val scaleFactor = 1800F / imageSize

                photoHeight = (photoHeight * scaleFactor).toInt()
                photoWidth = (photoWidth * scaleFactor).toInt()

                // kompresuju tady

                lifecycleScope.launch {
                    // Each compression writes to a new UUID-named file under cache/unsaved_photos,
                    // so earlier outputs are not overwritten.
                    val imgResult = FileHelper.createFileWithUuidAsName(getCachePhotosDirectory(requireContext()), "jpeg")
                    // Suspends while compression runs on the IO dispatcher. The target is 95
                    // quality JPEG at the computed resolution, with a 4,000,000-byte size limit.
                    Compressor.compress(requireContext(), photoFile, Dispatchers.IO) {
                        resolution(photoWidth, photoHeight)
                        quality(95)
                        format(Bitmap.CompressFormat.JPEG)
                        size(4_000_000)
                        destination(imgResult)
                    }

                    // Runs only after compress has returned, so UCrop reads the finished,
                    // compressed copy rather than the original.
                    startCropping(imgResult)

                }

            }
    }

    /**
     * The gallery path follows the same steps as onImagePicked. It does nothing if the URI cannot
     * be resolved to a file path.
     */
    override fun onImageSelected(imageUri: Uri) {
        imageUri.let { uri ->
            val realPath = getRealPathFromURI(requireContext(), uri)
            realPath?.let { path ->
                val photoFile = File(path)

                // zkontroluju dimenze

                val bitmapOptions = BitmapFactory.Options()
                bitmapOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(photoFile.absolutePath, bitmapOptions)

                var photoHeight = bitmapOptions.outHeight
                var photoWidth = bitmapOptions.outWidth

                val imageSize = when {
                    photoHeight > photoWidth -> photoHeight
                    else -> photoWidth
                }

                // Same rule as in onImagePicked: the longer side becomes 1800 px.
                val scaleFactor = 1800F / imageSize

                photoHeight = (photoHeight * scaleFactor).toInt()
                photoWidth = (photoWidth * scaleFactor).toInt()

                //kompresuju tady

                lifecycleScope.launch {
                    // Each call creates a fresh cache file as the destination.
                    val imgResult = FileHelper.createFileWithUuidAsName(getCachePhotosDirectory(requireContext()), "jpeg")
                    Compressor.compress(requireContext(), photoFile, Dispatchers.IO) {
                        resolution(photoWidth, photoHeight)
                        quality(95)
                        format(Bitmap.CompressFormat.JPEG)
                        size(4_000_000)
                        destination(imgResult)
                    }

                    // Cropping starts from the compressed file, not the gallery original.
                    startCropping(imgResult)

                }

            }

        }
    }

    /**
     * Callers pass the fragment's context despite the parameter name. The mkdir result is not
     * checked, so an existing directory is reused.
     */
    fun getCachePhotosDirectory(applicationContext: Context): File {
        val cacheDirectoryPath = applicationContext.cacheDir.path + "/unsaved_photos"
        val cacheDirectory = File(cacheDirectoryPath)
        cacheDirectory.mkdir()
        return cacheDirectory
    }

    /**
     * Starting UCrop with this fragment sends its result to onActivityResult with
     * UCrop.REQUEST_CROP.
     */
    fun startCropping(file: File) {
        val uCropOptions = UCrop.Options()
        uCropOptions.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.black))
        val sourceUri = Uri.fromFile(file)
        // The millisecond timestamp prefix gives each crop output its own name in the cache root.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, System.currentTimeMillis().toString() + "avatar_image.png"))
        // Forces a 1:1 crop and caps the output at 512x512.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(512, 512)
            .withOptions(uCropOptions)
            .start(requireContext(), this)
    }

    override fun onAvatarRemove() {
        viewModel.removePhoto()
    }

    /**
     * Creates the camera target file and exposes it through FileProvider so another app can write
     * to it.
     */
    private fun showBottomSheetDialog() {
        photoFile =
            createFilePath(requireContext())
        val uri = photoFile?.let {
            FileProvider.getUriForFile(
                requireContext(),
                "com.syvivan.app.fileprovider",
                it
            )
        }

        uri?.let { photoUri ->
            viewModel.user.value?.imageUrl?.let {
                // Users who already have an avatar get AvatarPickerDialog, which receives this
                // fragment as its listener.
                val dialog = AvatarPickerDialog(this, photoUri)
                dialog.show(requireFragmentManager(), "AvatarPickerDialog")
            }

            // This check is the reverse of the one above, so at most one dialog is shown per call.
            if (viewModel.user.value?.imageUrl == null) {
                val dialogPicker = ImagePickerBottomSheetDialog(photoUri)
                dialogPicker.show(requireFragmentManager(), "ImagePickerBottomSheetDialog")
            }
        }
    }

    private fun openCurrentSubscription() {
        // The platform string is compared with each Platform title. A null or unmatched value does
        // nothing.
        when (viewModel.userSubscription.value?.platform) {
            Platform.GOOGLE_PLAY.title -> {
                // Passes the subscription's sku and this app's package name so the store opens the
                // matching subscription.
                val url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", viewModel.userSubscription.value?.sku, context?.packageName)
                val openGooglePlay = Intent(Intent.ACTION_VIEW)
                openGooglePlay.data = Uri.parse(url)
                startActivity(openGooglePlay)
            }
            Platform.APP_STORE.title -> {
                // Subscriptions from other platforms cannot be managed here, so only an
                // explanatory alert is shown.
                showAlertDialogFragment(getString(R.string.manage_subscription), getString(R.string.profile_change_subscription_error_ios))
            }
            Platform.WEB.title -> {
                showAlertDialogFragment(getString(R.string.manage_subscription), getString(R.string.profile_change_subscription_error_web))
            }
        }
    }
}
