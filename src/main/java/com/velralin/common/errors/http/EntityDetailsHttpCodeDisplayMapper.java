/*
 * Maps HTTP codes to messages and falls back to the generic network error text for codes not
 * listed.
 */
package com.velralin.common.errors.http;

import android.content.Context;

import com.velralin.R;

public class EntityDetailsHttpCodeDisplayMapper extends BaseHttpCodeDisplayMapper {

    public EntityDetailsHttpCodeDisplayMapper(Context context) {
        super(context, R.string.error_message_network);
    }

}
