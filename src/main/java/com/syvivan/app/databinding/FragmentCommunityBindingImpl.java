/*
 * Binds the community screen layout to a CommunityViewModel: it holds the layout's views and two
 * included layouts, watches the model's session, comments, selected comment, progress flag and
 * message-form image path and media, and turns their values into visibility, text and image
 * settings. Each observable change sets one bit in mDirtyFlags through onFieldChange, and
 * executeBindings takes a snapshot of those bits, re-reads only the values whose bits are set,
 * derives visibility, writes the affected views and then runs the included bindings. setViewModel
 * marks the whole model dirty, and two click callbacks send icon taps to cancelReply and
 * removeImage.
 */
package com.syvivan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generated DataBinding class implementation.
 */
public class FragmentCommunityBindingImpl extends FragmentCommunityBinding implements com.syvivan.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout in slot 0 includes two layouts whose bindings land in slots 9 and 10; 14
        // is the total slot count that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] { "toolbar_with_double_line_title", "comment_input_layout" },
                                              new int[] { 9, 10 },
                                              new int[] { com.syvivan.app.R.layout.toolbar_with_double_line_title, com.syvivan.app.R.layout.comment_input_layout });
        // Views with an id but no expression get fixed slots 11 to 13, so the constructor can hand
        // them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvivan.app.R.id.pullToRefresh, 11);
        sViewsWithIds.put(com.syvivan.app.R.id.rvMessages, 12);
        sViewsWithIds.put(com.syvivan.app.R.id.tvReply, 13);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Built in the constructor with source ids 1 and 2; both call _internalCallbackOnClick on this
     * object, which picks the action by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array laid out as the static
        // tables describe; the private constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange;
        // slots 5, 10, 2, 12, 11, 9, 13 and 3 fill the superclass view fields in its parameter
        // order.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.syvivan.app.databinding.CommentInputLayoutBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.syvivan.app.databinding.ToolbarWithDoubleLineTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Tags that mapBindings used to locate bound views are cleared once the views are stored.
        this.attachImageLayout.setTag(null);
        // Makes the included input layout a child of this binding; the toolbar gets the same call
        // below.
        setContainedBinding(this.inputLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.replyLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvReplyPerson.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.syvivan.app.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.syvivan.app.generated.callback.OnClickListener(this, 2);
        // Runs last, once every view field and both callbacks are assigned, so the first pass has
        // everything it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with only the
                // initial-binding bit 0x200; every mask in executeBindings includes 0x200, so the
                // next pass recomputes every view.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        toolbar.invalidateAll();
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers take; a pending change in either
        // included binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 14, the id setViewModel also notifies, is accepted; any other id
        // returns false so the caller knows it was ignored, and a value for id 14 that is not a
        // CommunityViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.syvivan.app.ui.fragment.community.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvivan.app.ui.fragment.community.CommunityViewModel ViewModel) {
        // Bit 0x100 is part of every read mask in executeBindings, so a new model makes all values
        // be read again and moves each observable registration to the new model's fields; null is
        // allowed and leaves every derived value at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner so the LiveData they observe follows the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, for example 0 for session and 7 for
        // isProgressInProcess; the returned boolean tells the base class whether to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSession((androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.Session>) object, fieldId);
            case 1 :
                return onChangeViewModelCreateMessageFormImagePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.syvivan.app.databinding.ToolbarWithDoubleLineTitleBinding) object, fieldId);
            case 3 :
                return onChangeInputLayout((com.syvivan.app.databinding.CommentInputLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelComments((androidx.lifecycle.LiveData<java.util.List<com.syvivan.app.data.db.model.community.CommunityComment>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedComment((androidx.databinding.ObservableField<com.syvivan.app.data.db.model.community.CommunityComment>) object, fieldId);
            case 6 :
                return onChangeViewModelCreateMessageFormMedia((androidx.lifecycle.MutableLiveData<com.syvivan.app.data.db.model.community.Media>) object, fieldId);
            case 7 :
                return onChangeViewModelIsProgressInProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelSession(androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.Session> ViewModelSession, int fieldId) {
        // Only a whole-object change (BR._all) sets the session bit 0x1; a notice for a single
        // property id returns false and leaves the view alone. The handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateMessageFormImagePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreateMessageFormImagePath, int fieldId) {
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 set by the toolbar and input layout handlers appear in no mask in
     * executeBindings, so such a change reaches the children only through executeBindingsOn at its
     * end.
     */
    private boolean onChangeToolbar(com.syvivan.app.databinding.ToolbarWithDoubleLineTitleBinding Toolbar, int fieldId) {
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputLayout(com.syvivan.app.databinding.CommentInputLayoutBinding InputLayout, int fieldId) {
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.LiveData<java.util.List<com.syvivan.app.data.db.model.community.CommunityComment>> ViewModelComments, int fieldId) {
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedComment(androidx.databinding.ObservableField<com.syvivan.app.data.db.model.community.CommunityComment> ViewModelSelectedComment, int fieldId) {
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateMessageFormMedia(androidx.lifecycle.MutableLiveData<com.syvivan.app.data.db.model.community.Media> ViewModelCreateMessageFormMedia, int fieldId) {
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressInProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressInProcess, int fieldId) {
        if (fieldId == com.syvivan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false or 0, so a null link anywhere in a chain below
        // falls through to these defaults.
        java.lang.String viewModelCreateMessageFormImagePathValueGet = null;
        java.lang.String viewModelSelectedCommentReplyPerson = null;
        int viewModelCreateMessageFormImagePathValueNullIntVi = 0;
        androidx.lifecycle.LiveData<java.util.List<com.syvivan.app.data.db.model.community.CommunityComment>> viewModelComments = null;
        com.syvivan.app.data.db.model.community.CommunityComment viewModelSelectedCommentGet = null;
        java.util.List<com.syvivan.app.data.db.model.community.CommunityComment> viewModelCommentsValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreateMessageFormImagePath = null;
        // The model is read once, so a setViewModel call during the pass cannot mix values from
        // two models.
        com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel = mViewModel;
        java.lang.String viewModelSessionDayCommunityName = null;
        boolean viewModelSelectedCommentInvisible = false;
        boolean viewModelCreateMessageFormImagePathValueNotNull = false;
        int viewModelCreateMessageFormMediaValueNullImagePathValueNotNullIntVi = 0;
        boolean viewModelCreateMessageFormMediaValueNullImagePathValueNotNull = false;
        androidx.lifecycle.MutableLiveData<com.syvivan.app.data.db.model.community.Media> viewModelCreateMessageFormMedia = null;
        com.syvivan.app.data.db.model.session.Session viewModelSessionGet = null;
        com.syvivan.app.ui.fragment.community.CreateMessageForm viewModelCreateMessageForm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgressInProcess = null;
        int viewModelSelectedCommentInvisibleViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<com.syvivan.app.data.db.model.community.CommunityComment> viewModelSelectedComment = null;
        boolean viewModelCreateMessageFormMediaValueNull = false;
        com.syvivan.app.data.db.model.community.Media viewModelCreateMessageFormMediaValueGet = null;
        boolean viewModelCommentsValueNullIsEmpty = false;
        androidx.databinding.ObservableField<com.syvivan.app.data.db.model.session.Session> viewModelSession = null;
        java.lang.Boolean viewModelIsProgressInProcessValueGet = null;
        boolean viewModelIsProgressInProcessValueGetNot = false;
        boolean viewModelCommentsValueNullIsEmptyNotInProgress = false;

        // 0x3f3 covers every bit except the included bindings' 0x4 and 0x8, so a change only
        // inside an include skips all reads here.
        if ((dirtyFlags & 0x3f3L) != 0) {


            // Runs for a session change, a new model or the first pass; the chain model, session
            // field, Session and community name stops at the first null, so the toolbar's second
            // line gets null when any link is missing.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.session
                        viewModelSession = viewModel.getSession();
                    }
                    // Re-points slot 0 at the current session field even when it is null, so after
                    // a model swap the old field no longer triggers rebinds.
                    updateRegistration(0, viewModelSession);


                    if (viewModelSession != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.session.get()
                        viewModelSessionGet = viewModelSession.get();
                    }


                    if (viewModelSessionGet != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.session.get().sessionDayCommunityName
                        viewModelSessionDayCommunityName = viewModelSessionGet.getSessionDayCommunityName();
                    }
            }
            // Runs when imagePath (0x2), media (0x40), the model or the first pass is dirty; the
            // form is read once here and used by both the imagePath and media parts.
            if ((dirtyFlags & 0x342L) != 0) {

                    if (viewModel != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm
                        viewModelCreateMessageForm = viewModel.getCreateMessageForm();
                    }

                // A media-only change skips this part, and the 0x20000 block further down fetches
                // imagePath in its place.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelCreateMessageForm != null) {
                            // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.imagePath
                            viewModelCreateMessageFormImagePath = viewModelCreateMessageForm.getImagePath();
                        }
                        updateLiveDataRegistration(1, viewModelCreateMessageFormImagePath);


                        if (viewModelCreateMessageFormImagePath != null) {
                            // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.imagePath.getValue()
                            viewModelCreateMessageFormImagePathValueGet = viewModelCreateMessageFormImagePath.getValue();
                        }


                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.imagePath.getValue() != null
                        viewModelCreateMessageFormImagePathValueNotNull = (viewModelCreateMessageFormImagePathValueGet) != (null);
                        if ((dirtyFlags & 0x302L) != 0) {
                            if(viewModelCreateMessageFormImagePathValueNotNull) {
                                    // Branch bits such as 0x800 and 0x400 go only into the local
                                    // copy; mDirtyFlags is already cleared, so they never carry
                                    // into a later pass.
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.imagePath.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelCreateMessageFormImagePathValueNullIntVi = (viewModelCreateMessageFormImagePathValueNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                    if (viewModelCreateMessageForm != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.media
                        viewModelCreateMessageFormMedia = viewModelCreateMessageForm.getMedia();
                    }
                    updateLiveDataRegistration(6, viewModelCreateMessageFormMedia);


                    if (viewModelCreateMessageFormMedia != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.media.getValue()
                        viewModelCreateMessageFormMediaValueGet = viewModelCreateMessageFormMedia.getValue();
                    }

                        // read (com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.media.getValue()) == (null)
                        viewModelCreateMessageFormMediaValueNull = (viewModelCreateMessageFormMediaValueGet) == (null);
                    if((dirtyFlags & 0x342L) != 0) {
                        if(viewModelCreateMessageFormMediaValueNull) {
                                // A null media sets 0x20000, which later triggers the imagePath
                                // read, since the progress bar needs imagePath only when media is
                                // null.
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            // 0x390 includes the progress bit 0x80 as well as comments 0x10, because the
            // empty-state text depends on both.
            if ((dirtyFlags & 0x390L) != 0) {

                    if (viewModel != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.comments
                        viewModelComments = viewModel.getComments();
                    }
                    updateLiveDataRegistration(4, viewModelComments);


                    if (viewModelComments != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.comments.getValue()
                        viewModelCommentsValueGet = viewModelComments.getValue();
                    }


                    // A null list leaves isEmpty false, so a missing list is handled like a
                    // non-empty one.
                    if (viewModelCommentsValueGet != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.comments.getValue().isEmpty()
                        viewModelCommentsValueNullIsEmpty = viewModelCommentsValueGet.isEmpty();
                    }
                    if ((dirtyFlags & 0x390L) != 0) {
                        if(viewModelCommentsValueNullIsEmpty) {
                                // 0x80000 makes the progress flag be read and observed below only
                                // while the list is empty.
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
            }
            // Runs for a selected-comment change, a new model or the first pass.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.selectedComment
                        viewModelSelectedComment = viewModel.getSelectedComment();
                    }
                    updateRegistration(5, viewModelSelectedComment);


                    if (viewModelSelectedComment != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.selectedComment.get()
                        viewModelSelectedCommentGet = viewModelSelectedComment.get();
                    }


                    // The author becomes the reply label's text; with no selection it stays null
                    // and the reply bar is set to GONE.
                    if (viewModelSelectedCommentGet != null) {
                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.selectedComment.get().author
                        viewModelSelectedCommentReplyPerson = viewModelSelectedCommentGet.getAuthor();
                    }

                        // read com.syvivan.app.ui.fragment.community.CommunityViewModel.selectedComment.get() == null
                        viewModelSelectedCommentInvisible = (viewModelSelectedCommentGet) == (null);

                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelSelectedCommentInvisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read com.syvivan.app.ui.fragment.community.CommunityViewModel.selectedComment.get() == null ? View.GONE : View.VISIBLE
                    viewModelSelectedCommentInvisibleViewVisibleViewGone = viewModelSelectedCommentInvisible ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Covers a media-only change where the 0x302 part did not run; when that part did run, the
        // same values are simply read again.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModelCreateMessageForm != null) {
                    // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.imagePath
                    viewModelCreateMessageFormImagePath = viewModelCreateMessageForm.getImagePath();
                }
                updateLiveDataRegistration(1, viewModelCreateMessageFormImagePath);


                if (viewModelCreateMessageFormImagePath != null) {
                    // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.imagePath.getValue()
                    viewModelCreateMessageFormImagePathValueGet = viewModelCreateMessageFormImagePath.getValue();
                }

                // read com.syvivan.app.ui.fragment.community.CommunityViewModel.createMessageForm.imagePath.getValue() != null
                viewModelCreateMessageFormImagePathValueNotNull = (viewModelCreateMessageFormImagePathValueGet) != (null);
                if ((dirtyFlags & 0x302L) != 0) {
                    if(viewModelCreateMessageFormImagePathValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // With a non-empty or null list this block is skipped and the negated progress value stays
        // false, which the empty-state ternary ignores anyway.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read com.syvivan.app.ui.fragment.community.CommunityViewModel.isProgressInProcess
                    viewModelIsProgressInProcess = viewModel.isProgressInProcess();
                }
                updateLiveDataRegistration(7, viewModelIsProgressInProcess);


                // safeUnbox turns a null Boolean into false, so an unset progress value counts as
                // not in progress.
                if (viewModelIsProgressInProcess != null) {
                    // read com.syvivan.app.ui.fragment.community.CommunityViewModel.isProgressInProcess.getValue()
                    viewModelIsProgressInProcessValueGet = viewModelIsProgressInProcess.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(com.syvivan.app.ui.fragment.community.CommunityViewModel.isProgressInProcess.getValue())
                viewModelIsProgressInProcessValueGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressInProcessValueGet);
        }

        // Worked cases for the progress bar: media null and imagePath non-null gives VISIBLE; any
        // non-null media gives GONE whatever the path; media and path both null gives GONE.
        if ((dirtyFlags & 0x342L) != 0) {

                // read media.getValue() == null ? imagePath.getValue() != null : false
                viewModelCreateMessageFormMediaValueNullImagePathValueNotNull = ((viewModelCreateMessageFormMediaValueNull) ? (viewModelCreateMessageFormImagePathValueNotNull) : false);
                if((dirtyFlags & 0x342L) != 0) {
                    if(viewModelCreateMessageFormMediaValueNullImagePathValueNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                viewModelCreateMessageFormMediaValueNullImagePathValueNotNullIntVi = (viewModelCreateMessageFormMediaValueNullImagePathValueNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Worked cases: empty list with progress false or null gives true; empty list with
        // progress true gives false; a non-empty or null list gives false.
        if ((dirtyFlags & 0x390L) != 0) {

                // read comments.getValue().isEmpty() ? !safeUnbox(isProgressInProcess.getValue()) : false
                viewModelCommentsValueNullIsEmptyNotInProgress = ((viewModelCommentsValueNullIsEmpty) ? (viewModelIsProgressInProcessValueGetNot) : false);
        }

        // The attach-image area is shown only while imagePath holds a value, and mboundView6
        // receives that path through the imagePath adapter.
        if ((dirtyFlags & 0x302L) != 0) {

            this.attachImageLayout.setVisibility(viewModelCreateMessageFormImagePathValueNullIntVi);
            com.syvivan.app.ui.bindings.BindingsAdaptersKt.imagePath(this.mboundView6, viewModelCreateMessageFormImagePathValueGet);
        }
        // Hands the model to the input include and uses it as the toolbar's back-click listener;
        // this runs only on a model swap or the first pass.
        if ((dirtyFlags & 0x300L) != 0) {

            this.inputLayout.setViewModel(viewModel);
            this.toolbar.setBackClickListener(viewModel);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            com.syvivan.app.ui.bindings.BindingsAdaptersKt.invisibleUnless(this.mboundView1, viewModelCommentsValueNullIsEmptyNotInProgress);
        }
        // Click listeners and the toolbar's first line do not depend on the model, so they are set
        // only on the first pass; the title string comes from the root view's resources.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.toolbar.setFirstLine(getRoot().getResources().getString(com.syvivan.app.R.string.community));
        }
        if ((dirtyFlags & 0x342L) != 0) {

            // Uses the visibility worked out from the media and imagePath pair above.
            this.mboundView7.setVisibility(viewModelCreateMessageFormMediaValueNullImagePathValueNotNullIntVi);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Reply bar and reply label change together whenever the selected comment changes.
            this.replyLayout.setVisibility(viewModelSelectedCommentInvisibleViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyPerson, viewModelSelectedCommentReplyPerson);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Null when the session or its name is missing.
            this.toolbar.setSecondLine(viewModelSessionDayCommunityName);
        }
        // Children run after this pass has pushed the current model into them, so they bind with
        // that model.
        executeBindingsOn(toolbar);
        executeBindingsOn(inputLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is mCallback2 on mboundView4 and calls cancelReply; sourceId 2 is mCallback3
        // on mboundView8 and calls removeImage.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel = mViewModel;


                // mViewModel is copied to a local first, so the null check and the call use the
                // same object even if setViewModel runs meanwhile; a tap with no model does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: com.syvivan.app.ui.fragment.community.CommunityViewModel::cancelReply()
                    viewModel.cancelReply();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.syvivan.app.ui.fragment.community.CommunityViewModel viewModel = mViewModel;


                // Same guard as above: with no model set, a tap on mboundView8 is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: com.syvivan.app.ui.fragment.community.CommunityViewModel::removeImage()
                    viewModel.removeImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.session
        0x2L: viewModel.createMessageForm.imagePath
        0x4L: toolbar
        0x8L: inputLayout
        0x10L: viewModel.comments
        0x20L: viewModel.selectedComment
        0x40L: viewModel.createMessageForm.media
        0x80L: viewModel.isProgressInProcess
        0x100L: viewModel
        0x200L: initial binding
        0x400L / 0x800L: imagePath.getValue() == null / != null
        0x1000L / 0x2000L: progress bar hidden / shown
        0x4000L / 0x8000L: selectedComment.get() == null / != null
        0x10000L / 0x20000L: media.getValue() != null / == null
        0x40000L / 0x80000L: comments not empty / empty
    flag mapping end*/
}
