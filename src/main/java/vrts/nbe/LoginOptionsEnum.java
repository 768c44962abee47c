package vrts.nbe;

/**
 * The ways the login window can log a user on: with a user name and password, or with the
 * Windows Active Directory single sign-on.
 */
public enum LoginOptionsEnum {
    PASSWORD,
    ACTIVEDIR
}
