/*
 * What an agent hands back from a server request: the objects built from the server's answer.
 */
package vrts.nbu.admin.icache;

public class ServerPacket {

    private final Object[] objects;

    public ServerPacket(Object[] objects) {
        this.objects = objects;
    }

    public Object[] getObjects() {
        return objects;
    }
}
