package com.velralin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velralin.databinding.ViewAmountWithCurrencyBindingImpl;
import com.velralin.databinding.ViewAttachmentForExpenseBindingImpl;
import com.velralin.databinding.ViewAvatarHolderBindingImpl;
import com.velralin.databinding.ViewClaimDetailsTripsItemBindingImpl;
import com.velralin.databinding.ViewClaimDetailsTripsListBindingImpl;
import com.velralin.databinding.ViewClaimExpenseDetailsDeleteControlBindingImpl;
import com.velralin.databinding.ViewClaimInfoExpandableBindingImpl;
import com.velralin.databinding.ViewClaimMileagePassengerBindingImpl;
import com.velralin.databinding.ViewClaimSelectableValueBindingImpl;
import com.velralin.databinding.ViewClaimSumsBindingImpl;
import com.velralin.databinding.ViewCommentBindingImpl;
import com.velralin.databinding.ViewControlDeleteBindingImpl;
import com.velralin.databinding.ViewControlSendToApprovalBindingImpl;
import com.velralin.databinding.ViewCouldNotSendForApprovalBindingImpl;
import com.velralin.databinding.ViewCurrencyInfoBindingImpl;
import com.velralin.databinding.ViewDetailsItemDateTimeBindingImpl;
import com.velralin.databinding.ViewDiaryFinnishBindingImpl;
import com.velralin.databinding.ViewDiaryNorweigenBindingImpl;
import com.velralin.databinding.ViewDiarySwedenBindingImpl;
import com.velralin.databinding.ViewEditExpenseClaimBindingImpl;
import com.velralin.databinding.ViewEditPostingSelectableValueBindingImpl;
import com.velralin.databinding.ViewEmptyAnnouncementsBindingImpl;
import com.velralin.databinding.ViewEmptyListCostCenterSearchBindingImpl;
import com.velralin.databinding.ViewEmptyListMessagesBindingImpl;
import com.velralin.databinding.ViewEmptyListProjectSearchBindingImpl;
import com.velralin.databinding.ViewErrorStateBindingImpl;
import com.velralin.databinding.ViewErrorStateStaticBindingImpl;
import com.velralin.databinding.ViewEventDetailsCommentsBindingImpl;
import com.velralin.databinding.ViewExpenseSelectableValueBindingImpl;
import com.velralin.databinding.ViewExpenseTypeDetailsBindingImpl;
import com.velralin.databinding.ViewExpenseTypeDetailsCurrencyBindingImpl;
import com.velralin.databinding.ViewExpenseTypeDetailsDescriptionBindingImpl;
import com.velralin.databinding.ViewExpenseTypeDetailsVatBindingImpl;
import com.velralin.databinding.ViewExpenseTypeEditableBindingImpl;
import com.velralin.databinding.ViewExpenseTypeExchangeRateBindingImpl;
import com.velralin.databinding.ViewExpenseTypeExtraDescriptionBindingImpl;
import com.velralin.databinding.ViewExpenseTypeValueBindingImpl;
import com.velralin.databinding.ViewExpenseTypeVatBindingImpl;
import com.velralin.databinding.ViewExpenseTypeVatOfCostBindingImpl;
import com.velralin.databinding.ViewExpenseTypeWithCurrencyBindingImpl;
import com.velralin.databinding.ViewFormAccountDateBindingImpl;
import com.velralin.databinding.ViewFormDoubleBindingImpl;
import com.velralin.databinding.ViewFormHoursBindingImpl;
import com.velralin.databinding.ViewFormLookupBindingImpl;
import com.velralin.databinding.ViewFormOpenEndDateBindingImpl;
import com.velralin.databinding.ViewFormSwitchBindingImpl;
import com.velralin.databinding.ViewFormTextBindingImpl;
import com.velralin.databinding.ViewHomeAnnouncementsBindingImpl;
import com.velralin.databinding.ViewHomeCurrentBindingImpl;
import com.velralin.databinding.ViewHomeDiscoverBindingImpl;

