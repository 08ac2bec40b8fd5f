/*
 * Source-retained int annotation listing four voucher kinds, numbered 0 to 3 from CLAIM through
 * PURCHASE. Only lint checks it, so nothing is enforced at runtime.
 */
package com.velralin.modules.claims.details.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = true, value = {VoucherType.CLAIM, VoucherType.PLAN, VoucherType.ADVANCE, VoucherType.PURCHASE})
@Retention(RetentionPolicy.SOURCE)
public @interface VoucherType {
    int CLAIM = 0;

    int PLAN = 1;

    int ADVANCE = 2;

    int PURCHASE = 3;
}
