/*
 * Picks the DiaryConverter that matches a diary type, creating a new converter instance on each
 * call.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import com.velralin.modules.claims.edit.diary.data.DiaryType;
import com.velralin.modules.claims.edit.diary.finnish.DiaryFinnishConverter;
import com.velralin.modules.claims.edit.diary.norwegian.DiaryNorwegianConverter;
import com.velralin.modules.claims.edit.diary.sweden.DiarySwedenConverter;

public class DiaryTypeConverter {

    public static DiaryConverter get(int diaryType) {
        switch (diaryType) {
            case DiaryType.FINNISH:
                return new DiaryFinnishConverter();
            case DiaryType.SWEDEN:
                return new DiarySwedenConverter();
            case DiaryType.NORWEGIAN:
                return new DiaryNorwegianConverter();
            default:
                // Any type other than FINNISH, SWEDEN or NORWEGIAN fails here with an exception
                // rather than returning null.
                throw new IllegalArgumentException("Unknown diary type");
        }
    }
}
