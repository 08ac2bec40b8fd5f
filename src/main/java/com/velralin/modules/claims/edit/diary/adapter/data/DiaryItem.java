/*
 * Common serializable type for every diary list row, exposing the view type the adapter uses.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import java.io.Serializable;

public interface DiaryItem extends Serializable {
    int getItemType();
}
