/*
 * Shows a session's community comment thread: replies are nested under their parents, comments
 * posted since the last visit are marked unviewed, and images are attached and uploaded. The
 * fragment binds CommunityViewModel to the layout and builds a CommunityAdapter from it. It reacts
 * to the view model's LiveData events by updating the list, the editor, dialogs and the keyboard.
 * For each session, the previous open time is read from activity preferences before being
 * overwritten, and the comments observer compares every comment date against it. Picked or
 * captured images are rescaled so their long side is 1800 px, compressed to JPEG in the cache
 * directory, then passed to viewModel.uploadImage.
 */
package com.syvivan.app.ui.fragment.community

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.FileHelper
import com.syvivan.app.common.extension.createFilePath
import com.syvivan.app.common.extension.getRealPathFromURI
import com.syvivan.app.common.extension.hideKeyboard
import com.syvivan.app.common.extension.show
import com.syvivan.app.common.extension.showKeyboard
import com.syvivan.app.common.extension.toUtc
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.model.community.CommunityComment
import com.syvivan.app.databinding.FragmentCommunityBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.ConfirmationDialog
import com.syvivan.app.ui.fragment.profile.ImagePickListener
import com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetDialog
import com.syvivan.app.ui.fragment.sessions.SessionsFragment
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

/**
 * Registers itself with the activity as the image pick listener in onCreate, so the picker
 * dialog's results arrive in onImagePicked and onImageSelected.
 */
class CommunityFragment : BaseFragment(), ImagePickListener {

    internal val viewModel: CommunityViewModel by viewModels()

    /**
     * Set by the injection in init; compressed copies of picked images are written here under UUID
     * names before upload.
     */
    @Inject
    @Named("directory for cache photos")
    lateinit var cachePhotosDirectory: File

    var mBinding: FragmentCommunityBinding? = null
    private lateinit var activityViewModel: MainVM
    private var mCommentsAdapter: CommunityAdapter? = null

    /**
     * Target file created each time attachImage fires; onImagePicked reads the captured image from
     * it and clears it after the compressed copy is uploaded.
     */
    var photoFile:File? = null

    /**
     * Activity-private preferences that map a session id string to the UTC millis of its last
     * opening; lazy because the activity is not available while the fragment is constructed.
     */
    val sPref: SharedPreferences by lazy {
        requireActivity().getPreferences(Context.MODE_PRIVATE)
    }

    /**
     * Previous open time of the current session, 0 when it was never opened, in which case every
     * comment with a positive date counts as unviewed.
     */
    var lastTime = 0L

    /**
     * Injection runs at construction, so cachePhotosDirectory is set before any image callback can
     * use it.
     */
    init {
        App.appComponent?.inject(this)
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MainVM is taken from the activity store, so this fragment shares the activity's instance
        // instead of creating its own.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
        baseActivity.configureImagePickerListener(this)
        viewModel.reportCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Refreshes the report label whenever reportCount changes; showReportCount goes
            // through view?, so a change while there is no view updates nothing.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showReportCount()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)

        mBinding?.setViewModel(viewModel)
        mBinding?.setLifecycleOwner(viewLifecycleOwner)
        mBinding?.executePendingBindings()
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model this fragment's nav controller so its handlers, such as the report
        // button, can navigate.
        viewModel.navController = findNavController()
        setUpOnBackPressedDispatcher()

        val llm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        llm.initialPrefetchItemCount = 1

        requireView().findViewById<RecyclerView>(R.id.rvMessages).layoutManager = llm

        // The stored time is read before the new one is written; in the reverse order, lastTime
        // would equal now and every comment would look already viewed.
        viewModel.session.get()?.let {
            lastTime = sPref?.getLong(it.id.toString(), 0) ?: 0
            // сохраняем в SharedPreferences время открытия сессии (UTC)
            sPref?.edit()?.apply {
                putLong(it.id.toString(), toUtc(Date()).time)
                apply()
            }
        }



        // The adapter routes like and swipe actions to the view model; an empty id is passed when
        // no user is loaded.
        mCommentsAdapter = CommunityAdapter(viewModel as OnLikeButtonClick, viewModel as OnSwipeItemListener, viewModel.user.value?.id ?: "")
        requireView().findViewById<RecyclerView>(R.id.rvMessages).adapter = mCommentsAdapter
        // Marks every completely visible position as viewed on each scroll event, so items already
        // on screen before any scroll are not marked by this listener.
        requireView().findViewById<RecyclerView>(R.id.rvMessages).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = llm.findFirstCompletelyVisibleItemPosition()
                val last = llm.findLastCompletelyVisibleItemPosition()
                for (i in first..last) {
                    mCommentsAdapter?.markAsViewed(i)
                }
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.loadData()
        }

