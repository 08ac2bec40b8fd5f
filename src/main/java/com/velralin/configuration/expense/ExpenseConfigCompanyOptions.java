/*
 * Names bits of the company options value and tests them with OptionsHelper.
 */
package com.velralin.configuration.expense;

import androidx.annotation.IntDef;

public class ExpenseConfigCompanyOptions {

    @IntDef(flag = true, value = {
            Options.OBLIGATORY_COMMENT_IN_RETURN_AND_REJECT
    })
    public @interface Options {
        int OBLIGATORY_COMMENT_IN_RETURN_AND_REJECT = 1 << 22;
    }

    public static final class OptionsHelper {
        public static boolean isObligatoryCommentInReturnAndRejectOption(long companyOptions) {
            // Masks out the one bit, so options 4194305 (bit 22 plus bit 0) return true and 1
            // returns false.
            return (companyOptions & Options.OBLIGATORY_COMMENT_IN_RETURN_AND_REJECT)
                    == Options.OBLIGATORY_COMMENT_IN_RETURN_AND_REJECT;
        }
    }
}
