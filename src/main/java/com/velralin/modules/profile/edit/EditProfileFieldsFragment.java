/*
 * Lets the user edit one section of their own profile: address, contact, bank information,
 * emergency contacts, children or expense card. The fragment is built from a section type and a
 * list of field permissions, and it inflates only the one ViewStub that belongs to that section.
 * The stub is filled from the stored person. When the user saves, the stub's current inputs are
 * compared with the stored values, and only the editable fields that changed are sent to
 * EditFieldsViewModel.update; the activity closes once that finishes, or at once when nothing
 * changed. Country and relation pickers round-trip through PickLookupActivity and come back in
 * onActivityResult.
 */
package com.velralin.modules.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.common.ListUtil;
import com.velralin.databinding.FragmentProfileEditFieldsBinding;
import com.velralin.databinding.ProfileEditStubAddressBinding;
import com.velralin.databinding.ProfileEditStubBankinformationBinding;
import com.velralin.databinding.ProfileEditStubChildrenBinding;
import com.velralin.databinding.ProfileEditStubContactBinding;
import com.velralin.databinding.ProfileEditStubExpenseBinding;
import com.velralin.databinding.ProfileEditStubNextOfKinBinding;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.reason.picklookup.PickLookupActivity;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditProfileFieldsFragment extends Fragment {

    /**
     * The three request codes only have to differ from each other, because onActivityResult uses
     * them to decide which picker a lookup result belongs to.
     */
    private static final int REQUEST_CODE_LOOKUP_FIELD_COUNTRY = 1;
    private static final int REQUEST_CODE_LOOKUP_FIELD_RELATION_1 = 2;
    private static final int REQUEST_CODE_LOOKUP_FIELD_RELATION_2 = 3;

    /**
     * Section type as a PersonalInformationSection constant. setupLayout, setupBindings and
     * checkIfAllFieldsPermissionsAllowed each switch on it, so all three must handle the same set
     * of sections.
     */
    private int type;
    /**
     * Set in setupLayout, which runs from onCreateView, and read in onActivityCreated to build the
     * ViewModel factory. It stays null for sections that have no lookup picker. Both relation
     * pickers share this one name, so they share one lookup list.
     */
    private String mLookupFieldName;
    private EditFieldsViewModel mViewModel;
    /**
     * Permissions passed in through the arguments. Each entry's isEditable flag decides whether it
     * can be saved, and whether its name ends up in the binding's editable field list.
     */
    private ArrayList<ProfileField> fieldPermissions;
    private FragmentProfileEditFieldsBinding mBinding;
    /**
     * The binding of whichever stub setupLayout inflated. setupBindings casts it back to the stub
     * class for the same type, so the two switches must pair the same type with the same binding
     * class.
     */
    private ViewDataBinding mStubBinding;
    /**
     * Maps each field name to the value currently in the inputs, and personMapper maps it to the
     * stored value. setupBindings rebuilds both from scratch on every save, so they always reflect
     * the latest edits.
     */
    private Map<String, String> bindingMapper;
    private Map<String, String> personMapper;

    public EditProfileFieldsFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the type and permissions under the keys "type" and "field_permissions", and onCreate
     * reads them back under those same keys.
     */
    public static EditProfileFieldsFragment newInstance(int type, ArrayList<ProfileField> fields) {
        EditProfileFieldsFragment fragment = new EditProfileFieldsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putParcelableArrayList("field_permissions", fields);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, type stays 0 and fieldPermissions stays null.
            type = getArguments().getInt("type", 0);
            fieldPermissions = getArguments().getParcelableArrayList("field_permissions");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit_fields, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        // setupLayout must run here, before onActivityCreated, because it sets mLookupFieldName,
        // which the ViewModel factory needs.
        setupLayout();
        mBinding.save.button.setOnClickListener(v -> {
            // The maps are built at click time, not in setupLayout, so that they hold what the
            // user has typed since the stub was shown.
            setupBindings();
            ArrayList<ProfileField> fields = AssertionUtils.assertNonNull(mViewModel.getFields().getValue());

            Map<ProfileField, String> requestedFields = new HashMap<>();

            // Fields that have a key in bindingMapper are requested only when CompareUtils reports
            // the stored and new values as different, and the new value is sent through
            // emptyIfNullString. Fields that have no input key but do have a stored value are
            // requested as null, as happens when a child birthdate picker is cleared. Fields that
            // appear in neither map, such as those of other sections, get personMapper.get of null
            // and are skipped.
            for (ProfileField f : fields) {
                if (!f.isEditable) continue;

                String binding = bindingMapper.get(f.name);
                if (binding != null) {
                    String currentValue = AppTextUtils.nullIfEmpty(personMapper.get(f.name));
                    String newValue = AppTextUtils.nullIfEmpty(binding);
                    if (!CompareUtils.compareNullableStrings(currentValue, newValue)) {
                        String emptyIfNullString = AppTextUtils.emptyIfNullString(newValue);
                        requestedFields.put(f, emptyIfNullString);
                    }
                } else if (personMapper.get(f.name) != null) {
                    requestedFields.put(f, null);
                }
            }
            // The update takes finishActivity as its completion callback, so the screen stays open
            // while the request runs and closes after it ends.
            if (!requestedFields.isEmpty())
                mViewModel.update(requestedFields, null, this::finishActivity);
            else finishActivity();
        });
        return mBinding.getRoot();
    }

    /**
     * The activity may already be gone or finishing by the time the update callback fires, so
     * finish is called only when it is still attached and not finishing.
     */
    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    /**
     * Each case reads the text, date or request value from the stub's inputs into bindingMapper,
     * and reads the matching stored value from the stub's bound model into personMapper, both
     * under the same field names.
     */
    private void setupBindings() {
        bindingMapper = new HashMap<>();
        personMapper = new HashMap<>();
        switch (type) {
            case PersonalInformationSection.ADDRESS: {
                ProfileEditStubAddressBinding binding = (ProfileEditStubAddressBinding) mStubBinding;
                bindingMapper.put("Person.HomeAddress1", binding.address1.value.getText().toString());
                bindingMapper.put("Person.HomeAddress2", binding.address2.value.getText().toString());
                bindingMapper.put("Person.HomePostalCode",
                        binding.postalCode.value.getText().toString());
                bindingMapper.put("Person.HomeTown", binding.town.value.getText().toString());
                // Country is a lookup field, so it stores the lookup's request value (set in
                // onActivityResult) and not the displayed text; the stored side uses
                // countryRequestValue to match.
                bindingMapper.put("Person.HomeCountry", binding.country.getRequestValue());

                personMapper.put("Person.HomeAddress1", binding.getModel().homeAddress1);
                personMapper.put("Person.HomeAddress2", binding.getModel().homeAddress2);
                personMapper.put("Person.HomePostalCode", binding.getModel().postalCode);
                personMapper.put("Person.HomeTown", binding.getModel().city);
                personMapper.put("Person.HomeCountry", binding.getModel().countryRequestValue);

                break;
            }
            case PersonalInformationSection.CONTACT: {
                ProfileEditStubContactBinding binding = (ProfileEditStubContactBinding) mStubBinding;
                bindingMapper.put("Employment.TelephoneWork",
                        binding.telephoneWork.value.getText().toString());
                bindingMapper.put("Employment.TelephoneMobile",
                        binding.mobileWork.value.getText().toString());
                bindingMapper.put("Person.Email", binding.emailWork.value.getText().toString());
                bindingMapper.put("Person.HomeEmail",
                        binding.emailPrivate.value.getText().toString());
                bindingMapper.put("Person.HomeTelephoneMobile",
                        binding.mobilePrivate.value.getText().toString());

                personMapper.put("Employment.TelephoneWork",
                        binding.getModel().workPhone);
                personMapper.put("Employment.TelephoneMobile",
                        binding.getModel().mobilePhone);
                personMapper.put("Person.Email", binding.getModel().emailWork);
                personMapper.put("Person.HomeEmail", binding.getModel().emailHome);
                personMapper.put("Person.HomeTelephoneMobile", binding.getModel().mobilePrivate);

                break;
            }
            case PersonalInformationSection.BANKINFORMATION: {
                ProfileEditStubBankinformationBinding binding =
                        (ProfileEditStubBankinformationBinding) mStubBinding;
                // The payroll account view maps to whichever of two field names appears in the
                // editable list, with PersonCompany checked first. getFields is the list built in
                // onActivityCreated. If neither name is present, the account is left out of both
                // maps and is never saved.
                if (mBinding.getFields().contains("PersonCompany.BankAccount")) {
                    bindingMapper.put("PersonCompany.BankAccount",
                            binding.bankAccountPayroll.value.getText().toString());

                    personMapper.put("PersonCompany.BankAccount",
                            binding.getModel().bankAccountPayroll);
                } else if (mBinding.getFields().contains("Employment.BankAccount")) {
                    bindingMapper.put("Employment.BankAccount",
                            binding.bankAccountPayroll.value.getText().toString());

                    personMapper.put("Employment.BankAccount",
                            binding.getModel().bankAccountPayroll);
                }
                // The travel account follows the same rule as the payroll account, using the names
                // that end in BankAccount2.
                if (mBinding.getFields().contains("PersonCompany.BankAccount2")) {
                    bindingMapper.put("PersonCompany.BankAccount2",
                            binding.bankAccountTravel.value.getText().toString());

                    personMapper.put("PersonCompany.BankAccount2",
                            binding.getModel().bankAccountTravel);
                } else if (mBinding.getFields().contains("Employment.BankAccount2")) {
                    bindingMapper.put("Employment.BankAccount2",
                            binding.bankAccountTravel.value.getText().toString());

                    personMapper.put("Employment.BankAccount2",
                            binding.getModel().bankAccountTravel);
                }
                // The extra tax deduction is always mapped, whatever the account names are. The
                // save loop still drops it unless its permission is editable.
                bindingMapper.put("PersonCompany.NO_TaxExtraDed",
                        binding.bankAccountFrivillig.value.getText().toString());

                personMapper.put("PersonCompany.NO_TaxExtraDed",
                        binding.getModel().taxExtraDeduction);
                break;
            }
            case PersonalInformationSection.EMERGENCY_CONTACT: {
                ProfileEditStubNextOfKinBinding binding =
                        (ProfileEditStubNextOfKinBinding) mStubBinding;
                bindingMapper.put("Person.EmergencyContactName",
                        binding.nextOfKin1Name.value.getText().toString());
                bindingMapper.put("Person.EmergencyContactPhone",
                        binding.nextOfKin1Phone.value.getText().toString());
                // Relations use the request values set in onActivityResult, and the stored side
                // compares them with the model's request-value fields, not with display text.
                bindingMapper.put("Person.EmergencyContactRelation",
                        binding.nextOfKin1Relation.getRequestValue());

                bindingMapper.put("Person.EmergencyContact2Name",
                        binding.nextOfKin2Name.value.getText().toString());
                bindingMapper.put("Person.EmergencyContact2Phone",
                        binding.nextOfKin2Phone.value.getText().toString());
                bindingMapper.put("Person.EmergencyContactRelation2",
                        binding.nextOfKin2Relation.getRequestValue());

                personMapper.put("Person.EmergencyContactName", binding.getModel().emergencyContactName);
                personMapper.put("Person.EmergencyContactPhone", binding.getModel().emergencyContactPhone);
                personMapper.put("Person.EmergencyContactRelation", binding.getModel().emergencyContactRelationRequestValue);
                personMapper.put("Person.EmergencyContact2Name", binding.getModel().emergencyContact2Name);
                personMapper.put("Person.EmergencyContact2Phone", binding.getModel().emergencyContact2Phone);
                personMapper.put("Person.EmergencyContactRelation2", binding.getModel().emergencyContact2RelationRequestValue);
                break;
            }
            case PersonalInformationSection.CHILDREN: {
                ProfileEditStubChildrenBinding binding =
                        (ProfileEditStubChildrenBinding) mStubBinding;
                // Each birthdate is only put into bindingMapper when its picker holds a date, shown
                // from the profile or picked. When the picker is empty or cleared the key stays
                // absent, and the save loop then requests null if a stored date exists. The stored
                // value is always recorded, so that comparison can happen.
                personMapper.put("Person.Child1Birthdate", binding.getModel().child1DateOfBirth);
                if (binding.child1DateOfBirth.value.getNullableDate() != null)
                    bindingMapper.put("Person.Child1Birthdate",
                        EditFieldsViewModel.formatDate(
                                binding.child1DateOfBirth.value.getNullableDate()));
                personMapper.put("Person.Child2Birthdate", binding.getModel().child2DateOfBirth);
                if (binding.child2DateOfBirth.value.getNullableDate() != null)
                    bindingMapper.put("Person.Child2Birthdate",
                        EditFieldsViewModel.formatDate(
                                binding.child2DateOfBirth.value.getNullableDate()));
                personMapper.put("Person.Child3Birthdate", binding.getModel().child3DateOfBirth);
                if (binding.child3DateOfBirth.value.getNullableDate() != null)
                    bindingMapper.put("Person.Child3Birthdate",
                        EditFieldsViewModel.formatDate(
                                binding.child3DateOfBirth.value.getNullableDate()));
                personMapper.put("Person.Child4Birthdate", binding.getModel().child4DateOfBirth);
                if (binding.child4DateOfBirth.value.getNullableDate() != null)
                    bindingMapper.put("Person.Child4Birthdate",
                        EditFieldsViewModel.formatDate(
                                binding.child4DateOfBirth.value.getNullableDate()));
                personMapper.put("Person.Child5Birthdate", binding.getModel().child5DateOfBirth);
                if (binding.child5DateOfBirth.value.getNullableDate() != null)
                    bindingMapper.put("Person.Child5Birthdate",
                        EditFieldsViewModel.formatDate(
                                binding.child5DateOfBirth.value.getNullableDate()));
                personMapper.put("Person.Child6Birthdate", binding.getModel().child6DateOfBirth);
                if (binding.child6DateOfBirth.value.getNullableDate() != null)
                    bindingMapper.put("Person.Child6Birthdate",
                        EditFieldsViewModel.formatDate(
                                binding.child6DateOfBirth.value.getNullableDate()));
                bindingMapper.put("Person.Child1Name",
                        binding.child1Name.value.getText().toString());
                bindingMapper.put("Person.Child2Name",
                        binding.child2Name.value.getText().toString());
                bindingMapper.put("Person.Child3Name",
                        binding.child3Name.value.getText().toString());
                bindingMapper.put("Person.Child4Name",
                        binding.child4Name.value.getText().toString());
                bindingMapper.put("Person.Child5Name",
                        binding.child5Name.value.getText().toString());
                bindingMapper.put("Person.Child6Name",
                        binding.child6Name.value.getText().toString());

                personMapper.put("Person.Child1Name", binding.getModel().child1Name);
                personMapper.put("Person.Child2Name", binding.getModel().child2Name);
                personMapper.put("Person.Child3Name", binding.getModel().child3Name);
                personMapper.put("Person.Child4Name", binding.getModel().child4Name);
                personMapper.put("Person.Child5Name", binding.getModel().child5Name);
                personMapper.put("Person.Child6Name", binding.getModel().child6Name);
                break;
            }
            case PersonalInformationSection.EXPENSE: {
                ProfileEditStubExpenseBinding binding =
                        (ProfileEditStubExpenseBinding) mStubBinding;
                bindingMapper.put("Person.CreditCardNo",
                        binding.expenseCreditCardNo.value.getText().toString());

                personMapper.put("Person.CreditCardNo", binding.getModel().creditCardNo);
                break;
            }
        }
    }

    /**
     * Both string ids start at 0 and are set only by a matching case. Each case inflates exactly
     * one ViewStub, binds the person from UserPersonLoader, adjusts keyboard input types and keeps
     * the stub binding in mStubBinding.
     */
    private void setupLayout() {
        int headerStringId = 0;
        int titleStringId = 0;
        UserPersonLoader.Person model =
                UserPersonLoader.getInstance(requireContext()).requirePerson();

        switch (type) {
            case PersonalInformationSection.ADDRESS: {
                headerStringId = R.string.people_profile_edit_address_title;
                titleStringId = R.string.profile_account_label_address;

                // The stub must be inflated before getBinding returns the generated binding that
                // the cast expects.
                mBinding.viewstubAddress.getViewStub().inflate();
                ProfileEditStubAddressBinding binding =
                        (ProfileEditStubAddressBinding) mBinding.viewstubAddress.getBinding();
                binding.setModel(model);
                binding.postalCode.value.setInputType(InputType.TYPE_CLASS_NUMBER);

                mLookupFieldName = "Person.HomeCountry";
                // The click listener reads getDisplayValue when it is clicked, so the picker
                // preselects whatever onActivityResult last set.
                binding.country.getRoot().setOnClickListener(v -> openLookupValues(
                        getString(R.string.profile_personal_tab_country), binding.country.getDisplayValue(),
                        REQUEST_CODE_LOOKUP_FIELD_COUNTRY));
                mStubBinding = binding;
                break;
            }
            case PersonalInformationSection.CONTACT: {
                headerStringId = R.string.people_profile_edit_contact_title;
                titleStringId = R.string.people_profile_edit_contact;

                mBinding.viewstubContact.getViewStub().inflate();
                ProfileEditStubContactBinding binding =
                        (ProfileEditStubContactBinding) mBinding.viewstubContact.getBinding();
                binding.setModel(model);
                binding.emailPrivate.value.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                binding.emailWork.value.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                binding.mobileWork.value.setInputType(InputType.TYPE_CLASS_PHONE);
                binding.mobilePrivate.value.setInputType(InputType.TYPE_CLASS_PHONE);
                mStubBinding = binding;
                break;
            }
            case PersonalInformationSection.BANKINFORMATION: {
                headerStringId = R.string.people_profile_edit_bankinformation_title;
                titleStringId = R.string.people_profile_edit_bankinformation;

                mBinding.viewstubBankinformation.getViewStub().inflate();
                ProfileEditStubBankinformationBinding binding =
                        (ProfileEditStubBankinformationBinding)
                                mBinding.viewstubBankinformation.getBinding();
                binding.setModel(model);

                // The input type for the tax deduction comes from the permission's field type, and
                // only when that field is editable. Otherwise the layout's own input type is kept.
                if (fieldPermissions != null) {
                    ProfileField field = ListUtil.firstOrNull(fieldPermissions, field1 -> field1.isEditable && "PersonCompany.NO_TaxExtraDed".equals(field1.name));
                    if (field != null) {
                        binding.bankAccountFrivillig.value.setInputType(
                                ProfileFieldUtils.getInputType(field.type));
                    }
                }

                mStubBinding = binding;
                break;
            }
            case PersonalInformationSection.EMERGENCY_CONTACT: {
                headerStringId = R.string.people_profile_edit_next_of_kin_title;
                titleStringId = R.string.profile_account_label_emergency_contact;

                mBinding.viewstubNextOfKin.getViewStub().inflate();
                // Only the relation lookup name is given to the ViewModel, because both
                // next-of-kin relation pickers use the same list of values.
                mLookupFieldName = "Person.EmergencyContactRelation";
                ProfileEditStubNextOfKinBinding binding =
                        (ProfileEditStubNextOfKinBinding) mBinding.viewstubNextOfKin.getBinding();
                binding.setModel(model);
                binding.nextOfKin1Relation.getRoot().setOnClickListener(v -> openLookupValues(
                        getString(
                                R.string.people_profile_edit_next_of_kin_relation, "1"),
                        binding.nextOfKin1Relation.getDisplayValue(), REQUEST_CODE_LOOKUP_FIELD_RELATION_1));
                // The second picker uses the same title resource with the argument "2", and its
                // own request code, so its result goes to nextOfKin2Relation.
                binding.nextOfKin2Relation.getRoot().setOnClickListener(v -> openLookupValues(
                        getString(
                                R.string.people_profile_edit_next_of_kin_relation, "2"),
                        binding.nextOfKin2Relation.getDisplayValue(), REQUEST_CODE_LOOKUP_FIELD_RELATION_2));
                binding.nextOfKin1Phone.value.setInputType(InputType.TYPE_CLASS_PHONE);
                binding.nextOfKin2Phone.value.setInputType(InputType.TYPE_CLASS_PHONE);
                mStubBinding = binding;
                break;
            }
            case PersonalInformationSection.CHILDREN: {
                headerStringId = R.string.people_profile_edit_children_title;
                titleStringId = R.string.people_profile_edit_children;

                mBinding.viewstubChildren.getViewStub().inflate();
                ProfileEditStubChildrenBinding binding =
                        (ProfileEditStubChildrenBinding) mBinding.viewstubChildren.getBinding();
                binding.setModel(model);
                mStubBinding = binding;
                break;
            }
            case PersonalInformationSection.EXPENSE: {
                headerStringId = R.string.people_profile_edit_expense_title;
                titleStringId = R.string.time_reason_type_expense;

                mBinding.viewstubExpense.getViewStub().inflate();
                ProfileEditStubExpenseBinding binding =
                        (ProfileEditStubExpenseBinding) mBinding.viewstubExpense.getBinding();
                binding.setModel(model);
                binding.expenseCreditCardNo.value.setInputType(InputType.TYPE_CLASS_NUMBER);
                mStubBinding = binding;
                break;
            }
        }
        // The action bar gets the section's header string, and the fields title gets its label
        // string.
        mBinding.actionBar.setTitle(getString(headerStringId));
        mBinding.fieldsTitle.setTitle(getString(titleStringId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, and results without data, leave the current values as they are. If
        // the extra is missing, result is null, and the request value and display value are both
        // cleared.
        if (resultCode == Activity.RESULT_OK && data != null) {
            FieldDefinition.LookupValues result = getSelectedLookupValue(data);
            switch (requestCode) {
                case REQUEST_CODE_LOOKUP_FIELD_COUNTRY: {
                    ProfileEditStubAddressBinding binding =
                            (ProfileEditStubAddressBinding) mBinding.viewstubAddress.getBinding();
                    // getBinding is null when this section's stub was never inflated, so a stray
                    // result for another section is ignored.
                    if (binding != null) {
                        binding.country.setRequestValue(result != null ? result.value : null);
                        binding.country.setDisplayValue(result != null ? result.displayValue : null);
                    }
                    break;
                }
                case REQUEST_CODE_LOOKUP_FIELD_RELATION_1:
                case REQUEST_CODE_LOOKUP_FIELD_RELATION_2: {
                    ProfileEditStubNextOfKinBinding binding =
                            (ProfileEditStubNextOfKinBinding)
                                    mBinding.viewstubNextOfKin.getBinding();
                    if (binding != null) {
                        if (requestCode == REQUEST_CODE_LOOKUP_FIELD_RELATION_1) {
                            binding.nextOfKin1Relation.setRequestValue(result != null ? result.value : null);
                            binding.nextOfKin1Relation.setDisplayValue(result != null ? result.displayValue : null);
                        } else {
                            binding.nextOfKin2Relation.setRequestValue(result != null ? result.value : null);
                            binding.nextOfKin2Relation.setDisplayValue(result != null ? result.displayValue : null);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Reads the pick made in PickLookupActivity from the "result.lookup" extra.
     */
    private FieldDefinition.LookupValues getSelectedLookupValue(Intent data) {
        return (FieldDefinition.LookupValues) data.getSerializableExtra("result.lookup");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and built with the lookup field name chosen in
        // setupLayout. The save button and the pickers use mViewModel only through click
        // listeners, so it exists before any of them can fire.
        EditFieldsViewModel.Factory factory = new EditFieldsViewModel.Factory(
                requireActivity().getApplication(), mLookupFieldName);
        mViewModel = ViewModelProviders.of(this, factory).get(EditFieldsViewModel.class);

        // Only editable permission names go into the list that the layout and setupBindings check.
        // When no permissions were passed, the binding gets null fields.
        if (fieldPermissions != null) {
            ArrayList<String> fields = new ArrayList<>();

            for (ProfileField field : fieldPermissions) {
                if (field.isEditable)
                    fields.add(field.name);
            }
            mBinding.setAllFieldsPermissionsAllowed(checkIfAllFieldsPermissionsAllowed(fields));
            mBinding.setFields(fields);
            // Applies the new binding variables right away, so views that depend on the field list
            // and on the all-allowed flag are updated now and not on the next frame.
            mBinding.executePendingBindings();

            adjustIme();
        } else {
            mBinding.setFields(null);
        }
        // Loading state, the transparent overlay while updating, and the error message are all
        // handed to the layout bindings. Retry is delegated to the ViewModel.
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.loadingView.setTransparent(mViewModel.isUpdating());

        mBinding.errorView.setMessage(mViewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());

        // Each non-empty update error shows a snackbar on the root view, and an empty or null
        // error dismisses whatever snackbar is showing.
        mViewModel.getUpdatingError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error))
                SnackbarHelper.getInstance().make(mBinding.getRoot(), error, 0).show();
            else
                SnackbarHelper.getInstance().dismiss();
        });
    }

    private void adjustIme() {}

    /**
     * Returns true only when every field the section's check names is in the editable list. An
     * unknown type falls to the default branch and returns false. For address, the four keys
     * checked are the two address lines, town and country. For bank information, either the
     * PersonCompany pair or the Employment pair must be editable, together with the tax deduction.
     */
    private boolean checkIfAllFieldsPermissionsAllowed(ArrayList<String> fields) {
        boolean result = false;
        switch (type) {
            default:
                break;
            case PersonalInformationSection.ADDRESS:
                if (fields.contains("Person.HomeAddress1") && fields.contains("Person.HomeAddress2") && fields.contains("Person.HomeCountry") && fields.contains("Person.HomeTown")) {
                    result = true;
                }
                break;
            case PersonalInformationSection.CONTACT:
                if (fields.contains("Employment.TelephoneWork") && fields.contains("Employment.TelephoneMobile") && fields.contains("Person.HomeTelephoneMobile") && fields.contains("Person.HomeEmail") && fields.contains("Person.Email")) {
                    result = true;
                }
                break;
            case PersonalInformationSection.BANKINFORMATION:
                if ((fields.contains("PersonCompany.BankAccount") && fields.contains("PersonCompany" +
                        ".BankAccount2") && fields.contains("PersonCompany.NO_TaxExtraDed")) || (fields
                        .contains("Employment.BankAccount") && fields.contains("Employment.BankAccount2") && fields.contains("PersonCompany.NO_TaxExtraDed"))) {
                    result = true;
                }
                break;
            case PersonalInformationSection.EMERGENCY_CONTACT:
                if (fields.contains("Person.EmergencyContactName") && fields.contains("Person" +
                        ".EmergencyContactPhone") && fields.contains("Person.EmergencyContactRelation") && fields.contains("Person.EmergencyContact2Name") && fields.contains("Person.EmergencyContact2Phone") && fields.contains("Person.EmergencyContactRelation2")) {
                    result = true;
                }
                break;
            case PersonalInformationSection.CHILDREN:
                if (fields.contains("Person.Child1Birthdate") && fields.contains("Person.Child1Name") && fields.contains("Person.Child2Birthdate") && fields.contains("Person.Child2Name") && fields.contains("Person.Child3Birthdate") && fields.contains("Person.Child3Name") && fields.contains("Person.Child4Birthdate") && fields.contains("Person.Child4Name") && fields.contains("Person.Child5Birthdate") && fields.contains("Person.Child5Name") && fields.contains("Person.Child6Birthdate") && fields.contains("Person.Child6Name")) {
                    result = true;
                }
                break;
            case PersonalInformationSection.EXPENSE:
                // The expense section has a single field, so its flag is just whether that one
                // name is editable.
                result = fields.contains("Person.CreditCardNo");
                break;
        }
        return result;
    }

    /**
     * Does nothing until the ViewModel has loaded lookup values. The title capitalizes the first
     * letter of the "choose" string and appends the lowercased field title. For a choose string
     * "choose" and a title "Country", that gives "Choose country". The picker is opened with false
     * as its flag and with the current display value.
     */
    private void openLookupValues(String lookupTitle, String displayValue, int requestCode) {
        ArrayList<FieldDefinition.LookupValues> values =
                mViewModel.getLookupValues().getValue();
        if (values != null) {
            String defaultChoose = getString(R.string.time_event_form_choose);
            String translatedChoose =
                    AppTextUtils.concat(defaultChoose.substring(0, 1).toUpperCase(),
                            defaultChoose.substring(1), " ", lookupTitle.toLowerCase());
            startActivityForResult(PickLookupActivity.open(requireContext(), translatedChoose,
                    values, false, displayValue), requestCode);
        }
    }
}
