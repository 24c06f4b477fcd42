/*
 * Declares ResultCallback with an empty body, adding no fields or methods of its own.
 */
package com.milanix.thailande.utils;

import unnamed.ResultCallback;

public final class PlaceholderCallback implements ResultCallback {
}
