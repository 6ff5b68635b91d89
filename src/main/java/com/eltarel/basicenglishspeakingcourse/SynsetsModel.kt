package com.eltarel.basicenglishspeakingcourse

/**
 * One synonym row of SynonymDetailAdapter; synonym stays null until it is assigned.
 */
class SynsetsModel {
    /**
     * parseEntries sets it on every row it builds, never to null.
     */
    var synonym: String? = null
}
