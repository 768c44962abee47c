/*
 * Declares the localized message texts for the status codes of the HTTP layer as interface
 * constants, each built by one translateDefaultBundle call with a bundle key and an English text.
 * No methods live here; callers read the constants by name, or implement the interface to use them
 * unqualified, and so also get every constant of the parent interface. None of the initializers is
 * a compile-time constant, because each calls a method. So readers do not inline the values; every
 * read goes through the field. All of them are computed together, in textual order, the first time
 * any field declared here is read, and they never change after that.
 */
package vrts.shared.server.http;

import static vrts.shared.utilities.ResourceTranslator.translateDefaultBundle;

/**
 * The parent is named by its full name because it has the same simple name as this interface. Here
 * the simple name would mean this interface, and an interface that extends itself does not
 * compile. Reading a field declared here does not initialize the parent, and reading an inherited
 * parent field through this interface initializes only the parent. A constant added here with a
 * parent constant's name would hide the parent's for code that reads it through this interface.
 */
public interface LocalizedConstants extends vrts.shared.server.LocalizedConstants {

    /**
     * Unlike every other key in this file, this one ends in a word rather than digits, yet it
     * keeps the common 12-character width: 5 for the JcMWS prefix, 1 underscore and 6 letters. The
     * English text ends in a colon and a space, so anything joined after it stays separated from
     * the label without extra padding.
     */
    final static String Status_Code_String =
        translateDefaultBundle( "JcMWS_Status",             "Status Code: " );

