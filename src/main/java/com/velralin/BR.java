/*
 * Gives each bindable property name an int id for data binding. The ids run from 0 to 173 with no
 * gaps or repeats. The names after _all are sorted by character code, so the is-prefixed flags are
 * not grouped apart but sit at "is", between info at 72 and label at 112. The data binding library
 * takes such ids in calls like notifyPropertyChanged(int) and setVariable(int, Object). Code
 * should refer to these constants rather than to their numbers, because the numbers move whenever
 * a name is added.
 */
package com.velralin;

public class BR {
  /**
   * Id 0 is reserved for a change to every property at once, which is the id
   * BaseObservable.notifyChange() reports, so no named property may take it.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one per name in sorted order. For example, a new property
   * called bank would sort between balanceAvailable at 14 and billable at 15. It would take 15 and
   * push billable and every later name up by one.
   */
  public static final int accommodation = 1;

  public static final int accountDate = 2;

  public static final int allFieldsPermissionsAllowed = 3;

  public static final int amount = 4;

  public static final int amountTextSize = 5;

  public static final int announcements = 6;

  public static final int area = 7;

  public static final int areas = 8;

  public static final int arrowVisibility = 9;

  public static final int attachment = 10;

  public static final int attachmentVisibility = 11;

  public static final int avatar = 12;

  public static final int badgeCount = 13;

  public static final int balanceAvailable = 14;

  public static final int billable = 15;

  public static final int breakfastBenefitChecked = 16;

  public static final int breakfastChecked = 17;

  public static final int button = 18;

  public static final int canRemove = 19;

  public static final int cell = 20;

  public static final int claimBasicInfo = 21;

  public static final int claimType = 22;

  /**
   * Sorting is by character code, not case-insensitive: coPassengers comes before color because
   * uppercase P is below lowercase l, which gives coPassengers 23 and color 24.
   */
  public static final int coPassengers = 23;

  public static final int color = 24;

  public static final int comment = 25;

  public static final int costCenter = 26;

  public static final int costInfoMessage = 27;

  public static final int costType = 28;

  public static final int costTypeDescription = 29;

  public static final int count = 30;

  public static final int country = 31;

  /**
   * When one name is a prefix of another, as country is of countrySelected, the shorter name sorts
   * first, giving 31 and 32.
   */
  public static final int countrySelected = 32;

  public static final int currency = 33;

  public static final int currencyInfo = 34;

  public static final int currencyTextSize = 35;

  public static final int data = 36;

  /**
   * Singular and plural names such as date and dates, or area and areas, are separate properties
   * with adjacent ids, so a change reported under one id is not reported under the other.
   */
  public static final int date = 37;

  public static final int dates = 38;

  public static final int day = 39;

  public static final int dayEvent = 40;

  public static final int description = 41;

  public static final int destination = 42;

  public static final int dinnerBenefitChecked = 43;

  public static final int dinnerChecked = 44;

  public static final int displayValue = 45;

  public static final int distance = 46;

  public static final int emailFabEnabled = 47;

  public static final int employment = 48;

  public static final int error = 49;

  public static final int errorMessage = 50;

  public static final int event = 51;

  public static final int exchangeRate = 52;

  public static final int expense = 53;

  public static final int expenseClaimBasic = 54;

  public static final int fields = 55;

  public static final int fontFamily = 56;

  public static final int formattedDate = 57;

  public static final int found = 58;

  /**
   * from and to have unrelated ids, 59 and 156, since the order follows spelling only and not
   * meaning.
   */
  public static final int from = 59;

  public static final int goneVisibility = 60;

  public static final int hasIcon = 61;

  public static final int head = 62;

  public static final int header = 63;

  public static final int headerModel = 64;

  public static final int hint = 65;

  public static final int homeCurrency = 66;

  public static final int hotel = 67;

  public static final int icon = 68;

  public static final int image = 69;

  public static final int imageResource = 70;

  public static final int imeOptions = 71;

  public static final int info = 72;

  /**
   * The is-prefixed names are ordered by the letters after "is", so isAddUnitsAvailable at 73
   * starts the run and isVisible at 111 ends it.
   */
  public static final int isAddUnitsAvailable = 73;

