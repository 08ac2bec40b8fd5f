/*
 * Binds an EventModel and a LiveData time mode onto the event details screen: header, info text,
 * notes, dates, validation message, status and comments, with sections shown or hidden by their
 * content. Setters, child-change handlers and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits under the lock and recomputes only the
 * groups they select. Bits 0x10 and 0x20 select the model-derived values, and 0x8 and 0x20 select
 * status visibility. Bits 0x40 to 0x200 are added only to the local copy, to record which branch
 * of a test was taken.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velralin.BR;
import com.velralin.R;
import com.velralin.modules.time.event.data.AdditionalInfo;
import com.velralin.modules.time.event.data.Comment;
import com.velralin.modules.time.event.data.EventField;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.EventModelBuilder;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.view.BindingAdapters;
import com.velralin.view.models.StatusViewModel;

import java.util.Date;
import java.util.List;

public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout container, holds five includes in slots 7 to 11. The stub and
        // the dynamic fields container take slots 12 and 13, giving 14 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_status", "view_validation_error", "view_details_item_date_time", "view_title_subtitle_attribute", "view_event_details_comments"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.velralin.R.layout.view_status,
                com.velralin.R.layout.view_validation_error, com.velralin.R.layout.view_details_item_date_time,
                com.velralin.R.layout.view_title_subtitle_attribute, com.velralin.R.layout.view_event_details_comments});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.info_message_view_stub, 12);
        sViewsWithIds.put(com.velralin.R.id.dynamic_fields_container, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.velralin.databinding.ViewValidationErrorBinding mboundView1;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public FragmentEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are watched: status, date, comments and the time mode LiveData,
        // matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.velralin.databinding.ViewEventDetailsCommentsBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velralin.databinding.ViewDetailsItemDateTimeBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (com.velralin.databinding.ViewStatusBinding) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 sits in slot 8 and mboundView11 in slot 10, so these field names do not
        // follow the slot numbers.
        this.mboundView1 = (com.velralin.databinding.ViewValidationErrorBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(comments);
        this.container.setTag(null);
        setContainedBinding(date);
        // The stub proxy records this binding as its parent, so a binding inflated from the stub
        // later can be run at the end of executeBindings.
        this.infoMessageViewStub.setContainingBinding(this);
        setContainedBinding(status);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh. It passes every gate in executeBindings: the model
                // group (0x30), the status group (0x28) and the notes title (0x20).
                mDirtyFlags = 0x20L;
        }
        status.invalidateAll();
        mboundView1.invalidateAll();
        date.invalidateAll();
        mboundView11.invalidateAll();
        comments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (comments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids are the ones the setters below pass to notifyPropertyChanged. Any other id
        // returns false.
        if (121 == variableId) {
            setModel((com.velralin.modules.time.event.data.EventModel) variable);
        }
        else if (153 == variableId) {
            setTimeMode((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velralin.modules.time.event.data.EventModel Model) {
        // The model is stored without being observed, so only a new call to setModel sets 0x10 and
        // refreshes the model-driven views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setTimeMode(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> TimeMode) {
        // Registers the LiveData as local field 3, replacing any earlier one, so that later value
        // changes reach onChangeTimeMode.
        updateLiveDataRegistration(3, TimeMode);
        this.mTimeMode = TimeMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is what lets the time mode LiveData be observed. Every include
        // receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        date.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        comments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((com.velralin.databinding.ViewStatusBinding) object, fieldId);
            case 1 :
                return onChangeDate((com.velralin.databinding.ViewDetailsItemDateTimeBinding) object, fieldId);
            case 2 :
                return onChangeComments((com.velralin.databinding.ViewEventDetailsCommentsBinding) object, fieldId);
            case 3 :
                return onChangeTimeMode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 gate nothing in executeBindings. They mark pending work, and the
     * includes are run at the end of every pass anyway.
     */
    private boolean onChangeStatus(com.velralin.databinding.ViewStatusBinding Status, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDate(com.velralin.databinding.ViewDetailsItemDateTimeBinding Date, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComments(com.velralin.databinding.ViewEventDetailsCommentsBinding Comments, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new LiveData value sets 0x8, which reopens the status visibility group on the next pass.
     */
    private boolean onChangeTimeMode(androidx.lifecycle.LiveData<java.lang.Integer> TimeMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventModel model = mModel;
        LiveData<Integer> timeMode = mTimeMode;
        List<Comment> commentList = null;
        String header = null;
        String validationError = null;
        String notes = null;
        String infoText = null;
        boolean commentsMissing = false;
        String datesText = null;
        boolean infoVisible = false;
        boolean notesVisible = false;
        boolean fieldsVisible = false;
        StatusViewModel statusViewModel = null;

        // 0x30 is model (0x10) or a full refresh (0x20). All model-derived values are recomputed
        // together inside this block.
        if ((dirtyFlags & 0x30L) != 0) {
            AdditionalInfo additionalInfo = null;
            Date start = null;
            Date end = null;
            List<EventField> eventFields = null;
            ReasonTimeSettings timeSettings = null;
            int openEndDate = 0;
            if (model != null) {
                additionalInfo = model.additionalInfo;
                end = model.end;
                commentList = model.comments;
                eventFields = model.eventFields;
                header = model.header;
                validationError = model.validationError;
                timeSettings = model.timeSettings;
                statusViewModel = model.statusViewModel;
                openEndDate = model.openEndDate;
                notes = model.notes;
                start = model.start;
            }
            boolean infoEmpty = false;
            if (additionalInfo != null) {
                infoText = additionalInfo.concat();
                infoEmpty = additionalInfo.isEmpty();
            }
            commentsMissing = commentList == null;
            boolean notesEmpty = TextUtils.isEmpty(notes);
            // formatDates runs on every model refresh, with null dates when there is no model, and
            // receives the root view's context.
            datesText = EventModelBuilder.formatDates(getRoot().getContext(), start, end, timeSettings, openEndDate);
            // Branch flags 0x80 and 0x40 record which side of the null test was taken. The list
            // size below is only read when the list is not null.
            if (commentsMissing) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // A null field list counts as size 0, which hides the fields view. For example, three
            // fields give fieldsSize 3 and fieldsVisible true.
            int fieldsSize = eventFields != null ? eventFields.size() : 0;
            infoVisible = !infoEmpty;
            notesVisible = !notesEmpty;
            fieldsVisible = fieldsSize > 0;
        }

        int timeModeValue = 0;
        boolean timeModeInLowFlags = false;
        // 0x28 is timeMode (0x8) or a full refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a missing LiveData or a null value into 0.
            timeModeValue = ViewDataBinding.safeUnbox(timeMode != null ? timeMode.getValue() : null);
            // true when the mode sets no bits other than 0x2 and 0x4
            timeModeInLowFlags = (timeModeValue & 6) == timeModeValue;
            // For mode 4, 4 & 6 is 4, so the test holds and 0x200 is set. For mode 16, 16 & 6 is
            // 0, which is not 16, so 0x100 is set. Mode 0 also passes, since 0 & 6 is 0.
            if (timeModeInLowFlags) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // This is checked only when the low-bits test failed (0x100). Mode 16 gives true, while
        // mode 8 gives false.
        boolean timeModeIs16 = (dirtyFlags & 0x100L) != 0 && timeModeValue == 16;
        // The size is read only on the non-null branch (0x40). An empty list gives a size of 0, so
        // commentsEmpty is true.
        boolean commentsEmpty = (dirtyFlags & 0x40L) != 0 && (commentList != null ? commentList.size() : 0) == 0;
        boolean commentsVisible = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // A null list hides comments, and so does an empty one, which gives commentsEmpty
            // true.
            commentsVisible = !(commentsMissing ? true : commentsEmpty);
        }
        boolean statusVisible = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // The status row shows for modes built only from the 2 and 4 bits (0, 2, 4 or 6) or
            // for exactly 16. For example, mode 8 hides it.
            statusVisible = timeModeInLowFlags ? true : timeModeIs16;
        }

        // Views are updated under the same 0x30 gate as the computation above, so they only
        // receive values that were just recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.comments.setVisibility(commentsVisible);
            this.date.setValue(datesText);
            this.mboundView1.setMessage(validationError);
            // Notes visibility drives the notes include and views 5 and 6, so all three hide
            // together when the notes are null or empty.
            this.mboundView11.setGoneVisibility(notesVisible);
            this.mboundView11.setSubtitle(notes);
            TextViewBindingAdapter.setText(this.mboundView2, header);
            TextViewBindingAdapter.setText(this.mboundView3, infoText);
            BindingAdapters.setGoneVisibility(this.mboundView3, infoVisible);
            BindingAdapters.setGoneVisibility(this.mboundView4, fieldsVisible);
            BindingAdapters.setGoneVisibility(this.mboundView5, notesVisible);
            BindingAdapters.setGoneVisibility(this.mboundView6, notesVisible);
            this.status.setModel(statusViewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The notes label comes from a string resource and is set only on a full refresh
            // (0x20), which the constructor's invalidateAll triggers.
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.time_event_form_notes_label));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.status.setGoneVisibility(statusVisible);
        }
        // The includes run after their new values have been set on them above, so they render
        // those values in this same pass.
        executeBindingsOn(status);
        executeBindingsOn(mboundView1);
        executeBindingsOn(date);
        executeBindingsOn(mboundView11);
        executeBindingsOn(comments);
        // The stub's binding exists only once the stub has been inflated. Until then there is
        // nothing to execute.
        if (this.infoMessageViewStub.getBinding() != null) {
            executeBindingsOn(this.infoMessageViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): date
        flag 2 (0x4L): comments
        flag 3 (0x8L): timeMode
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.comments == null ? false : true
        flag 7 (0x80L): model.comments == null ? true : false
        flag 8 (0x100L): (timeMode & 6) == timeMode ? false : true
        flag 9 (0x200L): (timeMode & 6) == timeMode ? true : false
    flag mapping end*/
}
