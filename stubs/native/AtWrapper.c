// LIBS: -lssl -lcrypto
/*
 * Stand-in for the AT authentication library (libAtWrapper, the JNI side of
 * vrts.vss.sdk.at.lib.core.Authenticator), with only the natives the console's jobs call.
 *
 * Secure connections are TLS (OpenSSL) on the socket the Java side already connected. Security
 * level 0 verifies the peer's chain against the trust store (the CA certificates added with
 * vrtsAtAddTrust, kept as <subject-hash>.0 files in <data dir>/systruststore) and, when a CRL is
 * given, its revocation; level 1 leaves the peer to the caller, which checks the certificate's
 * fingerprint. The peer chain goes back as PEM, leaf first. The data dir is the profile's
 * (vrtsat.datadir) or ~/.vrtsat.
 *
 * vrtsAtAuthenticate asks the authentication broker: a TCP connection to the broker's host and
 * port, "ack=3\nextension=nbatd\n\n" (one byte answers), TLS verified as above, then the lines
 * AUTHENTICATE, domain type, domain, user, password; the broker answers a status line and then the
 * credential (a length line and the PEM) or a message line. The stand-in master server
 * (stubs/standin) is that broker.
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>
#include <openssl/bio.h>
#include <openssl/err.h>
#include <openssl/evp.h>
#include <openssl/pem.h>
#include <openssl/rsa.h>
#include <openssl/ssl.h>
#include <openssl/x509.h>
#include <openssl/x509v3.h>

#define AT_ERR_INVALIDARG 24578
#define AT_ERR_UNABLE_TO_CONNECT 24582
#define AT_ERR_CERT_VERIFY_FAILED 24583
#define AT_ERR_AUTHENTICATION_FAILED 24587
#define AT_ERR_INVALID_CREDENTIAL 24586
#define AT_ERR_UNABLE_TO_OPEN_FILE 24604
#define AT_ERR_UNABLE_TO_GEN_KEYPAIR 24605
#define AT_ERR_CERTIFICATE_REVOKED 24721
#define AT_ERR_INVALID_CRL 24722
#define AT_ERR_CRL_SIGNED_INCORRECTLY 24723
#define AT_ERR_CRL_OUT_OF_DATE 24724
#define AT_COMM_SSL_ERROR 28674
#define AT_COMM_VERIFY_FAILED 28676
#define AT_COMM_CONNECTION_CLOSED 28678

typedef struct {
    char dataDir[1024];
} AtLib;

typedef struct {
    SSL_CTX *ctx;
    SSL *ssl;
    int fd;
} AtConn;

static void throwAt(JNIEnv *env, int code, const char *msg) {
    jclass cls = (*env)->FindClass(env, "vrts/vss/sdk/at/exception/VRTSAtException");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(ILjava/lang/String;)V");
    jstring jmsg = (*env)->NewStringUTF(env, msg);
    jobject ex = (*env)->NewObject(env, cls, ctor, (jint) code, jmsg);
    (*env)->Throw(env, (jthrowable) ex);
}

static char *dupString(JNIEnv *env, jstring s) {
    if (s == NULL)
        return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static jstring getStringField(JNIEnv *env, jobject obj, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID f = (*env)->GetFieldID(env, cls, name, "Ljava/lang/String;");
    return (jstring) (*env)->GetObjectField(env, obj, f);
}

static jstring callStringGetter(JNIEnv *env, jobject obj, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, "()Ljava/lang/String;");
    return (jstring) (*env)->CallObjectMethod(env, obj, m);
}

static void makeDirs(const char *path) {
    char tmp[1200];
    snprintf(tmp, sizeof tmp, "%s", path);
    for (char *p = tmp + 1; *p; p++) {
        if (*p == '/') {
            *p = 0;
            mkdir(tmp, 0700);
            *p = '/';
        }
    }
    mkdir(tmp, 0700);
}

static void trustDir(AtLib *lib, char *out, size_t n) {
    snprintf(out, n, "%s/systruststore", lib->dataDir);
}

/* PEM text of all certificates in the stack (or of the one certificate). */
static char *chainToPem(STACK_OF(X509) *chain) {
    BIO *bio = BIO_new(BIO_s_mem());
    for (int i = 0; i < sk_X509_num(chain); i++)
        PEM_write_bio_X509(bio, sk_X509_value(chain, i));
    char *data;
    long len = BIO_get_mem_data(bio, &data);
    char *r = malloc(len + 1);
    memcpy(r, data, len);
    r[len] = 0;
    BIO_free(bio);
    return r;
}

