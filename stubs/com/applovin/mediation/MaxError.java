// Stand-in for the AppLovin MAX SDK (not served by any registry here): why an ad failed.
package com.applovin.mediation;

public interface MaxError {
}
