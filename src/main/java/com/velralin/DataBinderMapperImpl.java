/*
 * Resolves data-binding objects for the app's layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a layout
 * resource id into a dense internal id from 1 to 290. getDataBinder splits that id into groups of
 * 50 and passes it to one of six internalGetViewDataBinding methods. There, the matching case
 * checks the root view's tag against one expected string before it builds the binding.
 * InnerLayoutIdLookup maps a tag string back to its layout resource id, and InnerBrLookup maps a
 * numeric field id to its name. Static initializers fill every table once, and nothing writes to
 * them afterwards; for each layout, the internal id, case label, tag string and lookup key must
 * agree.
 */
package com.velralin;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.velralin.databinding.ActivityCameraBindingImpl;
import com.velralin.databinding.ActivityVelralinLoginBindingImpl;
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
 * Turns an integer layout id plus the tag on a layout's root view into the matching binding
 * implementation. The id alone only picks which tag is expected. A binding is created only when
 * the tag matches that expectation exactly, so an id cannot produce a binding for the wrong
 * layout's view.
 */public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles internal ids 1 to 50, chosen by getDataBinder when (internalId - 1) / 50 is 0. The
   * caller has already rejected a null tag, so every tag that reaches a case is a real object.
   * Each case ends in either return or throw, so no case falls through into the next. A returned
   * binding is a new object built from the caller's component and root view. Nothing is cached
   * here, so two calls with the same view produce two separate bindings.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the dense internal id, not the resource id, so the labels in this group are
    // exactly 1 through 50 with no gaps.
    switch(internalId) {
      // Worked path: getDataBinder looks up R.layout.actionbar_back_title, gets internal id 1,
      // computes (1 - 1) / 50 = 0 and calls this method, which lands here.
      case  1: {
        // The string literal is the receiver of equals, so a tag of any type can be passed in. A
        // tag that is not an equal String, such as an Integer, fails the test and reaches the
        // throw below.
        if ("layout/actionbar_back_title_0".equals(tag)) {
          return new ActionbarBackTitleBindingImpl(component, view);
        }
        // A mismatched tag means the id and the view disagree about which layout they describe, so
        // no binding is built. The message adds the received tag through its toString for
        // diagnosis. The tag cannot be null here because getDataBinder rejects that first.
        throw new IllegalArgumentException("The tag for actionbar_back_title is invalid. Received: " + tag);
      }
      // Layouts whose names share a stem are kept apart by exact comparison. The tag of case 1
      // does not equal this one, so a view from actionbar_back_title passed with id 2 throws
      // instead of binding.
      case  2: {
        if ("layout/actionbar_back_title_button_0".equals(tag)) {
          return new ActionbarBackTitleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_back_title_button is invalid. Received: " + tag);
      }
      // actionbar_close_title at 3 sits beside actionbar_back_title at 1 and actionbar_title at 6.
      // All three tags end in title_0, yet each case accepts only its own full string.
      case  3: {
        if ("layout/actionbar_close_title_0".equals(tag)) {
          return new ActionbarCloseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_close_title is invalid. Received: " + tag);
      }
      // Trace for id 4: (4 - 1) / 50 = 0. A view carrying the tag of case 5 that arrives with id 4
      // is rejected here, even though both layout names begin with actionbar_.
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
      // actionbar_title (6) has the shortest of the actionbar_* tags. Being shortest does not make
      // it a catch-all, because equals requires the whole string to match.
      case  6: {
        if ("layout/actionbar_title_0".equals(tag)) {
          return new ActionbarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_title is invalid. Received: " + tag);
      }
      // Internal ids follow the order of INTERNAL_LAYOUT_ID_LOOKUP, which is not strictly
      // alphabetical: activity_velralin_login holds 7 and activity_camera holds 8. Only agreement
      // between that table and these labels matters. Renumbering one place without the other would
      // send a layout's view to the wrong case, where it would throw.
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
      // Id 9 is one of two layouts whose binding constructor takes an array of views; the other is
      // 206. The View[] overload of getDataBinder also handles this layout.
      case  9: {
        if ("layout/control_delete_button_0".equals(tag)) {
          // The single root is wrapped in a one-element array so that this path and the View[]
          // overload reach the same constructor. The View[] overload passes the caller's whole
          // array instead.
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
      // events_list_day_cell (10) and events_list_event_cell (11) share both prefix and suffix. An
      // event cell view bound with the day cell id fails the test in case 10, and the reverse also
      // fails.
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
      // fragment_actionbar_container (14) is a shorter sibling of
      // fragment_actionbar_and_search_container (13) and
      // fragment_actionbar_with_progress_bar_container (18). All three tags end in _container_0,
      // and only the full match decides which case accepts a view.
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
      // fragment_actionbar_recycler (15) and this layout share a stem. Because the comparison is
      // exact, a fragment_actionbar_recycler view passed with id 16 fails here and does not fall
      // back to case 15.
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
      // Trace: fragment_calendar has internal id 25, and (25 - 1) / 50 = 0. The tag must match the
      // whole expected string, letter case included, because String.equals is case-sensitive.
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
      // The name fragment_claim_approval_bottom_sheet (27) extends fragment_claim_approval (26). A
      // view of either layout passed with the other's id throws.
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
      // fragment_claim_bottom_sheet (29) and fragment_claim_approval_bottom_sheet (27) both end in
      // bottom_sheet. equals compares the whole string, not the ending, so the two stay distinct.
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
      // The container variant has its own id, 34, one after fragment_claim_expense_details at 33.
      // The two tags differ only by the _container part, and equals keeps them apart.
      case  34: {
        if ("layout/fragment_claim_expense_details_container_0".equals(tag)) {
          return new FragmentClaimExpenseDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_expense_details_container is invalid. Received: " + tag);
      }
      // fragment_claim_mileage_details (35) and fragment_claim_expense_details (33) differ in the
      // middle word. A tag is rejected if any character differs, wherever that character is.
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
      // fragment_daily_claim_expense_details_container (42) ends with the whole name of
      // fragment_claim_expense_details_container (34). The tags still differ, so neither id
      // accepts the other's view.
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
      // fragment_edit_personal_info (49): the trace is (49 - 1) / 50 = 0, so it is the
      // second-to-last id dispatched to this method.
      case  49: {
        if ("layout/fragment_edit_personal_info_0".equals(tag)) {
          return new FragmentEditPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_personal_info is invalid. Received: " + tag);
      }
      // Id 50 is the last of this group: (50 - 1) / 50 = 0, so it dispatches here. Id 51 gives 50
      // / 50 = 1 and goes to the next method. Subtracting one keeps each multiple of 50 at the top
      // of its own group instead of at the bottom of the next.
      case  50: {
        if ("layout/fragment_edit_posting_container_0".equals(tag)) {
          return new FragmentEditPostingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_posting_container is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. getDataBinder passes only ids 1 to 50 to this
    // method, and each of them has a case that returns or throws, so a call from getDataBinder
    // never reaches this line.
    return null;
  }


  /**
   * Handles internal ids 51 to 100, chosen when (internalId - 1) / 50 is 1. Each group is a run of
   * consecutive internal ids, so one group mixes unrelated layouts, such as
   * fragment_edit_travel_claim at 51 and fragment_travel_trip_dates at 100. As in the first group,
   * each case either returns a new binding for the given view and component or throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: id 51 gives (51 - 1) / 50 = 1, the smallest id that reaches this method.
      case  51: {
        if ("layout/fragment_edit_travel_claim_0".equals(tag)) {
          return new FragmentEditTravelClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_travel_claim is invalid. Received: " + tag);
      }
      // fragment_event_create_container (52) and fragment_create_container (40) fall in different
      // groups, 1 and 0. Similar names do not put layouts in the same group; only their internal
      // ids decide that.
      case  52: {
        if ("layout/fragment_event_create_container_0".equals(tag)) {
          return new FragmentEventCreateContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_create_container is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      // Ids 53 to 55 share the fragment_event_details stem: the bare details layout, its
      // _container variant and its _delete variant. Each has a distinct tag.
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
      // fragment_expense_details_container (57) differs from
      // fragment_claim_expense_details_container (34) by the claim_ word. The two ids fall in
      // different groups, 1 and 0.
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
      // fragment_hotel (60) and fragment_add_hotel (20) end the same way but go to different
      // methods: (60 - 1) / 50 = 1 and (20 - 1) / 50 = 0.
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
      // fragment_messages_stateful_root (64) and fragment_stateful_root (85) end alike but have
      // different cases and different tags. Each view must carry the tag of its own layout.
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
      // fragment_mileage_form (66) sits next to fragment_mileage_details_container (65). Both
      // start with fragment_mileage_, and each binding is built only for its own tag.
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
      // Ids 70 to 72 are fragment_payslip, fragment_payslip_details and
      // fragment_payslip_row_details. The nested naming does not nest the checks; each case tests
      // one full string.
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
      // fragment_persons_paging_list (74) ends with the whole name of fragment_paging_list (69).
      // The two tags still differ, so each view binds only through its own id.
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
      // Ids 77 to 80 are fragment_profile and three suffixed variants. Case 77 accepts only the
      // bare tag, not the tags of 78 to 80.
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
      // fragment_reasons_list (82) extends fragment_reasons (81). reasons_list_fragment at 183
      // uses the same words in another order and has yet another tag, handled in a different
      // group.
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
      // Ids 92 to 95 are the fragment_travel_diary family. Only the bare fragment_travel_diary tag
      // reaches the binding in case 92; the _container, _multiple_trips and _type views each need
      // their own id.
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
      // fragment_travel_trip_arrival (96) is the stem of the three meal layouts that follow at 97
      // to 99. A meal view passed with id 96 throws here.
      case  96: {
        if ("layout/fragment_travel_trip_arrival_0".equals(tag)) {
          return new FragmentTravelTripArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_arrival is invalid. Received: " + tag);
      }
      // Ids 97 to 99 are three variants of the trip arrival meal layout, each with its own binding
      // class and tag. A view inflated from one variant cannot be bound through another variant's
      // id.
      case  97: {
        if ("layout/fragment_travel_trip_arrival_meal_finnish_0".equals(tag)) {
          return new FragmentTravelTripArrivalMealFinnishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_arrival_meal_finnish is invalid. Received: " + tag);
      }
      case  98: {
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
      // Id 100 is the upper edge of this group: (100 - 1) / 50 = 1. A layout numbered 101 is
      // routed to the next method, not here.
      case  100: {
        if ("layout/fragment_travel_trip_dates_0".equals(tag)) {
          return new FragmentTravelTripDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_trip_dates is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which sends only ids 51 to 100 here, and every one of them
    // has a case.
    return null;
  }


  /**
   * Handles internal ids 101 to 150, chosen when (internalId - 1) / 50 is 2. This group covers the
   * last fragment_* layouts, one item_* layout and the first list_item_* rows. Like the other
   * groups, each case builds its binding from the caller's component and the single root view, or
   * throws on a tag mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Worked path: R.layout.fragment_unsupported_message maps to 101 in
      // INTERNAL_LAYOUT_ID_LOOKUP, and (101 - 1) / 50 = 2 selects this method.
      case 101: {
        if ("layout/fragment_unsupported_message_0".equals(tag)) {
          return new FragmentUnsupportedMessageBindingImpl(component, view);
        }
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
      // fragment_view_mileage (105) and fragment_view_expense (104) share the fragment_view_ stem.
      // 105 is the last id whose layout name starts with fragment_; the item and list_item layouts
      // start at 106.
      case 105: {
        if ("layout/fragment_view_mileage_0".equals(tag)) {
          return new FragmentViewMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_mileage is invalid. Received: " + tag);
      }
      // item_people_pick_value (106) is the one layout named item_* rather than list_item_*. Its
      // tag is checked exactly like the others.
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
      // list_item_allowance_total (110) extends list_item_allowance (109). Case 109 rejects this
      // tag because equals compares whole strings.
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
      // list_item_cost_center_event (119) extends list_item_cost_center (118), and
      // list_item_day_view_cost_center at 126 ends with the same words. That makes three distinct
      // tags and three distinct ids.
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
      // list_item_cost_type_found (121) follows list_item_cost_type (120). The trace for 121 is
      // (121 - 1) / 50 = 2.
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
      // Ids 123 to 125 are the three list_item_day_*_expandable layouts. Each is accepted only
      // with its full tag, so a row view cannot be bound through a sibling's id.
      case 123: {
        if ("layout/list_item_day_finnish_expandable_0".equals(tag)) {
          return new ListItemDayFinnishExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_finnish_expandable is invalid. Received: " + tag);
      }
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
      // Ids 126 to 133 form the list_item_day_view_* run. They share that stem, and only the exact
      // equality test separates, for example, a holiday row (129) from an issue row (130).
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
      // list_item_diary_info (136) sits between the list_item_diary_* layouts at 135, 137 and 138.
      // The numbering follows alphabetical order in this stretch, which puts info between finnish
      // and norweigen.
      case 136: {
        if ("layout/list_item_diary_info_0".equals(tag)) {
          return new ListItemDiaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_diary_info is invalid. Received: " + tag);
      }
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
      // list_item_expense_cost (142) extends list_item_expense (141). list_item_mileage_cost at
      // 151, in the next group, is a separate layout with its own tag.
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
      // list_item_header_multiple_lines (145) extends list_item_header (144). The trace is (145 -
      // 1) / 50 = 2.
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
      // list_item_message (149) and list_item_messages_unread (150) differ by one letter in the
      // second word, which is enough for equals to tell them apart.
      case 149: {
        if ("layout/list_item_message_0".equals(tag)) {
          return new ListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
      }
      // Id 150 is the last label here, since (150 - 1) / 50 = 2, while 151 gives 3.
      case 150: {
        if ("layout/list_item_messages_unread_0".equals(tag)) {
          return new ListItemMessagesUnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_messages_unread is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, since every id from 101 to 150 has a case above that returns
    // or throws.
    return null;
  }


  /**
   * Creates the view data binding for internal layout IDs 151 to 200, checking the tag
   * against the expected layout name. Returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Worked path: list_item_mileage_cost is 151 in INTERNAL_LAYOUT_ID_LOOKUP, and (151 - 1) / 50
    // = 3 brings it here. This group starts with list_item_* rows and ends with the first view_*
    // layouts at 198 to 200.
    switch(internalId) {
      case 151: {
        if ("layout/list_item_mileage_cost_0".equals(tag)) {
          return new ListItemMileageCostBindingImpl(component, view);
        }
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
      // list_item_payslip_header (154) extends list_item_payslip (153). fragment_payslip at 70 is
      // a different layout in group 1.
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
        if ("layout/list_item_person_0".equals(tag)) {
          return new ListItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_person is invalid. Received: " + tag);
      }
      // Ids 156 to 159 are four list_item_person* layouts with one stem. Each tag differs after
      // that stem, so a view from list_item_person_loading passed with the error id 157 throws
      // rather than binding.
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
      // list_item_reason_title (162) extends list_item_reason (161), so a list_item_reason view
      // passed with 162 throws.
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
      // list_item_todo_with_icon (167) extends list_item_todo (166). The trace is (167 - 1) / 50 =
      // 3.
      case 167: {
        if ("layout/list_item_todo_with_icon_0".equals(tag)) {
          return new ListItemTodoWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_todo_with_icon is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/list_item_travel_diary_day_0".equals(tag)) {
          return new ListItemTravelDiaryDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_travel_diary_day is invalid. Received: " + tag);
      }
      // list_item_travel_diary_section (169) and list_item_travel_diary_day (168) share words with
      // fragment_travel_diary at 92 in group 1. None of these tags equals another.
      case 169: {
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
      // partial_binding_list_result_message (171) and partial_list_result_message (172) differ
      // only by the word binding in the middle. Exact equality keeps their tags apart.
      case 171: {
        if ("layout/partial_binding_list_result_message_0".equals(tag)) {
          return new PartialBindingListResultMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_binding_list_result_message is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/partial_list_result_message_0".equals(tag)) {
          return new PartialListResultMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_list_result_message is invalid. Received: " + tag);
      }
      // Ids 173 to 175 share the profile_edit_field stem. The plain tag is not equal to the
      // _choice or _date tags, so each layout needs its own exact id.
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
      // Ids 176 to 181 are the profile_edit_stub_* layouts. Each is still bound on its own through
      // its own id and tag, with no shared case.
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
      // profile_edit_title (182) closes the profile_edit_* run that starts at 173. The trace is
      // (182 - 1) / 50 = 3.
      case 182: {
        if ("layout/profile_edit_title_0".equals(tag)) {
          return new ProfileEditTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_title is invalid. Received: " + tag);
      }
      // reasons_list_fragment (183): the trace is (183 - 1) / 50 = 3, so this layout goes to a
      // different method from fragment_reasons_list at 82.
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
      // timesheet_review_fragment (187) is followed by ten timesheet_review_* layouts at ids 188
      // to 197. Each of the eleven has its own tag and its own case.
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
      // Ids 188 to 191 are the timesheet_review_group_* layouts. group_type_cell at 191 differs
      // from group_header_cell at 189 in just one word.
      case 191: {
        if ("layout/timesheet_review_group_type_cell_0".equals(tag)) {
          return new TimesheetReviewGroupTypeCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_review_group_type_cell is invalid. Received: " + tag);
      }
      // timesheet_review_header_cell (192) and timesheet_review_group_header_cell (189) both end
      // in header_cell. Neither tag equals the other, so the ids cannot be swapped.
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
      // view_about_library (198) is the first view_* layout. That family continues through id 290
      // and spans groups 3, 4 and 5.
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
      // Id 200 closes this group: (200 - 1) / 50 = 3. The next id, 201, gives 200 / 50 = 4 and is
      // handled by internalGetViewDataBinding4.
      case 200: {
        if ("layout/view_all_button_0".equals(tag)) {
          return new ViewAllButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_button is invalid. Received: " + tag);
      }
    }
    // getDataBinder never sends an id without a case here, because each id from 151 to 200 has a
    // case that returns or throws.
    return null;
  }


    /*
     * Maps internal layout ids 201 to 250 to their binding implementation
     * classes, checking the layout tag on each match and returning null for
     * any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Worked path: view_amount_with_currency maps to 201, and (201 - 1) / 50 = 4 selects this
        // method. The group ends at 250, where (250 - 1) / 50 is still 4.
        switch (internalId) {
            case 201: {
                if ("layout/view_amount_with_currency_0".equals(tag)) {
                    return new ViewAmountWithCurrencyBindingImpl(component, view);
                }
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
            // view_claim_details_trips_list (205) and view_claim_details_trips_item (204) differ
            // only in the last word. view_travel_claim_trips at 289 is another, separate layout.
            case 205: {
                if ("layout/view_claim_details_trips_list_0".equals(tag)) {
                    return new ViewClaimDetailsTripsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_claim_details_trips_list is invalid. Received: " + tag);
            }
            // Id 206 is the second layout, after 9, whose binding constructor takes a View array.
            // The View[] overload of getDataBinder also has a case for it.
            case 206: {
                if ("layout/view_claim_expense_details_delete_control_0".equals(tag)) {
                    // Wrapping the single root in new View[]{view} lets this single-view path
                    // reuse the array constructor. The array has length 1 here, while the View[]
                    // overload passes every root the caller supplied.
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
            // view_claim_selectable_value (209) is one of four view layouts ending in
            // selectable_value; the others are at 221, 229 and 281. Each tag is distinct, and a
            // view bound through the wrong one of them throws.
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
            // view_control_delete (212) resembles control_delete_button (9) but uses a plain
            // single-view binding. Only ids 9 and 206 use the array constructor.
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
            // Ids 217 to 219 are the view_diary_* layouts. They parallel list_item_diary_* at 135,
            // 137 and 138 but are bound through separate ids and tags.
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
            // Ids 223 to 225 are the view_empty_list_* layouts, after view_empty_announcements at
            // 222. Each tag differs after the shared stem.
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
                throw new IllegalArgumentException("The tag for view_empty_list_project_search is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/view_error_state_0".equals(tag)) {
                    return new ViewErrorStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_error_state is invalid. Received: " + tag);
            }
            // view_error_state (226) and view_error_state_static (227) share a stem. The shorter
            // tag is not equal to the longer one, so each view binds only through its own id.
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
            // Ids 230 to 233 are view_expense_type_details and three suffixed variants. The bare
            // name at 230 does not match the _currency, _description or _vat tags.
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
            // view_expense_type_vat (238) and view_expense_type_vat_of_cost (239) are also kept
            // apart only by exact comparison, not by any prefix test.
            case 239: {
                if ("layout/view_expense_type_vat_of_cost_0".equals(tag)) {
                    return new ViewExpenseTypeVatOfCostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_vat_of_cost is invalid. Received: " + tag);
            }
            // view_expense_type_with_currency (240) closes the view_expense_type_* run that began
            // at 230. view_amount_with_currency at 201 shares only the ending.
            case 240: {
                if ("layout/view_expense_type_with_currency_0".equals(tag)) {
                    return new ViewExpenseTypeWithCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_expense_type_with_currency is invalid. Received: " + tag);
            }
            // Ids 241 to 247 are the view_form_* layouts. A tag from one form layout passed with
            // another form layout's id ends in IllegalArgumentException.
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
            // Ids 248 to 252 are the view_home_* layouts, and they straddle two groups. Ids 248 to
            // 250 are handled here, while view_home_toolbar (251) and view_home_your (252) go to
            // internalGetViewDataBinding5.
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
            // Id 250 is the highest label in this method. 251 gives (251 - 1) / 50 = 5 and goes to
            // internalGetViewDataBinding5, which is declared after the static block.
            case 250: {
                if ("layout/view_home_discover_0".equals(tag)) {
                    return new ViewHomeDiscoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_discover is invalid. Received: " + tag);
            }
        }
        // Not reached from getDataBinder, because each id from 201 to 250 has its own case.
        return null;
    }

  /**
   * Maps each com.velralin.R.layout resource id to a dense internal id from 1 to 290.
   * SparseIntArray.get returns 0 for a missing key, and 0 is never used as an internal id, so
   * getDataBinder treats 0 as an unknown layout. The initial capacity of 290 equals the number of
   * put calls below, so filling the table needs no regrowth. Lookups are binary searches over the
   * sorted resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(290);

  static {
    // Internal ids start at 1. An entry with value 0 could not be told apart from the 0 that
    // SparseIntArray.get returns for an unknown key, so getDataBinder would return null for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.actionbar_back_title, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.actionbar_back_title_button, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.actionbar_close_title, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.actionbar_entity_details, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.actionbar_selectable, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.actionbar_title, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.activity_velralin_login, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.activity_camera, 8);
    // Id 9 here must match case 9 in both getDataBinder overloads: the single-view path through
    // internalGetViewDataBinding0 and the switch in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.control_delete_button, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.events_list_day_cell, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.events_list_event_cell, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_about_app, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_actionbar_and_search_container, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_actionbar_container, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_actionbar_recycler, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_actionbar_recycler_loading_error, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_actionbar_search_recycler, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_actionbar_with_progress_bar_container, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_add_attachment_to_claim, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_add_hotel, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_add_passengers, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_announcements_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_basic_information_container, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_bottom_sheet_confirm_changes, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_calendar, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_approval, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_approval_bottom_sheet, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_basic_information, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_bottom_sheet, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_container, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_costs_selectable, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_details, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_expense_details, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_expense_details_container, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_mileage_details, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_posting, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_sent_approval_result, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_claim_type_selectable, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_cost_type, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_create_container, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_crop_avatar, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_daily_claim_expense_details_container, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_day_details, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_discover, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_dynamic_form, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_edit_claim, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_edit_event_container, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_edit_expense_claim_basic_postings, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_edit_personal_info, 49);
    // Entries are put in increasing internal id order. SparseIntArray keeps its keys sorted by
    // resource id on its own, so the order of these lines does not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_edit_posting_container, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_edit_travel_claim, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_event_create_container, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_event_details, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_event_details_container, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_event_details_delete, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_event_form, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_expense_details_container, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_expense_form, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_home, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_hotel, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_image_preview, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_inbox, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_links, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_messages_stateful_root, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_mileage_details_container, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_mileage_form, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_more_options_attachments_bottom_sheet, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_ongoing, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_paging_list, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_payslip, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_payslip_details, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_payslip_row_details, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_people_value_picker, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_persons_paging_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_pick_list_approval_parameters, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_postings_container, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_profile, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_profile_edit_fields, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_profile_info, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_profile_menu, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_reasons, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_reasons_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_selectable, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_single_expense_approval, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_stateful_root, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_summary_info_bottom_sheet, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_support, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_tax_rate, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_text_message, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_basic_multiple_trips, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_claim_basic_information, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_diary, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_diary_container, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_diary_multiple_trips, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_diary_type, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_trip_arrival, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_trip_arrival_meal_finnish, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_trip_arrival_meal_norweigen, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_trip_arrival_meal_sweden, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_travel_trip_dates, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_unsupported_message, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_upload_attachment, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_vehicles, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_view_expense, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.fragment_view_mileage, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.item_people_pick_value, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_accommodation, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_add_passenger, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_allowance, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_allowance_total, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_announcement, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_attachment, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_balance, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_change_every_day_expandable, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_claim_card, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_claim_create, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_clear_selected_value, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_cost_center, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_cost_center_event, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_cost_type, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_cost_type_found, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_date, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_finnish_expandable, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_norweigen_expandable, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_sweden_expandable, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_cost_center, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_event, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_header, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_holiday, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_issue, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_result, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_scheduled, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_day_view_status, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_diary_day_by_day, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_diary_finnish, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_diary_info, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_diary_norweigen, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_diary_sweden, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_draft, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_edit_trip, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_expense, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_expense_cost, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_generic_load_more, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_header, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_header_multiple_lines, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_hotel, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_image_link, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_lookup, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_message, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_messages_unread, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_mileage_cost, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_passenger, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_payslip, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_payslip_header, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_people_placeholder, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_person, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_person_error, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_person_loading, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_person_placeholder, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_project, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_reason, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_reason_title, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_sent_expense, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_supplement, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_text_link, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_todo, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_todo_with_icon, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_travel_diary_day, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_travel_diary_section, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.list_item_trip_country, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.partial_binding_list_result_message, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.partial_list_result_message, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_field, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_field_choice, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_field_date, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_stub_address, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_stub_bankinformation, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_stub_children, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_stub_contact, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_stub_expense, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_stub_next_of_kin, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.profile_edit_title, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.reasons_list_fragment, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.sums_header, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_activity, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_group_divider, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_fragment, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_group_event_cell, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_group_header_cell, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_group_show_more, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_group_type_cell, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_header_cell, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_information_cell, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_issue_cell, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_nothing_reported_cell, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_result_cell, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.timesheet_review_undo_submit_cell, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_about_library, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_add_to_claim_button, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_all_button, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_amount_with_currency, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_attachment_for_expense, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_avatar_holder, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_claim_details_trips_item, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_claim_details_trips_list, 205);
    // 206 is the other id with a case in the View[] overload of getDataBinder. Changing it here
    // requires changing both case 206 labels, the one in internalGetViewDataBinding4 and the one
    // in that overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_claim_expense_details_delete_control, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_claim_info_expandable, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_claim_mileage_passenger, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_claim_selectable_value, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_claim_sums, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_comment, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_control_delete, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_control_send_to_approval, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_could_not_send_for_approval, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_currency_info, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_details_item_date_time, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_diary_finnish, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_diary_norweigen, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_diary_sweden, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_edit_expense_claim, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_edit_posting_selectable_value, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_empty_announcements, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_empty_list_cost_center_search, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_empty_list_messages, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_empty_list_project_search, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_error_state, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_error_state_static, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_event_details_comments, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_selectable_value, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_details, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_details_currency, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_details_description, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_details_vat, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_editable, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_exchange_rate, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_extra_description, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_value, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_vat, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_vat_of_cost, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_expense_type_with_currency, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_form_account_date, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_form_double, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_form_hours, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_form_lookup, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_form_open_end_date, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_form_switch, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_form_text, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_home_announcements, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_home_current, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_home_discover, 250);
    // Entries from 251 up are dispatched to internalGetViewDataBinding5, which is declared after
    // this static block. Where a method sits in the source has no effect on dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_home_toolbar, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_home_your, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_horizontal_progress_bar, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_info_message, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_item_date, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_key_value, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_loading_person_search, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_loading_state, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_loading_state_static, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_location_title, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_mileage_passengers, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_navigate_next, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_navigate_next_with_currency, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_navigate_with_image, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_navigate_with_image_badge, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_no_connection_error, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_passenger, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_payslip_field, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_payslip_row, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_person, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_personal_info_section, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_pick_attachment, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_place_input, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_primary_button, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_profile_item, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_profile_toolbar, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_recent_cost_type, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_search_info, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_section_header, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_section_header_decoration, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_selectable_value, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_single_expense, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_status, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_summary_title_amount, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_title_amount, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_title_subtitle, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_title_subtitle_attribute, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_title_subtitle_multi_line, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_travel_claim_trips, 289);
    // 290 is the last entry and the highest id. Group 5, which covers ids 251 to 300, therefore
    // has only 40 cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velralin.R.layout.view_validation_error, 290);
  }


  /**
   * Handles internal ids 251 to 290, the sixth group, chosen when (internalId - 1) / 50 is 5. It
   * is the only group with fewer than 50 cases, because the numbering stops at 290. Each case
   * builds the binding from the given component and view or throws on a tag mismatch, as in the
   * other groups.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked path: view_home_toolbar maps to 251 in the table above, and (251 - 1) / 50 = 5
      // reaches this case.
      case 251: {
        if ("layout/view_home_toolbar_0".equals(tag)) {
          return new ViewHomeToolbarBindingImpl(component, view);
        }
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
      // view_loading_state (258), view_loading_state_static (259) and view_loading_person_search
      // (257) share view_loading_. view_error_state_static at 227 has the same static suffix, with
      // its own tag.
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
      // view_navigate_next (262) and view_navigate_next_with_currency (263) differ by a suffix.
      // Because equals is exact, neither case accepts the other's tag.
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
      // view_navigate_with_image_badge (265) follows view_navigate_with_image (264). Here too the
      // comparison is exact, not a startsWith test.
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
      // view_passenger (267) differs from view_mileage_passengers (261),
      // view_claim_mileage_passenger (208) and list_item_passenger (152). All four tags are
      // distinct.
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
      // view_payslip_row (269) and view_payslip_field (268) end the payslip-named layouts, which
      // also include ids 70 to 72 and 153 to 154.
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
      // view_personal_info_section (271) begins with the letters of view_person (270) but never
      // equals its tag.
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
      // view_profile_toolbar (276) and view_home_toolbar (251) end alike. The trace is (276 - 1) /
      // 50 = 5.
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
      // view_section_header_decoration (280) extends view_section_header (279). The trace is (280
      // - 1) / 50 = 5.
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
      // view_title_amount (285) forms the tail of view_summary_title_amount (284), yet the two
      // tags still differ.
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
      // Ids 286 to 288 are view_title_subtitle and two suffixed variants, each bound only through
      // its own id.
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
      // Id 290 is the highest internal id: (290 - 1) / 50 = 5. Labels 291 to 300 would also map to
      // group 5, but no table entry produces them.
      case 290: {
        if ("layout/view_validation_error_0".equals(tag)) {
          return new ViewValidationErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_validation_error is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 251 to 300 that has no case. INTERNAL_LAYOUT_ID_LOOKUP holds no
    // such id, so getDataBinder never leads here.
    return null;
  }

  /**
   * Main entry for binding a single root view. It translates the resource id, requires a tag on
   * the view, then routes to a group method. The order of these steps matters. An unknown layout
   * id returns null before the tag is read, so an untagged view of an unknown layout is not an
   * error. A known id with an untagged view throws RuntimeException. A known id whose view has the
   * wrong tag throws IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, and the next test turns that 0 into
    // a null result.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a real internal id from 1 to 290; 0 skips to the final return null.
    if(internalId > 0) {
      // The tag is read only from the root view passed in; this method does not look at any child
      // views.
      Object tag = view.getTag();
      // A missing tag cannot be checked against any expected string, so it is rejected here with
      // RuntimeException before any group method runs. As a result, the group methods never build
      // their error message from a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50
      switch((internalId - 1) / 50) {
        // Worked example: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 =
        // 1. Each case below therefore receives a run of 50 consecutive ids.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers ids 51 to 100. Integer division truncates, so 99 / 50 is also 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2 covers ids 101 to 150, since (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Group 3 covers ids 151 to 200; (200 - 1) / 50 = 3 keeps 200 here rather than in group 4.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Group 4 covers ids 201 to 250. That includes 206, which the single-view path also
        // handles by wrapping the view in an array.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        // Group 5 covers ids 251 to 290. The highest table value, 290, gives 289 / 50 = 5, so no
        // case for a sixth group is needed.
        case 5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
      }
    }
    // Reached for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. Every internal id from 1
    // to 290 falls into cases 0 to 5, and each group method returns or throws for those ids, so a
    // known id never ends here.
    return null;
  }

  /**
   * Binds a layout whose binding is built from several root views. Only ids 9 and 206 have cases
   * here. Every other layout, known or unknown, returns null from this overload even with a
   * correct tag. Only the first view's tag is checked, and the whole array is passed to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // array. A missing or empty array yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the resource id is not in the
    // table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is read and compared. This method does not examine the tags on
      // the other views in the array.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No group split is applied here. With only two cases, the switch tests the internal id
      // directly.
      switch(internalId) {
        // Id 9 maps to control_delete_button. Here the caller's whole array goes to the
        // constructor, whereas the single-view path passes a one-element array.
        case 9: {
          if ("layout/control_delete_button_0".equals(tag)) {
            return new ControlDeleteButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for control_delete_button is invalid. Received: " + tag);
        }
        // Id 206 maps to view_claim_expense_details_delete_control and is handled the same way as
        // 9: an exact tag match, then the full views array goes to the constructor.
        case 206: {
          if ("layout/view_claim_expense_details_delete_control_0".equals(tag)) {
            return new ViewClaimExpenseDetailsDeleteControlBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_claim_expense_details_delete_control is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id and for every known id other than 9 and 206.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as the one fragment_home's case expects, to the
   * matching R.layout id. It returns 0 when the tag is null or unknown. It reads
   * InnerLayoutIdLookup, whose table is built the first time that nested class is used, which is
   * the first call with a non-null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so such a call does not
    // initialize that class.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, including a string that differs only
    // in letter case or drops the trailing _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException. 0 is the same "not found" value the forward table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding field id into its name through InnerBrLookup. Ids 0 to 173 are
   * defined; any other id returns null, because SparseArray.get gives null for a missing key. The
   * first call initializes the nested class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked example: id 154 returns "title" and id 0 returns "_all"; id 174 or -1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null is returned straight to the caller; no default name is put in its place.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, which is exactly one: the androidx.databinding
   * base adapters mapper. A new list and a new mapper instance are created on every call, so
   * callers never share the returned objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this class. A single-type import of it would clash with this
    // class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is a mutable ArrayList. A caller that changes it does not affect later calls, since
    // each call builds a new list.
    return result;
  }


  // Maps data-binding layout keys to the generated layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Holds 290 tag-to-resource-id pairs. A HashMap created with capacity 290 gets a 512-slot
     * table and a resize threshold of 384 at the default load factor of 0.75, so all 290 puts fit
     * without rehashing. Because the map lives in a nested class, it is built on the first
     * getLayoutId call that reaches it, not when the outer mapper loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(290);

    static {
      // Each key is the same string that the matching case in the internalGetViewDataBinding
      // methods compares the view tag with. So getLayoutId(tag) and getDataBinder agree: the id
      // returned here leads back, through INTERNAL_LAYOUT_ID_LOOKUP, to the case that accepts this
      // very tag.
      sKeys.put("layout/actionbar_back_title_0", com.velralin.R.layout.actionbar_back_title);
      sKeys.put("layout/actionbar_back_title_button_0", com.velralin.R.layout.actionbar_back_title_button);
      sKeys.put("layout/actionbar_close_title_0", com.velralin.R.layout.actionbar_close_title);
      sKeys.put("layout/actionbar_entity_details_0", com.velralin.R.layout.actionbar_entity_details);
      sKeys.put("layout/actionbar_selectable_0", com.velralin.R.layout.actionbar_selectable);
      sKeys.put("layout/actionbar_title_0", com.velralin.R.layout.actionbar_title);
      sKeys.put("layout/activity_velralin_login_0", com.velralin.R.layout.activity_velralin_login);
      sKeys.put("layout/activity_camera_0", com.velralin.R.layout.activity_camera);
      // control_delete_button is keyed like any other layout here. Whether its binding is later
      // built from one view or from an array does not change this entry.
      sKeys.put("layout/control_delete_button_0", com.velralin.R.layout.control_delete_button);
      sKeys.put("layout/events_list_day_cell_0", com.velralin.R.layout.events_list_day_cell);
      sKeys.put("layout/events_list_event_cell_0", com.velralin.R.layout.events_list_event_cell);
      sKeys.put("layout/fragment_about_app_0", com.velralin.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_actionbar_and_search_container_0", com.velralin.R.layout.fragment_actionbar_and_search_container);
      sKeys.put("layout/fragment_actionbar_container_0", com.velralin.R.layout.fragment_actionbar_container);
      sKeys.put("layout/fragment_actionbar_recycler_0", com.velralin.R.layout.fragment_actionbar_recycler);
      sKeys.put("layout/fragment_actionbar_recycler_loading_error_0", com.velralin.R.layout.fragment_actionbar_recycler_loading_error);
      sKeys.put("layout/fragment_actionbar_search_recycler_0", com.velralin.R.layout.fragment_actionbar_search_recycler);
      sKeys.put("layout/fragment_actionbar_with_progress_bar_container_0", com.velralin.R.layout.fragment_actionbar_with_progress_bar_container);
      sKeys.put("layout/fragment_add_attachment_to_claim_0", com.velralin.R.layout.fragment_add_attachment_to_claim);
      sKeys.put("layout/fragment_add_hotel_0", com.velralin.R.layout.fragment_add_hotel);
      sKeys.put("layout/fragment_add_passengers_0", com.velralin.R.layout.fragment_add_passengers);
      sKeys.put("layout/fragment_announcements_item_0", com.velralin.R.layout.fragment_announcements_item);
      sKeys.put("layout/fragment_basic_information_container_0", com.velralin.R.layout.fragment_basic_information_container);
      sKeys.put("layout/fragment_bottom_sheet_confirm_changes_0", com.velralin.R.layout.fragment_bottom_sheet_confirm_changes);
      sKeys.put("layout/fragment_calendar_0", com.velralin.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_claim_approval_0", com.velralin.R.layout.fragment_claim_approval);
      sKeys.put("layout/fragment_claim_approval_bottom_sheet_0", com.velralin.R.layout.fragment_claim_approval_bottom_sheet);
      sKeys.put("layout/fragment_claim_basic_information_0", com.velralin.R.layout.fragment_claim_basic_information);
      sKeys.put("layout/fragment_claim_bottom_sheet_0", com.velralin.R.layout.fragment_claim_bottom_sheet);
      sKeys.put("layout/fragment_claim_container_0", com.velralin.R.layout.fragment_claim_container);
      sKeys.put("layout/fragment_claim_costs_selectable_0", com.velralin.R.layout.fragment_claim_costs_selectable);
      sKeys.put("layout/fragment_claim_details_0", com.velralin.R.layout.fragment_claim_details);
      sKeys.put("layout/fragment_claim_expense_details_0", com.velralin.R.layout.fragment_claim_expense_details);
      sKeys.put("layout/fragment_claim_expense_details_container_0", com.velralin.R.layout.fragment_claim_expense_details_container);
      sKeys.put("layout/fragment_claim_mileage_details_0", com.velralin.R.layout.fragment_claim_mileage_details);
      sKeys.put("layout/fragment_claim_posting_0", com.velralin.R.layout.fragment_claim_posting);
      sKeys.put("layout/fragment_claim_sent_approval_result_0", com.velralin.R.layout.fragment_claim_sent_approval_result);
      sKeys.put("layout/fragment_claim_type_selectable_0", com.velralin.R.layout.fragment_claim_type_selectable);
      sKeys.put("layout/fragment_cost_type_0", com.velralin.R.layout.fragment_cost_type);
      sKeys.put("layout/fragment_create_container_0", com.velralin.R.layout.fragment_create_container);
      sKeys.put("layout/fragment_crop_avatar_0", com.velralin.R.layout.fragment_crop_avatar);
      sKeys.put("layout/fragment_daily_claim_expense_details_container_0", com.velralin.R.layout.fragment_daily_claim_expense_details_container);
      sKeys.put("layout/fragment_day_details_0", com.velralin.R.layout.fragment_day_details);
      sKeys.put("layout/fragment_discover_0", com.velralin.R.layout.fragment_discover);
      sKeys.put("layout/fragment_dynamic_form_0", com.velralin.R.layout.fragment_dynamic_form);
      sKeys.put("layout/fragment_edit_claim_0", com.velralin.R.layout.fragment_edit_claim);
      sKeys.put("layout/fragment_edit_event_container_0", com.velralin.R.layout.fragment_edit_event_container);
      sKeys.put("layout/fragment_edit_expense_claim_basic_postings_0", com.velralin.R.layout.fragment_edit_expense_claim_basic_postings);
      sKeys.put("layout/fragment_edit_personal_info_0", com.velralin.R.layout.fragment_edit_personal_info);
      sKeys.put("layout/fragment_edit_posting_container_0", com.velralin.R.layout.fragment_edit_posting_container);
      sKeys.put("layout/fragment_edit_travel_claim_0", com.velralin.R.layout.fragment_edit_travel_claim);
      sKeys.put("layout/fragment_event_create_container_0", com.velralin.R.layout.fragment_event_create_container);
      sKeys.put("layout/fragment_event_details_0", com.velralin.R.layout.fragment_event_details);
      sKeys.put("layout/fragment_event_details_container_0", com.velralin.R.layout.fragment_event_details_container);
      sKeys.put("layout/fragment_event_details_delete_0", com.velralin.R.layout.fragment_event_details_delete);
      sKeys.put("layout/fragment_event_form_0", com.velralin.R.layout.fragment_event_form);
      sKeys.put("layout/fragment_expense_details_container_0", com.velralin.R.layout.fragment_expense_details_container);
      sKeys.put("layout/fragment_expense_form_0", com.velralin.R.layout.fragment_expense_form);
      sKeys.put("layout/fragment_home_0", com.velralin.R.layout.fragment_home);
      sKeys.put("layout/fragment_hotel_0", com.velralin.R.layout.fragment_hotel);
      sKeys.put("layout/fragment_image_preview_0", com.velralin.R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_inbox_0", com.velralin.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_links_0", com.velralin.R.layout.fragment_links);
      sKeys.put("layout/fragment_messages_stateful_root_0", com.velralin.R.layout.fragment_messages_stateful_root);
      sKeys.put("layout/fragment_mileage_details_container_0", com.velralin.R.layout.fragment_mileage_details_container);
      sKeys.put("layout/fragment_mileage_form_0", com.velralin.R.layout.fragment_mileage_form);
      sKeys.put("layout/fragment_more_options_attachments_bottom_sheet_0", com.velralin.R.layout.fragment_more_options_attachments_bottom_sheet);
      sKeys.put("layout/fragment_ongoing_0", com.velralin.R.layout.fragment_ongoing);
      sKeys.put("layout/fragment_paging_list_0", com.velralin.R.layout.fragment_paging_list);
      sKeys.put("layout/fragment_payslip_0", com.velralin.R.layout.fragment_payslip);
      sKeys.put("layout/fragment_payslip_details_0", com.velralin.R.layout.fragment_payslip_details);
      sKeys.put("layout/fragment_payslip_row_details_0", com.velralin.R.layout.fragment_payslip_row_details);
      sKeys.put("layout/fragment_people_value_picker_0", com.velralin.R.layout.fragment_people_value_picker);
      sKeys.put("layout/fragment_persons_paging_list_0", com.velralin.R.layout.fragment_persons_paging_list);
      sKeys.put("layout/fragment_pick_list_approval_parameters_0", com.velralin.R.layout.fragment_pick_list_approval_parameters);
      sKeys.put("layout/fragment_postings_container_0", com.velralin.R.layout.fragment_postings_container);
      sKeys.put("layout/fragment_profile_0", com.velralin.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_fields_0", com.velralin.R.layout.fragment_profile_edit_fields);
      sKeys.put("layout/fragment_profile_info_0", com.velralin.R.layout.fragment_profile_info);
      sKeys.put("layout/fragment_profile_menu_0", com.velralin.R.layout.fragment_profile_menu);
      sKeys.put("layout/fragment_reasons_0", com.velralin.R.layout.fragment_reasons);
      sKeys.put("layout/fragment_reasons_list_0", com.velralin.R.layout.fragment_reasons_list);
      sKeys.put("layout/fragment_selectable_0", com.velralin.R.layout.fragment_selectable);
      sKeys.put("layout/fragment_single_expense_approval_0", com.velralin.R.layout.fragment_single_expense_approval);
      sKeys.put("layout/fragment_stateful_root_0", com.velralin.R.layout.fragment_stateful_root);
      sKeys.put("layout/fragment_summary_info_bottom_sheet_0", com.velralin.R.layout.fragment_summary_info_bottom_sheet);
      sKeys.put("layout/fragment_support_0", com.velralin.R.layout.fragment_support);
      sKeys.put("layout/fragment_tax_rate_0", com.velralin.R.layout.fragment_tax_rate);
      sKeys.put("layout/fragment_text_message_0", com.velralin.R.layout.fragment_text_message);
      sKeys.put("layout/fragment_travel_basic_multiple_trips_0", com.velralin.R.layout.fragment_travel_basic_multiple_trips);
      sKeys.put("layout/fragment_travel_claim_basic_information_0", com.velralin.R.layout.fragment_travel_claim_basic_information);
      sKeys.put("layout/fragment_travel_diary_0", com.velralin.R.layout.fragment_travel_diary);
      sKeys.put("layout/fragment_travel_diary_container_0", com.velralin.R.layout.fragment_travel_diary_container);
      sKeys.put("layout/fragment_travel_diary_multiple_trips_0", com.velralin.R.layout.fragment_travel_diary_multiple_trips);
      sKeys.put("layout/fragment_travel_diary_type_0", com.velralin.R.layout.fragment_travel_diary_type);
      sKeys.put("layout/fragment_travel_trip_arrival_0", com.velralin.R.layout.fragment_travel_trip_arrival);
      sKeys.put("layout/fragment_travel_trip_arrival_meal_finnish_0", com.velralin.R.layout.fragment_travel_trip_arrival_meal_finnish);
      sKeys.put("layout/fragment_travel_trip_arrival_meal_norweigen_0", com.velralin.R.layout.fragment_travel_trip_arrival_meal_norweigen);
      sKeys.put("layout/fragment_travel_trip_arrival_meal_sweden_0", com.velralin.R.layout.fragment_travel_trip_arrival_meal_sweden);
      sKeys.put("layout/fragment_travel_trip_dates_0", com.velralin.R.layout.fragment_travel_trip_dates);
      sKeys.put("layout/fragment_unsupported_message_0", com.velralin.R.layout.fragment_unsupported_message);
      sKeys.put("layout/fragment_upload_attachment_0", com.velralin.R.layout.fragment_upload_attachment);
      sKeys.put("layout/fragment_vehicles_0", com.velralin.R.layout.fragment_vehicles);
      sKeys.put("layout/fragment_view_expense_0", com.velralin.R.layout.fragment_view_expense);
      sKeys.put("layout/fragment_view_mileage_0", com.velralin.R.layout.fragment_view_mileage);
      sKeys.put("layout/item_people_pick_value_0", com.velralin.R.layout.item_people_pick_value);
      sKeys.put("layout/list_item_accommodation_0", com.velralin.R.layout.list_item_accommodation);
      sKeys.put("layout/list_item_add_passenger_0", com.velralin.R.layout.list_item_add_passenger);
      sKeys.put("layout/list_item_allowance_0", com.velralin.R.layout.list_item_allowance);
      sKeys.put("layout/list_item_allowance_total_0", com.velralin.R.layout.list_item_allowance_total);
      sKeys.put("layout/list_item_announcement_0", com.velralin.R.layout.list_item_announcement);
      sKeys.put("layout/list_item_attachment_0", com.velralin.R.layout.list_item_attachment);
      sKeys.put("layout/list_item_balance_0", com.velralin.R.layout.list_item_balance);
      sKeys.put("layout/list_item_change_every_day_expandable_0", com.velralin.R.layout.list_item_change_every_day_expandable);
      sKeys.put("layout/list_item_claim_card_0", com.velralin.R.layout.list_item_claim_card);
      sKeys.put("layout/list_item_claim_create_0", com.velralin.R.layout.list_item_claim_create);
      sKeys.put("layout/list_item_clear_selected_value_0", com.velralin.R.layout.list_item_clear_selected_value);
      sKeys.put("layout/list_item_cost_center_0", com.velralin.R.layout.list_item_cost_center);
      sKeys.put("layout/list_item_cost_center_event_0", com.velralin.R.layout.list_item_cost_center_event);
      sKeys.put("layout/list_item_cost_type_0", com.velralin.R.layout.list_item_cost_type);
      sKeys.put("layout/list_item_cost_type_found_0", com.velralin.R.layout.list_item_cost_type_found);
      sKeys.put("layout/list_item_date_0", com.velralin.R.layout.list_item_date);
      sKeys.put("layout/list_item_day_finnish_expandable_0", com.velralin.R.layout.list_item_day_finnish_expandable);
      sKeys.put("layout/list_item_day_norweigen_expandable_0", com.velralin.R.layout.list_item_day_norweigen_expandable);
      sKeys.put("layout/list_item_day_sweden_expandable_0", com.velralin.R.layout.list_item_day_sweden_expandable);
      sKeys.put("layout/list_item_day_view_cost_center_0", com.velralin.R.layout.list_item_day_view_cost_center);
      sKeys.put("layout/list_item_day_view_event_0", com.velralin.R.layout.list_item_day_view_event);
      sKeys.put("layout/list_item_day_view_header_0", com.velralin.R.layout.list_item_day_view_header);
      sKeys.put("layout/list_item_day_view_holiday_0", com.velralin.R.layout.list_item_day_view_holiday);
      sKeys.put("layout/list_item_day_view_issue_0", com.velralin.R.layout.list_item_day_view_issue);
      sKeys.put("layout/list_item_day_view_result_0", com.velralin.R.layout.list_item_day_view_result);
      sKeys.put("layout/list_item_day_view_scheduled_0", com.velralin.R.layout.list_item_day_view_scheduled);
      sKeys.put("layout/list_item_day_view_status_0", com.velralin.R.layout.list_item_day_view_status);
      sKeys.put("layout/list_item_diary_day_by_day_0", com.velralin.R.layout.list_item_diary_day_by_day);
      sKeys.put("layout/list_item_diary_finnish_0", com.velralin.R.layout.list_item_diary_finnish);
      sKeys.put("layout/list_item_diary_info_0", com.velralin.R.layout.list_item_diary_info);
      sKeys.put("layout/list_item_diary_norweigen_0", com.velralin.R.layout.list_item_diary_norweigen);
      sKeys.put("layout/list_item_diary_sweden_0", com.velralin.R.layout.list_item_diary_sweden);
      sKeys.put("layout/list_item_draft_0", com.velralin.R.layout.list_item_draft);
      sKeys.put("layout/list_item_edit_trip_0", com.velralin.R.layout.list_item_edit_trip);
      sKeys.put("layout/list_item_expense_0", com.velralin.R.layout.list_item_expense);
      sKeys.put("layout/list_item_expense_cost_0", com.velralin.R.layout.list_item_expense_cost);
      sKeys.put("layout/list_item_generic_load_more_0", com.velralin.R.layout.list_item_generic_load_more);
      sKeys.put("layout/list_item_header_0", com.velralin.R.layout.list_item_header);
      sKeys.put("layout/list_item_header_multiple_lines_0", com.velralin.R.layout.list_item_header_multiple_lines);
      sKeys.put("layout/list_item_hotel_0", com.velralin.R.layout.list_item_hotel);
      sKeys.put("layout/list_item_image_link_0", com.velralin.R.layout.list_item_image_link);
      sKeys.put("layout/list_item_lookup_0", com.velralin.R.layout.list_item_lookup);
      sKeys.put("layout/list_item_message_0", com.velralin.R.layout.list_item_message);
      sKeys.put("layout/list_item_messages_unread_0", com.velralin.R.layout.list_item_messages_unread);
      sKeys.put("layout/list_item_mileage_cost_0", com.velralin.R.layout.list_item_mileage_cost);
      sKeys.put("layout/list_item_passenger_0", com.velralin.R.layout.list_item_passenger);
      sKeys.put("layout/list_item_payslip_0", com.velralin.R.layout.list_item_payslip);
      sKeys.put("layout/list_item_payslip_header_0", com.velralin.R.layout.list_item_payslip_header);
      sKeys.put("layout/list_item_people_placeholder_0", com.velralin.R.layout.list_item_people_placeholder);
      sKeys.put("layout/list_item_person_0", com.velralin.R.layout.list_item_person);
      sKeys.put("layout/list_item_person_error_0", com.velralin.R.layout.list_item_person_error);
      sKeys.put("layout/list_item_person_loading_0", com.velralin.R.layout.list_item_person_loading);
      sKeys.put("layout/list_item_person_placeholder_0", com.velralin.R.layout.list_item_person_placeholder);
      sKeys.put("layout/list_item_project_0", com.velralin.R.layout.list_item_project);
      sKeys.put("layout/list_item_reason_0", com.velralin.R.layout.list_item_reason);
      sKeys.put("layout/list_item_reason_title_0", com.velralin.R.layout.list_item_reason_title);
      sKeys.put("layout/list_item_sent_expense_0", com.velralin.R.layout.list_item_sent_expense);
      sKeys.put("layout/list_item_supplement_0", com.velralin.R.layout.list_item_supplement);
      sKeys.put("layout/list_item_text_link_0", com.velralin.R.layout.list_item_text_link);
      sKeys.put("layout/list_item_todo_0", com.velralin.R.layout.list_item_todo);
      sKeys.put("layout/list_item_todo_with_icon_0", com.velralin.R.layout.list_item_todo_with_icon);
      sKeys.put("layout/list_item_travel_diary_day_0", com.velralin.R.layout.list_item_travel_diary_day);
      sKeys.put("layout/list_item_travel_diary_section_0", com.velralin.R.layout.list_item_travel_diary_section);
      sKeys.put("layout/list_item_trip_country_0", com.velralin.R.layout.list_item_trip_country);
      sKeys.put("layout/partial_binding_list_result_message_0", com.velralin.R.layout.partial_binding_list_result_message);
      sKeys.put("layout/partial_list_result_message_0", com.velralin.R.layout.partial_list_result_message);
      sKeys.put("layout/profile_edit_field_0", com.velralin.R.layout.profile_edit_field);
      sKeys.put("layout/profile_edit_field_choice_0", com.velralin.R.layout.profile_edit_field_choice);
      sKeys.put("layout/profile_edit_field_date_0", com.velralin.R.layout.profile_edit_field_date);
      sKeys.put("layout/profile_edit_stub_address_0", com.velralin.R.layout.profile_edit_stub_address);
      sKeys.put("layout/profile_edit_stub_bankinformation_0", com.velralin.R.layout.profile_edit_stub_bankinformation);
      sKeys.put("layout/profile_edit_stub_children_0", com.velralin.R.layout.profile_edit_stub_children);
      sKeys.put("layout/profile_edit_stub_contact_0", com.velralin.R.layout.profile_edit_stub_contact);
      sKeys.put("layout/profile_edit_stub_expense_0", com.velralin.R.layout.profile_edit_stub_expense);
      sKeys.put("layout/profile_edit_stub_next_of_kin_0", com.velralin.R.layout.profile_edit_stub_next_of_kin);
      sKeys.put("layout/profile_edit_title_0", com.velralin.R.layout.profile_edit_title);
      sKeys.put("layout/reasons_list_fragment_0", com.velralin.R.layout.reasons_list_fragment);
      sKeys.put("layout/sums_header_0", com.velralin.R.layout.sums_header);
      // This is the only "*_activity" layout, along with activity_velralin_login and activity_camera
      // above. Activities and fragments share this one table; nothing in the key separates them.
      sKeys.put("layout/timesheet_activity_0", com.velralin.R.layout.timesheet_activity);
      sKeys.put("layout/timesheet_group_divider_0", com.velralin.R.layout.timesheet_group_divider);
      sKeys.put("layout/timesheet_review_fragment_0", com.velralin.R.layout.timesheet_review_fragment);
      sKeys.put("layout/timesheet_review_group_event_cell_0", com.velralin.R.layout.timesheet_review_group_event_cell);
      sKeys.put("layout/timesheet_review_group_header_cell_0", com.velralin.R.layout.timesheet_review_group_header_cell);
      sKeys.put("layout/timesheet_review_group_show_more_0", com.velralin.R.layout.timesheet_review_group_show_more);
      sKeys.put("layout/timesheet_review_group_type_cell_0", com.velralin.R.layout.timesheet_review_group_type_cell);
      sKeys.put("layout/timesheet_review_header_cell_0", com.velralin.R.layout.timesheet_review_header_cell);
      sKeys.put("layout/timesheet_review_information_cell_0", com.velralin.R.layout.timesheet_review_information_cell);
      sKeys.put("layout/timesheet_review_issue_cell_0", com.velralin.R.layout.timesheet_review_issue_cell);
      sKeys.put("layout/timesheet_review_nothing_reported_cell_0", com.velralin.R.layout.timesheet_review_nothing_reported_cell);
      sKeys.put("layout/timesheet_review_result_cell_0", com.velralin.R.layout.timesheet_review_result_cell);
      sKeys.put("layout/timesheet_review_undo_submit_cell_0", com.velralin.R.layout.timesheet_review_undo_submit_cell);
      sKeys.put("layout/view_about_library_0", com.velralin.R.layout.view_about_library);
      sKeys.put("layout/view_add_to_claim_button_0", com.velralin.R.layout.view_add_to_claim_button);
      sKeys.put("layout/view_all_button_0", com.velralin.R.layout.view_all_button);
      sKeys.put("layout/view_amount_with_currency_0", com.velralin.R.layout.view_amount_with_currency);
      sKeys.put("layout/view_attachment_for_expense_0", com.velralin.R.layout.view_attachment_for_expense);
      sKeys.put("layout/view_avatar_holder_0", com.velralin.R.layout.view_avatar_holder);
      sKeys.put("layout/view_claim_details_trips_item_0", com.velralin.R.layout.view_claim_details_trips_item);
      sKeys.put("layout/view_claim_details_trips_list_0", com.velralin.R.layout.view_claim_details_trips_list);
      // Like control_delete_button, this layout has an ordinary entry here; the array handling
      // exists only in getDataBinder.
      sKeys.put("layout/view_claim_expense_details_delete_control_0", com.velralin.R.layout.view_claim_expense_details_delete_control);
      sKeys.put("layout/view_claim_info_expandable_0", com.velralin.R.layout.view_claim_info_expandable);
      sKeys.put("layout/view_claim_mileage_passenger_0", com.velralin.R.layout.view_claim_mileage_passenger);
      sKeys.put("layout/view_claim_selectable_value_0", com.velralin.R.layout.view_claim_selectable_value);
      sKeys.put("layout/view_claim_sums_0", com.velralin.R.layout.view_claim_sums);
      sKeys.put("layout/view_comment_0", com.velralin.R.layout.view_comment);
      sKeys.put("layout/view_control_delete_0", com.velralin.R.layout.view_control_delete);
      sKeys.put("layout/view_control_send_to_approval_0", com.velralin.R.layout.view_control_send_to_approval);
      sKeys.put("layout/view_could_not_send_for_approval_0", com.velralin.R.layout.view_could_not_send_for_approval);
      sKeys.put("layout/view_currency_info_0", com.velralin.R.layout.view_currency_info);
      sKeys.put("layout/view_details_item_date_time_0", com.velralin.R.layout.view_details_item_date_time);
      sKeys.put("layout/view_diary_finnish_0", com.velralin.R.layout.view_diary_finnish);
      sKeys.put("layout/view_diary_norweigen_0", com.velralin.R.layout.view_diary_norweigen);
      sKeys.put("layout/view_diary_sweden_0", com.velralin.R.layout.view_diary_sweden);
      sKeys.put("layout/view_edit_expense_claim_0", com.velralin.R.layout.view_edit_expense_claim);
      sKeys.put("layout/view_edit_posting_selectable_value_0", com.velralin.R.layout.view_edit_posting_selectable_value);
      sKeys.put("layout/view_empty_announcements_0", com.velralin.R.layout.view_empty_announcements);
      sKeys.put("layout/view_empty_list_cost_center_search_0", com.velralin.R.layout.view_empty_list_cost_center_search);
      sKeys.put("layout/view_empty_list_messages_0", com.velralin.R.layout.view_empty_list_messages);
      sKeys.put("layout/view_empty_list_project_search_0", com.velralin.R.layout.view_empty_list_project_search);
      sKeys.put("layout/view_error_state_0", com.velralin.R.layout.view_error_state);
      sKeys.put("layout/view_error_state_static_0", com.velralin.R.layout.view_error_state_static);
      sKeys.put("layout/view_event_details_comments_0", com.velralin.R.layout.view_event_details_comments);
      sKeys.put("layout/view_expense_selectable_value_0", com.velralin.R.layout.view_expense_selectable_value);
      sKeys.put("layout/view_expense_type_details_0", com.velralin.R.layout.view_expense_type_details);
      sKeys.put("layout/view_expense_type_details_currency_0", com.velralin.R.layout.view_expense_type_details_currency);
      sKeys.put("layout/view_expense_type_details_description_0", com.velralin.R.layout.view_expense_type_details_description);
      sKeys.put("layout/view_expense_type_details_vat_0", com.velralin.R.layout.view_expense_type_details_vat);
      sKeys.put("layout/view_expense_type_editable_0", com.velralin.R.layout.view_expense_type_editable);
      sKeys.put("layout/view_expense_type_exchange_rate_0", com.velralin.R.layout.view_expense_type_exchange_rate);
      sKeys.put("layout/view_expense_type_extra_description_0", com.velralin.R.layout.view_expense_type_extra_description);
      sKeys.put("layout/view_expense_type_value_0", com.velralin.R.layout.view_expense_type_value);
      sKeys.put("layout/view_expense_type_vat_0", com.velralin.R.layout.view_expense_type_vat);
      sKeys.put("layout/view_expense_type_vat_of_cost_0", com.velralin.R.layout.view_expense_type_vat_of_cost);
      sKeys.put("layout/view_expense_type_with_currency_0", com.velralin.R.layout.view_expense_type_with_currency);
      sKeys.put("layout/view_form_account_date_0", com.velralin.R.layout.view_form_account_date);
      sKeys.put("layout/view_form_double_0", com.velralin.R.layout.view_form_double);
      sKeys.put("layout/view_form_hours_0", com.velralin.R.layout.view_form_hours);
      sKeys.put("layout/view_form_lookup_0", com.velralin.R.layout.view_form_lookup);
      sKeys.put("layout/view_form_open_end_date_0", com.velralin.R.layout.view_form_open_end_date);
      sKeys.put("layout/view_form_switch_0", com.velralin.R.layout.view_form_switch);
      sKeys.put("layout/view_form_text_0", com.velralin.R.layout.view_form_text);
      sKeys.put("layout/view_home_announcements_0", com.velralin.R.layout.view_home_announcements);
      sKeys.put("layout/view_home_current_0", com.velralin.R.layout.view_home_current);
      sKeys.put("layout/view_home_discover_0", com.velralin.R.layout.view_home_discover);
      sKeys.put("layout/view_home_toolbar_0", com.velralin.R.layout.view_home_toolbar);
      sKeys.put("layout/view_home_your_0", com.velralin.R.layout.view_home_your);
      sKeys.put("layout/view_horizontal_progress_bar_0", com.velralin.R.layout.view_horizontal_progress_bar);
      sKeys.put("layout/view_info_message_0", com.velralin.R.layout.view_info_message);
      sKeys.put("layout/view_item_date_0", com.velralin.R.layout.view_item_date);
      sKeys.put("layout/view_key_value_0", com.velralin.R.layout.view_key_value);
      sKeys.put("layout/view_loading_person_search_0", com.velralin.R.layout.view_loading_person_search);
      sKeys.put("layout/view_loading_state_0", com.velralin.R.layout.view_loading_state);
      sKeys.put("layout/view_loading_state_static_0", com.velralin.R.layout.view_loading_state_static);
      sKeys.put("layout/view_location_title_0", com.velralin.R.layout.view_location_title);
      sKeys.put("layout/view_mileage_passengers_0", com.velralin.R.layout.view_mileage_passengers);
      sKeys.put("layout/view_navigate_next_0", com.velralin.R.layout.view_navigate_next);
      sKeys.put("layout/view_navigate_next_with_currency_0", com.velralin.R.layout.view_navigate_next_with_currency);
      sKeys.put("layout/view_navigate_with_image_0", com.velralin.R.layout.view_navigate_with_image);
      sKeys.put("layout/view_navigate_with_image_badge_0", com.velralin.R.layout.view_navigate_with_image_badge);
      sKeys.put("layout/view_no_connection_error_0", com.velralin.R.layout.view_no_connection_error);
      sKeys.put("layout/view_passenger_0", com.velralin.R.layout.view_passenger);
      sKeys.put("layout/view_payslip_field_0", com.velralin.R.layout.view_payslip_field);
      sKeys.put("layout/view_payslip_row_0", com.velralin.R.layout.view_payslip_row);
      sKeys.put("layout/view_person_0", com.velralin.R.layout.view_person);
      sKeys.put("layout/view_personal_info_section_0", com.velralin.R.layout.view_personal_info_section);
      sKeys.put("layout/view_pick_attachment_0", com.velralin.R.layout.view_pick_attachment);
      sKeys.put("layout/view_place_input_0", com.velralin.R.layout.view_place_input);
      sKeys.put("layout/view_primary_button_0", com.velralin.R.layout.view_primary_button);
      sKeys.put("layout/view_profile_item_0", com.velralin.R.layout.view_profile_item);
      sKeys.put("layout/view_profile_toolbar_0", com.velralin.R.layout.view_profile_toolbar);
      sKeys.put("layout/view_recent_cost_type_0", com.velralin.R.layout.view_recent_cost_type);
      sKeys.put("layout/view_search_info_0", com.velralin.R.layout.view_search_info);
      sKeys.put("layout/view_section_header_0", com.velralin.R.layout.view_section_header);
      sKeys.put("layout/view_section_header_decoration_0", com.velralin.R.layout.view_section_header_decoration);
      sKeys.put("layout/view_selectable_value_0", com.velralin.R.layout.view_selectable_value);
      sKeys.put("layout/view_single_expense_0", com.velralin.R.layout.view_single_expense);
      sKeys.put("layout/view_status_0", com.velralin.R.layout.view_status);
      sKeys.put("layout/view_summary_title_amount_0", com.velralin.R.layout.view_summary_title_amount);
      sKeys.put("layout/view_title_amount_0", com.velralin.R.layout.view_title_amount);
      sKeys.put("layout/view_title_subtitle_0", com.velralin.R.layout.view_title_subtitle);
      sKeys.put("layout/view_title_subtitle_attribute_0", com.velralin.R.layout.view_title_subtitle_attribute);
      sKeys.put("layout/view_title_subtitle_multi_line_0", com.velralin.R.layout.view_title_subtitle_multi_line);
      sKeys.put("layout/view_travel_claim_trips_0", com.velralin.R.layout.view_travel_claim_trips);
      // Last of the 290 keys, paired with internal id 290 in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table but not the other leaves getLayoutId and getDataBinder out of step.
      sKeys.put("layout/view_validation_error_0", com.velralin.R.layout.view_validation_error);
    }
  }

    /**
     * Maps binding field ids 0 to 173 to their names for convertBrIdToString. Because it is a
     * nested class, it is initialized only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 174 equals the number of entries, keys 0 through 173 with no gaps, so the
         * SparseArray needs no growth while it is filled.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(174);

        static {
            // Key 0 holds "_all", placed before the other names. From key 1 on, the names are in
            // ascending character order, so each id is the name's 1-based position in that sorted
            // list; for example, 1 is "accommodation" and 173 is "withDivider".
            sKeys.put(0, "_all");
            sKeys.put(1, "accommodation");
            sKeys.put(2, "accountDate");
            sKeys.put(3, "allFieldsPermissionsAllowed");
            sKeys.put(4, "amount");
            sKeys.put(5, "amountTextSize");
            sKeys.put(6, "announcements");
            sKeys.put(7, "area");
            sKeys.put(8, "areas");
            sKeys.put(9, "arrowVisibility");
            sKeys.put(10, "attachment");
            sKeys.put(11, "attachmentVisibility");
            sKeys.put(12, "avatar");
            sKeys.put(13, "badgeCount");
            sKeys.put(14, "balanceAvailable");
            sKeys.put(15, "billable");
            sKeys.put(16, "breakfastBenefitChecked");
            sKeys.put(17, "breakfastChecked");
            sKeys.put(18, "button");
            sKeys.put(19, "canRemove");
            sKeys.put(20, "cell");
            sKeys.put(21, "claimBasicInfo");
            sKeys.put(22, "claimType");
            sKeys.put(23, "coPassengers");
            sKeys.put(24, "color");
            sKeys.put(25, "comment");
            sKeys.put(26, "costCenter");
            sKeys.put(27, "costInfoMessage");
            sKeys.put(28, "costType");
            sKeys.put(29, "costTypeDescription");
            sKeys.put(30, "count");
            sKeys.put(31, "country");
            sKeys.put(32, "countrySelected");
            sKeys.put(33, "currency");
            sKeys.put(34, "currencyInfo");
            sKeys.put(35, "currencyTextSize");
            sKeys.put(36, "data");
            sKeys.put(37, "date");
            sKeys.put(38, "dates");
            sKeys.put(39, "day");
            sKeys.put(40, "dayEvent");
            sKeys.put(41, "description");
            sKeys.put(42, "destination");
            sKeys.put(43, "dinnerBenefitChecked");
            sKeys.put(44, "dinnerChecked");
            sKeys.put(45, "displayValue");
            sKeys.put(46, "distance");
            sKeys.put(47, "emailFabEnabled");
            sKeys.put(48, "employment");
            sKeys.put(49, "error");
            sKeys.put(50, "errorMessage");
            sKeys.put(51, "event");
            sKeys.put(52, "exchangeRate");
            sKeys.put(53, "expense");
            sKeys.put(54, "expenseClaimBasic");
            sKeys.put(55, "fields");
            sKeys.put(56, "fontFamily");
            sKeys.put(57, "formattedDate");
            sKeys.put(58, "found");
            sKeys.put(59, "from");
            sKeys.put(60, "goneVisibility");
            sKeys.put(61, "hasIcon");
            sKeys.put(62, "head");
            sKeys.put(63, "header");
            sKeys.put(64, "headerModel");
            sKeys.put(65, "hint");
            sKeys.put(66, "homeCurrency");
            sKeys.put(67, "hotel");
            sKeys.put(68, "icon");
            sKeys.put(69, "image");
            sKeys.put(70, "imageResource");
            sKeys.put(71, "imeOptions");
            sKeys.put(72, "info");
            sKeys.put(73, "isAddUnitsAvailable");
            sKeys.put(74, "isApproveAvailable");
            sKeys.put(75, "isAreaSingle");
            sKeys.put(76, "isAvailableMarkAllAsReadButton");
            sKeys.put(77, "isBold");
            sKeys.put(78, "isClaimTypeSingle");
            sKeys.put(79, "isComment");
            sKeys.put(80, "isCostTypeHidden");
            sKeys.put(81, "isDailyStatusReturned");
            sKeys.put(82, "isDescriptionRequired");
            sKeys.put(83, "isDomesticClaimAllowed");
            sKeys.put(84, "isEditMode");
            sKeys.put(85, "isEmpty");
            sKeys.put(86, "isEnabled");
            sKeys.put(87, "isExpanded");
            sKeys.put(88, "isExpenseClaimAllowed");
            sKeys.put(89, "isExpensesAvailable");
            sKeys.put(90, "isFieldObligatory");
            sKeys.put(91, "isFirst");
            sKeys.put(92, "isForeignClaimAllowed");
            sKeys.put(93, "isHotelRequiredError");
            sKeys.put(94, "isLast");
            sKeys.put(95, "isLoading");
            sKeys.put(96, "isMileagesAvailable");
            sKeys.put(97, "isNotFound");
            sKeys.put(98, "isOpen");
            sKeys.put(99, "isPaymentMethodSingle");
            sKeys.put(100, "isPeriodDates");
            sKeys.put(101, "isRead");
            sKeys.put(102, "isRegistration");
            sKeys.put(103, "isSearch");
            sKeys.put(104, "isSelected");
            sKeys.put(105, "isSeveralEmployment");
            sKeys.put(106, "isSingleCountry");
            sKeys.put(107, "isTimeRequired");
            sKeys.put(108, "isTravelTypeEditable");
            sKeys.put(109, "isUnreadOnly");
            sKeys.put(110, "isVatHidden");
            sKeys.put(111, "isVisible");
            sKeys.put(112, "label");
            sKeys.put(113, "link");
            sKeys.put(114, "linksAvailable");
            sKeys.put(115, "lookup");
            sKeys.put(116, "lunchBenefitChecked");
            sKeys.put(117, "lunchChecked");
            sKeys.put(118, "mealsOption");
            sKeys.put(119, "message");
            sKeys.put(120, "mileage");
            sKeys.put(121, "model");
            sKeys.put(122, "month");
            sKeys.put(123, "name");
            sKeys.put(124, "nightAllowances");
            sKeys.put(125, "odd");
            sKeys.put(126, "passenger");
            sKeys.put(127, "passengersCount");
            sKeys.put(128, "paymentMethod");
            sKeys.put(129, "person");
            sKeys.put(130, "phoneFabEnabled");
            sKeys.put(131, "profileErrorMessage");
            sKeys.put(132, "project");
            sKeys.put(133, "reason");
            sKeys.put(134, "requestValue");
            sKeys.put(135, "retryButtonVisibility");
            sKeys.put(136, "route");
            sKeys.put(137, "searchHint");
            sKeys.put(138, "selectableHintValue");
            sKeys.put(139, "selectableName");
            sKeys.put(140, "selectableValue");
            sKeys.put(141, "showNothingReported");
            sKeys.put(142, "showRetryButton");
            sKeys.put(143, "showSection");
            sKeys.put(144, "smsFabEnabled");
            sKeys.put(145, "statusInfo");
            sKeys.put(146, "submitTitle");
            sKeys.put(147, "subtitle");
            sKeys.put(148, "subtitleColor");
            sKeys.put(149, "subtitleTextSize");
            sKeys.put(150, "sums");
            sKeys.put(151, "supplement");
            sKeys.put(152, "text");
            sKeys.put(153, "timeMode");
            sKeys.put(154, "title");
            sKeys.put(155, "titleTextSize");
            sKeys.put(156, "to");
            sKeys.put(157, "todosCount");
            sKeys.put(158, "topMargin");
            sKeys.put(159, "transparent");
            sKeys.put(160, "travelType");
            sKeys.put(161, "trip");
            sKeys.put(162, "type");
            sKeys.put(163, "units");
            sKeys.put(164, "unreadMessagesCount");
            sKeys.put(165, "validationError");
            sKeys.put(166, "value");
            sKeys.put(167, "vat");
            sKeys.put(168, "vatCost");
            sKeys.put(169, "vehicle");
            sKeys.put(170, "version");
            sKeys.put(171, "viewModel");
            sKeys.put(172, "visibility");
            // 173 is the highest key, so convertBrIdToString returns null for 174 and above.
            sKeys.put(173, "withDivider");
        }
    }
}
