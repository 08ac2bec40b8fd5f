package com.velralin;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velralin.databinding.ControlDeleteButtonBindingImpl;
import com.velralin.databinding.ViewClaimExpenseDetailsDeleteControlBindingImpl;
import com.velralin.databinding.ViewHomeToolbarBindingImpl;
import com.velralin.databinding.ViewHomeYourBindingImpl;
import com.velralin.databinding.ViewHorizontalProgressBarBindingImpl;
import com.velralin.databinding.ViewInfoMessageBindingImpl;
import com.velralin.databinding.ViewItemDateBindingImpl;
import com.velralin.databinding.ViewKeyValueBindingImpl;
import com.velralin.databinding.ViewLoadingPersonSearchBindingImpl;
import com.velralin.databinding.ViewLoadingStateBindingImpl;
import com.velralin.databinding.ViewLoadingStateStaticBindingImpl;
import com.velralin.databinding.ViewLocationTitleBindingImpl;
import com.velralin.databinding.ViewMileagePassengersBindingImpl;
import com.velralin.databinding.ViewNavigateNextBindingImpl;
import com.velralin.databinding.ViewNavigateNextWithCurrencyBindingImpl;
import com.velralin.databinding.ViewNavigateWithImageBadgeBindingImpl;
import com.velralin.databinding.ViewNavigateWithImageBindingImpl;
import com.velralin.databinding.ViewNoConnectionErrorBindingImpl;
import com.velralin.databinding.ViewPassengerBindingImpl;
import com.velralin.databinding.ViewPayslipFieldBindingImpl;
import com.velralin.databinding.ViewPayslipRowBindingImpl;
import com.velralin.databinding.ViewPersonBindingImpl;
import com.velralin.databinding.ViewPersonalInfoSectionBindingImpl;
import com.velralin.databinding.ViewPickAttachmentBindingImpl;
import com.velralin.databinding.ViewPlaceInputBindingImpl;
import com.velralin.databinding.ViewPrimaryButtonBindingImpl;
import com.velralin.databinding.ViewProfileItemBindingImpl;
import com.velralin.databinding.ViewProfileToolbarBindingImpl;
import com.velralin.databinding.ViewRecentCostTypeBindingImpl;
import com.velralin.databinding.ViewSearchInfoBindingImpl;
import com.velralin.databinding.ViewSectionHeaderBindingImpl;
import com.velralin.databinding.ViewSectionHeaderDecorationBindingImpl;
import com.velralin.databinding.ViewSelectableValueBindingImpl;
import com.velralin.databinding.ViewSingleExpenseBindingImpl;
import com.velralin.databinding.ViewStatusBindingImpl;
import com.velralin.databinding.ViewSummaryTitleAmountBindingImpl;
import com.velralin.databinding.ViewTitleAmountBindingImpl;
import com.velralin.databinding.ViewTitleSubtitleAttributeBindingImpl;
import com.velralin.databinding.ViewTitleSubtitleBindingImpl;
import com.velralin.databinding.ViewTitleSubtitleMultiLineBindingImpl;
import com.velralin.databinding.ViewTravelClaimTripsBindingImpl;
import com.velralin.databinding.ViewValidationErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout ids and tag strings to binding instances for this module. Layouts it does not
 * know resolve to null or 0, not to an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal id from 1 to 290. An unknown resource id yields 0,
   * and both getDataBinder overloads treat anything not above 0 as "not handled here" and return
   * null. The capacity of 290 is one slot per internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(290);

  /**
   * Builds the binding for internal ids 251 to 290, the group where (internalId - 1) / 50 is 5:
   * (251 - 1) / 50 = 5 and (290 - 1) / 50 = 5. The tag is the view's own tag and must not be null;
   * the caller has already checked it.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Each case accepts only the exact tag "layout/<layout name>_0" for its own id. Keeping the
      // id, the tag text and the binding class in step is what ties a layout to its binding.
      case 251: {
        if ("layout/view_home_toolbar_0".equals(tag)) {
          return new ViewHomeToolbarBindingImpl(component, view);
        }
        // A known layout with the wrong tag throws rather than returning null. A mismatch is never
        // passed on to another mapper.
        throw new IllegalArgumentException("The tag for view_home_toolbar is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_home_your_0".equals(tag)) {
          return new ViewHomeYourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_your is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/view_horizontal_progress_bar_0".equals(tag)) {
          return new ViewHorizontalProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_progress_bar is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/view_info_message_0".equals(tag)) {
          return new ViewInfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_message is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/view_item_date_0".equals(tag)) {
          return new ViewItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_date is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/view_key_value_0".equals(tag)) {
          return new ViewKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_key_value is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/view_loading_person_search_0".equals(tag)) {
          return new ViewLoadingPersonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_person_search is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/view_loading_state_0".equals(tag)) {
          return new ViewLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_state is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/view_loading_state_static_0".equals(tag)) {
          return new ViewLoadingStateStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_state_static is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/view_location_title_0".equals(tag)) {
          return new ViewLocationTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location_title is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/view_mileage_passengers_0".equals(tag)) {
          return new ViewMileagePassengersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mileage_passengers is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/view_navigate_next_0".equals(tag)) {
          return new ViewNavigateNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigate_next is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/view_navigate_next_with_currency_0".equals(tag)) {
          return new ViewNavigateNextWithCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigate_next_with_currency is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/view_navigate_with_image_0".equals(tag)) {
          return new ViewNavigateWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigate_with_image is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/view_navigate_with_image_badge_0".equals(tag)) {
          return new ViewNavigateWithImageBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigate_with_image_badge is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/view_no_connection_error_0".equals(tag)) {
          return new ViewNoConnectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_connection_error is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/view_passenger_0".equals(tag)) {
          return new ViewPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_passenger is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/view_payslip_field_0".equals(tag)) {
          return new ViewPayslipFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payslip_field is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/view_payslip_row_0".equals(tag)) {
          return new ViewPayslipRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payslip_row is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/view_person_0".equals(tag)) {
          return new ViewPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_person is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/view_personal_info_section_0".equals(tag)) {
          return new ViewPersonalInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_personal_info_section is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/view_pick_attachment_0".equals(tag)) {
          return new ViewPickAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pick_attachment is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/view_place_input_0".equals(tag)) {
          return new ViewPlaceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_place_input is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/view_primary_button_0".equals(tag)) {
          return new ViewPrimaryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_primary_button is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/view_profile_item_0".equals(tag)) {
          return new ViewProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_item is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/view_profile_toolbar_0".equals(tag)) {
          return new ViewProfileToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_toolbar is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/view_recent_cost_type_0".equals(tag)) {
          return new ViewRecentCostTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_cost_type is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/view_search_info_0".equals(tag)) {
          return new ViewSearchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_info is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/view_section_header_0".equals(tag)) {
          return new ViewSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section_header is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/view_section_header_decoration_0".equals(tag)) {
          return new ViewSectionHeaderDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section_header_decoration is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/view_selectable_value_0".equals(tag)) {
          return new ViewSelectableValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selectable_value is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/view_single_expense_0".equals(tag)) {
          return new ViewSingleExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_expense is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/view_status_0".equals(tag)) {
          return new ViewStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_status is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/view_summary_title_amount_0".equals(tag)) {
          return new ViewSummaryTitleAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_summary_title_amount is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/view_title_amount_0".equals(tag)) {
          return new ViewTitleAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_amount is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_title_subtitle_0".equals(tag)) {
          return new ViewTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_title_subtitle_attribute_0".equals(tag)) {
          return new ViewTitleSubtitleAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_attribute is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/view_title_subtitle_multi_line_0".equals(tag)) {
          return new ViewTitleSubtitleMultiLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_subtitle_multi_line is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_travel_claim_trips_0".equals(tag)) {
          return new ViewTravelClaimTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_travel_claim_trips is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_validation_error_0".equals(tag)) {
          return new ViewValidationErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_validation_error is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 291 to 300, which fall in group 5 but have no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Every layout this mapper knows needs a tag on its root view. A missing tag is a hard
      // failure, not a null result.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50
      switch((internalId - 1) / 50) {
        // Groups by internal id: 1–50 → 0, 51–100 → 1, and so on, 251–290 → 5. A new id must go in
        // the method for its group, or it falls through to null.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
      }
    }
    // Null means the layout id is not one of this mapper's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed to the
      // binding unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal ids 9 and 206 have bindings built from a view array. Any other known id
      // returns null here, even though the single-view overload would accept it.
      switch(internalId) {
        case 9: {
          if ("layout/control_delete_button_0".equals(tag)) {
            return new ControlDeleteButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for control_delete_button is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/view_claim_expense_details_delete_control_0".equals(tag)) {
            return new ViewClaimExpenseDetailsDeleteControlBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_claim_expense_details_delete_control is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Keys are full tag strings such as "layout/view_status_0", not bare layout names. The null
    // check comes before unboxing, because returning a missing Integer straight as int would
    // throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as the lookup gives it, with no fallback for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added. Listing the base adapters mapper lets
    // layouts and ids from that library be resolved alongside this module's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string to layout resource id for getLayoutId. The initial capacity of 290
     * matches the number of internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(290);
  }
}