static X509 *certFromPem(const char *pem) {
    BIO *bio = BIO_new_mem_buf(pem, -1);
    X509 *cert = PEM_read_bio_X509(bio, NULL, NULL, NULL);
    BIO_free(bio);
    return cert;
}

/* "CN=host/OU=root@host/O=nbu": the name's entries in their order, joined by '/'. */
static void nameToString(X509_NAME *name, char *out, size_t n) {
    out[0] = 0;
    for (int i = 0; i < X509_NAME_entry_count(name); i++) {
        X509_NAME_ENTRY *e = X509_NAME_get_entry(name, i);
        const char *sn = OBJ_nid2sn(OBJ_obj2nid(X509_NAME_ENTRY_get_object(e)));
        unsigned char *val = NULL;
        ASN1_STRING_to_UTF8(&val, X509_NAME_ENTRY_get_data(e));
        size_t l = strlen(out);
        snprintf(out + l, n - l, "%s%s=%s", i ? "/" : "", sn, val ? (char *) val : "");
        OPENSSL_free(val);
    }
}

/*
 * Verifies the peer chain (leaf first) against the trust store, and against the CRL when one is
 * given. Returns 0 or the AT error code.
 */
static int verifyChain(AtLib *lib, STACK_OF(X509) *chain, const char *crlPem, char *why, size_t n) {
    char dir[1200];
    trustDir(lib, dir, sizeof dir);
    X509_STORE *store = X509_STORE_new();
    X509_LOOKUP *lookup = X509_STORE_add_lookup(store, X509_LOOKUP_hash_dir());
    X509_LOOKUP_add_dir(lookup, dir, X509_FILETYPE_PEM);
    if (crlPem != NULL) {
        BIO *bio = BIO_new_mem_buf(crlPem, -1);
        X509_CRL *crl = PEM_read_bio_X509_CRL(bio, NULL, NULL, NULL);
        BIO_free(bio);
        if (crl == NULL) {
            X509_STORE_free(store);
            snprintf(why, n, "The CRL could not be read");
            return AT_ERR_INVALID_CRL;
        }
        X509_STORE_add_crl(store, crl);
        X509_CRL_free(crl);
        X509_STORE_set_flags(store, X509_V_FLAG_CRL_CHECK);
    }
    X509_STORE_CTX *ctx = X509_STORE_CTX_new();
    X509_STORE_CTX_init(ctx, store, sk_X509_value(chain, 0), chain);
    int ok = X509_verify_cert(ctx);
    int err = X509_STORE_CTX_get_error(ctx);
    X509_STORE_CTX_free(ctx);
    X509_STORE_free(store);
    if (ok == 1)
        return 0;
    snprintf(why, n, "Certificate verification failed: %s", X509_verify_cert_error_string(err));
    switch (err) {
    case X509_V_ERR_CERT_REVOKED:
        return AT_ERR_CERTIFICATE_REVOKED;
    case X509_V_ERR_CRL_SIGNATURE_FAILURE:
    case X509_V_ERR_UNABLE_TO_DECRYPT_CRL_SIGNATURE:
        return AT_ERR_CRL_SIGNED_INCORRECTLY;
    case X509_V_ERR_CRL_HAS_EXPIRED:
    case X509_V_ERR_CRL_NOT_YET_VALID:
        return AT_ERR_CRL_OUT_OF_DATE;
    case X509_V_ERR_UNABLE_TO_GET_CRL:
        return AT_ERR_INVALID_CRL;
    default:
        return AT_COMM_VERIFY_FAILED;
    }
}

static void setBlocking(int fd) {
    int fl = fcntl(fd, F_GETFL);
    if (fl != -1 && (fl & O_NONBLOCK))
        fcntl(fd, F_SETFL, fl & ~O_NONBLOCK);
}

