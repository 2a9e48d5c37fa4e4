/*
 * Extends the support-library FileProvider without adding or overriding anything, so it behaves
 * exactly like FileProvider.
 */
package net.ralratro.app.utils;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
