/*
 * Implements ResultCallback with an empty body, adding no behaviour of its own.
 */
package app.ui;

import callbacks.ResultCallback;

public final class NoOpCallback implements ResultCallback {
}
