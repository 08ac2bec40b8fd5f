/*
 * Maps HTTP codes to messages and falls back to the list loading failure text for codes not
 * listed.
 */
package com.velralin.common.errors.http;

import android.content.Context;

import com.velralin.R;

public class EntitiesListHttpCodeDisplayMapper extends BaseHttpCodeDisplayMapper {

    public EntitiesListHttpCodeDisplayMapper(Context context) {
        super(context, R.string.error_message_list_failed);
    }
}