/* TLS client handshake on fd; verification as the security level says. NULL after throwing. */
static AtConn *secureConnect(JNIEnv *env, AtLib *lib, int fd, int level, const char *crlPem, int failCode) {
    char why[512];
    setBlocking(fd);
    AtConn *c = calloc(1, sizeof(AtConn));
    c->fd = fd;
    c->ctx = SSL_CTX_new(TLS_client_method());
    SSL_CTX_set_verify(c->ctx, SSL_VERIFY_NONE, NULL);
    c->ssl = SSL_new(c->ctx);
    SSL_set_fd(c->ssl, fd);
    if (SSL_connect(c->ssl) != 1) {
        snprintf(why, sizeof why, "TLS handshake failed: %s", ERR_error_string(ERR_get_error(), NULL));
        SSL_free(c->ssl);
        SSL_CTX_free(c->ctx);
        free(c);
        throwAt(env, AT_COMM_SSL_ERROR, why);
        return NULL;
    }
    STACK_OF(X509) *chain = SSL_get_peer_cert_chain(c->ssl);
    int err = 0;
    if (chain == NULL || sk_X509_num(chain) == 0) {
        snprintf(why, sizeof why, "The peer sent no certificate");
        err = AT_COMM_VERIFY_FAILED;
    } else if (level == 0) {
        err = verifyChain(lib, chain, crlPem, why, sizeof why);
        if (err == AT_COMM_VERIFY_FAILED && failCode)
            err = failCode;
    }
    if (err) {
        SSL_shutdown(c->ssl);
        SSL_free(c->ssl);
        SSL_CTX_free(c->ctx);
        free(c);
        throwAt(env, err, why);
        return NULL;
    }
    return c;
}

static jobject connectionInfo(JNIEnv *env, AtConn *c) {
    char *pem = chainToPem(SSL_get_peer_cert_chain(c->ssl));
    jclass cls = (*env)->FindClass(env, "vrts/vss/sdk/at/comm/struct/AtConnectionInfo");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(JLjava/lang/String;Z)V");
    jobject info = (*env)->NewObject(env, cls, ctor, (jlong) (intptr_t) c, (*env)->NewStringUTF(env, pem), JNI_TRUE);
    free(pem);
    return info;
}

JNIEXPORT jlong JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atInitEx(JNIEnv *env, jobject self,
        jobject version, jobject profile, jint flag) {
    AtLib *lib = calloc(1, sizeof(AtLib));
    char *dir = profile ? dupString(env, getStringField(env, profile, "m_eatDataDir")) : NULL;
    if (dir != NULL && *dir)
        snprintf(lib->dataDir, sizeof lib->dataDir, "%s", dir);
    else
        snprintf(lib->dataDir, sizeof lib->dataDir, "%s/.vrtsat", getenv("HOME") ? getenv("HOME") : "/tmp");
    free(dir);
    char td[1200];
    trustDir(lib, td, sizeof td);
    makeDirs(td);
    return (jlong) (intptr_t) lib;
}

JNIEXPORT jlong JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atTerminate(JNIEnv *env, jobject self, jlong h) {
    free((AtLib *) (intptr_t) h);
    return 0;
}

JNIEXPORT jstring JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atGetSystemDefaultTrustDirectory(JNIEnv *env,
        jobject self, jlong h) {
    return (*env)->NewStringUTF(env, ((AtLib *) (intptr_t) h)->dataDir);
}

JNIEXPORT jint JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_getFileDescriptor(JNIEnv *env, jobject self,
        jobject socket) {
    jclass sockCls = (*env)->FindClass(env, "java/net/Socket");
    jfieldID implF = (*env)->GetFieldID(env, sockCls, "impl", "Ljava/net/SocketImpl;");
    jobject impl = (*env)->GetObjectField(env, socket, implF);
    if (impl == NULL)
        return -1;
    jclass implCls = (*env)->FindClass(env, "java/net/SocketImpl");
    jfieldID fdF = (*env)->GetFieldID(env, implCls, "fd", "Ljava/io/FileDescriptor;");
    jobject fdObj = (*env)->GetObjectField(env, impl, fdF);
    /* a SOCKS impl delegates to the platform impl, which holds the descriptor */
    jclass delegating = (*env)->FindClass(env, "java/net/DelegatingSocketImpl");
    if (delegating == NULL)
        (*env)->ExceptionClear(env);
    while (fdObj == NULL && delegating != NULL && (*env)->IsInstanceOf(env, impl, delegating)) {
        jfieldID delF = (*env)->GetFieldID(env, delegating, "delegate", "Ljava/net/SocketImpl;");
        impl = (*env)->GetObjectField(env, impl, delF);
        if (impl == NULL)
            return -1;
        fdObj = (*env)->GetObjectField(env, impl, fdF);
    }
    if (fdObj == NULL)
        return -1;
    jclass fdCls = (*env)->FindClass(env, "java/io/FileDescriptor");
    jfieldID intF = (*env)->GetFieldID(env, fdCls, "fd", "I");
    return (*env)->GetIntField(env, fdObj, intF);
}

