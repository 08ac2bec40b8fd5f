/*
 * Binds a person's profile record, an avatar model and a LiveData loading flag to a profile
 * screen. The screen is made of a root layout, an avatar image, a progress bar and 52 included
 * layouts (two row kinds and one info message) held by the LinearLayout at binding index 3.
 * Setters store a variable, set a bit in the mask mDirtyFlags and request a rebind.
 * executeBindings then takes and clears that mask under the object's lock, updates only the views
 * whose mask test matches, and flushes every child binding. The static row titles are written only
 * when bit 0x10000 is present, which is why the constructor ends with invalidateAll.
 */
package com.velralin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.CalendarUtils;
import com.velralin.view.BindingAdapters;
import com.velralin.view.models.AvatarViewModel;

/**
 * Holds the private references that are not passed to the parent constructor: the root, the avatar
 * image, the inner container and the included row bindings. It also holds the two mask words that
 * executeBindings consumes. Every included binding, whether held here or in the parent, is
 * forwarded invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn, always in
 * one fixed order.
 */
public class FragmentProfileInfoBindingImpl extends FragmentProfileInfoBinding  {

    /**
     * Static description of the included layouts, shared by all instances and passed to
     * mapBindings. Its size of 61 equals the length of the bindings array, so slot indexes run
     * from 0 to 60 everywhere in this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 56 to 60 of the bindings
     * array, so the constructor can hand those views to the parent by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count must stay equal to the 61 passed to mapBindings in the public constructor, or
        // slot lookups would run past the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Declares the includes nested in the view at slot 3. The three arrays are parallel: the
        // nth layout name, the nth slot index (4 to 55) and the nth layout resource describe the
        // same include. Adding or removing a row means editing all three arrays, the array size
        // and the constructor casts together.
        sIncludes.setIncludes(3, 
            new String[] {"view_personal_info_section", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_personal_info_section", "view_title_subtitle_attribute", "view_info_message"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55},
            new int[] {R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_personal_info_section, R.layout.view_title_subtitle_attribute, R.layout.view_info_message});
        // Only the five ids below are looked up this way; every other bound view is found through
        // its include slot or its position.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id back_button lands in bindings[56], which the private
        // constructor casts to ImageButton and passes to the parent.
        sViewsWithIds.put(R.id.back_button, 56);
        sViewsWithIds.put(R.id.title, 57);
        sViewsWithIds.put(R.id.edit_button, 58);
        sViewsWithIds.put(R.id.avatar_container, 59);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 60);
    }
    /**
     * Bit 0x1 is the loading LiveData and 0x2 to 0x1000 the observed included bindings, one bit
     * per local field id 1 to 12. Bit 0x4000 is the model, 0x8000 the avatar and 0x10000 a full
     * refresh. Starting at -1L marks every bit until the constructor's invalidateAll replaces the
     * value with 0x10000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask word. It is zeroed together with mDirtyFlags in invalidateAll and
     * executeBindings, and hasPendingBindings treats any non-zero value in it as pending work.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar image at slot 1. executeBindings loads it from the avatar's image and initials
     * whenever the 0x18000 test passes.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Container at slot 3. All 52 includes described by sIncludes are placed inside it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The mboundView3N fields are rows inside the container at slot 3. The digits after the 3 do
     * not follow screen order: mboundView320 is child 1's date of birth while mboundView321 is
     * child 1's name. Match a row to its data by the title it receives in executeBindings, not by
     * its suffix.
     */
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView31;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView310;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView311;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView312;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView313;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView314;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView315;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView316;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView317;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView318;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView319;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView32;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView320;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView321;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView322;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView323;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView324;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView325;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView326;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView327;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView328;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView329;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView33;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView330;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView331;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView332;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView333;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView334;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView335;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView336;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView337;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView338;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView339;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView34;
    /**
     * The only info-message include, at slot 55 and last in sIncludes. It receives its text
     * through setValue rather than setTitle and setSubtitle.
     */
    @NonNull
    private final com.velralin.databinding.ViewInfoMessageBinding mboundView340;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView35;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView36;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView37;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView38;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView39;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills an array of 61 slots,
     * laid out as sIncludes and sViewsWithIds describe, which the private constructor then unpacks
     * by index.
     */
    public FragmentProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every cast below must match the view or binding type that
     * sits at that slot, or construction fails with a ClassCastException.
     */
    private FragmentProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the parent is the number of local observable slots, matching cases 0 to
        // 12 in onFieldChange. The remaining arguments give the parent its typed views and section
        // bindings by slot, for example bindings[2] becomes the progress bar and bindings[60] the
        // swipe refresh layout.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.ImageButton) bindings[58]
            , (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[28]
            , (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[25]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[8]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[19]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[30]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[13]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[51]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[23]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[43]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[4]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[49]
            , (com.velralin.databinding.ViewPersonalInfoSectionBinding) bindings[53]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[60]
            , (android.widget.TextView) bindings[57]
            );
        // Registers each parent-held included binding as a child of this one, so rebind requests
        // raised by the child are routed through this binding.
        setContainedBinding(this.emergencyContact2Phone);
        setContainedBinding(this.emergencyContactPhone);
        setContainedBinding(this.groupAddress);
        setContainedBinding(this.groupBankinformation);
        setContainedBinding(this.groupChildren);
        setContainedBinding(this.groupContact);
        setContainedBinding(this.groupExpense);
        setContainedBinding(this.groupNextOfKin);
        setContainedBinding(this.groupOrganisation);
        setContainedBinding(this.groupPersoninformation);
        setContainedBinding(this.groupPosition);
        setContainedBinding(this.groupUser);
        // Private views follow. setTag(null) clears the layout tag that mapBindings used to find
        // each view, leaving the view's own tag free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each row binding is taken from its include slot (slot 5 for the first-name row) and
        // registered as a child, just like the section bindings above.
        this.mboundView31 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView310 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[16];
        setContainedBinding(this.mboundView310);
        this.mboundView311 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[17];
        setContainedBinding(this.mboundView311);
        this.mboundView312 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[18];
        setContainedBinding(this.mboundView312);
        this.mboundView313 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[20];
        setContainedBinding(this.mboundView313);
        this.mboundView314 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[21];
        setContainedBinding(this.mboundView314);
        this.mboundView315 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[22];
        setContainedBinding(this.mboundView315);
        this.mboundView316 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[24];
        setContainedBinding(this.mboundView316);
        this.mboundView317 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[26];
        setContainedBinding(this.mboundView317);
        this.mboundView318 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[27];
        setContainedBinding(this.mboundView318);
        this.mboundView319 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[29];
        setContainedBinding(this.mboundView319);
        this.mboundView32 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView320 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[32];
        setContainedBinding(this.mboundView320);
        this.mboundView321 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[31];
        setContainedBinding(this.mboundView321);
        this.mboundView322 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[33];
        setContainedBinding(this.mboundView322);
        this.mboundView323 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[34];
        setContainedBinding(this.mboundView323);
        this.mboundView324 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[35];
        setContainedBinding(this.mboundView324);
        this.mboundView325 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[36];
        setContainedBinding(this.mboundView325);
        this.mboundView326 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[37];
        setContainedBinding(this.mboundView326);
        this.mboundView327 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[38];
        setContainedBinding(this.mboundView327);
        this.mboundView328 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[39];
        setContainedBinding(this.mboundView328);
        this.mboundView329 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[40];
        setContainedBinding(this.mboundView329);
        this.mboundView33 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        this.mboundView330 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[41];
        setContainedBinding(this.mboundView330);
        this.mboundView331 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[42];
        setContainedBinding(this.mboundView331);
        this.mboundView332 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[44];
        setContainedBinding(this.mboundView332);
        this.mboundView333 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[45];
        setContainedBinding(this.mboundView333);
        this.mboundView334 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[46];
        setContainedBinding(this.mboundView334);
        this.mboundView335 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[47];
        setContainedBinding(this.mboundView335);
        this.mboundView336 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[48];
        setContainedBinding(this.mboundView336);
        this.mboundView337 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[50];
        setContainedBinding(this.mboundView337);
        this.mboundView338 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[52];
        setContainedBinding(this.mboundView338);
        this.mboundView339 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[54];
        setContainedBinding(this.mboundView339);
        this.mboundView34 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[9];
        setContainedBinding(this.mboundView34);
        this.mboundView340 = (com.velralin.databinding.ViewInfoMessageBinding) bindings[55];
        setContainedBinding(this.mboundView340);
        this.mboundView35 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[10];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[11];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[12];
        setContainedBinding(this.mboundView37);
        this.mboundView38 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[14];
        setContainedBinding(this.mboundView38);
        this.mboundView39 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[15];
        setContainedBinding(this.mboundView39);
        // The progress bar belongs to the parent but is a bound view too, so its layout tag is
        // cleared here as well.
        this.progress.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, because it touches every child field assigned above. It sets the
        // full-refresh bit, so the first executeBindings writes every title, subtitle, visibility,
        // the avatar and the progress state.
        invalidateAll();
    }

