/*
 * Holds a posting's default accounting values and turns the user's edits into a request.
 * fromResponse maps each key/value of a PostingResponse to a SelectableValue and copies the
 * project slot named by the main project number into mainProject. toRequest lays a PostingModel
 * over such a default: a picked cost center replaces cost center and department, the picked
 * project fills only the slot named by projectNumber, and every other slot keeps the default's
 * value. Non-main slots are read by reflection on fields named project1 to project5, so those
 * field names must not change.
 */
package com.velralin.modules.expense.approval.data;

import androidx.annotation.Nullable;

import com.velralin.common.data.ConfigurationFieldsOptions;
import com.velralin.db.entities.Project;
import com.velralin.network.requests.PostingRequest;
import com.velralin.network.responses.ConfigurationResponse;
import com.velralin.network.responses.PostingResponse;

import timber.log.Timber;

public class Posting {

    public final SelectableValue costCenter;
    public final SelectableValue department;
    public final SelectableValue mainProject;
    /**
     * Which of project1 to project5 is the main project; when null, toRequest sends every project
     * slot from the defaults.
     */
    public final Integer projectNumber;

    public final ConfigurationFieldsOptions fieldsOptions;

    public final SelectableValue project1;
    public final SelectableValue project2;
    public final SelectableValue project3;
    public final SelectableValue project4;
    public final SelectableValue project5;
    public final SelectableValue account;
    public final SelectableValue budgetAccount;
    public final boolean isInvoicing;

    public Posting(SelectableValue costCenter, SelectableValue department, SelectableValue project, Integer projectNumber, ConfigurationFieldsOptions fieldsOptions, SelectableValue project1, SelectableValue project2, SelectableValue project3, SelectableValue project4, SelectableValue project5, SelectableValue account, SelectableValue budgetAccount, boolean isInvoicing) {
        this.costCenter = costCenter;
        this.department = department;
        this.mainProject = project;
        this.projectNumber = projectNumber;
        this.fieldsOptions = fieldsOptions;
        this.project1 = project1;
        this.project2 = project2;
        this.project3 = project3;
        this.project4 = project4;
        this.project5 = project5;
        this.account = account;
        this.budgetAccount = budgetAccount;
        this.isInvoicing = isInvoicing;
    }

    /**
     * Both id accessors return null when the value itself is absent instead of failing on the
     * missing object.
     */
    @Nullable
    public String getCostCenterId() {
        return costCenter != null ? costCenter.id : null;
    }

    @Nullable
    public String getDepartmentId() {
        return department != null ? department.id : null;
    }

    /**
     * mainProjectNumber is both stored and used to pick mainProject, so mainProject repeats one of
     * project1 to project5; a number outside 1 to 5 or a null number leaves mainProject null.
     */
    public static Posting fromResponse(PostingResponse response, ConfigurationResponse.FieldsOptions fieldsOptions, Integer mainProjectNumber) {
        return new Posting(
                selectableFromResponse(response.costCenter),
                selectableFromResponse(response.department),
                getMainProject(response, mainProjectNumber),
                mainProjectNumber,
                ConfigurationFieldsOptions.fromResponse(fieldsOptions),
                selectableFromResponse(response.project1),
                selectableFromResponse(response.project2),
                selectableFromResponse(response.project3),
                selectableFromResponse(response.project4),
                selectableFromResponse(response.project5),
                selectableFromResponse(response.account),
                selectableFromResponse(response.budgetAccount),
                response.invoicing
        );
    }

    public static PostingRequest toRequest(Posting defaultPosting, PostingModel posting) {
        // With a picked cost center, its id and name become the cost center and its departmentId
        // becomes the department with an empty name; otherwise both come from the default. Account
        // and budget account always come from the default and billable always from the model.
        // Example: projectNumber 2 and picked project P give slot 2 = P and slots 1, 3, 4, 5 from
        // the default; with nothing picked, slot 2 is null, not the default.
        return new PostingRequest(
                posting.getCostCenter() != null ? new PostingRequest.ItemValue(posting.getCostCenter().id, posting.getCostCenter().name) : convertToItemValue(defaultPosting.costCenter),
                posting.getCostCenter() != null ? new PostingRequest.ItemValue(posting.getCostCenter().departmentId, "") : convertToItemValue(defaultPosting.department),
                convertToItemValue(defaultPosting.account),
                convertToItemValue(defaultPosting.budgetAccount),
                getProject(defaultPosting, 1, posting.getProject()),
                getProject(defaultPosting, 2, posting.getProject()),
                getProject(defaultPosting, 3, posting.getProject()),
                getProject(defaultPosting, 4, posting.getProject()),
                getProject(defaultPosting, 5, posting.getProject()),
                posting.isBillable()
        );
    }

    /**
     * Null in, null out, so absent defaults are sent as null items.
     */
    private static PostingRequest.ItemValue convertToItemValue(@Nullable SelectableValue value) {
        return value != null ? new PostingRequest.ItemValue(value.id, value.name) : null;
    }

    /**
     * Resolves one project slot: the model's project for the main slot, otherwise the default's
     * field with the same number.
     */
    private static PostingRequest.ItemValue getProject(Posting defaultPosting, int currentProjectNum, @Nullable Project project) {
        // Comparing the Integer with an int unboxes it, so the null check has to come first.
        if (defaultPosting.projectNumber != null && defaultPosting.projectNumber == currentProjectNum) {
            return project != null ? new PostingRequest.ItemValue(project.id, project.name) : null;
        } else {
            SelectableValue defaultValue = null;
            try {
                // Looks up the field project1 to project5 by name; getDeclaredField sees only
                // fields declared on the runtime class itself, so renaming those fields sends
                // every non-main slot into the catch.
                defaultValue = (SelectableValue) defaultPosting.getClass().getDeclaredField("project" + currentProjectNum).get(defaultPosting);
            } catch (Exception e) {
                Timber.e("Error get project for project num %s", currentProjectNum);
            }
            return convertToItemValue(defaultValue);
        }
    }

    @Nullable
    private static SelectableValue getMainProject(PostingResponse postingResponse, @Nullable Integer mainProjectNumber) {
        PostingResponse.KeyValue project = null;
        // Numbers outside 1 to 5 match no case and leave project null.
        if (mainProjectNumber != null && postingResponse != null) {
            switch (mainProjectNumber) {
                case 1:
                    project = postingResponse.project1;
                    break;
                case 2:
                    project = postingResponse.project2;
                    break;
                case 3:
                    project = postingResponse.project3;
                    break;
                case 4:
                    project = postingResponse.project4;
                    break;
                case 5:
                    project = postingResponse.project5;
                    break;
            }
        }

        return project != null ? new SelectableValue(project.id, project.name) : null;
    }

    @Nullable
    private static SelectableValue selectableFromResponse(@Nullable PostingResponse.KeyValue keyValue) {
        return keyValue != null ? new SelectableValue(keyValue.id, keyValue.name) : null;
    }
}
