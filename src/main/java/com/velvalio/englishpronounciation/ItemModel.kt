/*
 * Pairs a word with its meaning as a mutable data class with value-based equality.
 */
package com.velvalio.englishpronounciation

data class ItemModel(var word:String,var meaning:String)
