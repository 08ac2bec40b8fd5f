package com.velralin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velralin.databinding.FragmentEditTravelClaimBindingImpl;
import com.velralin.databinding.FragmentEventCreateContainerBindingImpl;
import com.velralin.databinding.FragmentEventDetailsBindingImpl;
import com.velralin.databinding.FragmentEventDetailsContainerBindingImpl;
import com.velralin.databinding.FragmentEventDetailsDeleteBindingImpl;
import com.velralin.databinding.FragmentEventFormBindingImpl;
import com.velralin.databinding.FragmentExpenseDetailsContainerBindingImpl;
import com.velralin.databinding.FragmentExpenseFormBindingImpl;
import com.velralin.databinding.FragmentHomeBindingImpl;
import com.velralin.databinding.FragmentHotelBindingImpl;
import com.velralin.databinding.FragmentImagePreviewBindingImpl;
import com.velralin.databinding.FragmentInboxBindingImpl;
import com.velralin.databinding.FragmentLinksBindingImpl;
import com.velralin.databinding.FragmentMessagesStatefulRootBindingImpl;
import com.velralin.databinding.FragmentMileageDetailsContainerBindingImpl;
import com.velralin.databinding.FragmentMileageFormBindingImpl;
import com.velralin.databinding.FragmentMoreOptionsAttachmentsBottomSheetBindingImpl;
import com.velralin.databinding.FragmentOngoingBindingImpl;
import com.velralin.databinding.FragmentPagingListBindingImpl;
import com.velralin.databinding.FragmentPayslipBindingImpl;
import com.velralin.databinding.FragmentPayslipDetailsBindingImpl;
import com.velralin.databinding.FragmentPayslipRowDetailsBindingImpl;
import com.velralin.databinding.FragmentPeopleValuePickerBindingImpl;
import com.velralin.databinding.FragmentPersonsPagingListBindingImpl;
import com.velralin.databinding.FragmentPickListApprovalParametersBindingImpl;
import com.velralin.databinding.FragmentPostingsContainerBindingImpl;
import com.velralin.databinding.FragmentProfileBindingImpl;
import com.velralin.databinding.FragmentProfileEditFieldsBindingImpl;
import com.velralin.databinding.FragmentProfileInfoBindingImpl;
import com.velralin.databinding.FragmentProfileMenuBindingImpl;
import com.velralin.databinding.FragmentReasonsBindingImpl;
import com.velralin.databinding.FragmentReasonsListBindingImpl;
import com.velralin.databinding.FragmentSelectableBindingImpl;
import com.velralin.databinding.FragmentSingleExpenseApprovalBindingImpl;
import com.velralin.databinding.FragmentStatefulRootBindingImpl;
import com.velralin.databinding.FragmentSummaryInfoBottomSheetBindingImpl;
import com.velralin.databinding.FragmentSupportBindingImpl;
import com.velralin.databinding.FragmentTaxRateBindingImpl;
import com.velralin.databinding.FragmentTextMessageBindingImpl;
import com.velralin.databinding.FragmentTravelBasicMultipleTripsBindingImpl;
import com.velralin.databinding.FragmentTravelClaimBasicInformationBindingImpl;
import com.velralin.databinding.FragmentTravelDiaryBindingImpl;
import com.velralin.databinding.FragmentTravelDiaryContainerBindingImpl;
import com.velralin.databinding.FragmentTravelDiaryMultipleTripsBindingImpl;
import com.velralin.databinding.FragmentTravelDiaryTypeBindingImpl;
import com.velralin.databinding.FragmentTravelTripArrivalBindingImpl;
import com.velralin.databinding.FragmentTravelTripArrivalMealFinnishBindingImpl;
import com.velralin.databinding.FragmentTravelTripArrivalMealNorweigenBindingImpl;
import com.velralin.databinding.FragmentTravelTripArrivalMealSwedenBindingImpl;
import com.velralin.databinding.FragmentTravelTripDatesBindingImpl;

