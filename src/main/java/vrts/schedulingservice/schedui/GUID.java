/*
 * A 16-byte globally unique identifier. The text form is "{XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}"
 * (upper case); the byte form stores the first three groups low byte first and the last two as
 * written, the layout GUIDGenerator builds.
 */
package vrts.schedulingservice.schedui;

public class GUID
{
	private final byte[] bytes = new byte[16];

	public GUID()
	{
		System.arraycopy(GUIDGenerator.getInstance().generateGUID(), 0, bytes, 0, 16);
	}

	public GUID(String s) throws IllegalArgumentException
	{
		parseString(s);
	}

	public GUID(byte[] b)
	{
		System.arraycopy(b, 0, bytes, 0, 16);
	}

	public static int size()
	{
		return 16;
	}

	public byte[] toByteArray()
	{
		return bytes.clone();
	}

	/**
	 * Reads the text form, with or without braces.
	 */
	public void parseString(String s) throws IllegalArgumentException
	{
		String t = s.trim();
		if (t.startsWith("{") && t.endsWith("}"))
			t = t.substring(1, t.length() - 1);
		String[] g = t.split("-");
		if (g.length != 5 || g[0].length() != 8 || g[1].length() != 4 || g[2].length() != 4
			|| g[3].length() != 4 || g[4].length() != 12)
			throw new IllegalArgumentException("Not a GUID: " + s);
		byte[] b = new byte[16];
		try {
			putReversed(b, 0, g[0]);
			putReversed(b, 4, g[1]);
			putReversed(b, 6, g[2]);
			put(b, 8, g[3] + g[4]);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not a GUID: " + s);
		}
		System.arraycopy(b, 0, bytes, 0, 16);
	}

	private static void put(byte[] b, int off, String hex)
	{
		for (int i = 0; i < hex.length() / 2; i++)
			b[off + i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
	}

	private static void putReversed(byte[] b, int off, String hex)
	{
		int n = hex.length() / 2;
		for (int i = 0; i < n; i++)
			b[off + n - 1 - i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer("{");
		int[] order = {3, 2, 1, 0, -1, 5, 4, -1, 7, 6, -1, 8, 9, -1, 10, 11, 12, 13, 14, 15};
		for (int i = 0; i < order.length; i++) {
			if (order[i] < 0)
				sb.append('-');
			else
				sb.append(String.format("%02X", bytes[order[i]] & 0xff));
		}
		return sb.append('}').toString();
	}
}