/**
 * Maps the library's internal layout ids to the binding implementation classes for the layouts of
 * this package. The helper shown covers only the block of ids 201 to 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Maps internal layout ids 201 to 250 to their binding implementation
     * classes, checking the layout tag on each match and returning null for
     * any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Each case ties together three things: the internal id, the expected tag string and the
        // binding class. Changing one without the other two makes that id either throw on every
        // valid view or build a binding for the wrong layout. Ids here run without gaps from 201
        // to 250, in the same order as the binding imports above.
        switch (internalId) {
            // Cases never fall through. Every path in a case block either returns a new binding or
            // throws, and the braces keep each block's scope separate.
            case 201: {
                // The literal is the receiver of equals, so a null tag just fails the match and
                // reaches the throw below instead of raising a NullPointerException. The match is
                // exact: only the tag with the "layout/" prefix and the "_0" suffix is accepted. A
                // view carrying any other variant of this layout's tag, or a tag that is not a
                // String, is rejected here.
                if ("layout/view_amount_with_currency_0".equals(tag)) {
                    // This method creates a new binding on every call and keeps no reference to
                    // it.
                    return new ViewAmountWithCurrencyBindingImpl(component, view);
                }
                // The message names the layout without its "layout/" prefix or "_0" suffix and
                // appends the received tag. That tag prints as "null" when the view has none. This
                // is thrown only for an in-range id whose tag differs, never for an unknown id.
                throw new IllegalArgumentException("The tag for view_amount_with_currency is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/view_attachment_for_expense_0".equals(tag)) {
                    return new ViewAttachmentForExpenseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_attachment_for_expense is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/view_avatar_holder_0".equals(tag)) {
                    return new ViewAvatarHolderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_avatar_holder is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/view_claim_details_trips_item_0".equals(tag)) {
                    return new ViewClaimDetailsTripsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_claim_details_trips_item is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/view_claim_details_trips_list_0".equals(tag)) {
                    return new ViewClaimDetailsTripsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_claim_details_trips_list is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/view_claim_expense_details_delete_control_0".equals(tag)) {
                    // Unlike every other case, this binding's constructor takes an array of root
                    // views rather than a single view. The one root is therefore wrapped in a
                    // one-element array, and passing view directly would not match that
                    // constructor. If this binding's constructor changes to take a single view,
                    // this line must change with it.
                    return new ViewClaimExpenseDetailsDeleteControlBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_claim_expense_details_delete_control is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/view_claim_info_expandable_0".equals(tag)) {
                    return new ViewClaimInfoExpandableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_claim_info_expandable is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/view_claim_mileage_passenger_0".equals(tag)) {
                    return new ViewClaimMileagePassengerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_claim_mileage_passenger is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/view_claim_selectable_value_0".equals(tag)) {
                    return new ViewClaimSelectableValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_claim_selectable_value is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/view_claim_sums_0".equals(tag)) {
                    return new ViewClaimSumsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_claim_sums is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/view_comment_0".equals(tag)) {
                    return new ViewCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/view_control_delete_0".equals(tag)) {
                    return new ViewControlDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_control_delete is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/view_control_send_to_approval_0".equals(tag)) {
                    return new ViewControlSendToApprovalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_control_send_to_approval is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/view_could_not_send_for_approval_0".equals(tag)) {
                    return new ViewCouldNotSendForApprovalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_could_not_send_for_approval is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/view_currency_info_0".equals(tag)) {
                    return new ViewCurrencyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_currency_info is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/view_details_item_date_time_0".equals(tag)) {
                    return new ViewDetailsItemDateTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_details_item_date_time is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/view_diary_finnish_0".equals(tag)) {
                    return new ViewDiaryFinnishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_diary_finnish is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/view_diary_norweigen_0".equals(tag)) {
                    return new ViewDiaryNorweigenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_diary_norweigen is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/view_diary_sweden_0".equals(tag)) {
                    return new ViewDiarySwedenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_diary_sweden is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/view_edit_expense_claim_0".equals(tag)) {
                    return new ViewEditExpenseClaimBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_edit_expense_claim is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/view_edit_posting_selectable_value_0".equals(tag)) {
                    return new ViewEditPostingSelectableValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_edit_posting_selectable_value is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/view_empty_announcements_0".equals(tag)) {
                    return new ViewEmptyAnnouncementsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_announcements is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/view_empty_list_cost_center_search_0".equals(tag)) {
                    return new ViewEmptyListCostCenterSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_list_cost_center_search is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/view_empty_list_messages_0".equals(tag)) {
                    return new ViewEmptyListMessagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_list_messages is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/view_empty_list_project_search_0".equals(tag)) {
                    return new ViewEmptyListProjectSearchBindingImpl(component, view);
                }
                // The name view_diary_norweigen appears as it stands in the tag, the class name
                // and the message. All three must agree character for character, so renaming it in
                // only one place breaks the match.
                throw new IllegalArgumentException("The tag for view_empty_list_project_search is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/view_error_state_0".equals(tag)) {
                    return new ViewErrorStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_error_state is invalid. Received: " + tag);
            }
            // This tag and the one in the next case share the prefix "layout/view_error_state".
            // Matching uses equals, not a prefix test, so a view tagged
            // "layout/view_error_state_static_0" fails here and is handled only by id 227. The
            // same holds for the view_expense_type_details group from 230 to 233.
            case 227: {
                if ("layout/view_error_state_static_0".equals(tag)) {
                    return new ViewErrorStateStaticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_error_state_static is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/view_event_details_comments_0".equals(tag)) {
                    return new ViewEventDetailsCommentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_event_details_comments is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/view_expense_selectable_value_0".equals(tag)) {
                    return new ViewExpenseSelectableValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_selectable_value is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/view_expense_type_details_0".equals(tag)) {
                    return new ViewExpenseTypeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_details is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/view_expense_type_details_currency_0".equals(tag)) {
                    return new ViewExpenseTypeDetailsCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_details_currency is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/view_expense_type_details_description_0".equals(tag)) {
                    return new ViewExpenseTypeDetailsDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_details_description is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/view_expense_type_details_vat_0".equals(tag)) {
                    return new ViewExpenseTypeDetailsVatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_details_vat is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/view_expense_type_editable_0".equals(tag)) {
                    return new ViewExpenseTypeEditableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_editable is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/view_expense_type_exchange_rate_0".equals(tag)) {
                    return new ViewExpenseTypeExchangeRateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_exchange_rate is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/view_expense_type_extra_description_0".equals(tag)) {
                    return new ViewExpenseTypeExtraDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_extra_description is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/view_expense_type_value_0".equals(tag)) {
                    return new ViewExpenseTypeValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_value is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/view_expense_type_vat_0".equals(tag)) {
                    return new ViewExpenseTypeVatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_vat is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/view_expense_type_vat_of_cost_0".equals(tag)) {
                    return new ViewExpenseTypeVatOfCostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_vat_of_cost is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/view_expense_type_with_currency_0".equals(tag)) {
                    return new ViewExpenseTypeWithCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_with_currency is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/view_form_account_date_0".equals(tag)) {
                    return new ViewFormAccountDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_form_account_date is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/view_form_double_0".equals(tag)) {
                    return new ViewFormDoubleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_form_double is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/view_form_hours_0".equals(tag)) {
                    return new ViewFormHoursBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_form_hours is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/view_form_lookup_0".equals(tag)) {
                    return new ViewFormLookupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_form_lookup is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/view_form_open_end_date_0".equals(tag)) {
                    return new ViewFormOpenEndDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_form_open_end_date is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/view_form_switch_0".equals(tag)) {
                    return new ViewFormSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_form_switch is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/view_form_text_0".equals(tag)) {
                    return new ViewFormTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_form_text is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/view_home_announcements_0".equals(tag)) {
                    return new ViewHomeAnnouncementsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_announcements is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/view_home_current_0".equals(tag)) {
                    return new ViewHomeCurrentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_current is invalid. Received: " + tag);
            }
            // Id 250 is the upper end of this block. Any larger id falls past this case and
            // returns null below.
            case 250: {
                if ("layout/view_home_discover_0".equals(tag)) {
                    return new ViewHomeDiscoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_discover is invalid. Received: " + tag);
            }
        }
        // Only ids outside 201 to 250 reach this line, and they yield null rather than an
        // exception. An id inside the range never returns null: it either builds its binding or
        // throws because the tag did not match. Callers must therefore read null as "not handled
        // by this range", not as a failed inflation.
        return null;
    }

}
