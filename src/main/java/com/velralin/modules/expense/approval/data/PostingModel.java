/*
 * Observable holder for the user's posting edits: the billable flag, the chosen cost center and
 * the chosen project. Each setter stores its value and notifies data binding of that one property,
 * so only views bound to it refresh. Posting.toRequest reads these values and treats a null cost
 * center or project as no choice, falling back to the default posting.
 */
package com.velralin.modules.expense.approval.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velralin.BR;
import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;

public class PostingModel extends BaseObservable {

    private boolean mIsBillable;
    private CostCenter mCostCenter;
    private Project mProject;

    @Bindable
    public boolean isBillable() {
        return mIsBillable;
    }

    public void setBillable(boolean billable) {
        mIsBillable = billable;
        notifyPropertyChanged(BR.billable);
    }

    @Bindable
    public CostCenter getCostCenter() {
        return mCostCenter;
    }

    public void setCostCenter(CostCenter costCenter) {
        mCostCenter = costCenter;
        notifyPropertyChanged(BR.costCenter);
    }

    @Bindable
    public Project getProject() {
        return mProject;
    }

    public void setProject(Project project) {
        mProject = project;
        notifyPropertyChanged(BR.project);
    }
}
