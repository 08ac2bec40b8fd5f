package com.velralin.view;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Selection action mode callback that never starts the mode, so no cut/copy/paste menu is shown
 * for the text field it is set on.
 */
public class BlockActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
