// Stand-in for the ad SDK's ad error: the ad service is not rebuilt here; see README.md.
package com.facebook.ads;

public class AdError {
}
