/*
 * Holds an approval comment as an observable property; each set notifies data binding through
 * BR.comment so bound views refresh.
 */
package com.velralin.modules.expense.approval.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velralin.BR;

public class Approval extends BaseObservable {

    private String mComment = "";

    @Bindable
    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        this.mComment = comment;
        notifyPropertyChanged(BR.comment);
    }
}
