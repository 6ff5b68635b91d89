// Stand-in for Google Mobile Ads (not served here): only the members this app calls.
package com.google.ads.mediation.admob;

/** Named as the adapter class that ad request extras are addressed to. */
public class AdMobAdapter {
}
