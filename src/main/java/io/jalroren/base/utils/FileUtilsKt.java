/*
 * Holds a private Base64 ratio: 4 encoded characters carry 3 bytes, so 400 characters give 300
 * bytes.
 */
package io.jalroren.base.utils;

public final class FileUtilsKt {
   private static final float BASE64_LEN_COEFFICIENT = 0.75F;
}
