/*
 * Binds a TimesheetReviewHeaderCell.ViewModel to the timesheet review header, which holds the
 * period dates, previous and next arrows, a state badge and a return-message comment block.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the model's fields once and derives the badge title, color, icon and background through
 * TimesheetReviewViewUtil. It writes all of these into the views. Arrow listeners are attached
 * only on a full-invalidate pass (bit 0x2), and they route clicks through _internalCallbackOnClick
 * by source id. mDirtyFlags is the shared state, and every read or write of it happens under
 * synchronized(this).
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class TimesheetReviewHeaderCellBindingImpl extends TimesheetReviewHeaderCellBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array that mapBindings fills: divider1 goes to slot
     * 12 and title to slot 13. These are the same indexes the private constructor casts and passes
     * to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public TimesheetReviewHeaderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so the slots run from 0 to 13. Every index used in
        // the private constructor must stay below this value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, so no observable fields are watched;
        // onFieldChange returning false matches this. The view slots must line up with the
        // parameter order of the base class constructor, for example comment is slot 10 and
        // datesPrevious is slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Once mapBindings has located each bound view, its layout tag is cleared. Views held only
        // in this subclass are cleared in the same way below.
        this.comment.setTag(null);
        this.commentsTitle.setTag(null);
        this.datesCurrent1.setTag(null);
        this.datesNext.setTag(null);
        this.datesPrevious.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.state.setTag(null);
        // Marks the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.velralin.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.velralin.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings runs both the value block and the
        // listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 bit is replaced. The
                // view model values still rebind because 0x2 & 0x3 = 0x2, which is not zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 171 is accepted; setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (171 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // TimesheetReviewHeaderCell.ViewModel. A null value passes the cast and clears the
            // model.
            setViewModel((com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel ViewModel) {
        // The field is written outside the lock, which guards only the dirty flags.
        // executeBindings and the click handler each copy mViewModel into a local before using it.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 171 are told first, and then a rebind is scheduled that will see
        // bit 0x1.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Changes that arrive during
            // binding therefore set fresh bits and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model produces, and they still flow into the util
        // calls and adapters. For example, with a null model every util call receives a null
        // state, so safeUnbox turns a null primary color into 0.
        java.lang.String viewModelReturnMessage = null;
        com.velralin.modules.time.timesheet.TimesheetBase.State viewModelState = null;
        boolean viewModelHasPrevious = false;
        boolean viewModelIsNavigationEnabled = false;
        java.util.Date viewModelFrom = null;
        java.util.Date viewModelUntil = null;
        boolean viewModelHasNext = false;
        boolean returnMessageVisible = false;
        java.lang.Integer stateBackground = null;
        android.graphics.drawable.Drawable stateBackgroundDrawable = null;
        int statePrimaryColor = 0;
        java.lang.String stateTitle = null;
        android.graphics.drawable.Drawable stateIcon = null;
        java.lang.String headerDate = null;

        // The local copy keeps one model for the whole pass, even if setViewModel runs at the same
        // time.
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel viewModel = mViewModel;

        // Mask 0x3 covers both a view-model change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the fields keep their defaults, but the derivations below still
                // run. returnMessageVisible becomes false because TextUtils.isEmpty is true for
                // both null and "", while a message such as "late" makes it true.
                if (viewModel != null) {
                    // read viewModel.returnMessage
                    viewModelReturnMessage = viewModel.returnMessage;
                    // read viewModel.state
                    viewModelState = viewModel.state;
                    // read viewModel.from
                    viewModelFrom = viewModel.from;
                    // read viewModel.hasPrevious
                    viewModelHasPrevious = viewModel.getHasPrevious();
                    // read viewModel.isNavigationEnabled
                    viewModelIsNavigationEnabled = viewModel.isNavigationEnabled;
                    // read viewModel.until
                    viewModelUntil = viewModel.until;
                    // read viewModel.hasNext
                    viewModelHasNext = viewModel.getHasNext();
                }


                // read !android.text.TextUtils.isEmpty(viewModel.returnMessage)
                returnMessageVisible = !android.text.TextUtils.isEmpty(viewModelReturnMessage);
                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getBackground(viewModel.state, getRoot().getContext())
                stateBackground = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getBackground(viewModelState, getRoot().getContext());
                // read safeUnbox(com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getPrimaryColor(viewModel.state, getRoot().getContext()))
                statePrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getPrimaryColor(viewModelState, getRoot().getContext()));
                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getTitle(viewModel.state, getRoot().getContext())
                stateTitle = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getTitle(viewModelState, getRoot().getContext());
                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getIcon(viewModel.state, getRoot().getContext())
                stateIcon = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getIcon(viewModelState, getRoot().getContext());
                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatHeaderDate(viewModel.from, viewModel.until)
                headerDate = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatHeaderDate(viewModelFrom, viewModelUntil);

                // The background color Integer from getBackground is wrapped in a drawable so it
                // can serve as the state view's background.
                stateBackgroundDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(stateBackground);
        }
        // This uses the same mask as the read block, so values are only written into the views
        // after they have been computed.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelReturnMessage);
                // The comment text, its title, divider1 and mboundView11 all follow
                // returnMessageVisible, so the whole comment section shows or hides as one unit.
                com.velralin.view.BindingAdapters.setGoneVisibility(this.comment, returnMessageVisible);
                com.velralin.view.BindingAdapters.setGoneVisibility(this.commentsTitle, returnMessageVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datesCurrent1, headerDate);
                // Each arrow follows its own flag from getHasNext or getHasPrevious, using a
                // different BindingAdapters method than the comment section uses.
                com.velralin.view.BindingAdapters.setInvisibleVisibility(this.datesNext, viewModelHasNext);
                com.velralin.view.BindingAdapters.setInvisibleVisibility(this.datesPrevious, viewModelHasPrevious);
                com.velralin.view.BindingAdapters.setGoneVisibility(this.divider1, returnMessageVisible);
                // The container in slot 1 follows isNavigationEnabled on its own, separately from
                // the per-arrow flags.
                com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, viewModelIsNavigationEnabled);
                com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView11, returnMessageVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateTitle);
                // When getPrimaryColor returned null, safeUnbox makes this color 0.
                this.mboundView7.setTextColor(statePrimaryColor);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, stateIcon);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.state, stateBackgroundDrawable);
        }
        // Listeners are set only when bit 0x2 is present, which happens through invalidateAll. A
        // setViewModel call alone does not reattach them, and it does not need to, because the
        // handler reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.datesNext.setOnClickListener(mCallback21);
            this.datesPrevious.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 come from the constructor; any other id falls through the switch and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read at click time, so a click reaches whichever model is current.
                // With no model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigatePrevious();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This branch is reached through source id 2, which is the datesNext listener.
                    viewModel.navigateNext();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to turn into a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
