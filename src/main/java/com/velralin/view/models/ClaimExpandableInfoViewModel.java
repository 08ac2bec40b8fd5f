/*
 * Carries cost centre and project labels for a claim section that expands and collapses, with the
 * collapsed state held in LiveData so observers see each toggle.
 */
package com.velralin.view.models;

import androidx.lifecycle.MutableLiveData;

import com.velralin.utils.BoxUtils;

public class ClaimExpandableInfoViewModel {
    public final String collapsedTitle;
    public final String costCentreTitle;
    public final String costCentre;
    public final String projectTitle;
    public final String project;
    public final boolean isInvoicing;

    public MutableLiveData<Boolean> isCollapsed;

    public ClaimExpandableInfoViewModel(
            String collapsedTitle,
            String costCentreTitle,
            String costCentre,
            String projectTitle,
            String project,
            boolean isInvoicing
    ) {
        this.collapsedTitle = collapsedTitle;
        this.costCentreTitle = costCentreTitle;
        this.costCentre = costCentre;
        this.projectTitle = projectTitle;
        this.project = project;
        this.isInvoicing = isInvoicing;

        // Starts collapsed, so the first toggle expands.
        this.isCollapsed = new MutableLiveData<>(true);
    }

    public void toggle() {
        // Reads the current value through BoxUtils.unbox and writes the negation; setValue must
        // run on the main thread.
        isCollapsed.setValue(!BoxUtils.unbox(isCollapsed.getValue()));
    }
}