// Maps a layout id and view to the matching generated binding for the fragment layouts in the
// range 51 to 100, validating the view tag and returning null for any other id.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in this block. The view is expected to be the root of the
   * layout named by the id, and tag is that root's tag. A known id with a matching tag yields a
   * new binding on every call. A known id with any other tag throws. An unknown id returns null.
   * Callers must tell these outcomes apart.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case needs a break and none falls
    // through into the next one.
    switch(internalId) {
      // Lowest id in this block; any id below it skips every case and reaches the null return at
      // the end.
      case  51: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of raising a NullPointerException. The match is exact and case sensitive,
        // covering the "layout/" prefix and the "_0" suffix, so a tag with any other suffix is
        // rejected.
        if ("layout/fragment_edit_travel_claim_0".equals(tag)) {
          return new FragmentEditTravelClaimBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag shows up as the text
        // "null". A throw here means the id and the view disagree, which is a different failure
        // from the null return for an unknown id.
        throw new IllegalArgumentException("The tag for fragment_edit_travel_claim is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_event_create_container_0".equals(tag)) {
          return new FragmentEventCreateContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_create_container is invalid. Received: " + tag);
      }
      case  53: {
        // Tags are compared whole, not by prefix. A view tagged for
        // fragment_event_details_container at id 54 fails this check even though its tag starts
        // with the same text. That keeps id 53 from building a binding over the wrong layout.
        if ("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_event_details_container_0".equals(tag)) {
          return new FragmentEventDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details_container is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_event_details_delete_0".equals(tag)) {
          return new FragmentEventDetailsDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details_delete is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_event_form_0".equals(tag)) {
          return new FragmentEventFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_form is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_expense_details_container_0".equals(tag)) {
          return new FragmentExpenseDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_details_container is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_expense_form_0".equals(tag)) {
          return new FragmentExpenseFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_form is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_hotel_0".equals(tag)) {
          return new FragmentHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new FragmentImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_links_0".equals(tag)) {
          return new FragmentLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_messages_stateful_root_0".equals(tag)) {
          return new FragmentMessagesStatefulRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_stateful_root is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_mileage_details_container_0".equals(tag)) {
          return new FragmentMileageDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mileage_details_container is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_mileage_form_0".equals(tag)) {
          return new FragmentMileageFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mileage_form is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_more_options_attachments_bottom_sheet_0".equals(tag)) {
          return new FragmentMoreOptionsAttachmentsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_options_attachments_bottom_sheet is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_ongoing_0".equals(tag)) {
          return new FragmentOngoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ongoing is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_paging_list_0".equals(tag)) {
          return new FragmentPagingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paging_list is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_payslip_0".equals(tag)) {
          return new FragmentPayslipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payslip is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_payslip_details_0".equals(tag)) {
          return new FragmentPayslipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payslip_details is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_payslip_row_details_0".equals(tag)) {
          return new FragmentPayslipRowDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payslip_row_details is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_people_value_picker_0".equals(tag)) {
          return new FragmentPeopleValuePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_value_picker is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_persons_paging_list_0".equals(tag)) {
          return new FragmentPersonsPagingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_persons_paging_list is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_pick_list_approval_parameters_0".equals(tag)) {
          return new FragmentPickListApprovalParametersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_list_approval_parameters is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_postings_container_0".equals(tag)) {
          return new FragmentPostingsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_postings_container is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_profile_edit_fields_0".equals(tag)) {
          return new FragmentProfileEditFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_fields is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new FragmentProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_profile_menu_0".equals(tag)) {
          return new FragmentProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_menu is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_reasons_0".equals(tag)) {
          return new FragmentReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reasons is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_reasons_list_0".equals(tag)) {
          return new FragmentReasonsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reasons_list is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_selectable_0".equals(tag)) {
          return new FragmentSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selectable is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_single_expense_approval_0".equals(tag)) {
          return new FragmentSingleExpenseApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_expense_approval is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_stateful_root_0".equals(tag)) {
          return new FragmentStatefulRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stateful_root is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_summary_info_bottom_sheet_0".equals(tag)) {
          return new FragmentSummaryInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_tax_rate_0".equals(tag)) {
          return new FragmentTaxRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_rate is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_text_message_0".equals(tag)) {
          return new FragmentTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_message is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_travel_basic_multiple_trips_0".equals(tag)) {
          return new FragmentTravelBasicMultipleTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_basic_multiple_trips is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_travel_claim_basic_information_0".equals(tag)) {
          return new FragmentTravelClaimBasicInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_claim_basic_information is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_travel_diary_0".equals(tag)) {
          return new FragmentTravelDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_diary is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_travel_diary_container_0".equals(tag)) {
          return new FragmentTravelDiaryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_diary_container is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_travel_diary_multiple_trips_0".equals(tag)) {
          return new FragmentTravelDiaryMultipleTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_diary_multiple_trips is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_travel_diary_type_0".equals(tag)) {
          return new FragmentTravelDiaryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_diary_type is invalid. Received: " + tag);
      }
      case  96: {
        // Ids 96 to 99 share the fragment_travel_trip_arrival prefix, and only the full tag
        // separates them. For example, a view tagged
        // "layout/fragment_travel_trip_arrival_meal_finnish_0" passed with id 96 throws here
        // rather than binding FragmentTravelTripArrivalBindingImpl to it.
        if ("layout/fragment_travel_trip_arrival_0".equals(tag)) {
          return new FragmentTravelTripArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_arrival is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_travel_trip_arrival_meal_finnish_0".equals(tag)) {
          return new FragmentTravelTripArrivalMealFinnishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_arrival_meal_finnish is invalid. Received: " + tag);
      }
      case  98: {
        // The tag literal, the layout name in the message and the binding class name must keep
        // exactly their current spelling together. If one of them is renamed on its own, every
        // view of this layout fails the check and throws.
        if ("layout/fragment_travel_trip_arrival_meal_norweigen_0".equals(tag)) {
          return new FragmentTravelTripArrivalMealNorweigenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_arrival_meal_norweigen is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_travel_trip_arrival_meal_sweden_0".equals(tag)) {
          return new FragmentTravelTripArrivalMealSwedenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_arrival_meal_sweden is invalid. Received: " + tag);
      }
      // Highest id in this block; any id above it skips every case and reaches the null return
      // below.
      case  100: {
        if ("layout/fragment_travel_trip_dates_0".equals(tag)) {
          return new FragmentTravelTripDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_dates is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 get here, since every listed case returns or throws first. Null
    // means this method has no binding for the id, not that the tag was wrong, so callers must
    // check for it before using the result.
    return null;
  }
}
