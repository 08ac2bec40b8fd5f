/*
 * Defines the bit flags for a claim's allowed functions, as int constants grouped in an IntDef
 * annotation, plus helpers that test single flags in a combined value. Flags combine by bitwise
 * OR. Each helper masks the value with one flag and compares the result to that flag, so other
 * bits never affect the answer.
 */
package com.velralin.modules.claims.details.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;

import static java.lang.annotation.RetentionPolicy.SOURCE;

public final class ClaimAllowedFunctions {

    /**
     * With SOURCE retention, the annotation serves only static checks and is absent at run time.
     */
    @Retention(SOURCE)
    @IntDef({Options.IN_USE,
            Options.DELETE,
            Options.SEND_TO_APPROVAL,
            Options.CHANGE_TO_CLAIM,
            Options.EDIT,
            Options.EDIT_POSTINGS_ONLY,
            Options.CHANGE_ATTACHMENTS,
            Options.ADD_ATTACHMENTS,
            Options.ALLOW_SEND_TO_APPROVAL,
            Options.ALLOW_APPROVE,
            Options.ALLOW_RETURN,
            Options.ALLOW_FORWARD,
            Options.NONE,
            Options.EDIT_NOTE
    })
    public @interface Options {
        int IN_USE = 0x0001;
        int DELETE = 0x0002;
        int SEND_TO_APPROVAL = 0x0004;

        int CHANGE_TO_CLAIM = 0x0008;
        int EDIT = 0x0010;
        int EDIT_POSTINGS_ONLY = 0x0020;
        int CHANGE_ATTACHMENTS = 0x0040;
        int ADD_ATTACHMENTS = 0x0080;

        int ALLOW_SEND_TO_APPROVAL = 0x0100;
        int ALLOW_APPROVE = 0x0200;
        int ALLOW_RETURN = 0x0400;
        int ALLOW_FORWARD = 0x0800;
        // NONE is zero and cannot be tested with a mask; it only means that no bit is set.
        int NONE = 0x0000;
        int EDIT_NOTE = 0x40000;
    }

    public static final class OptionsHelper {
        /**
         * The int flag widens to long for the mask. For example, value 0x0600 (approve and return)
         * gives 0x0600 & 0x0200 = 0x0200, so the result is true, while the forward test gives 0
         * and returns false.
         */
        public static boolean isAllowApproveOption(long value) {
            return (value & ClaimAllowedFunctions.Options.ALLOW_APPROVE) == ClaimAllowedFunctions.Options.ALLOW_APPROVE;
        }
        public static boolean isAllowReturnOption(long value) {
            return (value & ClaimAllowedFunctions.Options.ALLOW_RETURN) == ClaimAllowedFunctions.Options.ALLOW_RETURN;
        }
        public static boolean isAllowForwardOption(long value) {
            return (value & ClaimAllowedFunctions.Options.ALLOW_FORWARD) == ClaimAllowedFunctions.Options.ALLOW_FORWARD;
        }


    }
}
