/*
 * Hosts UploadAttachmentsFragment. When finishing after an upload, the fragment puts a success
 * message under EXTRA_KEY_RESULT_MESSAGE in the result intent.
 */
package com.velralin.modules.expense.attachment;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class UploadAttachmentActivity extends ActivityFragment {

    static final String EXTRA_KEY_RESULT_MESSAGE = "message";

    @Override
    protected Fragment createFragment() {
        return UploadAttachmentsFragment.newInstance();
    }
}