    /**
     * Each key pads its numeric code with underscores after the JcMWS prefix, so every key has 12
     * characters. Code 0 takes six underscores (5 + 6 + 1), code 20 takes five (5 + 5 + 2), code
     * 117 four (5 + 4 + 3) and code 2029 three (5 + 3 + 4). The digits in the key always equal the
     * suffix of the field name. Code 0 is the success text, even though the field name says
     * ErrCode.
     */
    final static String WS_ErrCode_0     = translateDefaultBundle(
        "JcMWS______0", "The requested operation was successfully completed." );
    /**
     * Codes 20 to 40 cover a bad parameter and low-level socket and network failures. They share
     * the same naming and key pattern as the larger blocks further down.
     */
    final static String WS_ErrCode_20    = translateDefaultBundle(
        "JcMWS_____20", "Invalid command parameter." );
    /**
     * The read and write failures have separate codes, 23 and 24, so the text tells which
     * direction of socket traffic failed. Code 25 covers the connect step, which comes before
     * either of them.
     */
    final static String WS_ErrCode_23    = translateDefaultBundle(
        "JcMWS_____23", "Socket read failed." );
    final static String WS_ErrCode_24    = translateDefaultBundle(
        "JcMWS_____24", "Socket write failed." );
    final static String WS_ErrCode_25    = translateDefaultBundle(
        "JcMWS_____25", "Cannot connect on socket." );
    final static String WS_ErrCode_26    = translateDefaultBundle(
        "JcMWS_____26", "Client/server handshaking failed." );
    /**
     * Code 40 describes a broken connection. It is worded apart from the socket read, write and
     * connect texts above, which name a single failed operation.
     */
    final static String WS_ErrCode_40    = translateDefaultBundle(
        "JcMWS_____40", "Network connection broken." );
    /**
     * The two literals joined by plus form one constant expression, which the compiler folds into
     * a single string. The trailing space after the first sentence is what separates it from the
     * second. Dropping that space would run the sentences together in the English text.
     */
    final static String WS_ErrCode_117    = translateDefaultBundle(
        "JcMWS____117", "Web service authentication failed. " +
        "You may have to log in to the NetBackup Administrator Console again." );
    final static String WS_ErrCode_130    = translateDefaultBundle(
        "JcMWS____130", "System error occurred." );
    final static String WS_ErrCode_133    = translateDefaultBundle(
        "JcMWS____133", "Invalid request." );
    /**
     * This constant repeats the English wording of code 117 in three joined pieces, but under its
     * own key. Each code can therefore be translated and changed on its own, and editing one text
     * never alters the other.
     */
    final static String WS_ErrCode_160    = translateDefaultBundle(
        "JcMWS____160", "Web service authentication " +
        "failed. You may have to log in to the NetBackup Administrator " +
        "Console again." );
    /**
     * Codes 220 to 232 describe database and entity outcomes. Code 226 (entity exists) and code
     * 227 (no entity found) are opposite results for the same kind of lookup.
     */
    final static String WS_ErrCode_220    = translateDefaultBundle(
        "JcMWS____220", "Database system error." );
    final static String WS_ErrCode_226    = translateDefaultBundle(
        "JcMWS____226", "The entity already exists." );
    final static String WS_ErrCode_227    = translateDefaultBundle(
        "JcMWS____227", "No entity was found." );
    final static String WS_ErrCode_232    = translateDefaultBundle(
        "JcMWS____232", "An invalid entry was encountered." );
    /**
     * Codes 2029 and 2519 keep the three-underscore padding of four-digit codes. Their English
     * texts end without a full stop, unlike most texts around them.
     */
    final static String WS_ErrCode_2029   = translateDefaultBundle(
        "JcMWS___2029", "EMM database is inconsistent" );
    final static String WS_ErrCode_2519    = translateDefaultBundle(
        "JcMWS___2519", "Policy already exists as an internal or template policy" );
    /**
     * A run of certificate, private key, host ID and token texts starts at code 5900 and keeps one
     * constant per code up to 6000. Within it, 5900 to 5904 are about certificate material, and
     * token and host ID texts follow from 5905.
     */
    final static String WS_ErrCode_5900   = translateDefaultBundle(
        "JcMWS___5900", "The certificate is not valid." );
    final static String WS_ErrCode_5901   = translateDefaultBundle(
        "JcMWS___5901", "The private key is not valid." );
    final static String WS_ErrCode_5902    = translateDefaultBundle(
        "JcMWS___5902", "Fingerprint of the certificate could " +
                                     "not be generated." );
    final static String WS_ErrCode_5903    = translateDefaultBundle(
        "JcMWS___5903", "CA certificate could not be verified." );
    final static String WS_ErrCode_5904    = translateDefaultBundle(
        "JcMWS___5904", "Internal error." );
    final static String WS_ErrCode_5905    = translateDefaultBundle(
        "JcMWS___5905", "The host ID is not valid." );
    /**
     * Several token texts in this block describe distinct stages: 5906 invalid token, 5909 no
     * token for the value, 5934 expired, 5935 not yet active and 5933 usage limit reached. Keeping
     * them separate lets a message name the exact stage that failed.
     */
    final static String WS_ErrCode_5906    = translateDefaultBundle(
        "JcMWS___5906", "The token is not valid." );
    final static String WS_ErrCode_5907    = translateDefaultBundle(
        "JcMWS___5907", "Unknown resource requested." );
    final static String WS_ErrCode_5908    = translateDefaultBundle(
        "JcMWS___5908", "Unknown error occurred." );
    final static String WS_ErrCode_5909    = translateDefaultBundle(
        "JcMWS___5909", "Token does not exist for this token " +
                                     "value." );
    /**
     * Codes 5910, 5911, 5916 and 5945 each report that one required input was not given: host
     * name, key, token name and host alias. Each has its own key.
     */
    final static String WS_ErrCode_5910    = translateDefaultBundle(
        "JcMWS___5910", "Host name is not specified." );
    final static String WS_ErrCode_5911    = translateDefaultBundle(
        "JcMWS___5911", "Key is not specified." );
    final static String WS_ErrCode_5912    = translateDefaultBundle(
        "JcMWS___5912", "Key is not specified." );
    final static String WS_ErrCode_5913    = translateDefaultBundle(
        "JcMWS___5913", "A token with this name already " +
                                     "exists." );
    final static String WS_ErrCode_5914    = translateDefaultBundle(
        "JcMWS___5914", "The security service is not " +
                                     "available." );
    final static String WS_ErrCode_5915    = translateDefaultBundle(
        "JcMWS___5915", "Request timed out." );
    final static String WS_ErrCode_5916    = translateDefaultBundle(
        "JcMWS___5916", "Token name is not specified." );
    /**
     * A reissue token may not have a usage count above one, while the next text allows ordinary
     * tokens a count from 1 to 99999. Both limits appear only inside these strings; nothing in
     * this interface checks a count.
     */
    final static String WS_ErrCode_5917    = translateDefaultBundle(
        "JcMWS___5917", "The reissue token cannot have " +
                                     "the usage count greater than one." );
    /**
     * The range 1 to 99999 is five nines, the largest five-digit count. The number lives only in
     * the English text, so a change in the accepted range also needs a matching change in this
     * wording and in every translation of the key.
     */
    final static String WS_ErrCode_5918    = translateDefaultBundle(
        "JcMWS___5918", "The maximum usage count for the " +
                                     "token should be provided within the valid range, " +
                                     "which is from 1 to 99999." );
    /**
     * The 999-day limit is stated only in the text. For scale, 999 days is about 2.7 years (999 /
     * 365 ≈ 2.74). A different limit elsewhere would leave this message out of step until the
     * wording here changes too.
     */
    final static String WS_ErrCode_5919    = translateDefaultBundle(
        "JcMWS___5919", "Validity period specified for " +
                                     "this token is not valid. The maximum validity " +
                                     "period that you can specify is 999 days." );
    /**
     * Codes 5920 and 5921 are the host name and host ID variants of the same mismatch. Code 5922
     * then forbids tying a reissue token to a host name at all.
     */
    final static String WS_ErrCode_5920    = translateDefaultBundle(
        "JcMWS___5920", "The specified token is " +
                                     "associated with a different host name." );
    final static String WS_ErrCode_5921    = translateDefaultBundle(
        "JcMWS___5921", "The specified token is " +
                                     "associated with a different host ID." );
    final static String WS_ErrCode_5922    = translateDefaultBundle(
        "JcMWS___5922", "The reissue token cannot " +
                                     "be associated with the host name." );
    /**
     * Codes 5923 and 5924 are the two outcomes of checking whether a host already holds a
     * certificate: one says a certificate is already issued, the other says none is.
     */
    final static String WS_ErrCode_5923    = translateDefaultBundle(
        "JcMWS___5923", "A certificate is already issued " +
                                     "to the host." );
    final static String WS_ErrCode_5924    = translateDefaultBundle(
        "JcMWS___5924", "Certificate is not issued to " +
                                     "the host." );
    final static String WS_ErrCode_5925    = translateDefaultBundle(
        "JcMWS___5925", "The required data is missing." );
    final static String WS_ErrCode_5926    = translateDefaultBundle(
        "JcMWS___5926", "Certificate signing request is " +
                                     "not valid." );
    final static String WS_ErrCode_5927    = translateDefaultBundle(
        "JcMWS___5927", "The specified file could not be " +
                                     "opened." );
    final static String WS_ErrCode_5928    = translateDefaultBundle(
        "JcMWS___5928", "The host name is not part " +
                                     "of the alias list." );
    /**
     * This text ties renewal to the certificate being in the Active state. That state name is part
     * of the English wording and is not a value defined anywhere in this interface.
     */
    final static String WS_ErrCode_5929    = translateDefaultBundle(
        "JcMWS___5929", "The certificate is not in the Active " +
                                     "state, so it cannot be renewed." );
    final static String WS_ErrCode_5930    = translateDefaultBundle(
        "JcMWS___5930", "The request could not be authorized." );
    final static String WS_ErrCode_5931    = translateDefaultBundle(
        "JcMWS___5931", "The host ID is empty." );
    final static String WS_ErrCode_5932    = translateDefaultBundle(
        "JcMWS___5932", "Token usage count is not set." );
    final static String WS_ErrCode_5933    = translateDefaultBundle(
        "JcMWS___5933", "The maximum token usage limit " +
                                     "has been reached." );
    final static String WS_ErrCode_5934    = translateDefaultBundle(
        "JcMWS___5934", "The token has expired." );
    final static String WS_ErrCode_5935    = translateDefaultBundle(
        "JcMWS___5935", "The token is not yet activated." );
    /**
     * The 256-character length limit and the rule on valid characters appear only in this text.
     * Code 5971 separately reports unsupported characters in the token itself, as opposed to its
     * name.
     */
    final static String WS_ErrCode_5936    = translateDefaultBundle(
        "JcMWS___5936", "The specified token name is " +
                                     "not valid. Ensure that it contains valid characters " +
                                     "and the length does not exceed 256 characters." );
    final static String WS_ErrCode_5937    = translateDefaultBundle(
        "JcMWS___5937", "The CA certificate is not valid." );
    final static String WS_ErrCode_5938    = translateDefaultBundle(
        "JcMWS___5938", "The revocation reason code is not " +
                                     "valid." );
    /**
     * Code 5938 reports a reason code the server cannot read as valid, while 5939 reports a valid
     * one the server does not support. So a bad value and an unsupported value give different
     * texts.
     */
    final static String WS_ErrCode_5939    = translateDefaultBundle(
        "JcMWS___5939", "This revocation reason code " +
                                     "is not supported by the server." );
    final static String WS_ErrCode_5940    = translateDefaultBundle(
        "JcMWS___5940", "Reissue token is mandatory, " +
                                     "please provide a reissue token." );
    final static String WS_ErrCode_5941    = translateDefaultBundle(
        "JcMWS___5941", "The host ID is not associated " +
                                     "with any host." );
    /**
     * Codes 5942 and 5948 are the read and write failures for the local certificate store. This
     * mirrors the socket read and write pair at codes 23 and 24.
     */
    final static String WS_ErrCode_5942    = translateDefaultBundle(
        "JcMWS___5942", "Certificate could not be read from the " +
                                     "local certificate store." );
    final static String WS_ErrCode_5943    = translateDefaultBundle(
        "JcMWS___5943", "Lock cannot be acquired on the file for " +
                                     "writing." );
    final static String WS_ErrCode_5944    = translateDefaultBundle(
        "JcMWS___5944", "The host alias list has " +
                                     "multiple host names." );
    final static String WS_ErrCode_5945    = translateDefaultBundle(
        "JcMWS___5945", "Host alias is not specified." );
    final static String WS_ErrCode_5946    = translateDefaultBundle(
        "JcMWS___5946", "Token is mandatory, please provide a token." );
    final static String WS_ErrCode_5947    = translateDefaultBundle(
        "JcMWS___5947", "The host is not registered with the server." );
    final static String WS_ErrCode_5948    = translateDefaultBundle(
        "JcMWS___5948", "Certificate could not be written to the " +
                                     "local certificate store." );
    /**
     * Codes 5949 and 5950 are opposite existence checks for a certificate, like the entity pair at
     * 226 and 227.
     */
    final static String WS_ErrCode_5949    = translateDefaultBundle(
        "JcMWS___5949", "Certificate does not exist." );
    final static String WS_ErrCode_5950    = translateDefaultBundle(
        "JcMWS___5950", "Certificate already exists." );
    final static String WS_ErrCode_5951    = translateDefaultBundle(
        "JcMWS___5951", "The host ID buffer size is less than " +
                                     "required." );
    final static String WS_ErrCode_5952    = translateDefaultBundle(
        "JcMWS___5952", "The format of the host ID mapping " +
                                     "file is not valid." );
    final static String WS_ErrCode_5953    = translateDefaultBundle(
        "JcMWS___5953", "The certificate deployment level " +
                                     "is not valid." );
    final static String WS_ErrCode_5954    = translateDefaultBundle(
        "JcMWS___5954", "The host name could not be resolved to the " +
                                     "requesting host's IP address." );
    final static String WS_ErrCode_5955    = translateDefaultBundle(
        "JcMWS___5955", "The host name is not known " +
                                     "to the master server." );
    /**
     * The three literals join with a trailing space on each piece except the last. The folded
     * string is one sentence that ends at "operation." Any new piece must keep a space at a join,
     * or two words fuse.
     */
    final static String WS_ErrCode_5956    = translateDefaultBundle(
        "JcMWS___5956", "The existing certificate " +
                                     "deployment level on the master server does not allow " +
                                     "this operation." );
    final static String WS_ErrCode_5957    = translateDefaultBundle(
        "JcMWS___5957", "The master server is unable to connect " +
                                     "to the CA." );
    final static String WS_ErrCode_5958    = translateDefaultBundle(
        "JcMWS___5958", "The master server is unable " +
                                     "to access the CA certificate." );
    final static String WS_ErrCode_5959    = translateDefaultBundle(
        "JcMWS___5959", "The NetBackup AT credentials " +
                                     "of the web service user are not valid." );
    final static String WS_ErrCode_5960    = translateDefaultBundle(
        "JcMWS___5960", "NetBackup AT configuration on the " +
                                     "master server could not be initialized." );
    final static String WS_ErrCode_5961    = translateDefaultBundle(
        "JcMWS___5961", "User identity does not exist." );
    final static String WS_ErrCode_5962    = translateDefaultBundle(
        "JcMWS___5962", "The host name does not match the " +
                                     "existing name in the certificate." );
    final static String WS_ErrCode_5963    = translateDefaultBundle(
        "JcMWS___5963", "Entity does not exist." );
    final static String WS_ErrCode_5964    = translateDefaultBundle(
        "JcMWS___5964", "Data conversion error." );
    /**
     * This four-piece text carries a recovery sequence: revoke the existing certificate, then map
     * the host name to the host ID. The steps are written in that order in the message. A space at
     * the end of each piece keeps the words apart in the folded constant.
     */
    final static String WS_ErrCode_5965    = translateDefaultBundle(
        "JcMWS___5965", "The host ID associated with this reissue token " +
                                     "is assigned to another host. Before you can reuse the " +
                                     "host ID for this host, revoke the existing certificate associated " +
                                     "with the host ID and map this host name to the host ID." );
    /**
     * Like code 5965, this text names the step that must come first: revoke the certificate before
     * the host is dissociated from its host ID.
     */
    final static String WS_ErrCode_5966    = translateDefaultBundle(
        "JcMWS___5966", "The host has an active certificate. " +
                                     "You need to revoke the certificate before you can " +
                                     "dissociate the host from its host ID." );
    final static String WS_ErrCode_5967    = translateDefaultBundle(
        "JcMWS___5967", "The file already exists." );
    final static String WS_ErrCode_5968    = translateDefaultBundle(
        "JcMWS___5968", "The host information could not be retrieved " +
                                     "while creating the certificate signing request." );
    final static String WS_ErrCode_5969    = translateDefaultBundle(
        "JcMWS___5969", "Response from the NetBackup Web Management " +
                                     "Console service could not be parsed." );
    final static String WS_ErrCode_5970    = translateDefaultBundle(
        "JcMWS___5970", "The server time could not be fetched." );
    final static String WS_ErrCode_5971    = translateDefaultBundle(
        "JcMWS___5971", "The token contains characters that are not supported." );
    final static String WS_ErrCode_5972    = translateDefaultBundle(
        "JcMWS___5972", "The certificate could not be revoked. " +
                                     "It was already revoked or expired." );
    final static String WS_ErrCode_5973    = translateDefaultBundle(
        "JcMWS___5973", "The token type is not valid." );
    final static String WS_ErrCode_5974    = translateDefaultBundle(
        "JcMWS___5974", "The specified token requires a host ID." );
    final static String WS_ErrCode_5975    = translateDefaultBundle(
        "JcMWS___5975", "The specified key is not present " +
                                     "in the json response." );
    /**
     * The passphrase bounds are 8 and 1024 characters, both inclusive by the wording "minimum" and
     * "maximum". They appear only here; nothing in this interface measures a passphrase.
     */
    final static String WS_ErrCode_5976    = translateDefaultBundle(
        "JcMWS___5976", "The passphrase must contain minimum 8 and maximum " +
                                             "1024 characters." );
    final static String WS_ErrCode_5977    = translateDefaultBundle(
        "JcMWS___5977", "The existing and the new passphrase must be " +
                                             "different." );
    final static String WS_ErrCode_5978    = translateDefaultBundle(
        "JcMWS___5978", "Attempt to refresh certificate revocation list failed." );
    /**
     * Codes 5978 to 5983 cover revocation list and security level problems seen inside the 5900
     * block. The detailed revocation list texts have their own run starting at 9300.
     */
    final static String WS_ErrCode_5979    = translateDefaultBundle(
        "JcMWS___5979", "The certificate revocation list in certificate is " +
                                             "invalid." );
    final static String WS_ErrCode_5980    = translateDefaultBundle(
        "JcMWS___5980", "The security level in certificate is invalid." );
    final static String WS_ErrCode_5981    = translateDefaultBundle(
        "JcMWS___5981", "The global security configuration setting is not valid." );
    final static String WS_ErrCode_5982    = translateDefaultBundle(
        "JcMWS___5982", "The certificate revocation list is unavailable." );
    final static String WS_ErrCode_5983    = translateDefaultBundle(
        "JcMWS___5983", "The host certificate is revoked." );
    final static String WS_ErrCode_5984    = translateDefaultBundle(
        "JcMWS___5984", "The specified environment variable is empty." );
    final static String WS_ErrCode_5985    = translateDefaultBundle(
        "JcMWS___5985", "The specified host name maps to multiple host " +
                                             "IDs." );
    final static String WS_ErrCode_5986    = translateDefaultBundle(
        "JcMWS___5986", "Certificate request for host was rejected as the host " +
                                             "could not be validated as a master server." );
    final static String WS_ErrCode_5987    = translateDefaultBundle(
        "JcMWS___5987", "Could not fetch the host ID of the NetBackup " +
                                             "master server. The master server may not have the certificate." );
    final static String WS_ErrCode_5988    = translateDefaultBundle(
        "JcMWS___5988", "The host name is not part of the host " +
                                             "ID-to-host name mapping list." );
    /**
     * This text pairs with code 5940. Both say a reissue token is mandatory, but this one also
     * gives the reason (a certificate was already issued) and the steps to recover.
     */
    final static String WS_ErrCode_5989    = translateDefaultBundle(
        "JcMWS___5989", "Reissue token is mandatory as a certificate " +
                                             "is already issued to this host. Revoke the existing " +
                                             "certificate if it is active and map this host name to " +
                                             "the associated host ID." );
    final static String WS_ErrCode_5990    = translateDefaultBundle(
        "JcMWS___5990", "The specified host ID-to-host name mapping is being " +
                                             "shared by multiple hosts and the auto reissue " +
                                             "certificate parameter is set for two or more hosts." );
    final static String WS_ErrCode_5991    = translateDefaultBundle(
        "JcMWS___5991", "The specified host either does not exist or the auto " +
                                             "reissue certificate parameter is not set for the host." );
    final static String WS_ErrCode_5992    = translateDefaultBundle(
        "JcMWS___5992", "Certificate request has failed as the " +
                                             "host information cannot be updated." );
    final static String WS_ErrCode_5993    = translateDefaultBundle(
        "JcMWS___5993", "The certificate is not valid for this host." );
    final static String WS_ErrCode_5994    = translateDefaultBundle(
        "JcMWS___5994", "The specified fingerprint does not match the CA " +
                                             "certificate's fingerprint." );
    /**
     * Codes 5995 to 5997 all begin with the same enrollment failure sentence and differ only in
     * the cause that follows. Code 5997 names the two Extended Key Usage attributes a certificate
     * must carry.
     */
    final static String WS_ErrCode_5995    = translateDefaultBundle(
        "JcMWS___5995", "The certificate enrollment failed. The host ID " +
                                             "that is associated with the certificate to be enrolled is " +
                                             "assigned to another host." );
    final static String WS_ErrCode_5996    = translateDefaultBundle(
        "JcMWS___5996", "The certificate enrollment failed. The certificate " +
                                             "to be enrolled is missing from the request or is corrupted." );
    final static String WS_ErrCode_5997    = translateDefaultBundle(
        "JcMWS___5997", "The host certificate cannot be enrolled. The " +
                                             "certificate must contain the Client Authentication and " +
                                             "Server Authentication attributes in the Extended " +
                                             "Key Usage field." );
    final static String WS_ErrCode_5998    = translateDefaultBundle(
        "JcMWS___5998", "The certificate is not enrolled with this master server." );
    /**
     * Here the second literal starts with a space instead of the first ending with one. The folded
     * text reads "encrypted, but" with one space either way. Adding a trailing space to the first
     * piece as well would give a double space.
     */
    final static String WS_ErrCode_5999    = translateDefaultBundle(
        "JcMWS___5999", "The private key of the external certificate is encrypted," +
                                             " but the passphrase is not provided." );
    /**
     * Code 6000 ends the block that starts at 5900. Code 5999 before it reports a passphrase that
     * was not given, while this one reports a passphrase that was given and failed validation.
     */
    final static String WS_ErrCode_6000    = translateDefaultBundle(
        "JcMWS___6000", "The passphrase validation failed." );
    /**
     * Code 7610 stands alone between the certificate block and code 8000. Its key still uses three
     * underscores, as every four-digit code does.
     */
    final static String WS_ErrCode_7610    = translateDefaultBundle(
        "JcMWS___7610", "Failed to parse the specified object" );

