/*
 * Merges two LiveData sources into one value. Each source's latest value is cached, and whenever
 * either emits, the combiner runs on both cached values and the result is set. A source that has
 * not yet emitted is passed as null. The source set is fixed at construction because the public
 * addSource and removeSource throw.
 */
package com.velralin.common.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class CombinedLiveData<D1, D2, R> extends MediatorLiveData<R> {

  private D1 mData1 = null;

  private D2 mData2 = null;

  public CombinedLiveData(LiveData<D1> source1,
                          LiveData<D2> source2,
                          Combiner<D1, D2, R> combiner) {
    // super is needed here because this class's own addSource override throws.
    super.addSource(source1, it ->{
      mData1 = it;
      setValue(combiner.combine(it, mData2));
    });
    super.addSource(source2, it ->{
      mData2 = it;
      setValue(combiner.combine(mData1, it));
    });
  }

  /**
   * Only to satisfy the interface
   * {@code addSource} are forbidden to use
   */
  @Override
  public <S1> void addSource(@NonNull LiveData<S1> source, @NonNull Observer<? super S1> onChanged) {
    throw new UnsupportedOperationException();
  }

  /**
   * Only to satisfy the interface
   * {@code removeSource} are forbidden to use
   */
  @Override
  public <S1> void removeSource(@NonNull LiveData<S1> toRemote) {
    throw new UnsupportedOperationException();
  }

  public interface Combiner<D1, D2, R> {

    R combine(D1 data1, D2 data2);

  }

}
