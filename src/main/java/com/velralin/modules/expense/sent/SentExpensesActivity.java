/*
 * Hosts the sent-expenses screen by giving the shared activity base a new container fragment.
 */
package com.velralin.modules.expense.sent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class SentExpensesActivity extends ActivityFragment {
  @Override
  protected Fragment createFragment() {
    return SentExpensesContainerFragment.newInstance();
  }
}
