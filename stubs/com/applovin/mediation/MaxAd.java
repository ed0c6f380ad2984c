// Stand-in for the AppLovin MAX SDK (not served by any registry here): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
