/*
 * Binds the about-app screen: a root layout holding an action bar include and an inner layout with
 * three section headers and six library rows, each with its own child binding. The layout has no
 * variables; its content is fixed string resources, which executeBindings reads on a full refresh
 * (bit 0x80) and pushes into the children as titles and subtitles. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all ten child
 * bindings, so a refresh or lifecycle change here reaches every include. Changes reported by a
 * child arrive in onFieldChange, which sets one dirty bit per child.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots in all: 0 and 1 are the two LinearLayouts, 2 to 11 the includes and 12 to 14
        // the TextViews found by id. Root slot 0 includes the action bar at slot 2; slot 1
        // includes the three section headers at 3 to 5 and the six library rows at 6 to 11, with
        // names, slots and layouts lined up by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {2},
            new int[] { R.layout.actionbar_back_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_section_header", "view_section_header", "view_section_header", "view_about_library", "view_about_library", "view_about_library", "view_about_library", "view_about_library", "view_about_library"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] { R.layout.view_section_header,
                R.layout.view_section_header,
                R.layout.view_section_header,
                R.layout.view_about_library,
                R.layout.view_about_library,
                R.layout.view_about_library,
                R.layout.view_about_library,
                R.layout.view_about_library,
                R.layout.view_about_library});
        // Views that have ids but no binding expression, placed after the includes: description at
        // 12, version_name at 13, environment at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.version_name, 13);
        sViewsWithIds.put(R.id.environment, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner layout that holds the included section headers and library rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Section header bindings from slots 3, 4 and 5, which executeBindings titles with
     * about_description, about_technical and about_open_source_licenses.
     */
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView11;
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView12;
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView13;

    public FragmentAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 15 slots laid out by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields: the action bar plus the six library rows, matching cases 0 to 6 in
        // onFieldChange. Library slots by field: okhttp 6, gson 7, joda 8, camera 9, lottie 10,
        // glide 11.
        super(bindingComponent, root, 7
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.velralin.databinding.ViewAboutLibraryBinding) bindings[9]
            , (com.velralin.databinding.ViewAboutLibraryBinding) bindings[11]
            , (com.velralin.databinding.ViewAboutLibraryBinding) bindings[7]
            , (com.velralin.databinding.ViewAboutLibraryBinding) bindings[8]
            , (com.velralin.databinding.ViewAboutLibraryBinding) bindings[10]
            , (com.velralin.databinding.ViewAboutLibraryBinding) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Registers each included binding as contained in this one; the three section headers get
        // the same call below once they are assigned.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.libCamera);
        setContainedBinding(this.libGlide);
        setContainedBinding(this.libGson);
        setContainedBinding(this.libJoda);
        setContainedBinding(this.libLottie);
        setContainedBinding(this.libOkhttp);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Sets the bits to 0x80, so the first pass loads all strings, and invalidates every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the only bit executeBindings tests, so setting it ensures the strings are
            // read again.
            mDirtyFlags = 0x80L;
        }
        // Each child is invalidated too, so its own views are rewritten on the next pass instead
        // of keeping old values.
        actionBar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        libOkhttp.invalidateAll();
        libGson.invalidateAll();
        libJoda.invalidateAll();
        libCamera.invalidateAll();
        libLottie.invalidateAll();
        libGlide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn; the first child with pending work
        // ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (libOkhttp.hasPendingBindings()) {
            return true;
        }
        if (libGson.hasPendingBindings()) {
            return true;
        }
        if (libJoda.hasPendingBindings()) {
            return true;
        }
        if (libCamera.hasPendingBindings()) {
            return true;
        }
        if (libLottie.hasPendingBindings()) {
            return true;
        }
        if (libGlide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every child so the bindings inside the includes follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.libOkhttp.setLifecycleOwner(lifecycleOwner);
        this.libGson.setLifecycleOwner(lifecycleOwner);
        this.libJoda.setLifecycleOwner(lifecycleOwner);
        this.libCamera.setLifecycleOwner(lifecycleOwner);
        this.libLottie.setLifecycleOwner(lifecycleOwner);
        this.libGlide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its child: 0 actionBar, 1 okhttp, 2 glide, 3 gson, 4 joda, 5
        // lottie, 6 camera; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeLibOkhttp((com.velralin.databinding.ViewAboutLibraryBinding) object, fieldId);
            case 2 :
                return onChangeLibGlide((com.velralin.databinding.ViewAboutLibraryBinding) object, fieldId);
            case 3 :
                return onChangeLibGson((com.velralin.databinding.ViewAboutLibraryBinding) object, fieldId);
            case 4 :
                return onChangeLibJoda((com.velralin.databinding.ViewAboutLibraryBinding) object, fieldId);
            case 5 :
                return onChangeLibLottie((com.velralin.databinding.ViewAboutLibraryBinding) object, fieldId);
            case 6 :
                return onChangeLibCamera((com.velralin.databinding.ViewAboutLibraryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        // Only field id 0 marks the child dirty (bit 0x1) and reports the change as handled; any
        // other id returns false. The six library handlers below follow the same pattern with bits
        // 0x2 to 0x40.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLibOkhttp(com.velralin.databinding.ViewAboutLibraryBinding LibOkhttp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLibGlide(com.velralin.databinding.ViewAboutLibraryBinding LibGlide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLibGson(com.velralin.databinding.ViewAboutLibraryBinding LibGson, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLibJoda(com.velralin.databinding.ViewAboutLibraryBinding LibJoda, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLibLottie(com.velralin.databinding.ViewAboutLibraryBinding LibLottie, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLibCamera(com.velralin.databinding.ViewAboutLibraryBinding LibCamera, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless bit 0x80 is set, and in that case all fifteen are filled
        // before use.
        java.lang.String libCameraGetRootStringHeaderLibraryCameraView = null;
        java.lang.String libCameraGetRootStringHeaderLibraryCameraViewLink = null;
        java.lang.String libGlideGetRootStringHeaderLibraryGlide = null;
        java.lang.String libGlideGetRootStringHeaderLibraryGlideLink = null;
        java.lang.String libGsonGetRootStringHeaderLibraryGson = null;
        java.lang.String libGsonGetRootStringHeaderLibraryGsonLink = null;
        java.lang.String libJodaGetRootStringHeaderLibraryJoda = null;
        java.lang.String libJodaGetRootStringHeaderLibraryJodaLink = null;
        java.lang.String libLottieGetRootStringHeaderLibraryLottie = null;
        java.lang.String libLottieGetRootStringHeaderLibraryLottieLink = null;
        java.lang.String libOkhttpGetRootStringHeaderLibraryOkHttp = null;
        java.lang.String libOkhttpGetRootStringHeaderLibraryOkHttpLink = null;
        java.lang.String mboundView11GetRootStringAboutDescription = null;
        java.lang.String mboundView12GetRootStringAboutTechnical = null;
        java.lang.String mboundView13GetRootStringAboutOpenSourceLicenses = null;

        // Worked case: after construction the bits are 0x80, so the strings are read and handed to
        // the children. If later only libOkhttp reports a change, the bits are 0x2; 0x2 & 0x80 is
        // 0, so the strings are neither read nor set again.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read @string/library_camera_view
                    libCameraGetRootStringHeaderLibraryCameraView = getRoot().getResources().getString(R.string.library_camera_view);
                    // read @string/library_camera_view_link
                    libCameraGetRootStringHeaderLibraryCameraViewLink = getRoot().getResources().getString(R.string.library_camera_view_link);
                    // read @string/library_glide
                    libGlideGetRootStringHeaderLibraryGlide = getRoot().getResources().getString(R.string.library_glide);
                    // read @string/library_glide_link
                    libGlideGetRootStringHeaderLibraryGlideLink = getRoot().getResources().getString(R.string.library_glide_link);
                    // read @string/library_gson
                    libGsonGetRootStringHeaderLibraryGson = getRoot().getResources().getString(R.string.library_gson);
                    // read @string/library_gson_link
                    libGsonGetRootStringHeaderLibraryGsonLink = getRoot().getResources().getString(R.string.library_gson_link);
                    // read @string/library_joda
                    libJodaGetRootStringHeaderLibraryJoda = getRoot().getResources().getString(R.string.library_joda);
                    // read @string/library_joda_link
                    libJodaGetRootStringHeaderLibraryJodaLink = getRoot().getResources().getString(R.string.library_joda_link);
                    // read @string/library_lottie
                    libLottieGetRootStringHeaderLibraryLottie = getRoot().getResources().getString(R.string.library_lottie);
                    // read @string/library_lottie_link
                    libLottieGetRootStringHeaderLibraryLottieLink = getRoot().getResources().getString(R.string.library_lottie_link);
                    // read @string/library_ok_http
                    libOkhttpGetRootStringHeaderLibraryOkHttp = getRoot().getResources().getString(R.string.library_ok_http);
                    // read @string/library_ok_http_link
                    libOkhttpGetRootStringHeaderLibraryOkHttpLink = getRoot().getResources().getString(R.string.library_ok_http_link);
                    // read @string/about_description
                    mboundView11GetRootStringAboutDescription = getRoot().getResources().getString(R.string.about_description);
                    // read @string/about_technical
                    mboundView12GetRootStringAboutTechnical = getRoot().getResources().getString(R.string.about_technical);
                    // read @string/about_open_source_licenses
                    mboundView13GetRootStringAboutOpenSourceLicenses = getRoot().getResources().getString(R.string.about_open_source_licenses);


                // Each library row gets its name as title and its link string as subtitle, while
                // section headers get only a title.
                libCamera.setTitle(libCameraGetRootStringHeaderLibraryCameraView);
                libCamera.setSubtitle(libCameraGetRootStringHeaderLibraryCameraViewLink);
                libGlide.setTitle(libGlideGetRootStringHeaderLibraryGlide);
                libGlide.setSubtitle(libGlideGetRootStringHeaderLibraryGlideLink);
                libGson.setTitle(libGsonGetRootStringHeaderLibraryGson);
                libGson.setSubtitle(libGsonGetRootStringHeaderLibraryGsonLink);
                libJoda.setTitle(libJodaGetRootStringHeaderLibraryJoda);
                libJoda.setSubtitle(libJodaGetRootStringHeaderLibraryJodaLink);
                libLottie.setTitle(libLottieGetRootStringHeaderLibraryLottie);
                libLottie.setSubtitle(libLottieGetRootStringHeaderLibraryLottieLink);
                libOkhttp.setTitle(libOkhttpGetRootStringHeaderLibraryOkHttp);
                libOkhttp.setSubtitle(libOkhttpGetRootStringHeaderLibraryOkHttpLink);
            mboundView11.setTitle(mboundView11GetRootStringAboutDescription);
            mboundView12.setTitle(mboundView12GetRootStringAboutTechnical);
            mboundView13.setTitle(mboundView13GetRootStringAboutOpenSourceLicenses);
        }
        // Runs on every pass whatever the bits, giving each child its turn to apply pending
        // changes, including the titles set just above.
        executeBindingsOn(actionBar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(libOkhttp);
        executeBindingsOn(libGson);
        executeBindingsOn(libJoda);
        executeBindingsOn(libCamera);
        executeBindingsOn(libLottie);
        executeBindingsOn(libGlide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): libOkhttp
        flag 2 (0x4L): libGlide
        flag 3 (0x8L): libGson
        flag 4 (0x10L): libJoda
        flag 5 (0x20L): libLottie
        flag 6 (0x40L): libCamera
        flag 7 (0x80L): null
    flag mapping end*/
}