    /**
     * This permission-denied text is split across two literals that join with a space after "the".
     * The folded string is one sentence.
     */
    final static String WS_ErrCode_8000    = translateDefaultBundle(
        "JcMWS___8000", "The user does not have permission to perform the " +
                        "requested operation." );
    /**
     * The 8600 block covers direct access, certificate storage in the truststore and keystore, SSL
     * setup, URI and JSON handling, and connection decisions made during certificate validation.
     */
    final static String WS_ErrCode_8600    = translateDefaultBundle(
        "JcMWS___8600", "Direct resource access is forbidden." );
    final static String WS_ErrCode_8601    = translateDefaultBundle(
        "JcMWS___8601", "Field is not modifiable." );
    final static String WS_ErrCode_8602    = translateDefaultBundle(
        "JcMWS___8602", "Failed to remove certificate for specified host. " +
                        "Please check logs for more details." );
    final static String WS_ErrCode_8603    = translateDefaultBundle(
        "JcMWS___8603", "Unable to establish connection with specified host. " +
                        "Please check logs for more details." );
    final static String WS_ErrCode_8604    = translateDefaultBundle(
        "JcMWS___8604", "Unable to validate the certificate for specified host. " +
                        "Please check logs for more details." );
    final static String WS_ErrCode_8606    = translateDefaultBundle(
        "JcMWS___8606", "Error loading keystore" );
    final static String WS_ErrCode_8607    = translateDefaultBundle(
        "JcMWS___8607", "Certificate with same name already exists" );
    /**
     * This text asks the user to verify a certificate that differs from the one the user accepted.
     * It sits between 8607 (same name already stored) and 8609 (storing into the truststore
     * failed).
     */
    final static String WS_ErrCode_8608    = translateDefaultBundle(
        "JcMWS___8608", "The certificate did not match with the one accepted by " +
                        "the user, please verify the certificate" );
    final static String WS_ErrCode_8609    = translateDefaultBundle(
        "JcMWS___8609", "Problem occurred while storing the SSL certificate in " +
                        "the truststore" );
    final static String WS_ErrCode_8610    = translateDefaultBundle(
        "JcMWS___8610", "Failed to setup SSL security" );
    final static String WS_ErrCode_8611    = translateDefaultBundle(
        "JcMWS___8611", "Failed to open connection to the remote object referred " +
                        "to by the URI" );
    final static String WS_ErrCode_8612    = translateDefaultBundle(
        "JcMWS___8612", "Unable to parse JSON contents" );
    final static String WS_ErrCode_8613    = translateDefaultBundle(
        "JcMWS___8613", "JSON contents not valid" );
    final static String WS_ErrCode_8614    = translateDefaultBundle(
        "JcMWS___8614", "Malformed URI" );
    /**
     * The three pieces fold into one message that includes a hint sentence. Translators see the
     * whole joined string under this single key, not three separate keys.
     */
    final static String WS_ErrCode_8615    = translateDefaultBundle(
        "JcMWS___8615", "Web services unable to connect to EMM. " +
                        "Hint: check your security settings, Config Web " +
                        "services are not compatible with NBAC." );
    final static String WS_ErrCode_8616    = translateDefaultBundle(
        "JcMWS___8616", "Targeted Host Name is empty." );
    /**
     * Codes 8617 to 8622 describe whether a connection goes on or is dropped. Codes 8617 and 8619
     * are not failures: they say the connection continues. Code 8617 and code 8620 are the two
     * outcomes for insecure communication being allowed or not, and 8619 and 8618 are the two
     * outcomes for an approved or unapproved mapping.
     */
    final static String WS_ErrCode_8617    = translateDefaultBundle(
        "JcMWS___8617", "Connection continues as insecure communication with " +
                        "hosts is allowed." );
    final static String WS_ErrCode_8618    = translateDefaultBundle(
        "JcMWS___8618", "Connection is dropped, because the host ID-to-hostname " +
                        "mapping is not yet approved." );
    final static String WS_ErrCode_8619    = translateDefaultBundle(
        "JcMWS___8619", "Connection continues as the host ID-to-hostname mapping " +
                                             "is automatically approved." );
    final static String WS_ErrCode_8620    = translateDefaultBundle(
        "JcMWS___8620", "Connection is dropped, because insecure communication " +
                        "with hosts is not allowed." );
    final static String WS_ErrCode_8621    = translateDefaultBundle(
        "JcMWS___8621", "Connection is dropped, because the host now appears to " +
                        "be NetBackup 8.0 or earlier." );
    final static String WS_ErrCode_8622    = translateDefaultBundle(
        "JcMWS___8622", "Connection is dropped, because a conflict in host " +
                        "ID-to-hostname mapping is detected." );
    final static String WS_ErrCode_8623    = translateDefaultBundle(
        "JcMWS___8623", "Failed to determine the connection type for the host." );
    /**
     * The text states that only the connection category is accepted for auditing certificate
     * validation failures. That one accepted value is named only in this wording.
     */
    final static String WS_ErrCode_8624    = translateDefaultBundle(
        "JcMWS___8624", "Invalid category for auditing the certificate validation " +
                        "failures, only the connection category is supported." );
    final static String WS_ErrCode_8625    = translateDefaultBundle(
        "JcMWS___8625", "Server is unavailable to process the request. " +
                        "Please try later." );
    final static String WS_ErrCode_8626    = translateDefaultBundle(
        "JcMWS___8626", "Bad request." );
    final static String WS_ErrCode_8627    = translateDefaultBundle(
        "JcMWS___8627", "Socket done sending data." );
    /**
     * Only the wss protocol is named as supported. This is the encrypted WebSocket scheme, so a
     * plain ws request maps to this text.
     */
    final static String WS_ErrCode_8628    = translateDefaultBundle(
        "JcMWS___8628", "Invalid WebSocket protocol. Only wss protocol is supported." );
    /**
     * Codes 8629 to 8633 follow one chain of checks on a deduplication web server's SSL
     * certificate. They cover a hash entry not found, a record not found, a mapping conflict, a
     * certificate absent from the truststore, and a hash that does not match the certificate
     * presented.
     */
    final static String WS_ErrCode_8629    = translateDefaultBundle(
        "JcMWS___8629", "The NetBackup deduplication web server's SSL certificate " +
                        "hash entry was not found in the NetBackup configuration database." );
    final static String WS_ErrCode_8630    = translateDefaultBundle(
        "JcMWS___8630", "The NetBackup deduplication web server's SSL certificate " +
                        "record was not found in the NetBackup configuration database." );
    final static String WS_ErrCode_8631    = translateDefaultBundle(
        "JcMWS___8631", "The current host Id-to-host name mapping conflicts with " +
                        "the NetBackup deduplication web server's host name in the NetBackup " +
                        "configuration database. Please update the NetBackup deduplication web " +
                        "server's SSL certificate record." );
    final static String WS_ErrCode_8632    = translateDefaultBundle(
        "JcMWS___8632", "The NetBackup deduplication web server's SSL certificate " +
                        "was not found in the truststore for NetBackup deduplication servers." );
    final static String WS_ErrCode_8633    = translateDefaultBundle(
        "JcMWS___8633", "The provided SSL certificate hash did not match the SSL " +
                        "certificate presented by the NetBackup deduplication web server." );

