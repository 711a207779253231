/*
 * Immutable version identifier ordered and compared by vendor name, label, then major, minor and
 * patch; the tag is used only by hasTag and toString. The constructor turns a null vendor or label
 * into an empty string, so comparison and equality never meet null there. EMPTY is the shared
 * 0.0.0 instance.
 */
package unnamed;

import java.io.Serializable;

public class VersionKey implements Comparable<VersionKey>, Serializable {
   public final String name;
   public final String label;
   public final int major;
   public final int minor;
   public final int patch;
   public final String tag;
   private static final long serialVersionUID = 1L;

   public static final VersionKey EMPTY = new VersionKey(0, 0, 0, null, null, null);

   public VersionKey (int major, int minor, int patch, String tag, String vendor, String label) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.tag = tag;
      this.name = vendor == null ? "" : vendor;
      this.label = label == null ? "" : label;
   }

   public static VersionKey empty() {
      return EMPTY;
   }


   @Override
   public int compareTo(VersionKey other) {
      if (other == this) {
         return 0;
      }
      // Name is compared first, so vendor "a" at 9.0.0 sorts before vendor "b" at 1.0.0; numbers
      // decide only when name and label match. Keys that differ only by tag compare as 0.
      int result = name.compareTo(other.name);
      if (result == 0) {
         result = label.compareTo(other.label);
         if (result == 0) {
            result = major - other.major;
            if (result == 0) {
               result = minor - other.minor;
               if (result == 0) {
                  result = patch - other.patch;
               }
             
            }
         }
      }
      return result;
   }

   public String getLabel() {
      return label;
   }

   public boolean hasTag() {
      return tag != null && tag.length() > 0;
   }


   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o == null) {
         return false;
      }
      if (o.getClass() != this.getClass()) {
         return false;
      }
      VersionKey other = (VersionKey) o;
      return (other.major == major)
              && (other.minor == minor)
              && (other.patch == patch)
              && other.label.equals(label)
              && other.name.equals(name);
   }


   @Override
   public int hashCode() {
      // Plus and minus bind tighter than XOR, so this is (name hash + major - minor + patch) XOR
      // label hash; leaving tag out matches equals.
      return name.hashCode() + major - minor + patch ^ label.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(major);
      sb.append('.');
      sb.append(minor);
      sb.append('.');
      sb.append(patch);
      // Name and label are not printed: 1, 2, 3 with tag "beta" gives "1.2.3-beta", and a null or
      // empty tag gives "1.2.3".
      if (hasTag()) {
         sb.append('-');
         sb.append(tag);
      }
      return sb.toString();
   }
}
