/*
 * Stages the columns of a MovieUpload Parse object, one put per setter, until the caller saves it.
 */
package com.telnovan.android.data.model.parse

import com.telnovan.android.data.model.debug.MovieUploadExtraInfo
import com.telnovan.android.util.Serializer
import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseUser

@ParseClassName("MovieUpload")
class MovieUpload : ParseObject() {

    fun setDebug(value:MovieUploadExtraInfo) {
        // Chains Serializer calls so the extra info is stored as a map rather than the object
        // itself.
        put("debug", Serializer.toMap(Serializer.toGsonObject(Serializer.serialize(value))))
    }
    fun setHardware(hardware:String) {
        put("Hardware", hardware)
    }
    fun setHeightInInches(heightInInches:Int) {
        put("height_in", heightInInches)
    }
    fun setOsVersion(osVersion:String){
        put("OS_Version",osVersion)
    }
    /**
     * The owner is set twice over: as a username string here and as a user pointer in
     * setOwnerPointer.
     */
    fun setOwnerField(ownerUsername:String){
        put("OWNER", ownerUsername)
    }
    fun setOwnerPointer(user:ParseUser) {
        put("ownerPointer",user)
    }
    fun setSuggestedRotation(suggestedRotation:Int) {
        put("suggestedRotation", suggestedRotation)
    }
    fun setVideo(video:ParseFile){
        put("video",video)
    }
}
