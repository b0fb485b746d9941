/*
 * Looks up a stored file path by local image id; an unknown id yields null.
 */
package com.github.zenreren.android.jsbridge.uitls

object LocalImageRepository {
    private val localImagePaths:HashMap<String,String> = HashMap()

    fun getImagePath(localId:String):String?{
        return localImagePaths[localId]
    }
}