    /**
     * The 8700 block covers host database and host mapping operations, file upload failures, and
     * the checks on mapping names and comments.
     */
    final static String WS_ErrCode_8700    = translateDefaultBundle(
        "JcMWS___8700", "The host database web service is unavailable due to an " +
                        "internal error." );
    final static String WS_ErrCode_8701    = translateDefaultBundle(
        "JcMWS___8701", "The host does not exist." );
    /**
     * Codes 8702 and 8703 give two different reasons a host cannot be created: its name already
     * exists, or its host ID-to-host name mapping already exists.
     */
    final static String WS_ErrCode_8702    = translateDefaultBundle(
        "JcMWS___8702", "The host cannot be created, because the host name " +
                        "already exists in the host database." );
    final static String WS_ErrCode_8703    = translateDefaultBundle(
        "JcMWS___8703", "The host cannot be created, because the host ID-to-host " +
                        "name mapping already exists in the host database." );
    final static String WS_ErrCode_8704    = translateDefaultBundle(
        "JcMWS___8704", "A conflict occurred while updating the host database. " +
                        "Kindly retry the operation." );
    final static String WS_ErrCode_8705    = translateDefaultBundle(
        "JcMWS___8705", "Host name is missing." );
    final static String WS_ErrCode_8706    = translateDefaultBundle(
        "JcMWS___8706", "The required field is missing from the input request." );
    final static String WS_ErrCode_8707    = translateDefaultBundle(
        "JcMWS___8707", "The web service cannot update the host ID." );
    final static String WS_ErrCode_8708    = translateDefaultBundle(
        "JcMWS___8708", "Constraint violations are detected for the given " +
                        "attributes in the input request." );
    final static String WS_ErrCode_8709    = translateDefaultBundle(
        "JcMWS___8709", "The destination file or directory already exists." );
    final static String WS_ErrCode_8710    = translateDefaultBundle(
        "JcMWS___8710", "The file cannot be uploaded because of " +
                        "insufficient disk space on the host" );
    final static String WS_ErrCode_8711    = translateDefaultBundle(
        "JcMWS___8711", "The folder where the telemetry data needs to " +
                        "be uploaded does not exist." );
    /**
     * Code 8712 is the general upload failure. Code 8713 adds the cause that the input file was
     * empty, and 8710 gives disk space as the cause.
     */
    final static String WS_ErrCode_8712    = translateDefaultBundle(
        "JcMWS___8712", "Failed to upload the file." );
    final static String WS_ErrCode_8713    = translateDefaultBundle(
        "JcMWS___8713", "Failed to upload the file. The input file cannot be " +
                        "empty." );
    final static String WS_ErrCode_8714    = translateDefaultBundle(
        "JcMWS___8714", "The mapping cannot be marked as unshared, because it " +
                        "is already shared." );
    final static String WS_ErrCode_8715    = translateDefaultBundle(
        "JcMWS___8715", "Conflict in the mapping is detected. The host name is " +
                                             "already mapped with a different host." );
    final static String WS_ErrCode_8716    = translateDefaultBundle(
        "JcMWS___8716", "The mapping cannot be added, because it is empty." );
    final static String WS_ErrCode_8717    = translateDefaultBundle(
        "JcMWS___8717", "Failed to perform the operation as one of the " +
                        "input parameters is invalid." );
    final static String WS_ErrCode_8718    = translateDefaultBundle(
        "JcMWS___8718", "The mapping cannot be deleted as this is the primary " +
                        "host name for the host ID." );
    final static String WS_ErrCode_8719    = translateDefaultBundle(
        "JcMWS___8719", "The conflicting mapping cannot be approved, because " +
                                             "it is not a shared mapping." );
    final static String WS_ErrCode_8720    = translateDefaultBundle(
        "JcMWS___8720", "The host ID does not exist." );
    /**
     * The upper bound of 43200 minutes equals the 30 days quoted in the text: 30 days × 24 hours ×
     * 60 minutes = 43200. The lower bound is 0 minutes. Both bounds live only in this text.
     */
    final static String WS_ErrCode_8721    = translateDefaultBundle(
        "JcMWS___8721", "Specify valid value for the time-to-live parameters. The " +
                        "valid range is from 0 min to 43200 min (or 30 days)." );
    /**
     * The 1024-character limit here is for a mapping name. Code 8723 reports a comment that is too
     * long but states no number.
     */
    final static String WS_ErrCode_8722    = translateDefaultBundle(
        "JcMWS___8722", "The specified name exceeds the maximum allowed length, " +
                        "which is 1024 characters. Enter a valid name for host " +
                        "ID-to-host name mapping." );
    final static String WS_ErrCode_8723    = translateDefaultBundle(
        "JcMWS___8723", "The specified comment exceeds the maximum allowed length." );
    final static String WS_ErrCode_8724    = translateDefaultBundle(
        "JcMWS___8724", "The host ID-to-host name mapping cannot be configured as " +
                        "a shared mapping, because it is associated with a single host." );
    final static String WS_ErrCode_8725    = translateDefaultBundle(
        "JcMWS___8725", "The host ID should not be provided in the request along " +
                        "with the subject name." );
    final static String WS_ErrCode_8726    = translateDefaultBundle(
        "JcMWS___8726",  "" ) ;
    final static String WS_ErrCode_8727    = translateDefaultBundle(
        "JcMWS___8727", "External CA-signed certificates cannot be used for " +
                        "host communication." );
    final static String WS_ErrCode_8728    = translateDefaultBundle(
        "JcMWS___8728", "The certificate operation failed, because the NetBackup " +
                        "CA certificates cannot be used for host communication in the domain." );
    /**
     * Code 8751 means enrollment succeeded with none of the master servers, while 8752 means it
     * failed for only some of them. So the pair separates total failure from partial failure.
     */
    final static String WS_ErrCode_8751    = translateDefaultBundle(
        "JcMWS___8751", "The certificate could not be enrolled with any of the " +
                        "master servers." );
    final static String WS_ErrCode_8752    = translateDefaultBundle(
        "JcMWS___8752", "The certificate is not enrolled with some of the " +
                        "master servers." );
    /**
     * Codes 8753 and 8754 each name one enrollment condition on the host name. Code 8755 reports
     * both conditions failing at once, which keeps three separate texts rather than joining two.
     */
    final static String WS_ErrCode_8753    = translateDefaultBundle(
        "JcMWS___8753", "The certificate enrollment failed. The host name should " +
                        "be part of the certificate." );
    final static String WS_ErrCode_8754    = translateDefaultBundle(
        "JcMWS___8754", "The certificate enrollment failed. The host name should " +
                        "be a primary name." );
    final static String WS_ErrCode_8755    = translateDefaultBundle(
        "JcMWS___8755", "The certificate enrollment failed. The host name should " +
                        "be part of the certificate and it should be a primary name." );
    final static String WS_ErrCode_8756    = translateDefaultBundle(
        "JcMWS___8756", "The certificate enrollment failed. The host name is already " +
                                             "enrolled with a certificate with a different subject name." );
    final static String WS_ErrCode_8757    = translateDefaultBundle(
        "JcMWS___8757", "Failed to retrieve the Certificate Authority usage " +
                                             "information of the NetBackup web server." );
    final static String WS_ErrCode_8758    = translateDefaultBundle(
        "JcMWS___8758", "The certificate enrollment failed. NetBackup configuration " +
                        "cannot be updated." );
    /**
     * Codes 8759 and 8760 are the two sides of a certificate's validity window: before its start
     * and after its end. Code 8761 covers revocation, which is separate from dates.
     */
    final static String WS_ErrCode_8759    = translateDefaultBundle(
        "JcMWS___8759", "The certificate to be used for enrollment is not yet valid." );
    final static String WS_ErrCode_8760    = translateDefaultBundle(
        "JcMWS___8760", "The certificate to be used for enrollment is expired." );
    final static String WS_ErrCode_8761    = translateDefaultBundle(
        "JcMWS___8761", "The certificate enrollment failed. The certificate is revoked." );
    final static String WS_ErrCode_8763    = translateDefaultBundle(
        "JcMWS___8763", "The certificate enrollment failed. Another host with the " +
                        "same short name exists in the NetBackup database." );
    final static String WS_ErrCode_8766    = translateDefaultBundle(
        "JcMWS___8766", "The certificate enrollment failed. Common name(CN) is not " +
                                             "present in the certificate." );
    /**
     * The 8800 block covers discovery of virtual machine servers and the files uploaded for them:
     * communication, disk space, file naming, size and JSON conversion.
     */
    final static String WS_ErrCode_8800    = translateDefaultBundle(
        "JcMWS___8800",  "Communication with EMM failed." );
    final static String WS_ErrCode_8801    = translateDefaultBundle(
        "JcMWS___8801",  "VM discovery is not initiated for the VM server, " +
                         "or the VM server name is invalid." );
    final static String WS_ErrCode_8802    = translateDefaultBundle(
        "JcMWS___8802",  "The disk space is too low to store the file." );

