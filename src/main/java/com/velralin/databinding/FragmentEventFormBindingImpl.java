/*
 * Fills in the event form binding and keeps its views in step with the event and reason variables.
 * Setters and change reports from the three included bindings set bits in mDirtyFlags and request
 * a rebind. executeBindings then copies the bits, clears them, and refreshes only the views whose
 * bit is set. The event drives the notes input's value; the reason drives the date pickers' time
 * mode and format, the info message and whether the reason fields container shows. Bit 0x20
 * belongs to both masks, so invalidateAll refreshes everything.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.utils.AppTextUtils;
import com.velralin.view.BindingAdapters;

import java.util.List;

public class FragmentEventFormBindingImpl extends FragmentEventFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root and 1 the container that includes the info message, validation
        // error and notes input at slots 6 to 8. Slots 2 to 5 hold the dates container, start
        // date, end date and reason fields container, and slot 9 the submit button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_info_message", "view_validation_error", "view_form_text"},
            new int[] {6, 7, 8},
            new int[] {R.layout.view_info_message,
                R.layout.view_validation_error,
                R.layout.view_form_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEventFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEventFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per included binding, handled as ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velralin.view.controls.DatePickerView) bindings[4]
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[6]
            , (com.velralin.databinding.ViewFormTextBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.velralin.view.controls.DatePickerView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.velralin.databinding.ViewValidationErrorBinding) bindings[7]
            );
        this.container.setTag(null);
        this.datesContainer.setTag(null);
        this.endDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonFieldsContainer.setTag(null);
        this.startDate.setTag(null);
        // Linking each included binding lets this binding run their pending work at the end of its
        // own executeBindings.
        setContainedBinding(this.infoMessage);
        setContainedBinding(this.notesInput);
        setContainedBinding(this.validationError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, yet it reaches the event and reason blocks
                // too, because 0x20 is contained in both 0x28 and 0x30.
                mDirtyFlags = 0x20L;
        }
        infoMessage.invalidateAll();
        validationError.invalidateAll();
        notesInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoMessage.hasPendingBindings()) {
            return true;
        }
        if (validationError.hasPendingBindings()) {
            return true;
        }
        if (notesInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 and 133 are the same ids setEvent and setReason pass to notifyPropertyChanged; any
        // other id returns false and leaves both variables alone.
        if (51 == variableId) {
            setEvent((com.velralin.modules.time.event.data.EventModel) variable);
        }
        else if (133 == variableId) {
            setReason((com.velralin.modules.time.event.data.reason.ReasonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.velralin.modules.time.event.data.EventModel Event) {
        // Bit 0x8 wakes only the notes value block: with a new event, 0x8 & 0x28 is non-zero but
        // 0x8 & 0x30 and 0x8 & 0x20 are zero, so the dates, info message and label stay as they
        // were.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that the event changed, then schedules the
        // rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable com.velralin.modules.time.event.data.reason.ReasonModel Reason) {
        this.mReason = Reason;
        synchronized(this) {
            // Bit 0x10 selects the reason block alone, which updates the dates, the info message
            // and the reason fields container.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoMessage.setLifecycleOwner(lifecycleOwner);
        this.validationError.setLifecycleOwner(lifecycleOwner);
        this.notesInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed local fields map as 0 notes input, 1 validation error, 2 info message; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotesInput((com.velralin.databinding.ViewFormTextBinding) object, fieldId);
            case 1 :
                return onChangeValidationError((com.velralin.databinding.ViewValidationErrorBinding) object, fieldId);
            case 2 :
                return onChangeInfoMessage((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesInput(com.velralin.databinding.ViewFormTextBinding NotesInput, int fieldId) {
        // Bit 0x1 feeds no block of executeBindings; returning true still triggers a pass, which
        // runs the included bindings at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidationError(com.velralin.databinding.ViewValidationErrorBinding ValidationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessage(com.velralin.databinding.ViewInfoMessageBinding InfoMessage, int fieldId) {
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
        // Copying and clearing under the lock means a setter on another thread lands either before
        // the copy or as fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so one pass works on a single pair even if a
        // setter runs meanwhile.
        EventModel event = mEvent;
        ReasonModel reason = mReason;
        List<FieldDefinition> reasonEventFields = null;
        java.lang.String eventNotes = null;
        java.lang.String reasonDescription = null;
        boolean reasonRequiresTime = false;
        boolean reasonEventFieldsNotNull = false;
        boolean reasonDescriptionNotEmpty = false;
        boolean reasonFieldsVisible = false;
        java.lang.String reasonDateFormat = null;

        // 0x28 is the event bit 0x8 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
                if (event != null) {
                    // read event.notes
                    eventNotes = event.notes;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null reason the reads are skipped and the defaults stand: no field list,
                // no description and requiresTime false.
                if (reason != null) {
                    // read reason.eventFields
                    reasonEventFields = reason.eventFields;
                    // read reason.description
                    reasonDescription = reason.description;
                    // read reason.requiresTime
                    reasonRequiresTime = reason.requiresTime;
                }
                // Records in the local copy of the flags which requiresTime case applies, 0x200
                // for true and 0x100 for false.
                if((dirtyFlags & 0x30L) != 0) {
                    if(reasonRequiresTime) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read reason.eventFields != null
                reasonEventFieldsNotNull = reasonEventFields != null;
                // read !AppTextUtils.isEmpty(reason.description)
                reasonDescriptionNotEmpty = !AppTextUtils.isEmpty(reasonDescription);
                // read reason.requiresTime ? "dsmsyf" : "wfdsmsyf"
                reasonDateFormat = ((reasonRequiresTime) ? ("dsmsyf") : ("wfdsmsyf"));
            // Marks the local copy with 0x80 when the reason has a field list and 0x40 when it has
            // none; only 0x80 is tested below.
            if((dirtyFlags & 0x30L) != 0) {
                if(reasonEventFieldsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Visibility needs a non-empty list: three event fields give size 3, which is above 0, so
        // the container shows, while an empty list gives 0 and keeps it hidden.
        if ((dirtyFlags & 0x80L) != 0) {
                // read (reason.eventFields != null ? reason.eventFields.size() : 0) > 0
                reasonFieldsVisible = ((reasonEventFields != null) ? (reasonEventFields.size()) : (0)) > 0;
        }
        // the reason fields are only shown when the reason has a non-empty field list
        if ((dirtyFlags & 0x30L) == 0 || !reasonEventFieldsNotNull) {
                reasonFieldsVisible = false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both date pickers get the same time mode and one of two format strings, chosen by
            // reason.requiresTime, so start and end always agree.
            this.endDate.withTime(reasonRequiresTime);
            BindingAdapters.setDateFormat(this.endDate, reasonDateFormat);
            // The description fills the info message, and whether it is non-empty is passed as
            // that include's visibility flag.
            this.infoMessage.setValue(reasonDescription);
            this.infoMessage.setGoneVisibility(reasonDescriptionNotEmpty);
            BindingAdapters.setGoneVisibility(this.reasonFieldsContainer, reasonFieldsVisible);
            this.startDate.withTime(reasonRequiresTime);
            BindingAdapters.setDateFormat(this.startDate, reasonDateFormat);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The notes label depends on no variable, so it is rebuilt only on a full refresh: the
            // notes label resource, a space, then the optional-field marker resource.
            this.notesInput.setLabel(AppTextUtils.concat(getRoot().getResources().getString(R.string.time_event_form_notes_label), " ", getRoot().getResources().getString(R.string.time_event_label_field_optional)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null event passes a null notes value to the input.
            this.notesInput.setValue(eventNotes);
        }
        // Children run after their values are set above, so the new label, value and description
        // appear in this same pass.
        executeBindingsOn(infoMessage);
        executeBindingsOn(validationError);
        executeBindingsOn(notesInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notesInput
        flag 1 (0x2L): validationError
        flag 2 (0x4L): infoMessage
        flag 3 (0x8L): event
        flag 4 (0x10L): reason
        flag 5 (0x20L): null
        flag 6 (0x40L): reason.eventFields == null
        flag 7 (0x80L): reason.eventFields != null
        flag 8 (0x100L): !reason.requiresTime
        flag 9 (0x200L): reason.requiresTime
    flag mapping end*/
}
