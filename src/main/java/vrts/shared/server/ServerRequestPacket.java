/*
 * One request to the server and its reply: the protocol code, the lines sent and received, the
 * status and message of the reply, and the extra data that some requests carry.
 */
package vrts.shared.server;

import java.util.Locale;

public class ServerRequestPacket implements Cloneable {

    /** The locale named to the server at logon. */
    private static final String localeSentToBpjava = Locale.getDefault().toString();

    public int pCode;
    public int statusCode;
    public String errorMessage = "";
    public String[] dataToServer;
    public String[] dataFromServer;
    public Object[] auxData;
    public Exception exceptionObject;
    public boolean sendAsUtf8;
    public String serverLocale = localeSentToBpjava;
    private long requestTimeTaken;

    public static String getLocaleSentToBpjava() {
        return localeSentToBpjava;
    }

    public void setRequestTimeTaken(long millis) {
        requestTimeTaken = millis;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return toString(false);
    }

    /**
     * @param omitData true leaves out the lines sent and received (only the header is given)
     */
    public String toString(boolean omitData) {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerRequestPacket: pCode=").append(pCode).append(" statusCode=").append(statusCode)
          .append(" errorMessage=").append(errorMessage).append(" time=").append(requestTimeTaken).append("ms");
        if (!omitData) {
            // the password line of the logon (100, 101) and re-authentication (237) requests
            int password = (pCode == 100 || pCode == 101) ? 3 : pCode == 237 ? 1 : -1;
            append(sb, "dataToServer", dataToServer, password);
            append(sb, "dataFromServer", dataFromServer, -1);
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String name, String[] lines, int hidden) {
        if (lines == null)
            return;
        sb.append('\n').append(name).append(" (").append(lines.length).append("):");
        for (int i = 0; i < lines.length; i++)
            sb.append('\n').append(i == hidden ? "<password>" : lines[i]);
    }
}
