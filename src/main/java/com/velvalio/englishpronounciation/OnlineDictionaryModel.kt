/*
 * Mutable holder for one dictionary or chat row. Every field is nullable, and the adapters hide
 * views by checking for null or empty values.
 */
package com.velvalio.englishpronounciation

class OnlineDictionaryModel {
    var gloss: String? = null
    var example: String? = null
    var pos: String? = null
    var wod: String? = null
    var error: String? = null
    var qes: String? = null
    var synonyms: List<String?>? = null
    var antonyms: List<String?>? = null
}
