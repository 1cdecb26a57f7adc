// Stand-in for Unity Ads' show options; it carries nothing.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