    /**
     * The required file name pattern, with its at sign between two parts, is given only inside
     * this text. Nothing in this interface checks a file name against it.
     */
    final static String WS_ErrCode_8803    = translateDefaultBundle(
        "JcMWS___8803", "The file name must be of the form 'vmware-resource@discovered-host'." );
    final static String WS_ErrCode_8804    = translateDefaultBundle(
        "JcMWS___8804", "The file is either empty or too large to be processed as a vmware resource." );
    final static String WS_ErrCode_8805    = translateDefaultBundle(
        "JcMWS___8805", "The contents of the entity cannot be converted into valid JSON notation." );
    final static String WS_ErrCode_8806    = translateDefaultBundle(
        "JcMWS___8806", "Invalid ESXi or Cluster server name." );

    /**
     * The 9000 block is declared before the 8900 block, so the file is not in numeric order.
     * Fields are found by name, not by position. Position matters only for the order in which the
     * initializers run.
     */
    final static String WS_ErrCode_9000    = translateDefaultBundle(
        "JcMWS___9000", "No audit events exist for this host, or auditing is disabled for this host." );
    final static String WS_ErrCode_9001    = translateDefaultBundle(
        "JcMWS___9001", "Failed to fetch audit events for this host. " +
                        "Please check if nbaudit service is running on this host." );

