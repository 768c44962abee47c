package vrts.shared.server;

/**
 * A user name and password that logged on to a server, kept for later logons.
 */
public class UserCredentials {

    private String username;
    private String password;

    public UserCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