JNIEXPORT jobject JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atSecConnConnectEx(JNIEnv *env, jobject self,
        jlong h, jint fd, jstring ipFlag, jint level, jstring localIP, jobject info) {
    AtConn *c = secureConnect(env, (AtLib *) (intptr_t) h, fd, level, NULL, 0);
    return c ? connectionInfo(env, c) : NULL;
}

JNIEXPORT jobject JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atSecConnConnectExWithCrlCheck(JNIEnv *env,
        jobject self, jlong h, jint fd, jstring ipFlag, jint level, jstring localIP, jobject info, jstring crl,
        jlong crlHandle) {
    char *crlPem = dupString(env, crl);
    AtConn *c = secureConnect(env, (AtLib *) (intptr_t) h, fd, level, crlPem, 0);
    free(crlPem);
    return c ? connectionInfo(env, c) : NULL;
}

JNIEXPORT jbyteArray JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atSecConnRead(JNIEnv *env, jobject self,
        jlong h, jint len) {
    AtConn *c = (AtConn *) (intptr_t) h;
    if (c == NULL) {
        throwAt(env, AT_ERR_INVALIDARG, "Not connected");
        return NULL;
    }
    char *buf = malloc(len > 0 ? len : 1);
    int n = SSL_read(c->ssl, buf, len);
    if (n <= 0) {
        int e = SSL_get_error(c->ssl, n);
        free(buf);
        if (e == SSL_ERROR_ZERO_RETURN || (e == SSL_ERROR_SYSCALL && n == 0))
            return (*env)->NewByteArray(env, 0);
        throwAt(env, AT_COMM_CONNECTION_CLOSED, "Secure read failed");
        return NULL;
    }
    jbyteArray r = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, r, 0, n, (jbyte *) buf);
    free(buf);
    return r;
}

