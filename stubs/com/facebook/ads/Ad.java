package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, which can't be had here: an ad network with no
 * fill. See README.
 */
public interface Ad {
}
