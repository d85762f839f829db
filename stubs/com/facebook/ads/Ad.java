// Stand-in for the ad SDK's ad type: the ad service is not rebuilt here; see README.md.
package com.facebook.ads;

public interface Ad {
}
