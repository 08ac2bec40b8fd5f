/*
 * Room entity for a draft entry of type expense or mileage, built from a server DraftResponse or
 * from the local expense and mileage edit models. Each factory fills the shared display fields
 * (header, subtitle, amounts and type) and looks up the salary currency of the draft's employment
 * among the user's employments. isAllocated and isChecked are @Ignore fields, so they are not
 * stored and start false on each new instance.
 */
package com.velralin.db.entities;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.milages.edit.MileageModel;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.responses.DraftResponse;

import java.util.Date;
import java.util.List;

@Entity(tableName = Draft.TABLE_NAME)
public class Draft {

    public static final String TABLE_NAME = "drafts";

    public static final String TYPE_EXPENSE = "Expense";
    public static final String TYPE_MILEAGE = "Mileage";

    @PrimaryKey
    public int id;
    public Date date;
    public String header;
    public String subtitle;
    public String type;
    public boolean hasAttachment;

    public double amount;
    public String currencyId;
    public String salaryCurrency;
    public int kilometers;
    public double currencyAmount;
    public String costTypeId;
    public String employmentId;

    @Ignore
    public boolean isAllocated;

    @Ignore
    public boolean isChecked;

    public static class SelectableInfo {
        public int selectedCount;
        public int unselectedCount;
    }

    public static Draft fromResponse(DraftResponse response, Context context) {
        Draft draft = new Draft();

        // response.type must be non-null. Any value other than "Expense", ignoring case, is
        // treated as mileage.
        boolean isExpense = response.type.equalsIgnoreCase(TYPE_EXPENSE);
        draft.id = response.id;
        draft.header = response.header;
        String subtitle = null;
        // The subtitle comes from the cost type name for expenses and the vehicle name for
        // mileage, and stays null when that object is missing.
        if (isExpense) {
            if (response.costType != null) {
                subtitle = response.costType.name;
            }
        } else {
            if (response.vehicle != null) {
                subtitle = response.vehicle.name;
            }
        }
        draft.subtitle = subtitle;
        draft.date = response.date;
        draft.type = isExpense ? TYPE_EXPENSE : TYPE_MILEAGE;
        draft.hasAttachment = response.attachment != null;
        draft.amount = response.amount;
        // A missing currency id becomes an empty string and a missing currency amount becomes 0.0,
        // so readers need not handle null for these two.
        draft.currencyId = response.currencyId == null ? "" : response.currencyId;
        draft.salaryCurrency = getCurrencyId(context, response.employmentId);
        draft.kilometers = response.kilometers;
        draft.currencyAmount = response.currencyAmount == null ? 0.0 : response.currencyAmount;
        draft.costTypeId = response.costTypeId;
        draft.employmentId = response.employmentId;

        return draft;
    }

    /**
     * Mirrors fromResponse for an expense edited on the device; kilometers are left at 0.
     */
    public static Draft fromExpense(ExpenseModel expense, Context context) {
        Draft draft = new Draft();
        draft.id = expense.id;
        draft.date = expense.date;
        draft.header = expense.description;
        draft.subtitle = expense.costType != null ? expense.costType.name : null;
        draft.type = TYPE_EXPENSE;
        draft.hasAttachment = expense.attachment != null;
        draft.amount = expense.amount;
        draft.currencyAmount = expense.currencyAmount == null ? 0.0 : expense.currencyAmount;
        draft.currencyId = expense.currencyId == null ? "" : expense.currencyId;
        draft.salaryCurrency = getCurrencyId(context, expense.employmentId);
        draft.costTypeId = expense.costTypeId;
        draft.employmentId = expense.employmentId;

        return draft;
    }

    /**
     * Mileage drafts carry no money: amount and currencyAmount are 0, currencyId stays null rather
     * than empty as in the other factories, and hasAttachment is false.
     */
    public static Draft fromMileage(MileageModel mileage, Context context) {
        Draft draft = new Draft();
        draft.id = mileage.id;
        draft.date = mileage.date;
        String header = createMileageHeader(mileage.from, mileage.to);
        draft.header = header;
        draft.subtitle = mileage.vehicle != null ? mileage.vehicle.name : null;
        draft.type = TYPE_MILEAGE;
        draft.amount = 0;
        draft.currencyAmount = 0;
        // If kilometers is fractional, the cast truncates toward zero, so 12.9 becomes 12.
        draft.kilometers = (int) mileage.kilometers;
        draft.employmentId = mileage.employmentId;
        draft.salaryCurrency = getCurrencyId(context, mileage.employmentId);
        return draft;
    }

    /**
     * Joins the non-empty ends with " - ": ("A", "B") gives "A - B", ("A", null) gives "A", ("",
     * "B") gives "B", and two empty ends give an empty string.
     */
    public static String createMileageHeader(String from, String to) {
        StringBuilder header = new StringBuilder();
        if (!TextUtils.isEmpty(from)) {
            header.append(from);

            if (!TextUtils.isEmpty(to)) {
                header.append(" - ").append(to);
            }
        } else {
            if (!TextUtils.isEmpty(to)) {
                header.append(to);
            }
        }
        return header.toString();
    }

    /**
     * Returns the salary currency of the first employment whose id matches, or null when none
     * does. A null employmentId matches nothing, because equals is called on the stored id.
     */
    private static String getCurrencyId(Context context, String employmentId) {
        List<UserPersonLoader.Person.Employment> userEmployments
                = UserPersonLoader.getInstance(context).requirePerson().employments;
        for (UserPersonLoader.Person.Employment employment : userEmployments) {
            if (employment.id.equals(employmentId)) {
                return employment.salaryCurrency;
            }
        }
        return null;
    }
}
