/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.velralin;

import androidx.core.content.FileProvider;

public class VelralinFileProvider extends FileProvider {
}
