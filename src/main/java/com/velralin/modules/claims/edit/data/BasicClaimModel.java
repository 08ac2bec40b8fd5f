/*
 * Immutable, serializable holder for a claim's editable basic state: generic basic information, a
 * posting, the travel type and its options, an employment id and two editability flags. Subclasses
 * build changed copies by passing the unchanged fields of an existing model back into the
 * constructor.
 */
package com.velralin.modules.claims.edit.data;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.Posting;

import java.io.Serializable;

public abstract class BasicClaimModel<T extends BasicInformation> implements Serializable {
  public final int claimId;
  public final T basicInformation;
  public final Posting posting;
  public final boolean isBasicEditable;
  public final boolean isPostingsEditable;
  public final int travelType;
  public final long travelTypeOptions;
  public final String employmentId;

  /**
   * The parameter order puts travelType before the two editability flags, which differs from the
   * field order, so callers must match positions and not field order.
   */
  public BasicClaimModel(int claimId,
      T basicInformation,
      Posting posting,
      int travelType,
      boolean isBasicEditable,
      boolean isPostingsEditable,
      long travelTypeOptions,
      String employmentId) {
    this.claimId = claimId;
    this.basicInformation = basicInformation;
    this.isBasicEditable = isBasicEditable;
    this.isPostingsEditable = isPostingsEditable;
    this.posting = posting;
    this.travelType = travelType;
    this.travelTypeOptions = travelTypeOptions;
    this.employmentId = employmentId;
  }
}
