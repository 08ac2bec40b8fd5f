package com.velralin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velralin.databinding.ListItemMileageCostBindingImpl;
import com.velralin.databinding.ListItemPassengerBindingImpl;
import com.velralin.databinding.ListItemPayslipBindingImpl;
import com.velralin.databinding.ListItemPayslipHeaderBindingImpl;
import com.velralin.databinding.ListItemPeoplePlaceholderBindingImpl;
import com.velralin.databinding.ListItemPersonBindingImpl;
import com.velralin.databinding.ListItemPersonErrorBindingImpl;
import com.velralin.databinding.ListItemPersonLoadingBindingImpl;
import com.velralin.databinding.ListItemPersonPlaceholderBindingImpl;
import com.velralin.databinding.ListItemProjectBindingImpl;
import com.velralin.databinding.ListItemReasonBindingImpl;
import com.velralin.databinding.ListItemReasonTitleBindingImpl;
import com.velralin.databinding.ListItemSentExpenseBindingImpl;
import com.velralin.databinding.ListItemSupplementBindingImpl;
import com.velralin.databinding.ListItemTextLinkBindingImpl;
import com.velralin.databinding.ListItemTodoBindingImpl;
import com.velralin.databinding.ListItemTodoWithIconBindingImpl;
import com.velralin.databinding.ListItemTravelDiaryDayBindingImpl;
import com.velralin.databinding.ListItemTravelDiarySectionBindingImpl;
import com.velralin.databinding.ListItemTripCountryBindingImpl;
import com.velralin.databinding.PartialBindingListResultMessageBindingImpl;
import com.velralin.databinding.PartialListResultMessageBindingImpl;
import com.velralin.databinding.ProfileEditFieldBindingImpl;
import com.velralin.databinding.ProfileEditFieldChoiceBindingImpl;
import com.velralin.databinding.ProfileEditFieldDateBindingImpl;
import com.velralin.databinding.ProfileEditStubAddressBindingImpl;
import com.velralin.databinding.ProfileEditStubBankinformationBindingImpl;
import com.velralin.databinding.ProfileEditStubChildrenBindingImpl;
import com.velralin.databinding.ProfileEditStubContactBindingImpl;
import com.velralin.databinding.ProfileEditStubExpenseBindingImpl;
import com.velralin.databinding.ProfileEditStubNextOfKinBindingImpl;
import com.velralin.databinding.ProfileEditTitleBindingImpl;
import com.velralin.databinding.ReasonsListFragmentBindingImpl;
import com.velralin.databinding.SumsHeaderBindingImpl;
import com.velralin.databinding.TimesheetActivityBindingImpl;
import com.velralin.databinding.TimesheetGroupDividerBindingImpl;
import com.velralin.databinding.TimesheetReviewFragmentBindingImpl;
import com.velralin.databinding.TimesheetReviewGroupEventCellBindingImpl;
import com.velralin.databinding.TimesheetReviewGroupHeaderCellBindingImpl;
import com.velralin.databinding.TimesheetReviewGroupShowMoreBindingImpl;
import com.velralin.databinding.TimesheetReviewGroupTypeCellBindingImpl;
import com.velralin.databinding.TimesheetReviewHeaderCellBindingImpl;
import com.velralin.databinding.TimesheetReviewInformationCellBindingImpl;
import com.velralin.databinding.TimesheetReviewIssueCellBindingImpl;
import com.velralin.databinding.TimesheetReviewNothingReportedCellBindingImpl;
import com.velralin.databinding.TimesheetReviewResultCellBindingImpl;
import com.velralin.databinding.TimesheetReviewUndoSubmitCellBindingImpl;
import com.velralin.databinding.ViewAboutLibraryBindingImpl;
import com.velralin.databinding.ViewAddToClaimButtonBindingImpl;
import com.velralin.databinding.ViewAllButtonBindingImpl;

