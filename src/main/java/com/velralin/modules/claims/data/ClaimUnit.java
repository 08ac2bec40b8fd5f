/*
 * Flag constants for claim unit kinds that combine with bitwise OR, so MILEAGE | EXPENSE is 6.
 */
package com.velralin.modules.claims.data;

import androidx.annotation.IntDef;

@IntDef(
    flag = true, value = {
    ClaimUnit.MILEAGE,
    ClaimUnit.EXPENSE
})
public @interface ClaimUnit {
  int MILEAGE = 1 << 2;
  int EXPENSE = 1 << 1;
}
