/*
 * Holds the reply form state as LiveData and derives isValid from it. A message is valid when it
 * is not blank and, if an image path is set, media is also set. isValid is recomputed only when
 * message or media change.
 */
package com.syvivan.app.ui.fragment.community

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syvivan.app.data.db.model.community.Media

class CreateMessageForm {

    val message: MutableLiveData<String> = MutableLiveData()
    val imagePath: MutableLiveData<String> = MutableLiveData()
    val media: MutableLiveData<Media> = MutableLiveData()

    val isValid = MediatorLiveData<Boolean>().apply {
        addSource(message) { processValidation() }
        addSource(media) { processValidation() }
    }

    var replyName : String = ""

    private fun processValidation() {
        isValid.value = validate()
    }

    private fun validate() = when {
        (message.value.isNullOrBlank()) -> false
        (imagePath.value != null && media.value == null) -> false
        else -> true
    }

    fun clear() {
        message.value = ""
        imagePath.value = null
        media.value = null
    }

    fun addReplyName(name : String){
        // Keeps the first word plus ", ", e.g. "Name Surname" gives "Name, ".
        replyName = name.substringBefore(" ")
        replyName += ", "
        message.value = "$replyName${message.value}"
    }

    fun removeReplyName(){
        // Strips the trimmed prefix and leading spaces, e.g. "Name, hello" becomes "hello".
        message.value = message.value?.removePrefix(replyName.trim())?.trimStart()
    }
}
