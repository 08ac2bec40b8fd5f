package com.velralin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.databinding.ActionbarBackTitleBindingImpl;
import com.velralin.databinding.ActionbarBackTitleButtonBindingImpl;
import com.velralin.databinding.ActionbarCloseTitleBindingImpl;
import com.velralin.databinding.ActionbarEntityDetailsBindingImpl;
import com.velralin.databinding.ActionbarSelectableBindingImpl;
import com.velralin.databinding.ActionbarTitleBindingImpl;
import com.velralin.databinding.ActivityVelralinLoginBindingImpl;
import com.velralin.databinding.ActivityCameraBindingImpl;
import com.velralin.databinding.ControlDeleteButtonBindingImpl;
import com.velralin.databinding.EventsListDayCellBindingImpl;
import com.velralin.databinding.EventsListEventCellBindingImpl;
import com.velralin.databinding.FragmentAboutAppBindingImpl;
import com.velralin.databinding.FragmentActionbarAndSearchContainerBindingImpl;
import com.velralin.databinding.FragmentActionbarContainerBindingImpl;
import com.velralin.databinding.FragmentActionbarRecyclerBindingImpl;
import com.velralin.databinding.FragmentActionbarRecyclerLoadingErrorBindingImpl;
import com.velralin.databinding.FragmentActionbarSearchRecyclerBindingImpl;
import com.velralin.databinding.FragmentActionbarWithProgressBarContainerBindingImpl;
import com.velralin.databinding.FragmentAddAttachmentToClaimBindingImpl;
import com.velralin.databinding.FragmentAddHotelBindingImpl;
import com.velralin.databinding.FragmentAddPassengersBindingImpl;
import com.velralin.databinding.FragmentAnnouncementsItemBindingImpl;
import com.velralin.databinding.FragmentBasicInformationContainerBindingImpl;
import com.velralin.databinding.FragmentBottomSheetConfirmChangesBindingImpl;
import com.velralin.databinding.FragmentCalendarBindingImpl;
import com.velralin.databinding.FragmentClaimApprovalBindingImpl;
import com.velralin.databinding.FragmentClaimApprovalBottomSheetBindingImpl;
import com.velralin.databinding.FragmentClaimBasicInformationBindingImpl;
import com.velralin.databinding.FragmentClaimBottomSheetBindingImpl;
import com.velralin.databinding.FragmentClaimContainerBindingImpl;
import com.velralin.databinding.FragmentClaimCostsSelectableBindingImpl;
import com.velralin.databinding.FragmentClaimDetailsBindingImpl;
import com.velralin.databinding.FragmentClaimExpenseDetailsBindingImpl;
import com.velralin.databinding.FragmentClaimExpenseDetailsContainerBindingImpl;
import com.velralin.databinding.FragmentClaimMileageDetailsBindingImpl;
import com.velralin.databinding.FragmentClaimPostingBindingImpl;
import com.velralin.databinding.FragmentClaimSentApprovalResultBindingImpl;
import com.velralin.databinding.FragmentClaimTypeSelectableBindingImpl;
import com.velralin.databinding.FragmentCostTypeBindingImpl;
import com.velralin.databinding.FragmentCreateContainerBindingImpl;
import com.velralin.databinding.FragmentCropAvatarBindingImpl;
import com.velralin.databinding.FragmentDailyClaimExpenseDetailsContainerBindingImpl;
import com.velralin.databinding.FragmentDayDetailsBindingImpl;
import com.velralin.databinding.FragmentDiscoverBindingImpl;
import com.velralin.databinding.FragmentDynamicFormBindingImpl;
import com.velralin.databinding.FragmentEditClaimBindingImpl;
import com.velralin.databinding.FragmentEditEventContainerBindingImpl;
import com.velralin.databinding.FragmentEditExpenseClaimBasicPostingsBindingImpl;
import com.velralin.databinding.FragmentEditPersonalInfoBindingImpl;
import com.velralin.databinding.FragmentEditPostingContainerBindingImpl;