    /**
     * The 8900 block covers host name lookups: one host ID per host name (8900), an unknown
     * mapping name (8901) and a host with no mappings (8902).
     */
    final static String WS_ErrCode_8900    = translateDefaultBundle(
        "JcMWS___8900", "The host name that was provided must " +
                        "be associated with a single host ID." );
    final static String WS_ErrCode_8901    = translateDefaultBundle(
        "JcMWS___8901", "The mapping name that was provided does " +
                        "not exist." );
    final static String WS_ErrCode_8902    = translateDefaultBundle(
        "JcMWS___8902", "Mappings for the specified host do not exist." );

    /**
     * The 8951 to 8963 texts cover request-level checks: API version, media type from the accept
     * header, content type, filters, parameters, repeated headers, URL encoding and the host name
     * in the web server certificate.
     */
    final static String WS_ErrCode_8951    = translateDefaultBundle(
        "JcMWS___8951", "The NetBackup API version is invalid." );
    final static String WS_ErrCode_8952    = translateDefaultBundle(
        "JcMWS___8952", "A response cannot be generated in the media type " +
                        "specified by the request accept header." );
    final static String WS_ErrCode_8953    = translateDefaultBundle(
        "JcMWS___8953", "The content type specified by the request " +
                        "content-type header is not supported by the " +
                        "requested resource for the requested method." );
    final static String WS_ErrCode_8954    = translateDefaultBundle(
        "JcMWS___8954", "The filter criteria is invalid." );
    final static String WS_ErrCode_8955    = translateDefaultBundle(
        "JcMWS___8955", "Invalid parameter specified." );
    /**
     * Code 8956 forbids repeated authorization headers, and 8959 forbids repeated audit reason
     * headers. Each header has its own code.
     */
    final static String WS_ErrCode_8956    = translateDefaultBundle(
        "JcMWS___8956", "Multiple authorization headers are not allowed." );
    final static String WS_ErrCode_8957    = translateDefaultBundle(
        "JcMWS___8957", "The HTTP method is not supported." );
    final static String WS_ErrCode_8958    = translateDefaultBundle(
        "JcMWS___8958", "A database system error occurred." );
    final static String WS_ErrCode_8959    = translateDefaultBundle(
        "JcMWS___8959", "Multiple audit reason headers are not allowed." );
    /**
     * The header name inside this text is a literal identifier rather than prose, so an edit to
     * the wording should keep it unchanged.
     */
    final static String WS_ErrCode_8960    = translateDefaultBundle(
        "JcMWS___8960", "The X-NetBackup-Audit-Reason header is not properly URL-encoded." );
    final static String WS_ErrCode_8961    = translateDefaultBundle(
        "JcMWS___8961", "An invalid API request is encountered." );
    final static String WS_ErrCode_8962    = translateDefaultBundle(
        "JcMWS___8962", "Requested operation failed." );
    final static String WS_ErrCode_8963    = translateDefaultBundle(
        "JcMWS___8963", "The host name that you have specified to connect to " +
                        "the NetBackup web server is not present in the " +
                        "NetBackup web server certificate." );