JNIEXPORT jint JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atSecConnWrite(JNIEnv *env, jobject self,
        jlong h, jbyteArray data, jint len) {
    AtConn *c = (AtConn *) (intptr_t) h;
    if (c == NULL) {
        throwAt(env, AT_ERR_INVALIDARG, "Not connected");
        return -1;
    }
    jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
    int n = SSL_write(c->ssl, b, len);
    (*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
    if (n <= 0) {
        throwAt(env, AT_COMM_CONNECTION_CLOSED, "Secure write failed");
        return -1;
    }
    return n;
}

/* Ends the TLS session; the socket itself stays the Java side's to close. */
JNIEXPORT jint JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atSecConnCloseEx(JNIEnv *env, jobject self,
        jlong h, jint flag) {
    AtConn *c = (AtConn *) (intptr_t) h;
    if (c == NULL)
        return 0;
    SSL_shutdown(c->ssl);
    SSL_free(c->ssl);
    SSL_CTX_free(c->ctx);
    free(c);
    return 0;
}

JNIEXPORT jobject JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atExtractCredentialInfo(JNIEnv *env,
        jobject self, jlong h, jstring credential) {
    char *pem = dupString(env, credential);
    X509 *cert = certFromPem(pem);
    free(pem);
    if (cert == NULL) {
        throwAt(env, AT_ERR_INVALID_CREDENTIAL, "Invalid credential");
        return NULL;
    }
    char issuedTo[1024], issuedBy[1024], serial[256] = "", expires[64] = "";
    nameToString(X509_get_subject_name(cert), issuedTo, sizeof issuedTo);
    nameToString(X509_get_issuer_name(cert), issuedBy, sizeof issuedBy);
    BIGNUM *bn = ASN1_INTEGER_to_BN(X509_get_serialNumber(cert), NULL);
    char *hex = BN_bn2hex(bn);
    snprintf(serial, sizeof serial, "%s", hex);
    OPENSSL_free(hex);
    BN_free(bn);
    BIO *bio = BIO_new(BIO_s_mem());
    ASN1_TIME_print(bio, X509_get0_notAfter(cert));
    int l = BIO_read(bio, expires, sizeof expires - 1);
    expires[l > 0 ? l : 0] = 0;
    BIO_free(bio);
    unsigned char md[EVP_MAX_MD_SIZE];
    unsigned int mdLen = 0;
    X509_digest(cert, EVP_sha1(), md, &mdLen);
    int isRoot = X509_check_issued(cert, cert) == X509_V_OK;
    X509_free(cert);

    jbyteArray hash = (*env)->NewByteArray(env, mdLen);
    (*env)->SetByteArrayRegion(env, hash, 0, mdLen, (jbyte *) md);
    jclass credCls = (*env)->FindClass(env, "vrts/vss/sdk/at/comm/struct/AtCredential");
    jmethodID credCtor = (*env)->GetMethodID(env, credCls, "<init>",
            "(Lvrts/vss/sdk/at/comm/struct/AtUserInfo;[Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
            "Ljava/lang/String;I[BLjava/lang/String;Ljava/lang/String;III)V");
    jstring to = (*env)->NewStringUTF(env, issuedTo);
    jobject cred = (*env)->NewObject(env, credCls, credCtor, NULL, NULL, (*env)->NewStringUTF(env, issuedBy), to,
            (*env)->NewStringUTF(env, expires), (jint) isRoot, hash, to, (*env)->NewStringUTF(env, serial), 0, 0, 0);
    jclass objCls = (*env)->FindClass(env, "vrts/vss/sdk/at/lib/core/AtObject");
    jmethodID objCtor = (*env)->GetMethodID(env, objCls, "<init>", "(Ljava/lang/Object;J)V");
    return (*env)->NewObject(env, objCls, objCtor, cred, (jlong) 0);
}

/*
 * Checks the certificate (the first of the PEM) against the CRL, both verified with the trust
 * store: an AtRevocation (serial, revocation time, reason) when the CRL lists it, else NULL; a CRL
 * that can't be read or trusted throws its AT error code.
 */
JNIEXPORT jobject JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atCertificateRevocation(JNIEnv *env,
        jobject self, jlong h, jstring crl, jlong updateTime, jstring certificate) {
    char why[512];
    char *crlPem = dupString(env, crl);
    char *pem = dupString(env, certificate);
    X509 *cert = certFromPem(pem);
    free(pem);
    if (cert == NULL) {
        free(crlPem);
        throwAt(env, AT_ERR_INVALID_CREDENTIAL, "Invalid certificate");
        return NULL;
    }
    STACK_OF(X509) *chain = sk_X509_new_null();
    sk_X509_push(chain, cert);
    int err = verifyChain((AtLib *) (intptr_t) h, chain, crlPem, why, sizeof why);
    jobject r = NULL;
    if (err == AT_ERR_CERTIFICATE_REVOKED) {
        BIO *bio = BIO_new_mem_buf(crlPem, -1);
        X509_CRL *x = PEM_read_bio_X509_CRL(bio, NULL, NULL, NULL);
        BIO_free(bio);
        X509_REVOKED *rev = NULL;
        X509_CRL_get0_by_cert(x, &rev, cert);
        BIGNUM *bn = ASN1_INTEGER_to_BN(X509_REVOKED_get0_serialNumber(rev), NULL);
        char *hex = BN_bn2hex(bn);
        int day = 0, sec = 0;
        ASN1_TIME_diff(&day, &sec, NULL, X509_REVOKED_get0_revocationDate(rev));
        jclass cls = (*env)->FindClass(env, "vrts/vss/sdk/at/comm/struct/AtRevocation");
        jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;JI)V");
        r = (*env)->NewObject(env, cls, ctor, (*env)->NewStringUTF(env, hex),
                (jlong) time(NULL) + (jlong) day * 86400 + sec, 0);
        OPENSSL_free(hex);
        BN_free(bn);
        X509_CRL_free(x);
    } else if (err) {
        throwAt(env, err, why);
    }
    sk_X509_free(chain);
    X509_free(cert);
    free(crlPem);
    return r;
}