/**
 * Turns an integer layout id plus the tag on a layout's root view into the matching binding
 * implementation. The id alone only picks which tag is expected. A binding is created only when
 * the tag matches that expectation exactly, so an id cannot produce a binding for the wrong
 * layout's view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles ids 1 through 50 only. The ids are contiguous and follow the alphabetical order of the
   * layout names, from actionbar_back_title to fragment_edit_posting_container. A null return
   * means the id is outside this range, so callers must check for null rather than assume a
   * binding. An in-range id paired with the wrong tag throws instead. The component argument is
   * forwarded unchanged to every constructor and never inspected, so a null component is passed
   * along as given.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties three things together: the id, the exact tag string and the binding class.
    // Adding or renumbering a layout means keeping all three in step. A mismatch between the id
    // and the tag is not caught at build time and only shows up when that layout is bound, as the
    // exception raised below.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // instead of raising a NullPointerException. A tag that is not a String, or a String that
        // differs from the literal in any character, also fails the check. Every case below relies
        // on the same ordering.
        if ("layout/actionbar_back_title_0".equals(tag)) {
          // Each successful call builds a new binding object. This method keeps no cache, so two
          // calls for the same view return two separate bindings.
          return new ActionbarBackTitleBindingImpl(component, view);
        }
        // The message includes the tag that was actually received, which prints as "null" when the
        // root view carried no tag. This tells a missing tag apart from a tag that belongs to a
        // different layout.
        throw new IllegalArgumentException("The tag for actionbar_back_title is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/actionbar_back_title_button_0".equals(tag)) {
          return new ActionbarBackTitleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_back_title_button is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/actionbar_close_title_0".equals(tag)) {
          return new ActionbarCloseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_close_title is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/actionbar_entity_details_0".equals(tag)) {
          return new ActionbarEntityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_entity_details is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/actionbar_selectable_0".equals(tag)) {
          return new ActionbarSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_selectable is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/actionbar_title_0".equals(tag)) {
          return new ActionbarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_title is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_velralin_login_0".equals(tag)) {
          return new ActivityVelralinLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_velralin_login is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      // Unlike every other case, this binding's constructor takes an array of root views, so the
      // single view is wrapped in a one-element array. Passing the view directly would not match
      // that constructor, and callers still supply just one view here.
      case  9: {
        if ("layout/control_delete_button_0".equals(tag)) {
          return new ControlDeleteButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for control_delete_button is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/events_list_day_cell_0".equals(tag)) {
          return new EventsListDayCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_list_day_cell is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/events_list_event_cell_0".equals(tag)) {
          return new EventsListEventCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_list_event_cell is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_actionbar_and_search_container_0".equals(tag)) {
          return new FragmentActionbarAndSearchContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actionbar_and_search_container is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_actionbar_container_0".equals(tag)) {
          return new FragmentActionbarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actionbar_container is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_actionbar_recycler_0".equals(tag)) {
          return new FragmentActionbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actionbar_recycler is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_actionbar_recycler_loading_error_0".equals(tag)) {
          return new FragmentActionbarRecyclerLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actionbar_recycler_loading_error is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_actionbar_search_recycler_0".equals(tag)) {
          return new FragmentActionbarSearchRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actionbar_search_recycler is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_actionbar_with_progress_bar_container_0".equals(tag)) {
          return new FragmentActionbarWithProgressBarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actionbar_with_progress_bar_container is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_add_attachment_to_claim_0".equals(tag)) {
          return new FragmentAddAttachmentToClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_attachment_to_claim is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_add_hotel_0".equals(tag)) {
          return new FragmentAddHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_hotel is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_add_passengers_0".equals(tag)) {
          return new FragmentAddPassengersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_passengers is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_announcements_item_0".equals(tag)) {
          return new FragmentAnnouncementsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements_item is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_basic_information_container_0".equals(tag)) {
          return new FragmentBasicInformationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_information_container is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_bottom_sheet_confirm_changes_0".equals(tag)) {
          return new FragmentBottomSheetConfirmChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_confirm_changes is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_claim_approval_0".equals(tag)) {
          return new FragmentClaimApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_approval is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_claim_approval_bottom_sheet_0".equals(tag)) {
          return new FragmentClaimApprovalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_approval_bottom_sheet is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_claim_basic_information_0".equals(tag)) {
          return new FragmentClaimBasicInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_basic_information is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_claim_bottom_sheet_0".equals(tag)) {
          return new FragmentClaimBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_bottom_sheet is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_claim_container_0".equals(tag)) {
          return new FragmentClaimContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_container is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_claim_costs_selectable_0".equals(tag)) {
          return new FragmentClaimCostsSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_costs_selectable is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_claim_details_0".equals(tag)) {
          return new FragmentClaimDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_details is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_claim_expense_details_0".equals(tag)) {
          return new FragmentClaimExpenseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_expense_details is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_claim_expense_details_container_0".equals(tag)) {
          return new FragmentClaimExpenseDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_expense_details_container is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_claim_mileage_details_0".equals(tag)) {
          return new FragmentClaimMileageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_mileage_details is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_claim_posting_0".equals(tag)) {
          return new FragmentClaimPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_posting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_claim_sent_approval_result_0".equals(tag)) {
          return new FragmentClaimSentApprovalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_sent_approval_result is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_claim_type_selectable_0".equals(tag)) {
          return new FragmentClaimTypeSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_type_selectable is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_cost_type_0".equals(tag)) {
          return new FragmentCostTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cost_type is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_create_container_0".equals(tag)) {
          return new FragmentCreateContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_container is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_crop_avatar_0".equals(tag)) {
          return new FragmentCropAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_avatar is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_daily_claim_expense_details_container_0".equals(tag)) {
          return new FragmentDailyClaimExpenseDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_claim_expense_details_container is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_day_details_0".equals(tag)) {
          return new FragmentDayDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_details is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_dynamic_form_0".equals(tag)) {
          return new FragmentDynamicFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_form is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_edit_claim_0".equals(tag)) {
          return new FragmentEditClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_claim is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_edit_event_container_0".equals(tag)) {
          return new FragmentEditEventContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_event_container is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_edit_expense_claim_basic_postings_0".equals(tag)) {
          return new FragmentEditExpenseClaimBasicPostingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_expense_claim_basic_postings is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_edit_personal_info_0".equals(tag)) {
          return new FragmentEditPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_personal_info is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_edit_posting_container_0".equals(tag)) {
          return new FragmentEditPostingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_posting_container is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, that is, any value below 1 or above 50. Unlike
    // an in-range id with the wrong tag, this path raises nothing and hands back null.
    return null;
  }
}
