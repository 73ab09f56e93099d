package com.syritra.stoic_knight.bloodbornecharacterplanner.Utility

/**
 * Keys of the values kept in the "Prefs" preferences (and RATED in the default preferences).
 */
class UtilPrefs {
    companion object {
        val LANGUAGE = "language"
        val REMOVE_ADS = "removeAds"
        val RATED = "rated"
        val HUNTER_TOOL = "hunterTool"
        val CHARACTER = "character"
    }
}
