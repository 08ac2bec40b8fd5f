/*
 * Keeps the signed-in user's own profile as a single process-wide loader. Its person LiveData
 * starts from a Gson JSON copy cached in private SharedPreferences, and the profile is refetched
 * from the API on creation and whenever the authenticated local broadcast arrives. The logged-out
 * broadcast cancels any in-flight request and wipes the cache. Observers read three LiveData: the
 * person, a loading flag and a display error message. mCurrentCall limits work to at most one
 * request at a time, and a successful response is flattened into Person and saved before it is
 * published. Values are published with setValue, which LiveData allows only on the main thread.
 */
package com.velralin.modules.people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.ServiceLocator;
import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.ListUtil;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.modules.auth.AuthManager;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiErrorThrowable;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.BasePersonResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.PersonResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateFormatter;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserPersonLoader {

    @NonNull
    private static final String PREFERENCES_NAME = UserPersonLoader.class.getSimpleName() + ".preferences";
    @NonNull
    private static final String PREFERENCES_KEY_PERSON = "person";

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private volatile static UserPersonLoader sInstance;
    @NonNull private final SharedPreferences mPreferences;
    @NonNull private final MutableLiveData<Person> mPersonLiveData;
    @NonNull private final MutableLiveData<String> mErrorLiveData;
    @NonNull private final MutableLiveData<Boolean> mIsLoading;
    /**
     * Built on first get(), so the HTTP mapper and throwable adapter are created only when an
     * error first needs a message.
     */
    @NonNull private final Lazy<HttpCodeDisplayMapper> mHttpMapper;
    @NonNull private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    /**
     * Non-null while a profile request is in flight. refresh() uses it as a guard, so calls made
     * during a request are dropped. Every callback path resets it to null.
     */
    @Nullable private Call<PersonResponse> mCurrentCall;

    @NonNull
    public static UserPersonLoader getInstance(@NonNull Context context) {
        if (sInstance == null) {
            synchronized (UserPersonLoader.class) {
                if (sInstance == null) {
                    sInstance = new UserPersonLoader(context);
                    try {
                        // getActiveNetworkInfo() returns null when there is no default network,
                        // and that is handled in the same branch as a disconnected network.
                        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
                            sInstance.mPersonLiveData.setValue(null);
                        }
                    } catch (Exception e) {
                        // Any exception from the lookup, such as a missing service, is treated the
                        // same as being offline.
                        sInstance.mPersonLiveData.setValue(null);
                    }
                }
            }
        }
        return sInstance;
    }

    private UserPersonLoader(@NonNull Context context) {
        // Preferences must be opened before load() runs on the next line, because the person
        // LiveData's initial value is read from them.
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        mPersonLiveData = new MutableLiveData<>(load());
        mErrorLiveData = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mHttpMapper = new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);

        // Both receivers are registered before the first refresh() and stay registered for as long
        // as the singleton lives.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);

        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // On login, refresh() fetches the new user's profile unless a request is already
                // running.
                refresh();
            }
        }, new IntentFilter("auth.manager.authenticated"));

        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Cancelling keeps a late response from repopulating the profile after logout. The
                // cancelled call reaches onFailure, where isCanceled() suppresses the error
                // message and the loading flag is cleared.
                if (mCurrentCall != null) {
                    mCurrentCall.cancel();
                    mCurrentCall = null;
                }
                clear();
            }
        }, new IntentFilter("auth.manager.logged.out"));

        refresh();
    }

    @NonNull
    public LiveData<Person> getPerson() {
        return mPersonLiveData;
    }

    @NonNull
    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    /**
     * Asserts that a profile is loaded, so callers must not use it after logout, after an offline
     * start, or before the first fetch when nothing was cached.
     */
    @NonNull
    public Person requirePerson() {
        return AssertionUtils.assertNonNull(mPersonLiveData.getValue());
    }

    /**
     * Asserts only that a person is present, then returns that person's salary currency.
     */
    @NonNull
    public String requireCurrency() {
        return AssertionUtils.assertNonNull(mPersonLiveData.getValue()).salaryCurrency;
    }

    @NonNull
    public LiveData<String> getError() {
        return mErrorLiveData;
    }

    public void refresh() {
        // Does nothing while a request is in flight or when the user is not authenticated.
        // Otherwise it clears the previous error, raises the loading flag and enqueues the profile
        // call. Each of the three callbacks ends by clearing mCurrentCall and the loading flag,
        // which lets the next refresh proceed.
        if (mCurrentCall == null && AuthManager.getInstance().isAuthenticated()) {
            mErrorLiveData.setValue(null);
            mIsLoading.setValue(true);
            mCurrentCall = AppApiServiceHolder.getApiService().getMyProfile();
            mCurrentCall.enqueue(new ApiCallback<PersonResponse>() {
                @Override
                public void onApiErrorResponse(@NonNull Call<PersonResponse> call,
                                               @NonNull Response<ErrorResponse> errorResponse,
                                               int httpCode) {
                    // The error body and HTTP code are turned into a user-facing message by the
                    // lazily created mapper.
                    mErrorLiveData.setValue(ApiErrorThrowable
                            .fromErrorResponse(errorResponse, mHttpMapper.get(), httpCode)
                            .displayMessage());
                    mCurrentCall = null;
                    mIsLoading.setValue(false);
                }

                @Override
                public void onResponse(@NonNull Call<PersonResponse> call,
                                       @NonNull Response<PersonResponse> response) {
                    PersonResponse personResponse = AssertionUtils.assertNonNull(response.body());
                    Person person = Person.fromResponse(personResponse);
                    // The person is saved before it is published, so the cache already matches
                    // what observers receive and the next cold start begins from the same profile.
                    save(person);
                    mPersonLiveData.setValue(person);
                    mCurrentCall = null;
                    mIsLoading.setValue(false);
                }

                @Override
                public void onFailure(@NonNull Call<PersonResponse> call, @NonNull Throwable throwable) {
                    // A cancellation comes from the logout receiver and is not shown to the user
                    // as an error.
                    if (!call.isCanceled()) {
                        mErrorLiveData.setValue(mThrowableAdapter.get().adapt(throwable));
                    }
                    // Reset on every path, including cancellation, so that later refresh() calls
                    // are not blocked.
                    mCurrentCall = null;
                    mIsLoading.setValue(false);
                }
            });
        }
    }

    private void clear() {
        // Clears the whole preferences file, not only the person key, and is followed by
        // publishing null so observers drop the profile.
        mPreferences.edit().clear().apply();
        mPersonLiveData.setValue(null);
    }

    private void save(@NonNull Person person) {
        // apply() writes asynchronously, so the JSON may reach disk after the LiveData has already
        // updated.
        mPreferences.edit().putString(PREFERENCES_KEY_PERSON, ServiceLocator.getInstance().getCommonGson().toJson(person)).apply();
    }

    @Nullable
    private Person load() {
        String personJson = mPreferences.getString(PREFERENCES_KEY_PERSON, null);
        if (personJson != null) {
            try {
                return ServiceLocator.getInstance().getCommonGson().fromJson(personJson, Person.class);
            } catch (JsonParseException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * An immutable snapshot of the profile with lookup objects flattened into strings. It is
     * Serializable and is also round-tripped through Gson for the preferences cache, so changes to
     * its fields affect how older cached JSON is read back by load().
     */
    public static class Person implements Serializable {

        @NonNull public final String id;

        @NonNull public final String firstName;
        @Nullable public final String lastName;
        @Nullable public final String birthDate;

        @Nullable public final String companyNo;
        @NonNull public final String companyId;

        @Nullable public final String title;

        @Nullable public final String department;

        @NonNull public final String organizationCountryCode;

        @Nullable public final String salaryCurrency;

        @Nullable public final Date employmentDate;

        @Nullable public final String employmentId;

        @Nullable public final String homeAddress1;
        @Nullable public final String homeAddress2;
        @Nullable public final String postalCode;
        @Nullable public final String city;
        @Nullable public final String email;
        @Nullable public final String emailHome;
        @Nullable public final String emailWork;
        @Nullable public final String mobilePhone;
        @Nullable public final String workPhone;
        @Nullable public final String mobilePrivate;

        @Nullable public final String employeeNo;

        @Nullable public final String emergencyContactName;
        @Nullable public final String emergencyContactPhone;
        @Nullable public final String emergencyContactRelation;
        /**
         * The RequestValue fields keep the lookup's raw value next to the display text held in the
         * matching field.
         */
        @Nullable public final String emergencyContactRelationRequestValue;

        @Nullable public final String emergencyContact2Name;
        @Nullable public final String emergencyContact2Phone;
        @Nullable public final String emergencyContact2Relation;
        @Nullable public final String emergencyContact2RelationRequestValue;

        public final boolean hasProfilePicture;

        @Nullable public final String country;

        @Nullable public final String countryRequestValue;

        @Nullable public final String bankAccountPayroll;
        @Nullable public final String bankAccountTravel;

        @Nullable public final String taxExtraDeduction;

        @Nullable public final String child1Name;
        @Nullable public final String child1DateOfBirth;
        @Nullable public final String child2Name;
        @Nullable public final String child2DateOfBirth;
        @Nullable public final String child3Name;
        @Nullable public final String child3DateOfBirth;
        @Nullable public final String child4Name;
        @Nullable public final String child4DateOfBirth;
        @Nullable public final String child5Name;
        @Nullable public final String child5DateOfBirth;
        @Nullable public final String child6Name;
        @Nullable public final String child6DateOfBirth;

        @Nullable public final String company;

        @Nullable public final String costCentre;
        @Nullable public final String location;
        @Nullable public final String creditCardNo;

        @Nullable public final String userName;

        /**
         * fromResponse always supplies a list, which is empty when the response has no
         * employments.
         */
        @Nullable public final List<Employment> employments;

        /**
         * Arguments are positional and many neighbouring ones share the String type, so any
         * reordering here or in fromResponse still compiles but puts values into the wrong fields.
         */
        Person(@NonNull String id,
               @NonNull String firstName, @Nullable String lastName, @Nullable String birthDate,
               @Nullable String companyNo, @NonNull String companyId,
               @Nullable String title,
               @Nullable String department,
               @NonNull String organizationCountryCode, @Nullable String salaryCurrency,
               @Nullable Date employmentDate, @Nullable String employmentId,
               @Nullable String homeAddress1, @Nullable String homeAddress2,
               @Nullable String postalCode, @Nullable String city, @Nullable String email,
               @Nullable String emailHome, @Nullable String emailWork,
               @Nullable String mobilePhone, @Nullable String workPhone,
               @Nullable String mobilePrivate,
               @Nullable String employeeNo,
               @Nullable String emergencyContactName, @Nullable String emergencyContactPhone,
               @Nullable String emergencyContactRelation, @Nullable String emergencyContactRelationRequestValue,
               @Nullable String emergencyContact2Name, @Nullable String emergencyContact2Phone,
               @Nullable String emergencyContact2Relation, @Nullable String emergencyContact2RelationRequestValue,
               boolean hasProfilePicture,
               @Nullable String country, @Nullable String countryRequestValue,
               @Nullable String bankAccountPayroll, @Nullable String bankAccountTravel,
               @Nullable String taxExtraDeduction,
               @Nullable String child1Name, @Nullable String child1DateOfBirthTxt,
               @Nullable String child2Name, @Nullable String child2DateOfBirthTxt,
               @Nullable String child3Name, @Nullable String child3DateOfBirthTxt,
               @Nullable String child4Name, @Nullable String child4DateOfBirthTxt,
               @Nullable String child5Name, @Nullable String child5DateOfBirthTxt,
               @Nullable String child6Name, @Nullable String child6DateOfBirthTxt,
               @Nullable String company,
               @Nullable String costCentre, @Nullable String location, @Nullable String creditCardNo,
               @Nullable String userName,
               @Nullable List<Employment> employments) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.birthDate = birthDate;
            this.companyNo = companyNo;
            this.companyId = companyId;
            this.title = title;
            this.department = department;
            this.organizationCountryCode = organizationCountryCode;
            this.salaryCurrency = salaryCurrency;
            this.employmentDate = employmentDate;
            this.employmentId = employmentId;
            this.homeAddress1 = homeAddress1;
            this.homeAddress2 = homeAddress2;
            this.postalCode = postalCode;
            this.city = city;
            this.email = email;
            this.emailHome = emailHome;
            this.emailWork = emailWork;
            this.mobilePhone = mobilePhone;
            this.workPhone = workPhone;
            this.mobilePrivate = mobilePrivate;
            this.employeeNo = employeeNo;
            this.emergencyContactName = emergencyContactName;
            this.emergencyContactPhone = emergencyContactPhone;
            this.emergencyContactRelation = emergencyContactRelation;
            this.emergencyContactRelationRequestValue = emergencyContactRelationRequestValue;
            this.emergencyContact2Name = emergencyContact2Name;
            this.emergencyContact2Phone = emergencyContact2Phone;
            this.emergencyContact2Relation = emergencyContact2Relation;
            this.emergencyContact2RelationRequestValue = emergencyContact2RelationRequestValue;
            this.hasProfilePicture = hasProfilePicture;
            this.country = country;
            this.countryRequestValue = countryRequestValue;
            this.bankAccountPayroll = bankAccountPayroll;
            this.bankAccountTravel = bankAccountTravel;
            this.taxExtraDeduction = taxExtraDeduction;
            this.child1Name = child1Name;
            this.child1DateOfBirth = child1DateOfBirthTxt;
            this.child2Name = child2Name;
            this.child2DateOfBirth = child2DateOfBirthTxt;
            this.child3Name = child3Name;
            this.child3DateOfBirth = child3DateOfBirthTxt;
            this.child4Name = child4Name;
            this.child4DateOfBirth = child4DateOfBirthTxt;
            this.child5Name = child5Name;
            this.child5DateOfBirth = child5DateOfBirthTxt;
            this.child6Name = child6Name;
            this.child6DateOfBirth = child6DateOfBirthTxt;
            this.company = company;
            this.costCentre = costCentre;
            this.location = location;
            this.creditCardNo = creditCardNo;
            this.userName = userName;
            this.employments = employments;
        }

        @NonNull
        static Person fromResponse(@NonNull PersonResponse response) {
            Person person = new Person(
                    response.id,
                    response.firstName, response.lastName, response.birthDate,
                    response.companyNo, response.companyId,
                    response.title != null ? response.title.displayValue : "",
                    response.department != null ? response.department.displayValue : null,
                    response.organizationCountryCode, response.salaryCurrency,
                    response.employmentDate, response.employmentId,
                    response.homeAddress1, response.homeAddress2,
                    response.postalCode, response.city, response.email,
                    response.homeEmail, response.workEmail,
                    response.mobilePhone, response.workPhone,
                    response.mobilePrivate,
                    response.employeeNo,
                    response.emergencyContactName, response.emergencyContactPhone,
                    response.emergencyContactRelation != null ? response.emergencyContactRelation.displayValue : null,
                    response.emergencyContactRelation != null ? response.emergencyContactRelation.value : null,
                    response.emergencyContact2Name, response.emergencyContact2Phone,
                    response.emergencyContact2Relation != null ? response.emergencyContact2Relation.displayValue : null,
                    response.emergencyContact2Relation != null ? response.emergencyContact2Relation.value : null,
                    response.hasProfilePicture,
                    response.country != null ? response.country.displayValue : null,
                    response.country != null ? response.country.value : null,
                    response.payrollBankAccount, response.travelBankAccount,
                    response.taxExtraDeduction,
                    response.child1Name, response.child1BirthDate,
                    response.child2Name, response.child2BirthDate,
                    response.child3Name, response.child3BirthDate,
                    response.child4Name, response.child4BirthDate,
                    response.child5Name, response.child5BirthDate,
                    response.child6Name, response.child6BirthDate,
                    response.company,
                    response.costCentre != null ? response.costCentre.displayValue : null,
                    response.location != null ? response.location.displayValue : null,
                    response.creditCardNumber,
                    response.userName,
                    convertEmployments(response.employments)
            );
            return person;
        }

        @NonNull
        public static List<Employment> convertEmployments(@Nullable List<BasePersonResponse.Employment> responseEmployments) {
            // Null or empty input yields an empty, mutable list. Otherwise there is one Employment
            // per entry, in the response's order.
            List<Employment> employments = new ArrayList<>();

            if (!ListUtil.isEmpty(responseEmployments)) {
                for (BasePersonResponse.Employment responseEmployment : responseEmployments) {
                    employments.add(Employment.fromResponse(responseEmployment));
                }
            }

            return employments;
        }

        /**
         * One employment entry. The lookup and manager objects are kept exactly as received, and
         * fullName is computed once, when the entry is built.
         */
        public static class Employment {
            @NonNull public String id;
            public boolean isMainEmployment;
            @Nullable public BasePersonResponse.LookupValue title;
            @Nullable public BasePersonResponse.LookupValue department;
            @Nullable public BasePersonResponse.LookupValue location;
            @Nullable public BasePersonResponse.Manager manager;
            @Nullable public Date employmentDate;
            @Nullable public Date terminationDate;
            @Nullable public String employmentNo;
            @Nullable public String company;
            @Nullable public final String salaryCurrency;
            @Nullable public final String fullName;

            public Employment(@NonNull String id,
                              boolean isMainEmployment,
                              @Nullable BasePersonResponse.LookupValue title,
                              @Nullable BasePersonResponse.LookupValue department,
                              @Nullable BasePersonResponse.LookupValue location,
                              @Nullable BasePersonResponse.Manager manager,
                              @Nullable Date employmentDate,
                              @Nullable Date terminationDate,
                              @Nullable String employmentNo,
                              @Nullable String company,
                              @Nullable String salaryCurrency,
                              @Nullable String fullName) {
                this.id = id;
                this.isMainEmployment = isMainEmployment;
                this.title = title;
                this.department = department;
                this.location = location;
                this.manager = manager;
                this.employmentDate = employmentDate;
                this.terminationDate = terminationDate;
                this.employmentNo = employmentNo;
                this.company = company;
                this.salaryCurrency = salaryCurrency;
                this.fullName = fullName;
            }

            @NonNull
            public static Employment fromResponse(@NonNull BasePersonResponse.Employment responseEmployment) {
                return new Employment(
                        responseEmployment.id, responseEmployment.isMainEmployment,
                        responseEmployment.title, responseEmployment.department,
                        responseEmployment.location, responseEmployment.manager,
                        responseEmployment.employmentDate,
                        responseEmployment.terminationDate,
                        responseEmployment.employmentNo,
                        responseEmployment.company, responseEmployment.salaryCurrency,
                        getFullName(responseEmployment));
            }

            @NonNull
            private static String getFullName(@NonNull BasePersonResponse.Employment responseEmployment) {
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(responseEmployment.employmentNo);
                nameBuilder.append(", ");
                if (responseEmployment.location != null) {
                    nameBuilder.append(responseEmployment.location.displayValue);
                    nameBuilder.append(", ");
                }
                if (responseEmployment.title != null) {
                    nameBuilder.append(responseEmployment.title.displayValue);
                    nameBuilder.append(", ");
                }
                if (responseEmployment.company != null) {
                    nameBuilder.append(responseEmployment.company);
                    nameBuilder.append(", ");
                }
                nameBuilder.append(DateFormatter.format(responseEmployment.employmentDate,
                        "dfmsyfdis"));

                // An end date is appended only when there is a termination date, giving a "start -
                // end" range.
                if (responseEmployment.terminationDate != null) {
                    nameBuilder.append(" - ");
                    nameBuilder.append(DateFormatter.format(responseEmployment.terminationDate,
                            "dfmsyfdis"));
                }

                return nameBuilder.toString();
            }
        }
    }
}
