package com.pridalor.common.share;

import com.pridalor.R;

/**
 * The actions of the share sheet, each with its button label.
 */
public enum ShareActionType {
    MorePhoto(R.string.share_more_photo),
    SavePhoto(R.string.share_save_photo);

    final int label;

    ShareActionType(int label) {
        this.label = label;
    }
}
