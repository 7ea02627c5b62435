/*
 * Inherits FileProvider unchanged, adding no behaviour of its own.
 */
package com.tallenix.emotionmanager.util;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
   
}
