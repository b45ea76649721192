/*
 * App-wide constants: a challenge link prefix, zero values for ids and counts, and an image MIME
 * pattern.
 */
package io.jalroren.base.utils;

public final class ConstantsKt {
   public static final String CHALLENGE_LINK_PREFIX = "https://store.example/challenge/";
   public static final int NO_EXISTING_ID = 0;
   public static final int ZERO_VALUE = 0;
   public static final String RESULT_IMAGE_MME_TYPE = "image/*";
}
