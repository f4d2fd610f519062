/*
 * Concrete binding that pushes SelectPlanVM state onto the views of fragment_select_plan and its
 * two included layouts. The constructor has mapBindings fill an 11-slot array: slots 7 and 8 hold
 * the included toolbar and progress bindings, and slots 9 and 10 hold views found only by id.
 * Changes are tracked in the mDirtyFlags bitmask. Bits 0 to 2 are set by onFieldChange when an
 * observed LiveData fires, bit 3 by setViewModel and bit 4 by invalidateAll. executeBindings takes
 * and clears the mask, re-reads only the values whose bits are set, and writes them to the button,
 * four text views and the included bindings. Invalidation, pending checks and the lifecycle owner
 * are all passed down to the included bindings.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.R;

public class FragmentSelectPlanBindingImpl extends FragmentSelectPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit under slot 0, the root FrameLayout. The toolbar binding lands in slot 7
        // and the progress binding in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_dark_select_plan", "progress_layout_dark"},
            new int[] {7, 8},
            new int[] {R.layout.toolbar_dark_select_plan, R.layout.progress_layout_dark});
        // These views are found by id only: the list goes to slot 9 and the privacy text to slot
        // 10. executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plans_recycler_view, 9);
        sViewsWithIds.put(R.id.select_plan_privacy_policy, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included toolbar binding; executeBindings hands it the view model as its back click
     * listener.
     */
    @NonNull
    private final com.syvivan.app.databinding.ToolbarDarkSelectPlanBinding mboundView01;
    @NonNull
    private final com.syvivan.app.databinding.ProgressLayoutDarkBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentSelectPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the Object array that the private constructor
        // indexes by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observation slots 0 to 2 for the three LiveData registered in
        // executeBindings. The button comes from slot 6.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.bSelectPlan.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syvivan.app.databinding.ToolbarDarkSelectPlanBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.syvivan.app.databinding.ProgressLayoutDarkBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the mask so the first binding pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c,
                // 0x18), so every block runs. Plain assignment drops any single-field bits already
                // pending, since a full pass covers them.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too; executeBindingsOn at the end of
        // executeBindings then runs their passes.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock because setters and field-change callbacks write
            // them under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts; setViewModel passes the same id to
        // notifyPropertyChanged. Any other id leaves state unchanged and returns false.
        if (14 == variableId) {
            // A value that is not a SelectPlanVM makes this cast throw ClassCastException.
            setViewModel((com.syvivan.app.ui.activity.selectPlan.SelectPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvivan.app.ui.activity.selectPlan.SelectPlanVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in all four masks tested in executeBindings. Replacing the model
            // therefore re-reads all three LiveData and re-passes the model to the included
            // bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration: 0 for planButtonText, 1
        // for isSelectPlan, 2 for isWelcomeBack. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlanButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectPlan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsWelcomeBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlanButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlanButtonText, int fieldId) {
        // fieldId 0 means the whole observed object changed. Setting the bit and returning true
        // lets the base class schedule a rebind that re-reads only this value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectPlan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWelcomeBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWelcomeBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlanButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWelcomeBack = null;
        com.syvivan.app.ui.activity.selectPlan.SelectPlanVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlanButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectPlan = null;
        int viewModelIsWelcomeBackViewGONEViewVISIBLE = 0;
        int viewModelIsWelcomeBackViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsSelectPlanGetValue = null;
        java.lang.Boolean viewModelIsWelcomeBackGetValue = null;
        boolean safeUnboxViewModelIsSelectPlanGetValue = false;
        boolean safeUnboxViewModelIsWelcomeBackGetValue = false;

        // 0x19 is bits 0, 3 and 4. The text is re-read when its LiveData fired, the model changed,
        // or everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.planButtonText
                    viewModelPlanButtonText = viewModel.getPlanButtonText();
                }
                // Moves the slot 0 observation to the current LiveData. It is null when the model
                // is null, and then the button text becomes null.
                updateLiveDataRegistration(0, viewModelPlanButtonText);


                if (viewModelPlanButtonText != null) {
                    // read viewModel.planButtonText.getValue()
                    viewModelPlanButtonTextGetValue = viewModelPlanButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSelectPlan
                    viewModelIsSelectPlan = viewModel.isSelectPlan();
                }
                updateLiveDataRegistration(1, viewModelIsSelectPlan);


                if (viewModelIsSelectPlan != null) {
                    // read viewModel.isSelectPlan.getValue()
                    viewModelIsSelectPlanGetValue = viewModelIsSelectPlan.getValue();
                }
                // read safeUnbox(viewModel.isSelectPlan.getValue())
                safeUnboxViewModelIsSelectPlanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectPlanGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isWelcomeBack
                    viewModelIsWelcomeBack = viewModel.isWelcomeBack();
                }
                updateLiveDataRegistration(2, viewModelIsWelcomeBack);


                if (viewModelIsWelcomeBack != null) {
                    // read viewModel.isWelcomeBack.getValue()
                    viewModelIsWelcomeBackGetValue = viewModelIsWelcomeBack.getValue();
                }
                // read safeUnbox(viewModel.isWelcomeBack.getValue())
                safeUnboxViewModelIsWelcomeBackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWelcomeBackGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(safeUnboxViewModelIsWelcomeBackGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.isWelcomeBack.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsWelcomeBackViewGONEViewVISIBLE = ((safeUnboxViewModelIsWelcomeBackGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.isWelcomeBack.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsWelcomeBackViewVISIBLEViewGONE = ((safeUnboxViewModelIsWelcomeBackGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bSelectPlan.setEnabled(safeUnboxViewModelIsSelectPlanGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bSelectPlan, viewModelPlanButtonTextGetValue);
        }
        // 0x18 is bits 3 and 4 only. The included bindings receive the model object itself, so
        // they are updated only when it is replaced or all bindings are invalidated, not when one
        // LiveData fires.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setBackClickListener(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewModelIsWelcomeBackViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsWelcomeBackViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsWelcomeBackViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsWelcomeBackViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending passes after this binding's values have been
        // pushed.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.planButtonText
        flag 1 (0x2L): viewModel.isSelectPlan
        flag 2 (0x4L): viewModel.isWelcomeBack
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