    /**
     * The 9100 block covers file locking, the certificate, cache and vnetd steps, and SSL. Its
     * first two codes pair a lock failure (9101) with an unlock failure (9102).
     */
    final static String WS_ErrCode_9101    = translateDefaultBundle(
        "JcMWS___9101", "Failed to lock file." );
    final static String WS_ErrCode_9102    = translateDefaultBundle(
        "JcMWS___9102", "Failed to unlock file." );
    final static String WS_ErrCode_9103    = translateDefaultBundle(
        "JcMWS___9103", "Unexpected response from the web service." );
    final static String WS_ErrCode_9104    = translateDefaultBundle(
        "JcMWS___9104", "The certificate verification failed." );
    final static String WS_ErrCode_9105    = translateDefaultBundle(
        "JcMWS___9105", "Failed to set the certificate verification flags." );
    final static String WS_ErrCode_9106    = translateDefaultBundle(
        "JcMWS___9106", "Failed to retrieve the SSL certificate." );
    final static String WS_ErrCode_9107    = translateDefaultBundle(
        "JcMWS___9107", "The cache entry is not valid." );
    final static String WS_ErrCode_9108    = translateDefaultBundle(
        "JcMWS___9108", "Failed to connect to the vnetd service." );
    final static String WS_ErrCode_9109    = translateDefaultBundle(
        "JcMWS___9109", "Failed to build the request JSON." );
    final static String WS_ErrCode_9110    = translateDefaultBundle(
        "JcMWS___9110", "SSL context initialization failed." );
    final static String WS_ErrCode_9111    = translateDefaultBundle(
        "JcMWS___9111", "SSL init failed." );
    /**
     * Each SSL step has a failed code followed by a timed-out code one higher: connect 9112 and
     * 9113, read 9114 and 9115, write 9116 and 9117, shutdown 9118 and 9119. SSL init at 9111 and
     * handshake at 9131 have no timed-out partner here.
     */
    final static String WS_ErrCode_9112    = translateDefaultBundle(
        "JcMWS___9112", "SSL connect failed." );
    final static String WS_ErrCode_9113    = translateDefaultBundle(
        "JcMWS___9113", "SSL connect timed out." );
    final static String WS_ErrCode_9114    = translateDefaultBundle(
        "JcMWS___9114", "SSL read failed." );
    final static String WS_ErrCode_9115    = translateDefaultBundle(
        "JcMWS___9115", "SSL read timed out." );
    final static String WS_ErrCode_9116    = translateDefaultBundle(
        "JcMWS___9116", "SSL write failed." );
    final static String WS_ErrCode_9117    = translateDefaultBundle(
        "JcMWS___9117", "SSL write timed out." );
    final static String WS_ErrCode_9118    = translateDefaultBundle(
        "JcMWS___9118", "SSL shutdown failed." );
    final static String WS_ErrCode_9119    = translateDefaultBundle(
        "JcMWS___9119", "SSL shutdown timed out." );
    final static String WS_ErrCode_9120    = translateDefaultBundle(
        "JcMWS___9120", "SSL error." );
    /**
     * Codes 9121 and 9122 split SSL verification failures by what did not match: a host name or an
     * IP address.
     */
    final static String WS_ErrCode_9121    = translateDefaultBundle(
        "JcMWS___9121", "SSL verification failed due to hostname mismatch." );
    final static String WS_ErrCode_9122    = translateDefaultBundle(
        "JcMWS___9122", "SSL verification failed due to IP address mismatch." );
    final static String WS_ErrCode_9123    = translateDefaultBundle(
        "JcMWS___9123", "Failed to perform CRL check." );
    final static String WS_ErrCode_9124    = translateDefaultBundle(
        "JcMWS___9124", "Peer certificate is revoked." );
    final static String WS_ErrCode_9125    = translateDefaultBundle(
        "JcMWS___9125", "Reverse connection failed." );
    final static String WS_ErrCode_9126    = translateDefaultBundle(
        "JcMWS___9126", "The remote server's certificate is not valid or doesn't exist." );
    final static String WS_ErrCode_9127    = translateDefaultBundle(
        "JcMWS___9127", "The trust store path is not configured or the certificate path " +
                        "is not accessible or doesn't exist." );
    final static String WS_ErrCode_9128    = translateDefaultBundle(
        "JcMWS___9128", "Failed to obtain the backup ID from the track log file." );
    final static String WS_ErrCode_9129    = translateDefaultBundle(
        "JcMWS___9129", "The private key file cannot be loaded." );
    final static String WS_ErrCode_9130    = translateDefaultBundle(
        "JcMWS___9130", "The private key file cannot be validated." );
    final static String WS_ErrCode_9131    = translateDefaultBundle(
        "JcMWS___9131", "The SSL handshake failed." );

