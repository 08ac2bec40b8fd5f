/*
 * Shares one selected Project between fragments through LiveData. setProject posts the value, so
 * any thread may call it, and only the last of several quick posts reaches observers.
 */
package com.velralin.modules.expense.approval.projects;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.db.entities.Project;

import java.io.Serializable;

public class ProjectSharedViewModel extends ViewModel implements Serializable {

    private final MutableLiveData<Project> mProject;

    public ProjectSharedViewModel() {
        mProject = new MutableLiveData<>();
    }

    LiveData<Project> getProject() {
        return mProject;
    }

    void setProject(Project project) {
        mProject.postValue(project);
    }

}
