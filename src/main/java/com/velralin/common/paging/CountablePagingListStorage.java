/*
 * Paging storage that also exposes its item count as LiveData, which BoundaryCallback observes.
 */
package com.velralin.common.paging;

import androidx.lifecycle.LiveData;

public interface CountablePagingListStorage<T> extends PagingListStorage<T> {
    LiveData<Integer> count();
}