        // Coaches and moderators (roles 1 and 2) see the session's report count, which opens its reported comments.
        if (viewModel.user.value?.run { isCoach || roleId == User.ADMIN_ROLE_ID || roleId == User.MANAGER_ROLE_ID } == true) {
            // The label is filled with the current count at once, then fetchReportCount updates it
            // through the reportCount callback set in onCreate.
            requireView().findViewById<View>(R.id.bReports).apply { show(); setOnClickListener { viewModel.onReportButtonClick() } }
            showReportCount()
            viewModel.fetchReportCount()
        }
    }

    private fun showReportCount() {
        view?.findViewById<TextView>(R.id.bReports)?.text = getString(R.string.reports_count, viewModel.reportCount.get())
    }

    /**
     * Reloads on every resume, including returns from the image picker or other screens, so the
     * thread is refreshed each time it becomes visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()

        viewModel.comments?.observe(viewLifecycleOwner, Observer { list ->
            val commentsList = arrayListOf<CommunityComment>()
            // Top-level comments are ordered by own-author first, then likes, then newest.
            // Example: the user's own post with 0 likes precedes someone else's with 10 likes.
            // With no user loaded, the first key is true for all of them and has no effect.
            val baseComments = list
                    .filter { it.parentId == null }
                    .sortedWith(
                            compareByDescending<CommunityComment> {
                                viewModel.user.value?.let { user ->
                                    it.authorId == user.id
                                } ?: true
                            }
                                    .thenByDescending { it.likes }
                                    .thenByDescending { it.date }
                    )
            commentsList.addAll(baseComments)

            // Fills in replies depth-first right after their parents, turning the flat list into
            // display order.
            sortComments(baseComments, commentsList, list)

            // помечаем сообщения 'не просмотрено' если их не было в момент открытия tele session
            commentsList.forEach { it.isViewed = it.date.time <= lastTime }

            mCommentsAdapter?.setItems(commentsList)

            mBinding?.executePendingBindings()
        })

        viewModel.isProgressInProcess.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it
        })

        viewModel.attachImage.observe(viewLifecycleOwner, Observer {
            // The dialog receives a content URI for the newly created file, and onImagePicked
            // later reads from photoFile, so both refer to the same file.
            photoFile = createFilePath(requireContext())
            photoFile?.also { file ->
                val photoUri = FileProvider.getUriForFile(
                    this@CommunityFragment.requireContext(),
                    "com.syvivan.app.fileprovider",
                    file
                )
                val imagePickerDialog = ImagePickerBottomSheetDialog(photoUri)
                imagePickerDialog.show(requireFragmentManager(), "ImagePickerBottomSheetDialog")
            }
        })

        viewModel.onNewComment.observe(viewLifecycleOwner, Observer { comment ->
            val position = mCommentsAdapter?.mItems?.indexOf(comment) ?: -1
            if (position >=0 ) {
                requireView().findViewById<RecyclerView>(R.id.rvMessages).smoothScrollToPosition(position)
            }
        })

        viewModel.onReply.observe(viewLifecycleOwner, Observer {
            // Shows the prepared form text (the reply name before what was typed), cursor at its end.
            requireView().findViewById<EditText>(R.id.editText).apply { setText(viewModel.createMessageForm.message.value); setSelection(length()) }
            // Focuses the editor and opens the keyboard so the user can continue typing the reply
            // at once.
            requireView().findViewById<EditText>(R.id.editText).requestFocus()
            context?.let { it.showKeyboard(requireView().findViewById<EditText>(R.id.editText)) }
        })

        viewModel.onBackClick.observe(viewLifecycleOwner, Observer {
            context?.hideKeyboard()
        })

        // The event carries the action to run on confirmation, and the dialog invokes it only when
        // the user taps delete.
        viewModel.onDelete.observe(viewLifecycleOwner, Observer { onDelete ->
            val dialog = ConfirmationDialog(
                title = getString(R.string.community_confirmation_dialog_title_delete_comment_question),
                yesButtonName = getString(R.string.delete),
                noButtonName = getString(R.string.cancel),
                onYesClick = onDelete
            )
            dialog.show(requireActivity().supportFragmentManager, "")
        })
    }

    /**
     * Recursive depth-first insertion. For each parent, its direct replies are sorted by likes,
     * then date, and inserted as one block right after the parent. Then each reply's own replies
     * go right after that reply. Example: [A, B], where A has a1 (5 likes) and a2 (2 likes), and
     * a1 has x, gives [A, a1, x, a2, B]. A reply whose parent id matches nothing in the list is
     * never added.
     */
    private fun sortComments(
        baseComments: List<CommunityComment>,
        commentList: MutableList<CommunityComment>,
        comments: List<CommunityComment>
    ) {
        baseComments.forEach { baseComment ->
            val childList = comments
                .filter { it.parentId == baseComment.id }
                .sortedWith(
                    compareByDescending<CommunityComment> { it.likes }.thenByDescending { it.date }
                )

            // Locates the parent's current position, which shifts as earlier blocks are inserted;
            // takeIf skips insertion when the parent is not found.
            commentList.indexOfFirst { it.id == baseComment.id }
                .takeIf { it >= 0 }
                ?.let { commentList.addAll(it + 1, childList) }

            sortComments(childList, commentList, comments)
        }
    }

    override fun onImagePicked() {
        photoFile?.also { file ->
            val options = BitmapFactory.Options().apply {
                // Decodes only the bounds, so the dimensions are read without loading the full
                // bitmap into memory.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(file.absolutePath, options)
            val imageHeight = options.outHeight
            val imageWidth = options.outWidth
            val max = if (imageHeight > imageWidth) imageHeight else imageWidth
            // Scales the long side to 1800 px while keeping the aspect ratio: 4000x3000 gives coef
            // 0.45 and 1800x1350; a 900 px image gets coef 2 and is enlarged to 1800.
            val coef = 1800f / max.toFloat()
            val finalHeight = (imageHeight * coef).toInt()
            val finalWidth = (imageWidth * coef).toInt()

            // Runs in the fragment's lifecycle scope, so the compression and upload are cancelled
            // if the fragment is destroyed first.
            lifecycleScope.launch {
                val compressedPhotoFile = FileHelper.createFileWithUuidAsName(cachePhotosDirectory, PHOTO_EXTENSION)
                // Compressor does its work on the IO dispatcher, writing a JPEG at quality 95 with
                // a 4,000,000-byte size constraint into the new cache file.
                Compressor.compress(requireContext(), file, Dispatchers.IO) {
                    resolution(finalWidth, finalHeight)
                    quality(95)
                    format(Bitmap.CompressFormat.JPEG)
                    size(4_000_000)
                    destination(compressedPhotoFile)
                }

                viewModel.uploadImage(compressedPhotoFile.path)
                // Cleared only after the upload call, so a later pick needs a fresh attachImage
                // event to set a new target.
                photoFile = null
            }
        }
    }

    override fun onImageSelected(imageUri: Uri) {
        // Gallery images are handled only when the URI resolves to a filesystem path; otherwise
        // the selection is ignored.
        val realPath = getRealPathFromURI(requireContext(), imageUri)
        if (realPath != null) {
            val image = File(realPath)
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(image.absolutePath, options)
            val imageHeight = options.outHeight
            val imageWidth = options.outWidth
            val max = if (imageHeight > imageWidth) imageHeight else imageWidth
            val coef = 1800f / max.toFloat()
            val finalHeight = (imageHeight * coef).toInt()
            val finalWidth = (imageWidth * coef).toInt()

            // Same rescaling and compression as onImagePicked, but photoFile is left untouched
            // because the source is the selected gallery file.
            lifecycleScope.launch {
                val compressedImage = FileHelper.createFileWithUuidAsName(cachePhotosDirectory, PHOTO_EXTENSION)
                Compressor.compress(requireContext(), image, Dispatchers.IO) {
                    resolution(finalWidth, finalHeight)
                    quality(95)
                    format(Bitmap.CompressFormat.JPEG)
                    size(4_000_000)
                    destination(compressedImage)
                }
                viewModel.uploadImage(compressedImage.path)
            }
        }
    }

    private fun setUpOnBackPressedDispatcher() {
        // Enabled from the start and tied to the view lifecycle, so back presses go to
        // viewModel.onBackClicked only while the view exists.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackClicked()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // обнуляем в базе данных количество новых сообщений в сессии
        // по внутреннему id сессии
        if (viewModel.comments?.value?.isNotEmpty() == true) {
            viewModel.sessionRepository.setNewMessagesCount(SessionsFragment.selectedId, 0)
        }
    }

    /**
     * Layout inflated through data binding in onCreateView.
     */
    override fun layoutRes() = R.layout.fragment_community

    companion object {
        /**
         * Extension given to the UUID-named compressed files in the cache directory.
         */
        const val PHOTO_EXTENSION = "jpeg"
    }

}
