// Stand-in for the ads SDK (not the real service): the status handed to the listener; it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
