/*
 * Subclasses FileProvider with no changes, giving the app its own provider class to declare.
 */
package com.priririx.tech.base.fileprovider

import android.support.v4.content.FileProvider

class YmdFileProvider : FileProvider()
