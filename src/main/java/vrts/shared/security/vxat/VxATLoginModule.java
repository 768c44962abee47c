/*
 * Authenticates a user through the VxAT library as a JAAS login module and, on success, places a
 * VxATPrincipal on the subject. The expected order is initialize, then login, then commit or
 * abort. login first checks that NBAC is in use and that the libraries are loaded, then gathers
 * the user name, password, domain, broker and an optional JWT in one callback round. With a JWT it
 * has a CSR signed and stores the returned certificate; otherwise it authenticates by password and
 * may set up broker trust after a yes/no prompt. The result is kept in loginInfo_, which commit
 * turns into the principal, and progress is reported through TextOutputCallbacks on the same
 * handler.
 */
package vrts.shared.security.vxat;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.certificatemgmt.dto.UserCertificateInfo;
import vrts.shared.LocalizedConstants;
import vrts.shared.VxATPrincipal;
import vrts.shared.security.bootstrap.BpjavaNBACInfo;
import vrts.shared.security.callback.AuthTokenCallback;
import vrts.shared.security.callback.BrokerNameCallback;
import vrts.shared.security.callback.BrokerPortCallback;
import vrts.shared.security.callback.DomainNameCallback;
import vrts.shared.security.callback.DomainTypeCallback;
import vrts.shared.security.callback.VxSSModes;
import vrts.shared.security.vxat.atwrapper.VxATAuthFailedException;
import vrts.shared.security.vxat.atwrapper.VxATException;
import vrts.shared.security.vxat.atwrapper.VxATLoginInfo;
import vrts.shared.security.vxat.atwrapper.VxATNoBrokerTrustException;
import vrts.shared.security.vxat.atwrapper.VxATObject;
import vrts.shared.security.vxat.atwrapper.VxATSupplier;
import vrts.shared.server.AuthenticationTypeEnum;
import vrts.shared.server.HostConnection;
import vrts.shared.server.HostConnectionsMgr;
import vrts.shared.server.VLoginException;
import vrts.shared.server.http.AuthorizationContextAttributes;
import vrts.shared.server.http.GatewayTokenService;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;
import vrts.vss.sdk.at.exception.VRTSAtException;

public class VxATLoginModule implements LoginModule {
  protected Subject subject_;
  protected CallbackHandler callbackHandler_;
  protected Map sharedState_;
  protected Map options_;
  /**
   * Cleared only when NBAC is not in use; commit then returns true without adding a principal.
   */
  private boolean using_;
  /**
   * Set only at the very end of a successful login; commit does nothing while it is false.
   */
  private boolean succeeded_;
  /**
   * These six fields hold the trimmed callback values; the JWT path later replaces user, domain
   * and type with values from the signed certificate.
   */
  String userName_;
  String domainName_;
  String domainType_;
  String brokerName_;
  String brokerPort_;
  String jwtToken_;
  /**
   * Reset to PASSWORD on every loginCallbacks call and switched only when the token callback
   * supplies a JWT.
   */
  AuthenticationTypeEnum authType_ = AuthenticationTypeEnum.PASSWORD;
  /**
   * Filled by authenticate or storeUserCertificate; a null value after either path makes login
   * fail.
   */
  private VxATLoginInfo loginInfo_;

  // Error Ids
  private static final String VXSS_AUTH_LIBS_NOT_FOUND_ID    = "vxssauthlibsnotfound";
  /**
   * Each id is attached to the thrown VLoginException with setId; VXSS_AUTH_ERROR is a prefix that
   * gets the library's numeric error id appended.
   */
  private static final String VXSS_AUTH_FAILED_ID            = "vxssauthfailed";
  private static final String VXSS_AUTH_INVALID_PARAMS_ID    = "vxssauthinvalidparams";
  private static final String VXSS_AUTH_UNEXPECTED_TRUST_ERR_ID = "vxssauthunexpectedtrusterr";
  private static final String VXSS_AUTH_TRUST_FAILED_ID = "vxssauthtrustfailed";
  private static final String VXSS_AUTH_NO_TRUST_ID = "vxssauthnotrust";
  private static final String VXSS_AUTH_LIB_ERR_ID = "vxssauthliberr";
  private static final String VXSS_AUTH_ERROR = "vxssautherr";

