/*
 * Mutually exclusive diary kinds, NONE 0 through NORWEGIAN 3; without flag = true, lint rejects
 * combining them with |.
 */
package com.velralin.modules.claims.edit.diary.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({DiaryType.NONE, DiaryType.FINNISH, DiaryType.SWEDEN, DiaryType.NORWEGIAN})
public @interface DiaryType {
    int NONE = 0;

    int FINNISH = 1;
    int SWEDEN = 2;
    int NORWEGIAN = 3;
}
