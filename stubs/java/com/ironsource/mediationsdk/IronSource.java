// Stand-in for the ad mediation SDK's ad units.
package com.ironsource.mediationsdk;

public class IronSource {
    public enum a { REWARDED_VIDEO, INTERSTITIAL, BANNER }
}
