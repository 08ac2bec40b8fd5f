package com.velralin;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data-binding mapper for this app's layouts. It extends the androidx DataBinderMapper base class,
 * so the rest of the data-binding runtime can use it. The nested holder below is the only state it
 * holds: a fixed table from layout key strings to R.layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps data-binding layout keys to the generated layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 290 matches the 290 put calls in the static block below. HashMap
     * rounds the capacity up to the next power of two, so the table starts with 512 buckets. At
     * the default load factor of 0.75, the resize threshold is 512 * 0.75 = 384. Filling 290
     * entries therefore never triggers a rehash. Adding entries past 384 still works, but costs
     * one resize during class initialization. The values are boxed Integers, so HashMap.get
     * returns null for a key that was never registered. Unboxing that null into an int throws
     * NullPointerException, so a lookup must check for null before using the id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(290);

    static {
      // Every key is the folder "layout/", then the layout resource name, then the suffix "_0".
      // For example, the key "layout/actionbar_back_title_0" maps to
      // R.layout.actionbar_back_title. Lookups match the whole string exactly. A key that differs
      // by one character, or lacks the "_0" suffix, finds nothing. Renaming a layout file means
      // changing both the key text and the R.layout reference on the same line. If a key is put
      // twice, the later value silently replaces the earlier one, so each layout name must appear
      // once.
      sKeys.put("layout/actionbar_back_title_0", com.velralin.R.layout.actionbar_back_title);
      sKeys.put("layout/actionbar_back_title_button_0", com.velralin.R.layout.actionbar_back_title_button);
      sKeys.put("layout/actionbar_close_title_0", com.velralin.R.layout.actionbar_close_title);
      sKeys.put("layout/actionbar_entity_details_0", com.velralin.R.layout.actionbar_entity_details);
      sKeys.put("layout/actionbar_selectable_0", com.velralin.R.layout.actionbar_selectable);
      sKeys.put("layout/actionbar_title_0", com.velralin.R.layout.actionbar_title);
      sKeys.put("layout/activity_velralin_login_0", com.velralin.R.layout.activity_velralin_login);
      sKeys.put("layout/activity_camera_0", com.velralin.R.layout.activity_camera);
      sKeys.put("layout/control_delete_button_0", com.velralin.R.layout.control_delete_button);
      sKeys.put("layout/events_list_day_cell_0", com.velralin.R.layout.events_list_day_cell);
      sKeys.put("layout/events_list_event_cell_0", com.velralin.R.layout.events_list_event_cell);
      sKeys.put("layout/fragment_about_app_0", com.velralin.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_actionbar_and_search_container_0", com.velralin.R.layout.fragment_actionbar_and_search_container);
      sKeys.put("layout/fragment_actionbar_container_0", com.velralin.R.layout.fragment_actionbar_container);
      // This key is a prefix of the next one. HashMap compares whole strings, so
      // "fragment_actionbar_recycler_0" never matches the "_loading_error" layout, and each needs
      // its own line.
      sKeys.put("layout/fragment_actionbar_recycler_0", com.velralin.R.layout.fragment_actionbar_recycler);
      sKeys.put("layout/fragment_actionbar_recycler_loading_error_0", com.velralin.R.layout.fragment_actionbar_recycler_loading_error);
      sKeys.put("layout/fragment_actionbar_search_recycler_0", com.velralin.R.layout.fragment_actionbar_search_recycler);
      // This is the longest fragment key in the table. Hashing cost grows with key length but
      // happens once per lookup. The map computes String hash codes once and keeps them, since
      // String caches its own hash.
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
      // These three arrival-meal layouts are separate resources, one per variant name, and each
      // needs its own key. Adding another variant means adding a new layout file and a matching
      // line here. The three keys use the resource names exactly as they are spelled.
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
      // A layout whose name ends in "_expandable" is registered the same way as any other. The key
      // carries no notion of view behaviour, only the resource name.
      sKeys.put("layout/list_item_change_every_day_expandable_0", com.velralin.R.layout.list_item_change_every_day_expandable);
      sKeys.put("layout/list_item_claim_card_0", com.velralin.R.layout.list_item_claim_card);
      sKeys.put("layout/list_item_claim_create_0", com.velralin.R.layout.list_item_claim_create);
      sKeys.put("layout/list_item_clear_selected_value_0", com.velralin.R.layout.list_item_clear_selected_value);
      sKeys.put("layout/list_item_cost_center_0", com.velralin.R.layout.list_item_cost_center);
      sKeys.put("layout/list_item_cost_center_event_0", com.velralin.R.layout.list_item_cost_center_event);
      sKeys.put("layout/list_item_cost_type_0", com.velralin.R.layout.list_item_cost_type);
      sKeys.put("layout/list_item_cost_type_found_0", com.velralin.R.layout.list_item_cost_type_found);
      sKeys.put("layout/list_item_date_0", com.velralin.R.layout.list_item_date);
      // The same three-variant pattern repeats for the expandable day rows, the diary list items
      // and the diary views further down. Each group must stay complete, or one variant's layout
      // has no key.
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
      // These four diary list items are distinct layouts. "list_item_diary_info" sits between the
      // variants only because the entries are in alphabetical order.
      sKeys.put("layout/list_item_diary_finnish_0", com.velralin.R.layout.list_item_diary_finnish);
      sKeys.put("layout/list_item_diary_info_0", com.velralin.R.layout.list_item_diary_info);
      sKeys.put("layout/list_item_diary_norweigen_0", com.velralin.R.layout.list_item_diary_norweigen);
      sKeys.put("layout/list_item_diary_sweden_0", com.velralin.R.layout.list_item_diary_sweden);
      sKeys.put("layout/list_item_draft_0", com.velralin.R.layout.list_item_draft);
      sKeys.put("layout/list_item_edit_trip_0", com.velralin.R.layout.list_item_edit_trip);
      sKeys.put("layout/list_item_expense_0", com.velralin.R.layout.list_item_expense);
      sKeys.put("layout/list_item_expense_cost_0", com.velralin.R.layout.list_item_expense_cost);
      // Entries are kept in alphabetical order by layout name. HashMap ignores insertion order, so
      // the order has no effect on lookups. It does make a duplicate or a missing layout easy to
      // spot when the list is compared against the layout folder.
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
      // Layouts named "partial_*" follow the same "layout/<name>_0" key format as full screens.
      // The mapper treats every entry alike, whatever the layout's role.
      sKeys.put("layout/partial_binding_list_result_message_0", com.velralin.R.layout.partial_binding_list_result_message);
      sKeys.put("layout/partial_list_result_message_0", com.velralin.R.layout.partial_list_result_message);
      sKeys.put("layout/profile_edit_field_0", com.velralin.R.layout.profile_edit_field);
      sKeys.put("layout/profile_edit_field_choice_0", com.velralin.R.layout.profile_edit_field_choice);
      sKeys.put("layout/profile_edit_field_date_0", com.velralin.R.layout.profile_edit_field_date);
      // Each profile edit stub is a separate layout with its own key. Adding or removing a profile
      // section needs a matching change here to keep the table in step with the layout folder.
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
      // The static and non-static error-state layouts are two resources with two keys. The
      // "_static" part belongs to the resource name and is not a variant suffix the mapper
      // understands.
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
      // The loading-state pair follows the same rule as the error-state pair above: two names, two
      // entries.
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
      // This is the 290th and last entry, which is what the initial capacity of 290 above is sized
      // for. Adding a layout means adding a line here in alphabetical position. Raising the
      // capacity to match keeps the single-allocation behaviour, while the count stays at or below
      // the 384 threshold of the 512-bucket table.
      sKeys.put("layout/view_validation_error_0", com.velralin.R.layout.view_validation_error);
    }
  }

}
