/*
 * Fills a training_item row from a Training: its title goes to a plain text view and its
 * description goes through the setTrainingText adapter. setTraining stores the value, sets bit
 * 0x1, notifies observers and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and writes both views.
 */
package com.syvivan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvivan.app.data.db.model.training.Training;
import com.syvivan.app.ui.bindings.BindingsAdaptersKt;

public class TrainingItemBindingImpl extends TrainingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView titleText;

  private  long mDirtyFlags = -1L;

  public TrainingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: the root layout, the title text view and the training text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TrainingItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[2] becomes trainingText in the parent class. With zero local fields, changes inside
    // a Training object are not observed; only a new setTraining call refreshes the row.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];

    this.mboundView0.setTag(null);
    this.titleText = (TextView) bindings[1];

    this.titleText.setTag(null);
    this.trainingText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, and it is included in the 0x3 mask that executeBindings tests.
      mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 13 is accepted; any other id returns false.
    if (13 == variableId) {
      setTraining((Training) variable);
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setTraining(
      @Nullable Training Training) {

    this.mTraining = Training;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(13);
    super.requestRebind();

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    Training training = mTraining;
    String titleTrainingTitle = null;
    String trainingTextDescription = null;

    // Example: after setTraining the flags are 0x1, and 0x1 & 0x3 is nonzero, so both fields are
    // read.
    if ((dirtyFlags & 0x3l) != 0) {

      // A null training leaves both strings null, and both views are then given null.
      if (training != null) {
        // read training.description
        trainingTextDescription = training.getDescription();
        // read training.title
        titleTrainingTitle = training.getTitle();
      }
    }
    // Both views share the same mask, so they are always written together.
    if ((dirtyFlags & 0x3l) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleTrainingTitle);
      BindingsAdaptersKt.setTrainingText(this.trainingText, trainingTextDescription);
    }
  }
}
