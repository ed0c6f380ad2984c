// Stand-in for the AppLovin MAX SDK: why an ad failed.
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxError has getCode and getMessage.
 */
public interface MaxError {
}
