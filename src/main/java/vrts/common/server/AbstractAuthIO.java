package vrts.common.server;

/**
 *  This interface is used to send and recieve the data from the native
 *  interface.
 */
public interface AbstractAuthIO {
    /**
     * This method used to send the data through the socket
     * @param message Message to be sent.
     * @param message_length  Length of the message.
     */
    public void write(byte[] message, int message_length);

    /**
     * This method used to recieve the data from the socket.
     * @param offset
     * @return byte[]
     */
    public byte[] read(int offset);
}
