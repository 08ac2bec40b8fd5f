/*
 * Lets a host ask a diary type screen whether its current input is valid.
 */
package com.velralin.modules.claims.edit.diary;

public interface TravelDiaryTypeViewListener {

    boolean validate();

}