  public static final int isApproveAvailable = 74;

  public static final int isAreaSingle = 75;

  public static final int isAvailableMarkAllAsReadButton = 76;

  public static final int isBold = 77;

  public static final int isClaimTypeSingle = 78;

  public static final int isComment = 79;

  public static final int isCostTypeHidden = 80;

  public static final int isDailyStatusReturned = 81;

  public static final int isDescriptionRequired = 82;

  public static final int isDomesticClaimAllowed = 83;

  public static final int isEditMode = 84;

  public static final int isEmpty = 85;

  public static final int isEnabled = 86;

  public static final int isExpanded = 87;

  public static final int isExpenseClaimAllowed = 88;

  public static final int isExpensesAvailable = 89;

  public static final int isFieldObligatory = 90;

  public static final int isFirst = 91;

  public static final int isForeignClaimAllowed = 92;

  public static final int isHotelRequiredError = 93;

  public static final int isLast = 94;

  public static final int isLoading = 95;

  public static final int isMileagesAvailable = 96;

  public static final int isNotFound = 97;

  public static final int isOpen = 98;

  public static final int isPaymentMethodSingle = 99;

  public static final int isPeriodDates = 100;

  public static final int isRead = 101;

  public static final int isRegistration = 102;

  public static final int isSearch = 103;

  public static final int isSelected = 104;

  public static final int isSeveralEmployment = 105;

  public static final int isSingleCountry = 106;

  public static final int isTimeRequired = 107;

  public static final int isTravelTypeEditable = 108;

  public static final int isUnreadOnly = 109;

  public static final int isVatHidden = 110;

  public static final int isVisible = 111;

  public static final int label = 112;

  public static final int link = 113;

  public static final int linksAvailable = 114;

  public static final int lookup = 115;

  public static final int lunchBenefitChecked = 116;

  public static final int lunchChecked = 117;

  public static final int mealsOption = 118;

  public static final int message = 119;

  public static final int mileage = 120;

  public static final int model = 121;

  public static final int month = 122;

  public static final int name = 123;

  public static final int nightAllowances = 124;

  public static final int odd = 125;

  public static final int passenger = 126;

  public static final int passengersCount = 127;

  public static final int paymentMethod = 128;

  public static final int person = 129;

  public static final int phoneFabEnabled = 130;

  public static final int profileErrorMessage = 131;

  public static final int project = 132;

  public static final int reason = 133;

  public static final int requestValue = 134;

  public static final int retryButtonVisibility = 135;

  public static final int route = 136;

  public static final int searchHint = 137;

  public static final int selectableHintValue = 138;

  public static final int selectableName = 139;

  public static final int selectableValue = 140;

  public static final int showNothingReported = 141;

  public static final int showRetryButton = 142;

  public static final int showSection = 143;

  public static final int smsFabEnabled = 144;

  public static final int statusInfo = 145;

  public static final int submitTitle = 146;

  public static final int subtitle = 147;

  public static final int subtitleColor = 148;

  public static final int subtitleTextSize = 149;

  public static final int sums = 150;

  public static final int supplement = 151;

  public static final int text = 152;

  public static final int timeMode = 153;

  public static final int title = 154;

  public static final int titleTextSize = 155;

  public static final int to = 156;

  public static final int todosCount = 157;

  public static final int topMargin = 158;

  public static final int transparent = 159;

  public static final int travelType = 160;

  public static final int trip = 161;

  public static final int type = 162;

  public static final int units = 163;

  public static final int unreadMessagesCount = 164;

  public static final int validationError = 165;

  public static final int value = 166;

  public static final int vat = 167;

  public static final int vatCost = 168;

  public static final int vehicle = 169;

  public static final int version = 170;

  public static final int viewModel = 171;

  public static final int visibility = 172;

  /**
   * withDivider is the last and highest id, so the class holds 174 constants counting _all. A new
   * name that sorts after it would take 174 and leave every other id unchanged.
   */
  public static final int withDivider = 173;
}