  public VxATLoginModule() {
  }

  /**
   * Resets per-attempt state, so a reused instance starts with using_ true, succeeded_ false and
   * no login info.
   */
  public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
    subject_ = subject;
    callbackHandler_ = callbackHandler;
    sharedState_ = sharedState;
    options_ = options;

    using_ = true;
    succeeded_ = false;

    loginInfo_ = null;
  }

  /**
   * Sends the CSR and JWT to the gateway for the given host and returns the signed certificate.
   * Any PortalException yields null, which login turns into a certificate-sign error. Only the
   * four listed status codes also show the exception message to the user as an error first; other
   * codes are only logged.
   */
  private UserCertificateInfo getUserCertificate(String hostname, String jwt, String csr)  {
    try {
      UserCertificateInfo userCertInfo = GatewayTokenService.getInstance().getUserCertificate(
              hostname,
              jwt,
              csr);

      Debug.println("Received the user certificate from master server " + hostname + ".");

      return userCertInfo;
    }
    catch (PortalException e) {
      Debug.println("Failed to get the user certificate from master server: " + hostname);
      if (e.getStatusCode() == 507
          || e.getStatusCode()  == 526
          || e.getStatusCode()  == 525
          || e.getStatusCode()  == 57)
      {
        fatal(e.getMessage());
      }
      return null;
    }
  }

  /**
   * Returns false when NBAC is not in use, so JAAS ignores this module. Every failure is a
   * LoginException, and the password array is zeroed on every exit path.
   */
  public boolean login() throws LoginException {
    char[] password = null;
    try {
      if (!checkIsNBACConfigured()) {
        Debug.println("No NBAC, No VxAT Login");
        return false;
      }

      // checkForVxATLibraries either returns true or throws, so this branch only passes control
      // on.
      if (!checkForVxATLibraries()) {
        Debug.println("NBAC enabled, but NO VxATLibraries");
        return false;
      }

      Debug.println("NBAC enabled, authenticating...");
      inform(LocalizedConstants.LST_authenticating_user);

      // Validation inside loginCallbacks throws FailedLoginException when a required value is
      // blank.
      password = loginCallbacks();

      System.out.println("Using NetBackup Access Control.");
      System.out.println("DOMAIN=" + domainName_);
      System.out.println("DOMAIN_TYPE=" + domainType_);
      System.out.println("AUTHENTICATION_BROKER=" + brokerName_);
      System.out.println("PORT=" + brokerPort_);
      System.out.println();

      // The certificate path runs only when the callbacks reported the JWT type together with a
      // non-empty token; every other case uses password authentication.
      if (authType_ == AuthenticationTypeEnum.JWT && jwtToken_ != null && !jwtToken_.isEmpty()){
        // brokerPort_ always holds a positive number as text, because processBrokerPort
        // substitutes a default, so parseInt gets a numeric string.
        String csr = generateCSR(brokerName_, Integer.parseInt(brokerPort_));
        if (null == csr || csr.isEmpty()){
          Debug.println("Failed to generate CSR.");
          fatal(LocalizedConstants.NB_ERR_CERT_SIGN_ERROR);
          VLoginException exception = new VLoginException(LocalizedConstants.NB_ERR_CERT_SIGN_ERROR);
          exception.setId(VXSS_AUTH_FAILED_ID);
          throw exception;
        }

        HostConnection hc = HostConnectionsMgr.getInstance().getLoggedInHostConnection();
        UserCertificateInfo userCertInfo = getUserCertificate(hc.getHost(), jwtToken_, csr);
        if (userCertInfo == null) {
          Debug.println("API /security/sign-user-certificate failed to get the user certificate.");
          fatal(LocalizedConstants.NB_ERR_CERT_SIGN_ERROR);
          VLoginException exception = new VLoginException(LocalizedConstants.NB_ERR_CERT_SIGN_ERROR);
          exception.setId(VXSS_AUTH_FAILED_ID);
          throw exception;
        }
        // From here on, identity comes from the signed certificate instead of the callbacks.
        userName_    = userCertInfo.getUserName();
        password     = "".toCharArray();
        domainName_  = userCertInfo.getDomainName();
        domainType_  = userCertInfo.getDomainType();

        // The broker name must be set before storing the certificate.
        userCertInfo.setBrokerName(brokerName_);

        storeUserCertificate(userCertInfo);
        System.out.println("Successfully stored user certificate in the AT data directory.");
      }
      else if (!authenticate(userName_, password, domainName_, domainType_, brokerName_, brokerPort_, true)) {
        Debug.println("NBAC enabled, authentication failed");
        return false;
      }

      // Covers both paths, including a store or authenticate call that left loginInfo_ null
      // without throwing.
      if (loginInfo_ == null) {
        warn(LocalizedConstants.LST_authenticating_user_failure);
        VLoginException exception = new VLoginException(LocalizedConstants.LSTER_user_did_not_authenticate);
        exception.setId(VXSS_AUTH_FAILED_ID);
        throw exception;
      }
    } catch (VLoginException e) {
      // The messages were already shown through the callback handler, so callers are told not to
      // show them again.
      e.setUserAlreadyInformed(true);
      throw e;
    } finally {
      // Overwrites each character so the password does not stay in memory after login returns or
      // throws.
      if (password != null) {
        for (int i = 0; i < password.length; ++i) {
          password[i] = (char) 0;
        }
        password = null;
      }
    }

    inform(LocalizedConstants.LST_authenticating_user_success);
    succeeded_ = true;
    Debug.println("NBAC enabled, authentication succeed");
    return true;
  }

  /**
   * Removes the first VxATPrincipal and clears the cached fields; removeCredentials has nothing to
   * do, so this always returns true.
   */
  public boolean logout() throws LoginException {
    removePrincipals();
    removeCredentials();

    cleanup();

    return true;
  }

  /**
   * Builds the principal from what the library returned in loginInfo_, then clears the cached
   * fields through cleanup.
   */
  public boolean commit() throws LoginException {
    if (!succeeded_) {
      return false;
    }

    // using_ is false only when NBAC is not in use, and login returns false in that case. The
    // succeeded_ check above therefore returns first.
    if (!using_) {
      return true;
    }

    VxATPrincipal principal = new VxATPrincipal(
            loginInfo_.getUserName(),
            loginInfo_.getDomainName(),
            loginInfo_.getDomainType(),
            loginInfo_.getBrokerName(),
            loginInfo_.getBrokerPort()
            );

    subject_.getPrincipals().add(principal);
    cleanup();

    return true;
  }

  /**
   * Rollback is the same as logout: the principal is removed and the fields are cleared.
   */
  public boolean abort() throws LoginException {
    logout();
    return true;
  }

  /**
   * A read-only subject is left untouched. Only the first VxATPrincipal is removed, and the loop
   * stops right after the removal, so the iterator is never advanced after the set changes.
   */
  private void removePrincipals() {
    if (subject_ != null && !subject_.isReadOnly()) {
      Set principals = subject_.getPrincipals();
      Iterator i = principals.iterator();
      boolean found = false;
      while (i.hasNext() && !found) {
        Object o = i.next();
        if (o instanceof VxATPrincipal) {
          principals.remove(o);
          found = true;
        }
      }
    }
  }

  /**
   * With a logged-in host connection in REQUIRED mode and no user certificate, it throws code 543
   * before isVxSSUsed is checked. For example, REQUIRED mode without a certificate fails here even
   * if NBAC reports as used. Otherwise the result is simply isVxSSUsed.
   */
  private boolean checkIsNBACConfigured() throws LoginException {
    boolean isNBACConfigured = true;
    BpjavaNBACInfo info = null;
    inform(LocalizedConstants.LST_check_for_NBAC);
    info = BpjavaNBACInfo.getInstance();
    HostConnection hc = HostConnectionsMgr.getInstance().getLoggedInHostConnection();
    if(null != hc && !info.isUserCertExist() && hc.getVxSSMode() == VxSSModes.REQUIRED) {
      Debug.println("without certificate, in REQUIRED mode, login attempt will always fail.");
      inform(" ");
      VLoginException ve = new VLoginException(vrts.nbe.LocalizedConstants.LB_USER_CERT_NOT_FOUND_NBAC_REQUIRED, 543);
      ve.setUserAlreadyInformed(true);
      throw ve;
    }

    // Clearing using_ here is what lets commit skip adding a principal.
    if (!info.isVxSSUsed()) {
      using_ = false;
      isNBACConfigured = false;
    }
    if (isNBACConfigured) {
      inform(LocalizedConstants.LST_check_for_NBAC_yes);
    } else {
      inform(LocalizedConstants.LST_check_for_NBAC_no);
    }
    return isNBACConfigured;
  }

  /**
   * Returns true or throws with the libs-not-found id after logging the default library locations.
   */
  private boolean checkForVxATLibraries() throws LoginException {
    inform(LocalizedConstants.LST_check_for_at_libs);
    if (!VxATSupplier.isVxATAvailable()) {
      inform(LocalizedConstants.LST_check_for_at_libs_not_found);
      printAtLibraryInfoToLog();
      VLoginException exception = new VLoginException(LocalizedConstants.LSTER_at_lib_not_found);
      exception.setId(VXSS_AUTH_LIBS_NOT_FOUND_ID);
      throw exception;
    }
    inform(LocalizedConstants.LST_check_for_at_libs_found);
    return true;
  }

  /**
   * All seven callbacks go to the handler in a single handle call. Runtime exceptions propagate
   * unchanged, while checked ones such as IOException or UnsupportedCallbackException become an
   * invalid-params VLoginException. The caller owns the returned password array and must zero it.
   */
  private char[] loginCallbacks() throws LoginException {
    NameCallback nameCallback = new NameCallback(LocalizedConstants.LBc_User_name);
    PasswordCallback passwordCallback = new PasswordCallback(LocalizedConstants.LBc_Password, true);
    DomainNameCallback domainNameCallback = new DomainNameCallback();
    DomainTypeCallback domainTypeCallback = new DomainTypeCallback();
    BrokerNameCallback brokerNameCallback = new BrokerNameCallback();
    BrokerPortCallback brokerPortCallback = new BrokerPortCallback();
    AuthTokenCallback  authTokenCallback  = new AuthTokenCallback();

    Callback[] callbacks = {nameCallback, passwordCallback, domainNameCallback,
        domainTypeCallback, brokerNameCallback, brokerPortCallback,
        authTokenCallback};
    try {
      callbackHandler_.handle(callbacks);
    } catch (RuntimeException e) {
      inform(LocalizedConstants.LST_authenticating_user_failure);
      throw e;
    } catch (Exception e) {
      inform(LocalizedConstants.LST_authenticating_user_failure);
      VLoginException exception = new VLoginException(LocalizedConstants.LSTER_invalid_params);
      exception.setId(VXSS_AUTH_INVALID_PARAMS_ID);
      throw exception;
    }
    // Reset first so a JWT type from an earlier login on this instance does not carry over into a
    // password login.
    authType_ = AuthenticationTypeEnum.PASSWORD;
    AuthorizationContextAttributes authorizationContextAttributes = authTokenCallback.getAuthorizationContextAttributes();
    if (null != authorizationContextAttributes && null != authorizationContextAttributes.getJwtToken()) {
      jwtToken_ = authorizationContextAttributes.getJwtToken().getToken();
      authType_ = authTokenCallback.getAuthType();
    }

    // Validation runs in this order, so a blank user name is reported before a blank domain type
    // or domain name.
    userName_    = processUserName(nameCallback, domainTypeCallback);
    char[] password = processPassword(passwordCallback);
    domainName_  = processDomainName(domainNameCallback);
    domainType_  = processDomainType(domainTypeCallback);
    brokerName_  = processBrokerName(brokerNameCallback);
    brokerPort_  = processBrokerPort(brokerPortCallback);
    return password;
  }

  /**
   * Returns an empty string when the library is unavailable or CSR generation throws; the caller
   * treats null or empty as a signing failure.
   */
  private String generateCSR(String brokerName, int port) throws LoginException {
    String csr = "";
    VxATObject authenticator = VxATSupplier.getVxATObject();
    if (authenticator != null) {
      try {
        csr = authenticator.generateCSR(brokerName, port);
      } catch (VRTSAtException e) {
        Debug.println("generateCSR() failed " + e.getLocalizedMessage());
        e.printStackTrace();
      } catch (Exception e) {
        Debug.println("generateCSR() failed " + e.getLocalizedMessage());
        e.printStackTrace();
      }
    }
    return csr;
  }

  /**
   * On success loginInfo_ holds the stored certificate's login info. Library errors go to
   * handleVxATException, which always throws, and a missing library raises the lib-error id.
   */
  private void storeUserCertificate(UserCertificateInfo certificateInfo) throws LoginException {
    VxATObject authenticator = VxATSupplier.getVxATObject();
    if (authenticator != null) {
      try {
        loginInfo_ = authenticator.storeUserCertificate(certificateInfo);
      } catch (VxATException e) {
        handleVxATException(e);
      }
    }
    else {
      warn(LocalizedConstants.LST_error_accessing_at_libs);
      VLoginException exception = new VLoginException(LocalizedConstants.LSTER_at_lib_problem);
      exception.setId(VXSS_AUTH_LIB_ERR_ID);
      fatal(LocalizedConstants.LSTER_at_lib_problem);
      throw exception;
    }
  }

  /**
   * Returns true or throws; it never returns false. When the broker is untrusted and
   * allowSetupTrust is true, the user is asked whether to trust it. If they agree, trust is set up
   * and the call repeats once with allowSetupTrust false.
   */
  private boolean authenticate(String userName, char[] password, String domainName, String domainType, String brokerName, String brokerPort, boolean allowSetupTrust) throws LoginException {
    VxATObject authenticator = VxATSupplier.getVxATObject();
    if (authenticator != null) {
      try {
        loginInfo_ = authenticator.authenticate(userName,
            password,
            domainName,
            domainType,
            brokerName,
            brokerPort);
      } catch (VxATAuthFailedException e) {
        // Cleared so a failed attempt cannot leave earlier login info behind; handleVxATException
        // then throws.
        loginInfo_ = null;
        System.out.println("Veritas Product Authentication Failed: ");
        System.out.println("VxAt: " + e.getMessage());
        handleVxATException(e);
      } catch (VxATNoBrokerTrustException e) {
        // handleVxATException always throws, so a second missing-trust failure during the retry
        // ends the login instead of prompting again.
        if (!allowSetupTrust) {
          handleVxATException(e);
        }
        System.out.println("No Trust with Authentication Broker: " +
            e.getBrokerName());
        System.out.println("VxAt: " + e.getMessage());
        String msg =
          SharedUtil.format(LocalizedConstants.LSTER_setup_trust,
              new String[] {e.getMessage(), e.getBrokerName()});
        String[] choices = {LocalizedConstants.LB_Yes,
          LocalizedConstants.LB_No};
        // The default index 0 is Yes, and only one selection is allowed.
        ChoiceCallback choiceCallback = new ChoiceCallback(msg,
            choices, 0, false);
        try {
          callbackHandler_.handle(new Callback[]{choiceCallback});
        } catch (RuntimeException e1) {
          inform(LocalizedConstants.LST_authenticating_user_failure);
          fatal(LocalizedConstants.LST_authenticating_user_failure);
          throw e1;
        } catch (Exception e1) {
          inform(LocalizedConstants.LST_authenticating_user_failure);
          String errMsg =
            SharedUtil.format(LocalizedConstants.LSTER_unexpected_error_trying_trust,
                e.getBrokerName());
          VLoginException exception = new VLoginException(errMsg);
          exception.setId(VXSS_AUTH_UNEXPECTED_TRUST_ERR_ID);
          fatal(errMsg);
          throw exception;
        }
        // Index 0 matches LB_Yes because of the order of the choices array.
        if (choiceCallback.getSelectedIndexes()[0] == 0) { // User said Yes.
          try {
            authenticator.setupTrust(brokerName, brokerPort);
          } catch (VxATException e1) {
            String[] args =
            {e.getBrokerName(), String.valueOf(e1.getVxATErrorId()), e1.getMessage()};
            String errMsg =
              SharedUtil.format(LocalizedConstants.LSTER_unexpected_error_trust,
                  args);
            VLoginException exception = new VLoginException(errMsg);
            exception.setId(VXSS_AUTH_TRUST_FAILED_ID);
            fatal(errMsg);
            throw exception;
          }
          // On success the recursive call sets loginInfo_, which login checks afterwards.
          authenticate(userName, password, domainName,
              domainType, brokerName, brokerPort, false);
        } else {
          // A No answer ends the login with the no-trust id and sends no error callback.
          String errMsg =
            SharedUtil.format(LocalizedConstants.LSTER_trust_not_established,
                e.getBrokerName());
          VLoginException exception = new VLoginException(errMsg);
          exception.setId(VXSS_AUTH_NO_TRUST_ID);
          throw exception;
        }
      } catch (VxATException e) {
        handleVxATException(e);
      }
    }
    else {
      warn(LocalizedConstants.LST_error_accessing_at_libs);
      VLoginException exception = new VLoginException(LocalizedConstants.LSTER_at_lib_problem);
      exception.setId(VXSS_AUTH_LIB_ERR_ID);
      fatal(LocalizedConstants.LSTER_at_lib_problem);
      throw exception;
    }
    return true;
  }

  /**
   * Reports the library's error as a warning and as an error, then always throws. For example,
   * error id 12 gives the exception id "vxssautherr12".
   */
  private void handleVxATException(VxATException e) throws LoginException {
    System.out.println("Unexpected error occurred during " +
        " authentication: " + e.getVxATErrorId());
    System.out.println("VxAt: " + e.getMessage());
    String[] args =
    {String.valueOf(e.getVxATErrorId()), e.getMessage()};
    String msg =
      SharedUtil.format(LocalizedConstants.LST_at_reported_error, args);
    warn(msg);
    msg = SharedUtil.format(LocalizedConstants.LSTER_unexpected_error_auth,
        args);
    fatal(msg);
    VLoginException exception = new VLoginException(msg);
    exception.setId(VXSS_AUTH_ERROR + e.getVxATErrorId());
    throw exception;
  }

  private void printAtLibraryInfoToLog() {
    System.out.println("Could not locate Veritas Product " +
        "Authentication client libraries");

    // Picks the default location by path separator; any other separator prints only the first
    // line.
    String separator = System.getProperty("file.separator");

    if ((separator != null) && (separator.equals("/"))) {
      System.out.println("Default library location: " +
          "/opt/VRTSat/lib");
    }
    else if ((separator != null) && (separator.equals("\\"))) {
      System.out.println("Default library location: " +
      "Program Files\\VERITAS\\Security\\Authentication\\bin");
    }
  }

  private void removeCredentials() {
    // No credentials to remove
  }

  /**
   * jwtToken_ and authType_ are not cleared here; authType_ is reset on the next loginCallbacks.
   */
  private void cleanup() {
    userName_ = null;
    domainName_ = null;
    domainType_ = null;
    brokerName_ = null;
    brokerPort_ = null;
    loginInfo_ = null;
  }

  /**
   * Handler failures are ignored, so a status message can never abort the login; warn and fatal do
   * the same with WARNING and ERROR types.
   */
  private void inform(String message) {
    TextOutputCallback callback = new TextOutputCallback(TextOutputCallback.INFORMATION, message);
    try {
      callbackHandler_.handle(new Callback[] { callback });
    } catch (UnsupportedCallbackException e) {
      // Since we just created the callback there is no reason this should ever happen.
    } catch (IOException e) {
      // Ignored.
    }
  }

  private void warn(String message) {
    TextOutputCallback callback = new TextOutputCallback(TextOutputCallback.WARNING, message);
    try {
      callbackHandler_.handle(new Callback[] { callback });
    } catch (UnsupportedCallbackException e) {
      // Since we just created the callback there is no reason this should ever happen.
    } catch (IOException e) {
      // Ignored.
    }
  }

  private void fatal(String message) {
    TextOutputCallback callback = new TextOutputCallback(TextOutputCallback.ERROR, message);
    try {
      callbackHandler_.handle(new Callback[] { callback });
    } catch (UnsupportedCallbackException e) {
      // Since we just created the callback there is no reason this should ever happen.
    } catch (IOException e) {
      // Ignored.
    }
  }

  private static String processUserName(NameCallback nameCallback, DomainTypeCallback domainTypeCallback) throws FailedLoginException {
    String val = nameCallback.getName();
    String authType = domainTypeCallback.getDomainType();
    if ((val == null) || ((val = val.trim()).length() == 0)) {
      throw new FailedLoginException(LocalizedConstants.LST_user_name_required);
    }

    if ((authType == null) || ((authType = authType.trim()).length() == 0)) {
      throw new FailedLoginException(LocalizedConstants.LST_domain_type_required);
    }

    if (authType.equals("nt") && (val.indexOf('\\') != -1)) {
      // Remove the "domain\" prefix from the user name
      val = val.substring(val.indexOf('\\') + 1);
    }

    return val;
  }


  /**
   * Takes the password and then clears the callback's own copy. A null password becomes an empty
   * array, so the caller never receives null.
   */
  private static char[] processPassword(PasswordCallback passwordCallback) throws FailedLoginException {
    char[] password = passwordCallback.getPassword();
    passwordCallback.clearPassword();
    return (password != null) ? password : new char[0];
  }

  /**
   * The domain name is read through the callback's getHostname, and a blank value fails the login.
   */
  private static String processDomainName(DomainNameCallback domainNameCallback) throws FailedLoginException {
    String val = domainNameCallback.getHostname();
    if ((val == null) || ((val = val.trim()).length() == 0)) {
      throw new FailedLoginException(LocalizedConstants.LST_domain_name_required);
    }
    return val;
  }

  private static String processDomainType(DomainTypeCallback domainTypeCallback) throws FailedLoginException {
    String val = domainTypeCallback.getDomainType();
    if ((val == null) || ((val = val.trim()).length() == 0)) {
      throw new FailedLoginException(LocalizedConstants.LST_domain_type_required);
    }
    return val;
  }

  private static String processBrokerName(BrokerNameCallback brokerNameCallback) throws FailedLoginException {
    String val = brokerNameCallback.getHostname();
    if ((val == null) || ((val = val.trim()).length() == 0)) {
      throw new FailedLoginException(LocalizedConstants.LST_broker_name_required);
    }
    return val;
  }

  /**
   * A port of zero or below falls back to 13783. For example, 0 gives "13783" and 2821 gives
   * "2821", so the result is always numeric.
   */
  private static String processBrokerPort(BrokerPortCallback brokerPortCallback) throws FailedLoginException {
    int val = brokerPortCallback.getPort();
    return String.valueOf((val > 0) ? val : 13783);
  }
}
