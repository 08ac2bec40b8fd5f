package com.velralin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velralin.databinding.FragmentUnsupportedMessageBindingImpl;
import com.velralin.databinding.FragmentUploadAttachmentBindingImpl;
import com.velralin.databinding.FragmentVehiclesBindingImpl;
import com.velralin.databinding.FragmentViewExpenseBindingImpl;
import com.velralin.databinding.FragmentViewMileageBindingImpl;
import com.velralin.databinding.ItemPeoplePickValueBindingImpl;
import com.velralin.databinding.ListItemAccommodationBindingImpl;
import com.velralin.databinding.ListItemAddPassengerBindingImpl;
import com.velralin.databinding.ListItemAllowanceBindingImpl;
import com.velralin.databinding.ListItemAllowanceTotalBindingImpl;
import com.velralin.databinding.ListItemAnnouncementBindingImpl;
import com.velralin.databinding.ListItemAttachmentBindingImpl;
import com.velralin.databinding.ListItemBalanceBindingImpl;
import com.velralin.databinding.ListItemChangeEveryDayExpandableBindingImpl;
import com.velralin.databinding.ListItemClaimCardBindingImpl;
import com.velralin.databinding.ListItemClaimCreateBindingImpl;
import com.velralin.databinding.ListItemClearSelectedValueBindingImpl;
import com.velralin.databinding.ListItemCostCenterBindingImpl;
import com.velralin.databinding.ListItemCostCenterEventBindingImpl;
import com.velralin.databinding.ListItemCostTypeBindingImpl;
import com.velralin.databinding.ListItemCostTypeFoundBindingImpl;
import com.velralin.databinding.ListItemDateBindingImpl;
import com.velralin.databinding.ListItemDayFinnishExpandableBindingImpl;
import com.velralin.databinding.ListItemDayNorweigenExpandableBindingImpl;
import com.velralin.databinding.ListItemDaySwedenExpandableBindingImpl;
import com.velralin.databinding.ListItemDayViewCostCenterBindingImpl;
import com.velralin.databinding.ListItemDayViewEventBindingImpl;
import com.velralin.databinding.ListItemDayViewHeaderBindingImpl;
import com.velralin.databinding.ListItemDayViewHolidayBindingImpl;
import com.velralin.databinding.ListItemDayViewIssueBindingImpl;
import com.velralin.databinding.ListItemDayViewResultBindingImpl;
import com.velralin.databinding.ListItemDayViewScheduledBindingImpl;
import com.velralin.databinding.ListItemDayViewStatusBindingImpl;
import com.velralin.databinding.ListItemDiaryDayByDayBindingImpl;
import com.velralin.databinding.ListItemDiaryFinnishBindingImpl;
import com.velralin.databinding.ListItemDiaryInfoBindingImpl;
import com.velralin.databinding.ListItemDiaryNorweigenBindingImpl;
import com.velralin.databinding.ListItemDiarySwedenBindingImpl;
import com.velralin.databinding.ListItemDraftBindingImpl;
import com.velralin.databinding.ListItemEditTripBindingImpl;
import com.velralin.databinding.ListItemExpenseBindingImpl;
import com.velralin.databinding.ListItemExpenseCostBindingImpl;
import com.velralin.databinding.ListItemGenericLoadMoreBindingImpl;
import com.velralin.databinding.ListItemHeaderBindingImpl;
import com.velralin.databinding.ListItemHeaderMultipleLinesBindingImpl;
import com.velralin.databinding.ListItemHotelBindingImpl;
import com.velralin.databinding.ListItemImageLinkBindingImpl;
import com.velralin.databinding.ListItemLookupBindingImpl;
import com.velralin.databinding.ListItemMessageBindingImpl;
import com.velralin.databinding.ListItemMessagesUnreadBindingImpl;