/* Adds the CA certificate (PEM) to the trust store. */
JNIEXPORT jint JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atAddTrust(JNIEnv *env, jobject self, jlong h,
        jstring caCert) {
    AtLib *lib = (AtLib *) (intptr_t) h;
    char *pem = dupString(env, caCert);
    X509 *cert = pem ? certFromPem(pem) : NULL;
    free(pem);
    if (cert == NULL) {
        throwAt(env, AT_ERR_INVALID_CREDENTIAL, "Invalid CA certificate");
        return -1;
    }
    char dir[1200], path[1300];
    trustDir(lib, dir, sizeof dir);
    makeDirs(dir);
    snprintf(path, sizeof path, "%s/%08lx.0", dir, X509_subject_name_hash(cert));
    FILE *f = fopen(path, "w");
    if (f == NULL) {
        X509_free(cert);
        throwAt(env, AT_ERR_UNABLE_TO_OPEN_FILE, "Cannot write to the trust store");
        return -1;
    }
    PEM_write_X509(f, cert);
    fclose(f);
    X509_free(cert);
    return 0;
}

static int readLine(SSL *ssl, char *buf, int n) {
    int i = 0;
    while (i < n - 1) {
        char ch;
        if (SSL_read(ssl, &ch, 1) != 1)
            return -1;
        if (ch == '\n')
            break;
        buf[i++] = ch;
    }
    buf[i] = 0;
    return i;
}

/* Authenticates the user with the broker and returns the user's credential (PEM). */
JNIEXPORT jstring JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atAuthenticate(JNIEnv *env, jobject self,
        jlong h, jobject userInfo, jobject brokerInfo) {
    AtLib *lib = (AtLib *) (intptr_t) h;
    if (brokerInfo == NULL) {
        throwAt(env, AT_ERR_INVALIDARG, "No authentication broker");
        return NULL;
    }
    char *broker = dupString(env, callStringGetter(env, brokerInfo, "getBrokerName"));
    jclass bcls = (*env)->GetObjectClass(env, brokerInfo);
    long port = (long) (*env)->CallLongMethod(env, brokerInfo, (*env)->GetMethodID(env, bcls, "getPort", "()J"));
    /* "host!port!service" names the broker behind a port's service */
    char *sep = broker ? strchr(broker, '!') : NULL;
    if (sep) {
        *sep = 0;
        port = atol(sep + 1);
    }
    char *user = dupString(env, callStringGetter(env, userInfo, "getUserName"));
    char *pw = dupString(env, callStringGetter(env, userInfo, "getPassword"));
    jobject domain = (*env)->CallObjectMethod(env, userInfo, (*env)->GetMethodID(env, (*env)->GetObjectClass(env,
            userInfo), "getDomainInfo", "()Lvrts/vss/sdk/at/comm/struct/AtDomainInfo;"));
    char *dname = domain ? dupString(env, callStringGetter(env, domain, "getDomainName")) : strdup("");
    char *dtype = domain ? dupString(env, callStringGetter(env, domain, "getDomainType")) : strdup("");

    jstring result = NULL;
    char portStr[16], msg[512];
    snprintf(portStr, sizeof portStr, "%ld", port);
    struct addrinfo hints = {0}, *ai = NULL;
    hints.ai_socktype = SOCK_STREAM;
    int fd = -1;
    if (broker && getaddrinfo(broker, portStr, &hints, &ai) == 0) {
        for (struct addrinfo *p = ai; p && fd < 0; p = p->ai_next) {
            fd = socket(p->ai_family, p->ai_socktype, p->ai_protocol);
            if (fd >= 0 && connect(fd, p->ai_addr, p->ai_addrlen) != 0) {
                close(fd);
                fd = -1;
            }
        }
        freeaddrinfo(ai);
    }
    char ack;
    const char *hello = "ack=3\nextension=nbatd\n\n";
    if (fd < 0 || write(fd, hello, strlen(hello)) < 0 || read(fd, &ack, 1) != 1) {
        snprintf(msg, sizeof msg, "Cannot connect to the authentication broker %s:%ld", broker ? broker : "", port);
        throwAt(env, AT_ERR_UNABLE_TO_CONNECT, msg);
    } else {
        AtConn *c = secureConnect(env, lib, fd, 0, NULL, AT_ERR_CERT_VERIFY_FAILED);
        if (c != NULL) {
            char req[2048], line[512];
            snprintf(req, sizeof req, "AUTHENTICATE\n%s\n%s\n%s\n%s\n", dtype ? dtype : "", dname ? dname : "",
                    user ? user : "", pw ? pw : "");
            SSL_write(c->ssl, req, strlen(req));
            memset(req, 0, sizeof req);
            if (readLine(c->ssl, line, sizeof line) < 0) {
                throwAt(env, AT_COMM_CONNECTION_CLOSED, "The broker closed the connection");
            } else if (atoi(line) != 0) {
                int code = atoi(line);
                if (readLine(c->ssl, line, sizeof line) < 0)
                    snprintf(line, sizeof line, "Authentication failed");
                throwAt(env, code, line);
            } else if (readLine(c->ssl, line, sizeof line) >= 0) {
                int len = atoi(line), got = 0;
                char *pem = malloc(len + 1);
                while (got < len) {
                    int n = SSL_read(c->ssl, pem + got, len - got);
                    if (n <= 0)
                        break;
                    got += n;
                }
                pem[got] = 0;
                result = (*env)->NewStringUTF(env, pem);
                free(pem);
            }
            SSL_shutdown(c->ssl);
            SSL_free(c->ssl);
            SSL_CTX_free(c->ctx);
            free(c);
        }
    }
    if (fd >= 0)
        close(fd);
    if (pw) {
        memset(pw, 0, strlen(pw));
        free(pw);
    }
    free(broker);
    free(user);
    free(dname);
    free(dtype);
    return result;
}

