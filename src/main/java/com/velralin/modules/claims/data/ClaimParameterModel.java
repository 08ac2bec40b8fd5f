/*
 * Serializable, immutable pair of an id string and a name string, with no behaviour.
 */
package com.velralin.modules.claims.data;

import java.io.Serializable;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ClaimParameterModel implements Serializable {
  public final String id;
  public final String name;

  public ClaimParameterModel(String id, String name) {
    this.id = id;
    this.name = name;
  }
}
