/*
 * Parses an SSH user-authentication banner packet. The constructor keeps a raw copy of the bytes
 * and requires the first byte to be 53. It then reads the UTF-8 message and the language tag and
 * rejects any bytes left over.
 */
package unnamed;

import java.io.IOException;

public class SshUserAuthBanner
{
	public String message;
	public String language;
	public byte[] data;

	public SshUserAuthBanner(byte[] payload, int off, int len) throws IOException
	{
		data = new byte[len];
		System.arraycopy(payload, off, data, 0, len);
		SshDataReader reader = new SshDataReader(payload, off, len);

		int packettype = reader.readByte();

		if (packettype != 53)
		{
			throw new IOException("This is not a SSH_MSG_USERAUTH_BANNER! (" + packettype + ")");
		}

		message = reader.readString("UTF-8");
		language = reader.readDefaultString();

		int sum = reader.remaining();

		if (sum != 0)
			throw new IOException("Padding in SSH_MSG_USERAUTH_REQUEST packet!");
	}

	public String getMessage()
	{
		return message;
	}
}
