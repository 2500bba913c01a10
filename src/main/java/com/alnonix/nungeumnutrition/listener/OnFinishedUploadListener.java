/*
 * Callback interface taking one File when an implementer reports completion.
 */
package com.alnonix.nungeumnutrition.listener;

import java.io.File;

public interface OnFinishedUploadListener {
    void onFinished(File file);
}