/**
 * Maps internal layout ids to their binding classes. Each id has exactly one expected tag and one
 * binding class. Every successful call builds a new binding object; nothing is cached or reused
 * between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the view data binding for internal layout IDs 151 to 200, checking the tag
   * against the expected layout name. Returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id alone does not pick the binding. The view's tag must also name the same layout. An id
    // in 151 to 200 with a mismatched tag throws, while an id outside that range falls through to
    // null. Callers can therefore tell "not handled here" apart from "handled here but the view is
    // wrong".
    switch(internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of a NullPointerException. The message then ends in "Received: null". A tag that
        // is not a String, such as an Integer, also fails this test, because String.equals only
        // matches another String.
        if ("layout/list_item_mileage_cost_0".equals(tag)) {
          return new ListItemMileageCostBindingImpl(component, view);
        }
        // A wrong tag for a known id is treated as an error, not as "no binding". Returning null
        // here would let the caller treat a mismatched view as unbound. The message names the
        // layout without the "layout/" prefix and "_0" ending, then appends the tag that was
        // actually found.
        throw new IllegalArgumentException("The tag for list_item_mileage_cost is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/list_item_passenger_0".equals(tag)) {
          return new ListItemPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/list_item_payslip_0".equals(tag)) {
          return new ListItemPayslipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payslip is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/list_item_payslip_header_0".equals(tag)) {
          return new ListItemPayslipHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payslip_header is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/list_item_people_placeholder_0".equals(tag)) {
          return new ListItemPeoplePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_people_placeholder is invalid. Received: " + tag);
      }
      case 156: {
        // The match is exact and case-sensitive, not a prefix test. The tag
        // "layout/list_item_person_error_0" does not match here and belongs to case 157. Likewise
        // "layout/list_item_person" without the "_0" ending matches no case at all.
        if ("layout/list_item_person_0".equals(tag)) {
          return new ListItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_person is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/list_item_person_error_0".equals(tag)) {
          return new ListItemPersonErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_person_error is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/list_item_person_loading_0".equals(tag)) {
          return new ListItemPersonLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_person_loading is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/list_item_person_placeholder_0".equals(tag)) {
          return new ListItemPersonPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_person_placeholder is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/list_item_project_0".equals(tag)) {
          return new ListItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_project is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/list_item_reason_0".equals(tag)) {
          return new ListItemReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reason is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/list_item_reason_title_0".equals(tag)) {
          return new ListItemReasonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reason_title is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/list_item_sent_expense_0".equals(tag)) {
          return new ListItemSentExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sent_expense is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/list_item_supplement_0".equals(tag)) {
          return new ListItemSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_supplement is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/list_item_text_link_0".equals(tag)) {
          return new ListItemTextLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text_link is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/list_item_todo_0".equals(tag)) {
          return new ListItemTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_todo is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/list_item_todo_with_icon_0".equals(tag)) {
          return new ListItemTodoWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_todo_with_icon is invalid. Received: " + tag);
      }
      case 168: {
        // Cases 171 and 172 have similar names but are different layouts,
        // partial_binding_list_result_message and partial_list_result_message. Each id accepts
        // only its own tag, so swapping the string literals between the two cases would make both
        // throw for correctly tagged views.
        if ("layout/list_item_travel_diary_day_0".equals(tag)) {
          return new ListItemTravelDiaryDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_travel_diary_day is invalid. Received: " + tag);
      }
      // Cases 176 to 181 are the profile edit stub layouts: address, bank information, children,
      // contact, expense and next of kin. They are matched the same way as the list items above.
      case 169: {
        // The tag spells "bankinformation" as one word, and the binding class name follows that
        // spelling. The string must stay exactly as written for the comparison to succeed.
        if ("layout/list_item_travel_diary_section_0".equals(tag)) {
          return new ListItemTravelDiarySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_travel_diary_section is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/list_item_trip_country_0".equals(tag)) {
          return new ListItemTripCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trip_country is invalid. Received: " + tag);
      }
      case 171: {
        // Cases 188 to 191 are four separate group cell layouts: event, header, show more and
        // type. Each checks its own tag, so a view from one cell type cannot be bound with another
        // cell's binding.
        if ("layout/partial_binding_list_result_message_0".equals(tag)) {
          // A view tagged "layout/timesheet_review_group_header_cell_0" that arrives with id 190
          // throws. It does not fall through to case 189, because every case either returns or
          // throws.
          return new PartialBindingListResultMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_binding_list_result_message is invalid. Received: " + tag);
      }
      case 172: {
        // "nothing_reported" and "result" (case 196) are distinct layouts with distinct bindings.
        // Keep the id, tag and class of each case together when editing.
        if ("layout/partial_list_result_message_0".equals(tag)) {
          return new PartialListResultMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_list_result_message is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/profile_edit_field_0".equals(tag)) {
          return new ProfileEditFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_field is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/profile_edit_field_choice_0".equals(tag)) {
          return new ProfileEditFieldChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_field_choice is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/profile_edit_field_date_0".equals(tag)) {
          return new ProfileEditFieldDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_field_date is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/profile_edit_stub_address_0".equals(tag)) {
          return new ProfileEditStubAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_stub_address is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/profile_edit_stub_bankinformation_0".equals(tag)) {
          return new ProfileEditStubBankinformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_stub_bankinformation is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/profile_edit_stub_children_0".equals(tag)) {
          return new ProfileEditStubChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_stub_children is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/profile_edit_stub_contact_0".equals(tag)) {
          return new ProfileEditStubContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_stub_contact is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/profile_edit_stub_expense_0".equals(tag)) {
          return new ProfileEditStubExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_stub_expense is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/profile_edit_stub_next_of_kin_0".equals(tag)) {
          return new ProfileEditStubNextOfKinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_stub_next_of_kin is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/profile_edit_title_0".equals(tag)) {
          return new ProfileEditTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_title is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/reasons_list_fragment_0".equals(tag)) {
          return new ReasonsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reasons_list_fragment is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/sums_header_0".equals(tag)) {
          return new SumsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sums_header is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/timesheet_activity_0".equals(tag)) {
          return new TimesheetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_activity is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/timesheet_group_divider_0".equals(tag)) {
          return new TimesheetGroupDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_group_divider is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/timesheet_review_fragment_0".equals(tag)) {
          return new TimesheetReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_fragment is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/timesheet_review_group_event_cell_0".equals(tag)) {
          return new TimesheetReviewGroupEventCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_group_event_cell is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/timesheet_review_group_header_cell_0".equals(tag)) {
          return new TimesheetReviewGroupHeaderCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_group_header_cell is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/timesheet_review_group_show_more_0".equals(tag)) {
          return new TimesheetReviewGroupShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_group_show_more is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/timesheet_review_group_type_cell_0".equals(tag)) {
          return new TimesheetReviewGroupTypeCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_group_type_cell is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/timesheet_review_header_cell_0".equals(tag)) {
          return new TimesheetReviewHeaderCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_header_cell is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/timesheet_review_information_cell_0".equals(tag)) {
          return new TimesheetReviewInformationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_information_cell is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/timesheet_review_issue_cell_0".equals(tag)) {
          return new TimesheetReviewIssueCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_issue_cell is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/timesheet_review_nothing_reported_cell_0".equals(tag)) {
          return new TimesheetReviewNothingReportedCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_nothing_reported_cell is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/timesheet_review_result_cell_0".equals(tag)) {
          return new TimesheetReviewResultCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_result_cell is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/timesheet_review_undo_submit_cell_0".equals(tag)) {
          return new TimesheetReviewUndoSubmitCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_undo_submit_cell is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/view_about_library_0".equals(tag)) {
          return new ViewAboutLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_about_library is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/view_add_to_claim_button_0".equals(tag)) {
          return new ViewAddToClaimButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_to_claim_button is invalid. Received: " + tag);
      }
      // Case 200 is the last id handled here. Any higher id returns null from this method.
      case 200: {
        if ("layout/view_all_button_0".equals(tag)) {
          return new ViewAllButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_button is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matches, for example for id 150 or 201. Nothing is
    // thrown, so an unknown id and a known id with a bad tag stay distinguishable.
    return null;
  }
}
