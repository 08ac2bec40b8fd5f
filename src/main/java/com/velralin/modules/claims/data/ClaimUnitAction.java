/*
 * Flag constants for actions on claim units. The bits 2, 4 and 8 don't overlap, so ADD | DELETE is
 * 10 and each can be tested with AND.
 */
package com.velralin.modules.claims.data;

import androidx.annotation.IntDef;

@IntDef(
    flag = true, value = {
    ClaimUnitAction.ADD,
    ClaimUnitAction.UPDATE,
    ClaimUnitAction.DELETE
})
public @interface ClaimUnitAction {
  int ADD = 1 << 1;
  int UPDATE = 1 << 2;
  int DELETE = 1 << 3;
}
