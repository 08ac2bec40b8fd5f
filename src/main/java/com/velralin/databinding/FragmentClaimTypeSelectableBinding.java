/*
 * Declares the views of the claim type selection layout and three LiveData Boolean variables, and
 * leaves the variable setters abstract for a concrete subclass. Fields typed as other bindings,
 * such as errorView and the three claim buttons, hold the bindings of included layouts, not plain
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_claim_type_selectable, and bind attaches to a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentClaimTypeSelectableBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Because this is a binding object, the views inside the included error layout are reached
     * through it rather than through this class.
     */
    @NonNull
    public final ViewErrorStateBinding errorView;

    /**
     * The three claim buttons share the ViewNavigateNextBinding type, so each one is a separate
     * instance of the same included layout.
     */
    @NonNull
    public final ViewNavigateNextBinding expenseClaimButton;

    @NonNull
    public final AppCompatTextView haveNotTraveledHeader;

    @NonNull
    public final AppCompatTextView haveTraveledHeader;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final ViewInfoMessageBinding infoMessage;

    @NonNull
    public final ViewLoadingStateBinding loadingView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewNavigateNextBinding travelDomesticClaimButton;

    @NonNull
    public final ViewNavigateNextBinding travelForeignClaimButton;

    @NonNull
    public final View view;

    /**
     * Nothing in this class assigns these three backing fields, so they stay null until a subclass
     * setter stores a LiveData. Each getter returns its field exactly as stored.
     */
    @Bindable
    protected LiveData<Boolean> mIsExpenseClaimAllowed;

    @Bindable
    protected LiveData<Boolean> mIsDomesticClaimAllowed;

    @Bindable
    protected LiveData<Boolean> mIsForeignClaimAllowed;

    protected FragmentClaimTypeSelectableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbarLayout,
        CollapsingToolbarLayout collapsingToolbarLayout, ViewErrorStateBinding errorView,
        ViewNavigateNextBinding expenseClaimButton, AppCompatTextView haveNotTraveledHeader,
        AppCompatTextView haveTraveledHeader, LinearLayout headerContainer,
        ViewInfoMessageBinding infoMessage, ViewLoadingStateBinding loadingView, Space space,
        TextView title, Toolbar toolbar, TextView toolbarTitle,
        ViewNavigateNextBinding travelDomesticClaimButton,
        ViewNavigateNextBinding travelForeignClaimButton, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.errorView = errorView;
        this.expenseClaimButton = expenseClaimButton;
        this.haveNotTraveledHeader = haveNotTraveledHeader;
        this.haveTraveledHeader = haveTraveledHeader;
        this.headerContainer = headerContainer;
        this.infoMessage = infoMessage;
        this.loadingView = loadingView;
        this.space = space;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.travelDomesticClaimButton = travelDomesticClaimButton;
        this.travelForeignClaimButton = travelForeignClaimButton;
        this.view = view;
    }

    /**
     * The concrete subclass implements each setter; the matching getter only reads the stored
     * field.
     */
    public abstract void setIsExpenseClaimAllowed(@Nullable LiveData<Boolean> IsExpenseClaimAllowed);

    @Nullable
    public LiveData<Boolean> getIsExpenseClaimAllowed() {
        return mIsExpenseClaimAllowed;
    }

    public abstract void setIsDomesticClaimAllowed(@Nullable LiveData<Boolean> IsDomesticClaimAllowed);

    @Nullable
    public LiveData<Boolean> getIsDomesticClaimAllowed() {
        return mIsDomesticClaimAllowed;
    }

    public abstract void setIsForeignClaimAllowed(@Nullable LiveData<Boolean> IsForeignClaimAllowed);

    @Nullable
    public LiveData<Boolean> getIsForeignClaimAllowed() {
        return mIsForeignClaimAllowed;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root. With false, a non-null root
     * only supplies the layout parameters.
     */
    @NonNull
    public static FragmentClaimTypeSelectableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimTypeSelectableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClaimTypeSelectableBinding>inflateInternal(inflater, R.layout.fragment_claim_type_selectable, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentClaimTypeSelectableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimTypeSelectableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentClaimTypeSelectableBinding>inflateInternal(inflater, R.layout.fragment_claim_type_selectable, null, false, component);
    }

    /**
     * The view has to be the root of an inflated fragment_claim_type_selectable layout.
     */
    @NonNull
    public static FragmentClaimTypeSelectableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimTypeSelectableBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id decides which concrete binding is created for the
        // view.
        return (FragmentClaimTypeSelectableBinding)bind(component, view, R.layout.fragment_claim_type_selectable);
    }
}
