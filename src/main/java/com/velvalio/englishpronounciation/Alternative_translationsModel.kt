/*
 * Holds a nullable phrase string alongside a reassignable list of word strings.
 */
package com.velvalio.englishpronounciation

class Alternative_translationsModel {
    var malterword: ArrayList<String> = ArrayList<String>()
    var src_phrase: String? = null
}