/* The broker's key size is not asked of the stand-in broker: the caller then uses its default. */
JNIEXPORT jint JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atGetBrokerKeySize(JNIEnv *env, jobject self,
        jlong h, jobject brokerInfo) {
    throwAt(env, 24577, "The broker's key size is not available");
    return 0;
}

/* A new RSA key pair: PKCS#1 private key and SubjectPublicKeyInfo public key, PEM. */
JNIEXPORT jobject JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atGetKeyPairExEx(JNIEnv *env, jobject self,
        jlong h, jint validPeriod, jint signingFlag) {
    EVP_PKEY *key = EVP_RSA_gen(2048);
    if (key == NULL) {
        throwAt(env, AT_ERR_UNABLE_TO_GEN_KEYPAIR, "Cannot generate a key pair");
        return NULL;
    }
    BIO *priv = BIO_new(BIO_s_mem()), *pub = BIO_new(BIO_s_mem());
    PEM_write_bio_PrivateKey_traditional(priv, key, NULL, NULL, 0, NULL, NULL);
    PEM_write_bio_PUBKEY(pub, key);
    EVP_PKEY_free(key);
    char *p1, *p2;
    long l1 = BIO_get_mem_data(priv, &p1), l2 = BIO_get_mem_data(pub, &p2);
    char *s1 = strndup(p1, l1), *s2 = strndup(p2, l2);
    BIO_free(priv);
    BIO_free(pub);
    jclass cls = (*env)->FindClass(env, "vrts/vss/sdk/at/comm/struct/AtKeyPairStatus");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;Ljava/lang/String;I)V");
    jobject r = (*env)->NewObject(env, cls, ctor, (*env)->NewStringUTF(env, s1), (*env)->NewStringUTF(env, s2), 0);
    memset(s1, 0, strlen(s1));
    free(s1);
    free(s2);
    return r;
}

/* Keeps the user's credential (PEM) in <data dir>/creds/<user>.pem. */
JNIEXPORT jint JNICALL Java_vrts_vss_sdk_at_lib_core_Authenticator_atSetCredentials(JNIEnv *env, jobject self,
        jlong h, jobject userInfo, jobject brokerInfo, jstring credential, jstring keyFile) {
    AtLib *lib = (AtLib *) (intptr_t) h;
    char *pem = dupString(env, credential);
    X509 *cert = pem ? certFromPem(pem) : NULL;
    if (cert == NULL) {
        free(pem);
        throwAt(env, AT_ERR_INVALID_CREDENTIAL, "Invalid credential");
        return -1;
    }
    X509_free(cert);
    char *user = dupString(env, callStringGetter(env, userInfo, "getUserName"));
    char dir[1100], path[1400];
    snprintf(dir, sizeof dir, "%s/creds", lib->dataDir);
    makeDirs(dir);
    snprintf(path, sizeof path, "%s/%s.pem", dir, user && !strchr(user, '/') ? user : "user");
    free(user);
    FILE *f = fopen(path, "w");
    if (f == NULL) {
        free(pem);
        throwAt(env, AT_ERR_UNABLE_TO_OPEN_FILE, "Cannot write the credential");
        return -1;
    }
    fputs(pem, f);
    fclose(f);
    free(pem);
    return 0;
}
