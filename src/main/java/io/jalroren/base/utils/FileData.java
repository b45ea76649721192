/*
 * Value object pairing a file name with a length; equality, hashing and text form are all built
 * from both fields.
 */
package io.jalroren.base.utils;

import kotlin.jvm.internal.Intrinsics;

public final class FileData {
   private final String name;
   private final long length;

   public final long getLength() {
      return this.length;
   }

   public FileData(String name, long length) {
      // A null name is rejected here, so equals and hashCode can use the name without null checks.
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.length = length;
   }

   @Override
   public final String toString() {
      return "FileData(name=" + this.name + ", length=" + this.length + ')';
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode();
      // The result is name hash times 31 plus the length hash; for example, a name hashing to 1
      // with length 0 gives 31.
      result = result * 31 + Long.hashCode(this.length);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileData)) {
         return false;
      } else {
         FileData data = (FileData)other;
         // Names are compared first, and lengths are compared only when the names match.
         if (!Intrinsics.areEqual(this.name, data.name)) {
            return false;
         } else {
            return this.length == data.length;
         }
      }
   }
}