    /**
     * The 9300 block covers certificate revocation lists: encoding, retrieval, caching, validity
     * dates, signatures and the server side. Codes 9300 and 9301 are the encode and decode
     * failures.
     */
    final static String WS_ErrCode_9300    = translateDefaultBundle(
        "JcMWS___9300", "Failed to encode certificate revocation list." );
    final static String WS_ErrCode_9301    = translateDefaultBundle(
        "JcMWS___9301", "Failed to decode certificate revocation list." );
    final static String WS_ErrCode_9302    = translateDefaultBundle(
        "JcMWS___9302", "The certificate revocation list is not newer " +
                        "than the saved version." );
    final static String WS_ErrCode_9303    = translateDefaultBundle(
        "JcMWS___9303", "Request to retrieve CRL failed." );
    /**
     * Code 9304 names waiting on a curl call, so this text reports a pending state rather than a
     * failure.
     */
    final static String WS_ErrCode_9304    = translateDefaultBundle(
        "JcMWS___9304", "Waiting for curl call to return." );
    final static String WS_ErrCode_9305    = translateDefaultBundle(
        "JcMWS___9305", "CRL retrieval operation was partially successful." );
    final static String WS_ErrCode_9306    = translateDefaultBundle(
        "JcMWS___9306", "Request to retrieve security level failed." );
    final static String WS_ErrCode_9307    = translateDefaultBundle(
        "JcMWS___9307", "CRL internal error." );
    final static String WS_ErrCode_9308    = translateDefaultBundle(
        "JcMWS___9308", "Failed to read certificate revocation list." );
    final static String WS_ErrCode_9309    = translateDefaultBundle(
        "JcMWS___9309", "Failed to write certificate revocation list." );
    final static String WS_ErrCode_9310    = translateDefaultBundle(
        "JcMWS___9310", "The CRL for the specified issuer could not be found " +
                        "in the CRL cache." );
    final static String WS_ErrCode_9311    = translateDefaultBundle(
        "JcMWS___9311", "Failed to clean up the CRL for the specified issuer " +
                                             "from the CRL cache." );
    final static String WS_ErrCode_9312    = translateDefaultBundle(
        "JcMWS___9312", "Failed to clean up the expired CRLs from the CRL " +
                        "cache." );
    /**
     * Code 9312 means the cleanup of expired lists failed outright, and 9313 means only some of
     * them failed. Codes 9316 and 9315 form the same full-versus-partial pair for updates.
     */
    final static String WS_ErrCode_9313    = translateDefaultBundle(
        "JcMWS___9313", "Failed to clean up some of the expired CRLs from " +
                        "the CRL cache." );
    final static String WS_ErrCode_9314    = translateDefaultBundle(
        "JcMWS___9314", "The CRL is expired." );
    final static String WS_ErrCode_9315    = translateDefaultBundle(
        "JcMWS___9315", "Failed to update some of the CRLs " +
                        "in the CRL cache." );
    final static String WS_ErrCode_9316    = translateDefaultBundle(
        "JcMWS___9316", "Failed to update the CRLs in the " +
                        "CRL cache." );
    final static String WS_ErrCode_9317    = translateDefaultBundle(
        "JcMWS___9317", "The CRL check is disabled." );
    /**
     * Codes 9318 and 9319 are the two results of a revocation check. Code 9319, certificate not
     * revoked, is not an error even though its field name says ErrCode.
     */
    final static String WS_ErrCode_9318    = translateDefaultBundle(
        "JcMWS___9318", "The certificate is revoked." );
    final static String WS_ErrCode_9319    = translateDefaultBundle(
        "JcMWS___9319", "The certificate is not revoked." );
    final static String WS_ErrCode_9320    = translateDefaultBundle(
        "JcMWS___9320", "Failed to set the CRL verification flags." );
    final static String WS_ErrCode_9321    = translateDefaultBundle(
        "JcMWS___9321", "Failed to download the CRL." );
    final static String WS_ErrCode_9322    = translateDefaultBundle(
        "JcMWS___9322", "Failed to load the CRL in the CRL cache." );
    final static String WS_ErrCode_9323    = translateDefaultBundle(
        "JcMWS___9323", "Failed to retrieve the HTTP URL(s) from the " +
                        "CRL distribution point." );
    final static String WS_ErrCode_9324    = translateDefaultBundle(
        "JcMWS___9324", "The CRL cache cannot be updated. The ECA_CRL_PATH configuration " +
                        "option is not set to a valid CRL directory path." );
    final static String WS_ErrCode_9325    = translateDefaultBundle(
        "JcMWS___9325", "The CRL cache cannot be updated. CRLs are not available in the " +
                        "directory that is set for the ECA_CRL_PATH configuration option." );
    final static String WS_ErrCode_9326    = translateDefaultBundle(
        "JcMWS___9326", "The CRL is delta CRL." );
    final static String WS_ErrCode_9327    = translateDefaultBundle(
        "JcMWS___9327", "Unable to retrieve CRL for the certificate." );
    final static String WS_ErrCode_9328    = translateDefaultBundle(
        "JcMWS___9328", "Unable to decrypt the CRL signature." );
    final static String WS_ErrCode_9329    = translateDefaultBundle(
        "JcMWS___9329", "CRL signature failure." );
    /**
     * Code 9330 (not yet valid) pairs with code 9314 (expired) as the two sides of a list's
     * validity period. Codes 9331 and 9332 report badly formatted last-update and next-update
     * dates.
     */
    final static String WS_ErrCode_9330    = translateDefaultBundle(
        "JcMWS___9330", "The CRL is not yet valid." );
    final static String WS_ErrCode_9331    = translateDefaultBundle(
        "JcMWS___9331", "The CRL last update date is not in a valid format." );
    final static String WS_ErrCode_9332    = translateDefaultBundle(
        "JcMWS___9332", "The CRL next update date is not in a valid format." );
    final static String WS_ErrCode_9333    = translateDefaultBundle(
        "JcMWS___9333", "Unable to retrieve the CRL issuer certificate." );
    final static String WS_ErrCode_9334    = translateDefaultBundle(
        "JcMWS___9334", "Key usage does not include CRL signing." );
    final static String WS_ErrCode_9335    = translateDefaultBundle(
        "JcMWS___9335", "Critical CRL extension is not valid." );
    final static String WS_ErrCode_9336    = translateDefaultBundle(
        "JcMWS___9336", "The CRL scope is different, it should cover " +
                        "all revocation reasons." );
    final static String WS_ErrCode_9337    = translateDefaultBundle(
        "JcMWS___9337", "CRL path validation error." );
    /**
     * Codes 9338 to 9340 describe problems on the server's own copy of the list. The codes above
     * them describe the local cache and the checks run here.
     */
    final static String WS_ErrCode_9338    = translateDefaultBundle(
        "JcMWS___9338", "The CRL on the server is expired." );
    final static String WS_ErrCode_9339    = translateDefaultBundle(
        "JcMWS___9339", "The CRL is not available on the server." );
    final static String WS_ErrCode_9340    = translateDefaultBundle(
        "JcMWS___9340", "CRL server internal error." );

    /**
     * The 9500 block covers sending email. Code 9500 is the general failure, and the codes after
     * it name one bad field each.
     */
    final static String WS_ErrCode_9500    = translateDefaultBundle(
        "JcMWS___9500", "Email could not be sent." );
    /**
     * For the recipient and the sender, a NULL text (9501, 9503) comes one code before an invalid
     * text (9502, 9504). A value that is not given and a value that is given but bad therefore
     * produce different messages. The sender host, subject and body have only a NULL text.
     */
    final static String WS_ErrCode_9501    = translateDefaultBundle(
        "JcMWS___9501", "Email recipient address is NULL." );
    final static String WS_ErrCode_9502    = translateDefaultBundle(
        "JcMWS___9502", "Email recipient address is invalid." );
    final static String WS_ErrCode_9503    = translateDefaultBundle(
        "JcMWS___9503", "Email sender address is NULL." );
    final static String WS_ErrCode_9504    = translateDefaultBundle(
        "JcMWS___9504", "Email sender address is invalid." );
    final static String WS_ErrCode_9505    = translateDefaultBundle(
        "JcMWS___9505", "Email sender host server address is NULL." );
    final static String WS_ErrCode_9506    = translateDefaultBundle(
        "JcMWS___9506", "Email subject is NULL." );
    final static String WS_ErrCode_9507    = translateDefaultBundle(
        "JcMWS___9507", "Email body is NULL." );
    /**
     * Code 9508 is the last constant. A new code keeps the same key form, so a code 9509 would
     * take the key JcMWS___9509 to stay at 12 characters. Its initializer runs after all the
     * others, because initializers run in the order they are written.
     */
    final static String WS_ErrCode_9508    = translateDefaultBundle(
            "JcMWS___9508", "Could not find notification record with alert ID and Notification Type" );
}
