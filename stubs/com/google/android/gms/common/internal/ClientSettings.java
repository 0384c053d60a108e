// Stand-in for play-services-base's com.google.android.gms.common.internal.ClientSettings (not
// served).
package com.google.android.gms.common.internal;

/**
 * Account and scope settings an API client is built with.
 */
public final class ClientSettings {
}
