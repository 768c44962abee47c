/*
 * Lists the two ways a login can authenticate, each with a lowercase name.
 */
package vrts.shared.server;

public enum AuthenticationTypeEnum
{

    PASSWORD("password"),
    JWT("jwt");
    private String name;

    private AuthenticationTypeEnum(String authType) {
        name = authType;
    }

    public String getName() {
        return name;
    }

}
