/*
 * Holds a username and its old and new passwords, and serializes them into a single binary message
 * with BinaryWriter. Both passwords are written with explicit UTF-8, and the other strings through
 * the single-argument writeString.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class PasswordChangeRequest {
   public String username;
   public String newPassword;
   public String oldPassword;
   public byte[] payload;

   public PasswordChangeRequest(String username, String oldPassword, String newPassword) {
      this.username = username;
      this.oldPassword = oldPassword;
      this.newPassword = newPassword;
   }

   /**
    * Encodes once and caches the bytes: later calls return the same array even if the fields have
    * changed since.
    */
   public byte[] buildPayload() throws UnsupportedEncodingException {
      if (this.payload == null) {
         BinaryWriter writer = new BinaryWriter();
         writer.writeByte(50);
         writer.writeString(this.oldPassword, "UTF-8");
         writer.writeString(this.username);
         writer.writeString("password");
         writer.writeBoolean(false);
         writer.writeString(this.newPassword, "UTF-8");
         this.payload = writer.toByteArray();
      }
      return this.payload;
   }
}
