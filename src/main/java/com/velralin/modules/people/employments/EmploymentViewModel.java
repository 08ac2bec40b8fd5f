/*
 * Holds one person's employments, the currently chosen employment as LiveData, and whether several
 * employments are active today, and answers date-range questions over that list.
 * getEmploymentsByDate is the core filter; isValidEmployment, isSeveralEmployments,
 * getEmploymentByDates and getErrorText all build on its result. The constructor seeds the chosen
 * employment with the person's main one. Factory passes the application and person in, since the
 * constructor takes more than the single Application argument that default AndroidViewModel
 * creation supports.
 */
package com.velralin.modules.people.employments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.people.UserPersonLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class EmploymentViewModel extends AndroidViewModel {

    private final UserPersonLoader.Person mPerson;
    private final MutableLiveData<UserPersonLoader.Person.Employment> mEmployment;
    private final MutableLiveData<Boolean> mIsSeveralEmployment;

    /**
     * Both LiveData values are set with setValue, so the constructor has to run on the main
     * thread.
     */
    public EmploymentViewModel(@NonNull Application application, UserPersonLoader.Person person) {
        super(application);
        this.mPerson = person;
        mEmployment = new MutableLiveData<>();
        mEmployment.setValue(getMainEmployment());
        mIsSeveralEmployment = new MutableLiveData<>();
        // Today's start of day with no end date uses the single-day branch of the filter, so this
        // is true when more than one employment covers today.
        mIsSeveralEmployment.setValue(isSeveralEmployments(DateTime.now().withTimeAtStartOfDay().toDate(),null));
    }

    public LiveData<UserPersonLoader.Person.Employment> getEmployment() {
        return mEmployment;
    }

    public void setEmployment(UserPersonLoader.Person.Employment employee) {
        if(employee!=null){
            // Skipping an equal value avoids notifying observers again; null is always set and
            // always notifies.
            if (!employee.equals(this.mEmployment.getValue())) {
                this.mEmployment.setValue(employee);
            }
        }else{
            this.mEmployment.setValue(null);
        }

    }

    /**
     * An id with no match stores null, clearing the selection.
     */
    public void setEmployment(String employeeId) {
        this.mEmployment.setValue(getEmploymentById(employeeId));
    }

    public void setIsSeveralEmployment(boolean isSeveralEmployment) { this.mIsSeveralEmployment.setValue(isSeveralEmployment); }

    /**
     * With no selection this gives an empty string, while getId gives null.
     */
    public String getFullName() {
        return (mEmployment.getValue() != null) ? mEmployment.getValue().fullName : "";
    }

    public String getId() {
        return (mEmployment.getValue() != null) ? mEmployment.getValue().id : null;
    }

    public LiveData<Boolean> isSeveralEmployment() {
        return mIsSeveralEmployment;
    }

    /**
     * Linear scan returning the first employment with an equal id, or null when the person, the
     * list or a match is missing.
     */
    public UserPersonLoader.Person.Employment getEmploymentById(String id) {
        if (mPerson != null && mPerson.employments != null) {
            for (UserPersonLoader.Person.Employment employment :  mPerson.employments) {
                if (employment.id.equals(id)) {
                    return employment;
                }
            }
        }
        return null;
    }

    /**
     * Two modes: when endDate is after startDate, an employment must have started by startDate
     * and, if terminated, not end before endDate's start of day; otherwise only startDate is
     * checked against the employment's start and termination, both inclusive. Example: an
     * employment running from day 10 to the start of day 40 is kept for start day 15 with end day
     * 40, but dropped for end day 45. A null person or list yields an empty list.
     */
    public List<UserPersonLoader.Person.Employment> getEmploymentsByDate(Date startDate, @Nullable Date endDate) {
        List<UserPersonLoader.Person.Employment> actualEmploymentsList = new ArrayList<>();
        if (mPerson != null && mPerson.employments != null) {
            for(UserPersonLoader.Person.Employment employment :  mPerson.employments){
                if(endDate!=null && endDate.after(startDate)) {
                    // Only endDate is truncated to the start of its day, in the default time zone;
                    // startDate is compared at its exact time.
                    DateTime endDateTime = new DateTime(endDate);
                    if (startDate.getTime() >= employment.employmentDate.getTime() &&
                            (employment.terminationDate == null || endDateTime.withTimeAtStartOfDay().toDate().getTime() <= employment.terminationDate.getTime())) {
                        actualEmploymentsList.add(employment);
                    }
                }else{
                    if (startDate.getTime() >= employment.employmentDate.getTime() &&
                            (employment.terminationDate == null || startDate.getTime() <= employment.terminationDate.getTime())) {
                        actualEmploymentsList.add(employment);
                    }
                }
            }
        }
        return actualEmploymentsList;
    }

    public boolean isValidEmployment(String id, Date startDate, @Nullable Date endDate) {
        List<UserPersonLoader.Person.Employment> employmentsList = getEmploymentsByDate(startDate, endDate);
        for (UserPersonLoader.Person.Employment employment : employmentsList) {
            if (employment.id.equals(id)) {
                return true;
            }
        }
        return false;
    }
    public boolean isSeveralEmployments(Date startDate, @Nullable Date endDate) {
        List<UserPersonLoader.Person.Employment> employmentsList = getEmploymentsByDate(startDate, endDate);
        // True only when more than one employment matches, so one or no match gives false.
        return employmentsList.size()>1;
    }

    public UserPersonLoader.Person.Employment getMainEmployment() {
        return getEmploymentById(mPerson.employmentId);
    }

    @Nullable
    public UserPersonLoader.Person.Employment getEmploymentByDates(Date startDate, @Nullable Date endDate) {
        // Picks one employment for the range: none gives null and one gives that one; with
        // several, the current selection is kept if it is in the list, else the first main
        // employment, else the first in the list.
        List<UserPersonLoader.Person.Employment> employmentsList = getEmploymentsByDate(startDate, endDate);
        if(employmentsList.size()==0){
            return null;
        }if(employmentsList.size()==1){
            return employmentsList.get(0);
        }else if(employmentsList.contains(mEmployment.getValue())) {
            return mEmployment.getValue();
        }else{
            for(UserPersonLoader.Person.Employment employment : employmentsList){
                if (employment.isMainEmployment){
                    return employment;
                }
            }
            return employmentsList.get(0);
        }
    }


    /**
     * Explains why a range has no usable employment; both dates must be non-null. Equal start and
     * end give the no-active-employment text. Otherwise each end is checked as a single day: both
     * active means the range spans employments, and the message lists the first match for each end
     * separated by blank lines; neither active gives the no-active text, and exactly one gives the
     * not-valid text.
     */
    public String getErrorText(Date startDate, Date endDate){
        if (startDate.getTime() == endDate.getTime()) {
            return getApplication().getString(R.string.error_no_active_employments);
        } else {
            List<UserPersonLoader.Person.Employment> employmentForStartDate = getEmploymentsByDate(startDate, null);
            List<UserPersonLoader.Person.Employment> employmentForEndDate = getEmploymentsByDate(endDate, null);
            boolean activeEmploymentForStart = (employmentForStartDate.size() > 0);
            boolean activeEmploymentForEnd = (employmentForEndDate.size() > 0);
            if (activeEmploymentForStart && activeEmploymentForEnd) {
                return getApplication().getString(R.string.error_claim_covers_several_employments)
                        + "\n\n" + employmentForStartDate.get(0).fullName
                        + "\n\n" + employmentForEndDate.get(0).fullName;
            } else if (!activeEmploymentForStart && !activeEmploymentForEnd) {
                return getApplication().getString(R.string.error_no_active_employments);
            } else {
                return getApplication().getString(R.string.error_selected_employment_is_not_valid);
            }
        }
    }

    /**
     * A creator is used to inject the application and person objects into the EmploymentViewModel
     */
    public static class Factory implements ViewModelProvider.Factory {
        @NonNull
        private final Application mApplication;
        private final UserPersonLoader.Person mPerson;

        public Factory(@NonNull Application application, UserPersonLoader.Person person) {
            mApplication = application;
            this.mPerson = person;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new EmploymentViewModel(mApplication, mPerson);
        }
    }

}