    /**
     * Full refresh that marks this binding and every child dirty, then schedules one pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards only the two mask words. Setters and executeBindings take the same lock,
        // so a refresh cannot interleave with a half-read mask.
        synchronized(this) {
                // Replaces rather than ORs the mask. Any pending 0x1, 0x4000 or 0x8000 bit is
                // dropped, which is harmless because every test in executeBindings (0x10001,
                // 0x14000, 0x18000, 0x10000) includes 0x10000, so each block runs anyway.
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Each child is invalidated too, so rows recompute their own content when
        // executeBindingsOn reaches them. This order is repeated in hasPendingBindings,
        // setLifecycleOwner and executeBindings; a new child must be added to all four.
        groupPersoninformation.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        groupAddress.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        groupContact.invalidateAll();
        mboundView38.invalidateAll();
        mboundView39.invalidateAll();
        mboundView310.invalidateAll();
        mboundView311.invalidateAll();
        mboundView312.invalidateAll();
        groupBankinformation.invalidateAll();
        mboundView313.invalidateAll();
        mboundView314.invalidateAll();
        mboundView315.invalidateAll();
        groupNextOfKin.invalidateAll();
        mboundView316.invalidateAll();
        emergencyContactPhone.invalidateAll();
        mboundView317.invalidateAll();
        mboundView318.invalidateAll();
        emergencyContact2Phone.invalidateAll();
        mboundView319.invalidateAll();
        groupChildren.invalidateAll();
        mboundView321.invalidateAll();
        mboundView320.invalidateAll();
        mboundView322.invalidateAll();
        mboundView323.invalidateAll();
        mboundView324.invalidateAll();
        mboundView325.invalidateAll();
        mboundView326.invalidateAll();
        mboundView327.invalidateAll();
        mboundView328.invalidateAll();
        mboundView329.invalidateAll();
        mboundView330.invalidateAll();
        mboundView331.invalidateAll();
        groupOrganisation.invalidateAll();
        mboundView332.invalidateAll();
        mboundView333.invalidateAll();
        mboundView334.invalidateAll();
        mboundView335.invalidateAll();
        mboundView336.invalidateAll();
        groupPosition.invalidateAll();
        mboundView337.invalidateAll();
        groupExpense.invalidateAll();
        mboundView338.invalidateAll();
        groupUser.invalidateAll();
        mboundView339.invalidateAll();
        mboundView340.invalidateAll();
        // Schedules executeBindings for this binding once all children have been marked.
        requestRebind();
    }

    /**
     * Reports whether a pass is needed. It returns true as soon as either own mask word is
     * non-zero, otherwise true at the first child with pending work, and false only when this
     * binding and all 52 children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock. Child checks run outside it, since each child
        // guards its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Children are asked in the same order as in invalidateAll. The first true answer ends the
        // scan, so later children are not queried.
        if (groupPersoninformation.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (groupAddress.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (groupContact.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        if (mboundView39.hasPendingBindings()) {
            return true;
        }
        if (mboundView310.hasPendingBindings()) {
            return true;
        }
        if (mboundView311.hasPendingBindings()) {
            return true;
        }
        if (mboundView312.hasPendingBindings()) {
            return true;
        }
        if (groupBankinformation.hasPendingBindings()) {
            return true;
        }
        if (mboundView313.hasPendingBindings()) {
            return true;
        }
        if (mboundView314.hasPendingBindings()) {
            return true;
        }
        if (mboundView315.hasPendingBindings()) {
            return true;
        }
        if (groupNextOfKin.hasPendingBindings()) {
            return true;
        }
        if (mboundView316.hasPendingBindings()) {
            return true;
        }
        if (emergencyContactPhone.hasPendingBindings()) {
            return true;
        }
        if (mboundView317.hasPendingBindings()) {
            return true;
        }
        if (mboundView318.hasPendingBindings()) {
            return true;
        }
        if (emergencyContact2Phone.hasPendingBindings()) {
            return true;
        }
        if (mboundView319.hasPendingBindings()) {
            return true;
        }
        if (groupChildren.hasPendingBindings()) {
            return true;
        }
        if (mboundView321.hasPendingBindings()) {
            return true;
        }
        if (mboundView320.hasPendingBindings()) {
            return true;
        }
        if (mboundView322.hasPendingBindings()) {
            return true;
        }
        if (mboundView323.hasPendingBindings()) {
            return true;
        }
        if (mboundView324.hasPendingBindings()) {
            return true;
        }
        if (mboundView325.hasPendingBindings()) {
            return true;
        }
        if (mboundView326.hasPendingBindings()) {
            return true;
        }
        if (mboundView327.hasPendingBindings()) {
            return true;
        }
        if (mboundView328.hasPendingBindings()) {
            return true;
        }
        if (mboundView329.hasPendingBindings()) {
            return true;
        }
        if (mboundView330.hasPendingBindings()) {
            return true;
        }
        if (mboundView331.hasPendingBindings()) {
            return true;
        }
        if (groupOrganisation.hasPendingBindings()) {
            return true;
        }
        if (mboundView332.hasPendingBindings()) {
            return true;
        }
        if (mboundView333.hasPendingBindings()) {
            return true;
        }
        if (mboundView334.hasPendingBindings()) {
            return true;
        }
        if (mboundView335.hasPendingBindings()) {
            return true;
        }
        if (mboundView336.hasPendingBindings()) {
            return true;
        }
        if (groupPosition.hasPendingBindings()) {
            return true;
        }
        if (mboundView337.hasPendingBindings()) {
            return true;
        }
        if (groupExpense.hasPendingBindings()) {
            return true;
        }
        if (mboundView338.hasPendingBindings()) {
            return true;
        }
        if (groupUser.hasPendingBindings()) {
            return true;
        }
        if (mboundView339.hasPendingBindings()) {
            return true;
        }
        if (mboundView340.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither mask word is set and no child has pending work.
        return false;
    }

    /**
     * Dispatches a value by its numeric variable id to the typed setter. An id not listed here
     * returns false so the caller knows this layout has no such variable. A non-null value of the
     * wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the final else, so any of the four known ids reports
        // success even when the value is null.
        boolean variableSet = true;
        if (95 == variableId) {
            setIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (121 == variableId) {
            setModel((com.velralin.modules.people.UserPersonLoader.Person) variable);
        }
        else if (12 == variableId) {
            setAvatar((com.velralin.view.models.AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Switches observation to the given LiveData and marks the loading bit. The value itself is
     * read in executeBindings, not here, so a LiveData whose value changes later is still picked
     * up.
     */
    @Override
    public void setIsLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading) {
        // Slot 0 is the local field id that onFieldChange routes to onChangeIsLoading.
        // Re-registering drops the observer on any previous LiveData in that slot. Passing null
        // just clears the slot, and executeBindings then unboxes null to false.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsLoading);
        this.mIsLoading = IsLoading;
        // Bit 0x1 passes only the 0x10001 tests, so the next pass updates the progress bar and
        // skips the model, avatar and title blocks. Example: 0x1 & 0x14000 = 0 and 0x1 & 0x10001 =
        // 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable id 95 changed; setVariable maps the same id to
        // this setter.
        notifyPropertyChanged(95);
        // Requests the pass that consumes the bit set above; the bit stays set until
        // executeBindings clears it.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    /**
     * Stores the Person and marks bit 0x4000, which selects both 0x14000 blocks. Example: 0x4000 &
     * 0x14000 = 0x4000 recomputes and rewrites every row and section, while 0x4000 & 0x18000 = 0
     * leaves the avatar alone.
     */
    @Override
    public void setModel(@Nullable com.velralin.modules.people.UserPersonLoader.Person Model) {
        this.mModel = Model;
        // The Person is a plain object with no registration. Changing a field of the same object
        // is not seen until setModel or invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(121);
        // Property id 121 is the one setVariable maps to setModel.
        super.requestRebind();
    }
    /**
     * Stores the avatar and marks bit 0x8000, which passes only the 0x18000 tests, so just the
     * avatar image is reloaded. Its fields are read once per pass, as with the model.
     */
    @Override
    public void setAvatar(@Nullable com.velralin.view.models.AvatarViewModel Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner to the parent first, which lets the loading LiveData in slot 0 follow that
     * lifecycle. It then passes the owner to each child, so LiveData inside the included layouts
     * follows the same lifecycle. A child left out of this list keeps its own owner unset.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Must run before the children: the parent call applies the owner to this binding's own
        // registrations, such as the loading LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        groupPersoninformation.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        groupAddress.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
        groupContact.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
        mboundView39.setLifecycleOwner(lifecycleOwner);
        mboundView310.setLifecycleOwner(lifecycleOwner);
        mboundView311.setLifecycleOwner(lifecycleOwner);
        mboundView312.setLifecycleOwner(lifecycleOwner);
        groupBankinformation.setLifecycleOwner(lifecycleOwner);
        mboundView313.setLifecycleOwner(lifecycleOwner);
        mboundView314.setLifecycleOwner(lifecycleOwner);
        mboundView315.setLifecycleOwner(lifecycleOwner);
        groupNextOfKin.setLifecycleOwner(lifecycleOwner);
        mboundView316.setLifecycleOwner(lifecycleOwner);
        emergencyContactPhone.setLifecycleOwner(lifecycleOwner);
        mboundView317.setLifecycleOwner(lifecycleOwner);
        mboundView318.setLifecycleOwner(lifecycleOwner);
        emergencyContact2Phone.setLifecycleOwner(lifecycleOwner);
        mboundView319.setLifecycleOwner(lifecycleOwner);
        groupChildren.setLifecycleOwner(lifecycleOwner);
        mboundView321.setLifecycleOwner(lifecycleOwner);
        mboundView320.setLifecycleOwner(lifecycleOwner);
        mboundView322.setLifecycleOwner(lifecycleOwner);
        mboundView323.setLifecycleOwner(lifecycleOwner);
        mboundView324.setLifecycleOwner(lifecycleOwner);
        mboundView325.setLifecycleOwner(lifecycleOwner);
        mboundView326.setLifecycleOwner(lifecycleOwner);
        mboundView327.setLifecycleOwner(lifecycleOwner);
        mboundView328.setLifecycleOwner(lifecycleOwner);
        mboundView329.setLifecycleOwner(lifecycleOwner);
        mboundView330.setLifecycleOwner(lifecycleOwner);
        mboundView331.setLifecycleOwner(lifecycleOwner);
        groupOrganisation.setLifecycleOwner(lifecycleOwner);
        mboundView332.setLifecycleOwner(lifecycleOwner);
        mboundView333.setLifecycleOwner(lifecycleOwner);
        mboundView334.setLifecycleOwner(lifecycleOwner);
        mboundView335.setLifecycleOwner(lifecycleOwner);
        mboundView336.setLifecycleOwner(lifecycleOwner);
        groupPosition.setLifecycleOwner(lifecycleOwner);
        mboundView337.setLifecycleOwner(lifecycleOwner);
        groupExpense.setLifecycleOwner(lifecycleOwner);
        mboundView338.setLifecycleOwner(lifecycleOwner);
        groupUser.setLifecycleOwner(lifecycleOwner);
        mboundView339.setLifecycleOwner(lifecycleOwner);
        mboundView340.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId picks the slot: 0 is the loading
     * LiveData and 1 to 12 are the included bindings named in the switch. The return value says
     * whether a mask bit was set, which tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot. Reordering slots means changing
        // both the casts and the bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGroupExpense((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 2 :
                return onChangeGroupContact((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 3 :
                return onChangeGroupPersoninformation((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 4 :
                return onChangeGroupAddress((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 5 :
                return onChangeGroupBankinformation((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 6 :
                return onChangeEmergencyContactPhone((com.velralin.databinding.ViewTitleSubtitleAttributeBinding) object, fieldId);
            case 7 :
                return onChangeGroupNextOfKin((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 8 :
                return onChangeGroupChildren((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 9 :
                return onChangeGroupOrganisation((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 10 :
                return onChangeGroupUser((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 11 :
                return onChangeGroupPosition((com.velralin.databinding.ViewPersonalInfoSectionBinding) object, fieldId);
            case 12 :
                return onChangeEmergencyContact2Phone((com.velralin.databinding.ViewTitleSubtitleAttributeBinding) object, fieldId);
        }
        // A slot outside 0 to 12 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id, which is what a LiveData value change reports; any
     * other id is ignored. Example: a new value in isLoading arrives as slot 0 with field 0, sets
     * 0x1, and the next pass runs the progress block because 0x1 & 0x10001 is non-zero.
     */
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a whole-object change of the expense section. No mask tested in
     * executeBindings contains 0x2, so the following pass only re-runs executeBindingsOn on the
     * children.
     */
    private boolean onChangeGroupExpense(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupExpense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the contact section, using bit 0x4 and slot 2.
     */
    private boolean onChangeGroupContact(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the person-information section, using bit 0x8 and slot 3.
     */
    private boolean onChangeGroupPersoninformation(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupPersoninformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the address section, using bit 0x10 and slot 4.
     */
    private boolean onChangeGroupAddress(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the bank-information section, using bit 0x20 and slot 5.
     */
    private boolean onChangeGroupBankinformation(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupBankinformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the first emergency-contact phone row, using bit 0x40 and slot 6.
     */
    private boolean onChangeEmergencyContactPhone(com.velralin.databinding.ViewTitleSubtitleAttributeBinding EmergencyContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the next-of-kin section, using bit 0x80 and slot 7.
     */
    private boolean onChangeGroupNextOfKin(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupNextOfKin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the children section, using bit 0x100 and slot 8.
     */
    private boolean onChangeGroupChildren(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupChildren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the organisation section, using bit 0x200 and slot 9.
     */
    private boolean onChangeGroupOrganisation(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupOrganisation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the user section, using bit 0x400 and slot 10.
     */
    private boolean onChangeGroupUser(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the position section, using bit 0x800 and slot 11.
     */
    private boolean onChangeGroupPosition(com.velralin.databinding.ViewPersonalInfoSectionBinding GroupPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the second emergency-contact phone row, using bit 0x1000 and slot 12. This
     * is the highest bit an observer sets; 0x4000 and above come from setters and invalidateAll.
     */
    private boolean onChangeEmergencyContact2Phone(com.velralin.databinding.ViewTitleSubtitleAttributeBinding EmergencyContact2Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Main pass. It takes and clears the mask under the lock, copies the variables to locals, runs
     * only the blocks whose test hits, and finally flushes every child.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs during this
        // pass sets its bit again and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is cleared with the first, so hasPendingBindings sees this binding
            // as clean once the snapshot is taken.
            mDirtyFlags_1 = 0;
        }
        // Locals fix one value per variable for the whole pass, even if a setter replaces the
        // field meanwhile.
        LiveData<Boolean> isLoading = mIsLoading;
        UserPersonLoader.Person model = mModel;
        AvatarViewModel avatar = mAvatar;
        // These defaults are read only inside blocks guarded by the same mask that computes them,
        // so a default never reaches a view. For example, isLoadingValue is computed and used only
        // under 0x10001.
        boolean isLoadingValue = false;
        String image = null;
        String initials = null;

        // Display texts written as row subtitles; each is filled only in the 0x14000 block.
        String firstNameText = null;
        String lastNameText = null;
        String birthDateText = null;
        String homeAddressText = null;
        String postalCodeText = null;
        String cityText = null;
        String countryText = null;
        String workPhoneText = null;
        String mobilePhoneText = null;
        String emailWorkText = null;
        String emailHomeText = null;
        String mobilePrivateText = null;
        String bankAccountPayrollText = null;
        String bankAccountTravelText = null;
        String taxExtraDeductionText = null;
        String emergencyContactNameText = null;
        String emergencyContactPhoneText = null;
        String emergencyContactRelationText = null;
        String emergencyContact2NameText = null;
        String emergencyContact2PhoneText = null;
        String emergencyContact2RelationText = null;
        String child1NameText = null;
        String child1DateOfBirthText = null;
        String child2NameText = null;
        String child2DateOfBirthText = null;
        String child3NameText = null;
        String child3DateOfBirthText = null;
        String child4NameText = null;
        String child4DateOfBirthText = null;
        String child5NameText = null;
        String child5DateOfBirthText = null;
        String child6NameText = null;
        String child6DateOfBirthText = null;
        String companyText = null;
        String departmentText = null;
        String costCentreText = null;
        String locationText = null;
        String employeeNoText = null;
        String titleText = null;
        String creditCardNoText = null;
        String emailText = null;

        // One has-value flag per row, later passed to that row's setGoneVisibility.
        boolean hasFirstName = false;
        boolean hasLastName = false;
        boolean hasBirthDate = false;
        boolean hasHomeAddress1 = false;
        boolean hasPostalCode = false;
        boolean hasCity = false;
        boolean hasCountry = false;
        boolean hasWorkPhone = false;
        boolean hasMobilePhone = false;
        boolean hasEmailWork = false;
        boolean hasEmailHome = false;
        boolean hasMobilePrivate = false;
        boolean hasBankAccountPayroll = false;
        boolean hasBankAccountTravel = false;
        boolean hasTaxExtraDeduction = false;
        boolean hasEmergencyContactName = false;
        boolean hasEmergencyContactPhone = false;
        boolean hasEmergencyContactRelation = false;
        boolean hasEmergencyContact2Name = false;
        boolean hasEmergencyContact2Phone = false;
        boolean hasEmergencyContact2Relation = false;
        boolean hasChild1Name = false;
        boolean hasChild1DateOfBirth = false;
        boolean hasChild2Name = false;
        boolean hasChild2DateOfBirth = false;
        boolean hasChild3Name = false;
        boolean hasChild3DateOfBirth = false;
        boolean hasChild4Name = false;
        boolean hasChild4DateOfBirth = false;
        boolean hasChild5Name = false;
        boolean hasChild5DateOfBirth = false;
        boolean hasChild6Name = false;
        boolean hasChild6DateOfBirth = false;
        boolean hasCompany = false;
        boolean hasDepartment = false;
        boolean hasCostCentre = false;
        boolean hasLocation = false;
        boolean hasEmployeeNo = false;
        boolean hasTitle = false;
        boolean hasCreditCardNo = false;
        boolean hasEmail = false;

        // Section flags built by OR-ing row flags. hasAddress is the combined flag for the two
        // address lines and is used both for the address row and inside hasAddressGroup.
        boolean hasAddress = false;
        boolean hasPersonInformation = false;
        boolean hasAddressGroup = false;
        boolean hasContact = false;
        boolean hasBankInformation = false;
        boolean hasNextOfKin = false;
        boolean hasChildren = false;
        boolean hasOrganisation = false;

        // Runs on a full refresh or a loading change.
        if ((dirtyFlags & 0x10001L) != 0) {
            // safeUnbox maps a null LiveData or a null value to false. For example, a LiveData
            // with no value yet sends false to the progress bar.
            isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
        }
        // Runs on a model change or a full refresh, and computes every row text and flag in one
        // go.
        if ((dirtyFlags & 0x14000L) != 0) {
            // These locals start null, so a null model leaves every field null and every row is
            // fed empty input.
            String firstName = null;
            String lastName = null;
            String birthDate = null;
            String homeAddress1 = null;
            String homeAddress2 = null;
            String postalCode = null;
            String city = null;
            String country = null;
            String workPhone = null;
            String mobilePhone = null;
            String emailWork = null;
            String emailHome = null;
            String mobilePrivate = null;
            String bankAccountPayroll = null;
            String bankAccountTravel = null;
            String taxExtraDeduction = null;
            String emergencyContactName = null;
            String emergencyContactPhone = null;
            String emergencyContactRelation = null;
            String emergencyContact2Name = null;
            String emergencyContact2Phone = null;
            String emergencyContact2Relation = null;
            String child1Name = null;
            String child1DateOfBirth = null;
            String child2Name = null;
            String child2DateOfBirth = null;
            String child3Name = null;
            String child3DateOfBirth = null;
            String child4Name = null;
            String child4DateOfBirth = null;
            String child5Name = null;
            String child5DateOfBirth = null;
            String child6Name = null;
            String child6DateOfBirth = null;
            String company = null;
            String department = null;
            String costCentre = null;
            String location = null;
            String employeeNo = null;
            String title = null;
            String creditCardNo = null;
            String email = null;

            // Plain field reads with no observer. The order of the reads has no effect, since each
            // value goes to its own local.
            if (model != null) {
                child5DateOfBirth = model.child5DateOfBirth;
                firstName = model.firstName;
                homeAddress1 = model.homeAddress1;
                lastName = model.lastName;
                child4Name = model.child4Name;
                emergencyContactName = model.emergencyContactName;
                child3Name = model.child3Name;
                emergencyContactRelation = model.emergencyContactRelation;
                email = model.email;
                location = model.location;
                workPhone = model.workPhone;
                mobilePrivate = model.mobilePrivate;
                bankAccountTravel = model.bankAccountTravel;
                department = model.department;
                creditCardNo = model.creditCardNo;
                emergencyContactPhone = model.emergencyContactPhone;
                child4DateOfBirth = model.child4DateOfBirth;
                child1Name = model.child1Name;
                emailHome = model.emailHome;
                company = model.company;
                city = model.city;
                employeeNo = model.employeeNo;
                postalCode = model.postalCode;
                birthDate = model.birthDate;
                mobilePhone = model.mobilePhone;
                child2Name = model.child2Name;
                country = model.country;
                emergencyContact2Relation = model.emergencyContact2Relation;
                title = model.title;
                child3DateOfBirth = model.child3DateOfBirth;
                emailWork = model.emailWork;
                child1DateOfBirth = model.child1DateOfBirth;
                taxExtraDeduction = model.taxExtraDeduction;
                costCentre = model.costCentre;
                bankAccountPayroll = model.bankAccountPayroll;
                emergencyContact2Name = model.emergencyContact2Name;
                child6DateOfBirth = model.child6DateOfBirth;
                homeAddress2 = model.homeAddress2;
                child6Name = model.child6Name;
                child5Name = model.child5Name;
                emergencyContact2Phone = model.emergencyContact2Phone;
                child2DateOfBirth = model.child2DateOfBirth;
            }

            // Each attribute yields a has-value flag from AppTextUtils.isEmpty. Example: an empty
            // child5DateOfBirth gives hasChild5DateOfBirth false, which the child 5 date-of-birth
            // row then receives.
            hasChild5DateOfBirth = !AppTextUtils.isEmpty(child5DateOfBirth);
            // Dates go through CalendarUtils.formatDate instead of firstNotEmptyString, so this
            // code gives them no "-" alternative.
            child5DateOfBirthText = CalendarUtils.formatDate(child5DateOfBirth);
            // Plain text fields pass "-" as the alternative argument to firstNotEmptyString, while
            // the row's flag is still computed from the raw field.
            firstNameText = AppTextUtils.firstNotEmptyString(firstName, "-");
            hasFirstName = !AppTextUtils.isEmpty(firstName);
            hasHomeAddress1 = !AppTextUtils.isEmpty(homeAddress1);
            lastNameText = AppTextUtils.firstNotEmptyString(lastName, "-");
            hasLastName = !AppTextUtils.isEmpty(lastName);
            child4NameText = AppTextUtils.firstNotEmptyString(child4Name, "-");
            hasChild4Name = !AppTextUtils.isEmpty(child4Name);
            hasEmergencyContactName = !AppTextUtils.isEmpty(emergencyContactName);
            emergencyContactNameText = AppTextUtils.firstNotEmptyString(emergencyContactName, "-");
            child3NameText = AppTextUtils.firstNotEmptyString(child3Name, "-");
            hasChild3Name = !AppTextUtils.isEmpty(child3Name);
            hasEmergencyContactRelation = !AppTextUtils.isEmpty(emergencyContactRelation);
            emergencyContactRelationText = AppTextUtils.firstNotEmptyString(emergencyContactRelation, "-");
            hasEmail = !AppTextUtils.isEmpty(email);
            emailText = AppTextUtils.firstNotEmptyString(email, "-");
            locationText = AppTextUtils.firstNotEmptyString(location, "-");
            hasLocation = !AppTextUtils.isEmpty(location);
            workPhoneText = AppTextUtils.firstNotEmptyString(workPhone, "-");
            hasWorkPhone = !AppTextUtils.isEmpty(workPhone);
            hasMobilePrivate = !AppTextUtils.isEmpty(mobilePrivate);
            mobilePrivateText = AppTextUtils.firstNotEmptyString(mobilePrivate, "-");
            bankAccountTravelText = AppTextUtils.firstNotEmptyString(bankAccountTravel, "-");
            hasBankAccountTravel = !AppTextUtils.isEmpty(bankAccountTravel);
            hasDepartment = !AppTextUtils.isEmpty(department);
            departmentText = AppTextUtils.firstNotEmptyString(department, "-");
            hasCreditCardNo = !AppTextUtils.isEmpty(creditCardNo);
            creditCardNoText = AppTextUtils.firstNotEmptyString(creditCardNo, "-");
            hasEmergencyContactPhone = !AppTextUtils.isEmpty(emergencyContactPhone);
            emergencyContactPhoneText = AppTextUtils.firstNotEmptyString(emergencyContactPhone, "-");
            child4DateOfBirthText = CalendarUtils.formatDate(child4DateOfBirth);
            hasChild4DateOfBirth = !AppTextUtils.isEmpty(child4DateOfBirth);
            child1NameText = AppTextUtils.firstNotEmptyString(child1Name, "-");
            hasChild1Name = !AppTextUtils.isEmpty(child1Name);
            hasEmailHome = !AppTextUtils.isEmpty(emailHome);
            emailHomeText = AppTextUtils.firstNotEmptyString(emailHome, "-");
            companyText = AppTextUtils.firstNotEmptyString(company, "-");
            hasCompany = !AppTextUtils.isEmpty(company);
            cityText = AppTextUtils.firstNotEmptyString(city, "-");
            hasCity = !AppTextUtils.isEmpty(city);
            hasEmployeeNo = !AppTextUtils.isEmpty(employeeNo);
            employeeNoText = AppTextUtils.firstNotEmptyString(employeeNo, "-");
            hasPostalCode = !AppTextUtils.isEmpty(postalCode);
            postalCodeText = AppTextUtils.firstNotEmptyString(postalCode, "-");
            hasBirthDate = !AppTextUtils.isEmpty(birthDate);
            birthDateText = CalendarUtils.formatDate(birthDate);
            mobilePhoneText = AppTextUtils.firstNotEmptyString(mobilePhone, "-");
            hasMobilePhone = !AppTextUtils.isEmpty(mobilePhone);
            hasChild2Name = !AppTextUtils.isEmpty(child2Name);
            child2NameText = AppTextUtils.firstNotEmptyString(child2Name, "-");
            countryText = AppTextUtils.firstNotEmptyString(country, "-");
            hasCountry = !AppTextUtils.isEmpty(country);
            hasEmergencyContact2Relation = !AppTextUtils.isEmpty(emergencyContact2Relation);
            emergencyContact2RelationText = AppTextUtils.firstNotEmptyString(emergencyContact2Relation, "-");
            titleText = AppTextUtils.firstNotEmptyString(title, "-");
            hasTitle = !AppTextUtils.isEmpty(title);
            child3DateOfBirthText = CalendarUtils.formatDate(child3DateOfBirth);
            hasChild3DateOfBirth = !AppTextUtils.isEmpty(child3DateOfBirth);
            hasEmailWork = !AppTextUtils.isEmpty(emailWork);
            emailWorkText = AppTextUtils.firstNotEmptyString(emailWork, "-");
            child1DateOfBirthText = CalendarUtils.formatDate(child1DateOfBirth);
            hasChild1DateOfBirth = !AppTextUtils.isEmpty(child1DateOfBirth);
            hasTaxExtraDeduction = !AppTextUtils.isEmpty(taxExtraDeduction);
            taxExtraDeductionText = AppTextUtils.firstNotEmptyString(taxExtraDeduction, "-");
            hasCostCentre = !AppTextUtils.isEmpty(costCentre);
            costCentreText = AppTextUtils.firstNotEmptyString(costCentre, "-");
            hasBankAccountPayroll = !AppTextUtils.isEmpty(bankAccountPayroll);
            bankAccountPayrollText = AppTextUtils.firstNotEmptyString(bankAccountPayroll, "-");
            emergencyContact2NameText = AppTextUtils.firstNotEmptyString(emergencyContact2Name, "-");
            hasEmergencyContact2Name = !AppTextUtils.isEmpty(emergencyContact2Name);
            child6DateOfBirthText = CalendarUtils.formatDate(child6DateOfBirth);
            hasChild6DateOfBirth = !AppTextUtils.isEmpty(child6DateOfBirth);
            // The address row shows both lines combined through concatDoubleString, and its flag
            // counts either line.
            homeAddressText = AppTextUtils.concatDoubleString(homeAddress1, homeAddress2);
            hasChild6Name = !AppTextUtils.isEmpty(child6Name);
            child6NameText = AppTextUtils.firstNotEmptyString(child6Name, "-");
            hasChild5Name = !AppTextUtils.isEmpty(child5Name);
            child5NameText = AppTextUtils.firstNotEmptyString(child5Name, "-");
            hasEmergencyContact2Phone = !AppTextUtils.isEmpty(emergencyContact2Phone);
            emergencyContact2PhoneText = AppTextUtils.firstNotEmptyString(emergencyContact2Phone, "-");
            hasChild2DateOfBirth = !AppTextUtils.isEmpty(child2DateOfBirth);
            child2DateOfBirthText = CalendarUtils.formatDate(child2DateOfBirth);

            // a section stays visible when one of the attributes it lists has a value
            hasAddress = hasHomeAddress1 || !AppTextUtils.isEmpty(homeAddress2);
            // Example: with firstName empty, lastName "Lee" and birthDate empty, hasLastName is
            // true, so hasPersonInformation is true. The section gets true while the first-name
            // row gets false.
            hasPersonInformation = hasFirstName || hasLastName || hasBirthDate;
            // Because hasAddress already covers the second line, an empty homeAddress1 with a
            // non-empty homeAddress2 still gives hasAddressGroup true.
            hasAddressGroup = hasAddress || hasPostalCode || hasCity || hasCountry;
            // Five contact fields feed this flag: mobile, private mobile, work phone, work email
            // and home email.
            hasContact = hasMobilePhone || hasMobilePrivate || hasWorkPhone || hasEmailWork || hasEmailHome;
            hasBankInformation = hasBankAccountPayroll || hasBankAccountTravel || hasTaxExtraDeduction;
            // Both emergency contacts count, each with name, phone and relation, for six flags in
            // total. Any one of them being non-empty keeps the next-of-kin flag true.
            hasNextOfKin = hasEmergencyContactName || hasEmergencyContactPhone || hasEmergencyContactRelation
                    || hasEmergencyContact2Name || hasEmergencyContact2Phone || hasEmergencyContact2Relation;
            // Twelve flags, a name and a date of birth for each of six children. Example: only
            // child 3's date of birth filled still gives hasChildren true.
            hasChildren = hasChild1Name || hasChild1DateOfBirth || hasChild2Name || hasChild2DateOfBirth
                    || hasChild3Name || hasChild3DateOfBirth || hasChild4Name || hasChild4DateOfBirth
                    || hasChild5Name || hasChild5DateOfBirth || hasChild6Name || hasChild6DateOfBirth;
            // Company, department, cost centre, employee number and location feed this flag. The
            // model's title has its own position section and is not counted here.
            hasOrganisation = hasCompany || hasDepartment || hasCostCentre || hasEmployeeNo || hasLocation;
        }
        // Runs on an avatar change or a full refresh. A null avatar leaves image and initials
        // null, and both nulls are still passed to loadAvatar below.
        if ((dirtyFlags & 0x18000L) != 0) {
            if (avatar != null) {
                initials = avatar.initials;
                image = avatar.image;
            }
        }

        // Row and section titles are fixed resource strings, so they are written only on a full
        // refresh. Setting the model, the avatar or the loading flag never rewrites them.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Numbered labels share one format string and differ by argument: 1 or 2 for the two
            // emergency contacts, 1 to 6 for the children.
            this.emergencyContact2Phone.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_phone, Integer.valueOf(2)));
            this.emergencyContactPhone.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_phone, Integer.valueOf(1)));
            this.groupAddress.setTitle(getRoot().getResources().getString(R.string.profile_account_label_address));
            this.groupBankinformation.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_bankinformation));
            this.groupChildren.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children));
            this.groupContact.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_contact));
            this.groupExpense.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_group_expense));
            this.groupNextOfKin.setTitle(getRoot().getResources().getString(R.string.profile_account_label_emergency_contact));
            this.groupOrganisation.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_group_organisation));
            this.groupPersoninformation.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_personinformation));
            this.groupPosition.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_group_position));
            this.groupUser.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_group_user));
            // Titles and subtitles pair up per row. The first-name row here gets its subtitle and
            // flag from firstName in the next block.
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.profile_account_label_first_name));
            this.mboundView310.setTitle(getRoot().getResources().getString(R.string.profile_personal_tab_email_work));
            this.mboundView311.setTitle(getRoot().getResources().getString(R.string.profile_personal_tab_email_private));
            this.mboundView312.setTitle(getRoot().getResources().getString(R.string.profile_account_label_mobile_private));
            this.mboundView313.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_bank_account_payroll));
            this.mboundView314.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_bank_account_travel));
            this.mboundView315.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_bank_account_tax_extra_deduction));
            this.mboundView316.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_name, Integer.valueOf(1)));
            this.mboundView317.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_relation, Integer.valueOf(1)));
            this.mboundView318.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_name, Integer.valueOf(2)));
            this.mboundView319.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_next_of_kin_relation, Integer.valueOf(2)));
            this.mboundView32.setTitle(getRoot().getResources().getString(R.string.profile_account_label_last_name));
            // mboundView320 receives child 1's date-of-birth title while mboundView321 gets child
            // 1's name. The subtitle block keeps the same pairing, so any edit must swap both
            // together.
            this.mboundView320.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, Integer.valueOf(1)));
            this.mboundView321.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, Integer.valueOf(1)));
            this.mboundView322.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, Integer.valueOf(2)));
            this.mboundView323.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, Integer.valueOf(2)));
            this.mboundView324.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, Integer.valueOf(3)));
            this.mboundView325.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, Integer.valueOf(3)));
            this.mboundView326.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, Integer.valueOf(4)));
            this.mboundView327.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, Integer.valueOf(4)));
            this.mboundView328.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, Integer.valueOf(5)));
            this.mboundView329.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, Integer.valueOf(5)));
            this.mboundView33.setTitle(getRoot().getResources().getString(R.string.profile_account_label_birthdate));
            this.mboundView330.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_name, Integer.valueOf(6)));
            this.mboundView331.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_children_child_date_of_birth, Integer.valueOf(6)));
            this.mboundView332.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_organisation_company));
            this.mboundView333.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_organisation_department));
            this.mboundView334.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_organisation_cost_centre));
            this.mboundView335.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_organisation_work_place));
            this.mboundView336.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_organisation_employee_no));
            this.mboundView337.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_organisation_work_title));
            this.mboundView338.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_expense_credit_card_no));
            this.mboundView339.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_organisation_user_name));
            this.mboundView34.setTitle(getRoot().getResources().getString(R.string.profile_account_label_address));
            // The info message gets its text through setValue, once per full refresh.
            this.mboundView340.setValue(getRoot().getResources().getString(R.string.profile_info_notice));
            this.mboundView35.setTitle(getRoot().getResources().getString(R.string.profile_account_label_postcode));
            this.mboundView36.setTitle(getRoot().getResources().getString(R.string.profile_account_label_city));
            this.mboundView37.setTitle(getRoot().getResources().getString(R.string.profile_account_label_country));
            this.mboundView38.setTitle(getRoot().getResources().getString(R.string.profile_account_label_work_phone));
            this.mboundView39.setTitle(getRoot().getResources().getString(R.string.profile_account_label_mobile_phone));
        }
        // Uses the same guard as the computation block, so every text and flag written here was
        // computed earlier in this pass.
        if ((dirtyFlags & 0x14000L) != 0) {
            // Rows held by the parent follow the same pattern as the private rows: subtitle text
            // first, then the has-value flag.
            this.emergencyContact2Phone.setSubtitle(emergencyContact2PhoneText);
            this.emergencyContact2Phone.setGoneVisibility(hasEmergencyContact2Phone);
            this.emergencyContactPhone.setSubtitle(emergencyContactPhoneText);
            this.emergencyContactPhone.setGoneVisibility(hasEmergencyContactPhone);
            // Sections receive only their OR-ed flag and no subtitle; their titles come from the
            // full-refresh block.
            this.groupAddress.setGoneVisibility(hasAddressGroup);
            this.groupBankinformation.setGoneVisibility(hasBankInformation);
            this.groupChildren.setGoneVisibility(hasChildren);
            this.groupContact.setGoneVisibility(hasContact);
            // The expense, position and user sections each depend on a single field: the credit
            // card number, the model's title and the email.
            this.groupExpense.setGoneVisibility(hasCreditCardNo);
            this.groupNextOfKin.setGoneVisibility(hasNextOfKin);
            this.groupOrganisation.setGoneVisibility(hasOrganisation);
            this.groupPersoninformation.setGoneVisibility(hasPersonInformation);
            // hasTitle comes from the model's title field, not from the mTitle variable set
            // through setTitle.
            this.groupPosition.setGoneVisibility(hasTitle);
            this.groupUser.setGoneVisibility(hasEmail);
            this.mboundView31.setSubtitle(firstNameText);
            this.mboundView31.setGoneVisibility(hasFirstName);
            this.mboundView310.setSubtitle(emailWorkText);
            this.mboundView310.setGoneVisibility(hasEmailWork);
            this.mboundView311.setSubtitle(emailHomeText);
            this.mboundView311.setGoneVisibility(hasEmailHome);
            this.mboundView312.setSubtitle(mobilePrivateText);
            this.mboundView312.setGoneVisibility(hasMobilePrivate);
            this.mboundView313.setSubtitle(bankAccountPayrollText);
            this.mboundView313.setGoneVisibility(hasBankAccountPayroll);
            this.mboundView314.setSubtitle(bankAccountTravelText);
            this.mboundView314.setGoneVisibility(hasBankAccountTravel);
            this.mboundView315.setSubtitle(taxExtraDeductionText);
            this.mboundView315.setGoneVisibility(hasTaxExtraDeduction);
            this.mboundView316.setSubtitle(emergencyContactNameText);
            this.mboundView316.setGoneVisibility(hasEmergencyContactName);
            this.mboundView317.setSubtitle(emergencyContactRelationText);
            this.mboundView317.setGoneVisibility(hasEmergencyContactRelation);
            this.mboundView318.setSubtitle(emergencyContact2NameText);
            this.mboundView318.setGoneVisibility(hasEmergencyContact2Name);
            this.mboundView319.setSubtitle(emergencyContact2RelationText);
            this.mboundView319.setGoneVisibility(hasEmergencyContact2Relation);
            this.mboundView32.setSubtitle(lastNameText);
            this.mboundView32.setGoneVisibility(hasLastName);
            // Each child row pairs the text and flag of the same field. Child dates use their
            // formatDate output as the subtitle.
            this.mboundView320.setSubtitle(child1DateOfBirthText);
            this.mboundView320.setGoneVisibility(hasChild1DateOfBirth);
            this.mboundView321.setSubtitle(child1NameText);
            this.mboundView321.setGoneVisibility(hasChild1Name);
            this.mboundView322.setSubtitle(child2NameText);
            this.mboundView322.setGoneVisibility(hasChild2Name);
            this.mboundView323.setSubtitle(child2DateOfBirthText);
            this.mboundView323.setGoneVisibility(hasChild2DateOfBirth);
            this.mboundView324.setSubtitle(child3NameText);
            this.mboundView324.setGoneVisibility(hasChild3Name);
            this.mboundView325.setSubtitle(child3DateOfBirthText);
            this.mboundView325.setGoneVisibility(hasChild3DateOfBirth);
            this.mboundView326.setSubtitle(child4NameText);
            this.mboundView326.setGoneVisibility(hasChild4Name);
            this.mboundView327.setSubtitle(child4DateOfBirthText);
            this.mboundView327.setGoneVisibility(hasChild4DateOfBirth);
            this.mboundView328.setSubtitle(child5NameText);
            this.mboundView328.setGoneVisibility(hasChild5Name);
            this.mboundView329.setSubtitle(child5DateOfBirthText);
            this.mboundView329.setGoneVisibility(hasChild5DateOfBirth);
            this.mboundView33.setSubtitle(birthDateText);
            this.mboundView33.setGoneVisibility(hasBirthDate);
            this.mboundView330.setSubtitle(child6NameText);
            this.mboundView330.setGoneVisibility(hasChild6Name);
            this.mboundView331.setSubtitle(child6DateOfBirthText);
            this.mboundView331.setGoneVisibility(hasChild6DateOfBirth);
            this.mboundView332.setSubtitle(companyText);
            this.mboundView332.setGoneVisibility(hasCompany);
            this.mboundView333.setSubtitle(departmentText);
            this.mboundView333.setGoneVisibility(hasDepartment);
            this.mboundView334.setSubtitle(costCentreText);
            this.mboundView334.setGoneVisibility(hasCostCentre);
            this.mboundView335.setSubtitle(locationText);
            this.mboundView335.setGoneVisibility(hasLocation);
            this.mboundView336.setSubtitle(employeeNoText);
            this.mboundView336.setGoneVisibility(hasEmployeeNo);
            this.mboundView337.setSubtitle(titleText);
            this.mboundView337.setGoneVisibility(hasTitle);
            this.mboundView338.setSubtitle(creditCardNoText);
            this.mboundView338.setGoneVisibility(hasCreditCardNo);
            // The user-name row shows the model's email text and hides or shows on the same flag
            // as the user section.
            this.mboundView339.setSubtitle(emailText);
            this.mboundView339.setGoneVisibility(hasEmail);
            // The address row receives the combined two-line text and hasAddress, so either line
            // being filled counts.
            this.mboundView34.setSubtitle(homeAddressText);
            this.mboundView34.setGoneVisibility(hasAddress);
            this.mboundView35.setSubtitle(postalCodeText);
            this.mboundView35.setGoneVisibility(hasPostalCode);
            this.mboundView36.setSubtitle(cityText);
            this.mboundView36.setGoneVisibility(hasCity);
            this.mboundView37.setSubtitle(countryText);
            this.mboundView37.setGoneVisibility(hasCountry);
            this.mboundView38.setSubtitle(workPhoneText);
            this.mboundView38.setGoneVisibility(hasWorkPhone);
            this.mboundView39.setSubtitle(mobilePhoneText);
            this.mboundView39.setGoneVisibility(hasMobilePhone);
        }
        // Reloads the avatar on an avatar change or a full refresh, but not on a model change.
        if ((dirtyFlags & 0x18000L) != 0) {
            ImageView avatarView = this.mboundView1;
            // The size comes from the avatar view's own resources. The final true argument is
            // passed unchanged to loadAvatar.
            BindingAdapters.loadAvatar(avatarView, image, initials, avatarView.getResources().getDimension(R.dimen.f1), true);
        }
        // Runs on a loading change or a full refresh.
        if ((dirtyFlags & 0x10001L) != 0) {
            // Example: a LiveData holding true passes true here; a null LiveData or an unset value
            // passes false.
            BindingAdapters.setInvisibleVisibility(this.progress, isLoadingValue);
        }
        // Flushes each child's pending bindings right after its setters above ran, so new titles,
        // subtitles and visibilities take effect in this same pass. These calls run
        // unconditionally, because a child can have pending work of its own even when no bit here
        // was set.
        executeBindingsOn(groupPersoninformation);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(groupAddress);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
        executeBindingsOn(groupContact);
        executeBindingsOn(mboundView38);
        executeBindingsOn(mboundView39);
        executeBindingsOn(mboundView310);
        executeBindingsOn(mboundView311);
        executeBindingsOn(mboundView312);
        executeBindingsOn(groupBankinformation);
        executeBindingsOn(mboundView313);
        executeBindingsOn(mboundView314);
        executeBindingsOn(mboundView315);
        executeBindingsOn(groupNextOfKin);
        executeBindingsOn(mboundView316);
        executeBindingsOn(emergencyContactPhone);
        executeBindingsOn(mboundView317);
        executeBindingsOn(mboundView318);
        executeBindingsOn(emergencyContact2Phone);
        executeBindingsOn(mboundView319);
        executeBindingsOn(groupChildren);
        executeBindingsOn(mboundView321);
        executeBindingsOn(mboundView320);
        executeBindingsOn(mboundView322);
        executeBindingsOn(mboundView323);
        executeBindingsOn(mboundView324);
        executeBindingsOn(mboundView325);
        executeBindingsOn(mboundView326);
        executeBindingsOn(mboundView327);
        executeBindingsOn(mboundView328);
        executeBindingsOn(mboundView329);
        executeBindingsOn(mboundView330);
        executeBindingsOn(mboundView331);
        executeBindingsOn(groupOrganisation);
        executeBindingsOn(mboundView332);
        executeBindingsOn(mboundView333);
        executeBindingsOn(mboundView334);
        executeBindingsOn(mboundView335);
        executeBindingsOn(mboundView336);
        executeBindingsOn(groupPosition);
        executeBindingsOn(mboundView337);
        executeBindingsOn(groupExpense);
        executeBindingsOn(mboundView338);
        executeBindingsOn(groupUser);
        executeBindingsOn(mboundView339);
        // The info message is flushed last, in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(mboundView340);
    }
}
