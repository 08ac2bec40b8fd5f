/*
 * Picks a badge drawable for a numeric operation type. 1 and 2 share the return badge, 3, 4 and 5
 * each have their own, and any other value gets the info badge.
 */
package com.velralin.modules.claims.details;

import com.velralin.R;

public class CommentAction {
    public static int getImageResource(final int operationType) {
        switch (operationType) {
            case 3:
                return R.drawable.ic_delete_badge;
            case 4:
                return R.drawable.ic_check_badge;
            case 1:
            case 2:
                return R.drawable.ic_return_badge;
            case 5:
                return R.drawable.ic_send_to_approve_badge;
            default:
                return R.drawable.ic_info_badge;
        }
    }
}
