/*
 * Immutable, serializable record of a claim's key values: id, date, travel type id, claim type,
 * available units, travel type options and employment id, with no logic of its own.
 */
package com.velralin.modules.claims.data;

import com.velralin.modules.claims.details.data.UnitsAvailable;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class ClaimBasic implements Serializable {
  public final int claimId;
  public final Date date;
  public final String travelTypeId;
  public final String claimType;
  public final UnitsAvailable unitsAvailable;
  public final long travelTypeOptions;
  public final String employmentId;

  public ClaimBasic(int claimId, Date date, String travelTypeId, String claimType, UnitsAvailable unitsAvailable, long travelTypeOptions, String employmentId) {
    this.claimId = claimId;
    this.date = date;
    this.travelTypeId = travelTypeId;
    this.claimType = claimType;
    this.unitsAvailable = unitsAvailable;
    this.travelTypeOptions = travelTypeOptions;
    this.employmentId = employmentId;
  }
}
