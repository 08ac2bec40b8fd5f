/*
 * Base fragment for event detail screens. It inflates the shared details layout, obtains the
 * subclass's view model once the activity exists, and rebuilds the view whenever the event
 * LiveData emits a non-null model. Each emission binds the model, then regenerates the dynamic
 * field rows and the comment rows inside their containers. Time mode is bound from the view
 * model's derived LiveData, and arguments carry the event and person ids under the keys defined
 * here.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.databinding.FragmentEventDetailsBinding;
import com.velralin.databinding.ViewCommentBinding;
import com.velralin.databinding.ViewTitleSubtitleAttributeBinding;
import com.velralin.modules.time.event.data.Comment;
import com.velralin.modules.time.event.data.DisplayType;
import com.velralin.modules.time.event.data.EventField;
import com.velralin.modules.time.event.data.EventModel;

public abstract class BaseEventDetailsFragment<VM extends BaseEventDetailsViewModel<?>>
    extends Fragment {

  protected static final String ARGUMENTS_KEY_EVENT_ID = "eventFields.id";
  protected static final String ARGUMENTS_KEY_PERSON_ID = "person.id";
  private FragmentEventDetailsBinding mBinding;
  private VM mViewModel;

  protected static Bundle createArguments(String eventId, String personId) {
    Bundle bundle = new Bundle();
    bundle.putString(ARGUMENTS_KEY_EVENT_ID, eventId);
    bundle.putString(ARGUMENTS_KEY_PERSON_ID, personId);
    return bundle;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = FragmentEventDetailsBinding.inflate(inflater, container, false);
    // Lets the layout observe LiveData bound through it, tied to the view lifecycle so that
    // observers stop when the view is destroyed.
    mBinding.setLifecycleOwner(getViewLifecycleOwner());
    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // provideViewModel runs here, after onCreateView, so mBinding already exists when the observer
    // fires.
    this.mViewModel = provideViewModel();

    mViewModel.getEvent().observe(getViewLifecycleOwner(), model -> {
      if (model != null) {
        mBinding.setModel(model);
        addDynamicFields(model);
        addComments(model);
      }
    });
    mBinding.setTimeMode(mViewModel.getTimeMode());
  }

  protected FragmentEventDetailsBinding getBinding() {
    return mBinding;
  }

  protected VM getViewModel() {
    return mViewModel;
  }

  protected void addDynamicFields(EventModel model) {
    if(model.eventFields != null) {
      // Clearing first keeps repeated emissions from appending duplicate rows; when eventFields is
      // null the old rows are left in place.
      mBinding.dynamicFieldsContainer.removeAllViews();
      for (EventField eventField : model.eventFields) {
        // Hours, percent and amount transactions, matched case-insensitively by system name, and
        // attachments are skipped and get no title/subtitle row. systemName must be non-null.
        if (eventField.systemName.equalsIgnoreCase("Transaction.Hours") ||
            eventField.systemName.equalsIgnoreCase("Transaction.Percent") ||
            eventField.systemName.equalsIgnoreCase("Transaction.Amount") ||
            eventField.displayType == DisplayType.ATTACHMENT )
          continue;

        ViewTitleSubtitleAttributeBinding binding =
            ViewTitleSubtitleAttributeBinding.inflate(getLayoutInflater(),
                mBinding.dynamicFieldsContainer,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setTitle(eventField.name);
        binding.setSubtitle(eventField.displayValue);
        mBinding.dynamicFieldsContainer.addView(binding.getRoot());
      }
    }
  }
  protected void addComments(EventModel model) {
    if(model.comments != null) {
      clearViewComments();
      for(Comment comment : model.comments){
        ViewCommentBinding binding = ViewCommentBinding.inflate(getLayoutInflater(),
                mBinding.comments.commentsContainer, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setPerson(comment.person);
        binding.setComment(comment.comment);
        mBinding.comments.commentsContainer.addView(binding.getRoot());
      }
    }
  }


  protected void clearViewComments(){
    // The first two children of the comments container are kept and only the rows after them are
    // removed; e.g. with 5 children, 3 are removed. The container must hold at least two children.
    mBinding.comments.commentsContainer.removeViews(2, mBinding.comments.commentsContainer.getChildCount() - 2);
  }

  protected abstract VM provideViewModel();
}
