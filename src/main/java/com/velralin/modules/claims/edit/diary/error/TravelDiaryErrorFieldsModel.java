/*
 * Observable set of error field ids. Each change copies the current set, edits the copy and posts
 * it, so sets that were already published stay unchanged.
 */
package com.velralin.modules.claims.edit.diary.error;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class TravelDiaryErrorFieldsModel {
    /**
     * Starts as an empty set, which keeps getValue non-null for requireNonNull.
     */
    private final MutableLiveData<Set<Integer>> mFields = new MutableLiveData<>(new HashSet<>());

    public LiveData<Set<Integer>> getFields() {
        return mFields;
    }

    public void addField(@TravelDiaryErrorField int field) {
        Set<Integer> fields = new HashSet<>(Objects.requireNonNull(mFields.getValue()));
        fields.add(field);

        // postValue delivers on the main thread later, so getValue can still return the old set
        // right after this call.
        mFields.postValue(fields);
    }

    public void removeField(@TravelDiaryErrorField int field) {
        Set<Integer> fields = new HashSet<>(Objects.requireNonNull(mFields.getValue()));
        fields.remove(field);

        mFields.postValue(fields);
    }
}
