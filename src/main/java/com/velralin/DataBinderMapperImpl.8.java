package com.velralin;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

// Holds a nested lookup table that maps binding identifiers to their property names.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * As a nested holder, this table is filled only on the first access to sKeys, not when the
     * outer mapper class loads. JVM class initialization runs the static block once and is
     * thread-safe, so no extra locking is needed.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 174 equals the number of entries, ids 0 through 173, so filling the table never
         * makes the SparseArray grow. If ids are added or removed, change this number to match, or
         * the array will resize once or sit with unused slots.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(174);

        static {
            // Id 0 is "_all", the data binding name meaning every property changed. It sits
            // outside the alphabetical order of the other names and must stay at 0.
            sKeys.put(0, "_all");
            // After id 0, the names run alphabetically with ids going up by one. Inserting a name
            // in the middle shifts every later id, so the whole list must be renumbered together.
            // SparseArray keeps its keys sorted, and adding them in ascending order appends each
            // one without shifting earlier entries. A repeated id would quietly replace the
            // earlier name, since put overwrites. An id with no entry makes get return null.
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
            // The last id is 173, one less than the capacity above. Both must change together when
            // the list changes.
            sKeys.put(173, "withDivider");
        }
    }
}
