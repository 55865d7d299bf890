/*
 * Binds the group-name text field both ways to the view model's currentInputtedText and routes
 * button clicks to onAddOrEditGroupButtonClicked with the model's group id. executeBindings pushes
 * the model's text into the field and, on a full invalidate, installs the click callback and a
 * text watcher. The watcher's InverseBindingListener writes each edit back through
 * setCurrentInputtedText. Flag 0x1 marks a model change and 0x2 a full invalidate. Nothing in the
 * model is observed, so its text reaches the field only after setViewModel or invalidateAll.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener;
import milafen.hakka.calculator1.mahjong.ui.name.addGroup.AddOrEditGroupViewModel;

public class FragmentAddOrEditGroupBindingImpl extends FragmentAddOrEditGroupBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 9 are plain views located by id; slots 0 to 2 (the root, the button and the text
    // field) carry bindings and are located without an entry here.
    sViewsWithIds.put(R.id.linearLayout_fragment_add_or_edit_group, 3);
    sViewsWithIds.put(R.id.titleTextInAddOrEditGroupFragment, 4);
    sViewsWithIds.put(R.id.textViewGroupNameTitleOnFragmentAddOrEditGroup, 5);
    sViewsWithIds.put(R.id.textViewGroupPlayersHeaderOnFragmentAddOrEditGroup, 6);
    sViewsWithIds.put(R.id.rvGroupPlayersOnFragmentAddOrEditGroup, 7);
    sViewsWithIds.put(R.id.textViewAllPlayersHeaderOnFragmentAddOrEditGroup, 8);
    sViewsWithIds.put(R.id.rvAllPlayersOnFragmentAddOrEditGroup, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Created once in the constructor with source id 1; clicks on the button arrive at
   * _internalCallbackOnClick through it.
   */
  @Nullable
  private final View.OnClickListener mCallback9;
  // Inverse Binding Event Handlers
  private InverseBindingListener textInputFieldForGroupNameandroidTextAttrChanged = new InverseBindingListener() {
      // Runs after the field's text changes: reads it as a String and stores it with
      // setCurrentInputtedText when a model is bound, so an edit made with no model is not stored.
      @Override
      public void onChange() {
          // Inverse of viewModel.currentInputtedText
          //         is viewModel.setCurrentInputtedText((String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputFieldForGroupName);
          // viewModel.setCurrentInputtedText((String) callbackArg_0)
          String viewModelSetCurrentInputtedTextCallbackArg0 = null;
          // viewModel
          AddOrEditGroupViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelSetCurrentInputtedTextCallbackArg0 = callbackArg_0;

              viewModel.setCurrentInputtedText(viewModelSetCurrentInputtedTextCallbackArg0);
          }
      }
  };

  public FragmentAddOrEditGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 10 entries because the highest slot used is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAddOrEditGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[7]
        , (TextInputEditText) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.buttonToDecisionInFragmentAddOrEditGroup.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textInputFieldForGroupName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new OnClickListener(this, 1);
    // Sets 0x2 so the first executeBindings installs the listeners as well as the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches both the 0x2 and 0x3 masks, so a full invalidate rebinds everything.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id of the viewModel variable
    if (17 == variableId) {
      // Passing any other type under id 17 throws ClassCastException.
      setViewModel((AddOrEditGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddOrEditGroupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 matches the 0x3 mask but not 0x2, so a model change refreshes the text without
      // reinstalling listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
    String viewModelCurrentInputtedText = null;
    AddOrEditGroupViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            // read viewModel.currentInputtedText
            viewModelCurrentInputtedText = viewModel.getCurrentInputtedText();
        }
    }
    // The listeners read mViewModel only when they fire, so they need no reinstalling when the
    // model is replaced.
    if ((dirtyFlags & 0x2L) != 0) {

      this.buttonToDecisionInFragmentAddOrEditGroup.setOnClickListener(mCallback9);
      // Only the inverse-binding listener is supplied; the three null callbacks leave those hooks
      // unused.
      TextViewBindingAdapter.setTextWatcher(this.textInputFieldForGroupName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputFieldForGroupNameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a rebind
      // that follows the field's own edit does not reset it.
      TextViewBindingAdapter.setText(this.textInputFieldForGroupName, viewModelCurrentInputtedText);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel.onAddOrEditGroupButtonClicked(viewModel.getGroupId())
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    AddOrEditGroupViewModel viewModel = mViewModel;
    // viewModel.getGroupId()
    String viewModelGetGroupIdCallbackArg0 = null;



    // sourceId is not checked because the button is the only click source; with no model the click
    // does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        // The group id is read when the click happens, so the model's current id is the one passed
        // back to its own handler.
        viewModelGetGroupIdCallbackArg0 = viewModel.getGroupId();
        viewModel.onAddOrEditGroupButtonClicked(viewModelGetGroupIdCallbackArg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