/**
 * Maps layout identifiers to their generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout from its internal id and the tag found on the view. This
   * method covers only ids 101 to 150. The tag must be exactly "layout/<layout name>_0" for the
   * layout that owns the id. For example, id 103 with tag "layout/fragment_vehicles_0" returns a
   * FragmentVehiclesBindingImpl. The same id with "layout/fragment_view_expense_0" throws. Each
   * call makes a new binding object over the given view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 101 to 150 are consecutive and follow the alphabetical order of the layout names. Each
    // case pairs one id with one tag string and one binding class. Any change to an entry has to
    // keep all three in step, or views of that layout will hit the throw below.
    switch (internalId) {
      case 101: {
        // Calling equals on the string literal means a null tag is simply a failed match. It
        // reaches the throw with "Received: null" instead of raising a NullPointerException. The
        // match is exact and case-sensitive, so any other suffix or prefix also fails.
        if ("layout/fragment_unsupported_message_0".equals(tag)) {
          return new FragmentUnsupportedMessageBindingImpl(component, view);
        }
        // A known id with the wrong tag throws. An unknown id returns null at the end. This keeps
        // a mismatch between view and layout separate from an id this method does not handle.
        throw new IllegalArgumentException("The tag for fragment_unsupported_message is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_upload_attachment_0".equals(tag)) {
          return new FragmentUploadAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_attachment is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_vehicles_0".equals(tag)) {
          return new FragmentVehiclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicles is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_view_expense_0".equals(tag)) {
          return new FragmentViewExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_expense is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_view_mileage_0".equals(tag)) {
          return new FragmentViewMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_mileage is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_people_pick_value_0".equals(tag)) {
          return new ItemPeoplePickValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_pick_value is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/list_item_accommodation_0".equals(tag)) {
          return new ListItemAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_accommodation is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/list_item_add_passenger_0".equals(tag)) {
          return new ListItemAddPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_passenger is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/list_item_allowance_0".equals(tag)) {
          return new ListItemAllowanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_allowance is invalid. Received: " + tag);
      }
      // Only the "_0" tag is accepted for this id as well. A view of this layout carrying a
      // different tag string throws, just as in the cases above.
      case 110: {
        if ("layout/list_item_allowance_total_0".equals(tag)) {
          return new ListItemAllowanceTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_allowance_total is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/list_item_announcement_0".equals(tag)) {
          return new ListItemAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_announcement is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/list_item_attachment_0".equals(tag)) {
          return new ListItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attachment is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/list_item_balance_0".equals(tag)) {
          return new ListItemBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_balance is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/list_item_change_every_day_expandable_0".equals(tag)) {
          return new ListItemChangeEveryDayExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_change_every_day_expandable is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/list_item_claim_card_0".equals(tag)) {
          return new ListItemClaimCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_claim_card is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/list_item_claim_create_0".equals(tag)) {
          return new ListItemClaimCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_claim_create is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/list_item_clear_selected_value_0".equals(tag)) {
          return new ListItemClearSelectedValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_clear_selected_value is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/list_item_cost_center_0".equals(tag)) {
          return new ListItemCostCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cost_center is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/list_item_cost_center_event_0".equals(tag)) {
          return new ListItemCostCenterEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cost_center_event is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/list_item_cost_type_0".equals(tag)) {
          return new ListItemCostTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cost_type is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/list_item_cost_type_found_0".equals(tag)) {
          return new ListItemCostTypeFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cost_type_found is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/list_item_date_0".equals(tag)) {
          return new ListItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_date is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/list_item_day_finnish_expandable_0".equals(tag)) {
          return new ListItemDayFinnishExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_finnish_expandable is invalid. Received: " + tag);
      }
      // The tag and the binding class name keep the spelling used here. The tag comparison is
      // literal, so editing the string alone makes every lookup for this id throw.
      case 124: {
        if ("layout/list_item_day_norweigen_expandable_0".equals(tag)) {
          return new ListItemDayNorweigenExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_norweigen_expandable is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/list_item_day_sweden_expandable_0".equals(tag)) {
          return new ListItemDaySwedenExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_sweden_expandable is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/list_item_day_view_cost_center_0".equals(tag)) {
          return new ListItemDayViewCostCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_cost_center is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/list_item_day_view_event_0".equals(tag)) {
          return new ListItemDayViewEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_event is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/list_item_day_view_header_0".equals(tag)) {
          return new ListItemDayViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_header is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/list_item_day_view_holiday_0".equals(tag)) {
          return new ListItemDayViewHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_holiday is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/list_item_day_view_issue_0".equals(tag)) {
          return new ListItemDayViewIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_issue is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/list_item_day_view_result_0".equals(tag)) {
          return new ListItemDayViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_result is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/list_item_day_view_scheduled_0".equals(tag)) {
          return new ListItemDayViewScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_scheduled is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/list_item_day_view_status_0".equals(tag)) {
          return new ListItemDayViewStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_view_status is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/list_item_diary_day_by_day_0".equals(tag)) {
          return new ListItemDiaryDayByDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_diary_day_by_day is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/list_item_diary_finnish_0".equals(tag)) {
          return new ListItemDiaryFinnishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_diary_finnish is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/list_item_diary_info_0".equals(tag)) {
          return new ListItemDiaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_diary_info is invalid. Received: " + tag);
      }
      // The spelling in this tag must match the view's tag exactly, because the comparison is
      // literal.
      case 137: {
        if ("layout/list_item_diary_norweigen_0".equals(tag)) {
          return new ListItemDiaryNorweigenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_diary_norweigen is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/list_item_diary_sweden_0".equals(tag)) {
          return new ListItemDiarySwedenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_diary_sweden is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/list_item_draft_0".equals(tag)) {
          return new ListItemDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_draft is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/list_item_edit_trip_0".equals(tag)) {
          return new ListItemEditTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_trip is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/list_item_expense_0".equals(tag)) {
          return new ListItemExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expense is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/list_item_expense_cost_0".equals(tag)) {
          return new ListItemExpenseCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expense_cost is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/list_item_generic_load_more_0".equals(tag)) {
          return new ListItemGenericLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_generic_load_more is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/list_item_header_0".equals(tag)) {
          return new ListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/list_item_header_multiple_lines_0".equals(tag)) {
          return new ListItemHeaderMultipleLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_multiple_lines is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/list_item_hotel_0".equals(tag)) {
          return new ListItemHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/list_item_image_link_0".equals(tag)) {
          return new ListItemImageLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_link is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/list_item_lookup_0".equals(tag)) {
          return new ListItemLookupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lookup is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/list_item_message_0".equals(tag)) {
          return new ListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id above 150 skips every case and falls through to
      // the null return.
      case 150: {
        if ("layout/list_item_messages_unread_0".equals(tag)) {
          return new ListItemMessagesUnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_messages_unread is invalid. Received: " + tag);
      }
    }
    // This null return is reached only when internalId is outside 101 to 150. A tag mismatch for a
    // handled id never gets here, because each case either returns or throws. Callers must treat
    // null as "not handled by this method", not as a failed tag check.
    return null;
  }

}
